/*
 * Implements the crop screen's binding: it maps the layout's views into an index array, passes
 * them to ActivityCropBinding, and keeps rootLayout's visibility in step with the crop view
 * model's visibility LiveData. Setting cropModel, or a change in that LiveData, marks bits in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock, re-registers the observer on the current model's LiveData in slot 0, and applies its
 * value. The setter, the observer callback and the binding pass all share the dirty flags, so
 * every access to them is synchronized on this.
 */
package com.elrelin.stickermaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.elrelin.stickermaker.ui.crop.CropViewModel;
import com.theartofdev.edmodo.cropper.CropImageView;

public class CropActivityBinding extends ActivityCropBinding {
    /**
     * There are no included layouts, so mapBindings has nothing to resolve through includes.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to the array slots that mapBindings fills; the constructor reads those same
     * slots, 2 to 12, to pick out each view, while slots 0 and 1 have no entry here.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0x1: visibility LiveData changed, bit 0x2: cropModel changed, 0x4: everything invalidated
    private long mDirtyFlags;
    /**
     * The outermost layout view from slot 0, kept apart from the views the parent class holds.
     */
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    static {
        CropActivityBinding.sViewsWithIds.put(com.personal.sticker.maker.wastickerapps.R.id.toolbar, 2);
        CropActivityBinding.sViewsWithIds.put(com.personal.sticker.maker.wastickerapps.R.id.hsTools, 3);
        CropActivityBinding.sViewsWithIds.put(com.personal.sticker.maker.wastickerapps.R.id.tvCircleCrop, 4);
        CropActivityBinding.sViewsWithIds.put(com.personal.sticker.maker.wastickerapps.R.id.tvRectCrop, 5);
        CropActivityBinding.sViewsWithIds.put(com.personal.sticker.maker.wastickerapps.R.id.tvFreeHand, 6);
        CropActivityBinding.sViewsWithIds.put(com.personal.sticker.maker.wastickerapps.R.id.tvAuto, 7);
        CropActivityBinding.sViewsWithIds.put(com.personal.sticker.maker.wastickerapps.R.id.tvErase, 8);
        CropActivityBinding.sViewsWithIds.put(com.personal.sticker.maker.wastickerapps.R.id.tvSelectAll, 9);
        CropActivityBinding.sViewsWithIds.put(com.personal.sticker.maker.wastickerapps.R.id.cropImageView, 10);
        CropActivityBinding.sViewsWithIds.put(com.personal.sticker.maker.wastickerapps.R.id.progressBar, 11);
        CropActivityBinding.sViewsWithIds.put(com.personal.sticker.maker.wastickerapps.R.id.tvProgress, 12);
    }

    public CropActivityBinding(@androidx.annotation.Nullable final DataBindingComponent bindingComponent, @androidx.annotation.NonNull final View view) {
        // 13 is the array size, since slot 12 is the highest index in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, CropActivityBinding.sIncludes, CropActivityBinding.sViewsWithIds));
    }

    private CropActivityBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The 1 is the count of observed local fields, matching the single LiveData registered at
        // slot 0 in executeBindings.
        super(bindingComponent, view, 1, (ConstraintLayout) array[1], (CropImageView) array[10], (HorizontalScrollView) array[3], (ProgressBar) array[11], (Toolbar) array[2], (TextView) array[7], (TextView) array[4], (TextView) array[8], (TextView) array[6], (TextView) array[12], (TextView) array[5], (TextView) array[9]);
        // Starts with all bits set so nothing reads as clean; invalidateAll just below narrows
        // this to 4.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.rootView = (ConstraintLayout) array[0];
        this.rootView.setTag(null);
        // Ties this binding to its root view so it can be looked up from that view later.
        this.setRootTag(view);
        // Requests the first binding pass with the full-invalidate flag.
        this.invalidateAll();
    }

    private boolean onChangeData(final LiveData<Integer> liveData, final int fieldId) {
        // Only a change to the LiveData's value (fieldId 0) dirties the binding; any other id
        // returns false and asks for no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @androidx.annotation.Nullable final Object variable) {
        boolean variableSet = true;
        // Variable id 1 is cropModel's binding id, the same id passed to notifyPropertyChanged in
        // setCropModel; any other id is reported as not set.
        if (1 == variableId) {
            this.setCropModel((CropViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 4 alone already makes executeBindings recompute
            // everything.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 is the only observed field; its object is the visibility LiveData registered in
        // executeBindings.
        return localFieldId == 0 && this.onChangeData((LiveData<Integer>) object, fieldId);
    }

    @Override
    public void setCropModel(@androidx.annotation.Nullable final CropViewModel cropModel) {
        // The field is set before the dirty bit, so a pass started by that bit sees the new model.
        this.cropModel = cropModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // Property id 1 matches the id that setVariable routes to this setter.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Copying and resetting happen in one locked step, so a change that arrives during the
            // pass sets fresh bits and schedules another pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final CropViewModel cropModel = this.cropModel;
        // Any of the three bits leads to the same full recompute; for example, dirty 0x2 gives
        // changedFlags 2, which is non-zero.
        final long changedFlags = mDirtyFlags & 0x7L;
        int visibility = 0;
        if (changedFlags != 0L) {
            LiveData<Integer> visibilityLiveData = null;
            Integer visibilityValue = null;
            if (cropModel != null) {
                visibilityLiveData = cropModel.getVisibility();
            }
            // Registration follows the current model: a new model's LiveData replaces the old
            // observer, and a null model leaves slot 0 observing nothing.
            this.updateLiveDataRegistration(0, visibilityLiveData);
            if (visibilityLiveData != null) {
                visibilityValue = visibilityLiveData.getValue();
            }
            // safeUnbox turns a null value, whether from no model or an unset LiveData, into 0,
            // which is View.VISIBLE.
            visibility = ViewDataBinding.safeUnbox(visibilityValue);
        }
        if (changedFlags != 0L) {
            // Visibility is written only when something changed, so an empty pass leaves
            // rootLayout untouched.
            this.rootLayout.setVisibility(visibility);
        }
    }
}
