/*
 * Concrete editor binding for a layout that declares no variables and observes no data, so each
 * binding pass only clears the dirty state. The constructor maps the root's views into a
 * three-slot array and passes the image and button up to the parent. It then schedules a first
 * rebind through invalidateAll. hasPendingBindings, invalidateAll and executeBindings share
 * mDirtyFlags and guard it by synchronizing on the binding.
 */
package com.elrelin.stickermaker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.personal.sticker.maker.wastickerapps.R;

public class ActivityEditorBindingImpl extends ActivityEditorBinding {
   
   @androidx.annotation.Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;

   @androidx.annotation.Nullable
   private static final SparseIntArray sViewsWithIds;
   static {
      // Maps each view id to its slot in the mapBindings array; slot 0 is the root layout, which
      // is why three slots are requested below.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.img, 1);
      sViewsWithIds.put(R.id.btnSave, 2);
   }
   // views
   @androidx.annotation.NonNull
   private final ConstraintLayout rootLayout;

   public ActivityEditorBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }
   private ActivityEditorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Zero observable slots, since nothing in this layout is watched for changes.
      super(bindingComponent, root, 0
         , (android.widget.Button) bindings[2]
         , (android.widget.ImageView) bindings[1]
         );
      this.rootLayout = (ConstraintLayout) bindings[0];
      // The root's tag is cleared after mapping, then setRootTag stores this binding on the root
      // view.
      this.rootLayout.setTag(null);
      setRootTag(root);
      // Replaces the all-ones initial value of mDirtyFlags with 0x1 and requests a rebind.
      invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // True from invalidateAll until the next executeBindings, because only those two methods
         // write the flags.
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }
   @Override
   public void invalidateAll() {
      synchronized(this) {
         mDirtyFlags = 0x1L;
      }
      requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // With no observable slots registered, no change can arrive here.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
      // Reports any variable id as set without storing anything, since the layout has no
      // variables.
      boolean variableSet = true;
          return variableSet;
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         // Nothing is bound, so resetting the flags is the whole pass and makes hasPendingBindings
         // return false.
         mDirtyFlags = 0;
      }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
