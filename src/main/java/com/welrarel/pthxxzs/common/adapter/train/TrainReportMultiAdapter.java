package com.welrarel.pthxxzs.common.adapter.train;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.ViewDataBinding;

import com.welrarel.common.R;
import com.welrarel.common.databinding.ItemTrainContentBinding;
import com.welrarel.pthxxzs.common.bean.train.ParseContent;
import com.welrarel.pthxxzs.common.core.RARecyclerAdapter;
import com.welrarel.pthxxzs.common.util.ui.UIUtils;

/**
 * <p>
 * 评测结果
 */

public class TrainReportMultiAdapter extends RARecyclerAdapter<ParseContent> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_train_content;
    }

    /**
     * Joins a word's child syllables into one line of text and one line of pinyin.
     */
    @Override
    protected void bindView(ViewDataBinding binding, ParseContent bean, int position) {
        ItemTrainContentBinding tplBinding = (ItemTrainContentBinding) binding;

        ForegroundColorSpan ColorOrange = new ForegroundColorSpan(UIUtils.getColor(R.color.color_orangeDBC2E));
        ForegroundColorSpan ColorRed = new ForegroundColorSpan(UIUtils.getColor(R.color.color_redFF5E57));
        ForegroundColorSpan ColorBlack = new ForegroundColorSpan(UIUtils.getColor(R.color.color_black_4444));

        SpannableStringBuilder name=new SpannableStringBuilder();
        SpannableStringBuilder Pinyin=new SpannableStringBuilder();

        // An empty child list leaves both lines blank and keeps the colours from the recycled row.
        for (ParseContent.ChildBean childBean : bean.getChild()) {
            name.append(childBean.getWord());
            Pinyin.append(childBean.getPinyin());
            // The colour is set again for each child on the same two views, so the last child
            // alone decides the row colour. All three checks passed is black, at least one passed
            // is orange, and none passed is red.
            if(childBean.isShengFLag()&&childBean.isYunFlag()&&childBean.isToneFlag()){
                 tplBinding.tvContent.setTextColor(UIUtils.getColor(R.color.color_black_4444));
                tplBinding.tvPinyin.setTextColor(UIUtils.getColor(R.color.color_black_4444));
            }else if(childBean.isShengFLag()||childBean.isYunFlag()||childBean.isToneFlag())
            {
                tplBinding.tvContent.setTextColor(UIUtils.getColor(R.color.color_orangeDBC2E));
                tplBinding.tvPinyin.setTextColor(UIUtils.getColor(R.color.color_orangeDBC2E));
            }else {
                 tplBinding.tvContent.setTextColor(UIUtils.getColor(R.color.color_redFF5E57));
                 tplBinding.tvPinyin.setTextColor(UIUtils.getColor(R.color.color_redFF5E57));
            }
         }
        // The text is set after the loop, so it holds the full concatenation. For example, two
        // children "你" and "好" give "你好".
        tplBinding.tvContent.setText(name);
        tplBinding.tvPinyin.setText(Pinyin);
    }

}
