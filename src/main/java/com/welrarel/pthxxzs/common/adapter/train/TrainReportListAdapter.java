/*
 * Binds TrainReport.DataBean entries into item_train_report, the row layout also used for exam
 * reports, showing the subject type, wrong-character count, total score and creation time.
 */
package com.welrarel.pthxxzs.common.adapter.train;

import androidx.databinding.ViewDataBinding;

import com.welrarel.common.R;
import com.welrarel.common.databinding.ItemTrainReportBinding;
import com.welrarel.pthxxzs.common.bean.train.TrainReport;
import com.welrarel.pthxxzs.common.core.RARecyclerAdapter;

/**
 * <p>
 * 评测结果
 */

public class TrainReportListAdapter extends RARecyclerAdapter<TrainReport.DataBean> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_train_report;
    }

    @Override
    protected void bindView(ViewDataBinding binding, TrainReport.DataBean bean, int position) {
        ItemTrainReportBinding tplBinding = (ItemTrainReportBinding) binding;

        // Ids 1 to 4 map to 单音, 多音, 短文 and 命题; any other id sets no text on tvType.
        switch (bean.getSubjectTypeId()){
            case 1:
                tplBinding.tvType.setText("单音");
                break;
            case 2:
                tplBinding.tvType.setText("多音");
                break;
            case 3:
                tplBinding.tvType.setText("短文");
                break;
            case 4 :
                tplBinding.tvType.setText("命题");
                break;
        }

        // For example, 3 errors and 90 points show as 错字3个 and 90分.
        tplBinding.tvLeft.setText("错字"+bean.getErrorWordCount()+"个");
        tplBinding.tvRight.setText(bean.getTotalScore()+"分");
        tplBinding.tvTime.setText(bean.getCreatedTime()) ;

    }

}
