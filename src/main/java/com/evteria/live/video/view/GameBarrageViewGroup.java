/*
 * Shows room barrage messages as labels that fly from right to left across three stacked lanes.
 * Room events arrive through EventBus, are filtered by room id and handed to a BarrageSubscriber
 * queue. That queue is created in onDetach and released in onAttach, and barrages are dropped
 * while it does not exist. tryDisplay claims a free lane and pushes a GameBarrageMessage through a
 * PublishSubject observed on the main thread. enqueue builds and animates the label for a message,
 * and recycleItem removes the label and tells the queue through controller to go on.
 */
package com.evteria.live.video.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.mvp.LifecycleListener;
import com.common.utils.ServiceLocator;
import com.evteria.live.common.barrage.BarrageItem;
import com.evteria.live.eventbus.EventClass;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

/**
 * 游戏直播间的弹幕层: 房间里的弹幕消息排队后放到空闲的弹道上, 从右向左飞过屏幕
 */
public class GameBarrageViewGroup extends RelativeLayout implements LifecycleListener {
    private static final String TAG = "GameBarrageViewGroup";
    private static final int LANE_COUNT = 3;
    /**
     * Computed once when the class loads; each lane sits this far below the one above it.
     */
    private static final int LANE_HEIGHT = ServiceLocator.getDisplayInfo().dpToPx(30.0F);
    /**
     * Every label takes this long to cross whatever its width, so a longer label moves faster (see
     * enqueue).
     */
    private static final long FLY_DURATION = 6000L;

    /**
     * 每条弹道上正在飞的弹幕数
     */
    final int[] laneCounts = new int[LANE_COUNT];
    /**
     * Running label animators, which onAttach cancels and empties.
     */
    final List<Animator> activeAnimators = new ArrayList<>();
    /**
     * 弹幕播放结束(或无法显示)时通知队列继续
     */
    PlayController controller;

    /**
     * Moves each lane assignment onto the main thread before any view is built for it.
     */
    private final PublishSubject<GameBarrageMessage> messages = PublishSubject.create();
    /**
     * Null before onDetach and after onAttach; onEvent, addBarrage and controller do nothing while
     * it is null.
     */
    private BarrageSubscriber subscriber;
    /**
     * Null accepts barrages of every room.
     */
    private String roomId;

    /**
     * 一条要显示的弹幕, 以及它所在的弹道
     */
    public static class GameBarrageMessage {
        public final BarrageItem item;
        public final int lane;
        /**
         * Set by enqueue once the label is added and cleared by recycleItem, so a second recycle
         * removes nothing.
         */
        TextView view;

        public GameBarrageMessage(BarrageItem item, int lane) {
            this.item = item;
            this.lane = lane;
        }
    }

    /**
     * 一条弹幕的播放结束
     */
    interface PlayController {
        void onPlayEnd(Object item);
    }

    public GameBarrageViewGroup(Context context) {
        super(context);
        init();
    }

    public GameBarrageViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GameBarrageViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The subject is subscribed here in the constructor, before tryDisplay can emit, because a
        // PublishSubject drops items sent while nobody is subscribed.
        messages.observeOn(AndroidSchedulers.mainThread()).subscribe(new GameBarrageObserver(this));
        // Reads the field at call time, so once onAttach has released and cleared subscriber,
        // end-of-play calls are ignored.
        controller = item -> {
            if (subscriber != null) {
                subscriber.skipAndPlay(item);
            }
        };
    }

    /**
     * 只显示该房间的弹幕
     */
    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * 由BaseActivity.addBindActivityLifeCycle在绑定时调用: 开始接收弹幕
     */
    @Override
    public void onDetach() {
        // Only a BaseActivity context gets a queue, and an existing queue is kept, so repeated
        // calls do not create a second one.
        if (subscriber == null && getContext() instanceof BaseActivity) {
            subscriber = new BarrageSubscriber(this, (BaseActivity) getContext(), false, LANE_COUNT);
        }
        // EventBus throws when the same object registers twice, so the check makes repeated calls
        // harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Activity销毁时调用: 停止接收并清掉正在飞的弹幕
     */
    @Override
    public void onAttach() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Loops over a copy so that callbacks run by cancel cannot change the list under the loop.
        for (Animator animator : new ArrayList<>(activeAnimators)) {
            animator.cancel();
        }
        activeAnimators.clear();
        if (subscriber != null) {
            subscriber.release();
            subscriber = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.BarrageEvent event) {
        // Events without a barrage, or arriving before the queue exists, are dropped.
        if (event == null || event.barrage == null || subscriber == null) {
            return;
        }
        if (roomId != null && !roomId.equals(event.barrage.getRoomId())) {
            return;
        }
        // Room events are queued with false; own barrages in addBarrage are queued with true.
        subscriber.enqueue(BarrageItem.fromMessage(event.barrage), false);
    }

    /**
     * 自己发送的弹幕直接进入队列
     */
    public void addBarrage(BarrageItem item) {
        if (item != null && subscriber != null) {
            subscriber.enqueue(item, true);
        }
    }

    /**
     * 隐藏时或没有内容的弹幕不显示
     */
    boolean shouldSkip(BarrageItem item) {
        // True for a null item, for empty content, and whenever this layer is INVISIBLE or GONE.
        return item == null || getVisibility() != View.VISIBLE || TextUtils.isEmpty(item.getContent());
    }

    /**
     * 找一条空闲的弹道放这条弹幕, 没有空闲弹道时返回false
     */
    boolean tryDisplay(BarrageItem item) {
        for (int lane = 0; lane < LANE_COUNT; lane++) {
            // Lanes are tried from the top: counts {1, 0, 0} put the message on lane 1, and {1, 1,
            // 1} return false. The count is raised before the message is sent, so a call right
            // after this one already sees the lane as taken, although the label is built later on
            // the main thread.
            if (laneCounts[lane] == 0) {
                laneCounts[lane]++;
                messages.onNext(new GameBarrageMessage(item, lane));
                return true;
            }
        }
        return false;
    }

    /**
     * 把弹幕放到它的弹道右端, 飞出左边界
     */
    void enqueue(GameBarrageMessage message) {
        TextView label = new TextView(getContext());
        label.setText(message.item.getContent());
        label.setTextColor(Color.WHITE);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        label.setShadowLayer(2f, 1f, 1f, Color.BLACK);
        label.setSingleLine(true);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Lane 2 sits 2 * 30 dp = 60 dp below the top.
        params.topMargin = message.lane * LANE_HEIGHT;
        addView(label, params);
        message.view = label;

        // Before the first layout getWidth() is 0, so the screen width serves as the start point.
        float width = getWidth() > 0 ? getWidth() : ServiceLocator.getDisplayInfo().getScreenWidth();
        // Measured without limits so its full single-line width is known before layout.
        label.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        // Runs from just past the right edge until the label's right end passes the left edge. In
        // a 1080 px layer a 300 px label moves from 1080 to -300, which is 1380 px in 6 s, at an
        // even speed.
        ObjectAnimator animator = ObjectAnimator.ofFloat(label, "translationX", width, -label.getMeasuredWidth());
        animator.setDuration(FLY_DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new BarrageAnimatorListener(this, label, message, animator));
        animator.start();
    }

    /**
     * 弹幕飞完: 移除它的视图并让队列继续
     */
    void recycleItem(GameBarrageMessage message) {
        if (message.view != null) {
            removeView(message.view);
            message.view = null;
        }
        // Hands the finished item to the queue.
        if (controller != null) {
            controller.onPlayEnd(message.item);
        }
    }
}
