/*
 * Builds a dialog that lets the user choose between the camera and the gallery. create makes a
 * builder and inflates and wires the layout, the chained setters configure it, and show creates
 * the AlertDialog. The message goes into the custom layout, while the title and the dismiss
 * listener go onto the builder, so those two only apply if they are set before show. Tapping
 * either icon runs its callback and then dismisses the dialog.
 */
package com.elrelin.stickermaker.ui.edit;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.personal.sticker.maker.wastickerapps.R;

public class ImagePickerDialog {
    private AlertDialog.Builder builder;
    private View view;

    private TextView messageView;
    private ImageView cameraView;
    private ImageView galleryView;

    /**
     * Holds the most recently created dialog, which every setter returns for chaining.
     */
    private static ImagePickerDialog instance;

    private View.OnClickListener cameraListener;
    private View.OnClickListener galleryListener;
    private AlertDialog dialog;

    private ImagePickerDialog(Context context) {
        this.builder = new AlertDialog.Builder(context);
    }

    private void initView() {
        if (this.view == null) {
            // Inflated without a parent because the builder's dialog window hosts the layout.
            this.view = LayoutInflater.from(this.builder.getContext()).inflate(R.layout.layout_gallery_or_camera_dialog, null);
            this.builder.setView(this.view);
        }

        // Detach the reused content view from any previous dialog
        if (this.view.getParent() != null)
            ((ViewGroup) this.view.getParent()).removeView(this.view);

        this.messageView = this.view.findViewById(R.id.tvMessage);
        this.cameraView = this.view.findViewById(R.id.imgCamera);
        this.galleryView = this.view.findViewById(R.id.imgGallery);

        // The handlers read the listener fields at click time, so the callbacks can be set after
        // create.
        this.cameraView.setOnClickListener(this::onCameraClick);
        this.galleryView.setOnClickListener(this::onGalleryClick);
    }

    public static ImagePickerDialog create(Context context) {
        instance = new ImagePickerDialog(context);
        instance.initView();

        return instance;
    }

    public void onCameraClick(View view) {
        // The camera callback is called directly, so setCameraListener must be called before the
        // dialog is shown.
        cameraListener.onClick(view);
        dialog.dismiss();
    }

    public void onGalleryClick(View view) {
        // Like the camera icon, this needs setGalleryListener first and relies on show having set
        // dialog.
        galleryListener.onClick(view);
        dialog.dismiss();
    }

    public ImagePickerDialog setMessageRes(int res) {
        this.messageView.setText(builder.getContext().getResources().getString(res));

        return instance;
    }

    public ImagePickerDialog setMessage(String message) {
        this.messageView.setText(message);
        return instance;
    }

    public ImagePickerDialog setCameraListener(View.OnClickListener listener) {
        this.cameraListener = listener;
        return instance;
    }

    /**
     * Must be called before show, because it configures the builder that create reads.
     */
    public ImagePickerDialog setDismissListener(DialogInterface.OnDismissListener listener) {
        this.builder.setOnDismissListener(listener);
        return instance;
    }

    public ImagePickerDialog setGalleryListener(View.OnClickListener listener) {
        this.galleryListener = listener;
        return instance;
    }

    public ImagePickerDialog setTitleRes(int res) {
        // Sets the standard dialog title on the builder, so it has to be called before show.
        this.builder.setTitle(builder.getContext().getResources().getString(res));

        return instance;
    }

    public ImagePickerDialog setTitle(String title) {
        this.builder.setTitle(title);
        return instance;
    }

    public void show() {
        // A fresh dialog is built from whatever the builder holds at this moment.
        this.dialog = builder.create();
        this.dialog.show();
    }
}
