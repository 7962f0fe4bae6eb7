/*
 * Concrete binding for the fragment_art_control layout, with no variables or expressions. Its
 * constructor maps the inflated hierarchy into a seven-slot array, with slot 0 holding the
 * ConstraintLayout root and slots 1 to 6 the views listed in viewIds. It passes those views to
 * FragmentArtControlBinding and marks the binding dirty. The dirty flag is its only state:
 * executeBindings clears it, and setVariable accepts any variable without storing it.
 */
package com.elrelin.stickermaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.personal.sticker.maker.wastickerapps.R;

public class ArtControlBinding extends FragmentArtControlBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Each view ID maps to its slot in the bindings array. The constructor reads views back by
        // these same slot numbers, so the two must stay in step.
        viewIds.put(R.id.spacer, 1);
        viewIds.put(R.id.imgMoveLeft, 2);
        viewIds.put(R.id.imgMoveRight, 3);
        viewIds.put(R.id.imgMoveUp, 4);
        viewIds.put(R.id.imgMoveDown, 5);
        viewIds.put(R.id.btnDuplicate, 6);
    }

    /**
     * Starts with every bit set, so a new binding counts as pending until the first bind.
     */
    private long dirtyFlags = -1L;

    public ArtControlBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    private ArtControlBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read as follows: 6 is the duplicate button; 5, 2, 3 and 4 are the down, left,
        // right and up arrows; 0 is the root; 1 is the spacer. This order matches the superclass
        // constructor's parameters.
        super(bindingComponent, root, 0, (Button) bindings[6], (ImageView) bindings[5], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (ConstraintLayout) bindings[0], (Space) bindings[1]);
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single dirty bit is enough because the layout has no variables.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for every variableId and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
