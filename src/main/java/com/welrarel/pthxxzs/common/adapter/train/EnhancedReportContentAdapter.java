/*
 * Shows one report entry as a word line and a pinyin line, coloured by how many of the ShengFLag,
 * YunFlag and ToneFlag checks passed: three gives black, exactly two orange, fewer red. An entry
 * with children shows the children's texts joined in order, each child coloured on its own through
 * spans. An entry without children colours the whole views instead.
 */
package com.welrarel.pthxxzs.common.adapter.train;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welrarel.common.R;
import com.welrarel.common.databinding.ItemEnhancedReportContentBinding;
import com.welrarel.pthxxzs.common.bean.train.EnhancedParseContent;
import com.welrarel.pthxxzs.common.core.RARecyclerAdapter;
import com.welrarel.pthxxzs.common.util.StringUtils;
import com.welrarel.pthxxzs.common.util.ui.UIUtils;

public class EnhancedReportContentAdapter extends RARecyclerAdapter<EnhancedParseContent> {


    @Override
    protected int getLayoutId() {
        return R.layout.item_enhanced_report_content;
    }

    @Override
    protected void bindView(ViewDataBinding mBinding, EnhancedParseContent item, int position) {
        ItemEnhancedReportContentBinding binding = (ItemEnhancedReportContentBinding) mBinding;
        // The parent's word and pinyin are set first. When children exist, both texts are replaced
        // below, but the pinyin line keeps the visibility decided here from the parent's pinyin.
        binding.tvContent.setText(item.getWord());
        if (!StringUtils.isEmpty(item.getPinyin())) {
            binding.tvPinyin.setText(item.getPinyin());
            binding.tvPinyin.setVisibility(View.VISIBLE);
        } else {
            binding.tvPinyin.setVisibility(View.GONE);
        }
        // Children path: each child's word and pinyin are coloured in their own small builders,
        // then appended in order to two joined builders, so one view shows every child in its own
        // colour.
        if (item.getChild() != null) {
            SpannableStringBuilder weiSpannablebBuilder = new SpannableStringBuilder();
            SpannableStringBuilder yunSpannablebBuilder = new SpannableStringBuilder();
            for (int i = 0; i < item.getChild().size(); i++) {
                EnhancedParseContent.ChildBean bean = item.getChild().get(i);
                // Each child gets its own span instances: a span set again on the joined line
                // would move away from the earlier child that carries it.
                ForegroundColorSpan orangeSpan = new ForegroundColorSpan(UIUtils.getColor(R.color.color_orangeDBC2E));
                ForegroundColorSpan redSpan = new ForegroundColorSpan(UIUtils.getColor(R.color.color_redFF5E57));
                ForegroundColorSpan blackSpan = new ForegroundColorSpan(UIUtils.getColor(R.color.color_black_4444));
                SpannableStringBuilder pinyinSpannableBuilder = new SpannableStringBuilder();
                SpannableStringBuilder wordSpannablebBuilder = new SpannableStringBuilder();
                wordSpannablebBuilder.append(bean.getWord());
                // A child pinyin that is empty or the literal text "null" adds nothing, leaving
                // the pinyin builder empty so the span set on it covers length 0.
                if (!StringUtils.isEmpty(bean.getPinyin()) && !"null".equals(bean.getPinyin())) {
                    pinyinSpannableBuilder.append(bean.getPinyin());
                }
                // Counts the passed checks, from 0 to 3. Example: ShengFLag and YunFlag true with
                // ToneFlag false gives 2, which takes the orange branch.
                int correctCount = 0;
                if (bean.isShengFLag()) {
                    correctCount++;
                }
                if (bean.isYunFlag()) {
                    correctCount++;
                }
                if (bean.isToneFlag()) {
                    correctCount++;
                }
                // The three branches cover every count: 3 is black, 0 or 1 is red, and the last
                // branch is exactly 2, which is orange.
                if (correctCount == 3) {
                    wordSpannablebBuilder.setSpan(blackSpan, 0, bean.getWord().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    pinyinSpannableBuilder.setSpan(blackSpan, 0, pinyinSpannableBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                } else if (correctCount < 2) {
                    wordSpannablebBuilder.setSpan(redSpan, 0, bean.getWord().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    pinyinSpannableBuilder.setSpan(redSpan, 0, pinyinSpannableBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                } else if (correctCount < 3 && correctCount > 1) {
                    wordSpannablebBuilder.setSpan(orangeSpan, 0, bean.getWord().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    pinyinSpannableBuilder.setSpan(orangeSpan, 0, pinyinSpannableBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
                // Appending a Spanned into the joined builder carries its colour span over to the
                // appended range.
                weiSpannablebBuilder.append(wordSpannablebBuilder);
                yunSpannablebBuilder.append(pinyinSpannableBuilder);

            }
            binding.tvContent.setText(weiSpannablebBuilder);
            binding.tvPinyin.setText(yunSpannablebBuilder);
        }else {


            // No children: the same count colours the whole word and pinyin views through
            // setTextColor instead of spans.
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
            } else if (correctCount < 3 && correctCount > 1) {
                binding.tvContent.setTextColor(UIUtils.getColor(R.color.color_orangeDBC2E));
                binding.tvPinyin.setTextColor(UIUtils.getColor(R.color.color_orangeDBC2E));
            }
        }

    }


}
