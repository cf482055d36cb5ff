/*
 * Hosts a single follow page in a ViewPager with a tab strip, and manages a per-tab red dot,
 * reloads on resume and selection, and a brief popup. Red-dot changes made with isLocal true are
 * saved in preferences and restored in bindView. While the first tab's dot is visible, reloads
 * call requestData(true) on the page instead of refresh. FriendLiveEvent messages delivered on the
 * main thread trigger the popup, which appears only while the fragment is resumed, selected and on
 * page 0.
 */
package com.evteria.live.main.fragment;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.evteria.live.adapter.ViewListPagerAdapter;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.BaseEventBusFragment;
import com.evteria.live.main.R;
import com.evteria.live.main.view.FollowContentView;
import com.evteria.live.view.MainTopBar;
import com.evteria.live.view.SlidingTabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowFragment extends BaseEventBusFragment{
    /**
     * Lazily allocated request id: 0 means none has been drawn yet, and the first getRequestCode
     * call fills it, so later calls return the same value.
     */
    private int statusBarHeight = 0;
    /**
     * Lets onResume skip the red-dot reload on the first resume only.
     */
    private boolean isFirstResume = true;
    private boolean resumed;
    /**
     * When true, the next onSelected scrolls the current page to the top and then clears the flag.
     */
    boolean needScrollToTop;
    private ViewPager viewPager;
    public SlidingTabLayout tabLayout;
    private ViewListPagerAdapter pagerAdapter;
    FollowContentView contentView;
    @Override
    public int getRequestCode() {
        if (statusBarHeight == 0) {
            statusBarHeight = ServiceLocator.nextRequestId();
        }
        return statusBarHeight;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.follow_layout, container, false);
    }

    @Override
    protected void bindView() {
        MainTopBar topBar = (MainTopBar) rootView.findViewById(R.id.top_bar);
        topBar.setTitle(getResources().getString(R.string.personal_news));
        tabLayout = (SlidingTabLayout) rootView.findViewById(R.id.channel_tab);
        viewPager = (ViewPager) rootView.findViewById(R.id.channel_pager);
        pagerAdapter = new ViewListPagerAdapter();
        // bindView adds one page, at index 0, and the index checks in the methods below refer to
        // it.
        contentView = new FollowContentView(getActivity(), 1, 0);
        pagerAdapter.addPage("", contentView);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
        tabLayout.setViewPager(viewPager);
        // Restores the saved dot state, GONE when nothing was saved; passing false as isLocal
        // keeps the restored value from being written back.
        setRedIconVisibility(0, PreferenceUtils.getInt("friend_live_red_icon_visibility", View.GONE), false);

    }


    /**
     * 刷新当前显示的tab
     */
    public void refreshCurrentPage(boolean _FLASH_) {
        if (getActivity() == null || viewPager == null) {
            return;
        }
        // IntPairEvent(1, GONE) goes to the default bus before the page is reloaded; it is not
        // posted when the activity or the pager is missing.
        EventBus.getDefault().post(new EventClass.IntPairEvent(1,
                View.GONE));
        int currentItem = viewPager.getCurrentItem();
        View view = pagerAdapter.getView(currentItem);
        if (view == null) {
            return;
        }
        // While the first tab's dot is showing, the page reloads through requestData(true);
        // otherwise refresh gets the caller's flag.
        if (currentItem == 0 && isRedIconVisible(0)) {
            if (view instanceof FollowContentView) {
                ((FollowContentView) view).requestData(true);
            }
        } else {
            if (view instanceof FollowContentView) {
                ((FollowContentView) view).refresh(_FLASH_);
            }
        }
    }

    @Override
    public void onSelected() {
        super.onSelected();
        if (needScrollToTop) {
            // The page is looked up by a tag equal to its index, boxed as an Integer. If no view
            // carries that tag nothing scrolls, but the flag is still cleared.
            View view = viewPager.findViewWithTag(viewPager.getCurrentItem());
            if (view instanceof FollowContentView) {
                ((FollowContentView) view).scrollToTop();
            }
            needScrollToTop = false;
        }
        isSelected = true;
    }

    @Override
    public void onUnselected() {
        super.onUnselected();
        isSelected = false;
    }

    /**
     * viewPager must already be bound, since it is read before the tabLayout null check. The tab
     * child at position is expected to hold a red_icon view; a missing child or icon leaves
     * everything unchanged.
     */
    public void setRedIconVisibility(int position, int visibility, boolean isLocal) {
        // 只在当前tab上隐藏红点；用户正在前台看当前tab时不显示红点
        if (visibility == View.GONE && viewPager.getCurrentItem() != position) {
            return;
        }
        // A VISIBLE request is dropped only when all four hold: the fragment is selected, that tab
        // is current, the app is in the foreground and the screen is unlocked.
        if (visibility == View.VISIBLE && isSelected && viewPager.getCurrentItem() == position
                && ServiceLocator.getIntentUtils().isAppForeground(getActivity()) && !ServiceLocator.getIntentUtils().isScreenLocked()) {
            return;
        }
        if (tabLayout == null) {
            return;
        }
        View child = tabLayout.getChildAt(position);
        if (child != null) {
            ImageView imgRedIcon = (ImageView) child.findViewById(R.id.red_icon);
            if (imgRedIcon != null) {
                imgRedIcon.setVisibility(visibility);
            }
        }
        // The value is saved only after the checks pass, so a dropped request leaves the stored
        // value unchanged; bindView reads it the next time the view is bound.
        if (isLocal) {
            PreferenceUtils.putInt("friend_live_red_icon_visibility", visibility);
        }
    }

    /**
     * Returns false when the tab child or its icon is missing.
     */
    public boolean isRedIconVisible(int position) {
        View child = tabLayout.getChildAt(position);
        if (child != null) {
            ImageView imgRedIcon = (ImageView) child.findViewById(R.id.red_icon);
            if (imgRedIcon != null) {
                return imgRedIcon.getVisibility() == View.VISIBLE;
            }
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        if (viewPager == null) {
            return;
        }
        // isFirstResume is cleared only after this check, which is why the red-dot reload does not
        // run on the first resume.
        if (!isFirstResume && isSelected && viewPager.getCurrentItem() == 0 &&
                isRedIconVisible(0)) {
            View view = pagerAdapter.getView(0);
            if (view instanceof FollowContentView) {
                ((FollowContentView) view).requestData(true);
            }
        }

        if (isFirstResume) {
            isFirstResume = false;
        }

        int currentItem = viewPager.getCurrentItem();
        View currentView = pagerAdapter.getView(currentItem);
        if (currentView instanceof FollowContentView) {
            FollowContentView ngc = (FollowContentView) currentView;
            // Pages of type 2 or 3 are refreshed with true on every resume, the first one
            // included.
            if (ngc.getType() == 2 ||
                    ngc.getType() == 3) {
                Logger.logWarnTagged(TAG, "gotoRefresh attention or fans page");
                ngc.refresh(true);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(contentView != null){
            // Detaches the content view from its event bus, so it gets no events once the fragment
            // is destroyed.
            contentView.unregisterEventBus();
        }
    }

    /**
     * Created on first use and then reused for later popups.
     */
    protected PopupWindow tipPopup;

    public void showNewLivePopup(String text) {
        if (!resumed || !isSelected || viewPager.getCurrentItem() != 0) {
            return;
        }
        if (tipPopup == null) {
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            View popupView = inflater.inflate(R.layout.friend_new_live, null);
            TextView message = (TextView) popupView.findViewById(R.id.message);
            message.setText(text);
            tipPopup = new PopupWindow(popupView);
            tipPopup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            tipPopup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            tipPopup.setFocusable(true);
            tipPopup.setBackgroundDrawable(getResources().getDrawable(R.color.color_e8b459));
            tipPopup.showAsDropDown(tabLayout, 0, 0);
            hideTipAfterDelay();
        } else if (!tipPopup.isShowing()) {
            TextView message = (TextView) tipPopup.getContentView().findViewById(R.id.message);
            message.setText(text);
            tipPopup.showAsDropDown(tabLayout, 0, 0);
            hideTipAfterDelay();
        }
    }

    private void hideTipAfterDelay() {
        // FollowDismissTask is posted to the tab layout to run 3000 ms later; each new showing
        // posts its own task.
        tabLayout.postDelayed(new FollowDismissTask(this), 3000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.FriendLiveEvent event) {
        if (event == null || getActivity() == null || isDetached()) {
            return;
        }
        // event.flag chooses between the friend_new_live and miss_friend_live messages.
        if (event.flag) {
            showNewLivePopup(getString(R.string.friend_new_live));
        } else {
            showNewLivePopup(getString(R.string.miss_friend_live));
        }
    }

}
