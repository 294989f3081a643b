/*
 * Lists past reports for one of three modes: "level", "rule" and "enhanced". Each mode has its own
 * XRecyclerView and adapter, and visibility picks which one shows. The view model's type value
 * drives everything: on each change it swaps the visible list and requests both a summary count
 * and the first list page. The three list observers follow one paging pattern. They end the
 * refresh and load-more spinners, clear the adapter and toggle the shared empty view on page 1,
 * append the new rows, and mark "no more" on a short page. onRefresh and onLoadMore re-request the
 * current mode's list, and item taps route to that mode's detail screen.
 */
package com.welrarel.pthxxzs.train.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welrarel.pthxxzs.common.adapter.train.EnhancedReportAdapter;
import com.welrarel.pthxxzs.common.adapter.train.ExamTrainReportAdapter;
import com.welrarel.pthxxzs.common.adapter.train.TrainReportListAdapter;
import com.welrarel.pthxxzs.common.bean.train.EnhancedCount;
import com.welrarel.pthxxzs.common.bean.train.EnhancedReport;
import com.welrarel.pthxxzs.common.bean.train.TrainCount;
import com.welrarel.pthxxzs.common.core.RAActivity;
import com.welrarel.pthxxzs.common.core.RARecyclerAdapter;
import com.welrarel.pthxxzs.train.R;
import com.welrarel.pthxxzs.train.databinding.AcTrainReportListBinding;
import com.welrarel.pthxxzs.train.vm.TrainReportListVM;

import java.io.Serializable;
import java.util.List;

@Route(path = "/train/TrainReportListAc")
public class TrainReportListAc extends RAActivity<TrainReportListVM, AcTrainReportListBinding> implements XRecyclerView.LoadingListener {

    /**
     * One adapter per mode. All three lists stay attached, and only their visibility changes with
     * the mode.
     */
    private TrainReportListAdapter trainReportListAdapter;
    private ExamTrainReportAdapter examTrainReportAdapter;
    private EnhancedReportAdapter enhancedReportAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.ac_train_report_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.tbTitle.setTitleTxt("训练报告");
        //设置返回事件
        binding.tbTitle.setLeftListener(() -> finish());
        trainReportListAdapter = new TrainReportListAdapter();
        examTrainReportAdapter = new ExamTrainReportAdapter();
        enhancedReportAdapter = new EnhancedReportAdapter();


        binding.rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvList.setAdapter(trainReportListAdapter);
        // All three lists report pull and scroll events to this activity. onRefresh and onLoadMore
        // dispatch on the view model's type, not on which list fired.
        binding.rvList.setLoadingListener(this);

        binding.rvListExam.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvListExam.setAdapter(examTrainReportAdapter);
        binding.rvListExam.setLoadingListener(this);

        binding.rvListEnhanced.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvListEnhanced.setAdapter(enhancedReportAdapter);
        binding.rvListEnhanced.setLoadingListener(this);

        // Sets the loading footer text on each list; the second argument is empty.
        binding.rvList.setFootViewText("正在加载", "");
        binding.rvListExam.setFootViewText("正在加载", "");
        binding.rvListEnhanced.setFootViewText("正在加载", "");

        // The observer cannot tell whether a refresh or a load-more triggered the fetch, so it
        // ends both spinner states.
        viewModel.examTrains.observe(this, examTrainList -> {
            //还原刷新或加载更多
            binding.rvListExam.refreshComplete();
            binding.rvListExam.loadMoreComplete();
            // On page 1 the old rows are dropped so a refresh replaces them rather than appending.
            // The empty view is shared by all three lists, so the active mode's result decides
            // whether it shows.
            if (viewModel.getCirclePage() == 1) {
                examTrainReportAdapter.clear();
                examTrainReportAdapter.notifyDataSetChanged();
                if (examTrainList != null && examTrainList.size() > 0){
                    //隐藏空页面显示列表
                    binding.evEmpty.setVisibility(View.GONE);
                    binding.rvListExam.setVisibility(View.VISIBLE);
                }else {
                    //显示空页面隐藏列表
                    binding.evEmpty.setVisibility(View.VISIBLE);
                    binding.rvListExam.setVisibility(View.GONE);
                }
            }
            //如果有数据则进行列表更新刷新
            if (examTrainList != null && examTrainList.size() > 0) {
                examTrainReportAdapter.addAll(examTrainList);
                examTrainReportAdapter.notifyDataSetChanged();
            }

            //设置是否可以加载更多
            if (viewModel.pageSize > examTrainList.size()) {
                binding.rvListExam.setNoMore(true);
            }
        });

