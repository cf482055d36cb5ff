/*
 * Shows the chat log with one peer, whose uuid arrives under "bundle_uuid" from show(). initData
 * wires the views, starts the presenter check, loads the peer's user info with up to three
 * retries, and cancels that peer's notification. Each onResume reloads the models, and
 * onModelsLoaded replaces the adapter. EventBus message events for this peer add, update or remove
 * rows. Countdown ticks let visible order rows expire until none of them needs more ticks.
 */
package com.evteria.live.videochat.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.rx.RxUtils;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.user.User;
import com.evteria.live.communication.chat.common.utils.GameCountDownUtils;
import com.evteria.live.communication.chat.common.payload.ChatMessageHolders;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.BaseEventBusFragment;
import com.evteria.live.main.R;
import com.evteria.live.notification.NotificationCenter;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.videochat.adapter.ChatMessageAdapter;
import com.evteria.live.videochat.model.ChatLogModel;
import com.evteria.live.videochat.presenter.VideoChatMessagePresenter;
import com.evteria.live.videochat.view.ChatOrderViewHolder;
import com.evteria.live.videochat.view.VideoChatTopView;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import io.reactivex.Observable;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoChatMessageFragemnt extends BaseEventBusFragment implements ChatMessageAdapter.ActionListener, VideoChatMessagePresenter.ModelListCallback {
    private static final String TAG = "VideoChatMessageFragemnt";

    /**
     * Static, so it is shared by every instance; it is set in onResume and cleared in onPause.
     */
    public static boolean isForeground;
    protected RecyclerView messageList;
    protected BackTitleBar titleBar;
    protected VideoChatTopView topView;
    protected TextView jumpToChatView;
    protected ChatMessageAdapter adapter;
    protected VideoChatMessagePresenter presenter;
    protected long peerUuid;
    User peerUser;
    protected boolean isAtBottom = true;
    /**
     * MessageFragmentHandler receives message 104 from both onModelsLoaded and scheduleRefresh.
     */
    Handler handler = new MessageFragmentHandler(this);

    final void scrollToBottom() {
        if (adapter != null && messageList != null) {
            // With 12 items the list scrolls to position 11; with none, no scroll is requested.
            if (adapter.getItemCount() > 0) {
                messageList.scrollToPosition(adapter.getItemCount() - 1);
            }
        }
        // The flag is set even when there is nothing to scroll, for example before the adapter
        // exists.
        isAtBottom = true;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup viewGroup) {
        return inflater.inflate(getLayoutId(), viewGroup, false);
    }

    public int getLayoutId() {
        return R.layout.video_chat_message_fragment;
    }

    @Override
    protected void initData() {
        initViews();
        Bundle bundle = getArguments();
        // show() always supplies this key; opening the fragment without arguments would throw
        // here.
        peerUuid = bundle.getLong("bundle_uuid");
        //点击返回
        titleBar.getBackBtn().setOnClickListener(new MessageClickListener(this));
        jumpToChatView.setOnClickListener(new ChatOpenClickListener(this));

        presenter = new VideoChatMessagePresenter(this);
        // The presenter reports through onModelsLoaded or onModelsError; onResume also calls
        // loadModels on every resume.
        presenter.checkAndLoadModels(this, peerUuid);
        //init data
        loadMessages(peerUuid);
        clearNotification();
    }

    private void initViews() {
        titleBar = (BackTitleBar) rootView.findViewById(R.id.back_title_bar);
        titleBar.getBackBtn().setText("消息");
        topView = (VideoChatTopView) rootView.findViewById(R.id.top_tag);
        jumpToChatView = (TextView) rootView.findViewById(R.id.jump_to_sixin_tv);
        messageList = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        messageList.setLayoutManager(new SpecialLinearLayoutManager(getContext()));
    }

    @Override
    public boolean canLoadMore() {
        // Removes this fragment only while it is attached to an activity; the result is true
        // either way.
        if (getActivity() == null || isDetached()) {
            return true;
        }
        FragmentUtils.removeFragment(this);
        return true;
    }

    public static void show(BaseActivity activity, long uuid) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putLong("bundle_uuid", uuid);
        FragmentUtils.addFragmentWithRightAnim(activity, R.id.main_act_container, VideoChatMessageFragemnt.class, bundle, true, true, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The shared countdown restarts on every resume; onEventTimeFly stops it again once no
        // visible order row needs ticks.
        GameCountDownUtils.startCountDown();
        isForeground = true;
        topView.bindUser(peerUuid);
        presenter.loadModels(this, peerUuid);

    }

    @Override
    public void onPause() {
        super.onPause();
        isForeground = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTimeFly(ChatMessageHolders.Marker marker) {
        Logger.logWarnTagged(TAG, "TimeFly");
        // Only ChatOrderViewHolder.ViewHolderFactory holders are checked; any one whose binder's
        // handleExpiry returns true keeps the countdown running.
        LinearLayoutManager layoutManager = (LinearLayoutManager) messageList.getLayoutManager();
        int begin = layoutManager.findFirstVisibleItemPosition();
        int end = layoutManager.findLastVisibleItemPosition();
        boolean needContinue = false;
        for (int i = begin; i <= end; i++) {
            RecyclerView.ViewHolder holder = messageList.findViewHolderForLayoutPosition(i);
            if (holder instanceof ChatOrderViewHolder.ViewHolderFactory) {
                if (((ChatOrderViewHolder.ViewHolderFactory) holder).getMessageBinder().handleExpiry()) {
                    needContinue = true;
                }
            }
        }
        if (!needContinue) {
            GameCountDownUtils.stopCountDown();
        }
        Logger.logWarnTagged(TAG, "onEventTimeFly begin:" + begin + " end:" + end + " needContinue:" + needContinue);
    }

    @Override
    public void onModelsLoaded(List<ChatLogModel> models) {
        // Each load builds a new adapter and replaces the previous one, then posts message 104 at
        // once instead of going through the 200 ms delay.
        adapter = new ChatMessageAdapter(models, this);
        adapter.setFragment(this);
        messageList.setAdapter(adapter);
        handler.sendEmptyMessage(104);
    }

    @Override
    public void onModelsError() {
        Logger.logWarnTagged(TAG, "getMessagesFailed");
    }

    private void loadMessages(long uuid) {
        // The user-info task is retried up to three times on failure and is bound to this
        // fragment's lifecycle.
        RxUtils.newTask(new UserInfoLoadTask(this, uuid))
                .retry(3)
                .bind(this)
                .start();
    }

    private void updateMessage(ChatLogModel model) {
        // Every laid-out order row receives the model; which rows act on it is up to their
        // binders.
        LinearLayoutManager layoutManager = (LinearLayoutManager) messageList.getLayoutManager();
        int begin = layoutManager.findFirstVisibleItemPosition();
        int end = layoutManager.findLastVisibleItemPosition();
        for (int i = begin; i <= end; i++) {
            RecyclerView.ViewHolder holder = messageList.findViewHolderForLayoutPosition(i);
            if (holder instanceof ChatOrderViewHolder.ViewHolderFactory) {
                ((ChatOrderViewHolder.ViewHolderFactory) holder).getMessageBinder().onOrderUpdated(model);
            }
        }
        Logger.logWarnTagged(TAG, "onEventTimeFly begin:" + begin + " end:" + end + " needContinue:" + false);
    }

    public void scheduleRefresh() {
        // Debounces refreshes: each call drops any pending 104 and re-posts it 200 ms later. Calls
        // at 0, 100 and 250 ms therefore deliver a single message at 450 ms.
        handler.removeMessages(104);
        handler.sendEmptyMessageDelayed(104, 200);
    }

    @Override
    public void onAction(String orderId, long peerUid, String peerName, long duration, String avatar, int chatType, String cover, String user, String order, int income) {
        //跳转到评价页面
        VideoChatOrderEvaluationFragment.start((BaseActivity) getActivity(), orderId, peerUid, peerName, duration, avatar, chatType, cover, user, order, income);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.FastChatMessageChangedEvent event) {
        if (event.model == null || event.model.getChatType() == null) {
            return;
        }
        // Only events whose sender or receiver is the peer shown here are handled. Events that
        // arrive before the first load are dropped because there is no adapter yet.
        if (event.model.getChatType().getFromId() != peerUuid && event.model.getChatType().getToId() != peerUuid) {
            return;
        }

        if (adapter == null) {
            return;
        }

        // State 1 appends the model, schedules the delayed refresh and also pushes the model to
        // visible rows. State 2 only pushes it to visible rows, and state 3 removes the item at
        // event.index.
        if (event.state == 1) {
            adapter.addItem(event.model);
            scheduleRefresh();
            updateMessage(event.model);
        } else if (event.state == 2) {
            updateMessage(event.model);
        } else if (event.state == 3) {
            refreshMessageAt(event.model, event.index);
        }
    }

    private void refreshMessageAt(ChatLogModel model, int index) {
        LinearLayoutManager layoutManager = (LinearLayoutManager)messageList.getLayoutManager();
        // Uses the same scroll preservation as the conversation list: the first fully visible
        // position and its offset are captured before removeItem and restored after it, unless no
        // row was fully visible.
        int pos = layoutManager.findFirstCompletelyVisibleItemPosition();
        int topOffset = 0;
        if (pos >= 0) {
            View view = layoutManager.findViewByPosition(pos);
            topOffset = layoutManager.getDecoratedTop(view) - layoutManager.getTopDecorationHeight(view);
        }

        adapter.removeItem(model, index);

        if (pos >= 0) {
            layoutManager.scrollToPositionWithOffset(pos, topOffset);
        }
    }

    private void clearNotification() {
        Observable.create(e -> {
            // The int cast keeps the low 32 bits of the uuid, so uuid 4294967297 cancels
            // notification id 1. With no scheduler set, the cancel runs synchronously on the
            // caller's thread at subscribe time.
            NotificationCenter.getInstance().cancel((int) peerUuid);
            e.onNext("");
            e.onComplete();
        }).subscribe();
    }

}
