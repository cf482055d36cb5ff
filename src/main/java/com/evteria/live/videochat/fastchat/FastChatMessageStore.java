/*
 * Stores fast-chat messages in a local greenDAO table and rebuilds them for display.
 * buildMessagesFromOrder turns order records into message rows. These are written either one at a
 * time through insertOrUpdateMessage, which posts a FastChatMessageChangedEvent for each, or in a
 * single batch that posts no events. Loading reads one conversation by its session key and joins
 * each row with its stored order. All methods are static and get the DAO session on every call.
 */
package com.evteria.live.videochat.fastchat;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.greendao.GreenDaoManager;
import com.evteria.live.dao.FastChatMessage;
import com.evteria.live.dao.FastChatMessageDao;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.videochat.api.FastChatLocalDataStore;
import com.evteria.live.videochat.api.FastChatOrderManager;
import com.evteria.live.videochat.api.FastChatOrderModel;
import com.evteria.live.videochat.model.ChatLogModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FastChatMessageStore
{
    public static boolean insertOrUpdateMessage(ChatLogModel chatLogModel)
    {
        Logger.logWarnTagged("FastChatMessageLocalStore", " insertOrUpdateFastChatThread ");
        // A null model, or one whose type is not 3, returns false with nothing written or posted.
        if (chatLogModel == null)
        {
            Logger.logVerbose("FastChatMessageLocalStore insertOrUpdateFastChatMessage message == null");
            return false;
        }
        // 只处理快聊类型的消息
        if (chatLogModel.getType() != 3)
        {
            Logger.logVerbose("FastChatMessageLocalStore insertOrUpdateFastChatMessage not fastChatMessage");
            return false;
        }
        FastChatMessageDao fastChatMessageDao = GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getFastChatMessageDao();
        // This lookup on sender, receiver and session key only sets the event state; the write
        // below is an insert-or-replace either way.
        List<FastChatMessage> list = fastChatMessageDao.queryBuilder()
                .where(FastChatMessageDao
                        .Properties.fromId.eq(chatLogModel.getRecordId()), FastChatMessageDao.Properties.toId.eq(chatLogModel.getUserId())
                        , FastChatMessageDao.Properties.sessionKey.eq(chatLogModel.getNote()))
                .build().list();
        EventClass.FastChatMessageChangedEvent listener = new EventClass.FastChatMessageChangedEvent();
        // State 2 marks an update to an existing row, and state 1 marks a new one.
        if (list.size() > 0)
        {
            listener.state = 2;
        } else
        {
            listener.state = 1;
        }
        // The row is written before the event is posted, so subscribers that read the table see
        // the new data.
        fastChatMessageDao.insertOrReplaceInTx(chatLogModel.toDao());
        listener.model = chatLogModel;
        EventBus.getDefault().post(listener);
        Logger.logWarnTagged("FastChatMessageLocalStore", "insertOrUpdateFastChatMessage last" + chatLogModel);
        return true;
    }

    public static List<ChatLogModel> loadAllMessages(long peerId)
    {
        Logger.logWarnTagged("FastChatMessageLocalStore", " loadAllFastChatMessageDB ");
        // The session key built from the current uid and the peer id selects the rows of one
        // conversation.
        String belongTo = FastChatOrderManager.buildSessionKey(MyUserInfoManager.getInstance().getUid(), peerId);
        List<ChatLogModel> models = new ArrayList<>();
        FastChatMessageDao fastChatMessageDao = GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getFastChatMessageDao();
        List<FastChatMessage> list = fastChatMessageDao.queryBuilder().where(FastChatMessageDao.Properties.belongTo.eq(belongTo),
                FastChatMessageDao.Properties.status.notEq(ChatLogModel.TYPE_SECOND)).orderAsc(FastChatMessageDao.Properties.msgId).list();
        // Returns null rather than an empty list when nothing matches, so callers must check for
        // null. Rows with status TYPE_SECOND are left out, and the rest come in ascending msgId
        // order.
        if (list == null || list.size() == 0)
        {
            Logger.logWarnTagged("FastChatMessageLocalStore", " loadFromFastChatDB null ");
            return null;
        }
        for (FastChatMessage bean : list)
        {
            // Each message's content holds an order id, and the order looked up with it is handed
            // to loadFrom as returned.
            FastChatOrderModel orderModel = FastChatLocalDataStore.queryById(bean.getContent());
            ChatLogModel chatLogModel = new ChatLogModel();
            chatLogModel.loadFrom(bean, orderModel);
            models.add(chatLogModel);
        }
        return models;
    }

    public static void insertOrUpdateOrderMessages(List<FastChatOrderModel> datas)
    {
        // datas must not be null, because its size is read before any check. Each element must
        // also be non-null, because a null order yields a null list that addAll cannot take.
        Logger.logWarnTagged("FastChatMessageLocalStore", " insertOrUpdateFastChatOrderMessage list size " + datas.size());
        if (datas.isEmpty())
        {
            Logger.logVerbose("FastChatMessageLocalStore insertOrUpdate datas.isEmpty()");
            return;
        }
        List<ChatLogModel> messages = new ArrayList<>();
        for (FastChatOrderModel fastChatOrderModel : datas)
        {
            List<ChatLogModel> chatLogModels = buildMessagesFromOrder(fastChatOrderModel);
            messages.addAll(chatLogModels);
        }
        List<FastChatMessage> list = new ArrayList<>();
        for (ChatLogModel bean : messages)
        {
            list.add(bean.toDao());
        }
        // All rows are written in one transaction and no change events are posted, unlike
        // insertOrUpdateOrderMessage.
        GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getFastChatMessageDao().insertOrReplaceInTx(list);
    }

    public static boolean insertOrUpdateOrderMessage(FastChatOrderModel fastChatOrderModel)
    {
        Logger.logWarnTagged("FastChatMessageLocalStore", " insertOrUpdateFastChatThread orderModel " + fastChatOrderModel);
        List<ChatLogModel> chatLogModels = buildMessagesFromOrder(fastChatOrderModel);
        // Returns false for a null order or one with status 0, since neither produces any
        // messages.
        if (chatLogModels == null || chatLogModels.size() == 0)
        {
            Logger.logVerbose("FastChatMessageLocalStore insertOrUpdateFastChatMessage orderModel message is null");
            return false;
        }
        for (ChatLogModel chatLogModel : chatLogModels)
        {
            // Each message goes through insertOrUpdateMessage so it gets its own change event; the
            // return value is not checked.
            insertOrUpdateMessage(chatLogModel);
        }
        return true;
    }

    public static void deleteAllMessages()
    {
        GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getFastChatMessageDao().deleteAll();
    }

    /**
     * Status 0 gives no messages and status 1 gives one, from sender to receiver. Any other status
     * gives two, the second with sender and receiver swapped. Every message has type 3, the only
     * type insertOrUpdateMessage accepts, and carries the order id as its note.
     */
    private static List<ChatLogModel> buildMessagesFromOrder(FastChatOrderModel orderModel)
    {
        if (orderModel == null)
        {
            return null;
        }
        List<ChatLogModel> messages = new ArrayList<>();
        // 状态1生成一条消息，其它非0状态生成双方各一条
        switch (orderModel.getStatus())
        {
            case 0:
                break;
            case 1:
            {
                messages.add(new ChatLogModel.Builder()
                        .withRecordId(orderModel.getFromId())
                        .withUserId(orderModel.getToId())
                        .withNote(orderModel.getOrderId())
                        .withCreateTime(orderModel.getCreateTime())
                        .withType(3)
                        .withDuration(orderModel.getCreateTime())
                        .withName(orderModel.getBelong())
                        .withLevel(ChatLogModel.TYPE_FIRST)
                        .withChatType(orderModel)
                        .build());
                break;
            }
            default:
            {
                messages.add(new ChatLogModel.Builder()
                        .withRecordId(orderModel.getFromId())
                        .withUserId(orderModel.getToId())
                        .withNote(orderModel.getOrderId())
                        .withCreateTime(orderModel.getCreateTime())
                        .withType(3)
                        .withDuration(orderModel.getCreateTime())
                        .withName(orderModel.getBelong())
                        .withLevel(ChatLogModel.TYPE_FIRST)
                        .withChatType(orderModel)
                        .build());
                // The reverse message adds one to the create time and duration, so an order
                // created at 1000 yields rows at 1000 and 1001.
                messages.add(new ChatLogModel.Builder()
                        .withRecordId(orderModel.getToId())
                        .withUserId(orderModel.getFromId())
                        .withNote(orderModel.getOrderId())
                        .withCreateTime(orderModel.getCreateTime() + 1)
                        .withType(3)
                        .withDuration(orderModel.getCreateTime() + 1)
                        .withName(orderModel.getBelong())
                        .withLevel(ChatLogModel.TYPE_FIRST)
                        .withChatType(orderModel)
                        .build());
                break;
            }
        }
        return messages;
    }
}
