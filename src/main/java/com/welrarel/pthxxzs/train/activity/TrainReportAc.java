/*
 * Shows one training report. initView reads the report item passed in the injected bundle and asks
 * the view model to load that report by id. Observers then fill the score, typo count and duration
 * from reportContent. Each list observer picks a grid layout and an adapter, then calls setView to
 * drop the loading dialog and reveal the page. The parseContent observer reads reportContent's
 * current value, so reportContent must be posted before parseContent.
 */
package com.welrarel.pthxxzs.train.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrarel.pthxxzs.common.adapter.train.TrainReportAdapter;
import com.welrarel.pthxxzs.common.adapter.train.TrainReportDuanAdapter;
import com.welrarel.pthxxzs.common.adapter.train.TrainReportMultiAdapter;
import com.welrarel.pthxxzs.common.bean.train.ParseContent;
import com.welrarel.pthxxzs.common.bean.train.TrainReport;
import com.welrarel.pthxxzs.common.bean.train.TrainReportContent;
import com.welrarel.pthxxzs.common.core.RAActivity;
import com.welrarel.pthxxzs.common.util.logger.LogUtil;
import com.welrarel.pthxxzs.common.util.ui.GridItemDecoration;
import com.welrarel.pthxxzs.common.util.ui.TitleBarView;
import com.welrarel.pthxxzs.common.util.ui.UIUtils;
import com.welrarel.pthxxzs.train.R;
import com.welrarel.pthxxzs.train.databinding.AcTrainReportBinding;
import com.welrarel.pthxxzs.train.vm.TrainReportVM;

import java.util.List;

@Route(path = "/train/TrainReportAc")
public class TrainReportAc extends RAActivity<TrainReportVM, AcTrainReportBinding> {


    /**
     * Filled from the launch Intent by the ARouter injector under the name "bundle". initView
     * calls getSerializable on it with no null check, so it must already hold a Bundle when
     * initView runs.
     */
    @Autowired(name = "bundle")
    Bundle bundle;
    /**
     * All three adapters are created once in initView and reused by every observer emission.
     */
    private TrainReportAdapter trainReportAdapter;
    private TrainReportMultiAdapter trainReportMultiAdapter;
    private TrainReportDuanAdapter trainReportDuanAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.ac_train_report;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The loading dialog stays up until setView clears it, which happens only after a list
        // observer fires.
        viewModel.dialog.setValue(true);
        binding.tbTitle.setTitleTxt("训练报告");
        //设置返回事件
        binding.tbTitle.setLeftListener(new TitleBarView.LeftBtnClickListener() {
            @Override
            public void leftClick() {
                finish();
            }
        });

        // The list screen puts the clicked report under "item". If that entry is absent, no load
        // is requested and the dialog is never dismissed by this screen.
        TrainReport.DataBean bean = (TrainReport.DataBean) bundle.getSerializable("item");
        if (bean != null) {
            viewModel.userTrainNotes(bean.getId());
        }
        viewModel.reportContent.observe(this, new Observer<TrainReportContent>() {
            @Override
            public void onChanged(TrainReportContent content) {
                // A null previous score gives the "not yet scored" text; a value of 85 gives
                // "上次训练得分:85分".
                String lastScore = content.getLastTotalScore() == null ? "上次训练得分:暂未得分" : "上次训练得分:" + content.getLastTotalScore() + "分";
                binding.tvScoreLast.setText(lastScore);
                binding.tvScore.setText(content.getTotalScore() + "");
                binding.tvContent.setText("本次错别字" + content.getErrorWordCount() + "个");
                // The duration is fixed text keyed by subject type, not a measured time: type 3
                // shows 4 minutes, type 4 shows 3 minutes, and any other type shows 3 minutes 30
                // seconds.
                if (content.getSubjectTypeId() == 3) {
                    binding.tvTime.setText("本次训练时长：4分钟");
                } else if (content.getSubjectTypeId() == 4) {
                    binding.tvTime.setText("本次训练时长：3分钟");
                } else {
                    binding.tvTime.setText("本次训练时长：3分30秒");
                }
            }
        });

