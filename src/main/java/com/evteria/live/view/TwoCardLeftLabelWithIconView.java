/*
 * Compound row that inflates a label, an icon and a status text into itself and hands the three
 * views to callers through getters, so callers fill them in directly.
 */
package com.evteria.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evteria.live.main.R;

public class TwoCardLeftLabelWithIconView extends RelativeLayout{

    private TextView labelTv, statusTv;
    private ImageView iconIv;

    public TwoCardLeftLabelWithIconView(Context context) {
        this(context, null);
    }

    public TwoCardLeftLabelWithIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwoCardLeftLabelWithIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews();
    }

    private void initViews() {
        // Inflating with this as root attaches the layout's views as children, which is what lets
        // findViewById find them below; a getter returns null if the layout lacks its id.
        inflate(getContext(), R.layout.two_card_label_left, this);
        labelTv = (TextView) findViewById(R.id.left_label);
        iconIv = (ImageView)findViewById(R.id.icon);
        statusTv = (TextView) findViewById(R.id.status_tv);
    }

    public TextView getLabelTv() {
        return labelTv;
    }

    public ImageView getIconIv() {
        return iconIv;
    }

    public TextView getStatusTv() {
        return statusTv;
    }
}
