/*
 * Pairs creating a holder with binding a model into it.
 */
package com.welrarel.pthxxzs.common.core;

import android.view.ViewGroup;

/**
 *   RecyclerView.Adapter 精简类型
 */
public interface RAViewHolder<T, VH> {
    VH onCreateHolder(ViewGroup parent, int viewType);

    void onBindView(VH holder, T model);
}
