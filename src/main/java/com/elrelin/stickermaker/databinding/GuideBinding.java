/*
 * Concrete binding, with no variables, for a guide screen. The screen has a toolbar, a watch-video
 * text, a get-stickers text and three numbered steps, each with a number text, a guide text and an
 * image. The constructor maps the hierarchy into a thirteen-slot array and hands twelve views to
 * ActivityGuideBinding. It keeps the ConstraintLayout root from slot 0 in its own private field.
 * Only a dirty flag is tracked, and executeBindings clears it.
 */
package com.elrelin.stickermaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.personal.sticker.maker.wastickerapps.R;

public class GuideBinding extends ActivityGuideBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The twelve IDs take slots 1 to 12, and slot 0 is reserved for the root, which is why
        // mapBindings is given an array size of 13.
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.tvWatchVideo, 2);
        viewIds.put(R.id.tvGetStickers, 3);
        viewIds.put(R.id.tv1, 4);
        viewIds.put(R.id.tvGuide1, 5);
        viewIds.put(R.id.imgGuide1, 6);
        viewIds.put(R.id.tv2, 7);
        viewIds.put(R.id.tvGuide2, 8);
        viewIds.put(R.id.imgGuide2, 9);
        viewIds.put(R.id.tv3, 10);
        viewIds.put(R.id.tvGuide3, 11);
        viewIds.put(R.id.imgGuide3, 12);
    }

    private long dirtyFlags = -1L;

    /**
     * The root is kept in this class because the superclass constructor receives only the twelve
     * child views.
     */
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    public GuideBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIds));
    }

    private GuideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: the three images (slots 6, 9, 12), then
        // the toolbar (1), the step number texts (4, 7, 10), the get-stickers text (3), the guide
        // texts (5, 8, 11) and the watch-video text (2).
        super(bindingComponent, root, 0, (ImageView) bindings[6], (ImageView) bindings[9], (ImageView) bindings[12], (Toolbar) bindings[1], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // There are no observable fields, so no field change ever triggers a rebind.
        return false;
    }
}
