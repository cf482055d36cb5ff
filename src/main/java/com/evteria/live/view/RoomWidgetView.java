/*
 * Shows the server-configured widgets of a live room. There are four corner slots, at positions 0
 * to 3, and each shows an icon, text, a counter or an embedded web page; positions 6 and 9 feed a
 * countdown gift strip. setRoomAttachment delivers a full list, and handlePushMessages delivers
 * add and delete messages. Both route each item by position to a set*Info method, which calls
 * initAttachment to fill the slot and start its rotation, blink or hide timers. Shared state is
 * the current item list, a widget-id-to-position map read by updateCounter, the countdown cache
 * drawn by delayGiftView, and per-slot timer groups that are cleared before a slot is refilled.
 * updateRoomStatus stores the room status and orientation that applyLayout reads later, so it must
 * be called first for the margins to match.
 */
package com.evteria.live.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.ImageCallback;
import com.common.log.Logger;
import com.common.utils.AppConstants;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.common.utils.storage.StorageHelper;
import com.common.view.widget.NonLeakingWebView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.data.CountdownTimer;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.gift.play.GiftManager;
import com.evteria.live.line.util.LineDataUtil;
import com.evteria.live.main.R;
import com.evteria.live.proto.LiveCommon.ClickItem;
import com.evteria.live.proto.LiveCommon.CounterItem;
import com.evteria.live.proto.LiveCommon.NewWidgetItem;
import com.evteria.live.proto.LiveCommon.NewWidgetUnit;
import com.evteria.live.proto.LiveCommon.SuperGiftInfo;
import com.evteria.live.proto.LiveCommon.WidgetGift;
import com.evteria.live.proto.LiveMessage.NewWidgetMessageItem;
import com.evteria.live.receiver.NetworkReceiver;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.utils.AppVersionUtils;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.view.webview.BaseWebView;
import com.evteria.live.view.webview.UrlUtils;
import com.evteria.live.view.webview.jsbridge.JsBridgeHandler;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播间内的运营位View
 */
public class RoomWidgetView extends RelativeLayout {

    private static final String TAG = "RoomWidgetView";

    /**
     * Held weakly so that this view does not keep its Activity alive. WebViews and the JS bridge
     * are created from this reference, so those steps need the Activity to still exist when an H5
     * unit arrives.
     */
    private WeakReference<Activity> activityRef;

    /**
     * Each corner slot has the same parts: a container, the unit icon, a second image used as the
     * click button, and a text view for unit text or counter text.
     */
    VisibilityDetectLinearLayout leftTopContainer;
    BaseImageView leftTopImage;
    BaseImageView leftTopImageTwo;
    TextView leftTopText;

    LinearLayout rightTopContainer;
    BaseImageView rightTopImage;
    BaseImageView rightTopImageTwo;
    TextView rightTopText;

    private LinearLayout bottomContainer;

    LinearLayout leftBottomContainer;
    BaseImageView leftBottomImage;
    BaseImageView leftBottomImageTwo;
    TextView leftBottomText;

    LinearLayout rightBottomContainer;
    BaseImageView rightBottomImage;
    BaseImageView rightBottomImageTwo;
    TextView rightBottomText;

    /**
     * Each slot's WebView is created by loadWebView the first time that slot gets an H5 unit.
     * cleanAllAttachments and onDetachedFromWindow null the field, so the next H5 unit builds a
     * fresh one.
     */
    NonLeakingWebView leftTopWebView;
    NonLeakingWebView rightTopWebView;
    NonLeakingWebView leftBottomWebView;
    NonLeakingWebView rightBottomWebView;

    /**
     * These are the vote buttons of the two bottom slots. They are set up by setupSupportWidget
     * only while voting is enabled.
     */
    SupportWidgetView leftBottomSupport;
    SupportWidgetView rightBottomSupport;
    DelayGiftView delayGiftView;

    /**
     * Holds the items currently shown. setRoomAttachment compares incoming lists against it to
     * skip identical refreshes, and push messages append to it or remove from it by value
     * equality.
     */
    private List<NewWidgetItem> widgetItems = new ArrayList<>();
    /**
     * Maps a widget id to its slot position (0 to 3, 6 or 9) so that updateCounter can find the
     * right text view. Entries are removed only by reset(), not by delete pushes.
     */
    private Map<Integer, Integer> widgetPositions = new HashMap<>();
    /**
     * Holds the countdown timers drawn by delayGiftView, kept to one per red-envelope id, which is
     * stored as the timer's gift name. RedEnvelopeFlagEvent removes entries by that name.
     */
    private List<CountdownTimer> delayGiftCache = new ArrayList<>();

    /**
     * Each of these three fields holds only the most recently started timer of its kind, across
     * all slots. Which timers belong to which slot is tracked in layerTimers instead.
     */
    private Disposable unitCycleDisposable;    // 单元切换
    private Disposable unitTextDisposable;     // 单元文字切换
    private Disposable counterDisposable;      // 运营位闪烁显示
    /**
     * Timer groups keyed by slot container. initAttachment clears a slot's group before refilling
     * it, so intervals left from an earlier item stop acting on the same views.
     */
    private final Map<View, CompositeDisposable> layerTimers = new HashMap<>();

    private long roomId;

    /**
     * Starts empty, so the first non-empty key passed to setRoomAttachment counts as a change. The
     * key is also sent with vote requests and handed to delayGiftView.
     */
    private String attachmentKey = "";

    private boolean isPk = false;
    private boolean supportEnabled = false;

    private JsBridgeHandler jsBridgeClient;

    /**
     * Rotation counters shared by every slot: unitIndex drives the icons and textUnitIndex the
     * text. Two slots rotating at once therefore step the same counter.
     */
    int unitIndex = 0;
    int textUnitIndex = 0;

    /**
     * Holds the last positive value passed to setLeftMargin; applyLayout reapplies it on every
     * orientation change.
     */
    private int leftMargin = 0;
    private boolean isLandscape = false;
    /**
     * Room status stored by updateRoomStatus. applyLayout gives statuses 2 and 3 their own
     * margins, and updateRoomStatus forces isViewer false when the status is 1.
     */
    private int currentStatus = 1;
    private boolean remoteLandscape = false;
    private boolean isAnchor = false;
    private boolean isViewer = false;
    /**
     * 主持人是否接收任务，决定左上角运营位是否显示
     */
    private boolean anchorReceiveTask = true;

    /**
     * Goes false when setRoomAttachment sees a new room key. The bottom set*Info methods then
     * rebuild their vote widgets even outside PK.
     */
    boolean attachmentUnchanged = true;   // 房间key是否未变
    /**
     * Shared by both vote widgets. It is set false when a vote request goes out, and while it is
     * false any further tap only shows the warning toast.
     */
    boolean voteClickable = true;
    /**
     * Kept current by the NetStateEvent subscriber. While it is false, vote taps are refused with
     * a no-network toast.
     */
    boolean netAvailable = true;
    NetworkReceiver.NetState netState;

    public RoomWidgetView(Context context) {
        super(context);
        initViews(context);
    }

    public RoomWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public RoomWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Lets the host mark the anchor side at construction time; updateRoomStatus overwrites this
     * flag later.
     */
    public RoomWidgetView(Context context, boolean isAnchor) {
        super(context);
        this.isAnchor = isAnchor;
        initViews(context);
    }

    private void initViews(Context context) {
        inflate(context, R.layout.room_widget_layout, this);
        // The context must be an Activity or this cast throws. Later code also casts getContext()
        // to BaseActivity for timers and to BaseAppActivity for the JS bridge, so an Activity of
        // those types is required in practice.
        this.activityRef = new WeakReference<>((Activity) context);

        // Every view below comes from the layout inflated above. The id names (LeftTop,
        // RightBottom and so on) do not always match where applyLayout finally places each
        // container.
        leftTopContainer = (VisibilityDetectLinearLayout) findViewById(R.id.watch_top_llytLeftTop);
        leftTopImage = (BaseImageView) findViewById(R.id.watch_top_imgLeftTop);
        leftTopText = (TextView) findViewById(R.id.watch_top_txtLeftTop);
        leftTopImageTwo = (BaseImageView) findViewById(R.id.watch_top_imgLeftTopTwo);

        rightTopContainer = (LinearLayout) findViewById(R.id.watch_top_llytRightTop);
        rightTopImage = (BaseImageView) findViewById(R.id.watch_top_imgRightTop);
        rightTopText = (TextView) findViewById(R.id.watch_top_txtRightTop);
        rightTopImageTwo = (BaseImageView) findViewById(R.id.watch_top_imgRightTopTwo);

        // bottomContainer is the view whose bottom margin is moved by applyLayout and by the
        // IntEvent, PkViewGoneEvent and RecoverWidgetPositionEvent subscribers.
        bottomContainer = findViewById(R.id.watch_top_llytLeftBottomContainer);

        leftBottomContainer = (LinearLayout) findViewById(R.id.watch_top_llytLeftBottom);
        leftBottomImage = (BaseImageView) findViewById(R.id.watch_top_imgLeftBottom);
        leftBottomText = (TextView) findViewById(R.id.watch_top_txtLeftBottom);
        leftBottomImageTwo = (BaseImageView) findViewById(R.id.watch_top_imgLeftBottomTwo);
        delayGiftView = (DelayGiftView) findViewById(R.id.watch_top_imgLeftBottomDelay);
        leftBottomSupport = (SupportWidgetView) findViewById(R.id.watch_top_imgLeftBottomSupport);

        rightBottomContainer = (LinearLayout) findViewById(R.id.watch_top_llytRightBottom);
        rightBottomImage = (BaseImageView) findViewById(R.id.watch_top_imgRightBottom);
        rightBottomText = (TextView) findViewById(R.id.watch_top_txtRightBottom);
        rightBottomImageTwo = (BaseImageView) findViewById(R.id.watch_top_imgRightBottomTwo);
        rightBottomSupport = (SupportWidgetView) findViewById(R.id.watch_top_imgRightBottomSupport);
    }

