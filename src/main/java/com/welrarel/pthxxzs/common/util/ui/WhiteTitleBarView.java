/*
 * A custom title bar that inflates a shared layout, hides its gray divider and fills the title,
 * left text and right image from XML attributes read before inflation. Clicks on the left button,
 * right button and right text go to a replaceable listener. That listener starts as a do-nothing
 * object, so clicks before setTitleBarListener are harmless. Setters update the child views
 * directly, and most also keep the matching field in step.
 */
package com.welrarel.pthxxzs.common.util.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrarel.common.R;

public class WhiteTitleBarView extends LinearLayout {

    ImageButton btnLeft;
    ImageButton btnRight;

    TextView tvTitle;
    TextView tvRight, tvleft;
    String rightTxt, leftTxt;
    Drawable rightDrawable, leftDrawable;
    boolean rightable, leftable;
    String titleTxt;
    TitleBarView.BtnClickListener listener;

    public WhiteTitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // getStyle must run before init, because init copies the fields it fills into the views.
        getStyle(context, attrs);
        init(context);
    }

    public void getStyle(Context context, AttributeSet attrs) {
        TypedArray typeArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBarView);
        rightTxt = typeArray.getString(R.styleable.TitleBarView_rightText);
        rightDrawable = typeArray.getDrawable(R.styleable.TitleBarView_rightDrawable);
        // Both flags default to true when the attribute is absent; missing text or drawable
        // attributes come back as null.
        rightable = typeArray.getBoolean(R.styleable.TitleBarView_rightable, true);
        leftTxt = typeArray.getString(R.styleable.TitleBarView_leftText);
        leftDrawable = typeArray.getDrawable(R.styleable.TitleBarView_leftDrawable);
        leftable = typeArray.getBoolean(R.styleable.TitleBarView_leftable, true);
        titleTxt = typeArray.getString(R.styleable.TitleBarView_titleText);
        // TypedArray is pooled, so it is recycled once all values have been read.
        typeArray.recycle();
    }

    private void init(final Context context) {
        LayoutInflater.from(context).inflate(R.layout.titlebar, this);
        btnLeft = findViewById(R.id.btn_left);
        btnRight = findViewById(R.id.btn_right);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        tvleft = findViewById(R.id.tv_left);
        View viewGray = findViewById(R.id.view_gray);
        viewGray.setVisibility(View.GONE);
        tvTitle.setText(titleTxt);
        tvleft.setText(leftTxt);
        tvleft.setBackground(leftDrawable);
        btnRight.setImageDrawable(rightDrawable);
        // No-op default until a listener is set
        listener = new TitleBarView.BtnClickListener() {
            @Override
            public void leftClick() {

            }

            @Override
            public void rightClick() {

            }

            @Override
            public void rightTvClick() {

            }
        };

        // Only the left button is hidden here; the left text view keeps whatever visibility the
        // layout gives it.
        if (leftable == false)
            btnLeft.setVisibility(GONE);
        tvRight.setText(rightTxt);
        if (rightable == false)
            btnRight.setVisibility(GONE);
        else
            btnRight.setVisibility(VISIBLE);
        btnLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, so a listener set later still receives clicks
                // from these handlers.
                listener.leftClick();
            }
        });
        btnRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.rightClick();
            }
        });
        tvRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.rightTvClick();
            }
        });
    }

    public void setTitleTxt(String txt) {
        this.titleTxt = txt;
        tvTitle.setText(txt);
    }

    public void setLeftTxt(String txt) {
        this.leftTxt = txt;
        tvleft.setVisibility(VISIBLE);
        tvleft.setText(txt);
    }

    public void setLeftDrawable(Drawable d) {
        // Unlike the other setters, this one does not update the leftDrawable field.
        tvleft.setVisibility(VISIBLE);
        tvleft.setBackground(d);
    }

    /**
     * Switches the right side to image mode by hiding the right text. setRightTxt shows the text
     * without hiding the button, so both can end up visible.
     */
    public void setRightDrawable(Drawable d) {
        this.rightDrawable = d;
        this.rightable = true;
        btnRight.setVisibility(VISIBLE);
        btnRight.setImageDrawable(d);
        tvRight.setVisibility(GONE);
    }

    public void setRightTxt(String txt) {
        this.rightTxt = txt;
        tvRight.setVisibility(VISIBLE);
        tvRight.setText(txt);
    }

    /**
     * The Integer is unboxed, so passing null throws a NullPointerException.
     */
    public void setRightColor(Integer color) {
        tvRight.setTextColor(color);
    }

    public String getRightTxt() {
        return tvRight.getText().toString();
    }

    public String getTitleTxt() {
        return tvTitle.getText().toString();
    }

    public void setTitleBarListener(TitleBarView.BtnClickListener listener) {
        // Passing null here makes the next click throw a NullPointerException, since the handlers
        // call the listener without a check.
        this.listener = listener;
    }

    public interface BtnClickListener {

        void leftClick();

        void rightClick();

        void rightTvClick();
    }
}
