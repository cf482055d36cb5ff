/*
 * Title bar overlay for the video player. Each constructor inflates video_player_title_layout into
 * this RelativeLayout and then calls initViews. initViews paints a translucent black background
 * and looks up the title text, the resolution button and the close button. In profile mode it also
 * pushes the inner root view down by the status bar height. Callers wire up actions through the
 * getters.
 */
package com.evteria.live.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.main.R;

public class VideoPlayerTitleView extends RelativeLayout {
    private static final String TAG = "VideoPlayerTitleView";

    private View rootView;
    private TextView titleView;
    private TextView resolutionBtn;
    private ImageView closeBtn;

    public VideoPlayerTitleView(Context context) {
        super(context);
        initView(context);
    }

    public VideoPlayerTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VideoPlayerTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.video_player_title_layout, this);

        initViews();
    }

    /**
     * Protected and called from every constructor, so an override runs before the subclass's own
     * field initializers.
     */
    protected void initViews() {
        setBackgroundColor(getResources().getColor(R.color.color_black_trans_60));
        rootView = findViewById(R.id.root_view);
        titleView = (TextView) findViewById(R.id.title_tv);
        resolutionBtn = (TextView) findViewById(R.id.resolution_btn);
        closeBtn = (ImageView) findViewById(R.id.close_btn);

        // LayoutParams resolves to RelativeLayout.LayoutParams here, so root_view's parent must be
        // a RelativeLayout or the cast fails. This runs during construction, before the first
        // layout, so setting the margin directly takes effect without a requestLayout.
        if (BaseAppActivity.isProfileMode()) {
            ((LayoutParams) rootView.getLayoutParams()).topMargin = ServiceLocator.getDisplayInfo().getStatusBarHeight();
        }
    }

    /**
     * Has a side effect: each call makes the button visible, so call it only when the resolution
     * option should be shown.
     */
    public TextView getResolutionBtn() {
        resolutionBtn.setVisibility(VISIBLE);
        return resolutionBtn;
    }

    public ImageView getCloseBtn() {
        return closeBtn;
    }
}
