/*
 * Binds each WordTrainBean of one group into item_enhanced_content. The pinyin and word text are
 * shown after their & separators are handled.
 */
package com.welrarel.pthxxzs.common.adapter.train;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.welrarel.common.R;
import com.welrarel.common.databinding.ItemEnhancedContentBinding;
import com.welrarel.pthxxzs.common.bean.train.WordTrainBean;
import com.welrarel.pthxxzs.common.core.RARecyclerAdapter;

/**
 * 一组里的词：拼音和词
 */
public class EnhancedContentAdapter extends RARecyclerAdapter<WordTrainBean> {
    public EnhancedContentAdapter(Context context) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_enhanced_content;
    }

    @Override
    protected void bindView(ViewDataBinding mBinding, WordTrainBean item, int position) {
        ItemEnhancedContentBinding binding = (ItemEnhancedContentBinding) mBinding;
        // Pinyin ni&hao becomes ni hao, while the & separators in the content are removed entirely
        // rather than replaced by spaces.
        binding.tvPinyin.setText(item.getPinyin().replace("&", " "));
        binding.tvContent.setText(item.getContent().replace("&", ""));
    }
}
