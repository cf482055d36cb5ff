/*
 * Base for game screens: after the parent setup, onCreate runs handleIntent and then
 * reportStatistics, before the subclass's own onCreate body continues. The default
 * reportStatistics sets up the stats helper and sends device info.
 */
package com.evteria.live.game.ui;

import android.content.Intent;
import android.os.Bundle;

import com.common.utils.AppConstants;
import com.common.utils.BuildConfigInfo;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.game.statistics.DeviceInfo;
import com.evteria.live.game.statistics.GameStatsHelper;

public abstract class GameBaseActivity extends BaseAppActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
        reportStatistics();
    }

    protected abstract void handleIntent(Intent intent);

    protected void reportStatistics() {
        GameStatsHelper.init(this);
        // Device info, channel and test mode are set only while DeviceInfo says nothing has been
        // sent yet. Test mode is on when no valid account exists or for a test build.
        if (!DeviceInfo.isReported()) {
            DeviceInfo.reportDeviceInfo();
            GameStatsHelper.getInstance().setChannel(AppConstants.CHANNEL);
            GameStatsHelper.getInstance().setTestMode(!AccountManager2.getInstance().isAccountValid() || BuildConfigInfo.isTestBuild());
        }
    }
}
