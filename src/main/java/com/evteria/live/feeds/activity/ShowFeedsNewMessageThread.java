/*
 * Loads and clears notifications for ShowFeedsNewMessageActivity, driven by messages posted to
 * this handler thread. Code 0 loads stored messages of one status. Code 5 loads every stored
 * message for the current user plus group notifications. Both hand the resulting list back to
 * activity.uiHandler as a what = 1 message. Code 2 resets the follower info and clears the
 * interact thread, then deletes the user's stored notify and follow messages and acknowledges
 * group notifications. Database work runs on the RxJava io scheduler, and results are delivered on
 * the main thread.
 */
package com.evteria.live.feeds.activity;

import android.os.Message;

import com.common.log.Logger;
import com.mi.live.data.account.AccountManager2;
import com.mi.milink.sdk.base.CustomHandlerThread;
import com.evteria.live.feeds.broadcast.GroupNotifyHelper;
import com.evteria.live.feeds.smallvideo.FeedsNotifyMsgBiz;
import com.evteria.live.feeds.smallvideo.FollowNotifyStore;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class ShowFeedsNewMessageThread extends CustomHandlerThread {
    final ShowFeedsNewMessageActivity activity;

    ShowFeedsNewMessageThread(ShowFeedsNewMessageActivity activity, String name) {
        super(name);
        this.activity = activity;
    }

    protected void processMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // arg1 carries the message status to load, and it is echoed back as arg1 of the
                // reply.
                final int type = msg.arg1;
                Observable.fromCallable(new Callable<List>() {
                    public List call() throws Exception {
                        return FeedsNotifyMsgBiz.getNotifyMsgsByStatus(type);
                    }
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new Function<List, List>() {
                    public List apply(List notifyMsgItems) {
                        List items = new ArrayList();
                        // A null or empty result becomes an empty ArrayList, so the reply always
                        // carries a non-null list whose size the UI handler can log.
                        if (notifyMsgItems != null && notifyMsgItems.size() > 0) {
                            items = FeedsNotifyMsgBiz.toNotifyItems(notifyMsgItems);
                        }
                        return items;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).compose(this.activity.bindToLifecycle()).subscribe(new Consumer<List>() {
                    public void accept(List newFeedsList) {
                        Message m = Message.obtain();
                        m.what = 1;
                        m.obj = newFeedsList;
                        m.arg1 = type;
                        ShowFeedsNewMessageThread.this.activity.uiHandler.sendMessage(m);
                    }
                }, Logger::logMiLiveThrowable);
                return;
            case 2:
                // These two resets run on this handler thread before the deletions below are
                // scheduled on the io scheduler.
                this.activity.resetNewFollowerInfo();
                ShowFeedsNewMessageActivity.clearInteractThread();
                Observable.just(Integer.valueOf(0)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new Consumer<Integer>() {
                    public void accept(Integer integer) throws Exception {
                        FeedsNotifyMsgBiz.deleteNotifyMsgsByUid(AccountManager2.getInstance().getUuidAsLong());
                        FollowNotifyStore.deleteFollowNotifications(AccountManager2.getInstance().getUuidAsLong());
                        // The ack, with three zero arguments, is sent only after both deletions
                        // return. If either deletion throws, the remaining steps are skipped and
                        // the error is logged.
                        GroupNotifyHelper.sendGroupNotifyAck(0L, 0L, 0L);
                    }
                }, Logger::logMiLiveThrowable);
                return;
            case 5:
                // Stored notify messages and group notifications are combined into one list
                Observable.zip(Observable.fromCallable(new Callable<List>() {
                    public List call() throws Exception {
                        return FeedsNotifyMsgBiz.getNotifyMsgsByUid(AccountManager2.getInstance().getUuidAsLong());
                    }
                }).map(new Function<List, List>() {
                    public List apply(List notifyMsgItems) {
                        Logger.logWarnTagged(ShowFeedsNewMessageActivity.TAG, "getAllNotifyMsgByUid");
                        List items = new ArrayList();
                        if (notifyMsgItems != null && notifyMsgItems.size() > 0) {
                            items = FeedsNotifyMsgBiz.toNotifyItems(notifyMsgItems);
                        }
                        return items;
                    }
                }), Observable.fromCallable(new Callable<List>() {
                    public List call() throws Exception {
                        return GroupNotifyHelper.fetchGroupNotifications();
                    }
                }), new BiFunction<List, List, List>() {
                    // zip pairs the single value of each callable. The result lists the user's
                    // notify items first, then the group notifications: for example, 3 and 2 items
                    // give 5, with the notify items at indices 0 to 2.
                    public List apply(List t1, List t2) throws Exception {
                        List merges = new ArrayList();
                        merges.addAll(t1);
                        merges.addAll(t2);
                        return merges;
                    }
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List>() {
                    public void accept(List newFeedsList) {
                        // The reply uses what = 1 like code 0, but arg1 is left at its default of
                        // 0.
                        Message m = Message.obtain();
                        m.what = 1;
                        m.obj = newFeedsList;
                        ShowFeedsNewMessageThread.this.activity.uiHandler.sendMessage(m);
                    }
                }, Logger::logMiLiveThrowable);
                return;
            default:
                return;
        }
    }
}
