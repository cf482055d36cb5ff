package com.evteria.live.video.view.bottom.presenter;

import com.evteria.live.communication.chatthread.common.cache.ChatThreadItemCache;
import com.evteria.live.communication.chatthread.common.event.ChatThreadEvents;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 底部栏的私信未读数: 首次从会话缓存读取, 之后跟随未读数变化事件更新
 */
public class BottomAreaPresenter {
    private final UnreadCountListener listener;

    public interface UnreadCountListener {
        void onUnreadCountLoaded(long cnt);
    }

    public BottomAreaPresenter(UnreadCountListener listener) {
        this.listener = listener;
    }

    /**
     * 读取当前未读数并开始监听变化
     */
    public void loadUnreadCount() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Observable.fromCallable(() -> {
            int[] counts = ChatThreadItemCache.getInstance().getCounts();
            return (long) counts[0] + counts[1] + counts[2];
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> {
                    if (listener != null) {
                        listener.onUnreadCountLoaded(count);
                    }
                }, throwable -> {
                });
    }

    public void destroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatThreadEvents.UnreadCountEvent event) {
        if (event != null && listener != null) {
            listener.onUnreadCountLoaded((long) event.focusUnreadCount + event.unFocusUnreadCount + event.groupUnreadCount);
        }
    }
}
