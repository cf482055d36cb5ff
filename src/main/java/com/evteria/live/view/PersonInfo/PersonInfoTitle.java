/*
 * Title bar for a person-info screen. It inflates its layout into this RelativeLayout, hides the
 * title, right button and animation area once inflation finishes, and builds one reusable pulse
 * animation. setRightTextWithAnime sets the right text, then either shows and starts the animation
 * or hides and ends it. The animation is a 1 ms first step followed by an 1800 ms phase in which
 * two background rings grow and fade. stopAnimation ends and releases the set without rebuilding
 * it, so the start and end calls belong before it.
 */
package com.evteria.live.view.PersonInfo;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.view.widget.AlwaysMarqueeTextView;
import com.evteria.live.main.R;

import java.util.ArrayList;
import java.util.List;

public class PersonInfoTitle extends RelativeLayout {
    ImageView backBtn;

    AlwaysMarqueeTextView titleTv;

    TextView rightBtn;

    FrameLayout animationHolderLayout;

    ImageView animeIcon;

    ImageView animeBg1;

    ImageView animeBg2;

    AnimatorSet animatorSet;

    /**
     * Children are looked up right after inflation, so they exist when onFinishInflate uses them.
     */
    public PersonInfoTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.person_info_title, this);
        backBtn = (ImageView) findViewById(R.id.back_iv);
        titleTv = (AlwaysMarqueeTextView) findViewById(R.id.title_tv);
        rightBtn = (TextView) findViewById(R.id.right_text_btn);
        animationHolderLayout = (FrameLayout) findViewById(R.id.layout_animation_holder);
        animeIcon = (ImageView) findViewById(R.id.anime_iv);
        animeBg1 = (ImageView) findViewById(R.id.anime_bg1);
        animeBg2 = (ImageView) findViewById(R.id.anime_bg2);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Nothing here makes the title or right button visible again; callers do that through the
        // getters.
        titleTv.setVisibility(GONE);
        rightBtn.setVisibility(GONE);
        animationHolderLayout.setVisibility(GONE);
        setupAnimation();

        findViewById(R.id.title_bar).setOnClickListener(new TitleBarClickListener(this));
    }

    /**
     * The holder and all three images are toggled together, so the icon and rings show or hide as
     * one.
     */
    private void setAnimeVisible(int visibility) {
        animationHolderLayout.setVisibility(visibility);
        animeIcon.setVisibility(visibility);
        animeBg1.setVisibility(visibility);
        animeBg2.setVisibility(visibility);
    }

    public void setupAnimation() {
        final List<Animator> animatorList = new ArrayList<Animator>();
        ObjectAnimator smileScaleXAnime = ObjectAnimator.ofFloat(animeIcon, "scaleX", 1.0f, 1.0f);
        ObjectAnimator smileScaleYAnime = ObjectAnimator.ofFloat(animeIcon, "scaleY", 1.0f, 1.0f);

        AnimatorSet smileScaleAnime = new AnimatorSet();
        smileScaleAnime.play(smileScaleXAnime).with(smileScaleYAnime);
        smileScaleAnime.setDuration(1);

        animatorList.add(smileScaleAnime);

        //背景大圈圈
        ObjectAnimator bg1ScaleXAnime = ObjectAnimator.ofFloat(animeBg1, "scaleX", 1.0f, 1.7f, 2.4f, 2.4f);
        ObjectAnimator bg1ScaleYAnime = ObjectAnimator.ofFloat(animeBg1, "scaleY", 1.0f, 1.7f, 2.4f, 2.4f);
        //小圈圈也跟着放大
        ObjectAnimator bg2ScaleXAnime = ObjectAnimator.ofFloat(animeBg2, "scaleX", 1.0f, 1.0f, 1.7f, 2.4f);
        ObjectAnimator bg2ScaleYAnime = ObjectAnimator.ofFloat(animeBg2, "scaleY", 1.0f, 1.0f, 1.7f, 2.4f);

        //大圈圈透视度变化
        ObjectAnimator bg1AlphaAnime = ObjectAnimator.ofFloat(animeBg1,  "alpha", .5f, .25f, .0f, .0f);
        //小圈圈透明度变化
        ObjectAnimator bg2AlphaAnime = ObjectAnimator.ofFloat(animeBg2,  "alpha", .5f, .25f, .25f, .0f);


        AnimatorSet bg1ScaleAlphaAnime = new AnimatorSet();
        bg1ScaleAlphaAnime.play(bg1ScaleXAnime).with(bg1ScaleYAnime).with(bg1AlphaAnime).with(bg2ScaleXAnime).with(bg2ScaleYAnime).with(bg2AlphaAnime);
        // A duration set on an AnimatorSet overrides the durations of all its child animators.
        bg1ScaleAlphaAnime.setDuration(1800);

        animatorList.add(bg1ScaleAlphaAnime);

        animatorSet = new AnimatorSet();
        // The steps run in list order: the 1 ms icon step first, then the ring phase.
        animatorSet.playSequentially(animatorList);
        animatorSet.addListener(new AnimeAnimatorListener(this));

    }

    public void setTitle(String title) {
        titleTv.setText(title);
    }

    public void setRightTextWithAnime(String text, boolean playAnime) {
        rightBtn.setText(text);
        if (playAnime) {
            setAnimeVisible(VISIBLE);
            animatorSet.start();
        } else {
            setAnimeVisible(GONE);
            animatorSet.end();
        }
    }

    public void stopAnimation() {
        // The null check makes repeated calls harmless.
        if (animatorSet != null) {
            animatorSet.end();
            animatorSet.removeAllListeners();
            animatorSet = null;
        }
    }

    public TextView getTitleTv() {
        return titleTv;
    }

    public TextView getRightBtn() {
        return rightBtn;
    }

    public FrameLayout getAnimationHolderLayout() {
        return animationHolderLayout;
    }

    public ImageView getBackBtn() {
        return backBtn;
    }
}
