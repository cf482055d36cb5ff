/*
 * The audience new-user guide screen, which shows NewUserAudienceGuideFragment in an otherwise
 * empty layout with open and close animations switched off. It closes itself on a tap on the
 * container, on back, when hideLoading is called, and when a PositionEvent or an ItemEvent arrives
 * on the main thread. Its log lines use the NewUserIncentiveActivity tag.
 */
package com.evteria.live.incentive.activity;

import android.content.Intent;
import android.os.Bundle;

import com.common.log.Logger;
import com.mi.live.data.event.EventPoster;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.incentive.fragment.NewUserAudienceGuideFragment;
import com.evteria.live.main.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewUserGuideActivity extends BaseAppActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Asked for before super.onCreate so the entering transition plays no animation; onPause
        // does the same for the exit.
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empty_relativelayout);

        NewUserAudienceGuideFragment.show(this, R.id.main_act_container);

        $(R.id.main_act_container).setOnClickListener(new GuideCloseListener(this));
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        Logger.logVerboseTagged("NewUserIncentiveActivity", "onBackPressed");
        super.onBackPressed();
        finish();
    }

    /**
     * The base class handles the PositionEvent first, then the guide closes.
     */
    @Override
    public void onEventMainThread(EventPoster.PositionEvent event) {
        Logger.logVerboseTagged("NewUserIncentiveActivity", "onEventMainThread LogOffEvent");
        super.onEventMainThread(event);
        finish();
    }

    @Override
    public void onEvent(EventClass.FinishActivityEvent event) {
        super.onEvent(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        Logger.logVerboseTagged("NewUserIncentiveActivity", "onActivityResult");

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    /**
     * Every hideLoading call hides the loading view through the base class and then ends this
     * activity.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventPoster.ItemEvent event) {
        Logger.logVerboseTagged("NewUserIncentiveActivity", "onEventMainThread EventClass.LoginEvent = "
                + event + "LoginFloatFragment:" + this.toString());
        finish();
    }
}
