/*
 * Gives an anchor two entries in their own live room: a music zone that opens MusicActivity, and a
 * lottery zone that opens LotteryLiveShowActivity with the anchor id. The lottery zone becomes
 * visible when LotteryManager's stored whitelist flag is true at setup, or later when a
 * LotteryAllowedEvent with a true flag arrives. A false flag never hides the zone. Clicks on both
 * zones go to this activity's onClick, which picks the action by view id.
 */
package com.evteria.live.lottery.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.common.view.widget.BackTitleBar;
import com.evteria.live.activity.MusicActivity;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.lottery.manager.LotteryManager;
import com.evteria.live.main.R;
import com.evteria.live.statistics.StatisticsManager2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyLiveRoomActivity extends BaseAppActivity implements View.OnClickListener {

    private final static String TAG = "MyLiveRoomActivity";

    BackTitleBar titleBar;

    RelativeLayout musicZone;

    RelativeLayout lotteryZone;

    /**
     * Read from the "extra_anchor_uuid" extra, and 0 when either the extra or the intent is
     * missing. It is forwarded unchanged, under the same key, to LotteryLiveShowActivity.
     */
    private long anchorUuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.my_live_room_activity);
        titleBar = (BackTitleBar) findViewById(R.id.title_bar);
        musicZone = (RelativeLayout) findViewById(R.id.music_zone);
        lotteryZone = (RelativeLayout) findViewById(R.id.lottery_zone);

        Intent intent = getIntent();
        if (intent != null) {
            anchorUuid = intent.getLongExtra("extra_anchor_uuid", 0L);
        }
        setupViews();

    }

    private void setupViews() {
        titleBar.setTitle(getResources().getString(R.string.lottery_live));
        titleBar.getBackBtn().setOnClickListener(new MyRoomBackClickListener(this));

        Logger.logWarnTagged(TAG, "mCanLottery" + LotteryManager.isLotteryAllowed());
        if (LotteryManager.isLotteryAllowed()) {
            lotteryZone.setVisibility(View.VISIBLE);
        }

        musicZone.setOnClickListener(this);
        lotteryZone.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the ids of the two zones trigger anything. A music click records a count, while
        // openLotteryShow records an event before starting the activity.
        int id = v.getId();
        if (id == R.id.music_zone) {
            Intent intent = new Intent(MyLiveRoomActivity.this, MusicActivity.class);
            startActivity(intent);
            StatisticsManager2.getInstance().recordCount("ml_app", "key_setting_songlist", 1L);
        } else if (id == R.id.lottery_zone) {
            openLotteryShow();
        }
    }

    private void openLotteryShow() {
        StatisticsManager2.getInstance().recordEvent("ml_app", "20160817_winners", 1L);
        Intent intent = new Intent(MyLiveRoomActivity.this, LotteryLiveShowActivity.class);
        intent.putExtra("extra_anchor_uuid", anchorUuid);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.LotteryAllowedEvent msg) {
        Logger.logWarnTagged(TAG, "mCanLottery" + msg.flag);
        if (msg.flag) {
            lotteryZone.setVisibility(View.VISIBLE);
        }
    }

}