        // Rule-mode list, handled with the same paging steps as the exam list.
        viewModel.reportContents.observe(this, trainReportContents -> {
            //还原刷新或加载更多
            binding.rvList.refreshComplete();
            binding.rvList.loadMoreComplete();
            if (viewModel.getCirclePage() == 1) {
                trainReportListAdapter.clear();
                trainReportListAdapter.notifyDataSetChanged();
                if (trainReportContents != null && trainReportContents.size() > 0){
                    //隐藏空页面显示列表
                    binding.evEmpty.setVisibility(View.GONE);
                    binding.rvList.setVisibility(View.VISIBLE);
                }else {
                    //显示空页面隐藏列表
                    binding.evEmpty.setVisibility(View.VISIBLE);
                    binding.rvList.setVisibility(View.GONE);
                }
            }
            //如果有数据则进行列表更新刷新
            if (trainReportContents != null && trainReportContents.size() > 0) {
                trainReportListAdapter.addAll(trainReportContents);
                trainReportListAdapter.notifyDataSetChanged();
            }

            //设置是否可以加载更多
            if (viewModel.pageSize > trainReportContents.size()) {
                binding.rvList.setNoMore(true);
            }
        });

        // Enhanced-mode list, handled with the same paging steps.
        viewModel.enhancedContents.observe(this, new Observer<List<EnhancedReport.DataBean>>() {
            @Override
            public void onChanged(List<EnhancedReport.DataBean> enhancedReports) {
                //还原刷新或加载更多
                binding.rvListEnhanced.refreshComplete();
                binding.rvListEnhanced.loadMoreComplete();
                if (viewModel.getCirclePage() == 1) {
                    enhancedReportAdapter.clear();
                    enhancedReportAdapter.notifyDataSetChanged();
                    if (enhancedReports != null && enhancedReports.size() > 0){
                        //隐藏空页面显示列表
                        binding.evEmpty.setVisibility(View.GONE);
                        binding.rvListEnhanced.setVisibility(View.VISIBLE);
                    }else {
                        //显示空页面隐藏列表
                        binding.evEmpty.setVisibility(View.VISIBLE);
                        binding.rvListEnhanced.setVisibility(View.GONE);
                    }
                }
                //如果有数据则进行列表更新刷新
                if (enhancedReports != null && enhancedReports.size() > 0) {
                    enhancedReportAdapter.addAll(enhancedReports);
                    enhancedReportAdapter.notifyDataSetChanged();
                }

                //设置是否可以加载更多
                if (viewModel.pageSize > enhancedReports.size()) {
                    binding.rvListEnhanced.setNoMore(true);
                }
            }
        });

        // The three summary text views are shared across modes, so the last count to arrive
        // decides what they show. A null average score is shown as "-".
        viewModel.testCount.observe(this, trainCount -> {
            String score = "-";
            if (trainCount.getAverageScore() != null) {
                score = trainCount.getAverageScore() + "";
            }
            binding.tvTime.setText(trainCount.getCumulativeNumber() + "");
            binding.tvScore.setText(score + "");
            binding.tvCountFramingError.setText(trainCount.getErrorWordCount() + "");
            binding.tvFramingErrorText.setText("常错别字");
        });

        // Same summary format as testCount, with the typo count under the "常错别字" label.
        viewModel.trainCount.observe(this, new Observer<TrainCount>() {
            @Override
            public void onChanged(TrainCount trainCount) {
                binding.tvTime.setText(trainCount.getCumulativeNumber() + "");
                String score = "-";
                if (trainCount.getAverageScore() != null) {
                    score = trainCount.getAverageScore() + "";
                }
                binding.tvScore.setText(score + "");
                binding.tvCountFramingError.setText(trainCount.getErrorWordCount() + "");
                binding.tvFramingErrorText.setText("常错别字");
            }
        });

        // Enhanced mode reuses the error-count view for the total number of practiced words and
        // relabels it "总练习字数".
        viewModel.enhancedCount.observe(this, new Observer<EnhancedCount>() {
            @Override
            public void onChanged(EnhancedCount enhancedCount) {
                binding.tvTime.setText(enhancedCount.getCumulativeNumber() + "");
                String score = "-";
                if (enhancedCount.getAverageScore() != null) {
                    score = enhancedCount.getAverageScore() + "";
                }
                binding.tvScore.setText(score + "");
                binding.tvCountFramingError.setText(enhancedCount.getWordsCount() + "");
                binding.tvFramingErrorText.setText("总练习字数");
            }
        });

