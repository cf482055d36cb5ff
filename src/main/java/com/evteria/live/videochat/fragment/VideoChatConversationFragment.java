/*
 * Shows the list of video-chat conversations for the signed-in user. initData finds the views and
 * creates a VideoChatMessagePresenter, whose checkChatAvailable call reports back through
 * onChatListLoaded or onChatListError. The loaded models feed a ConversationAdapter and are cached
 * by record id in a concurrent map. EventBus thread-change events then insert, update or remove
 * rows using that cache. Countdown tick events let visible rows expire, and the shared countdown
 * stops once no visible row needs it.
 */
package com.evteria.live.videochat.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.log.Logger;
import com.common.utils.rx.RxUtils;
import com.common.view.widget.BackTitleBar;
import com.evteria.live.communication.chat.common.utils.GameCountDownUtils;
import com.evteria.live.communication.chat.common.payload.ChatMessageHolders;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.BaseEventBusFragment;
import com.evteria.live.main.R;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.videochat.adapter.ConversationAdapter;
import com.evteria.live.videochat.api.FastChatOrderManager;
import com.evteria.live.videochat.model.ChatRecordModel;
import com.evteria.live.videochat.presenter.VideoChatMessagePresenter;
import com.evteria.live.videochat.view.VideoChatConversationViewHolder;
import com.evteria.live.videochat.view.VideoChatThreadTipsView;
import com.evteria.live.view.EmptyView;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoChatConversationFragment extends BaseEventBusFragment implements ConversationAdapter.OnConversationActionListener, VideoChatMessagePresenter.ChatListCallback {
    private static final String TAG = "VideoChatConversationFragment";

    protected BackTitleBar titleBar;
    protected VideoChatThreadTipsView tipsView;
    protected RecyclerView recyclerView;
    protected EmptyView loadingView;

    protected ConversationAdapter adapter;
    protected VideoChatMessagePresenter presenter;
    /**
     * Maps each record id, as a decimal string, to the latest model seen for it.
     * updateConversation uses this map to tell new conversations from known ones and to compare
     * durations.
     */
    private ConcurrentHashMap<String, ChatRecordModel> conversations = new ConcurrentHashMap<>();

    public int getLayoutId() {
        return R.layout.video_chat_conversation_fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup viewGroup) {
        return inflater.inflate(getLayoutId(), viewGroup, false);
    }

    @Override
    protected void initData() {
        initViews();
        initPresenter();
    }

    protected void initViews() {
        titleBar = (BackTitleBar) rootView.findViewById(R.id.back_title_bar);
        tipsView = (VideoChatThreadTipsView) rootView.findViewById(R.id.top_tips);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new SpecialLinearLayoutManager(getContext()));
        titleBar.getBackBtn().setText(R.string.video_chat_message);
        titleBar.getBackBtn().setOnClickListener(new ConversationClickListener(this));
        loadingView = (EmptyView) rootView.findViewById(R.id.loading_view);
    }

    private void initPresenter() {
        presenter = new VideoChatMessagePresenter(this);
        presenter.checkChatAvailable(this);
    }

    @Override
    public boolean canLoadMore() {
        // Finishes the hosting activity while it is still attached, then clears the
        // FastChatOrderManager cache on the io scheduler, bound to the fragment lifecycle. The
        // return value is always true.
        if (getActivity() != null && !isDetached()) {
            getActivity().finish();
        }
        Observable.create(e -> {
                    FastChatOrderManager.getInstance();
                    FastChatOrderManager.clearCache();
                    e.onComplete();
                }
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(bindToFragmentLifecycle())
                .subscribe();
        return true;
    }

    @Override
    public void onChatListLoaded(List<ChatRecordModel> models) {
        // The adapter is only created when the list is non-empty; until then a conversation event
        // creates it (see onEvent).
        if (models == null || models.size() == 0) {
            // The loading view stays visible and shows the empty tips text instead of a list.
            loadingView.setEmptyTips("当前约聊消息为空,快去约聊吧~");
        } else {
            loadingView.setVisibility(View.GONE);
            adapter = new ConversationAdapter(models, this);
            adapter.setFragment(this);
            recyclerView.setAdapter(adapter);
            // Cached only after the adapter is set, so the map mirrors what the adapter was given.
            cacheConversations(models);
        }
    }

    @Override
    public void onChatListError() {
        Logger.logWarnTagged(TAG, "getConversationFailed");
    }

    private void cacheConversations(List<ChatRecordModel> models) {
        if (models == null || models.size() == 0) {
            Logger.logWarnTagged(TAG, "fastChatConversationItems is null");
            return;
        }
        for (ChatRecordModel model : models) {
            // A later model with the same record id overwrites the earlier one.
            conversations.put(String.valueOf(model.getRecordId()), model);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTimeFly(ChatMessageHolders.Marker marker) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Only laid-out rows are checked. handleExpiry returns true when a row still needs ticks,
        // so a single live row keeps the countdown running, while a window of expired rows stops
        // it.
        int begin = layoutManager.findFirstVisibleItemPosition();
        int end = layoutManager.findLastVisibleItemPosition();
        boolean needContinue = false;
        for (int i = begin; i <= end; i++) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(i);
            if (holder instanceof VideoChatConversationViewHolder) {
                if (((VideoChatConversationViewHolder) holder).handleExpiry()) {
                    needContinue = true;
                }
            }
        }
        if (!needContinue) {
            GameCountDownUtils.stopCountDown();
        }
        Logger.logWarnTagged(TAG, "onEventTimeFly begin:" + begin + " end:" + end + " needContinue:" + needContinue);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.FastChatThreadChangedEvent event) {
        if (event.model == null) {
            return;
        }
        // Events for conversations in which the current user is neither sender nor receiver are
        // dropped.
        long currentId = MyUserInfoManager.getInstance().getUid();
        if (event.model.getChatType().getToId() != currentId && event.model.getChatType().getFromId() != currentId) {
            return;
        }
        if (adapter == null) {
            // Nothing is listed yet: a new or updated conversation becomes the first row.
            if (event.state == 1 || event.state == 2) {
                onChatListLoaded(new ArrayList<>(Collections.singletonList(event.model)));
            }
            return;
        }
        // States 1 and 2 both go through updateConversation, which itself decides between insert
        // and update. State 3 removes the row at event.index, and any other state is ignored.
        if (event.state == 1 || event.state == 2) {
            updateConversation(event.model);
        } else if (event.state == 3) {
            refreshItemAt(event.model, event.index);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.FastChatUnreadCountEvent event) {
        // Null events and counts of zero or less leave the tips view untouched, so a badge that
        // was already set is not cleared by a zero count.
        if (event == null || event.value <= 0) {
            return;
        }
        tipsView.setUnHandleNum(event.value);
    }

    private void refreshItemAt(ChatRecordModel model, int index) {
        LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
        // Remembers the first fully visible row and its top edge minus its top decoration; for
        // example, decorated top 40 with a decoration of 10 gives an offset of 30. After the
        // removal the list scrolls back to that position and offset so the remaining rows do not
        // jump. If no row is fully visible, pos is negative and nothing is restored.
        int pos = layoutManager.findFirstCompletelyVisibleItemPosition();
        int topOffset = 0;
        if (pos >= 0) {
            View view = layoutManager.findViewByPosition(pos);
            topOffset = layoutManager.getDecoratedTop(view) - layoutManager.getTopDecorationHeight(view);
        }

        // The cached model is dropped as well, so a later event with the same record id is treated
        // as new and prepended.
        if (conversations.containsKey(String.valueOf(model.getRecordId()))) {
            conversations.remove(String.valueOf(model.getRecordId()));
        }
        adapter.removeConversation(model, index);

        if (pos >= 0) {
            layoutManager.scrollToPositionWithOffset(pos, topOffset);
        }
    }

    private void updateConversation(ChatRecordModel model) {
        long recordId = model.getRecordId();
        if (conversations.containsKey(String.valueOf(recordId))) {
            ChatRecordModel oldModel = conversations.get(String.valueOf(recordId));
            // Duration decides the outcome. With a cached duration of 60, an incoming 90 replaces
            // the cache entry and updates the adapter row, an incoming 60 only forwards the model
            // to the visible rows' onOrderUpdated, and an incoming 30 is discarded.
            if (oldModel.getDuration() < model.getDuration()) {
                conversations.put(String.valueOf(recordId), model);
                adapter.updateConversation(model);
            } else if (oldModel.getDuration() == model.getDuration()) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int begin = layoutManager.findFirstVisibleItemPosition();
                int end = layoutManager.findLastVisibleItemPosition();
                for (int i = begin; i <= end; i++) {
                    RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(i);
                    if (holder instanceof VideoChatConversationViewHolder) {
                        ((VideoChatConversationViewHolder) holder).onOrderUpdated(model);
                    }
                }
                Logger.logWarnTagged(TAG, "onEventTimeFly begin:" + begin + " end:" + end + " needContinue:" + false);
            }
        } else {
            // Unknown record ids are cached and added at the top of the list.
            conversations.put(String.valueOf(recordId), model);
            adapter.prependConversation(model);
        }
    }

    @Override
    public void onConversationAction(ChatRecordModel model, int index) {
        // The load for the tapped conversation runs as a ConversationLoadTask through
        // RxUtils.execute, carrying this fragment, the model and its position.
        RxUtils.execute(new ConversationLoadTask(this, model, index));
    }

}
