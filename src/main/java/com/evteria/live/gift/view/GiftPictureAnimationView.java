/*
 * Shows a gift's large picture and swaps it as the position grows. Flags set through setFlags map
 * thresholds to image URLs: updateUrlForLevel picks an image at once, and updateUrlForPosition
 * switches it with a shrink-then-grow scale animation when a threshold is reached. Swaps go
 * through refreshUrl, which stores pendingUrl; the shrink animator's end callback copies it into
 * currentUrl, reloads through loadPicture and starts the grow animator. Both animators are built
 * on first use and kept. release cancels and drops them, while reset clears URLs, lists and images
 * but leaves the animators. Flags are walked in list order, with loops that expect thresholds to
 * ascend.
 */
package com.evteria.live.gift.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.ImageRequest2;
import com.common.image.request.RequestFactory;
import com.common.utils.ServiceLocator;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.evteria.live.gift.model.config.GiftPictureConfig;
import com.evteria.live.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物大图的切换动画
 */
public class GiftPictureAnimationView extends RelativeLayout {
    BaseImageView pictureView;
    ImageView switchAnimationView;

    AnimatorSet shrinkAnimator;
    AnimatorSet growAnimator;

    AnimationDrawable frameAnimation;

    String currentUrl;// 当前展示的大图大图的地址
    String pendingUrl;// 切换的大图的地址

    /**
     * Threshold and URL pairs, copied in by setFlags and cleared by reset.
     */
    private List<GiftPictureConfig.Flag> flagList = new ArrayList<>();
    List<GiftPictureConfig.BigCon> bigConsList = new ArrayList<>();

    public GiftPictureAnimationView(Context context) {
        super(context);
        initView(context);
    }

