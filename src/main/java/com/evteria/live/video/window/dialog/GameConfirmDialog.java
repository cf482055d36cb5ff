/*
 * Full-screen dimmed overlay that asks the user to confirm: it inflates its layout into itself,
 * routes all clicks through onClick, and shows or hides through one fade animator. show and hide
 * flip the showing flag, so repeated calls are no-ops, and pass the direction to
 * ConfirmFadeAnimator, whose single ValueAnimator drives AlphaUpdateListener on every frame.
 * Confirming calls refresh on the GameFloatCallback before hiding; cancel, Back and taps on the
 * dim background only hide. The window parameters are built once in the constructor and exposed
 * through getWindowLayoutParams.
 */
package com.evteria.live.video.window.dialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.evteria.live.main.R;
import com.evteria.live.video.window.GameFloatCallback;
import com.evteria.live.video.window.GameFloatWindow;

public class GameConfirmDialog extends LinearLayout implements View.OnClickListener {

    /**
     * Content container; AlphaUpdateListener fades it and shifts it down by a fraction of its own
     * height.
     */
    View rootContainer;

    final WindowManager windowManager;
    final WindowManager.LayoutParams windowParams;

    private boolean showing = false;
    private final ConfirmFadeAnimator animController;

    private final GameFloatCallback listener;

    public GameConfirmDialog(@NonNull Context context, @NonNull WindowManager wm, @NonNull GameFloatCallback listener) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.game_confirm_dialog, this, true);
        rootContainer = findViewById(R.id.root_container);

        // The container gets its own click listener, so taps inside it are consumed there and
        // never reach the background listener set below.
        findViewById(R.id.root_container).setOnClickListener(new ConfirmRootClickListener(this));
        findViewById(R.id.cancel_btn).setOnClickListener(new ConfirmCancelClickListener(this));
        findViewById(R.id.ok_btn).setOnClickListener(new ConfirmOkClickListener(this));

        setBackgroundColor(getResources().getColor(R.color.color_black_trans_60));

        setPadding(GameFloatWindow.PADDING, GameFloatWindow.PADDING, GameFloatWindow.PADDING, GameFloatWindow.PADDING);
        // Bottom gravity places the content at the bottom edge, which is where it slides to as it
        // fades in.
        setGravity(Gravity.BOTTOM);

        // Taps on the dimmed area outside the content arrive here and fall to the default branch,
        // which hides the dialog.
        setOnClickListener(this);

        this.windowManager = wm;
        this.listener = listener;

        animController = new ConfirmFadeAnimator();

        windowParams = new WindowManager.LayoutParams();
        // initWindowParams writes into windowParams, so it has to run after that field is
        // assigned.
        initWindowParams();
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id: the content container does nothing, ok refreshes and then hides,
        // and the cancel button or the dialog itself only hide.
        switch (v.getId()) {
            case R.id.root_container:
                break;
            case R.id.ok_btn:
                listener.refresh();
                // falls through: the dialog is hidden after confirming as well
            default:
                hide();
                break;
        }
    }

    /**
     * Returns the params object the dialog keeps, not a copy, so any change a caller makes applies
     * to the dialog's own parameters.
     */
    public WindowManager.LayoutParams getWindowLayoutParams() {
        return windowParams;
    }

    private void initWindowParams() {
        // From API 26, apps must use TYPE_APPLICATION_OVERLAY for overlay windows; older versions
        // take TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= 26) {
            windowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            windowParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        windowParams.format = PixelFormat.RGBA_8888;
        // FLAG_NOT_FOCUSABLE is left out, so the window can take key focus and dispatchKeyEvent
        // receives Back.
        windowParams.flags = (WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        windowParams.gravity = Gravity.LEFT | Gravity.TOP;
        // Filling the screen in both directions lets the translucent background cover everything
        // behind the content.
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.token = getWindowToken();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back is handled on key-up and consumed; every other key goes through normal dispatch.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                hide();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    public void show() {
        // The flag is set before animating, so it holds the target state even while the fade is
        // still running, and a second show returns at once.
        if (showing) {
            return;
        }
        showing = true;
        animController.animate(true);
    }

    public void hide() {
        if (!showing) {
            return;
        }
        showing = false;
        animController.animate(false);
    }

    /**
     * Owns the dialog's single ValueAnimator and the direction it plays in; its listeners read
     * visible and dialog from here on every frame.
     */
    protected class ConfirmFadeAnimator {

        // outer dialog, reached by the listeners that drive the animation
        final GameConfirmDialog dialog = GameConfirmDialog.this;

        boolean visible = false;

        private ValueAnimator animator;

        /**
         * Created on first use and reused afterwards, so each listener is attached only once; it
         * always runs from 0 to 1 over 300 ms, and the update listener reverses the value for
         * hiding.
         */
        private void ensureAnimator() {
            if (animator == null) {
                animator = ValueAnimator.ofFloat(0, 1);
                animator.setDuration(300);
                animator.addUpdateListener(new AlphaUpdateListener(this));
                animator.addListener(new ContentSettingSecondClickListener(this));
            }
        }

        /**
         * A running fade is not restarted; the new direction is read on the next frame, so a hide
         * at progress 0.4 switches alpha from 0.4 to 0.6, from which it falls to 0.
         */
        public void animate(boolean visible) {
            ensureAnimator();
            this.visible = visible;
            if (!animator.isRunning()) {
                animator.start();
            }
        }
    }
}
