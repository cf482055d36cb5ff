/*
 * Chat screen plus the static entry points that open it. An open call resets the shared
 * currentHistory, starts a 30-message database load for any targetType except 2, and runs a
 * background task that fetches the User. It then copies certification and level into the
 * DataHolder and launches this activity with the holder in the "key_data_holder" extra. onCreate
 * reads the holder back and adds one chat fragment, which gets all intent extras. Static fields
 * are shared by every instance: currentHistory is filled by the load listeners, and isVisible plus
 * isCustomerChat feed isChatActive until destroy resets them.
 */
package com.evteria.live.communication.chat.common.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import com.common.log.Logger;
import com.common.utils.KeyboardEvent;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.LifecycleBinder;
import com.common.utils.rx.RxUtils;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.communication.chat.common.presenter.AbsChatMessageLogicPresenter;
import com.evteria.live.communication.chat.common.presenter.SingleChatMessageLogicPresenter;
import com.evteria.live.communication.chat.common.payload.ChatMessageHolders;
import com.evteria.live.communication.chat.common.ui.fragment.ChatMessageFragment;
import com.evteria.live.communication.chat.common.ui.fragment.SingleChatMessageFragment;
import com.evteria.live.fragment.BaseFragment;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;

import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  聊天界面
 */
public class ChatMessageActivity extends BaseAppActivity {
    /**
     * Single shared holder: each open sets seq to the target uuid and clears items, and the load
     * listeners append to it.
     */
    public static ChatMessageHolders.MessageListHolder currentHistory = new ChatMessageHolders.MessageListHolder(0, new ArrayList<>());
    /**
     * True from onCreate until destroy, not tied to onResume or onPause.
     */
    public static boolean isVisible;
    /**
     * Set only by openWithSource, when the target uuid is 999; openFromActivity leaves it
     * unchanged.
     */
    private static boolean isCustomerChat;

    private ChatMessageFragment messageFragment;

    DataHolder dataHolder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before the null-holder check, so an instance that finishes at once still counts as
        // visible until destroy.
        isVisible = true;
        // An already subscribed instance receives this name in onActivityEvent and finishes
        // itself, leaving the newly created screen.
        EventBus.getDefault().post(new ChatMessageHolders.TextHolder(ChatMessageActivity.class.getSimpleName()));
        super.onCreate(savedInstanceState);
        // Key must match the one written by createIntent.
        dataHolder = (DataHolder) getIntent().getSerializableExtra("key_data_holder");

