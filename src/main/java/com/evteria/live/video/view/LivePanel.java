/*
 * A gift panel that the hosting BaseLiveActivity shows and hides under the key "GIFT_KEY". The
 * constructor reads two XML flags: need_gift decides whether the gift views, barrage processor and
 * red-packet presenter are built, and auto_magic decides whether the magic controller is built. It
 * also registers the panel and those parts with the activity's lifecycle. EventBus events open or
 * hide the panel or pick a gift. A reload event fetches the room's gift list, and GiftReceiver
 * passes the result back to syncRoomEffect. The static instance points at the most recently
 * constructed panel.
 */
package com.evteria.live.video.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.common.mvp.LifecycleListener;
import com.common.utils.rx.RetryWithDelay;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.location.LocationData;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.evteria.live.dao.Gift;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.gift.operation.GiftOperationView;
import com.evteria.live.gift.play.GiftManager;
import com.evteria.live.gift.result.GiftResult;
import com.evteria.live.main.R;
import com.evteria.live.proto.LiveCommon.NewWidgetInfo;
import com.evteria.live.redpacket.RedPacketPresenter;
import com.evteria.live.video.BaseLiveActivity;
import com.evteria.live.video.presenter.BarrageMsgProcessor;
import com.evteria.live.video.streamer.BarrageDisplay;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LivePanel extends RelativeLayout implements LifecycleListener, QuickRechargeCallback {
    private static LivePanel instance;

    protected BarrageDisplay roomController = BarrageDisplay.getInstance();

    private BaseLiveActivity activity;
    private RoomBaseDataModel roomData;
    protected GiftOperationView giftView;
    protected BarrageMsgProcessor streamManager;

    boolean autoMagic = false;
    boolean needGift = false;
    volatile boolean eventEnabled = false;

    SupportQuickRechargeController quickRecharge;

    /** The room widget shown as an entry in the gift panel: its link and icon, null for none. */
    String widgetEntryUrl;
    String widgetEntryIcon;

    /** The room's latest widget info, with the uid and room id it was pulled for. */
    NewWidgetInfo widgetInfo;
    long widgetUid;
    String widgetRoomId;

    /** Display price of the gift last bought from this panel. */
    int price;

    public LivePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context must be a BaseLiveActivity, or this cast throws ClassCastException; the
        // panel cannot be inflated under any other host.
        activity = (BaseLiveActivity) context;
        activity.addBindActivityLifeCycle(this, true);
        roomData = activity.getRoomData();
        activity.addPanel(this);

        // Both flags default to false, so a layout that sets neither gets a panel with no gift UI
        // and no magic controller; recycle returns the TypedArray to the framework's pool.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LivePanel);
        autoMagic = a.getBoolean(R.styleable.LivePanel_auto_magic, false);
        needGift = a.getBoolean(R.styleable.LivePanel_need_gift, false);
        a.recycle();

        // giftView and streamManager are only assigned here, so they stay null whenever need_gift
        // is false.
        if (needGift) {
            initGift();
        }
        if (autoMagic) {
            MagicPanelController.getInstance(this);
        }

        quickRecharge = new SupportQuickRechargeController(activity);

        // setOnClickListener marks the view clickable, and the following setClickable(false)
        // clears that again, so this listener only runs if something makes the view clickable
        // later.
        setOnClickListener(v -> activity.hidePanel());
        setClickable(false);

        // A later panel overwrites this, and onAttach clears it only while it still points at that
        // same panel.
        instance = this;
        eventEnabled = false;
    }

    public static LivePanel getInstance() {
        return instance;
    }

    /** Whether a PK runs in the room; set when it starts and cleared when it ends. */
    boolean pkMode;

    public void setPkMode(boolean pkMode) {
        this.pkMode = pkMode;
    }

    public boolean isPkMode() {
        return pkMode;
    }

    public void initGift() {
        inflate(getContext(), R.layout.gift_pannel, this);
        //播放礼物动画的容器
        LifecycleListener giftAnimationPlayerView = (LifecycleListener) findViewById(R.id.gift_animation_player_view);
        activity.addBindActivityLifeCycle(giftAnimationPlayerView, true);
        //礼物流处理
        streamManager = new BarrageMsgProcessor(roomController, false);
        activity.addPushProcessor(streamManager);
        giftView = new GiftOperationView(activity, activity.getBaseContext(), roomData, activity.getGiftMallHelper());
        giftView.setViewStub((ViewStub) findViewById(R.id.gift_mall_stub));
        activity.addBindActivityLifeCycle(giftView, true);
        //礼物连接点赞
        LifecycleListener giftContinueViewGroup = (LifecycleListener) findViewById(R.id.gift_continue_vg);
        activity.addBindActivityLifeCycle(giftContinueViewGroup, true);

        initRedEnvelope();
    }

    private void initRedEnvelope() {
        RedPacketPresenter redPacketPresenter = new RedPacketPresenter();
        activity.addBindActivityLifeCycle(redPacketPresenter, true);
        redPacketPresenter.setViewStub(((ViewStub) findViewById(R.id.red_envelope_view)), roomData.getUid());
    }

    public SupportQuickRechargeController getQuickRecharge() {
        return quickRecharge;
    }

    @Override
    public void onAttach() {
        if (instance == this) {
            instance = null;
        }

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetach() {
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(final EventClass.TripleObjectEvent event) {
        if (!eventEnabled) {
            return;
        }

        // Values 3, 5 and 10 are handled; any other value is ignored.
        switch (event.value) {
            case 3: {
                // 展开面板
                activity.showPanel("GIFT_KEY");
                break;
            }
            case 5: {
                // 隐藏面板
                if (activity.getActivePanel() == this) {
                    activity.hidePanel();
                }
                break;
            }
            case 10: {
                activity.showPanel("GIFT_KEY");
                // event.first must hold an Integer gift id, or the cast throws ClassCastException.
                giftView.selectGift((Integer) event.first);
                break;
            }
        }
    }

    @Override
    public void onPanelShown(boolean isLandscape, boolean isLockScreen) {
        // Without the gift UI there is nothing to show, and no GiftPanelShownEvent is posted.
        if (needGift) {
            giftView.onShow();
            EventBus.getDefault().post(new EventClass.GiftPanelShownEvent());
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(EventClass.GiftListReloadEvent event) {
        if (needGift) {
            // The reload always targets the current room and passes no location.
            loadGiftList(roomData.getRoomId(), MyUserInfoManager.getInstance().getUid(), roomData.getUid(), null);
        }
    }

    private void loadGiftList(String roomId, long uid, long zuid, LocationData locationData) {
        // retryWhen resubscribes under RetryWithDelay's policy. GiftReceiver is given the room id
        // the request was made for, so syncRoomEffect can check the result against the room
        // current when it arrives.
        GiftManager.getGiftInfoForEnterRoom(roomId, uid, zuid, locationData).retryWhen(new RetryWithDelay(3, 5, true)).subscribe(new GiftReceiver(this, roomId));
    }

    void syncRoomEffect(String targetRoomId, GiftResult giftInfo) {
        // The result arrives asynchronously, so a reply for a room the user has already left is
        // logged and dropped. targetRoomId must not be null because equals is called on it.
        if (targetRoomId.equals(roomData.getRoomId())) {
            for (Gift gift : giftInfo.getGiftList()) {
                GiftManager.addGift(gift);
            }
            // The initial ticket takes the fetched value, but the current ticket keeps the larger
            // of the two. With a fetched 120 and a local 150 it stays 150; with a fetched 200 it
            // becomes 200, so it is never lowered here.
            roomData.setInitTicket(giftInfo.getTicket());
            roomData.setTicket(giftInfo.getTicket() > roomData.getTicket() ? giftInfo.getTicket() : roomData.getTicket());

            giftView.setRoomEffectInfo(giftInfo.getRoomEffectInfo());
            giftView.setGiftExtraInfo(giftInfo.getGiftExtraInfo());
            Logger.logWarnTagged("GiftPanel", "giftInfoForEnterRoom.isMaskGlobalGiftPushFlag():" + giftInfo.isMaskGlobalGiftPushFlag());
        } else {
            Logger.logErrorTagged("GiftPanel", "syncRoomEffect different roomid");
        }
    }

    /**
     * Whether the panel offers the gift: only a panel with the gift UI, and only gifts known on
     * the device.
     */
    public boolean hasGift(int giftId) {
        // Short-circuits to false for a panel without gift UI, without looking the gift up.
        return needGift && GiftManager.findGiftById(giftId) != null;
    }

    /**
     * The room widget the gift panel offers as an entry; nulls take the entry away.
     */
    public void setWidgetEntry(String linkUrl, String iconUrl) {
        widgetEntryUrl = linkUrl;
        widgetEntryIcon = iconUrl;
    }

    /**
     * Keeps the room's latest widget info for the panel, replacing the earlier one.
     */
    public void updateWidget(NewWidgetInfo widgetInfo, long uid, String roomId) {
        this.widgetInfo = widgetInfo;
        this.widgetUid = uid;
        this.widgetRoomId = roomId;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    @Override
    public void onPanelHidden(boolean isLandscape) {
        if (needGift) {
            giftView.onHide();
            EventBus.getDefault().post(new EventClass.GiftPanelHiddenEvent());
        }
    }

    @Override
    public void onPanelHiding(boolean isLandscape) {

    }

    @Override
    public String getKey() {
        // Same key that onEvent passes to showPanel, which is how the activity finds this panel.
        return "GIFT_KEY";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.GiftMallViewVisibilityEvent event) {
    }
}
