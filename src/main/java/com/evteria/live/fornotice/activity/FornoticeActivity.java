/*
 * Hosts the fornotice creation screen. onCreate inflates the layout and adds a
 * CreateFornoticeFragment into R.id.root with an empty argument bundle, keeping the reference in
 * fragment. Every touch first passes through dispatchTouchEvent. When a press lands outside a
 * focused EditText, that field loses focus and the soft keyboard is hidden.
 */
package com.evteria.live.fornotice.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.fornotice.fragment.CreateFornoticeFragment;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;

public class FornoticeActivity extends BaseAppActivity {

    protected CreateFornoticeFragment fragment;

    @Override
    public boolean isKeyboardResize() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fornotice);

        Bundle arg = new Bundle();
        fragment = FragmentUtils.addFragmentWithRightAnim(FornoticeActivity.this,
                R.id.root, CreateFornoticeFragment.class, arg, false, false, true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the initial press is checked, so a drag that starts inside the field and moves out
        // does not dismiss the keyboard.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutside(v, event)) {
                v.clearFocus();
                KeyboardUtils.hideKeyboard(this);
            }
        }
        // The event is always passed on to normal dispatch, so the touched view still receives it
        // after the keyboard is hidden.
        return super.dispatchTouchEvent(event);
    }

    // True when the focused view is an EditText and the touch lies outside its bounds.
    private boolean isTouchOutside(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // Strict comparisons make a touch exactly on an edge count as outside. For example, a
            // field at left 100, top 200, 300 wide and 50 high keeps focus for a touch at (250,
            // 220) but loses it for one at (50, 220).
            if (event.getRawX() > left && event.getRawX() < right
                    && event.getRawY() > top && event.getRawY() < bottom) {
                return false;
            }
            return true;
        }
        return false;
    }
}
