/*
 * Binds an exam unit made of children into a single word line and a single pinyin line, each
 * child's part coloured through its own span by how many of its three checks passed. For each
 * child the text goes into fresh builders, the colour span is set, and the builders are appended
 * in order to wordBuilder2 and yunBuilder2. Those two are set on the views at the end.
 */
package com.welrarel.pthxxzs.common.adapter.train;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welrarel.common.R;
import com.welrarel.common.databinding.ItemTrainContentBinding;
import com.welrarel.pthxxzs.common.bean.train.ExamParseContent;
import com.welrarel.pthxxzs.common.core.RARecyclerAdapter;
import com.welrarel.pthxxzs.common.util.StringUtils;
import com.welrarel.pthxxzs.common.util.ui.UIUtils;

public class ExamReportMultiAdapter extends RARecyclerAdapter<ExamParseContent> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_train_content;
    }

    @Override
    protected void bindView(ViewDataBinding mBinding, ExamParseContent entity, int position) {
        ItemTrainContentBinding binding = (ItemTrainContentBinding) mBinding;
        SpannableStringBuilder wordBuilder = new SpannableStringBuilder();
        SpannableStringBuilder yunBuilder = new SpannableStringBuilder();

        SpannableStringBuilder wordBuilder2 = new SpannableStringBuilder();
        SpannableStringBuilder yunBuilder2 = new SpannableStringBuilder();
        // Children are read in list order, which is the order their parts appear in both lines.
        for (ExamParseContent.ChildBean child : entity.getChild()) {
            // Each child gets its own span instances: a span set again on the joined lines would
            // move away from the earlier child that carries it.
            ForegroundColorSpan orangeSpan = new ForegroundColorSpan(UIUtils.getColor(R.color.color_orangeDBC2E));
            ForegroundColorSpan redSpan = new ForegroundColorSpan(UIUtils.getColor(R.color.color_redFF5E57));
            ForegroundColorSpan blackSpan = new ForegroundColorSpan(UIUtils.getColor(R.color.color_black_4444));
            wordBuilder.append(child.getWord());
            // hasPinyin records that the pinyin is non-empty and not the literal text "null"; it
            // decides whether pinyin is added to the fresh builder below.
            boolean hasPinyin = false;
            if (!StringUtils.isEmpty(child.getPinyin()) && !"null".equals(child.getPinyin())) {
                hasPinyin = true;
                yunBuilder.append(child.getPinyin());
            }

            // Fresh builders for each child, so the span set below covers only this child's text,
            // starting at 0.
            wordBuilder = new SpannableStringBuilder();
            yunBuilder = new SpannableStringBuilder();


            wordBuilder.append(child.getWord());
            if (hasPinyin) {
                yunBuilder.append(child.getPinyin());
            }


            // Example: all three flags true count 3 and the child's text is black; two true gives
            // orange, and fewer gives red.
            int correctCount = 0;
            if (child.isShengFLag()) {
                correctCount++;
            }
            if (child.isYunFlag()) {
                correctCount++;
            }
            if (child.isToneFlag()) {
                correctCount++;
            }
            if (correctCount == 3) {
                // On the word builder the span ends at the word's length; on the pinyin builder it
                // ends at the builder's length, which is 0 when the child had no pinyin.
                wordBuilder.setSpan(blackSpan, 0, child.getWord().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                yunBuilder.setSpan(blackSpan, 0, yunBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            } else if (correctCount < 2) {
                wordBuilder.setSpan(redSpan, 0, child.getWord().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                yunBuilder.setSpan(redSpan, 0, yunBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            } else if (correctCount < 3 && correctCount > 1) {
                wordBuilder.setSpan(orangeSpan, 0, child.getWord().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                yunBuilder.setSpan(orangeSpan, 0, yunBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }

            // Appending carries each child's span into the joined line at that child's offset.
            wordBuilder2.append(wordBuilder);
            yunBuilder2.append(yunBuilder);


        }


        binding.tvContent.setText(wordBuilder2);

        binding.tvPinyin.setText(yunBuilder2);


        // The pinyin line is always shown here, even when no child had pinyin and the line is
        // empty.
        binding.tvPinyin.setVisibility(View.VISIBLE);
    }


}
