/*
 * Concrete binding, with no variables or expressions, for a color panel under a LinearLayout root.
 * The panel holds a transparency seek bar, a color seek bar, picker, palette and reset images, and
 * a line color picker. The constructor maps the hierarchy into a seven-slot array keyed by
 * viewIds, passes the views to FragmentArtColorBinding in its parameter order, and marks the
 * binding dirty. The only state is the dirty flag, which executeBindings just clears.
 */
package com.elrelin.stickermaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

import com.personal.sticker.maker.wastickerapps.R;

import uz.shift.colorpicker.LineColorPicker;

public class ColorPickerBinding extends FragmentArtColorBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The constructor's casts read views back by these slot numbers, so changing a number here
        // needs the matching change there.
        viewIds.put(R.id.seekbarTransparent, 1);
        viewIds.put(R.id.seekbarColor, 2);
        viewIds.put(R.id.imgColorPicker, 3);
        viewIds.put(R.id.imgPalette, 4);
        viewIds.put(R.id.lineColorPicker, 5);
        viewIds.put(R.id.imgReset, 6);
    }

    /**
     * Every bit is set at construction, so the binding reads as pending before its first
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ColorPickerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    private ColorPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the LinearLayout root. Slots 3, 4 and 6 are the picker, palette and reset
        // images, slot 5 is the line picker, slot 2 the color seek bar and slot 1 the transparency
        // seek bar.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[6], (LinearLayout) bindings[0], (LineColorPicker) bindings[5], (SeekBar) bindings[2], (SeekBar) bindings[1]);
        // Clears the root view's tag before setRootTag puts this binding there.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings; in this class, that call only resets the flag.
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
            // There is nothing to bind, so clearing the flag is all it takes to mark the binding
            // up to date.
            this.dirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
