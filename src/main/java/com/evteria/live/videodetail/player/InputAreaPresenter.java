package com.evteria.live.videodetail.player;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.KeyboardEvent;
import com.evteria.live.editor.component.view.InputAreaView;
import com.evteria.live.event.presenter.BasePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter of the input area of the video detail screen: it follows the keyboard from the event
 * bus and lays the input area out again once the window has settled (InputAreaRunnable).
 */
public class InputAreaPresenter extends BasePresenter<InputAreaView.IInputView> {
    private static final String TAG = "InputAreaPresenter";

    public InputAreaPresenter(@NonNull ActionRegistry registry) {
        super(registry);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    protected EventAction createEventAction() {
        // No event source is registered, so no action is needed.
        return null;
    }

    /**
     * Posts a refresh of the input area to the main thread, after the pending layout.
     */
    public void refreshInputArea() {
        MainThreadHandler.getHandler().post(new InputAreaRunnable(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(KeyboardEvent event) {
        if (view == null) {
            Logger.logErrorTagged(TAG, "KeyboardEvent but view is null");
            return;
        }
        switch (event.eventType) {
            case 1:
                view.onKeyboardHidden();
                break;
            case 2:
                view.onKeyboardShown(Integer.parseInt(String.valueOf(event.payload)));
                break;
            default:
                return;
        }
        refreshInputArea();
    }

    @Override
    public void onDestroy3() {
        super.onDestroy3();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
