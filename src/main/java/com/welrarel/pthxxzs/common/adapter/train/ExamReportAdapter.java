/*
 * Binds one exam result unit as a word and its pinyin, hiding the pinyin line when it is empty and
 * colouring both lines by how many of three checks passed.
 */
package com.welrarel.pthxxzs.common.adapter.train;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welrarel.common.R;
import com.welrarel.common.databinding.ItemTrainContentBinding;
import com.welrarel.pthxxzs.common.bean.train.ExamParseContent;
import com.welrarel.pthxxzs.common.core.RARecyclerAdapter;
import com.welrarel.pthxxzs.common.util.StringUtils;
import com.welrarel.pthxxzs.common.util.ui.UIUtils;

public class ExamReportAdapter extends RARecyclerAdapter<ExamParseContent> {


    @Override
    protected int getLayoutId() {
        return R.layout.item_train_content;
    }

    @Override
    protected void bindView(ViewDataBinding mBinding, ExamParseContent item, int position) {
        ItemTrainContentBinding binding = (ItemTrainContentBinding) mBinding;
        binding.tvContent.setText(item.getWord());
        // Visibility is set in both branches, so a recycled row never keeps the shown or hidden
        // pinyin line of its previous item.
        if (!StringUtils.isEmpty(item.getPinyin())) {
            binding.tvPinyin.setText(item.getPinyin());
            binding.tvPinyin.setVisibility(View.VISIBLE);
        } else {
            binding.tvPinyin.setVisibility(View.GONE);
        }

        // Counts passed checks from 0 to 3: 3 gives black, 2 orange, and 0 or 1 red. Example: only
        // ToneFlag true counts 1 and the row turns red.
        int correctCount = 0;
        if (item.isShengFLag()) {
            correctCount++;
        }
        if (item.isYunFlag()) {
            correctCount++;
        }
        if (item.isToneFlag()) {
            correctCount++;
        }
        if (correctCount == 3) {
            binding.tvContent.setTextColor(UIUtils.getColor(R.color.color_black_4444));
            binding.tvPinyin.setTextColor(UIUtils.getColor(R.color.color_black_4444));
        } else if (correctCount < 2) {
            binding.tvContent.setTextColor(UIUtils.getColor(R.color.color_redFF5E57));
            binding.tvPinyin.setTextColor(UIUtils.getColor(R.color.color_redFF5E57));
        } else if (correctCount < 3&&correctCount>1) {
            binding.tvContent.setTextColor(UIUtils.getColor(R.color.color_orangeDBC2E));
            binding.tvPinyin.setTextColor(UIUtils.getColor(R.color.color_orangeDBC2E));
        }
    }


}
