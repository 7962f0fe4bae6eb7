/*
 * Binds the sticker list screen. ViewDataBinding collects the root and four id-tagged views into a
 * five-slot array, and slots 1 to 4 are passed to the parent binding's four view fields. There are
 * no variables or expressions, so the remaining methods only keep a pending-rebind flag that
 * invalidateAll sets and executeBindings clears.
 */
package com.elrelin.stickermaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbenix.adsmodule.MyNativeView;
import com.personal.sticker.maker.wastickerapps.R;

public class ActivityStickerListBinding extends ActivityMainBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.lnAds, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.btnCreateNew, 4);
    }

    public ActivityStickerListBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: the root at index 0, plus the four ids numbered 1 to 4 in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityStickerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, the btnCreateNew view, fills the parent's ImageView field, so that view must be
        // an ImageView or the cast fails.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (MyNativeView) bindings[2]
                , (RecyclerView) bindings[3]
                , (Toolbar) bindings[1]
        );
        // -1 marks every bit dirty. invalidateAll at the end narrows it to 1 and requests a
        // rebind.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root layout. setRootTag then associates
        // this binding with the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
