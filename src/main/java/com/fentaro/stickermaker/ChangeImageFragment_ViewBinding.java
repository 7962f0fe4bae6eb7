/*
 * Wires the three option views of ChangeImageFragment to its click methods through debounced
 * listeners, and removes those listeners again in unbind. It sets no view fields on the fragment,
 * so unbind only clears the references held here.
 */
package com.fentaro.stickermaker;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.personal.sticker.maker.wastickerapps.R;

public class ChangeImageFragment_ViewBinding implements Unbinder {
    private ChangeImageFragment target;

    private View takePhotoView;

    private View openGalleryView;

    private View selectFileView;

    @UiThread
    public ChangeImageFragment_ViewBinding(final ChangeImageFragment target, View source) {
        this.target = target;

        View view;
        // The one local view is reused for each lookup, so each found view is first stored in its
        // own field where unbind can reach it.
        view = Utils.findRequiredView(source, R.id.tvTakePhoto, "method 'onTakePhotoClick'");
        takePhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTakePhotoClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvOpenGallery, "method 'onOpenGalleryClick'");
        openGalleryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOpenGalleryClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSelectFile, "method 'onSelectFileClick'");
        selectFileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelectFileClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws because target was cleared on the first; the fragment's own state
        // is left unchanged.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        takePhotoView.setOnClickListener(null);
        takePhotoView = null;
        openGalleryView.setOnClickListener(null);
        openGalleryView = null;
        selectFileView.setOnClickListener(null);
        selectFileView = null;
    }
}
