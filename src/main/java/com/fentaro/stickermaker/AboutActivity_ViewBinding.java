/*
 * Connects an AboutActivity to its layout by filling the version text field and wiring the back
 * image to onBack, and unbind undoes both.
 */
package com.fentaro.stickermaker;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.personal.sticker.maker.wastickerapps.R;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    private View imgBackView;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target) {
        // Searches from the window's decor view, so the activity's content must already be set
        // when this binding is created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        View view;
        target.mTvVersionValue = Utils.findRequiredViewAsType(source, R.id.tvVersionValue, "field 'mTvVersionValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imgBack, "method 'onBack'");
        // Kept in its own field so unbind can remove the click listener; the local view variable
        // is only a scratch holder.
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutActivity target = this.target;
        // unbind works once per binding: target is cleared on the first call, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvVersionValue = null;

        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
