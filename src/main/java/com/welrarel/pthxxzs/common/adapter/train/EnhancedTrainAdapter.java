/*
 * Binds a training word row with its pinyin above the content, hiding the pinyin when the shared
 * "pinyin" setting is false.
 */
package com.welrarel.pthxxzs.common.adapter.train;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welrarel.common.R;
import com.welrarel.common.databinding.ItemEnhancedTrainBinding;
import com.welrarel.pthxxzs.common.bean.train.WordTrainBean;
import com.welrarel.pthxxzs.common.core.RAApplication;
import com.welrarel.pthxxzs.common.core.RARecyclerAdapter;

public class EnhancedTrainAdapter extends RARecyclerAdapter<WordTrainBean> {


    @Override
    protected int getLayoutId() {
        return R.layout.item_enhanced_train;
    }

    @Override
    protected void bindView(ViewDataBinding mBinding, WordTrainBean item, int position) {
        ItemEnhancedTrainBinding binding = (ItemEnhancedTrainBinding) mBinding;
        binding.tvPinyin.setText(item.getPinyin());
        binding.tvContent.setText(item.getContent());
        // The setting is read on every bind with a default of true, so pinyin shows when the key
        // was never saved, and a changed value takes effect as rows rebind.
        if (RAApplication.getShare().getBoolean("pinyin", true)) {
            binding.tvPinyin.setVisibility(View.VISIBLE);
        }else {
            binding.tvPinyin.setVisibility(View.GONE);
        }
    }


}
