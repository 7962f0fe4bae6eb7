/*
 * Concrete binding for the splash layout, which has nothing to bind: it maps the views once in the
 * constructor and keeps a single dirty flag. The constructor asks mapBindings for three slots
 * (root layout at 0, icon at 1, name at 2) and passes the two child views up. It then calls
 * invalidateAll, which sets the flag and schedules a rebind. executeBindings only clears the flag,
 * so hasPendingBindings turns false after the first pass.
 */
package com.elrelin.stickermaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.personal.sticker.maker.wastickerapps.R;

/**
 * Data binding implementation for the activity_splash layout.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These fixed indices decide where views found by ID land in the bindings array; the casts
        // of bindings[1] and bindings[2] in the constructor depend on them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgAppIcon, 1);
        sViewsWithIds.put(R.id.tvAppName, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout constraintLayout;
    /**
     * Starts at -1, with all bits set, so the binding counts as pending even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3
                , includedLayouts, sViewsWithIds));
    }

    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShapeableImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        // Clears the tag left on the root layout once mapping has used it.
        this.constraintLayout.setTag(null);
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
        // Returns true for any index and value without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