        // Switching on a String throws NullPointerException if type is null. A value other than
        // the three cases changes nothing.
        viewModel.type.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String type) {
                switch (type) {
                    case "level":
                        //等级测试
                        binding.rvListExam.setVisibility(View.VISIBLE);
                        binding.rvList.setVisibility(View.GONE);
                        binding.rvListEnhanced.setVisibility(View.GONE);
                        // Level mode loads its summary through getTrainCount and its first list
                        // page through examTrain with an empty second argument.
                        viewModel.getTrainCount();
                        viewModel.examTrain(true, "");
                        break;
                    case "rule":
                        //规则训练
                        binding.rvListExam.setVisibility(View.GONE);
                        binding.rvList.setVisibility(View.VISIBLE);
                        binding.rvListEnhanced.setVisibility(View.GONE);
                        // Rule mode loads its summary through getTestCount and its first list page
                        // through userTrainNotes.
                        viewModel.getTestCount();
                        viewModel.userTrainNotes(true);
                        break;
                    case "enhanced":
                        //提高训练
                        binding.rvListEnhanced.setVisibility(View.VISIBLE);
                        binding.rvListExam.setVisibility(View.GONE);
                        binding.rvList.setVisibility(View.GONE);
                        // Enhanced mode loads its own count and its first page of enhanced
                        // reports.
                        viewModel.getEnhancedCount();
                        viewModel.enhancedTrain(true);
                        break;
                }
            }
        });

        //是否网络获取失败，显示加载失败显示
        viewModel.isFail.observe(this, fail -> {
            // A null value is treated as no failure. The empty view is hidden so the error page
            // does not sit beneath it.
            if (fail != null && fail) {
                //如果空页面正在显示则隐藏
                if (binding.evEmpty.getVisibility() == View.VISIBLE) {
                    binding.evEmpty.setVisibility(View.GONE);
                }
                //查看是否还在刷新或加载
                if (viewModel.isCircleRunning()) {
                    binding.rvList.refreshComplete();
                    binding.rvList.loadMoreComplete();
                    binding.rvListExam.refreshComplete();
                    binding.rvListExam.loadMoreComplete();
                    binding.rvListEnhanced.refreshComplete();
                    binding.rvListEnhanced.loadMoreComplete();
                }
                //显示加载失败页
                binding.nvError.setVisibility(View.VISIBLE);
            } else {
                //隐藏加载失败页
                binding.nvError.setVisibility(View.GONE);
            }
        });


        // Passes the clicked item itself under "item", the key TrainReportAc reads and casts to
        // TrainReport.DataBean. The Serializable cast throws ClassCastException at runtime if the
        // item does not implement it.
        trainReportListAdapter.setOnItemClickListener(new RARecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int posotion) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "rule");
                bundle.putSerializable("item", (Serializable) trainReportListAdapter.getItem(posotion));
                intentByRouter("/train/TrainReportAc", bundle);
            }
        });

        // Exam reports are opened by id, sent as a String.
        examTrainReportAdapter.setOnItemClickListener(new RARecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int posotion) {
                Bundle bundle = new Bundle();
                bundle.putString("id", examTrainReportAdapter.getItem(posotion).getId() + "");
                intentByRouter("/train/ExamReportAc", bundle);
            }
        });

        // Enhanced reports are opened by id, sent as an int and read through getList() rather than
        // getItem.
        enhancedReportAdapter.setOnItemClickListener(new RARecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int posotion) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", enhancedReportAdapter.getList().get(posotion).getId());
                intentByRouter("/train/EnhancedReportAc", bundle); // 提高训练报告
            }
        });


    }

    @Override
    public void onRefresh() {
        // A pull made while a request is running is ignored, so the two requests do not overlap.
        if (viewModel.isCircleRunning()) {
            return;
        }
        String type = viewModel.type.getValue();
        // The true argument here, and false in onLoadMore, separate a reload from a next-page
        // fetch. A null type would throw at this switch.
        switch (type) {
            case "level":
                viewModel.examTrain(true, "");
                break;
            case "rule":
                viewModel.userTrainNotes(true);
                break;
            case "enhanced": // 提高训练报告列表
                viewModel.enhancedTrain(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMore() {

        // Skipped while a request is running, just as onRefresh is.
        if (viewModel.isCircleRunning()) {
            return;
        }
        String type = viewModel.type.getValue();

        // Requests the next page of the current mode's list. Its observer appends the rows,
        // because the page is no longer 1.
        switch (type) {
            case "level":
                viewModel.examTrain(false, "");
                break;
            case "rule":
                viewModel.userTrainNotes(false);
                break;
            case "enhanced":
                viewModel.enhancedTrain(false);
                break;
            default:
                break;
        }
    }
}
