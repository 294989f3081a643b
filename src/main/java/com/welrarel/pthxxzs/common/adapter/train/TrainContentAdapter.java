/*
 * Binds TrainContent items into item_train_content, showing content text and pinyin. One
 * adapter-wide flag decides whether pinyin is shown, and changeContent switches that flag and
 * rebinds all rows.
 */
package com.welrarel.pthxxzs.common.adapter.train;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welrarel.common.R;
import com.welrarel.common.databinding.ItemTrainContentBinding;
import com.welrarel.pthxxzs.common.bean.train.TrainContent;
import com.welrarel.pthxxzs.common.core.RARecyclerAdapter;
import com.welrarel.pthxxzs.common.util.StringUtils;

public class TrainContentAdapter extends RARecyclerAdapter<TrainContent> {

    /**
     * True hides the pinyin line on every row, and rows start with pinyin hidden.
     */
    private boolean isContent=true;

    @Override
    protected int getLayoutId() {
        return R.layout.item_train_content;
    }

    @Override
    protected void bindView(ViewDataBinding binding, TrainContent bean, int position) {
        ItemTrainContentBinding tplBinding = (ItemTrainContentBinding) binding;

        bean.getContent().equals("\n");

        tplBinding.tvPinyin.setText(bean.getPinyin());
        if("*".equals(bean.getPinyin())){
            // Empty pinyin shows as blank; other pinyin is passed through
            // StringUtils.filterTextByHna first.
            tplBinding.tvPinyin.setText(!StringUtils.isEmpty(bean.getPinyin())?StringUtils.filterTextByHna(bean.getPinyin()):"");
        }else{
            tplBinding.tvPinyin.setText(!StringUtils.isEmpty(bean.getPinyin())?StringUtils.filterTextByHna(bean.getPinyin()):"");
        }

        tplBinding.tvContent.setText(bean.getContent());

        if(isContent){
            tplBinding.tvPinyin.setVisibility(View.GONE);
        }else {
            tplBinding.tvPinyin.setVisibility(View.VISIBLE);
        }
    }

    public void changeContent(boolean isContent){
        this.isContent=isContent;
        // Without this call, rows already on screen would keep their old pinyin visibility until
        // they were rebound.
        notifyDataSetChanged();
    }

}
