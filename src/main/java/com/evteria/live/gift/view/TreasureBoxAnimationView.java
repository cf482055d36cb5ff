/*
 * Live-room treasure-box overlay driven by EventBus events. A BoxInfoEvent stores the box. Type 0
 * plays a local drop animation through Fresco from an effect resource file, and type 1 opens the
 * box's click URL in HalfWebViewActivity. The open animation requests an award from
 * BoxAwardPresenter, which was built with this view as its AwardListener; onGiftAwarded then fills
 * and shows the result view. Orientation events re-lay out the children, and a FlagEvent with a
 * true flag hides the view.
 */
package com.evteria.live.gift.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.common.mvp.LifecycleListener;
import com.common.thread.MainThreadHandler;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.activity.HalfWebViewActivity;
import com.evteria.live.effect.EffectResource;
import com.evteria.live.effect.EffectResourceManager;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.presenter.BoxAwardPresenter;
import com.evteria.live.proto.Incentive.BoxInfo;
import com.evteria.live.proto.LiveCommon.GiftInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播间宝箱动画
 */
public class TreasureBoxAnimationView extends RelativeLayout implements LifecycleListener, BoxAwardPresenter.AwardListener {
    /**
     * init2 appends the instance hash; because the field is static, every instance extends the
     * same string.
     */
    private static String TAG = "TreasureBoxAnimationView";
    /**
     * animationView, closeButton and awardResultView are created by addAnimationViews and stay
     * null until a native drop is first built.
     */
    SimpleDraweeView animationView;
    ImageView closeButton;
    BoxAwardResultView awardResultView;
    /**
     * Set only by BooleanIntEvent; it picks the layout branch in layoutViews and how the award
     * result is placed.
     */
    private boolean isLandscape = false;
    private BoxAwardPresenter presenter;

    Drawable boxDrawable;
    /**
     * Counts BoxInfoEvents that carried a non-null box.
     */
    int boxCount;

    public TreasureBoxAnimationView(Context context) {
        this(context, null);
    }

