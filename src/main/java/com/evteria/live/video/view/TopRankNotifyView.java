/*
 * Shows a centered horizontal banner with one text line that flips in, stays a while, then flips
 * out by itself. The constructor inflates the layout and builds a single reusable AnimatorSet.
 * setText fills the text, and show replays the set from the start after ending any run still in
 * progress. A listener that receives this view is attached to the set for the end of each run.
 */
package com.evteria.live.video.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evteria.live.main.R;

@MainThread
public class TopRankNotifyView extends LinearLayout {
    private TextView textView;

    private AnimatorSet animatorSet;

    public TopRankNotifyView(Context context) {
        this(context, null);
    }

    public TopRankNotifyView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopRankNotifyView(final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.top_rank_notify_view, this);
        setBackgroundResource(R.drawable.top_rank_notify_bg);
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);
        int padding = getContext().getResources().getDimensionPixelOffset(R.dimen.view_dimen_35);
        this.setPadding(padding, 0, padding, 0);
        textView = (TextView) findViewById(R.id.text);
        // The selected state is set so that the text scrolls if the layout gives it marquee
        // ellipsizing.
        textView.setSelected(true);

        initAnimators();
    }

    public void setText(@NonNull CharSequence text) {
        textView.setText(text);
    }

    public void show() {
        // Ending a running set jumps every animator to its end values and fires the end listener,
        // so a repeated show restarts cleanly instead of stacking runs.
        hide();
        setVisibility(VISIBLE);
        animatorSet.start();
    }

    public void hide() {
        if (animatorSet.isRunning()) {
            animatorSet.end();
        }
    }

    private void initAnimators() {
        ObjectAnimator showAnimator = ObjectAnimator.ofFloat(this, "alpha", 0, 1).setDuration(1000);
        ObjectAnimator showRotationAnimator = ObjectAnimator.ofFloat(this, "RotationX", 90, 0).setDuration(1000);
        ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(this, "alpha", 1, 0).setDuration(1000);
        ObjectAnimator hideRotationAnimator = ObjectAnimator.ofFloat(this, "RotationX", 0, -90)
                .setDuration(1000);

        animatorSet = new AnimatorSet();
        animatorSet.play(showAnimator).with(showRotationAnimator);
        // after(4500) inserts a 4500 ms delay. The timeline is: from 0 to 1000 ms fade in while
        // rotating from 90 to 0 degrees, stay visible until 4500 ms, then from 4500 to 5500 ms
        // fade out while rotating to -90.
        animatorSet.play(hideAnimator).after(4500).with(hideRotationAnimator);
        animatorSet.addListener(new HideOnAnimationEndListener(this));
    }
}
