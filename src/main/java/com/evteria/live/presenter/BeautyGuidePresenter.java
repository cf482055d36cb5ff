/*
 * Shows a one-time guide for the beauty feature. startAnimation checks a preference flag, inflates
 * the ViewStub and posts ShowGuideRunnable 4 seconds later on the inflated view. The runnable
 * starts a scale-in animation, loads a raw image into the SimpleDraweeView through Fresco, and
 * sets the flag so later startAnimation calls skip the guide. Listener classes then chain the
 * scale-in, up-and-down and scale-out stages, and GuideHideListener finally hides the view.
 * cancelAnimation clears the running animation on guideView and removes the pending runnable.
 */
package com.evteria.live.presenter;

import android.net.Uri;
import android.support.annotation.RawRes;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.evteria.live.main.R;

/**
 * 美颜引导动画
 * <p>
 * 美颜引导
 * 1. 几秒钟还没操作过 开启scale_in 动画
 * 2. 上下移动一段距离
 * 3. 结束动画，则隐藏
 * 4. 以后不再显示
 */
public class BeautyGuidePresenter {

    private SimpleDraweeView guideDraweeView;
    private ViewStub stubView;
    /**
     * Package-private so GuideScaleInListener can start the next stage on it; it stays null until
     * showBeautyGuide inflates the stub.
     */
    View guideView;
    /**
     * One runnable instance is kept so cancelAnimation can remove exactly the callback that
     * showBeautyGuide posted.
     */
    private Runnable show = new ShowGuideRunnable(this);

    public BeautyGuidePresenter(ViewStub stubView) {
        this.stubView = stubView;
    }

    public void startAnimation() {
        Logger.logVerboseTagged("BeautyGuidePresenter", " startAnimation");
        // The flag is written only in startGuideAnimation, when the guide actually appears. A
        // guide cancelled during the 4-second delay is therefore offered again next time.
        if (!PreferenceUtils.getSettingBoolean(ServiceLocator.getApplication(), "pref_has_show_beauty_guide", false)) {
            showBeautyGuide();
        }
    }

    /**
     * 初始化引导
     */
    private void showBeautyGuide() {
        Logger.logVerboseTagged("BeautyGuidePresenter", " showBeautyGuide");
        if (stubView == null) {
            Logger.logErrorTagged("BeautyGuidePresenter", " showBeautyGuide mStubRoot is null return");
            return;
        }
        // inflate replaces the stub in the hierarchy and returns the inflated root, which holds
        // the drawee view and receives the delayed runnable.
        guideView = stubView.inflate();
        guideDraweeView = (SimpleDraweeView) guideView.findViewById(R.id.draweeView_guide);
        // The delay is posted on guideView, and cancelAnimation calls removeCallbacks on the same
        // view with the same runnable.
        guideView.postDelayed(show, 4000);
    }

    /**
     * 显示美颜引导
     */
    final void startGuideAnimation() {
        Logger.logVerboseTagged("BeautyGuidePresenter", " startGuideAnimation");
        guideView.setVisibility(View.VISIBLE);
        Animation scaleInAnimation = AnimationUtils.loadAnimation(ServiceLocator.getApplication(), R.anim.anim_scale_in_beauty_guide);
        guideView.startAnimation(scaleInAnimation);
        showRawGuide(guideDraweeView, R.raw.beauty_guide);
        scaleInAnimation.setAnimationListener(new GuideScaleInListener(this));
        // The guide counts as seen as soon as it starts, even if the user leaves before the
        // animation chain finishes.
        PreferenceUtils.setSettingBoolean(ServiceLocator.getApplication(), "pref_has_show_beauty_guide", true);
    }

    final void showGuideUpAndDownAnim(View view) {
        Logger.logWarnTagged("BeautyGuidePresenter", " showGuideUpAndDownAnim");
        Animation upDownAnimation = AnimationUtils.loadAnimation(ServiceLocator.getApplication(), R.anim.anim_beauty_guide_up_down);
        view.startAnimation(upDownAnimation);
        upDownAnimation.setAnimationListener(new GuideUpDownListener(this, view));
    }

