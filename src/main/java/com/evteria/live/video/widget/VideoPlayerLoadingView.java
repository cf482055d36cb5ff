/*
 * Loading overlay: inflates the loading layout and fills its title and tip texts on request.
 */
package com.evteria.live.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evteria.live.main.R;

/**
 * 视频加载等待显示
 */
public class VideoPlayerLoadingView extends RelativeLayout {

    private static final String logTag = "VideoPlayerLoadingView";

    private TextView loadingTitleText;
    private TextView loadingTipText;

    public VideoPlayerLoadingView(Context context) {
        super(context);
        // -1 and the attrs are passed on, but init ignores both, so every constructor inflates the
        // same layout.
        init(context, null, -1);
    }

    public VideoPlayerLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, -1);
    }

    public VideoPlayerLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);

    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.video_player_loading_layout, this);
        loadingTitleText = (TextView) findViewById(R.id.loading_title_text_view);
        loadingTipText = (TextView) findViewById(R.id.loading_tip_text_view);
    }

    public void setLoadingTitle(String text) {
        // null is turned into an empty string before setText, which clears the title.
        if (text == null) {
            text = "";
        }
        loadingTitleText.setText(text);
    }

    public void setLoadingTip(String text) {
        // Same null handling as the title, applied to the tip text.
        if (text == null) {
            text = "";
        }
        loadingTipText.setText(text);
    }
}
