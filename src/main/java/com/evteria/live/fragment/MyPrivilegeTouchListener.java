/*
 * Touch handler for the privilege preview: any touch event, including the first down, removes the
 * preview fragment.
 */
package com.evteria.live.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.evteria.live.utils.FragmentUtils;

class MyPrivilegeTouchListener implements View.OnTouchListener {
    final MyPrivilegePreViewFragment owner;

    MyPrivilegeTouchListener(MyPrivilegePreViewFragment myprivilegepreviewfragment) {
        owner = myprivilegepreviewfragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionevent) {
        FragmentUtils.removeFragment(owner);
        // Returning true consumes the event, so the view's own touch handling never sees it.
        return true;
    }
}
