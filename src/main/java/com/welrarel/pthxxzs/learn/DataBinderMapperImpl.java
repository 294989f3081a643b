/*
 * Resolves this module's layout resource ids to their binding classes. A layout id is first mapped
 * to a small local constant. For a known layout, the root view tag must read "layout/<name>_0"
 * before its binding is built; an unknown layout returns null. Reverse lookups turn a tag back
 * into a layout id and a variable id back into its name.
 */
package com.welrarel.pthxxzs.learn;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrarel.pthxxzs.learn.databinding.AcCourseOrderBindingImpl;
import com.welrarel.pthxxzs.learn.databinding.AcLearnDetailBindingImpl;
import com.welrarel.pthxxzs.learn.databinding.AcLearnDetailPlayerBindingImpl;
import com.welrarel.pthxxzs.learn.databinding.AcLearnItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACCOURSEORDER = 1;

  private static final int LAYOUT_ACLEARNDETAIL = 2;

  private static final int LAYOUT_ACLEARNDETAILPLAYER = 3;

  private static final int LAYOUT_ACLEARNITEM = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_course_order, LAYOUT_ACCOURSEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_learn_detail, LAYOUT_ACLEARNDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_learn_detail_player, LAYOUT_ACLEARNDETAILPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_learn_item, LAYOUT_ACLEARNITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key and the local constants start at 1, so the >
    // 0 test separates known layouts from foreign ones.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with no tag throws rather than returning null, and a tag naming another
      // layout throws IllegalArgumentException that names the received tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOURSEORDER: {
          if ("layout/ac_course_order_0".equals(tag)) {
            return new AcCourseOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_course_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACLEARNDETAIL: {
          if ("layout/ac_learn_detail_0".equals(tag)) {
            return new AcLearnDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_learn_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACLEARNDETAILPLAYER: {
          if ("layout/ac_learn_detail_player_0".equals(tag)) {
            return new AcLearnDetailPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_learn_detail_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACLEARNITEM: {
          if ("layout/ac_learn_item_0".equals(tag)) {
            return new AcLearnItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_learn_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Multi-root variant: null or empty input yields null, and the tag is read from the first view
    // only.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so even a known, tagged layout returns null here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null or unknown tag, otherwise the registered layout id; for example,
    // "layout/ac_learn_item_0" gives R.layout.ac_learn_item.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids outside 0 to 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns three further mappers, as a new list of new instances on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welrarel.common.DataBinderMapperImpl());
    result.add(new com.wynsbin.vciv.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder classes are loaded on first use, so each map is built only when its lookup is first
   * needed; the keys here mirror BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "courseDetail");
      sKeys.put(2, "vm");
    }
  }

  /**
   * Keys are the same tags checked in getDataBinder, and the values are the matching layout ids.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/ac_course_order_0", com.welrarel.pthxxzs.learn.R.layout.ac_course_order);
      sKeys.put("layout/ac_learn_detail_0", com.welrarel.pthxxzs.learn.R.layout.ac_learn_detail);
      sKeys.put("layout/ac_learn_detail_player_0", com.welrarel.pthxxzs.learn.R.layout.ac_learn_detail_player);
      sKeys.put("layout/ac_learn_item_0", com.welrarel.pthxxzs.learn.R.layout.ac_learn_item);
    }
  }
}
