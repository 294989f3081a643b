/*
 * Lets the data binding runtime build this module's generated binding classes from inflated views.
 * getDataBinder turns an R.layout id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string and only then constructs the matching binding. getLayoutId does the
 * reverse lookup from tag to layout id, convertBrIdToString turns BR ids into property names, and
 * collectDependencies returns the mappers of four other modules and libraries. Every table is
 * static, filled once in a class initializer and only read afterwards.
 */
package com.welrarel.pthxxzs.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrarel.pthxxzs.user.databinding.AcAboutUsBindingImpl;
import com.welrarel.pthxxzs.user.databinding.AcMyCourseBindingImpl;
import com.welrarel.pthxxzs.user.databinding.AcMyOrderBindingImpl;
import com.welrarel.pthxxzs.user.databinding.AcMySettingBindingImpl;
import com.welrarel.pthxxzs.user.databinding.AcPayCenterBindingImpl;
import com.welrarel.pthxxzs.user.databinding.AcUserFeedbackBindingImpl;
import com.welrarel.pthxxzs.user.databinding.AcWebviewBindingImpl;
import com.welrarel.pthxxzs.user.databinding.FrMineBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can stand
   * for "not one of this module's layouts" in the > 0 checks below.
   */
  private static final int LAYOUT_ACABOUTUS = 1;

  private static final int LAYOUT_ACMYCOURSE = 2;

  private static final int LAYOUT_ACMYORDER = 3;

  private static final int LAYOUT_ACMYSETTING = 4;

  private static final int LAYOUT_ACPAYCENTER = 5;

  private static final int LAYOUT_ACUSERFEEDBACK = 6;

  private static final int LAYOUT_ACWEBVIEW = 7;

  private static final int LAYOUT_FRMINE = 8;

  /**
   * Eight entries, one per layout constant above; a new layout needs a constant here, an entry in
   * InnerLayoutIdLookup and a case in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_about_us, LAYOUT_ACABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_my_course, LAYOUT_ACMYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_my_order, LAYOUT_ACMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_my_setting, LAYOUT_ACMYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_pay_center, LAYOUT_ACPAYCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_user_feedback, LAYOUT_ACUSERFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_webview, LAYOUT_ACWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_mine, LAYOUT_FRMINE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id this module does not own yields 0, which skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a layout this module owns, a missing tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACABOUTUS: {
          // The tag must match exactly: R.layout.ac_about_us maps to 1, so the root view must be
          // tagged "layout/ac_about_us_0". Any other tag for a known layout throws instead of
          // returning null.
          if ("layout/ac_about_us_0".equals(tag)) {
            return new AcAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACMYCOURSE: {
          if ("layout/ac_my_course_0".equals(tag)) {
            return new AcMyCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_my_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACMYORDER: {
          if ("layout/ac_my_order_0".equals(tag)) {
            return new AcMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACMYSETTING: {
          if ("layout/ac_my_setting_0".equals(tag)) {
            return new AcMySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_my_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACPAYCENTER: {
          if ("layout/ac_pay_center_0".equals(tag)) {
            return new AcPayCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_pay_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACUSERFEEDBACK: {
          if ("layout/ac_user_feedback_0".equals(tag)) {
            return new AcUserFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_user_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACWEBVIEW: {
          if ("layout/ac_webview_0".equals(tag)) {
            return new AcWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRMINE: {
          if ("layout/fr_mine_0".equals(tag)) {
            return new FrMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_mine is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside this module.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of the eight layouts has a case here, so a known id whose first view is tagged still
      // ends in null; a missing tag still throws first.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, which is never a valid resource id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 to 2 are present; any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welrarel.common.DataBinderMapperImpl());
    result.add(new com.welrarel.pthxxzs.main.DataBinderMapperImpl());
    result.add(new com.wynsbin.vciv.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keys must stay equal to the constants in BR so an id converts back to the same property
     * name.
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
     * Inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same tag strings that getDataBinder
     * checks.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/ac_about_us_0", com.welrarel.pthxxzs.user.R.layout.ac_about_us);
      sKeys.put("layout/ac_my_course_0", com.welrarel.pthxxzs.user.R.layout.ac_my_course);
      sKeys.put("layout/ac_my_order_0", com.welrarel.pthxxzs.user.R.layout.ac_my_order);
      sKeys.put("layout/ac_my_setting_0", com.welrarel.pthxxzs.user.R.layout.ac_my_setting);
      sKeys.put("layout/ac_pay_center_0", com.welrarel.pthxxzs.user.R.layout.ac_pay_center);
      sKeys.put("layout/ac_user_feedback_0", com.welrarel.pthxxzs.user.R.layout.ac_user_feedback);
      sKeys.put("layout/ac_webview_0", com.welrarel.pthxxzs.user.R.layout.ac_webview);
      sKeys.put("layout/fr_mine_0", com.welrarel.pthxxzs.user.R.layout.fr_mine);
    }
  }
}
