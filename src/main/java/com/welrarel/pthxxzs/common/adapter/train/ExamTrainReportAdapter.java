/*
 * Binds exam report rows into item_train_report: each ExamTrain.DataBean becomes one row showing a
 * level derived from its total score, the score itself, the creation time and the paper type.
 */
package com.welrarel.pthxxzs.common.adapter.train;

import androidx.databinding.ViewDataBinding;

import com.welrarel.common.R;
import com.welrarel.common.databinding.ItemTrainReportBinding;
import com.welrarel.pthxxzs.common.bean.train.ExamTrain;
import com.welrarel.pthxxzs.common.core.RARecyclerAdapter;
import com.welrarel.pthxxzs.common.util.StringUtils;

/**
 * <p>
 * 测 考试 列表
 */

public class ExamTrainReportAdapter extends RARecyclerAdapter<ExamTrain.DataBean> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_train_report;
    }

    @Override
    protected void bindView(ViewDataBinding binding, ExamTrain.DataBean bean, int position) {
        ItemTrainReportBinding tplBinding = (ItemTrainReportBinding) binding;

        String level = StringUtils.getLevel(bean.getTotalScore());
        tplBinding.tvLeft.setText(level);
        // Concatenating with an empty string selects the text overload of setText, not the
        // resource-id one.
        tplBinding.tvRight.setText(bean.getTotalScore()+"");
        tplBinding.tvTime.setText(bean.getCreatedTime());

        // Paper type 1 shows 快速; any other value shows 全真.
        if(bean.getPaperType() ==1){
            tplBinding.tvType.setText("快速");
        }else{
            tplBinding.tvType.setText("全真");
        }
    }

}
