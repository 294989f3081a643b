/*
 * Shows the rows of an enhanced-training report list. The adapter supplies the row layout, and
 * bindView fills one row from a report entry with a fixed type label, the number of words
 * practised, the total score and the creation time.
 */
package com.welrarel.pthxxzs.common.adapter.train;

import androidx.databinding.ViewDataBinding;

import com.welrarel.common.R;
import com.welrarel.common.databinding.ItemTrainReportBinding;
import com.welrarel.pthxxzs.common.bean.train.EnhancedReport;
import com.welrarel.pthxxzs.common.core.RARecyclerAdapter;

/**
 * 提高训练报告列表
 */
public class EnhancedReportAdapter extends RARecyclerAdapter<EnhancedReport.DataBean> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_train_report;
    }

    @Override
    protected void bindView(ViewDataBinding binding, EnhancedReport.DataBean bean, int position) {
        // The cast holds because getLayoutId returns item_train_report. For example, wordsNumber
        // 50 and totalScore 86 show "练习50字" and "86分".
        ItemTrainReportBinding tplBinding = (ItemTrainReportBinding) binding;
        tplBinding.tvType.setText("提高");
        tplBinding.tvLeft.setText("练习" + bean.getWordsNumber() + "字");
        tplBinding.tvRight.setText(bean.getTotalScore() + "分");
        tplBinding.tvTime.setText(bean.getCreatedTime());
    }

}
