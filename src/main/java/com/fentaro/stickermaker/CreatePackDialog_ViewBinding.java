/*
 * Links CreatePackDialog to its layout by assigning the two input fields, the two counters, the
 * title and the create label, and by attaching debounced click handlers for create and cancel.
 * unbind reverses this by nulling every field it set and removing both listeners, and it works
 * only once per binding.
 */
package com.fentaro.stickermaker;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.textfield.TextInputEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.personal.sticker.maker.wastickerapps.R;

public class CreatePackDialog_ViewBinding implements Unbinder {
    private CreatePackDialog target;

    private View createView;

    private View cancelView;

    @UiThread
    public CreatePackDialog_ViewBinding(CreatePackDialog target) {
        // Searches from the window's decor view, so the dialog's content view must be set before
        // binding, as CreatePackDialog.onCreate does.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreatePackDialog_ViewBinding(final CreatePackDialog target, View source) {
        this.target = target;

        View view;
        target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'mEdtName'", TextInputEditText.class);
        target.mEdtAuthor = Utils.findRequiredViewAsType(source, R.id.edtAuthor, "field 'mEdtAuthor'", TextInputEditText.class);
        target.mTvNameMaxChar = Utils.findRequiredViewAsType(source, R.id.tvNameMaxChar, "field 'mTvNameMaxChar'", TextView.class);
        target.mTvAuthorMaxChar = Utils.findRequiredViewAsType(source, R.id.tvAuthorMaxChar, "field 'mTvAuthorMaxChar'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
        // tvCreate is both a bound field and a click target, so it is found once as a plain View
        // and then cast for the field.
        view = Utils.findRequiredView(source, R.id.tvCreate, "field 'mTvCreate' and method 'onCreateClick'");
        target.mTvCreate = Utils.castView(view, R.id.tvCreate, "field 'mTvCreate'", TextView.class);
        createView = view;
        // Repeat taps arriving before the first is handled are dropped, limiting duplicate
        // onCreateClick calls.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCreateClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onCancel'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancel();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CreatePackDialog target = this.target;
        // Copying target to a local lets its fields be cleared after this.target is nulled; a
        // repeated call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEdtName = null;
        target.mEdtAuthor = null;
        target.mTvNameMaxChar = null;
        target.mTvAuthorMaxChar = null;
        target.mTvTitle = null;
        target.mTvCreate = null;

        createView.setOnClickListener(null);
        createView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
