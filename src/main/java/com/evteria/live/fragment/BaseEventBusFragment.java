package com.evteria.live.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.common.log.Logger;
import com.evteria.live.common.listener.LoadMoreListener;
import com.evteria.live.eventbus.EventClass;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 处理EventBus事件的基础Fragment，
 * <p>
 * 创建时注册，销毁时注销。
 * <p>
 */
public abstract class BaseEventBusFragment extends MyRxFragment implements LoadMoreListener {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Logger.logWarnTagged(TAG, "onCreate : register eventbus");

        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            parseArguments(getArguments());
        }
    }

    /**
     * Reads the fragment's arguments; runs once in onCreate when arguments were set.
     */
    protected void parseArguments(Bundle arg) {
    }

    /**
     * Shows the load state of the page's data: 0 loading, 1 loaded, 2 failed. Pages that show it
     * (for example through their host activity) override this.
     */
    public void setLoadState(int state) {
    }

    @Override
    public void onDestroy() {
        Logger.logWarnTagged(TAG, "destroy : unregister eventbus");

        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(EventClass.PlaceholderEvent event) {
    }
}
