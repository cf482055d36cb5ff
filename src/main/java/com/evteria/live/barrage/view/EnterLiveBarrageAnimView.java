/*
 * Plays one entry message at a time as a text bar that slides in from the right over SLIDE_MS,
 * waits STAY_MS on the host's handler, then slides out to the left. A queue offers a message
 * through onStart, which filters it with acceptBarrage and returns false for anything this view
 * won't play. After the exit slide the view hides, clears currentMsg and hands the message back to
 * the host with addBarrage. setAnchorId and release both stop a running play through reset.
 */
package com.evteria.live.barrage.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.push.model.BarrageMsg;
import com.evteria.live.main.R;

/**
 * 高等级用户的进场条：从右侧滑入，停留一会儿，再向左滑出。
 * 进场消息（320）里，发送者等级落在进场动画配置区间内的才播放。
 */
public class EnterLiveBarrageAnimView extends RelativeLayout implements BarrageAnimItem {
    public static final String TAG = "EnterLiveBarrageAnimView";

    /**
     * 停留时长
     */
    private static final long STAY_MS = 1500;
    private static final long SLIDE_MS = 500;

    BarrageViewHost callback;
    BarrageMsg currentMsg;
    /**
     * Zero or less means no room filter; a positive id lets through only messages of that anchor.
     */
    private volatile long anchorId;
    private TextView contentTv;
    /**
     * Kept as one instance so reset can remove it from the host's handler before the stay ends.
     */
    private final Runnable part3Runnable = new Runnable() {
        @Override
        public void run() {
            startPart3();
        }
    };

    public EnterLiveBarrageAnimView(Context context) {
        this(context, null);
    }

    public EnterLiveBarrageAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        contentTv = new TextView(context);
        contentTv.setTextColor(Color.WHITE);
        contentTv.setTextSize(13);
        contentTv.setGravity(Gravity.CENTER_VERTICAL);
        contentTv.setSingleLine(true);
        int padding = ServiceLocator.getDisplayInfo().dpToPx(10);
        contentTv.setPadding(padding, padding / 2, padding, padding / 2);
        contentTv.setBackgroundColor(0x99000000);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_VERTICAL);
        addView(contentTv, lp);
    }

    public void setFatherViewCallBack(BarrageViewHost callback) {
        this.callback = callback;
    }

    /**
     * 进场消息，且发送者等级命中进场动画配置时接收
     */
    @Override
    public boolean acceptBarrage(BarrageMsg barrageMsg) {
        if (barrageMsg == null || barrageMsg.getMsgType() != BarrageMsg.TYPE_JOIN) {
            return false;
        }
        if (anchorId > 0 && barrageMsg.getAnchorId() != anchorId) {
            return false;
        }
        if (barrageMsg.isHidden() || barrageMsg.isSilent()) {
            return false;
        }
        return findEffect(barrageMsg.getSenderLevel()) > 0;
    }

    private int findEffect(int level) {
        if (callback == null) {
            return 0;
        }
        // The level ranges come from the host's config for type 1; with no host or no config
        // nothing matches.
        SuperLevelUserBarrageAnimView.LevelConfig config = callback.getUserBarrageAnim(1);
        if (config == null) {
            return 0;
        }
        SparseArray<int[]> ranges = config.levelRanges;
        // SparseArray iterates in ascending key order, and each range is inclusive at both ends;
        // with {1:[30,39], 2:[40,59]}, level 45 returns 2 and level 20 returns 0, which
        // acceptBarrage treats as no effect, as it does any key below 1.
        for (int i = 0; i < ranges.size(); i++) {
            int[] range = ranges.valueAt(i);
            if (range != null && level >= range[0] && level <= range[1]) {
                return ranges.keyAt(i);
            }
        }
        return 0;
    }

    @Override
    public boolean onStart(BarrageMsg barrageMsg) {
        // Returning false lets the queue offer the message to the next item.
        if (!acceptBarrage(barrageMsg)) {
            return false;
        }
        Logger.logWarnTagged(TAG, "onStart " + barrageMsg.getSenderName());
        currentMsg = barrageMsg;
        contentTv.setText(barrageMsg.getSenderName() + " " + getResources().getString(R.string.barrage_enter_live_body));
        setVisibility(VISIBLE);
        int width = ServiceLocator.getDisplayInfo().getScreenWidth();
        // Starts one full screen width to the right and ends at the laid-out position.
        Animation part1 = new TranslateAnimation(width, 0, 0, 0);
        part1.setDuration(SLIDE_MS);
        part1.setAnimationListener(new Part1AnimListener(this));
        contentTv.startAnimation(part1);
        return true;
    }

    final void onAnimPart1End() {
        if (callback != null) {
            // Posting the exit, rather than waiting, lets reset cancel it during the stay; with no
            // host the bar leaves at once.
            callback.getHandler().postDelayed(part3Runnable, STAY_MS);
        } else {
            startPart3();
        }
    }

    private void startPart3() {
        int width = ServiceLocator.getDisplayInfo().getScreenWidth();
        Animation part3 = new TranslateAnimation(0, -width, 0, 0);
        part3.setDuration(SLIDE_MS);
        part3.setAnimationListener(new Part3AnimListener(this));
        contentTv.startAnimation(part3);
    }

    final void onAnimPart3End() {
        setVisibility(GONE);
        // Taken before onEnd, which nulls currentMsg; without this copy nothing would be handed
        // back.
        BarrageMsg msg = currentMsg;
        onEnd(msg);
        if (msg != null && callback != null) {
            // 播完交回给父view，队列继续播下一条
            callback.addBarrage(msg);
        }
    }

    @Override
    public boolean onEnd(BarrageMsg barrageMsg) {
        Logger.logWarnTagged(TAG, "onEnd");
        currentMsg = null;
        return true;
    }

    @Override
    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
        // A new room drops any bar still on screen and its pending exit.
        reset();
    }

    private void reset() {
        if (callback != null) {
            callback.getHandler().removeCallbacks(part3Runnable);
        }
        contentTv.clearAnimation();
        currentMsg = null;
        setVisibility(GONE);
    }

    @Override
    public void release() {
        reset();
    }

    /**
     * 进场消息事件，只有当前主播房间的才会播放
     */
    public static class EnterLiveEvent {
        public BarrageMsg msg;

        public EnterLiveEvent(BarrageMsg msg) {
            this.msg = msg;
        }
    }
}
