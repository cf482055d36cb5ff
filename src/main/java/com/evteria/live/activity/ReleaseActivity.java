/*
 * Runs the feed-publishing screen, which either opens a post-composition fragment right away or
 * shows a tabbed pager with a picture picker, a camera photo page and an optional short-video
 * page. The launch extras set in start decide which of the two paths onCreate takes. On the tabbed
 * path, onStart creates a shared VideoRecordView once camera permission is held, or asks for it,
 * and onStop destroys it; fragments reach it through getFeedsManager. Main-thread EventBus events
 * show or hide the tab strip, swap in the post fragment with chosen picture paths, or close the
 * screen. Back presses pop the fragment back stack before finishing.
 */
package com.evteria.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;

import com.common.log.MyLog;
import com.common.permission.PermissionUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.presentation.component.SimpleComponent;
import com.mi.live.presentation.component.SimpleComponentImpl;
import com.mi.live.presentation.di.modules.EmptyModuleThree;
import com.evteria.live.adapter.FragmentTabAdapter;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.listener.LoadMoreListener;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.broadcast.VideoRecordView;
import com.evteria.live.fragment.feeds.FeedsReleasePicFragment;
import com.evteria.live.fragment.feeds.FeedsReleasePostFragment;
import com.evteria.live.fragment.feeds.FeedsReleaseVideoFragment;
import com.evteria.live.fragment.feeds.SelectPictureFragment;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.view.NoScrollViewPager;
import com.evteria.live.view.SlidingTabLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 所有的发布的tab集合，照片，视频，文字
 */

public class ReleaseActivity extends BaseAppActivity {
    /**
     * The extra keys must match the ones onCreate reads, where the defaults are tab 0, release
     * immediately true and video tab shown.
     */
    public static void start(Activity activity, int currentTab, boolean releaseImmediately, boolean showSmallVideoTab) {
        Intent intent = new Intent(activity, ReleaseActivity.class);
        intent.putExtra("key_current_tab", currentTab);
        intent.putExtra("key_release_immediately", releaseImmediately);
        intent.putExtra("key_show_small_video_tab", showSmallVideoTab);
        activity.startActivity(intent);
    }

    /**
     * Non-null only from initFeedsManager until the next onStop, so callers of getFeedsManager
     * must handle null.
     */
    protected VideoRecordView feedsManager;
    SimpleComponent presenterComponent;

    private NoScrollViewPager viewPager;
    private SlidingTabLayout tabLayout;
    private SelectPictureFragment selectPictureFragment;
    private FeedsReleasePicFragment picFragment;
    private FeedsReleaseVideoFragment videoFragment;
    FragmentTabAdapter pagerAdapter;
    private int currentTab;  //默认情况
    /**
     * Set to the starting page at the end of the tabbed path in onCreate; package-private so other
     * classes in this package can read or change it.
     */
    int currentIndex;  //当前正在显示的tab
    private boolean showSmallVideoTab;
    private boolean releaseImmediately;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The component is built before super.onCreate, so it already exists when the base class
        // sets itself up.
        showEmpty();
        super.onCreate(savedInstanceState);

        currentTab = getIntent().getIntExtra("key_current_tab", 0);
        // Defaults to true, so an intent without extras goes straight to the post fragment.
        releaseImmediately = getIntent().getBooleanExtra("key_release_immediately", true);
        showSmallVideoTab = getIntent().getBooleanExtra("key_show_small_video_tab", true);
        setContentView(R.layout.release_layout);

        if (releaseImmediately) {
            // Immediate path: clear the back stack and add the post fragment with an empty picture
            // list. The ViewStub is never inflated here, so viewPager and tabLayout stay null.
            FragmentUtils.popAllBackStack(this);
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("release_pic_paths", new ArrayList<>());
            FragmentUtils.addFragmentWithAnimations(this, R.id.main_act_container, FeedsReleasePostFragment.class, bundle, true, false, null, true);
        } else {
            View contentView = ((ViewStub) findViewById(R.id.view_stub)).inflate();
            viewPager = (NoScrollViewPager) contentView.findViewById(R.id.release_pager);
            tabLayout = (SlidingTabLayout) contentView.findViewById(R.id.release_tab);

            picFragment = new FeedsReleasePicFragment();
            selectPictureFragment = new SelectPictureFragment();
            // Tab 0 puts the picker in selected photo-pick mode; tab 3 switches it to multi-pick
            // and hides the tab strip; any other value keeps the picker's defaults.
            if (currentTab == 0) {
                selectPictureFragment.setSelected(true);
                selectPictureFragment.setPhotoPick(true);
            } else if (currentTab == 3) {
                selectPictureFragment.setMultiPick(true);
                tabLayout.setVisibility(View.GONE);
            }

            // This branch only runs when releaseImmediately is false, so all three fragments
            // receive false here.
            picFragment.setSelectOnly(releaseImmediately);
            selectPictureFragment.setNeedsRelease(releaseImmediately);

            pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager());
            pagerAdapter.addFragment(getString(R.string.release_picture), selectPictureFragment);
            pagerAdapter.addFragment(getString(R.string.release_camera_picture), picFragment);
            if (showSmallVideoTab) {
                videoFragment = new FeedsReleaseVideoFragment();
                videoFragment.setAllowRecord(releaseImmediately);
                pagerAdapter.addFragment(getString(R.string.release_camera_video), videoFragment);
            }

