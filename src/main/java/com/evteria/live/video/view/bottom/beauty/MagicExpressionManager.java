/*
 * Keeps a queue of 2D sticker expressions of three kinds, normal (0), PK punishment (1) and gift
 * (2), and shows the queue head through DeviceBeautifyManager. The queue is re-sorted on each
 * insert, peek and poll, so a higher magicType comes first and, within a type, the earlier wrap
 * comes first. A shown wrap stays in the queue until dismissCurrent polls the head. PK and gift
 * durations schedule handler messages 1000 and 1001, which ExpressMessageHandler turns into
 * removal calls. release clears all state and drops the singleton, so the next getInstance builds
 * a new one.
 */
package com.evteria.live.video.view.bottom.beauty;

import android.os.Handler;

import com.common.log.Logger;
import com.evteria.live.dao.Expression;
import com.evteria.live.expression.model.normal.NormalExpression;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;

public class MagicExpressionManager {

    private volatile static MagicExpressionManager INSTANCE = null;

    ExpressWrap currentExpress;
    private LinkedList<ExpressWrap> expressQueue = new LinkedList<>();
    /**
     * A Handler built with only a callback uses the creating thread's Looper, so the first
     * getInstance call must happen on a Looper thread.
     */
    private Handler handler = new Handler(new ExpressMessageHandler(this));

    private MagicExpressionManager() {
    }