        trainReportAdapter = new TrainReportAdapter();
        trainReportMultiAdapter = new TrainReportMultiAdapter();
        trainReportDuanAdapter = new TrainReportDuanAdapter();
        viewModel.parseContent.observe(this, new Observer<List<ParseContent>>() {
            @Override
            public void onChanged(List<ParseContent> list) {

                //判断题目的类型，根据类型进行初始化adapter
                int subjectTypeId = viewModel.reportContent.getValue().getSubjectTypeId();
                // Types 1 and 2 share a 0.5dp gray grid divider that also draws the last line. Any
                // other type falls through to the paragraph-style adapter.
                if (2 == subjectTypeId || 1 == subjectTypeId) {
                    GridItemDecoration dividerItem = new GridItemDecoration.Builder(UIUtils.getContext())
                            .setHorizontalSpan(R.dimen.dp_0_5)
                            .setVerticalSpan(R.dimen.dp_0_5)
                            .setColorResource(R.color.color_gray999)
                            .setShowLastLine(true)
                            .build();


                    // Type 1 lays items out 6 per row with TrainReportAdapter. Type 2 lays them
                    // out 3 per row with the multi adapter. addAll appends, so a repeated emission
                    // adds to the rows already shown.
                    if (1 == subjectTypeId) {
                        binding.rvContent.setLayoutManager(new GridLayoutManager(UIUtils.getContext(), 6, GridLayoutManager.VERTICAL, false));
                        binding.rvContent.setAdapter(trainReportAdapter);
                        trainReportAdapter.addAll(list);
                        trainReportAdapter.notifyDataSetChanged();
                    } else {
                        binding.rvContent.setLayoutManager(new GridLayoutManager(UIUtils.getContext(), 3, GridLayoutManager.VERTICAL, false));
                        binding.rvContent.setAdapter(trainReportMultiAdapter);
                        trainReportMultiAdapter.addAll(list);
                        trainReportMultiAdapter.notifyDataSetChanged();
                    }
                    // The divider is attached after the adapter is set, and only in the type 1 and
                    // type 2 branch.
                    binding.rvContent.addItemDecoration(dividerItem);
                } else {
                    // Any other type logs the list as JSON and uses an 11-column grid with the
                    // paragraph adapter.
                    LogUtil.gson("命题数据------", list);
                    binding.rvContent.setLayoutManager(new GridLayoutManager(UIUtils.getContext(), 11, GridLayoutManager.VERTICAL, false));
                    binding.rvContent.setAdapter(trainReportDuanAdapter);
                    trainReportDuanAdapter.addAll(list);
                    trainReportDuanAdapter.notifyDataSetChanged();
                }
                // Reveals the report sections once the list is bound.
                setView();
            }
        });


        // A second content stream with its own layout: a white background and 12 columns. It binds
        // to the same paragraph adapter as the 11-column branch above, so if both streams fire,
        // their items accumulate in one adapter.
        viewModel.parseContentDuan.observe(this, new Observer<List<ParseContent>>() {
            @Override
            public void onChanged(List<ParseContent> list) {
                binding.rvContent.setBackground(UIUtils.getDrawable(R.color.white));
                binding.rvContent.setLayoutManager(new GridLayoutManager(UIUtils.getContext(), 12, GridLayoutManager.VERTICAL, false));
                binding.rvContent.setAdapter(trainReportDuanAdapter);
                trainReportDuanAdapter.addAll(list);
                trainReportDuanAdapter.notifyDataSetChanged();
                setView();
            }
        });
    }


    /**
     * Shared by both list observers. It hides the loading dialog first, then makes the top card,
     * the center block and the bottom card visible.
     */
    private void setView() {
        viewModel.dialog.setValue(false);
        binding.cvTop.setVisibility(View.VISIBLE);
        binding.llCenter.setVisibility(View.VISIBLE);
        binding.cvBootom.setVisibility(View.VISIBLE);
    }
}
