/*
 * Builds a dialog view that inflates start_dialog and shows buttons for live, video, radio and
 * feed, plus a cancel image. Every constructor chains to the three-argument one, which runs
 * initView. initView finds the child views, builds all animations, then attaches listeners; that
 * order matters because setListeners uses the button fields. Click and touch handling is handed to
 * separate listener classes, each built with this view. Choices are reported through
 * OnDialogClickListener. startExitAnimation runs staggered slide-outs and posts a delayed
 * runnable, and the fade-out animation carries an end listener.
 */
package com.evteria.live.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evteria.live.main.R;

public class StartLiveDialogView extends RelativeLayout {
    RelativeLayout rootLayout;
    TextView liveButton;
    TextView videoButton;
    TextView radioButton;
    TextView feedButton;
    ImageView cancelButton;
    View parentView;

    /**
     * Stays null until setOnDialogClickListener is called.
     */
    StartLiveDialogView.OnDialogClickListener dialogClickListener;

    private AlphaAnimation fadeInAnimation;
    private TranslateAnimation rootBounceAnimation;
    private TranslateAnimation liveBounceAnimation;
    private TranslateAnimation videoBounceAnimation;
    private TranslateAnimation rootSlideAnimation;
    private TranslateAnimation radioBounceAnimation;
    /**
     * Kept package-private and, unlike the other animations, given an end listener in
     * initAnimations.
     */
    AlphaAnimation fadeOutAnimation;
    private TranslateAnimation liveSlideOutAnimation;
    private TranslateAnimation videoSlideOutAnimation;
    private TranslateAnimation radioSlideOutAnimation;
    private TranslateAnimation cancelSlideOutAnimation;
    private TranslateAnimation feedSlideOutAnimation;
    /**
     * Scale to 1.2 about the view centre and back; kept package-private alongside
     * fadeOutAnimation.
     */
    ScaleAnimation pressScaleUpAnimation;
    ScaleAnimation pressScaleDownAnimation;

    /**
     * liveButton, radioButton and feedButton share this one instance; videoButton and cancelButton
     * each get their own touch listener below.
     */
    private OnTouchListener defaultTouchListener = new StartLiveTouchListener(this);
    private OnTouchListener videoTouchListener = new StartLiveButtonTouchListener(this);
    private OnTouchListener cancelTouchListener = new StartLiveBackgroundTouchListener(this);

    private Context context;

    /**
     * Chains with null attributes and style 0, so all three constructors end in initView.
     */
    public StartLiveDialogView(Context context) {
        this(context, null);
    }

    public StartLiveDialogView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StartLiveDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as root attaches the layout's children directly to this
        // RelativeLayout, so the findViewById calls below search them.
        inflate(context, R.layout.start_dialog, this);
        this.liveButton = (TextView) this.findViewById(R.id.tv_dialog_live);
        this.videoButton = (TextView) this.findViewById(R.id.tv_dialog_video);
        this.radioButton = (TextView) this.findViewById(R.id.tv_dialog_radio);
        this.cancelButton = (ImageView) this.findViewById(R.id.iv_dialog_cancel);
        this.parentView = findViewById(R.id.rl_dialog_parent);
        this.rootLayout = (RelativeLayout) findViewById(R.id.rl_dialog_root);
        this.feedButton = (TextView) findViewById(R.id.tv_dialog_feed);

