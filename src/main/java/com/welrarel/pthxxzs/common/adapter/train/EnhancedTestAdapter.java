/*
 * Lists dated practice records, each card showing its date, a number and a foldable nested flexbox
 * list of its words. The open or folded state lives in the expanded array, indexed by adapter
 * position, so setSize must be called with the item count before any bind, and before allChecked.
 * A button on each card flips that state, but only after a show listener has been set through
 * setOnClickShow.
 */
package com.welrarel.pthxxzs.common.adapter.train;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.welrarel.common.R;
import com.welrarel.common.databinding.ItemEnhancedBinding;
import com.welrarel.pthxxzs.common.bean.train.WordBean;
import com.welrarel.pthxxzs.common.bean.train.WordTrainBean;
import com.welrarel.pthxxzs.common.core.RARecyclerAdapter;
import com.welrarel.pthxxzs.common.util.DateUtils;
import com.welrarel.pthxxzs.common.util.logger.LogUtil;
import com.welrarel.pthxxzs.common.util.ui.UIUtils;

import java.text.ParseException;
import java.util.Arrays;
import java.util.List;

public class EnhancedTestAdapter extends RARecyclerAdapter<WordBean.DataBean> {

    private EnhancedAdapter.OnClickShowLisenter onClickShowLisenter;
    private Context context;

    /**
     * One flag per position: true shows the card's nested list and false hides it; the array is
     * created by setSize.
     */
    private boolean[] expanded;
    /**
     * Reassigned on every bind, as is rvList, so both refer to the most recently bound card.
     */
    private EnhancedContentAdapter contentAdapter;
    private RecyclerView rvList;

    public EnhancedTestAdapter(Context context) {

        this.context = context;
    }

    public void setOnClickShow(EnhancedAdapter.OnClickShowLisenter onClickShowLisenter) {
        this.onClickShowLisenter = onClickShowLisenter;
    }

    /**
     * Adds each entry's pinyin length plus 20 over the public list field, which must be assigned
     * first. Example: pinyins "ma" and "shang" give (2+20)+(5+20)=47.
     */
    public int getHight() {
        int hight = 0;
        for (WordTrainBean entity : list) {
            hight += entity.getPinyin().length() + 20;
        }
        return hight;
    }

    /**
     * Folds every card by clearing all flags; the views change only on their next bind.
     */
    public void allChecked() {
        Arrays.fill(expanded, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_enhanced;
    }

    @Override
    protected void bindView(ViewDataBinding mBinding, WordBean.DataBean item, final int position) {
        final ItemEnhancedBinding binding = (ItemEnhancedBinding) mBinding;
        rvList = binding.rvList;
        try {
            // The created time is parsed with the full date-time pattern and reformatted to month
            // and day. On a ParseException the trace is printed and tvTime keeps whatever text it
            // had.
            binding.tvTime.setText(DateUtils.dateFormat(DateUtils.dateParse(item.getCreatedTime(), "yyyy-MM-dd HH:mm:ss"), "MM月dd日"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Concatenating with "" passes text, because a bare int given to setText would be read as
        // a resource id.
        binding.tvNum.setText(item.getNumber() + "");
        if (expanded[position]) {
            binding.rvList.setVisibility(View.VISIBLE);
        } else {
            binding.rvList.setVisibility(View.GONE);
        }
        // A fresh inner adapter and flexbox manager are made for each bind; SPACE_BETWEEN spreads
        // each row's words across the width.
        contentAdapter = new EnhancedContentAdapter(context);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(UIUtils.getContext());
        flexboxLayoutManager.setJustifyContent(JustifyContent.SPACE_BETWEEN);
        binding.rvList.setLayoutManager(flexboxLayoutManager);
        binding.rvList.setAdapter(contentAdapter);
        contentAdapter.addAll(item.getList());

        // The listener captures this bind's position and binding, so a toggle changes only this
        // card's flag and list.
        binding.btnPackUp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (onClickShowLisenter != null) {
                    // Nothing toggles unless a show listener is set; the saved flag is flipped
                    // and the list follows the new flag.
                    if (expanded[position]) {
                        expanded[position] = !expanded[position];
                        binding.rvList.setVisibility(View.GONE);
                        contentAdapter.notifyDataSetChanged();
                    }else {
                        expanded[position] = !expanded[position];
                        binding.rvList.setVisibility(View.VISIBLE);
                        contentAdapter.notifyDataSetChanged();
                    }

                }
            }
        });
    }

    public List<WordTrainBean> list;


    /**
     * Allocates the flag array for size items and sets every flag true, so every card starts with
     * its list shown.
     */
    public void setSize(Integer size) {
        this.expanded = new boolean[size];
        for (int i = 0; i < expanded.length; i++) {
            expanded[i] = true;
        }
        LogUtil.e("设置size");
    }

    public interface OnClickShowLisenter {
        void clickShow(String pinyin);
    }
}
