/*
 * Shows an untitled dialog built from layout_loading_dialog that cannot be cancelled, and
 * dismisses it later. showDialog must run before dismissDialog, because the dialog is created only
 * there.
 */
package com.lanbenix.adsmodule;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.personal.sticker.maker.wastickerapps.R;

public class LoadingDialog {
    Context context;
    Dialog dialog;

    public LoadingDialog(Context context) {
        this.context = context;
    }

    public void dismissDialog() {
        dialog.dismiss();
    }


    public void showDialog() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_loading_dialog);
        dialog.show();
    }
}
