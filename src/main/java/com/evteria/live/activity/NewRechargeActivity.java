/*
 * Opens a recharge container that never auto-rotates. On creation it posts a TripleObjectEvent
 * with value 8 on the default EventBus and sets a close listener on the container. A paused flag
 * tracks whether the activity is between onResume and destroy.
 */
package com.evteria.live.activity;

import android.os.Bundle;

import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.video.BaseLiveActivity;

import org.greenrobot.eventbus.EventBus;

public class NewRechargeActivity extends BaseLiveActivity{
    /**
     * Starts true; onResume sets it to false and destroy sets it back.
     */
    private boolean paused = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_launcher);
        // Paired with isAutoRotateAllowed returning false, so the screen keeps one orientation.
        this.disableAutoRotate();
        getIntent().getIntExtra("extra_num", 0);
        EventBus.getDefault().post(new EventClass.TripleObjectEvent(8));
        $(R.id.main_act_container).setOnClickListener(new NewRechargeCloseListener(this));
    }

    @Override
    protected void onResume() {
        paused = false;
        super.onResume();
    }
    @Override
    public void destroy() {
        paused = true;
        super.destroy();
    }
    @Override
    public void onEvent(EventClass.FinishActivityEvent event) {
        super.onEvent(event);
    }

    @Override
    public boolean isAutoRotateAllowed() {
        return false;
    }
}
