package com.evteria.live.video.smallvideo.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.evteria.live.data.LiveShow;
import com.evteria.live.video.view.WatchSwitchViewPager;

import java.util.List;

/**
 * Vertical pager of the small-video screen: swiping up or down moves to the next or previous video
 * of the list it was opened with, and reports each page change to its listeners.
 */
public class SmallVideoSwichViewPager extends WatchSwitchViewPager {

    /**
     * Told when a page is chosen and while the pages move.
     */
    public interface WatchSwitchViewPagerScrollListener {
        void onPageSelected();

        void onPageScrolled();
    }

    private WatchSwitchViewPagerScrollListener pagerScrollListener;

    public SmallVideoSwichViewPager(Context context) {
        super(context);
        initPageListener();
    }

    public SmallVideoSwichViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPageListener();
    }

    private void initPageListener() {
        addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pagerScrollListener != null) {
                    pagerScrollListener.onPageScrolled();
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (pagerScrollListener != null) {
                    pagerScrollListener.onPageSelected();
                }
            }
        });
    }

    public void setWatchSwitchViewPagerScrollListener(WatchSwitchViewPagerScrollListener listener) {
        pagerScrollListener = listener;
    }

    /**
     * Pages through the shows, starting at the one whose id is url (a video's id is its url).
     * count is the length of the list where the shows came from; the pager pages what it is given.
     */
    public void setLiveShows(List<LiveShow> shows, int count, String url) {
        setData(shows, url);
    }

    /**
     * Back to the plain state: touches page again and the current page is shown.
     */
    public void resetState() {
        cancelTouchLimit();
        showCurrentView();
    }

    public void switchToNext() {
        scrollToNext();
    }
}