    public GiftPictureAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GiftPictureAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.inflate(context, R.layout.gift_picture_animation_layout, this);
        switchAnimationView = (ImageView) this.findViewById(R.id.switch_animation_iv);
        pictureView = (BaseImageView) this.findViewById(R.id.gift_picture_iv);
    }

    /**
     * Takes the URL of the last flag whose threshold is at or below level, stopping at the first
     * one above. With thresholds 1, 5 and 10 and level 7, the flag at 5 wins; with level 0,
     * defaultUrl stays. The picture loads directly, without animation.
     */
    public void updateUrlForLevel(String defaultUrl, int level) {
        currentUrl = defaultUrl;
        if (!flagList.isEmpty()) {
            for (GiftPictureConfig.Flag flag : flagList) {
                if (level >= flag.threshold) {
                    currentUrl = flag.url;
                } else {
                    break;
                }
            }
        }
        loadPicture();
    }

    public void reset() {
        currentUrl = null;
        pendingUrl = null;
        flagList.clear();
        frameAnimation = null;
        bigConsList.clear();

        // Unlike release, reset leaves the animators in place, and they are reused on the next
        // swap.
        pictureView.setImageDrawable(null);
        switchAnimationView.setImageDrawable(null);
    }

    /**
     * 在大图列表中，刷新当前显示的大图,需要考虑是否是正在展示的大图资源
     * <p/>
     * 需要更换大图的时候，先播放缩小动画，动画Stop之后，设置新的大图，播放增大动画
     */
    private void refreshUrl(String url) {
        pendingUrl = url;
        if (TextUtils.isEmpty(currentUrl)) {
            // 这时候不用播缩小的动画了
            currentUrl = pendingUrl;
            loadPicture();
        } else if (currentUrl.equals(pendingUrl)) {
            // 和原来的一样，不做处理
            return;
        } else {
            // 走到这里，确认需要更改礼物大图，需要播放个缩小的动画
            restartShrinkAnimation();
        }
    }

    final void loadPicture() {
        if (TextUtils.isEmpty(currentUrl)) {
            return;
        }
        // Each side is at least 42 dp, so a view not yet laid out, with size 0, still requests a
        // usable size.
        int w = Math.max(pictureView.getWidth(), ServiceLocator.getDisplayInfo().dpToPx(42.0F));
        int h = Math.max(pictureView.getHeight(), ServiceLocator.getDisplayInfo().dpToPx(42.0F));
        // Strings starting with "http" load as network images at w by h; anything else is treated
        // as a local file path.
        if (currentUrl.startsWith("http")) {
            ImageRequest2 request = RequestFactory.fromUrl(currentUrl)
                    .withWidth(w)
                    .withHeight(h)
                    .build();
            FrescoImageLoader.loadImage(pictureView, request);
        } else {
            ImageRequest2 request = RequestFactory.fromFile(currentUrl)
                    .build();
            FrescoImageLoader.loadImage(pictureView, request);

            // For files, a second Fresco controller is also built with resize options and
            // auto-play, reusing the current controller, and set on pictureView after the loader
            // call.
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(new Uri.Builder().scheme("file").appendPath(currentUrl).build())
                    .setResizeOptions(new com.facebook.imagepipeline.common.ResizeOptions(w, h))
                    .build();
            com.facebook.drawee.controller.AbstractDraweeController controller = (com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder()
                    .setOldController(pictureView.getController()))
                    .setImageRequest(imageRequest)
                    .setAutoPlayAnimations(true)
                    .build();
            pictureView.setController(controller);
        }
    }

    private void restartShrinkAnimation() {
        playShrinkAnimation();
    }

    private void playShrinkAnimation() {
        // The shrink set and its listener are created once and restarted on later swaps.
        if (shrinkAnimator == null) {
            ObjectAnimator animX = ObjectAnimator.ofFloat(pictureView, "scaleX", 1.0f, 0.2f);
            ObjectAnimator animY = ObjectAnimator.ofFloat(pictureView, "scaleY", 1.0f, 0.2f);
            shrinkAnimator = new AnimatorSet();
            // Shrinks for 60 ms from full size to 0.2 on both axes.
            shrinkAnimator.setDuration(60 * 1);
            shrinkAnimator.playTogether(animX, animY);
            shrinkAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // 修改展示的礼物图片
                    currentUrl = pendingUrl;
                    loadPicture();
                    playGrowAnimation();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
        shrinkAnimator.start();
    }

    final void playGrowAnimation() {
        if (growAnimator == null) {
            ObjectAnimator animX = ObjectAnimator.ofFloat(pictureView, "scaleX", 0.4f, 1.0f);
            ObjectAnimator animY = ObjectAnimator.ofFloat(pictureView, "scaleY", 0.4f, 1.0f);
            growAnimator = new AnimatorSet();
            // Grows for 300 ms from 0.4 up to full size, so the picture begins at 0.4 rather than
            // at the 0.2 where the shrink ended.
            growAnimator.setDuration(60 * 5);
            growAnimator.playTogether(animX, animY);
            growAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
        growAnimator.start();
    }

    /**
     * 根据位置对应的标志位更换大图
     */
    public void updateUrlForPosition(int position, boolean isGiftLarge) {
        // Stops at the first flag above position. Large gifts switch at a flag's threshold or the
        // position after it; small gifts switch only at the threshold; a flag with threshold 1 is
        // skipped either way. With thresholds 1 and 5, a large gift at 6 switches to the URL for
        // 5, a small gift at 6 does nothing, and a large gift at 2 passes flag 1 and breaks at
        // flag 5.
        for (GiftPictureConfig.Flag flag : flagList) {
            if (position < flag.threshold) {
                break;
            }
            if (isGiftLarge) {
                if (position == flag.threshold || position == flag.threshold + 1) {// 大礼物在标志位及其下一位都会切换
                    if (flag.threshold == 1) {
                        continue;// 这样就不用播动画了，不予处理
                    }
                    refreshUrl(flag.url);
                    break;
                }
            } else {
                if (position == flag.threshold) {
                    if (flag.threshold == 1) {
                        // 小的等于1的就不用播动画了,不予处理
                        continue;
                    }
                    refreshUrl(flag.url);
                    break;// 走这里的就break
                }
            }

        }
    }

    public void setFlags(List<GiftPictureConfig.Flag> flags) {
        // A null list is ignored, keeping the previous flags; otherwise the items are copied into
        // this view's own list, so later changes to the caller's list have no effect.
        if (flags != null) {
            flagList.clear();
            flagList.addAll(flags);
        }
    }

    public void setBigCons(List<GiftPictureConfig.BigCon> bigConsList) {
        // Works like setFlags: null keeps the old list, otherwise the items are copied in.
        if (bigConsList != null) {
            this.bigConsList.clear();
            this.bigConsList.addAll(bigConsList);
        }
    }

    public void release() {
        // Running animators are cancelled before their listeners are removed; nulling the fields
        // makes the next swap build fresh animators.
        if (shrinkAnimator != null) {
            if (shrinkAnimator.isRunning()) {
                shrinkAnimator.cancel();
            }
            shrinkAnimator.removeAllListeners();
            shrinkAnimator = null;
        }
        if (growAnimator != null) {
            if (growAnimator.isRunning()) {
                growAnimator.cancel();
            }
            growAnimator.removeAllListeners();
            growAnimator = null;
        }
        bigConsList.clear();
        pictureView.setImageDrawable(null);
        switchAnimationView.setImageDrawable(null);
        frameAnimation = null;
    }
}
