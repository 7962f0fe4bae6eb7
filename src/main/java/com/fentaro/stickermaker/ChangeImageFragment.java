/*
 * Bottom sheet that offers three image sources: take a photo, open the gallery or select a file.
 * Each tap is forwarded to the listener given through setListener, and the sheet does nothing else
 * itself.
 */
package com.fentaro.stickermaker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.personal.sticker.maker.wastickerapps.R;

public class ChangeImageFragment extends BottomSheetDialogFragment {
    /**
     * May stay null; each click handler then does nothing.
     */
    private ChangeImageListener listener;

    public void setListener(ChangeImageListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_change_image, container,false);
        // Binds the three click handlers against the inflated rootView; no handler here dismisses
        // the sheet after a choice.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @OnClick(R.id.tvTakePhoto)
    void onTakePhotoClick() {
        if (listener != null) listener.onTakePhoto();
    }

    @OnClick(R.id.tvOpenGallery)
    void onOpenGalleryClick() {
        if (listener != null) listener.onOpenGallery();
    }

    @OnClick(R.id.tvSelectFile)
    void onSelectFileClick() {
        if (listener != null) listener.onSelectFile();
    }

    /**
     * Implementers decide what each choice does and whether the sheet should close afterwards.
     */
    public interface ChangeImageListener {
        void onTakePhoto();
        void onOpenGallery();
        void onSelectFile();
    }

}
