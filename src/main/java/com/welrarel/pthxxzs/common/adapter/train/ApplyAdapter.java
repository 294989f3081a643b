/*
 * Binds Information items into item_apply rows and puts each item's content into tvUrl.
 * RARecyclerAdapter supplies inflation and calls bindView for each position.
 */
package com.welrarel.pthxxzs.common.adapter.train;

import androidx.databinding.ViewDataBinding;

import com.welrarel.common.R;
import com.welrarel.common.databinding.ItemApplyBinding;
import com.welrarel.pthxxzs.common.bean.train.Information;
import com.welrarel.pthxxzs.common.core.RARecyclerAdapter;

/**
 * 报名入口 / 分数查询：显示地址，点击复制
 */
public class ApplyAdapter extends RARecyclerAdapter<Information> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_apply;
    }

    @Override
    protected void bindView(ViewDataBinding binding, Information bean, int position) {
        ItemApplyBinding tplBinding = (ItemApplyBinding) binding;
        // The content is shown as is, with no trimming or formatting.
        tplBinding.tvUrl.setText(bean.getContent());
    }

}
