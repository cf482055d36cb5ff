/*
 * Routes barrage messages from the event bus to child animation views. onDetach registers with
 * EventBus, and each onEvent handler filters its event before calling setData. setData hands the
 * message to the first child that accepts it. The current user's own type-320 entry is held for
 * 1500 ms by a delayed task; every other accepted message goes into the shared BarrageMsgQueue.
 * setAnchorId and onAttach both cancel queued and delayed work. onAttach also unregisters from the
 * bus and releases every child, so it works as the teardown step.
 */
package com.evteria.live.barrage.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.RelativeLayout;

import com.common.base.BaseActivity;
import com.common.mvp.LifecycleListener;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.push.model.BarrageMsg;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.gift.play.AnimationPlayControlTemplate;
import com.evteria.live.proto.LiveCommon.AnimationConfig;
import com.evteria.live.proto.LiveCommon.RoomAnimationConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SuperLevelUserBarrageAnimView extends RelativeLayout implements LifecycleListener {
    private static final String TAG = "SuperLevelUserBarrageAnimView";
    /**
     * Order matters: setData stops at the first child that accepts, and the enter view is added
     * before the upgrade view.
     */
    List<BarrageAnimItem> animViews = new ArrayList<>();
    //动画配置
    SparseArray<LevelConfig> levelConfigs = new SparseArray<>(2);
    private BarrageViewHost callback;
    AnimationPlayControlTemplate<BarrageMsg> msgQueue;
    /**
     * Bound to the looper of the thread that builds the view; setAnchorId and onAttach clear all
     * its messages.
     */
    Handler handler = new Handler();
    /**
     * Zero means no room is set, and the EnterLiveEvent handler then lets every room through.
     */
    private volatile long anchorId;

    /**
     * Created lazily on the looper of the first thread that needs a delayed self-entry. onAttach
     * sets it back to null so that a later delay binds again.
     */
    private volatile Handler delayHandler;
    /**
     * Keeps only the most recently scheduled self-entry task, so removeCallbacks can cancel that
     * one.
     */
    private volatile Runnable delayedTask;

    public SuperLevelUserBarrageAnimView(Context context) {
        this(context, null);
    }

    public SuperLevelUserBarrageAnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperLevelUserBarrageAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        callback = new SuperLevelViewHost(this);
        initViews(context);
    }

    protected void initViews(Context context) {
        // The context must be a BaseActivity, or this cast throws during construction.
        msgQueue = new BarrageMsgQueue(this, (BaseActivity) getContext(), false, 1);
        levelConfigs.put(1, new LevelConfig(1));
        levelConfigs.put(2, new LevelConfig(2));
        EnterLiveBarrageAnimView enterLiveBarrageAnimView = new EnterLiveBarrageAnimView(context);
        LevelUpgradeBarrageAnimView levelUpgradeBarrageAnimView = new LevelUpgradeBarrageAnimView(context);
        enterLiveBarrageAnimView.setFatherViewCallBack(callback);
        levelUpgradeBarrageAnimView.setFatherViewCallBack(callback);
        // Both children start hidden and show only while playing, so a fresh view shows nothing
        // until a message arrives.
        enterLiveBarrageAnimView.setVisibility(GONE);
        levelUpgradeBarrageAnimView.setVisibility(GONE);

        animViews.add(enterLiveBarrageAnimView);
        animViews.add(levelUpgradeBarrageAnimView);

        addView(enterLiveBarrageAnimView);
        addView(levelUpgradeBarrageAnimView);
    }

    private void setData(BarrageMsg barrageMsg) {
        // Null messages are dropped, and so is every message while paused is true.
        if (barrageMsg != null && !paused && animViews != null) {
            for (BarrageAnimItem animView : animViews) {
                if (animView.acceptBarrage(barrageMsg)) {
                    //当弹幕是进场弹幕，且是自己进入时
                    if (tryShowSpecialAnim(barrageMsg)) {
                        // The delayed task now owns this message, so it must not also be queued.
                        return;
                    }
                    // A message is queued once, for the first accepting child only, and never once
                    // per child.
                    msgQueue.enqueue(barrageMsg, true);
                    return;
                }
            }
        }
    }

    /**
     * Diverts only the current user's own entry message (type 320, sender equal to the local uid)
     * into a 1500 ms delayed task. It returns false when the calling thread has no Looper, and the
     * message then falls back to the normal queue. A foreign sender, or any other type, also
     * returns false.
     */
    private boolean tryShowSpecialAnim(BarrageMsg barrageMsg) {
        if (barrageMsg.getMsgType() == 320
                && barrageMsg.getSender() == AccountManager2.getInstance().getUuidAsLong()) {
            if (delayHandler == null) {
                if (Looper.myLooper() == null) {
                    return false;
                }
                delayHandler = new Handler(Looper.myLooper());
            }
            delayedTask = new DelayedBarrageTask(this, barrageMsg);
            delayHandler.postDelayed(delayedTask, 1500);
            return true;
        }
        return false;
    }

    /**
     * Switching rooms pushes the new anchor to every child, empties the queue, drops pending
     * handler messages and cancels the pending self-entry task, so nothing from the previous room
     * plays afterwards.
     */
    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
        if (animViews != null) {
            for (BarrageAnimItem animView : animViews) {
                animView.setAnchorId(anchorId);
            }
        }
        msgQueue.clearQueue();
        handler.removeCallbacksAndMessages(null);
        if (delayHandler != null && delayedTask != null) {
            delayHandler.removeCallbacks(delayedTask);
        }
    }

    /**
     * Teardown despite the name: it unregisters from the bus, releases the queue and the children,
     * and drops delayHandler so a later special animation rebinds to whatever looper is then
     * current.
     */
    @Override
    public void onAttach() {
        EventBus.getDefault().unregister(this);
        if (msgQueue != null) {
            msgQueue.release();
        }
        handler.removeCallbacksAndMessages(null);
        if (animViews != null) {
            for (BarrageAnimItem animItem : animViews) {
                animItem.release();
            }
        }
        if (delayHandler != null) {
            if (delayedTask != null) {
                delayHandler.removeCallbacks(delayedTask);
            }
            delayHandler = null;
        }

    }

    private boolean paused;

    /**
     * Registration happens here, and the isRegistered guard is needed because greenrobot EventBus
     * throws when one subscriber registers twice.
     */
    @Override
    public void onDetach() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * POSTING runs the handler on the poster's thread, so a delayed self-entry binds delayHandler
     * to that thread's looper.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(BarrageMsgEvent barrageMsgEvent) {
        if (barrageMsgEvent == null || barrageMsgEvent.msg == null) {
            return;
        }
        setData(barrageMsgEvent.msg);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EventClass.FlagEvent flagEvent) {
        if (flagEvent == null) {
            return;
        }
        // A false flag discards messages that are queued but not yet played; a true flag changes
        // nothing.
        if (!flagEvent.flag) {
            if (msgQueue != null) {
                msgQueue.clearQueue();
            }
        }
    }

    /**
     * 只接收当前主播房间的进场消息
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EnterLiveBarrageAnimView.EnterLiveEvent enterLiveEvent) {
        if (enterLiveEvent == null || enterLiveEvent.msg == null) {
            return;
        }
        // With anchorId 5, an entry for anchor 6 is dropped; with anchorId 0, every entry passes.
        if (anchorId != 0 && enterLiveEvent.msg.getAnchorId() != anchorId) {
            return;
        }
        setData(enterLiveEvent.msg);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(AnchorIdEvent anchorIdEvent) {
        // Ids of zero or below are ignored, so this event cannot clear the current anchor.
        if (anchorIdEvent == null || anchorIdEvent.anchorId <= 0) {
            return;
        }
        setAnchorId(anchorIdEvent.anchorId);
    }

    public static class AnchorIdEvent {
        public final long anchorId;

        private AnchorIdEvent(long anchorId) {
            this.anchorId = anchorId;
        }

        /**
         * The constructor is private, so this factory is the only way to build the event.
         */
        public static AnchorIdEvent of(long anchorId) {
            return new AnchorIdEvent(anchorId);
        }
    }

    public static class BarrageMsgEvent {
        public BarrageMsg msg;

        public BarrageMsgEvent(BarrageMsg msg) {
            this.msg = msg;
        }
    }

    /**
     * 设置进场和升级动画的level配置
     */
    public void setAnimationConfig(RoomAnimationConfig roomAnimationConfig) {
        // Join-room settings go to key 1 and upgrade settings to key 2. A key that is missing from
        // levelConfigs is skipped without error.
        if (roomAnimationConfig == null || levelConfigs == null) {
            return;
        }
        if (roomAnimationConfig.getJoinRoomAnimationConfig() != null) {
            LevelConfig config = levelConfigs.get(1);
            if (config != null) {
                config.updateConfig(roomAnimationConfig
                        .getJoinRoomAnimationConfig().getAnimationConfigList(), 1);
            }
        }
        if (roomAnimationConfig.getUpgradeAnimationConfig() != null) {
            LevelConfig config = levelConfigs.get(2);
            if (config != null) {
                config.updateConfig(roomAnimationConfig.getUpgradeAnimationConfig().getAnimationConfigList(), 2);
            }
        }
    }

    /**
     * Maps each animation effect id to a two-element {start, end} level pair. By default, type 1
     * maps effect 1 to 3–4, effect 2 to 5–6 and effect 3 to 7 through Integer.MAX_VALUE, and type
     * 2 maps effect 2 to a pair that starts at Integer.MAX_VALUE.
     */
    static class LevelConfig {
        public SparseArray<int[]> levelRanges = new SparseArray<>();
        public int animType;

        public LevelConfig(int msgType) {
            levelRanges.clear();
            animType = msgType;
            switch (msgType) {
                case 2:
                    levelRanges.put(2, new int[]{Integer.MAX_VALUE, Integer.MAX_VALUE});
                    break;
                case 1:
                    levelRanges.put(1, new int[]{3, 4});
                    levelRanges.put(2, new int[]{5, 6});
                    levelRanges.put(3, new int[]{7, Integer.MAX_VALUE});
                    break;
            }
        }

        /**
         * A null or empty list keeps the current ranges. Any other list replaces them all, skips
         * entries with no level range, and lets a later entry with the same effect id overwrite an
         * earlier one, because SparseArray.put replaces the value.
         */
        public void updateConfig(List<AnimationConfig> configs, int msgType) {
            if (configs != null && configs.size() > 0) {
                levelRanges.clear();
                animType = msgType;
                for (AnimationConfig config : configs) {
                    if (config != null && config.getLevelRange() != null) {
                        levelRanges.put(config.getAnimationEffect(), new int[]{
                                config.getLevelRange().getStart(),
                                config.getLevelRange().getEnd()
                        });
                    }
                }
            }
        }
    }
}
