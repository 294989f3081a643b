/*
 * Binds Instructions items into the item_apply row layout, showing only the article name in tvUrl.
 */
package com.welrarel.pthxxzs.common.adapter.train;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welrarel.common.R;
import com.welrarel.common.databinding.ItemApplyBinding;
import com.welrarel.pthxxzs.common.bean.train.Instructions;
import com.welrarel.pthxxzs.common.core.RARecyclerAdapter;

public class InstructionsAdapter extends RARecyclerAdapter<Instructions> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_apply;
    }

    @Override
    protected void bindView(ViewDataBinding binding, Instructions bean, int position) {
        ItemApplyBinding tplBinding = (ItemApplyBinding) binding;
        tplBinding.tvUrl.setText(bean.getArticleName());

        // item_apply also carries a copy control, which these rows hide so that only the article
        // name shows.
        tplBinding.tvCopy.setVisibility(View.GONE);

    }

}
