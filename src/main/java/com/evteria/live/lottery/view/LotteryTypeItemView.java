/*
 * Reusable item showing an icon, a type label and a content text, all taken from the
 * LotteryTypeItemView styleable attributes in XML. The home view uses three of them and resizes
 * their content text for the orientation.
 */
package com.evteria.live.lottery.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

public class LotteryTypeItemView extends RelativeLayout {

    private static final String TAG = "LotteryTypeItemView";

    TextView iconView;
    TextView typeText;
    TextView contentText;
    private Drawable iconDrawable;
    private String typeString;
    private String contentString;

    /**
     * Built without attributes, the three fields stay null, so initView sets empty texts and no
     * icon background.
     */
    public LotteryTypeItemView(Context context) {
        super(context);
        initView(context);
    }

    public LotteryTypeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attributes are read into fields before initView, which applies them to the inflated
        // children. recycle returns the TypedArray for reuse once the values are copied out.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.LotteryTypeItemView);
        iconDrawable = mTypedArray.getDrawable(R.styleable.LotteryTypeItemView_lotteryTypeIcon);
        typeString = mTypedArray.getString(R.styleable.LotteryTypeItemView_lotteryTypeText);
        contentString = mTypedArray.getString(R.styleable.LotteryTypeItemView_lotteryConyentText);
        mTypedArray.recycle();
        initView(context);
    }

    public LotteryTypeItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.LotteryTypeItemView);
        iconDrawable = mTypedArray.getDrawable(R.styleable.LotteryTypeItemView_lotteryTypeIcon);
        typeString = mTypedArray.getString(R.styleable.LotteryTypeItemView_lotteryTypeText);
        contentString = mTypedArray.getString(R.styleable.LotteryTypeItemView_lotteryConyentText);
        mTypedArray.recycle();
        initView(context);
    }

    /**
     * setBackground needs API 16; the annotation marks this method for that level.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void initView(Context context) {
        inflate(getContext(), R.layout.lottery_type_item_view, this);
        typeText = (TextView) findViewById(R.id.lottery_text_type);
        contentText = (TextView) findViewById(R.id.lottery_text);
        iconView = (TextView) findViewById(R.id.lottery_avator);
        typeText.setText(typeString);
        contentText.setText(contentString);
        iconView.setBackground(iconDrawable);
    }


    /**
     * The Boolean is unboxed, so null throws NullPointerException. Only the content text changes:
     * 30 px in landscape or 34 px in portrait, each converted to dp for setTextSize.
     */
    public void setTextSizeByState(Boolean isLandscape) {
        if (isLandscape) {
            this.contentText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ServiceLocator.getDisplayInfo().px2dip(30));
        } else {
            this.contentText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ServiceLocator.getDisplayInfo().px2dip(34));
        }
    }
}
