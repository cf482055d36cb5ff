/*
 * Frame layout for the level badge of a group chat item: it inflates a background image and an
 * honor text view and keeps references to both.
 */
package com.evteria.live.sixingroup.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.evteria.live.main.R;

public class GroupTalkItemLevelView extends FrameLayout {
    BaseImageView levelBgView;
    TextView honorView;

    public GroupTalkItemLevelView(Context context, AttributeSet attrs) {
        // Delegates with a zero default style, so inflation happens once, in the three-argument
        // constructor.
        this(context, attrs, 0);
    }

    public GroupTalkItemLevelView(Context context, AttributeSet attrs,
                                  int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        inflate(context, R.layout.view_group_talk_item_level, this);
        levelBgView = (BaseImageView) findViewById(R.id.group_level_bg);
        honorView = (TextView) findViewById(R.id.honor);
    }
}
