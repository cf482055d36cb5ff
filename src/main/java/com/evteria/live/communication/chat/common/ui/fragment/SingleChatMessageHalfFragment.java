/*
 * Half-screen version of the single chat, opened over another screen through openFragment.
 * openFragment hides the keyboard, resets and reloads the shared history cache, packs a DataHolder
 * and the room extras into arguments, and adds the fragment with slide animations chosen by
 * orientation. Once bound, updateLayoutParams rearranges the view for one of two modes, driven by
 * orientation at bind time, by LayoutModeEvent and by keyboard events. A send-chat tracking event
 * is recorded when a room id was passed in.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.KeyboardEvent;
import com.common.utils.ServiceLocator;
import com.mi.live.data.cache.BuddyCache;
import com.mi.live.data.user.User;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.communication.chat.common.presenter.AbsChatMessageLogicPresenter;
import com.evteria.live.communication.chat.common.presenter.SingleChatMessageLogicPresenter;
import com.evteria.live.communication.chat.common.ui.activity.ChatMessageActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.statistics.event.params.TrackParams;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.video.BaseRotateActivity;
import com.xiaomi.businesslib.statistic.TrackController;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SingleChatMessageHalfFragment extends SingleChatMessageFragment {

    /**
     * Room id from the arguments. When it is set, loading the message key records the tracking
     * event with it.
     */
    private String foomId;

    /**
     * Follow flag sent with the tracking event.
     */
    private boolean isFollowLiver;

    View halfView;

    /**
     * Tap area outside the chat panel. It is set in bindView, so updateLayoutParams must not run
     * before bindView.
     */
    View transparentView;

    public static class ChatHalfHelper {
    }

    @Override
    protected View createView(LayoutInflater inflater
            , ViewGroup container) {
        Logger.logWarnTagged("SingleChatMessageHalfFragment", "createView ");
        // Inflated without attaching to the container, and returned for the fragment to use as its
        // view.
        halfView = inflater.inflate(R.layout.fragment_chat_half, container, false);
        Logger.logWarnTagged("SingleChatMessageHalfFragment", "createView over");
        return halfView;
    }

    @Override
    protected void parseArguments(Bundle params) {
        super.parseArguments(params);
        foomId = params.getString("extra_foom_id");
        // Both extras are absent when opened through openFragmentSimple, which gives null and
        // false.
        isFollowLiver = params.getBoolean("extra_is_follow_liver");
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    protected boolean isFullPage() {
        return false;
    }

    private boolean isLandscapeMode() {
        // Reads the current configuration, so the result follows the device orientation at call
        // time.
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.LayoutModeEvent event) {
        // A null event is ignored. Otherwise the event's flag picks the layout mode.
        if (event != null) {
            updateLayoutParams(event.flag);
        }
    }

    void updateLayoutParams(boolean isLivingRootView) {
        // Rewrites rules and sizes of four views. In the true mode the panel is 290dp wide, the
        // list fills the space below the title bar, and the tap area sits left of the title bar.
        // Otherwise the panel spans the width, the list is 266dp tall with the title bar above it,
        // and the tap area sits above the title bar. Each rule is written in both branches, with
        // -1 in place of an id, so switching modes overwrites what the other mode set.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) transparentView.getLayoutParams();
        if (isLivingRootView) {
            params.addRule(RelativeLayout.ABOVE, -1);
            params.addRule(RelativeLayout.ALIGN_LEFT, -1);
            params.addRule(RelativeLayout.LEFT_OF, R.id.title_bar);

        } else {
            params.addRule(RelativeLayout.ABOVE, R.id.title_bar);
            params.addRule(RelativeLayout.ALIGN_LEFT, R.id.title_bar);
            params.addRule(RelativeLayout.LEFT_OF, -1);
        }
        params = (RelativeLayout.LayoutParams) rootView.getLayoutParams();
        if (isLivingRootView) {
            params.width = ServiceLocator.getDisplayInfo().dpToPx(290);
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }


        params = (RelativeLayout.LayoutParams) listContainer.getLayoutParams();
        if (isLivingRootView) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.addRule(RelativeLayout.BELOW, R.id.title_bar);
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Only this fixed positive height is later shrunk by onKeyboardEvent. The true mode's
            // MATCH_PARENT height is negative and is left alone.
            params.height = ServiceLocator.getDisplayInfo().dpToPx(266);
            params.addRule(RelativeLayout.BELOW, -1);
        }


        params = (RelativeLayout.LayoutParams) titleBar.getLayoutParams();
        if (isLivingRootView) {
            params.addRule(RelativeLayout.ABOVE, -1);
        } else {
            params.addRule(RelativeLayout.ABOVE, R.id.list_container);
        }
    }

    @Override
    public void bindView() {
        super.bindView();
        titleBar.getBackBtn().setText(dataHolder.toUserName);
        titleBar.getBackBtn().setOnClickListener(new HalfFragmentBackClickListener(this));
        titleBar.getRightImageBtn().setVisibility(View.GONE);

        transparentView = rootView.findViewById(R.id.trasparent_view);
        transparentView.setOnClickListener(new HalfFragmentCloseClickListener(this));

        // Landscape selects the true mode (290dp panel) and portrait selects the full-width
        // layout.
        updateLayoutParams(isLandscapeMode());
    }

    //埋点：发送私聊
    private void scrollToLatest() {
        // Records SendPrivateChat with the room id and the fixed entrance "live". Being private,
        // it hides the parent's method rather than overriding it, so the parent's onMsgKeyLoaded
        // still calls its own version.
        TrackController.INSTANCE.trackCustom("SendPrivateChat",
                new TrackParams()
                        .putString("room_id", foomId)
                        .putString("anchor_id", "" + dataHolder.uuid)
                        .putBoolean("is_follow_anchor", isFollowLiver)
                        .putString("private_chat_entrance", "live")
        );
    }

    @Override
    protected void onMsgKeyLoaded(String msgSeq) {
        // With openFragment's arguments the parent's entry source is never set, so only this
        // class's tracking call can fire, and only when a room id was passed.
        super.onMsgKeyLoaded(msgSeq);
        if (!TextUtils.isEmpty(foomId)) {
            scrollToLatest();
        }
    }

    //聊天入口
    public static void openFragment(BaseActivity baseActivity,
                                    long uuid, int targetType, String toUserName, int selfCertificationType
            , String foomId, boolean isFollowLiver
    ) {
        // Entry point. It logs the request, hides the keyboard, and resets the shared history
        // before adding the fragment.
        Logger.logWarnTagged("SingleChatMessageHalfFragment", "openFragment baseActivity=" + baseActivity +
                " uid=" + uuid +
                " targetType=" + targetType +
                " name=" + toUserName +
                " certificationType=" + selfCertificationType
        );

        KeyboardUtils.hideKeyboard(baseActivity);

        // reset the cached history for this target
        if (ChatMessageActivity.currentHistory != null) {
            // Target type 2 gets no presenter, so its cached history is cleared but not reloaded
            // here.
            AbsChatMessageLogicPresenter presenter = targetType != 2
                    ? new SingleChatMessageLogicPresenter() : null;

            // The partner id becomes the history's seq and old items are dropped before the load
            // starts, so another chat's items are not mixed in. The load passes Long.MAX_VALUE, 30
            // and 1 with HistoryLoadCallback.
            ChatMessageActivity.currentHistory.seq = uuid;
            ChatMessageActivity.currentHistory.items.clear();
            // load message of the sender from database
            if (presenter != null) {
                presenter.loadMessageFromDBByPaging(uuid, targetType
                    , Long.MAX_VALUE
                    , 30
                    , 1
                    , new HistoryLoadCallback());
            }
        }

        ChatMessageActivity.DataHolder dataHolder = new ChatMessageActivity.DataHolder();
        dataHolder.uuid = uuid;
        dataHolder.targetType = targetType;
        dataHolder.toUserName = toUserName;
        dataHolder.certificationType = selfCertificationType;

        // When a cached user exists, its certification type replaces the one passed in and its
        // level is added.
        final User user = BuddyCache.getInstance().getCachedUser(uuid);
        if (user != null) {
            dataHolder.mLevel = user.getLevel();
            dataHolder.certificationType = user.getCertificationType();
        }

        Bundle args = new Bundle();
        args.putSerializable("key_data_holder", dataHolder);
        // Room extras are stored only for a non-empty room id, so openFragmentSimple's null leaves
        // them out.
        if (!TextUtils.isEmpty(foomId)) {
            args.putString("extra_foom_id", foomId);
            args.putBoolean("extra_is_follow_liver", isFollowLiver);
        }
        int entryAnim = R.anim.slide_in_from_bottom;
        int exitAnim = R.anim.slide_out_to_bottom;
        int popEnterAnim = R.anim.slide_in_from_bottom;
        int popExitAnim = R.anim.slide_out_to_bottom;
        // Other activities slide in from the bottom. A BaseRotateActivity in landscape slides in
        // from the right.
        if (baseActivity instanceof BaseRotateActivity
            && ((BaseRotateActivity) baseActivity).isLandscape()
            ) {
            entryAnim = R.anim.slide_right_in;
            exitAnim = R.anim.slide_right_out;
            popEnterAnim = R.anim.slide_right_in;
            popExitAnim = R.anim.slide_right_out;
        }

        // The animation array holds entry, exit, pop-enter and pop-exit, in the order built above.
        FragmentUtils.addFragmentWithAnimations(baseActivity, R.id.main_act_container, SingleChatMessageHalfFragment.class, args, true
                , true, new int[]{entryAnim, exitAnim, popEnterAnim, popExitAnim}, true);
    }

    public static void openFragmentSimple(BaseActivity baseActivity,
                                          long uuid, int targetType, String toUserName, int selfCertificationType) {
        // Opens with no room id and follow flag false, so no tracking call fires. The animation
        // choice still applies.
        openFragment(baseActivity, uuid, targetType, toUserName, selfCertificationType, null, false);
    }

    @Subscribe
    public void onKeyboardEvent(KeyboardEvent keyboardEvent) {

        if (keyboardEvent == null) {
            return;
        }

        switch (keyboardEvent.eventType) {
            // Event type 1 restores the base layout for the current orientation.
            case 1:
                updateLayoutParams(isLandscapeMode());
                break;
            case 0:
            case 2:
                // Each 0 or 2 event starts again from the base layout; a match-parent list is left as is.
                updateLayoutParams(isLandscapeMode());
                ViewGroup.LayoutParams listParams = listContainer.getLayoutParams();
                // Example: a list height of 800px, a keyboard of 700px, a status bar of 60px and a
                // title bar top of 300px give 800 - (700 + 60 - 300) = 340px.
                if (listParams.height > 0) {
                    listParams.height -= KeyboardUtils.getKeyboardHeight(getActivity())
                            + ServiceLocator.getDisplayInfo().getStatusBarHeight()
                            - titleBar.getTop();
                }
                break;
            default:
                break;
        }
    }
}
