/*
 * Lists the trainings of one category. onResume takes "id" and "type" from the routed bundle,
 * stores the id in TrainListVM, sets the title and requests the list. The list observer switches
 * between the empty view and the list, then refills the adapter. Tapping an item passes the whole
 * list and the chosen item to the assignment-training route for subject type 4, and to the regular
 * training route for every other type. The refresh and load-more callbacks do nothing.
 */
package com.welrarel.pthxxzs.train.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welrarel.pthxxzs.common.adapter.train.TrainListAdapter;
import com.welrarel.pthxxzs.common.bean.train.TrainList;
import com.welrarel.pthxxzs.common.core.RAActivity;
import com.welrarel.pthxxzs.common.util.ui.TitleBarView;
import com.welrarel.pthxxzs.common.util.ui.UIUtils;
import com.welrarel.pthxxzs.train.R;
import com.welrarel.pthxxzs.train.databinding.AcTrainListBinding;
import com.welrarel.pthxxzs.train.vm.TrainListVM;

import java.io.Serializable;

@Route(path = "/train/TrainListAc")
public class TrainListAc extends RAActivity<TrainListVM, AcTrainListBinding>  implements XRecyclerView.LoadingListener{
    TrainListAdapter trainListAdapter;

    /**
     * Filled by the ARouter injector; it is null when the extra is missing.
     */
    Bundle bundle;


    @Override
    protected int getLayoutId() {
        return R.layout.ac_train_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.tbTitle.setTitleBarListener(new TitleBarView.BtnClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }

            @Override
            public void rightTvClick() {

            }
        });
        trainListAdapter = new TrainListAdapter();
        binding.rvList.setLayoutManager(new LinearLayoutManager(UIUtils.getContext()));
        binding.rvList.setAdapter(trainListAdapter);
        //列表数据
        viewModel.trainLists.observe(this, trainLists -> {
            // A null or empty list shows the empty view and hides the list. The error view is
            // hidden in both cases.
            if (trainLists != null && trainLists.size() > 0) {
                binding.evEmpty.setVisibility(View.GONE);
                binding.nvError.setVisibility(View.GONE);
                binding.rvList.setVisibility(View.VISIBLE);
            } else {
                binding.evEmpty.setVisibility(View.VISIBLE);
                binding.nvError.setVisibility(View.GONE);
                binding.rvList.setVisibility(View.GONE);
            }
            // The adapter is cleared before each refill, so a reload replaces the rows instead of
            // adding to them.
            trainListAdapter.clear();
            trainListAdapter.addAll(trainLists);
            trainListAdapter.notifyDataSetChanged();
        });

        trainListAdapter.setOnItemClickListener((view, position) -> {
            Bundle bundle = new Bundle();
            // The cast needs the view model's list to be Serializable at runtime; otherwise it
            // throws ClassCastException.
            bundle.putSerializable("list", (Serializable) viewModel.trainLists.getValue());
            TrainList train = trainListAdapter.getItem(position);
            bundle.putSerializable("train", trainListAdapter.getItem(position));
            // Subject type 4 is the assignment section, the same type that ExamReportAc handles
            // with its assign adapter.
            if (train.getSubjectTypeId() == 4) {
                //开始训练，命题训练
                intentByRouter("/train/AssignTrainAc", bundle);
            } else {
                //开始训练，普通训练
                intentByRouter("/train/TrainAc", bundle);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A missing bundle or an id of 0 loads nothing. Because this runs in onResume, the list is
        // requested again every time the screen comes back into view.
        if (bundle != null && bundle.getInt("id", 0) != 0) {
            viewModel.id.setValue(bundle.getInt("id", 0));
            binding.tbTitle.setTitleTxt(bundle.getString("type"));
            viewModel.getList();
        }
    }

    /**
     * The refresh callback is empty.
     */
    @Override
    public void onRefresh() {

    }

    /**
     * The load-more callback is empty.
     */
    @Override
    public void onLoadMore() {

    }
}
