/*
 * Shows the score report of one exam: initView takes an "id" from the routed bundle, asks
 * ExamReportVM for the report, and writes the total and per-section scores once it arrives. That
 * same observer then calls setThread, which parses each section's parseResult JSON on a pool
 * thread. getContent posts the filtered items to one of four LiveData fields chosen by subject
 * type 1 to 4, and each field's observer builds its own grid and adapter. A second looper thread
 * shows a loading dialog that stays up until the main-thread handler receives message 99, which
 * closes it and reveals the content; the short-text and assignment adapters are given that
 * handler. onDestroy clears queued messages and quits the dialog thread's looper.
 */
package com.welrarel.pthxxzs.train.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.welrarel.pthxxzs.common.adapter.train.ExamReportAdapter;
import com.welrarel.pthxxzs.common.adapter.train.ExamReportAssignAdapter;
import com.welrarel.pthxxzs.common.adapter.train.ExamReportDuanAdapter;
import com.welrarel.pthxxzs.common.adapter.train.ExamReportMultiAdapter;
import com.welrarel.pthxxzs.common.bean.train.ExamParseContent;
import com.welrarel.pthxxzs.common.bean.train.ExamTrainReport;
import com.welrarel.pthxxzs.common.core.RAActivity;
import com.welrarel.pthxxzs.common.util.StringUtils;
import com.welrarel.pthxxzs.common.util.logger.LogUtil;
import com.welrarel.pthxxzs.common.util.ui.GridItemDecoration;
import com.welrarel.pthxxzs.common.util.ui.LoadingDialogUtil;
import com.welrarel.pthxxzs.common.util.ui.UIUtils;
import com.welrarel.pthxxzs.train.R;
import com.welrarel.pthxxzs.train.databinding.AcExamReportBinding;
import com.welrarel.pthxxzs.train.vm.ExamReportVM;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

