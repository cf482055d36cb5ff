/*
 * Holds the details of one gift countdown and runs the countdown itself. startCountdown stores the
 * remaining seconds and subscribes a CountdownTickListener to a one-second Rx interval. That
 * listener writes directly into the package-visible fields remainingSeconds, startTime, endTime
 * and subscription, so those fields are state shared by both classes. The remaining members are
 * plain accessors for display data.
 */
package com.evteria.live.data;

import android.view.View;

import com.common.base.BaseActivity;
import com.common.utils.ServiceLocator;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class CountdownTimer {
    long startTime;
    long endTime;
    long duration;
    long totalSeconds;
    String name;
    /**
     * Starts at 0 and changes only through setTickCount; the tick listener does not touch it.
     */
    int tickCount = 0;
    String giftIcon;
    String giftDesc;
    String giftName;
    int giftCount;
    long ownerId;
    int status;
    /** 倒计时剩余时间 单位秒*/
    long remainingSeconds;
    /** 上次计时时间 */
    private long lastTickTime;

    com.evteria.live.dao.Gift liveRecord;

    /**
     * transient keeps the live Rx handle out of Java serialization, and Gson skips transient
     * fields by default.
     */
    transient Disposable subscription;

    public long getRemainingSeconds() {
        return remainingSeconds;
    }

    /**
     * remainingSeconds must be set before subscribing, because the first tick arrives immediately
     * and decrements it. With seconds = 3, ticks come at 0 s, 1 s and 2 s, the count goes 3, 2, 1,
     * 0, and the listener disposes the stream on the third tick. With seconds = 0, take emits
     * nothing, so the times are never cleared.
     */
    public void startCountdown(long seconds, View view) {
        this.remainingSeconds = seconds;
        // The activity resolved for view must be a BaseActivity, or the cast throws. observeOn
        // makes the listener change the fields on the Android main thread. onBackpressureDrop
        // discards ticks the consumer cannot keep up with.
        subscription = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .take((int) seconds)
                .compose(((BaseActivity) ServiceLocator.getIntentUtils().getActivity(view)).<Long>bindUntilEventFlow())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CountdownTickListener(this));
    }

    public long getLastTickTime() {
        return lastTickTime;
    }

    public void setLastTickTime(long lastTickTime) {
        this.lastTickTime = lastTickTime;
    }

    public String getCountdownTag() {
        return countdownTag;
    }

    public void setCountdownTag(String countdownTag) {
        this.countdownTag = countdownTag;
    }

    private String countdownTag;

    public int getTickCount() {
        return tickCount;
    }

    public void setTickCount(int tickCount) {
        this.tickCount = tickCount;
    }

    public void setLiveRecord(com.evteria.live.dao.Gift liveRecord){
        this.liveRecord = liveRecord;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getTotalSeconds() {
        return totalSeconds;
    }

    public void setTotalSeconds(long totalSeconds) {
        this.totalSeconds = totalSeconds;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }
    public String getGiftIcon() {
        return giftIcon;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public String getGiftDesc() {
        return giftDesc;
    }

    public void setGiftDesc(String giftDesc) {
        this.giftDesc = giftDesc;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }
}
