/*
 * Binds an edit-pack layout to an EditPackViewModel, driving a FrameLayout's visibility from the
 * view model's progress-visibility LiveData. setViewModel stores the model and marks it dirty.
 * executeBindings then reads getProgressVisibility, registers that LiveData in observer slot 0,
 * and applies its unboxed value to frameContainer. Later LiveData changes arrive through
 * onFieldChange, which sets the data flag so the next pass applies the value again. Every read and
 * write of mDirtyFlags is synchronized on the binding.
 */
package com.elrelin.stickermaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrelin.stickermaker.DataBindingIds;

public class FragmentEditPackBinding extends ActivityEditPackBinding {
   
   @androidx.annotation.Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;

   @androidx.annotation.Nullable
   private static final SparseIntArray sViewsWithIds;
   static {
      // Slots 2 to 6 of the mapBindings array; slots 0 and 1, not listed here, hold the root
      // ConstraintLayout and the FrameLayout cast in the constructor.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.personal.sticker.maker.wastickerapps.R.id.toolbar, 2);
      sViewsWithIds.put(com.personal.sticker.maker.wastickerapps.R.id.banner, 3);
      sViewsWithIds.put(com.personal.sticker.maker.wastickerapps.R.id.edtName, 4);
      sViewsWithIds.put(com.personal.sticker.maker.wastickerapps.R.id.recyclerView, 5);
      sViewsWithIds.put(com.personal.sticker.maker.wastickerapps.R.id.btnSave, 6);
   }
   // views
   @androidx.annotation.NonNull
   private final ConstraintLayout constraintRoot;
   @androidx.annotation.NonNull
   private final FrameLayout frameContainer;

   public FragmentEditPackBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
      // Seven slots: the root, the frame and the five views listed in sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
   }
   private FragmentEditPackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // One observable slot, used for the LiveData at index 0. The views must be passed in the
      // order the parent constructor declares them: banner, save button, name field, list,
      // toolbar.
      super(bindingComponent, root, 1
         , (com.lanbenix.adsmodule.MyBannerView) bindings[3]
         , (android.widget.Button) bindings[6]
         , (android.widget.EditText) bindings[4]
         , (androidx.recyclerview.widget.RecyclerView) bindings[5]
         , (androidx.appcompat.widget.Toolbar) bindings[2]
         );
      this.constraintRoot = (ConstraintLayout) bindings[0];
      // The tags of both directly held views are cleared after mapping, then setRootTag stores
      // this binding on the root.
      this.constraintRoot.setTag(null);
      this.frameContainer = (FrameLayout) bindings[1];
      this.frameContainer.setTag(null);
      setRootTag(root);
      // Replaces the all-ones initial flags with 0x4, the full-invalidation flag, and requests a
      // rebind.
      invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }
   @Override
   public void invalidateAll() {
      synchronized(this) {
         // 0x4 alone still passes the 0x7 mask in executeBindings, so a full invalidation rereads
         // everything.
         mDirtyFlags = 0x4L;
      }
      requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
         case 0 :
            // Slot 0 is the only registered slot and always holds the progress-visibility
            // LiveData, which makes this cast hold.
            return onChangeViewModelData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      }
      return false;
   }
   private boolean onChangeViewModelData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelData, int fieldId) {
      // Only fieldId 0 marks the data dirty; any other id is ignored and reported as unhandled.
      if (fieldId == 0) {
         synchronized(this) {
                mDirtyFlags |= 0x1L;
         }
         return true;
      }
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
      boolean variableSet = true;
      // Only the VIEW_MODEL id is accepted; other ids return false so the caller knows nothing was
      // set. A null model still counts as set.
      if (DataBindingIds.VIEW_MODEL == variableId) {
         setViewModel((com.elrelin.stickermaker.ui.editpack.EditPackViewModel) variable);
      }
      else {
         variableSet = false;
      }
          return variableSet;
   }

   @Override
   public void setViewModel(@androidx.annotation.Nullable com.elrelin.stickermaker.ui.editpack.EditPackViewModel ViewModel) {
      this.viewModel = ViewModel;
      synchronized(this) {
         // Flag 0x2 makes the next pass call getProgressVisibility again, since a new model may
         // supply a different LiveData.
         mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(1);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
         // The flags are copied and cleared under the lock, so a change that arrives during the
         // pass sets fresh flags for another pass and is not lost.
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      int androidxDatabindingViewDataBindingSafeUnboxViewModelDataC0 = 0;
      androidx.lifecycle.LiveData<java.lang.Integer> viewModelData = null;
      java.lang.Integer viewModelDataValue = null;
      com.elrelin.stickermaker.ui.editpack.EditPackViewModel viewModel = this.viewModel;

      // The mask 0x7 covers all three flags, so any kind of change rereads the whole chain from
      // the model.
      if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getProgressVisibility()
                    viewModelData = viewModel.getProgressVisibility();
                }
                // Called even when viewModelData is null, so clearing the model also drops the
                // observer registered for slot 0.
                updateLiveDataRegistration(0, viewModelData);


                if (viewModelData != null) {
                    // read viewModel.getProgressVisibility().getValue()
                    viewModelDataValue = viewModelData.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.getProgressVisibility().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelDataC0 = ViewDataBinding.safeUnbox(viewModelDataValue);
      }
      if ((dirtyFlags & 0x7L) != 0) {

            // The integer is passed straight to setVisibility, so the LiveData should hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.frameContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelDataC0);
      }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.data
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
