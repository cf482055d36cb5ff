/*
 * Runs the barrage input bar of a watch-room screen. It inflates the stub that holds the comment
 * list, gift-streak view, level animations and input container, then wires the text field, its
 * length filters, the smiley picker and the mode buttons. Typed text leaves through sendBarrage as
 * a posted BarrageSendEvent; sendMessage applies the room's message rules and picks a
 * BarrageDisplay send method for the current mode. After a send, a per-room send time is recorded
 * and IntervalChecker counts down on the shared handler until sending reopens. Server counters
 * update the horn and fly quotas, which drive both the hint text and the routing. initBarrageViews
 * must run before most other methods, and the EventBus registration made in the constructor is
 * undone only in onDestroy.
 */
package com.evteria.live.video.presenter;

import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.mvp.BasePresenter;
import com.common.mvp.PresenterEvent;
import com.common.thread.MainThreadHandler;
import com.common.utils.KeyboardEvent;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.common.view.dialog.CommonAlertDialog;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.settings.LiveSettings;
import com.mi.live.data.push.model.BarrageMsg;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.evteria.live.barrage.view.BarrageSelectButton;
import com.evteria.live.barrage.view.BarrageSwitchButton;
import com.evteria.live.barrage.view.FlyBarrageViewGroup;
import com.evteria.live.barrage.view.SpecialLevelAnimPlayView;
import com.evteria.live.barrage.view.SuperLevelUserBarrageAnimView;
import com.evteria.live.comment.view.LiveCommentView;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.common.smiley.MaxLengthInputFilter;
import com.evteria.live.common.smiley.SmileyLengthFilter;
import com.evteria.live.common.smiley.SmileyManager;
import com.evteria.live.common.smiley.SmileyPicker;
import com.evteria.live.common.view.PlaceHolderView;
import com.evteria.live.dao.Gift;
import com.evteria.live.data.TimedTag;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.LoginFloatFragment;
import com.evteria.live.gift.play.GiftManager;
import com.evteria.live.gift.view.GiftContinueViewGroup;
import com.evteria.live.listener.BarrageTextWatcher;
import com.evteria.live.main.R;
import com.evteria.live.init.KickPermissionManager;
import com.evteria.live.init.PrivilegeManager;
import com.evteria.live.proto.Live.GetRoomAttachmentRsp;
import com.evteria.live.statistics.event.params.TrackParams;
import com.evteria.live.video.BaseWatchActivity;
import com.evteria.live.video.streamer.BarrageDisplay;
import com.evteria.live.video.view.bottom.BottomArea;
import com.evteria.live.video.view.bottom.button.BarrageBtnView;
import com.evteria.live.view.ShareToast;
import com.xiaomi.businesslib.statistic.TrackController;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 负责输入条初始化，输入条上的所有UI
 *
 */
public class WatchInputPresenter extends BasePresenter {
    private static final String TAG = "WatchInputPresenter";
    /**
     * Inflated once, by initBarrageViews; the resulting root view is kept in inflatedView.
     */
    ViewStub inflateStub;
    /**
     * Current room model, replaceable through setRoomData; every send reads its room id, message
     * rule, privileges and live type from here.
     */
    RoomBaseDataModel roomData;
    BaseWatchActivity activity;
    /**
     * Entry button for the input bar; it is hidden while the input panel is open and carries the
     * first-send tip.
     */
    private BarrageBtnView barrageBtn;
    private RelativeLayout inflatedView;
    private FlyBarrageViewGroup flyBarrageView;
    // 礼物连送
    private GiftContinueViewGroup giftContinueView;
    private SuperLevelUserBarrageAnimView superLevelAnimView;
    private SpecialLevelAnimPlayView specialLevelAnimView;
    // 弹幕区
    private LiveCommentView commentView;
    private LinearLayout addShopPushArea;
    private RelativeLayout inputContainer;
    private EditText inputText;
    private TextView sendButton;
    private ImageView smileyButton;
    private SmileyPicker smileyPicker;
    /**
     * True while the smiley picker stands in for the soft keyboard; onKeyboardHeightChanged
     * switches back to the keyboard when this is set.
     */
    private boolean smileyShown = false;
    /**
     * Last accepted soft keyboard height in pixels, used to size both the placeholder and the
     * smiley picker; it stays 0 until onKeyboardHeightChanged accepts a height.
     */
    int keyboardHeight = 0;
    /**
     * Reserves space under the input bar equal to the keyboard height; this is a different view
     * from placeholderView below.
     */
    private PlaceHolderView placeHolderView;
    private RelativeLayout middleBottomArea;
    /**
     * Shown while the input bar is hidden and hidden while the input bar is open (see
     * showInputPanel and hideInputForPanel).
     */
    private View placeholderView;
    /**
     * Runs intervalChecker; onDestroy sets it to null, which also ends the self-reposting loop
     * because IntervalChecker checks for null.
     */
    private Handler handler;
    private BarrageDisplay roomChatManager;
    // 两个按钮
    private BarrageSwitchButton switchButton;
    /**
     * Three-state mode selector used by room owners and in bottom mode: 0 normal, 1 fly barrage, 2
     * horn, as read by the listener in setupInput and by sendMessage.
     */
    private BarrageSelectButton selectButton;
    /**
     * Scratch value used only inside sendMessage, holding the room's last send time read from
     * lastSendTimes.
     */
    private long lastSendTime = 0;
    // 用于控制弹幕发送频率的map
    private static Map<String, Long> lastSendTimes = new HashMap<>();
    // 控制一个消息的map
    private Map<String, TimedTag> roomMsgStates;
    /**
     * Only onKeyboardHeightChanged reads this; when false, new keyboard heights are stored but the
     * placeholder is not resized and nothing is saved.
     */
    private boolean flyBarrageEnabled = false;
    /**
     * Cleared once the free fly quota is used up; while it is false and the switch is open,
     * sendBarrage and sendMessage stop with a toast.
     */
    private boolean flyBarrageAvailable = true;
    /**
     * Default quota until updateCountersFrom supplies the server's maximum.
     */
    private int flyBarrageLimit = 50;
    private int flyBarrageUsed;
    /**
     * Together with vipHornLimit this gives the free horns left; both are 0 when the server sends
     * no VIP counter, so 0 remain and the paid-horn hint and path are used.
     */
    private int vipHornUsed = 0;
    private int vipHornLimit = 0;
    private Gift hornConfig;
    /**
     * Set after each routed send and cleared by updateSentCounters, so server counters are applied
     * once per send.
     */
    private boolean barrageSentPending = false;
    /**
     * 300 ms timer that shows the select-button tip; onDestroy disposes it if it is still running.
     */
    private Disposable hintDisposable;
    /**
     * The single tip toast on screen; showTipAbove dismisses it before creating a new one, and
     * once it is non-null refreshInputState stops scheduling the select tip.
     */
    ShareToast barrageTip;
    /**
     * Incremented on each tip scheduling; a delayed emission shows the tip only if it still
     * carries the latest number.
     */
    private int sendSequence = 0;
    /**
     * -1 means not yet computed, 0 means the first-send tip may still be shown, 1 means it was
     * shown or is not needed.
     */
    private int tipStage = -1;
    BarrageTextWatcher inputWatcher;
    CommonAlertDialog dialog;
    /** The last paid barrage sent, as it went out (mentions resolved). */
    String prevInputData;
    private boolean hasVfansPrivilege = false;
    boolean panelHidden = false;
    /**
     * Counts routed sends; the first-send tip shows only while this is 0, and resetState zeroes
     * it.
     */
    private int sentCount = 0;
    /**
     * Set by setKeyboardShown, which also moves the gift-streak view; trackBarrage reports it too.
     */
    private boolean keyboardShown;
    /**
     * Told to animateShow whenever refreshBarrageVisibility runs.
     */
    private GameInputPresenter listener;
    /**
     * 发送弹幕间隔定时循环检查
     */
    IntervalChecker intervalChecker = new IntervalChecker();
    /**
     * Latched true in updateSentCounters while free horns remain, so the toast announcing that
     * horns are spent fires once, on the change to zero.
     */
    boolean hornWasAvailable = false;
    /**
     * 发送弹幕检查
     */
    boolean sendAllowed = true;
    /**
     * Mirrors the switch button; used only to label tracking events as float or normal.
     */
    private boolean floatMode;
    /**
     * Created in setupInput from the input field; it resolves mentions into message text or into a
     * separate at-message for each send.
     */
    AtMentionHelper inputHelper;
    /**
     * When true, refreshInputState shows the three-state select button as it does for the room
     * owner.
     */
    boolean bottomMode;
    // for showTipAbove
    int tipWidth;
    /**
     * Together with anchorWidth, captured by showTipAbove while this is still 0 or less, then
     * reused for later tips.
     */
    int anchorLeft;
    int anchorWidth;
    /**
     * Constructor flag that, along with isSelfRoomOwner, decides at setup time whether the select
     * or the switch button sets the initial hint.
     */
    boolean ownerMode;

