/*
 * Full-screen dimmed overlay holding a share panel that fades and slides in at the bottom. The
 * constructor builds the panel, wires its actions to the callback's share listener and prepares
 * the window parameters; show and hide toggle the shown flag and pass the direction to
 * ShareFadeAnimator. Its ShareAnimatorListener adds the dialog to the WindowManager when a show
 * starts and removes it when a hide ends, while ShareAlphaUpdateListener applies the fade on each
 * frame. Orientation is read on attach and on configuration changes, and it reaches the panel only
 * when it differs from the stored value.
 */
package com.evteria.live.video.window.dialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.common.log.Logger;
import com.evteria.live.main.R;
import com.evteria.live.video.view.bottom.panel.SharePanel;
import com.evteria.live.video.window.GameFloatCallback;
import com.evteria.live.video.window.GameFloatWindow;

public class GameShareDialog extends LinearLayout {
    /**
     * Panel content view, set by GameSharePanel.findViews; it can be null, so the fade listeners
     * check it before use.
     */
    View contentView;

    final WindowManager windowManager;
    final WindowManager.LayoutParams windowParams;

    private boolean shown = false;
    private final ShareFadeAnimator fadeAnimator;

    /**
     * Starts false, so a first report of portrait counts as no change and is not forwarded to the
     * panel.
     */
    private boolean landscape;

    private final SharePanel panel;

    public GameShareDialog(@NonNull Context context, @NonNull WindowManager wm, @NonNull GameFloatCallback listener) {
        super(context);

        setBackgroundColor(getResources().getColor(R.color.color_black_trans_60));
        setPadding(GameFloatWindow.PADDING, GameFloatWindow.PADDING, GameFloatWindow.PADDING, GameFloatWindow.PADDING);
        setGravity(Gravity.BOTTOM);
        // Taps on the dialog's own background hide it.
        setOnClickListener(new ShareBackgroundClickListener(this));
        // Add share panel
        panel = new GameSharePanel(this, this, null, 0, 0, false, true);
        panel.setListener(listener.getShareListener());
        // landscape still holds its default of false here, because no orientation has been
        // reported yet.
        panel.updateLayout(false, landscape);

        this.windowManager = wm;

        fadeAnimator = new ShareFadeAnimator();

        windowParams = new WindowManager.LayoutParams();
        initWindowParams();

        setOnClickListener(new ShareDismissClickListener(this));
    }


    private void initWindowParams() {
        // TYPE_APPLICATION_OVERLAY is required for app overlay windows from API 26;
        // TYPE_SYSTEM_ALERT serves earlier versions.
        if (Build.VERSION.SDK_INT >= 26) {
            windowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            windowParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        windowParams.format = PixelFormat.RGBA_8888;
        // FLAG_NOT_FOCUSABLE is left out, so the window can take focus and the Back key reaches
        // dispatchKeyEvent.
        windowParams.flags = (WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        windowParams.gravity = Gravity.LEFT | Gravity.TOP;
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.token = getWindowToken();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back is acted on at key-up and consumed, which hides the dialog; other keys dispatch
        // normally.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                hide();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attaching happens when ShareAnimatorListener adds the view at the start of a show, so
        // the panel picks up the orientation in effect at that moment.
        onOrientationChanged(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotations while the dialog is attached arrive here; any orientation other than landscape
        // counts as portrait.
        onOrientationChanged(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
    }

    public void onOrientationChanged(boolean isLandscape) {
        // Repeated reports of the same orientation stop here, so the panel is updated and the
        // change logged only on a real change.
        if (landscape == isLandscape) {
            return;
        }
        Logger.logVerboseTagged("GameFloatDialog", "onOrientation isLandscape=" + isLandscape);

        landscape = isLandscape;

        // Update share panel
        panel.setPortrait(landscape);
    }

    public void show() {
        if (shown) {
            return;
        }
        shown = true;
        // Set before animating, so a second show during the fade returns at once.
        fadeAnimator.animate(true);
    }

    public void hide() {
        if (!shown) {
            return;
        }
        shown = false;
        fadeAnimator.animate(false);
    }

    /**
     * One lazily built ValueAnimator plus the direction it plays in; ShareAlphaUpdateListener and
     * ShareAnimatorListener read visible and dialog from here.
     */
    protected class ShareFadeAnimator {

        // outer dialog, reached by the listeners that drive the animation
        final GameShareDialog dialog = GameShareDialog.this;

        boolean visible = false;

        private ValueAnimator animator;

        /**
         * Built once, running from 0 to 1 over 300 ms whichever way it plays; the update listener
         * flips the value for hiding, and the other listener adds or removes the window.
         */
        private void ensureAnimator() {
            if (animator == null) {
                animator = ValueAnimator.ofFloat(0, 1);
                animator.setDuration(300);
                animator.addUpdateListener(new ShareAlphaUpdateListener(this));
                animator.addListener(new ShareAnimatorListener(this));
            }
        }

        /**
         * A running fade is not restarted, so onAnimationStart does not fire again; a show
         * requested during a hide lets that run end with visible true, so the view is not removed.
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
