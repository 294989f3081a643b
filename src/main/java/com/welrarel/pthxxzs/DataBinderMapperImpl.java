/*
 * Maps layouts in this package to their bindings and chains the mappers of the other modules. Its
 * own layout tables are empty, so both getDataBinder overloads return null and getLayoutId returns
 * 0 for any tag, leaving real lookups to the mappers listed in collectDependencies.
 * convertBrIdToString translates the ids of BR back to their names.
 */
package com.welrarel.pthxxzs;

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
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
        // The lookup table is empty, so get yields its default 0 for any layout id and the tag
        // check below is skipped.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
        }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
        // A null or empty view array returns null before views[0] is read.
        if(views == null || views.length == 0) {
          return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
          final Object tag = views[0].getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
        }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as a tag that is not found.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, 1 or 2, as SparseArray.get does for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity 8 matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welrarel.common.DataBinderMapperImpl());
    result.add(new com.welrarel.pthxxzs.learn.DataBinderMapperImpl());
    result.add(new com.welrarel.pthxxzs.login.DataBinderMapperImpl());
    result.add(new com.welrarel.pthxxzs.main.DataBinderMapperImpl());
    result.add(new com.welrarel.pthxxzs.train.DataBinderMapperImpl());
    result.add(new com.welrarel.pthxxzs.user.DataBinderMapperImpl());
    result.add(new com.wynsbin.vciv.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Mirrors the constants in BR, so the two must change together.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "courseDetail");
      sKeys.put(2, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Stays empty, so getLayoutId finds no tag to match.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
