/*
 * Binds the cut-out list layout, whose root is itself the RecyclerView. mapBindings is asked for
 * one slot, and index 0, the root, is handed up as recyclerView. No views are mapped by ID and
 * nothing is bound, so invalidateAll only sets a flag and requests a rebind, and executeBindings
 * clears that flag.
 */
package com.elrelin.stickermaker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding implementation for the fragment_cut_out_list layout.
 */
public class FragmentCutOutListBindingImpl extends FragmentCutOutListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because no view is located by ID; the only mapped view is the root at index 0.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public FragmentCutOutListBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1
                , includedLayouts, sViewsWithIds));
    }

    private FragmentCutOutListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
        // Clears the tag on the list after mapping; here the list is both the root and the mapped
        // view.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int index, @Nullable Object variable) {
        // Returns true for any index and value; no state changes.
        return true;
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, since there are no views for it to update.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
