/*
 * Maps this module's layout ids and root-view tags to binding classes. getDataBinder turns a
 * layout id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's
 * tag against the expected string before building the matching binding. getLayoutId does the
 * reverse lookup from tag to layout id, and convertBrIdToString turns BR ids back into names.
 * collectDependencies lists the mappers of other libraries so their layouts resolve too.
 */
package com.welrarel.pthxxzs.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrarel.pthxxzs.main.databinding.AcMainBindingImpl;
import com.welrarel.pthxxzs.main.databinding.FrLearnBindingImpl;
import com.welrarel.pthxxzs.main.databinding.FrTrainBindingImpl;
import com.welrarel.pthxxzs.main.databinding.HotItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of these four.
   */
  private static final int LAYOUT_ACMAIN = 1;

  private static final int LAYOUT_FRLEARN = 2;

  private static final int LAYOUT_FRTRAIN = 3;

  private static final int LAYOUT_HOTITEM = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_main, LAYOUT_ACMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_learn, LAYOUT_FRLEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_train, LAYOUT_FRTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_item, LAYOUT_HOTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not registered above gives 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view without a tag cannot be matched to a layout, so it throws rather than returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACMAIN: {
          // For example, a view from ac_main must carry the tag "layout/ac_main_0". Any other tag
          // for that layout throws instead of building the wrong binding.
          if ("layout/ac_main_0".equals(tag)) {
            return new AcMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRLEARN: {
          if ("layout/fr_learn_0".equals(tag)) {
            return new FrLearnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_learn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRTRAIN: {
          if ("layout/fr_train_0".equals(tag)) {
            return new FrTrainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_train is invalid. Received: " + tag);
        }
        case  LAYOUT_HOTITEM: {
          if ("layout/hot_item_0".equals(tag)) {
            return new HotItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hot_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // No multi-view layouts are registered, so this returns null unless the first view lacks a
    // tag, in which case it throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag yields 0, the same not-found value used by the layout lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 2 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base adapters mapper and the two other listed mappers are returned, so bindings from
    // those libraries are found as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welrarel.common.DataBinderMapperImpl());
    result.add(new com.wynsbin.vciv.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "courseDetail");
      sKeys.put(2, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Its keys are the same tag strings that getDataBinder expects.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/ac_main_0", com.welrarel.pthxxzs.main.R.layout.ac_main);
      sKeys.put("layout/fr_learn_0", com.welrarel.pthxxzs.main.R.layout.fr_learn);
      sKeys.put("layout/fr_train_0", com.welrarel.pthxxzs.main.R.layout.fr_train);
      sKeys.put("layout/hot_item_0", com.welrarel.pthxxzs.main.R.layout.hot_item);
    }
  }
}
