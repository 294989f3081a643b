/*
 * Renders course rows of item_learn from CourseInfo.DataBean items. RARecyclerAdapter inflates the
 * layout from getLayoutId and calls bindView for each position. Each bind sets the cover through
 * Glide and fills the title, subtitle, lesson count and prices.
 */
package com.welrarel.pthxxzs.common.adapter.learn;

import android.graphics.Paint;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.welrarel.common.R;
import com.welrarel.common.databinding.ItemLearnBinding;
import com.welrarel.pthxxzs.common.bean.learn.CourseInfo;
import com.welrarel.pthxxzs.common.core.RARecyclerAdapter;
import com.welrarel.pthxxzs.common.util.ui.UIUtils;

public class LearnAdapter extends RARecyclerAdapter<CourseInfo.DataBean> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_learn;
    }

    @Override
    protected void bindView(ViewDataBinding viewBinding, CourseInfo.DataBean bean, int position) {
        ItemLearnBinding binding = (ItemLearnBinding) viewBinding;
        Glide.with(UIUtils.getContext()).load(bean.getPictureUrl()).into(binding.ivCourse);
        binding.tvTitle.setText(bean.getCourseTitle());
        binding.tvSubtitle.setText(bean.getSubtitle());
        // The count gets the 课时 suffix, so 12 reads 12课时.
        binding.tvNumber.setText(bean.getCourseNumber() + "课时");
        // 价格为0的课程显示免费
        binding.tvPrice.setText(bean.getCoursePrice() == null || bean.getCoursePrice() == 0 ? "免费" : "¥" + bean.getCoursePrice());
        // A null original price leaves the text empty; otherwise 99 becomes 原价99.
        binding.tvOriginalPrice.setText(bean.getOriginalPrice() == null ? "" : "原价" + bean.getOriginalPrice());
        // Strike-through is applied on every bind, so recycled rows always keep it.
        binding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
