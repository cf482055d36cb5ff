/*
 * Turns the pager's page-change events into room switching and scroll feedback. onPageScrolled
 * turns the raw pixel offset into an offset relative to the current page and passes it on, or
 * passes 0 once it exceeds the display's max scroll offset. onPageSelected changes the room,
 * preloads the next show when its id ends in .mp4, and records the new position; the pager resets
 * near the end of its list. The drag state changes are passed to the scroll listener.
 */
package com.evteria.live.video.view;

import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.engine.helper.EngineHelper;
import com.evteria.live.data.LiveShow;

class WatchSwitchPageListener implements ViewPager.OnPageChangeListener {
    final WatchSwitchViewPager viewPager;

    WatchSwitchPageListener(WatchSwitchViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void onPageScrolled(int position, final float positionOffset, final int n) {
        Logger.logWarnTagged("WatchSwitchViewPager", "position:" + position + ",onPageScrolled  positionOffset=:  " + positionOffset + "  positionOffsetPixels=:" + n);
        // Moving back gives screen height minus pixels, and moving forward gives negative pixels:
        // with a height of 1920, position 4, current 5 and 1500 pixels, the result is 420;
        // position 5, current 5 and 300 pixels give -300.
        final int n2 = (position < this.viewPager.currentPos) ? (ServiceLocator.getDisplayInfo().getScreenHeight() - n) : (n * -1);
        if (this.viewPager.scrollListener != null) {
            // Offsets at or beyond the max are reported as 0, so listeners never get large jumps.
            if (Math.abs(n2) < ServiceLocator.getDisplayInfo().getMaxScrollOffset()) {
                this.viewPager.scrollListener.onPageSelected(n2);
            } else {
                this.viewPager.scrollListener.onPageSelected(0);
            }
        }
        if (this.viewPager.pageListener != null) {
            if (Math.abs(n2) < ServiceLocator.getDisplayInfo().getMaxScrollOffset()) {
                this.viewPager.pageListener.onItemShown(n2);
            } else {
                this.viewPager.pageListener.onItemShown(0);
            }
        }
    }

    @Override
    public void onPageSelected(final int currentPos) {
        // forceCrop is true only when the new page comes after the previous one.
        this.viewPager.forceCrop = (currentPos > this.viewPager.currentPos);
        Logger.logVerboseTagged("WatchSwitchViewPager", "onPageSelected position: " + currentPos + ", scrolldown: " + this.viewPager.forceCrop);
        // This runs before currentPos is updated, so the tag looks up the previous page's view and
        // makes it visible again.
        final View viewWithTag = this.viewPager.findViewWithTag(Integer.valueOf(this.viewPager.currentPos));
        if (viewWithTag != null) {
            viewWithTag.setVisibility(View.VISIBLE);
        }
        if (this.viewPager.adapter.isHideCurrentItem()) {
            final View currentView = this.viewPager.getCurrentView();
            if (currentView != null) {
                currentView.setVisibility(View.GONE);
            }
        }
        if (this.viewPager.switchListener != null) {
            final int size = this.viewPager.liveShows.size();
            // Positions wrap with modulo, so liveShows must be non-empty here: with size 10,
            // position 23 gives show 3 and preloads show 4.
            final LiveShow show = this.viewPager.liveShows.get(currentPos % size);
            this.viewPager.switchListener.onRoomChanged(show);
            final String liveId = this.viewPager.liveShows.get((currentPos + 1) % size).getLiveId();
            if (!TextUtils.isEmpty(liveId) && liveId.endsWith(".mp4")) {
                EngineHelper.getInstance().preloadVideo(liveId);
            }
        }
        this.viewPager.currentPos = currentPos;
        // The pager is reset once the position is within the last five entries: with size 20,
        // position 16 triggers it.
        if (currentPos > this.viewPager.liveShows.size() - 5) {
            this.viewPager.onReset();
        }
        if (this.viewPager.pageListener != null) {
            this.viewPager.pageListener.onItemHidden(currentPos);
        }
    }

    @Override
    public void onPageScrollStateChanged(final int n) {
        Logger.logWarnTagged("WatchSwitchViewPager", "onPageScrollStateChanged state:" + n);
        // The states match ViewPager's: 1 is dragging, 2 is settling and 0 is idle.
        if (n == 1) {
            if (this.viewPager.scrollListener != null) {
                this.viewPager.scrollListener.onDragStart();
            }
        } else if (n == 2) {
            if (this.viewPager.scrollListener != null) {
                this.viewPager.scrollListener.onDragEnd();
            }
        } else if (n == 0 && this.viewPager.scrollListener != null) {
            this.viewPager.scrollListener.onScrollIdle();
        }
    }
}
