/*
 * Stand-in for the venshine WheelView library (not served by any registry): the view of one wheel
 * entry: an optional image left of a centred line of text, 45dp high.
 */
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WheelItem extends LinearLayout {
    private final ImageView image;
    private final TextView text;

    public WheelItem(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45,
                context.getResources().getDisplayMetrics());
        setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));
        image = new ImageView(context);
        image.setVisibility(View.GONE);
        addView(image, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        text = new TextView(context);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        text.setTextColor(Color.BLACK);
        text.setGravity(Gravity.CENTER);
        text.setSingleLine();
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(CharSequence value) {
        text.setText(value);
    }

    public void setImage(int resId) {
        image.setVisibility(resId == 0 ? View.GONE : View.VISIBLE);
        image.setImageResource(resId);
    }
}
