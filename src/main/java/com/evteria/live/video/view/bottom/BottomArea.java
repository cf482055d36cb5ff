/*
 * Hosts a live room's bottom button bar, an overlay panel container and a rotate button in one
 * RelativeLayout, and keeps them in step. setupBottomArea must run first: it builds the bar,
 * container and callback from a BottomViewFactory, cross-wires each view's listener with the
 * other, and starts the unread-count load; onUnreadCountLoaded is the listener method handed to
 * that presenter. Most later methods dereference the bar or container without a null check. The
 * rotate button's visibility is recomputed from four inputs (shown, force-hidden, bottom hidden,
 * bar visible) whenever one changes. Speedy-gift fields carry the fast-send gift id and jump
 * scheme between updateFastSendWidget, setBottomHidden and trySendSpeedyGift, and EventBus
 * registration follows window attachment.
 */
package com.evteria.live.video.view.bottom;

import com.evteria.live.video.presenter.DialogPresenter;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.blankj.utilcode.util.SizeUtils;
import com.common.log.Logger;
import com.common.mvp.LifecycleListener;
import com.common.utils.ServiceLocator;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.mi.live.data.user.User;
import com.mi.live.presentation.presenters.SharePresenter;
import com.evteria.live.dao.Gift;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.gift.play.GiftManager;
import com.evteria.live.listener.ResultCallback;
import com.evteria.live.main.R;
import com.evteria.live.statistics.LiveStatistics;
import com.evteria.live.utils.MethodCallCache;
import com.evteria.live.video.BaseLiveActivity;
import com.evteria.live.video.view.BottomPanelContainer;
import com.evteria.live.video.view.NotifyTopView;
import com.evteria.live.video.view.bottom.model.PanelItem;
import com.evteria.live.video.view.bottom.model.Span;
import com.evteria.live.video.view.bottom.button.ControlContracts;
import com.evteria.live.video.view.bottom.button.PlusControlBtnView;
import com.evteria.live.video.view.bottom.factory.PanelFactory;
import com.evteria.live.video.view.bottom.presenter.BottomAreaPresenter;
import com.evteria.live.video.view.bottom.panel.SharePanel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 组合buttonView和panelView，并且控制它们之间的统一交互
 */
public class BottomArea extends RelativeLayout implements BottomAreaPresenter.UnreadCountListener {
    private static final String TAG = "BottomArea";

    /**
     * Comes from the factory in setupBottomArea; onClick dereferences it without a check, while
     * the close-event handler skips the call when it is still null.
     */
    private BottomAreaCallback callback;

    private BaseBottomButtonView baseBottomButtonView;

    private BottomPanelContainer bottomPanelContainer;

    /**
     * Built with this view as its UnreadCountListener, so the counts it loads arrive in
     * onUnreadCountLoaded.
     */
    private final BottomAreaPresenter presenter = new BottomAreaPresenter(this);

    /**
     * Set by setBottomHidden; one of the four inputs of updateRotateBtnVisibility.
     */
    private boolean bottomHidden = false;

    private NotifyTopView notifyTopView;

    View rotateBtn;

    /**
     * rotateBtnShown follows showRotateBtn and hideRotateBtn; the force-hide flag below overrides
     * it and is shared by setInputShown, setRecordMode and setBottomVisible, so the latest of
     * those calls decides it.
     */
    private boolean rotateBtnShown;
    private boolean forceHideRotateBtn;

    private MusicVolumeListener musicVolumeListener;

    /**
     * 手机端接受推荐的礼物,快速送礼功能
     */
    private int speedyGiftId = -1;
    private String speedyGiftJumpScheme;
    /**
     * Above 0 this freezes the id and scheme: updateFastSendWidget returns early until
     * setSpeedyGiftStatus brings it back to 0 or below.
     */
    private int speedyGiftStatus;

    /**
     * Keyed by the clicked view's id; onClick drops a click that checkOncePerMethod reports as a
     * repeat for that id.
     */
    private MethodCallCache clickDebouncer = new MethodCallCache();

    protected RoomBaseDataModel roomBaseDataModel;
    private boolean statisticsEnabled;

    public BottomArea(Context context) {
        this(context, null);
    }

