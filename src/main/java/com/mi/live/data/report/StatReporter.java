/*
 * Builds a named stat report from five key/value items, serializes it, hands the bytes to a
 * StatSender and emits the sender's boolean result. reportSeekDelay fills in the name through the
 * shared private builder. Nothing runs until subscription. The work then runs on the given
 * executor, or on the subscribing thread through the trampoline scheduler when the executor is
 * null.
 */
package com.mi.live.data.report;

import android.text.TextUtils;

import com.mi.live.data.account.AccountManager2;
import com.evteria.live.proto.StatReport.StatInfo;
import com.evteria.live.proto.StatReport.StatItem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

public class StatReporter {
    /**
     * Emits one value then completes, or fails with a single error. Each disposal check lets a
     * subscriber that has already disposed receive nothing further.
     */
    private static Observable<Boolean> reportStatAsync(
            String userID,
            String anchorID,
            String streamUrl,
            int delay,
            long timestamp,
            StatSender sender,
            ExecutorService executor,
            String statName) {
        return Observable.<Boolean>create(emitter -> {
            // Only userID falls back to the account. An empty anchorID or streamUrl is sent as it
            // is.
            String uid = userID;
            // fall back to the logged-in account when no user id is given
            if (TextUtils.isEmpty(uid)) {
                uid = AccountManager2.getInstance().getUuid();
            }

            // Rejected before any item is built, so the sender is never called with a report that
            // has no user.
            if (TextUtils.isEmpty(uid) || sender == null) {
                if (!emitter.isDisposed()) {
                    emitter.onError(new Throwable("invalid input"));
                }
                return;
            }

            try {
                ArrayList<StatItem> items = new ArrayList<>();
                // Items go in a fixed order: user_id, anchor_id, stream_url, delay, time. The
                // numbers become decimal strings, so a delay of 250 is sent as "250".
                items.add(new StatItem.Builder().setKey("user_id").setVal(uid).build());
                items.add(new StatItem.Builder().setKey("anchor_id").setVal(anchorID).build());
                items.add(new StatItem.Builder().setKey("stream_url").setVal(streamUrl).build());
                items.add(new StatItem.Builder().setKey("delay").setVal(String.valueOf(delay)).build());
                items.add(new StatItem.Builder().setKey("time").setVal(String.valueOf(timestamp)).build());

                StatInfo.Builder builder = new StatInfo.Builder();
                builder.setName(statName)
                        .addAllItem(items);

                // A false return is emitted as a normal value, not an error. Exceptions thrown
                // while building or sending go to the catch below.
                boolean ret =  sender.send(builder.build().toByteArray());

                if (!emitter.isDisposed()) {
                    emitter.onNext(ret);
                }

                if (!emitter.isDisposed()) {
                    emitter.onComplete();
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (!emitter.isDisposed()) {
                    emitter.onError(e);
                }
            }

        }).subscribeOn(executor != null ? io.reactivex.schedulers.Schedulers.from(executor) : io.reactivex.schedulers.Schedulers.trampoline());
    }

    /**
     * Public entry point; it fixes the stat name to seek_delay and passes every other argument
     * through unchanged.
     */
    public static Observable<Boolean> reportSeekDelay(
            String userID,
            String anchorID,
            String streamUrl,
            int delay,
            long timestamp,
            StatSender sender,
            ExecutorService executor
            ) {
        return reportStatAsync(userID, anchorID, streamUrl, delay, timestamp, sender, executor, "seek_delay");
    }
}
