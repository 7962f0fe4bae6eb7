/*
 * Dialog that collects a sticker pack name and author, shows a live character count for each field
 * and hands both values to a PackCreateListener when create is confirmed. The views are bound in
 * onCreate, which runs when the dialog is first shown, so setHeaderTexts and setPackInfo only work
 * after show(). Cancel and a successful create both clear the fields before dismissing, so a
 * reused dialog opens empty.
 */
package com.fentaro.stickermaker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.personal.sticker.maker.wastickerapps.R;

import java.util.Locale;

public class CreatePackDialog extends Dialog {

    @BindView(R.id.edtName) TextInputEditText mEdtName;
    @BindView(R.id.edtAuthor) TextInputEditText mEdtAuthor;
    @BindView(R.id.tvNameMaxChar) TextView mTvNameMaxChar;
    @BindView(R.id.tvAuthorMaxChar) TextView mTvAuthorMaxChar;
    @BindView(R.id.tvTitle) TextView mTvTitle;
    @BindView(R.id.tvCreate) TextView mTvCreate;

    /**
     * Optional; when it is null, a valid create still clears and closes the dialog without passing
     * the values on.
     */
    private PackCreateListener listener;

    public CreatePackDialog(@NonNull Context context) {
        super(context);
    }

    public void setListener(PackCreateListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_create_stickerpack);
        ButterKnife.bind(this);

        // Lets a back press close the dialog; that path skips onCancel, so typed text stays in the
        // fields for the next show.
        this.setCancelable(true);

        mEdtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: a twelve-character name shows "12/30"; Locale.ENGLISH keeps the digits
                // ASCII whatever the device locale.
                mTvNameMaxChar.setText(String.format(Locale.ENGLISH, "%d/30", s.toString().length()));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mEdtAuthor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mTvAuthorMaxChar.setText(String.format(Locale.ENGLISH, "%d/30", s.toString().length()));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    public void setHeaderTexts(String title, String actionText) {
        // Before the first show the bound views are still null, so the texts are applied only
        // while showing and an earlier call is ignored.
        if (isShowing()) {
            mTvTitle.setText(title);
            mTvCreate.setText(actionText);
        }
    }

    @OnClick(R.id.tvCancel)
    void onCancel() {
        // Clearing the fields fires the text watchers, which reset both counters to "0/30".
        mEdtName.setText("");
        mEdtAuthor.setText("");
        mEdtName.requestFocus();
        dismiss();
    }

    @OnClick(R.id.tvCreate) 
    void onCreateClick() {
        // An empty name is refused: the dialog stays open with the field marked.
        if (mEdtName.getText().toString().isEmpty()) {
            mEdtName.setError(getContext().getString(R.string.pack_name_required));
            return;
        }
        // The text is read before clearing, otherwise the listener would get empty strings.
        if (listener != null) listener.onCreate(mEdtName.getText().toString(), mEdtAuthor.getText().toString());
        mEdtName.setText("");
        mEdtAuthor.setText("");
        mEdtName.requestFocus();
        dismiss();
    }

    /**
     * Needs the bound fields, so call it only after the dialog has been shown; the watchers update
     * both counters from the given text.
     */
    public void setPackInfo(String name, String author) {
        mEdtName.setText(name);
        mEdtAuthor.setText(author);
    }

    public interface PackCreateListener {
        void onCreate(String packName, String author);
    }
}
