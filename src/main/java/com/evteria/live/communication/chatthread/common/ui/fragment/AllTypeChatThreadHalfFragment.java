/*
 * Half-screen form of the conversation list, added over a live room by openFragment into
 * main_act_container. It reuses the full fragment's loading and events, but it inflates its own
 * layout, styles the title bar differently, and opens chats as half-screen fragments rather than
 * activities. After the base load it finds the transparent view and lays the panel out for
 * landscape or portrait; a BooleanIntEvent can switch that layout later. On destroy it posts
 * HalfFragmentDestroyEvent on the default EventBus.
 */
package com.evteria.live.communication.chatthread.common.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.user.User;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.communication.chat.common.ui.fragment.SingleChatMessageHalfFragment;
import com.evteria.live.communication.chatmessage.ChatMessageProcessor;
import com.evteria.live.communication.chatthread.common.model.ChatThreadItem;
import com.evteria.live.communication.chatthread.common.model.GreetChatThreadItem;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.activity.ShowFeedsNewMessageActivity;
import com.evteria.live.main.R;
import com.evteria.live.sixingroup.fragment.VFansNotifyFragment;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.video.BaseRotateActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllTypeChatThreadHalfFragment extends AllTypeChatThreadFragment {

    /**
     * Found in loadThreadList once the base views exist; setLayoutExpanded reads it, so that load
     * must have run first.
     */
    View transparentView;

    /**
     * Resets ChatMessageProcessor's current target to 0 and 0, then inflates the half layout in
     * place of the base one.
     */
    @Override
    protected View createView(LayoutInflater layoutInflater, ViewGroup container) {
        Logger.logInfoTagged("AllTypeChatThreadHalfFragment", "createView ");
        ChatMessageProcessor.getInstance().setCurrentTarget(0L, 0);
        return layoutInflater.inflate(R.layout.fragment_message_main_half, container, false);
    }

    /**
     * A true flag gives the expanded layout, false the compact one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.BooleanIntEvent booleanIntEvent) {
        if (booleanIntEvent != null) {
            setLayoutExpanded(booleanIntEvent.flag);
        }
    }

    /**
     * Only changes layout params in place. Expanded: the list is 290 dp wide and full height,
     * below the title bar. Compact: the list is full width and 266 dp tall. The transparent view's
     * ABOVE, ALIGN_LEFT and LEFT_OF anchors, and the title bar's ABOVE anchor, swap between a view
     * id and RelativeLayout.TRUE between the two modes.
     */
    void setLayoutExpanded(boolean expanded) {
        RelativeLayout.LayoutParams tranRl = (RelativeLayout.LayoutParams) transparentView.getLayoutParams();
        if (expanded) {
            tranRl.addRule(RelativeLayout.ABOVE, RelativeLayout.TRUE);
            tranRl.addRule(RelativeLayout.ALIGN_LEFT, RelativeLayout.TRUE);
            tranRl.addRule(RelativeLayout.LEFT_OF, R.id.center_title_bar);
        } else {
            tranRl.addRule(RelativeLayout.ABOVE, R.id.center_title_bar);
            tranRl.addRule(RelativeLayout.ALIGN_LEFT, R.id.center_title_bar);
            tranRl.addRule(RelativeLayout.LEFT_OF, RelativeLayout.TRUE);
        }
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
        if (expanded) {
            rlp.width = ServiceLocator.getDisplayInfo().dpToPx(290.0F);
            rlp.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            rlp.addRule(RelativeLayout.BELOW, R.id.center_title_bar);
        } else {
            rlp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            rlp.height = ServiceLocator.getDisplayInfo().dpToPx(266.0F);
            rlp.addRule(RelativeLayout.BELOW, RelativeLayout.TRUE);
        }
        RelativeLayout.LayoutParams tlp = (RelativeLayout.LayoutParams) titleBar.getLayoutParams();
        if (expanded) {
            tlp.addRule(RelativeLayout.ABOVE, RelativeLayout.TRUE);
        } else {
            tlp.addRule(RelativeLayout.ABOVE, R.id.conversation_view_recycleview);
        }
    }

    /**
     * Whether the hosting live room is shown in landscape.
     */
    private boolean isLandscapeLayout() {
        // Any host that is not a BaseRotateActivity counts as not landscape, so it gets the
        // compact layout.
        return getActivity() instanceof BaseRotateActivity && ((BaseRotateActivity) getActivity()).isLandscape();
    }

    /**
     * super first builds the views, adapter and title bar; only then is the transparent view
     * found, laid out for the current orientation and set to pop the fragment on tap.
     */
    @Override
    protected void loadThreadList() {
        super.loadThreadList();
        transparentView = rootView.findViewById(R.id.trasparent_view);

        setLayoutExpanded(isLandscapeLayout());
        transparentView.setOnClickListener(new TransparentViewClickListener(this));
    }

    /**
     * Type 1: light background, hidden back button, black title, and a black new-chat icon that
     * opens the picker with code 1004. Type 2: back text and a back button that pops this
     * fragment, plus a right button whose listener does nothing. Unlike the base version, the
     * bar's own visibility is not changed.
     */
    @Override
    protected void setupTitleBar() {
        if (this.type == 1) {
            titleBar.setBackgroundColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_fafafa));
            titleBar.getBackBtn().setVisibility(View.GONE);
            titleBar.getCenterTitleTv().setText("消息");
            titleBar.getCenterTitleTv().setVisibility(View.VISIBLE);
            titleBar.getCenterTitleTv().setTextColor(Color.BLACK);
            titleBar.getRightImageBtn().setVisibility(View.VISIBLE);
            titleBar.getRightImageBtn().setImageResource(R.drawable.dynamic_message_icon_black);
            titleBar.getRightImageBtn().setOnClickListener(new HalfNewChatClickListener(this));
        } else if (this.type == 2) {
            titleBar.getBackBtn().setText("打招呼");
            titleBar.getRightImageBtn().setVisibility(View.VISIBLE);
            titleBar.getBackBtn().setOnClickListener(new HalfBackClickListener(this));
            titleBar.getRightImageBtn().setOnClickListener(new HalfEmptyClickListener(this));
        }
    }

    /**
     * Posted after super.onDestroy, so this instance is already unregistered from EventBus when
     * the event goes out.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().post(new HalfFragmentDestroyEvent());
    }

    /**
     * Hides the keyboard, puts type under key_type and adds the fragment to main_act_container. A
     * portrait host gets slide-from-bottom animations; a landscape BaseRotateActivity gets
     * slide-right ones instead.
     */
    public static void openFragment(BaseActivity baseActivity, int type) {
        Logger.logInfoTagged("AllTypeChatThreadHalfFragment", "openFragment baseActivity=" + baseActivity + " type=" + type);
        KeyboardUtils.hideKeyboard(baseActivity);
        Bundle bundle = new Bundle();
        bundle.putInt("key_type", type);

        int[] animArr = new int[]{R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom, R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom};
        if (baseActivity instanceof BaseRotateActivity && ((BaseRotateActivity) baseActivity).isLandscape()) {
            animArr = new int[]{R.anim.slide_right_in, R.anim.slide_right_out, R.anim.slide_right_in, R.anim.slide_right_out};
        }

        FragmentUtils.addFragmentWithAnimations(baseActivity, R.id.main_act_container, AllTypeChatThreadHalfFragment.class, bundle, true, true, animArr, true);
    }

    /**
     * Same checks in the same order as the base version, with different targets. A greeting item
     * opens another half fragment with type 2. Target 126 first posts BooleanEvent(true), then
     * starts ShowFeedsNewMessageActivity. Other items open SingleChatMessageHalfFragment with
     * target, target type, name and certification type.
     */
    @Override
    public void openChatMessage(ChatThreadItem chatThreadItem) {
        if (getActivity() == null || chatThreadItem == null) {
            Logger.logError("AllTypeChatThreadHalfFragment openChatMessageFragment chatThreadItem == null");
            return;
        }

        if (chatThreadItem instanceof GreetChatThreadItem) {
            //打招呼会话列表
            AllTypeChatThreadHalfFragment.openFragment((BaseActivity) getActivity(), 2);
        } else if (chatThreadItem.getTarget2() == 126L) {
            //社区评论列表
            EventBus.getDefault().post(new EventClass.BooleanEvent(true));
            ShowFeedsNewMessageActivity.start(getActivity());
        } else if (chatThreadItem.getTarget2() == 127L) {
            VFansNotifyFragment.launch((BaseActivity) getActivity(), 1);
        } else {
            //单聊or群聊会话列表
            SingleChatMessageHalfFragment.openFragmentSimple((BaseActivity) getActivity(),
                    chatThreadItem.getTarget2(),
                    chatThreadItem.getTargetType(),
                    chatThreadItem.getTargetName2(),
                    chatThreadItem.getCertificationType());
        }
    }

    @Override
    @Subscribe
    public void onEvent(EventClass.IntentResultEvent intentResultEvent) {
        // Same forwarding as the base version; the call reaches this class's onResult.
        onResult(intentResultEvent.requestCode, intentResultEvent.resultCode, intentResultEvent.intent.getExtras());
    }

    @Override
    public void onResult(int type, int resultCode, Bundle bundle) {
        // Matches the 1004 from HalfNewChatClickListener and opens a half-screen single chat with
        // target type 1 for the chosen user; 1003 and any other code are only logged here.
        if (type == 1004) {
            User user = (User) bundle.get("RESULT_SINGLE_USER");
            SingleChatMessageHalfFragment.openFragmentSimple((BaseActivity) getActivity(),
                    user.getUid(), 1, user.getNickname(), user.getCertificationType());
        } else {
            Logger.logError("AllTypeChatThreadHalfFragment onFragmentResult unknown requestCode == " + type);
        }
    }

    @Override
    protected boolean isFullPageFragment() {
        return false;
    }

    /**
     * Carries no data; its type alone tells subscribers that a half list was destroyed.
     */
    public static class HalfFragmentDestroyEvent {
        public HalfFragmentDestroyEvent() {
        }
    }
}
