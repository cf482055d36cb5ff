/*
 * Hosts the bottom panels in an array indexed by panel id, builds each one on first open and keeps
 * at most one open by hiding the rest before a show. Each BottomArea.BottomPanelView setter opens
 * or closes one slot: slots 1 to 5 are built by the PanelFactory and slot 6 directly. The
 * container keeps the orientation and the lottery and sound-effect flags, passes them into panel
 * creation and pushes later changes to built panels. It listens on EventBus between onAttach and
 * onDetach. The factory receives the listener present when setPanelFactory runs, so
 * setOnPanelStatusListener should come first.
 */
package com.evteria.live.video.view;

import android.content.Context;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.lottery.manager.LotteryManager;
import com.evteria.live.statistics.event.params.TrackParams;
import com.evteria.live.video.view.bottom.BottomArea;
import com.evteria.live.video.view.bottom.BottomPanel;
import com.evteria.live.video.view.bottom.beauty.constants.StatEvents;
import com.evteria.live.video.view.bottom.factory.PanelFactory;
import com.evteria.live.video.view.bottom.panel.MorePanel;
import com.evteria.live.video.view.bottom.panel.PlusPanel;
import com.xiaomi.businesslib.statistic.TrackController;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 通用底部面板容器
 */
public class BottomPanelContainer extends RelativeLayout implements BottomArea.BottomPanelView {
    // 底部面板控制器，下标：1分享，2设置，3美颜，4加号，5更多，6录屏
    private final BottomPanel[] mPanels = new BottomPanel[8];
    /**
     * While null, slots 1 to 5 are never built and requests to open them do nothing.
     */
    private PanelFactory mPanelFactory;

    public BottomPanelContainer(Context context) {
        super(context);
    }

    public BottomPanelContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomPanelContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Only assigned here and only passed to createOptionPanel.
     */
    private boolean mHasTurnTable = false;
    /**
     * Starts from LotteryManager when the view is constructed; setLotteryEnabled and
     * setForbiddenShowLottery change it later.
     */
    private boolean mCanLottery = LotteryManager.isLotteryAllowed();
    private boolean mCanSoundEffect;

    /**
     * 设置是否可以抽奖
     */
    public void setLotteryEnabled(boolean isLotteryEnabled) {
        // Stored for a plus panel built later and pushed at once to an existing one, which must be
        // a PlusPanel.
        mCanLottery = isLotteryEnabled;
        if (mPanels[4] != null) {
            ((PlusPanel) mPanels[4]).setLotteryVisible(mCanLottery);
        }
    }

    // 聊聊消息的未读数
    public void setMsgUnreadCnt(int msgUnreadCount) {
        // Slot 5 must hold a MorePanel; before it is built the count is not stored anywhere.
        if (mPanels[5] != null) {
            ((MorePanel) mPanels[5]).setMsgUnreadCount(msgUnreadCount);
        }
    }

    /**
     * Both this and setPanelState forward to the plus panel only, and do nothing before it is
     * built.
     */
    public void setPanelText(int position, @StringRes int stringId) {
        if (mPanels[4] != null) {
            ((PlusPanel) mPanels[4]).setItemTitle(position, stringId);
        }
    }

    public void setPanelState(int position, boolean isEnable) {
        if (mPanels[4] != null) {
            ((PlusPanel) mPanels[4]).setItemEnabled(position, isEnable);
        }
    }

    @Override
    public boolean isPanelVisible(int panelId) {
        // Ids outside the 8-slot array or slots not yet built are logged and give false; otherwise
        // the panel's canHide() is the result.
        if (panelId < 0 || panelId >= mPanels.length) {
            Logger.logErrorTagged("BottomPanelContainer", "unexpected panelType:" + panelId);
            return false;
        }
        if (mPanels[panelId] == null) {
            Logger.logErrorTagged("BottomPanelContainer", "panel not init, panelType:" + panelId);
            return false;
        }
        return mPanels[panelId].canHide();
    }

    private void hidePanelsExcept(BottomPanel panel) {
        // Hides each built panel other than the given one, with animation; passing null hides them
        // all.
        for (BottomPanel p : mPanels) {
            if (p != null && p != panel) {
                p.hide(true);
            }
        }
    }

    public boolean areAllPanelsHidden() {
        // True when every built panel reports canShow(), including when none is built.
        for (BottomPanel p : mPanels) {
            if (p != null && !p.canShow()) {
                return false;
            }
        }
        return true;
    }

    private void dismissPanels() {
        // Calls onShow on each built panel whose canShow() is false; onDetach runs this before its
        // onHide loop.
        for (BottomPanel p : mPanels) {
            if (p != null && !p.canShow()) {
                p.onShow();
            }
        }
    }

    private void updatePanelsMode(boolean isPortraitMode) {
        // Only built panels whose canShow() is false get the new orientation.
        for (BottomPanel p : mPanels) {
            if (p != null && !p.canShow()) {
                p.setPortrait(isPortraitMode);
            }
        }
    }

