/*
 * A floating first-recharge entry with a pulsing envelope and a close button. Its visibility
 * starts from the login state. After that it follows the first-recharge status LiveData in
 * UserFirstRechargeViewModel, and EventBus events can hide or show it. A status reload is posted 1
 * s after creation and again after a login event with position 2. EventBus registration and the
 * pulse animation follow attach and detach.
 */
package com.evteria.live.video.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.ServiceLocator;
import com.mi.live.data.event.EventPoster;
import com.mi.live.data.milink.PacketSender;
import com.evteria.live.data.UserFirstRechargeViewModel;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.presenter.FirstRechargePresenter;
import com.evteria.live.proto.User.GetUserFirstRechargeStatusC2sRsp;
import com.evteria.live.tinker.AndroidApplicationImpl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首充入口view
 */
public class FirstRechargeEntryView extends FrameLayout implements Observer<GetUserFirstRechargeStatusC2sRsp> {
    ImageView closeButton;
    ImageView envelopeView;
    static boolean hasShownEntry = false;
    /**
     * Created once in startPulseAnimation, restarted on attach if it is not running, and cancelled
     * on detach.
     */
    AnimatorSet pulseAnimator;

    public FirstRechargeEntryView(Context context) {
        super(context);
        initView(context);
    }

    public FirstRechargeEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FirstRechargeEntryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Registers with EventBus; the view unregisters when detached. The context must be a FragmentActivity,
     * for the observe call.
     */
    private void initView(Context context) {
        EventBus.getDefault().register(this);

        inflate(context, R.layout.first_recharge_entry, this);
        closeButton = (ImageView) findViewById(R.id.iv_close_first);
        envelopeView = (ImageView) findViewById(R.id.red_envelope_square_view);
        envelopeView.setOnClickListener(new FirstRechargeEntryClickListener(this));
        closeButton.setOnClickListener(new FirstRechargeEntryDismissListener(this));
        // This is only the starting state; the status response later sets visibility whether or
        // not the user is logged in.
        if (PacketSender.getInstance().isLoggedIn()) {
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }

        // The ViewModel comes from the store of AndroidApplicationImpl.getImpl(), not from the
        // hosting activity.
        UserFirstRechargeViewModel viewModel =
                new ViewModelProvider(AndroidApplicationImpl.getImpl(),
                        new ViewModelProvider.AndroidViewModelFactory(ServiceLocator.getApplication()))
                        .get(UserFirstRechargeViewModel.class);
        // Observed with the activity as lifecycle owner, so updates stop when that activity is
        // destroyed. LiveData delivers any value it already holds once the activity is started.
        viewModel.getResponse().observe((FragmentActivity) context, this);

        startPulseAnimation();
        refreshStatusDelayed();
    }

    /**
     * Runs once: the guard keeps a second call from stacking animators. The envelope pulses from
     * 1x to 1.12x and back every 500 ms while the view is attached.
     */
    private void startPulseAnimation() {
        if (pulseAnimator == null) {
            pulseAnimator = new AnimatorSet();

            ObjectAnimator scaleX = ObjectAnimator.ofFloat(envelopeView, "scaleX", 1F, 1.12F);
            scaleX.setDuration(500);
            scaleX.setRepeatCount(ValueAnimator.INFINITE);
            scaleX.setRepeatMode(ValueAnimator.REVERSE);

            ObjectAnimator scaleY = ObjectAnimator.ofFloat(envelopeView, "scaleY", 1F, 1.12F);
            scaleY.setDuration(500);
            scaleY.setRepeatCount(ValueAnimator.INFINITE);
            scaleY.setRepeatMode(ValueAnimator.REVERSE);

            pulseAnimator.play(scaleX).with(scaleY);
            pulseAnimator.start();
        }
    }

    /**
     * 观察loginEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventPoster.ItemEvent event) {
        if (event == null) {
            Logger.logVerboseTagged(TAG, "LoginEvent is null");
            return;
        }
        Logger.logWarnTagged(TAG, "onEventMainThread LoginEvent " + event.getPosition());
        // Only position 2 schedules a reload; other positions are logged and ignored.
        if (event.getPosition() == 2) {
            refreshStatusDelayed();
        }
    }

    private void refreshStatusDelayed() {
        // Posted 1000 ms out on the shared main-thread handler, with a runnable built around this
        // view.
        MainThreadHandler.getHandler().postDelayed(new FirstRechargeEntryLoadRunnable(this), 1000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.CloseFirstRechargeEvent event) {
        // A close event hides the entry. A PositionEvent or a later status response can show it
        // again.
        setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventPoster.PositionEvent event) {
        // Any PositionEvent shows the entry, whatever the recharge status.
        setVisibility(View.VISIBLE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers again after a detach has unregistered. The check avoids a second register on
        // the first attach, because initView has already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Restarts the pulse that onDetachedFromWindow cancelled.
        if (pulseAnimator != null && !pulseAnimator.isStarted()) {
            pulseAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Cancelling stops the infinite repeats, so the animator does not run while the view is
        // detached.
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    private static final String TAG = "FirstRechargeEntryView";

    @Override
    public void onChanged(@android.support.annotation.Nullable GetUserFirstRechargeStatusC2sRsp result) {
        updateVisibility(result);
    }

    /**
     * Stores the status in FirstRechargePresenter.isFirstRecharge, then shows the entry only for
     * first-recharge users and hides it otherwise.
     */
    public void updateVisibility(@Nullable GetUserFirstRechargeStatusC2sRsp result) {
        Logger.logVerboseTagged(TAG, "是否是首充用户" + result.getStatus());
        FirstRechargePresenter.isFirstRecharge = result.getStatus();
        if (result.getStatus()) {
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
    }
}
