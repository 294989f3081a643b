/*
 * Shows a training report by reading an id from the injected bundle, asking the view model for the
 * report, and filling the score, duration and two grids from three LiveData streams the view model
 * publishes. The main grid is rebound on every emission, while the second grid and its surrounding
 * views stay as the layout defines them until a non-empty list arrives. Column counts are read
 * from the view model when each list arrives, so spanCount and rightSpanCount must be set before
 * the lists are posted. Both grids share one divider decoration object.
 */
package com.welrarel.pthxxzs.train.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrarel.pthxxzs.common.adapter.train.EnhancedReportContentAdapter;
import com.welrarel.pthxxzs.common.bean.train.EnhancedParseContent;
import com.welrarel.pthxxzs.common.bean.train.EnhancedReport;
import com.welrarel.pthxxzs.common.core.RAActivity;
import com.welrarel.pthxxzs.common.util.DateUtils;
import com.welrarel.pthxxzs.common.util.ui.GridItemDecoration;
import com.welrarel.pthxxzs.common.util.ui.UIUtils;
import com.welrarel.pthxxzs.train.R;
import com.welrarel.pthxxzs.train.databinding.AcEnhancedReportBinding;
import com.welrarel.pthxxzs.train.vm.EnhancedReportVM;

import java.util.List;

/**
 * 强化训练报告
 */
@Route(path = "/train/EnhancedReportAc")
public class EnhancedReportAc extends RAActivity<EnhancedReportVM, AcEnhancedReportBinding> {


    // injected from the intent extra "bundle" by EnhancedReportAc$$ARouter$$Autowired
    Bundle bundle;
    /**
     * Adapter for the main grid, created once and refilled on each resultBeans emission.
     */
    EnhancedReportContentAdapter adapter;
    /**
     * Adapter for the second grid inside llDelete; it is attached only once rightResultBeans emits
     * a non-empty list.
     */
    EnhancedReportContentAdapter rightAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_enhanced_report;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.tbTitle.setTitleTxt("训练报告");
        binding.tbTitle.setLeftListener(() -> {
            finish();
        });

        // getInt returns 0 when the key is absent, so a zero id skips the request and the views
        // keep their layout defaults; bundle itself must be non-null here.
        int id = bundle.getInt("id");
        if (id != 0) {
            viewModel.enhancedTrain(id);
        }


        adapter = new EnhancedReportContentAdapter();
        rightAdapter = new EnhancedReportContentAdapter();


        GridItemDecoration divider = new GridItemDecoration.Builder(UIUtils.getContext())
                .setHorizontalSpan(R.dimen.dp_0_5)
                .setVerticalSpan(R.dimen.dp_0_5)
                .setColorResource(R.color.color_gray999)
                .setShowLastLine(true)
                .build();
        // The count check keeps a repeated initView from stacking a second divider on the same
        // RecyclerView.
        if (binding.rvList.getItemDecorationCount() == 0) {
            binding.rvList.addItemDecoration(divider);
        }
        if (binding.rvListDelete.getItemDecorationCount() == 0) {
            binding.rvListDelete.addItemDecoration(divider);
        }


        viewModel.resultBeans.observe(this, new Observer<List<EnhancedParseContent>>() {
            @Override
            public void onChanged(List<EnhancedParseContent> enhancedParseContents) {
                // A new layout manager is set on each emission, so the column count follows
                // whatever viewModel.spanCount holds when the list arrives.
                binding.rvList.setLayoutManager(new GridLayoutManager(UIUtils.getContext(), viewModel.spanCount, RecyclerView.VERTICAL, false));
                binding.rvList.setAdapter(adapter);
                adapter.clear();
                adapter.addAll(enhancedParseContents);
                adapter.notifyDataSetChanged();

            }
        });


        viewModel.enhancedReport.observe(this, new Observer<EnhancedReport.DataBean>() {
            @Override
            public void onChanged(EnhancedReport.DataBean report) {
                binding.tvScore.setText(report.getTotalScore() + "分");
                binding.tvScoreLast.setText("上次训练所得分：" + report.getLastTotalScore() + "分");
                DateUtils.getSecondString(report.getTrainTimes() + "");
                binding.tvTime.setText("本次训练时长为" + DateUtils.secondToMin(report.getTrainTimes()) + "分钟");
            }
        });

        viewModel.rightResultBeans.observe(this, new Observer<List<EnhancedParseContent>>() {
            @Override
            public void onChanged(List<EnhancedParseContent> enhancedParseContents) {
                // An empty list leaves the second section as it was; nothing here hides it again
                // if a later emission is empty.
                if (enhancedParseContents.size() > 0) {
                    binding.rvListDelete.setLayoutManager(new GridLayoutManager(UIUtils.getContext(), viewModel.rightSpanCount, RecyclerView.VERTICAL, false));
                    binding.rvListDelete.setAdapter(rightAdapter);
                    binding.llDelete.setVisibility(View.VISIBLE);
                    binding.rvListDelete.setVisibility(View.VISIBLE);
                    binding.tvRemindDuo.setVisibility(View.VISIBLE);
                    rightAdapter.clear();
                    rightAdapter.addAll(enhancedParseContents);
                    rightAdapter.notifyDataSetChanged();
                }
            }
        });


    }



}
