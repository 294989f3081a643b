/*
 * Maps this module's layout resources to their binding classes for Android data binding. A layout
 * id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The root view's
 * tag is then checked against the expected tag string before the matching binding is built.
 * getLayoutId runs the reverse path from tag string to layout id, and convertBrIdToString turns BR
 * variable ids back into names. Layouts this module does not know yield null or 0, and
 * collectDependencies lists three further mappers from other libraries.
 */
package com.welrarel.pthxxzs.train;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrarel.pthxxzs.train.databinding.AcApplyListBindingImpl;
import com.welrarel.pthxxzs.train.databinding.AcAssignTrainBindingImpl;
import com.welrarel.pthxxzs.train.databinding.AcEnhancedBindingImpl;
import com.welrarel.pthxxzs.train.databinding.AcEnhancedReportBindingImpl;
import com.welrarel.pthxxzs.train.databinding.AcEnhancendTrainBindingImpl;
import com.welrarel.pthxxzs.train.databinding.AcExamBindingImpl;
import com.welrarel.pthxxzs.train.databinding.AcExamReportBindingImpl;
import com.welrarel.pthxxzs.train.databinding.AcExamTrainBindingImpl;
import com.welrarel.pthxxzs.train.databinding.AcInformationBindingImpl;
import com.welrarel.pthxxzs.train.databinding.AcInstructionsBindingImpl;
import com.welrarel.pthxxzs.train.databinding.AcTrainBindingImpl;
import com.welrarel.pthxxzs.train.databinding.AcTrainListBindingImpl;
import com.welrarel.pthxxzs.train.databinding.AcTrainReportBindingImpl;
import com.welrarel.pthxxzs.train.databinding.AcTrainReportListBindingImpl;
import com.welrarel.pthxxzs.train.databinding.ActivityViewPhotoBindingImpl;
import com.welrarel.pthxxzs.train.databinding.DialogErrorWordBindingImpl;
import com.welrarel.pthxxzs.train.databinding.DialogExamListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not this module's; each number must stay unique and match a case in the
   * switch.
   */
  private static final int LAYOUT_ACAPPLYLIST = 1;

  private static final int LAYOUT_ACASSIGNTRAIN = 2;

  private static final int LAYOUT_ACENHANCED = 3;

  private static final int LAYOUT_ACENHANCEDREPORT = 4;

  private static final int LAYOUT_ACENHANCENDTRAIN = 5;

  private static final int LAYOUT_ACEXAM = 6;

  private static final int LAYOUT_ACEXAMREPORT = 7;

  private static final int LAYOUT_ACEXAMTRAIN = 8;

  private static final int LAYOUT_ACINFORMATION = 9;

  private static final int LAYOUT_ACINSTRUCTIONS = 10;

  private static final int LAYOUT_ACTRAIN = 11;

  private static final int LAYOUT_ACTRAINLIST = 12;

  private static final int LAYOUT_ACTRAINREPORT = 13;

  private static final int LAYOUT_ACTRAINREPORTLIST = 14;

  private static final int LAYOUT_ACTIVITYVIEWPHOTO = 15;

  private static final int LAYOUT_DIALOGERRORWORD = 16;

  private static final int LAYOUT_DIALOGEXAMLIST = 17;

  /**
   * Capacity 17 matches the 17 entries put below; keys are R.layout ids and values are the local
   * numbers.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each put ties one layout resource to its local number, and every pairing must agree with the
    // switch cases in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_apply_list, LAYOUT_ACAPPLYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_assign_train, LAYOUT_ACASSIGNTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_enhanced, LAYOUT_ACENHANCED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_enhanced_report, LAYOUT_ACENHANCEDREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_enhancend_train, LAYOUT_ACENHANCENDTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_exam, LAYOUT_ACEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_exam_report, LAYOUT_ACEXAMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_exam_train, LAYOUT_ACEXAMTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_information, LAYOUT_ACINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_instructions, LAYOUT_ACINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_train, LAYOUT_ACTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_train_list, LAYOUT_ACTRAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_train_report, LAYOUT_ACTRAINREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_train_report_list, LAYOUT_ACTRAINREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_photo, LAYOUT_ACTIVITYVIEWPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_error_word, LAYOUT_DIALOGERRORWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exam_list, LAYOUT_DIALOGEXAMLIST);
  }

  /**
   * Single-root variant: returns a new binding for view when layoutId belongs to this module and
   * the tag matches. It throws when the view has no tag or the wrong tag, and it returns null for
   * a foreign layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.ac_exam gives 6, which selects the LAYOUT_ACEXAM case, while an id not put
    // in the static block gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is recognised, so foreign layouts without tags do
      // not throw here.
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged root for a known layout throws rather than returning null, so the failure is
        // not mistaken for a foreign layout.
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 17 has a case, and each case either returns one binding class
      // or throws, so none falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACAPPLYLIST: {
          // The tag must equal this exact string; a view from another layout passed with this id
          // fails here instead of being bound to the wrong class.
          if ("layout/ac_apply_list_0".equals(tag)) {
            return new AcApplyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_apply_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACASSIGNTRAIN: {
          if ("layout/ac_assign_train_0".equals(tag)) {
            return new AcAssignTrainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_assign_train is invalid. Received: " + tag);
        }
        case  LAYOUT_ACENHANCED: {
          if ("layout/ac_enhanced_0".equals(tag)) {
            return new AcEnhancedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_enhanced is invalid. Received: " + tag);
        }
        case  LAYOUT_ACENHANCEDREPORT: {
          if ("layout/ac_enhanced_report_0".equals(tag)) {
            return new AcEnhancedReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_enhanced_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACENHANCENDTRAIN: {
          if ("layout/ac_enhancend_train_0".equals(tag)) {
            return new AcEnhancendTrainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_enhancend_train is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEXAM: {
          if ("layout/ac_exam_0".equals(tag)) {
            return new AcExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEXAMREPORT: {
          if ("layout/ac_exam_report_0".equals(tag)) {
            return new AcExamReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_exam_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEXAMTRAIN: {
          if ("layout/ac_exam_train_0".equals(tag)) {
            return new AcExamTrainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_exam_train is invalid. Received: " + tag);
        }
        case  LAYOUT_ACINFORMATION: {
          if ("layout/ac_information_0".equals(tag)) {
            return new AcInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACINSTRUCTIONS: {
          if ("layout/ac_instructions_0".equals(tag)) {
            return new AcInstructionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_instructions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTRAIN: {
          if ("layout/ac_train_0".equals(tag)) {
            return new AcTrainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_train is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTRAINLIST: {
          if ("layout/ac_train_list_0".equals(tag)) {
            return new AcTrainListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_train_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTRAINREPORT: {
          if ("layout/ac_train_report_0".equals(tag)) {
            return new AcTrainReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_train_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTRAINREPORTLIST: {
          if ("layout/ac_train_report_list_0".equals(tag)) {
            return new AcTrainReportListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_train_report_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWPHOTO: {
          if ("layout/activity_view_photo_0".equals(tag)) {
            return new ActivityViewPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGERRORWORD: {
          if ("layout/dialog_error_word_0".equals(tag)) {
            return new DialogErrorWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_error_word is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXAMLIST: {
          if ("layout/dialog_exam_list_0".equals(tag)) {
            return new DialogExamListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exam_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids absent from the lookup, telling the caller this mapper does not
    // handle them.
    return null;
  }

  /**
   * Multi-root variant: the switch has no cases, so even a known layout id with a tagged first
   * view falls through to null. Only the tag of views[0] is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup so that views[0] below is always present.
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

  /**
   * Reverse lookup from a tag such as "layout/ac_exam_0" to R.layout.ac_exam; a null or unknown
   * tag gives 0, in line with the rule that 0 means absent in getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Uses Integer so that a missing key shows as null and maps to 0 instead of failing on
    // unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the variable name for a BR id, so 2 gives "vm"; ids other than 0, 1 and 2 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of three mapper instances on each call, and the list's capacity matches the
   * three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welrarel.common.DataBinderMapperImpl());
    result.add(new com.wynsbin.vciv.DataBinderMapperImpl());
    return result;
  }

  /**
   * Mirrors the three constants in BR; a BR id added there needs an entry here too, or
   * convertBrIdToString returns null for it.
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
   * Holds the same 17 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string. As a nested
   * class, its map is built on first use by getLayoutId, not when the outer class loads. Both
   * tables must stay in step, or a layout resolves in one direction only.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // The tag strings here must match the ones tested in getDataBinder exactly, letter for
      // letter.
      sKeys.put("layout/ac_apply_list_0", com.welrarel.pthxxzs.train.R.layout.ac_apply_list);
      sKeys.put("layout/ac_assign_train_0", com.welrarel.pthxxzs.train.R.layout.ac_assign_train);
      sKeys.put("layout/ac_enhanced_0", com.welrarel.pthxxzs.train.R.layout.ac_enhanced);
      sKeys.put("layout/ac_enhanced_report_0", com.welrarel.pthxxzs.train.R.layout.ac_enhanced_report);
      sKeys.put("layout/ac_enhancend_train_0", com.welrarel.pthxxzs.train.R.layout.ac_enhancend_train);
      sKeys.put("layout/ac_exam_0", com.welrarel.pthxxzs.train.R.layout.ac_exam);
      sKeys.put("layout/ac_exam_report_0", com.welrarel.pthxxzs.train.R.layout.ac_exam_report);
      sKeys.put("layout/ac_exam_train_0", com.welrarel.pthxxzs.train.R.layout.ac_exam_train);
      sKeys.put("layout/ac_information_0", com.welrarel.pthxxzs.train.R.layout.ac_information);
      sKeys.put("layout/ac_instructions_0", com.welrarel.pthxxzs.train.R.layout.ac_instructions);
      sKeys.put("layout/ac_train_0", com.welrarel.pthxxzs.train.R.layout.ac_train);
      sKeys.put("layout/ac_train_list_0", com.welrarel.pthxxzs.train.R.layout.ac_train_list);
      sKeys.put("layout/ac_train_report_0", com.welrarel.pthxxzs.train.R.layout.ac_train_report);
      sKeys.put("layout/ac_train_report_list_0", com.welrarel.pthxxzs.train.R.layout.ac_train_report_list);
      sKeys.put("layout/activity_view_photo_0", com.welrarel.pthxxzs.train.R.layout.activity_view_photo);
      sKeys.put("layout/dialog_error_word_0", com.welrarel.pthxxzs.train.R.layout.dialog_error_word);
      sKeys.put("layout/dialog_exam_list_0", com.welrarel.pthxxzs.train.R.layout.dialog_exam_list);
    }
  }
}
