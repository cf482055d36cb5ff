/*
 * Hosts the video chat conversation fragment. Each new instance posts its class name on the
 * EventBus, and any running instance that receives that name finishes.
 */
package com.evteria.live.videochat.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.mi.live.data.milink.PacketSender;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.communication.chat.common.payload.ChatMessageHolders;
import com.evteria.live.communication.chat.common.ui.fragment.ChatMessageFragment;
import com.evteria.live.fragment.BaseFragment;
import com.evteria.live.fragment.LoginFloatFragment;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.videochat.fragment.VideoChatConversationFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VideoChatMessageActivity extends BaseAppActivity {
    /**
     * True from onCreate until destroy; it is public and static so it can be read without an
     * instance.
     */
    public static boolean isRunning = false;
    private VideoChatConversationFragment conversationFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isRunning = true;
        // closes any other running instance of this activity
        EventBus.getDefault().post(new ChatMessageHolders.TextHolder(VideoChatMessageActivity.class.getSimpleName()));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_chat_message);
        addConversationFragment();
    }

    private void addConversationFragment(){
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // Removes an earlier conversation fragment if one was added, so repeated calls leave one
        // fragment in the container.
        if(conversationFragment != null && conversationFragment.isAdded()){
            fragmentTransaction.remove(conversationFragment);
        }
        conversationFragment = new VideoChatConversationFragment();
        // The fragment receives the launching intent's extras as its arguments.
        conversationFragment.setArguments(getIntent().getExtras());
        // Tagged with the ChatMessageFragment name so lookups by that tag find this fragment.
        String tag = ChatMessageFragment.class.getSimpleName();
        fragmentTransaction.add(R.id.main_act_container, conversationFragment, tag);
        // commitAllowingStateLoss does not throw if the state was already saved, but the change
        // can then be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed(){
        // The top fragment handles back first, and the back stack is popped only when it returns
        // false; with no fragment on top, back does nothing.
        BaseFragment topFragment = (BaseFragment) FragmentUtils.getTopAddedFragment(this);
        if(topFragment != null && !topFragment.onBackPressed()){
            FragmentUtils.popBackStackSafe(this);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        isRunning = false;
    }

    @Subscribe
    public void onActivityEvent(ChatMessageHolders.TextHolder event) {
        // Finishes any subscribed instance that receives its own class name, including one still
        // running when a new instance starts.
        if (event.text.equals(VideoChatMessageActivity.class.getSimpleName())) {
            finish();
        }
    }

    public static void start(Activity activity) {
        // Guests get the login fragment instead, which requires the caller to be a
        // BaseAppActivity.
        if (PacketSender.getInstance().isGuestMode()) {
            LoginFloatFragment.openFragment((BaseAppActivity) activity, null);
        } else {
            Intent intent = new Intent(activity, VideoChatMessageActivity.class);
            activity.startActivity(intent);
        }
    }
}
