/*
 * Resolves layout resource ids and binding-variable ids for the androidx data binding runtime. A
 * static SparseIntArray turns each of sixteen layout resources into a local constant from 1 to 16.
 * getDataBinder switches on that constant, checks the root view's tag against one expected
 * "layout/<name>_0" string and constructs the matching binding class. getLayoutId goes the other
 * way, from tag to resource id, through a map that is loaded on first use, and convertBrIdToString
 * turns a variable id into its name. An unknown layout or tag yields null or 0, while a known
 * layout with a null or unexpected tag throws.
 */
package com.elrelin.stickermaker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrelin.stickermaker.databinding.ActivityEditorBindingImpl;
import com.elrelin.stickermaker.databinding.ActivityFreehandBindingImpl;
import com.elrelin.stickermaker.databinding.ActivitySplashBindingImpl;
import com.elrelin.stickermaker.databinding.ActivityStickerEditBinding;
import com.elrelin.stickermaker.databinding.ActivityStickerListBinding;
import com.elrelin.stickermaker.databinding.ArtControlBinding;
import com.elrelin.stickermaker.databinding.ColorPickerBinding;
import com.elrelin.stickermaker.databinding.CropActivityBinding;
import com.elrelin.stickermaker.databinding.DialogPickBindingImpl;
import com.elrelin.stickermaker.databinding.FragmentCutOutListBindingImpl;
import com.elrelin.stickermaker.databinding.FragmentEditPackBinding;
import com.elrelin.stickermaker.databinding.FragmentStickerListBindingImpl;
import com.elrelin.stickermaker.databinding.GuideBinding;
import com.elrelin.stickermaker.databinding.RotationControlsBinding;
import com.elrelin.stickermaker.databinding.StickerListWithProgressBinding;
import com.elrelin.stickermaker.databinding.StoreBindingImpl;
import com.personal.sticker.maker.wastickerapps.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper; every public method below overrides one of its lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
   * can only mean a layout not handled here.
   */
  private static final int LAYOUT_ID_ACTIVITY_CROP = 1;

  private static final int LAYOUT_ID_ACTIVITY_EDIT_PACK = 2;

  private static final int LAYOUT_ID_ACTIVITY_EDITOR = 3;

  private static final int LAYOUT_ID_ACTIVITY_FREEHAND = 4;

  private static final int LAYOUT_ID_ACTIVITY_GUIDE = 5;

  private static final int LAYOUT_ID_ACTIVITY_LOGO_DESIGN = 6;

  private static final int LAYOUT_ID_ACTIVITY_MAIN = 7;

  private static final int LAYOUT_ID_ACTIVITY_SPLASH = 8;

  private static final int LAYOUT_ID_ACTIVITY_STICKER_DETAIL = 9;

  private static final int LAYOUT_ID_ACTIVITY_STORE = 10;

  private static final int LAYOUT_ID_DIALOG_PICK = 11;

  private static final int LAYOUT_ID_FRAGMENT_ART3D_EFFECT = 12;

  private static final int LAYOUT_ID_FRAGMENT_ART_COLOR = 13;

  private static final int LAYOUT_ID_FRAGMENT_ART_CONTROL = 14;

  private static final int LAYOUT_ID_FRAGMENT_CUT_OUT_LIST = 15;

  private static final int LAYOUT_ID_FRAGMENT_STICKER_LIST = 16;

  /**
   * Keyed by R.layout resource id and valued by the local constants above; it is filled once in
   * the static block and only read afterwards, and the capacity of 16 matches the sixteen entries.
   */
  private static final SparseIntArray layoutIdByResId = new SparseIntArray(16);

  static {
    // Each layout handled here needs four matching pieces: a constant, an entry in this block, a
    // switch case in getDataBinder and a tag in LayoutIdLookup.
    layoutIdByResId.put(R.layout.activity_crop, LAYOUT_ID_ACTIVITY_CROP);
    layoutIdByResId.put(R.layout.activity_edit_pack, LAYOUT_ID_ACTIVITY_EDIT_PACK);
    layoutIdByResId.put(R.layout.activity_editor, LAYOUT_ID_ACTIVITY_EDITOR);
    layoutIdByResId.put(R.layout.activity_freehand, LAYOUT_ID_ACTIVITY_FREEHAND);
    layoutIdByResId.put(R.layout.activity_guide, LAYOUT_ID_ACTIVITY_GUIDE);
    layoutIdByResId.put(R.layout.activity_logo_design, LAYOUT_ID_ACTIVITY_LOGO_DESIGN);
    layoutIdByResId.put(R.layout.activity_main, LAYOUT_ID_ACTIVITY_MAIN);
    layoutIdByResId.put(R.layout.activity_splash, LAYOUT_ID_ACTIVITY_SPLASH);
    layoutIdByResId.put(R.layout.activity_sticker_detail, LAYOUT_ID_ACTIVITY_STICKER_DETAIL);
    layoutIdByResId.put(R.layout.activity_store, LAYOUT_ID_ACTIVITY_STORE);
    layoutIdByResId.put(R.layout.dialog_pick, LAYOUT_ID_DIALOG_PICK);
    layoutIdByResId.put(R.layout.fragment_art3d_effect, LAYOUT_ID_FRAGMENT_ART3D_EFFECT);
    layoutIdByResId.put(R.layout.fragment_art_color, LAYOUT_ID_FRAGMENT_ART_COLOR);
    layoutIdByResId.put(R.layout.fragment_art_control, LAYOUT_ID_FRAGMENT_ART_CONTROL);
    layoutIdByResId.put(R.layout.fragment_cut_out_list, LAYOUT_ID_FRAGMENT_CUT_OUT_LIST);
    layoutIdByResId.put(R.layout.fragment_sticker_list, LAYOUT_ID_FRAGMENT_STICKER_LIST);
  }

  /**
   * Returns a one-element list holding the androidx base adapters mapper, so the runtime also has
   * that mapper to look in.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in VariableNameLookup: DataBindingIds.VIEW_MODEL (1) gives "viewModel", ALL
   * (0) gives "_all", and any other id gives null.
   */
  @Override
  public String convertBrIdToString(int localizedId) {
    return VariableNameLookup.idToVariableName.get(localizedId);
  }

  /**
   * Example: R.layout.activity_store maps to 10, the root's tag must equal
   * "layout/activity_store_0", and a StoreBindingImpl is returned; a layout id not in the map
   * gives 0, skips every check and reaches return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIdByResId.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for a known layout id, and for such a layout a null tag is treated as
      // an error rather than a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, and the class it builds need not echo the layout
      // name; for example, activity_main yields ActivityStickerListBinding and activity_edit_pack
      // yields FragmentEditPackBinding.
      switch(localizedLayoutId) {
        case  LAYOUT_ID_ACTIVITY_CROP: {
          if("layout/activity_crop_0".equals(tag)) {
            return new CropActivityBinding(bindingComponent, view);
          }
          // Any tag other than the single accepted string is rejected with
          // IllegalArgumentException, and the message includes the tag received.
          throw new IllegalArgumentException("The tag for activity_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_EDIT_PACK: {
          if("layout/activity_edit_pack_0".equals(tag)) {
            return new FragmentEditPackBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_pack is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_EDITOR: {
          if("layout/activity_editor_0".equals(tag)) {
            return new ActivityEditorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_FREEHAND: {
          if("layout/activity_freehand_0".equals(tag)) {
            return new ActivityFreehandBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_freehand is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_GUIDE: {
          if("layout/activity_guide_0".equals(tag)) {
            return new GuideBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_LOGO_DESIGN: {
          if("layout/activity_logo_design_0".equals(tag)) {
            return new ActivityStickerEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_logo_design is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_MAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityStickerListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_SPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_STICKER_DETAIL: {
          if("layout/activity_sticker_detail_0".equals(tag)) {
            return new StickerListWithProgressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sticker_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_STORE: {
          if("layout/activity_store_0".equals(tag)) {
            return new StoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_DIALOG_PICK: {
          if("layout/dialog_pick_0".equals(tag)) {
            return new DialogPickBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pick is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_FRAGMENT_ART3D_EFFECT: {
          if("layout/fragment_art3d_effect_0".equals(tag)) {
            return new RotationControlsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_art3d_effect is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_FRAGMENT_ART_COLOR: {
          if("layout/fragment_art_color_0".equals(tag)) {
            return new ColorPickerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_art_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_FRAGMENT_ART_CONTROL: {
          if("layout/fragment_art_control_0".equals(tag)) {
            return new ArtControlBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_art_control is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_FRAGMENT_CUT_OUT_LIST: {
          if("layout/fragment_cut_out_list_0".equals(tag)) {
            return new FragmentCutOutListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cut_out_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_FRAGMENT_STICKER_LIST: {
          if("layout/fragment_sticker_list_0".equals(tag)) {
            return new FragmentStickerListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sticker_list is invalid. Received: " + tag);
        }
      }
    }
    // Only reached for layout ids missing from layoutIdByResId, because every known case either
    // returns or throws.
    return null;
  }

  /**
   * Multi-root overload: a null or empty array returns null, and for a known layout only the first
   * view's tag is checked for null; no branch builds a binding, so the method returns null
   * whenever it does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdByResId.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root tag back to its R.layout id; a null tag, or a tag that is not in the table,
   * returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * A nested holder, so its map is built the first time getLayoutId touches it rather than when
   * the outer class loads; its keys are the same strings that getDataBinder compares against.
   */
  private static class LayoutIdLookup {

    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(16);

    static {
      tagToLayoutId.put("layout/activity_crop_0", R.layout.activity_crop);
      tagToLayoutId.put("layout/activity_edit_pack_0", R.layout.activity_edit_pack);
      tagToLayoutId.put("layout/activity_editor_0", R.layout.activity_editor);
      tagToLayoutId.put("layout/activity_freehand_0", R.layout.activity_freehand);
      tagToLayoutId.put("layout/activity_guide_0", R.layout.activity_guide);
      tagToLayoutId.put("layout/activity_logo_design_0", R.layout.activity_logo_design);
      tagToLayoutId.put("layout/activity_main_0", R.layout.activity_main);
      tagToLayoutId.put("layout/activity_splash_0", R.layout.activity_splash);
      tagToLayoutId.put("layout/activity_sticker_detail_0", R.layout.activity_sticker_detail);
      tagToLayoutId.put("layout/activity_store_0", R.layout.activity_store);
      tagToLayoutId.put("layout/dialog_pick_0", R.layout.dialog_pick);
      tagToLayoutId.put("layout/fragment_art3d_effect_0", R.layout.fragment_art3d_effect);
      tagToLayoutId.put("layout/fragment_art_color_0", R.layout.fragment_art_color);
      tagToLayoutId.put("layout/fragment_art_control_0", R.layout.fragment_art_control);
      tagToLayoutId.put("layout/fragment_cut_out_list_0", R.layout.fragment_cut_out_list);
      tagToLayoutId.put("layout/fragment_sticker_list_0", R.layout.fragment_sticker_list);
    }
  }

  /**
   * Holds the two binding-variable names keyed by the ids in DataBindingIds; like the layout
   * table, it is built only on first access.
   */
  private static class VariableNameLookup {

    static final SparseArray<String> idToVariableName = new SparseArray<String>(2);

    static {
      idToVariableName.put(DataBindingIds.ALL, "_all");
      idToVariableName.put(DataBindingIds.VIEW_MODEL, "viewModel");
    }
  }
}
