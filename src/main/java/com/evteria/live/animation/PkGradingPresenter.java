/*
 * Plays a PK ranking result overlay. A badge scales in and a background rotates over a backdrop,
 * with a win or lose banner and a change caption. Two seconds later the badge shrinks to a quarter
 * and moves toward the owner_iv view while the banner fades. The overlay comes from a view stub
 * that is inflated on first use and reused after that. rootView, gradingInfo and isShowing are
 * package-visible so PkGradingExitListener can end each run.
 */
package com.evteria.live.animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.ImageRequest2;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.drawable.ScalingUtils;
import com.evteria.live.main.R;
import com.evteria.live.proto.LivePk.GradingInfo;

public class PkGradingPresenter {
    private BaseActivity activity;
    private ViewStub viewStub;
    private ImageView gradingBgView;
    private ImageView gradingView;
    private BaseImageView bannerView;
    private TextView changeTextView;
    private View blackView;
    private FrameLayout bannerLayout;
    View rootView;

    private int cornerRadius;

    /**
     * Info from the last accepted showGrading call; the exit listener posts it once the fade ends.
     */
    GradingInfo gradingInfo;
    /**
     * True from an accepted showGrading until the exit fade ends. Calls in between are dropped,
     * not queued, and do not update gradingInfo.
     */
    boolean isShowing;

    public PkGradingPresenter(BaseActivity activity, ViewStub viewStub) {
        this.activity = activity;
        this.viewStub = viewStub;
    }

    /**
     * Badge drawables indexed by level minus one: level 1 uses index 0, level 10 uses index 9.
     */
    public static final int[] gradingIcons = {
            R.drawable.live_pk_options_paiweisaipk_qingtongone,
            R.drawable.live_pk_options_paiweisaipk_qingtongtwo,
            R.drawable.live_pk_options_paiweisaipk_qingtongthree,
            R.drawable.live_pk_options_paiweisaipk_baiyinone,
            R.drawable.live_pk_options_paiweisaipk_baiyintwo,
            R.drawable.live_pk_options_paiweisaipk_baiyinthree,
            R.drawable.live_pk_options_paiweisaipk_huangjinone,
            R.drawable.live_pk_options_paiweisaipk_huangjintwo,
            R.drawable.live_pk_options_paiweisaipk_huangjinthree,
            R.drawable.live_pk_options_paiweisaipk_bojin
    };

    public void showGrading(boolean isWin, GradingInfo gradingInfo, String changeInfo) {
        if (isShowing) {
            return;
        }
        isShowing = true;
        // A ViewStub can be inflated only once, so the view lookups and size setup happen on the
        // first call and later calls reuse rootView.
        if (rootView == null) {
            rootView = viewStub.inflate();
            blackView = rootView.findViewById(R.id.view_black);
            gradingBgView = (ImageView) rootView.findViewById(R.id.iv_grading_bg);
            gradingView = (ImageView) rootView.findViewById(R.id.iv_grading);
            bannerView = (BaseImageView) rootView.findViewById(R.id.iv_pk_banner);
            changeTextView = (TextView) rootView.findViewById(R.id.tv_grading_change);
            bannerLayout = (FrameLayout) rootView.findViewById(R.id.fl_banner);
            // Banner height scales as 350 px per 1080 px of screen width, e.g. 720 * 350 / 1080 =
            // 233 with integer division. The caption's bottom margin below scales 5 dp the same
            // way.
            bannerLayout.getLayoutParams().height = (ServiceLocator.getDisplayInfo().getScreenWidth() * 350) / 1080;
            ((ViewGroup.MarginLayoutParams) changeTextView.getLayoutParams()).bottomMargin = (ServiceLocator.getDisplayInfo().dpToPx(5.0f) * ServiceLocator.getDisplayInfo().getScreenWidth()) / 1080;
        }
        rootView.setVisibility(View.VISIBLE);

        // The views are reused, so the translation, scale and alpha left by the last exit
        // animation must be undone before the new run.
        resetGradingViews();

        this.gradingInfo = gradingInfo;
        // A level outside 1 to 10 skips the image update, leaving whatever badge the previous run
        // showed.
        if (gradingInfo.getGradingLevel() > 0 && gradingInfo.getGradingLevel() <= 10) {
            gradingView.setImageResource(gradingIcons[gradingInfo.getGradingLevel() - 1]);
        }

        changeTextView.setText(changeInfo);
        RequestFactory.RequestBuilder bannerType;
        if (isWin) {
            bannerType = RequestFactory.fromResource(R.drawable.pk_win_banner);
            gradingBgView.setImageResource(R.drawable.live_pk_options_paiweisaipk_victory_bg_rise);
            changeTextView.setTextColor(ContextCompat.getColor(ServiceLocator.getApplication(), R.color.color_ffec84));
        } else {
            bannerType = RequestFactory.fromResource(R.drawable.pk_lose_banner);
            gradingBgView.setImageResource(R.drawable.live_pk_options_paiweisaipk_victory_bg_down);
            changeTextView.setTextColor(ContextCompat.getColor(ServiceLocator.getApplication(), R.color.color_white));
        }

        bannerView.setImageBitmap(null);
        ImageRequest2 imageRequest = bannerType.withWidth(ServiceLocator.getDisplayInfo().getScreenWidth())
                .withHeight(cornerRadius).withActualScaleType(ScalingUtils.ScaleType.FIT_XY).withTapToRetry(true).build();
        FrescoImageLoader.loadImage(bannerView, imageRequest);

        Animation scaleTextAnim = AnimationUtils.loadAnimation(activity, R.anim.win_box_text_scale);
        // fillAfter holds each view at its end frame. These view animations are separate from the
        // property values reset above.
        scaleTextAnim.setFillAfter(true);
        changeTextView.startAnimation(scaleTextAnim);

        Animation scaleAnim = AnimationUtils.loadAnimation(activity, R.anim.win_grading_anim);
        scaleAnim.setFillAfter(true);
        gradingView.startAnimation(scaleAnim);

        Animation rotateAnim = AnimationUtils.loadAnimation(activity, R.anim.win_grading_bg_anim);
        rotateAnim.setFillAfter(true);
        gradingBgView.startAnimation(rotateAnim);

        Animation blackAnim = AnimationUtils.loadAnimation(activity, R.anim.pk_grading_black_bg);
        blackAnim.setFillAfter(true);
        blackView.startAnimation(blackAnim);

        // The exit is scheduled a fixed 2000 ms after the start, whatever the lengths of the entry
        // animations.
        MainThreadHandler.postDelayed(() -> {
            playExitAnimation();
        }, 2000L);
    }


