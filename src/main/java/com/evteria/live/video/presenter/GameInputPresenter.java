/*
 * Owns the input bar and barrage overlay of game rooms, both created lazily from ViewStubs the
 * first time they are shown. ensureViews inflates both stubs, ties them to the activity lifecycle,
 * links the overlay to the input view and installs a GameInputListener. Every other method checks
 * gameInput for null first, so calls made before the first show do nothing or return false. The
 * animate methods slide the bar vertically, and the animation listeners finish the visibility
 * change.
 */
package com.evteria.live.video.presenter;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.common.mvp.BasePresenter;
import com.evteria.live.video.BaseWatchActivity;
import com.evteria.live.video.view.GameBarrageViewGroup;
import com.evteria.live.video.view.bottom.BottomGameInputView;

/**
 * 游戏类型直播间中的输入框，以及游戏弹幕
 */
public class GameInputPresenter extends BasePresenter {

    private ViewStub barrageStub;
    private ViewStub inputStub;
    private GameBarrageViewGroup barrageGroup;
    private BaseWatchActivity activity;

    /**
     * Package-visible so HideInputAnimListener can hide it; null means the stubs are not inflated
     * yet.
     */
    BottomGameInputView gameInput;

    public GameInputPresenter(ViewStub barrageStub, ViewStub inputStub, BaseWatchActivity activity) {
        this.barrageStub = barrageStub;
        this.inputStub = inputStub;
        this.activity = activity;
    }

    private void ensureViews() {
        // ViewStub.inflate works only once per stub, so this null check keeps both stubs from
        // being inflated a second time.
        if (gameInput == null) {
            barrageGroup = (GameBarrageViewGroup) barrageStub.inflate();
            activity.addBindActivityLifeCycle(barrageGroup, true);
            gameInput = (BottomGameInputView) inputStub.inflate();
            activity.addBindActivityLifeCycle(gameInput, true);
            gameInput.setGameBarrageViewGroup(barrageGroup);
            gameInput.setBaseActivity(activity);
            gameInput.setListener(new GameInputListener(this));
        }
    }

    boolean isInputMethodActive(EditText editText) {
        if (editText == null) {
            return false;
        }
        // Reports true only when the IME currently targets this field; a null field gives false
        // without asking the system.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm.isActive(editText);
    }

    public void setInputVisible(boolean isVisible) {

        if (isVisible) {
            ensureViews();
            gameInput.setVisibility(View.VISIBLE);
            // The overlay follows the input view's own barrage switch each time the input is
            // shown.
            if (!gameInput.isBarrageShown()) {
                barrageGroup.setVisibility(View.GONE);
            } else {
                barrageGroup.setVisibility(View.VISIBLE);
            }
        } else {
            // Before the first show there is nothing to hide; after it, both views go to GONE
            // together.
            if (barrageGroup != null) {
                barrageGroup.setVisibility(View.GONE);
                gameInput.setVisibility(View.GONE);
            }
        }
    }

    public void animateHide() {
        if (gameInput != null) {
            // Slides the bar down by its own height over 200 ms; HideInputAnimListener sets it to
            // GONE at the end.
            gameInput.animate()
                    .translationY(gameInput.getHeight())
                    .setDuration(200).
                    setListener(new HideInputAnimListener(this));
        }
    }

    public void animateShow() {
        if (gameInput != null) {
            // Made visible before sliding back to 0 so the whole animation can be seen.
            gameInput.setVisibility(View.VISIBLE);
            gameInput.animate()
                    .translationY(0)
                    .setDuration(200)
                    .setListener(new ShowInputAnimListener(this));
        }
    }

    public void setInputLocked(boolean isLocked) {
        if (gameInput != null) {
            gameInput.setLock(isLocked);
        }
    }

    public boolean isInputModeActive() {
        if (gameInput != null) {
            return gameInput.isInputMode();
        } else {
            return false;
        }
    }

    public void setInputMode(boolean isInputMode) {
        if (gameInput != null) {
            gameInput.setIsInputMode(isInputMode);
        }
    }
}