    public BottomArea(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomArea(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    public int getSpeedyGift() {
        return speedyGiftId;
    }

    public String getSpeedyGiftJumpScheme() {
        return speedyGiftJumpScheme;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The isRegistered check keeps a second attach from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Runs from every constructor, before setupBottomArea, so the bar and panel container don't
     * exist yet; only the inflated rotate button and the notify view are in place here.
     */
    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.live_bottom_area, this);
        rotateBtn = findViewById(R.id.portrait_rotate_btn);
        this.findViewById(R.id.portrait_rotate_btn).setOnClickListener(new BottomAreaClickListener(this));
        statisticsEnabled = true;
        addView(createNotifyTopView());
    }

    private View createNotifyTopView() {
        notifyTopView = new NotifyTopView(getContext());
        // 260 dp wide and centred horizontally; with no vertical rule it sits at the top of this
        // layout.
        LayoutParams lp = new LayoutParams(SizeUtils.dp2px(260f), LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_HORIZONTAL);
        notifyTopView.setLayoutParams(lp);
        return notifyTopView;
    }

    public void setRoomBaseDataModel(RoomBaseDataModel model) {
        roomBaseDataModel = model;
        notifyTopView.setRoomBaseDate(roomBaseDataModel);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread; ignored until setupBottomArea has set the callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.CloseBottomAreaEvent event) {
        if (callback != null) {
            callback.closeBottomArea();
        }
    }

    public void setMusicVolumePanel(MusicVolumeListener listener) {
        musicVolumeListener = listener;
    }

    final public BaseBottomButtonView getBaseBottomButtonView() {
        return baseBottomButtonView;
    }

    final public BottomPanelContainer getBottomPanelContainer() {
        return bottomPanelContainer;
    }

    public View getRotateBtn() {
        return rotateBtn;
    }

    void onClick(View view) {
        int id = view.getId();
        if (clickDebouncer.checkOncePerMethod(id)) {
            return;
        }

        if (id == R.id.close_btn) {
            callback.closeBottomArea();
        } else if (id == R.id.portrait_rotate_btn) {
            callback.onRotateClicked();
        }
    }

    /**
     * Must be called before most other methods; it creates the bar, the panel container and the
     * callback from the factory and wires them together.
     */
    public void setupBottomArea(@NonNull BottomViewFactory factory) {
        // 底bar
        baseBottomButtonView = factory.createButtonView(getContext());
        LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        // The bar gets 6.66 dp left and 10 dp right padding and is pinned to the bottom by the
        // rule above.
        baseBottomButtonView.setPadding(ServiceLocator.getDisplayInfo().dpToPx(6.66f), 0, ServiceLocator.getDisplayInfo().dpToPx(10f), 0);
        addView(baseBottomButtonView, lp);

        // 底部面板
        bottomPanelContainer = new BottomPanelContainer(getContext());
        // The container fills the whole area; bringToFront below moves it to the end of the child
        // list so it draws above the bar, the rotate button and the notify view.
        addView(bottomPanelContainer, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // 面板callback
        callback = factory.createCallback();
        // 配置按钮响应、面板
        baseBottomButtonView.setStatusListener(factory.createButtonListener(bottomPanelContainer));
        bottomPanelContainer.setOnPanelStatusListener(factory.createPanelListener(baseBottomButtonView));
        bottomPanelContainer.setPanelFactory(factory.createPanelFactory());
        bottomPanelContainer.bringToFront();
        // presenter的初始化
        presenter.loadUnreadCount();

        // Only bars that provide a plus control get the factory's plus-control listener.
        ControlContracts.PlusControl control = baseBottomButtonView.getPlusControlView();
        if (control != null) {
            control.setOnControlStatusListener(factory.createPlusControlListener());
        }
    }

    private void updateRotateBtnVisibility() {
        // Visible only when all four hold, e.g. shown true, forced false, hidden false and bar
        // VISIBLE; the same flags with the bar INVISIBLE (hideBottomViewKeepSpace(true)) give
        // GONE.
        boolean isRotateBtnVisible = rotateBtnShown && !forceHideRotateBtn && !bottomHidden && baseBottomButtonView.getVisibility() == View.VISIBLE;
        Logger.logWarnTagged(TAG, "showPortraitRotateIfNeed ROTATE_BTN visibility " + isRotateBtnVisible);
        rotateBtn.setVisibility(isRotateBtnVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * 隐藏底部相关的视图
     *
     * @param hidden true 隐藏；false 不隐藏
     */
    public void setBottomHidden(boolean hidden) {
        // The hidden flag goes to the bar's setLandscape and to the container before the rotate
        // button is recomputed.
        bottomHidden = hidden;
        baseBottomButtonView.setLandscape(bottomHidden);
        bottomPanelContainer.setBottomHidden(bottomHidden);
        updateRotateBtnVisibility();
        // With no speedy gift, meaning an id at or below 0 (it starts at -1) and an empty scheme,
        // the fast-send button is removed; nothing here makes it visible again.
        if (getSpeedyGift() <= 0 && TextUtils.isEmpty(getSpeedyGiftJumpScheme())) {
            if (baseBottomButtonView.getFastSendBtn() != null) {
                baseBottomButtonView.getFastSendBtn().setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onUnreadCountLoaded(long cnt) {
        Logger.logVerboseTagged(TAG, "onMsgUnreadFetched cnt=" + cnt);
        if (baseBottomButtonView != null) {
            baseBottomButtonView.setMsgUnreadCnt((int) cnt);
        }
        if (bottomPanelContainer != null) {
            bottomPanelContainer.setMsgUnreadCnt((int) cnt);
        }
    }

    public void setTaskDone(boolean isDone) {
        if (baseBottomButtonView != null) {
            baseBottomButtonView.setTaskDone(isDone);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        if (baseBottomButtonView != null) {
            Logger.logWarnTagged(TAG, "setVisibility visibility=" + (visibility == View.VISIBLE));
            baseBottomButtonView.setVisibility(visibility);
            updateRotateBtnVisibility();
            if (visibility == GONE && bottomPanelContainer != null) {
                bottomPanelContainer.resetPanels();
            }
        }
    }

    @Override
    public float getTranslationX() {
        if (baseBottomButtonView != null) {
            return baseBottomButtonView.getTranslationX();
        }
        return super.getTranslationX();
    }

    @Override
    public void setTranslationX(float translationX) {
        if (baseBottomButtonView != null) {
            baseBottomButtonView.setTranslationX(translationX);
            rotateBtn.setTranslationX(translationX);
        }
    }

    public void showRotateBtn(int rotateBtnBottomMargin) {
        Logger.logWarnTagged(TAG, "showRotateBtn ROTATE_BTN rotateBtnBottomMargin " + rotateBtnBottomMargin);
        rotateBtnShown = true;
        // The cast holds because the rotate button was inflated into this RelativeLayout.
        LayoutParams mLayoutParams = (LayoutParams) rotateBtn.getLayoutParams();
        mLayoutParams.bottomMargin = rotateBtnBottomMargin;
        rotateBtn.setLayoutParams(mLayoutParams);

        updateRotateBtnVisibility();
        // 5 goes to setButtonAlpha, the call BottomButtonView.showButton delegates to;
        // hideRotateBtn passes 5 to setMsgUnreadState, the hideButton path.
        baseBottomButtonView.setButtonAlpha(5);
    }

    public void hideRotateBtn() {
        Logger.logWarnTagged(TAG, "hideRotateBtn");
        rotateBtnShown = false;
        // Sets GONE directly rather than through updateRotateBtnVisibility; with rotateBtnShown
        // false the recompute would give GONE anyway.
        rotateBtn.setVisibility(View.GONE);
        baseBottomButtonView.setMsgUnreadState(5);
    }

    public void forceHideRotateBtn(boolean isForceHide) {
        Logger.logWarnTagged(TAG, "forceHideRotateBtn isForceHide=" + isForceHide);
        // Only a change triggers a recompute, so repeating the same value does nothing.
        if (forceHideRotateBtn != isForceHide) {
            forceHideRotateBtn = isForceHide;
            updateRotateBtnVisibility();
        }
    }

    /**
     * The chat input takes the place of the button bar; the bar keeps its space.
     */
    public void hideButtons() {
        hideBottomViewKeepSpace(true);
    }

    /**
     * While the chat input is open the rotate button stays hidden.
     */
    public void setInputShown(boolean shown) {
        forceHideRotateBtn(shown);
    }

    public void showBottomView() {
        Logger.logWarnTagged(TAG, "showBottomView");
        baseBottomButtonView.setVisibility(View.VISIBLE);
        updateRotateBtnVisibility();
    }

    public void hideBottomViewKeepSpace(boolean isKeep) {
        Logger.logWarnTagged(TAG, "hideBottomView invisible=" + isKeep);
        baseBottomButtonView.setVisibility(isKeep ? View.INVISIBLE : View.GONE);
        updateRotateBtnVisibility();
    }

    public void hideBottomView() {
        Logger.logWarnTagged(TAG, "hideBottomView");
        baseBottomButtonView.setVisibility(View.GONE);
        updateRotateBtnVisibility();
    }

    /**
     * The bottom area is expanded while no panel covers its button bar.
     */
    public boolean isExpanded() {
        // True when the container reports every panel hidden; isPanelClosed gives the same answer
        // and isPanelShowing the opposite.
        return bottomPanelContainer.areAllPanelsHidden();
    }

    /**
     * A touch on the screen folds the open panels away (a record panel stays), so the button bar
     * is back.
     */
    public void expand() {
        bottomPanelContainer.onScreenTouch();
    }

    /**
     * While the screen is recorded the rotate button stays out of the picture; afterwards it
     * follows its other inputs again.
     */
    public void setRecordMode(boolean recording) {
        forceHideRotateBtn(recording);
    }

    /**
     * 判断当前是否有面板显示
     */
    public boolean isPanelShowing() {
        return !bottomPanelContainer.areAllPanelsHidden();
    }

    public void hidePanel() {
        bottomPanelContainer.resetPanels();
        // Both panel-closing paths also tell the music-volume listener, if one is set, that its
        // panel is off.
        if (musicVolumeListener != null) {
            musicVolumeListener.onMusicVolumeToggle(false);
        }
    }

    public void hideAllPanels() {
        bottomPanelContainer.hideAllPanelsNow();
        if (musicVolumeListener != null) {
            musicVolumeListener.onMusicVolumeToggle(false);
        }
    }

    public void showLiveButtons() {
        // setButtonAlpha is the show path and setMsgUnreadState the hide path (see showButton and
        // hideButton): this shows 10 and 11 and hides 5, 17, 3, 0, 25 and 26, and hideLiveButtons
        // flips each of them.
        baseBottomButtonView.setButtonAlpha(10);
        baseBottomButtonView.setButtonAlpha(11);
        baseBottomButtonView.setMsgUnreadState(5);
        baseBottomButtonView.setMsgUnreadState(17);
        baseBottomButtonView.setMsgUnreadState(3);
        baseBottomButtonView.setMsgUnreadState(0);
        baseBottomButtonView.setMsgUnreadState(25);
        baseBottomButtonView.setMsgUnreadState(26);
    }

    public boolean isPanelClosed() {
        return !isPanelShowing();
    }

    public void closePanel() {
        hidePanel();
    }

    public void setUnreadCount(long cnt) {
        onUnreadCountLoaded(cnt);
    }

    public void setRotateBtnMargin(int rotateBtnBottomMargin) {
        showRotateBtn(rotateBtnBottomMargin);
    }

    /**
     * While the screen is recorded the bottom keeps the rotate button out of the picture.
     */
    public void setBottomVisible(boolean recording) {
        setRecordMode(recording);
    }

    /**
     * Lifts the button bar, e.g. above the player's rotate button.
     */
    public void setBottomMargin(int bottomMargin) {
        // Ignored when the parent's layout params carry no margins; requestLayout applies the new
        // margin.
        if (getLayoutParams() instanceof MarginLayoutParams) {
            ((MarginLayoutParams) getLayoutParams()).bottomMargin = bottomMargin;
            requestLayout();
        }
    }

    public void resetBottomMargin() {
        setBottomMargin(0);
    }

    /**
     * Enables or disables the record button (type 11); a non-empty hint tells the user why.
     */
    public void setRecordState(boolean enabled, String hint) {
        baseBottomButtonView.setButtonEnabled(11, enabled);
        if (!TextUtils.isEmpty(hint)) {
            // The toast appears whether or not the enabled state actually changed.
            Toast.makeText(getContext(), hint, Toast.LENGTH_SHORT).show();
        }
    }

    private final Runnable hideBottomRunnable = new Runnable() {
        @Override
        public void run() {
            // Hides the bar only while no panel is open, keeping its space so nothing shifts; with
            // a panel open this run does nothing.
            if (isExpanded()) {
                hideBottomViewKeepSpace(true);
            }
        }
    };

    /**
     * Shows the button bar again and hides it after 3 s without touches.
     */
    public void resetHideTimer() {
        // Removing the pending run first leaves at most one scheduled: calls at 0 s and 2 s hide
        // the bar at 5 s.
        removeCallbacks(hideBottomRunnable);
        showBottomView();
        postDelayed(hideBottomRunnable, 3000L);
    }

    /**
     * Lays the buttons out again for the current orientation.
     */
    public void refresh() {
        baseBottomButtonView.layoutButtons(baseBottomButtonView.isRotating());
        updateRotateBtnVisibility();
    }

    public void hideLiveButtons() {
        baseBottomButtonView.setMsgUnreadState(10);
        baseBottomButtonView.setButtonAlpha(5);
        baseBottomButtonView.setButtonAlpha(26);
        baseBottomButtonView.setMsgUnreadState(11);
        baseBottomButtonView.setButtonAlpha(17);
        baseBottomButtonView.setButtonAlpha(3);
        baseBottomButtonView.setButtonAlpha(0);
        baseBottomButtonView.setButtonAlpha(25);
    }

    public boolean trySendSpeedyGift() {
        // Sends only when a scheme is stored. The send passes a null scheme to
        // updateFastSendWidget, which stores it unless the status is above 0, so a second call
        // returns false until a new scheme arrives.
        if (!TextUtils.isEmpty(speedyGiftJumpScheme)) {
            sendSpeedyGift(null, null, speedyGiftId);

            return true;
        }
        return false;
    }

    public void setSpeedyGiftStatus(int status) {
        speedyGiftStatus = status;
    }

    public void sendSpeedyGift(String giftWidgetImgUrl, String giftWidgetJumpScheme, int speedyGiftId) {
        // The event is posted before the widget update and whatever that update then does.
        EventBus.getDefault().post(new EventClass.SpeedyGiftSendEvent());
        updateFastSendWidget(giftWidgetImgUrl, giftWidgetJumpScheme, speedyGiftId, null);
    }

    public void updateFastSendWidget(final String giftWidgetImgUrl, final String giftWidgetJumpScheme, final int speedyGiftId, Span speedyGiftData) {
        Logger.logVerboseTagged(TAG,
                "giftWidget imgUrl = " + giftWidgetImgUrl +
                        " giftWidgetJumpScheme = " + giftWidgetJumpScheme +
                        " speedyGiftId" + speedyGiftId +
                        " speedyGiftData " + speedyGiftData +
                        " speedystatus " + this.speedyGiftStatus);

        // After the negation btnIsGone is true when button 10 has no view or is GONE; it is passed
        // to showImage with every gift image.
        boolean btnIsGone = baseBottomButtonView.getBtnView(10) != null && baseBottomButtonView.getBtnView(10).getVisibility() != View.GONE;
        btnIsGone = !btnIsGone;

        // Logging runs before this check; once span data has set the status to 100, every later
        // update is skipped until setSpeedyGiftStatus lowers it.
        if (speedyGiftStatus > 0) {
            return;
        }

        // Stored before the fast-send view check, so the id and scheme change even when the bar
        // has no fast-send button.
        this.speedyGiftJumpScheme = giftWidgetJumpScheme;
        this.speedyGiftId = speedyGiftId;
        WatchFastSendView watchFastSendView = baseBottomButtonView.getFastSendBtn();
        if (watchFastSendView == null) {
            return;
        }

        // With span data the counts and gift picture are set and the status becomes 100; the image
        // step below still runs once more for this same update.
        if (speedyGiftData != null) {
            // The counts come from the span: how many are owned out of how many.
            watchFastSendView.setGiftCounts(speedyGiftId, speedyGiftData.ownedCount, speedyGiftData.totalCount);

            Gift gift = GiftManager.getGiftById(this.speedyGiftId);
            if (gift != null) {
                watchFastSendView.showImage(gift.getPicture(), btnIsGone);
            } else {
                watchFastSendView.showImage("", false);
            }

            speedyGiftStatus = 100;
        } else if (speedyGiftStatus < 100) {
            watchFastSendView.setGiftCounts(-1, 0, 0);
        }

        // A non-empty widget image URL wins over the gift's picture and is the only case recorded
        // in statistics; an unknown gift id gets an empty image with false.
        if (!TextUtils.isEmpty(giftWidgetImgUrl)) {
            reportSpeedyGiftStatistic();

            watchFastSendView.showImage(giftWidgetImgUrl, btnIsGone);
        } else {
            Gift gift = GiftManager.getGiftById(this.speedyGiftId);
            if (gift != null) {
                watchFastSendView.showImage(gift.getPicture(), btnIsGone);
            } else {
                watchFastSendView.showImage("", false);
            }
        }
    }

    private void reportSpeedyGiftStatistic() {
        // statisticsEnabled is set true in initView.
        if (statisticsEnabled) {
            LiveStatistics.getInstance().recordType(22);
        }
    }

    public void updateButtonState(int type, int value, int appear) {
        baseBottomButtonView.setOnlineBoxState(type, value, appear);
    }

    public interface MusicVolumeListener {
        void onMusicVolumeToggle(boolean isShown);
    }

    /**
     * Caller callback
     */
    public interface BottomAreaCallback {
        void closeBottomArea();

        void showBottomPanel();

        void hideBottomPanel();

        boolean isPortrait();

        void onRotateClicked();

        void setHiddenState(boolean isHidden);

        void setBottomTaskDone(boolean isTaskDone);

        String getRoomId();

        SharePanel.ShareListener getPanelStatus();
    }

    /**
     * Presenter callback
     */
    public interface BottomAreaDataProvider {
        boolean isLiving();

        void onStartLive();

        void setMicMuted(boolean isMute);

        void setCameraEnabled(boolean on);

        void setPlayerEnabled(boolean on);

        BaseLiveActivity getLiveActivity();

        ResultCallback getLiveListener();

        PanelItem getPlusMenuProvider();

        String getLiveRoomId();

        ShareHelper getLiveInfo();

        RoomBaseDataModel getRoomBaseData();

        SharePresenter getLiveStatusManager();

        String getShareUrl();

        User getCurrentUser();

        @NonNull
        BottomButtonView getBottomViewCallback();

        @NonNull
        BottomPanelView getBottomPanelFactory();
    }

    public interface BottomPanelView extends LifecycleListener {
        boolean isPanelVisible(int panelId);

        void hideAllPanelsNow();

        void resetPanels();

        void setGiftPanelShown(boolean isShown);

        void setPanelSliding(boolean isShown);

        void setMusicPanelShown(boolean visible);

        void setClickableState(boolean isClickable);

        void setPanelEnabled(boolean flag);

        void setInteractive(boolean isInteractive);
    }

    public interface BottomButtonView extends LifecycleListener {
        void setMsgUnreadState(int state);

        void setButtonSelected(int state, boolean isSelected);

        void setButtonAlpha(int state);

        void setPortraitEnabled(boolean isEnable);

        boolean isRotating();

        WatchFastSendView getFastSendBtn();

        boolean getBottomButtonViewVisible();

        ControlContracts.PlusControl getPlusControlView();

        int getMsgUnreadCnt();

        void setRotateVisible(boolean isRotateVisible);

        int getFastSendLayout(boolean isVisible, boolean isLandscape);

        default void showButton(int btnId) {
            setButtonAlpha(btnId);
        }

        default void hideButton(int btnId) {
            setMsgUnreadState(btnId);
        }

        /**
         * Button 1 is the hidden-state button; its selection follows the hidden state.
         */
        default void updateHiddenState(boolean hidden) {
            setButtonSelected(1, hidden);
        }
    }

    /**
     * 用于创建各种类
     */
    public interface BottomViewFactory {
        /**
         * setupBottomArea calls these once each, in this order: button view, callback, button
         * listener, panel listener, panel factory, and the plus-control listener only if the bar
         * has a plus control.
         */
        BaseBottomButtonView createButtonView(Context context);

        BottomAreaCallback createCallback();

        ButtonStatusListener createButtonListener(@NonNull BottomPanelView panelView);

        PanelStatusListener createPanelListener(@NonNull BottomButtonView buttonView);

        PanelFactory createPanelFactory();

        PlusControlBtnView.ControlStatusListener createPlusControlListener();
    }

    /**
     * Abstract base for the bar's listener; it maps button events onto the panel view and area
     * callback it was built with.
     */
    public static abstract class ButtonStatusListener implements BaseBottomButtonView.StatusListener {
        protected final BottomPanelView panelView;
        protected final BottomAreaCallback callback;

        public ButtonStatusListener(
                @NonNull BottomPanelView panelView,
                @NonNull BottomAreaCallback callback
        ) {
            this.panelView = panelView;
            this.callback = callback;
        }

        @Override
        public void onLayoutChanged() {
            Logger.logWarnTagged("BottomButtonStatusListener", "onButtonMeasured");
            // Any layout change of the bar closes every panel at once before the callback is told
            // to show the bottom panel.
            panelView.hideAllPanelsNow();
            callback.showBottomPanel();
        }

        @Override
        public void onButtonClicked(int btnNo) {
            Logger.logVerboseTagged("BottomButtonStatusListener", "onButtonClick btnType=" + btnNo);
            // Only button 5 is handled here; it reaches the same onRotateClicked as the rotate
            // button in onClick.
            if (btnNo == 5) {
                callback.onRotateClicked();
            }
        }

        @Override
        public void onButtonSelected(int btnNo, boolean isSelected) {
            Logger.logVerboseTagged("BottomButtonStatusListener", "onButtonSelect btnType=" + btnNo + ", isSelected=" + isSelected);
            // Button 1 drives the hidden state; button 0 sets panel sliding, hides the bottom
            // panel and posts a BottomButtonSelectEvent with false whatever isSelected is; other
            // numbers are ignored.
            switch (btnNo) {
                case 1:
                    callback.setHiddenState(isSelected);
                    break;
                case 0:
                    panelView.setPanelSliding(isSelected);
                    callback.hideBottomPanel();
                    EventBus.getDefault().post(new EventClass.BottomButtonSelectEvent(false));
                    break;
            }
        }
    }

    public static abstract class PanelStatusListener implements BottomPanelContainer.PanelActionListener {
        protected final BottomButtonView buttonView;
        protected final BottomAreaCallback callback;

        public PanelStatusListener(
                @NonNull BottomButtonView buttonView,
                @NonNull BottomAreaCallback callback
        ) {
            this.buttonView = buttonView;
            this.callback = callback;
        }

        @Override
        public void setPanelEnabled(int panelId, boolean isShowing) {
            Logger.logVerboseTagged("BottomPanelStatusListener", "onVisibility panelType=" + panelId + ", isShow=" + isShowing);
            // Panel 1's visibility is mirrored onto button 0's selection, pairing with case 0 in
            // ButtonStatusListener; only the showing side also hides the bottom panel.
            if (panelId == 1) {
                buttonView.setButtonSelected(0, isShowing);
                if (isShowing) {
                    callback.hideBottomPanel();
                }
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends BottomPanel.BottomPanelCallback> T createPanel(int panelId) {
            Logger.logVerboseTagged("BottomPanelStatusListener", "queryStatusListener panelType=" + panelId);
            switch (panelId) {
                case 1:
                    // Unchecked cast: the caller's T must fit SharePanel.ShareListener or the
                    // caller gets a ClassCastException; every other panel id yields null.
                    return (T) callback.getPanelStatus();
            }
            return null;
        }
    }

    /** The room's PK push presenter, kept for the link and PK state this view shows. */
    private DialogPresenter dataSource;

    public void setDataSource(DialogPresenter dataSource) {
        this.dataSource = dataSource;
    }
}
