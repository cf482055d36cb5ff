/*
 * Each load method sends its request on an RxJava io-scheduler thread and turns the reply into
 * plain values there. It then posts one callback to the Android main thread, through deliver,
 * deliverFailure or an inline post. Listeners are held only through the given Reference and are
 * looked up when the post runs, so a request in flight does not keep the caller alive. The two
 * exchange loads share deliver and differ in which response supplies the list and which kind they
 * pass. The two record loads answer a TaskCallback: one with the raw message list, one with
 * wrapped WithdrawRecord objects.
 */
package com.evteria.live.income;

import com.evteria.live.proto.MibiTicket.GetGameTicketExchangeResponse;
import com.evteria.live.proto.Pay.GemExchange;
import com.evteria.live.proto.Pay.GetExchangeResponse;
import com.evteria.live.proto.Pay.WithdrawRecordResponse;
import com.evteria.live.task.TaskCallback;
import com.evteria.live.task.TaskListener;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 在工作线程发兑换、提现相关请求，结果回到主线程交给调用方（调用方已回收时丢弃）。
 * 兑换列表的结果是 [兑换项列表, 可用星票数, 可用游戏票数, 列表类型(0 星票兑换, 1 游戏票兑换)]，
 * 失败时回调 onProgress(-1)。
 */
public class ExchangeTaskDispatcher {
    /**
     * Both withdrawal record loads pass this name as the first argument of TaskCallback.onResult,
     * so a callback that serves several tasks can tell them apart.
     */
    public static final String TASK_WITHDRAW_RECORDS = "withdraw_records";

    /**
     * Passed as the fourth value of the exchange result so the listener knows which response the
     * list came from.
     */
    private static final int KIND_TICKET = 0;
    private static final int KIND_GAME_TICKET = 1;

    public static void loadExchangeItems(Reference<TaskListener> listenerRef) {
        Schedulers.io().scheduleDirect(() -> {
            GetExchangeResponse rsp = GemExchangeRequests.getExchangeList();
            // Only this first reply decides failure. A null reply or any non-zero retCode sends
            // onProgress(-1) and skips the second request.
            if (rsp == null || rsp.getRetCode() != 0) {
                deliverFailure(listenerRef);
                return;
            }
            // This answer has no game tickets; their count is asked for alongside.
            GetGameTicketExchangeResponse game = GemExchangeRequests.getGameTicketExchangeList();
            deliver(listenerRef, toItems(rsp.getGemExchangeListList()), rsp.getUasbleTicketCnt(),
                    game == null ? 0 : game.getUsableGameTicketCnt(), KIND_TICKET);
        });
    }

    public static void loadTicketBalance(Reference<TaskListener> listenerRef) {
        Schedulers.io().scheduleDirect(() -> {
            GetGameTicketExchangeResponse rsp = GemExchangeRequests.getGameTicketExchangeList();
            if (rsp == null || rsp.getRetCode() != 0) {
                deliverFailure(listenerRef);
                return;
            }
            // Here the list and both counts come from the same game-ticket response.
            deliver(listenerRef, toItems(rsp.getGemExchangeListList()), rsp.getUsableTicketCnt(),
                    rsp.getUsableGameTicketCnt(), KIND_GAME_TICKET);
        });
    }

    /**
     * 结果：errCode 0 时附带提现记录列表
     */
    public static void loadWithdrawRecords(Reference<TaskCallback> callbackRef, String cursor, int limit) {
        Schedulers.io().scheduleDirect(() -> {
            WithdrawRecordResponse rsp = GemExchangeRequests.getWithdrawRecords(cursor, limit);
            // A missing reply is reported as code -1 with null records. The callback still runs if
            // it is alive, and it can tell no reply apart from a server error code.
            int code = rsp == null ? -1 : rsp.getRetCode();
            // The raw message list is passed on unchanged; loadWithdrawRecordList is the variant
            // that wraps each entry.
            Object records = rsp == null ? null : rsp.getWithdrawRecordsList();
            AndroidSchedulers.mainThread().scheduleDirect(() -> {
                TaskCallback callback = callbackRef.get();
                if (callback != null) {
                    callback.onResult(TASK_WITHDRAW_RECORDS, code, records);
                }
            });
        });
    }

    /**
     * 结果：errCode 0 时附带提现记录列表（List<WithdrawRecord>）；serviceId 非空时只取该收益种类的记录
     */
    public static void loadWithdrawRecordList(Reference<TaskCallback> callbackRef, String cursor, int limit, Integer serviceId) {
        Schedulers.io().scheduleDirect(() -> {
            // Same flow as loadWithdrawRecords, except that serviceId can narrow the query and the
            // list goes through toRecords.
            WithdrawRecordResponse rsp = GemExchangeRequests.getWithdrawRecords(cursor, limit, serviceId);
            int code = rsp == null ? -1 : rsp.getRetCode();
            Object records = rsp == null ? null : toRecords(rsp.getWithdrawRecordsList());
            AndroidSchedulers.mainThread().scheduleDirect(() -> {
                TaskCallback callback = callbackRef.get();
                if (callback != null) {
                    callback.onResult(TASK_WITHDRAW_RECORDS, code, records);
                }
            });
        });
    }

    /**
     * Never returns null. A null list gives an empty one, so a reply that arrived always hands the
     * callback a List.
     */
    private static List<WithdrawRecord> toRecords(List<com.evteria.live.proto.Pay.WithdrawRecord> list) {
        List<WithdrawRecord> records = new ArrayList<>();
        if (list != null) {
            for (com.evteria.live.proto.Pay.WithdrawRecord record : list) {
                records.add(new WithdrawRecord(record));
            }
        }
        return records;
    }

    /**
     * Follows the same null-to-empty rule as toRecords. Each entry is wrapped in an ExchangeItem,
     * whose constructor turns missing counts into 0.
     */
    private static List<ExchangeItem> toItems(List<GemExchange> list) {
        List<ExchangeItem> items = new ArrayList<>();
        if (list != null) {
            for (GemExchange exchange : list) {
                items.add(new ExchangeItem(exchange));
            }
        }
        return items;
    }

    private static void deliver(Reference<TaskListener> listenerRef, List<ExchangeItem> items,
                                Integer gemCount, Integer ticketCount, int kind) {
        // Null counts become 0 here on the worker thread, so the main-thread lambda captures plain
        // ints and never unboxes a null.
        final int gems = gemCount != null ? gemCount : 0;
        final int tickets = ticketCount != null ? ticketCount : 0;
        AndroidSchedulers.mainThread().scheduleDirect(() -> {
            // The listener is looked up only when the post runs; if it has been cleared by then,
            // the result is dropped without notice.
            TaskListener listener = listenerRef.get();
            if (listener != null) {
                listener.onResult(items, gems, tickets, kind);
            }
        });
    }

    private static void deliverFailure(Reference<TaskListener> listenerRef) {
        AndroidSchedulers.mainThread().scheduleDirect(() -> {
            TaskListener listener = listenerRef.get();
            if (listener != null) {
                listener.onProgress(-1);
            }
        });
    }
}