            viewPager.setNoScroll(true);
            viewPager.setAdapter(pagerAdapter);
            // Keeps every page alive: three pages give a limit of 2, two pages a limit of 1, so no
            // tab's fragment is torn down while switching.
            viewPager.setOffscreenPageLimit(showSmallVideoTab ? 2 : 1);
            viewPager.requestDisallowInterceptTouchEvent(true);
            viewPager.addOnPageChangeListener(new ReleasePageChangeListener(this));

            // Every tab gets the same red, whatever its index.
            tabLayout.setCustomTabColorizer(i -> getResources().getColor(R.color.color_red_ff2966));
            tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.color_red_ff2966));
            tabLayout.setSelectedTitleColor(getResources().getColorStateList(R.color.color_feeds_detail_tab));
            tabLayout.setTitleSize(14);
            tabLayout.setTabLayoutIds(R.layout.slide_tab_view, R.id.tab_tv);
            tabLayout.setBackgroundColor(getResources().getColor(R.color.liveColorPrimary));
            tabLayout.setDistributeEvenly(true);
            tabLayout.setViewPager(viewPager);

            // Out-of-range tabs fall back to page 0. With the video tab there are 3 pages, so tab
            // 3 fails 3 < 3 and opens page 0 with the tab strip hidden.
            if (currentTab < pagerAdapter.getCount()) {
                viewPager.setCurrentItem(currentTab);
                currentIndex = currentTab;
            } else {
                viewPager.setCurrentItem(0);
                currentIndex = 0;
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The recorder is only needed on the tabbed path; the immediate path never touches the
        // camera.
        if (!releaseImmediately) {
            if (!PermissionUtils.checkCamera(ServiceLocator.getApplication())) {
                PermissionUtils.requestPermissionDialog(this, PermissionUtils.PermissionType.CAMERA, new ReleaseCameraPermissionCallback(this));
            } else {
                initFeedsManager();
            }
        }
    }

    /**
     * Idempotent: a second call keeps the existing recorder. The screen width is passed for both
     * sizes, giving a square recorder.
     */
    final void initFeedsManager() {
        if (feedsManager == null) {
            feedsManager = new VideoRecordView(this, ServiceLocator.getDisplayInfo().getScreenWidth(), ServiceLocator.getDisplayInfo().getScreenWidth());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Released on every stop, so each stop/start cycle builds a fresh recorder in onStart.
        if (feedsManager != null) {
            feedsManager.destroy();
            feedsManager = null;
        }
    }

    public VideoRecordView getFeedsManager() {
        return feedsManager;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.TabVisibilityEvent intent) {
        if (intent != null) {
            if (intent.value == 2) {
                tabLayout.setVisibility(View.VISIBLE);
            } else if (intent.value == 1) {
                tabLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Passing true adds FLAG_FULLSCREEN, which hides the status bar; false clears the flag and
     * reapplies the status bar color.
     */
    public void setStatusBarHidden(boolean showStatusBar) {
        MyLog.logWarnTagged(TAG, "hide statusbar " + showStatusBar);
        if (showStatusBar) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            Window mWindow = getWindow();
            mWindow.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setStatusColor(this, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.FeedsReleaseStateEvent event) {
        //finish当前activity
        if (event.value == 4) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.CloseReleaseEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.StringListEvent event) {
        MyLog.logWarnTagged(TAG, "receive start post feed clear event");
        if (event == null) {
            return;
        }
        FragmentUtils.popAllBackStack(this);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("release_pic_paths", event.list);
        FragmentUtils.addFragmentWithAnimations(this, R.id.main_act_container, FeedsReleasePostFragment.class, bundle, true, false, null, true);
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    /**
     * If the top back-stack entry's name finds a fragment that is a LoadMoreListener and
     * canLoadMore returns true, the press is used up and nothing is popped. Otherwise the top
     * entry is popped and any exception is logged. With an empty stack the activity finishes.
     */
    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            FragmentManager.BackStackEntry entry = fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1);
            String tag = entry.getName();
            // The lookup treats the back-stack entry name as the fragment tag; unnamed entries
            // skip the check and are popped directly.
            if (!TextUtils.isEmpty(tag)) {
                Fragment fragment = fm.findFragmentByTag(tag);
                if (fragment != null && fragment instanceof LoadMoreListener) {
                    if (((LoadMoreListener) fragment).canLoadMore()) {
                        return;
                    }
                }
            }
            try {
                FragmentUtils.popBackStack2(this);
            } catch (Exception e) {
                MyLog.logThrowable(e);
            }
        } else {
            finish();
        }
    }

    /**
     * Builds the dependency component from the application component, this activity's module and a
     * new EmptyModuleThree, then keeps it in presenterComponent.
     */
    private void showEmpty() {
        presenterComponent = SimpleComponentImpl
                .builder()
                .setPresentationComponent(getApplicationComponent())
                .setActivityModule(getActivityModule())
                .setEmptyModuleThree(new EmptyModuleThree())
                .build();
    }
}
