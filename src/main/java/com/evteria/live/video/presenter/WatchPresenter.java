package com.evteria.live.video.presenter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.mi.live.engine.player.PlayerControls;
import com.evteria.live.gift.play.GiftManager;
import com.evteria.live.gift.result.GiftResult;
import com.evteria.live.main.R;
import com.evteria.live.line.view.LiveLineControlViewGroup;
import com.evteria.live.proto.LiveCommon.NewWidgetInfo;
import com.evteria.live.proto.LiveCommon.NewWidgetItem;
import com.evteria.live.proto.LiveCommon.NewWidgetUnit;
import com.evteria.live.proto.LivePk.PkRewardAndPunishConfig;
import com.evteria.live.proto.LivePk.RewardAndPunishmentData;
import com.evteria.live.video.WatchActivity;
import com.evteria.live.video.view.LivePanel;
import com.evteria.live.video.view.WatchTopInfoView;
import com.evteria.live.video.view.bottom.BottomArea;
import com.evteria.live.video.view.bottom.WatchMenuView;
import com.evteria.live.video.view.watermark.WatchWaterMarkView;
import com.evteria.live.view.LinkPKView;
import com.evteria.live.view.RadioControlPanelView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

/**
 * 观看页的房间信息控制：提示条、顶部信息、挂件（礼物入口、计数）的拉取、PK 视图和录屏时的显示隐藏。
 * The views it drives belong to the watch screen; the screen hands them over with the setters
 * once they are laid out.
 */
public class WatchPresenter {
    static final String TAG = "WatchPresenter";

    /** The gift the room offers for praise when no widget names another one. */
    static final int PRAISE_GIFT_ID = 90037;

    /** Fade of the room info, in ms. */
    private static final long INFO_ANIM_DURATION = 200L;

    /**
     * The screen's player as the presenter needs it: its engine controls (video size), and a new
     * connection after the link or a kick dialog went away.
     */
    public interface PlayerHost {
        PlayerControls getPlayerControls();

        void reconnect();
    }

    /**
     * Views laid over the video that follow the room info: hidden with it and shown with it.
     */
    public static class OverlayHolder {
        private final List<View> overlays = new ArrayList<>();

        public void addOverlay(View view) {
            if (view != null && !overlays.contains(view)) {
                overlays.add(view);
            }
        }

        public void removeOverlay(View view) {
            overlays.remove(view);
        }

