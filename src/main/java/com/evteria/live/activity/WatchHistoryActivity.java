/*
 * Shows watch history as ViewPager pages linked to a TabLayout, with a "clear" action in the title
 * bar. The clear action asks for confirmation and hands the OK to the adapter's onShow(), but it
 * shows nothing when the adapter reports isAtTop(). The back key pops the top back-stack fragment
 * unless that fragment can still load more, and finishes the screen when the back stack is empty.
 * The screen also finishes on a FinishEvent, and destroy() calls the adapter's onHide().
 */
package com.evteria.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.common.log.Logger;
import com.common.view.dialog.DialogUtils;
import com.common.view.widget.BackTitleBar;
import com.evteria.live.adapter.HistoryPagerAdapter;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.listener.LoadMoreListener;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WatchHistoryActivity extends BaseAppActivity {
    private static final String TAG = "WatchHistoryActivity";
    private BackTitleBar titleBar;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private HistoryPagerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.logDebugTagged(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.watch_history_layout);
        initViews();
    }

    public void initViews() {
        titleBar = (BackTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.watch_history_title);
        // The title-bar arrow finishes the screen directly and bypasses the back-stack handling in
        // onBackPressed.
        titleBar.getBackBtn().setOnClickListener(view -> finish());
        titleBar.getRightTextBtn().setText(R.string.clear_text);
        titleBar.getRightTextBtn().setVisibility(View.VISIBLE);
        titleBar.getRightTextBtn().setOnClickListener(view -> showClearDialog());

        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        adapter = new HistoryPagerAdapter();
        viewPager.setAdapter(adapter);
        // The tabs are linked after setAdapter so they are built from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);

    }

    private void showClearDialog() {
        // When isAtTop() is true, the clear action does nothing and no dialog appears.
        if(adapter.isAtTop()) return;

        // The title is empty and the cancel button has a null listener; only OK reaches the
        // adapter.
        DialogUtils.showTextDialog(this, "", this.getString(R.string.watch_history_delete_message), R.string.cancel, R.string.ok, null, (dialog, which) -> {
            adapter.onShow();
        });
    }

    private boolean isFragmentInteractive(Fragment fragment) {
        // True only for a non-null fragment that implements LoadMoreListener and whose
        // canLoadMore() is true; every other fragment lets the back press through.
        return fragment != null && ( fragment instanceof LoadMoreListener && ((LoadMoreListener) fragment).canLoadMore() );
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            // The top back-stack entry's name is used as the fragment tag. An entry with an empty
            // name makes the back press do nothing at all.
            String fragmentName = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName();
            if (!TextUtils.isEmpty(fragmentName)) {
                Fragment fragment = fragmentManager.findFragmentByTag(fragmentName);
                Logger.logWarnTagged(TAG, "fragment name=" + fragmentName + ", fragment=" + fragment);
                // A fragment that can still load more swallows the back press, so nothing is
                // popped.
                if(isFragmentInteractive(fragment)) return;
                FragmentUtils.popBackStack2(this);
            }
        } else {
            finish();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (adapter != null)
            adapter.onHide();
    }

    public static void start(Activity activity) {
        Logger.logVerboseTagged(TAG, "openActivity");
        Intent intent = new Intent(activity, WatchHistoryActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Delivered on the main thread, and any non-null FinishEvent closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.FinishEvent event) {
        if (event != null) {
            finish();
        }
    }
}
