/*
 * Presents the text input area. It turns registry actions and keyboard events into view calls and
 * sends finished input back to the registry. Registry actions 10000, 30000 and 30001 reach
 * InputActionHandler, and a click on the container dispatches 30001. Keyboard visibility arrives
 * through EventBus on the main thread. The constructor registers with EventBus and onDestroy3
 * unregisters.
 */
package com.evteria.live.editor.editor.presenter2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.common.log.Logger;
import com.common.utils.KeyboardEvent;
import com.common.utils.ServiceLocator;
import com.evteria.live.editor.component.view.InputAreaView;
import com.evteria.live.event.presenter.BasePresenter;
import com.evteria.live.main.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InputPresenter extends BasePresenter<InputAreaView.InputView> implements InputAreaView.InputListener {

    private ViewGroup container;

    @Nullable
    @Override
    protected EventAction createEventAction() {
        return new InputActionHandler();
    }

    public InputPresenter(@NonNull ActionRegistry registry, @NonNull ViewGroup container) {
        super(registry);
        // These registrations decide which dispatched actions are routed to InputActionHandler.
        registerEvent(10000);
        registerEvent(30000);
        registerEvent(30001);

        this.container = container;
        // Sound effects are turned off so that clicks on the container make no click sound.
        this.container.setSoundEffectsEnabled(false);
        this.container.setOnClickListener(new InputClickListener(this));

        // This pairs with the unregister in onDestroy3; without it, EventBus would keep a
        // reference to the presenter.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy3() {
        super.onDestroy3();
        // The check avoids unregistering a subscriber that EventBus no longer holds.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEventMainThread(KeyboardEvent event) {
        Logger.logVerboseTagged("EditorInputPresenter", "KeyboardEvent eventType=" + event.eventType);
        if (view == null) {
            Logger.logErrorTagged("EditorInputPresenter", "KeyboardEvent but mView is null");
            return;
        }

        // Type 1 hides the keyboard and type 2 shows it; other types are ignored.
        switch (event.eventType) {
            case 1:
                view.onKeyboardHidden();
                break;

            case 2:
                // The payload is read through its string form, so a non-numeric payload throws
                // NumberFormatException here.
                int height = Integer.parseInt(String.valueOf(event.payload));
                view.onKeyboardShown(height);
                break;

            default:
                break;
        }

    }

    /**
     * Handles the actions registered in the constructor. It returns the view's result, or false
     * when there is no view or the action is unknown.
     */
    public class InputActionHandler implements EventAction {
        @Override
        public boolean handle(int action, @Nullable EventParams params) {
            if (view == null) {
                Logger.logErrorTagged("EditorInputPresenter", "onAction but mView is null, source=" + action);
                return false;
            }

            switch (action) {
                case 10000:
                    return view.onBackPressed();

                case 30001:
                    return view.hideInputArea();

                case 30000:
                    // Existing text is kept; only an empty field is prefilled, using the first
                    // param, or null when params are null.
                    if (TextUtils.isEmpty(view.getEditText().getText().toString())) {
                        view.getEditText().setText(params != null ? (String) params.get(0) : null);
                    }
                    view.getEditText().setHint(ServiceLocator.getApplication().getString(R.string.hint_edit_sticker));
                    return view.showInputArea();
            }
            return false;
        }
    }

    @Override
    public void onInputFinished(String path, boolean isSticker) {
        // The path is dispatched as 30004 before the area is hidden.
        actionRegistry.dispatch(30004, new EventParams().add(path));
        view.hideInputArea();
    }

    @Override
    public void onShow() {
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHide() {
        container.setVisibility(View.GONE);
    }
}
