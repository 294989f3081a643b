/*
 * Lists exam papers with title and score, highlighting the one row whose position equals the index
 * given at construction.
 */
package com.welrarel.pthxxzs.common.adapter.train;

import androidx.databinding.ViewDataBinding;

import com.welrarel.common.R;
import com.welrarel.common.databinding.ItemExamBinding;
import com.welrarel.pthxxzs.common.bean.train.Exam;
import com.welrarel.pthxxzs.common.core.RARecyclerAdapter;
import com.welrarel.pthxxzs.common.util.ui.UIUtils;

public class ExamListAdapter extends RARecyclerAdapter<Exam.DataBean> {

    /**
     * The position to highlight is fixed for the adapter's life, since nothing here reassigns it.
     */
    private int index;

    public ExamListAdapter(int index) {
        this.index = index;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_exam;
    }

    @Override
    protected void bindView(ViewDataBinding mBinding, Exam.DataBean item, int position) {
        ItemExamBinding binding = (ItemExamBinding) mBinding;
        // Both branches set both colours, so a recycled row never keeps the highlight of the
        // position it showed before.
        if (index == position) {
            binding.tvName.setTextColor(UIUtils.getColor(R.color.color_blue1D74));
            binding.tvScore.setTextColor(UIUtils.getColor(R.color.color_blue1D74));
        } else {
            binding.tvName.setTextColor(UIUtils.getColor(R.color.color_black_4444));
            binding.tvScore.setTextColor(UIUtils.getColor(R.color.color_gray999));
        }
        binding.tvName.setText(item.getPaperTitle());
        // A null total score shows a fixed placeholder label; any other score is turned into text
        // by concatenation.
        binding.tvScore.setText(item.getTotalScore() == null ? "未测试" : "" + item.getTotalScore());
    }


}
