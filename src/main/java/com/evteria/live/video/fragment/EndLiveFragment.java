/*
 * Shows the screen after a live stream ends. bindView reads the fragment's arguments first; the
 * share-tag request and the info views both depend on the owner id and flags it fills in. The
 * share tags come back through notifyShareControlPanel into the share view. Buttons are dispatched
 * in onClick by integer tags: 1400 returns to the channel, 1401 deletes the replay after
 * confirmation, and 1402 follows the owner. Screenshot events from the EventBus hide the back
 * button during a capture and show it again afterwards.
 */
package com.evteria.live.video.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.DialogUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.repository.datasource.GroupManagerLocalStore;
import com.mi.live.data.user.User;
import com.mi.live.presentation.presenters.SharePresenter;
import com.mi.live.presentation.view.LiveView2;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.dao.SixinGroup;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.main.R;
import com.evteria.live.proto.Share.PeriodType;
import com.evteria.live.proto.Share.RoleType;
import com.evteria.live.proto.Share.TagTail;
import com.evteria.live.scheme.handler.SchemeRouter;
import com.evteria.live.task.LiveTasks;
import com.evteria.live.task.TaskCallback;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.utils.AsyncTaskUtils;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.utils.span.LinkSpanUtils;
import com.evteria.live.video.DirectActivity;
import com.evteria.live.video.WatchActivity;
import com.evteria.live.video.view.ShareButtonView;
import com.evteria.live.common.keyboard.KeyboardUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EndLiveFragment extends MyRxFragment
        implements View.OnClickListener, LiveView2, TaskCallback
{
    private static final String TAG = "EndLiveFragment";

    /**
     * Drawn once per process from ServiceLocator.nextRequestId and returned by getFragmentId.
     */
    public static final int fragmentId = ServiceLocator.nextRequestId();

    // 头像等信息
    private SimpleDraweeView avatarBgView;

    // 观众数量
    private TextView viewerText;

    // 票数
    private TextView ticketText;

    // 私密视频标签
    private TextView privateText;

    // 继续观看 or 回到频道按钮
    TextView backBtn;

    private TextView actionBtn;

    // 删除回放
    private TextView deleteBtn;

    private TextView chatRoomText;

    private ShareButtonView shareView;

    // share_to
    private TextView shareText;

    private String coverUrl;

    /**
     * -1 when the arguments carry no owner id.
     */
    long ownerId;

    private long avatarTs;
    private int viewerCount;
    String roomId;
    private int ticket;
    private String shareUrl;
    private String location;
    private String generatedTitle;
    private User owner;
    /**
     * A value of 2 hides the ticket count and stops the concern button from appearing for the
     * current user's own live.
     */
    private int fromType;
    /**
     * 1 marks a private live (isPrivate); 3 shows the ticket buyer count.
     */
    private int liveType;
    /**
     * Set only when owner arrives in the arguments; otherwise it stays false.
     */
    private boolean showConcernButton;
    private boolean isPrivate;
    private boolean isFailure;
    private boolean fromWatch;
    /**
     * Starts true and is cleared only when fromType is 2 and an owner is present.
     */
    private boolean showTicket = true;
    public boolean shouldAddHistory;
    private boolean generateHistory;
    private String generateHistoryMsg;
    // 接收根视图转发的触摸事件
    private View forwardTouchView;

    private int ticketBuyerCount;

    /** The view's state; onDestroyView clears it. */
    private int viewState;

    /**
     * Created in bindView and released in onDestroy; onDestroy relies on it being non-null.
     */
    private SharePresenter endLivePresenter;

    @Override
    public int getFragmentId() {
        return fragmentId;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup contentContainer) {
        return inflater.inflate(R.layout.end_live_layout,contentContainer,false);
    }

    @Override
    protected void bindView() {
        // Registered here and unregistered in onDestroy, so screenshot and group events arrive
        // only after the view is bound.
        EventBus.getDefault().register(this);

        KeyboardUtils.hideKeyboard(getActivity());

        // Returning true consumes every touch on the root; each touch is also passed to
        // forwardTouchView when one is set.
        rootView.setOnTouchListener((v, event) -> {
            if (forwardTouchView != null) {
                forwardTouchView.onTouchEvent(event);
            }
            return true;
        });

        readArguments();
        requestEndLiveInfo();
        initInfoViews();
        setupShareView();
    }

    /**
     * The viewer is the ANCHOR when the current uid equals ownerId, and a VISITOR otherwise. The
     * tags arrive later through notifyShareControlPanel.
     */
    private void requestEndLiveInfo() {
        endLivePresenter = new SharePresenter();
        endLivePresenter.attachView(this);
        long uid = MyUserInfoManager.getInstance().getUid();
        PeriodType peroid = PeriodType.END_LIVE;
        RoleType roleType = (ownerId == uid) ? RoleType.ANCHOR : RoleType.VISITOR;
        endLivePresenter.loadShareTags(ownerId, roleType, peroid);
    }

    private void readArguments() {
        Bundle extra = getArguments();
        // True only in a WatchActivity that is not a DirectActivity.
        fromWatch = (getActivity() instanceof WatchActivity) && !(getActivity() instanceof DirectActivity);
        ownerId = extra.getLong("extra_owner_id", -1);
        roomId = extra.getString("extra_room_id", "");
        avatarTs = extra.getLong("extra_avatar_ts", 0);
        viewerCount = extra.getInt("extra_viewer_cnt", 0);
        shareUrl = extra.getString("extra_share_url", "");

        ticket = extra.getInt("extra_ticket", 0);

        fromType = extra.getInt("extra_from", 0);

        liveType = extra.getInt("extra_live_type", 0);
        isPrivate = (liveType == 1);
        isFailure = extra.getBoolean("extra_failure", false);
        shouldAddHistory = extra.getBoolean("extra_add_history", false);
        generateHistory = extra.getBoolean("extra_generate_history", false);
        generateHistoryMsg = extra.getString("extra_generate_history_msg", "");

        // No default is given, so a missing count reads as 0; location below reads as null when
        // missing.
        ticketBuyerCount = extra.getInt("extra_ticket_buyer_count");
        coverUrl = extra.getString("extra_generate_cover_url", "");

        generatedTitle = extra.getString("extra_generate_live_title", "");

        location = extra.getString("extra_location");

        owner = (User) extra.getSerializable("extra_owner");
        if (owner != null) {
            // From a watch screen the concern button shows unless the live is private or the owner
            // is already followed. The fromType 2 check runs second and overrides that, also
            // excluding the current user's own live. For example, a public, unfollowed live owned
            // by the current user gives false.
            if (fromWatch) {
                showConcernButton = !isPrivate && !owner.isFocused();
            }
            if (fromType == 2) {
                showConcernButton = !isPrivate && !owner.isFocused() && ownerId != AccountManager2.getInstance().getUuidAsLong();
                showTicket = false;
            }
        }
    }

    private void initInfoViews() {
        avatarBgView = (SimpleDraweeView) rootView.findViewById(R.id.avatar_bg_dv);
        AvatarLoader.loadAvatar(avatarBgView, ownerId, avatarTs, 2, false, true);

        viewerText = (TextView) rootView.findViewById(R.id.viewer_tv);
        // Builds the count and its plural label as one span, using the two color resources.
        viewerText.setText(LinkSpanUtils.buildLinkSpan(
                String.valueOf(viewerCount),
                getResources().getQuantityString(R.plurals.live_end_viewer_cnt, viewerCount, viewerCount),
                R.color.color_ff2966, R.color.color_white)
        );

        // 提前结束直播的情况
        if (fromWatch && isFailure) {
            viewerText.setVisibility(View.GONE);
        }

        ticketText = (TextView) rootView.findViewById(R.id.ticket_tv);
        // The ticket total is shown only outside the watch screen while showTicket is true.
        if (!fromWatch && showTicket) {
            ticketText.setText(LinkSpanUtils.buildLinkSpan(
                    String.valueOf(ticket),
                    getResources().getQuantityString(R.plurals.live_end_ticket, ticket, ticket),
                    R.color.color_ff2966,
                    R.color.color_white));
        } else {
            ticketText.setVisibility(View.GONE);
        }

        privateText = (TextView) rootView.findViewById(R.id.private_tv);

        // Tag 1400 sends the back button to the channel. With the concern button shown, this
        // button becomes the follow button (1402), and action_btn takes over 1400.
        backBtn = (TextView) rootView.findViewById(R.id.back_btn);
        backBtn.setTag(1400);
        backBtn.setOnClickListener(this);

        if (showConcernButton) {
            backBtn.setText(R.string.live_ended_concern);
            backBtn.setTag(1402);
            actionBtn = (TextView) rootView.findViewById(R.id.action_btn);
            actionBtn.setTag(1400);
            actionBtn.setOnClickListener(this);
            actionBtn.setVisibility(View.VISIBLE);
        }

        deleteBtn = (TextView) rootView.findViewById(R.id.delete_btn);
        chatRoomText = (TextView) rootView.findViewById(R.id.end_live_llytChatRoom);

        // Outside the watch screen on a public live, the delete control is visible only for a
        // normal end (shouldAddHistory). It acts as a delete button (1401) only when a replay was
        // generated; otherwise it just shows generateHistoryMsg and has no listener. INVISIBLE
        // keeps its layout space.
        if (!fromWatch && !isPrivate) {
            // 是否是正常关播
            if (shouldAddHistory) {
                deleteBtn.setVisibility(View.VISIBLE);
                Logger.logWarnTagged(TAG, " generateHistory = " + generateHistory);
                if (generateHistory) {
                    deleteBtn.setTag(1401);
                    deleteBtn.setOnClickListener(this);
                } else {
                    deleteBtn.setText(generateHistoryMsg);
                }
            } else {
                // 非正常关播都不显示
                deleteBtn.setVisibility(View.INVISIBLE);
            }
        }

        if (!fromWatch && isPrivate) {
            privateText.setVisibility(View.VISIBLE);
        }


        if (liveType == 3) {
            // Only a liveType 3 live shows the ticket buyer count.
            TextView ticketBuyerText = (TextView) findViewById(R.id.ticket_buyer_count);
            ticketBuyerText.setText(LinkSpanUtils.buildLinkSpan(
                    String.valueOf(ticketBuyerCount),
                    getResources().getQuantityString(R.plurals.ticket_buyer_count, ticketBuyerCount, ticketBuyerCount),
                    R.color.color_ff2966,
                    R.color.color_white)
            );
            ticketBuyerText.setVisibility(View.VISIBLE);
        }
    }

    private void setupShareView() {
        // 隐藏分享
        shareView = (ShareButtonView) rootView.findViewById(R.id.share_view);
        shareText = (TextView) rootView.findViewById(R.id.share_tv);
        // Sharing is hidden when there is no share URL or the live is private.
        if (TextUtils.isEmpty(shareUrl) || isPrivate) {
            shareView.setVisibility(View.GONE);
            shareText.setVisibility(View.GONE);
        } else {
            shareView.setShareInfo(getActivity(), owner, shareUrl, coverUrl, generatedTitle, location, avatarTs, liveType);
        }
    }

    @Override
    public void onClick(View v) {
        // 点击事件的控制
        int tag = 0;
        try {
            // The tag is parsed from its string form. A null tag becomes 0, which matches no case;
            // a non-numeric tag is logged and the click dropped.
            tag = v.getTag() == null ? 0 : Integer.valueOf(String.valueOf(v.getTag()));
        } catch (NumberFormatException e) {
            Logger.logThrowable(TAG, e);
            return;
        }
        switch (tag) {
            // 点击返回按钮，回到频道
            case 1400:
                getActivity().finish();
                // The activity is finished and the channel is then opened through the scheme
                // router.
                SchemeRouter.handleUri(Uri.parse("walilive://channel/channel_id=0"), null, (BaseAppActivity) getActivity(), false, null);
                break;
            case 1402:
                // A tourist is sent to login and nothing is followed.
                if (AppCommonUtils.startLoginIfTourist(getActivity(), 1)) {
                    return;
                }
                markConcerned();
                break;
            case 1401:
                // Confirming posts the delete task on the main thread with a weak reference for
                // its callback, then finishes the activity. Cancel has no listener.
                DialogUtils.showDialog(getActivity(),
                        0,
                        R.string.confirm_delete_replay,
                        R.string.ok,
                        R.string.cancel,
                        (dialog, which) -> {
                            // 删除回放
                            MainThreadHandler.post(LiveTasks.createStringQueryTask(roomId, new WeakReference<>(this)));
                            getActivity().finish();
                        }, null);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Reset before the superclass tears down the view.
        viewState = 0;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shareView and the presenter are created in bindView, so this assumes the view was bound.
        endLivePresenter.onDestroy();
        shareView.release();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return null;
    }

    private void markConcerned() {
        // The button is disabled, dimmed and relabelled before FollowAnchorTask runs on the serial
        // executor, so it cannot be tapped again.
        backBtn.setClickable(false);
        backBtn.setAlpha(0.5f);
        backBtn.setText(R.string.live_ended_concerned);
        AsyncTaskUtils.executeSerial(new FollowAnchorTask(this));
    }

    @Override
    public boolean onBackPressed() {
        getActivity().finish();
        return true;
    }

    @Override
    public void onResult(String command, int code, Object... objects) {
        // Results of the delete-replay task arrive here and are logged with their command and
        // code.
        Logger.logWarnTagged(TAG, "processAction : " + command + " , errCode : " + code);
        switch (command) {
            case "zhibo.live.historydelete":
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        KeyboardUtils.hideKeyboard(getActivity());
    }

    /**
     * 关闭fragment
     */
    public static void popFragment(Fragment fragment) {
        // A null fragment is ignored.
        if (fragment != null) {
            FragmentUtils.removeFragment(fragment);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.logWarnTagged(TAG, "onActivityResult" + " " + requestCode + " , resultCode=" + resultCode + " , data =" + data);
        // Passes activity results to the share view, which may be null if the view was never
        // bound.
        if (shareView != null) {
            shareView.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.PrepareScreenShot pre) {
        Logger.logVerboseTagged(TAG, "onEventMainThread EventClass.PrepareScreenShot");
        if (pre == null) {
            return;
        }
        // The back button is hidden before asking for the screenshot, so it is left out of the
        // capture; PrepareScreenShotFinish shows it again.
        backBtn.setVisibility(View.GONE);
        EventBus.getDefault().post(new EventClass.TakeScreenShot(pre.value));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.PrepareScreenShotFinish post) {
        Logger.logVerboseTagged(TAG, "onEventMainThread EventClass.PrepareScreenShotFinish");
        if (post == null) {
            return;
        }
        backBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void notifyShareControlPanel(List<TagTail> tagTails) {
        // A null or empty tag list leaves the share view's current tags in place.
        if (tagTails == null || tagTails.size() <= 0) {
            return;
        }
        shareView.setShareTagTailMap(tagTails);
    }

    /**
     * Delivered on whichever thread posts the event. Only DELETE and INSERT events are examined,
     * by comparing each group's owner with the current uid.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(GroupManagerLocalStore.SixinGroupDBBaseEvent event) {
        if (event != null) {
            if (event.getEventType() == GroupManagerLocalStore.SixinGroupDBBaseEvent.EVENT_TYPE.DELETE ||
                    event.getEventType() == GroupManagerLocalStore.SixinGroupDBBaseEvent.EVENT_TYPE.INSERT) {
                List<SixinGroup> sixinGroups = event.getSixinGroupList();
                if (sixinGroups != null && sixinGroups.size() > 0) {
                    for (SixinGroup sixinGroup : sixinGroups) {
                        if (sixinGroup != null
                                && sixinGroup.getOwnerId() == MyUserInfoManager.getInstance().getUid()) {
                        }
                    }
                }

            }
        }
    }
}
