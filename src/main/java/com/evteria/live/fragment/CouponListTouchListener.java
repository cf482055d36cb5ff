/*
 * Touch handler that removes the coupon selection fragment on any touch and returns true, so the
 * event is consumed and not passed on.
 */
package com.evteria.live.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.evteria.live.utils.FragmentUtils;

class CouponListTouchListener implements View.OnTouchListener {
    final CouponSelectFragment fragment;

    CouponListTouchListener(CouponSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        FragmentUtils.removeFragment(this.fragment);
        return true;
    }
}
