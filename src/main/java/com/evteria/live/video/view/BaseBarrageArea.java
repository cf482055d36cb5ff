/*
 * A RelativeLayout that inflates the live-room overlay and hands its child views to callers
 * through getters: the gift combo group, flying barrages, the comment list, a shop-push row and
 * the super-level barrage animation. When the context is a BaseActivity, the gift combo group and
 * the animation view are bound to the activity lifecycle. Each touch-down on the area is first
 * reported to an optional listener and then dispatched normally.
 */
package com.evteria.live.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.evteria.live.barrage.view.FlyBarrageViewGroup;
import com.evteria.live.barrage.view.SuperLevelUserBarrageAnimView;
import com.evteria.live.comment.view.LiveCommentView;
import com.evteria.live.gift.view.GiftContinueViewGroup;
import com.evteria.live.main.R;

public class BaseBarrageArea extends RelativeLayout {
    GiftContinueViewGroup giftContinueViewGroup;
    FlyBarrageViewGroup flyBarrageViewGroup;
    LiveCommentView liveCommentView;
    LinearLayout addPushShopView;
    SuperLevelUserBarrageAnimView superLevelUserBarrageAnimView;

    private InputAreaTouchListener inputAreaListener;

    public BaseBarrageArea(Context context) {
        this(context, null);
    }

    public BaseBarrageArea(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseBarrageArea(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.base_barrage_area, this);
        giftContinueViewGroup = (GiftContinueViewGroup)findViewById(R.id.gift_continue_vg);
        flyBarrageViewGroup = (FlyBarrageViewGroup)findViewById(R.id.fly_barrage_viewgroup);
        liveCommentView = (LiveCommentView)findViewById(R.id.comment_rv);
        addPushShopView = (LinearLayout)findViewById(R.id.add_shop_push_area);
        superLevelUserBarrageAnimView = (SuperLevelUserBarrageAnimView)findViewById(R.id.live_super_level_user_barrage_anim_view);

        Logger.logWarnTagged("BaseBarrageArea", context.toString());
        // Lifecycle binding happens only when the context itself is a BaseActivity. A wrapped or
        // other context leaves both views unbound.
        if(context instanceof BaseActivity) {

            BaseActivity safeActivity = (BaseActivity)context;
            safeActivity.addBindActivityLifeCycle(giftContinueViewGroup,true);
            safeActivity.addBindActivityLifeCycle(superLevelUserBarrageAnimView,true);

        }

    }

    /**
     * The values passed to setMargins are pixels: a 350 bottom margin during a PK and 100
     * otherwise. The params object is changed in place without setLayoutParams, so the new margin
     * takes effect on the next layout pass.
     */
    public void setIsPking(boolean isPking){
        if(isPking){
            ((MarginLayoutParams) giftContinueViewGroup.getLayoutParams()).setMargins(0, 0, 0, 350);
        } else {
            ((MarginLayoutParams) giftContinueViewGroup.getLayoutParams()).setMargins(0, 0, 0, 100);
        }
    }

    public GiftContinueViewGroup getGiftContinueViewGroup() {
        return giftContinueViewGroup;
    }


    public FlyBarrageViewGroup getFlyBarrageViewGroup() {
        return flyBarrageViewGroup;
    }


    public LiveCommentView getLiveCommentView() {
        return liveCommentView;
    }

    public LinearLayout getAddPushShopView() {
        return addPushShopView;
    }

    public SuperLevelUserBarrageAnimView getSuperLevelUserBarrageAnimView() {
        return superLevelUserBarrageAnimView;
    }

    /**
     * A null listener turns off the touch callback.
     */
    public void setupInputArea(InputAreaTouchListener listener) {
        this.inputAreaListener = listener;
    }

    /**
     * The listener fires once per gesture, on ACTION_DOWN, before any child sees the event. The
     * event is still dispatched as usual, so the return value and children's handling are
     * unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && this.inputAreaListener != null) {
            inputAreaListener.onTouch();
        }

        return super.dispatchTouchEvent(event);
    }

    public interface InputAreaTouchListener {
        void onTouch();
    }
}
