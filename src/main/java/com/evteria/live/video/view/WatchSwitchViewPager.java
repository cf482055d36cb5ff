/*
 * A vertical pager that lets the user swipe between live shows. setData filters the incoming list
 * into liveShows, works out which page to open from a sticky position event or a matching live id,
 * then refreshes the adapter and jumps to that page. Paging input takes effect only through direct
 * onTouchEvent calls, and only while canTouch is set and the screen is not landscape.
 * startTouchLimit, pause and resume toggle canTouch, and a main-thread handler restores it after a
 * timed limit. setChangeRoom maps a page to a show, notifies the SwitchListener, records
 * statistics and jumps without animation.
 */
package com.evteria.live.video.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.common.log.Logger;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.data.LiveShow;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.statistics.LiveStatistics;
import com.evteria.live.video.adapter.LiveShowPagerAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WatchSwitchViewPager extends VerticalViewPager {
    protected final static String TAG = "WatchSwitchViewPager";

    protected LiveShowPagerAdapter adapter;
    /**
     * setData clears and refills this same list object, which is the one handed to the adapter in
     * initAdapter.
     */
    protected List<LiveShow> liveShows = new ArrayList<>();

    protected int currentPos = 0;

    SwitchListener switchListener;
    ScrollListener scrollListener;
    PageListener pageListener;

    private Context context;
    private boolean canTouch = true;
    private boolean isLandscape = false;
    private boolean unused = false;
    boolean forceCrop = true;

    private Handler handler = new Handler(Looper.getMainLooper());

    public WatchSwitchViewPager(Context context) {
        super(context);
        initAdapter(context);
        this.context = context;
    }

    public WatchSwitchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAdapter(context);
    }

    public void setWatchSwitchViewPagerScrollListener(ScrollListener listener) {
        scrollListener = listener;
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    public void setIsForceCrop(boolean forceCrop) {
        if (adapter != null) {
            adapter.setCenterCrop(forceCrop);
        }
    }

    private void initAdapter(Context context) {
        // The context is cast to Activity, so constructing this view from any other context throws
        // ClassCastException.
        adapter = new LiveShowPagerAdapter((Activity) context, this);
        setAdapter(adapter);
        adapter.setLiveShows(liveShows);
        setOnPageChangeListener(new WatchSwitchPageListener(this));
    }

    public void setData(List<LiveShow> pushStatusList, String liveId) {
        liveShows.clear();
        if (pushStatusList != null) {
            int i = 0;
            int current = -1;
            EventClass.CurrentPositionEvent positionEvent = EventBus.getDefault().getStickyEvent(EventClass.CurrentPositionEvent.class);
            if (positionEvent != null) {
                current = positionEvent.position;
                // Removing the sticky event means a stored position is used by one setData call
                // only. The position is taken as is, without a bounds check.
                EventBus.getDefault().removeStickyEvent(positionEvent);
                Logger.logWarnTagged(TAG, "setData current pos:  " + current);
            }

            for (LiveShow liveShow : pushStatusList) {
                // The viewer's own shows are left out unless their live type is 9.
                if (liveShow.getUid() == MyUserInfoManager.getInstance().getUid() && liveShow.getLiveType() != 9) {
                    continue;
                }
                // i counts only kept shows, so it is an index into liveShows. For example, given
                // [own show of type 0, A, B] where B matches, the own show is skipped, A gets
                // index 0, and B sets current to 1. A sticky position takes priority, and only the
                // first match is used.
                if (!TextUtils.isEmpty(liveShow.getLiveId()) && liveShow.getLiveId().equals(liveId) && current == -1) {
                    current = i;
                }
                liveShows.add(liveShow);
                i++;
            }

            io.reactivex.Observable.fromIterable(liveShows).map(live -> {
                return live.getUid();
            }).toList().subscribe(e -> {
                Logger.logVerboseTagged(TAG, "set data uids " + e.toString());
            });
            // If neither source gave a position, current stays -1 and is stored and passed to
            // setCurrentItem as is.
            currentPos = current;
            adapter.notifyDataSetChanged();
            setCurrentItem(current);
        } else {
            // A null list leaves liveShows empty and currentPos unchanged.
            adapter.notifyDataSetChanged();
        }
    }

    public void updateData(List<LiveShow> pushstatusList, String liveId) {
        setData(pushstatusList, liveId);
    }

    public void setWatchSwitchListener(SwitchListener listener) {
        switchListener = listener;
    }

    public void scrollToNext() {
        int currentPos = getCurrentItem();
        int next = currentPos + 1;
        // With 3 pages, from 0 or 1 it moves one page down. From 2, next equals the count and
        // wraps to 0. An empty adapter matches neither branch, so nothing happens.
        if (this.getAdapter().getCount() > next) {
            setCurrentItem(next, true);
        } else if (this.getAdapter().getCount() == next) {
            next = 0;
            setCurrentItem(next, true);
        }
    }

    public View getCurrentView() {
        int position = this.getCurrentItem();
        Logger.logWarnTagged(TAG, "getCurrentItem=" + position);
        // Finds the child whose tag equals the boxed position, so pages must be tagged with their
        // adapter position; if none is, the result is null.
        View gotView = this.findViewWithTag(position);
        return gotView;
    }

    public void showCurrentView() {
        View view = getCurrentView();
        if (view != null) {
            view.setVisibility(VISIBLE);
        }
    }

    public void hideCurrentView() {
        View view = getCurrentView();
        if (view != null) {
            view.setVisibility(GONE);
            view.setAlpha(1f);
        }
        // The flag stays set until the next ACTION_DOWN in onTouchEvent clears it.
        adapter.setHideCurrentItem(true);
    }

    protected void onReset() {
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false without calling super stops normal dispatch to this pager and its
        // children. Paging then runs only through direct onTouchEvent calls, such as
        // TouchDelegateView's forwarding to views added with addTouchView.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Logger.logWarnTagged(TAG, "mCanTouch:" + canTouch);
        // Touches are dropped while a limit, a pause or landscape mode is active, and the method
        // returns false either way.
        if (canTouch && !isLandscape) {
            if (event.getAction() == MotionEvent.ACTION_DOWN && adapter.isHideCurrentItem()) {
                adapter.setHideCurrentItem(false);
            }
            try {
                super.onTouchEvent(event);
            } catch (Exception e) {
                // exceptions from the underlying pager are ignored
            }
        }
        return false;
    }

    private Runnable resetTouchRunnable = () -> canTouch = true;

    public void startTouchLimit(long time) {
        canTouch = false;
        // Removing the pending reset first means only the latest call's timer counts. For example,
        // startTouchLimit(1000) followed 500 ms later by startTouchLimit(300) re-enables touch at
        // 800 ms, not at 1000.
        handler.removeCallbacks(resetTouchRunnable);
        handler.postDelayed(resetTouchRunnable, time);
        Logger.logVerboseTagged(TAG, "startTouchLimit time="+time);
    }

    public void cancelTouchLimit() {
        handler.removeCallbacks(resetTouchRunnable);
        canTouch = true;
        Logger.logVerboseTagged(TAG, "cancelTouchLimit mCanTouch="+canTouch);
    }

    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
        Logger.logVerboseTagged(TAG, "setCanTouch canTouch" + canTouch);
    }

    /**
     * Stops touches from paging (and drops a pending touch-limit reset) until resume is called.
     */
    public void pause() {
        // Dropping the pending reset stops an earlier touch limit from re-enabling touch during
        // the pause.
        handler.removeCallbacks(resetTouchRunnable);
        canTouch = false;
        Logger.logVerboseTagged(TAG, "pause");
    }

    /**
     * Lets touches page again.
     */
    public void resume() {
        handler.removeCallbacks(resetTouchRunnable);
        canTouch = true;
        Logger.logVerboseTagged(TAG, "resume");
    }

    /**
     * True when the adapter repeats the list, so paging can go on past the last show.
     */
    public boolean isLoopEnabled() {
        return adapter != null && adapter.getCount() > liveShows.size();
    }

    public void setLandscape(boolean isLandscape) {
        this.isLandscape = isLandscape;
    }

    public void setChangeRoom(int pos) {
        // With no SwitchListener set nothing happens here, not even the page change.
        if (switchListener != null) {
            int t = liveShows.size();
            // The modulo maps a looping adapter position onto a show; with 5 shows, page 7 selects
            // show 2.
            LiveShow l = liveShows.get(pos % t);
            switchListener.onRoomChanged(l);
            LiveStatistics.getInstance().recordEnterGroupRoom(System.currentTimeMillis(), l.getExposeTag(), l.getUid());

            try {
                // sets the private first-layout flag of VerticalViewPager before jumping to the page
                Field field = VerticalViewPager.class.getDeclaredField("mFirstLayout");
                field.setAccessible(true);
                field.set(this, true);
                setCurrentItem(pos, false);
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                // A failed field lookup lands here, and the jump and adapter refresh above are
                // skipped.
                e.printStackTrace();
            }
        }
    }

    public boolean isForceCrop() {
        return forceCrop;
    }

    protected static boolean isValidLiveType(int liveType) {
        return liveType == 0
                || liveType == 5
                || liveType == 8
                || liveType == 9;
    }

    /**
     * Receives the show chosen in setChangeRoom before the pager jumps to it.
     */
    public interface SwitchListener {
        void onRoomChanged(LiveShow liveShow);
    }

    public interface ScrollListener {
        void onDragStart();

        void onPageSelected(int pos);

        void onDragEnd();

        void onScrollIdle();
    }

    public interface PageListener {
        void onItemShown(int pos);

        void onItemHidden(int pos);
    }
}
