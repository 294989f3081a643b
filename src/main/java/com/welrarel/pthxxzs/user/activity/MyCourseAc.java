/*
 * Paged pull-to-refresh list of the user's purchased courses; tapping a row opens the course
 * player page. The refresh and load-more callbacks ask MyCourseVM for the first or the next page.
 * The observer on viewModel.purchase renders each result: on page 1 it clears the adapter and
 * switches between the empty view and the list, then it appends the rows and marks the end of the
 * data when a page comes back short. isCircleRunning blocks a second request while one is in
 * progress.
 */
package com.welrarel.pthxxzs.user.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welrarel.pthxxzs.common.adapter.learn.MyCourseAdapter;
import com.welrarel.pthxxzs.common.bean.user.Purchase;
import com.welrarel.pthxxzs.common.core.RAActivity;
import com.welrarel.pthxxzs.common.core.RARecyclerAdapter;
import com.welrarel.pthxxzs.user.R;
import com.welrarel.pthxxzs.user.databinding.AcMyCourseBinding;
import com.welrarel.pthxxzs.user.vm.MyCourseVM;

/**
 * 我的课程页面
 */
@Route(path = "/user/MyCourseAc")
public class MyCourseAc extends RAActivity<MyCourseVM, AcMyCourseBinding> implements XRecyclerView.LoadingListener {

    /**
     * Created in initView before the observer and the click listener, both of which read it.
     */
    MyCourseAdapter myCourseAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_my_course;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.tbTitle.setLeftListener(this::finish);
        binding.tbTitle.setTitleTxt("我的课程");
        myCourseAdapter = new MyCourseAdapter();
        binding.rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvList.setAdapter(myCourseAdapter);
        binding.rvList.setLoadingListener(this);
        binding.rvList.setFootViewText("正在加载", "");
        viewModel.purchase.observe(this, new Observer<Purchase>() {
            @Override
            public void onChanged(Purchase purchase) {
                // Both indicators are stopped because the same observer serves refresh and
                // load-more results.
                binding.rvList.refreshComplete();
                binding.rvList.loadMoreComplete();
                // Page 1 means a fresh load, so old rows are dropped before the new ones are
                // appended; on later pages the rows accumulate.
                if (viewModel.getCirclePage() == 1) {
                    myCourseAdapter.clear();
                    myCourseAdapter.notifyDataSetChanged();
                    if (purchase.getData() == null || purchase.getData().size() <= 0) {
                        binding.evEmpty.setVisibility(View.VISIBLE);
                        binding.rvList.setVisibility(View.GONE);
                    } else {
                        binding.evEmpty.setVisibility(View.GONE);
                        binding.rvList.setVisibility(View.VISIBLE);
                    }
                }
                if (purchase.getData() != null && purchase.getData().size() > 0) {
                    myCourseAdapter.addAll(purchase.getData());
                    myCourseAdapter.notifyDataSetChanged();
                }
                // A short page ends paging: if pageSize were 10, a page of 7 courses sets no-more,
                // while 10 courses leave load-more enabled. A null list also ends it.
                if (purchase.getData() == null || viewModel.pageSize > purchase.getData().size()) {
                    binding.rvList.setNoMore(true);
                }
            }
        });
        myCourseAdapter.setOnItemClickListener(new RARecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                Bundle bundle = new Bundle();
                // The tapped row's course info id goes to the player page under the key "id".
                bundle.putInt("id", myCourseAdapter.getItem(pos).getCourseInfoId());
                intentByRouter("/learn/LearnDetailPlayerAc", bundle);
            }
        });
    }

    @Override
    public void onRefresh() {
        // While a request is running, the pull indicator is stopped at once and no second request
        // is sent.
        if (viewModel.isCircleRunning()) {
            binding.rvList.refreshComplete();
            return;
        }
        viewModel.getList(true);
    }

    @Override
    public void onLoadMore() {
        if (viewModel.isCircleRunning()) {
            binding.rvList.loadMoreComplete();
            return;
        }else{
            viewModel.getList(false);
        }
    }
}
