/*
 * Stacks three children in a RelativeLayout: a full-size VideoPlayerView, a full-size FrameLayout
 * above it for the player controls, and a centred ProgressBar that starts hidden. The
 * package-private methods do the work the Binder names, and PlayerViewBinder wraps this view to
 * expose them. Each player method fetches the PlayerPresenter from playerControls on every call
 * and does nothing when there is none, so it is harmless before a player exists or after one is
 * gone. Dialog OK buttons go through DeleteDialogClickListener or PlayerDialogClickListener, which
 * are both bound to this view.
 */
package com.evteria.live.videodetail.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.common.view.dialog.CommonAlertDialog;
import com.evteria.live.editor.component.view.PresenterView;
import com.evteria.live.editor.component.view.ViewFinder;
import com.evteria.live.main.R;
import com.evteria.live.video.widget.PlayerControls;
import com.evteria.live.video.widget.PlayerPresenter;
import com.evteria.live.video.widget.VideoPlayerView;

/**
 * Player area of the video detail screen: the video, a controls layer over it and a loading
 * spinner. The presenter drives it through the Binder; its confirm dialogs report back to the
 * presenter (deleting a replay) or to the controller (any other confirmation).
 */
public class VideoDetailPlayerView extends RelativeLayout
        implements PresenterView<VideoDetailPlayerView.Presenter, VideoDetailPlayerView.Binder> {

    public interface Presenter {
        void deleteReplay(long replayId);
    }

    /**
     * Told when the user confirmed the player's dialog.
     */
    public interface Controller {
        void onDialogConfirm();
    }

    public interface Binder extends ViewFinder {
        void showController();

        void setControlsVisible(boolean visible);

        void stopPlayer();

        void resumePlayer();

        long getPlayingTime();

        void showProgress();

        void hideProgress();

        void releasePlayer();

        void pausePlayer();

        PlayerPresenter getPlayerPresenter();

        void hideController();

        PlayerControls getPlayerView();
    }

    /**
     * The VideoPlayerView made in the constructor, held only through its PlayerControls type.
     */
    PlayerControls playerControls;
    private FrameLayout controlsView;
    private ProgressBar progressView;
    /**
     * Null until setPresenter is called.
     */
    @Nullable
    Presenter presenter;
    /**
     * Null until setController is called.
     */
    @Nullable
    Controller controller;

    public VideoDetailPlayerView(Context context) {
        this(context, null);
    }

    public VideoDetailPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoDetailPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        VideoPlayerView videoView = new VideoPlayerView(context);
        // Children added later draw above earlier ones, so the order here puts the controls layer
        // over the video and the spinner over both.
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        playerControls = videoView;

        controlsView = new FrameLayout(context);
        addView(controlsView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        progressView = new ProgressBar(context);
        progressView.setVisibility(View.GONE);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centres the wrap-content spinner in this view instead of pinning it to the top-left
        // corner.
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(progressView, lp);
    }

    /**
     * The layer over the video that holds the player controls.
     */
    public FrameLayout getControlsView() {
        return controlsView;
    }

    public View getProgressView() {
        return progressView;
    }

    public void setController(@Nullable Controller controller) {
        this.controller = controller;
    }

    @Override
    public Binder getViewProxy() {
        // A new PlayerViewBinder is made on each call.
        return new PlayerViewBinder(this);
    }

    @Override
    public void setPresenter(@Nullable Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Asks before stopping the playback (action 0) or deleting the given replay (action 1).
     */
    public void showDeleteDialog(int action, long replayId, CharSequence message) {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getContext());
        builder.setMessage(message);
        // The action and replayId are captured in the listener now and used only if the user
        // presses OK.
        builder.setPositiveButton(R.string.ok, new DeleteDialogClickListener(this, action, replayId));
        // The cancel button gets no listener, so pressing it does not reach the presenter.
        builder.setNegativeButton(R.string.cancel, null);
        builder.create().show();
    }

    /**
     * Asks the user to confirm; the controller is told on OK.
     */
    public void showConfirmDialog(CharSequence message) {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getContext());
        builder.setMessage(message);
        // The listener is bound to this view rather than to the controller, so the controller is
        // whatever is set when OK is pressed.
        builder.setPositiveButton(R.string.ok, new PlayerDialogClickListener(this));
        builder.setNegativeButton(R.string.cancel, null);
        builder.create().show();
    }

    void showController() {
        controlsView.setVisibility(View.VISIBLE);
    }

    void hideController() {
        controlsView.setVisibility(View.GONE);
    }

    /**
     * Maps the flag onto showController or hideController, so the controls layer is either VISIBLE
     * or GONE.
     */
    void setControlsVisible(boolean visible) {
        if (visible) {
            showController();
        } else {
            hideController();
        }
    }

    void showProgress() {
        progressView.setVisibility(View.VISIBLE);
    }

    void hideProgress() {
        progressView.setVisibility(View.GONE);
    }

    long getPlayingTime() {
        PlayerPresenter player = playerControls.getPlayerPresenter();
        // Returns 0 when no player exists yet, so the caller gets a position of 0 instead of an
        // exception.
        return player != null ? player.getCurrentPosition() : 0;
    }

    void stopPlayer() {
        PlayerPresenter player = playerControls.getPlayerPresenter();
        if (player != null) {
            player.stop();
        }
    }

    void resumePlayer() {
        PlayerPresenter player = playerControls.getPlayerPresenter();
        if (player != null) {
            // The string passed here is a label naming the caller; it plays no part in playback.
            player.resume("VideoDetailPlayerView resumePlayer");
        }
    }

    void pausePlayer() {
        PlayerPresenter player = playerControls.getPlayerPresenter();
        if (player != null) {
            player.pause();
        }
    }

    /**
     * Not part of Binder, so only code in this package can reach it.
     */
    void resetPlayer() {
        PlayerPresenter player = playerControls.getPlayerPresenter();
        if (player != null) {
            player.reset();
        }
    }

    void releasePlayer() {
        PlayerPresenter player = playerControls.getPlayerPresenter();
        if (player != null) {
            player.release();
        }
    }
}
