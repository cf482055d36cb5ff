/*
 * Routes barrage messages that arrive as EventBus events to the animation queue, with a single VIP
 * enter animation child as the only registered view. Each event handler filters its event and
 * calls setData, which finds the first child view that accepts the message and enqueues it. The
 * current user's own type-320 message is instead posted as a DelayedSpecialEnterTask on a handler
 * bound to the posting thread's looper. The anchor id is shared state: setAnchorId passes it to
 * the children, empties the queue and cancels pending callbacks, and the enter-event handler uses
 * it to drop other rooms' messages.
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
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.gift.play.AnimationPlayControlTemplate;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * add animation view in order here
 * use event bus to communicate from controller layer
 */
public class SpecialLevelAnimPlayView extends RelativeLayout implements LifecycleListener {
  private static final String TAG = "SpecialLevelAnimPlayView";

  AnimationPlayControlTemplate<BarrageMsg> barrageAnimQueue;

  /**
   * Read by handlers running on whatever thread posted the event (POSTING mode); while it is 0, no
   * room filter applies.
   */
  private volatile long anchorId;

  List<BarrageAnimItem> animViews;
  SparseArray<SuperLevelUserBarrageAnimView.LevelConfig> levelAnimMap;
  Handler mainHandler;
  /**
   * Created lazily in handleSpecialEnter on the first posting thread that has a Looper, and
   * cleared in onAttach.
   */
  private volatile Handler workHandler;

  protected RoomBaseDataModel roomData;
  private BarrageViewHost fatherViewCallback;
  private boolean disabled;

  /**
   * Holds only the latest delayed enter task, which is the one that setAnchorId and onAttach
   * cancel.
   */
  private volatile Runnable delayedTask;

  public void setRoomData(RoomBaseDataModel roomData) {
    this.roomData = roomData;
    // Only the first VIP enter child receives the room data.
    for (BarrageAnimItem barrageAnimItem : animViews) {
      if (barrageAnimItem instanceof Vip6EnterLiveAnimView) {
        ((Vip6EnterLiveAnimView) barrageAnimItem).setRoomData(roomData);
        break;
      }
    }
  }

  public SpecialLevelAnimPlayView(Context context) {
    this(context, null);
  }

  public SpecialLevelAnimPlayView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }


  public SpecialLevelAnimPlayView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    animViews = new ArrayList<>();
    levelAnimMap = new SparseArray<>(2);
    // The no-argument Handler binds to the looper of the thread that constructs the view.
    mainHandler = new Handler();
    fatherViewCallback = new ShareCancelListener(this);
    initView(context);
  }

  protected void initView(Context context) {
    // The context must be a BaseActivity, or this cast throws during construction.
    barrageAnimQueue = new BarrageAnimQueue(this, (BaseActivity) getContext(), false, 1);

    Vip6EnterLiveAnimView vip6EnterLiveAnimView = new Vip6EnterLiveAnimView(context);
    vip6EnterLiveAnimView.setFatherViewCallBack(fatherViewCallback);
    // Starts hidden and stays hidden until an animation shows it.
    vip6EnterLiveAnimView.setVisibility(GONE);
    animViews.add(vip6EnterLiveAnimView);
    addView(vip6EnterLiveAnimView);
  }

  private void setData(BarrageMsg msg) {
    if (msg == null) {
      return;
    }
    if (disabled) {
      return;
    }
    if (animViews == null) {
      return;
    }
    // The first accepting child wins, so a message is enqueued at most once, and it is dropped if
    // no child accepts it.
    for (BarrageAnimItem view : animViews) {
      if (view.acceptBarrage(msg)) {
        // A delayed own-enter message is not queued here; it is handled when the delayed task
        // runs.
        if (handleSpecialEnter(msg)) {
          return;
        }

        barrageAnimQueue.enqueue(msg, true);
        break;
      }
    }
  }

  // the current user's own enter message (type 320) is delayed before being queued
  private boolean handleSpecialEnter(BarrageMsg msg) {
    // A type-320 message whose sender equals the logged-in uuid is delayed; any other type or
    // sender returns false and is queued at once.
    if (msg.getMsgType() != 320
        || msg.getSender() != AccountManager2.getInstance().getUuidAsLong()) {
      return false;
    }

    if (this.workHandler == null) {
      // A posting thread without a Looper cannot hold a delayed task, so the message falls back to
      // immediate queueing.
      if (Looper.myLooper() != null) {
        this.workHandler = new Handler(Looper.myLooper());

      }
      else {
        return false;
      }
    }

    this.delayedTask = new DelayedSpecialEnterTask(this, msg);
    this.workHandler.postDelayed(delayedTask, 1500);
    return true;
  }

  public void setAnchorId(long anchorId) {
    this.anchorId = anchorId;
    if (animViews != null) {
      for (BarrageAnimItem view : animViews) {
        view.setAnchorId(anchorId);
      }
    }

    // Clearing the queue and pending callbacks keeps the previous room's animations from playing
    // after the switch.
    barrageAnimQueue.clearQueue();
    mainHandler.removeCallbacksAndMessages(null);

    if (this.workHandler != null) {
      if (this.delayedTask != null) {
        this.workHandler.removeCallbacks(this.delayedTask);
      }
    }
  }

  //////LifeCycle///////////
  @Override
  public void onAttach() {
    EventBus.getDefault().unregister(this);

    if (null != barrageAnimQueue) {
      barrageAnimQueue.release();
    }

    mainHandler.removeCallbacksAndMessages(null);
    if (animViews != null) {
      for (BarrageAnimItem view : animViews) {
        view.release();
      }
    }

    if (null != this.workHandler) {
      if (this.delayedTask != null) {
        this.workHandler.removeCallbacks(this.delayedTask);
      }
      // Clearing the handler makes the next handleSpecialEnter bind a new one to the thread it
      // then runs on.
      this.workHandler = null;
    }
  }

  @Override
  public void onDetach() {
    // The check avoids registering twice, which EventBus rejects with an exception.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  ///////Event/////
  @Subscribe(threadMode = ThreadMode.POSTING)
  public void onEvent(SuperLevelUserBarrageAnimView.BarrageMsgEvent event) {
    if (event == null || event.msg == null) {
      return;
    }

    setData(event.msg);
  }

  @Subscribe(threadMode = ThreadMode.POSTING)
  public void onEvent(EventClass.FlagEvent flagEvent) {
    if (flagEvent == null) {
      return;
    }

    // Only a false flag clears the queue; a true flag changes nothing.
    if (!flagEvent.flag && barrageAnimQueue != null) {
      barrageAnimQueue.clearQueue();
    }
  }

  @Subscribe(threadMode = ThreadMode.POSTING)
  public void onEvent(EnterLiveBarrageAnimView.EnterLiveEvent event) {
    if (event == null || event.msg == null) {
      return;
    }

    // 当前只接收本房间的事件，别的房间过滤掉
    if (anchorId != 0 && event.msg.getAnchorId() != anchorId) {
      return;
    }

    setData(event.msg);
  }

  @Subscribe(threadMode = ThreadMode.POSTING)
  public void onEvent(SuperLevelUserBarrageAnimView.AnchorIdEvent event) {
    // Ids of zero or below are ignored, so such an event cannot switch room filtering off.
    if (event == null || event.anchorId <= 0) {
      return;
    }

    setAnchorId(event.anchorId);
  }
}
