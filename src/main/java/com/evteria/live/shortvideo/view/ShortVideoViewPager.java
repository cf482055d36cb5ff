/*
 * A ViewPager whose paging can be switched off with setNoScroll. While it is off, the pager
 * consumes no touches itself. Instead it watches intercepted events for a mostly horizontal
 * rightward swipe, and opens the login fragment when the user is in guest mode.
 */
package com.evteria.live.shortvideo.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.mi.live.data.milink.PacketSender;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.login.LoginFloatNewFragment;

public class ShortVideoViewPager extends ViewPager {

    /**
     * False by default, so paging works until setNoScroll(true) is called.
     */
    private boolean noScroll = false;

    public ShortVideoViewPager(@NonNull Context context) {
        super(context);
    }

    public ShortVideoViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (noScroll)
            return false;
        else
            return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The swipe check runs from the intercept hook, and returning false leaves the events to
        // the children.
        if (noScroll) {
            checkSwipeToLogin(ev);
            return false;
        }
        else
            return super.onInterceptTouchEvent(ev);
    }

    /**
     * Screen coordinates of the last ACTION_DOWN, kept between calls so later moves can be
     * measured against them.
     */
    float downX = 0;
    float downY = 0;

    private void checkSwipeToLogin(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // getRawX and getRawY are screen coordinates, matching the move check.
                downX = ev.getRawX();
                downY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: a down at raw x 200 followed by a move to 320 with under 100 px of
                // vertical drift passes the check.
                if (ev.getRawX() - downX > 100 && Math.abs(downY - ev.getRawY()) < 100
                        && ev.getRawX() > 0 && PacketSender.getInstance().isGuestMode()) {
                    LoginFloatNewFragment.openFragmentInContainer((BaseAppActivity) (getContext()), 0);
                }
                break;
        }
    }
}
