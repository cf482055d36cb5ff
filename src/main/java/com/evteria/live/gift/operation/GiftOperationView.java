/*
 * Controls the gift panel of a live room: the GiftSendView is built from the ViewStub on the first
 * onShow, then shown and hidden with the panel. A gift asked for before the panel exists waits in
 * pendingGiftId and is selected right after the first show. Room effects and extra gift info are
 * only held here for readers, though setting the extra info also refreshes the panel's gifts once
 * the panel exists. setViewStub has to run before the first onShow, or onShow logs a warning and
 * shows nothing.
 */
package com.evteria.live.gift.operation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.common.log.Logger;
import com.common.mvp.LifecycleListener;
import com.evteria.live.gift.result.GiftResult;
import com.evteria.live.gift.view.GiftSendView;
import com.evteria.live.proto.Effect.RoomEffects;
import com.evteria.live.video.BaseLiveActivity;
import com.mi.live.data.room.model.RoomBaseDataModel;

/**
 * 直播间礼物面板的控制：面板在第一次展开时才从 ViewStub 里建出来，
 * 之后随面板的展开与收起显示或隐藏。
 */
public class GiftOperationView implements LifecycleListener {
    private static final String TAG = "GiftOperationView";

    private final BaseLiveActivity activity;
    private final Context context;
    private final RoomBaseDataModel roomData;
    /**
     * The activity's gift mall helper, kept for the panel's owner.
     */
    private final Object giftMallHelper;

    /**
     * Cleared once inflated, so a null stub with a built sendView means the panel exists, and a
     * null stub with no sendView means no stub was ever given.
     */
    private ViewStub viewStub;
    private GiftSendView sendView;
    private RoomEffects roomEffectInfo;
    private GiftResult.GiftExtraInfo giftExtraInfo;
    /**
     * A gift asked for before the panel was built; selected once it exists.
     */
    private int pendingGiftId;

    public GiftOperationView(BaseLiveActivity activity, Context context, RoomBaseDataModel roomData, Object giftMallHelper) {
        this.activity = activity;
        this.context = context;
        this.roomData = roomData;
        this.giftMallHelper = giftMallHelper;
    }

    public void setViewStub(ViewStub viewStub) {
        this.viewStub = viewStub;
    }

    /**
     * Returns the panel, building it on first use by adding a GiftSendView to the stub's inflated
     * container at full width and wrap-content height; returns null while there is neither a panel
     * nor a stub.
     */
    private GiftSendView ensureSendView() {
        if (sendView == null && viewStub != null) {
            View container = viewStub.inflate();
            // ViewStub.inflate throws if called again, because the stub has already left its
            // parent; clearing it keeps every later call on the sendView path.
            viewStub = null;
            // The activity is used as the view's context when present; the plain context is used
            // only when no activity was given.
            sendView = new GiftSendView(activity != null ? activity : context, roomData);
            ((ViewGroup) container).addView(sendView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return sendView;
    }

    public void onShow() {
        GiftSendView view = ensureSendView();
        if (view == null) {
            Logger.logWarnTagged(TAG, "onShow without gift mall stub");
            return;
        }
        view.show();
        // 0 means nothing is pending, so a gift id of 0 can't be queued; clearing it keeps a later
        // show from selecting the gift again.
        if (pendingGiftId != 0) {
            view.selectGift(pendingGiftId);
            pendingGiftId = 0;
        }
    }

    public void onHide() {
        if (sendView != null) {
            sendView.hide();
        }
    }

    public void selectGift(int giftId) {
        // Before the panel exists only the last requested id is kept; each call overwrites the one
        // before.
        if (sendView == null) {
            pendingGiftId = giftId;
        } else {
            sendView.selectGift(giftId);
        }
    }

    public void setRoomEffectInfo(RoomEffects roomEffectInfo) {
        this.roomEffectInfo = roomEffectInfo;
    }

    public RoomEffects getRoomEffectInfo() {
        return roomEffectInfo;
    }

    public void setGiftExtraInfo(GiftResult.GiftExtraInfo giftExtraInfo) {
        this.giftExtraInfo = giftExtraInfo;
        if (sendView != null) {
            sendView.refreshGifts();
        }
    }

    public GiftResult.GiftExtraInfo getGiftExtraInfo() {
        return giftExtraInfo;
    }

    /**
     * Called by the activity when it is destroyed: a send in flight is dropped.
     */
    @Override
    public void onAttach() {
        // Releases the panel only if it was built; the field keeps the panel, so later onShow and
        // selectGift calls still reach it.
        if (sendView != null) {
            sendView.release();
        }
    }

    /**
     * Called when bound to the activity; the panel is built lazily on first show.
     */
    @Override
    public void onDetach() {
    }
}
