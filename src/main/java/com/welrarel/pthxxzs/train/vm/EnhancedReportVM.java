/*
 * Loads an enhanced training report by id, keeps the report itself, and splits its JSON parse
 * result into two lists: all entries, and entries read fully right. While sorting the entries it
 * measures the largest child count, which sets spanCount and rightSpanCount for the views.
 * getListJson turns the cleaned JSON array into entry objects.
 */
package com.welrarel.pthxxzs.train.vm;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.welrarel.pthxxzs.common.bean.train.EnhancedParseContent;
import com.welrarel.pthxxzs.common.bean.train.EnhancedReport;
import com.welrarel.pthxxzs.common.core.DataCall;
import com.welrarel.pthxxzs.common.core.RAViewModel;
import com.welrarel.pthxxzs.common.core.exception.ApiException;
import com.welrarel.pthxxzs.common.util.StringUtils;
import com.welrarel.pthxxzs.train.request.EnhancedReportRe;

import java.util.ArrayList;
import java.util.List;

public class EnhancedReportVM extends RAViewModel<EnhancedReportRe> {

    public MutableLiveData<EnhancedReport.DataBean> enhancedReport = new MutableLiveData<>();
    public MutableLiveData<List<EnhancedParseContent>> resultBeans = new MutableLiveData<>();
    public MutableLiveData<List<EnhancedParseContent>> rightResultBeans = new MutableLiveData<>();

    /**
     * Holds the largest child count seen so far. Neither this field nor rightWidth is reset
     * between loads, so a later report can only keep or raise them.
     */
    private int width = 0;
    private int rightWidth = 0;

    /**
     * Stays 6 until a load finds an entry with at least one child.
     */
    public int spanCount=6;
    public int rightSpanCount=6;

    public void enhancedTrain(int reportId) {
        dialog.setValue(true);
        request(iRequest.enhancedTrain(reportId + ""), new DataCall<EnhancedReport.DataBean>() {
            @Override
            public void success(EnhancedReport.DataBean result) {
                // The dialog is lowered before parsing, so it is already hidden if the JSON
                // handling below throws.
                dialog.setValue(false);
                // setValue notifies active observers at once, so enhancedReport's observers run
                // before either list is posted.
                enhancedReport.setValue(result);
                List<EnhancedParseContent> resultBeanList = getListJson(StringUtils.clearJson(result.getParseResult()));
                List<EnhancedParseContent> rightResultBeans = new ArrayList<>();

                for (EnhancedParseContent resultBean : resultBeanList) {
                    if (resultBean.getChild() != null) {
                        int index = 0;
                        // An entry with children counts as right only if every child returns true
                        // from isToneFlag, isYunFlag and isShengFLag. An empty child list also
                        // counts as right.
                        boolean isRightResult = true;
                        for (EnhancedParseContent.ChildBean childBean : resultBean.getChild()) {
                            index = index + 1;
                            if (!childBean.isToneFlag() || !childBean.isYunFlag() || !childBean.isShengFLag()) {
                                isRightResult = false;
                            }
                        }
                        width = index > width ? index : width;
                        if (isRightResult) {
                            rightWidth = index > rightWidth ? index : rightWidth;
                            rightResultBeans.add(resultBean);
                        }
                    } else {
                        if (resultBean.isToneFlag() && resultBean.isYunFlag() && resultBean.isShengFLag()) {
                            rightResultBeans.add(resultBean);
                        }
                    }
                }
                // Worked example: child counts of 2 and 4 give width 4 and spanCount 3, while
                // counts of 1 and 2 give 5. If no entry has children, width stays 0 and spanCount
                // keeps its earlier value.
                if(width>=3){
                    spanCount=3;
                }else if(width>=1){
                    spanCount=5;
                }
                if(rightWidth>=3){
                    rightSpanCount=3;
                }else if(rightWidth>=1){
                    rightSpanCount=5;
                }
                // An empty right list is not posted, so observers of rightResultBeans keep
                // whatever value they had before.
                if (!rightResultBeans.isEmpty()) {
                    EnhancedReportVM.this.rightResultBeans.setValue(rightResultBeans);
                }

                EnhancedReportVM.this.resultBeans.setValue(resultBeanList);
            }

            @Override
            public void fail(ApiException e) {
                dialog.setValue(false);
                setToastFail(e);
            }
        });
    }

    /**
     * A new Gson reads each element, and the returned list keeps the order of the elements in the
     * array.
     */
    public static List<EnhancedParseContent> getListJson(String json) {
        List<EnhancedParseContent> enhancedParseContents = new ArrayList<>();
        JsonArray jsonArray = new Gson().fromJson(json, JsonArray.class);
        for (int i = 0; i < jsonArray.size(); i++) {
            enhancedParseContents.add(new Gson().fromJson(jsonArray.get(i), EnhancedParseContent.class));
        }
        return enhancedParseContents;
    }
}
