/*
 * A FrameLayout that inflates a title text over a background image and forwards text and image
 * setters to them. setEnabled also switches the title between two color resources to show the
 * state. Only the XML constructor exists, so the view must be inflated from a layout.
 */
package com.evteria.live.feeds.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evteria.live.main.R;

public class SendBtnViewV6 extends FrameLayout {
    private TextView title;
    private ImageView bg;

    public SendBtnViewV6(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.send_btn_view_v6, this);

        // The inflated layout must contain the ids txt and bg; otherwise these fields stay null
        // and the setters throw.
        title = (TextView) findViewById(R.id.txt);
        bg = (ImageView) findViewById(R.id.bg);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // The base class is updated first, so the view's enabled state and the title color change
        // together.
        if (enabled) {
            title.setTextColor(getResources().getColor(R.color.white));
        } else {
            title.setTextColor(getResources().getColor(R.color.color_white_trans_40));
        }
    }

    public void setText(CharSequence text) {
        title.setText(text);
    }

    public void setText(int textId) {
        title.setText(textId);
    }

    public void setImageResource(int resId) {
        bg.setImageResource(resId);
    }
}
