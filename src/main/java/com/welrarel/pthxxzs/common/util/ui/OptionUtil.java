/*
 * Builds Glide RequestOptions that show a drawable resource when loading fails or the model is
 * null. The overload with a corner radius also rounds the loaded image and uses a rounded copy of
 * the same resource as its placeholder.
 */
package com.welrarel.pthxxzs.common.util.ui;

import android.content.res.Resources;
import android.graphics.BitmapFactory;

import androidx.annotation.DrawableRes;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class OptionUtil {
    public static RequestOptions getOption(@DrawableRes int holder) {

        return new RequestOptions()
                .fallback(holder)
                .error(holder);
    }

    public static RequestOptions getOption(@DrawableRes int holder,int corner) {

        // The resources come from the application through Utils.getApp(), so no Context needs to
        // be passed in.
        Resources res = Utils.getApp().getResources();

        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(res, BitmapFactory.decodeResource(res,holder));

        //设置xy方向的弧度
        circularBitmapDrawable.setCornerRadius(UIUtils.dip2px(corner));

        // Both the transform and the placeholder use the same dp radius, so the fallback matches
        // the shape of the loaded image.
        return new RequestOptions()
                .transform(new RoundedCorners(UIUtils.dip2px(corner)))
                .placeholder(circularBitmapDrawable)
                .fallback(circularBitmapDrawable)
                .error(circularBitmapDrawable);
    }


}
