/*
 * Paged pull-to-refresh list of the user's orders, built the same way as the course list but
 * observing a plain list of MyOrder.DataBean from MyOrderVM. Refresh calls orderPage(true) and
 * load-more calls orderPage(false). The observer on viewModel.myOrder clears the adapter and picks
 * the empty view or the list on page 1, appends each non-empty page, and stops paging when a page
 * is shorter than pageSize.
 */
package com.welrarel.pthxxzs.user.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welrarel.pthxxzs.common.adapter.user.MyOrderAdapter;
import com.welrarel.pthxxzs.common.bean.user.MyOrder;
import com.welrarel.pthxxzs.common.core.RAActivity;
import com.welrarel.pthxxzs.common.util.ui.TitleBarView;
import com.welrarel.pthxxzs.user.R;
import com.welrarel.pthxxzs.user.databinding.AcMyOrderBinding;
import com.welrarel.pthxxzs.user.vm.MyOrderVM;

import java.util.List;

/**
 * 我的订单
 */
@Route(path = "/user/MyOrderAc")
public class MyOrderAc extends RAActivity<MyOrderVM, AcMyOrderBinding> implements XRecyclerView.LoadingListener {

    /**
     * Created in initView before the observer that fills it.
     */
    MyOrderAdapter myOrderAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_my_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.tbTitle.setTitleTxt("我的订单");
        binding.tbTitle.setLeftListener(new TitleBarView.LeftBtnClickListener() {
            @Override
            public void leftClick() {
                finish();
            }
        });
        myOrderAdapter = new MyOrderAdapter();
        binding.rvList.setLayoutManager(new LinearLayoutManager(MyOrderAc.this, LinearLayoutManager.VERTICAL, false));
        binding.rvList.setAdapter(myOrderAdapter);
        binding.rvList.setLoadingListener(this);
        binding.rvList.setFootViewText("正在加载", "");
        viewModel.myOrder.observe(this, new Observer<List<MyOrder.DataBean>>() {
            @Override
            public void onChanged(List<MyOrder.DataBean> myOrders) {
                // One observer serves both gestures, so both indicators are completed on every
                // result.
                binding.rvList.refreshComplete();
                binding.rvList.loadMoreComplete();
                // On page 1 the adapter is cleared, and a null or empty list shows the empty view
                // in place of the list.
                if (viewModel.getCirclePage() == 1) {
                    myOrderAdapter.clear();
                    myOrderAdapter.notifyDataSetChanged();
                    if (myOrders == null || myOrders.size() <= 0) {
                        binding.evEmpty.setVisibility(View.VISIBLE);
                        binding.rvList.setVisibility(View.GONE);
                    } else {
                        binding.evEmpty.setVisibility(View.GONE);
                        binding.rvList.setVisibility(View.VISIBLE);
                    }
                }
                if (myOrders != null && myOrders.size() > 0) {
                    myOrderAdapter.addAll(myOrders);
                    myOrderAdapter.notifyDataSetChanged();
                }
                // For example, with a pageSize of 10, a page of 4 orders or a null list turns off
                // further load-more; exactly 10 keeps it on.
                if (myOrders == null || viewModel.pageSize > myOrders.size()) {
                    binding.rvList.setNoMore(true);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Unlike the course list, a busy check returns without calling refreshComplete, so the
        // pull indicator stops only when the observer next fires.
        if (viewModel.isCircleRunning()) {
            return;
        }
        viewModel.orderPage(true);
    }

    @Override
    public void onLoadMore() {
        // Same busy check for load-more; loadMoreComplete is likewise left to the observer.
        if (viewModel.isCircleRunning()) {
            return;
        }
        viewModel.orderPage(false);
    }
}
