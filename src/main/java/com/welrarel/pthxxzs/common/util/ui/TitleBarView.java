/*
 * Builds a title bar by inflating a layout into this LinearLayout, with a title, a left button and
 * text, and a right button and text. The constructor first copies XML attributes into fields, then
 * init inflates the views and applies those fields, so the two steps must run in that order.
 * Clicks go to two listener fields that start as empty implementations and can be replaced later
 * through the setters. The other setters update the stored field and the matching child view
 * together.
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

public class TitleBarView extends LinearLayout{

    LeftBtnClickListener leftListener;
    BtnClickListener listener;
    ImageButton btnLeft;
    TextView tvleft;
    ImageButton btnRight;
    TextView tvRight;
    TextView tvTitle;

    String rightTxt;
    String leftTxt;
    String titleTxt;

    boolean leftable;
    boolean rightable;

    Drawable leftDrawable;
    Drawable rightDrawable;

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getStyle(context, attrs);
        init(context);
    }

    /**
     * Missing strings and drawables come back as null; leftable defaults to true and rightable to
     * false.
     */
    public void getStyle(Context context, AttributeSet attrs){

        TypedArray a = context.obtainStyledAttributes(attrs,R.styleable.TitleBarView);
        rightTxt = a.getString(R.styleable.TitleBarView_rightText);
        rightDrawable = a.getDrawable(R.styleable.TitleBarView_rightDrawable);
        rightable = a.getBoolean(R.styleable.TitleBarView_rightable, false);
        leftTxt =  a.getString(R.styleable.TitleBarView_leftText);
        leftDrawable = a.getDrawable(R.styleable.TitleBarView_leftDrawable);
        leftable =  a.getBoolean(R.styleable.TitleBarView_leftable, true);
        titleTxt = a.getString(R.styleable.TitleBarView_titleText);
        // The TypedArray goes back to the system here, so every attribute must be read before this
        // call.
        a.recycle();
    }

    private void init(Context context){
        // Passing this as the root attaches the layout's children directly, and each findViewById
        // below depends on the ids in that layout.
        LayoutInflater.from(context).inflate(R.layout.titlebar, this);
        btnLeft = findViewById(R.id.btn_left);
        btnRight = findViewById(R.id.btn_right);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        tvleft = findViewById(R.id.tv_left);
        tvTitle.setText(titleTxt);
        tvleft.setText(leftTxt);
        tvleft.setBackground(leftDrawable);
        btnRight.setImageDrawable(rightDrawable);

        // Empty defaults let clicks arrive before any setter without a null listener.
        listener = new BtnClickListener(){

            @Override
            public void leftClick() {

            }

            @Override
            public void rightTvClick() {

            }

            @Override
            public void rightClick() {

            }
        };

        leftListener = new LeftBtnClickListener(){
            @Override
            public void leftClick() {

            }
        };

        // Only btnLeft is hidden; tvleft stays visible whatever leftable is.
        if (!leftable)
            btnLeft.setVisibility(GONE);

        tvRight.setText(rightTxt);

        // rightable governs btnRight alone; tvRight is shown even when rightTxt is null.
        if(!rightable){
            btnRight.setVisibility(GONE);
        }
        else {
            btnRight.setVisibility(VISIBLE);
        }

        btnLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.leftClick();
            }
        });

        btnRight.setOnClickListener(new OnClickListener(){

            @Override
            public void onClick(View v) {
                // The field is read at click time, so a listener set after construction is the one
                // called.
                listener.rightClick();
            }
        });

        tvRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.rightTvClick();
            }
        });

        // A View keeps one click listener, so this replaces the handler set above; a left click
        // calls listener.leftClick and then leftListener.leftClick.
        btnLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.leftClick();
                leftListener.leftClick();
            }
        });
    }

    public void setTitleTxt(String txt){
        titleTxt = txt;
        tvTitle.setText(txt);
    }

    public void setLeftTxt(String txt){
        leftTxt = txt;
        tvleft.setVisibility(VISIBLE);
        tvleft.setText(txt);
    }


    /**
     * Only the view changes; the leftDrawable field keeps its XML value.
     */
    public void setLeftDrawable(Drawable drawable){
        tvleft.setVisibility(VISIBLE);
        tvleft.setBackground(drawable);
    }

    /**
     * Showing the image hides the right text, while setRightTxt shows the text again without
     * hiding btnRight.
     */
    public void setRightDrawable(Drawable drawable){
        rightDrawable = drawable;
        rightable = true;
        btnRight.setVisibility(VISIBLE);
        btnRight.setImageDrawable(drawable);
        tvRight.setVisibility(GONE);
    }

    public void setRightTxt(String txt) {
        rightTxt = txt;
        tvRight.setVisibility(VISIBLE);
        tvRight.setText(txt);
    }

    public void setRightGone(){
        tvRight.setVisibility(GONE);
    }

    /**
     * The Integer is unboxed, so passing null throws a NullPointerException.
     */
    public void setRightColor(Integer color){
        tvRight.setTextColor(color);
    }

    public String getRightTxt(){
        return tvRight.getText().toString();
    }

    public String getTitleTxt(){
        return tvTitle.getText().toString();
    }


    /**
     * The handlers call this field without a null check, so a null listener makes later clicks
     * throw.
     */
    public void setTitleBarListener(BtnClickListener listener){
        this.listener = listener;
    }

    public void setLeftListener(LeftBtnClickListener listener){

        this.leftListener = listener;
    }

    public interface BtnClickListener {

        void leftClick();
        void rightTvClick();
        void rightClick();
    }

    public interface LeftBtnClickListener {

        void leftClick();
    }
}
