/*
 * Plays a one-line level-upgrade banner for barrage messages of type 321. acceptBarrage filters
 * each message by type, by the current anchor id and by the level ranges the host returns for key
 * 2. onStart shows the sender's name and level, fades the text in and posts fadeOutRunnable on the
 * host's handler after FADE_MS + STAY_MS. When the fade-out ends, onAnimEnd hides the view, clears
 * currentMsg and hands the message back through addBarrage. setAnchorId and release both go
 * through reset, which cancels the pending fade-out and hides the view without handing anything
 * back; setFatherViewCallBack must come first, since nothing is accepted while callback is null.
 */
package com.evteria.live.barrage.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.push.model.BarrageMsg;

/**
 * 用户等级升级条：淡入，停留，淡出；点击查看该用户。
 * 只播放发送者等级命中升级动画配置区间的升级消息。
 */
public class LevelUpgradeBarrageAnimView extends RelativeLayout implements BarrageAnimItem {
    private static final String TAG = "LevelUpgradeBarrageAnimView";
    /**
     * 等级升级消息
     */
    public static final int MSG_TYPE_LEVEL_UPGRADE = 321;
    /**
     * Fade-in and fade-out each take FADE_MS, and the text stays fully shown for STAY_MS between
     * them, so one banner lasts about 400 + 2000 + 400 = 2800 ms.
     */
    private static final long FADE_MS = 400;
    private static final long STAY_MS = 2000;

    /**
     * Gives the handler, the level-range config and the hand-back to the queue; it is null until
     * setFatherViewCallBack, and while it is null acceptBarrage rejects every message.
     */
    BarrageViewHost callback;
    BarrageMsg currentMsg;
    /**
     * A value of 0 or less means no anchor filter, and a positive id accepts only messages whose
     * getAnchorId matches; volatile makes a write on one thread visible to reads on another.
     */
    private volatile long anchorId;
    private TextView contentTv;
    /**
     * Kept as a single instance so reset can remove it from the host handler; only the end of the
     * fade it starts leads to onAnimEnd.
     */
    private final Runnable fadeOutRunnable = new Runnable() {
        @Override
        public void run() {
            Animation fadeOut = new AlphaAnimation(1f, 0f);
            fadeOut.setDuration(FADE_MS);
            fadeOut.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    onAnimEnd();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            contentTv.startAnimation(fadeOut);
        }
    };

    public LevelUpgradeBarrageAnimView(Context context) {
        this(context, null);
    }

    public LevelUpgradeBarrageAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        contentTv = new TextView(context);
        contentTv.setTextColor(Color.WHITE);
        contentTv.setTextSize(13);
        contentTv.setGravity(Gravity.CENTER_VERTICAL);
        contentTv.setSingleLine(true);
        // The padding is 10 dp on the sides and half that above and below; padding / 2 is integer
        // division, so an odd pixel count rounds down (25 px gives 12).
        int padding = ServiceLocator.getDisplayInfo().dpToPx(10);
        contentTv.setPadding(padding, padding / 2, padding, padding / 2);
        // ARGB black with alpha 0x99, which is 153 of 255, or about 60% opaque.
        contentTv.setBackgroundColor(0x99000000);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_VERTICAL);
        addView(contentTv, lp);
        // The click listener sits on the whole layout, not just on the text.
        setOnClickListener(new LevelUpgradeClickListener(this));
    }

    public void setFatherViewCallBack(BarrageViewHost callback) {
        this.callback = callback;
    }

    @Override
    public boolean acceptBarrage(BarrageMsg barrageMsg) {
        if (barrageMsg == null || barrageMsg.getMsgType() != MSG_TYPE_LEVEL_UPGRADE) {
            return false;
        }
        // With an anchor set, a message from any other anchor is rejected.
        if (anchorId > 0 && barrageMsg.getAnchorId() != anchorId) {
            return false;
        }
        if (callback == null) {
            return false;
        }
        // Key 2 picks the config; with no config, no message is accepted.
        SuperLevelUserBarrageAnimView.LevelConfig config = callback.getUserBarrageAnim(2);
        if (config == null) {
            return false;
        }
        int level = barrageMsg.getSenderLevel();
        SparseArray<int[]> ranges = config.levelRanges;
        // Each entry is an inclusive [min, max] pair: with ranges 10..19 and 30..39, levels 15 and
        // 30 pass and level 20 does not. Null entries are skipped, and an empty table accepts
        // nothing.
        for (int i = 0; i < ranges.size(); i++) {
            int[] range = ranges.valueAt(i);
            if (range != null && level >= range[0] && level <= range[1]) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onStart(BarrageMsg barrageMsg) {
        // Checking again here means a rejected message returns false before any view state
        // changes.
        if (!acceptBarrage(barrageMsg)) {
            return false;
        }
        Logger.logWarnTagged(TAG, "onStart " + barrageMsg.getSenderName());
        currentMsg = barrageMsg;
        contentTv.setText(barrageMsg.getSenderName() + " Lv." + barrageMsg.getSenderLevel());
        setVisibility(VISIBLE);
        Animation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(FADE_MS);
        contentTv.startAnimation(fadeIn);
        if (callback != null) {
            // The fade-out starts 2400 ms after onStart, once the fade-in and the stay are over.
            callback.getHandler().postDelayed(fadeOutRunnable, FADE_MS + STAY_MS);
        }
        return true;
    }

    /**
     * currentMsg is read before onEnd clears it, so the same message can still be passed to
     * addBarrage; on the hosts shown that calls skipAndPlay so the queue moves on.
     */
    private void onAnimEnd() {
        setVisibility(GONE);
        BarrageMsg msg = currentMsg;
        onEnd(msg);
        if (msg != null && callback != null) {
            callback.addBarrage(msg);
        }
    }

    @Override
    public boolean onEnd(BarrageMsg barrageMsg) {
        currentMsg = null;
        return true;
    }

    /**
     * Changing the anchor drops whatever is playing: the pending fade-out is cancelled and the
     * current message is discarded, not handed back.
     */
    @Override
    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
        reset();
    }

    /**
     * Unlike onAnimEnd, reset never calls addBarrage, so a message in progress is dropped.
     */
    private void reset() {
        if (callback != null) {
            callback.getHandler().removeCallbacks(fadeOutRunnable);
        }
        contentTv.clearAnimation();
        currentMsg = null;
        setVisibility(GONE);
    }

    @Override
    public void release() {
        reset();
    }
}
