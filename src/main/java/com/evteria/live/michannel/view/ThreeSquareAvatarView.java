/*
 * Inflates a layout of three square image views into itself and keeps references to the left,
 * middle and right avatar views. The shorter constructors delegate to the three-argument one, so
 * each construction path inflates exactly once.
 */
package com.evteria.live.michannel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.common.image.fresco.BaseImageView;
import com.evteria.live.main.R;

/**
 * 三个正方形头像组成的view
 */
public class ThreeSquareAvatarView extends RelativeLayout {

    private BaseImageView leftAvatar;
    private BaseImageView middleAvatar;
    private BaseImageView rightAvatar;

    public ThreeSquareAvatarView(Context context) {
        this(context, null);
    }

    public ThreeSquareAvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThreeSquareAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come before initViews, because the lookups search the children added
        // here.
        inflate(context, R.layout.three_square_avatar_view, this);

        initViews();
    }

    private void initViews() {
        leftAvatar = (BaseImageView) findViewById(R.id.left_iv);
        middleAvatar = (BaseImageView) findViewById(R.id.middle_iv);
        rightAvatar = (BaseImageView) findViewById(R.id.right_iv);
    }

}