        void setVisible(boolean visible) {
            for (View view : overlays) {
                view.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
    }

    final WatchActivity activity;
    final RoomBaseDataModel roomData;
    final Handler handler = new Handler(Looper.getMainLooper());
    final PlayerHost playerPresenter;
    /** The push channel of the room's messages. */
    final PacketSender pushPresenter = PacketSender.getInstance();

    ViewGroup container;
    View infoTipsLayout;
    private TextView tipsTextView;
    /** Cycles the loading dots after the tip while the tip bar shows. */
    private final Runnable dotsRunnable = new HideDotsRunnable(this);
    /** Tips shown, newest last; the newest one is on screen. */
    private final List<String> tips = new ArrayList<>();

    WatchTopInfoView topInfoView;
    BottomArea bottomArea;
    LivePanel giftPanel;
    WatchMenuView menuView;
    WatchWaterMarkView waterMarkView;
    LinkPKView linkPkView;
    View smallLinkView;
    RadioControlPanelView radioPanel;
    LiveLineControlViewGroup lineControlPresenter;
    AnchorMicPresenter anchorPresenter;
    ScreenRecordPresenter recordPresenter;

    private final OverlayHolder overlayHolder = new OverlayHolder();
    private RoomTextMsgPresenter lotteryPresenter;

    /** Pending pull of the room attachment; never null so consumers may dispose it. */
    Disposable delayDisposable = Disposables.disposed();
    /** Timestamp of the newest widget data applied; older data is dropped. */
    long connectionTime = 0L;
    /** Each sync starts a new pull loop; a loop whose index is no longer current stops. */
    private int pullIndex = 0;
    /** The gift the bottom gift entry shows when no speedy gift runs. */
    int giftId = -1;

    boolean hasPendingReward = false;
    boolean canShowWelfare = true;
    String welfareKeyPrefix = "welfare_dialog_dismiss_";
    /** Set while a PK runs: the room info stays hidden from the user's toggles. */
    boolean isHiddenByUser = false;
    private boolean infoVisible = true;

    public WatchPresenter(WatchActivity activity, RoomBaseDataModel roomData, PlayerHost playerHost) {
        this.activity = activity;
        this.roomData = roomData;
        this.playerPresenter = playerHost;
        activity.addOnStateChangeListener(new ActivityListener(this));
    }

    /**
     * Registers the room messages this presenter follows with the screen: the finished consume
     * task (351) and, with a top info view, the room widget messages (347).
     */
    public void addPushHandlers() {
        activity.addPushProcessor(new EventBarrageListener(new TaskCallback(this)));
        if (topInfoView != null) {
            activity.addPushProcessor(new WidgetMessageProcessor(new WidgetMessageListener(this), 2));
        }
    }

    /**
     * ==========================================================================
     *                     views
     * ==========================================================================
     */

    /**
     * The container the tips and the PK view are added to.
     */
    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public void setTopInfoView(WatchTopInfoView topInfoView) {
        this.topInfoView = topInfoView;
    }

    public void setBottomArea(BottomArea bottomArea) {
        this.bottomArea = bottomArea;
    }

    public void setGiftPanel(LivePanel giftPanel) {
        this.giftPanel = giftPanel;
    }

    public void setMenuView(WatchMenuView menuView) {
        this.menuView = menuView;
    }

    public void setWaterMarkView(WatchWaterMarkView waterMarkView) {
        this.waterMarkView = waterMarkView;
    }

    public void setRecordPresenter(ScreenRecordPresenter recordPresenter) {
        this.recordPresenter = recordPresenter;
    }

    public void setLotteryPresenter(RoomTextMsgPresenter lotteryPresenter) {
        this.lotteryPresenter = lotteryPresenter;
    }

    public RoomTextMsgPresenter getLotteryPresenter() {
        return lotteryPresenter;
    }

    public OverlayHolder getOverlayHolder() {
        return overlayHolder;
    }

    /**
     * The room's gift panel.
     */
    public LivePanel getPanel() {
        return giftPanel;
    }

    /**
     * ==========================================================================
     *                     tips
     * ==========================================================================
     */

    /**
     * Shows the tip over the video; a tip already shown moves to the front.
     */
    public void showTip(String tip) {
        if (TextUtils.isEmpty(tip) || activity.isFinishing()) {
            return;
        }
        tips.remove(tip);
        tips.add(tip);
        ensureTipsLayout();
        if (tipsTextView != null) {
            tipsTextView.setText(tip);
            infoTipsLayout.setVisibility(View.VISIBLE);
            handler.removeCallbacks(dotsRunnable);
            handler.post(dotsRunnable);
        }
    }

    /**
     * Hides the tip; the one shown before it comes back, and with none left the tip bar goes.
     */
    public void hideTip(String tip) {
        if (!tips.remove(tip) || tipsTextView == null) {
            return;
        }
        if (tips.isEmpty()) {
            handler.removeCallbacks(dotsRunnable);
            infoTipsLayout.setVisibility(View.GONE);
        } else {
            tipsTextView.setText(tips.get(tips.size() - 1));
        }
    }

    private void ensureTipsLayout() {
        if (infoTipsLayout != null || container == null) {
            return;
        }
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        tipsTextView = new TextView(activity);
        tipsTextView.setTextColor(0xffffffff);
        layout.addView(tipsTextView);
        TextView dotsTextView = new TextView(activity);
        dotsTextView.setId(R.id.dots_tv);
        dotsTextView.setTextColor(0xffffffff);
        layout.addView(dotsTextView);
        ViewGroup.LayoutParams params;
        if (container instanceof RelativeLayout) {
            RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rp.addRule(RelativeLayout.CENTER_IN_PARENT);
            params = rp;
        } else {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        container.addView(layout, params);
        infoTipsLayout = layout;
    }

    /**
     * Shows or hides the room info (top info and its overlays); while a PK runs the top info
     * keeps its state.
     */
    public void setInfoVisible(boolean visible) {
        infoVisible = visible;
        overlayHolder.setVisible(visible);
        if (topInfoView != null && !isHiddenByUser) {
            // Fades out, then goes (BottomAnimListener); fades in from where it is.
            topInfoView.animate().cancel();
            if (visible) {
                topInfoView.setVisibility(View.VISIBLE);
                topInfoView.animate().alpha(1f).setDuration(INFO_ANIM_DURATION).setListener(new TopInfoAnimListener(this));
            } else {
                topInfoView.animate().alpha(0f).setDuration(INFO_ANIM_DURATION).setListener(new BottomAnimListener(this));
            }
        }
    }

    public boolean isInfoVisible() {
        return infoVisible;
    }

    /**
     * ==========================================================================
     *                     room attachment (widgets)
     * ==========================================================================
     */

    /**
     * Reads the room's widgets now and then keeps pulling them at the interval the server gives.
     * Any pull loop running before stops.
     */
    public void syncRoomAttachment(String roomId, long uid, boolean getWidget, int roomType,
                                   boolean initialized, boolean inPk, boolean refreshViews) {
        delayDisposable.dispose();
        final int index = ++pullIndex;
        Logger.logVerboseTagged(TAG, "syncRoomAttachment roomId=" + roomId + " pk=" + inPk + " index=" + index);
        if (refreshViews) {
            connectionTime = 0L;
        }
        // The room's widgets with their time and the speedy gift, as LinkAnchorConsumer reads them.
        delayDisposable = GiftManager.getRoomWidgets(roomId, uid, initialized, roomType, false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> new LinkAnchorConsumer(this, uid, roomId, false, index).accept(info),
                        throwable -> Logger.logErrorTagged(TAG, "syncRoomAttachment failed " + throwable));
    }

    /**
     * Pulls the attachment again after intervalSeconds; a loop that is no longer current stops.
     */
    void scheduleSyncRoomAttachment(Integer intervalSeconds, String roomId, long uid, int index, boolean isAnchor) {
        if (index != pullIndex || activity.isFinishing()) {
            return;
        }
        delayDisposable.dispose();
        delayDisposable = Observable.timer(intervalSeconds, TimeUnit.SECONDS)
                .flatMap(tick -> GiftManager.getRoomWidgets(roomId, uid, true, roomData.getLiveType(), false))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> new LinkAnchorConsumer(this, uid, roomId, isAnchor, index).accept(info),
                        throwable -> Logger.logErrorTagged(TAG, "pull room attachment failed " + throwable));
    }

    /**
     * The widget that stands for a gift: the first unit of an item that carries gift info.
     */
    NewWidgetUnit findGiftWidgetUnit(NewWidgetInfo info) {
        if (info == null || info.getWidgetItemList() == null) {
            return null;
        }
        for (NewWidgetItem item : info.getWidgetItemList()) {
            if (item.getSuperGiftInfoList() != null && !item.getSuperGiftInfoList().isEmpty()
                    && item.getWidgetUintList() != null && !item.getWidgetUintList().isEmpty()) {
                return item.getWidgetUintList().get(0);
            }
        }
        return null;
    }

    /**
     * The first unit of the first item that has one.
     */
    NewWidgetUnit findFirstWidgetUnit(NewWidgetInfo info) {
        if (info == null || info.getWidgetItemList() == null) {
            return null;
        }
        for (NewWidgetItem item : info.getWidgetItemList()) {
            if (item.getWidgetUintList() != null && !item.getWidgetUintList().isEmpty()) {
                return item.getWidgetUintList().get(0);
            }
        }
        return null;
    }

    /**
     * Reads the room's gift info (gifts, tickets, effects); GiftSendConsumer applies it and
     * decides on the praise gift entry.
     */
    public void syncRoomEffect(String roomId, long uid, long anchorId) {
        GiftManager.getGiftInfoForEnterRoom(roomId, uid, anchorId, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GiftSendConsumer(this, roomId));
    }

    /**
     * Takes over the tickets of the room's gift info, when it is still for this room: the first
     * count always, the current one only when it grows.
     */
    void syncRoomGiftInfo(String roomId, GiftResult giftResult) {
        if (roomId == null || !roomId.equals(roomData.getRoomId())) {
            Logger.logErrorTagged(TAG, "syncRoomEffect different roomid");
            return;
        }
        roomData.setInitTicket(giftResult.getTicket());
        roomData.setTicket(Math.max(giftResult.getTicket(), roomData.getTicket()));
    }

    /**
     * Asks for the praise gift when the room's gift list came without it.
     */
    void requestPraiseGift() {
        GiftManager.refreshGift(PRAISE_GIFT_ID);
    }

    /**
     * Redraws the room widgets after the player came back.
     */
    void refreshViews() {
        if (topInfoView != null) {
            topInfoView.refreshRoomWidgets();
        }
    }

    /**
     * ==========================================================================
     *                     link mic and PK
     * ==========================================================================
     */

    public void setSmallLinkView(View smallLinkView) {
        removeSmallLinkView();
        this.smallLinkView = smallLinkView;
        if (container != null && smallLinkView != null && smallLinkView.getParent() == null) {
            container.addView(smallLinkView);
        }
    }

    /**
     * Takes the small link-mic window off the screen.
     */
    void removeSmallLinkView() {
        if (smallLinkView != null) {
            if (smallLinkView.getParent() instanceof ViewGroup) {
                ((ViewGroup) smallLinkView.getParent()).removeView(smallLinkView);
            }
            smallLinkView = null;
        }
    }

    /**
     * The PK view, made on first use over the video.
     */
    LinkPKView getLinkPkView() {
        if (linkPkView == null && container != null) {
            linkPkView = new LinkPKView(activity);
            linkPkView.setWatchActivity(activity);
            container.addView(linkPkView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            overlayHolder.addOverlay(linkPkView);
        }
        return linkPkView;
    }

    /**
     * Shows the messages of the PK's reward and punishment addressed to this room's anchor as the
     * PK view's hint.
     */
    void handleRewardAndPunish(PkRewardAndPunishConfig config) {
        if (config == null || config.getUuid() == null || config.getUuid() != roomData.getUid()
                || config.getRewardAndPunishmentDataList() == null) {
            return;
        }
        LinkPKView pkView = getLinkPkView();
        if (pkView == null) {
            return;
        }
        for (RewardAndPunishmentData data : config.getRewardAndPunishmentDataList()) {
            if (!TextUtils.isEmpty(data.getMsg())) {
                pkView.showHint(data.getMsg());
            }
        }
    }

    /**
     * Stops pulling and drops the posted work; the views stay with the screen.
     */
    public void destroy() {
        pullIndex++;
        delayDisposable.dispose();
        handler.removeCallbacksAndMessages(null);
        tips.clear();
        removeSmallLinkView();
    }
}
