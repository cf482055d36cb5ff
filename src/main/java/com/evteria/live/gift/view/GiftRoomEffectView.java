/*
 * Hosts a full-size Fresco SimpleDraweeView that plays room gift effects, driven through EventBus.
 * ShowEffect events hand their GiftModel to a RoomEffectPlayControl queue, and StopEffect events
 * clear that queue and halt the running animation. The drawee view is created lazily by
 * ensureEffectView and can be dropped by removeEffectView, and showing, hiding or stopping
 * recreates it when it is absent. Callers use register() to start receiving events and release()
 * to clear the queue, stop, unregister and free the play control.
 */
package com.evteria.live.gift.view;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.common.base.BaseActivity;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.gift.model.GiftModel;
import com.evteria.live.gift.play.AnimationPlayControlTemplate;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GiftRoomEffectView extends FrameLayout {
    public static String TAG = "GiftAnimationView";

    AnimationPlayControlTemplate mPresenter;
    public SimpleDraweeView mEffectView = null;


    public GiftRoomEffectView(Context context) {
        super(context);
        init(context);
    }

    public GiftRoomEffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GiftRoomEffectView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void ensureEffectView() {
        if (mEffectView == null) {
            mEffectView = new SimpleDraweeView(getContext());
            // MATCH_PARENT in both directions makes the effect cover this whole frame.
            addView(mEffectView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    final void removeEffectView() {
        if (mEffectView != null) {
            removeView(mEffectView);
            mEffectView = null;
        }
    }

    final void showEffect() {
        ensureEffectView();
        mEffectView.setVisibility(VISIBLE);
    }

    final void hideEffect() {
        ensureEffectView();
        mEffectView.setVisibility(GONE);
    }

    public void init(Context context) {
        // The context must be a BaseActivity, because any other context makes this cast throw.
        initPresenter((BaseActivity) context);
    }

    private void initPresenter(BaseActivity context) {
        mPresenter = new RoomEffectPlayControl(this,context, true);
    }

    public void register() {
        // EventBus throws if the same subscriber registers twice, so repeated register() calls are
        // checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void release() {
        mPresenter.clearQueue();
        stopAnimation();
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.release();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.GiftEffectEvent.ShowEffect event) {
        if (event != null) {
            GiftModel effectInfo = (GiftModel) event.data;
            if (effectInfo != null) {
                // The model's own urgency flag is passed along with it to the play control's
                // queue.
                mPresenter.enqueue(effectInfo, effectInfo.isUrgent());
            }
        }
    }

    /**
     * POSTING delivers on the poster's thread, and stopAnimation touches views, so StopEffect has
     * to be posted from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EventClass.EffectClearEvent.StopEffect event) {
        mPresenter.clearQueue();
        stopAnimation();
    }

    public void stopAnimation() {
        if (mEffectView != null) {
            DraweeController controller = mEffectView.getController();
            if (controller != null) {
                Animatable animatable = controller.getAnimatable();
                if (animatable != null) {
                    animatable.stop();
                }
            }
        }
        // Hiding goes through ensureEffectView, so after this call the effect view exists and is
        // GONE even if it had been removed.
        hideEffect();
    }

}
