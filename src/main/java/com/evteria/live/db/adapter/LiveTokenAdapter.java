/*
 * Keeps a token and a retry counter for each user and room in LiveTokenDao, and exposes reads and
 * writes as RxJava Observables. Each public method checks its arguments first and returns an
 * Observable.just result for bad input. Otherwise it wraps a private worker in Observable.create,
 * so the database work runs on whichever thread subscribes, once per subscription. All lookups go
 * through findTokens, which matches rows on the current account's uuid and the room id. fetchToken
 * reports a TokenResult code, updateRetryTimes changes the counter, and updateToken stores the
 * token, creating the row when it is missing.
 */
package com.evteria.live.db.adapter;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.greendao.GreenDaoManager;
import com.evteria.live.dao.LiveToken;
import com.evteria.live.dao.LiveTokenDao;

import de.greenrobot.dao.query.QueryBuilder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public class LiveTokenAdapter {
    private static final String TAG = "c";

    private LiveTokenDao dao;

    private LiveTokenAdapter() {
        dao = GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getLiveTokenDao();
    }

    /**
     * Returns a new adapter on every call, and each one fetches the DAO from the session again; no
     * instance is shared.
     */
    public static LiveTokenAdapter getInstance() {
        return new LiveTokenAdapter();
    }

    @CheckResult
    @NonNull
    public Observable<TokenResult> fetchToken(@NonNull final String roomId) {
        // An empty or null room id gives code 4 at once, without touching the database.
        if (TextUtils.isEmpty(roomId)) {
            return Observable.just(new TokenResult(4, null));
        }
        // Deferred: queryToken runs only when the Observable is subscribed, and runs again for
        // each new subscriber.
        return Observable.create(new ObservableOnSubscribe<TokenResult>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<TokenResult> emitter) throws Exception {
                emitter.onNext(queryToken(roomId));
                emitter.onComplete();
            }
        });
    }

    /**
     * Maps the first matching row to a result. Example: with an empty stored token and retryTimes
     * 3 the result is code 2 with value "2"; retryTimes 5 or more gives code 3; a non-empty token
     * gives code 0 with the decoded token. No row, a null DAO or a query exception all fall
     * through to code 1 with value "5", the same 5 used as the retry ceiling.
     */
    private TokenResult queryToken(@NonNull String roomId) {
        if (dao != null) {
            try {
                List<LiveToken> list = findTokens(roomId);
                if (list != null && !list.isEmpty()) {
                    // 找到
                    LiveToken record = list.get(0);
                    // A stored token takes priority over the retry count, whatever the counter
                    // holds.
                    if (!TextUtils.isEmpty(record.getToken())) {
                        return new TokenResult(0, decodeToken(record.getToken()));
                    } else if (record.getRetryTimes() >= 5) {
                        return new TokenResult(3, null);
                    } else {
                        return new TokenResult(
                                2,
                                String.valueOf(5 - record.getRetryTimes()));
                    }
                }
            } catch (Exception e) {
                Logger.logInfoTaggedThrowable(TAG, "query live token fail", e);
            }
        }
        return new TokenResult(1, String.valueOf(5));
    }

    /**
     * Both conditions are ANDed, so only rows of the signed-in account for this room match.
     * Callers read only the first element.
     */
    private List<LiveToken> findTokens(@NonNull String roomId) {
        long uuid = AccountManager2.getInstance().getUuidAsLong();
        QueryBuilder<LiveToken> queryBuilder = dao.queryBuilder();
        queryBuilder.where(
                queryBuilder.and(LiveTokenDao.Properties.Uuid.eq(uuid), LiveTokenDao.Properties.RoomId.eq(roomId))
        ).build();
        // list() runs the query with the where clause already attached to this builder.
        return queryBuilder.list();
    }

    @CheckResult
    @NonNull
    public Observable<RetryResult> updateRetryTimes(@NonNull final String roomId,
                                           final boolean setToFixedValue, final int fixedValue) {
        // Unlike fetchToken, this also rejects a null DAO up front, returning success false with
        // 0.
        if (TextUtils.isEmpty(roomId) || dao == null) {
            return Observable.just(new RetryResult(false, 0));
        }
        return Observable.create(new ObservableOnSubscribe<RetryResult>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<RetryResult> emitter) throws Exception {
                emitter.onNext(saveRetryTimes(roomId, setToFixedValue, fixedValue));
                emitter.onComplete();
            }
        });

    }

    /**
     * With update true the counter is set to value; otherwise it is incremented. Example: a stored
     * 2 becomes 3, and a missing row is inserted with 1, or with value when update is true. The
     * returned count is read back from the record after the change, and any failure gives success
     * false and 0.
     */
    private RetryResult saveRetryTimes(String roomId, boolean update, int value) {
        try {
            List<LiveToken> list = findTokens(roomId);
            LiveToken record;
            if (list != null && !list.isEmpty()) {
                // 找到
                record = list.get(0);
                if (update) {
                    record.setRetryTimes(value);
                } else {
                    record.setRetryTimes(record.getRetryTimes() + 1);
                }
                // update writes by the record's key, which it has because the query loaded it.
                dao.update(record);
                return new RetryResult(true, record.getRetryTimes());
            } else {
                record = new LiveToken();
                // The new row is tied to the current account so that findTokens finds it later.
                record.setUuid(AccountManager2.getInstance().getUuidAsLong());
                record.setRoomId(roomId);
                record.setRetryTimes(update ? value : 1);
                dao.insert(record);
                return new RetryResult(true, record.getRetryTimes());
            }
        } catch (Exception e) {
            Logger.logInfoTaggedThrowable(TAG, "update live token retry times fail", e);
        }
        return new RetryResult(false, 0);
    }

    @CheckResult
    @NonNull
    public Observable<Boolean> updateToken(@NonNull final String roomId, @NonNull final String token) {
        // An empty room id or an empty token emits false at once.
        if (TextUtils.isEmpty(roomId) || TextUtils.isEmpty(token)) {
            return Observable.just(false);
        }
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                emitter.onNext(saveToken(roomId, token));
                emitter.onComplete();
            }
        });
    }

    private Boolean saveToken(String roomId, String token) {
        try {
            List<LiveToken> list = findTokens(roomId);
            if (list != null && !list.isEmpty()) {
                // 找到
                LiveToken record = list.get(0);
                // Only the token changes; the stored retry counter is kept, although queryToken
                // ignores it once a token is present.
                record.setToken(normalizeToken(token));
                dao.update(record);
            } else {
                LiveToken record = new LiveToken();
                record.setUuid(AccountManager2.getInstance().getUuidAsLong());
                record.setRoomId(roomId);
                // A newly created row starts at 0 retries.
                record.setRetryTimes(0);
                record.setToken(normalizeToken(token));
                dao.insert(record);
            }
            // true means a row was written. Any exception, including the one a null DAO would
            // cause inside findTokens, yields false.
            return true;
        } catch (Exception e) {
            Logger.logInfoTaggedThrowable(TAG, "update live token password fail", e);
        }
        return false;
    }

    @CheckResult
    private static String normalizeToken(@NonNull String token) {
        return token;
    }

    @CheckResult
    private static String decodeToken(@NonNull String token) {
        return token;
    }

    /**
     * Result of fetchToken. value holds the token for code 0, a retry count as decimal text for
     * codes 1 and 2, and null for codes 3 and 4.
     */
    public static class TokenResult {
        // code: 0 有token, 1 无记录, 2 还可重试(value为剩余次数), 3 重试次数已满, 4 房间号为空
        public final int code;
        public final String value;

        public TokenResult(int code, String value) {
            this.code = code;
            this.value = value;
        }
    }

    /**
     * Result of updateRetryTimes: retryTimes is the counter after the write, or 0 when success is
     * false.
     */
    public static class RetryResult {
        public final boolean success;
        public final int retryTimes;

        public RetryResult(boolean success, int retryTimes) {
            this.success = success;
            this.retryTimes = retryTimes;
        }
    }
}