@Route(path = "/train/ExamReportAc")
public class ExamReportAc extends RAActivity<ExamReportVM, AcExamReportBinding> {
    /**
     * Set by the ARouter injector from the "bundle" extra; initView reads "id" from it without a
     * null check.
     */
    Bundle bundle;
    /**
     * Each adapter field is replaced with a new instance every time its LiveData emits.
     */
    ExamReportAdapter singerAdapter;
    ExamReportMultiAdapter multlAdapter;
    ExamReportDuanAdapter shortAdapter;
    ExamReportAssignAdapter assignAdapter;
    private final Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Only message 99 is handled; returning false lets Handler's own handleMessage run as
            // well.
            if (msg.what == 99) {
                // 关闭进度框
                LoadingDialogUtil.getInstance().closeCallMsgDialog();
                binding.nvContent.setVisibility(View.VISIBLE);
            }
            return false;
        }
    };
    /**
     * Bound to the main looper, so the callback touches views on the UI thread whatever thread
     * sends the message.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), callback);
    private DemoThread demoThread;


    @Override
    protected int getLayoutId() {
        return R.layout.ac_exam_report;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Starts a separate looper thread that shows the loading dialog; it stays up until message
        // 99 arrives on the main handler; its looper is quit in onDestroy.
        demoThread = new DemoThread(handler);
        demoThread.start();
        binding.tbTitle.setTitleTxt("测试报告");
        binding.tbTitle.setLeftListener(() -> {
            finish();
        });
        // The report id is read as a string here, while TrainListAc reads its own "id" as an int.
        String id = bundle.getString("id");
        viewModel.getTrainInfo(id);
        viewModel.examTrainReport.observe(this, new Observer<ExamTrainReport>() {
            @Override
            public void onChanged(ExamTrainReport examTrainReport) {
                ExamTrainReport.TrainInfoBean trainInfo = examTrainReport.getTrainInfo();
                List<ExamTrainReport.TrainDetailBean> trainDetail = examTrainReport.getTrainDetail();

                // The level text is derived from the total score converted to a Double.
                binding.tvLevel.setText(StringUtils.getLevel(Double.valueOf(trainInfo.getTotalScore())));
                binding.tvScore.setText(trainInfo.getTotalScore() + "");
                // Entries 0, 1 and 2 must exist; a report with fewer than three sections throws
                // IndexOutOfBoundsException. Each section score is written twice, to the summary
                // row and to that section's header.
                binding.tvScoreDan.setText(trainDetail.get(0).getTotalScore() + "");
                binding.tvScoreDuo.setText(trainDetail.get(1).getTotalScore() + "");
                binding.tvScoreDuanwen.setText(trainDetail.get(2).getTotalScore() + "");
                binding.tvScoreSingle.setText(trainDetail.get(0).getTotalScore() + "");
                binding.tvScoreMultl.setText(trainDetail.get(1).getTotalScore() + "");
                binding.tvScoreShort.setText(trainDetail.get(2).getTotalScore() + "");
                // A fourth entry makes the assignment row visible; with only three, llAssign keeps
                // its layout visibility.
                if (trainDetail.size() > 3) {
                    //存在命题训练
                    binding.llAssign.setVisibility(View.VISIBLE);
                    binding.tvScoreMingti.setText(trainDetail.get(3).getTotalScore() + "");
                    binding.tvScoreAssign.setText(trainDetail.get(3).getTotalScore() + "");
                }
                //解析各题目
                setThread();
            }
        });

        // One decoration instance is shared by the single and multi grids: 0.5dp gray lines,
        // including after the last row.
        GridItemDecoration decoration = new GridItemDecoration.Builder(UIUtils.getContext())
                .setHorizontalSpan(R.dimen.dp_0_5)
                .setVerticalSpan(R.dimen.dp_0_5)
                .setColorResource(R.color.color_gray999)
                .setShowLastLine(true)
                .build();
        viewModel.parseContentDan.observe(this, new Observer<List<ExamParseContent>>() {
            @Override
            public void onChanged(List<ExamParseContent> examParseContentList) {
                binding.llRemind.setVisibility(View.VISIBLE);
                binding.rvSingle.setVisibility(View.VISIBLE);
                // Six columns for the single-item grid, three for the multi grid and twelve for
                // the short and assign grids.
                GridLayoutManager layoutManager = new GridLayoutManager(UIUtils.getContext(), 6, GridLayoutManager.VERTICAL, false);
                binding.rvSingle.setLayoutManager(layoutManager);
                binding.rvSingle.addItemDecoration(decoration);
                singerAdapter = new ExamReportAdapter();
                binding.rvSingle.setAdapter(singerAdapter);
                // During dispatch getValue returns the same list that was passed in as the
                // argument.
                singerAdapter.addAll(viewModel.parseContentDan.getValue());
                singerAdapter.notifyDataSetChanged();
            }
        });
        viewModel.parseContentDuo.observe(this, new Observer<List<ExamParseContent>>() {
            @Override
            public void onChanged(List<ExamParseContent> examParseContentList) {
                binding.llRemindDuo.setVisibility(View.VISIBLE);
                binding.rvMultl.setVisibility(View.VISIBLE);
                GridLayoutManager layoutManager = new GridLayoutManager(UIUtils.getContext(), 3, GridLayoutManager.VERTICAL, false);
                binding.rvMultl.setLayoutManager(layoutManager);
                binding.rvMultl.addItemDecoration(decoration);
                multlAdapter = new ExamReportMultiAdapter();
                binding.rvMultl.setAdapter(multlAdapter);
                multlAdapter.addAll(viewModel.parseContentDuo.getValue());
                multlAdapter.notifyDataSetChanged();
            }
        });
        viewModel.parseContentDuan.observe(this, new Observer<List<ExamParseContent>>() {
            @Override
            public void onChanged(List<ExamParseContent> examParseContentList) {
                binding.llRemindDuan.setVisibility(View.VISIBLE);
                binding.rvShort.setVisibility(View.VISIBLE);
                GridLayoutManager layoutManager = new GridLayoutManager(UIUtils.getContext(), 12, GridLayoutManager.VERTICAL, false);
                binding.rvShort.setLayoutManager(layoutManager);
                // examTrainReport is already set, because setThread runs inside its observer.
                // Three sections give the adapter 3 and four give it 4.
                if (viewModel.examTrainReport.getValue().getTrainDetail().size() < 4) {
                    //不存在命题训练
                    shortAdapter = new ExamReportDuanAdapter(handler, 3);
                } else {
                    shortAdapter = new ExamReportDuanAdapter(handler, 4);
                }
                binding.rvShort.setAdapter(shortAdapter);
                shortAdapter.addAll(viewModel.parseContentDuan.getValue());
                shortAdapter.notifyDataSetChanged();
            }
        });
        viewModel.parseContentAssign.observe(this, new Observer<List<ExamParseContent>>() {
            @Override
            public void onChanged(List<ExamParseContent> examParseContentList) {
                binding.llRemindAssign.setVisibility(View.VISIBLE);
                binding.rvAssign.setVisibility(View.VISIBLE);
                GridLayoutManager layoutManager = new GridLayoutManager(UIUtils.getContext(), 12, GridLayoutManager.VERTICAL, false);
                binding.rvAssign.setLayoutManager(layoutManager);
                assignAdapter = new ExamReportAssignAdapter(handler);
                binding.rvAssign.setAdapter(assignAdapter);
                assignAdapter.addAll(viewModel.parseContentAssign.getValue());
                assignAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * The pool has core size 1, maximum 5, a 4-second keep-alive, a queue of 10 and AbortPolicy.
     * Only one task is submitted, so a single core thread runs it. The latch makes the caller wait
     * until every section has been handled.
     */
    private void setThread() {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                1,
                5,
                4,
                TimeUnit.SECONDS,
                new ArrayBlockingQueue<Runnable>(10),
                new ThreadPoolExecutor.AbortPolicy()
        );
        List<ExamTrainReport.TrainDetailBean> trainDetail = viewModel.examTrainReport.getValue().getTrainDetail();
        // One count per section: with four sections, await returns after the fourth countDown. An
        // empty list gives a count of 0, so await returns at once.
        CountDownLatch latch = new CountDownLatch(trainDetail.size());
        //通过线程池，循环解析各题目
        Thread thread = new Thread(() -> {
            // Sections are parsed one after another on the single pool thread, in list order.
            for (ExamTrainReport.TrainDetailBean bean : trainDetail) {
                // A section that fails to parse is skipped but still counted, so the waiting
                // thread is always released and the other sections are shown.
                try {
                    getContent(bean.getSubjectTypeId(), bean.getParseResult());
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                latch.countDown();
            }
        });
        // The Thread object is used only as a Runnable: the pool runs its body, and it is never
        // started itself.
        executor.execute(thread);
        // Lets the pool's thread end once the task is done; each report update makes a new pool.
        executor.shutdown();
        try {
            // The caller is the main thread, inside the report observer. Values posted with
            // postValue are delivered only after this wait ends and the observer returns.
            latch.await();   //当前线程进入阻塞状态
        } catch (InterruptedException e) {
            // An interrupt ends the wait early and is only logged.
            e.printStackTrace();
        }
    }

    /**
     * An inner class, so it can show the dialog against the enclosing activity. The stored handler
     * is not read in the shown code.
     */
    public class DemoThread extends Thread {
        private Handler handler = null;
        /**
         * Written on this thread and read by onDestroy on the main thread; volatile makes the
         * write visible there. It stays null until run reaches Looper.myLooper.
         */
        private volatile Looper looper;

        public DemoThread(Handler handler) {
            super();
            this.handler = handler;
        }

        @Override
        public void run() {
            // loop() blocks until onDestroy quits this looper.
            super.run();
            //创建Looper对象。Looper对象只能创建一个。
            Looper.prepare();
            looper = Looper.myLooper();
            // The dialog is shown from this thread, so it relies on the looper prepared above;
            // Looper.loop then keeps the thread alive to serve it.
            LoadingDialogUtil.getInstance().showLoadingDialog(ExamReportAc.this, "");
            // 消息分发并处理 这一句也是阻塞的
            Looper.loop();
        }
    }

    /**
     * Runs on the pool thread, which is why results go out through postValue. Type ids other than
     * 1 to 4 are parsed but dropped.
     */
    public void getContent(int typeId, String parseResult) {
        LogUtil.e("getContent数据" + "parseResult" + parseResult);
        String json = StringUtils.clearJson(parseResult);
        LogUtil.e("getContent数据" + "str" + json);
        // The raw cast holds because getListJson builds every element with the class passed in.
        List<ExamParseContent> list = (List) getListJson(json, ExamParseContent.class);
        LogUtil.gson("getContent数据" + "测试", list);
        switch (typeId) {
            case 1:
                viewModel.parseContentDan.postValue(noNullList(list));
                break;
            case 2:
                viewModel.parseContentDuo.postValue(noNullList(list));
                break;
            case 3:
                viewModel.parseContentDuan.postValue(noNullList(list));
                break;
            case 4:
                viewModel.parseContentAssign.postValue(noNullList(list));
                break;
        }
    }

    /**
     * Parses the outer JSON array first, then turns each element into clazz separately; for
     * example, a two-element array gives a two-item list. Malformed JSON throws Gson's
     * JsonSyntaxException, a RuntimeException that setThread catches.
     */
    public static List<Object> getListJson(@NonNull String json, Class<?> clazz) {
        List<Object> list = new ArrayList<>();
        JsonArray array = new Gson().fromJson(json, JsonArray.class);
        // An empty or blank string gives null, which means no items.
        if (array == null) {
            return list;
        }
        for (int i = 0; i < array.size(); i++) {
            //此处才是获取实际的object对象
            Object object = new Gson().fromJson(array.get(i), clazz);
            list.add(object);
        }
        return list;
    }

    /**
     * Drops every item for which StringUtils.isEmpty(getWord()) holds; the remaining items keep
     * their order. Mapping an item to null and then filtering out nulls removes it.
     */
    private List<ExamParseContent> noNullList(List<ExamParseContent> list) {
        return list.stream()
                .map(item -> StringUtils.isEmpty(item.getWord()) ? null : item)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        // Every menu item is handled by the base class.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Clears pending messages so none reaches callback after the views are gone, and ends the
        // loading dialog's looper thread once its pending work is done.
        super.onDestroy();
        //移除队列中全部消息
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // The looper may still be null if the dialog thread has not reached Looper.prepare; in
        // that case it is not quit here.
        if (demoThread != null && demoThread.looper != null) {
            demoThread.looper.quitSafely();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding items, so the menu is allowed to display but stays empty.
        return true;
    }
}
