/*
 * Runs the training home screen. It shows a two-column grid of training categories, a panel with
 * the last training scores, counts of collected and error words, and entry rows that open other
 * screens. initView connects LiveData observers and click handlers, and most actions route a
 * logged-out user to the login screen instead. On the first launch, the "FIRST" flag in the
 * "isFirst" preferences triggers a consent dialog whose agree button starts StatService. Later
 * launches ask the view model for version data, and its update observer can show an update dialog.
 * onHiddenChanged reloads the list and, for a logged-in user, the counts and last training info.
 */
package com.welrarel.pthxxzs.main.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobstat.StatService;
import com.gyf.immersionbar.ImmersionBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welrarel.pthxxzs.common.adapter.main.TrainAdapter;
import com.welrarel.pthxxzs.common.bean.main.Train;
import com.welrarel.pthxxzs.common.bean.train.ExamTrainReport;
import com.welrarel.pthxxzs.common.core.RAFragment;
import com.welrarel.pthxxzs.common.util.DownloadUtil;
import com.welrarel.pthxxzs.common.util.StringUtils;
import com.welrarel.pthxxzs.common.util.ToastUtil;
import com.welrarel.pthxxzs.common.util.UserManager;
import com.welrarel.pthxxzs.common.util.ui.GridItemDecoration;
import com.welrarel.pthxxzs.common.util.ui.UIUtils;
import com.welrarel.pthxxzs.main.R;
import com.welrarel.pthxxzs.main.databinding.FrTrainBinding;
import com.welrarel.pthxxzs.main.vm.TrainFrVM;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The viewModel and binding fields used throughout are not declared here and come from RAFragment,
 * which is given TrainFrVM and FrTrainBinding as its type arguments.
 */
public class TrainFr extends RAFragment<TrainFrVM, FrTrainBinding> implements XRecyclerView.LoadingListener {



    /**
     * Created in initView and refilled on every trainList change; item clicks read their Train
     * back from it by position.
     */
    TrainAdapter trainAdapter;

    /**
     * Text view of the consent dialog, assigned in showDialog; getPrivateStr writes into it, so it
     * can only run after showDialog has set this field.
     */
    TextView tv_details;


    @Override
    protected TrainFrVM initFragViewModel() {
        return new TrainFrVM();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fr_train;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The dark status-bar font is applied here and again in onHiddenChanged each time
        // visibility changes.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Runs before the list is set up and chooses between the consent dialog and the version
        // request.
        getPrivate();

        trainAdapter = new TrainAdapter();
        // Two columns, scrolling vertically, not reversed.
        binding.rvList.setLayoutManager(new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false));

        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(getContext())
                .setVerticalSpan(R.dimen.dp_15)
                .setShowLastLine(true)
                .setColorResource(R.color.color_trans000000)//间隔颜色
                .build();

        // Skips adding when a decoration already exists, so a repeated initView on the same
        // RecyclerView does not stack a second spacing.
        if (binding.rvList.getItemDecorationCount() == 0) {
            binding.rvList.addItemDecoration(gridItemDecoration);
        }

        binding.rvList.setAdapter(trainAdapter);

        viewModel.trainList.observe(this, new Observer<List<Train>>() {
            @Override
            public void onChanged(List<Train> trains) {
                // Copies the posted list element by element, then clears the adapter, adds the
                // copy and refreshes every row.
                List<Train> mtrains = new ArrayList<>();

                for (Train train : trains) {
                    mtrains.add(train);
                }

                trainAdapter.clear();
                trainAdapter.addAll(mtrains);
                trainAdapter.notifyDataSetChanged();

            }
        });