    private void refreshPanels() {
        // The canShow() results are discarded, so any effect comes from that call itself.
        for (BottomPanel p : mPanels) {
            if (p != null) {
                p.canShow();
            }
        }
    }

    private void showPanel(boolean isShow, int panelId) {
        // Nothing is shown when the init method left the panel at panelId null (no factory, or a
        // factory without that panel). All other panels are hidden first, so only one stays open.
        if (isShow) {
            if (mPanels[panelId] == null) {
                return;
            }
            hidePanelsExcept(mPanels[panelId]);
            // Visibility is restored first, since resetPanels and onScreenTouch can leave the
            // container INVISIBLE.
            setVisibility(VISIBLE);
            mPanels[panelId].show(true, mIsPortraitMode);
        } else {
            if (mPanels[panelId] != null) {
                mPanels[panelId].hide(true);
            }
        }
    }

    /**
     * Each setter below builds its slot first when opening, so showPanel finds it. This one uses
     * slot 1, from createSidePanel.
     */
    @Override
    public void setPanelSliding(boolean isShow) {
        Logger.logVerboseTagged("BottomPanelContainer", "showSharePanel isShow=" + isShow);
        if (isShow) {
            initSharePanel();
        }
        showPanel(isShow, 1);
    }

    /**
     * Slot 4, built by createOptionPanel with the current turntable, lottery and sound-effect
     * flags.
     */
    @Override
    public void setMusicPanelShown(boolean isShow) {
        Logger.logVerboseTagged("BottomPanelContainer", "showPlusPanel isShow=" + isShow);
        if (isShow) {
            initPlusPanel();
        }
        showPanel(isShow, 4);
    }

    /**
     * Slot 2, built by createMessagePanel.
     */
    @Override
    public void setClickableState(boolean isShow) {
        Logger.logVerboseTagged("BottomPanelContainer", "showSettingPanel isShow=" + isShow);
        if (isShow) {
            initSettingPanel();
        }
        showPanel(isShow, 2);
    }

    @Override
    public void setInteractive(boolean isShow) {
        Logger.logVerboseTagged("BottomPanelContainer", "showMagicPanel isShow=" + isShow);
        if (isShow) {
            initMagicPanel();
        }
        // The beauty click event below is sent on every call, opening or closing, with the account
        // uuid as anchor_id.
        showPanel(isShow, 3);
        //美颜按钮打点
        TrackController.INSTANCE.trackCustom(StatEvents.beautyBtnClick, new TrackParams()
                .putString("anchor_id", AccountManager2.getInstance().getUuid())
                .putString("beauty_type", "live"));
    }

    /**
     * Slot 5, built by createAudiencePanel.
     */
    @Override
    public void setPanelEnabled(boolean isShow) {
        Logger.logVerboseTagged("BottomPanelContainer", "showMorePanel isShow=" + isShow);
        if (isShow) {
            initMorePanel();
        }
        showPanel(isShow, 5);
    }

    /**
     * Slot 6, built without the factory.
     */
    @Override
    public void setGiftPanelShown(boolean isShow) {
        Logger.logVerboseTagged("BottomPanelContainer", "showRecordPanel isShow=" + isShow);
        if (isShow) {
            initRecordPanel();
        }
        showPanel(isShow, 6);
    }

    @Override
    public void hideAllPanelsNow() {
        // Does nothing but call refreshPanels.
        refreshPanels();
    }

    @Override
    public void resetPanels() {
        // Acts only while visible: hides every panel, hides the container if all panels then
        // report canShow(), and posts BottomPanelEvent(true).
        if (getVisibility() == VISIBLE) {
            Logger.logVerboseTagged("BottomPanelContainer", "hideBottomPanel");
            hidePanelsExcept(null);
            if (areAllPanelsHidden()) {
                setVisibility(INVISIBLE);
            }
            EventBus.getDefault().post(new EventClass.BottomPanelEvent(true));
        }
    }

    public void onScreenTouch() {
        if (getVisibility() == VISIBLE) {
            Logger.logVerboseTagged("BottomPanelContainer", "screenOnTouch");
            EventBus.getDefault().post(new EventClass.BottomPanelEvent(true));
            // Slot 6 is left open; the event is posted before any panel is hidden.
            hidePanelsExcept(mPanels[6]);
            if (areAllPanelsHidden()) {
                setVisibility(INVISIBLE);
            }
        }
    }

    private boolean hasPanelFactory() {
        return (mPanelFactory != null);
    }

    /**
     * Each init method builds its slot once, with the orientation current at that moment, and does
     * nothing without a factory.
     */
    private void initSettingPanel() {
        if (!hasPanelFactory()) {
            return;
        }
        if (mPanels[2] == null) {
            mPanels[2] = mPanelFactory.createMessagePanel(mIsPortraitMode);
        }
    }

    private void initMagicPanel() {
        if (!hasPanelFactory()) {
            return;
        }
        if (mPanels[3] == null) {
            mPanels[3] = mPanelFactory.createEffectPanel(mIsPortraitMode);
        }
    }

