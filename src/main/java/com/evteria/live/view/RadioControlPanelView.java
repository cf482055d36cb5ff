/*
 * Hosts the radio room's link-mic controls: a mic-status button on the panel, a bottom apply
 * dialog for viewers, an anchor control dialog and a music dialog. Each dialog is built on first
 * use and then reused. Data arrives from a RadioSignalPresenter through the RadioView callbacks,
 * which store user lists, work out an apply state in getApplyPanelState and push it into both
 * MicStatusHolder and ApplyMicHolder through refreshApplyPanel. The view registers on EventBus
 * when it is constructed, so destroy has to be called to unregister it. setSignalPresenter must
 * come before applyForLink, showAnchorPanel or isLinking, because these call the presenter without
 * a null check.
 */
package com.evteria.live.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.common.base.BaseActivity;
import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.permission.PermissionUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.LoginFloatFragment;
import com.evteria.live.main.R;
import com.evteria.live.presenter.AliVerifyHelper;
import com.evteria.live.radio.control.RadioMusicManager;
import com.evteria.live.radio.entity.RadioAnchor;
import com.evteria.live.radio.entity.RadioUser;
import com.evteria.live.radio.presenter.RadioSignalPresenter;
import com.evteria.live.radio.presenter.ViewerRadioPresenter;
import com.evteria.live.radio.view.RadioView;
import com.evteria.live.statistics.LiveStatistics;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.video.presenter.InputStateEvents;
import com.evteria.live.video.presenter.WatchEvents;
import com.evteria.live.video.view.RadioAnchorControlPanel;
import com.evteria.live.video.view.RadioMusicPanel;
import com.evteria.live.video.view.RadioUserPanel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RadioControlPanelView extends RelativeLayout implements RadioView {

    private static final String TAG = "RadioControlPanelView";

    /**
     * Users currently on the mic, as last passed to setUserList; they are handed to the anchor
     * panel each time it opens.
     */
    private List<RadioUser> userList = new ArrayList<>();
    /**
     * Users queued to link, replaced on each showAudienceList call; the previous size and contents
     * decide whether a WaitingUserChangeEvent is posted.
     */
    private List<RadioUser> waitingUsers = new ArrayList<>();

    private RoomBaseDataModel mMyRoomData;

    /**
     * Created together with applyDialog in initApplyDialog, so it stays null until the first
     * applyForLink; refreshApplyPanel skips it while it is null.
     */
    private ApplyMicHolder applyHolder;
    private MicStatusHolder micStatusHolder;
    private Dialog anchorDialog;
    private Dialog applyDialog;
    RadioSignalPresenter signalPresenter;

    private RadioAnchorControlPanel anchorPanel;
    boolean isAnchor;
    private RadioUserPanel userPanel;
    Dialog musicDialog;
    private RadioMusicPanel musicPanel;
    /**
     * True when the logged-in user's uid appears in the latest waiting list; it is reset and
     * worked out again on every showAudienceList call.
     */
    private boolean hasApplied;
    /**
     * Size of the latest waiting list, or 0 when that list was null.
     */
    private int applyCount;
    /**
     * Set by onSpeakerStop to the current wall-clock millis and passed to ApplyMicHolder; it is 0
     * until then.
     */
    private long joinRoomTime;
    /**
     * Compared with the selected-music count to decide whether a music-selection log is recorded.
     */
    int lastMusicSize;

    public RadioControlPanelView(Context context) {
        super(context);
        initView(context);
    }

    public RadioControlPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RadioControlPanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Registers with EventBus before inflating, so the subscriber methods are live from
     * construction; the matching unregister is in destroy.
     */
    private void initView(Context context) {
        EventBus.getDefault().register(this);
        inflate(context, R.layout.radio_control_panel, this);

        final View micStatusView = findViewById(R.id.mic_status_view);
        micStatusView.setOnClickListener(new RadioPanelClickListener(this));
        micStatusHolder = new MicStatusHolder(micStatusView);

        userPanel = (RadioUserPanel) findViewById(R.id.user_panel);
    }

    public void setMyRoomData(RoomBaseDataModel roomData) {
        this.mMyRoomData = roomData;
    }

    /**
     * The mic-status button is hidden for the anchor; calling this again with false does not show
     * it again.
     */
    public void setAnchor(boolean isAnchor) {
        this.isAnchor = isAnchor;
        if (isAnchor) {
            micStatusHolder.hide();
        }
    }

    /**
     * Asks the new presenter to sync all users at once, so its results can reach this view's
     * RadioView callbacks; a null presenter throws here.
     */
    public void setSignalPresenter(RadioSignalPresenter signalPresenter) {
        this.signalPresenter = signalPresenter;
        signalPresenter.syncAllUser();
    }

    public void setUserList(List<RadioUser> userList) {
        Logger.logWarnTagged(TAG, " setUserList");
        this.userList = userList;
        userPanel.setUserList(userList);
    }

    /**
     * One state is worked out and applied to both holders, so the dialog and the panel button stay
     * in step. The count and join time are set before the state because the apply and applied
     * branches of updateUIState format the stored count.
     */
    public void refreshApplyPanel() {
        final int state = getApplyPanelState();
        if (applyHolder != null) {
            applyHolder.setApplyNum(applyCount);
            applyHolder.setJoinTime(joinRoomTime);
            applyHolder.updateUIState(state);
        }

        if (micStatusHolder != null) {
            micStatusHolder.updateUIState(state);
        }
    }

    /**
     * A non-empty live title from the room data overrides the anchor view's title; an empty or
     * missing title leaves it as the anchor view set it.
     */
    public void setCurrentUser(RadioUser currentUser) {
        userPanel.setAnchorUser(currentUser, isAnchor);
        if (mMyRoomData != null && !TextUtils.isEmpty(mMyRoomData.getLiveTitle())) {
            userPanel.setAnchorTitle(mMyRoomData.getLiveTitle());
        }
    }

    public void setLiveTitle(String liveTitle) {
        userPanel.setAnchorTitle(liveTitle);
    }

    public void setOnItemClickListener(RadioUserView.OnItemClickListener listener) {
        userPanel.setOnItemClickListener(listener);
    }

    /**
     * Does nothing when the user panel has no anchor view yet, so a listener passed at that point
     * is not kept.
     */
    public void setChangeTitleListener(ChangeTitleListener listener) {
        if (userPanel.getAnchorView() != null) {
            userPanel.getAnchorView().setChangeTitleListener(listener);
        }
    }

    @Override
    public void showRoomInfo(RadioAnchor radioAnchor) {
        // A null anchor is ignored without logging or updating anything.
        if (radioAnchor == null) {
            return;
        }

        Logger.logVerboseTagged(TAG, " updateAnchor " +
                radioAnchor.getZuid() + " mute: " + radioAnchor.getStatus()
                + " offline: " + radioAnchor.getOnlineStatus() + "isSpeaking : " + radioAnchor.isSpeaking());

        if (userPanel.getAnchorView() != null) {
            userPanel.getAnchorView().bindRadioInfo(radioAnchor);
        }

        // Only when this client is the anchor is the room's mute status posted again as an
        // AnchorMuteStateEvent.
        if (isAnchor) {
            EventBus.getDefault().post(new EventClass.AnchorMuteStateEvent(radioAnchor.getStatus(), 21));
        }
    }

    /**
     * The users received here replace userList and the anchor panel's online list; then the apply
     * state is recomputed, since the current user may have joined or left the mic.
     */
    @Override
    public void showApplyList(List<RadioUser> users) {
        Logger.logWarnTagged(TAG, " syncGuest " + (users == null ? "null" : users.size()));
        setUserList(users);
        if (anchorPanel != null) {
            anchorPanel.setOnLineUser(users);
        }

        refreshApplyPanel();
    }

    /**
     * Posts nothing while the anchor dialog is showing; otherwise it posts a
     * WaitingUserChangeEvent for other subscribers.
     */
    private void notifyWaitingUserChanged() {
        if (anchorDialog != null && anchorDialog.isShowing()) {
            Logger.logWarnTagged(TAG, " onWaitingUserChange dialog showing");
            return;
        }
        EventBus.getDefault().post(new EventClass.WaitingUserChangeEvent());
    }

    @Override
    public void showAudienceList(List<RadioUser> users) {
        Logger.logVerboseTagged(TAG, " updateWaitingUser " + (users == null ? "null" : users.size())
                + " old size: " + (waitingUsers == null ? " null" : waitingUsers.size()));
        // Change detection needs both the old and the new list; if either is null, no event is
        // posted. For example, old size 2 and new size 3 posts; old 2 and new 2 with one user
        // swapped posts; 0 and 0 posts nothing; a list that shrinks never posts.
        if (waitingUsers != null && users != null) {
            int oldSize = waitingUsers.size();
            // 观众连麦
            if (users.size() > oldSize) {
                notifyWaitingUserChanged();
            } else if (users.size() == oldSize && oldSize > 0) {
                // 排队用户变化通知主播
                boolean isSame = isSameList(users, waitingUsers);
                Logger.logVerboseTagged(TAG, " updateWaitingUser isSame: " + isSame);
                if (!isSame) {
                    notifyWaitingUserChanged();
                }
            }
        }

        waitingUsers = users;

        if (anchorPanel != null) {
            anchorPanel.setApplyUser(users);
        }

        // Reset first, so a null list means no applicants and not applied.
        hasApplied = false;
        applyCount = 0;
        if (users != null) {
            applyCount = users.size();
            //是否申请连麦中
            for (RadioUser u : users) {
                // Matching is by uid against the logged-in user, and the loop stops at the first
                // match.
                if (u.getUid() == MyUserInfoManager.getInstance().getUid()) {
                    hasApplied = true;
                    Logger.logVerboseTagged(TAG, " updateWaitingUser hasApplied");
                    break;
                }
            }
        }

        refreshApplyPanel();
    }

    @Override
    public void onSpeakerStop() {
        // Records the current time as the join time used by the apply dialog's timer and posts a
        // RadioJoinStateEvent carrying true.
        Logger.logWarnTagged(TAG, " startJoinRoom ");
        joinRoomTime = System.currentTimeMillis();
        EventBus.getDefault().post(new EventClass.RadioJoinStateEvent(true));
    }

    @Override
    public void onRoomJoined() {
        // Posts a RadioJoinStateEvent carrying false; joinRoomTime keeps its last value.
        Logger.logWarnTagged(TAG, " leaveRoom ");
        EventBus.getDefault().post(new EventClass.RadioJoinStateEvent(false));
    }

    /**
     * Lists count as the same when their sizes match and every new element is found in the old one
     * through contains, regardless of order. With repeated entries, [A,A,B] and [A,B,B] also
     * compare as the same.
     */
    private boolean isSameList(List<RadioUser> newList, List<RadioUser> oldList) {
        if (newList == null || oldList == null) {
            return false;
        }
        if (newList.size() != oldList.size()) {
            return false;
        }

        for (RadioUser user : newList) {
            if (!oldList.contains(user)) {
                return false;
            }
        }

        return true;
    }

    // 申请上麦
    public void applyForLink() {
        // The guards run in order and each one returns early: mystery users get a toast, tourists
        // get the login sheet, then the camera and the audio permissions are requested one at a
        // time. A user missing both permissions therefore sees the camera prompt first. The
        // context must be a BaseAppActivity for tourists and an Activity for the permission
        // prompts, or the casts throw.
        if (MyUserInfoManager.getInstance().isMystery()) {
            Toast.makeText(getContext(), R.string.mystery_live_link_tip, Toast.LENGTH_SHORT).show();
            return;
        }
        if (AppCommonUtils.isTourist()) {
            LoginFloatFragment.openFragment((BaseAppActivity) getContext(), null);
            return;
        }
        if (!PermissionUtils.checkCamera(ServiceLocator.getApplication())) {
            PermissionUtils.requestPermissionDialog((Activity) getContext(), PermissionUtils.PermissionType.CAMERA, null);
            return;
        }
        if (!PermissionUtils.checkRecordAudio(ServiceLocator.getApplication())) {
            PermissionUtils.requestPermissionDialog((Activity) getContext(), PermissionUtils.PermissionType.RECORD_AUDIO, null);
            return;
        }

        // The dialog and applyHolder are built together once, and later calls reuse them.
        if (applyDialog == null) {
            initApplyDialog();
        }

        // The join time is passed before the state is applied, because entering a linking state
        // starts the holder's timer.
        final int state = getApplyPanelState();
        applyHolder.setJoinTime(joinRoomTime);
        applyHolder.updateUIState(state);

        // The apply list is fetched again only when the user is not on the mic.
        if (state == ApplyMicHolder.STATE_APPLY
                || state == ApplyMicHolder.STATE_APPLIED) {
            signalPresenter.fetchApplyList();
        }

        applyDialog.show();
    }

    /**
     * Only a ViewerRadioPresenter can give a state other than STATE_APPLY. With a current user,
     * mute gives STATE_MUTE, otherwise status 1 gives STATE_SPEAKING, otherwise STATE_LINKING
     * (also when getCurrentUser returns null). Without a current user, hasApplied gives
     * STATE_APPLIED. For example, a user who is mute and has status 1 gets STATE_MUTE.
     */
    private int getApplyPanelState() {
        if (signalPresenter instanceof ViewerRadioPresenter) {
            if (signalPresenter.hasCurrentUser()) {
                final RadioUser user = signalPresenter.getCurrentUser();
                if (user != null && user.isMute()) {
                    return ApplyMicHolder.STATE_MUTE;
                }

                if (user != null && user.getStatus() == 1) {
                    return ApplyMicHolder.STATE_SPEAKING;
                }
                return ApplyMicHolder.STATE_LINKING;
            } else if (hasApplied) {
                return ApplyMicHolder.STATE_APPLIED;
            }
        }
        return ApplyMicHolder.STATE_APPLY;
    }

    /**
     * The panel and dialog are created once and kept. Each time the dialog opens, the online list
     * is refreshed from userList and the presenter is asked for the apply list.
     */
    public void showAnchorPanel() {
        if (MyUserInfoManager.getInstance().isMystery()) {
            Toast.makeText(getContext(), R.string.mystery_live_link_tip, Toast.LENGTH_SHORT).show();
            return;
        }

        if (anchorPanel == null) {
            anchorPanel = new RadioAnchorControlPanel(getContext());
            anchorPanel.setClickListener(new RadioAnchorPanelListener(this));
        }

        if (anchorDialog == null) {
            anchorDialog = new Dialog(getContext());
            anchorDialog.setContentView(anchorPanel);
            Window window = anchorDialog.getWindow();
            // A transparent background, bottom gravity, full width and no dimming make the dialog
            // a sheet over the room; the music and apply dialogs use the same setup.
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setWindowAnimations(R.style.BottomDialog_Animation);
        }
        anchorPanel.setOnLineUser(userList);
        signalPresenter.fetchApplyList();
        anchorDialog.show();
    }

    /**
     * False until a presenter is set; after that, whatever the presenter reports for
     * isInRadioList.
     */
    public boolean getIsUnderLink() {
        if (signalPresenter == null) {
            return false;
        } else {
            return signalPresenter.isInRadioList();
        }
    }

    public void showMusicPanel() {
        if (musicPanel == null) {
            musicPanel = new RadioMusicPanel(getContext());
            musicPanel.setOnSelectListener(new OpenMusicPanelListener(this));
        }

        if (musicDialog == null) {
            musicDialog = new Dialog(getContext());
            musicDialog.setContentView(musicPanel);
            Window window = musicDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setWindowAnimations(R.style.BottomDialog_Animation);
        }

        // Panel data is reloaded every time the panel opens, not only when it is first created.
        musicPanel.getNewData();
        musicDialog.show();
    }

    /**
     * Builds the viewer's apply dialog and wires its two buttons. throttleFirst(500 ms) drops
     * repeated taps inside that window, so a double tap acts once.
     */
    private void initApplyDialog() {
        applyDialog = new Dialog(getContext());
        final View applyView = LayoutInflater.from(getContext()).inflate(R.layout.radio_apply_link_panel, null);
        applyHolder = new ApplyMicHolder(applyView);

        applyDialog.setContentView(applyView);

        RxUtils.clicks(applyHolder.getApplyButton())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(TAG2 -> {
                    // The dialog closes before the real-name check, so it stays closed when the
                    // check fails.
                    applyDialog.dismiss();

                    // ensureRealNameVerified needs a FragmentActivity context; when it returns
                    // false, the click ends with no presenter call.
                    if (!AliVerifyHelper.ensureRealNameVerified((FragmentActivity) getContext(), "")) {
                        return;
                    }

                    // The presenter call depends on the same inputs as the apply state:
                    // stopLoopTask when there is a current user, cancelSyncTask when an
                    // application is pending, otherwise unregisterHeadsetReceiver.
                    if (signalPresenter instanceof ViewerRadioPresenter) {
                        Logger.logWarnTagged(TAG, "click ApplyBtn " +
                                " isIscurrentUserLinking " + signalPresenter.hasCurrentUser()
                                + " applied: " + hasApplied);
                        if (signalPresenter.hasCurrentUser()) {
                            ((ViewerRadioPresenter)signalPresenter).stopLoopTask();
                        } else {
                            if (hasApplied) {
                                ((ViewerRadioPresenter)signalPresenter).cancelSyncTask();
                            } else {
                                ((ViewerRadioPresenter)signalPresenter).unregisterHeadsetReceiver();
                            }
                        }
                    }
                });

        // A user in STATE_MUTE only gets a toast. Otherwise status 1 leads to lowerHand and any
        // other status leads to raiseHand; nothing happens without a current user.
        RxUtils.clicks(applyHolder.getMuteButton())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(TAG2 -> {
                    if (applyHolder.getState() == ApplyMicHolder.STATE_MUTE) {
                        ServiceLocator.getToastUtil().showToast(R.string.mute_by_anchor);
                        return;
                    }
                    if (signalPresenter instanceof ViewerRadioPresenter) {
                        RadioUser user = signalPresenter.getCurrentUser();
                        Logger.logVerboseTagged(TAG, "click mutebtn "
                                + " mute: " + (user != null ? user.isMute() : "null"));
                        if (user != null) {
                            if (user.getStatus() == 1) {
                                ((ViewerRadioPresenter) signalPresenter).lowerHand();
                            } else {
                                ((ViewerRadioPresenter) signalPresenter).raiseHand();
                            }
                        }
                    }
                });

        Window window = applyDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
    }

    /**
     * true maps to raiseHand and false to lowerHand; the call is ignored until a presenter is set.
     */
    private void setMuteState(boolean mute) {
        if (signalPresenter != null) {
            if (mute) {
                signalPresenter.raiseHand();
            } else {
                signalPresenter.lowerHand();
            }
        }
    }

    /**
     * Sets the anchor title from the pair's second value; the first value is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.StringPairEvent event) {
        if (event == null) {
            return;
        }
        Logger.logVerboseTagged(TAG, " onEventMainThread RadioTitleChangeEvent "
                + event.first + " title: " + event.second);
        userPanel.setAnchorTitle(event.second);
    }

    /**
     * Removes the approved user from the anchor panel's apply list; the event is ignored if the
     * panel was never opened.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.RadioAnchorApprovalEvent event) {
        if (event == null) {
            return;
        }
        Logger.logVerboseTagged(TAG, " onEventMainThread RadioAnchorApprovalEvent " + event.id);
        if (anchorPanel != null) {
            anchorPanel.removeApplyUser(event.id);
        }
    }

    /**
     * Only events with isFlag set open a panel: the anchor panel for the anchor, and the apply
     * flow for everyone else.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InputStateEvents.KeyboardToggleEvent event) {
        if (event == null || !event.isFlag) {
            return;
        }

        Logger.logVerboseTagged(TAG, " onEventMainThread LinkEvent " + isAnchor);
        if (isAnchor) {
            showAnchorPanel();
        } else {
            applyForLink();
        }
    }

    /**
     * Opens the music panel and records a common log with 600 and 1; an empty room id is used when
     * no room data is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InputStateEvents.GiftPanelEvent event) {
        if (event == null) {
            return;
        }
        Logger.logVerboseTagged(TAG, " onEventMainThread LinkEvent " + isAnchor);
        showMusicPanel();
        LiveStatistics.getInstance().recordCommonLog(600, 1, LiveStatistics.roomToJson(AccountManager2.getInstance().getUuidAsLong(), mMyRoomData != null ? mMyRoomData.getRoomId() : ""));
    }

    /**
     * Reopens the music panel on each selection and logs 600 and 2 only when the selected count is
     * above lastMusicSize; for example, lastMusicSize 0 with 1 selected track logs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.MusicSelectEvent event) {
        if (event == null) {
            return;
        }
        int currentSize = RadioMusicManager.getInstance().getSelectedMusicList().size();
        Logger.logVerboseTagged(TAG, " onEventMainThread MusicSelectEvent " + isAnchor
                + " music size " + currentSize + " lastmusic size: " + lastMusicSize);
        showMusicPanel();
        if (currentSize > lastMusicSize) {
            LiveStatistics.getInstance().recordCommonLog(600, 2, LiveStatistics.roomToJson(AccountManager2.getInstance().getUuidAsLong(), mMyRoomData != null ? mMyRoomData.getRoomId() : ""));
        }
    }

    /**
     * Mute requests take effect only on the anchor's client, through setMuteState.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.RadioAnchorMuteEvent event) {
        if (event == null) {
            return;
        }
        Logger.logVerboseTagged(TAG, " onEventMainThread RadioAnchorMuteEvent " + event.flag);
        if (isAnchor) {
            setMuteState(event.flag);
        }
    }

    /**
     * Any play-state event closes the apply dialog if it exists; the event's contents are not
     * read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WatchEvents.PlayStateEvent event) {
        Logger.logVerboseTagged(TAG, " onEventMainThread WatchEvent.LiveEnd");
        if (applyDialog != null) {
            applyDialog.dismiss();
        }
    }

    /**
     * Throws when no presenter has been set, unlike getIsUnderLink, which returns false in that
     * case.
     */
    public boolean isLinking() {
        return signalPresenter.isJoined();
    }

    /**
     * Unregisters from EventBus first, so no later event reopens a dialog during teardown. It then
     * closes the music and apply dialogs, unregisters the music panel and destroys the anchor
     * view.
     */
    public void destroy() {
        EventBus.getDefault().unregister(this);
        if (musicDialog != null) {
            musicDialog.dismiss();
        }
        if (musicPanel != null) {
            musicPanel.unregister();
        }
        if (applyDialog != null) {
            applyDialog.dismiss();
        }
        if (userPanel.getAnchorView() != null) {
            userPanel.getAnchorView().destroy();
        }
    }

    public void pause() {
        if (userPanel.getAnchorView() != null) {
            userPanel.getAnchorView().pause();
        }
    }

    /**
     * Maps an apply state onto the panel's mic button: apply text for STATE_APPLY and unknown
     * values, applied text for STATE_APPLIED, and one on-line text shared by the three linked
     * states.
     */
    public static class MicStatusHolder {
        private View mView;
        private ImageView iconTv;
        private TextView hintTv;

        public MicStatusHolder(View view) {
            mView = view;
            iconTv = (ImageView) view.findViewById(R.id.link_mic_iv);
            hintTv = (TextView) view.findViewById(R.id.hint_tv);
        }

        public void updateUIState(int state) {
            Logger.logWarnTagged(TAG, "MicStatusHolder bindUIState " + state);
            switch (state) {
                default:
                    hintTv.setText(ServiceLocator.getApplication().getResources().getText(R.string.apply_link));
                    iconTv.setImageDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.live_plus_link_normal));
                    break;
                case ApplyMicHolder.STATE_APPLIED:
                    hintTv.setText(ServiceLocator.getApplication().getResources().getText(R.string.applied_link));
                    iconTv.setImageDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.live_plus_microphone_colour_normal));
                    break;
                case ApplyMicHolder.STATE_LINKING:
                case ApplyMicHolder.STATE_SPEAKING:
                case ApplyMicHolder.STATE_MUTE:
                    hintTv.setText(ServiceLocator.getApplication().getResources().getText(R.string.link_on_line));
                    iconTv.setImageDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.live_plus_microphone_colour_normal));
                    break;
            }
        }

        public void hide() {
            mView.setVisibility(View.GONE);
        }
    }

    /**
     * Draws the apply dialog's widgets from one of five states and runs a one-second ticker while
     * the user is linked. The numeric values only tell the states apart; nothing compares their
     * order.
     */
    public static class ApplyMicHolder {
        private BaseImageView avatarIv;
        private TextView applyBtn;
        private ImageView muteBtn;
        TextView hintTv;
        private TextView applyNumTv;
        private io.reactivex.disposables.Disposable disposable;

        public final static int STATE_APPLY = 0x00;
        public final static int STATE_APPLIED = 0x02;
        public final static int STATE_LINKING = 0x01;
        public final static int STATE_SPEAKING = 0x03;
        public final static int STATE_MUTE = 0x04;
        /**
         * -1 matches no state, so the first updateUIState always redraws.
         */
        private int state = -1;
        private int applyNum;
        long joinTime;

        public ApplyMicHolder(View view) {
            avatarIv = (BaseImageView) view.findViewById(R.id.avatar_iv);
            applyBtn = (TextView) view.findViewById(R.id.apply_btn);
            muteBtn = (ImageView) view.findViewById(R.id.mute_btn);
            hintTv = (TextView) view.findViewById(R.id.hint_tv);
            applyNumTv = (TextView) view.findViewById(R.id.apply_num);
            // The avatar is loaded once, when the holder is built, for the logged-in user.
            AvatarLoader.loadAvatar(avatarIv,  MyUserInfoManager.getInstance().getUid(), MyUserInfoManager.getInstance().getAvatarId(), true);
        }

        public TextView getApplyButton() {
            return applyBtn;
        }

        public View getMuteButton() {
            return muteBtn;
        }

        /**
         * Updates the count text at once; the default and applied branches of updateUIState format
         * the same value again.
         */
        public void setApplyNum(int num) {
            applyNum = num;
            applyNumTv.setText(String.format(ServiceLocator.getApplication().getResources().getString(R.string.apply_num), num));
        }

        public void setJoinTime(long time) {
            joinTime = time;
        }

        /**
         * Any running ticker is disposed before a new one starts, so at most one runs per holder.
         * The ticker fires at once and then every second on the computation scheduler, delivers to
         * RadioLinkHintConsumer on the main thread, and stops when the owning BaseActivity is
         * destroyed if the context is one.
         */
        private void startTimer() {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            io.reactivex.Observable observable = io.reactivex.Observable.interval(0, 1, TimeUnit.SECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.computation());
            if (avatarIv != null && avatarIv.getContext() instanceof BaseActivity) {
                observable = observable.compose(((BaseActivity) avatarIv.getContext()).bindUntilEvent(ActivityEvent.DESTROY));
            }
            disposable = observable.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new RadioLinkHintConsumer(this));
        }

        /**
         * Shared by the three linked states: it shows the hang-up button, the mute button and the
         * timer, and hides the count.
         */
        private void showLinkingState() {
            applyBtn.setText(ServiceLocator.getApplication().getResources().getText(R.string.hang_up));
            applyBtn.setBackground(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.link_btn_icon_video_bg));
            hintTv.setText(ServiceLocator.getApplication().getResources().getString(R.string.link_online_hint));
            muteBtn.setVisibility(View.VISIBLE);
            applyNumTv.setVisibility(View.GONE);
            startTimer();
        }


        /**
         * Redrawing is skipped when the state has not changed, which also keeps a running ticker
         * going. STATE_LINKING leaves the mute button unselected, while STATE_MUTE and
         * STATE_SPEAKING select it.
         */
        public void updateUIState(int state) {
            if (this.state == state) {
                return;
            }
            this.state = state;
            Logger.logWarnTagged(TAG, "ApplyMicHolder bindUIState " + state);
            switch (state) {
                case STATE_LINKING:
                    showLinkingState();
                    muteBtn.setSelected(false);
                    break;
                case STATE_MUTE:
                case STATE_SPEAKING:
                    showLinkingState();
                    muteBtn.setSelected(true);
                    break;
                // Covers STATE_APPLY and any unknown value, and stops the ticker.
                default:
                    applyBtn.setText(ServiceLocator.getApplication().getResources().getText(R.string.apply_link));
                    applyBtn.setBackground(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.shape_btn_ff2996_bg));
                    hintTv.setText(ServiceLocator.getApplication().getResources().getString(R.string.apply_mic_hint));
                    muteBtn.setVisibility(View.GONE);
                    applyNumTv.setText(String.format(ServiceLocator.getApplication().getResources().getString(R.string.apply_num), applyNum));
                    applyNumTv.setVisibility(View.VISIBLE);

                    if (disposable != null && !disposable.isDisposed()) {
                        disposable.dispose();
                    }
                    break;
                case STATE_APPLIED:
                    applyBtn.setText(ServiceLocator.getApplication().getResources().getText(R.string.cancel_link));
                    applyBtn.setBackground(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.link_btn_icon_voice_bg));
                    hintTv.setText(ServiceLocator.getApplication().getResources().getString(R.string.applied_succeed));
                    muteBtn.setVisibility(View.GONE);
                    applyNumTv.setText(String.format(ServiceLocator.getApplication().getResources().getString(R.string.apply_num), applyNum));
                    applyNumTv.setVisibility(View.VISIBLE);
                    break;
            }
        }

        public int getState() {
            return state;
        }
    }

    /**
     * Handed to the anchor view through setChangeTitleListener.
     */
    public interface ChangeTitleListener {
        public void onTitleChanged(String text);
    }
}
