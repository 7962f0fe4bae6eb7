/*
 * Preconfigures an AlertDialog builder with a progress layout that the user can't cancel; the
 * caller sets the text and then creates and shows the dialog through the inherited builder
 * methods.
 */
package com.elrelin.stickermaker.ui.edit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.personal.sticker.maker.wastickerapps.R;

public class ProgressDialog2 extends AlertDialog.Builder {
    private ProgressBar progressBar;
    private TextView progressText;
    private View view;

    public ProgressDialog2(Context context) {
        super(context);

        makeNonCancelable();
        initViews();
    }

    private void makeNonCancelable() {
        // The back button and outside taps can't dismiss the dialog, so the caller has to dismiss
        // it.
        setCancelable(false);
    }

    private void initViews() {
        view = LayoutInflater.from(getContext()).inflate(R.layout.layout_progress_dialog, null);

        progressBar = view.findViewById(R.id.progress_bar);
        progressText = view.findViewById(R.id.tv_progress_text);

        setView(view);
    }

    public void setProgressText(int resId) {
        // Resolves the string resource id through the TextView.
        progressText.setText(resId);
    }

    public void setProgressText(String text) {
        progressText.setText(text);
    }
}
