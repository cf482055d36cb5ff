/*
 * Decides whether the user may watch a paid live or replay room, and runs a 60-second free trial
 * when the room allows one. verifyTicket subscribes to the view's purchase observable. On an io
 * thread it checks a local RoomGlance table for an earlier trial of this live room by this
 * account. Back on the main thread it reads the ticket status and takes one of three paths: grant
 * access, end access, or start the countdown and record the glance. The verified,
 * countDownFinished and paused flags are shared by verifyTicket, the countdown callbacks, reset
 * and the setters.
 */
package com.evteria.live.ticket;

import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.common.log.MyLog;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.greendao.GreenDaoManager;
import com.evteria.live.dao.RoomGlance;
import com.evteria.live.dao.RoomGlanceDao;
import com.evteria.live.main.R;
import com.evteria.live.proto.Live.RoomInfoRsp;
import com.evteria.live.proto.Live2.HistoryRoomInfoRsp;
import com.evteria.live.proto.Live2.TicketLiveStatus;
import com.evteria.live.utils.AppCommonUtils;

import de.greenrobot.dao.query.QueryBuilder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class TicketVerifier {
    private static final String logTag = TicketVerifier.class.getSimpleName();

    /**
     * Held weakly so the verifier does not keep the purchase view alive; verifyTicket and the UI
     * part of reset stop once it is cleared.
     */
    private WeakReference<TicketPurchaseView> listenerRef;
    /**
     * verified means access is granted without a trial, countDownFinished means the trial is over
     * or was never granted, and paused keeps a finished countdown from ending free mode.
     */
    private boolean verified, isLiveRoom, countDownFinished, paused;
    /**
     * The running trial countdown, disposed by cancelCountDown, by reset, or by a new
     * startCountDown before it starts another.
     */
    private Disposable countDownDisposable;

    public static TicketVerifier create(boolean isLiveRoom, @NonNull TicketPurchaseView listener) {
        return new TicketVerifier(isLiveRoom, listener);
    }

    private TicketVerifier(boolean isLiveRoom, @NonNull TicketPurchaseView listener) {
        this.isLiveRoom = isLiveRoom;
        this.listenerRef = new WeakReference<>(listener);
    }

    /**
     * Must be called on the main thread; the glance lookup runs on io and the decision runs back
     * on the main thread.
     */
    @MainThread
    public void verifyTicket() {
        if (listenerRef == null || listenerRef.get() == null) {
            MyLog.e(logTag, "ticketVerifyListener is null");
            return;
        }
        final TicketPurchaseView view = listenerRef.get();
        // Computed once from the view's current room id; a user's own room never gets a trial and
        // never has a glance saved.
        final boolean isCurrentUserRoom = isCurrentUserRoom(view.getRoomId());
        // Written on the io thread and read on the main thread; its initial true is always
        // replaced in map before the main-thread consumer reads it.
        final AtomicBoolean isRoomSaved = new AtomicBoolean(true);
        view.getPurchaseObservable()
                .subscribeOn(Schedulers.io())
                .map(o -> {
                    // Only other users' live rooms query the table; replays and own rooms count as
                    // not saved.
                    if (!isCurrentUserRoom && isLiveRoom) {
                        RoomGlanceDao dao = GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getRoomGlanceDao();
                        QueryBuilder<RoomGlance> qb = dao.queryBuilder();
                        qb.where(RoomGlanceDao.Properties.uuidProperty.eq(AccountManager2.getInstance().getUuidAsLong()),
                                RoomGlanceDao.Properties.roomIdProperty.eq(view.getRoomId()));
                        List<RoomGlance> glanceList = qb.list();
                        // A null or empty result means this account has not yet used the trial for
                        // this room.
                        isRoomSaved.set(glanceList != null && !glanceList.isEmpty());
                    } else {
                        isRoomSaved.set(false);
                    }
                    return o;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        o -> {
                            // Exceptions thrown in this consumer are routed by RxJava to the error
                            // consumer below, which logs and shows the verify-failed toast.
                            if (o == null) {
                                MyLog.e(logTag, "rsp is null");
                                throw new IllegalStateException("rsp is null when query room info");
                            }
                            // Stays -1 when the item does not match the room kind, for example a
                            // HistoryRoomInfoRsp arriving for a live room; that case reaches the
                            // final else and throws.
                            int errcode = -1;
                            String roomId = null;
                            TicketLiveStatus ticketLiveStatus = null;
                            if (isLiveRoom && o instanceof RoomInfoRsp) {
                                RoomInfoRsp rsp = (RoomInfoRsp) o;
                                errcode = rsp.getRetCode();
                                ticketLiveStatus = rsp.getTicketStatus();
                                roomId = rsp.getDownStreamUrl();
                            } else if (!isLiveRoom && o instanceof HistoryRoomInfoRsp) {
                                HistoryRoomInfoRsp rsp = (HistoryRoomInfoRsp) o;
                                errcode = rsp.getRetCode();
                                // Both values stay null when the history response has no hisLive,
                                // which then fails the null check below if the code is 0.
                                ticketLiveStatus = rsp.hasHisLive() ? rsp.getHisLive().getTicketStatus() : null;
                                roomId = rsp.hasHisLive() ? rsp.getHisLive().getUrl() : null;
                            }
                            // Code 5001 is not treated as a failure; the view is told to start the
                            // purchase flow instead.
                            if (errcode == 5001) {
                                MyLog.e(logTag, "ticket verify error code:" + errcode);
                                view.onPurchaseStart();
                            } else if (errcode == 0) {
                                // A success code without a ticket status is treated as an error.
                                if (ticketLiveStatus == null) {
                                    throw new IllegalStateException("ticketLiveStatus is null, rsp:" + o);
                                }
                                view.setTicketId(ticketLiveStatus.getTicketId());
                                // The trial logic applies only when the room is not yet verified,
                                // the ticket is not bought and the room belongs to someone else;
                                // otherwise access is granted directly.
                                if (!verified && !ticketLiveStatus.getIsAlreadyBuyTicket() && !isCurrentUserRoom) {
                                    // No trial when trailers are disabled, or when a glance is
                                    // already saved for a live room. For example, a live room with
                                    // enableTrailer true and a saved glance sets countDownFinished
                                    // and calls onPurchaseFinish at once.
                                    if (!ticketLiveStatus.getIsEnableTrailer() ||
                                            (isLiveRoom && isRoomSaved.get())) {
                                        // 不能试看
                                        countDownFinished = true;
                                        view.setFree(false);
                                        view.onPurchaseFinish();
                                    } else {
                                        // 试看
                                        view.setRoomId(roomId);
                                        view.setFree(true);
                                        startCountDown();
                                        if (isLiveRoom) {
                                            // Saved with the view's room id as just set, so the
                                            // next verification of the same live room falls into
                                            // the no-trial branch.
                                            saveGlance(view.getRoomId());
                                        }
                                    }
                                } else {
                                    // Stays true, which keeps later responses out of the trial
                                    // branch, until reset or setVerified(false).
                                    verified = true;
                                    view.setRoomId(roomId);
                                    view.setFree(false);
                                }
                            } else {
                                MyLog.e(logTag, "ticket verify error code:" + errcode);
                                throw new IllegalStateException(o.toString());
                            }
                        },
                        throwable -> {
                            MyLog.e(logTag, "ticket verify fail", throwable);
                            ServiceLocator.getToastUtil().showToast(R.string.ticket_verify_failed);
                        },
                        () -> {

                        }
                );
    }

    /**
     * Does nothing when no countdown has started or the current one is already disposed.
     */
    public void cancelCountDown() {
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /**
     * The flags are cleared even when the view is gone; cancelling the countdown, ending free mode
     * and onLoadEnd happen only while the view is still present.
     */
    public void reset() {
        this.verified = false;
        this.countDownFinished = false;
        this.paused = false;
        if (listenerRef == null || listenerRef.get() == null) {
            return;
        }
        TicketPurchaseView listener = listenerRef.get();
        cancelCountDown();
        listener.setFree(false);
        listener.onLoadEnd();
    }

    public boolean isCountDownFinished() {
        return countDownFinished;
    }

    /**
     * Cancels any earlier countdown so only one runs. interval emits 0 to 59, one per second, and
     * take(60) completes after the sixtieth tick; completion then marks the trial over.
     */
    private void startCountDown() {
        cancelCountDown();
        // Captured as a strong reference, so the countdown keeps the view reachable until it
        // completes or is disposed.
        TicketPurchaseView tmp = listenerRef != null ? listenerRef.get() : null;
        countDownDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .take(60)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        aLong -> {
                            countDownFinished = false;
                            // The first tick, aLong 0, shows 59 and the last tick, aLong 59, shows
                            // 0.
                            if (tmp != null) tmp.setBalance((int) (59 - aLong));
                        },
                        throwable -> MyLog.e(logTag, "ticket live count down error", throwable),
                        () -> {
                            countDownFinished = true;
                            if (tmp != null) {
                                // onLoadStart runs even while paused; only ending free mode and
                                // onPurchaseFinish wait for paused to be false.
                                tmp.onLoadStart();
                                if (!paused) {
                                    tmp.setFree(false);
                                    tmp.onPurchaseFinish();
                                }
                            }
                        }
                );
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    /**
     * Skips empty ids and own rooms. Because only observeOn is applied, the insert runs on the
     * calling thread and only the callbacks move to io. Insert errors are ignored.
     */
    private void saveGlance(@Nullable String roomId) {
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        if (isCurrentUserRoom(roomId)) {
            return;
        }
        Observable.create(e -> {
            RoomGlanceDao dao = GreenDaoManager.getDaoSession(
                    ServiceLocator.getApplication()).getRoomGlanceDao();
            RoomGlance roomGlance = new RoomGlance();
            roomGlance.setUuid(AccountManager2.getInstance().getUuidAsLong());
            roomGlance.setRoomId(roomId);
            e.onNext(dao.insert(roomGlance));
            e.onComplete();
        }).observeOn(Schedulers.io())
                .subscribe(
                        aLong -> {

                        },
                        throwable -> {

                        },
                        () -> MyLog.v(logTag, "save roomId: " + roomId + " glance info")
                );
    }

    /**
     * Compares the value returned by AppCommonUtils.extractUnderscorePrefix for roomId with the
     * logged-in account's uuid; an empty roomId is never the user's own room.
     */
    private boolean isCurrentUserRoom(@Nullable String roomId) {
        if (TextUtils.isEmpty(roomId)) {
            return false;
        }
        String uuid1 = AppCommonUtils.extractUnderscorePrefix(roomId);
        String uuid2 = AccountManager2.getInstance().getUuid();
        return uuid2.equals(uuid1);
    }
}
