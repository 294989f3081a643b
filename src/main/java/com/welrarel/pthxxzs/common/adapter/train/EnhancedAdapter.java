/*
 * Shows one expandable row per dated word group. Expansion flags live in checked and loaded words
 * in words, both indexed by adapter position. Checking a row stores showPosition, posts message 0
 * and calls clickShow with the group's created time. The caller later hands the words to setList,
 * which stores them under showPosition and redraws that row. setSize must receive the item count
 * before any toggle is recorded.
 */
package com.welrarel.pthxxzs.common.adapter.train;

import android.os.Handler;
import android.util.SparseArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.welrarel.common.R;
import com.welrarel.common.databinding.ItemEnhancedBinding;
import com.welrarel.pthxxzs.common.bean.train.WordBean;
import com.welrarel.pthxxzs.common.bean.train.WordTrainBean;
import com.welrarel.pthxxzs.common.core.RARecyclerAdapter;
import com.welrarel.pthxxzs.common.util.DateUtils;

import java.text.ParseException;
import java.util.Arrays;
import java.util.List;

/**
 * 错词/生词按日期分组；展开一组时按日期取词（clickShow），由setList填入
 */
public class EnhancedAdapter extends RARecyclerAdapter<WordBean.DataBean> {
    private final Handler handler;
    private OnClickShowLisenter onClickShowLisenter;
    private boolean[] checked = new boolean[0];
    private final SparseArray<List<WordTrainBean>> words = new SparseArray<>();
    /**
     * A value of -1 means no group is waiting for words, and setList then drops its list.
     */
    private int showPosition = -1;

    public EnhancedAdapter(Handler handler) {
        this.handler = handler;
    }

    public void setOnClickShow(OnClickShowLisenter onClickShowLisenter) {
        this.onClickShowLisenter = onClickShowLisenter;
    }

    public void setSize(int size) {
        checked = new boolean[size];
    }

    //全部收起
    public void cleanChecked() {
        // Nothing is redrawn here; the caller must refresh the list to show the collapsed rows.
        Arrays.fill(checked, false);
        words.clear();
        showPosition = -1;
    }

    //展开的那一组的词
    public void setList(List<WordTrainBean> list) {
        // Message 99 is posted even when the list is then dropped because no group is selected.
        handler.sendEmptyMessage(99);
        if (showPosition < 0) return;
        words.put(showPosition, list);
        notifyItemChanged(showPosition);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_enhanced;
    }

    @Override
    protected void bindView(ViewDataBinding mBinding, WordBean.DataBean item, final int position) {
        ItemEnhancedBinding binding = (ItemEnhancedBinding) mBinding;
        try {
            // On a parse failure the stack trace is printed and tvTime keeps its previous text.
            binding.tvTime.setText(DateUtils.dateFormat(DateUtils.dateParse(item.getCreatedTime(), "yyyy-MM-dd HH:mm:ss"), "MM月dd日"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        binding.tvNum.setText(item.getNumber() + "");
        boolean show = position < checked.length && checked[position];
        EnhancedContentAdapter contentAdapter = new EnhancedContentAdapter(binding.getRoot().getContext());
        contentAdapter.addAll(words.get(position));
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(binding.getRoot().getContext());
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.rvList.setLayoutManager(flexboxLayoutManager);
        binding.rvList.setAdapter(contentAdapter);
        binding.rvList.setVisibility(show ? View.VISIBLE : View.GONE);
        // The old listener is removed first, so setChecked below does not fire it with a recycled
        // row's state.
        binding.btnPackUp.setOnCheckedChangeListener(null);
        binding.btnPackUp.setChecked(show);
        binding.btnPackUp.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Expanding with a listener set puts off the redraw until setList delivers the words.
            // Collapsing, or expanding with no listener, rebinds at once, which hides rvList.
            if (position < checked.length) checked[position] = isChecked;
            if (isChecked && onClickShowLisenter != null) {
                showPosition = position;
                handler.sendEmptyMessage(0);
                onClickShowLisenter.clickShow(item.getCreatedTime());
            } else {
                notifyItemChanged(position);
            }
        });
    }

    public interface OnClickShowLisenter {
        void clickShow(String id);
    }
}
