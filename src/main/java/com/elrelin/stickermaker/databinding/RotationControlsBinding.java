/*
 * Concrete data binding for a rotation control panel. It maps a LinearLayout root, three labels
 * and three seek bars into the fields of FragmentArt3dEffectBinding, and has no variables or
 * expressions to apply. The dirty flag starts non-zero, invalidateAll sets it and asks for a
 * rebind, and executeBindings only clears it. As a result, hasPendingBindings is true until the
 * first executeBindings run.
 */
package com.elrelin.stickermaker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.personal.sticker.maker.wastickerapps.R;

public  class RotationControlsBinding extends FragmentArt3dEffectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 6 go to the labels and seek bars. Slot 0 is not in this map and is read below as
     * the LinearLayout, which is why mapBindings is asked for seven slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvXRotation, 1);
        sViewsWithIds.put(R.id.seekbarXRotation, 2);
        sViewsWithIds.put(R.id.tvYRotation, 3);
        sViewsWithIds.put(R.id.seekbarYRotation, 4);
        sViewsWithIds.put(R.id.tvZRotation, 5);
        sViewsWithIds.put(R.id.seekbarZRotation, 6);
    }

    /**
     * A value of -1 sets every bit, so a pending binding is reported from construction on.
     */
    private long mDirtyFlags = -1;

    public RotationControlsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RotationControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.SeekBar) bindings[2]
                , (android.widget.SeekBar) bindings[4]
                , (android.widget.SeekBar) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        // Clears the tag on the slot 0 layout after mapping; setRootTag then tags root with this
        // binding object.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        // Accepts any variable id without storing anything, so every call reports success.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so this only resets the flag that hasPendingBindings
            // reads. It takes the same lock as invalidateAll.
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
