/*
 * Binds paragraph result units with word and pinyin always visible, coloured by how many checks
 * passed. Only when built with type 3 does it notify its Handler as the last position binds.
 */
package com.welrarel.pthxxzs.common.adapter.train;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welrarel.common.R;
import com.welrarel.common.databinding.ItemTrainContentDuanBinding;
import com.welrarel.pthxxzs.common.bean.train.ExamParseContent;
import com.welrarel.pthxxzs.common.core.RARecyclerAdapter;
import com.welrarel.pthxxzs.common.util.logger.LogUtil;
import com.welrarel.pthxxzs.common.util.ui.UIUtils;

public class ExamReportDuanAdapter extends RARecyclerAdapter<ExamParseContent> {

    /**
     * Only the value 3 turns on the last-row message; any other value just binds rows.
     */
    private int type;

    private Handler handler;

    public ExamReportDuanAdapter(Handler handler, int type) {
        this.handler = handler;
        this.type = type;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_train_content_duan;
    }

    @Override
    protected void bindView(ViewDataBinding mBinding, ExamParseContent item, int position) {
        // With type 3, the final position sends a message with what set to 99 to the handler, and
        // sends it again on every rebind of that row.
        if (type == 3) {
            if (position == getItemCount() - 1) {
                Message message = new Message();
                message.what = 99;
                LogUtil.e(position + "item长度相等" + getItemCount());
                handler.sendMessage(message);
            }
        }


        ItemTrainContentDuanBinding binding = (ItemTrainContentDuanBinding) mBinding;
        binding.tvContent.setText(item.getWord());
        // Pinyin is shown as given, with no special case for "*" or empty text.
        binding.tvPinyin.setText(item.getPinyin());
        binding.tvPinyin.setVisibility(View.VISIBLE);

        // Example: ShengFLag true and the other two false counts 1, so both lines turn red; two
        // passes give orange and three give black.
        int correctCount = 0;
        if (item.isShengFLag()) {
            correctCount++;
        }
        if (item.isYunFlag()) {
            correctCount++;
        }
        if (item.isToneFlag()) {
            correctCount++;
        }
        if (correctCount == 3) {
            binding.tvContent.setTextColor(UIUtils.getColor(R.color.color_black_4444));
            binding.tvPinyin.setTextColor(UIUtils.getColor(R.color.color_black_4444));
        } else if (correctCount < 2) {
            binding.tvContent.setTextColor(UIUtils.getColor(R.color.color_redFF5E57));
            binding.tvPinyin.setTextColor(UIUtils.getColor(R.color.color_redFF5E57));
        } else if (correctCount < 3 && correctCount > 1) {
            binding.tvContent.setTextColor(UIUtils.getColor(R.color.color_orangeDBC2E));
            binding.tvPinyin.setTextColor(UIUtils.getColor(R.color.color_orangeDBC2E));
        }


    }


}
