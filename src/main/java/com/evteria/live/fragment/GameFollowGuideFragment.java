/*
 * Shows a follow prompt with a close button and a countdown that starts at 10. bindView loads the
 * anchor info and wires the close handling, then starts a GuideCountdownTask on a static Handler.
 * stopCountdown is called on back and on destroy; it cancels the task and clears the static
 * isGuideShowing flag.
 */
package com.evteria.live.fragment;

import android.graphics.Rect;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;

public class GameFollowGuideFragment extends CallOfFollowFragment {
    public static boolean isGuideShowing = false;
    private static Runnable countdownTask;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.game_follow_window, container, false);
    }

    @Override
    protected void bindView() {
        initAnchorInfo();

        View closeView = findViewById(R.id.close);
        // Touches on bottomArea that fall inside this pixel rectangle, in bottomArea's own
        // coordinates, are passed to the close view, which gives it a larger tap area.
        Rect rect = new Rect(740, 0, 814, 56);

        View bottomAreaView = findViewById(R.id.bottomArea);
        bottomAreaView.setTouchDelegate(new TouchDelegate(rect, closeView));

        bindThrottledClick(closeView, "GameFollowGuideFragment:close,error");

        startCountdown();
    }

    private void startCountdown() {
        handler = new Handler();
        isGuideShowing = true;
        TextView timerTv = findViewById(R.id.timer_tv);
        // A one-element array lets the task and this method share one mutable count.
        int[] seconds = new int[]{10};
        timerTv.setText(getString(R.string.timer_to_close, seconds[0]));

        countdownTask = new GuideCountdownTask(this, timerTv, seconds);
        handler.removeCallbacksAndMessages(countdownTask);

        handler.post(countdownTask);
    }

    @Override
    public boolean onBackPressed() {
        stopCountdown();
        FragmentUtils.popBackStack2(getActivity());
        // Returning true marks the back press as handled after the fragment leaves through the
        // back stack.
        return true;
    }

    @Override
    public void onDestroy() {
        stopCountdown();
        super.onDestroy();
    }

    public static void stopCountdown() {
        // With nothing pending there is nothing to cancel, so repeated calls return here and leave
        // isGuideShowing unchanged.
        if (handler == null || countdownTask == null) {
            return;
        }
        handler.removeCallbacks(countdownTask);
        isGuideShowing = false;
        handler = null;
        countdownTask = null;
    }

    static Handler handler;
}
