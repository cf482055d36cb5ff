/*
 * Keeps the fast-chat conversation list in a local greenDAO thread table, where a conversation's
 * row is found by its belong value. Single updates go through insertOrUpdateThread, which decides
 * the count from the stored row and posts a FastChatThreadChangedEvent. Batch rebuilds write rows
 * from the latest order of each conversation and post no events. Loading joins each thread with
 * its last order, skips threads whose order is not stored, and posts an unread count. Deletion
 * rewrites the row with count TYPE_SECOND and posts a state 3 event instead of removing it.
 */
package com.evteria.live.videochat.fastchat;

import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.greendao.GreenDaoManager;
import com.evteria.live.dao.FastChatThread;
import com.evteria.live.dao.FastChatThreadDao;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.videochat.api.FastChatLocalDataStore;
import com.evteria.live.videochat.api.FastChatOrderModel;
import com.evteria.live.videochat.model.ChatLogModel;
import com.evteria.live.videochat.model.ChatRecordModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FastChatThreadStore
{
    private static String TAG = "FastChatThreadLocalStore";

    public static boolean insertOrUpdateThread(ChatRecordModel recordModel)
    {
        Logger.logWarnTagged(TAG, " insertOrUpdateFastChatThread ");
        // A null model or an empty name is rejected with false, and nothing is stored.
        if (recordModel == null || TextUtils.isEmpty(recordModel.getName()))
        {
            Logger.logWarnTagged(TAG, "insertOrUpdateFastChatThread error argu");
            return false;
        }
        FastChatThreadDao fastChatThreadDao = GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getFastChatThreadDao();
        List<FastChatThread> list = fastChatThreadDao.queryBuilder()
                .where(FastChatThreadDao.Properties.belongTo.eq(recordModel.getNote())).list();
        // Only the first row matching the note is loaded; it supplies the previous duration, name
        // and count.
        ChatRecordModel localModel = null;
        if (!list.isEmpty())
        {
            localModel = new ChatRecordModel();
            localModel.loadFrom(list.get(0), null);
        }
        EventClass.FastChatThreadChangedEvent listener = new EventClass.FastChatThreadChangedEvent();
        // A new conversation starts at TYPE_FIRST with state 1. A record with a larger duration
        // whose name differs under != also resets to TYPE_FIRST. Otherwise the stored count is
        // kept: for example, a stored duration of 1000 with an incoming 1000 keeps the old count.
        if (localModel == null)
        {
            recordModel.setCount(ChatRecordModel.TYPE_FIRST);
            listener.state = 1;
        } else if (recordModel.getDuration() > localModel.getDuration() && recordModel.getName() != localModel.getName())
        {
            recordModel.setCount(ChatRecordModel.TYPE_FIRST);
            listener.state = 2;
        } else
        {
            recordModel.setCount(localModel.getCount());
            listener.state = 2;
        }
        // The row is written before the event is posted, so subscribers see the stored data.
        fastChatThreadDao.insertOrReplaceInTx(recordModel.toDao());
        listener.model = recordModel;
        EventBus.getDefault().post(listener);
        Logger.logWarnTagged(TAG, "insertOrUpdateFastChatThread last" + recordModel);
        return true;
    }

    public static List<ChatRecordModel> loadAllThreads()
    {
        Logger.logWarnTagged(TAG, " loadAllFastChatThread ");
        List<FastChatThread> fastChatThreads = GreenDaoManager.getDaoSession(ServiceLocator.getApplication())
                .getFastChatThreadDao().queryBuilder().where(FastChatThreadDao.Properties.status.notEq(ChatRecordModel.TYPE_SECOND))
                .orderDesc(FastChatThreadDao.Properties.lastTime).list();
        int unreadCount = 0;
        // When no rows are left after excluding status TYPE_SECOND, this returns null and no
        // unread event is posted.
        if (fastChatThreads == null || fastChatThreads.size() == 0)
        {
            return null;
        }
        List<ChatRecordModel> chatRecordModels = new ArrayList<>();
        for (FastChatThread bean : fastChatThreads)
        {
            FastChatOrderModel fastChatOrderModel = FastChatLocalDataStore.queryById(bean.getLastMessage());
            // A thread whose last order is missing from the local order store is left out of both
            // the list and the unread count.
            if (fastChatOrderModel == null)
            {
                continue;
            }
            ChatRecordModel model = new ChatRecordModel();
            model.loadFrom(bean, fastChatOrderModel);
            chatRecordModels.add(model);
            // 未读消息更新
            if (fastChatOrderModel.getStatus() == 1 &&
                    fastChatOrderModel.getToId() == MyUserInfoManager.getInstance().getUid())
            {
                // A thread counts as unread when its last order has status 1 and the current user
                // is the receiver, or status 2 and the user is the sender. One of each gives an
                // unread count of 2.
                unreadCount++;
            } else if (fastChatOrderModel.getStatus() == 2
                    && fastChatOrderModel.getFromId() == MyUserInfoManager.getInstance().getUid())
            {
                unreadCount++;
            }
        }
        EventBus.getDefault().post(new EventClass.FastChatUnreadCountEvent(unreadCount));
        return chatRecordModels;
    }

    public static void deleteThread(ChatRecordModel threadModel, int type)
    {
        Logger.logWarnTagged(TAG, " deleteFastChatThread ");
        if (threadModel == null)
        {
            return;
        }
        // This is a soft delete: the row is rewritten with TYPE_SECOND as its count, and the type
        // argument travels on the state 3 event.
        threadModel.setCount(ChatRecordModel.TYPE_SECOND);
        GreenDaoManager.getDaoSession(ServiceLocator.getApplication())
                .getFastChatThreadDao().insertOrReplaceInTx(threadModel.toDao());
        EventClass.FastChatThreadChangedEvent listener = new EventClass.FastChatThreadChangedEvent();
        listener.model = threadModel;
        listener.state = 3;
        listener.type = type;
        EventBus.getDefault().post(listener);
    }

    public static void insertOrUpdateOrderThreads(List<FastChatOrderModel> datas)
    {
        // datas must be non-null, but its contents are only checked for emptiness and logged. The
        // rows written come from the latest stored order of each conversation, so any order meant
        // to appear must already be in the local order store.
        Logger.logWarnTagged(TAG, " insertOrUpdateFastChatOrderThread list size " + datas.size());
        if (datas.isEmpty())
        {
            Logger.logVerbose(TAG + " insertOrUpdate models isEmpty()");
            return;
        }
        List<FastChatOrderModel> result = FastChatLocalDataStore.queryLatestOrdersPerBelong();
        List<FastChatThread> threads = new ArrayList<>();
        for (FastChatOrderModel fastChatOrderModel : result)
        {
            // The peer is the other party: the receiver when the current user sent the order,
            // otherwise the sender. Each thread is named by its latest order id and timed by that
            // order's create time.
            ChatRecordModel recordModel = new ChatRecordModel.Builder()
                    .withRecordId(MyUserInfoManager.getInstance().getUid() == fastChatOrderModel.getFromId() ? fastChatOrderModel.getToId() :
                            fastChatOrderModel.getFromId())
                    .withName(fastChatOrderModel.getOrderId())
                    .withDuration(fastChatOrderModel.getCreateTime())
                    .withNote(fastChatOrderModel.getBelong())
                    .withCount(ChatLogModel.TYPE_FIRST)
                    .withChatType(fastChatOrderModel)
                    .build();
            threads.add(recordModel.toDao());
        }
        GreenDaoManager.getDaoSession(ServiceLocator.getApplication())
                .getFastChatThreadDao().insertOrReplaceInTx(threads);
    }

    public static boolean insertOrUpdateThreadFromOrder(FastChatOrderModel orderModel)
    {
        if (orderModel == null)
        {
            Logger.logWarnTagged(TAG, "fastChatOrderModel is null");
            return false;
        }
        // The peer id is whichever side is not the current user; an order that involves neither
        // side returns false.
        long peerId = 0;
        if (MyUserInfoManager.getInstance().getUid() == orderModel.getFromId())
        {
            peerId = orderModel.getToId();
        } else if (MyUserInfoManager.getInstance().getUid() == orderModel.getToId())
        {
            peerId = orderModel.getFromId();
        } else
        {
            Logger.logWarnTagged(TAG, "fastChatOrderModel not belong me");
            return false;
        }
        ChatRecordModel recordModel = new ChatRecordModel.Builder()
                .withRecordId(peerId)
                .withName(orderModel.getOrderId())
                .withDuration(orderModel.getCreateTime())
                .withNote(orderModel.getBelong())
                .withCount(ChatLogModel.TYPE_FIRST)
                .withChatType(orderModel)
                .build();
        // The result of insertOrUpdateThread is ignored, so this returns true even when that call
        // rejects an empty order id used as the name.
        insertOrUpdateThread(recordModel);
        return true;
    }

    public static void deleteAllThreads()
    {
        // Removes every thread row, soft-deleted ones included.
        GreenDaoManager.getDaoSession(ServiceLocator.getApplication())
                .getFastChatThreadDao().deleteAll();
    }
}
