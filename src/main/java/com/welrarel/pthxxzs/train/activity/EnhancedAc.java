/*
 * Shows one of two paged word lists, wrong words for type 1 and favorited words for type 2, chosen
 * by the view model's type, which is reloaded from the launch bundle on every start. Count
 * LiveData toggle the count label and the Next button. Next opens a bottom dialog whose difficulty
 * and switches are written straight to shared preferences. Submitting calls userTrain, whose count
 * result opens either a confirm dialog or a purchase dialog. A confirmed decreaseCount that
 * reports true asks for microphone permission, then routes to EnhancedTrainAc with the same type.
 */
package com.welrarel.pthxxzs.train.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welrarel.pthxxzs.common.adapter.train.EnhancedAdapter;
import com.welrarel.pthxxzs.common.bean.train.WordBean;
import com.welrarel.pthxxzs.common.bean.train.WordTrainBean;
import com.welrarel.pthxxzs.common.core.RAActivity;
import com.welrarel.pthxxzs.common.core.RAApplication;
import com.welrarel.pthxxzs.common.util.DateUtils;
import com.welrarel.pthxxzs.common.util.dialog.CommonDialog;
import com.welrarel.pthxxzs.common.util.dialog.PermissionDialog;
import com.welrarel.pthxxzs.common.util.ui.LoadingDialogUtil;
import com.welrarel.pthxxzs.common.util.ui.TitleBarView;
import com.welrarel.pthxxzs.common.util.ui.UIUtils;
import com.welrarel.pthxxzs.train.R;
import com.welrarel.pthxxzs.train.databinding.AcEnhancedBinding;
import com.welrarel.pthxxzs.train.vm.EnhancedVM;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

@Route(path = "/train/EnhancedAc")
public class EnhancedAc extends RAActivity<EnhancedVM, AcEnhancedBinding> implements XRecyclerView.LoadingListener {
    private EnhancedAdapter errorAdapter;//错题适配器
    private EnhancedAdapter collectAdapter;//收藏适配器
    private LoadingDialogUtil loadingDialogUtil = LoadingDialogUtil.getInstance();

