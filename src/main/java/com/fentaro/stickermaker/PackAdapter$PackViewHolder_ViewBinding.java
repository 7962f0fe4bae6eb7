/*
 * Fills the tray icon, name and author views of a PackAdapter.PackViewHolder from its item view
 * and nulls them again in unbind; it attaches no listeners.
 */
package com.fentaro.stickermaker;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.personal.sticker.maker.wastickerapps.R;

public class PackAdapter$PackViewHolder_ViewBinding implements Unbinder {
    private PackAdapter.PackViewHolder target;

    @UiThread
    public PackAdapter$PackViewHolder_ViewBinding(PackAdapter.PackViewHolder target, View source) {
        this.target = target;

        target.mImgTrayIcon = Utils.findRequiredViewAsType(source, R.id.imgTrayIcon, "field 'mImgTrayIcon'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
        target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'mTvAuthor'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PackAdapter.PackViewHolder target = this.target;
        // unbind works once: the held target is cleared first, so a repeated call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgTrayIcon = null;
        target.mTvName = null;
        target.mTvAuthor = null;
    }
}
