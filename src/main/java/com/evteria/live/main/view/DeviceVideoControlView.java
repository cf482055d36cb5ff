/*
 * Overlay that holds a single play button. The button's click listener is built with this view,
 * and notifyPlay forwards to the registered PlayCallback if there is one. setIsBig swaps between
 * large and small play images, and setPlayOffset shifts the button upward.
 */
package com.evteria.live.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evteria.live.main.R;

public class DeviceVideoControlView extends RelativeLayout {
    ImageView playButton;
    private PlayCallback callback;
    /**
     * Starts false, so setIsBig(false) on a new view does nothing and the layout's own image stays
     * until the size first changes.
     */
    private boolean isBig;


    public interface PlayCallback {
        void onPlay();
    }

    /**
     * Does nothing when no callback has been set.
     */
    public void notifyPlay() {
        if(callback != null) {
            callback.onPlay();
        }
    }

    public DeviceVideoControlView(Context context) {
        this(context, null);
    }

    public DeviceVideoControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeviceVideoControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.device_video_control_view, this);
        playButton = (ImageView) findViewById(R.id.play_btn);
        findViewById(R.id.play_btn).setOnClickListener(new DeviceVideoCloseClickListener(this));
    }

    public void setPlayOffset(int py) {
        // The negative translation moves the button up: an offset of 40 gives -40.
        playButton.setTranslationY(-py);
    }

    public void setCallback(PlayCallback cb) {
        callback = cb;
    }

    public void setIsBig(boolean big) {
        // The image is reloaded only when the size actually changes.
        if(isBig != big) {
            isBig = big;
            updatePlayImage();
        }
    }

    // big and small layouts use different play images
    private void updatePlayImage() {
        playButton.setImageResource(isBig ? R.drawable.live_add_play : R.drawable.live_add_play_small);
    }

}
