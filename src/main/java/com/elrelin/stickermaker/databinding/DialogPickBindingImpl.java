/*
 * Concrete binding for dialog_pick. mapBindings fills a four-slot array, with the root in slot 0
 * and the three text views in slots 1 to 3 from sViewsWithIds, and the private constructor casts
 * them into the superclass fields. Its only state is mDirtyFlags, guarded by the instance lock,
 * which invalidateAll sets and executeBindings clears.
 */
package com.elrelin.stickermaker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.personal.sticker.maker.wastickerapps.R;

public class DialogPickBindingImpl extends DialogPickBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must match the indexes read in the private constructor, and the
        // highest slot plus one gives the array size 4.
        sViewsWithIds.put(R.id.tvTakePhoto, 1);
        sViewsWithIds.put(R.id.tvOpenGallery, 2);
        sViewsWithIds.put(R.id.tvSelectFile, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public DialogPickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogPickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: openGalleryText takes slot 2 (tvOpenGallery),
        // selectFileText slot 3 (tvSelectFile) and takePhotoText slot 1 (tvTakePhoto).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root, which must be a LinearLayout; its tag is cleared, and setRootTag
        // associates this binding with the root view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The flag starts at 1, so hasPendingBindings is true until the first executeBindings pass
        // clears it.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
