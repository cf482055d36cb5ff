package com.evteria.live.videochat.view;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.evteria.live.videochat.adapter.WatchPagerAdapter;
import com.evteria.live.videochat.channel.P2pLiveAnchorInfo;

import java.util.List;

/**
 * Pager of anchor covers on the video chat watch screen: swiping to another cover switches to
 * that anchor. The list wraps around (the adapter repeats it), the current cover is hidden once
 * its video plays, and blockSwitch holds the pager on the current anchor for a while.
 */
public class VideoChatWatchSwitchViewPager extends ViewPager {

    public interface OnSwitchListener {
        void onPageSelected(int position);

        void onSwipeRight();

        void onSwipeLeft();

        void onPageReset();
    }

    public interface OnWatchSwitchListener {
        void onSwitch(P2pLiveAnchorInfo anchor);
    }

    /** How many list lengths lie before the starting page, so one can swipe back from it. */
    private static final int START_REPEAT = 20;

    private final WatchPagerAdapter adapter;
    private List<P2pLiveAnchorInfo> anchors;
    private OnSwitchListener scrollListener;
    private OnWatchSwitchListener watchSwitchListener;
    private int settledPosition;
    private long blockedUntil;

    public VideoChatWatchSwitchViewPager(Context context) {
        super(context);
        adapter = new WatchPagerAdapter((Activity) context, this);
        setAdapter(adapter);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                adapter.setHideCurrentItem(false);
                showCurrentCover();
                if (scrollListener != null) {
                    scrollListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == SCROLL_STATE_IDLE) {
                    onSettled();
                }
            }
        });
    }

    public void setData(List<P2pLiveAnchorInfo> anchors) {
        this.anchors = anchors;
        adapter.setAnchors(anchors);
    }

    /** Shows the anchor at this index of the list. */
    @Override
    public void setCurrentItem(int index) {
        int position = index;
        if (anchors != null && anchors.size() > 1) {
            position = anchors.size() * START_REPEAT + index;
        }
        settledPosition = position;
        super.setCurrentItem(position, false);
    }

    public void setWatchSwitchListener(OnWatchSwitchListener watchSwitchListener) {
        this.watchSwitchListener = watchSwitchListener;
    }

    public void setWatchSwitchViewPagerScrollListener(OnSwitchListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /** Keeps the current anchor for the next millis; a swipe meanwhile springs back. */
    public void blockSwitch(long millis) {
        blockedUntil = SystemClock.elapsedRealtime() + millis;
    }

    /** Hides the current anchor's cover, uncovering the video beneath. */
    public void hideCover() {
        View cover = findViewWithTag(getCurrentItem());
        if (cover != null) {
            cover.setVisibility(GONE);
        }
    }

    /** The video plays: the current cover stays hidden, also when the page is rebuilt. */
    public void showVideo() {
        adapter.setHideCurrentItem(true);
    }

    private void showCurrentCover() {
        View cover = findViewWithTag(getCurrentItem());
        if (cover != null) {
            cover.setVisibility(VISIBLE);
        }
    }

    private void onSettled() {
        int position = getCurrentItem();
        if (position == settledPosition) {
            if (scrollListener != null) {
                scrollListener.onPageReset();
            }
            return;
        }
        if (SystemClock.elapsedRealtime() < blockedUntil) {
            super.setCurrentItem(settledPosition, true);
            return;
        }
        settledPosition = position;
        if (anchors != null && !anchors.isEmpty() && watchSwitchListener != null) {
            watchSwitchListener.onSwitch(anchors.get(position % anchors.size()));
        }
    }
}
