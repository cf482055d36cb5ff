/*
 * Builds a one-line label with a fixed style set in code: a leading icon, fixed padding, dark text
 * and a background drawable. It overrides the LabelView hooks so that text is shown exactly as
 * given and the type has no effect.
 */
package com.evteria.live.videochat.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

//用于显示大标签
public class BigLabelView extends LabelView {

    public BigLabelView(Context context) {
        this(context, null);
    }

    public BigLabelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BigLabelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Width and height both wrap the text and icon.
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // 图标
        Drawable detailDrawable;
        detailDrawable = ServiceLocator.getApplication().getResources().getDrawable(R.drawable.aboutplay_evaluate_lable_icon_blue);
        // setCompoundDrawables draws with the drawable's own bounds, so without this setBounds
        // call the icon would have no size and would not show.
        detailDrawable.setBounds(0, 0, detailDrawable.getMinimumWidth(), detailDrawable.getMinimumHeight()); //设置drawable的位置和大小
        setCompoundDrawables(detailDrawable, null, null, null);
        setCompoundDrawablePadding(ServiceLocator.getDisplayInfo().dpToPx(6.66f));	//设置图标和字体的间距

        // 文字属性
        setGravity(Gravity.CENTER_VERTICAL);
        setMaxLines(1);
        setPadding(ServiceLocator.getDisplayInfo().dpToPx(11),
                0,
                ServiceLocator.getDisplayInfo().dpToPx(10),
                0);
        // Black with an alpha of 0xD8, about 85 percent opaque.
        setTextColor(Color.parseColor("#D8000000"));
        // The size is given in pixels after converting from dp, so it follows screen density but
        // not the user's font-scale setting.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, ServiceLocator.getDisplayInfo().dpToPx(13));

        // 背景属性
        setBackgroundResource(R.drawable.label_normal_bg);
    }

    @Override
    public void setLabelText(String content){
        // The text is shown as given, with no prefix or formatting.
        setText(content);
    }

    @Override
    public void setType(int type){
        //大标签没有状态
    }
}
