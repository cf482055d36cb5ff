/*
 * A pop-up panel for choosing a game live or a normal live, or for dismissing the choice. Binding
 * the views starts an animation on the two start buttons: an alpha animator followed by a chain of
 * scale animators that pulse the buttons. Any click cancels that animation. A start button checks
 * the camera permission and then the microphone permission, opens LiveActivity, slides the panel
 * out and posts a SignalEventEd event. Back press, the empty space and the exit button all use the
 * same slide-out path.
 */
package com.evteria.live.fragment;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.common.log.MyLog;
import com.common.permission.PermissionUtils;
import com.common.utils.ServiceLocator;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.video.LiveActivity;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class OpenLiveFragment extends MyRxFragment implements View.OnClickListener {

    private TextView gameLiveButton;
    private TextView normalLiveButton;
    private TextView exitButton;

    View spaceView;

    /**
     * Held only weakly, so the set may be collected between uses; playPulseAnimation then rebuilds
     * it, and cancelAnimator finds nothing to cancel.
     */
    private WeakReference<AnimatorSet> animatorSetRef;

    View panelContainer;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.open_live_layout, container, false);
    }

    @Override
    protected void bindView() {
        spaceView = findViewById(R.id.space_view);
        spaceView.setOnClickListener(this);

        panelContainer = findViewById(R.id.panel_container);
        gameLiveButton = (TextView) findViewById(R.id.game_live_btn);
        gameLiveButton.setOnClickListener(this);

        normalLiveButton = (TextView) findViewById(R.id.normal_live_btn);
        normalLiveButton.setOnClickListener(this);

        exitButton = (TextView) findViewById(R.id.exit_btn);
        exitButton.setOnClickListener(this);

        playPulseAnimation();
    }

    @Override
    public int getPageType() {
        return 0;
    }

    private void cancelAnimator() {
        AnimatorSet animatorSet = animatorSetRef != null ? animatorSetRef.get() : null;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    /**
     * Only the two start buttons are scaled, always equally on both axes; the exit button keeps
     * its size.
     */
    void applyScale(float scale) {
        gameLiveButton.setScaleX(scale);
        gameLiveButton.setScaleY(scale);

        normalLiveButton.setScaleX(scale);
        normalLiveButton.setScaleY(scale);
    }

    /**
     * Reuses the cached set while it is still reachable, otherwise builds it. Timeline: alpha 0 to
     * 1 over 200 ms, then scale 1 to 1.25 to 1 to 1.1 to 1, each step 100 ms, so one full run
     * lasts 600 ms.
     */
    private void playPulseAnimation() {
        AnimatorSet animatorSet = animatorSetRef != null ? animatorSetRef.get() : null;
        if (animatorSet == null) {
            ValueAnimator alphaUpAnimator = ValueAnimator.ofFloat(0, 1);
            alphaUpAnimator.setDuration(200);
            alphaUpAnimator.addUpdateListener(new OpenLiveAlphaUpdateListener(this));

            OpenLiveScaleUpdateListener scaleUpdateListener = new OpenLiveScaleUpdateListener(this);
            ValueAnimator scaleUpAnimator = ValueAnimator.ofFloat(1, 1.25f);
            scaleUpAnimator.setDuration(100);
            scaleUpAnimator.setInterpolator(new AccelerateInterpolator());
            scaleUpAnimator.addUpdateListener(scaleUpdateListener);

            ValueAnimator scaleDownAnimator = ValueAnimator.ofFloat(1.25f, 1);
            scaleDownAnimator.setDuration(100);
            scaleDownAnimator.setInterpolator(new DecelerateInterpolator());
            scaleDownAnimator.addUpdateListener(scaleUpdateListener);

            ValueAnimator scaleUpAnimator2 = ValueAnimator.ofFloat(1, 1.1f);
            scaleUpAnimator2.setDuration(100);
            scaleUpAnimator2.setInterpolator(new AccelerateInterpolator());
            scaleUpAnimator2.addUpdateListener(scaleUpdateListener);

            ValueAnimator scaleDownAnimator2 = ValueAnimator.ofFloat(1.1f, 1);
            scaleDownAnimator2.setDuration(100);
            scaleDownAnimator2.setInterpolator(new DecelerateInterpolator());
            scaleDownAnimator2.addUpdateListener(scaleUpdateListener);

            animatorSet = new AnimatorSet();
            // Ties the alpha animator before the first scale step; the playSequentially call then
            // chains the four scale steps after it.
            animatorSet.play(alphaUpAnimator).before(scaleUpAnimator);
            animatorSet.playSequentially(scaleUpAnimator, scaleDownAnimator, scaleUpAnimator2, scaleDownAnimator2);
            animatorSetRef = new WeakReference<>(animatorSet);
        }
        // A set that is already running is cancelled first, so start always begins again from the
        // alpha step.
        if (animatorSet.isStarted() || animatorSet.isRunning()) {
            animatorSet.cancel();
        }
        animatorSet.start();
    }

    private void hidePanel() {
        slideOutPanel();
    }

    private void slideOutPanel() {
        // The loaded animation's own duration is replaced with 300 ms; what happens once it ends
        // is left to OpenLiveAnimationEndListener.
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_bottom_out);
        animation.setDuration(300);
        animation.setAnimationListener(new OpenLiveAnimationEndListener(this));
        panelContainer.startAnimation(animation);
    }

    private void closePanel() {
        hidePanel();
    }

    @Override
    public boolean onBackPressed() {
        MyLog.d(TAG, "onBackPressed");
        closePanel();
        // Returning true consumes the back press, so the panel leaves through its slide-out
        // animation rather than through default back handling.
        return true;
    }

    @Override
    public void onClick(View v) {
        // Runs before dispatch, so every click stops the pulse, including clicks that only dismiss
        // the panel.
        cancelAnimator();
        int i = v.getId();
        if (i == R.id.game_live_btn) {
            // The game button maps to type 1 and the normal button to type 0.
            startLive(1);

        } else if (i == R.id.normal_live_btn) {
            startLive(0);

        } else if (i == R.id.space_view) {
            closePanel();

        } else if (i == R.id.exit_btn) {
            closePanel();
        }
    }

    // type 0 starts a normal live, type 1 a game live
    private void startLive(int type) {
        // Camera is checked before microphone. If the camera permission is missing, only its
        // dialog is shown and nothing starts, so the audio dialog can appear on a later click.
        if (!PermissionUtils.checkCamera(ServiceLocator.getApplication())) {
            PermissionUtils.requestPermissionDialog(getActivity(), PermissionUtils.PermissionType.CAMERA, null);
            return;
        }
        if (!PermissionUtils.checkRecordAudio(ServiceLocator.getApplication())) {
            PermissionUtils.requestPermissionDialog(getActivity(), PermissionUtils.PermissionType.RECORD_AUDIO, null);
            return;
        }
        switch (type) {
            case 0:
                LiveActivity.startLive(getActivity());
                closePanel();
                // The panel is closed and the event posted only after the activity launch call.
                EventBus.getDefault().post(new EventClass.SignalEventEd());
                break;

            case 1:
                Bundle bundle = new Bundle();
                // The game live passes live_type 6 in a bundle, while the normal live starts
                // without a bundle.
                bundle.putInt("live_type", 6);
                LiveActivity.startLiveWithBundle(getActivity(), bundle);
                closePanel();
                EventBus.getDefault().post(new EventClass.SignalEventEd());
                break;

            // Any other type does nothing, even though the permission checks have already passed.
            default:
                break;
        }
    }

    public static void show(FragmentActivity activity) {
        FragmentUtils.addFragmentWithRightAnim(activity, R.id.main_act_container, OpenLiveFragment.class, null, true, false, true);

    }
}
