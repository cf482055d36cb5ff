/*
 * Level badge for a group member: a background image chosen by level and build environment, plus
 * honor text. bindLevel stores its arguments, starts the image load with a listener that holds
 * this view, and hides the level text.
 */
package com.evteria.live.sixingroup.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.UriRequest;
import com.common.utils.AppConstants;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.drawable.ScalingUtils;
import com.evteria.live.main.R;

public class GroupMemberLevelView extends RelativeLayout {

    BaseImageView levelBg;
    TextView levelText;
    TextView honorText;

    int level;
    String honor;
    int iconId;

    /**
     * Both sizes are converted from dp to pixels once, when the class loads, using the display
     * density from ServiceLocator.
     */
    static final int levelBgWidth = ServiceLocator.getDisplayInfo().dpToPx(51.33F);
    private static final int levelBgHeight = ServiceLocator.getDisplayInfo().dpToPx(24.0F);

    public GroupMemberLevelView(Context context) {
        this(context, null);
    }

    public GroupMemberLevelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GroupMemberLevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context){
        inflate(context, R.layout.view_group_member_level,this);
        levelBg = (BaseImageView) findViewById(R.id.group_level_bg);
        levelText = (TextView) findViewById(R.id.level_tv);
        honorText = (TextView) findViewById(R.id.honor_tv);
    }

    public void bindLevel(int level, String honor, int iconId){

        this.level = level;
        this.honor = honor;
        this.iconId = iconId;

        UriRequest request;
        // The staging flag picks the URL prefix, and the level is appended through %s, so level 5
        // ends the URL with "_5".
        if (AppConstants.isStaging) {
            request = new UriRequest(String.format("http://images.example/staging_fg_level_and_icon_prefix_%s", level));
        }else {
            request = new UriRequest(String.format("http://images.example/fg_level_and_icon_prefix_%s", level));
        }
        request.setWidth(levelBgWidth);
        request.setHeight(levelBgHeight);
        request.setCornerRadius(4);
        request.setAspectRatio(1.0f);//设置长宽比
        request.setActualScaleType(ScalingUtils.ScaleType.CENTER);
        request.setControllerListener(new GroupMemberLevelImageListener(this));

        FrescoImageLoader.loadImage(levelBg, request);

        // The level number text is hidden on every bind, leaving the image and the honor text.
        levelText.setVisibility(GONE);
        honorText.setText(honor);
    }

}