    public TreasureBoxAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TreasureBoxAnimationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init2();
    }

    private void init2() {
        TAG = TAG + hashCode();
        Logger.logVerboseTagged(TAG, "init()");
        presenter = new BoxAwardPresenter(this);
        EventBus.getDefault().register(this);
        this.setOnClickListener(new TreasureBoxClickListener(this));
        setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Balances the register in init2, so the bus stops delivering to a detached view.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    /**
     * 盒子准备好后，添加动画view
     */
    private void addAnimationViews() {
        // Rebuilds every child on each call; removeAllViews drops the earlier set, so repeated
        // drops do not stack copies.
        Logger.logVerboseTagged(TAG, "addAnimationView()");
        //先清除之前的view
        removeAllViews();
        //添加关闭按钮
        closeButton = new ImageView(getContext());
        closeButton.setOnClickListener(new CloseButtonClickListener(this));
        closeButton.setImageResource(R.drawable.box_award_close);
        //添加动画view
        animationView = new SimpleDraweeView(getContext());
        layoutViews();

        animationView.setOnClickListener(new AnimationViewClickListener(this));
        addView(animationView);
        animationView.setVisibility(VISIBLE);

        //添加获取之后的礼物view
        awardResultView = new BoxAwardResultView(getContext());
        awardResultView.setOnCloseClickListener(new AwardResultCloseListener(this));
        // -2 is WRAP_CONTENT for both sides; the vertical placement is applied later, in
        // onGiftAwarded or on rotation.
        RelativeLayout.LayoutParams layoutParams3 = new LayoutParams(-2, -2);
        layoutParams3.addRule(RelativeLayout.CENTER_HORIZONTAL);
        awardResultView.setLayoutParams(layoutParams3);
        addView(awardResultView);

        // Added last, so the close button draws above the animation and the result view.
        addView(closeButton);
    }

    /**
     * Sizes the animation as a square of screen width and places the close button by screen
     * fractions, skipping any child that is still null. Portrait on 1080×1920 gives an animation
     * top margin of 1009 and side margins of 180, and a close button bottom margin of 768 and left
     * margin of 720.
     */
    private void layoutViews() {
        Logger.logVerboseTagged(TAG, "addAnimationView()");
        if (isLandscape) {
            if (animationView != null) {
                RelativeLayout.LayoutParams aniParams = new RelativeLayout.LayoutParams(ServiceLocator.getDisplayInfo().getScreenWidth(), ServiceLocator.getDisplayInfo().getScreenWidth());
                aniParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                animationView.setLayoutParams(aniParams);
            }
            if (closeButton != null) {
                // Sizes and margins here are raw pixels, not dp.
                RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(71, 71);
                closeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                closeParams.bottomMargin = (int) (ServiceLocator.getDisplayInfo().getScreenWidth() * 0.66);
                closeParams.leftMargin = (int) (ServiceLocator.getDisplayInfo().getScreenHeight() * 0.62);
                closeButton.setLayoutParams(closeParams);
            }
        } else {
            if (animationView != null) {
                RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(ServiceLocator.getDisplayInfo().getScreenWidth(), ServiceLocator.getDisplayInfo().getScreenWidth());
                params2.addRule(RelativeLayout.CENTER_HORIZONTAL);
                params2.topMargin = (int) (ServiceLocator.getDisplayInfo().getScreenHeight() * 0.526f);
                params2.rightMargin = (int) (ServiceLocator.getDisplayInfo().getScreenWidth() * 0.167);
                params2.leftMargin = (int) (ServiceLocator.getDisplayInfo().getScreenWidth() * 0.167);
                animationView.setLayoutParams(params2);
            }
            if (closeButton != null) {
                RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(71, 71);
                closeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                closeParams.bottomMargin = (int) (ServiceLocator.getDisplayInfo().getScreenWidth() * 0.712);
                closeParams.leftMargin = (int) (ServiceLocator.getDisplayInfo().getScreenHeight() * 0.375);
                closeButton.setLayoutParams(closeParams);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.BooleanIntEvent event) {
        // Acts only when the orientation flag changes, so repeats with the same flag do nothing.
        if (isLandscape != event.flag) {
            isLandscape = event.flag;
            layoutViews();
            // awardResultView is dereferenced, so addAnimationViews must already have run;
            // portrait puts it 193 dp from the top, and landscape centers it.
            if (!isLandscape) {
                ((RelativeLayout.LayoutParams) awardResultView.getLayoutParams()).topMargin = ServiceLocator.getDisplayInfo().dpToPx(193.0F);
            } else {
                ((RelativeLayout.LayoutParams) awardResultView.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.FlagEvent event) {
        // 关闭控件
        if (event.flag) {
            this.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.BoxInfoEvent event) {
        // Visibility is set before the null check, so an event with no box still shows the view.
        this.setVisibility(View.VISIBLE);
        //event内是boxInfo盒子的标识信息
        BoxInfo boxInfo = event.boxInfo;
        if (boxInfo == null) {
            Logger.logVerboseTagged(TAG, "onEvent boxInfo ==null");
            return;
        }
        boxCount++;
        handleBoxInfo(boxInfo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.EntryEvent event) {
        // Replays the drop for the stored box when an entry with a matching effect id arrives;
        // boxInfo must already be set by a BoxInfoEvent.
        if (event != null && event.entry.getEffectId() == boxInfo.getEffectId().intValue()) {
            playNativeDropAnimation2(boxInfo);
        }
    }

    BoxInfo boxInfo;

    /**
     * The box is stored before dispatch; types other than 0 and 1 are stored but nothing plays.
     */
    private void handleBoxInfo(BoxInfo boxInfo) {
        this.boxInfo = boxInfo;
        int type = boxInfo.getBoxType();
        if (type == 0) {
            playNativeDropAnimation2(boxInfo);
        } else if (type == 1) {
            playH5Animation(boxInfo);
        }
    }

    /**
     * 加载本地动画
     */
    final void playNativeDropAnimation2(final BoxInfo boxInfo) {
        Logger.logVerboseTagged(TAG, "playNativeDropAnimation()");
        final EffectResource effectResource = EffectResourceManager.getEffect(boxInfo.getEffectId());
        // A missing effect posts DropEffectLoadTask to the main thread and builds no views on this
        // call.
        if (effectResource == null) {
            MainThreadHandler.post(new DropEffectLoadTask(this, boxInfo));
            return;
        }
        // animationView is the freshly built view here, so its own controller is handed to
        // setOldController.
        addAnimationViews();
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(new Uri.Builder().scheme("file").appendPath(effectResource.getDropPath()).build()).build();
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setOldController(animationView.getController()).setImageRequest(imageRequest).setControllerListener(new DropAnimationListener(this)).build();
        animationView.setController(controller);
    }

    /**
     * 加载开启本地动画
     */
    final void playNativeOpenAnimation2(final BoxInfo boxInfo) {
        Logger.logVerboseTagged(TAG, "playNativeOpenAnimation()");
        final EffectResource effectResource = EffectResourceManager.getEffect(boxInfo.getEffectId());
        if (effectResource == null) {
            MainThreadHandler.post(new OpenEffectLoadTask(this, boxInfo));
            return;
        }
        //暂时关闭按钮不可被点击
        this.closeButton.setVisibility(GONE);
        // closeButton and animationView are dereferenced, so a drop must have built them; the
        // animation stops taking clicks while the box opens.
        this.animationView.setClickable(false);
        // The award is requested before the open animation starts playing.
        presenter.requestBoxAward(MyUserInfoManager.getInstance().getUid());
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(new Uri.Builder().scheme("file").appendPath(effectResource.getOpenPath()).build()).build();
        // Unlike the drop, no old controller is passed; OpenAnimationListener gets this
        // animation's events.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setImageRequest(imageRequest).setControllerListener(new OpenAnimationListener(this)).build();
        animationView.setController(controller);
    }

    private void playH5Animation(BoxInfo boxInfo) {
        Logger.logVerboseTagged(TAG, "playH5()");
        HalfWebViewActivity.open(boxInfo.getH5boxInfo().getClickUrl(), getContext());
    }

    @Override
    public void onAttach() {
        // Clears only View animations on animationView; the Fresco controller is left as it is.
        clearAllAnimation2();
    }

    @Override
    public void onDetach() {

    }

    private void clearAllAnimation2() {
        Logger.logVerboseTagged(TAG, "clearAllAnimation()");
        if (animationView != null) {
            animationView.clearAnimation();
        }
    }

    @Override
    public void onGiftAwarded(GiftInfo giftInfo) {
        Logger.logVerboseTagged(TAG, "onGetSuccess()");
        // The container and the result are both shown, and the result is placed 193 dp from the
        // top in portrait or centered in landscape; awardResultView must already exist.
        this.setVisibility(View.VISIBLE);
        awardResultView.setVisibility(VISIBLE);
        awardResultView.setGiftInfo(giftInfo);
        if (!isLandscape) {
            ((RelativeLayout.LayoutParams) awardResultView.getLayoutParams()).topMargin = ServiceLocator.getDisplayInfo().dpToPx(193.0F);
        } else {
            ((RelativeLayout.LayoutParams) awardResultView.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT);
        }
    }
}
