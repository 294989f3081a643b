/*
 * Binds a word result row showing pinyin, word and three result badges; each badge takes the green
 * result drawable and colour when its check passed, and the red ones when it failed.
 */
package com.welrarel.pthxxzs.common.adapter.train;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welrarel.common.R;
import com.welrarel.common.databinding.ItemEnhancedTrainResultBinding;
import com.welrarel.pthxxzs.common.bean.train.WordResultBean;
import com.welrarel.pthxxzs.common.core.RARecyclerAdapter;
import com.welrarel.pthxxzs.common.util.ui.UIUtils;

public class EnhancedResultAdapter extends RARecyclerAdapter<WordResultBean> {
    @Override
    protected int getLayoutId() {
        return R.layout.item_enhanced_train_result;
    }

    @Override
    protected void bindView(ViewDataBinding mBinding, WordResultBean item, int position) {
        ItemEnhancedTrainResultBinding binding = (ItemEnhancedTrainResultBinding) mBinding;
        binding.tvPinyin.setText(item.getPinyin());
        binding.tvContent.setText(item.getWord());
        // ToneFlag, ShengFLag and YunFlag results go to the tvShengdiao, tvShengmu and tvYun
        // badges in turn.
        setResult(item.isToneFlag(), binding.tvShengdiao);
        setResult(item.isShengFLag(), binding.tvShengmu);
        setResult(item.isYunFlag(), binding.tvYun);
    }


    /**
     * Background and text colour come from the same flag, so a badge never mixes pass and fail
     * looks; the Boolean is unboxed for both ternaries.
     */
    private void setResult(Boolean falg, TextView view) {

        view.setBackground(UIUtils.getDrawable(falg ? R.mipmap.ic_result_green : R.mipmap.ic_result_red));
        view.setTextColor(UIUtils.getColor(falg ? R.color.color_green27C840 : R.color.color_redFF5E57));
    }
}
