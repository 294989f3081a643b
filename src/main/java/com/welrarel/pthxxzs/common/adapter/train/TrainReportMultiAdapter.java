package com.welrarel.pthxxzs.common.adapter.train;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

        SpannableStringBuilder words=new SpannableStringBuilder();
        SpannableStringBuilder pinyin=new SpannableStringBuilder();

        // An empty child list leaves both lines blank.
        for (ParseContent.ChildBean childBean : bean.getChild()) {
            // Each child's word and pinyin get a span of their own colour. All three checks passed
            // is black, at least one passed is orange, and none passed is red.
            int color;
            if(childBean.isShengFLag()&&childBean.isYunFlag()&&childBean.isToneFlag()){
                color = UIUtils.getColor(R.color.color_black_4444);
            }else if(childBean.isShengFLag()||childBean.isYunFlag()||childBean.isToneFlag())
            {
                color = UIUtils.getColor(R.color.color_orangeDBC2E);
            }else {
                color = UIUtils.getColor(R.color.color_redFF5E57);
            }
            words.append(childBean.getWord(), new ForegroundColorSpan(color), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            pinyin.append(childBean.getPinyin(), new ForegroundColorSpan(color), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         }
        // The text is set after the loop, so it holds the full concatenation. For example, two
        // children "你" and "好" give "你好".
        tplBinding.tvContent.setText(words);
        tplBinding.tvPinyin.setText(pinyin);
    }

}