    public static MagicExpressionManager getInstance() {
        // Double-checked locking on the volatile field ensures only one instance is created across
        // threads.
        if (INSTANCE == null) {
            synchronized (MagicExpressionManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MagicExpressionManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 向队列中加入礼物表情
     */
    public void addGiftExpress(Expression expression, long duration) {
        Logger.logVerboseTagged("MagicExpressionManager:", "addMagicExpressGift :" + expression + " duration:" + duration);
        ExpressWrap ew = new ExpressWrap();
        ew.magicType = 2;
        ew.duration = duration;
        ew.expression = expression;
        // A PK expression that is showing only gets a log entry here; the gift is queued
        // regardless.
        if (currentExpress != null && currentExpress.magicType == 1) {
            //PK惩罚表情
            Logger.logVerboseTagged("MagicExpressionManager:", "addMagicExpressGift:  PK Show Interrupt");
        }
        enqueue(ew);//放入队列
        // Nothing is shown while a gift is current, so the new gift waits for onGiftExpired.
        // Otherwise the head is shown, and that head is a gift because type 2 outranks 1 and 0.
        if (currentExpress == null) {
            showExpress();
        } else if (currentExpress.magicType != 2) {
            showExpress();
        }
    }

    /**
     * 加入PK惩罚表情
     */
    public void addPKPunishExpress(Expression expression, long duration) {
        Logger.logVerboseTagged("MagicExpressionManager:", "addPKPunishExpress :" + expression + " duration:" + duration);
        ExpressWrap ew = new ExpressWrap();
        ew.magicType = 1;
        ew.duration = duration;
        ew.expression = expression;
        // If a PK expression is shown it is dismissed; otherwise any queued PK expressions are
        // dropped, so the new one replaces them.
        if (currentExpress != null && currentExpress.magicType == 1) {
            Logger.logVerboseTagged("MagicExpressionManager:", "addPKPunishExpress remove Now:" + currentExpress);
            dismissCurrent();
        } else {
            removeExpressByType(1);
            //队列中移除之前的pk惩罚表情
        }
        // The PK timer starts at add time, unlike the gift timer, which starts when the gift is
        // shown. A duration of 0 or less sets no timer.
        if (ew.duration > 0) {
            ew.startTime = System.currentTimeMillis();
            //保存开始时间
            handler.removeMessages(1000);
            handler.sendEmptyMessageDelayed(1000, ew.duration);
        }
        enqueue(ew);
        // If a gift is current it stays at the head, and its timer is not restarted because
        // showExpress sees it as already showing.
        showExpress();
    }

    /**
     * 添加普通表情
     */
    public void addNormalExpress(Expression expression) {
        Logger.logVerboseTagged("MagicExpressionManager:", "addNormalExpress :" + expression);
        ExpressWrap ew = new ExpressWrap();
        ew.magicType = 0;
        ew.duration = -1;
        ew.expression = expression;
        // With nothing shown, the expression appears at once. A shown normal expression is
        // replaced. Under a PK or gift expression, queued normals are dropped and this one waits
        // for the higher one to end.
        if (currentExpress == null) {
            enqueue(ew);
            showExpress();
        } else if (currentExpress.magicType == 0) {
            dismissCurrent();
            enqueue(ew);
            showExpress();
        } else {
            removeExpressByType(0);
            enqueue(ew);
        }
    }

    public void refreshExpress() {
        // Reapplies the head sticker without restarting the timer of an already current gift.
        showExpress();
    }

    private void dismissCurrent() {
        DeviceBeautifyManager.getInstance().removeSticker2DPackage();
        // Polls the sorted head and clears currentExpress but does not show the next item; callers
        // call showExpress when they want that.
        pollNextExpress();
        currentExpress = null;
    }

    private void removeExpressByType(int magicType) {
        Iterator<ExpressWrap> iterator = expressQueue.iterator();
        while (iterator.hasNext()) {
            ExpressWrap ew = iterator.next();
            // Each caller here uses this only when the current expression is of a different type,
            // so the shown wrap is never removed this way.
            if (ew.magicType == magicType) {
                iterator.remove();
            }
        }
    }

    /**
     * 礼物表情倒计时结束
     */
    final void onGiftExpired() {
        // Ignored when a later change has already replaced the gift.
        if (currentExpress != null && currentExpress.magicType == 2) {
            dismissCurrent();
            showExpress();
        }
    }

    /**
     * 移除PK表情
     */
    public void removePKPunishExpress() {
        // Dismisses and advances when a PK expression is shown; otherwise only queued PK
        // expressions are dropped.
        if (this.currentExpress != null && this.currentExpress.magicType == 1) {
            Logger.logVerboseTagged("MagicExpressionManager:", "removePKPunishExpress success Now:" + this.currentExpress);
            dismissCurrent();
            showExpress();
        } else {
            removeExpressByType(1);
        }
    }

    /**
     * 移除看直播指定表情
     */
    public void removeNormalExpress(Expression expression) {
        if (this.currentExpress != null && this.currentExpress.magicType == 0) {
            // An id of -1 matches whatever normal expression is shown. When the current expression
            // is not normal, every queued normal is removed whatever its id.
            if (this.currentExpress.expression.getEmoticonId() == expression.getEmoticonId() || expression.getEmoticonId() == -1) {
                Logger.logVerboseTagged("MagicExpressionManager:", "removeNormalExpress success Now:" + this.currentExpress);
                dismissCurrent();
            }
        } else {
            removeExpressByType(0);
        }
    }

    private void showExpress() {
        Logger.logWarnTagged("MagicExpressionManager:", "showExpress mQueue size:" + expressQueue.size());
        // Peek, not poll: the shown wrap stays in the queue until it is dismissed.
        ExpressWrap ew = this.peekNextExpress();
        if (ew == null) {
            return;
        }
        Logger.logVerboseTagged("MagicExpressionManager:", "mCurrExpress:" + ew);
        // This flag stops a repeated show of the same gift from restarting its countdown.
        boolean alreadyShowing = ew == currentExpress;
        currentExpress = ew;
        if (currentExpress.magicType == 1) {
            Logger.logVerboseTagged("MagicExpressionManager:", "showExpress Pk consumedTime:" + (System.currentTimeMillis() - currentExpress.startTime));
        }
        // Every queued Expression must be a NormalExpression, since the cast here fails otherwise.
        DeviceBeautifyManager.getInstance().addSticker2DPackage(((NormalExpression) ew.expression).getDirPath());
        // The countdown is set only for gifts with a positive duration.
        if (!alreadyShowing && ew.duration > 0 && ew.magicType == 2) {
            handler.removeMessages(1001);
            handler.sendEmptyMessageDelayed(1001, ew.duration);
        }
    }

    private void enqueue(ExpressWrap ew) {
        expressQueue.add(ew);
        Collections.sort(expressQueue);
    }

    private ExpressWrap pollNextExpress() {
        Collections.sort(expressQueue);
        return expressQueue.pollFirst();
    }

    private ExpressWrap peekNextExpress() {
        Collections.sort(expressQueue);
        return expressQueue.peekFirst();
    }

    public class ExpressWrap implements Comparable {
        private long timestamp = System.currentTimeMillis();//时间戳
        private Expression expression;
        private int magicType;
        private long duration;
        private long startTime;

        @Override
        public int compareTo(Object o) {
            return compareWith((ExpressWrap) o);
        }

        /**
         * A higher magicType sorts earlier, and equal types are ordered by creation time. For
         * example, a gift against a PK returns -1, so the gift comes first.
         */
        public int compareWith(ExpressWrap ew) {
            if (magicType > ew.magicType) {
                return (-1);
            } else if (magicType < ew.magicType) {
                return 1;
            } else {
                return Long.compare(timestamp, ew.timestamp);
            }
        }

        @Override
        public String toString() {
            return "ExpressionWrap{ " +
                    "expressionId=" + expression.getEmoticonId() +
                    ", expressionName=" + expression.getName() +
                    ", magicType=" + magicType +
                    ", duration=" + duration +
                    ", startTime=" + startTime +
                    ", timestamp=" + timestamp +
                    "}";
        }
    }


    public void release() {
        // Passing null removes every pending callback and message, including both timers.
        handler.removeCallbacksAndMessages(null);
        expressQueue.clear();
        currentExpress = null;
        INSTANCE = null;
    }
}
