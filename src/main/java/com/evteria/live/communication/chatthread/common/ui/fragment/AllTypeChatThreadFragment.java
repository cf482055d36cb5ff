/*
 * Shows the conversation list, either every thread (type 1) or only greeting threads (type 2), on
 * top of BaseChatThreadFragment. The base bindView calls loadThreadList. That first lets the base
 * class find the views and build the adapter, then reads the matching list from
 * ChatThreadItemCache on an IO thread, hands it to the adapter on the main thread, and sets up the
 * title bar. After that, EventBus events keep the adapter in step with the cache. Taps on rows
 * come back through openChatMessage, which opens the matching screen.
 */
package com.evteria.live.communication.chatthread.common.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.user.User;
import com.evteria.live.communication.chat.common.ui.activity.ChatMessageActivity;
import com.evteria.live.communication.chatthread.common.cache.ChatThreadItemCache;
import com.evteria.live.communication.chatthread.common.event.ChatThreadEvents;
import com.evteria.live.communication.chatthread.common.model.ChatThreadItem;
import com.evteria.live.communication.chatthread.common.model.GreetChatThreadItem;
import com.evteria.live.communication.chatthread.common.ui.activity.ChatThreadActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.activity.ShowFeedsNewMessageActivity;
import com.evteria.live.listener.FragmentResultListener;
import com.evteria.live.main.R;
import com.evteria.live.sixingroup.fragment.VFansNotifyFragment;
import com.evteria.live.videochat.api.FastChatOrderManager;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会话列表主Fragment
 */
public class AllTypeChatThreadFragment extends BaseChatThreadFragment implements FragmentResultListener {

    /**
     * 会话列表是否是激活状态
     */
    public static boolean isActive = false;

    /**
     * 会话类型，2 为打招呼会话列表
     */
    public int type = 1;