        this.initAnimations();
        this.setListeners();
    }

    public void setOnDialogClickListener(@NonNull StartLiveDialogView.OnDialogClickListener listener) {
        this.dialogClickListener = listener;
    }

    /**
     * TranslateAnimation deltas here are absolute pixels. Entrance bounces start 170 px low and
     * overshoot back, staggered by start offsets of 50, 100 and 150 ms for live, video and radio.
     * Exit slides move 170 px down with fillAfter so the views stay moved. The cancel image slides
     * only 50 px.
     */
    private void initAnimations() {
        this.fadeInAnimation = new AlphaAnimation(0.0F, 1.0F);
        this.fadeInAnimation.setInterpolator(new LinearInterpolator());
        this.fadeInAnimation.setDuration(250L);
        this.rootBounceAnimation = new TranslateAnimation(0.0F, 0.0F, 170.0F, 0.0F);
        // Tension 3 gives the root a stronger overshoot than the buttons, which use 2.5.
        this.rootBounceAnimation.setInterpolator(new OvershootInterpolator(3.0F));
        this.rootBounceAnimation.setDuration(300L);
        this.liveBounceAnimation = new TranslateAnimation(0.0F, 0.0F, 170.0F, 0.0F);
        this.liveBounceAnimation.setInterpolator(new OvershootInterpolator(2.5F));
        this.liveBounceAnimation.setDuration(300L);
        this.liveBounceAnimation.setStartOffset(50L);
        this.videoBounceAnimation = new TranslateAnimation(0.0F, 0.0F, 170.0F, 0.0F);
        this.videoBounceAnimation.setInterpolator(new OvershootInterpolator(2.5F));
        this.videoBounceAnimation.setDuration(300L);
        this.videoBounceAnimation.setStartOffset(100L);
        this.radioBounceAnimation = new TranslateAnimation(0.0F, 0.0F, 170.0F, 0.0F);
        this.radioBounceAnimation.setInterpolator(new OvershootInterpolator(2.5F));
        this.radioBounceAnimation.setDuration(300L);
        this.radioBounceAnimation.setStartOffset(150L);
        this.rootSlideAnimation = new TranslateAnimation(0.0F, 0.0F, 50.0F, 0.0F);
        this.rootSlideAnimation.setInterpolator(new LinearInterpolator());
        this.rootSlideAnimation.setDuration(100L);
        // fillBefore applies the 50 px offset during any start delay, so the root does not flash
        // at its final position first.
        this.rootSlideAnimation.setFillBefore(true);
        this.fadeOutAnimation = new AlphaAnimation(1.0F, 0.0F);
        this.fadeOutAnimation.setInterpolator(new LinearInterpolator());
        this.fadeOutAnimation.setDuration(100L);
        this.fadeOutAnimation.setAnimationListener(new StartLiveAnimationEndListener(this));
        this.liveSlideOutAnimation = new TranslateAnimation(0.0F, 0.0F, 0.0F, 170.0F);
        this.liveSlideOutAnimation.setInterpolator(new LinearInterpolator());
        this.liveSlideOutAnimation.setDuration(150L);
        this.liveSlideOutAnimation.setStartOffset(100L);
        this.liveSlideOutAnimation.setFillAfter(true);
        this.videoSlideOutAnimation = new TranslateAnimation(0.0F, 0.0F, 0.0F, 170.0F);
        this.videoSlideOutAnimation.setInterpolator(new LinearInterpolator());
        this.videoSlideOutAnimation.setDuration(150L);
        this.videoSlideOutAnimation.setStartOffset(50L);
        this.videoSlideOutAnimation.setFillAfter(true);
        this.radioSlideOutAnimation = new TranslateAnimation(0.0F, 0.0F, 0.0F, 170.0F);
        this.radioSlideOutAnimation.setInterpolator(new LinearInterpolator());
        this.radioSlideOutAnimation.setDuration(150L);
        this.radioSlideOutAnimation.setFillAfter(true);
        this.feedSlideOutAnimation = new TranslateAnimation(0.0F, 0.0F, 0.0F, 170.0F);
        this.feedSlideOutAnimation.setInterpolator(new LinearInterpolator());
        this.feedSlideOutAnimation.setDuration(150L);
        this.feedSlideOutAnimation.setFillAfter(true);
        this.cancelSlideOutAnimation = new TranslateAnimation(0.0F, 0.0F, 0.0F, 50.0F);
        this.cancelSlideOutAnimation.setInterpolator(new LinearInterpolator());
        this.cancelSlideOutAnimation.setDuration(150L);
        this.cancelSlideOutAnimation.setStartOffset(100L);
        this.cancelSlideOutAnimation.setFillAfter(true);
        // Type 1 is Animation.RELATIVE_TO_SELF, so the 0.5 pivots place the centre of scaling at
        // the view's middle. fillAfter keeps the 1.2 scale after the press animation ends.
        this.pressScaleUpAnimation = new ScaleAnimation(1.0F, 1.2F, 1.0F, 1.2F, 1, 0.5F, 1, 0.5F);
        this.pressScaleUpAnimation.setInterpolator(new OvershootInterpolator(1.0F));
        this.pressScaleUpAnimation.setDuration(200L);
        this.pressScaleUpAnimation.setFillAfter(true);
        // Needs no fillAfter because it ends at scale 1.0, the resting size.
        this.pressScaleDownAnimation = new ScaleAnimation(1.2F, 1.0F, 1.2F, 1.0F, 1, 0.5F, 1, 0.5F);
        this.pressScaleDownAnimation.setInterpolator(new OvershootInterpolator(1.0F));
        this.pressScaleDownAnimation.setDuration(200L);
    }

    private void setListeners() {
        this.liveButton.setOnClickListener(new StartLiveLiveClickListener(this));
        this.videoButton.setOnClickListener(new StartLiveVideoClickListener(this));
        this.radioButton.setOnClickListener(new StartLiveRadioClickListener(this));
        this.feedButton.setOnClickListener(new StartLiveFeedClickListener(this));

        this.liveButton.setOnTouchListener(this.defaultTouchListener);
        this.videoButton.setOnTouchListener(this.videoTouchListener);
        this.cancelButton.setOnTouchListener(this.cancelTouchListener);
        this.radioButton.setOnTouchListener(this.defaultTouchListener);
        this.feedButton.setOnTouchListener(this.defaultTouchListener);

        // parentView, cancelButton and rootLayout each get their own click listener class, so taps
        // on them are handled separately from the four option buttons.
        this.parentView.setOnClickListener(new StartLiveNoopClickListener(this));
        this.cancelButton.setOnClickListener(new StartLiveCloseClickListener(this));
        this.rootLayout.setOnClickListener(new StartLiveCancelClickListener(this));
    }

    /**
     * Timeline: radio and feed slide during 0–150 ms, video during 50–200 ms, live and cancel
     * during 100–250 ms; the runnable on parentView fires at about 100 ms.
     */
    public void startExitAnimation() {
        this.parentView.postDelayed(new StartLiveAnimationRunnable(this), 100L);
        this.liveButton.startAnimation(this.liveSlideOutAnimation);
        this.videoButton.startAnimation(this.videoSlideOutAnimation);
        this.cancelButton.startAnimation(this.cancelSlideOutAnimation);
        // 0 is View.VISIBLE, so radio is animated only when shown, while feed is always animated.
        if (this.radioButton.getVisibility() == 0) {
            this.radioButton.startAnimation(this.radioSlideOutAnimation);
        }

        this.feedButton.startAnimation(this.feedSlideOutAnimation);
    }

    /**
     * One callback per option button; the interface has no callback for cancel.
     */
    public interface OnDialogClickListener {
        void onLiveClick();

        void onVideoClick();

        void onRadioClick();

        void onFeedClick();
    }
}
