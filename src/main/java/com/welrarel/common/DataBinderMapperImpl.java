/*
 * Maps this module's layout resource ids and root-view tags to binding classes for the androidx
 * data binding runtime. A static table turns each R.layout id into a local code from 1 to 35.
 * getDataBinder switches on that code, checks that the view's tag names the same layout, and
 * constructs the matching binding. getLayoutId goes the other way, from a tag string back to the
 * R.layout id, through a second table keyed by the same tag strings, so the switch and both tables
 * must list the same layouts with identical tag text. convertBrIdToString resolves binding
 * variable ids to names, and collectDependencies supplies two further mappers.
 */
package com.welrarel.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrarel.common.databinding.AcTrainResultBindingImpl;
import com.welrarel.common.databinding.BannerItemBindingImpl;
import com.welrarel.common.databinding.BaseBindingImpl;
import com.welrarel.common.databinding.CircleImageItemBindingImpl;
import com.welrarel.common.databinding.DialogActionSheetBindingImpl;
import com.welrarel.common.databinding.DialogBottomCommonBindingImpl;
import com.welrarel.common.databinding.DialogCommonBindingImpl;
import com.welrarel.common.databinding.DialogNotSupportBindingImpl;
import com.welrarel.common.databinding.DialogPrivateBindingImpl;
import com.welrarel.common.databinding.DialogServiceBindingImpl;
import com.welrarel.common.databinding.DialogUpdateVersionBindingImpl;
import com.welrarel.common.databinding.ItemApplyBindingImpl;
import com.welrarel.common.databinding.ItemBannerHomeBindingImpl;
import com.welrarel.common.databinding.ItemCourseDetailBindingImpl;
import com.welrarel.common.databinding.ItemCourseDetailContentBindingImpl;
import com.welrarel.common.databinding.ItemDataEmptyBindingImpl;
import com.welrarel.common.databinding.ItemEmptyBindingImpl;
import com.welrarel.common.databinding.ItemEnhancedBindingImpl;
import com.welrarel.common.databinding.ItemEnhancedContentBindingImpl;
import com.welrarel.common.databinding.ItemEnhancedReportContentBindingImpl;
import com.welrarel.common.databinding.ItemEnhancedTrainBindingImpl;
import com.welrarel.common.databinding.ItemEnhancedTrainResultBindingImpl;
import com.welrarel.common.databinding.ItemEvlautionPackageBindingImpl;
import com.welrarel.common.databinding.ItemExamBindingImpl;
import com.welrarel.common.databinding.ItemFootBindingImpl;
import com.welrarel.common.databinding.ItemJunyouBannerBindingImpl;
import com.welrarel.common.databinding.ItemLearnBindingImpl;
import com.welrarel.common.databinding.ItemMyCourseBindingImpl;
import com.welrarel.common.databinding.ItemMyOrderBindingImpl;
import com.welrarel.common.databinding.ItemTrainBindingImpl;
import com.welrarel.common.databinding.ItemTrainContentBindingImpl;
import com.welrarel.common.databinding.ItemTrainContentDuanBindingImpl;
import com.welrarel.common.databinding.ItemTrainReportBindingImpl;
import com.welrarel.common.databinding.ItemTrianListBindingImpl;
import com.welrarel.common.databinding.LayoutEmptyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every lookup reads static tables that are filled once in static
 * initializers, so all instances behave identically and the methods only read shared data after
 * class initialization.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats any result above 0 as a layout that belongs to this mapper. The codes
   * only need to be distinct and to match the switch cases; their values carry no other meaning.
   */
  private static final int LAYOUT_ACTRAINRESULT = 1;

  private static final int LAYOUT_BANNERITEM = 2;

  private static final int LAYOUT_BASE = 3;

  private static final int LAYOUT_CIRCLEIMAGEITEM = 4;

  private static final int LAYOUT_DIALOGACTIONSHEET = 5;

  private static final int LAYOUT_DIALOGBOTTOMCOMMON = 6;

  private static final int LAYOUT_DIALOGCOMMON = 7;

  private static final int LAYOUT_DIALOGNOTSUPPORT = 8;

  private static final int LAYOUT_DIALOGPRIVATE = 9;

  private static final int LAYOUT_DIALOGSERVICE = 10;

  private static final int LAYOUT_DIALOGUPDATEVERSION = 11;

  private static final int LAYOUT_ITEMAPPLY = 12;

  private static final int LAYOUT_ITEMBANNERHOME = 13;

  private static final int LAYOUT_ITEMCOURSEDETAIL = 14;

  private static final int LAYOUT_ITEMCOURSEDETAILCONTENT = 15;

  private static final int LAYOUT_ITEMDATAEMPTY = 16;

  private static final int LAYOUT_ITEMEMPTY = 17;

  private static final int LAYOUT_ITEMENHANCED = 18;

  private static final int LAYOUT_ITEMENHANCEDCONTENT = 19;

  private static final int LAYOUT_ITEMENHANCEDREPORTCONTENT = 20;

  private static final int LAYOUT_ITEMENHANCEDTRAIN = 21;

  private static final int LAYOUT_ITEMENHANCEDTRAINRESULT = 22;

  private static final int LAYOUT_ITEMEVLAUTIONPACKAGE = 23;

  private static final int LAYOUT_ITEMEXAM = 24;

  private static final int LAYOUT_ITEMFOOT = 25;

  private static final int LAYOUT_ITEMJUNYOUBANNER = 26;

  private static final int LAYOUT_ITEMLEARN = 27;

  private static final int LAYOUT_ITEMMYCOURSE = 28;

  private static final int LAYOUT_ITEMMYORDER = 29;

  private static final int LAYOUT_ITEMTRAIN = 30;

  private static final int LAYOUT_ITEMTRAINCONTENT = 31;

  private static final int LAYOUT_ITEMTRAINCONTENTDUAN = 32;

  private static final int LAYOUT_ITEMTRAINREPORT = 33;

  private static final int LAYOUT_ITEMTRIANLIST = 34;

  /**
   * This is the highest code, and 35 is also the initial capacity of both lookup tables. Adding a
   * layout takes four matching edits: a new constant, a put in the static block below, a switch
   * case in getDataBinder, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_LAYOUTEMPTY = 35;

  /**
   * Keys are R.layout resource ids and values are the local codes above. The table is filled once
   * in the static block and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Each resource id gets its own local code, which is what lets the switch in getDataBinder
    // tell the layouts apart. If two ids shared a code, both layouts would reach the same case and
    // the same tag comparison.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_train_result, LAYOUT_ACTRAINRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_item, LAYOUT_BANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base, LAYOUT_BASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_image_item, LAYOUT_CIRCLEIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_action_sheet, LAYOUT_DIALOGACTIONSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_common, LAYOUT_DIALOGBOTTOMCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_not_support, LAYOUT_DIALOGNOTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_private, LAYOUT_DIALOGPRIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_service, LAYOUT_DIALOGSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_version, LAYOUT_DIALOGUPDATEVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apply, LAYOUT_ITEMAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_home, LAYOUT_ITEMBANNERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_detail, LAYOUT_ITEMCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_detail_content, LAYOUT_ITEMCOURSEDETAILCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_data_empty, LAYOUT_ITEMDATAEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty, LAYOUT_ITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_enhanced, LAYOUT_ITEMENHANCED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_enhanced_content, LAYOUT_ITEMENHANCEDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_enhanced_report_content, LAYOUT_ITEMENHANCEDREPORTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_enhanced_train, LAYOUT_ITEMENHANCEDTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_enhanced_train_result, LAYOUT_ITEMENHANCEDTRAINRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_evlaution_package, LAYOUT_ITEMEVLAUTIONPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam, LAYOUT_ITEMEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_foot, LAYOUT_ITEMFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_junyou_banner, LAYOUT_ITEMJUNYOUBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learn, LAYOUT_ITEMLEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_course, LAYOUT_ITEMMYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order, LAYOUT_ITEMMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_train, LAYOUT_ITEMTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_train_content, LAYOUT_ITEMTRAINCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_train_content_duan, LAYOUT_ITEMTRAINCONTENTDUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_train_report, LAYOUT_ITEMTRAINREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trian_list, LAYOUT_ITEMTRIANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
  }

  /**
   * Builds the binding for one root view. Example: the id of ac_train_result looks up to code 1,
   * so the view's tag must equal "layout/ac_train_result_0" and an AcTrainResultBindingImpl is
   * built over that view and component. Any other tag throws IllegalArgumentException naming the
   * layout and the tag received. An id missing from the table returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table yields 0. That skips the whole block and falls through to the
    // final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. The binding constructor receives this same view and the
      // component as passed in.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag counts as an error rather than as an unknown
      // layout, so this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 35 codes has a case, and every case either returns a new binding or throws. A
      // code taken from the table therefore never falls out of the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTRAINRESULT: {
          // equals is called on the string literal, so a null-safe comparison is kept and a tag of
          // any non-String type fails the match. Such a tag reaches the throw, whose message uses
          // the tag's string form.
          if ("layout/ac_train_result_0".equals(tag)) {
            return new AcTrainResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_train_result is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERITEM: {
          if ("layout/banner_item_0".equals(tag)) {
            return new BannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BASE: {
          if ("layout/base_0".equals(tag)) {
            return new BaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEIMAGEITEM: {
          if ("layout/circle_image_item_0".equals(tag)) {
            return new CircleImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACTIONSHEET: {
          if ("layout/dialog_action_sheet_0".equals(tag)) {
            return new DialogActionSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_action_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMCOMMON: {
          if ("layout/dialog_bottom_common_0".equals(tag)) {
            return new DialogBottomCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMON: {
          if ("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTSUPPORT: {
          if ("layout/dialog_not_support_0".equals(tag)) {
            return new DialogNotSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_not_support is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVATE: {
          if ("layout/dialog_private_0".equals(tag)) {
            return new DialogPrivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_private is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSERVICE: {
          if ("layout/dialog_service_0".equals(tag)) {
            return new DialogServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_service is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATEVERSION: {
          if ("layout/dialog_update_version_0".equals(tag)) {
            return new DialogUpdateVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_version is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPLY: {
          if ("layout/item_apply_0".equals(tag)) {
            return new ItemApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_apply is invalid. Received: " + tag);
        }
        // This case follows the same pattern as every other: the exact tag text for this layout,
        // then the binding constructor, otherwise the exception.
        case  LAYOUT_ITEMBANNERHOME: {
          if ("layout/item_banner_home_0".equals(tag)) {
            return new ItemBannerHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSEDETAIL: {
          if ("layout/item_course_detail_0".equals(tag)) {
            return new ItemCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSEDETAILCONTENT: {
          if ("layout/item_course_detail_content_0".equals(tag)) {
            return new ItemCourseDetailContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_detail_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATAEMPTY: {
          if ("layout/item_data_empty_0".equals(tag)) {
            return new ItemDataEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_data_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTY: {
          if ("layout/item_empty_0".equals(tag)) {
            return new ItemEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMENHANCED: {
          if ("layout/item_enhanced_0".equals(tag)) {
            return new ItemEnhancedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_enhanced is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMENHANCEDCONTENT: {
          if ("layout/item_enhanced_content_0".equals(tag)) {
            return new ItemEnhancedContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_enhanced_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMENHANCEDREPORTCONTENT: {
          if ("layout/item_enhanced_report_content_0".equals(tag)) {
            return new ItemEnhancedReportContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_enhanced_report_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMENHANCEDTRAIN: {
          if ("layout/item_enhanced_train_0".equals(tag)) {
            return new ItemEnhancedTrainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_enhanced_train is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMENHANCEDTRAINRESULT: {
          if ("layout/item_enhanced_train_result_0".equals(tag)) {
            return new ItemEnhancedTrainResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_enhanced_train_result is invalid. Received: " + tag);
        }
        // The tag is compared character for character, so the layout name inside this string must
        // stay spelled exactly as it is in InnerLayoutIdLookup.
        case  LAYOUT_ITEMEVLAUTIONPACKAGE: {
          if ("layout/item_evlaution_package_0".equals(tag)) {
            return new ItemEvlautionPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_evlaution_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXAM: {
          if ("layout/item_exam_0".equals(tag)) {
            return new ItemExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOOT: {
          if ("layout/item_foot_0".equals(tag)) {
            return new ItemFootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_foot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJUNYOUBANNER: {
          if ("layout/item_junyou_banner_0".equals(tag)) {
            return new ItemJunyouBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_junyou_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEARN: {
          if ("layout/item_learn_0".equals(tag)) {
            return new ItemLearnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_learn is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYCOURSE: {
          if ("layout/item_my_course_0".equals(tag)) {
            return new ItemMyCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYORDER: {
          if ("layout/item_my_order_0".equals(tag)) {
            return new ItemMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAIN: {
          if ("layout/item_train_0".equals(tag)) {
            return new ItemTrainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_train is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAINCONTENT: {
          if ("layout/item_train_content_0".equals(tag)) {
            return new ItemTrainContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_train_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAINCONTENTDUAN: {
          if ("layout/item_train_content_duan_0".equals(tag)) {
            return new ItemTrainContentDuanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_train_content_duan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAINREPORT: {
          if ("layout/item_train_report_0".equals(tag)) {
            return new ItemTrainReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_train_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIANLIST: {
          if ("layout/item_trian_list_0".equals(tag)) {
            return new ItemTrianListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trian_list is invalid. Received: " + tag);
        }
        // This is the last case. Its tag string must equal the layout_empty key in
        // InnerLayoutIdLookup for getLayoutId and this method to agree.
        case  LAYOUT_LAYOUTEMPTY: {
          if ("layout/layout_empty_0".equals(tag)) {
            return new LayoutEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Handles a layout given as several root views. A null or empty array returns null before any
   * lookup, so views[0] is never read from an empty array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same zero-means-unknown rule applies as in the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout only the first view's tag is inspected, and a missing tag throws
      // RuntimeException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here. A non-empty array therefore returns null for known
    // and unknown layouts alike, and this method constructs no binding for any layout.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to an R.layout id. Null and unknown tags both
   * return 0, which is not a valid resource id, so 0 means not found. Example:
   * "layout/item_exam_0" returns R.layout.item_exam, while "layout/item_exam_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This first use of InnerLayoutIdLookup is what loads its table. Java initializes the nested
    // class when it is first used, not together with the outer class.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The stored Integer is unboxed only after the null check, since unboxing null would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding variable id, or null for any id not in
   * InnerBrLookup, since SparseArray.get returns null for missing keys. Example: 1 gives "vm", 2
   * gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding new mapper instances: the base adapters mapper from the
   * androidx data binding library and a mapper from the com.wynsbin.vciv package. Nothing is
   * cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.wynsbin.vciv.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding variable id to variable name, loaded on first use by convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 2 matches the two entries put in the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 maps to "_all" and id 1 to "vm". These two ids are the only ones convertBrIdToString
      // can turn into a name.
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  /**
   * Table from tag string to R.layout id, the inverse of the tag checks in getDataBinder. Each key
   * is the exact string a switch case compares against, so editing one without the other makes
   * getLayoutId and getDataBinder disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 35 is the number of entries put below. HashMap rounds that capacity up to 64, whose resize
     * threshold of 48 is above 35, so filling the map never resizes it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Every key is "layout/" plus the layout name plus "_0". The values are the same resource
      // ids used as keys of INTERNAL_LAYOUT_ID_LOOKUP, so a tag resolved here leads back to the
      // same local code and binding class.
      sKeys.put("layout/ac_train_result_0", R.layout.ac_train_result);
      sKeys.put("layout/banner_item_0", R.layout.banner_item);
      sKeys.put("layout/base_0", R.layout.base);
      sKeys.put("layout/circle_image_item_0", R.layout.circle_image_item);
      sKeys.put("layout/dialog_action_sheet_0", R.layout.dialog_action_sheet);
      sKeys.put("layout/dialog_bottom_common_0", R.layout.dialog_bottom_common);
      sKeys.put("layout/dialog_common_0", R.layout.dialog_common);
      sKeys.put("layout/dialog_not_support_0", R.layout.dialog_not_support);
      sKeys.put("layout/dialog_private_0", R.layout.dialog_private);
      sKeys.put("layout/dialog_service_0", R.layout.dialog_service);
      sKeys.put("layout/dialog_update_version_0", R.layout.dialog_update_version);
      sKeys.put("layout/item_apply_0", R.layout.item_apply);
      sKeys.put("layout/item_banner_home_0", R.layout.item_banner_home);
      sKeys.put("layout/item_course_detail_0", R.layout.item_course_detail);
      sKeys.put("layout/item_course_detail_content_0", R.layout.item_course_detail_content);
      sKeys.put("layout/item_data_empty_0", R.layout.item_data_empty);
      sKeys.put("layout/item_empty_0", R.layout.item_empty);
      sKeys.put("layout/item_enhanced_0", R.layout.item_enhanced);
      sKeys.put("layout/item_enhanced_content_0", R.layout.item_enhanced_content);
      sKeys.put("layout/item_enhanced_report_content_0", R.layout.item_enhanced_report_content);
      sKeys.put("layout/item_enhanced_train_0", R.layout.item_enhanced_train);
      sKeys.put("layout/item_enhanced_train_result_0", R.layout.item_enhanced_train_result);
      sKeys.put("layout/item_evlaution_package_0", R.layout.item_evlaution_package);
      sKeys.put("layout/item_exam_0", R.layout.item_exam);
      sKeys.put("layout/item_foot_0", R.layout.item_foot);
      sKeys.put("layout/item_junyou_banner_0", R.layout.item_junyou_banner);
      sKeys.put("layout/item_learn_0", R.layout.item_learn);
      sKeys.put("layout/item_my_course_0", R.layout.item_my_course);
      sKeys.put("layout/item_my_order_0", R.layout.item_my_order);
      sKeys.put("layout/item_train_0", R.layout.item_train);
      sKeys.put("layout/item_train_content_0", R.layout.item_train_content);
      sKeys.put("layout/item_train_content_duan_0", R.layout.item_train_content_duan);
      sKeys.put("layout/item_train_report_0", R.layout.item_train_report);
      sKeys.put("layout/item_trian_list_0", R.layout.item_trian_list);
      // Last of the 35 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. A layout added
      // there without a key here could still be bound by getDataBinder, but getLayoutId would
      // return 0 for its tag.
      sKeys.put("layout/layout_empty_0", R.layout.layout_empty);
    }
  }
}