    public VisibilityDetectLinearLayout getLeftTopView() {
        return leftTopContainer;
    }

    /**
     * Builds fresh layout params for the slots on every call, so rules from the other orientation
     * cannot linger. It reads currentStatus, isViewer, isAnchor and the orientation flags, which
     * updateRoomStatus must have stored first.
     */
    public void applyLayout(boolean isLandScape) {
        RelativeLayout.LayoutParams rlpLeftTop = new LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        LayoutParams rlpLeftBottom = new LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        LayoutParams rlpRightBottom = new LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // In landscape the params are handed to different containers: rightTopContainer takes the
        // bottom-right params, rightBottomContainer takes the top-right params with a 50dp right
        // margin, and bottomContainer sits at the bottom end.
        if (isLandScape) {
            rlpLeftBottom.addRule(ALIGN_PARENT_BOTTOM);
            rlpLeftBottom.addRule(RelativeLayout.ALIGN_PARENT_END);
            // Right margin of the bottom container: viewers use view_dimen_786, as does status 3
            // when the partner is landscape or when this side is a landscape anchor. Every other
            // case uses view_dimen_430.
            if (isViewer) {
                rlpLeftBottom.rightMargin = (int) getResources().getDimension(R.dimen.view_dimen_786);
            } else {
                if (currentStatus == 3) {
                    // 当前状态在连麦模式下
                    if (remoteLandscape || (isAnchor && isLandscape)) {
                        // 对方是横屏连麦 或 当前是主播且主播是横屏连麦
                        rlpLeftBottom.rightMargin = (int) getResources().getDimension(R.dimen.view_dimen_786);
                    } else {
                        // 对方是竖屏连麦
                        rlpLeftBottom.rightMargin = (int) getResources().getDimension(R.dimen.view_dimen_430);
                    }
                } else {
                    // 只有在连麦模式下比较特别
                    rlpLeftBottom.rightMargin = (int) getResources().getDimension(R.dimen.view_dimen_430);
                }
            }
            // Status 2 lifts the bottom container by view_dimen_150; every other status uses
            // view_dimen_30.
            if (currentStatus == 2) {
                rlpLeftBottom.bottomMargin = (int) getResources().getDimension(R.dimen.view_dimen_150);
            } else {
                rlpLeftBottom.bottomMargin = (int) getResources().getDimension(R.dimen.view_dimen_30);
            }
            rlpLeftTop.addRule(ALIGN_PARENT_TOP);
            rlpLeftTop.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            rlpLeftTop.rightMargin = ServiceLocator.getDisplayInfo().dpToPx(50.0f);
            rlpRightBottom.addRule(ALIGN_PARENT_RIGHT);
            rlpRightBottom.addRule(ALIGN_PARENT_BOTTOM);
            rlpRightBottom.bottomMargin = (int) getResources().getDimension(R.dimen.view_dimen_30);
            rlpRightBottom.rightMargin = (int) getResources().getDimension(R.dimen.view_dimen_170);
            // Reapplies the stored left margin to the left-top slot, because that slot's params
            // are not among those built above.
            setLeftMargin(leftMargin);
            rightTopContainer.setLayoutParams(rlpRightBottom);
            rightBottomContainer.setLayoutParams(rlpLeftTop);
            bottomContainer.setLayoutParams(rlpLeftBottom);
            // The delay gift view's existing params are edited in place rather than replaced,
            // which keeps whatever rules the layout file gave it.
            MarginLayoutParams delayGiftParams = ((MarginLayoutParams) delayGiftView.getLayoutParams());
            delayGiftParams.rightMargin = (ServiceLocator.getApplication().getResources().getDimensionPixelSize(R.dimen.view_dimen_150));
            delayGiftParams.topMargin = (ServiceLocator.getApplication().getResources().getDimensionPixelSize(R.dimen.view_dimen_115));

            // Padding is cleared only in landscape; portrait keeps the view's current padding.
            setPadding(0, 0, 0, 0);
        } else {
            // In portrait, each container takes the params named after it, except
            // rightTopContainer. That container takes the left-top params: aligned bottom right,
            // but lifted above the right-bottom slot.
            rlpLeftBottom.addRule(ALIGN_PARENT_BOTTOM);
            rlpLeftBottom.addRule(RelativeLayout.ALIGN_PARENT_END);
            // First match wins. Status 2 uses view_dimen_855. Status 3 with a portrait partner, or
            // any viewer, uses view_dimen_957. Otherwise view_dimen_565 is used, the same value
            // the PK-gone and recover events restore. Example: status 3 with remoteLandscape true
            // and not a viewer falls through to view_dimen_565.
            if (currentStatus == 2) {
                rlpLeftBottom.bottomMargin = (int) getResources().getDimension(R.dimen.view_dimen_855);
            } else if ((currentStatus == 3 && !remoteLandscape) || isViewer) {
                rlpLeftBottom.bottomMargin = (int) getResources().getDimension(R.dimen.view_dimen_957);
            } else {
                rlpLeftBottom.bottomMargin = (int) getResources().getDimension(R.dimen.view_dimen_565);
            }
            bottomContainer.setLayoutParams(rlpLeftBottom);

            rlpRightBottom.addRule(ALIGN_PARENT_BOTTOM);
            rlpRightBottom.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            rightBottomContainer.setLayoutParams(rlpRightBottom);

            rlpLeftTop.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            rlpLeftTop.addRule(ALIGN_PARENT_BOTTOM);
            // Anchors get a smaller lift for this container (view_dimen_160) than everyone else
            // (view_dimen_280).
            if (isAnchor) {
                rlpLeftTop.bottomMargin = (int) getResources().getDimension(R.dimen.view_dimen_160);
            } else {
                rlpLeftTop.bottomMargin = (int) getResources().getDimension(R.dimen.view_dimen_280);
            }
            rightTopContainer.setLayoutParams(rlpLeftTop);

            setLeftMargin(leftMargin);
            MarginLayoutParams delayGiftParams = ((MarginLayoutParams) delayGiftView.getLayoutParams());
            delayGiftParams.rightMargin = (ServiceLocator.getApplication().getResources().getDimensionPixelSize(R.dimen.view_dimen_30));
            delayGiftParams.topMargin = (ServiceLocator.getApplication().getResources().getDimensionPixelSize(R.dimen.view_dimen_153));
        }
    }

    /**
     * Only positive margins are stored, so 0 or a negative value reapplies the previous one:
     * setLeftMargin(40) followed by setLeftMargin(0) leaves 40. The slot always gets a fixed
     * view_dimen_120 square with no alignment rules, which places it at the top left of this
     * RelativeLayout.
     */
    public void setLeftMargin(int leftMargin) {
        if (leftMargin > 0) {
            this.leftMargin = leftMargin;
        }
        RelativeLayout.LayoutParams rlpLeftTop = new RelativeLayout.LayoutParams((int) getResources()
                .getDimension(R.dimen.view_dimen_120), (int) getResources()
                .getDimension(R.dimen.view_dimen_120));
        rlpLeftTop.leftMargin = this.leftMargin;
        leftTopContainer.setLayoutParams(rlpLeftTop);
    }

