/*
 * Binds evaluation package rows. The row whose position equals defItem gets a blue background and
 * every other row gets gray. Each row is sized to a third of the screen width after an 80 dp
 * margin is taken off.
 */
package com.welrarel.pthxxzs.common.adapter.user;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ScreenUtils;
import com.welrarel.common.R;
import com.welrarel.common.databinding.ItemEvlautionPackageBinding;
import com.welrarel.pthxxzs.common.bean.user.EvaluationPackage;
import com.welrarel.pthxxzs.common.core.RARecyclerAdapter;
import com.welrarel.pthxxzs.common.util.ui.UIUtils;

public class EvaluationPackageAdapter  extends RARecyclerAdapter<EvaluationPackage.DataBean> {
    /**
     * Position of the highlighted row. It starts at 0, so the first row is blue until setDefSelect
     * is called.
     */
    private int defItem;
    @Override
    protected int getLayoutId() {
        return R.layout.item_evlaution_package;
    }

    public void setDefSelect(int defItem) {
        this.defItem = defItem;
        // Rebinds every row so the previously highlighted row goes back to gray.
        notifyDataSetChanged();
    }


    @Override
    protected void bindView(ViewDataBinding binding, EvaluationPackage.DataBean bean, int position) {
        ItemEvlautionPackageBinding evlautionPackageBinding = (ItemEvlautionPackageBinding) binding;
        if (defItem==position){
            evlautionPackageBinding.llItem.setBackgroundResource(R.drawable.shape_circle_blue_5);
        }else {
            evlautionPackageBinding.llItem.setBackgroundResource(R.drawable.shape_circle_gray_5);
        }

        ViewGroup.LayoutParams layoutParams = evlautionPackageBinding.llItem.getLayoutParams();
        // Example: on a screen 1080 px wide where dip2px(80) returns 240, each row is (1080 - 240)
        // / 3 = 280 px wide.
        layoutParams.width= (ScreenUtils.getScreenWidth()- UIUtils.dip2px(80))/3;
        evlautionPackageBinding.llItem.setLayoutParams(layoutParams);

        evlautionPackageBinding.tvSalesNumber.setText(bean.getName());
        // Concatenating with the empty string passes the price to setText as text.
        evlautionPackageBinding.tvPrice.setText(""+bean.getPrice());
        evlautionPackageBinding.tvTime.setText(bean.getAveragePrice());
    }
}
