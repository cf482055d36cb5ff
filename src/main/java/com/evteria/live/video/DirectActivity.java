/*
 * Runs a live room in director mode on top of WatchActivity. onCreate turns director mode on
 * before the parent's creation runs. It then reads the app type and message rule that
 * openDirectActivity put into the intent, shows the pre-director screen, syncs ticket info and
 * binds the room data. initLayout installs a lottery-aware room listener, and BottomAreaCreator
 * builds a bottom bar whose button and panel listeners share one BottomPanelDelegate. EventBus
 * handlers on the main thread cover picked-user results, the room admin screen and message-rule
 * updates. The anchor end-live screen appears at most once per activity.
 */
package com.evteria.live.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.query.model.MessageRule;
import com.mi.live.data.report.keyflow.KeyFlowReportWrapper;
import com.mi.live.data.user.User;
import com.evteria.live.data.LiveShow;
import com.evteria.live.dns.DnsManager2;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.eventbus.EventPoster;
import com.evteria.live.fragment.RoomAdminFragment;
import com.evteria.live.init.KickManager;
import com.evteria.live.lottery.fragment.LotteryListFragment;
import com.evteria.live.lottery.view.LotteryViewGroup;
import com.evteria.live.main.R;
import com.evteria.live.message.MessageManager;
import com.evteria.live.proto.LiveMessage.SyncSysMsgRequest;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.video.endlive.AnchorEndLiveFragment;
import com.evteria.live.video.fragment.PreDirectorFragment;
import com.evteria.live.video.presenter.DirectorPresenter;
import com.evteria.live.video.presenter.RoomMicStatePresenter;
import com.evteria.live.video.endlive2.BaseEndLivePresenter;
import com.evteria.live.video.endlive2.LiveTaskPresenter;
import com.evteria.live.video.view.bottom.BaseBottomButtonView;
import com.evteria.live.video.view.bottom.BottomArea;
import com.evteria.live.video.view.bottom.BottomAreaListeners;
import com.evteria.live.video.view.bottom.BottomPanelDelegate;
import com.evteria.live.video.view.bottom.DirectBottomButton;
import com.evteria.live.video.view.bottom.button.PlusControlBtnView;
import com.evteria.live.video.view.bottom.factory.PanelFactory;
import com.evteria.live.video.view.bottom.factory.TogglePanelFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DirectActivity extends WatchActivity {
    /**
     * Also used as the default sourceTag that is handed to the end-live fragment.
     */
    static final String TAG = "DirectActivity";
    
    LotteryViewGroup lotteryView;
    Fragment lotteryListFragment;

    /**
     * Registered in addPresenters; its ticket sync is started from onCreate and from
     * prepareEnterRoom.
     */
    private final DirectorPresenter presenter3 = new DirectorPresenter(new DirectTicketListener(this));

    boolean pendingFinish = false;
    /**
     * Passed unchanged to AnchorEndLiveFragment.show together with showReplayInfo and sourceTag.
     */
    public boolean allowComments = true;

    boolean showReplayInfo = true;
    String sourceTag = TAG;

    /**
     * Registered in addPresenters right after presenter3.
     */
    final BaseEndLivePresenter linkPresenter = new LiveTaskPresenter(new DirectStatusListener(this));

    /**
     * Set on the first showAnchorEndLive call and never cleared, so later calls return early;
     * isEndLiveShown reports it to the parent.
     */
    private boolean endLiveShown = false;

    /**
     * Attached to the lottery list fragment every time showLotteryList runs, whether the fragment
     * is new or reused.
     */
    private LotteryListFragment.Callback lotteryListener = new LotteryListListener(this);

    /**
     * Supplies the bottom-area parts returned by createBottomAreaConfig. The button and panel
     * listeners both receive bottomPanelDelegate, which initLayout must have built before the
     * bottom area is created.
     */
    protected class BottomAreaCreator extends ControlHost {

        @Override
        public BaseBottomButtonView createButtonView(Context context) {
            return new DirectBottomButton(context);
        }

        @Override
        public PanelFactory createPanelFactory() {
            return new TogglePanelFactory();
        }

        @Override
        public BottomArea.ButtonStatusListener createButtonListener(@NonNull BottomArea.BottomPanelView panelView) {
            return new BottomAreaListeners.ActionBottomArea(panelView, bottomPanelDelegate);
        }

        @Override
        public BottomArea.PanelStatusListener createPanelListener(
                @NonNull BottomArea.BottomButtonView buttonView) {
            return new BottomAreaListeners.PanelBottomArea(buttonView, bottomPanelDelegate);
        }

        /**
         * Returns null, so no plus-control listener is supplied for this screen.
         */
        @Override
            public PlusControlBtnView.ControlStatusListener createPlusControlListener() {
                return null;
            }

    }

    /**
     * Installed as roomListener in initLayout; it builds the lottery overlay the first time a
     * lottery is shown and reuses it afterwards.
     */
    protected class LotteryController extends RoomStateListener {
        final DirectActivity activity = DirectActivity.this;

        protected LotteryController() {
            super();
        }

        @Override
        public void onLotteryShow(boolean isLiveStart) {
            // The view is created only once. The first call adds it to lotteryParent, registers it
            // as an overlay when liveInfoController exists, and binds it to the activity
            // lifecycle.
            if(lotteryView == null) {
                lotteryView = new LotteryViewGroup(DirectActivity.this);
                RelativeLayout.LayoutParams lotteryLayoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                lotteryLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                lotteryParent.addView(lotteryView);
                if (liveInfoController != null) {
                    liveInfoController.getOverlayHolder().addOverlay(lotteryView);
                }
                addBindActivityLifeCycle(lotteryView, true);
            }
            // A fresh listener is attached on every show, replacing the one set by the previous
            // call.
            lotteryView.setOnLotteryListener(new DirectActivityLotteryListener(this));
            // The view receives the room owner's uid, the room id, the cover URL, the title, the
            // avatar timestamp and the current orientation.
            lotteryView.show(roomData.getUid(),
                    roomData.getRoomId(),
                    coverUrl,
                    roomData.getLiveTitle(),
                    roomData.getAvatarTs(),
                    isLandscape());
        }

        /**
         * Hide events are ignored here; setChatVisible hides the lottery view directly.
         */
        @Override
        public void onLotteryHide(boolean isLiveStart) {

        }
    }

    /**
     * This and the next two parent hooks are left empty, so the director screen takes no action on
     * them.
     */
    @Override
    protected void onLiveInfoUpdated(long uuid, String roomId, String coverUrl, String title, int type) {
    }

    @Override
    protected void onStartLive() {
    }

    @Override
    protected void onStopLive() {
    }

    @Override
    protected void initLayout() {
        // roomListener must exist first because BottomPanelDelegate is built from it, and
        // keyFlowReporter must exist before DnsManager2 receives it.
        roomListener = new LotteryController();
        bottomPanelDelegate = new BottomPanelDelegate(roomListener);
        keyFlowReporter = new KeyFlowReportWrapper("watch");
        dnsManager = new DnsManager2(keyFlowReporter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so director mode is already in effect while the parent's
        // creation steps run.
        setDirectorMode(true);
        super.onCreate(savedInstanceState);

        // Passing 0 for both animations turns off the transition into this activity.
        overridePendingTransition(0, 0);
        // Both extras are written by openDirectActivity. A missing app type reads as -1, and a
        // missing rule leaves roomData's current rule in place.
        int appType = getIntent().getIntExtra("extra_app_type", -1);
        MessageRule msgRule = (MessageRule)getIntent().getSerializableExtra("extra_msg_rule");

        if (msgRule != null) {
            roomData.setmMsgRule(msgRule);
        }
        PreDirectorFragment.show(this, appType, new PreDirectorListener(this));

        // The ticket sync is started before the room data is bound.
        presenter3.syncTicketInfo();
        bindRoomData(roomData);
    }

    @Override
    protected void addPresenters() {
        super.addPresenters();
        addPresent(presenter3);
        addPresent(linkPresenter);
    }

    @Override
    protected boolean isFullScreenEnabled() {
        return true;
    }

    @Override
    protected boolean isEndLiveShown() {
        return endLiveShown;
    }

    @Override
    protected void showAnchorEndLive(boolean isTimeout, String timesamp) {
        // Returns early on any later call, so the fragment is added at most once.
        if(endLiveShown) return;
        endLiveShown = true;

        // addFans is always 0 here. addTicket is the ticket gain since the start and is computed
        // only when the start value is non-negative and has not dropped: initTicket 100 and ticket
        // 150 give 50, while initTicket -1 or ticket 90 leave it at 0.
        int addFans = 0;
        int addTicket = 0;
        if (roomData.getInitTicket() >= 0 && roomData.getTicket() >= roomData.getInitTicket()) {
            addTicket = roomData.getTicket() - roomData.getInitTicket();
        }
        AnchorEndLiveFragment.show(this, roomData.getUser(), R.id.main_act_container, roomId, roomData.getLiveTitle(),
                roomData.getViewerCnt(), elapsedTime, totalTime, addTicket,
                roomData.getRoomId(), addFans, showReplayInfo, sourceTag, allowComments,
                (int)fansCount);
    }

    @Override
    protected void initBottomArea() {
        super.initBottomArea();
        // The barrage button is hidden and marked not to show, so the parent's later visibility
        // updates keep it hidden.
        barrageButton.setVisibility(View.GONE);
        barrageButton.setShouldShow(false);
        // This is a static flag, so it turns off mic linking for every RoomMicStatePresenter user,
        // not only this activity.
        RoomMicStatePresenter.micLinkAllowed = false;
    }

    /**
     * Does nothing when show is null. Otherwise it copies the show's fields into the extras that
     * the parent and onCreate read, and preloads the 160 cover at 320x320 when a cover URL exists,
     * or the owner's avatar at the same size when it does not.
     */
    public static void openDirectActivity(Activity activity, LiveShow show, int actType, MessageRule msgRule) {
        if (show == null) {
            return;
        }
        Logger.logVerboseTagged(TAG, "openDirectActivity ownerId = " + show.getUid() );
        Intent intent = new Intent(activity, DirectActivity.class);
        intent.putExtra("extra_owner_id", show.getUid());
        intent.putExtra("extra_avatar_ts", show.getAvatar());
        intent.putExtra("extra_live_id", show.getLiveId());
        intent.putExtra("extra_video_url", show.getUrl());
        intent.putExtra("extra_owner_location", show.getLocation());
        intent.putExtra("extra_owner_name", show.getNickname());
        intent.putExtra("extra_statis_channel_id", show.getFromChannelId());
        intent.putExtra("extra_live_persion_url", show.getCoverUrlOf480());
        if (!TextUtils.isEmpty(show.getCoverUrl())) {
            Logger.logWarnTagged(TAG, "preload cover:" + show.getCoverUrlOf160());
            AvatarLoader.preloadImage(show.getCoverUrlOf160(), true, 320, 320);
        } else {
            Logger.logWarnTagged(TAG, "preload avatar:" + show.getAvatar());
            AvatarLoader.preloadImage(show.getUid(), show.getAvatar(), 1, false, true, 320, 320);
        }
        intent.putExtra("extra_app_type", actType);
        intent.putExtra("extra_msg_rule", msgRule);
        activity.startActivity(intent);
        // After the activity starts, the single show is posted as a one-element list.
        List<LiveShow> lives = new ArrayList<>();
        lives.add(show);
        EventPoster.postLiveShowsEvent(lives);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.ActivityResultEvent event) {
        // Results delivered through EventBus take the same path as results the system delivers
        // directly.
        onActivityResult(event.requestCode, event.resultCode, event.data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.logVerboseTagged(TAG, "onActivityResult " + requestCode + " resultCode=" + resultCode + "data =" + data);
        // Only request 1001 with RESULT_OK is handled. The picked user is passed to
        // KickManager.kickUser when the room id is set, fewer than 5 anchors are recorded and the
        // user is not already one of them.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            User user = (User)data.getSerializableExtra("RESULT_SINGLE_USER");
            if (user != null) {
                if (!TextUtils.isEmpty(roomData.getRoomId())) {
                    if (KickManager.getInstance().getAnchorCount() < 5
                            && !KickManager.getInstance().hasAnchor(user.getUid())) {
                        KickManager.kickUser(this, user, roomData.getRoomId(), roomData.getUid(), true);
                    }
                }
            }
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.MultiObjectEvent event) {
        super.onEventMainThread(event);
        // Only value 6 is handled here; it opens RoomAdminFragment with the room id, the message
        // rule and the anchor uid. A new default MessageRule is sent when the room has none.
        switch (event.value) {
            case 6: {
                Bundle bundle = new Bundle();
                bundle.putString("INTENT_LIVE_ROOM_ID", roomData.getRoomId());
                bundle.putSerializable("key_room_send_msg_config",
                        roomData.getmMsgRule() == null ? new MessageRule() : roomData.getmMsgRule());
                bundle.putLong("key_room_anchor_id",
                        roomData == null ? 0 : roomData.getUid());
                FragmentUtils.addFragmentWithRightAnim(this, R.id.main_act_container, RoomAdminFragment.class, bundle, true, true, true);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.MessageRuleEvent event) {
        if (event != null) {
            // Events for another room are ignored. An updated rule is stored and a success toast
            // is shown; otherwise only the failure toast appears. Both cases are logged.
            if (roomData.getRoomId().equals(event.getRoomId())) {
                if (event.isUpdated()) {
                    roomData.setmMsgRule(event.getRule());
                    ServiceLocator.getToastUtil().showContextToast(this, getString(R.string.change_room_setting_success));
                } else {
                    ServiceLocator.getToastUtil().showContextToast(this, getString(R.string.change_room_setting_fail));
                }
                Logger.logVerboseTagged(TAG, "recevie UpdateMsgRuleEvent:" + event.toString());
            }
        }
    }

    /**
     * Readies the activity for entering the room: the ticket info is synced before the room data
     * is bound, as in onCreate.
     */
    static void prepareEnterRoom(DirectActivity activity) {
        activity.presenter3.syncTicketInfo();
    }

    /**
     * 主动拉取最新的一条系统消息
     */
    final void syncSysMsg() {
        // No request is sent until the room has an id.
        if (roomData == null || TextUtils.isEmpty(roomData.getRoomId())) {
            return;
        }
        long uuid = AccountManager2.getInstance().getUuidAsLong();

        // The current time in milliseconds serves as cid, and fromUser is the signed-in account's
        // uuid.
        SyncSysMsgRequest request = new SyncSysMsgRequest.Builder()
                .setCid(System.currentTimeMillis())
                .setFromUser(uuid)
                .setRoomId(roomData.getRoomId())
                .build();

        MessageManager.getInstance().sendSyncRequest(request);
    }

    @Override
    protected void setChatVisible(boolean isHide) {
        // When the chat is being hidden while the lottery is visible, only the lottery is hidden
        // and the parent's handling is skipped; every other case goes to the parent.
        if (isHide && lotteryView != null && lotteryView.getVisibility() == View.VISIBLE) {
            lotteryView.hideLottery();
        } else {
            super.setChatVisible(isHide);
        }
    }

    final void showLotteryList() {
        // Looks the fragment up by its class name so a second call shows the existing one instead
        // of adding a duplicate.
        lotteryListFragment = getSupportFragmentManager().findFragmentByTag(LotteryListFragment.class.getName());
        if (lotteryListFragment == null) {
            Bundle bundle = new Bundle();
            bundle.putLong("extra_anchor_uuid", roomData.getUid());
            bundle.putString("extra_room_id", roomData.getRoomId());
            lotteryListFragment = FragmentUtils.addFragmentWithRightAnim(DirectActivity.this, R.id.main_act_container, LotteryListFragment.class,
                    bundle, true, true, true);

        } else {
            FragmentUtils.showFragment(lotteryListFragment, this);
        }
        // The instanceof test also excludes null, so the callback is set only on a real
        // LotteryListFragment.
        if (lotteryListFragment != null && lotteryListFragment instanceof LotteryListFragment) {
            ((LotteryListFragment) lotteryListFragment).setCallback(lotteryListener);
        }
    }

    @Override
    protected BottomArea.BottomViewFactory createBottomAreaConfig() {
        return new BottomAreaCreator();
    }
}
