/*
 * Wraps a Lottie animation view used as the record button. It plays either the pause or the record
 * animation, or shows a static normal icon in place of an animation.
 */
package com.evteria.live.editor.recorder.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.evteria.live.main.R;

public class VideoRecordButton extends RelativeLayout {

    public VideoRecordButton(Context context) {
        this(context, null);
    }

    public VideoRecordButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoRecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private LottieAnimationView animationView;

    private void initView() {
        inflate(getContext(), R.layout.record_video_btn, this);
        animationView = (LottieAnimationView) findViewById(R.id.record_av);
        // Images that the animation JSON refers to are loaded from the "lottie/" assets folder.
        animationView.setImageAssetsFolder("lottie/");
    }

    /**
     * Loads the pause animation and runs the view's playAnimation() on it.
     */
    public void showPause() {
        animationView.setAnimation("lottie/pause_lottie.json");
        animationView.playAnimation();

    }

    public void showRecord() {
        // Each call loads the JSON again and plays it from the start. The same applies to
        // showPause.
        animationView.setAnimation("lottie/record_lottie.json");
        animationView.playAnimation();
    }

    public void showNormalIcon() {
        // Setting a drawable replaces what the view shows with a static image, and the next
        // showPause or showRecord call loads an animation again.
        animationView.setImageResource(R.drawable.icon_record_normal);
    }
}
