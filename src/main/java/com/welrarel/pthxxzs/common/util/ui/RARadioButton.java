/*
 * Radio button that reads a drawableTop from the MyRadioButton styleable and shows it above the
 * text as a fixed 20 dp square. Only the XML constructor reads the attribute, so a button built in
 * code has no icon.
 */
package com.welrarel.pthxxzs.common.util.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.welrarel.common.R;

public class RARadioButton extends AppCompatRadioButton {

    private Drawable drawable;

    public RARadioButton(Context context) {
        super(context);
    }

    public RARadioButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyRadioButton);

        // Null when the attribute is missing; the button then has no top drawable.
        drawable = typedArray.getDrawable(R.styleable.MyRadioButton_drawableTop);
        // Recycling returns the TypedArray, so it must not be read after this.
        typedArray.recycle();

        if (drawable != null)
            drawable.setBounds(0, 0, UIUtils.dip2px(20), UIUtils.dip2px(20)); //必须设置图片大小，否则不显示

        // The null sides clear any left, right or bottom drawable, and the top drawable is drawn
        // at the bounds set above.
        setCompoundDrawables(null, drawable, null, null);
    }

}