        // Missing holder: close without content; the finish override skips the draft save because
        // messageFragment is still null.
        if (dataHolder == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_chat_message);
        addChatFragment();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Logger.logWarnTagged(TAG, "onNewIntent intent=" + intent);
        super.onNewIntent(intent);
    }

    private void addChatFragment() {
        FragmentTransaction fmTransaction = getSupportFragmentManager().beginTransaction();

        // Removes an already added fragment in the same transaction, so only one fragment sits
        // under the tag.
        if (messageFragment != null && messageFragment.isAdded()) {
            fmTransaction.remove(messageFragment);
        }

        // targetType 1, or any value other than 2, gives SingleChatMessageFragment; for 2 nothing
        // is assigned on first creation, so the null check below finishes the activity.
        if (dataHolder.targetType == 1) {
            messageFragment = new SingleChatMessageFragment();
        } else if (dataHolder.targetType != 2) {
            messageFragment = new SingleChatMessageFragment();
        }
        if (messageFragment == null) {
            finish();
            return;
        }

        // Hands over all extras, including the holder, "extra_is_follow" and "extra_from".
        messageFragment.setArguments(getIntent().getExtras());

        String tag = ChatMessageFragment.class.getSimpleName();
        fmTransaction.add(R.id.main_act_container, messageFragment, tag);

        // Commits even if instance state was already saved, accepting that the transaction may be
        // lost on restore.
        fmTransaction.commitAllowingStateLoss();
    }

    @Subscribe
    public void onActivityEvent(ChatMessageHolders.TextHolder holder) {
        // TextHolder events with any other text are ignored.
        if (holder.text.equals(ChatMessageActivity.class.getSimpleName())) {
            finish();
        }
    }

    @Override
    public void finish() {
        if (messageFragment != null) {
            // Every finish call, including the one from onActivityEvent, saves the draft first.
            messageFragment.saveDraftAndFinish();
        }
        super.finish();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public boolean isKeyboardResize() {
        return false;
    }

    @Override
    public void destroy() {
        super.destroy();
        // Checks registration first so the unregister call is skipped when this instance is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Resetting both flags makes isChatActive return false once the screen is destroyed.
        isVisible = false;
        isCustomerChat = false;
    }

    @Override
    public void onBackPressed() {
        // The top fragment gets the back press first; only if it returns false is the back stack
        // popped, and with no top fragment nothing happens.
        BaseFragment fm = (BaseFragment) FragmentUtils.getTopFragment(this);
        if (fm != null && !fm.onBackPressed()) {
            FragmentUtils.popBackStack2(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventKeyBoardHeightChange(KeyboardEvent event) {
    }

    public static void open(final DataHolder dataHolder) {
        ChatMessageActivity.openWithSource(dataHolder, null, false);
    }

    public static void openWithSource(final DataHolder dataHolder, String source, boolean isFollow) {
        Logger.logWarnTagged("ChatMessageActivity", "open ChatMessageActivity  dataHolder=" + dataHolder);
        // For example, a holder from createdCustomerDataHolder (uuid 999) makes isCustomerChat
        // true.
        isCustomerChat = dataHolder.uuid == 999L;

        AbsChatMessageLogicPresenter logicPresenter;

        // When targetType is 2, logicPresenter is null, and the paging call below is skipped.
        if (dataHolder.targetType == 2) {
            logicPresenter = null;
        } else {
            logicPresenter = new SingleChatMessageLogicPresenter();
        }
        // The reset must come before the load, because the listener appends to whatever items
        // hold.
        currentHistory.seq = dataHolder.uuid;
        currentHistory.items.clear();
        if (logicPresenter != null) {
            logicPresenter.loadMessageFromDBByPaging(dataHolder.uuid, dataHolder.targetType, Long.MAX_VALUE, 30, 1, new ChatHistoryLoadListener());
        }

        // The activity opens only once the User lookup returns non-null, whether or not the
        // history load has finished.
        RxUtils.newTask(new OpenChatMessageTask(dataHolder, isFollow, source)).setScheduler(3).execute();
    }

    /**
     * Starts the screen from the given activity, without FLAG_ACTIVITY_NEW_TASK, optionally
     * finishing that activity. activity must implement LifecycleBinder, or the cast throws
     * ClassCastException.
     */
    public static void openFromActivity(Activity activity, final DataHolder dataHolder, final boolean finish) {
        Logger.logWarnTagged("ChatMessageActivity", "open ChatMessageActivity " + activity + " dataHolder=" + dataHolder);

        AbsChatMessageLogicPresenter logicPresenter;
        if (dataHolder.targetType == 2) {
            logicPresenter = null;
        } else {
            logicPresenter = new SingleChatMessageLogicPresenter();
        }
        currentHistory.seq = dataHolder.uuid;
        currentHistory.items.clear();
        if (logicPresenter != null) {
            logicPresenter.loadMessageFromDBByPaging(dataHolder.uuid, dataHolder.targetType, Long.MAX_VALUE, 30, 1, new ChatHistoryOpenListener());
        }

        RxUtils.newTask(new OpenChatActivityTask(dataHolder, activity, finish)).setScheduler(3).bindLifecycle((LifecycleBinder) activity).execute();
    }

    static Intent createIntent(Context context, DataHolder dataHolder) {
        Intent intent = new Intent(context, ChatMessageActivity.class);
        intent.putExtra("key_data_holder", dataHolder);
        return intent;
    }

    /**
     * 客服对话界面可见
     */
    public static boolean isChatActive() {
        // True only while a screen is between onCreate and destroy and the last openWithSource
        // targeted uuid 999.
        return isVisible && isCustomerChat;
    }

    /**
     * Serializable so it can travel as the "key_data_holder" intent extra; OpenChatActivityTask
     * and OpenChatMessageTask fill certificationType and mLevel just before it is put there.
     */
    public static class DataHolder implements Serializable {
        public long uuid;
        public String toUserName;
        public int targetType = 1;
        public long atMsgSeq = -1;
        public String msgKey;
        public int unreadCount = 0;
        public long atUserId = -1;  //群聊不为-1即为被@
        public boolean noDisturb = false;
        //小游戏匹配所用界面
        public boolean fromMiniGameMatch = false;

        //是否开启实时语音
        public boolean opponentVoiceOpen = false;

        public String expandStr;

        public int certificationType;
        public int mLevel;

        /**
         * uuid 999 is what openWithSource checks for the customer chat; targetType keeps its
         * default 1, so the single-chat fragment is used.
         */
        public static DataHolder createdCustomerDataHolder() {
            DataHolder holder = new DataHolder();
            holder.uuid = 999L;
            holder.toUserName = ServiceLocator.getApplication().getString(R.string.user_name_999);
            return holder;
        }

        @Override
        public String toString() {
            // Only some fields are printed; noDisturb, fromMiniGameMatch, opponentVoiceOpen,
            // certificationType and mLevel are left out.
            return "DataHolder{" +
                    "uuid=" + uuid +
                    ", toUserName='" + toUserName + '\'' +
                    ", targetType=" + targetType +
                    ", atMsgSeq=" + atMsgSeq +
                    ", msgKey=" + msgKey +
                    ", unreadCount=" + unreadCount +
                    ", atUserId=" + atUserId +
                    ",expandStr=" + expandStr +
                    "}";
        }
    }
}