    /**
     * Message 0 shows the loading dialog with an empty text, and 99 closes it; any other code is
     * ignored. Returning false lets the Handler go on to its own handleMessage, which does nothing
     * for a plain Handler.
     */
    private final Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                loadingDialogUtil.showLoadingDialog(EnhancedAc.this, "");
            } else if (msg.what == 99) {
                loadingDialogUtil.closeCallMsgDialog();
            }
            return false;
        }
    };

    /**
     * Bound to the main looper, so the callback touches the loading dialog on the UI thread
     * whichever thread posts; the same instance goes to both adapters.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), callback);
    /**
     * Created by showDialog and dismissed in permession, so permession relies on showDialog having
     * run first.
     */
    private AlertDialog dialog;//操练弹窗
    private RxPermissions rxPermissions;
    /**
     * Filled from the launching Intent by the generated injector; onStart needs it non-null and
     * reads its "type" int from it.
     */
    @Autowired
    Bundle bundle;


    @Override
    protected int getLayoutId() {
        return R.layout.ac_enhanced;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // LiveData.setValue notifies observers even when the value is unchanged, so re-setting the
        // same type makes the type observer fetch the count and first page again on each resume.
        viewModel.type.setValue(viewModel.type.getValue());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // getInt returns 0 when "type" is absent, and 0 matches neither branch of the type
        // observer, so neither list is loaded.
        viewModel.type.setValue(bundle.getInt("type"));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        new DemoThread(handler).start();
        binding.tbTitle.setLeftListener(new TitleBarView.LeftBtnClickListener() {
            @Override
            public void leftClick() {
                finish();
            }
        });
        binding.tbTitle.setTitleTxt("强化训练");
        binding.rvListCollect.setNestedScrollingEnabled(false);
        binding.rvList.setNestedScrollingEnabled(false);
        // Each type change hides the empty view, shows the matching list, checks its radio button
        // and requests that list's count and first page (argument true); types other than 1 and 2
        // only hide the empty view.
        viewModel.type.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer type) {
                binding.evEmpty.setVisibility(View.GONE);
                if (type == 2) {
                    //收藏
                    binding.rvListCollect.setVisibility(View.VISIBLE);
                    binding.rvList.setVisibility(View.GONE);
                    binding.rbCollect.setChecked(true);
                    viewModel.getCollectCount();
                    viewModel.collectList(true);
                } else if (type == 1) {
                    //错题
                    binding.rvList.setVisibility(View.VISIBLE);
                    binding.rvListCollect.setVisibility(View.GONE);
                    binding.rbError.setChecked(true);
                    viewModel.getErrorCount();
                    viewModel.errorWord(true);
                }
            }
        });

        //当收藏数量修改的时候
        viewModel.collectWordCount.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                if (count > 0) {
                    binding.llErrorWord.setVisibility(View.VISIBLE);
                    binding.tvErrorWord.setText(count + "");
                    binding.btnNext.setVisibility(View.VISIBLE);
                } else {
                    binding.llErrorWord.setVisibility(View.GONE);
                    binding.btnNext.setVisibility(View.GONE);
                }
            }
        });

        //错题数量的变化
        viewModel.errorWordcount.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                if (count > 0) {
                    binding.llErrorWord.setVisibility(View.VISIBLE);
                    binding.tvErrorWord.setText(count + "");
                    binding.btnNext.setVisibility(View.VISIBLE);
                } else {
                    binding.llErrorWord.setVisibility(View.GONE);
                    binding.btnNext.setVisibility(View.GONE);
                }
            }
        });

        // Both adapters get the shared handler, so they can post messages 0 and 99 to open or
        // close the loading dialog.
        errorAdapter = new EnhancedAdapter(handler);
        collectAdapter = new EnhancedAdapter(handler);

        binding.rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));//垂直布局
        binding.rvList.setAdapter(errorAdapter);
        // Both lists use this activity as their LoadingListener, so onRefresh and onLoadMore pick
        // the request by the current type, not by the list that fired.
        binding.rvList.setLoadingListener(this);

        binding.rvListCollect.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvListCollect.setAdapter(collectAdapter);
        binding.rvListCollect.setLoadingListener(this);
        binding.rvList.setFootViewText("正在加载", "");
        binding.rvListCollect.setFootViewText("正在加载", "");

        //错题列表观察者
        viewModel.errorList.observe(this, new Observer<List<WordBean.DataBean>>() {
            @Override
            public void onChanged(List<WordBean.DataBean> dataBeanList) {
                // Both indicators are stopped because the same observer serves pull-to-refresh and
                // load-more results.
                binding.rvList.refreshComplete();
                binding.rvList.loadMoreComplete();
                // A result for page 1 replaces the list: old rows are cleared, then an empty or
                // null result shows the empty view instead of the list.
                if (viewModel.getCirclePage() == 1) {
                    //第一页时先清空列表
                    errorAdapter.clear();
                    errorAdapter.notifyDataSetChanged();
                    if (dataBeanList != null && dataBeanList.size() > 0) {
                        binding.evEmpty.setVisibility(View.GONE);
                        binding.rvList.setVisibility(View.VISIBLE);
                    } else {
                        //显示空布局
                        binding.evEmpty.setVisibility(View.VISIBLE);
                        binding.rvList.setVisibility(View.GONE);
                    }
                }
                if (dataBeanList != null && dataBeanList.size() > 0) {
                    errorAdapter.addAll(dataBeanList);
                    // After appending, the adapter's size is set to its new total and its checked
                    // state is reset before redrawing.
                    errorAdapter.setSize(errorAdapter.getItemCount());
                    errorAdapter.cleanChecked();
                    errorAdapter.notifyDataSetChanged();
                }
                // A page shorter than pageSize marks the end; for example with pageSize 20, a
                // result of 7 rows is appended and no further load-more is offered.
                if (viewModel.pageSize > dataBeanList.size()) {
                    binding.rvList.setNoMore(true);//没有更多数据
                }
            }
        });

        //收藏列表的观察者
        viewModel.collectList.observe(this, new Observer<List<WordBean.DataBean>>() {
            @Override
            public void onChanged(List<WordBean.DataBean> dataBeanList) {
                binding.rvListCollect.refreshComplete();
                binding.rvListCollect.loadMoreComplete();
                if (viewModel.getCirclePage() == 1) {
                    //第一页时先清空列表
                    collectAdapter.clear();
                    collectAdapter.notifyDataSetChanged();
                    if (dataBeanList != null && dataBeanList.size() > 0) {
                        binding.evEmpty.setVisibility(View.GONE);
                        binding.rvListCollect.setVisibility(View.VISIBLE);
                    } else {
                        binding.evEmpty.setVisibility(View.VISIBLE);
                        binding.rvListCollect.setVisibility(View.GONE);
                    }
                }
                if (dataBeanList != null && dataBeanList.size() > 0) {
                    collectAdapter.addAll(dataBeanList);
                    collectAdapter.setSize(collectAdapter.getItemCount());
                    collectAdapter.cleanChecked();
                    collectAdapter.notifyDataSetChanged();
                }
                if (viewModel.pageSize > dataBeanList.size()) {
                    binding.rvListCollect.setNoMore(true);//没有更多数据
                }
            }
        });


        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });

        // Tapping a row passes its id to the view model; the words come back through the
        // collectWordList observer, which hands them to this same adapter.
        collectAdapter.setOnClickShow(new EnhancedAdapter.OnClickShowLisenter() {
            @Override
            public void clickShow(String id) {
                viewModel.collectWordList(id);
            }
        });

        // Wrong-word rows follow the same path and return through errorWordList.
        errorAdapter.setOnClickShow(new EnhancedAdapter.OnClickShowLisenter() {
            @Override
            public void clickShow(String id) {
                viewModel.errorWordList(id);
            }
        });

        viewModel.errorWordList.observe(this, new Observer<List<WordTrainBean>>() {
            @Override
            public void onChanged(List<WordTrainBean> wordTrainBeanList) {
                errorAdapter.setList(wordTrainBeanList);
            }
        });

        viewModel.collectWordList.observe(this, new Observer<List<WordTrainBean>>() {
            @Override
            public void onChanged(List<WordTrainBean> wordTrainBeans) {
                collectAdapter.setList(wordTrainBeans);
            }
        });

        // Only a true result goes on to the permission request; false does nothing here.
        viewModel.decreaseCount.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    permession();
                }
            }
        });

        // A positive count shows how many chances remain, for example "您还有3次机会", and confirming
        // calls decreaseCount("6"). Zero or less offers a button that routes to the pay center
        // instead.
        viewModel.count.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                if (count > 0) {
                    //启动弹窗
                    CommonDialog dialog = new CommonDialog();
                    String content = "本次需要使用1次机会进行测试/练习，您还有" + count + "次机会是否选择继续";
                    dialog.setCancel("取消");
                    dialog.setConfirm("继续");
                    dialog.setContent(content);
                    dialog.setOnCertainButtonClickListener(() -> viewModel.decreaseCount("6"));
                    dialog.show(getSupportFragmentManager(), "");
                } else {
                    //弹出支付
                    CommonDialog dialog = new CommonDialog();
                    dialog.setContent("您的评测次数为0,暂时不能测试");
                    dialog.setConfirm("去购买");
                    dialog.setOnCertainButtonClickListener(new CommonDialog.OnCertainButtonClickListener() {
                        @Override
                        public void onCertainButtonClick() {
                            intentByRouter("/user/PayCenterAc");
                        }
                    });
                    dialog.show(getSupportFragmentManager(), "");
                }
            }
        });
    }

    //权限
    public void permession() {
        // If RECORD_AUDIO is granted, the speech component is initialized, the current type is put
        // in a new local Bundle that shadows the field, the training screen is opened, and the
        // training dialog is dismissed. If it is refused, a permission dialog for recording is
        // shown instead.
        rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.RECORD_AUDIO).subscribe(aBoolean -> {
            if (aBoolean) {
                RAApplication.initializeMsc(this);
                Bundle bundle = new Bundle();
                bundle.putInt("type", viewModel.type.getValue());
                intentByRouter("/train/EnhancedTrainAc", bundle);
                dialog.dismiss();
            } else {
                new PermissionDialog("录音").show(getSupportFragmentManager(), "");
            }
        });
    }

    /**
     * Holds the difficulty read from preferences when the dialog opens: 10, 20 or 30.
     */
    private int level;
    /**
     * These views are re-bound each time showDialog inflates a new dialog, and setLevel uses them,
     * so setLevel is only valid after showDialog.
     */
    private LinearLayout llLow;//低级难度
    private LinearLayout llMiddle;//中级难度
    private LinearLayout llHigh;//高级难度
    private TextView tvTrainTime;//训练时间

    /**
     * Saves the level with a synchronous commit. It then resets all three options to the half-blue
     * background before highlighting the chosen one, so exactly one stays marked.
     */
    private void setLevel(int level, LinearLayout linearLayout) {
        RAApplication.getShare().edit().putInt("level", level).commit();
        llHigh.setBackground(UIUtils.getDrawable(R.drawable.shape_half_blue_10));
        llLow.setBackground(UIUtils.getDrawable(R.drawable.shape_half_blue_10));
        llMiddle.setBackground(UIUtils.getDrawable(R.drawable.shape_half_blue_10));
        linearLayout.setBackground(UIUtils.getDrawable(R.drawable.shape_blue_10));
    }

    /**
     * Writes the switch value synchronously under the given preference key.
     */
    private void setBoolean(String key, Boolean value) {
        RAApplication.getShare().edit().putBoolean(key, value).commit();
    }

    /**
     * The level is multiplied by 30 to get seconds before formatting; level 10 gives "300".
     */
    private void setTime(int level, TextView tvTrainTime) {
        //转换为秒
        tvTrainTime.setText(DateUtils.getSecondString("" + level * 30));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //移除未处理的消息
        if (handler != null) {
            // A null token removes every pending message and callback, so a queued loading-dialog
            // message cannot run after the activity is gone.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Builds a fresh dialog on each call from dialog_error_word, and replaces the dialog field and
     * the difficulty view fields.
     */
    private void showDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_error_word, null, false);
        Button btnSubmit = dialogView.findViewById(R.id.btn_submit);
        CheckBox cbPinyin = dialogView.findViewById(R.id.cb_pinyin);
        CheckBox cbPlay = dialogView.findViewById(R.id.cb_play);
        CheckBox cbResult = dialogView.findViewById(R.id.cb_result);
        llLow = dialogView.findViewById(R.id.ll_low);
        llMiddle = dialogView.findViewById(R.id.ll_middle);
        llHigh = dialogView.findViewById(R.id.ll_high);
        tvTrainTime = dialogView.findViewById(R.id.tv_train_time);
        ImageView ibCancel = dialogView.findViewById(R.id.ib_cancel);
        dialog = new AlertDialog.Builder(this).setView(dialogView).create();

        llLow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //低级难度
                setLevel(10, llLow);
                setTime(10, tvTrainTime);
                tvTrainTime.setText("预计"+5+"分钟");
            }
        });


        llMiddle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //中级难度
                setLevel(20, llMiddle);
                tvTrainTime.setText("预计"+10+"分钟");
            }
        });

        llHigh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //高级难度
                setLevel(30, llHigh);
                tvTrainTime.setText("预计"+15+"分钟");
            }
        });

        // With nothing saved, the level defaults to 10, the low option. A stored value other than
        // 10, 20 or 30 leaves no option highlighted and the time text as inflated.
        level = RAApplication.getShare().getInt("level", 10);
        switch (level) {
            case 10:
                //低级
                setLevel(10, llLow);
                tvTrainTime.setText("预计"+5+"分钟");
                break;
            case 20:
                setLevel(20, llMiddle);
                tvTrainTime.setText("预计"+10+"分钟");
                break;
            case 30:
                setLevel(30, llHigh);
                tvTrainTime.setText("预计"+15+"分钟");
                break;
        }

        // All three switches default to on when no value is stored.
        boolean pinyin = RAApplication.getShare().getBoolean("pinyin", true);
        boolean play = RAApplication.getShare().getBoolean("play", true);
        boolean result = RAApplication.getShare().getBoolean("result", true);
        cbPinyin.setChecked(pinyin);
        cbPlay.setChecked(play);
        cbResult.setChecked(result);

        ibCancel.setOnClickListener(v -> dialog.dismiss());
        // Listeners are attached after setChecked, so restoring the saved states does not write
        // them back; each later toggle writes its own key at once.
        cbPinyin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                setBoolean("pinyin", isChecked);
            }
        });

        cbPlay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                setBoolean("play", isChecked);
            }
        });

        cbResult.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                setBoolean("result", isChecked);
            }
        });

        // Submitting leaves the dialog open; userTrain's result reaches the count observer, and
        // the dialog is dismissed only after the permission is granted.
        btnSubmit.setOnClickListener(v -> {
            viewModel.userTrain();
        });


        dialog.show();
        // The window is adjusted after show(): it is pinned to the bottom with no decor padding,
        // full width and content height, and uses the DialogAnimation style.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);

        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.windowAnimations = R.style.DialogAnimation;
        //width为-1代表充满整个屏幕
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //设置白色背景区域被全部填充,没有边距
        dialog.getWindow().setBackgroundDrawable(null);
        window.setAttributes(attributes);
    }

    public class DemoThread extends Thread {

        private Handler handler;

        public DemoThread(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            super.run();
        }
    }

    @Override
    public void onRefresh() {
        // Returns early while isCircleRunning() is true, so no second request starts. Otherwise
        // the first page is reloaded for type 1 (wrong words) or type 2 (favorites).
        if (viewModel.isCircleRunning()) return;
        switch (viewModel.type.getValue()) {
            case 1:
                viewModel.errorWord(true);
                break;
            case 2:
                viewModel.collectList(true);
                break;
        }
    }

    @Override
    public void onLoadMore() {
        // Uses the same guard and type switch as onRefresh, but passes false to request the
        // following page instead of page 1.
        if (viewModel.isCircleRunning()) return;
        switch (viewModel.type.getValue()) {
            case 1:
                viewModel.errorWord(false);
                break;
            case 2:
                viewModel.collectList(false);
                break;
        }
    }
}