        // The RecyclerView height is known only after layout, so it is read in the first
        // global-layout callback.
        final ViewTreeObserver viewTreeObserver = binding.rvList.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the height is handed to the adapter only
                // once.
                binding.rvList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                trainAdapter.setmRecyclerViewHeight(binding.rvList.getHeight());
            }
        });

        // The clicked position indexes the adapter's current items; the Train's id and special
        // name travel as "id" and "type".
        trainAdapter.setOnItemClickListener((view, position) -> {

            if (!UserManager.isLogined()) {
                showNotLogin();
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("id", trainAdapter.getItem(position).getId());
            bundle.putString("type", trainAdapter.getItem(position).getSpecialName());
            intentByRouter("/train/TrainListAc", bundle);
        });

        viewModel.trainReport.observe(this, new Observer<ExamTrainReport>() {
            @Override
            public void onChanged(ExamTrainReport trainReport) {

                // A non-empty detail list fills the overall score and up to four part scores by
                // index 0 to 3, with a dash for absent indices. For example, two details fill
                // tvScoreDan and tvScoreDuo and leave the other two as "—".
                ExamTrainReport.TrainInfoBean trainInfoBean = trainReport.getTrainInfo();
                List<ExamTrainReport.TrainDetailBean> detailBeans = trainReport.getTrainDetail();

                if (detailBeans != null && detailBeans.size() > 0) {

                    // The total score is turned into a Double and mapped to a level text by
                    // StringUtils.getLevel.
                    binding.tvLevel.setText(StringUtils.getLevel(Double.valueOf(trainInfoBean.getTotalScore())));

                    binding.tvScore.setText("" + trainInfoBean.getTotalScore());
                    binding.tvScoreFen.setVisibility(View.VISIBLE);
                    binding.tvScoreDan.setText(detailBeans.size() > 0 ? "" + detailBeans.get(0).getTotalScore() : "—");
                    binding.tvScoreDuo.setText(detailBeans.size() > 1 ? "" + detailBeans.get(1).getTotalScore() : "—");
                    binding.tvScoreDuanwen.setText(detailBeans.size() > 2 ? "" + detailBeans.get(2).getTotalScore() : "—");
                    binding.tvScoreMingti.setText(detailBeans.size() > 3 ? "" + detailBeans.get(3).getTotalScore() : "—");


                } else {
                    // Without details, the level is still derived from the total score but shown
                    // after a label, and the score unit view is hidden.
                    binding.tvLevel.setText("预测等级：" + StringUtils.getLevel(Double.valueOf(trainInfoBean.getTotalScore())));
                    binding.tvScore.setText("—");
                    binding.tvScoreFen.setVisibility(View.GONE);
                    binding.tvScoreDan.setText("—");
                    binding.tvScoreDuo.setText("—");
                    binding.tvScoreDuanwen.setText("—");
                    binding.tvScoreMingti.setText("—");
                }

            }
        });

        binding.btnReport.setOnClickListener(v -> {

            if (!UserManager.isLogined()) {
                showNotLogin();
                return;
            }

            // The report opens only when count holds a positive value; null LiveData, a null
            // value, zero or a negative count all show the toast instead.
            if (viewModel.count != null && viewModel.count.getValue() != null && viewModel.count.getValue() > 0) {
                Bundle bundle = new Bundle();
                // The id comes from the train info in the current trainReport value and is passed
                // as a string.
                bundle.putString("id", "" + viewModel.trainReport.getValue().getTrainInfo().getId());
                intentByRouter("/train/ExamReportAc", bundle);
            } else {
                ToastUtil.showLongToast("暂未进行考卷评测，没有测试报告");
            }


        });

        binding.btnFast.setOnClickListener(v -> {

            if (!UserManager.isLogined()) {
                showNotLogin();
                return;
            }

            intentByRouter("/train/ExamAc");
        });

        // These three rows open the same ApplyAc route and differ only in the "type" extra: "1"
        // here, "3" for llNotice and "2" for llQuery. None of them checks login.
        binding.llEntry.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "1");
            intentByRouter("/train/ApplyAc", bundle);
        });

        binding.llNotice.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "3");
            intentByRouter("/train/ApplyAc", bundle);
        });

        binding.llQuery.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "2");
            intentByRouter("/train/ApplyAc", bundle);
        });

        binding.llTrain.setOnClickListener(v -> {

            if (!UserManager.isLogined()) {
                showNotLogin();
                return;
            }

            viewModel.toTrainReport();
        });

        viewModel.update.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Reads the same flag that getPrivate writes; getPrivate clears it before showing
                // the consent dialog and skips the version request on that launch.
                if (aBoolean) {
                    if (!getActivity().getSharedPreferences("isFirst", Context.MODE_PRIVATE).getBoolean("FIRST", true)) {
                        getUpdate();
                    }

                }
            }
        });

        viewModel.collectWordCount.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Shows the current LiveData value rather than the callback argument.
                binding.tvCollect.setText("" + String.valueOf(viewModel.collectWordCount.getValue()));
            }
        });

        viewModel.errorWordcount.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.tvError.setText("" + String.valueOf(viewModel.errorWordcount.getValue()));
            }
        });

        binding.llCollectWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserManager.isLogined()) {
                    showNotLogin();
                    return;
                }
                // The type is set before toEnhanced is called: 2 for collected words here and 1
                // for error words below.
                viewModel.type = 2;
                viewModel.toEnhanced();
            }
        });

        binding.llErrorWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserManager.isLogined()) {
                    showNotLogin();
                    return;
                }
                viewModel.type = 1;
                viewModel.toEnhanced();
            }
        });



    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // The hidden flag is not checked, so the reload happens on both hide and show. A
        // logged-out user gets only the list reload, and the score panel keeps its previous
        // content.
        viewModel.getList();
        if (UserManager.isLogined()) {
            viewModel.getCount();
            viewModel.getLastTrainInfo();
        }

        // The base handling runs after the reload requests are issued.
        super.onHiddenChanged(hidden);
    }


    private void showNotLogin() {
        intentByRouter("/login/LoginAc");
    }

    /**
     * Builds the consent dialog. Cancel stores AGREE as false, and OK turns on StatService auto
     * tracing, stores AGREE as true and starts statistics. Both paths write with commit, which
     * saves the flag synchronously before the dialog closes.
     */
    private void showDialog(SharedPreferences sharedPreferences) {
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_private, null, false);
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setView(view)
                .create();
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_ok = view.findViewById(R.id.tv_ok);
        TextView tv_content = view.findViewById(R.id.tv_content);
        // Must be assigned before getPrivateStr runs, because that method fills this view.
        tv_details = view.findViewById(R.id.tv_details);

        tv_content.setText("温馨提示");
        getPrivateStr();

        tv_cancel.setOnClickListener(v -> {
            sharedPreferences.edit().putBoolean("AGREE", false).commit();
            dialog.dismiss();

        });

        tv_ok.setOnClickListener(v -> {

            // Auto tracing is enabled before startBaidu authorizes and starts the service.
            StatService.autoTrace(getActivity(), true, true);
            sharedPreferences.edit().putBoolean("AGREE", true).commit();
            dialog.dismiss();
            startBaidu();


        });


        tv_ok.setText("同意");
        // Only touches outside the dialog are blocked from closing it.
        dialog.setCanceledOnTouchOutside(false);

        dialog.show();


        // The window is sized after show(): 310 dp converted to pixels by UIUtils.dip2px, height
        // wrapping content, and the default background removed so only the inflated layout is
        // drawn.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = UIUtils.dip2px(310);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setBackgroundDrawable(null);
        window.setAttributes(attributes);


    }

    /**
     * FIRST defaults to true and AGREE to false. On a first launch, FIRST is cleared before the
     * dialog appears, so the dialog shows once even if it is closed without a choice. Statistics
     * start here only when an earlier run stored AGREE as true; on a first launch, they start only
     * through the OK button.
     */
    private void getPrivate() {

        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("isFirst", Context.MODE_PRIVATE);
        boolean isFirst = sharedPreferences.getBoolean("FIRST", true);
        boolean isAgree = sharedPreferences.getBoolean("AGREE", false);
        if (isFirst) {
            sharedPreferences.edit().putBoolean("FIRST", false).commit();
            showDialog(sharedPreferences);
        } else {
            viewModel.getVersion();
        }

        if (isAgree) {
            startBaidu();
        }


    }

    private void startBaidu() {
        // Authorization is granted before start is called.
        StatService.setAuthorizedState(getContext(), true);
        StatService.start(getContext());
    }


    /**
     * Builds the consent text in four pieces. A gray 14 dp intro and a gray 14 dp closing sentence
     * surround two 14 dp link pieces, and each link opens WebViewAc with its own title and url
     * extras.
     */
    private void getPrivateStr() {

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("亲，感谢您对普通话学习助手普通话测试一直以来的信任！" +
                "我们依据最新的监管要求更新了《用户协议》《隐私政策》，" +
                "特向您说明如下：\n" +
                "1.为向您提供交易相关基本功能，我们会收集、使用必要的信息；" +
                "\n" +
                "2.基于您的明示授权，我们可能会获取您的位置，读写您的手机存储，" +
                "收集IMEI、IMSI、手机设备MAC地址和软件安装列表、通讯录、短信，等信息以及您的录音权限，" +
                "您有权拒绝或取消授权；\n" +
                "3.我们会采取业界先进的安全措施保护您的信息安全；\n" +
                "4.未经您同意，我们不会从第三方处获取、共享或向提供您的信息。\n" +
                "5.您可阅读");

        SpannableStringBuilder agreementText = new SpannableStringBuilder("《用户协议》");
        SpannableStringBuilder privacyText = new SpannableStringBuilder("《隐私政策》");
        SpannableStringBuilder closingText = new SpannableStringBuilder("了解详细信息。如您同意请点击同意开始接受我们的服务。");


        // The intro length is measured before any piece is appended, so the spans below start on
        // the intro text alone.
        int introLength = spannableStringBuilder.length();

        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#919191")), 0, introLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // The true argument makes the size 14 dip rather than 14 pixels.
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(14, true), 0, introLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        closingText.setSpan(new ForegroundColorSpan(Color.parseColor("#919191")), 0, closingText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        closingText.setSpan(new AbsoluteSizeSpan(14, true), 0, closingText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        int agreementLength = agreementText.length();
        agreementText.setSpan(new AbsoluteSizeSpan(14, true), 0, agreementLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A tap on the agreement piece routes to the in-app web view with its title and page
        // address.
        agreementText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                Bundle bundle = new Bundle();
                bundle.putString("title", "用户协议");
                bundle.putString("url", "https://edu.example/opt/agreement/SERVICES_PROTOCOL.html");
                intentByRouter("/user/WebViewAc", bundle);

            }
        }, 0, agreementLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementText.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // 此处去除下划线，并设置颜色
                ds.setColor(UIUtils.getColor(R.color.color_blue1D74));
                ds.setUnderlineText(false);
            }
        }, 0, agreementLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);



        int privacyLength = privacyText.length();
        privacyText.setSpan(new AbsoluteSizeSpan(14, true), 0, privacyLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Same as the agreement link, but for the privacy piece.
        privacyText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {


                Bundle bundle = new Bundle();
                bundle.putString("title", "隐私政策");
                bundle.putString("url", "https://edu.example/opt/agreement/PRIVACY_AGREEMENT.html");
                intentByRouter("/user/WebViewAc", bundle);

            }
        }, 0, privacyLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyText.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // 此处去除下划线，并设置颜色
                ds.setColor(UIUtils.getColor(R.color.color_blue1D74));
                ds.setUnderlineText(false);
            }
        }, 0, privacyLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // The append order fixes the reading order: intro, agreement link, privacy link, closing
        // sentence.
        spannableStringBuilder.append(agreementText).append(privacyText).append(closingText);

        tv_details.setText(spannableStringBuilder);
        tv_details.setLineSpacing(0, 1.2f);
        // ClickableSpan taps fire only when the TextView has a LinkMovementMethod; without this
        // line, both links ignore touches.
        tv_details.setMovementMethod(LinkMovementMethod.getInstance());
        tv_details.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明

    }


    @Override
    public void onRefresh() {


    }

    @Override
    public void onLoadMore() {
    }


    /**
     * Shows the update dialog from the current version value, which must already be posted. The
     * version number is shown with a "V" prefix and the iteration notes as numbered lines; OK
     * starts a download and Cancel acts by version type.
     */
    private void getUpdate() {
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_update_version, null, false);
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setView(view)
                .create();
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_ok = view.findViewById(R.id.tv_ok);
        TextView tv_version = view.findViewById(R.id.tv_version);
        TextView tv_content = view.findViewById(R.id.tv_content);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 0 finishes the host activity, types 1 and 2 only dismiss, and any other
                // value leaves the dialog open.
                switch (viewModel.version.getValue().getVersionType()) {
                    case 0:
                        getActivity().finish();
                        break;
                    case 1:
                        dialog.dismiss();
                        break;
                    case 2:
                        dialog.dismiss();
                        break;
                }

            }
        });


        tv_version.setText("V" + viewModel.version.getValue().getVersion());

        String updateContent = "";
        // Each note gets its 1-based number and a newline; for example, notes "a" and "b" give "1、
        // a\n2、 b\n".
        for (int i = 0; i < viewModel.version.getValue().getIterationContent().size(); i++) {
            String content = (i + 1) + "、 " + viewModel.version.getValue().getIterationContent().get(i);
            updateContent = updateContent + content + "\n";

        }

        tv_content.setText(updateContent);

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String url = viewModel.version.getValue().getFileUrl();

                // A non-empty address that StringUtils.isHttpUrl rejects is treated as a relative
                // path and prefixed with the fixed base address.
                if (!TextUtils.isEmpty(url) && !StringUtils.isHttpUrl(url)) {
                    url = "https://edu.example/" + url;
                }

                if (!TextUtils.isEmpty(url)) {
                    ToastUtil.showLongToast("正在下载，下载完成后将自动安装");
                    // DownloadUtil receives the activity, the address and a relative save path
                    // under "pthxxzs"; the toast promises an automatic install when the download
                    // finishes.
                    new DownloadUtil(getActivity(), url, "pthxxzs" + File.separator + ".apk");
                } else {
                    ToastUtil.showLongToast("暂无APK下载地址");
                }
                // The dialog closes whether or not a download was started.
                dialog.dismiss();
            }
        });


        // Here the window is sized before show(), using the same 310 dp width, wrap-content height
        // and removed background as the consent dialog.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = UIUtils.dip2px(310);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setBackgroundDrawable(null);
        window.setAttributes(attributes);

        dialog.show();


    }
}
