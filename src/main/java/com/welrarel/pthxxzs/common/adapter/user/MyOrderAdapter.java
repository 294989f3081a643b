/*
 * Binds order rows. Each row shows the order number, product name, a status label picked from the
 * numeric order status, the modification time and the paid amount. The product picture named in
 * the order's product JSON is loaded with Glide, and a rounded local image is shown while it
 * loads, when the URL is null, or when loading fails.
 */
package com.welrarel.pthxxzs.common.adapter.user;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.welrarel.common.R;
import com.welrarel.common.databinding.ItemMyOrderBinding;
import com.welrarel.pthxxzs.common.bean.user.MyOrder;
import com.welrarel.pthxxzs.common.core.RAApplication;
import com.welrarel.pthxxzs.common.core.RARecyclerAdapter;
import com.welrarel.pthxxzs.common.util.StringUtils;
import com.welrarel.pthxxzs.common.util.ui.UIUtils;

public class MyOrderAdapter extends RARecyclerAdapter<MyOrder.DataBean> {


    @Override
    protected int getLayoutId() {
        return R.layout.item_my_order;
    }


    @Override
    protected void bindView(ViewDataBinding binding, MyOrder.DataBean dataBean, int position) {
        ItemMyOrderBinding itemMyOrderBinding = (ItemMyOrderBinding) binding;
        itemMyOrderBinding.tvNum.setText("订单编号："+dataBean.getOrderNumber());
        itemMyOrderBinding.tvTitle.setText(dataBean.getProductName());
        // Stays empty for any status code other than 0 to 3, so those rows show no status text.
        String status="";
        // Codes 0 to 3 map to pending payment, paid, payment failed and closed.
        switch (dataBean.getOrderStatus()){
            case 0:
                status="待支付";
                break;
            case 1:
                status="已支付";
                break;
            case 2:
                status="支付失败";
                break;
            case 3:
                status="已关闭";
                break;
        }
        // pictureUrl and subtitle are read from the same product JSON string. An absent key gives
        // null, and Glide then receives a null model.
        String picUrl = JSONObject.parseObject(dataBean.getProductJson()).getString("pictureUrl");
        // For example, img/a.png gets the fixed site prefix. Empty or already absolute values pass
        // through unchanged.
        if(!StringUtils.isEmpty(picUrl) && !StringUtils.isHttpUrl(picUrl)){//相对路径的地址，拼接完整路径
            picUrl = "https://edu.example/" + picUrl;
        }
        String subtitle = JSONObject.parseObject(dataBean.getProductJson()).getString("subtitle");

        Resources res = Utils.getApp().getResources();
        // Decoded on every bind and rounded to the same 8 dp as the RoundedCorners transform. This
        // makes the placeholder, the fallback and the error image match the loaded picture's
        // corners.
        Bitmap src = BitmapFactory.decodeResource(res, R.mipmap.bg_order);
        RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(res, src);
        dr.setCornerRadius(UIUtils.dip2px(8));
        RequestOptions myOptions = RequestOptions.bitmapTransform(new RoundedCorners(UIUtils.dip2px(8)))
                .placeholder(dr)
                .fallback(dr)
                .error(dr);
        Glide.with(RAApplication.getContext()).load(picUrl)
                .apply(myOptions).into(itemMyOrderBinding.ivImg);

        itemMyOrderBinding.tvContent.setText(subtitle);
        itemMyOrderBinding.tvStatus.setText(status);
        itemMyOrderBinding.tvTime.setText(dataBean.getModifyTime());
        itemMyOrderBinding.tvPrice.setText("¥"+dataBean.getPaymentAmount());

    }

}
