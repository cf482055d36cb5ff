/*
 * Common base for the conversation list screens. bindView calls loadThreadList, which finds the
 * title bar and RecyclerView, registers the fragment on EventBus once, and wires a new adapter,
 * layout manager and scroll listener. Subclasses override loadThreadList, call super first and
 * then fill the adapter. updateChatThread applies single-item changes while keeping the scroll
 * position, and onDestroy unregisters from EventBus.
 */
package com.evteria.live.communication.chatthread.common.ui.fragment;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.cache.BuddyCache;
import com.mi.live.data.settings.LiveSettings;
import com.evteria.live.communication.chatthread.common.model.ChatThreadItem;
import com.evteria.live.communication.chatthread.common.presenter.ChatThreadDeletePresenter;
import com.evteria.live.communication.chatthread.common.ui.adapter.AllTypeChatThreadRecyclerAdapter;
import com.evteria.live.communication.chatthread.common.ui.adapter.BaseChatThreadRecyclerAdapter;
import com.evteria.live.fragment.BaseFragment;
import com.evteria.live.main.R;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会话列表Base类
 */
public abstract class BaseChatThreadFragment extends BaseFragment {
    /**
     * Read once when the class loads and shared by every instance; getStatusBarHeight returns it.
     */
    public static final int topPadding = ServiceLocator.getDisplayInfo().getStatusBarHeight();
    protected BackTitleBar titleBar;
    protected RecyclerView recyclerView;
    protected LinearLayoutManager layoutManager;

    protected BaseChatThreadRecyclerAdapter adapter;

    int loadState = 0;
    boolean isLoaded = false;

    @Override
    protected View createView(LayoutInflater layoutInflater, ViewGroup container) {
        return layoutInflater.inflate(R.layout.fragment_message_main, container, false);
    }


    protected void initViews() {
        titleBar = (BackTitleBar) rootView.findViewById(R.id.center_title_bar);
        titleBar.setTitle(getString(R.string.sixin_model_message));
        recyclerView = (RecyclerView) rootView.findViewById(R.id.conversation_view_recycleview);
    }

    @Override
    protected void bindView() {
        loadThreadList();
    }

    /**
     * Whether the list fills the whole page; the half-screen list in a live room returns false.
     */
    protected boolean isFullPageFragment() {
        return true;
    }

    /**
     * Registration is guarded, so a second load does not register twice. Each load still replaces
     * the adapter and layout manager and adds one more scroll listener.
     */
    protected void loadThreadList() {
        Logger.logInfoTagged("BaseChatThreadFragment", "bindView");
        initViews();

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        adapter = new AllTypeChatThreadRecyclerAdapter();
        BuddyCache.getInstance().init();
        adapter.setFragment(this);
        adapter.setChatThreadListener(new ChatThreadItemListener(this));
        recyclerView.setAdapter(adapter);
        // Change animations are switched off on the next line, so in-place row updates do not
        // cross-fade.
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        layoutManager = new SpecialLinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        recyclerView.addOnScrollListener(new ChatThreadScrollListener(this));
        LiveSettings.clearNotifications(0, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getStatusBarHeight() {
        return topPadding;
    }

    /**
     * Remembers the first fully visible row and its top offset, lets the adapter apply the change,
     * then scrolls back there. Example: if row 3 is first fully visible with top 40, the list
     * returns to row 3 at offset 40 even after an insert above it. With no fully visible row (-1),
     * the change is applied without restoring.
     */
    void updateChatThread(ChatThreadItem chatThreadItem, boolean remove) {
        //获取第一个可见的View
        int firstCompleteVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
        int top = 0;
        if (firstCompleteVisibleItem >= 0) {
            View firstChild = layoutManager.findViewByPosition(firstCompleteVisibleItem);
            top = layoutManager.getDecoratedTop(firstChild) - layoutManager.getTopDecorationHeight(firstChild);
        }
        this.adapter.insertOrUpdateChatMessage(chatThreadItem, remove);
        //更新后恢复滚动位置
        if (firstCompleteVisibleItem >=0) {
            layoutManager.scrollToPositionWithOffset(firstCompleteVisibleItem, top);
        }
    }

    /**
     * A null item is logged and ignored; otherwise ChatThreadDeletePresenter does the deletion.
     */
    public void removeChatThread(ChatThreadItem chatThreadItem) {
        if (chatThreadItem == null) {
            Logger.logError("BaseChatThreadFragment removeChatThread chatThreadItem == null");
            return;
        }
        ChatThreadDeletePresenter.delete(chatThreadItem);
    }

    /**
     * Buddy缓存更新后刷新列表
     *
     * @param event 头像昵称更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBuddyCacheUpdate(BuddyCache.BuddyUpdateEvent event) {
        // Redraws every row, but only when the cache holds an entry with a non-empty nickname for
        // that uid.
        Logger.logErrorTagged("BuddyCache", "onEvent EventBuddyCacheUpdate uid:" + event.uid);
        BuddyCache.BuddyCacheEntry entry = BuddyCache.getInstance().getEntry(event.uid);
        if (entry != null && !TextUtils.isEmpty(entry.getNickname())) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Called with the tapped thread item; each subclass picks the screen to open.
     */
    protected abstract void openChatMessage(ChatThreadItem chatThreadItem);
}
