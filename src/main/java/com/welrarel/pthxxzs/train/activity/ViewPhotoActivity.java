/*
 * Full-screen image viewer. It reads a "bundle" extra holding curImg and an optional imageUrls
 * string, splits the latter on "---" into a URL list, and pages through it with a ViewPager of
 * Glide-loaded ImageViews. A page listener keeps the "n/total" counter in step, and the pager
 * opens at curImg's position.
 */
package com.welrarel.pthxxzs.train.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.welrarel.pthxxzs.common.core.RAActivity;
import com.welrarel.pthxxzs.train.R;
import com.welrarel.pthxxzs.train.databinding.ActivityViewPhotoBinding;
import com.welrarel.pthxxzs.train.vm.CommonVM;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 查看大图：bundle 中 imageUrls（以 "---" 连接）与当前图片 curImg
 */
@Route(path = "/train/ViewPhotoActivity")
public class ViewPhotoActivity extends RAActivity<CommonVM, ActivityViewPhotoBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_photo;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Callers must supply a "bundle" extra; without it, bundle is null here.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        String curImg = bundle.getString("curImg");
        String imageUrls = bundle.getString("imageUrls");
        // Without imageUrls the list holds only curImg. For example, "a---b---c" gives three
        // pages: a, b and c.
        List<String> urls = imageUrls == null ? Collections.singletonList(curImg) : Arrays.asList(imageUrls.split("---"));
        binding.tbTitle.setLeftListener(() -> finish());
        binding.vpPhoto.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page object is its ImageView, so a view matches only itself.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                Glide.with(imageView).load(urls.get(position)).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Undoes the addView in instantiateItem, so the container holds only the pages the
                // pager keeps.
                container.removeView((View) object);
            }
        });
        binding.vpPhoto.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.tvPhotoOrder.setText((position + 1) + "/" + urls.size());
            }
        });
        // indexOf gives -1 when curImg is not in the list, so max clamps to page 0. For example,
        // curImg b in a, b, c opens index 1 and shows 2/3.
        int current = Math.max(0, urls.indexOf(curImg));
        binding.vpPhoto.setCurrentItem(current);
        // Set directly, because setCurrentItem does not fire onPageSelected when the target is
        // already the current page, as with page 0.
        binding.tvPhotoOrder.setText((current + 1) + "/" + urls.size());
    }
}
