/*
 * Hosts a RecipientsSelectFragment in the root frame and forwards back presses to it. On first
 * creation it copies the launch extras into the fragment's arguments, applying defaults for
 * missing ones; after recreation it reuses the fragment the manager restored.
 */
package com.evteria.live.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.fragment.RecipientsSelectFragment;
import com.evteria.live.main.R;

/**
 * 选择接收人页面
 */
public class RecipientsSelectActivity extends BaseAppActivity {

    private static final String TAG = "RecipientsSelectActivity";

    public FrameLayout rootLayout;
    RecipientsSelectFragment selectFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recipients_select_activity);

        rootLayout = (FrameLayout)findViewById(R.id.activity_root);
        // A new fragment is created only when the manager does not already hold a restored
        // instance under the same tag, as after rotation or process death.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        selectFragment = (RecipientsSelectFragment) fm.findFragmentByTag(RecipientsSelectFragment.class.getSimpleName());
        // Returning early leaves the started transaction uncommitted, while selectFragment still
        // points at the restored instance so back presses keep reaching it.
        if (selectFragment != null) {
            return;
        }
        selectFragment = new RecipientsSelectFragment();
        Bundle arg = new Bundle();
        // Defaults: mode 1, data type 0, at most 5 selections, level/sex and both-way shown,
        // search and online status off.
        arg.putString("INTENT_LIVE_ROOM_ID", getIntent().getStringExtra("INTENT_LIVE_ROOM_ID"));
        arg.putInt("INTENT_KEY_MODE", getIntent().getIntExtra("INTENT_KEY_MODE", 1));
        arg.putString("SELECT_TITLE", getIntent().getStringExtra("SELECT_TITLE"));
        arg.putString("INTENT_HINT_TITLE", getIntent().getStringExtra("INTENT_HINT_TITLE"));
        arg.putInt("DATA_TYPE", getIntent().getIntExtra("DATA_TYPE", 0));
        arg.putInt("SELECT_MAX_CNT", getIntent().getIntExtra("SELECT_MAX_CNT", 5));
        arg.putBoolean("INTENT_SHOW_LEVEL_SEX", getIntent().getBooleanExtra("INTENT_SHOW_LEVEL_SEX", true));
        arg.putBoolean("INTENT_SHOW_BOTH_WAY", getIntent().getBooleanExtra("INTENT_SHOW_BOTH_WAY", true));
        arg.putBoolean("INTENT_ENABLE_SEARCH", getIntent().getBooleanExtra("INTENT_ENABLE_SEARCH", false));
        arg.putBoolean("INTENT_SHOW_ONLINE_STATUE", getIntent().getBooleanExtra("INTENT_SHOW_ONLINE_STATUE", false));
        selectFragment.setArguments(arg);

        if (!selectFragment.isAdded()) {
            ft.add(R.id.activity_root, selectFragment, RecipientsSelectFragment.class.getSimpleName());
        }
        // Allowing state loss lets the commit go through even if state has already been saved, at
        // the cost of the add possibly not being restored.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // The superclass method is never called, so leaving the screen is left to the fragment's
        // own back handling.
        if (selectFragment != null) {
            selectFragment.onBackPressed();
        }
    }
}
