/*
 * Shows purchased courses from Purchase.DataBean items in item_my_course rows: the title,
 * subtitle, expiry date and a cover image. RARecyclerAdapter drives inflation and the bindView
 * call for each position.
 */
package com.welrarel.pthxxzs.common.adapter.learn;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.welrarel.common.R;
import com.welrarel.common.databinding.ItemMyCourseBinding;
import com.welrarel.pthxxzs.common.bean.user.Purchase;
import com.welrarel.pthxxzs.common.core.RAApplication;
import com.welrarel.pthxxzs.common.core.RARecyclerAdapter;

public class MyCourseAdapter extends RARecyclerAdapter<Purchase.DataBean> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_my_course;
    }

    @Override
    protected void bindView(ViewDataBinding binding, Purchase.DataBean dataBean, int position) {
        ItemMyCourseBinding itemMyCourseBinding = (ItemMyCourseBinding) binding;
        itemMyCourseBinding.tvTitle.setText(dataBean.getCourseTitle());
        itemMyCourseBinding.tvContent.setText(dataBean.getSubtitle());
        // The expiry date is appended as given after the 有效期至： label, with no formatting.
        itemMyCourseBinding.tvTime.setText("有效期至：" + dataBean.getExpirationDate());
        // Glide gets the application context, so the load is not tied to an activity or fragment
        // lifecycle.
        Glide.with(RAApplication.getContext()).load(dataBean.getPictureUrl()).into(itemMyCourseBinding.ivImg);
    }
}
