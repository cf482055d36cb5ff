/*
 * Handles sharing the coming live to the selected channels before it starts. onStartLive checks
 * the share button view's selections; with any selected, it fetches a room id on a background
 * handler thread, retrying once. It then shows a confirm dialog whose confirm shares to the
 * selected channel and whose cancel resets. Each end path (cancel, listed activity results and any
 * IntStateEvent) goes through resetShareState, which saves the selections to preferences and tells
 * the live view sharing is done. The panel registers with EventBus on construction and unregisters
 * on detach; setINewPrepareLiveView must be called before onStartLive.
 */
package com.evteria.live.view.preparelive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.presentation.view.LiveBottomView;
import com.mi.live.presentation.view.LiveView;
import com.mi.milink.sdk.base.CustomHandlerThread;
import com.evteria.live.dialog.CenterAlertDialog;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.task.LiveTasks;
import com.evteria.live.task.TaskCallback;
import com.evteria.live.utils.MethodCallCache;
import com.evteria.live.video.view.PreLiveShareButtonView;
import com.evteria.live.video.view.bottom.BottomArea;
import com.evteria.live.video.view.bottom.ShareHelper;
import com.evteria.live.video.view.bottom.model.PanelItem;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrepareLiveSharePanel extends RelativeLayout implements View.OnClickListener, LiveBottomView, TaskCallback {
    /**
     * Built in the constructor with dataProvider, through which it reads this panel's roomId,
     * shareUrl and panelItem.
     */
    @NonNull
    ShareHelper shareHelper;
    PreLiveShareButtonView shareButtonView;
    /**
     * Room data from the last successful room id request; null until setRoomInfo runs.
     */
    String roomId;
    PanelItem panelItem;
    String shareUrl;
    LiveView liveView;
    /**
     * Initialized with the fields, so it already exists when the constructor hands it to
     * shareHelper.
     */
    BottomArea.BottomAreaDataProvider dataProvider = new SharePanelBottomListener(this);
    /**
     * Source type of the last room id request, or -1 when none is valid; onStartLive fetches again
     * only when the live view's source type differs from it.
     */
    private int lastRoomId = -1;
    /**
     * Set on the first failure and never cleared, so at most one retry happens for the panel's
     * lifetime.
     */
    private boolean roomIdRetried = false;
    private MethodCallCache methodCache = new MethodCallCache();
    /**
     * Runs the posted room id tasks; its processMessage ignores messages.
     */
    private CustomHandlerThread handlerThread = new ShareHandlerThread(this, "LiveActivity");
    /**
     * True from a confirmed share until the next reset; resetIfSharing reads it.
     */
    private boolean shareInProgress = false;

    public PrepareLiveSharePanel(Context context) {
        this(context, null);
    }

    public PrepareLiveSharePanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrepareLiveSharePanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shareButtonView = new PreLiveShareButtonView(context);
        addView(shareButtonView);
        shareHelper = new ShareHelper(context, dataProvider);
        // Paired with the unregister in onDetachedFromWindow; no other code here registers again.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    public void setINewPrepareLiveView(LiveView liveView) {
        this.liveView = liveView;
        shareButtonView.setData(this.liveView.getBaseActivity());
    }

    @Override
    public void setSupportMagic(boolean isSupportMagic) {
    }

    @Override
    public void onClick(View v) {

    }

    public void onStartLive() {
        // Example: the first call with source type 3 and a channel selected finds lastRoomId -1,
        // so it fetches; a later call with type 3 reuses the stored room data and shows the dialog
        // directly. With nothing selected it resets at once, saving the selections.
        if (hasShareSelected()) {
            if (lastRoomId != liveView.getSourceType()) {
                getRoomIdFromServer();
            } else {
                showShareHintDialog();
            }
        } else {
            resetShareState();
        }
    }

    public boolean hasShareSelected() {
        // True if any of the eleven channels is selected, whatever the region, unlike getSnsType,
        // which reads only the current region's channels plus the two shared ones.
        return shareButtonView.isFacebookSelected()
                || shareButtonView.isInstagramSelected()
                || shareButtonView.isMiliaoFeedsSelected()
                || shareButtonView.isMiliaoSelected()
                || shareButtonView.isMomentSelected()
                || shareButtonView.isQqSelected()
                || shareButtonView.isQzoneSelected()
                || shareButtonView.isTwitterSelected()
                || shareButtonView.isWeiboSelected()
                || shareButtonView.isWhatsappSelected()
                || shareButtonView.isWeixinFriendSelected();
    }

    protected void saveShareSettings(Context context) {
        // The two channels saved in both regions come first; the region check then picks which
        // other keys are written, leaving the other region's saved values untouched.
        PreferenceUtils.putBoolean(context,
                "share_weixin_friend_selected",
                shareButtonView.isWeixinFriendSelected());
        PreferenceUtils.putBoolean(context,
                "share_weixin_moment_selected",
                shareButtonView.isMomentSelected());

        if (!ServiceLocator.getIntentUtils().isChinaRegion()) {
            PreferenceUtils.putBoolean(context,
                    "share_facebook_selected",
                    shareButtonView.isFacebookSelected());
            PreferenceUtils.putBoolean(context,
                    "share_twitter_selected",
                    shareButtonView.isTwitterSelected());
            PreferenceUtils.putBoolean(context,
                    "share_instagram_selected",
                    shareButtonView.isInstagramSelected());
            PreferenceUtils.putBoolean(context,
                    "share_whatsapp_selected",
                    shareButtonView.isWhatsappSelected());
        } else {
            PreferenceUtils.putBoolean(context,
                    "share_qq_zone_selected",
                    shareButtonView.isQzoneSelected());
            PreferenceUtils.putBoolean(context,
                    "share_weibo_selected",
                    shareButtonView.isWeiboSelected());
            PreferenceUtils.putBoolean(context,
                    "share_qq_selected",
                    shareButtonView.isQqSelected());
            PreferenceUtils.putBoolean(context,
                    "share_miliao_selected",
                    shareButtonView.isMiliaoSelected());
            PreferenceUtils.putBoolean(context,
                    "share_miliao_feeds_selected",
                    shareButtonView.isMiliaoFeedsSelected());
        }
    }

    // Each selected channel sets its own bit in the result.
    public int getSnsType() {
        // Example: selected channels with bits 2 and 4 give 6, a value no case in
        // shareSelectedChannels matches.
        int ret = 0;
        // Outside the China region the bits 1 to 8 are used, inside it the bits 64 to 0x400; bits
        // 0x10 and 0x20 apply in both.
        if (!ServiceLocator.getIntentUtils().isChinaRegion()) {
            if (shareButtonView.isInstagramSelected()) {
                ret |= 8;
            }
            if (shareButtonView.isWhatsappSelected()) {
                ret |= 1;
            }
            if (shareButtonView.isFacebookSelected()) {
                ret |= 2;
            }
            if (shareButtonView.isTwitterSelected()) {
                ret |= 4;
            }
        } else {
            if (shareButtonView.isQqSelected()) {
                ret |= 64;
            }
            if (shareButtonView.isQzoneSelected()) {
                ret |= 0x80;
            }
            if (shareButtonView.isWeiboSelected()) {
                ret |= 0x100;
            }
            if (shareButtonView.isMiliaoSelected()) {
                ret |= 0x200;
            }
            if (shareButtonView.isMiliaoFeedsSelected()) {
                ret |= 0x400;
            }
        }
        if (shareButtonView.isWeixinFriendSelected()) {
            ret |= 0x10;
        }
        if (shareButtonView.isMomentSelected()) {
            ret |= 0x20;
        }
        return ret;
    }

    private void getRoomIdFromServer() {
        // Recorded before the request; onRoomIdResult handles the retry and clears it when
        // both attempts fail.
        lastRoomId = liveView.getSourceType();
        // The task gets the panel only through a weak reference as its TaskCallback, so the task
        // does not keep the panel alive.
        handlerThread.post(LiveTasks.createCodeTask(new WeakReference<TaskCallback>(this),
                liveView.getSourceType()));
    }

    @Override
    public void onResult(String commandName, int result, Object... objects) {
        // Matches the command by hash and then by exact string; only the room id command is
        // handled, and any other is ignored.
        int i = -1;
        switch (commandName.hashCode()) {
            case 369733040:
                if (commandName.equals("zhibo.live.getroomid")) {
                    i = 0;
                    break;
                }
                break;
        }
        switch (i) {
            case 0:
                onRoomIdResult(result, objects);
                return;
            default:
                return;
        }
    }

    /**
     * Stores the room data that dataProvider hands out, builds the panel item from the current
     * uid, then asks the user to confirm.
     */
    private void setRoomInfo(String roomId, String shareUrl) {
        this.roomId = roomId;
        this.shareUrl = shareUrl;
        panelItem = new PanelItem(String.valueOf(MyUserInfoManager.getInstance().getUid()),
                String.valueOf(MyUserInfoManager.getInstance().getUid()),
                1, 1, 1, this.roomId);
        showShareHintDialog();
    }

    /**
     * The message names the selected channels; confirm runs shareSelectedChannels and cancel runs
     * resetShareState, each after dismissing the dialog.
     */
    private void showShareHintDialog() {
        CenterAlertDialog dialog = new CenterAlertDialog(getContext());
        dialog.setMessage(getContext().getString(R.string.prepare_share_hint, shareButtonView.getSelectedName()));
        dialog.setConfirmButton(getContext().getString(R.string.watch_share_btn),
                new ShareConfirmListener(this, dialog));

        dialog.setCancelButton(getContext().getString(R.string.cancel),
                new ShareCancelListener(this, dialog));

        dialog.show();
    }

    private void onRoomIdResult(int errorCode, Object... objects) {
        // Success (0) carries the room id and share URL as the first two strings. A first failure
        // retries; a second sets lastRoomId back to -1, so the next onStartLive fetches again, and
        // ends the share flow.
        if (errorCode == 0) {
            setRoomInfo((String) objects[0], (String) objects[1]);
        } else {
            if (!roomIdRetried) {
                roomIdRetried = true;
                getRoomIdFromServer();
            } else {
                lastRoomId = -1;
                resetShareState();
            }
        }
    }

    /**
     * Every path that ends sharing lands here; it clears shareInProgress and, when liveView is
     * set, saves the selections before notifying the live view.
     */
    final void resetShareState() {
        shareInProgress = false;
        // Settings are saved through liveView's activity, so only once liveView is set.
        shareButtonView.dismissTip();
        if (liveView != null) {
            saveShareSettings(liveView.getBaseActivity());
            liveView.onShareFinished();
        }
    }

    // Only a single selected channel is shared; sns type 1024 only updates the panel item state.
    final void shareSelectedChannels() {
        // Set before the mask is read, so resetIfSharing resets even when the mask matches no
        // case.
        shareInProgress = true;
        int snsType = getSnsType();
        // Example: mask 16 sets panel state 1 and shares with type 0; a mask of 0 falls through
        // with nothing shared.
        switch (snsType) {
            case 1:
                if (panelItem != null) {
                    panelItem.setState(0);
                }
                shareHelper.share(8, shareUrl, "", "",
                        liveView.getLiveTitle(), MyUserInfoManager.getInstance().getUser(), panelItem);
                break;
            case 2:
                if (panelItem != null) {
                    panelItem.setState(6);
                }
                shareHelper.share(5, shareUrl, "", "",
                        liveView.getLiveTitle(), MyUserInfoManager.getInstance().getUser(), panelItem);
                break;
            case 4:
                if (panelItem != null) {
                    panelItem.setState(8);
                }
                shareHelper.share(6, shareUrl, "", "",
                        liveView.getLiveTitle(), MyUserInfoManager.getInstance().getUser(), panelItem);
                break;
            case 8:
                if (panelItem != null) {
                    panelItem.setState(0);
                }
                shareHelper.share(7, shareUrl, "", "",
                        liveView.getLiveTitle(), MyUserInfoManager.getInstance().getUser(), panelItem);
                break;
            case 16:
                if (panelItem != null) {
                    panelItem.setState(1);
                }
                shareHelper.share(0, shareUrl, "", "",
                        liveView.getLiveTitle(), MyUserInfoManager.getInstance().getUser(), panelItem);
                break;
            case 32:
                if (panelItem != null) {
                    panelItem.setState(2);
                }
                shareHelper.share(1, shareUrl, "", "",
                        liveView.getLiveTitle(), MyUserInfoManager.getInstance().getUser(), panelItem);
                break;
            case 64:
                if (panelItem != null) {
                    panelItem.setState(3);
                }
                shareHelper.share(2, shareUrl, "", "",
                        liveView.getLiveTitle(), MyUserInfoManager.getInstance().getUser(), panelItem);
                break;
            case 128:
                if (panelItem != null) {
                    panelItem.setState(4);
                }
                shareHelper.share(3, shareUrl, "", "",
                        liveView.getLiveTitle(), MyUserInfoManager.getInstance().getUser(), panelItem);
                break;
            case 256:
                if (panelItem != null) {
                    panelItem.setState(5);
                }
                shareHelper.share(4, shareUrl, "", "",
                        liveView.getLiveTitle(), MyUserInfoManager.getInstance().getUser(), panelItem);
                break;
            case 512:
                if (panelItem != null) {
                    panelItem.setState(7);
                }
                shareHelper.share(9, shareUrl, "", "",
                        liveView.getLiveTitle(), MyUserInfoManager.getInstance().getUser(), panelItem);
                break;
            case 1024:
                if (panelItem != null) {
                    panelItem.setState(7);
                }
                break;
        }
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored and leave the share state as it is. Each listed
        // request code goes to its helper handler, then the state resets; unlisted codes do
        // nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 64207:
                shareHelper.onFacebookActivityResult(requestCode, resultCode, data);
                resetShareState();
                break;
            case 2001:
                shareHelper.handleLegacyActivityResultD(requestCode, resultCode, data);
                resetShareState();
                break;
            case 201:
                shareHelper.onTwitterActivityResult(requestCode, resultCode, data);
                resetShareState();
                break;
            case 1:
                shareHelper.onWeiboActivityResult(data);
                resetShareState();
                break;
            case 3001:
                shareHelper.handleLegacyActivityResultE(requestCode, resultCode, data);
                resetShareState();
                break;
            case 10103:
                shareHelper.onQqActivityResult(requestCode, resultCode, data);
                resetShareState();
                break;
        }
    }

    /**
     * Delivered on the main thread; every non-null event resets, whatever its value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.IntStateEvent event) {
        if (event != null) {
            switch (event.getValue()) {
                case 1:
                    resetShareState();
                    break;
                default:
                    resetShareState();
                    break;
            }
        }
    }

    /**
     * Does nothing unless shareSelectedChannels has run since the last reset.
     */
    public void resetIfSharing() {
        if (shareInProgress) {
            resetShareState();
        }
    }
}
