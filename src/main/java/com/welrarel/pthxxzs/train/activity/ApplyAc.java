/*
 * Shows one of three lists, chosen by a type string. Types "1" and "2" load information items, and
 * tapping one copies its content to the clipboard. Type "3" loads instructions, and tapping one
 * opens its content as a web page. The type LiveData sets the title and picks which view-model
 * load runs. The information and instructions LiveData then put their adapter on the shared
 * RecyclerView and fill it.
 */
package com.welrarel.pthxxzs.train.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrarel.pthxxzs.common.adapter.train.ApplyAdapter;
import com.welrarel.pthxxzs.common.adapter.train.InstructionsAdapter;
import com.welrarel.pthxxzs.common.core.RAActivity;
import com.welrarel.pthxxzs.common.util.ToastUtil;
import com.welrarel.pthxxzs.common.util.ui.UIUtils;
import com.welrarel.pthxxzs.train.R;
import com.welrarel.pthxxzs.train.databinding.AcApplyListBinding;
import com.welrarel.pthxxzs.train.vm.ApplyVM;

@Route(path = "/train/ApplyAc")
public class ApplyAc extends RAActivity<ApplyVM, AcApplyListBinding> {
    // Injected from the "bundle" intent extra by ApplyAc$$ARouter$$Autowired
    Bundle bundle;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_apply_list;
    }

    ApplyAdapter applyAdapter;
    InstructionsAdapter instructionsAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The type is overwritten only when the bundle carries a non-empty "type"; otherwise the
        // value the view model already holds is used.
        if (bundle != null &&!TextUtils.isEmpty(bundle.getString("type"))) {
            viewModel.type.setValue(bundle.getString("type"));
        }
        // Both adapters are created before the observers and click listeners below, because those
        // refer to them.
        applyAdapter = new ApplyAdapter();
        instructionsAdapter = new InstructionsAdapter();
        // This runs on registration if type already has a value, and again after each change. A
        // type other than "1", "2" or "3" sets no title and starts no load.
        viewModel.type.observe(this, newType -> {
            String type = viewModel.type.getValue();
            switch (type) {
                case "1":
                    binding.tbTitle.setTitleTxt("报名入口");
                    // "1" and "2" differ only in the title and the type passed to the same query.
                    viewModel.getInformation(newType);
                    break;
                case "2":
                    binding.tbTitle.setTitleTxt("分数查询");
                    viewModel.getInformation(newType);
                    break;
                case "3":
                    binding.tbTitle.setTitleTxt("报名须知");
                    viewModel.getInstructions();
                    break;
            }
        });
        // The toolbar's left button closes the screen.
        binding.tbTitle.setLeftListener(() -> finish());
        viewModel.information.observe(this, list -> {
            // The layout manager and adapter are set on each emission, not once, so the single
            // RecyclerView shows whichever list arrived most recently.
            binding.rvList.setLayoutManager(new LinearLayoutManager(UIUtils.getContext()));
            binding.rvList.setAdapter(applyAdapter);
            applyAdapter.addAll(list);
            applyAdapter.notifyDataSetChanged();
        });
        applyAdapter.setOnItemClickListener((view, position) -> {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the tapped item's content text, not its title.
            cmb.setText(applyAdapter.getItem(position).getContent());
            ToastUtil.showLongToast("复制成功");

        });
        viewModel.instructions.observe(this, list -> {
            binding.rvList.setLayoutManager(new LinearLayoutManager(UIUtils.getContext()));
            binding.rvList.setAdapter(instructionsAdapter);
            instructionsAdapter.addAll(list);
            instructionsAdapter.notifyDataSetChanged();
        });
        instructionsAdapter.setOnItemClickListener((view, position) -> {
            // This local bundle hides the injected field; it only carries the title and URL to the
            // web page screen.
            Bundle bundle = new Bundle();
            bundle.putString("title","报名须知");
            // The instruction item's content is used as the page URL.
            bundle.putString("url",instructionsAdapter.getItem(position).getContent());
            intentByRouter("/user/WebViewAc",bundle);

        });
    }
}