    public WatchInputPresenter(BaseWatchActivity activity, ViewStub inflateStub,
                               RoomBaseDataModel data, Handler handler,
                               BarrageDisplay chatMessageManager,
                               BarrageBtnView barrage_btn,
                               boolean ownerMode) {
        // Views are not inflated yet; initBarrageViews must run before any method that uses them,
        // and barrageBtn must be non-null because it is used at once below.
        this.activity = activity;
        this.inflateStub = inflateStub;
        roomData = data;
        // Registering here means onDestroy has to run to remove this presenter from the default
        // bus.
        EventBus.getDefault().register(this);
        this.handler = handler;
        roomChatManager = chatMessageManager;
        barrageBtn = barrage_btn;
        this.ownerMode = ownerMode;
        barrageBtn.setRoomBaseDataModel(roomData);
    }

    public int getSentCount() {
        return sentCount;
    }

    public void resetSentCount() {
        sentCount = 0;
    }

    public void setListener(GameInputPresenter listener) {
        this.listener = listener;
    }

    /**
     * Only the age argument is read: fly barrage becomes unavailable when it equals
     * flyBarrageLimit, for example 50 against the default 50. Once unavailable, it stays so until
     * resetState or updateCountersFrom.
     */
    public void updateFlyCounter(int age, int hsvip, int beginDate) {
        if (!flyBarrageAvailable)
            return;
        if (flyBarrageLimit - age == 0) {
            flyBarrageAvailable = false;
        }
    }

    public void setKeyboardShown(boolean keyboardShown) {
        this.keyboardShown = keyboardShown;
        // Raw pixel bottom margins: 350 lifts the gift-streak view above the open keyboard and 100
        // restores it. giftContinueView must already be inflated.
        if (keyboardShown) {
            ((ViewGroup.MarginLayoutParams) giftContinueView.getLayoutParams()).setMargins(0, 0, 0, 350);
        } else {
            ((ViewGroup.MarginLayoutParams) giftContinueView.getLayoutParams()).setMargins(0, 0, 0, 100);

        }
    }

    public boolean getKeyboardShown() {
        return this.keyboardShown;
    }

    /**
     * 初始化显示各种弹幕相关的view
     * isShowinput是为了判断当前是否是横屏，横屏需要拿到mMiddleBottomArea，但是初始化可能是在横屏状态下，
     * 在竖屏无法重新恢复成横屏所以需要这个变量记录当前是在哪个状态下
     */
    public void initBarrageViews(boolean isShowinput) {
        // 输入条
        if (inflatedView == null) {
            // The null guard makes inflation happen once, so later calls do nothing, including
            // their isShowinput landscape layout.
            inflatedView = (RelativeLayout) inflateStub.inflate();

            // 礼物连送
            giftContinueView = (GiftContinueViewGroup) inflatedView.findViewById(R.id
                    .gift_continue_vg);
            activity.addBindActivityLifeCycle(giftContinueView, true);
            superLevelAnimView = (SuperLevelUserBarrageAnimView) inflatedView.findViewById(R.id
                    .super_level_user_barrage_anim_view);
            activity.addBindActivityLifeCycle(superLevelAnimView, true);

            specialLevelAnimView = (SpecialLevelAnimPlayView) inflatedView.findViewById(R.id.special_level_anim_play_view);
            activity.addBindActivityLifeCycle(specialLevelAnimView, true);
            specialLevelAnimView.setRoomData(roomData);

            // 弹幕飞屏
            flyBarrageView = (FlyBarrageViewGroup) activity.findViewById(R.id.fly_barrage_viewgroup);
            activity.addBindActivityLifeCycle(flyBarrageView, true);
            flyBarrageView.setRoomID(roomData.getRoomId());

            // 弹幕区
            commentView = (LiveCommentView) inflatedView.findViewById(R.id.comment_rv);
            commentView.setRoomChatMsgManager(roomChatManager);
            // Taps on the comment list are handled by WatchInputClickListener; sound effects are
            // turned off on the next line.
            commentView.setOnClickListener(new WatchInputClickListener(this));
            commentView.setSoundEffectsEnabled(false);
            activity.addBindActivityLifeCycle(commentView, true);
            commentView.setToken(roomChatManager.toString());
            commentView.setIsGameLive(roomData.isGameMode());
            commentView.setExpanded(activity.isLandscape());
            addShopPushArea = (LinearLayout) inflatedView.findViewById(R.id.add_shop_push_area);

            // 输入条
            inputContainer = (RelativeLayout) inflatedView.findViewById(R.id.input_container);
            // The animation view's parent is the area that applyLandscapeLayout and
            // applyPortraitLayout move; those methods look it up again if it is still null.
            if (null != superLevelAnimView) {
                middleBottomArea = (RelativeLayout) superLevelAnimView.getParent();
            }
            // inputContainer has to be assigned first, because setupInput finds every input
            // control inside it.
            setupInput();

            if (isShowinput) {
                // Applies the landscape layout when the views are created while the screen is
                // landscape, since a later rotation only handles portrait.
                applyLandscapeLayout();
            }

            // 房间信息
            setRoomData(roomData);
        }
    }


    public void clearShopPushArea() {
        // Acts only when the area has children; it then empties the area and removes it from
        // layout.
        if (null != addShopPushArea && addShopPushArea.getChildCount() > 0) {
            addShopPushArea.removeAllViews();
            addShopPushArea.setVisibility(View.GONE);
        }
    }

    private boolean canShowTip() {
        // The tip is allowed only when the button is on screen and no other view covers it.
        return barrageBtn.isShown() && !ServiceLocator.getDisplayInfo().isViewCovered(barrageBtn);
    }

    public void showBarrageTip() {
        scheduleBarrageTip();
    }

