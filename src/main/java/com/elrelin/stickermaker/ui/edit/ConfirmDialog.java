/*
 * Builds a yes/no confirmation dialog from a custom layout. create makes a new builder and
 * inflates and wires the layout, the chained setters fill in the title, message and button
 * callbacks, and show creates the AlertDialog. Each button runs its optional callback and then
 * dismisses the dialog that show created.
 */
package com.elrelin.stickermaker.ui.edit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.personal.sticker.maker.wastickerapps.R;

public class ConfirmDialog {
    private AlertDialog.Builder builder;
    private View view;

    private TextView messageView;
    private TextView titleView;

    /**
     * Holds the most recently created dialog, which is what every setter returns for chaining.
     */
    private static ConfirmDialog instance;

    private View.OnClickListener yesListener;
    private View.OnClickListener noListener;
    private AlertDialog dialog;

    private ConfirmDialog(Context context) {
        this.builder = new AlertDialog.Builder(context);
    }

    private void initView() {
        if (this.view == null) {
            // The view is inflated without a parent because the dialog window hosts it once the
            // builder creates the dialog.
            this.view = LayoutInflater.from(this.builder.getContext()).inflate(R.layout.layout_exit_confirm_dialog, null);
            this.builder.setView(this.view);
        }

        // Detach the reused content view from any previous dialog
        if (this.view.getParent() != null)
            ((ViewGroup) this.view.getParent()).removeView(this.view);

        this.messageView = this.view.findViewById(R.id.tvConfirm);
        this.titleView = this.view.findViewById(R.id.tvTitle);

        // The button handlers read the listener fields only at click time, so the callbacks can be
        // set after create.
        view.findViewById(R.id.btnYes).setOnClickListener(view -> onYesClicked(view));
        view.findViewById(R.id.btnNo).setOnClickListener(view -> onNoClicked(view));
    }

    private void onNoClicked(View view) {
        if (noListener != null)
            noListener.onClick(view);

        // dialog is set by show, and the buttons can only be tapped once the dialog is visible.
        dialog.dismiss();
    }

    private void onYesClicked(View view) {
        if (yesListener != null)
            yesListener.onClick(view);

        dialog.dismiss();
    }

    /**
     * Each call makes a new builder and content view and replaces the shared instance.
     */
    public static ConfirmDialog create(Context context) {
        instance = new ConfirmDialog(context);
        instance.initView();

        return instance;
    }

    public ConfirmDialog setMessageRes(int res) {
        // The string resource is resolved through the builder's context, which is the context
        // passed to create.
        this.messageView.setText(builder.getContext().getResources().getString(res));

        return instance;
    }

    public ConfirmDialog setMessage(String message) {
        this.messageView.setText(message);
        return instance;
    }

    public ConfirmDialog setNoListener(View.OnClickListener listener) {
        this.noListener = listener;
        return instance;
    }

    public ConfirmDialog setYesListener(View.OnClickListener listener) {
        this.yesListener = listener;
        return instance;
    }

    public ConfirmDialog setTitleRes(int res) {
        this.titleView.setText(builder.getContext().getResources().getString(res));

        return instance;
    }

    public ConfirmDialog setTitle(String title) {
        this.titleView.setText(title);
        return instance;
    }

    public void show() {
        // A new AlertDialog is built from the builder on every call, and the dismiss handlers use
        // the latest one.
        this.dialog = builder.create();
        // The no-title feature is requested before show, since a window feature can't be requested
        // after the dialog adds its content.
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog.show();
    }
}