    private void resetGradingViews() {
        gradingView.setTranslationX(0);
        gradingView.setTranslationY(0);
        gradingView.setScaleX(1);
        gradingView.setScaleY(1);
        bannerLayout.setAlpha(1);
    }


    /**
     * Without an owner_iv view, endX and endY stay 0 and the badge only shrinks in place.
     */
    private void playExitAnimation() {
        int endX = 0;
        int endY = 0;
        int[] avatarLoc = new int[2];
        View avatarView = activity.findViewById(R.id.owner_iv);
        if (avatarView != null) {
            avatarView.getLocationOnScreen(avatarLoc);
            int[] gradingLoc = new int[2];
            gradingView.getLocationOnScreen(gradingLoc);

            // Aims the badge centre at 27.33 dp right of and 15.33 dp below the avatar's top-left
            // corner, using half of 191.33 dp as the badge's centre offset. For example, with
            // dpToPx giving 27 and 191, avatar x 40 and badge x 300, endX = 40 + 27 - (300 + 95) =
            // -328.
            endX = avatarLoc[0] + ServiceLocator.getDisplayInfo().dpToPx(27.33f) - (gradingLoc[0] + ServiceLocator.getDisplayInfo().dpToPx(191.33f) / 2);
            endY = avatarLoc[1] + ServiceLocator.getDisplayInfo().dpToPx(15.33f) - (gradingLoc[1] + ServiceLocator.getDisplayInfo().dpToPx(191.33f) / 2);

            Logger.logWarnTagged("PkGradingPresenter", "endTransX " + endX + " endTransY " + endY);
        }
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(gradingView, "scaleX", 1f, 0.25f).setDuration(500);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(gradingView, "scaleY", 1f, 0.25f).setDuration(500);
        ObjectAnimator transXAnim = ObjectAnimator.ofFloat(gradingView, "translationX", 0, endX).setDuration(500);
        ObjectAnimator transYAnim = ObjectAnimator.ofFloat(gradingView, "translationY", 0, endY).setDuration(500);

        animatorSet.playTogether(scaleXAnim, scaleYAnim, transXAnim, transYAnim);
        animatorSet.start();
        // The banner fade runs alongside the badge set for the same 500 ms and is the only
        // animator with an end listener.
        ObjectAnimator bannerAnimator = ObjectAnimator.ofFloat(bannerLayout, "alpha", 1, 0).setDuration(500);
        bannerAnimator.start();
        bannerAnimator.addListener(new PkGradingExitListener(this));
    }

}
