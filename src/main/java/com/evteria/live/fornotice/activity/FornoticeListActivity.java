/*
 * Shows a list of fornotice items for one user under a back title bar. Callers pass three extras
 * (list type, user id and nickname) through one of the start methods. readIntent copies them into
 * fields, and showForecastList hands them as fragment arguments to a FornoticeListFragment placed
 * in forecast_container. A paused flag, kept by onResume and onPause, decides whether a
 * ShowPicEvent opens the picture viewer.
 */
package com.evteria.live.fornotice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.common.utils.ServiceLocator;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.user.User;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fornotice.fragment.FornoticeListFragment;
import com.evteria.live.fragment.PicViewFragment;
import com.evteria.live.main.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FornoticeListActivity extends BaseAppActivity {

    /**
     * Set false in onResume and true in onPause; while it is true, picture events are dropped.
     */
    protected boolean paused = false;

    BackTitleBar titleBar;

    ViewGroup forecastContainer;

    private int listType;
    private long userId;
    private String userName;

    /**
     * Only the back image's id is handled, and any other view id is ignored.
     */
    void onBackClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_forecast);
        titleBar = (BackTitleBar) findViewById(R.id.back_bar);
        forecastContainer = (ViewGroup) findViewById(R.id.forecast_container);
        findViewById(R.id.back_iv).setOnClickListener(new BackClickListener(this));
        // The extras must be read before showForecastList runs, because it copies these fields
        // into the fragment's arguments.
        readIntent(getIntent());
        // UI
        showForecastList();
        // The list is pushed down below the title bar, and also below the status bar when
        // isProfileMode() returns true. For example, a 48 px title bar and a 24 px status bar give
        // a top margin of 72 px.
        int statusBarSize = ServiceLocator.getDisplayInfo().getStatusBarHeight();
        int height = (int) getResources().getDimension(R.dimen.title_bar_height) +
                (isProfileMode() ? statusBarSize : 0);
        // The cast requires the container's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) forecastContainer.getLayoutParams();
        layoutParams.setMargins(0, height, 0, 0);
        forecastContainer.setLayoutParams(layoutParams);
    }

    private void showForecastList() {
        titleBar.setTitle(getString(R.string.fornotice_more));
        Fragment fragment = new FornoticeListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("extra_list_type", listType);
        bundle.putLong("extra_id", userId);
        bundle.putString("extra_name", userName);
        fragment.setArguments(bundle);
        // replace removes whatever fragment is already in the container, and the fragment class's
        // simple name serves as its tag. commitAllowingStateLoss lets the commit proceed even
        // after state has been saved, though that change is then not restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.forecast_container, fragment,
                FornoticeListFragment.class.getSimpleName()).
                commitAllowingStateLoss();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Overwrites the stored list type, id and name with the new intent's extras.
        readIntent(intent);
    }

    /**
     * Missing extras fall back to list type 0, user id 0 and a null name. A null intent leaves all
     * three fields unchanged.
     */
    public void readIntent(Intent intent) {
        if (intent != null) {
            listType = intent.getIntExtra("extra_list_type", 0);
            userId = intent.getLongExtra("extra_id", 0);
            userName = intent.getStringExtra("extra_name");
        }
    }

    /**
     * targetUserInfo must be non-null, since its uid and nickname are read to fill the extras.
     */
    public static void start(Context context, int listType, User targetUserInfo) {
        Intent intent = new Intent(context, FornoticeListActivity.class);
        intent.putExtra("extra_list_type", listType);
        intent.putExtra("extra_id", targetUserInfo.getUid());
        intent.putExtra("extra_name", targetUserInfo.getNickname());
        context.startActivity(intent);
    }

    /**
     * Same as the other start, but fixes the list type at 0, which is also the value readIntent
     * uses when the extra is absent.
     */
    public static void start(Context context, User targetUserInfo) {
        Intent intent = new Intent(context, FornoticeListActivity.class);
        intent.putExtra("extra_list_type", 0);
        intent.putExtra("extra_id", targetUserInfo.getUid());
        intent.putExtra("extra_name", targetUserInfo.getNickname());
        context.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.ShowPicEvent event) {
        // Events that arrive while the activity is paused are ignored, so the picture viewer opens
        // only over a resumed screen. event.text is passed to PicViewFragment.openBySinglePic.
        if (event != null && !paused) {
            PicViewFragment.openBySinglePic(this, event.text);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }
}
