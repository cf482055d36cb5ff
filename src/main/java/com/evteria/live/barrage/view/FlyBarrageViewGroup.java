package com.evteria.live.barrage.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.mvp.LifecycleListener;
import com.common.utils.ServiceLocator;
import com.evteria.live.barrage.model.BarrageEntity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.infomation.fragment.FloatPersonInfoFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

/**
 * Layer over the live video on which fly barrages cross the screen from right to left. Barrages
 * of the current room come from the EventBus, are queued in a FlyBarrageSubscriber and are then
 * laid on the least busy of a few lines. Tapping one opens the sender's info card.
 */
public class FlyBarrageViewGroup extends RelativeLayout implements LifecycleListener {
    private static final String TAG = "FlyBarrageViewGroup";
    private static final int LINE_COUNT = 2;
    private static final int LINE_HEIGHT = ServiceLocator.getDisplayInfo().dpToPx(44.0F);
    private static final long FLY_DURATION = 8000L;

    String currentRoomId;
    final int[] lineBarrageCounts = new int[LINE_COUNT];
    final List<Animator> runningAnimators = new ArrayList<>();
    final BarrageAnimPlayer barrageAnimPlayer = new BarrageAnimPlayer();
    private FlyBarrageSubscriber flyBarrageSubscriber;
    private boolean landscape;

    /**
     * One barrage on its way across the screen, and the line it flies on.
     */
    public static class FlyBarrageItem {
        public final BarrageEntity barrage;
        public int lineIndex;
        // The view flying for this barrage, set when it starts.
        View view;

        public FlyBarrageItem(BarrageEntity barrage, int lineIndex) {
            this.barrage = barrage;
            this.lineIndex = lineIndex;
        }
    }

    /**
     * Puts a barrage on the least busy line and hands it to the view group on the main thread.
     */
    class BarrageAnimPlayer {
        private final PublishSubject<FlyBarrageItem> items = PublishSubject.create();
        private AnimationPlayControlListener listener;

        BarrageAnimPlayer() {
            items.observeOn(AndroidSchedulers.mainThread()).subscribe(new GroupMessageObserver(FlyBarrageViewGroup.this));
        }

        void setListener(AnimationPlayControlListener listener) {
            this.listener = listener;
        }

        /**
         * force puts the barrage on a line even when every line is busy.
         */
        void play(BarrageEntity barrage, boolean force) {
            int line = 0;
            for (int i = 1; i < LINE_COUNT; i++) {
                if (lineBarrageCounts[i] < lineBarrageCounts[line]) {
                    line = i;
                }
            }
            if (lineBarrageCounts[line] > 0 && !force) {
                return;
            }
            if (listener != null) {
                listener.onStart(barrage);
            }
            items.onNext(new FlyBarrageItem(barrage, line));
        }

        void onEnd(BarrageEntity barrage) {
            if (listener != null) {
                listener.onEnd(barrage);
            }
        }
    }

    /**
     * Told when a barrage starts and ends its flight.
     */
    interface AnimationPlayControlListener {
        void onStart(BarrageEntity barrage);

        void onEnd(BarrageEntity barrage);
    }

    public FlyBarrageViewGroup(Context context) {
        super(context);
    }

    public FlyBarrageViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlyBarrageViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setRoomID(String roomId) {
        this.currentRoomId = roomId;
    }

    /**
     * Fly barrages are hidden in landscape.
     */
    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
        setVisibility(landscape ? View.GONE : View.VISIBLE);
    }

    /**
     * Called by BaseActivity.addBindActivityLifeCycle: registers for barrages and starts the queue.
     */
    @Override
    public void onDetach() {
        if (flyBarrageSubscriber == null && getContext() instanceof BaseActivity) {
            flyBarrageSubscriber = new FlyBarrageSubscriber(this, (BaseActivity) getContext(), true, LINE_COUNT);
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Called when the activity is destroyed: stops listening and drops running barrages.
     */
    @Override
    public void onAttach() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        for (Animator animator : new ArrayList<>(runningAnimators)) {
            animator.cancel();
        }
        runningAnimators.clear();
        if (flyBarrageSubscriber != null) {
            flyBarrageSubscriber.release();
            flyBarrageSubscriber = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.RedEnvelopeEvents.BarrageEvent event) {
        if (event == null || event.data == null || flyBarrageSubscriber == null) {
            return;
        }
        flyBarrageSubscriber.enqueue(event.data, false);
    }

    /**
     * Barrages are shielded while the layer is hidden (landscape).
     */
    boolean isShield(BarrageEntity barrage) {
        return landscape;
    }

    /**
     * A barrage without text has nothing to fly.
     */
    boolean isSnatchFile(BarrageEntity barrage) {
        return TextUtils.isEmpty(barrage.getContent());
    }

    /**
     * Adds the barrage at the right edge of its line and flies it out past the left edge.
     */
    void playFlyBarrage(FlyBarrageItem item) {
        FlyBarrageView flyView = new FlyBarrageView(getContext());
        flyView.setFlyBarrageInfo(item.barrage);
        flyView.setOnClickListener(v -> showPersonInfo(item.barrage));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = item.lineIndex * LINE_HEIGHT;
        addView(flyView, params);
        item.view = flyView;

        lineBarrageCounts[item.lineIndex]++;
        float screenWidth = ServiceLocator.getDisplayInfo().getScreenWidth();
        flyView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        ObjectAnimator animator = ObjectAnimator.ofFloat(flyView, "translationX", screenWidth, -flyView.getMeasuredWidth());
        animator.setDuration(FLY_DURATION);
        animator.setInterpolator(new LinearInterpolator());
        // The progress listener frees the line once the barrage has moved far enough.
        animator.addUpdateListener(new FlyBarrageProgressListener(this, item));
        animator.addListener(new FlyBarrageAnimatorListener(this, flyView, item, animator));
        runningAnimators.add(animator);
        animator.start();
    }

    /**
     * Removes the finished barrage's view.
     */
    void onFlyBarrageEnd(FlyBarrageItem item) {
        if (item.view != null) {
            removeView(item.view);
            item.view = null;
        }
        barrageAnimPlayer.onEnd(item.barrage);
    }

    private void showPersonInfo(BarrageEntity barrage) {
        if (!(getContext() instanceof BaseActivity)) {
            return;
        }
        Logger.logVerboseTagged(TAG, "fly barrage clicked, sender=" + barrage.getSenderId());
        FloatPersonInfoFragment.show((BaseActivity) getContext(), barrage.getSenderId(), barrage.getRoomId(),
                currentRoomId, "", new PersonInfoCallback(this, barrage));
    }
}
