/*
 * Shows course chapters as collapsible rows, each holding a nested list of that chapter's files.
 * Expansion state lives in the expanded array, which setSize must build before any row is bound,
 * because bindView indexes it by position. Each bind builds a fresh CourseDetailContentAdapter
 * carrying the free flag, paid flag, handler and chapter position. A tapped file is turned into
 * clickPlay on the listener given to setOnClickPlay.
 */
package com.welrarel.pthxxzs.common.adapter.learn;

import android.os.Handler;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welrarel.common.R;
import com.welrarel.common.databinding.ItemCourseDetailBinding;
import com.welrarel.pthxxzs.common.bean.learn.CourseDetail;
import com.welrarel.pthxxzs.common.core.RARecyclerAdapter;
import com.welrarel.pthxxzs.common.util.ui.UIUtils;

public class CourseDetailAdapter extends RARecyclerAdapter<CourseDetail.CourseChapterListBean> {

    /**
     * One flag per chapter position; true means the chapter's file list is shown.
     */
    private boolean[] expanded;
    private OnClickPlayLisenter onClickPlayLisenter;
    private int freeOrNot;
    private Boolean payOrNot;
    private Handler handler;
    CourseDetailContentAdapter contentAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.item_course_detail;
    }

    //选中指定某一项
    public void itemSelect(int mposition) {
        // Toggles without redrawing, so the caller must refresh the list before the arrow and file
        // list change.
        expanded[mposition] = !expanded[mposition];
    }

    public void setSize(Integer size) {
        // Every chapter starts expanded, and a later call discards all earlier toggles; a size
        // smaller than the data count makes bindView throw for the positions beyond it.
        expanded = new boolean[size];
        for (int i = 0; i < expanded.length; i++) {
            expanded[i] = true;
        }
    }

    public void setOnClickPlay(OnClickPlayLisenter onClickPlayLisenter) {
        this.onClickPlayLisenter = onClickPlayLisenter;
    }

    public CourseDetailAdapter(int freeOrNot, Boolean payOrNot, Handler handler) {
        this.freeOrNot = freeOrNot;
        this.payOrNot = payOrNot;
        this.handler = handler;
    }

    public CourseDetailAdapter() {
    }

    @Override
    protected void bindView(ViewDataBinding viewBinding, CourseDetail.CourseChapterListBean data, final int position) {
        ItemCourseDetailBinding binding = (ItemCourseDetailBinding) viewBinding;
        binding.tvTitle.setText(data.getChapterName());

        binding.btnPackUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips this chapter and redraws every row so the arrow icon and list visibility
                // follow the new state.
                expanded[position] = !expanded[position];
                notifyDataSetChanged();
            }
        });

        // An expanded chapter gets the up arrow and a visible list, a collapsed one the down arrow
        // and a list set to GONE.
        if (expanded[position]) {
            Glide.with(UIUtils.getContext()).load(UIUtils.getDrawable(R.mipmap.ic_arrow_up)).into(binding.btnPackUp);
            binding.rvList.setVisibility(View.VISIBLE);
        } else {
            Glide.with(UIUtils.getContext()).load(UIUtils.getDrawable(R.mipmap.ic_arrow_down)).into(binding.btnPackUp);
            binding.rvList.setVisibility(View.GONE);
        }

        // Passing position lets the content adapter report the tapped file's chapter as arg1 of
        // its handler message.
        contentAdapter = new CourseDetailContentAdapter(freeOrNot, payOrNot, handler, position);
        binding.rvList.setLayoutManager(new LinearLayoutManager(UIUtils.getContext(), RecyclerView.VERTICAL, false));
        binding.rvList.setAdapter(contentAdapter);
        contentAdapter.addAll(data.getFileReferenceInfoList());
        contentAdapter.setOnClickPlayContent(new CourseDetailContentAdapter.OnClickPlayContentLisenter() {
            @Override
            public void clickPlayContent(int courseFileInfoId, String fileUrl, int position) {
                // Looks up the file by the position the content adapter reports and forwards its
                // URL, name and shotView; onClickPlayLisenter must be set before any file is
                // tapped.
                CourseDetail.CourseChapterListBean.FileReferenceInfoListBean bean = data.getFileReferenceInfoList().get(position);
                onClickPlayLisenter.clickPlay(bean.getFileUrl(), bean.getFileName(), bean.getShotView());
            }
        });
        contentAdapter.notifyDataSetChanged();
    }

    public interface OnClickPlayLisenter {
        void clickPlay(String fileUrl, String fileName, int shotView);
    }

}