    final void scaleOutGuide(View view) {
        ScaleAnimation scaleOutAnimaiton = (ScaleAnimation) AnimationUtils.loadAnimation(ServiceLocator.getApplication(), R.anim.anim_scale_out_beauty_guide);
        view.startAnimation(scaleOutAnimaiton);
        scaleOutAnimaiton.setAnimationListener(new GuideHideListener(this, view));
    }

    /**
     * 显示美颜引导图
     *
     * @param targetView 目标view
     * @param rawId      图片id
     */
    private void showRawGuide(SimpleDraweeView targetView, @RawRes int rawId) {
        // The decode size is 173 by 83.3 dp converted to pixels for the current display; on a 3x
        // display that is roughly 519 by 250 pixels.
        showImage(targetView, rawId, ServiceLocator.getDisplayInfo().dpToPx(173.0F), ServiceLocator.getDisplayInfo().dpToPx(83.3F));
    }

    /**
     * 显示uri
     */
    public void showImage(SimpleDraweeView iv_simple_view, int defaultImg, int width, int height) {
        // A zero resource id or a null view skips loading silently.
        if (defaultImg != 0 && iv_simple_view != null) {
            // Builds a res: URI whose path is the numeric resource id, which Fresco resolves to a
            // local resource.
            Uri resUri = new Uri.Builder()
                    .scheme("res")
                    .path(String.valueOf(defaultImg))
                    .build();
            loadImage(iv_simple_view, resUri, width, height, null, null, false);
        }
    }

    /**
     * Builds an ImageRequest with auto-rotation and progressive rendering, plus optional
     * small-cache, resize, thumbnail-preview and postprocessor settings, then installs a new
     * controller on the view.
     */
    public void loadImage(SimpleDraweeView viewId, Uri url, int resizeWidth, int resizeHeight,
                          com.facebook.imagepipeline.request.BasePostprocessor listener,
                          com.facebook.drawee.controller.ControllerListener<com.facebook.imagepipeline.image.ImageInfo> controllerListener,
                          boolean isCanUseCache) {
        ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(url);
        requestBuilder.setRotationOptions(com.facebook.imagepipeline.common.RotationOptions.autoRotate());
        requestBuilder.setProgressiveRenderingEnabled(true);
        // CacheChoice.SMALL sends the image to the small-image disk cache; showImage passes false,
        // so the default cache is used.
        if (isCanUseCache) {
            requestBuilder.setCacheChoice(ImageRequest.CacheChoice.SMALL);
        }
        // Resize is applied only when both sides are positive; a zero or negative side loads the
        // image at its decoded size.
        if (resizeWidth > 0 && resizeHeight > 0) {
            requestBuilder.setResizeOptions(new com.facebook.imagepipeline.common.ResizeOptions(resizeWidth, resizeHeight));
        }
        if (UriUtil.isLocalFileUri(url)) {
            requestBuilder.setLocalThumbnailPreviewsEnabled(true);
        }
        if (listener != null) {
            requestBuilder.setPostprocessor(listener);
        }
        ImageRequest imageRequest = requestBuilder.build();

        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
        // Passing the old controller lets Fresco reuse it for the same view instead of building a
        // fresh one.
        builder.setOldController(viewId.getController());
        builder.setImageRequest(imageRequest);
        if (controllerListener != null) {
            builder.setControllerListener(controllerListener);
        }
        // FIT_XY stretches the image to the view bounds regardless of aspect ratio.
        viewId.getHierarchy().setActualImageScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.FIT_XY);
        // Auto-play starts animated images as soon as they load.
        builder.setAutoPlayAnimations(true);
        viewId.setController(builder.build());
    }

    public void cancelAnimation() {
        Logger.logVerboseTagged("BeautyGuidePresenter", " cancelAnimation");
        // guideView is null if the stub was never inflated, for example when the flag was already
        // set, so cancelling is then a no-op.
        if (guideView != null) {
            guideView.clearAnimation();
            // Removing the runnable stops a guide that is still in its 4-second delay from
            // appearing later.
            guideView.removeCallbacks(show);
            guideView.setVisibility(View.GONE);
        }
    }
}
