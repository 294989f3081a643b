/*
 * Lists Train items as item_train cells that show a name and a description. Rows are stretched so
 * that a two-column grid fills a given list height.
 */
package com.welrarel.pthxxzs.common.adapter.main;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrarel.common.R;
import com.welrarel.common.databinding.ItemTrainBinding;
import com.welrarel.pthxxzs.common.bean.main.Train;
import com.welrarel.pthxxzs.common.core.RARecyclerAdapter;

public class TrainAdapter extends RARecyclerAdapter<Train> {
    /**
     * The caller sets this height in pixels. It is 0 until then, which turns the stretching off.
     */
    private int mRecyclerViewHeight;

    @Override
    protected int getLayoutId() {
        return R.layout.item_train;
    }

    /**
     * Takes effect on the next bind; nothing is redrawn here.
     */
    public void setmRecyclerViewHeight(int mRecyclerViewHeight) {
        this.mRecyclerViewHeight = mRecyclerViewHeight;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHodler holder, int position) {
        super.onBindViewHolder(holder, position);
        // 两列网格，按列表高度平分行高
        int rows = (getItemCount() + 1) / 2;
        // For 5 items rows is 3, so a height of 900 gives each cell a minimum of 300. An empty
        // list or an unset height skips this step.
        if (mRecyclerViewHeight > 0 && rows > 0) {
            holder.itemView.setMinimumHeight(mRecyclerViewHeight / rows);
        }
    }

    @Override
    protected void bindView(ViewDataBinding viewBinding, Train bean, int position) {
        ItemTrainBinding binding = (ItemTrainBinding) viewBinding;
        binding.tvName.setText(bean.getSpecialName());
        binding.tvDesc.setText(bean.getSpecialDesc());
    }
}
