/*
 * Defines the typed holder for the activity_editor layout, exposing its save button and image view
 * to callers. Every factory method ends in the data binding library: the overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads that take one.
 * Those overloads inflate or bind against the activity_editor layout id. The class is abstract, so
 * a concrete subclass builds the instance and fills the two view fields through the protected
 * constructor.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.personal.sticker.maker.wastickerapps.R;

public abstract class ActivityEditorBinding extends ViewDataBinding {
   
   @androidx.annotation.NonNull
   public final Button btnSave;
   @androidx.annotation.NonNull
   public final ImageView img;

   /**
    * Subclasses pass the views they located in the layout; _localFieldCount tells the base class
    * how many observable slots to track.
    */
   protected ActivityEditorBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSave, ImageView img) {
      super(_bindingComponent, _root, _localFieldCount);
      // Both fields are final, so the button and image are fixed for this binding's lifetime.
      this.btnSave = btnSave;
      this.img = img;
   }

   @androidx.annotation.NonNull
    public static ActivityEditorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
     // Falls back to the default binding component, which may be null if none was set.
     return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }
   @Deprecated
   @androidx.annotation.NonNull
    public static ActivityEditorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
      // inflateInternal returns the generated implementation for this layout, whose type relies
      // on the layout id matching.
      return ViewDataBinding.inflateInternal(inflater, R.layout.activity_editor, root, attachToRoot, component);
    }
   @androidx.annotation.NonNull
    public static ActivityEditorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
     // Same as the three-argument form with no parent, so the inflated root is not attached
     // anywhere.
     return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }
   @Deprecated
   @androidx.annotation.NonNull
    public static ActivityEditorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
      // A null parent with attach false means the caller must add the returned root to a hierarchy
      // itself.
      return ViewDataBinding.inflateInternal(inflater, R.layout.activity_editor, null, false, component);
    }
   public static ActivityEditorBinding bind(@androidx.annotation.NonNull View view) {
     // Binds a view that was already inflated from activity_editor, using the default component.
     return bind(view, DataBindingUtil.getDefaultComponent());
   }
   @Deprecated
   public static ActivityEditorBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
      // The cast assumes the binding registered for activity_editor is an ActivityEditorBinding.
      return (ActivityEditorBinding)ViewDataBinding.bind(component, view, R.layout.activity_editor);
    }
}
