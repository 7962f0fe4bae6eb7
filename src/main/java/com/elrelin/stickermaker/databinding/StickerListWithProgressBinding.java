/*
 * Concrete data binding for the sticker detail layout. It extends ActivityStickerDetailBinding and
 * fills its toolbar, banner, tray icon, name, add button, list and progress views from one pass
 * over the tree. Its single variable is the detail view model, accepted through setVariable or
 * setViewModel and stored in the inherited viewModel field. invalidateAll marks bit 0x2 and
 * requests a rebind, executeBindings clears the flags, and no expressions are evaluated.
 */
package com.elrelin.stickermaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrelin.stickermaker.DataBindingIds;
import com.lanbenix.adsmodule.MyBannerView;
import com.elrelin.stickermaker.ui.detail.StickerDetailViewModel;

public class StickerListWithProgressBinding extends ActivityStickerDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 8 of the bindings array, with slot 0 being the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.personal.sticker.maker.wastickerapps.R.id.toolbar, 1);
        sViewsWithIds.put(com.personal.sticker.maker.wastickerapps.R.id.banner, 2);
        sViewsWithIds.put(com.personal.sticker.maker.wastickerapps.R.id.imgTrayIcon, 3);
        sViewsWithIds.put(com.personal.sticker.maker.wastickerapps.R.id.tvName, 4);
        sViewsWithIds.put(com.personal.sticker.maker.wastickerapps.R.id.btnAddToWhatsApp, 5);
        sViewsWithIds.put(com.personal.sticker.maker.wastickerapps.R.id.recyclerView, 6);
        sViewsWithIds.put(com.personal.sticker.maker.wastickerapps.R.id.clProgressing, 7);
        sViewsWithIds.put(com.personal.sticker.maker.wastickerapps.R.id.progressbar, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with all bits set, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public StickerListWithProgressBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // The size 9 is the root plus the eight mapped views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private StickerListWithProgressBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, the banner
        // from slot 2 comes first and the toolbar from slot 1 comes near the end.
        super(bindingComponent, root, 0, (MyBannerView) bindings[2], (android.widget.Button) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[7], (android.widget.ImageView) bindings[3], (android.widget.ProgressBar) bindings[8], (androidx.recyclerview.widget.RecyclerView) bindings[6], (androidx.appcompat.widget.Toolbar) bindings[1], (android.widget.TextView) bindings[4]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the runtime this layout does not declare that
        // variable.
        if (DataBindingIds.VIEW_MODEL == variableId) {
            setViewModel((StickerDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final com.elrelin.stickermaker.ui.detail.StickerDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The local field count is 0, so no observable field is registered and none can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
