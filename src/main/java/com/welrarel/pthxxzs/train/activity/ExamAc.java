/*
 * Shows one practice paper, lets the user switch papers, and starts a training run after spending
 * one usage credit. Each exam emission splits the paper's ampersand-joined fields into two pairs
 * of lists: display items for the single- and multi-syllable grids, and full items that keep
 * pinyin for fast mode. Either start button records the mode in isFast and asks for the remaining
 * count; confirming the count dialog calls decreaseCount, and a true result routes to the training
 * screen with type 7 and a trimmed paper from setFastExam, or type 5 and the whole paper. onResume
 * refetches the current paper by id.
 */
package com.welrarel.pthxxzs.train.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.welrarel.pthxxzs.common.adapter.train.ExamListAdapter;
import com.welrarel.pthxxzs.common.adapter.train.TrainContentAdapter;
import com.welrarel.pthxxzs.common.bean.train.Exam;
import com.welrarel.pthxxzs.common.bean.train.TrainContent;
import com.welrarel.pthxxzs.common.core.RAActivity;
import com.welrarel.pthxxzs.common.util.ToastUtil;
import com.welrarel.pthxxzs.common.util.dialog.CommonDialog;
import com.welrarel.pthxxzs.common.util.logger.LogUtil;
import com.welrarel.pthxxzs.common.util.ui.GridItemDecoration;
import com.welrarel.pthxxzs.common.util.ui.TitleBarView;
import com.welrarel.pthxxzs.common.util.ui.UIUtils;
import com.welrarel.pthxxzs.train.R;
import com.welrarel.pthxxzs.train.databinding.AcExamBinding;
import com.welrarel.pthxxzs.train.vm.ExamVM;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 单卷训练
 */

@Route(path = "/train/ExamAc")
public class ExamAc extends RAActivity<ExamVM, AcExamBinding> {

