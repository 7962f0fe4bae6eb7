/*
 * Data binding mapper that has no layouts of its own. Both getDataBinder overloads return null,
 * every tag resolves to layout id 0, and the only named binding id is 0 for "_all".
 * collectDependencies returns the base adapters mapper as its single dependency.
 */
package com.fentaro.stickermaker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if(tagRequiredIds.get(layoutId) > 0) if(view.getTag() == null) throw new RuntimeException("view must have a tag");
    return null;
    }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty view array returns null before the tag check, so view[0] is never read on
    // empty input.
    if(view == null || view.length == 0) return null;
    if(tagRequiredIds.get(layoutId) > 0) if(view[0].getTag() == null) throw new RuntimeException("view must have a tag");
    return null;
  }
  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag not found in idsByName both give 0; idsByName holds no entries here, so
    // every tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = IdByName.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localizedId) {
    // Gives "_all" for 0 and null for any other id, since SparseArray.get returns null for a key
    // it does not hold.
    return NameById.nameById.get(localizedId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new  androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class NameById {
    static final SparseArray<String> nameById = new SparseArray<String>(2);

    static {
      nameById.put(0, "_all");
    }
  }

  private static class IdByName {
    static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(0);
  }
}
