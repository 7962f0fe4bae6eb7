/*
 * Binds the sticker editing screen. A static table gives each view id a slot number, and the
 * public constructor lets ViewDataBinding collect the root and the thirteen views into a
 * fourteen-slot array. The private constructor then hands those slots to the parent binding's
 * fields. The layout declares no binding expressions, so the dirty-flag methods only track whether
 * a rebind is pending: invalidateAll raises the flag and schedules a rebind, and executeBindings
 * lowers it.
 */
package com.elrelin.stickermaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbenix.adsmodule.MyBannerView;
import com.elrelin.stickermaker.views.DesignToolView;
import com.elrelin.stickermaker.views.LayerListView;
import com.personal.sticker.maker.wastickerapps.R;
import com.xiaopo.flying.sticker.StickerView;

public class ActivityStickerEditBinding extends ActivityLogoDesignBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout2;
    private long mDirtyFlags;

    static {
        // Slot 0 is reserved for the root, so ids are numbered from 1. The 14 passed to
        // mapBindings is the thirteen ids plus that root slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.lnAds, 2);
        sViewsWithIds.put(R.id.layout_designer, 3);
        sViewsWithIds.put(R.id.layout_transparent, 4);
        sViewsWithIds.put(R.id.stickerView, 5);
        sViewsWithIds.put(R.id.layerListView, 6);
        sViewsWithIds.put(R.id.imageShowGrid, 7);
        sViewsWithIds.put(R.id.layout_bottom, 8);
        sViewsWithIds.put(R.id.frame_tools_expand, 9);
        sViewsWithIds.put(R.id.designToolView, 10);
        sViewsWithIds.put(R.id.clProgressing, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
        sViewsWithIds.put(R.id.tvProgress, 13);
    }

    public ActivityStickerEditBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // sIncludes is null because the layout has no included sub-layouts to resolve.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityStickerEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not the slot numbers. For
        // example, slot 11 (clProgressing) goes first and slot 1 (toolbar) goes twelfth.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[11]
                , (DesignToolView) bindings[10]
                , (FrameLayout) bindings[9]
                , (ImageView) bindings[7]
                , (LayerListView) bindings[6]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (MyBannerView) bindings[2]
                , (ProgressBar) bindings[12]
                , (StickerView) bindings[5]
                , (Toolbar) bindings[1]
                , (TextView) bindings[13]
        );
        // All bits set marks everything dirty until invalidateAll below replaces it with the
        // single flag 1.
        this.mDirtyFlags = -1L;
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings read from the root layout. setRootTag then links
        // this binding to the root view.
        this.rootLayout2.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial -1, counts as pending.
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
        // No variables are declared, so the id and value are ignored and the method returns true
        // without storing anything.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to views here. Resetting the flag under the same lock makes
            // hasPendingBindings false until the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }
}