    private void initSharePanel() {
        if (!hasPanelFactory()) {
            return;
        }
        if (mPanels[1] == null) {
            mPanels[1] = mPanelFactory.createSidePanel(mIsPortraitMode);
        }
    }

    private void initPlusPanel() {
        if (!hasPanelFactory()) {
            return;
        }
        if (mPanels[4] == null) {
            mPanels[4] = mPanelFactory.createOptionPanel(mIsPortraitMode, mHasTurnTable, mCanLottery, mCanSoundEffect);
        }
    }

    private void initMorePanel() {
        if (!hasPanelFactory()) {
            return;
        }
        if (mPanels[5] == null) {
            mPanels[5] = mPanelFactory.createAudiencePanel(mIsPortraitMode);
        }
    }

    /**
     * Needs the listener from setOnPanelStatusListener, whose createPanel(6) supplies the panel's
     * data.
     */
    private void initRecordPanel() {
        if (mPanels[6] == null) {
            mPanels[6] = new RecordScreenControlPanel(this, mIsPortraitMode, 6);
            mPanels[6].setData(mPanelStatusListener.createPanel(6));
        }
    }

    public void setNeedOpenBigTurnTableFlag(boolean needOpenBigTurnTableFlag) {
        // Stored for a plus panel built later and pushed at once to an existing one.
        mCanSoundEffect = needOpenBigTurnTableFlag;
        if (mPanels[4] != null) {
            ((PlusPanel) mPanels[4]).setSoundEffectVisible(mCanSoundEffect);
        }
    }

    @Override
    public void onDetach() {
        // Panels get onShow or onHide calls before and after unregistering; the array is kept.
        dismissPanels();
        EventBus.getDefault().unregister(this);
        for (BottomPanel panel : mPanels) {
            if (panel != null) {
                panel.onHide();
            }
        }
    }

    @Override
    public void onAttach() {
        // The check avoids registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Starts in landscape, false.
     */
    private boolean mIsPortraitMode = false;

    public void setPortraitMode(boolean isPortraitMode) {
        // Only a real change reaches the panels.
        if (mIsPortraitMode != isPortraitMode) {
            mIsPortraitMode = isPortraitMode;
            updatePanelsMode(mIsPortraitMode);
        }
    }

    // 监听普通状态事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.BooleanHolderEvent event) {
        // Only a non-null event with flag false resets the panels.
        if (event != null && !event.flag) {
            resetPanels();
        }
    }

    private PanelActionListener mPanelStatusListener;

    public void setOnPanelStatusListener(PanelActionListener listener) {
        this.mPanelStatusListener = listener;
    }

    public void setPanelFactory(PanelFactory panelFactory) {
        this.mPanelFactory = panelFactory;
        // The factory gets this container and the current listener; a null factory is stored
        // without either call.
        if (mPanelFactory != null) {
            mPanelFactory.setContainer(this);
            mPanelFactory.setPanelProvider(mPanelStatusListener);
        }
    }

    //用于查看是否要显示抽奖
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.LotteryAllowedEvent event) {
        Logger.logWarnTagged("BottomPanelContainer", "mCanLottery " + event.flag + " forbidden" + mForbiddenShowLottery);
        // An event can only turn lottery on, never off, and is ignored while lottery is forbidden.
        if (event.flag && !mForbiddenShowLottery) {
            setLotteryEnabled(true);
        }
    }

    /**
     * This and setItemSelected are aliases for setPanelText and setPanelState.
     */
    public void setItemText(int position, @StringRes int stringId) {
        setPanelText(position, stringId);
    }

    public void setItemSelected(int position, boolean isSelected) {
        setPanelState(position, isSelected);
    }

    /**
     * While the bottom is hidden no panel stays open over it.
     */
    public void setBottomHidden(boolean hidden) {
        // Passing false does nothing.
        if (hidden) {
            resetPanels();
        }
    }

    /**
     * Reads the panels' canShow() states, not this view's visibility.
     */
    public boolean isHidden() {
        return areAllPanelsHidden();
    }

    public void hide() {
        resetPanels();
    }

    public void setShown(boolean isShown) {
        // Changes only this view's visibility; the panels keep their state.
        setVisibility(isShown ? VISIBLE : INVISIBLE);
    }

    private boolean mForbiddenShowLottery;

    public void setForbiddenShowLottery(boolean forbiddenShowLottery) {
        mForbiddenShowLottery = forbiddenShowLottery;
        // Clearing the ban later does not turn lottery back on.
        if (mForbiddenShowLottery) {
            mCanLottery = false;
        }
    }

    /**
     * createPanel supplies the data for slot 6 and is what the factory receives; setPanelEnabled
     * is not called here.
     */
    public interface PanelActionListener {
        <T extends BottomPanel.BottomPanelCallback> T createPanel(int panelType);

        void setPanelEnabled(int position, boolean enabled);
    }
}
