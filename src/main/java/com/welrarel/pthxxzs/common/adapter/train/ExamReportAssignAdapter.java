/*
 * Binds paragraph result units with the pinyin line always visible, colouring them by passed
 * checks like the other report adapters. It also tells the owner, through the Handler given to the
 * constructor, when the last position is bound.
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

public class ExamReportAssignAdapter extends RARecyclerAdapter<ExamParseContent> {


    /**
     * Receives the last-row message; it is supplied by the owner at construction.
     */
    Handler handler;

    public ExamReportAssignAdapter(Handler handler) {
        this.handler = handler;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_train_content_duan;
    }

    @Override
    protected void bindView(ViewDataBinding mBinding, ExamParseContent item, int position) {
        // A message with what set to 99 is sent whenever the final position binds, and again each
        // time that row is rebound, so the receiver may get it more than once. sendMessage queues
        // it to the Handler rather than handling it inside this call.
        if (position == getItemCount() - 1) {
            Message message = new Message();
            message.what = 99;
            LogUtil.e(position+"item长度相等" + getItemCount());
            handler.sendMessage(message);
        }
        ItemTrainContentDuanBinding binding = (ItemTrainContentDuanBinding) mBinding;
        binding.tvContent.setText(item.getWord());
        // A pinyin of "*" is shown as an empty line while the view stays visible.
        binding.tvPinyin.setText("*".equals(item.getPinyin()) ? "" : item.getPinyin());
        binding.tvPinyin.setVisibility(View.VISIBLE);

        // The count of passed checks picks the colour: 3 is black, 2 orange, and 0 or 1 red.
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
