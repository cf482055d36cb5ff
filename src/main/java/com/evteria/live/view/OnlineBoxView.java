/*
 * Shows an online reward box with a circular countdown, lets the user claim the reward once the
 * countdown ends, and otherwise opens a task web page. startBoxTimer stores the count and return
 * code and steps the ring once per second. Taps arrive as EventBus events while the view is
 * attached: openTaskPage chooses between claiming and the web page, and openBox calls the reward
 * service off the main thread and restarts the timer from the reply. The shared retCode field
 * decides what a tap does.
 */
package com.evteria.live.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.AppConstants;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.milink.PacketSender;
import com.evteria.live.activity.BottomWebViewActivity;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.LoginFloatFragment;
import com.evteria.live.incentive.data.IncentiveStore;
import com.evteria.live.main.R;
import com.evteria.live.video.WatchActivity;
import com.evteria.live.video.view.bottom.TaskGiftCircle;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 在线倒计时宝箱
 */
public class OnlineBoxView extends FrameLayout {

    private View rootView;
    private TaskGiftCircle circleProgress;//圆形进度条

    public SimpleDraweeView sendImage;//在线宝箱图片

    private Handler handler = new OnlineBoxAnimHandler(this);

    /**
     * Last return code from the caller or the server; 3 means today's rewards are all claimed, and
     * 1, -1 and 2 make taps do nothing, so taps are ignored until another code is set.
     */
    private int retCode = 2;
    private int count = 0;
    /**
     * Stays 0 until a countdown runs, and openTaskPage treats 0 as the box being ready.
     */
    private int remainSeconds;//剩余秒数

    private Disposable timerDisposable;//Timer订阅
    private Disposable rewardDisposable;//Rx订阅

