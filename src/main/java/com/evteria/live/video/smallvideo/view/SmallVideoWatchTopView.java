/*
 * Top bar of the small-video watch screen: it inflates the owner header, registers with EventBus,
 * and shows or collapses the follow button when a follow-state event matches the owner. The
 * animated collapse fades the button out and then shrinks its width to 0. The three follow
 * listeners share followAnimating, savedWidth and widthAnimator with this view to chain those
 * steps and undo them. startLivingAnimation pulses two rings behind the live icon, and release
 * cancels the animators and undoes the EventBus registration.
 */
package com.evteria.live.video.smallvideo.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.utils.ServiceLocator;
import com.mi.live.data.event2.NotifyInfo;
import com.mi.live.data.user.User;
import com.evteria.live.main.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * Description : 小视频观看
 */

public class SmallVideoWatchTopView extends RelativeLayout {
    BaseImageView ownerAvatar;

    TextView nameText;

    TextView distanceText;

    TextView followButton;

    RelativeLayout ownerContainer;

    TextView ownerText;

    protected ImageView animeIcon;
    protected ImageView animeBg1;// 渐消的圆圈
    protected ImageView animeBg2;// 渐消的圆圈

    LinearLayout livingLayout;

    /**
     * Set by startLivingAnimation; release uses it without a null check.
     */
    AnimatorSet animatorSet;

    /**
     * Built on the first animated collapse and reused after that; it shrinks the button width to 0
     * over 400 ms.
     */
    ObjectAnimator widthAnimator;

    /**
     * Width saved when a collapse fade starts and restored once the shrink ends.
     */
    int savedWidth;

    /**
     * True from the start of a collapse fade until the shrink ends; it blocks a second collapse
     * and lets the fade listeners chain into the shrink.
     */
    boolean followAnimating = false;

    private User owner;
    private String recommend;
    private long createTime = System.currentTimeMillis();

    public SmallVideoWatchTopView(Context context) {
        super(context);
        initViews();
    }

    public SmallVideoWatchTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SmallVideoWatchTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    private void initViews() {
        inflate(getContext(), R.layout.watch_top_owner_container, this);
        ownerAvatar = (BaseImageView) findViewById(R.id.owner_iv);
        nameText = (TextView) findViewById(R.id.name_tv);
        distanceText = (TextView) findViewById(R.id.tv_distance);
        followButton = (TextView) findViewById(R.id.follow_btn);
        ownerContainer = (RelativeLayout) findViewById(R.id.owner_container);
        ownerText = (TextView) findViewById(R.id.tv_owner);
        animeIcon = (ImageView) findViewById(R.id.anime_iv);
        animeBg1 = (ImageView) findViewById(R.id.anime_bg1);
        animeBg2 = (ImageView) findViewById(R.id.anime_bg2);
        livingLayout = (LinearLayout) findViewById(R.id.living_layout);

        // EventBus throws when the same object registers a second time, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        onViewReady();
    }

    private void onViewReady() {

    }

    public void hideFollowButton(boolean hasAni) {
        // Without animation the button is hidden at once and no collapse state is touched.
        if (!hasAni) {
            followButton.setVisibility(View.GONE);
            return;
        }

        // A collapse starts only if none is running and the button is visible; the 400 ms fade
        // below is requested on every animated call.
        if (!followAnimating && null != followButton && followButton.getVisibility() == View.VISIBLE) {
            animateFollowCollapse();
        }

        followButton.animate()
                .alpha(0)
                .setDuration(400)
                .setListener(new FollowFadeStartListener(this));

    }

    private void animateFollowCollapse() {
        if (widthAnimator == null) {
            // ofInt with the single value 0 takes its start from the button's current width; the
            // update listener keeps the layout params width in step with it.
            widthAnimator = ObjectAnimator.ofInt(followButton, "width", 0);
            widthAnimator.setDuration(400);
            widthAnimator.addListener(new FollowWidthRestoreListener(this));

            widthAnimator.addUpdateListener(animation -> followButton.getLayoutParams().width = (int) animation.getAnimatedValue("width"));
        }

        followButton.animate()
                .alpha(0)
                .setDuration(200)
                .setListener(new FollowWidthAnimListener(this));
    }