    /**
     * Drops the countdown whose gift name (the red-envelope id set in initDelayGifts) equals the
     * event text. If several match, only the last one found is removed. If none match,
     * remove(null) leaves the list unchanged unless it holds a null entry. No view is updated
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.RedEnvelopeEvents.RedEnvelopeFlagEvent event) {
        if (delayGiftCache != null) {
            CountdownTimer delDelayGiftItem = null;
            for (CountdownTimer item : delayGiftCache) {
                if (item.getGiftName().equals(event.text)) {
                    delDelayGiftItem = item;
                }
            }
            delayGiftCache.remove(delDelayGiftItem);
        }
    }


    /**
     * Applies incremental add and delete messages. A message is handled only if its show type is 0
     * or equals roomShowType. A delete removes the item by value equality and hides its slot. An
     * add appends the item, records its position and fills the slot, without dropping earlier
     * items at the same position.
     */
    public void handlePushMessages(List<NewWidgetMessageItem> msgList, int roomShowType) {

        if (msgList == null || msgList.size() <= 0) {
            return;
        }
        for (int j = 0; j < msgList.size(); j++) {
            NewWidgetItem newWidgetItem = msgList.get(j).getNewWidgetItem();
            int widgetShowType = msgList.get(j).getShowType();
            // 根据运营位信息的显示类型判断是否显示运营位
            if (widgetShowType == 0 || widgetShowType == roomShowType) {
                // Positions 0 to 3 are the corner slots, and 6 and 9 both feed the countdown
                // strip. Any other position reaches default, whose continue also skips the
                // countdown refresh below for that message.
                switch (newWidgetItem.getPosition()) {
                    case 0:
                        if (msgList.get(j).getIsDelete()) {
                            widgetItems.remove(msgList.get(j).getNewWidgetItem());
                            leftTopContainer.setVisibility(View.GONE);
                            setUnitVisibility(View.GONE);
                        } else {
                            widgetItems.add(msgList.get(j).getNewWidgetItem());
                            widgetPositions.put(newWidgetItem.getWidgetID(), 0);
                            setLeftTopInfo(newWidgetItem);
                        }
                        break;
                    case 1:
                        if (msgList.get(j).getIsDelete()) {
                            widgetItems.remove(msgList.get(j).getNewWidgetItem());
                            setRightTopVisibility(View.GONE);
                        } else {
                            widgetItems.add(msgList.get(j).getNewWidgetItem());
                            widgetPositions.put(newWidgetItem.getWidgetID(), 1);
                            setRightTopInfo(newWidgetItem);
                        }
                        break;
                    case 2:
                        if (msgList.get(j).getIsDelete()) {
                            widgetItems.remove(msgList.get(j).getNewWidgetItem());
                            leftBottomContainer.setVisibility(View.GONE);
                        } else {
                            widgetItems.add(msgList.get(j).getNewWidgetItem());
                            widgetPositions.put(newWidgetItem.getWidgetID(), 2);
                            // Uses the isPk value stored by the last setRoomAttachment call, since
                            // push messages never change it.
                            setLeftBottomInfo(newWidgetItem, isPk);
                        }
                        break;
                    case 3:
                        if (msgList.get(j).getIsDelete()) {
                            widgetItems.remove(msgList.get(j).getNewWidgetItem());
                            rightBottomContainer.setVisibility(View.GONE);
                        } else {
                            widgetItems.add(msgList.get(j).getNewWidgetItem());
                            widgetPositions.put(newWidgetItem.getWidgetID(), 3);
                            setRightBottomInfo(newWidgetItem);
                        }
                        break;
                    case 6:
                        // Positions 6 and 9 share delayGiftView, so deleting either one hides the
                        // whole strip. Deletes here leave delayGiftCache untouched, so the refresh
                        // block after the switch shows the strip again whenever the cache still
                        // holds timers.
                        if (msgList.get(j).getIsDelete()) {
                            widgetItems.remove(msgList.get(j).getNewWidgetItem());
                            delayGiftView.setVisibility(View.GONE);
                            Logger.logVerboseTagged(TAG, "收到push 不显示6号运营位");
                        } else {
                            widgetItems.add(msgList.get(j).getNewWidgetItem());
                            widgetPositions.put(newWidgetItem.getWidgetID(), 6);
                            initDelayGifts(newWidgetItem);
                            Logger.logVerboseTagged(TAG, "收到push 6号运营礼物神豪或者王城");
                        }
                        break;

                    case 9:
                        if (msgList.get(j).getIsDelete()) {
                            widgetItems.remove(msgList.get(j).getNewWidgetItem());
                            delayGiftView.setVisibility(View.GONE);
                            Logger.logVerboseTagged(TAG, "收到push 不显示9 号运营位");
                        } else {
                            widgetItems.add(msgList.get(j).getNewWidgetItem());
                            widgetPositions.put(newWidgetItem.getWidgetID(), 9);
                            initDelayGifts(newWidgetItem);
                            Logger.logVerboseTagged(TAG, "收到push 有延时红包");
                        }
                        break;
                    default:
                        continue;
                }
            }

            // Runs after every message that default did not skip, including messages filtered out
            // by show type. A non-empty cache shows the strip, hides the left-bottom vote widget,
            // sorts the timers with RemainingTimeComparator (setRoomAttachment uses the reverse
            // comparator) and passes them to the strip.
            if (delayGiftCache != null && delayGiftCache.size() > 0) {
                leftBottomContainer.setVisibility(View.VISIBLE);
                delayGiftView.setVisibility(View.VISIBLE);
                leftBottomSupport.setVisibility(View.GONE);
                Collections.sort(delayGiftCache, new RemainingTimeComparator(this));
                delayGiftView.setData(delayGiftCache, attachmentKey);
                Log.e(TAG, "delayGiftView set data from push");
            }
        }
    }

    /**
     * 隐藏房间内所有运营位
     */
    public void hideAllAttachments() {
        // Only hides views. WebViews, timers, vote widgets and the stored items are kept, so a
        // later set*Info call can show the slots again. The right-bottom slot is made INVISIBLE,
        // which keeps its space, while the others become GONE.
        Logger.logVerboseTagged(TAG, "hideAllAttachment");
        leftBottomContainer.setVisibility(View.GONE);
        leftTopContainer.setVisibility(View.GONE);
        setUnitVisibility(View.GONE);
        rightBottomContainer.setVisibility(View.INVISIBLE);
        setRightTopVisibility(View.GONE);
        advanceUnitIndex(View.GONE);
    }


    public void cleanAllAttachments() {
        // Hides the same views as hideAllAttachments. It also stops, resets and releases both vote
        // widgets, and tears down each WebView: it clears the cache and history, detaches the view
        // from its container, destroys it and nulls the field so loadWebView creates a new one.
        // Timers and the item list are left to reset().
        Logger.logVerboseTagged(TAG, "cleanAllAttachment");
        leftBottomContainer.setVisibility(View.GONE);
        leftTopContainer.setVisibility(View.GONE);
        setUnitVisibility(View.GONE);
        rightBottomContainer.setVisibility(View.INVISIBLE);
        setRightTopVisibility(View.GONE);
        leftBottomSupport.stop();
        leftBottomSupport.reset();
        leftBottomSupport.release();
        rightBottomSupport.stop();
        rightBottomSupport.reset();
        rightBottomSupport.release();

        if (leftTopWebView != null) {
            leftTopWebView.setVisibility(GONE);
            leftTopWebView.clearCache(true);
            leftTopWebView.clearHistory();
            leftTopContainer.removeView(leftTopWebView);
            leftTopWebView.destroy();
            leftTopWebView = null;
        }

        if (leftBottomWebView != null) {
            leftBottomWebView.setVisibility(GONE);
            leftBottomWebView.clearCache(true);
            leftBottomWebView.clearHistory();
            leftBottomContainer.removeView(leftBottomWebView);
            leftBottomWebView.destroy();
            leftBottomWebView = null;
        }

        if (rightTopWebView != null) {
            rightTopWebView.setVisibility(GONE);
            rightTopWebView.clearCache(true);
            rightTopWebView.clearHistory();
            rightTopContainer.removeView(rightTopWebView);
            rightTopWebView.destroy();
            rightTopWebView = null;
        }

        if (rightBottomWebView != null) {
            rightBottomWebView.setVisibility(GONE);
            rightBottomWebView.clearCache(true);
            rightBottomWebView.clearHistory();
            rightBottomContainer.removeView(rightBottomWebView);
            rightBottomWebView.destroy();
            rightBottomWebView = null;
        }
    }


