/*
 * Applies the same colouring as TrainReportAdapter, but binds into item_train_content_duan: each
 * ParseContent shows its word and pinyin in one colour chosen by how many of its three flags are
 * true.
 */
package com.welrarel.pthxxzs.common.adapter.train;

import androidx.databinding.ViewDataBinding;

import com.welrarel.common.R;
import com.welrarel.common.databinding.ItemTrainContentDuanBinding;
import com.welrarel.pthxxzs.common.bean.train.ParseContent;
import com.welrarel.pthxxzs.common.core.RARecyclerAdapter;
import com.welrarel.pthxxzs.common.util.ui.UIUtils;

/**
 * <p>
 * 评测结果
 */

public class TrainReportDuanAdapter extends RARecyclerAdapter<ParseContent> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_train_content_duan;
    }

    @Override
    protected void bindView(ViewDataBinding binding, ParseContent bean, int position) {
        ItemTrainContentDuanBinding tplBinding = (ItemTrainContentDuanBinding) binding;

        tplBinding.tvPinyin.setText(bean.getPinyin());
        // A pinyin of "*" is shown as an empty line instead of the literal star; any other value
        // is shown as it is.
        tplBinding.tvPinyin.setText("*".equals(bean.getPinyin())?"":bean.getPinyin());
        tplBinding.tvContent.setText(bean.getWord());
        // The count runs from 0 to 3, so one of the three colour branches always runs: 3 is black,
        // 2 is orange, and 0 or 1 is red.
        int correctCount=0;
        if(bean.isShengFLag()){
            correctCount=correctCount+1;
        }
        if(bean.isYunFlag()){
            correctCount=correctCount+1;
        }
        if(bean.isToneFlag()){
            correctCount=correctCount+1;
        }

        if(correctCount==3){
            tplBinding.tvContent.setTextColor(UIUtils.getColor(R.color.color_black_4444));
            tplBinding.tvPinyin.setTextColor(UIUtils.getColor(R.color.color_black_4444));
        }else if(correctCount<2){
            tplBinding.tvContent.setTextColor(UIUtils.getColor(R.color.color_redFF5E57));
            tplBinding.tvPinyin.setTextColor(UIUtils.getColor(R.color.color_redFF5E57));
        }else if(correctCount<3&&correctCount>1){
            tplBinding.tvContent.setTextColor(UIUtils.getColor(R.color.color_orangeDBC2E));
            tplBinding.tvPinyin.setTextColor(UIUtils.getColor(R.color.color_orangeDBC2E));
        }


    }

}