    private void scheduleBarrageTip() {
        Logger.logWarnTagged(TAG, "showBarrageTipIfNeed");
        // Today's yyyyMMdd value as an integer is compared with the stored one; with nothing
        // stored the default Integer.MAX_VALUE makes the comparison false, so the stage becomes 0
        // and the tip stays eligible.
        if (tipStage < 0) {
            int lastDate = PreferenceUtils.getInt("key_last_show_barrage_tip_date", Integer.MAX_VALUE);
            tipStage = Integer.valueOf(new SimpleDateFormat("yyyyMMdd").format(new Date())) >= lastDate ? 1 : 0;
        }
        if (tipStage == 0) {
            // Waits 15 s on an io thread and delivers on the main thread; the PAUSE binding drops
            // the wait when the screen pauses, and onResume schedules it again.
            Observable.just(Integer.valueOf(++sendSequence)).delay(15, TimeUnit.SECONDS)
                    .compose(this.bindUntilEvent(PresenterEvent.PAUSE))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> {
                        // Shows the tip only if nothing was sent in the meantime, the button is
                        // visible and uncovered, and no newer scheduling replaced this one.
                        if (getSentCount() == 0 && canShowTip() && sendSequence == integer) {
                            barrageBtn.showTip();
                            tipStage = 1;
                        }
                    }, throwable ->
                            Logger.logErrorTagged(TAG, "showBarrageTipIfNeed Error: " + throwable.getMessage()));
        }
    }

    /**
     * Each resume schedules the first-send tip again; it can show only while tipStage is still 0.
     */
    @Override
    public void onResume() {
        super.onResume();
        scheduleBarrageTip();
    }

    /**
     * Refreshes the barrage button's state when the screen pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        barrageBtn.updateState(true);
    }

    /**
     * Tears down bus, handler loop, listeners and the tip timer; after this the handler is null,
     * so startIntervalCheck and IntervalChecker do nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);


        if (handler != null) {
            // Removing the callback and then nulling the handler stops the one-second interval
            // loop even if a run was already queued.
            handler.removeCallbacks(intervalChecker);
            handler = null;
        }
        if (inputWatcher != null && inputText != null) {
            inputText.removeTextChangedListener(inputWatcher);
        }
        if (inputText != null) {
            inputText.setOnClickListener(null);
            inputText.setOnTouchListener(null);
        }
        if (hintDisposable != null && !hintDisposable.isDisposed()) {
            hintDisposable.dispose();
        }
    }

    /**
     * 重置状态
     */
    public void resetState() {
        // Room switch reset: stops any countdown and reopens sending. commentView and
        // flyBarrageView must already exist, and roomData should already hold the new room because
        // its id is passed to the fly view.
        if (handler != null) {
            handler.removeCallbacks(intervalChecker);
        }
        sendAllowed = true;

        commentView.reset();

        flyBarrageAvailable = true;
        // The room switched: its flying barrages are the new room's.
        flyBarrageView.setRoomID(roomData.getRoomId());
        // Zeroing the count lets the first-send tip show again in the new room. roomMsgStates and
        // lastSendTimes are keyed by room id and are kept.
        resetSentCount();

        if (inputHelper != null) {
            inputHelper.resetState();
        }

        if (selectButton != null) {
            // 设置状态前先隐藏选择弹窗
            selectButton.hidePopup();
        }
    }


    public void setRoomData(RoomBaseDataModel myRoomData) {
        roomData = myRoomData;
    }

    public boolean getFlyBarrageEnabled() {
        return flyBarrageEnabled;
    }

    public void setFlyBarrageEnabled(boolean flagFlyBarrageEnabled) {
        flyBarrageEnabled = flagFlyBarrageEnabled;
    }

    public boolean getSmileyShown() {
        return this.smileyShown;
    }

    public boolean getHasVfansPrivilege() {
        return hasVfansPrivilege;
    }

    /**********************
     * 输入条和系统键盘交互起状态信息
     ********************/
    private void setupInput() {
        // The null guard attaches listeners, filters and click streams once; showInputPanel calls
        // this each time it opens the panel.
        if (null == inputText) {
            // 初始化输入条的东东

            roomMsgStates = new HashMap<>();

            inputContainer.setOnClickListener(new WatchInputOtherClickListener(this));

            // 输入条上需要的控件初始化
            inputText = (EditText) inputContainer.findViewById(R.id.input_et);
            // Needs inputText; sendMessage and the send click use this helper for every message.
            inputHelper = AtMentionHelper.create(inputText);
            sendButton = (TextView) inputContainer.findViewById(R.id.send_btn);

            // watcher
            inputWatcher = new BarrageTextWatcher(activity, inputText, sendButton,
                    activity.getResources().getString(R.string.empty_edittext_hint),
                    (ImageView) inputContainer.findViewById(R.id.delete_btn));
            inputWatcher.setListener(new WatchInputTextWatcher(this));
            inputText.addTextChangedListener(inputWatcher);

            // filter
            InputFilter[] filters = new InputFilter[3];
            filters[0] = new SmileyLengthFilter(inputText.getTextSize());
            filters[1] = new MaxLengthInputFilter(inputText, 120);
            filters[2] = new WatchInputLengthFilter(this);
            InputFilter[] flyfilters = new InputFilter[3];
            flyfilters[0] = new SmileyLengthFilter(inputText.getTextSize());
            flyfilters[1] = new MaxLengthInputFilter(inputText, 50);
            flyfilters[2] = new WatchInputSpamFilter(this);

            // Normal mode is the starting filter set.
            inputText.setFilters(filters);

            inputText.setOnEditorActionListener(new EditorSendActionListener(this));
            inputText.setOnFocusChangeListener(new InputFocusListener(this));

            switchButton = (BarrageSwitchButton) inputContainer.findViewById(R.id.barrage_switch_btn);
            selectButton = (BarrageSelectButton) inputContainer.findViewById(R.id.barrage_select_btn);
            // startIntervalCheck only posts the checker, so when a wait remains the countdown hint
            // replaces the mode hint set here once the handler runs.
            selectButton.setBarrageSelectButtonChangeListener(state -> {
                startIntervalCheck();
                switch (state) {
                    case 0:
                        inputText.setFilters(filters);
                        inputText.setHint(R.string.empty_edittext_hint);
                        break;
                    case 1:
                        inputText.setFilters(flyfilters);
                        inputText.setHint(R.string.empty_edittext_hint);
                        break;
                    case 2:
                        inputText.setFilters(flyfilters);
                        if (!MyUserInfoManager.getInstance().isVipFrozen()) {  //会员未冻结
                            updateHornHint();
                        } else {
                            // A frozen VIP gets no free horns, so the hint quotes the horn gift's
                            // price.
                            inputText.setHint(String.format(activity.getString(R.string.horn_barrage_hint), getHornConfig().getPrice()));
                        }
                        break;
                }
            });

            // Open means fly-or-horn mode, with the 50-character filters and the horn hint; closed
            // restores normal filters and the empty hint.
            switchButton.setOnSwitchChangeListener(isOpen ->  {
                startIntervalCheck();
                floatMode = isOpen;
                if (isOpen) {
                    inputText.setFilters(flyfilters);
                    updateHornHint();
                } else {
                    inputText.setFilters(filters);
                    inputText.setHint(R.string.empty_edittext_hint);
                }
            });

            // Owners, and presenters built in ownerMode, read the select button; other viewers
            // read the switch. Either way the horn hint applies only in horn mode.
            if ((KickPermissionManager.getInstance().isSelfRoomOwner() || ownerMode)) {  //主播用select button
                if (selectButton.getCurrentState() == 2) {
                    updateHornHint();
                }
            } else {
                if (switchButton.getSwitchButtonOpen()) {
                    updateHornHint();
                }
            }
            updateCounterAsync(activity.isPortrait());

            placeHolderView = (PlaceHolderView) inflatedView.findViewById(R.id.place_holder_view);
            placeholderView = inflatedView.findViewById(R.id.view_placeholder_input);

            smileyButton = (ImageView) inputContainer.findViewById(R.id.show_smiley_btn);
            // Throttled to one tap per second; the picker is created on demand and then toggles
            // between the picker and the keyboard.
            RxUtils.clicks(smileyButton).throttleFirst(1, TimeUnit.SECONDS).subscribe(
                    o -> {
                        initSmileyPicker();
                        if (null != smileyPicker) {
                            if (smileyPicker.isShowing()) {
                                showKeyboardInput();
                            } else {
                                showSmileyPicker();
                            }
                        }
                    }
            );

            RxUtils.clicks(sendButton).throttleFirst(1, TimeUnit.SECONDS).subscribe(
                    o -> {
                        // The text is read before sendBarrage clears the field, so finishMention
                        // receives what was typed.
                        String msg = inputText.getText().toString();
                        sendBarrage(1);
                        inputHelper.finishMention(msg);
                        trackManualSend();
                    }
            );
        }
    }

    private void trackManualSend() {
        // Labels manual sends as float or normal from the switch state.
        trackBarrage("手动输入", floatMode? "float" : "normal");
    }

    private void trackBarrage(String str, String barrageType) {
        // Reports a BarrageSend event with room, anchor, room and live types, follow state,
        // barrage type and input type.
        TrackController.INSTANCE.trackCustom("BarrageSend", new TrackParams()
                .putString("room_id", roomData.getRoomId())
                .putString("anchor_id", roomData.getUid() + "")
                .put("room_type", roomData.getRoomTypeForTrack())
                .put("live_type", roomData.getLiveTypeForTrack())
                .putString("barrage_type", barrageType)
                .putString("input_type", str)
                .putBoolean("is_follow_anchor", roomData.isFocused())
                .putBoolean("is_PK", keyboardShown));
    }

    /**
     * 更新喇叭hint，仅在喇叭模式下更新
     */
    private void updateHornHint() {

        // VIP hint first. Example: limit 3 and used 0 gives the VIP-level hint with 3; used 1
        // gives the free hint with 2; used 3 gives the paid hint with the price. A frozen VIP
        // always gets the paid hint.
        if (!MyUserInfoManager.getInstance().isVipFrozen()) {  //会员未冻结
            if (vipHornUsed == 0 && vipHornLimit > 0) {
                inputText.setHint(ServiceLocator.getIntentUtils().getString(R.string.vip_horn_hint,
                        new Object[]{MyUserInfoManager.getInstance().getVipLevel(), vipHornLimit}).toString());
            } else if (vipHornLimit - vipHornUsed <= 0) {
                inputText.setHint(String.format(activity.getString(R.string.horn_barrage_hint), getHornConfig().getPrice()));
            } else {
                inputText.setHint(String.format(activity.getString(R.string.vip_free_horn_hint), vipHornLimit - vipHornUsed));
            }
        } else {
            inputText.setHint(String.format(activity.getString(R.string.horn_barrage_hint), getHornConfig().getPrice()));
        }
        //有vfans优先展示vfans
        if (null != roomData.getVfansPrivilegeModel() && roomData.getVfansPrivilegeModel().hasHornPrivilege()
                && roomData.getVfansPrivilegeModel().getMaxHornTimes() - roomData.getVfansPrivilegeModel().getUsedHornTimes() > 0) {
            if( roomData.getVfansPrivilegeModel().getUsedHornTimes() == 0) {
                inputText.setHint(ServiceLocator.getIntentUtils().getString(R.string.vfans_vip_horn_hint,
                        new Object[]{roomData.getVfansPrivilegeModel().getVfansLevel(),
                                roomData.getVfansPrivilegeModel().getMaxHornTimes() - roomData.getVfansPrivilegeModel().getUsedHornTimes()}).toString());
            } else {
                inputText.setHint(ServiceLocator.getIntentUtils().getString(R.string.vfans_free_horn_hint,
                        new Object[]{roomData.getVfansPrivilegeModel().getMaxHornTimes() - roomData.getVfansPrivilegeModel().getUsedHornTimes()}).toString());
            }
        }
    }

    private void sendBarrage(int eventType) {
        Logger.logInfoTagged(TAG, "sendBarrageMsg, from: " + eventType);
        // 观众需要跳转到登录界面
        if (PacketSender.getInstance().isGuestMode()) {
            LoginFloatFragment.openFragment(activity, null);
            return;
        }
        // Blocks the send when the free fly quota is spent while the switch is open.
        if (!flyBarrageAvailable && switchButton.getSwitchButtonOpen()) {
            ServiceLocator.getToastUtil().showToast(activity.getString(R.string.flybarrage_none));
            return;
        }
        String curMsg = null;
        // Only event type 1 reads the input field; any other type leaves the message null, and the
        // empty check below returns.
        if (eventType == 1) {
            curMsg = inputText.getText().toString();
        }
        Logger.logInfoTagged(TAG, "sendBarrageMsg, msg: " + curMsg);
        if (TextUtils.isEmpty(curMsg)) {
            Logger.logErrorTagged(TAG, "send message, but message is empty");
            return;
        }
        // The text is handed on through the bus and not sent here; clearing the field afterwards
        // also fires the text watcher.
        EventBus.getDefault().post(new WatchEvents.BarrageSendEvent(curMsg, eventType));
        inputText.setText("");
    }

    public void updateCounterAsync(boolean isRotate) {
        // Posts the counter refresh to the main thread with the orientation flag;
        // UpdateStateRunnable does the work.
        MainThreadHandler.post(new UpdateStateRunnable(this, isRotate));
    }

    /**
     * 初始化自定义键盘
     */
    public void initSmileyPicker() {
        // Inflates the picker stub once and binds it to the input field; later calls find
        // smileyPicker set and return.
        if (null == smileyPicker) {
            ViewStub viewStub = (ViewStub) inflatedView.findViewById(R.id.smiley_picker);
            if (null != viewStub) {
                smileyPicker = (SmileyPicker) viewStub.inflate();
                smileyPicker.setEditText(inputText);
                if (!smileyPicker.isInited()) {
                    smileyPicker.init();
                }
            }
        }
    }

    /**
     * show出自定义键盘
     */
    public void showSmileyPicker() {
        // Hides the soft keyboard and opens the picker at the last keyboard height so the panel
        // fills the same space.
        initSmileyPicker();
        smileyButton.setImageResource(R.drawable.chat_bottom_enter_expression_keyboard_btn);
        smileyShown = true;
        KeyboardUtils.hideKeyboard(activity);
        smileyPicker.show(keyboardHeight, null);
    }

    /**
     * 隐藏自定义键盘，不影响系统键盘
     */
    public void hideSmileyPicker() {
        // Marks the picker hidden and restores the smiley icon; it is safe to call before the
        // picker exists.
        smileyShown = false;
        smileyButton.setImageResource(R.drawable.chat_bottom_enter_expression_btn_2);
        if (smileyPicker != null) {
            smileyPicker.hide(null);
        }
    }

    /**
     * 显示系统键盘，不显示自定义键盘
     */
    public void showKeyboardInput() {
        // The soft input call toggles, so this should be used while the keyboard is hidden, as
        // when switching from the picker.
        smileyButton.setImageResource(R.drawable.chat_bottom_enter_expression_btn_2);
        smileyShown = false;
        KeyboardUtils.toggleSoftInput(activity);
        if (smileyPicker != null) {
            smileyPicker.hide(null);
        }
    }

    /**
     * 使关闭系统键盘
     */
    public void hideKeyboard() {
        // 软键盘随输入条消失而消失
        KeyboardUtils.toggleSoftInput(activity);
    }

    public void showInputWithText(boolean flagBottomMode, BottomArea bottomArea, String inputTxt, long at) {
        // Opens the panel first so setupInput has created inputHelper, then seeds the mention
        // draft.
        showInputPanel(flagBottomMode, bottomArea);
        saveInputDraft(inputTxt, at);
    }

    public void showInputPanel(boolean flagBottomMode, BottomArea bottomArea) {
        // Must be set before refreshInputState, which reads it to choose between the select and
        // switch buttons.
        bottomMode = flagBottomMode;
        // Creates the input controls if initBarrageViews did not, so the calls below have views to
        // use.
        setupInput();
        if (null != giftContinueView)
            giftContinueView.onShowInput();
        // In landscape the comment list is hidden and the keyboard opens after 50 ms for the
        // focused field; portrait toggles the soft input at once.
        if (activity.isLandscape()) {
            commentView.setVisibility(View.GONE);
            KeyboardUtils.showKeyboardDelayed(activity, inputText, 50L);
        } else {
            KeyboardUtils.toggleSoftInput(activity);
        }
        bottomArea.hideButtons();
        bottomArea.setInputShown(true);
        barrageBtn.setVisibility(View.GONE);
        inputContainer.setVisibility(View.VISIBLE);
        sendButton.setVisibility(View.VISIBLE);
        smileyButton.setVisibility(View.VISIBLE);
        smileyButton.setImageResource(R.drawable.chat_bottom_enter_expression_btn_2);
        inputText.setVisibility(View.VISIBLE);
        inputText.requestFocus();

        // Sets the mode buttons, the input position and the hint for the current room and role.
        refreshInputState();

        String ogText = inputText.getText().toString();
        placeholderView.setVisibility(View.GONE);
        // Reserves space for the keyboard using the last known height, which is 0 until a keyboard
        // height event has been accepted.
        placeHolderView.showPlaceHolder(keyboardHeight);
    }

    /*
    * 根据弹幕类型确定那种弹幕UI
    * */

    private void refreshInputState() {
        // Radio and HiYa rooms offer a single plain mode, so both mode buttons are hidden.
        if (roomData.isRadio() || roomData.isHiYaLive()) {
            switchButton.setVisibility(View.GONE);
            selectButton.setVisibility(View.GONE);
            inputText.setHint(activity.getString(R.string.empty_edittext_hint));
            return;
        }
        // Owners and bottom mode use the three-state select button; the input is anchored to the
        // right of it.
        if (KickPermissionManager.getInstance().isSelfRoomOwner() || bottomMode) { ////身份是主播显示三选择
            switchButton.setVisibility(View.GONE);
            selectButton.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) inputText.getLayoutParams();
            if (lp != null) {
                // Passing 0 removes the align-left rule so that the RIGHT_OF rule takes effect.
                lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
                lp.addRule(RelativeLayout.RIGHT_OF, R.id.barrage_select_btn);
            }
            switch (selectButton.getCurrentState()) {
                case 0:
                    inputText.setHint(R.string.empty_edittext_hint);
                    break;
                case 1:
                    inputText.setHint(R.string.empty_edittext_hint);
                    break;
                case 2:
                    updateHornHint();
                    break;
            }
            // The select tip is scheduled only while no tip toast exists yet, and it is shown
            // after 300 ms only if the activity is not finishing.
            if (barrageTip == null) {
                hintDisposable = Observable.timer(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> {
                            if (activity != null && !activity.isFinishing()) {
                                showTipAbove(selectButton, activity.getString(R.string.barrage_type_select_hint));
                            }
                        }, throwable -> Logger.logWarnTagged(TAG, throwable.getMessage()));
            }
        } else {
            // Viewers get the two-state switch, with the input anchored to its right.
            switchButton.setVisibility(View.VISIBLE);
            selectButton.setVisibility(View.GONE);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) inputText.getLayoutParams();
            if (lp != null) {
                lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
                lp.addRule(RelativeLayout.RIGHT_OF, R.id.barrage_switch_btn);
            }
            //设置喇叭弹幕的显示提示
            if (switchButton.getSwitchButtonOpen()) {
                updateHornHint();
            } else {
                inputText.setHint(activity.getString(R.string.empty_edittext_hint));
            }
        }
    }

    /**
     * Positions a single tip toast over the anchor; any earlier tip is dismissed first.
     */
    public void showTipAbove(View anchor, String tip){
        if(barrageTip != null){
            barrageTip.dismiss();
        }
        float density = ServiceLocator.getDisplayInfo().getDensity();
        // Density buckets pick a dimension: 3 or more uses 220, 2.5 or more uses 230, and below
        // that 240. The result is also used as the vertical offset.
        if(density >= 3){
            tipWidth = (int) activity.getResources().getDimension(R.dimen.view_dimen_220);
        } else if(density >= 2.5){
            tipWidth = (int) activity.getResources().getDimension(R.dimen.view_dimen_230);
        } else {
            tipWidth = (int) activity.getResources().getDimension(R.dimen.view_dimen_240);
        }
        int[] location = new int[2];

        int x = 0;
        int y = 0;
        // Anchor width and left edge are captured on the first call and reused while anchorLeft
        // stays positive.
        if(anchorLeft <= 0){
            anchorWidth = anchor.getWidth();
            anchorLeft = anchor.getLeft();
        }
        anchor.getLocationOnScreen(location);
        // Example: screen x 300, left 20 and width 80 give x = 300 - 20 + 20 = 300; y sits
        // tipWidth pixels above the anchor's screen top.
        x = location[0]  - anchorLeft + anchorWidth/4;
        y = location[1] - tipWidth;

        barrageTip = new ShareToast(x, y, tip);
        barrageTip.setWidth(ServiceLocator.getDisplayInfo().dpToPx(120f));
        // The constructor gets the computed x, but the position is then set from the anchor's raw
        // screen x.
        barrageTip.setPosition(location[0], y);
        barrageTip.show(3);
    }


    /**
     * Reverses showInputPanel; sendButton, inputContainer and the buttons are used without null
     * checks, so setupInput must already have run.
     */
    public void hideInputForPanel(boolean isGiftPanelShow) {
        Logger.logWarnTagged(TAG, "show barrage panel hide input");
        if (null != giftContinueView)
            giftContinueView.onHideInput();
        if (barrageTip != null){
            barrageTip.dismiss();
        }
        placeholderView.setVisibility(View.VISIBLE);
        if (null != inputText) {
            KeyboardUtils.hideSoftInput(activity);
            inputText.setVisibility(View.GONE);
        }
        placeHolderView.hidePlaceHolder();
        // The comment list comes back unless this is a game room and the gift panel is not what is
        // being shown.
        if (!roomData.isGameMode() || isGiftPanelShow) {
            commentView.setVisibility(View.VISIBLE);
        }
        sendButton.setVisibility(View.GONE);
        inputContainer.setVisibility(View.GONE);
        smileyButton.setVisibility(View.GONE);
        switchButton.setVisibility(View.GONE);
        hideSmileyPicker();
    }

    /**
     * 计算两条弹幕发送间隔
     * 如果还在间隔中，不能发送
     */

    protected void startIntervalCheck() {
        // Starts the countdown only when a wait remains; removing the callback before posting
        // keeps a single chain of checker runs.
        try {
            int remain = getSendIntervalRemaining();
            if (remain > 0) {
                sendAllowed = false;
                if (handler != null) {
                    handler.removeCallbacks(intervalChecker);
                    handler.post(intervalChecker);
                }
            }
        } catch (Exception e) {
            Logger.logMiLiveThrowable(e);
        }
    }

    private void checkSendInterval() {
        // Called each second by IntervalChecker: it shows the seconds left in the hint with
        // sending disabled, or reopens sending.
        int remain = getSendIntervalRemaining();

        if (remain > 0) {
            String notice = ServiceLocator.getApplication().getString(R.string.send_barrage_interval, remain);
            inputText.setHint(notice);
            sendButton.setEnabled(false);
        } else {
            // When the wait ends, the loop is stopped and refreshInputState puts back the mode
            // hint that the countdown replaced.
            sendAllowed = true;
            sendButton.setEnabled(true);
            if (handler != null) {
                handler.removeCallbacks(intervalChecker);
            }
            refreshInputState();
        }
    }

    public int getSendIntervalRemaining() {
        try {
            // Returns the whole seconds left before this room accepts another send, from the
            // static per-room send time.
            String roomId = roomData.getRoomId();
            long lastTime = 0;
            if (lastSendTimes.get(roomId) != null) {
                lastTime = lastSendTimes.get(roomId);
            }
            Date now = new Date();
            long interval = now.getTime() - lastTime;

            // With the switch open the rule is read without a null check and without requiring an
            // earlier send; any exception falls to the catch and returns 0.
            if (switchButton.getSwitchButtonOpen()) {
                if (interval < roomData.getmMsgRule().getSpeakPeriod() * 1000) {
                    // Example: a 10 s period and a send 3.5 s ago give interval 3500, and 10 -
                    // 3500 / 1000 = 10 - 3 = 7 seconds.
                    int remain = (int) (roomData.getmMsgRule().getSpeakPeriod() - (interval / 1000));
                    Logger.logVerboseTagged(TAG, "send barrage too frequent,interval:" + 0 + "s" +
                            " now:" + now.getTime() + " last send time:" + lastTime);
                    return remain;
                }
            } else {
                if (roomData.getmMsgRule() != null && roomData.getmMsgRule().getSpeakPeriod() != 0) {
                    // With the switch closed, a wait applies only after at least one recorded send
                    // and only when the rule has a nonzero period.
                    if (lastTime > 0 && interval < roomData.getmMsgRule().getSpeakPeriod() * 1000) {
                        int remain = (int) (roomData.getmMsgRule().getSpeakPeriod() - (interval / 1000));
                        Logger.logVerboseTagged(TAG, "send barrage too frequent,interval:" + roomData.getmMsgRule().getSpeakPeriod() + "s" +
                                " now:" + now.getTime() + " last send time:" + lastTime);
                        return remain;
                    }
                }
            }
            return 0;
        } catch (Exception e) {
            Logger.logVerboseThrowable(TAG, e);
            return 0;
        }
    }

    /**
     * 房间管理信息变化
     */
    public void onRoomRuleEvent(EventClass.RoomInfoEvent event) {
        // The room's TimedTag keeps the last sent body as its tag and the last send time as its
        // ownerId; roomMsgStates exists only after setupInput.
        TimedTag tag = roomMsgStates.get(roomData.getRoomId());
        if (!event.isFlag() && tag != null) {
            // A false flag clears the stored body, so the same text may be sent again.
            tag.setTag((String) null);
        }
        if (event.getType() == 0) {
            // 取消禁言状态
            if (null != tag && tag.getOwnerId() > 0) {
                tag.setOwnerId(0);
            }
        } else if (event.getType() > event.getCount()) {
            Date now = new Date();
            // Otherwise the event type is used as seconds: if the last send falls inside that
            // window, any text typed in the input is cleared.
            if (null != tag && tag.getOwnerId() > 0
                    && (now.getTime() - tag.getOwnerId()) < event.getType() * 1000) {
                // 被禁言了且消息还在被禁言时长内
                if (!TextUtils.isEmpty(inputText.getText().toString())) {
                    // 清空输入框
                    inputText.setText("");
                }
            }
        }
        // Restarts the countdown only while the input has focus.
        if (inputText.hasFocus()) {
            startIntervalCheck();
        }
    }

    public void sendMessage(String msg, boolean isHighLightBarrage, BarrageDisplay manager, boolean isFullScreen, int fromType) {
        // The same fly-quota guard as in sendBarrage, since this method can be reached without it.
        if (!flyBarrageAvailable && switchButton.getSwitchButtonOpen()) {
            ServiceLocator.getToastUtil().showToast(activity.getString(R.string.flybarrage_none));
            return;
        }

        // Smileys are converted before the text is trimmed, so the repeat check and the stored tag
        // compare converted text.
        String newMsg = SmileyManager.getInstance().convertSmileys(msg, 1).toString();

        if (!roomData.canSpeak()) {
            ServiceLocator.getToastUtil().showResourceToast(activity, R.string.can_not_speak);
            return;
        }

        String body = newMsg.trim();
        if (TextUtils.isEmpty(body)) {
            return;
        }

        // 检查房间管理
        if (roomData.getmMsgRule() != null && roomData.getmMsgRule().isAllForbidden()) {
            return;
        }

        Date now = new Date();
        TimedTag tag = roomMsgStates.get(roomData.getRoomId());
        // 屏蔽所有条件
        if (!isFullScreen) {
            if (null != roomData.getmMsgRule() && null != tag) {
                // 检查规则
                // 发言不能重复
                if (roomData.getmMsgRule().isUnrepeatable() && null != tag
                        && tag.getTag() != null && body.equals(tag.getTag())) {
                    Logger.logVerbose("send barrage repeated,last content:" + tag.getTag() + " body:" + body);
                    ServiceLocator.getToastUtil().showResourceToast(activity, R.string.send_barrage_repeated);
                    return;
                }

                String roomId = roomData.getRoomId();
                // Checks the wait only when the room's tag holds a send time. Example: a 10 s
                // period and 4000 ms since the last send give (10000 - 4000) / 1000 = 6 in the
                // notice.
                if (roomData.getmMsgRule().getSpeakPeriod() != 0 && null != tag
                        && tag.getOwnerId() > 0) {
                    // 还在禁言区内
                    lastSendTime = 0;
                    if (lastSendTimes.get(roomId) != null) {
                        lastSendTime = lastSendTimes.get(roomId);
                    }
                    if (now.getTime() - lastSendTime
                            < roomData.getmMsgRule().getSpeakPeriod() * 1000) {
                        String notice = ServiceLocator.getApplication().getString(R.string.send_barrage_interval,
                                (roomData.getmMsgRule().getSpeakPeriod() * 1000 - (now.getTime() - lastSendTime)) / 1000);
                        ServiceLocator.getToastUtil().showToast(notice);
                        return;
                    }
                }
            }
        }

        long tuuid = 0;
        // Stays 0 unless the room has Huya info; it is passed to sendHuyaBarrage, whose branches
        // also read that info's source.
        if (roomData.getHuyaInfo() != null) {
            tuuid = roomData.getHuyaInfo().getUuid();
        }
        // 判断一下弹幕的状态
        if (!KickPermissionManager.getInstance().isSelfRoomOwner() && !isFullScreen) {
            if (switchButton.getSwitchButtonOpen()) {
                if (vipHornLimit - vipHornUsed <= 0 || MyUserInfoManager.getInstance().isVipFrozen()) {   //喇叭用完,变成特权弹幕
                    if (null != roomData.getVfansPrivilegeModel() && roomData.getVfansPrivilegeModel().hasHornPrivilege()
                            && roomData.getVfansPrivilegeModel().getMaxHornTimes() - roomData.getVfansPrivilegeModel().getUsedHornTimes() > 0) {
                        if (roomData.isHiYaLive()) {
                            manager.sendHuyaBarrage(body, roomData.getUid(), roomData.getRoomId(), tuuid, null,
                                    inputHelper.buildAtMessage(body, roomData.getRoomId()), null, roomData.getLiveType(), roomData.getHuyaInfo().getSource());
                        } else {
                            // Special barrages carry mentions written into the text, while the
                            // plain sends pass a separate at-message built by inputHelper.
                            manager.sendSpecialBarrage(inputHelper.replaceAtInText(body, roomData.getRoomId()), roomData.getRoomId(), roomData.getUid(), null,
                                    501, roomData.getVfansPrivilegeModel());
                        }
                    } else {
                        sendPlainBarrage(body);
                    }
                } else {
                    if (roomData.isHiYaLive()) {
                        manager.sendHuyaBarrage(body, roomData.getUid(), roomData.getRoomId(), tuuid, null,
                                inputHelper.buildAtMessage(body, roomData.getRoomId()), null, roomData.getLiveType(), roomData.getHuyaInfo().getSource());
                    } else {
                        manager.sendSpecialBarrage(inputHelper.replaceAtInText(body, roomData.getRoomId()), roomData.getRoomId(), roomData.getUid(), null,
                                501, roomData.getVfansPrivilegeModel());
                    }
                }
            } else if (roomData.getVfansPrivilegeModel() != null && roomData.getVfansPrivilegeModel().getStatus() != 5 ) {
                BarrageMsg.MsgExt ext = new BarrageMsg.MsgExt();
                BarrageMsg.ExtItem entry = new BarrageMsg.ExtItem();
                entry.setType(600);
                BarrageMsg.VfansInfo info = new BarrageMsg.VfansInfo();
                info.setVfansLevel(roomData.getVfansPrivilegeModel().getVfansLevel());
                //当前时间超过到期时间则为true
                info.setExpired(System.currentTimeMillis() > roomData.getVfansPrivilegeModel().getExpireTime() * 1000L);
                info.setMedalName(roomData.getVfansPrivilegeModel().getMedalName());
                entry.setVfansInfo(info);
                List<BarrageMsg.ExtItem> extBarrage = new ArrayList<>(1);
                extBarrage.add(entry);
                ext.setExtList(extBarrage);
                if (roomData.isHiYaLive()) {
                    manager.sendHuyaBarrage(body, roomData.getUid(), roomData.getRoomId(), tuuid, null,
                            inputHelper.buildAtMessage(body, roomData.getRoomId()), ext, roomData.getLiveType(), roomData.getHuyaInfo().getSource());
                } else {
                    manager.sendBarrageWithExt(body, 303, roomData.getRoomId(), roomData.getUid(), null,
                            inputHelper.buildAtMessage(body, roomData.getRoomId()), ext);
                }
            } else {
                if (roomData.isHiYaLive()) {
                    manager.sendHuyaBarrage(body, roomData.getUid(), roomData.getRoomId(), tuuid, null,
                            inputHelper.buildAtMessage(body, roomData.getRoomId()), null, roomData.getLiveType(), roomData.getHuyaInfo().getSource());
                } else {
                    manager.sendBarrage(body, roomData.getRoomId(), roomData.getUid(), null,
                            inputHelper.buildAtMessage(body, roomData.getRoomId()));
                }
            }
        } else {
            // Owner or full-screen path: the select state chooses normal (0), fly barrage type 500
            // when quota remains (1), or horn (2).
            switch (selectButton.getCurrentState()) {
                case 0:
                    if (null != roomData.getVfansPrivilegeModel() && roomData.getVfansPrivilegeModel().getStatus() != 5) {
                        BarrageMsg.MsgExt ext = new BarrageMsg.MsgExt();
                        BarrageMsg.ExtItem entry = new BarrageMsg.ExtItem();
                        entry.setType(600);
                        BarrageMsg.VfansInfo info = new BarrageMsg.VfansInfo();
                        info.setVfansLevel(roomData.getVfansPrivilegeModel().getVfansLevel());
                        //当前时间超过到期时间则为true
                        info.setExpired(System.currentTimeMillis() > roomData.getVfansPrivilegeModel().getExpireTime() * 1000L);
                        info.setMedalName(roomData.getVfansPrivilegeModel().getMedalName());
                        entry.setVfansInfo(info);
                        List<BarrageMsg.ExtItem> extBarrage = new ArrayList<>(1);
                        extBarrage.add(entry);
                        ext.setExtList(extBarrage);
                        if (roomData.isHiYaLive()) {
                            manager.sendHuyaBarrage(body, roomData.getUid(), roomData.getRoomId(), tuuid, null,
                                    inputHelper.buildAtMessage(body, roomData.getRoomId()), ext, roomData.getLiveType(), roomData.getHuyaInfo().getSource());
                        } else {
                            manager.sendBarrageWithExt(body, 303, roomData.getRoomId(), roomData.getUid(), null, inputHelper.buildAtMessage(body, roomData.getRoomId()), ext);
                        }
                    } else {
                        if (roomData.isHiYaLive()) {
                            manager.sendHuyaBarrage(body, roomData.getUid(), roomData.getRoomId(), tuuid, null,
                                    inputHelper.buildAtMessage(body, roomData.getRoomId()), null, roomData.getLiveType(), roomData.getHuyaInfo().getSource());
                        } else {
                            manager.sendBarrage(body, roomData.getRoomId(), roomData.getUid(), null, inputHelper.buildAtMessage(body, roomData.getRoomId()));
                        }
                    }
                    break;
                case 1:
                    // With the free fly quota spent, a toast is shown and nothing is sent for this
                    // message.
                    if (flyBarrageLimit - flyBarrageUsed <= 0 || !flyBarrageAvailable) {
                        ServiceLocator.getToastUtil().showToast(activity.getString(R.string.free_fly_times_out));
                        break;
                    } else {
                        if (roomData.isHiYaLive()) {
                            manager.sendHuyaBarrage(body, roomData.getUid(), roomData.getRoomId(), tuuid, null,
                                    inputHelper.buildAtMessage(body, roomData.getRoomId()), null, roomData.getLiveType(), roomData.getHuyaInfo().getSource());
                        } else {
                            manager.sendSpecialBarrage(inputHelper.replaceAtInText(body, roomData.getRoomId()), roomData.getRoomId(), roomData.getUid(), null,
                                    500, roomData.getVfansPrivilegeModel());
                        }
                    }
                    break;
                case 2:
                    // Horns used up or a frozen VIP fall to the paid path; otherwise the horn goes
                    // out as special type 501.
                    if (vipHornLimit - vipHornUsed <= 0 || MyUserInfoManager.getInstance().isVipFrozen()) {  //喇叭用完变成特权弹幕
                        sendPlainBarrage(body);
                    } else {
                        if (roomData.isHiYaLive()) {
                            manager.sendHuyaBarrage(body, roomData.getUid(), roomData.getRoomId(), tuuid, null,
                                    inputHelper.buildAtMessage(body, roomData.getRoomId()), null,
                                    roomData.getLiveType(), roomData.getHuyaInfo().getSource());
                        } else {
                            manager.sendSpecialBarrage(inputHelper.replaceAtInText(body, roomData.getRoomId()), roomData.getRoomId(), roomData.getUid(), null,
                                    501, roomData.getVfansPrivilegeModel());
                        }
                    }
                    break;
            }
        }

        // Counting the send keeps the first-send tip away, and the pending flag lets the next
        // updateSentCounters apply server counts.
        sentCount++;
        barrageSentPending = true;

        // 管理规则,先拿到每条消息的状态,如果没有就新开
        if (roomData.getmMsgRule() != null) {
            // Rule state exists only when the room has a rule; the tag is created on the first
            // send and kept per room.
            if (tag == null) {
                tag = new TimedTag(new Date());
            }
            if (roomData.getmMsgRule().isUnrepeatable()) {//如果规则不能重复
                //记录当前这条信息
                tag.setTag(body);
            }
            if (roomData.getmMsgRule().getSpeakPeriod() > 0) {//如果设置了禁言
                //当前时间为上次发送时间
                tag.setOwnerId(now.getTime());
            }
            // The tag is stored back by room id so the repeat and wait checks of the next send can
            // find it.
            roomMsgStates.put(roomData.getRoomId(), tag);
            //当前roomid
            String roomId = roomData.getRoomId();
            // lastSendTimes is static, so this per-room time is shared by every presenter instance
            // in the process and outlives this one.
            lastSendTimes.put(roomId, now.getTime());
        }
        //每次输出后都新循环
        startIntervalCheck();
    }

    private Gift getHornConfig() {
        hornConfig = GiftManager.findGift(GiftManager.getHornGiftId());
        if (hornConfig == null) {
            hornConfig = new Gift();
            hornConfig.setPrice(5);
        }
        return hornConfig;
    }

    private void sendPlainBarrage(String msg) {
        // Hands the message to BuyGiftCallback, which RxUtils.execute runs.
        RxUtils.execute(new BuyGiftCallback(this, msg), null);
    }

    private void addIntoComment(String msg) {
        // Builds a local-only type 306 comment with ext 501, plus the vfans 600 item when status
        // is not 5, and the selected bullet, then adds it to the chat display.
        String smileyMsg = SmileyManager.getInstance().convertSmileys(msg, 1).toString();

        BarrageMsg.TextContent gmsg = new BarrageMsg.TextContent();
        gmsg.text = smileyMsg;
        BarrageMsg.MsgExt ext = roomChatManager.createExt(501);
        if (null != roomData.getVfansPrivilegeModel() && roomData.getVfansPrivilegeModel().getStatus() != 5 ) {
            BarrageMsg.ExtItem entry = new BarrageMsg.ExtItem();
            entry.setType(600);
            BarrageMsg.VfansInfo info = new BarrageMsg.VfansInfo();
            info.setVfansLevel(roomData.getVfansPrivilegeModel().getVfansLevel());
            //当前时间超过到期时间则为true
            info.setExpired(System.currentTimeMillis() > (roomData.getVfansPrivilegeModel().getExpireTime() * 1000L));
            info.setMedalName(roomData.getVfansPrivilegeModel().getMedalName());
            entry.setVfansInfo(info);
            ext.getExtList().add(entry);
        }
        BarrageMsg barrageMsg = roomChatManager.buildBarrageMsg(
                306, roomData.getRoomId(),
                roomData.getUid(), null, gmsg, ext, smileyMsg, MyUserInfoManager.getInstance().getVipLevel(),
                MyUserInfoManager.getInstance().isVipFrozen());
        barrageMsg.setBullet(PrivilegeManager.getInstance().getSelectedBullet());
        Logger.logWarnTagged(TAG, "addIntoComment barrageMsg=" + barrageMsg.toString());
        roomChatManager.addBarrage(barrageMsg, true);
    }

    public void hideBarrageViews() {
        // Null checks allow this before the views exist; the comment list goes INVISIBLE, keeping
        // its layout space, while the other views go GONE.
        panelHidden = true;
        if(null != inputText)
            inputText.setVisibility(View.GONE);
        if(null != inputContainer)
            inputContainer.setVisibility(View.GONE);

        if(null != sendButton)
            sendButton.setVisibility(View.GONE);

        if(null != commentView)
            commentView.setVisibility(View.INVISIBLE);

        if(null != barrageBtn)
            barrageBtn.setVisibility(View.GONE);
    }

    public void refreshBarrageVisibility() {
        // Shows the button unless isBarrageAllowed says no, then lets the game input presenter
        // animate.
        if (isBarrageAllowed()) {
            barrageBtn.setVisibility(View.VISIBLE);
        } else {
            barrageBtn.setVisibility(View.GONE);
        }
        if (null != listener) {
            listener.animateShow();
        }
    }

    boolean isBarrageAllowed() {
        // False only for a game room shown in landscape.
        return !roomData.isGameMode() || !activity.isLandscape();
    }

    public void showBarrageViews() {
        // Only shows views; nothing is hidden here when barrages are not allowed.
        panelHidden = false;
        if(null != commentView) {
            if (!roomData.isGameMode() || !activity.isLandscape()) {// 横屏不要弹幕区
                commentView.setVisibility(View.VISIBLE);
            }
        }
        if(null != barrageBtn) {
            if (isBarrageAllowed()) {
                barrageBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    public void onKeyboardHeightChanged(KeyboardEvent keyboardHeight) {
        try {
            // The payload is parsed through its string form; a non-numeric payload is logged and
            // the size update is skipped.
            int newKeyboardHeight = Integer.parseInt(String.valueOf(keyboardHeight.payload));
            boolean forceHide = activity.isPortrait();
            int w = ServiceLocator.getDisplayInfo().getScreenWidth();
            int h = ServiceLocator.getDisplayInfo().getScreenHeight();
            // Example: on a 1080 x 2340 screen the limit is 1080, so outside portrait a reported
            // height of 1200 is ignored and the method returns.
            int softKeyBoardMiniHeight = w >= h ? h : w;
            //非竖屏时键盘高度大于屏幕宽度和高度中较小者的话,直接不处理
            if (!forceHide && newKeyboardHeight > softKeyBoardMiniHeight) {
                return;
            }
            // Updates only while the placeholder is shown and the height changed; the new height
            // is kept even when the flag below stops the resize and the save.
            if (placeHolderView.getVisibility() == View.VISIBLE && placeHolderView.getHeight() != newKeyboardHeight) {
                this.keyboardHeight = newKeyboardHeight;
                if (getFlyBarrageEnabled()) {
                    Logger.logInfo(" keyboardHeight=" + newKeyboardHeight + ", mPlaceHolderView.getHeight()=" + placeHolderView.getHeight());
                    placeHolderView.showPlaceHolder(this.keyboardHeight);
                    giftContinueView.onShowInput();
                    LiveSettings.saveKeyboardHeightFor(this.keyboardHeight, forceHide);
                }
            }
        } catch (NumberFormatException ex) {
            Logger.logMiLiveThrowable(ex);
        }

        // A keyboard height report while the picker is shown switches back to the soft keyboard.
        if (smileyShown) {
            showKeyboardInput();
        }
    }

    /**
     * Keyboard event type 1 dismisses the select popup; selectButton is created by setupInput.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(KeyboardEvent event) {
        if(event.eventType == 1){
            selectButton.dismissPopup();
        }
    }

    public void applyLandscapeLayout() {
        // Game rooms in landscape hide the barrage button, the comment list and the super-level
        // animation, and push the middle area up by 60.67 dp.
        if (roomData.isGameMode()) {
            barrageBtn.setShouldShow(false);
        }
        updateCounterAsync(false);
        placeHolderView.setOrient(true);
        giftContinueView.setOrient(true);

        if (commentView != null) {
            commentView.setExpanded(true);
            if (roomData.isGameMode()) {
                commentView.setVisibility(View.GONE);
            }
        }
        flyBarrageView.setLandscape(true);
        Logger.logWarnTagged(TAG, "MODE is " + roomData.isGameMode() + " mMiddleBottomArea is " + middleBottomArea);
        if (roomData.isGameMode()){
            if (null == middleBottomArea) {
                middleBottomArea = (RelativeLayout) superLevelAnimView.getParent();
            }
            Logger.logWarnTagged(TAG, "mMyRoomData.isGameMode() && mMiddleBottomArea != null");
            RelativeLayout.LayoutParams layoutParams;
            // New params replace any earlier rules, so the portrait ABOVE rule is dropped here.
            layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, ServiceLocator.getDisplayInfo().dpToPx(60.67f));
            middleBottomArea.setLayoutParams(layoutParams);

            superLevelAnimView.setVisibility(View.GONE);
        }

        if (selectButton != null) {
            // 横竖屏时隐藏选择弹窗
            selectButton.hidePopup();
        }
    }

    public void applyPortraitLayout() {
        // Portrait undoes the landscape layout: a 6.67 dp margin with the middle area above the
        // input container, made visible again.
        if (roomData.isGameMode()) {
            barrageBtn.setShouldShow(true);
        }
        updateCounterAsync(true);
        placeHolderView.setOrient(false);
        giftContinueView.setOrient(false);

        if (commentView != null) {
            commentView.setExpanded(false);
            if (roomData.isGameMode()) {
                commentView.setVisibility(View.VISIBLE);
            }
        }
        flyBarrageView.setLandscape(false);
        Logger.logWarnTagged(TAG, "MODE is " + roomData.isGameMode() + " mMiddleBottomArea is " + middleBottomArea);
        if (roomData.isGameMode()){
            if (null == middleBottomArea) {
                middleBottomArea = (RelativeLayout) superLevelAnimView.getParent();
            }
            Logger.logWarnTagged(TAG, "mMyRoomData.isGameMode() && mMiddleBottomArea != null");
            RelativeLayout.LayoutParams layoutParams;
            layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, ServiceLocator.getDisplayInfo().dpToPx(6.67f));
            layoutParams.addRule(RelativeLayout.ABOVE, R.id.input_container);
            middleBottomArea.setLayoutParams(layoutParams);
            middleBottomArea.setVisibility(View.VISIBLE);
        }

        if (selectButton != null) {
            // 竖屏时隐藏选择弹窗
            selectButton.hidePopup();
        }
    }

    /**
     * Adds the posted value as extra right margin on the comment list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WatchEvents.IntValueEvent event) {
        if (null != event) {
            commentView.setExtraRightMargin(event.getValue());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.BarrageBtnRefreshEvent event) {
        barrageBtn.updateState(true);
    }

    public boolean isInputVisible() {
        return null != inputText && inputText.getVisibility() == View.VISIBLE;
    }

    public void updateCountersFrom(GetRoomAttachmentRsp rsp) {
        if (rsp.hasCounter()) {
            flyBarrageUsed = rsp.getCounter().getCounter();
            flyBarrageLimit = rsp.getCounter().getMax();
            // Fly barrage stays available unless used exactly equals the maximum.
            if (flyBarrageLimit - flyBarrageUsed == 0) {
                flyBarrageAvailable = false;
            } else {
                flyBarrageAvailable = true;
            }
        }
        if (rsp.hasVipCounter()) {
            vipHornUsed = rsp.getVipCounter().getCounter();
            vipHornLimit = rsp.getVipCounter().getMax();
        } else {
            vipHornUsed = 0;
            vipHornLimit = 0;
        }
        if (rsp.hasVfansCounter()) {
            roomData.setHasSendFlyBarrageTimes(rsp.getVfansCounter().getCounter());
            roomData.setMaxCanSendFlyBarrageTimes(rsp.getVfansCounter().getMax());
        } else {
            roomData.setHasSendFlyBarrageTimes(0);
            roomData.setMaxCanSendFlyBarrageTimes(0);
        }
    }

    public void updateSentCounters(int vipCounter, int normalCounter) {
        // Integer.MAX_VALUE marks a counter as missing; the update runs only after a send and when
        // at least one counter is real.
        if (!barrageSentPending || (vipCounter == Integer.MAX_VALUE && normalCounter == Integer.MAX_VALUE))
            return;
        barrageSentPending = false;
        // Latches before the new count is applied. Example: limit 3 and used 2 latch true; a
        // vipCounter of 3 then leaves 0 in horn mode, so the spent toast shows once.
        if (vipHornLimit - vipHornUsed > 0) hornWasAvailable = true;
        if (vipCounter != Integer.MAX_VALUE)
            vipHornUsed = vipCounter;
        if (normalCounter != Integer.MAX_VALUE)
            roomData.setHasSendFlyBarrageTimes(normalCounter);
        if (vipHornLimit - vipHornUsed == 0 && hornWasAvailable && selectButton.getCurrentState() == 2) {
            hornWasAvailable = false;
            if (roomData.getVfansPrivilegeModel() != null && roomData.getVfansPrivilegeModel().hasHornPrivilege()
                    && roomData.getVfansPrivilegeModel().getMaxHornTimes() - roomData.getVfansPrivilegeModel().getUsedHornTimes() == 0
                    && selectButton.getCurrentState() == 2) {
                ServiceLocator.getToastUtil().showToast(activity.getString(R.string.horn_coast_hint));
            } else {
                ServiceLocator.getToastUtil().showToast(activity.getString(R.string.horn_coast_hint));
            }
        }

        // Rewrites the hint from the new counts.
        refreshInputState();
    }

    /**
     * 用于特殊情况下隐藏弹幕按钮
     */
    public void setBarrageVisibility(int visibility) {
        // Sets the barrage button's visibility directly, without the game-landscape check.
        barrageBtn.setVisibility(visibility);

    }

    public LinearLayout getAddShopPushArea() {
        return addShopPushArea;
    }

    public LiveCommentView getCommentView() {
        return commentView;
    }

    public RelativeLayout getContentLayout() {
        // The inflated root; it is null until initBarrageViews has run.
        return inflatedView;
    }

    public GiftContinueViewGroup getGiftContinueView() {
        return giftContinueView;
    }

    public FlyBarrageViewGroup getFlyBarrageView() {
        return flyBarrageView;
    }

    public SuperLevelUserBarrageAnimView getSuperLevelAnimView() {
        return superLevelAnimView;
    }

    public SpecialLevelAnimPlayView getSpecialLevelAnimView() {
        return specialLevelAnimView;
    }

    void saveInputDraft(@NonNull String msg, long at) {
        // Before setupInput there is no helper, and the draft is dropped.
        if (inputHelper != null) {
            inputHelper.addMention(msg, at);
        }
    }

    /**
     * 每秒重新检查一次发送间隔
     */
    private class IntervalChecker implements Runnable {
        /**
         * Reposts itself one second ahead before checking; checkSendInterval removes that repost
         * when the wait ends, and a null handler after onDestroy stops the loop.
         */
        @Override
        public void run() {
            if (handler != null) {
                handler.postDelayed(intervalChecker, 1000);
                checkSendInterval();
            }
        }
    }
}
