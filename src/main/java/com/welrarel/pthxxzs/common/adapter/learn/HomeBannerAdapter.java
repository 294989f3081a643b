/*
 * Feeds a list of Banner items to the banner widget from the youth banner library. Each page is an
 * ItemBannerHomeBinding held by BannerHolder, and each bind loads the item's picture URL into
 * ivBanner with Glide.
 */
package com.welrarel.pthxxzs.common.adapter.learn;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welrarel.common.databinding.ItemBannerHomeBinding;
import com.welrarel.pthxxzs.common.bean.learn.Banner;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<Banner, HomeBannerAdapter.BannerHolder> {

    public HomeBannerAdapter(List<Banner> datas) {
        super(datas);
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent for layout params without attaching, because the banner's
        // RecyclerView adds the view.
        return new BannerHolder(ItemBannerHomeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindView(BannerHolder holder, Banner data, int position, int size) {
        // Glide.with(view) ties the request to the view's lifecycle, and into() replaces any load
        // still pending on this recycled ImageView.
        Glide.with(holder.binding.ivBanner).load(data.getPictureUrl()).into(holder.binding.ivBanner);
    }

    public static class BannerHolder extends RecyclerView.ViewHolder {
        public final ItemBannerHomeBinding binding;

        public BannerHolder(@NonNull ItemBannerHomeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
