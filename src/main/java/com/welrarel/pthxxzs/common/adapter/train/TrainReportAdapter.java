/*
 * Colours each evaluated character of a result by how many of its three checks passed. The word
 * and pinyin go into item_train_content, and both lines share one colour chosen from the count of
 * true flags among isShengFLag, isYunFlag and isToneFlag.
 */
package com.welrarel.pthxxzs.common.adapter.train;

import androidx.databinding.ViewDataBinding;

import com.welrarel.common.R;
import com.welrarel.common.databinding.ItemTrainContentBinding;
import com.welrarel.pthxxzs.common.bean.train.ParseContent;
import com.welrarel.pthxxzs.common.core.RARecyclerAdapter;
import com.welrarel.pthxxzs.common.util.ui.UIUtils;

/**
 * <p>
 * 评测结果
 */

public class TrainReportAdapter extends RARecyclerAdapter<ParseContent> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_train_content;
    }

    @Override
    protected void bindView(ViewDataBinding binding, ParseContent bean, int position) {
        ItemTrainContentBinding tplBinding = (ItemTrainContentBinding) binding;

        tplBinding.tvPinyin.setText(bean.getPinyin());
        tplBinding.tvContent.setText(bean.getWord());
        // The count runs from 0 to 3, and every value reaches one branch below, so recycled rows
        // never keep an earlier colour.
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

        // For example, isShengFLag and isToneFlag true with isYunFlag false gives 2, which skips
        // the first two branches and shows orange; 3 is black, and 0 or 1 is red.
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
