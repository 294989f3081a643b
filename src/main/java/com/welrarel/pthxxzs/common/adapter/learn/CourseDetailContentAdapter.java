/*
 * Lists the files of one chapter and shows for each a numbered title, a duration and whether it is
 * open, on trial or locked. The constructor decides once for the whole chapter whether every file
 * can play, from freeOrNot equal to 1 or payOrNot true. A tap marks the file as playing, calls the
 * listener set through setOnClickPlayContent, posts a message to the shared handler and redraws.
 * bindView then colours each row from the file's play flag.
 */
package com.welrarel.pthxxzs.common.adapter.learn;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welrarel.common.R;
import com.welrarel.common.databinding.ItemCourseDetailContentBinding;
import com.welrarel.pthxxzs.common.bean.learn.CourseDetail;
import com.welrarel.pthxxzs.common.core.RARecyclerAdapter;
import com.welrarel.pthxxzs.common.util.FormatDuration;
import com.welrarel.pthxxzs.common.util.ui.UIUtils;

public class CourseDetailContentAdapter extends RARecyclerAdapter<CourseDetail.CourseChapterListBean.FileReferenceInfoListBean> {

    private OnClickPlayContentLisenter contentLisenter;
    private Handler handler;
    /**
     * Chapter position in the outer list, sent as arg1 of the tap message.
     */
    private int index;
    private Boolean canPlay = false;
    private Integer oldId;
    private Integer newId = 999999;

    CourseDetailContentAdapter(int freeOrNot,Boolean payOrNot,Handler handler, int index) {
        this.handler = handler;
        this.index = index;
        // Either condition unlocks every file; if neither holds, each row falls back on its own
        // shotView value.
        if(freeOrNot==1){
            this.canPlay =true;
        }
        // payOrNot is unboxed here, so it must not be null.
        if(payOrNot){
            this.canPlay =true;
        }
    }

    public void setOnClickPlayContent(OnClickPlayContentLisenter contentLisenter) {
        this.contentLisenter = contentLisenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_course_detail_content;
    }

    @Override
    protected void bindView(final ViewDataBinding viewBinding, final CourseDetail.CourseChapterListBean.FileReferenceInfoListBean item, final int position) {
        final ItemCourseDetailContentBinding binding = (ItemCourseDetailContentBinding) viewBinding;

        // Scales times by 1000 before formatting; for example 90 becomes 90000.
        binding.tvTime.setText(FormatDuration.formatMin(item.getTimes()*1000));
        String title = (position+1) +"  "+item.getFileName();
        // Pads one-digit numbers with a zero, so position 8 gives 09 while position 9 gives 10.
        if(position+1<10){
            title = "0"+(position+1)+"  "+item.getFileName();
        }
        binding.tvTitle.setText(title);

        if (canPlay) {
            binding.tvTry.setVisibility(View.GONE);
            binding.tvLock.setVisibility(View.GONE);
        } else {
            // Without full access, a shotView of 1 shows the trial label and any other value shows
            // the lock label.
            if(item.getShotView()==1){
                binding.tvTry.setVisibility(View.VISIBLE);
                binding.tvLock.setVisibility(View.GONE);
            }else{
                binding.tvTry.setVisibility(View.GONE);
                binding.tvLock.setVisibility(View.VISIBLE);
            }
        }

        binding.clItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap does nothing until a listener is set, so the handler is never messaged
                // without one.
                if (contentLisenter != null) {
                    binding.tvTime.setTextColor(UIUtils.getColor(R.color.color_blue1D74));
                    binding.tvTitle.setTextColor(UIUtils.getColor(R.color.color_blue1D74));
                    // The flag set here survives notifyDataSetChanged, so the row stays blue when
                    // rebound; nothing clears it, so files tapped earlier keep it too.
                    item.setPlay(true);
                    newId = item.getCourseFileInfoId();
                    contentLisenter.clickPlayContent(item.getCourseFileInfoId(), item.getFileUrl(), position);
                    Message msg = new Message();
                    // what 0 with the file as obj, the chapter index as arg1 and the file position
                    // as arg2 lets the handler locate the tapped file.
                    msg.what = 0;
                    msg.obj = item;
                    msg.arg1 = index;
                    msg.arg2 = position;
                    handler.sendMessage(msg);
                    notifyDataSetChanged();
                }
            }
        });
        // Colour follows only the item's play flag, so a recycled row shows the state of the file
        // it now holds.
        if (item.isPlay()) {
            binding.tvTime.setTextColor(UIUtils.getColor(R.color.color_blue1D74));
            binding.tvTitle.setTextColor(UIUtils.getColor(R.color.color_blue1D74));
        } else {
            binding.tvTime.setTextColor(UIUtils.getColor(R.color.color_gray999));
            binding.tvTitle.setTextColor(UIUtils.getColor(R.color.color_gray999));
        }
    }

    public interface OnClickPlayContentLisenter {
        void clickPlayContent(int courseFileInfoId, String fileUrl, int position);
    }
}
