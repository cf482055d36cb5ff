/*
 * Keeps fast chat orders in a greenDAO table keyed by order id and turns its rows into
 * FastChatOrderModel objects through toModel. The write methods are synchronized on the class:
 * insertOrUpdate loads the stored row, lets the incoming model take it in, replaces the row, flags
 * the model and posts the event. insertOrUpdateAll and markAllRead take the same lock. The queries
 * read newest first by CreateTime. A row counts as unread when HasRead is false or null.
 */
package com.evteria.live.videochat.api;

import android.text.TextUtils;

import com.common.thread.MainThreadHandler;
import com.common.utils.ServiceLocator;
import com.evteria.live.communication.chatthread.common.event.ChatThreadEvents;
import com.xiaomi.channel.dao.FastChatOrder;
import com.xiaomi.channel.dao.FastChatOrderDao;
import com.xiaomi.channel.data.greendao.GreenDaoManager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The fast chat orders kept on the device, in the chat database's FastChatOrder table. A stored
 * order is merged into a newer copy of itself before it is written again, and each order written is
 * told to the screens on the main thread (ChatThreadEvents.NoDisturbTarget).
 */
public class FastChatLocalDataStore {

    /**
     * The DAO is fetched from the application's session on every call; no DAO is kept in a field.
     */
    private static FastChatOrderDao getDao() {
        return GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getFastChatOrderDao();
    }

    /**
     * A missing row maps to null, so queryById returns null for an unknown id.
     */
    private static FastChatOrderModel toModel(FastChatOrder order) {
        if (order == null) {
            return null;
        }
        FastChatOrderModel model = new FastChatOrderModel();
        model.fromFastChatOrder(order);
        return model;
    }

    public static FastChatOrderModel queryById(String orderId) {
        // A null or empty id returns null without querying the table.
        if (TextUtils.isEmpty(orderId)) {
            return null;
        }
        return toModel(getDao().load(orderId));
    }

    /**
     * Holding the class lock keeps this read, merge and write of one order from interleaving with
     * another write on this class.
     */
    public static synchronized void insertOrUpdate(FastChatOrderModel order) {
        // The order id is the row key used by load, so an order without one is dropped without a
        // write or an event.
        if (order == null || TextUtils.isEmpty(order.getOrderId())) {
            return;
        }
        FastChatOrderModel stored = queryById(order.getOrderId());
        if (stored != null) {
            // The incoming model is the one kept: it takes in the stored copy and then replaces
            // the row.
            order.merge(stored);
        }
        getDao().insertOrReplace(order.toFastChatOrder());
        order.setChanged(true);
        // The post goes through the main thread handler, so subscribers get the event on the main
        // thread whichever thread wrote. The event carries this same model object.
        MainThreadHandler.getHandler().post(() -> EventBus.getDefault().post(new ChatThreadEvents.NoDisturbTarget(order)));
    }

    /**
     * The class lock is re-entrant, so the nested insertOrUpdate calls succeed and other writers
     * wait until the whole list is done. Null or id-less elements are skipped one by one, and each
     * stored order posts its own event.
     */
    public static synchronized void insertOrUpdateAll(List<FastChatOrderModel> orders) {
        if (orders == null) {
            return;
        }
        for (FastChatOrderModel order : orders) {
            insertOrUpdate(order);
        }
    }

    /** The newest order (by creation time) of each conversation (belong), newest first. */
    public static List<FastChatOrderModel> queryLatestOrdersPerBelong() {
        // Sorting newest first makes the first row seen for each belong its latest one.
        List<FastChatOrder> orders = getDao().queryBuilder()
                .orderDesc(FastChatOrderDao.Properties.CreateTime)
                .list();
        // LinkedHashMap keeps insertion order, so the result stays newest first. For example, rows
        // A (belong x, t=3), B (y, t=2) and C (x, t=1) give [A, B].
        Map<String, FastChatOrderModel> latest = new LinkedHashMap<>();
        for (FastChatOrder order : orders) {
            // A null belong is grouped together with rows whose belong is the empty string.
            String belong = order.getBelong() == null ? "" : order.getBelong();
            if (!latest.containsKey(belong)) {
                latest.put(belong, toModel(order));
            }
        }
        return new ArrayList<>(latest.values());
    }

    public static FastChatOrderModel queryLatestOrder() {
        List<FastChatOrder> orders = getDao().queryBuilder()
                .orderDesc(FastChatOrderDao.Properties.CreateTime)
                .limit(1)
                .list();
        // Returns null when the table has no rows.
        return orders.isEmpty() ? null : toModel(orders.get(0));
    }

    public static int countUnread() {
        // The count comes back as a long and is cast to int. Rows with a null HasRead are counted
        // as unread.
        return (int) getDao().queryBuilder()
                .whereOr(FastChatOrderDao.Properties.HasRead.eq(false), FastChatOrderDao.Properties.HasRead.isNull())
                .count();
    }

    public static synchronized void markAllRead() {
        // The unread rows are loaded, flagged in memory, and then written back in a single
        // transaction.
        List<FastChatOrder> unread = getDao().queryBuilder()
                .whereOr(FastChatOrderDao.Properties.HasRead.eq(false), FastChatOrderDao.Properties.HasRead.isNull())
                .list();
        for (FastChatOrder order : unread) {
            order.setHasRead(true);
        }
        // When nothing is unread, no transaction is opened.
        if (!unread.isEmpty()) {
            getDao().updateInTx(unread);
        }
    }
}
