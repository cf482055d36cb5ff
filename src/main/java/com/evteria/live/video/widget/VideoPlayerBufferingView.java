/*
 * Buffering indicator: inflates a layout holding a progress bar and a percentage text and hides
 * the text at once. Setters change the percentage and the visibility, and show and hide act only
 * when the visibility actually differs.
 */
package com.evteria.live.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evteria.live.main.R;

public class VideoPlayerBufferingView extends RelativeLayout {

    private static final String logTag = "VideoPlayerBufferingView";

    private ProgressBar bufferingProgressBar;
    private TextView bufferingText;

    public VideoPlayerBufferingView(Context context) {
        super(context);
        init(context);
    }

    public VideoPlayerBufferingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoPlayerBufferingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.video_player_buffering_view, this);
        findViews();
    }

    private void findViews() {
        bufferingProgressBar = (ProgressBar) findViewById(R.id.buffering_pb);
        bufferingText = (TextView) findViewById(R.id.buffering_tv);
        // The percentage text starts GONE; setBufferingProgress changes its content but never its
        // visibility.
        bufferingText.setVisibility(GONE);
    }


    public void setBufferingProgress(int progress) {
        // Values outside 0–100 are dropped and the previous text stays; a value of 42 shows as
        // 42%.
        if(progress < 0 || progress > 100){
            return;
        }
        bufferingText.setText(progress + "%");
    }

    public void show() {
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }
    }

    public void hide() {
        // Only a VISIBLE view is hidden, so an INVISIBLE one stays INVISIBLE; GONE also frees the
        // view's layout space.
        if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
        }
    }
}