    public void showFollowButton() {
        if (null != followButton) {
            followButton.setVisibility(View.VISIBLE);
            followButton.setAlpha(1);

            String followStr = ServiceLocator.getApplication().getResources().getString(R.string.follow);
            Paint paint = new Paint();
            Rect rect = new Rect();
            paint.setTextSize(followButton.getTextSize());
            paint.getTextBounds(followStr, 0, followStr.length(), rect);
            // Label width plus 16 dp plus 5 px: a 60 px label with dpToPx(16) returning 48 gives
            // 113 px.
            int width = rect.width() + ServiceLocator.getDisplayInfo().dpToPx(16) + 5;
            followButton.getLayoutParams().width = width;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // onFinishInflate runs only when the view is inflated from XML, so a view built in code
        // has to call startLivingAnimation itself.
        startLivingAnimation();
    }

    public void startLivingAnimation() {
        List<Animator> animatorList = new ArrayList<>();

        ObjectAnimator animatorIconSX = ObjectAnimator.ofFloat(animeIcon, "scaleX", 1f, 1f);
        ObjectAnimator animatorIconSY = ObjectAnimator.ofFloat(animeIcon, "scaleY", 1f, 1f);
        AnimatorSet animatorSetIcon = new AnimatorSet();
        animatorSetIcon.play(animatorIconSX).with(animatorIconSY);
        animatorSetIcon.setDuration(1);
        animatorList.add(animatorSetIcon);

        // Four keyframes over 1800 ms make three 600 ms steps: ring 1 grows 1, 1.7, 2.4 while
        // fading 0.5, 0.25, 0; ring 2 holds scale 1 for the first step, then grows to 2.4 and
        // fades to 0 by the end.
        ObjectAnimator animatorBg1SX = ObjectAnimator.ofFloat(animeBg1, "scaleX", 1f, 1.7f, 2.4f, 2.4f);
        ObjectAnimator animatorBg1SY = ObjectAnimator.ofFloat(animeBg1, "scaleY", 1f, 1.7f, 2.4f, 2.4f);
        ObjectAnimator animatorBg2SX = ObjectAnimator.ofFloat(animeBg2, "scaleX", 1f, 1f, 1.7f, 2.4f);
        ObjectAnimator animatorBg2SY = ObjectAnimator.ofFloat(animeBg2, "scaleY", 1f, 1f, 1.7f, 2.4f);
        ObjectAnimator animatorBg1Alpha = ObjectAnimator.ofFloat(animeBg1, "alpha", 0.5f, 0.25f, 0f, 0f);
        ObjectAnimator animatorBg2Alpha = ObjectAnimator.ofFloat(animeBg2, "alpha", 0.5f, 0.25f, 0.25f, 0f);


        AnimatorSet livingAnimatorSet = new AnimatorSet();
        livingAnimatorSet.play(animatorBg1SX)
                .with(animatorBg1SY)
                .with(animatorBg1Alpha)
                .with(animatorBg2SX)
                .with(animatorBg2SY)
                .with(animatorBg2Alpha);
        livingAnimatorSet.setDuration(1800);
        animatorList.add(livingAnimatorSet);


        animatorSet = new AnimatorSet();
        animatorSet.playSequentially(animatorList);
        animatorSet.addListener(new MiddlePartClickListener(this));
        animatorSet.start();
    }

    public void setDistance(double distance, String fromCity) {
        // Negative distances hide the label; 0 and above are shown formatted in metres.
        if (distance >= 0) {
            distanceText.setVisibility(View.VISIBLE);
            distanceText.setText(ServiceLocator.getIntentUtils().formatDistance(distance, "m"));
        } else {
            distanceText.setVisibility(View.GONE);
        }
    }

    public void release() {
        // Listeners are removed first, so the end callback fired by cancel skips the one added in
        // startLivingAnimation.
        animatorSet.removeAllListeners();
        if (animatorSet.isStarted()) {
            animatorSet.cancel();
        }
        // Cancelling still fires the shrink's end callback, so the button ends up hidden at its
        // saved width.
        if (widthAnimator != null && widthAnimator.isStarted()) {
            widthAnimator.cancel();
        }

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NotifyInfo event) {
        if (event == null) {
            return;
        }

        // Acts only when the event's timestamp equals the owner's uid: kind 1 marks the owner as
        // followed and collapses the button, kind 2 marks the owner as unfollowed and shows it,
        // and other kinds do nothing.
        if (owner != null && owner.getUid() == event.timestamp) {
            if (event.kind == 1) {
                owner.setIsFocused(true);
                hideFollowButton(true);
            } else if (event.kind == 2) {
                owner.setIsFocused(false);
                showFollowButton();
            }
        }
    }
}
