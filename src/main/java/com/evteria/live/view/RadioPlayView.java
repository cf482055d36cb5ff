/*
 * Gives a radio room a PlayerControls view that owns one PlayerPresenterImpl, created in every
 * constructor and returned by getPlayerPresenter.
 */
package com.evteria.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.evteria.live.video.widget.PlayerControls;
import com.evteria.live.video.widget.PlayerPresenter;
import com.evteria.live.video.widget.PlayerPresenterImpl;

public class RadioPlayView extends RelativeLayout implements PlayerControls {

    protected PlayerPresenterImpl player;

    public RadioPlayView(Context context) {
        super(context);
        initPlayer(context);
    }

    public RadioPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPlayer(context);
    }

    public RadioPlayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPlayer(context);
    }

    private void initPlayer(Context context) {
        player = new PlayerPresenterImpl();
    }

    /**
     * Shows or hides the radio play view (it slides over the room as a drawer).
     */
    public void setShown(boolean shown) {
        setVisibility(shown ? VISIBLE : GONE);
    }

    @Override
    public PlayerPresenter getPlayerPresenter() {
        return player;
    }

    @Override
    public void setVideoTransMode(int mode) {

    }

    @Override
    public void onActivityPause() {

    }

    @Override
    public void onActivityResume() {

    }

    @Override
    public void onActivityStop() {
        // The activity-stop callback is the only one that releases the player; the other lifecycle
        // callbacks and setVideoTransMode do nothing here, and the rotate-button margin is always
        // 0.
        player.release();
    }

    @Override
    public void onActivityDestroy() {

    }

    @Override
    public int getRotateBtnBottomMargin() {
        return 0;
    }
}