    public OnlineBoxView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        rootView = inflate(context, R.layout.view_onlinebox, this);
        initViews();
    }

    public OnlineBoxView(Context context) {
        this(context, null);
    }

    public OnlineBoxView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 启动宝箱倒计时
     */
    public void startBoxTimer(int seconds, int count, int retCode) {
        this.count = count;
        this.retCode = retCode;
        // Any running countdown is stopped first, so repeated calls never leave two timers
        // updating the ring.
        if (timerDisposable != null && !timerDisposable.isDisposed()) timerDisposable.dispose();
        if (retCode == 3) {//表示今天已经领取完毕 3:
            int max = circleProgress.getMax();
            circleProgress.setProgress(max);
            return;
        }
        if (seconds == 0)   //服务器直接返回0s的时候 不开启倒计时
            return;
        circleProgress.setMax(seconds);
        circleProgress.setProgress(seconds);
        // interval emits 0, 1, 2 and so on one second apart, and take keeps seconds + 1 of them;
        // for seconds = 3 the ticks at 1, 2, 3 and 4 seconds give 3, 2, 1, 0, and only the last
        // sends message 100.
        timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .take(seconds + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Long l) -> {
                    remainSeconds = seconds - l.intValue();
                    circleProgress.setProgress(remainSeconds);
                    // Each tick clears pending handler messages and resets the box image before a
                    // zero tick posts a new message.
                    handler.removeCallbacksAndMessages(null);
                    if (sendImage != null) sendImage.setImageResource(R.mipmap.icon_task_bottom_btn);
                    if (remainSeconds == 0) handler.sendEmptyMessage(100);
                    Logger.logWarnTagged("OnlineBoxView", l.toString());
                }, Logger::logMiLiveThrowable);
    }

    private void initViews() {
        sendImage = (SimpleDraweeView) findViewById(R.id.online_box__send_img);
        sendImage.setImageResource(R.mipmap.icon_task_bottom_btn);
        circleProgress = (TaskGiftCircle) findViewById(R.id.online_box_circle);
        circleProgress.showBackground = true;
        setTag("OnlineBoxView");
    }

    private void openTaskPage(boolean canOpenBox) {
        // The guards run in order: a fast repeat tap, a view with no activity, then guest mode,
        // which opens the login sheet instead.
        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) return;
        Activity activity = ServiceLocator.getIntentUtils().getActivity(this);
        if (activity == null) {
            return;
        }
        if (PacketSender.getInstance().isGuestMode()) {//未登录处理
            LoginFloatFragment.openFragment((BaseAppActivity) activity, null);
            return;
        }
        if (retCode == 1 || retCode == -1 || retCode == 2) return;
        handler.removeCallbacksAndMessages(null);
        // The box is claimed only when the countdown is at zero, the day is not exhausted and the
        // event allows it; otherwise the task page opens at half the screen height, with the
        // current state in its URL.
        if (remainSeconds == 0 && retCode != 3 && canOpenBox) {
            openBox();
        } else {
            BottomWebViewActivity.startWithOptions(activity, buildTaskUrl(remainSeconds, count, retCode), ServiceLocator.getDisplayInfo().getScreenHeight() / 2, isNotWatchingActivity(activity), -1);
            Logger.logWarnTagged("OnlineBoxView", "倒计时中或者已经全部领取完毕 显示更多任务的文案");
        }
    }

    /**
     * Returns false only for a WatchActivity in landscape; any other activity gives true.
     */
    private boolean isNotWatchingActivity(Activity activity) {
        boolean isTop = false;
        if (activity != null && activity instanceof WatchActivity) {
            isTop = !((WatchActivity) activity).isLandscape();
        } else {
            isTop = true;
        }
        return isTop;
    }

    /**
     * 领取宝箱奖励
     */
    private void openBox() {
        Logger.logWarnTagged("OnlineBoxView", "click box");
        stopBoxAnimation();
        // The request runs on an io thread and its reply is handled on the main thread; the
        // subscription is kept so that detaching can dispose it.
        rewardDisposable = Observable.fromCallable(() -> IncentiveStore.receiveWatchReward(AccountManager2.getInstance().getUuidAsLong()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    if (rsp == null) return;
                    // The field takes the server code before branching, so a code such as 17 stays
                    // stored and a later tap passes the 1, -1, 2 check.
                    retCode = rsp.getRetCode();
                    if (retCode == 0) {
                        Logger.logWarnTagged("OnlineBoxView", "open box ok");
                        MainThreadHandler.postDelayed(() -> EventBus.getDefault().post(new EventClass.BoxRewardReceivedEvent()), 1000L);
                        int count = rsp.getCount();
                        int time = rsp.getTime();
                        // On success the next countdown length sets the state: a time of 0 or less
                        // gives 3 (all claimed), otherwise 0, and startBoxTimer then writes that
                        // value into the field.
                        int retCode = time <= 0 ? 3 : 0;
                        startBoxTimer(time, count, retCode);
                        EventBus.getDefault().post(new EventClass.TripleIntEvent(count, time, time <= 0 ? 3 : 0));
                        ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getString(R.string.task_completed, rsp.userFeedbackPointCnt.toString(), rsp.likeCnt.toString()));
                    } else if (retCode == 3) {//表示今天已经领取完毕
                        ServiceLocator.getToastUtil().showToast(R.string.today_has_received_all);
                        startBoxTimer(0, 0, 3);
                        EventBus.getDefault().post(new EventClass.TripleIntEvent(0, 0, 3));
                    } else if (retCode == 17) {
                        ServiceLocator.getToastUtil().showToast(R.string.please_retry);
                    } else {
                        ServiceLocator.getToastUtil().showToast(R.string.activity_has_end);
                    }
                }, Throwable::printStackTrace);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.OpenBoxEvent e) {
        openBox();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.BooleanEvent event) {
        openTaskPage(event.flag);
    }

    private String buildTaskUrl(int remainSeconds, int count, int retCode) {
        // For remainSeconds 30, count 2 and retCode 0, this appends ?time=30&count=2&retcode=0 to
        // the task URL.
        return AppConstants.TASK_URL + "?time=" + remainSeconds + "&count=" + count + "&retcode=" + retCode;
    }

    /**
     * 停止动画
     */
    private void stopBoxAnimation() {
        Logger.logWarnTagged("OnlineBoxView", "stopBoxAnimQuiet");
        // Empties the ring and drops any pending handler message before the claim request goes
        // out.
        circleProgress.setProgress(0);
        handler.removeCallbacksAndMessages(null);
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The isRegistered check keeps a repeated attach from registering twice, which EventBus
        // rejects.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching stops events, pending handler messages, the countdown and any pending reward
        // reply, so none of them touch the view afterwards.
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        if (timerDisposable != null && !timerDisposable.isDisposed()) timerDisposable.dispose();
        if (rewardDisposable != null && !rewardDisposable.isDisposed()) rewardDisposable.dispose();
    }
}