    /**
     * Reads key_type from the arguments, which the half subclass's openFragment puts there; with
     * no arguments or no such key, type stays 1.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.type = getArguments().getInt("key_type", 1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * super must run first: it finds titleBar and recyclerView and creates adapter, and the rest
     * of this method and setupTitleBar use all three.
     */
    @Override
    protected void loadThreadList() {
        super.loadThreadList();

        //初始化数据的时候把，以前的数据全部加载进来
        Observable.create((ObservableOnSubscribe<List<ChatThreadItem>>) emitter -> {
            // A type other than 1 or 2 emits nothing and just completes, so the adapter receives
            // no data from this load.
            if (this.type == 1) {
                emitter.onNext(ChatThreadItemCache.getInstance().getAllItems());
            } else if (this.type == 2) {
                emitter.onNext(ChatThreadItemCache.getInstance().getGreetChatThreads());
            }
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> adapter.updateData(value), e -> Logger.logErrorTagged("BaseChatThreadFragment", e.getMessage()));

        // Runs at once, without waiting for the cache read above to deliver.
        setupTitleBar();
    }

    /**
     * For type 1 the bar is fully prepared with the settings entry, title and new-chat button, but
     * then hidden with GONE. For type 2 it is shown with a back button that finishes the activity
     * and a right button whose listener does nothing. Any other type leaves the bar untouched. The
     * half subclass overrides this method.
     */
    protected void setupTitleBar() {
        if (this.type == 1) {
            titleBar.getBackBtn().setText("");
            //消息设置入口
            Drawable leftIcon = ServiceLocator.getApplication().getResources().getDrawable(R.drawable.bg_message_setting);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so the icon gets
            // its minimum width and intrinsic height first.
            leftIcon.setBounds(0, 0, leftIcon.getMinimumWidth(), leftIcon.getIntrinsicHeight());
            titleBar.getBackBtn().setCompoundDrawables(null, null, leftIcon, null);
            titleBar.getBackBtn().setCompoundDrawablePadding(ServiceLocator.getDisplayInfo().dpToPx(20.0F));
            ((RelativeLayout.LayoutParams) titleBar.getBackBtn().getLayoutParams()).addRule(RelativeLayout.LEFT_OF, -1);
            //消息标题
            titleBar.getCenterTitleTv().setText("消息");
            titleBar.getCenterTitleTv().setVisibility(View.VISIBLE);
            titleBar.getCenterTitleTv().setTextColor(Color.WHITE);
            //消息新建入口
            titleBar.getRightImageBtn().setVisibility(View.VISIBLE);
            titleBar.getRightImageBtn().setImageResource(R.drawable.dynamic_message_icon);
            titleBar.getBackBtn().setOnClickListener(new MessageSettingClickListener(this));
            titleBar.getRightImageBtn().setOnClickListener(new NewChatClickListener(this));
            titleBar.setVisibility(View.GONE);
        } else if (this.type == 2) {
            titleBar.setVisibility(View.VISIBLE);
            titleBar.getBackBtn().setText("打招呼");
            titleBar.getRightImageBtn().setVisibility(View.VISIBLE);
            titleBar.getBackBtn().setOnClickListener(new BackClickListener(this));
            titleBar.getRightImageBtn().setOnClickListener(new EmptyClickListener(this));
        }
    }

    /**
     * isActive is static, so every instance shares it, the half subclass included, and whichever
     * lifecycle call ran last decides its value. Resume and a visible hint set it; pause, stop and
     * a hidden hint clear it.
     */
    @Override
    public void onResume() {
        super.onResume();
        isActive = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        isActive = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isActive = true;
        } else {
            isActive = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isActive = false;
    }

    /**
     * Empties the list for either type, whatever the cache still holds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChatThreadCleanAllDatas(ChatThreadEvents.ClearEvent event) {
        if (event != null)
            adapter.updateData(new ArrayList<>());
    }


    /**
     * Reloads the whole list from the cache; any type other than 1, not only 2, gets the greeting
     * threads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventClearGreetChatThread(ChatThreadEvents.DeleteAllEvent event) {
        if (this.type == 1)
            adapter.updateData(ChatThreadItemCache.getInstance().getAllItems());
        else
            adapter.updateData(ChatThreadItemCache.getInstance().getGreetChatThreads());
    }

    /**
     * Same full reload as for DeleteAllEvent, chosen by type in the same way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChatThreadCacheInitFinished(ChatThreadEvents.GroupRemovedEvent event) {
        Logger.logDebug("BaseChatThreadFragment onEventChatThreadCacheInserted");
        if (this.type == 1)
            adapter.updateData(ChatThreadItemCache.getInstance().getAllItems());
        else
            adapter.updateData(ChatThreadItemCache.getInstance().getGreetChatThreads());
    }


    /**
     * Added and updated items go through updateChatThread with remove false and removed items with
     * remove true, so the scroll position is kept in every case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChatThreadCacheChange(ChatThreadEvents.ItemAddedEvent event) {
        Logger.logDebug("BaseChatThreadFragment EventChatThreadCacheInsert ");
        updateChatThread(event.item, false);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChatThreadCacheChange(ChatThreadEvents.ItemUpdatedEvent event) {
        Logger.logDebug("BaseChatThreadFragment EventChatThreadCacheInsert ");
        updateChatThread(event.item, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChatThreadCacheChange(ChatThreadEvents.ItemRemovedEvent event) {
        Logger.logDebug("BaseChatThreadFragment EventChatThreadCacheInsert ");
        updateChatThread(event.item, true);
    }

    /**
     * 处理选择联系人后的结果
     *
     * @param intentResultEvent
     */
    @Subscribe
    public void onEvent(EventClass.IntentResultEvent intentResultEvent) {
        // Forwards the picker result; the event's requestCode becomes the type argument of
        // onResult.
        onResult(intentResultEvent.requestCode, intentResultEvent.resultCode, intentResultEvent.intent.getExtras());
    }

    /**
     * Here type is the request code, not the field type; 1003 is the code NewChatClickListener
     * gives the recipient picker. The chosen User is read from RESULT_SINGLE_USER, and
     * ChatMessageActivity is opened with that uid, nickname and certification type. Any other code
     * is only logged.
     */
    @Override
    public void onResult(int type, int resultCode, Bundle bundle) {
        if (type == 1003) {
            User user = (User) bundle.get("RESULT_SINGLE_USER");
            ChatMessageActivity.DataHolder dataHolder = new ChatMessageActivity.DataHolder();
            dataHolder.uuid = user.getUid();
            dataHolder.toUserName = user.getNickname();
            dataHolder.certificationType = user.getCertificationType();
            ChatMessageActivity.open(dataHolder);
        } else {
            Logger.logError("BaseChatThreadFragment onFragmentResult unknown requestCode == " + type);
        }
    }

    /**
     * A null activity or item is logged and ignored. The greeting check comes first, so a
     * GreetChatThreadItem opens ChatThreadActivity whatever its target. Target 126 opens
     * ShowFeedsNewMessageActivity and 127 launches VFansNotifyFragment with 1. Every other item
     * opens ChatMessageActivity, with its target, name, target type, minimum at-message seq,
     * unread count and at-holder copied into a DataHolder.
     */
    @Override
    public void openChatMessage(ChatThreadItem chatThreadItem) {

        if (getActivity() == null || chatThreadItem == null) {
            Logger.logError("BaseChatThreadFragment openChatMessageFragment chatThreadItem == null");
            return;
        }

        if (chatThreadItem instanceof GreetChatThreadItem) {
            //打招呼会话列表
            ChatThreadActivity.start(getActivity());
        } else if (chatThreadItem.getTarget2() == 126L) {
            //社区评论列表
            ShowFeedsNewMessageActivity.start(getActivity());
        } else if (chatThreadItem.getTarget2() == 127L) {
            VFansNotifyFragment.launch((BaseActivity) getActivity(), 1);
        } else {
            //单聊or群聊会话列表
            ChatMessageActivity.DataHolder dataHolder = new ChatMessageActivity.DataHolder();
            dataHolder.uuid = chatThreadItem.getTarget2();
            dataHolder.toUserName = chatThreadItem.getTargetName2();
            dataHolder.targetType = chatThreadItem.getTargetType();
            dataHolder.atMsgSeq = chatThreadItem.getMinAtMesSeq();
            dataHolder.unreadCount = chatThreadItem.getUnreadCount();
            dataHolder.atUserId = chatThreadItem.getAtMesSeqHolder();

            ChatMessageActivity.open(dataHolder);
        }
    }

    /**
     * On an IO thread, asks FastChatOrderManager for a thread item. When one is built, it is
     * marked changed with tag EventFastChatChange and put into ChatThreadItemCache. The subscriber
     * ignores the item, and errors are only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatThreadEvents.NoDisturbTarget event) {
        Observable.fromCallable(() -> {
            ChatThreadItem item = FastChatOrderManager.getInstance().buildChatThreadItem();
            if (item == null) {
                return null;
            }
            item.setHasChange(true, "EventFastChatChange");
            ChatThreadItemCache.getInstance().putItemInternal(item, true, false);

            return item;
        })
                .subscribeOn(Schedulers.io())
                .subscribe(item -> { }, e -> Logger.logErrorTagged("BaseChatThreadFragment", e.getMessage()));
    }
}