    /**
     * Bottom-anchored paper picker built by showDialog; kept in a field so the lambdas inside it
     * can dismiss it.
     */
    private AlertDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_exam;
    }

    /**
     * Mode chosen by the last start button pressed; read later by the count dialog and the
     * decreaseCount observer to pick code 7 (fast) or 5 (real).
     */
    private boolean isFast = false;
    /**
     * Display items with ampersands stripped; replaced with new lists on each exam emission.
     */
    private List<TrainContent> singles = new ArrayList<>();
    private List<TrainContent> multis = new ArrayList<>();

    /**
     * Parallel items keeping content, pinyin and sub-pinyin together; setFastExam samples
     * consecutive runs from these.
     */
    private List<TrainContent> singlesFast = new ArrayList<>();
    private List<TrainContent> multisFast = new ArrayList<>();
    private boolean onTrain = false;


    @Override
    protected void initView(Bundle savedInstanceState) {


        binding.tbTitle.setTitleBarListener(new TitleBarView.BtnClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightTvClick() {

                // The picker needs a loaded, non-empty paper list; otherwise a long toast says
                // there is no paper.
                if (viewModel.list.getValue() != null && viewModel.list.getValue().size() > 0) {
                    showDialog();
                } else {
                    ToastUtil.showLongToast("暂无试卷");
                }
            }

            @Override
            public void rightClick() {
            }
        });
        binding.tbTitle.setRightTxt("更换试卷");


        TrainContentAdapter singleAdapter = new TrainContentAdapter();
        TrainContentAdapter multiAdapter = new TrainContentAdapter();
        viewModel.exam.observe(this, new Observer<Exam.DataBean>() {
            @Override
            public void onChanged(Exam.DataBean dataBean) {
                // A null average shows as "0", and a cumulative number of zero or less shows as
                // "-".
                viewModel.score.set(dataBean.getAvgTotalScore() == null ? "0" : dataBean.getAvgTotalScore() + "");
                viewModel.time.set(dataBean.getCumulativeNumber() > 0 ? dataBean.getCumulativeNumber() + "" : "-");
                binding.tbTitle.setTitleTxt(dataBean.getPaperTitle());

                // Single-syllable fields split on "&" but multi-syllable fields on "& " (ampersand
                // then space), matching the separators setFastExam writes. String.split drops
                // trailing empty strings, so "a&b&" yields [a, b] and "ab& cd& " yields [ab, cd].
                List<String> sHan = Arrays.asList(dataBean.getSingleSyllableContent().split("&"));
                List<String> mHan = Arrays.asList(dataBean.getMultiSyllableContent().split("& "));

                List<String> sPy = Arrays.asList(dataBean.getSingleSyllablePinyin().split("&"));
                List<String> mPy = Arrays.asList(dataBean.getMultiSyllablePinyin().split("& "));

                List<String> sSubPy = Arrays.asList(dataBean.getSubSingleSyllablePinyin().split("&"));
                List<String> mSubPy = Arrays.asList(dataBean.getSubMultiSyllablePinyin().split("& "));

                // Content, pinyin and sub-pinyin lists are read with the same index, so each
                // pinyin field must split into at least as many parts as its content field, or
                // get(j) throws.
                if (sHan != null && sHan.size() > 0) {
                    singles = new ArrayList<>();
                    singlesFast = new ArrayList<>();
                    for (int j = 0; j < sHan.size(); j++) {
                        String s = sHan.get(j);
                        String py = sPy.get(j);
                        String subPy = sSubPy.get(j);
                        TrainContent content = new TrainContent();
                        content.setContent(s.replace("&", ""));
                        singles.add(content);

                        TrainContent contentFast = new TrainContent();
                        contentFast.setContent(s);
                        contentFast.setPinyin(py);
                        contentFast.setSubPinyin(subPy);
                        singlesFast.add(contentFast);
                    }
                }


                if (mHan != null && mHan.size() > 0) {
                    multis = new ArrayList<>();
                    multisFast = new ArrayList<>();
                    for (int i = 0; i < mHan.size(); i++) {
                        String m = mHan.get(i);
                        String py = mPy.get(i);
                        String subPy = mSubPy.get(i);
                        TrainContent content = new TrainContent();
                        // Because multi items are split on "& ", a bare "&" can remain inside an
                        // item; it is stripped here for display but kept in the fast copy.
                        content.setContent(m.replace("&", ""));
                        multis.add(content);

                        TrainContent contentFast = new TrainContent();
                        contentFast.setContent(m);
                        contentFast.setPinyin(py);
                        contentFast.setSubPinyin(subPy);

                        multisFast.add(contentFast);
                    }
                }


                // A new divider is built on each emission but only added to a grid that has none,
                // so repeated emissions don't stack dividers.
                GridItemDecoration divider = new GridItemDecoration.Builder(UIUtils.getContext())
                        .setHorizontalSpan(R.dimen.dp_0_5)
                        .setVerticalSpan(R.dimen.dp_0_5)
                        .setColorResource(R.color.color_gray999)
                        .setShowLastLine(true)
                        .build();
                // Fixed widths: 10 columns for single syllables, 5 for multi-syllable words.
                binding.rvSingle.setLayoutManager(new GridLayoutManager(UIUtils.getContext(), 10, RecyclerView.VERTICAL, false));
                binding.rvMultl.setLayoutManager(new GridLayoutManager(UIUtils.getContext(), 5, RecyclerView.VERTICAL, false));
                if (binding.rvSingle.getItemDecorationCount() == 0) {
                    binding.rvSingle.addItemDecoration(divider);
                }
                binding.rvSingle.setAdapter(singleAdapter);
                singleAdapter.clear();
                singleAdapter.addAll(singles);
                singleAdapter.notifyDataSetChanged();

                if (binding.rvMultl.getItemDecorationCount() == 0) {
                    binding.rvMultl.addItemDecoration(divider);
                }
                binding.rvMultl.setAdapter(multiAdapter);
                multiAdapter.clear();
                multiAdapter.addAll(multis);
                multiAdapter.notifyDataSetChanged();

                binding.tvDuan.setText(dataBean.getShortEssayContent().replace("&", ""));

                // Ends the loading state and reveals nvContent once a paper has been bound.
                viewModel.dialog.setValue(false);
                binding.nvContent.setVisibility(View.VISIBLE);

                binding.tvAssign1.setText("1." + dataBean.getAssignTopicTitle());
                // The second topic line stays blank when the subtitle is empty and is numbered
                // "2." otherwise.
                binding.tvAssign2.setText(StringUtils.isEmpty(dataBean.getAssignSubtitleTopicTitle()) ? "" : ("2." + dataBean.getAssignSubtitleTopicTitle()));
            }
        });


        // Neither start button launches training directly; each only sets the mode and requests
        // the count, and the count and decreaseCount observers carry the flow on.
        binding.btnFast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isFast = true;
                viewModel.getCount();
            }
        });

        binding.btnReal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isFast = false;
                viewModel.getCount();
            }
        });

        viewModel.decreaseCount.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true deduction result starts training; false does nothing here.
                if (aBoolean) {

                    Bundle bundle = new Bundle();
                    if (isFast) {
                        // Fast mode sends a new, trimmed bean, so the paper held in exam keeps its
                        // full contents.
                        Exam.DataBean dataBean = setFastExam();
                        bundle.putInt("type", 7);
                        bundle.putSerializable("exam", dataBean);
                        intentByRouter("/train/ExamTrainAc", bundle);
                    } else {
                        Exam.DataBean dataBean = viewModel.exam.getValue();
                        bundle.putInt("type", 5);
                        // The real run sends the bean held in exam itself, after setting its
                        // paperType to 2, so the stored paper object is changed.
                        dataBean.setPaperType(2);
                        bundle.putSerializable("exam", dataBean);
                        intentByRouter("/train/ExamTrainAc", bundle);
                    }
                }
            }
        });

        viewModel.count.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                // A positive count asks for confirmation before spending one credit; a count of
                // zero or less offers a route to the payment screen instead.
                if (count > 0) {
                    CommonDialog dailog = new CommonDialog();
                    String content = "本次需要使用1次机会进行测试/练习，您还有" + count + "次机会是否选择继续";
                    dailog.setCancel("取消");
                    dailog.setConfirm("继续");
                    dailog.setContent(content);
                    dailog.setOnCertainButtonClickListener(() -> {
                        if (isFast) {
                            // The mode code passed here ("7" fast, "5" real) matches the type
                            // later put in the bundle.
                            viewModel.decreaseCount(viewModel.exam.getValue().getPaperTitle(), "7");
                        } else {
                            viewModel.decreaseCount(viewModel.exam.getValue().getPaperTitle(), "5");
                        }

                    });
                    dailog.show(getSupportFragmentManager(), "");
                } else {
                    CommonDialog commonDialog = new CommonDialog();
                    commonDialog.setContent("您的评测次数为0,暂时不能测试");
                    commonDialog.setConfirm("去购买");
                    commonDialog.setOnCertainButtonClickListener(new CommonDialog.OnCertainButtonClickListener() {
                        @Override
                        public void onCertainButtonClick() {
                            intentByRouter("/user/PayCenterAc");
                        }
                    });
                    commonDialog.show(getSupportFragmentManager(), "");
                }
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // The paper is refetched by id on each resume, but only after the first paper has arrived;
        // before that there is no id to use.
        if (viewModel.exam.getValue() != null) {
            viewModel.getExam(viewModel.exam.getValue().getId() + "");
        }
    }


    /**
     * 设置快速训练的卷子内容
     */
    private Exam.DataBean setFastExam() {

        //字数的一半个数
        int singleNum = (int) Math.ceil(singles.size() / 2.0);
        // Each count is half its list rounded up: 7 singles give ceil(3.5) = 4 items, 10 multis
        // give ceil(5.0) = 5.
        int multiNum = (int) Math.ceil(multis.size() / 2.0);

        //随机数
        int singleStart = viewModel.getRandNum(singleNum);
        // subList requires singleStart + singleNum to be no more than singlesFast.size(), or it throws. The
        // window is a consecutive run of items starting at the random offset.
        List<TrainContent> subSingle = singlesFast.subList(singleStart, singleStart + singleNum);
        int multiStart = viewModel.getRandNum(multiNum);
        // Same consecutive-window rule as for singles: multiStart + multiNum must not exceed
        // multisFast.size().
        List<TrainContent> subMulti = multisFast.subList(multiStart, multiStart + multiNum);


        // Items are rejoined with the separators the exam observer splits on, "&" after each
        // single and "& " after each multi, so the trimmed paper parses back into the same items.
        // Example: singles x and y give "x&y&".
        String sTxt = "";
        String sPy = "";
        String sSpy = "";
        for (TrainContent s : subSingle) {
            sTxt = sTxt.concat(s.getContent() + "&");
            sPy = sPy.concat(s.getPinyin() + "&");
            sSpy = sSpy.concat(s.getSubPinyin() + "&");

        }

        String sMulti = "";
        String mPy = "";
        String mSpy = "";
        for (TrainContent m : subMulti) {
            sMulti = sMulti.concat(m.getContent() + "& ");
            mPy = mPy.concat(m.getPinyin() + "& ");
            mSpy = mSpy.concat(m.getSubPinyin() + "& ");
        }


        // Fields not being trimmed are copied from the current paper into a fresh bean; current
        // must be non-null or the copies throw.
        Exam.DataBean dataBean = new Exam.DataBean();
        Exam.DataBean current = viewModel.exam.getValue();

        dataBean.setSingleSyllableContent(sTxt);
        dataBean.setMultiSyllableContent(sMulti);
        dataBean.setSingleSyllablePinyin(sPy);
        dataBean.setMultiSyllablePinyin(mPy);
        dataBean.setSubSingleSyllablePinyin(sSpy);
        dataBean.setSubMultiSyllablePinyin(mSpy);

        dataBean.setAssignTopicContent(current.getAssignTopicContent());
        dataBean.setAvgTotalScore(current.getAvgTotalScore());
        dataBean.setCreatedSysUserId(current.getCreatedSysUserId());
        dataBean.setCreatedTime(current.getCreatedTime());
        dataBean.setCumulativeNumber(current.getCumulativeNumber());
        dataBean.setDownTime(current.getDownTime());
        dataBean.setId(current.getId());
        dataBean.setLevel(current.getLevel());
        dataBean.setLimitTimes(current.getLimitTimes());
        dataBean.setModifyTime(current.getModifyTime());
        dataBean.setPaperDesc(current.getPaperDesc());
        dataBean.setPaperOrder(current.getPaperOrder());
        dataBean.setSubShortEssayPinyin(current.getSubShortEssayPinyin());

        // Fast papers get paperType 1, while the real path in the decreaseCount observer sets 2.
        dataBean.setPaperType(1);
        dataBean.setPaperTitle(current.getPaperTitle());
        dataBean.setShortEssayContent(current.getShortEssayContent());
        dataBean.setStatus(current.getStatus());
        dataBean.setTotalScore(current.getTotalScore());
        dataBean.setAssignSubtitleTopicContent(current.getAssignSubtitleTopicContent());
        dataBean.setAssignSubtitleTopicTitle(current.getAssignSubtitleTopicTitle());
        dataBean.setAssignTopicContent(current.getAssignTopicContent());
        dataBean.setAssignTopicTitle(current.getAssignTopicTitle());


        LogUtil.gson("exam里的数据",dataBean);
        LogUtil.gson("viewModel里的数据",viewModel.exam.getValue());
        return dataBean;

    }

    /**
     * Returns the index of the current paper in the list, or -1 when the list is null or empty or
     * holds no match; with duplicate ids the last match wins. exam must hold a value whenever the
     * list is non-empty.
     */
    private int getItem() {
        List<Exam.DataBean> exams = viewModel.list.getValue();
        int pos = -1;
        if (exams != null && exams.size() > 0) {
            for (int j = 0; j < exams.size(); j++) {
                if (exams.get(j).getId() == viewModel.exam.getValue().getId()) {
                    pos = j;
                }
            }
        }
        return pos;
    }

    /**
     * Builds the picker with the current paper highlighted by index. Tapping an item calls getExam
     * with that item's id, while the submit button picks a random list entry and sets it into exam
     * directly, which runs the exam observer without calling getExam.
     */
    private void showDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_exam_list, null, false);
        Button btnSubmit = dialogView.findViewById(R.id.btn_submit);
        RecyclerView rvList = dialogView.findViewById(R.id.rv_list);
        ImageView ibCancel = dialogView.findViewById(R.id.ib_cancel);
        dialog = new AlertDialog.Builder(this).setView(dialogView).create();

        ibCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        int pos = getItem();
        ExamListAdapter adapter = new ExamListAdapter(pos);

        rvList.setLayoutManager(new LinearLayoutManager(UIUtils.getContext(), RecyclerView.VERTICAL, false));
        adapter.addAll(viewModel.list.getValue());

        adapter.notifyDataSetChanged();
        rvList.setAdapter(adapter);

        adapter.setOnItemClickListener((view, position) -> {
            viewModel.getExam(adapter.getItem(position).getId() + "");
            dialog.dismiss();
        });

        btnSubmit.setOnClickListener(v -> {
            // The random value is used as a list index, so getRandNum(size) must return a value
            // from 0 to size - 1.
            int randNum = viewModel.getRandNum(viewModel.list.getValue().size());
            Exam.DataBean dataBean = viewModel.list.getValue().get(randNum);

            viewModel.exam.setValue(dataBean);

            dialog.dismiss();
        });
        dialog.show();

        // The window is adjusted after show: it is anchored to the bottom, its decor padding is
        // cleared, it is stretched to full width with wrap-content height, and its background
        // drawable is removed.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        //获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置窗口动画
        lp.windowAnimations = R.style.DialogAnimation;
        //设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置窗口高度为包裹内容
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setBackgroundDrawable(null);
        //将属性设置给窗口
        dialog.getWindow().setAttributes(lp);
    }
}
