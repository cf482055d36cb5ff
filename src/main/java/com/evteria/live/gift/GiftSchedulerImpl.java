/*
 * Coordinates several gift views over one shared queue. Gift events arriving through EventBus are
 * added to the queue, and each view is then told to check for its next gift. A view calls
 * assignGift to carry on a run it is showing and nextGiftFor to start a new one. Urgent gifts hold
 * back normal ones and are steered to the view whose id matches the gift's showAccountId. setViews
 * must be called before the other methods, because they read views without a null check.
 */
package com.evteria.live.gift;

import android.text.TextUtils;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.gift.model.GiftModel;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GiftSchedulerImpl implements GiftScheduler {
    private GiftQueue queue = new GiftQueueImpl();
    private List<GiftContinuousView> views;

    public GiftSchedulerImpl() {
        // Registering here means unregister() must be called before the instance is dropped, or
        // the bus keeps delivering events to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void setViews(List<GiftContinuousView> views) {
        // Each view also gets a reference back to this scheduler, so it can call assignGift and
        // nextGiftFor.
        this.views = views;
        for (GiftContinuousView view : views) {
            view.setGiftScheduler(this);
        }
    }

    private boolean isShownByOtherView(GiftContinuousView myView, GiftModel gift) {
        if (views == null) {
            return false;
        }
        for (GiftContinuousView view : views) {
            if (view != myView && view.isShowing(gift)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public synchronized GiftModel assignGift(GiftModel gift, GiftContinuousView myView) {
        // A view outside the list set by setViews is always refused.
        if (views.contains(myView)) {
            // 本次要展示的是普通礼物 却有人在等精准；一些情况下，自己也在等
            if (!gift.isUrgent() && queue.urgentSize() > 0) {
                return null;
            }

            // 本次要展示的是精准礼物，但有多个在等，而且不是自己的
            if (queue.urgentSize() > 1 && gift.isUrgent() && gift.getShowAccountId() != myView.getMyId()) {
                return null;
            }

            // peek returns the stored entry, which is read here but not changed.
            GiftModel nextToShow = queue.peek();
            // 要展示的不是优先礼物，下一个是没在其它界面展示的优先礼物
            if (!gift.isPriority() &&
                    nextToShow != null &&
                    nextToShow.isPriority() &&
                    !isShownByOtherView(myView, nextToShow)) {

                // 下一个是精准礼物
                if (nextToShow.isUrgent()) {
                    return null;
                }

                // 排队的下一个和要展示的都不是精准的
                if (!gift.isUrgent() && !nextToShow.isUrgent()) {
                    return null;
                }
            }

            // Otherwise the matching run's count is advanced; null means the run has already been
            // used up.
            return queue.takeMatching(gift);
        } else {
            return null;
        }
    }

    @Override
    public synchronized GiftModel nextGiftFor(GiftContinuousView myView) {
        if (views.contains(myView)) {
            // 从队列里
            GiftModel ret = queue.poll();

            if (ret == null) {
                return null;
            }

            // 普通礼物的话，如果又在别的界面展示，就跳开
            if (!ret.isUrgent() && isShownByOtherView(myView, ret)) {
                queue.add(ret);
                ret = queue.pollOtherThan(ret);
            }

            // 精准礼物有多个在等，且正在别的界面展示，就跳开
            if (ret != null
                    && ret.isUrgent()
                    && queue.urgentSize() > 1
                    && isShownByOtherView(myView, ret)) {
                queue.add(ret);
                ret = queue.pollOtherThan(ret);
            }

            // For an urgent gift, showAccountId is set to the showing view's model value when
            // another view already shows it, so that view keeps the run. Otherwise it is set to
            // this view's id.
            if (ret != null) {
                if (ret.isUrgent()) {
                    int accountIdWhoShow = myView.getMyId();
                    boolean isFound = false;
                    for (GiftContinuousView view : views) {
                        if (view != myView && view.isShowing(ret)) {
                            // 精准礼物正在别的界面展示，所以不要往自己界面加，要在原来界面加
                            accountIdWhoShow = view.getModel().getShowAccountId();
                            isFound = true;
                            break;
                        }
                    }

                    if (!isFound) {
                        // 找了所有界面都没找到
                        accountIdWhoShow = myView.getMyId();
                    }

                    // 加到accountIdWhoShow的界面上
                    ret.setShowAccountId(accountIdWhoShow);
                }

                return ret;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public int getPendingCount() {
        // Counts queued keys, not the individual gifts left in each run.
        return queue.size();
    }

    @Override
    public void unregister() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void clear() {
        queue.clear();
    }

    /**
     * With POSTING the handler runs on the thread that posted, and the add and view checks are
     * moved onto the executor from MainThreadHandler.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EventClass.RedEnvelopeEvents.GiftEvent event) {
        // Events whose data is null or has an empty gift name are dropped, and errors are only
        // logged.
        Observable.just((GiftModel) event.data).
                throttleFirst(50, TimeUnit.MILLISECONDS).
                filter(o -> o != null && !TextUtils.isEmpty(o.getGiftName())).
                subscribeOn(Schedulers.from(MainThreadHandler.getExecutor())).
                subscribe(giftData -> {
                    queue.add(giftData);
                    for (GiftContinuousView view : views) {
                        view.checkNextGift();
                    }
                }, throwable -> Logger.logVerboseTagged("GiftScheduler", throwable.getMessage()));
    }
}
