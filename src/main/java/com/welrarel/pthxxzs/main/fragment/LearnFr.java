/*
 * Shows a banner carousel above a paged course list, both filled from LiveData on the view model.
 * initView registers the observers once, and data arrives when onHiddenChanged, onRefresh or
 * onLoadMore ask the view model for it. The course observer reads viewModel.getCirclePage() to
 * tell a first page, which replaces the list, from a later page, which is appended. It also
 * compares the page length with pageSize to stop further loading. isCircleRunning() keeps a pull
 * gesture from starting a second request while one is still running.
 */
package com.welrarel.pthxxzs.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welrarel.pthxxzs.common.adapter.learn.HomeBannerAdapter;
import com.welrarel.pthxxzs.common.adapter.learn.LearnAdapter;
import com.welrarel.pthxxzs.common.bean.learn.Banner;
import com.welrarel.pthxxzs.common.bean.learn.CourseInfo;
import com.welrarel.pthxxzs.common.core.RAFragment;
import com.welrarel.pthxxzs.common.core.RARecyclerAdapter;
import com.welrarel.pthxxzs.common.util.UserManager;
import com.welrarel.pthxxzs.common.util.logger.LogUtil;
import com.welrarel.pthxxzs.main.R;
import com.welrarel.pthxxzs.main.databinding.FrLearnBinding;
import com.welrarel.pthxxzs.main.vm.LearnVM;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.util.Collections;
import java.util.List;

public class LearnFr extends RAFragment<LearnVM, FrLearnBinding> implements XRecyclerView.LoadingListener {
    LearnAdapter learnAdapter;


    @Override
    protected LearnVM initFragViewModel() {
        return new LearnVM();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fr_learn;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        viewModel.bannerList.observe(this, new Observer<List<Banner>>() {
            @Override
            public void onChanged(List<Banner> list) {
                LogUtil.gson("list----", list);
                // The list is reversed in place, so the adapter, the indicator and the click
                // handler below all use this reversed order. A click position therefore indexes
                // the same reversed list.
                Collections.reverse(list);
                LogUtil.gson("list----", list);

                HomeBannerAdapter homeBannerAdapter = new HomeBannerAdapter(list);
                binding.banner.setAdapter(homeBannerAdapter)
                        .addBannerLifecycleObserver(binding.getLifecycleOwner())
                        .setLoopTime(3000)
                        .setBannerRound(BannerUtils.dp2px(8f));
                // The indicator is given list.size() so its dot count matches the number of banner
                // pages.
                binding.vpiBanner.setViewPager(binding.banner.getViewPager2(), list.size());
                //点击事件设置
                homeBannerAdapter.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        Bundle bundle = new Bundle();
                        // TextUtils.isEmpty treats null and "" alike, so a banner with no srcUrl
                        // ignores the click.
                        if (!TextUtils.isEmpty(list.get(position).getSrcUrl())) {
                            bundle.putString("url", list.get(position).getSrcUrl());
                            bundle.putString("title", "课程推荐");
                            intentByRouter("/user/WebViewAc", bundle);
                        }
                    }
                });
            }
        });
        binding.rvList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        //监听刷新状态
        binding.rvList.setLoadingListener(this);
        // 设置上拉加载更多时的文字
        binding.rvList.setFootViewText("正在加载", "");
        learnAdapter = new LearnAdapter();
        binding.rvList.setAdapter(learnAdapter);
        viewModel.courseInfoList.observe(this, new Observer<List<CourseInfo.DataBean>>() {
            @Override
            public void onChanged(List<CourseInfo.DataBean> list) {
                // Both spinners are stopped on every emission, because the observer cannot tell
                // whether a refresh or a load-more produced it.
                binding.rvList.refreshComplete();
                binding.rvList.loadMoreComplete();
                // 加载第一页成功，说明刷新成功
                if (viewModel.getCirclePage() == 1) {
                    // The old items are cleared only for the first page, so a refresh replaces the
                    // list. The empty view is toggled only here, so an empty later page leaves the
                    // existing items visible.
                    learnAdapter.clear();
                    learnAdapter.notifyDataSetChanged();

                    if (list != null && list.size() > 0) {
                        binding.evEmpty.setVisibility(View.GONE);
                        binding.rvList.setVisibility(View.VISIBLE);
                    } else {
                        binding.evEmpty.setVisibility(View.VISIBLE);
                        binding.rvList.setVisibility(View.GONE);
                    }

                }
                if (list != null && list.size() > 0) {
                    learnAdapter.addAll(list);
                    learnAdapter.notifyDataSetChanged();
                }
                // A short page means the end was reached. For example, with pageSize 10 a page of
                // 7 items turns on setNoMore. A full page of 10 keeps loading enabled, and a
                // following page of 0 items then trips this check. A null list skips the check.
                if (list != null && viewModel.pageSize > list.size()) {
                    binding.rvList.setNoMore(true);
                }
            }
        });
        learnAdapter.setOnItemClickListener(new RARecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Guests are sent to the login screen instead. Logged-in users open the player
                // with the tapped item's id under the key "id".
                if (UserManager.isLogined()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", learnAdapter.getItem(position).getId());
                    intentByRouter("/learn/LearnDetailPlayerAc", bundle);
                } else {
                    intentByRouter("/login/LoginAc");
                }

            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        // This reloads the banner and the course list whenever visibility changes, whether the
        // fragment is being shown or hidden.
        viewModel.getBanner();
        viewModel.getCourseInfo(true);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onRefresh() {
        // While a request is running, only the pull header is closed and no new request is issued.
        if (viewModel.isCircleRunning()) {
            binding.rvList.refreshComplete();
        } else {
            viewModel.getBanner();
            viewModel.getCourseInfo(true);
        }
    }

    @Override
    public void onLoadMore() {
        if (viewModel.isCircleRunning()) {
            binding.rvList.loadMoreComplete();
        } else {
            // This passes false where refresh passes true. The observer then takes its
            // non-first-page path and appends the items it receives.
            viewModel.getCourseInfo(false);
        }
    }
}
