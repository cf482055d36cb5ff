/*
 * Youth-mode intro screen. On creation it stores the current time under "lasttime" plus the
 * account uuid in the "younth_mode" preferences and attaches a listener to each of its two
 * buttons. It then asks YouthModeOpenOrCloseActivity.loadInfoTexts to fetch the mode texts, and
 * the third string of the resulting FourStringEvent fills the info text on the main thread.
 */
package com.evteria.live.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YouthModeActivity extends BaseAppActivity {
    private TextView tvKnow;
    private TextView openButton;
    private TextView infoText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_youth_mode);
        tvKnow = (TextView) findViewById(R.id.tv_iknow);
        openButton = (TextView) findViewById(R.id.open_younth_mode);
        infoText = (TextView) findViewById(R.id.tv_info);
        openButton.setOnClickListener(new YouthModeOpenClickListener(this));
        tvKnow.setOnClickListener(new YouthModeTimesClickListener(this));
        // Mode 0 is Context.MODE_PRIVATE. Because the key includes the uuid, each account keeps
        // its own timestamp, and YouthModeOpenOrCloseActivity writes the same key when the mode is
        // open.
        SharedPreferences localSharedPreferences = getSharedPreferences("younth_mode", 0);
        SharedPreferences.Editor localEditor = localSharedPreferences.edit();
        String str = "lasttime" + AccountManager2.getInstance().getUuid();
        localEditor.putLong(str, System.currentTimeMillis());
        // apply() writes the preference in the background without blocking onCreate.
        localEditor.apply();
        // The texts are requested only after the views are found, because the answering event sets
        // infoText.
        loadModeInfo();
    }

    private void loadModeInfo() {
        YouthModeOpenOrCloseActivity.loadInfoTexts();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.FourStringEvent event) {
        // The third value is the dialog text in loadInfoTexts' order (disable, enable, dialog,
        // phone).
        infoText.setText(event.third);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public static void start(BaseActivity activity) {
        Intent intent = new Intent(activity, YouthModeActivity.class);
        activity.startActivity(intent);
    }
}