    /**
     * 隐藏房间内右下角运营位
     */
    public void hideRightBottomContainer() {
        rightBottomContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * 显示房间内左下角和右下角的运营位
     */
    public void showBottomContainers() {
        leftBottomContainer.setVisibility(View.VISIBLE);
        rightBottomContainer.setVisibility(View.VISIBLE);
    }

    public void showRightTopWidget() {
        Logger.logVerboseTagged(TAG, "showRightTopWidget");
        // Viewers never see the right-top slot; setRightTopInfo applies the same rule.
        setRightTopVisibility(isViewer ? View.GONE : View.VISIBLE);
    }

    public void hideRightTopWidget() {
        Logger.logVerboseTagged(TAG, "hideRightTopWidget");
    }

    public void updateAttachment() {
        // Sends the stored items, room id, key, PK flag and task flag back through
        // setRoomAttachment. Nothing happens when no items are stored.
        if (widgetItems.size() > 0) {
            setRoomAttachment(widgetItems, roomId, attachmentKey, isPk, false, "updateAttachment", anchorReceiveTask);
        }
    }

    public void reset() {
        // Returns the view to an empty state for a new room: items, room id and key are cleared,
        // the strip releases its resources, the three latest timers are disposed, every slot's
        // timer group is cleared, and the cache and position map are emptied before
        // cleanAllAttachments runs.
        widgetItems.clear();

        roomId = 0;

        // An empty key makes the next non-empty key count as a change, which rebuilds the vote
        // widgets.
        attachmentKey = "";
        isPk = false;

        delayGiftView.releaseResources();

        if (unitCycleDisposable != null) {
            if (!unitCycleDisposable.isDisposed())
                unitCycleDisposable.dispose();
        }
        if (delayGiftCache != null) {
            delayGiftCache.clear();
        }

        if (unitTextDisposable != null) {
            if (!unitTextDisposable.isDisposed())
                unitTextDisposable.dispose();
        }

        if (counterDisposable != null) {
            if (!counterDisposable.isDisposed())
                counterDisposable.dispose();
        }
        // clear() disposes the timers in each group but leaves the CompositeDisposable usable, so
        // trackTimer keeps adding to the same groups after a reset.
        for (CompositeDisposable timers : layerTimers.values()) {
            timers.clear();
        }

        if (delayGiftCache != null) {
            delayGiftCache.clear();
        }
        widgetPositions.clear();
        cleanAllAttachments();
    }

    /**
     * 设置房间运营位信息
     *
     * @param widgetList           运营位信息
     * @param roomId               房间ID
     * @param attachmentKey        直播房间key
     * @param isPk                 是否在pk模式下
     * @param supportEnabled       是否开启投票
     * @param from                 调用来源
     * @param isAnchorReceiverTask 主持人是否接收任务
     */
    public void setRoomAttachment(List<NewWidgetItem> widgetList, long roomId, String attachmentKey, boolean
            isPk, boolean supportEnabled, String from, boolean isAnchorReceiverTask) {
        Logger.logWarnTagged(TAG, "isAnchorReceiveTask:" + isAnchorReceiverTask);
        anchorReceiveTask = isAnchorReceiverTask;
        // Works on a copy, so clearing widgetItems below cannot empty the caller's list when the
        // caller passes widgetItems itself, as updateAttachment does.
        List<NewWidgetItem> list = new ArrayList<>();
        list.addAll(widgetList);
        Logger.logVerboseTagged(TAG, "setRoomAttachment from = " + from);

        // An empty list hides every slot but leaves widgetItems, the timers and the stored key
        // unchanged.
        if (list.size() <= 0) {
            Logger.logVerboseTagged(TAG, "widgetItems.size() <= 0");
            hideAllAttachments();
            return;
        }

        // If the sizes match and every new item is already present, there is nothing to redraw.
        // The call ends before the key, room id, PK flag or vote flag are updated; only
        // anchorReceiveTask has already been stored.
        if (widgetItems.containsAll(list) && widgetItems.size() == list.size()) {
            //如果新老列表相同，那么说明不要刷新
            Logger.logVerboseTagged(TAG, "currentAttachmentList containsAll widgetItems");
            return;
        }

        // A real change hides everything and drops the old items before the new ones are drawn.
        // The vote widgets are hidden here because hideAllAttachments does not touch them.
        if (widgetItems.size() > 0) {
            Logger.logVerboseTagged(TAG, "new data ,clear old widget");
            hideAllAttachments();
            leftBottomSupport.setVisibility(View.GONE);
            rightBottomSupport.setVisibility(View.GONE);
            widgetItems.clear();
        }

        widgetItems.addAll(list);

        // attachmentUnchanged, supportEnabled and isPk must be set before the loop below.
        // setLeftBottomInfo and setRightBottomInfo read them to decide whether to rebuild the vote
        // widgets.
        if (!this.attachmentKey.equals(attachmentKey)) {
            this.attachmentKey = attachmentKey;
            attachmentUnchanged = false;
        } else {
            attachmentUnchanged = true;
        }
        this.roomId = roomId;
        this.supportEnabled = supportEnabled;
        this.isPk = isPk;

        if (widgetList != null && widgetList.size() > 0) {
            for (int j = 0; j < widgetList.size(); j++) {
                NewWidgetItem newWidgetItem = widgetList.get(j);
                Logger.logVerboseTagged(TAG, "NewWidgetItem ID:" + newWidgetItem.getWidgetID() + " , position = " + newWidgetItem.getPosition());
                // Uses the same position routing as handlePushMessages. Unknown positions reach
                // default, whose continue skips the log line at the end of the loop body.
                switch (newWidgetItem.getPosition()) {
                    case 0:
                        widgetPositions.put(newWidgetItem.getWidgetID(), 0);
                        setLeftTopInfo(newWidgetItem);
                        break;
                    case 1:
                        widgetPositions.put(newWidgetItem.getWidgetID(), 1);
                        setRightTopInfo(newWidgetItem);
                        break;
                    case 2:
                        widgetPositions.put(newWidgetItem.getWidgetID(), 2);
                        setLeftBottomInfo(newWidgetItem, isPk);
                        break;
                    case 3:
                        widgetPositions.put(newWidgetItem.getWidgetID(), 3);
                        setRightBottomInfo(newWidgetItem);
                        break;
                    case 6:
                        widgetPositions.put(newWidgetItem.getWidgetID(), 6);
                        initDelayGifts(newWidgetItem);
                        break;

                    case 9:
                        widgetPositions.put(newWidgetItem.getWidgetID(), 9);
                        initDelayGifts(newWidgetItem);
                        Logger.logVerboseTagged(TAG, "进入房间--有延时红包");
                        break;

                    default:
                        continue;
                }
                Logger.logVerboseTagged(TAG, "init NewWidgetItem done");
            }
        } else {
            Logger.logVerboseTagged(TAG, "new data is null,clear old widget");
            hideAllAttachments();
        }

        // The strip gets the countdowns added by initDelayGifts in this call plus any earlier
        // ones, because only reset() empties the cache. They are sorted with
        // RemainingTimeReverseComparator and passed along with the current key.
        if (delayGiftCache != null && delayGiftCache.size() > 0) {
            leftBottomContainer.setVisibility(View.VISIBLE);
            delayGiftView.setVisibility(View.VISIBLE);
            Collections.sort(delayGiftCache, new RemainingTimeReverseComparator(this));
            delayGiftView.setData(delayGiftCache, this.attachmentKey);
            Log.w(TAG, "delayGiftView set data from update");
        }
        Log.w(TAG, "cacheModel size = " + delayGiftCache.size());
    }


    /**
     * Changes the left-top container's visibility and always passes the same value to
     * setUnitVisibility.
     */
    public void setLeftTopVisible(int visibility) {
        Log.d(TAG, "setLeftTopVisible: ");
        leftTopContainer.setVisibility(visibility);
        setUnitVisibility(visibility);
    }


    private void setLeftTopInfo(NewWidgetItem item) {
        // The left-top slot is filled with needContainerVisibilityChange set to true, so its blink
        // and hide timers also call setUnitVisibility.
        initAttachment(item.getDisplayType(), item, leftTopWebView, leftTopImage, leftTopText, leftTopImageTwo, leftTopContainer, "left", true);
        Log.d(TAG, "setLeftTopInfo: isAnchorReceiverTask: " + anchorReceiveTask);
        // Whatever initAttachment decided, the slot is shown only while anchorReceiveTask is true.
        setLeftTopVisible(anchorReceiveTask ? View.VISIBLE : View.GONE);
    }

    private void setLeftBottomInfo(NewWidgetItem item, boolean isPK) {
        initAttachment(item.getDisplayType(), item, leftBottomWebView, leftBottomImage, leftBottomText, leftBottomImageTwo, leftBottomContainer, "left", false);
        // The vote widget is rebuilt only after a key change, in PK mode or while voting is on.
        // Even then, setupSupportWidget returns at once unless supportEnabled is true. The
        // container is made visible in every case.
        if (!attachmentUnchanged || isPk || supportEnabled) {
            setupSupportWidget(item, leftBottomText, leftBottomSupport);
        }
        leftBottomContainer.setVisibility(View.VISIBLE);
    }

    private void setRightTopInfo(NewWidgetItem item) {
        initAttachment(item.getDisplayType(), item, rightTopWebView, rightTopImage, rightTopText, rightTopImageTwo, rightTopContainer, "right", false);
        Logger.logVerboseTagged(TAG, "setRightTopInfo mode :" + LineDataUtil.getMode());
        Logger.logVerboseTagged(TAG, "setRightTopInfo llytRightTop is visible");
        // Viewers get the slot filled but kept GONE.
        rightTopContainer.setVisibility(isViewer ? View.GONE : View.VISIBLE);
    }

    private void setRightBottomInfo(NewWidgetItem item) {
        // The "rightBottom" flag gives loaded icons the same gravity as "right"; the vote-widget
        // rule matches the left-bottom slot.
        initAttachment(item.getDisplayType(), item, rightBottomWebView, rightBottomImage, rightBottomText, rightBottomImageTwo, rightBottomContainer, "rightBottom", false);

        if (!attachmentUnchanged || isPk || supportEnabled) {
            setupSupportWidget(item, rightBottomText, rightBottomSupport);
        }
        rightBottomContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Holds the callback of the most recent loadImageFromNet call; each call replaces it.
     */
    private ImageCallback imageCallback;

    /**
     * 初始化运营位
     *
     * @param displayType     显示类型
     * @param newWidgetItem   NewWidgetItem
     * @param webView         WebView
     * @param unitImage       Icon图片View
     * @param unitText        文字View
     * @param clickImage      第二个Icon图片View
     * @param backgroundLayer 运营位容器
     * @param flag            位置标识：left、right 或 rightBottom
     */
    private void initAttachment(int displayType, NewWidgetItem newWidgetItem, WebView webView, BaseImageView unitImage, TextView unitText, BaseImageView
            clickImage, LinearLayout backgroundLayer, String flag, boolean needContainerVisibilityChange) {
        Logger.logVerboseTagged(TAG, "initAttachment position = " + newWidgetItem.getPosition() + ",widgetID:" + newWidgetItem.getWidgetID());
        // Stops the timers this slot started for its previous item before anything is reset, so
        // old intervals cannot rotate or blink the views being refilled.
        CompositeDisposable oldTimers = layerTimers.get(backgroundLayer);
        if (oldTimers != null) {
            oldTimers.clear();
        }
        // Starts from a blank slot: every child is hidden and both images are emptied. Later steps
        // show only what this item defines.
        unitImage.setVisibility(GONE);
        unitText.setVisibility(GONE);
        clickImage.setVisibility(GONE);
        if (webView != null) {
            webView.setVisibility(GONE);
        }

        unitImage.setImageBitmap(null);
        unitImage.setBackground(null);
        clickImage.setImageBitmap(null);
        clickImage.setBackground(null);

        // Only the first unit is drawn now; the rotation timers below reach the remaining units.
        final List<NewWidgetUnit> widgetUnitList = newWidgetItem.getWidgetUintList();
        if (widgetUnitList != null && widgetUnitList.size() > 0) {
            NewWidgetUnit widgetUnit = widgetUnitList.get(0);
            // An H5 unit replaces the native content. The page loads into the slot's WebView and
            // the method returns, so no display-type timer, counter text or click button is set up
            // for this item.
            if (widgetUnit.hasH5Config()) {
                loadWebView(webView, widgetUnit.getH5Config().getH5Url(), newWidgetItem.getPosition());
                return;
            } else {
                // With an icon, the image callback shows the container once the load succeeds or
                // fails. Without an icon, the container is shown immediately.
                if (widgetUnit.hasIcon()) {
                    unitImage.setVisibility(View.VISIBLE);
                    loadImageFromNet(widgetUnit.getIcon(), unitImage, flag, backgroundLayer);
                } else {
                    backgroundLayer.setVisibility(View.VISIBLE);
                    if (needContainerVisibilityChange) {
                        setUnitVisibility(View.VISIBLE);
                    }
                }
            }

            // Taps on the icon open the unit's link. When there is no icon, the text gets the same
            // handler instead.
            if (widgetUnit.hasLinkUrl()) bindIconClick(unitImage, widgetUnit, newWidgetItem);
            if (widgetUnit.hasText()) {
                unitText.setVisibility(View.VISIBLE);
                unitText.setText(widgetUnit.getText());
                if (widgetUnit.hasTextColor()) {
                    // toHexColor keeps only the low 24 bits, so any alpha in the server value is
                    // dropped and the parsed color is opaque.
                    unitText.setTextColor(Color.parseColor("#" + toHexColor(widgetUnit.getTextColor().getRgb())));
                }
                //如果没有图片，但有文字，同样需要给文字设置跳转
                if (!widgetUnit.hasIcon() && widgetUnit.hasLinkUrl())
                    bindIconClick(unitText, widgetUnit, newWidgetItem);
            }
        }
        // displayType 2 rotates or blinks the slot every displayTime seconds, and displayType 1
        // hides it once after displayTime seconds. Any other value leaves the slot static.
        switch (displayType) {
            case 2://间隔时间内每个单元时间相等
                // With more than one unit, two intervals of the same period run side by side: one
                // rotates icons through WidgetLoadConsumer and the other rotates text. Each is
                // bound to the Activity's destroy event and recorded under this slot.
                if (widgetUnitList != null && widgetUnitList.size() > 1) {
                    unitCycleDisposable = Observable.interval(newWidgetItem.getDisplayTime(), newWidgetItem
                            .getDisplayTime(), TimeUnit.SECONDS)
                            .compose(((BaseActivity) getContext()).bindUntilEvent(ActivityEvent.DESTROY))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new WidgetLoadConsumer(this,widgetUnitList, unitImage, newWidgetItem, flag, backgroundLayer),
                                    Logger::logMiLiveThrowable);
                    trackTimer(backgroundLayer, unitCycleDisposable);
                    unitTextDisposable = Observable.interval(newWidgetItem.getDisplayTime(), newWidgetItem.getDisplayTime(), TimeUnit.SECONDS)
                            .compose(((BaseActivity) getContext()).bindUntilEvent(ActivityEvent.DESTROY))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {
                                        // Cycles through all units: with 3 units, size is 2 and
                                        // the index steps 1, 2, 0, 1 and so on. A unit without
                                        // text leaves the previous text on screen.
                                        int size = widgetUnitList.size() - 1;
                                        textUnitIndex = textUnitIndex < size ? textUnitIndex + 1 : 0;
                                        if (widgetUnitList.get(textUnitIndex).hasText()) {
                                            unitText.setText(widgetUnitList.get(textUnitIndex).getText());
                                            if (widgetUnitList.get(textUnitIndex).hasTextColor()) {
                                                unitText.setTextColor(Color.parseColor("#" + toHexColor(widgetUnitList.get(textUnitIndex).getTextColor().getRgb())));
                                            }
                                        }
                                    }, Logger::logMiLiveThrowable
                            );
                    trackTimer(backgroundLayer, unitTextDisposable);
                } else {
                    // A single unit blinks instead. Each tick flips the container between VISIBLE
                    // and INVISIBLE, and INVISIBLE keeps its space so the neighbouring layout does
                    // not shift.
                    counterDisposable = Flowable.interval(newWidgetItem.getDisplayTime(), TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                            .compose(((BaseActivity) getContext()).bindUntilEventFlow(ActivityEvent.DESTROY))
                            .onBackpressureDrop()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {
                                        if (backgroundLayer.getVisibility() == View.VISIBLE) {
                                            backgroundLayer.setVisibility(View.INVISIBLE);
                                            if (needContainerVisibilityChange)
                                                setUnitVisibility(View.GONE);
                                        } else {
                                            backgroundLayer.setVisibility(View.VISIBLE);
                                            if (needContainerVisibilityChange)
                                                setUnitVisibility(View.VISIBLE);
                                        }
                                    }, Logger::logMiLiveThrowable
                            );
                    trackTimer(backgroundLayer, counterDisposable);
                }
                break;
            case 1://一段时间后消失
                // This one-shot timer is bound only to the Activity's destroy event; it is not
                // part of the slot's timer group in layerTimers.
                Observable.timer(newWidgetItem.getDisplayTime(), TimeUnit.SECONDS,
                        AndroidSchedulers.mainThread())
                        .compose(((BaseActivity) getContext()).bindUntilEvent(ActivityEvent.DESTROY))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            backgroundLayer.setVisibility(View.INVISIBLE);
                            if (needContainerVisibilityChange)
                                setUnitVisibility(View.GONE);
                        });
                break;
            default:
                break;
        }

        // A counter item overrides the unit text with its own text and boldness. It sets its
        // color, falling back to the color_ffd171 resource when none is given, and an optional
        // shadow in the edge color with radius 2 and offset 2.5.
        CounterItem mCounterItem = newWidgetItem.getCounterItem();
        if (mCounterItem != null && mCounterItem.hasCounterText()) {
            unitText.setVisibility(View.VISIBLE);
            if (mCounterItem.hasIsBold() && mCounterItem.getIsBold()) {
                unitText.getPaint().setFakeBoldText(true);
            }
            unitText.setText(mCounterItem.getCounterText());
            if (mCounterItem.hasTextColor()) {
                String textColor = "#" + toHexColor(mCounterItem.getTextColor()
                        .getRgb());
                unitText.setTextColor(Color.parseColor(textColor));
            } else {
                unitText.setTextColor(getContext().getResources().getColor(R.color.color_ffd171));
            }
            if (mCounterItem.hasTextEdgeColor()) {
                String textEdgeColor = "#" + toHexColor(mCounterItem
                        .getTextEdgeColor().getRgb());
                unitText.setShadowLayer(2, 2.5f, 2.5f, Color
                        .parseColor(textEdgeColor));
            }
            // The image is fetched through Fresco and handed to BitmapBackgroundSubscriber on the
            // calling thread. Any exception while building the request is printed and otherwise
            // ignored.
            if (mCounterItem.hasImageUrl()) {
                try {
                    Uri uri = Uri.parse(mCounterItem.getImageUrl());
                    ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                            .setProgressiveRenderingEnabled(true)
                            .build();
                    Fresco.getImagePipeline()
                            .fetchDecodedImage(request, RoomWidgetView.this)
                            .subscribe(new BitmapBackgroundSubscriber(this, unitText), com.facebook.common.executors.CallerThreadExecutor.getInstance());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        // Click type 1 adds a button image. Its taps are throttled to one per 500 ms and gated by
        // the tourist login check; each tap then posts a TripleObjectEvent with code 10 and the
        // gift id and reports a buttonClick.
        ClickItem clickItem = newWidgetItem.getClickItem();
        if (clickItem != null && clickItem.getClickType() == 1) {
            if (clickItem.hasClickImageUrl()) {
                loadImageFromNet(clickItem.getClickImageUrl(), clickImage, flag, backgroundLayer);
            } else {
                backgroundLayer.setVisibility(View.VISIBLE);
                if (needContainerVisibilityChange)
                    setUnitVisibility(View.VISIBLE);
            }
            RxUtils.clicks(clickImage)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(aVoid -> {
                        if (AppCommonUtils.startLoginIfTourist((Activity) getContext(), 0)) {
                            return;
                        }
                        EventBus.getDefault().post(new EventClass.TripleObjectEvent(10,
                                clickItem.getGiftId(), null));
                        reportWidgetClick(newWidgetItem.getWidgetID(), "buttonClick");
                    });
        }
    }

    final void showNextUnit(List<NewWidgetUnit> widgetUnitList, BaseImageView unitImage, NewWidgetItem newWidgetItem,
                      String flag, LinearLayout backgroundLayer, Long aLong) throws Exception {
        // Runs on each rotation tick; unitIndex is shared with every other rotating slot. The
        // click handler is bound to the new unit's link before its icon loads. A unit without an
        // icon just shows the container and keeps the previous image.
        int size = widgetUnitList.size() - 1;
        // Passing size (units minus one) as the bound makes the index cycle from 0 to size: for 3
        // units it goes 0, 1, 2, 0.
        advanceUnitIndex(size);

        if (widgetUnitList.get(unitIndex).hasLinkUrl())
            bindIconClick(unitImage, widgetUnitList.get(unitIndex), newWidgetItem);
        if (widgetUnitList.get(unitIndex).hasIcon()) {
            loadImageFromNet(widgetUnitList.get(unitIndex).getIcon(), unitImage, flag, backgroundLayer);
        } else {
            backgroundLayer.setVisibility(View.VISIBLE);
        }
    }

    private void loadWebView(WebView webView, String url, int position) {

        // Creates the slot's WebView on first use and attaches it to the slot container; later
        // calls reuse the stored instance and only reconfigure and reload it.
        if (webView == null) {
            try {
                switch (position) {
                    case 0:
                        leftTopWebView = NonLeakingWebView.create(activityRef.get());
                        webView = leftTopWebView;
                        break;
                    case 1:
                        rightTopWebView = NonLeakingWebView.create(activityRef.get());
                        webView = rightTopWebView;
                        break;
                    case 2:
                        leftBottomWebView = NonLeakingWebView.create(activityRef.get());
                        webView = leftBottomWebView;
                        break;
                    case 3:
                        rightBottomWebView = NonLeakingWebView.create(activityRef.get());
                        webView = rightBottomWebView;
                        break;
                }
            } catch (Exception e) {
                return;
            }
            switch (position) {
                case 0:
                    // Left-top, left-bottom and right-bottom pages get a fixed 66.67dp by 110dp
                    // box. The right-top page is wider (public_view_dimen_275), has a 10dp right
                    // margin and a fixed view id.
                    leftTopWebView.setLayoutParams(new LinearLayout.LayoutParams(ServiceLocator.getDisplayInfo().dpToPx(66.67f), ServiceLocator.getDisplayInfo().dpToPx(110.0f)));
                    leftTopContainer.addView(leftTopWebView);
                    break;
                case 1:

                    LinearLayout.LayoutParams rtParams = new LinearLayout.LayoutParams((int) activityRef.get().getResources().getDimension(R.dimen.public_view_dimen_275), ServiceLocator.getDisplayInfo().dpToPx(110.0f));
                    rtParams.rightMargin = com.blankj.utilcode.util.SizeUtils.dp2px(10.0f);
                    rightTopWebView.setLayoutParams(rtParams);
                    rightTopWebView.setId(R.id.web_room_widget_view_rt);
                    rightTopContainer.addView(rightTopWebView);
                    break;
                case 2:
                    leftBottomWebView.setLayoutParams(new LinearLayout.LayoutParams(ServiceLocator.getDisplayInfo().dpToPx(66.67f), ServiceLocator.getDisplayInfo().dpToPx(110.0f)));
                    leftBottomContainer.addView(leftBottomWebView);
                    break;
                case 3:
                    rightBottomWebView.setLayoutParams(new LinearLayout.LayoutParams(ServiceLocator.getDisplayInfo().dpToPx(66.67f), ServiceLocator.getDisplayInfo().dpToPx(110.0f)));
                    rightBottomContainer.addView(rightBottomWebView);
                    break;
            }
        }

        // A single JsBridgeHandler, created for the first page, serves as the WebViewClient of
        // every slot's WebView.
        if (jsBridgeClient == null) {
            jsBridgeClient = new JsBridgeHandler(new RoomWebViewClient(this), (BaseAppActivity) activityRef.get());
        }
        webView.setVisibility(VISIBLE);
        // Each load gets a new chrome client that carries this load's URL.
        webView.setWebChromeClient(new TitleStatsChromeClient(this, url));
        webView.setWebViewClient(jsBridgeClient);
        // A URL that fails UrlUtils.isValidUrl is passed through getCheckedUrl before it is
        // loaded.
        if (!UrlUtils.isValidUrl(url)) {
            url = UrlUtils.getCheckedUrl(url);
        }
        webView.setBackgroundColor(Color.TRANSPARENT);
        WebSettings setting = webView.getSettings();
        // Cookies are synced before loadUrl so that the first request carries them.
        BaseWebView.syncCookies();
        // The user agent is the WebView's current string, a space, then an app token, the version
        // name, the lowercased channel and the package name joined by hyphens.
        String userAgentAppend = setting.getUserAgentString() + " " + "mizhiBo" + "-a-" + AppVersionUtils.getVersionName(getContext().getApplicationContext()) +
                "-" + ServiceLocator.getDataUtils().getChannel().toLowerCase() + "-" + getContext().getPackageName();
        Logger.logVerboseTagged(TAG, "userAgent=" + userAgentAppend);
        setting.setUserAgentString(userAgentAppend);
        setting.setJavaScriptEnabled(true);
        // Pages load with no cache, with JavaScript, DOM storage and geolocation on, text zoom
        // fixed at 100% and wide-viewport fitting. Pages loaded from file URLs may not read other
        // files or other origins.
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        setting.setPluginState(WebSettings.PluginState.ON);
        setting.setSupportZoom(true);
        setting.setTextZoom(100);
        setting.setBuiltInZoomControls(false);
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        setting.setDomStorageEnabled(true);
        setting.setGeolocationEnabled(true);
        setting.setGeolocationDatabasePath(StorageHelper.internalPath);
        setting.setAllowFileAccessFromFileURLs(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setting.setAllowUniversalAccessFromFileURLs(false);
        }
        // Remote debugging of web contents is enabled only in debug builds, and only on KitKat or
        // later, where that API exists.
        if (AppConstants.DEBUG && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        webView.loadUrl(url);
        Logger.logVerboseTagged(TAG, "widget loadUrl=" + url);
    }

    private void setRightTopVisibility(int visibility) {
        rightTopContainer.setVisibility(visibility);
    }

    public void resumeWidgets() {
    }

    public void pauseWidgets() {
    }

    private void setUnitVisibility(int visibility) {
    }

    private void trackTimer(View layer, Disposable timer) {
        // Creates the slot's group on first use. Groups are never removed from the map; they are
        // only cleared.
        CompositeDisposable timers = layerTimers.get(layer);
        if (timers == null) {
            timers = new CompositeDisposable();
            layerTimers.put(layer, timers);
        }
        timers.add(timer);
    }

    private void advanceUnitIndex(int maxUnit) {
        // Steps unitIndex through 0 to maxUnit and then wraps. 0 always becomes 1, values from 1
        // to maxUnit-1 go up by one, and maxUnit or anything larger becomes 0. With maxUnit 1 the
        // index alternates 0, 1, 0.
        if (unitIndex > 0 && unitIndex < maxUnit) {
            unitIndex++;
        } else if (unitIndex == 0) {
            unitIndex++;
        } else {
            unitIndex = 0;
        }
    }

    private void bindIconClick(View image, NewWidgetUnit widgetUnit, NewWidgetItem
            newWidgetItem) {
        // Taps, at most one per 500 ms, first pass the tourist login check with code 7. Then a
        // MultiObjectEvent with code 15 carries the link, the needs-parameter flag, the open type
        // and the current room id, and an iconClick is reported.
        RxUtils.clicks(image)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    if (AppCommonUtils.startLoginIfTourist((Activity) getContext(), 7)) {
                        return;
                    }
                    // The two posts differ only in the needs-parameter flag.
                    if (widgetUnit.getUrlNeedParam()) {
                        EventBus.getDefault().post(new EventClass.MultiObjectEvent(15,
                                widgetUnit.getLinkUrl(), Boolean.valueOf(true), widgetUnit.getOpenType(), Long.valueOf(roomId)));
                    } else {
                        EventBus.getDefault().post(new EventClass.MultiObjectEvent(15,
                                widgetUnit.getLinkUrl(), Boolean.valueOf(false), widgetUnit.getOpenType(), Long.valueOf(roomId)));
                    }
                    reportWidgetClick(newWidgetItem.getWidgetID(), "iconClick");
                });
    }

    private void setupSupportWidget(NewWidgetItem newWidgetItem, TextView text, SupportWidgetView support) {
        // Does nothing unless voting is enabled. With a click item, the widget gets its waiting
        // and clicked images (only when a click image URL is present), a countdown length and a
        // vote handler, and is then started. Without a click item, it is hidden, stopped and
        // reset.
        if (!supportEnabled) return;
        if (newWidgetItem.hasClickItem()) {
            ClickItem clickItem = newWidgetItem.getClickItem();
            if (clickItem.hasClickImageUrl()) {
                support.setImageUrls(clickItem.getClickWaitingImageUrl(), clickItem.getClickImageUrl());
            }
            // The PK interval wins only in PK mode and only when it is set; otherwise the click
            // interval is used, and if neither is set the widget keeps its previous total time.
            if (isPk && clickItem.hasPkInterval()) {
                support.setTotalTime(clickItem.getPkInterval());
            } else if (clickItem.hasClickInterval()) {
                support.setTotalTime(clickItem.getClickInterval());
            }
            bindVoteClick(newWidgetItem, support, text, clickItem.getWarningText(), clickItem.getPushSendSuccText());
            support.start();
        } else {
            support.setVisibility(View.GONE);
            support.stop();
            support.reset();
        }
    }

    /**
     * 初始化礼物(王城 神豪礼物)展示
     */
    private void initDelayGifts(NewWidgetItem item) {
        // Builds one CountdownTimer per super-gift entry from the WidgetGift message packed in the
        // entry's extension bytes. An entry whose bytes fail to parse throws an IOException
        // (protobuf parse errors are IOExceptions) and is skipped.
        if (item.getSuperGiftInfoList().size() > 0) {
            Log.e(TAG, "delayGiftView init start !!!");
            List<SuperGiftInfo> sortedList = new ArrayList<>(item.getSuperGiftInfoList());
            for (int i = 0; i < sortedList.size(); i++) {
                SuperGiftInfo giftItem = sortedList.get(i);
                try {
                    WidgetGift widgetGift = WidgetGift.parseFrom(giftItem.getGiftExt().toByteArray());
                    CountdownTimer countdownTimer = new CountdownTimer();
                    // Values are copied into the timer's setters as mapped here. The red-envelope
                    // id becomes the gift name, which drives de-duplication below and removal by
                    // RedEnvelopeFlagEvent.
                    countdownTimer.setLiveRecord(GiftManager.getGiftById(widgetGift.getGiftId()));
                    countdownTimer.setDuration(giftItem.getCurrentTime());
                    countdownTimer.setStartTime(giftItem.getGiftBeginTime());
                    countdownTimer.setEndTime(giftItem.getGiftEndTime());
                    countdownTimer.setName(giftItem.getRoomId());
                    countdownTimer.setOwnerId(widgetGift.getAvatar());
                    countdownTimer.setGiftCount(widgetGift.getGemcnt());
                    countdownTimer.setStatus(widgetGift.getLevel());
                    countdownTimer.setGiftIcon(widgetGift.getMsgBody());
                    countdownTimer.setGiftDesc(widgetGift.getNickname());
                    countdownTimer.setGiftName(widgetGift.getRedEnvelopId());
                    countdownTimer.setTotalSeconds(widgetGift.getUuid());
                    countdownTimer.setTickCount(widgetGift.getWidgetGiftType());
                    countdownTimer.setCountdownTag(widgetGift.getGName());
                    countdownTimer.setLastTickTime(widgetGift.getGid());

                    // The countdown starts from end time minus current time: an end of 1000 and a
                    // current time of 940 start it at 60, in whatever unit the server uses for
                    // both.
                    countdownTimer.startCountdown(giftItem.getGiftEndTime() - giftItem.getCurrentTime(), this);
                    boolean isExitedEletronicGift = false;
                    // If the id is already cached, only the cached timer's duration is refreshed
                    // to the current time and the new timer is not stored; otherwise the new timer
                    // is appended.
                    if (delayGiftCache.size() > 0) {
                        for (int j = 0, len = delayGiftCache.size(); j < len; j++) {
                            if (delayGiftCache.get(j).getGiftName().equals(widgetGift.getRedEnvelopId())) {
                                isExitedEletronicGift = true;
                                Log.e(TAG, "cache redid equals this RedEnvelopId");
                                delayGiftCache.get(j).setDuration(giftItem.getCurrentTime());
                                break;
                            }
                        }
                        if (!isExitedEletronicGift) {
                            delayGiftCache.add(countdownTimer);
                            Log.e(TAG, "cache add new RedEnvelopId");
                        }
                    } else {
                        delayGiftCache.add(countdownTimer);
                        Log.e(TAG, "cache add new RedEnvelopId");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            Log.e(TAG, "delayGiftView init done !!!");
            // The left-bottom container is shown whenever the item has entries, even if every
            // entry failed to parse or was a duplicate. An item with no entries hides the strip
            // instead.
            leftBottomContainer.setVisibility(View.VISIBLE);
        } else {
            Log.e(TAG, "delayGiftView gone !!!");
            delayGiftView.setVisibility(View.GONE);
        }
    }

    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    /**
     * 将color转化为16进制编码
     */
    public static String toHexColor(int color) {
        // Writes the six low nibbles, least significant first, into the buffer from its end. So
        // 0x12FF8800 gives ff8800: the top byte is ignored, and the result is always six lowercase
        // digits, ready for a leading # and Color.parseColor.
        char[] buf = new char[6];
        for (int i = 0; i < buf.length; i++) {
            buf[buf.length - 1 - i] = HEX_DIGITS[(color >> (i * 4)) & 0xf];
        }
        return new String(buf);
    }

    void bindVoteClick(NewWidgetItem newWidgetItem, SupportWidgetView supportWidgetView, TextView warningTextView, String warningText, String successText) {
        // Taps are throttled to one per 500 ms and gated by the login check. While the widget is
        // still counting, or while voteClickable is false, a tap only shows the warning text, or
        // the can_not_vote_toast string if that text is empty. With no network, a no_net toast
        // appears and voteClickable is left as it is.
        RxUtils.clicks(supportWidgetView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    if (AppCommonUtils.startLoginIfTourist((Activity) getContext(), 7)) {
                        return;
                    }
                    if (supportWidgetView.isCounting() || !voteClickable) {
                        if (TextUtils.isEmpty(warningText)) {
                            ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication().getApplicationContext(), getResources().getString(R.string.can_not_vote_toast));
                        } else {
                            ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication().getApplicationContext(), warningText);
                        }
                        return;
                    }
                    if (netAvailable) {
                        voteClickable = false;
                    } else {
                        ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication().getApplicationContext(), getResources().getString(R.string.no_net));
                        return;
                    }
                    // The request carries the widget id, room id and room key. Its results are
                    // throttled to one per 3 s and observed on the main thread by
                    // WidgetClickObserver, which also gets the views and texts it needs to report
                    // the outcome.
                    GiftManager.sendWidgetClick(newWidgetItem.getWidgetID(), roomId, attachmentKey)
                            .throttleFirst(3000, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new WidgetClickObserver(this, warningTextView,supportWidgetView,successText,newWidgetItem,warningText)
                            );
                });
    }

    /**
     * 更新需要显示的计数器
     *
     * @param widgetId widget id
     * @param counter  需要显示的文字
     */
    public void updateCounter(int widgetId, String counter) {
        // Can be called from any thread, because the work moves to the main thread before any view
        // is touched. Only the four corner slots show counter text; ids at positions 6 or 9, and
        // unknown ids, are ignored. The text stays until initAttachment or a rotation tick writes
        // it again.
        Observable.just("").subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (widgetPositions.containsKey(widgetId)) {
                        int position = widgetPositions.get(widgetId);
                        TextView textView = null;
                        switch (position) {
                            case 0:
                                textView = leftTopText;
                                break;
                            case 1:
                                textView = rightTopText;
                                break;
                            case 2:
                                textView = leftBottomText;
                                break;
                            case 3:
                                textView = rightBottomText;
                                break;
                            default:
                                return;
                        }
                        if (textView != null) {
                            textView.setText(counter);
                        }
                    }
                }, throwable -> {
                    Logger.logWarnTaggedThrowable(TAG, "updateCounter", throwable);
                });
    }

    /**
     * 运营位点击事件上报
     *
     * @param clickType iconClick  buttonClick
     */
    final void reportWidgetClick(int widgetId, String clickType) {
        // Example: widget 12, buttonClick and room 345 give live_widget_12_buttonClick_345, which
        // is reported with a count of 1 under ml_app.
        String key = String.format("live_widget_%s_%s_%s", String.valueOf(widgetId), clickType, String.valueOf(roomId));
        if (TextUtils.isEmpty(key)) {
            return;
        }
        StatisticsManager2.getInstance().report("ml_app", key, 1L);
    }

    public void loadImageFromNet(String url, BaseImageView baseImageView, String layoutPosition, final
    LinearLayout layout) {
        Logger.logVerboseTagged(TAG, "loadImgFromNet url = " + url);
        // The callback sizes the image view and reveals the slot container when the load finishes.
        // The remaining AvatarLoader arguments are passed as they are.
        imageCallback = new ImageLoadCallback(layoutPosition
                , baseImageView, layout);
        AvatarLoader.loadImage(baseImageView, url, false,
                0, 240, 200, imageCallback, null);
    }

    /**
     * Holds the views through SoftReferences so a pending load does not keep them reachable. If
     * either reference has been cleared, the success path only logs.
     */
    static class ImageLoadCallback implements ImageCallback {
        String layoutPosition;
        SoftReference<BaseImageView> imageRef;
        SoftReference<LinearLayout> layoutRef;

        ImageLoadCallback(String layoutPosition, BaseImageView baseImageView, LinearLayout layout) {
            this.layoutPosition = layoutPosition;
            this.imageRef = new SoftReference<>(baseImageView);
            this.layoutRef = new SoftReference<>(layout);
        }

        @Override
        public void onResult(Object obj) {

        }

        @Override
        public void onSuccess(com.facebook.imagepipeline.image.ImageInfo info) {
            if (info != null && info.getWidth() > 0 && info.getHeight() > 0 && (imageRef.get() != null) && (layoutRef.get() != null)) {
                Logger.logVerboseTagged(TAG, "processWithInfo width = " + info.getWidth()
                        + " , height = " + info.getHeight());
                // Scales the decoded size from a 1080x1920 reference screen to the current screen:
                // on 720x1280, a 240x120 image becomes 160x80.
                int screenWidth = ServiceLocator.getDisplayInfo().getScreenWidth();
                int screenHeight = ServiceLocator.getDisplayInfo().getScreenHeight();
                float proportionWidth = (float) (screenWidth * 1.0 / 1080);
                float proportionHeight = (float) (screenHeight * 1.0 / 1920);
                int width = (int) (info.getWidth() * proportionWidth);
                int height = (int) (info.getHeight() * proportionHeight);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        width,
                        height);

                // Right-side slots ("right" and "rightBottom") set gravity 5; "left" and any other
                // flag keep the default gravity.
                switch (layoutPosition) {
                    case "left":
                        break;
                    case "rightBottom":
                    case "right":
                        params.gravity = 5;
                        break;
                    default:
                        break;
                }
                imageRef.get().setLayoutParams(params);
                layoutRef.get().setVisibility(View.VISIBLE);
            } else if (info != null) {
                Logger.logErrorTagged(TAG, "loadImgFromNet fail with:" + info.getWidth() + " , height:" + info.getHeight() +
                        " , view : " + imageRef.get() + " , " + layoutRef.get());
            } else {
                Logger.logErrorTagged(TAG, "loadImgFromNet fail ,info is null");
            }
        }

        @Override
        public void onFailure() {
            Logger.logVerboseTagged(TAG, "processWithFailure ");
            // A failed load still reveals the container, so any text or counter in it stays
            // visible.
            if (layoutRef.get() != null) {
                layoutRef.get().setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.NetStateEvent netStateEvent) {
        if (netStateEvent != null) {
            netState = netStateEvent.getNetState();
            // Only NET_NO counts as offline. Any other state, including a null one, sets
            // netAvailable to true.
            if (netState != NetworkReceiver.NetState.NET_NO) {
                netAvailable = true;
            } else {
                netAvailable = false;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.IntEvent intEvent) {
        if (intEvent == null) {
            return;
        }
        // Places the bottom container's lower edge at screen y equal to intEvent.value, using
        // margin = the view's top on screen + its height - value. Example: a view at y 100 with
        // height 1800 and a value of 1500 gives a margin of 400. The params object is edited in
        // place.
        MarginLayoutParams layoutParams = (MarginLayoutParams) bottomContainer.getLayoutParams();

        int location[] = new int[2];
        getLocationOnScreen(location);
        //view在屏幕的中的位置
        int locationY = location[1];
        int leftBottomY = locationY + getHeight() - intEvent.value;
        Logger.logVerboseTagged(TAG, "RoomWidget locationY " + locationY + " height " + getHeight() + " leftBottommargin " + leftBottomY);
        layoutParams.bottomMargin = leftBottomY;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.PkViewGoneEvent signalEvent) {
        Logger.logWarnTagged(TAG, "pk view gone event");
        // Restores view_dimen_565, the portrait default that applyLayout uses when no other case
        // applies.
        MarginLayoutParams layoutParams = (MarginLayoutParams) bottomContainer.getLayoutParams();
        layoutParams.bottomMargin = (int) getResources()
                .getDimension(R.dimen.view_dimen_565);
    }

    public void updateRoomStatus(int status, boolean isLandScape, boolean remoteScreenSelf, boolean isAnchor, boolean isViewer) {
        Logger.logVerboseTagged(TAG, "current status=" + status + " my is landscape=" + isLandScape
                + " is remote landscape=" + remoteScreenSelf + " isAnchor=" + isAnchor + " isViewer=" + isViewer);
        // Stores the state read later by applyLayout. applyLayout is not called here, so callers
        // must call it afterwards for the margins to follow.
        this.currentStatus = status;
        this.isLandscape = isLandScape;
        this.remoteLandscape = remoteScreenSelf;
        this.isAnchor = isAnchor;
        this.isViewer = status != 1 && isViewer; // 是否是直播间观众身份

        // In status 3, the right-top slot is hidden when both sides share an orientation or when
        // this side is a landscape anchor. In every other case it is made visible, whatever the
        // viewer flag.
        if (status == 3 && ((isLandScape && remoteScreenSelf) || (!isLandScape && !remoteScreenSelf) || (isAnchor && isLandScape))) {
            setRightTopVisibility(View.GONE);
        } else {
            setRightTopVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.RecoverWidgetPositionEvent signalEvent) {
        Logger.logWarnTagged(TAG, "recover widget position");
        // Restores the same portrait default margin as the PK-gone event does.
        MarginLayoutParams layoutParams = (MarginLayoutParams) bottomContainer.getLayoutParams();
        layoutParams.bottomMargin = (int) getResources()
                .getDimension(R.dimen.view_dimen_565);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // EventBus throws when the same subscriber registers twice, and a view can be attached
        // more than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
        // WebViews are destroyed and nulled on detach; a later H5 unit creates new ones through
        // loadWebView.
        if (leftTopWebView != null) {
            leftTopWebView.destroy();
            leftTopWebView = null;
        }

        if (leftBottomWebView != null) {
            leftBottomWebView.destroy();
            leftBottomWebView = null;
        }

        if (rightTopWebView != null) {
            rightTopWebView.destroy();
            rightTopWebView = null;
        }

        if (rightBottomWebView != null) {
            rightBottomWebView.destroy();
            rightBottomWebView = null;
        }
    }
}
