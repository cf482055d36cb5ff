/*
 * Reads and writes chat messages in the greenDAO ChatMessage table, converting between stored
 * ChatMessage rows and AbsChatMessageItem objects. Each method that touches the table fetches the
 * DAO from the application's DaoSession on every call, so the class itself holds no state. Most
 * queries are scoped to one chat thread by the key that ChatThreadItemCache.ChatThreadKey builds
 * from a thread item or from a target id and type. A row becomes an item by asking
 * ChatMessageItemFactory for an instance of the row's message type and then calling serialFromDB
 * on it. Writes go through insertOrUpdateWithLimit, which deduplicates, chooses between insert and
 * replace, and can post an EventBus event so the UI refreshes.
 */
package com.evteria.live.communication.chat.common.db;

import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;
import com.evteria.live.communication.chat.common.bean.ChatMessageItemFactory;
import com.evteria.live.communication.chat.common.bean.GroupSysMessageItem;
import com.evteria.live.communication.chat.common.payload.ChatMessageHolders;
import com.evteria.live.communication.chatthread.common.cache.ChatThreadItemCache;
import com.evteria.live.communication.chatthread.common.model.ChatThreadItem;
import com.mi.live.data.account.MyUserInfoManager;
import com.xiaomi.channel.dao.ChatMessage;
import com.xiaomi.channel.dao.ChatMessageDao;
import com.xiaomi.channel.data.greendao.GreenDaoManager;

import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class ChatMessageDBRepository {
    /**
     * Removes every stored message of every thread, with no key filter.
     */
    public static void deleteAllMessages() {
        ChatMessageDao chatMessageDao = GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getChatMessageDao();
        chatMessageDao.deleteAll();
    }

    public static void deleteAllMessagesOfChatThread(ChatThreadItem chatThreadItem) {
        if (chatThreadItem == null) {
            Logger.logVerbose("ChatMessageDBRepository deleteAllMessagesOfChatThread chatThreadItem == null");
            return;
        }
        // The thread key is the value stored in the ChatThreadBelongTo column; without it no rows
        // can be matched, so the method returns and deletes nothing.
        String belongTo = ChatThreadItemCache.ChatThreadKey.getKey(chatThreadItem);
        if (belongTo == null) {
            Logger.logVerbose("ChatMessageDBRepository deleteAllMessagesOfChatThread key == null");
            return;
        }

        ChatMessageDao chatMessageDao = GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getChatMessageDao();
        // executeDeleteWithoutDetachingEntities runs one bulk SQL delete; ChatMessage objects
        // already held in greenDAO's identity scope are not detached by it.
        chatMessageDao.queryBuilder()
                .where(ChatMessageDao.Properties.ChatThreadBelongTo.eq(belongTo))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * Returns one page of a thread's history, newest seq first, starting at hasLoadedMinSeq and
     * going back; an unknown thread key yields an empty list, not null.
     */
    public static List<AbsChatMessageItem> loadMessageByPaging(long toId, int targetType, long hasLoadedMinSeq, int limit) {
        String belongTo = ChatThreadItemCache.ChatThreadKey.getKey(toId, targetType);
        if (belongTo == null) {
            Logger.logVerbose("ChatMessageDBRepository loadMessageByPaging key is null, target == " + toId +" targetType " + targetType);
            return new ArrayList<AbsChatMessageItem>();
        }

        ChatMessageDao chatMessageDao = GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getChatMessageDao();
        QueryBuilder<ChatMessage> queryBuilder = chatMessageDao.queryBuilder();
        // The bound is inclusive, so the boundary message comes back again: with hasLoadedMinSeq
        // 50 and limit 20, rows with seq 50, 49, … 31 are returned if present.
        queryBuilder
                .where(ChatMessageDao.Properties.ChatThreadBelongTo.eq(belongTo),
                        ChatMessageDao.Properties.MsgSeq.le(hasLoadedMinSeq))//seq <= 已加载的最小seq
                .orderDesc(ChatMessageDao.Properties.MsgSeq)
                .limit(limit)
                .build();

        List<ChatMessage> chatMessages = queryBuilder.list();

        List<AbsChatMessageItem> absChatMessageItems = new ArrayList<>();

        // Rows whose type the factory cannot build are dropped, so a page can hold fewer than
        // limit items even when the table had limit rows.
        for (int i = 0; i < chatMessages.size(); i++) {
            ChatMessage chatMessage = chatMessages.get(i);
            AbsChatMessageItem absChatMessageItem = ChatMessageItemFactory.createItem(chatMessage.getMsgType());
            if (absChatMessageItem != null) {
                absChatMessageItem.serialFromDB(chatMessage);
                absChatMessageItems.add(absChatMessageItem);
            }
        }

        return absChatMessageItems;
    }

    /*根据rawId来查*/
    public static AbsChatMessageItem queryChatMessageByRawId(String rawId) {
        // Returns null when nothing matches or the row's type has no item class.
        ChatMessageDao chatMessageDao = GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getChatMessageDao();

        final QueryBuilder<ChatMessage> qb = chatMessageDao.queryBuilder();
        // rawId is compared against the KeyInDB column.
        qb.where(ChatMessageDao.Properties.KeyInDB.eq(rawId)).build();

        List<ChatMessage> chatMessages = qb.list();
        if (chatMessages == null) {
            Logger.logVerbose("ChatMessageDBRepository queryChatMessageByRawId chatMessages == null");
            return null;
        }

        if (chatMessages.isEmpty()) {
            Logger.logVerbose("ChatMessageDBRepository queryChatMessageByRawId chatMessages.isEmpty()");
            return null;
        }

        // Duplicates are only logged; the first row is used, and with no ORDER BY the database
        // decides which row that is.
        if (chatMessages.size() > 1) {
            Logger.logVerbose("ChatMessageDBRepository queryChatMessageByRawId found chatMessages.size() > 1, is " + chatMessages.size());
        }

        ChatMessage chatMessage = chatMessages.get(0);
        AbsChatMessageItem absChatMessageItem = ChatMessageItemFactory.createItem(chatMessage.getMsgType());

        if (absChatMessageItem == null) {
            Logger.logVerbose("ChatMessageDBRepository queryChatMessageByRawId absChatMessageItem == null");
            return null;
        }

        absChatMessageItem.serialFromDB(chatMessage);

        return absChatMessageItem;
    }

    /*默认发送EventBus通知*/
    public static void insertOrUpdate(AbsChatMessageItem absChatMessageItem) {
        // Always asks for an EventBus notification after a change.
        insertOrUpdate(absChatMessageItem, true);
    }

    /*返回true表示DB是变化的，false表示无变化*/
    public static boolean insertOrUpdate(AbsChatMessageItem absChatMessageItem, boolean needEventBusToUpdateUI) {
        // A limit of 0 lets a new message be inserted; only 1 blocks insertion.
        return insertOrUpdateWithLimit(absChatMessageItem, needEventBusToUpdateUI, 0);
    }

    /**
     * Returns true when the table changed. A row with the same thread, sender and msgId (type 99
     * excluded) is treated as the same message: if the stored row is the same the call does
     * nothing, and if it differs the row is replaced. Otherwise the item is inserted, unless limit
     * is 1.
     */
    public static boolean insertOrUpdateWithLimit(AbsChatMessageItem absChatMessageItem, boolean needEventBusToUpdateUI, int limit) {
        if (absChatMessageItem == null) {
            Logger.logVerbose("ChatMessageDBRepository insertOrUpdate item == null");
            return false;
        }

        if (absChatMessageItem.getMsgTargetType() == 2
                && TextUtils.isEmpty(absChatMessageItem.getFromNickName())
                && absChatMessageItem.getFromUserId() != MyUserInfoManager.getInstance().getUid()) {
            boolean isGroupSysMessage = absChatMessageItem instanceof GroupSysMessageItem;
        }

        Logger.logVerboseTagged("ChatMessageDBRepository",
                "insertOrUpdate item.seq=" + absChatMessageItem.getMsgSeq() + ",item.Body=" + absChatMessageItem.getBody()
                        + ",item.fromId=" + absChatMessageItem.getFromUserId() + ",item.msgId=" + absChatMessageItem.getMsgId()
                        + ",item.msgStatus=" + absChatMessageItem.getMsgStatus() + ",item.getMsgSendStatus=" + absChatMessageItem.getMsgSendStatus()
                        + " needSendNotifyEvent=" + needEventBusToUpdateUI);
        ChatMessageDao chatMessageDao = GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getChatMessageDao();
        // Starts empty so that a GroupSysMessageItem, which skips the lookup below, always reaches
        // the insert branch.
        List<ChatMessage> allDatas = new ArrayList<>();
        if (!(absChatMessageItem instanceof GroupSysMessageItem)) {//系统消息不做去重

            // Lookup key for deduplication: thread key, sender id and msgId, with message type 99
            // left out.
            allDatas = chatMessageDao.queryBuilder()
                    .where(ChatMessageDao.Properties.ChatThreadBelongTo.eq(absChatMessageItem.getChatThreadBelongTo()),
                            ChatMessageDao.Properties.FromId.eq(absChatMessageItem.getFromUserId()),
                            ChatMessageDao.Properties.MsgId.eq(absChatMessageItem.getMsgId()),
                            ChatMessageDao.Properties.MsgType.notEq(99))
                    .build()
                    .list();
        }

        AbsChatMessageItem chatMessageItem = null;
        if (allDatas.size() > 0) {
            chatMessageItem = ChatMessageItemFactory.createItem(allDatas.get(0).getMsgType());
            chatMessageItem.serialFromDB(allDatas.get(0));
            Logger.logVerboseTagged("ChatMessageDBRepository",
                    "find in DB item.seq=" + chatMessageItem.getMsgSeq() + ",insertOrUpdate item.Body=" + chatMessageItem.getBody()
                            + ",item.fromId=" + chatMessageItem.getFromUserId() + ",item.msgId=" + chatMessageItem.getMsgId()
                            + ",item.msgStatus=" + absChatMessageItem.getMsgStatus() + ",item.getMsgSendStatus=" + absChatMessageItem.getMsgSendStatus()
                            + " allDatas.size=" + allDatas.size());
            // Both stored and incoming have send status 3 and equal bodies (Objects.equals treats
            // two nulls as equal), yet their seqs differ: msgId collides for what may be a
            // distinct message, so the seq is checked next.
            if (chatMessageItem.getMsgSendStatus() == 3
                    && absChatMessageItem.getMsgSendStatus() == 3
                    && chatMessageItem.getMsgSeq() != absChatMessageItem.getMsgSeq()
                    && Objects.equals(chatMessageItem.getBody(), absChatMessageItem.getBody())) {
                Logger.logErrorTagged("ChatMessageDBRepository", "error from,to,msgid same but seq not same!!! server return error data");
                // Looks for a stored row with the incoming seq from the same sender in the same
                // thread.
                List<ChatMessage> allseqDatas = chatMessageDao.queryBuilder()
                        .where(ChatMessageDao.Properties.ChatThreadBelongTo.eq(absChatMessageItem.getChatThreadBelongTo()),
                                ChatMessageDao.Properties.FromId.eq(absChatMessageItem.getFromUserId()),
                                ChatMessageDao.Properties.MsgSeq.eq(absChatMessageItem.getMsgSeq()),
                                ChatMessageDao.Properties.MsgType.notEq(99))
                        .build()
                        .list();

                // A row with that seq already exists, so the incoming item is dropped and false is
                // returned without any event.
                if (allseqDatas.size() > 0) {
                    Logger.logErrorTagged("ChatMessageDBRepository", "seq has find in DB,may server push too many, cancel process this");
                    return false;
                } else {
                    //把msgId设置成当前时间，作为新消息插入
                    absChatMessageItem.setMsgId(System.currentTimeMillis());
                    // The caller's item now carries the current time in milliseconds as msgId;
                    // clearing the found item sends it down the insert branch as a new row.
                    chatMessageItem = null;
                }
            }
        }

        // limit == 1 makes this call update-only: a message not already stored is not inserted and
        // false is returned.
        if (chatMessageItem == null) {//没找到，插入
            //limit为1时不插入新消息
            if (limit == 1) {
                return false;
            }
            // Plain insert of the serialized item, not insert-or-replace.
            chatMessageDao.insert(absChatMessageItem.serialToGreenDaoMessage());
            Logger.logVerbose("ChatMessageDBRepository insertOrUpdate insert success ");
            // An insert posts FlaggedItem with flag true, while the update branch posts
            // FlaggedItemHolder with flag false, so subscribers can tell a new message from a
            // changed one.
            if (needEventBusToUpdateUI) {
                //单个插入（新增）事件通知
                EventBus.getDefault().post(new ChatMessageHolders.FlaggedItem(true, absChatMessageItem));
            }
            return true;
        } else {//找到了，判断是不是一样的
            // same() decides whether the stored copy already matches the incoming item; if so no
            // write happens and false is returned.
            if (absChatMessageItem.same(chatMessageItem)) {
                Logger.logVerboseTagged("ChatMessageDBRepository", "insertOrUpdate find same in DB ,do noting");
                return false;
            } else {
                // greenDAO's insert-or-replace inside a transaction, so a row that conflicts on
                // the table's key or unique constraints is overwritten.
                chatMessageDao.insertOrReplaceInTx(absChatMessageItem.serialToGreenDaoMessage());
                Logger.logVerboseTagged("ChatMessageDBRepository", "insertOrUpdate not same update");
                if (needEventBusToUpdateUI) {
                    //更新事件通知
                    EventBus.getDefault().post(new ChatMessageHolders.FlaggedItemHolder(false, absChatMessageItem));
                }
                return true;
            }
        }
    }

    //获取某一条消息，必须是单条的消息
    public static AbsChatMessageItem getChatMessageOfChatThread(String key, long seq) {

        // An empty or null key returns null before any query.
        if (TextUtils.isEmpty(key)) {
            Logger.logVerbose("ChatMessageDBRepository getChatMessageOfChatThread belongTo is empty");
            return null;
        }

        ChatMessageDao chatMessageDao = GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getChatMessageDao();
        // Only rows with send status 3 and type other than 99 count; if several share the seq,
        // ascending Sendtime makes the earliest one the result.
        List<ChatMessage> chatMessages = chatMessageDao.queryBuilder()
                .where(ChatMessageDao.Properties.ChatThreadBelongTo.eq(key),
                        ChatMessageDao.Properties.MsgSeq.eq(seq),
                        ChatMessageDao.Properties.MsgSendStatus.eq(3),
                        ChatMessageDao.Properties.MsgType.notEq(99)
                )
                .orderAsc(ChatMessageDao.Properties.Sendtime)
                .list();

        if (chatMessages.isEmpty()) {
            Logger.logVerbose("ChatMessageDBRepository getChatMessageOfChatThread list.isEmpty()");
            return null;
        }

        Logger.logVerbose("ChatMessageDBRepository getChatMessageOfChatThread list.size() : " + chatMessages.size());

        ChatMessage chatMessage = chatMessages.get(0);
        AbsChatMessageItem chatMessageItem = ChatMessageItemFactory.createItem(chatMessage.getMsgType());
        // The factory result is used without a null check, unlike loadMessageByPaging.
        chatMessageItem.serialFromDB(chatMessage);

        return chatMessageItem;
    }

    /**
     * 获取指定消息之前或之后的limit条消息。不包括指定的消息
     *
     * @param msgseq     消息seq
     * @param sendTime   时间戳
     * @param chatKey    会话thread的key
     * @param chatType   会话类型
     * @param msgType    消息类型
     * @param limit      结果中包含的最多消息数
     * @param isDescTime true表示取较早的消息, false取较晚的消息
     */
    public static List<AbsChatMessageItem> getChatMessagesByTime(long msgseq, long sendTime, long chatKey, int chatType, int msgType, int limit, boolean isDescTime) {
        // Stays null when the query finds nothing, so callers get null for an empty result but an
        // empty list when the thread key is missing.
        List<AbsChatMessageItem> list = null;
        String belongTo = ChatThreadItemCache.ChatThreadKey.getKey(chatKey, chatType);
        if (belongTo == null) {
            Logger.logVerbose("ChatMessageDBRepository getChatMessagesByTime chatThreadKey == null");
            return new ArrayList<>();
        }

        ChatMessageDao chatMessageDao = GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getChatMessageDao();
        QueryBuilder<ChatMessage> queryBuilder = chatMessageDao.queryBuilder();
        WhereCondition whereCondition;
        // Both bounds include msgseq itself, so the anchor message and any others sharing its seq
        // are fetched and then filtered in the loop below.
        if (isDescTime) {
            whereCondition = ChatMessageDao.Properties.MsgSeq.le(msgseq);
        } else {
            whereCondition = ChatMessageDao.Properties.MsgSeq.ge(msgseq);
        }
        // Only rows of the given msgType with status MSG_STATUS_OK are considered.
        queryBuilder.where(ChatMessageDao.Properties.ChatThreadBelongTo.eq(belongTo),
                whereCondition,
                ChatMessageDao.Properties.MsgType.eq(msgType),
                ChatMessageDao.Properties.MsgStatus.eq(AbsChatMessageItem.MSG_STATUS_OK)
        );

        // Sorting by seq and then Sendtime in the same direction walks outward from the anchor, so
        // the nearest messages fill the limit first.
        if (isDescTime) {
            queryBuilder.orderDesc(ChatMessageDao.Properties.MsgSeq, ChatMessageDao.Properties.Sendtime);
        } else {
            queryBuilder.orderAsc(ChatMessageDao.Properties.MsgSeq, ChatMessageDao.Properties.Sendtime);
        }
        // The limit is applied before the anchor is removed, so the result can be one short: with
        // limit 3, descending, msgseq 10 and sendTime 500, rows (10, 500), (9, x), (8, y) yield
        // only the seq 9 and seq 8 items.
        queryBuilder.limit(limit);

        List<ChatMessage> chatMessages = queryBuilder.list();

        if (chatMessages != null && chatMessages.size() > 0) {
            list = new ArrayList<>();
            for (ChatMessage chatMessage : chatMessages) {
                AbsChatMessageItem chatMessageItem = ChatMessageItemFactory.createItem(chatMessage.getMsgType());
                chatMessageItem.serialFromDB(chatMessage);
                // Among rows sharing the anchor's seq, only those strictly earlier (descending) or
                // strictly later (ascending) than sendTime are kept, which excludes the anchor
                // itself.
                if (chatMessageItem.getMsgSeq() == msgseq) {
                    if (isDescTime) {
                        if (chatMessageItem.getSendTime() >= sendTime) {
                            continue;
                        }
                    } else {
                        if (chatMessageItem.getSendTime() <= sendTime) {
                            continue;
                        }
                    }
                }
                list.add(chatMessageItem);
            }
        }
        return list;
    }

    //此方法为快速获取最近发送的一条消息
    public static AbsChatMessageItem getLatestChatMessage(long toId, int type) {
        // The key is passed to the query without a null check.
        String key = ChatThreadItemCache.ChatThreadKey.getKey(toId, type);
        ChatMessageDao chatMessageDao = GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getChatMessageDao();
        QueryBuilder<ChatMessage> queryBuilder = chatMessageDao.queryBuilder();

        // Picks the single OK-status message with the largest Sendtime, which need not be the one
        // with the largest seq.
        queryBuilder
                .where(ChatMessageDao.Properties.ChatThreadBelongTo.eq(key),
                        ChatMessageDao.Properties.MsgStatus.eq(AbsChatMessageItem.MSG_STATUS_OK)
                )
                .orderDesc(ChatMessageDao.Properties.Sendtime)
                .limit(1)
                .build();

        List<ChatMessage> chatMessages = queryBuilder.list();
        AbsChatMessageItem absChatMessageItem = null;
        // Returns null when the thread has no such row or its type has no item class.
        if (chatMessages != null && chatMessages.size() > 0) {
            ChatMessage chatMessage = chatMessages.get(0);
            absChatMessageItem = ChatMessageItemFactory.createItem(chatMessage.getMsgType());
            if (absChatMessageItem != null) {
                absChatMessageItem.serialFromDB(chatMessage);
            }
        }
        return absChatMessageItem;
    }

    /**
     * 获取msgId大于指定值、发送状态为2或4的消息
     */
    public static List<AbsChatMessageItem> getPendingMessages(long humanMsgId) {
        // Searches all threads, not one.
        ChatMessageDao chatMessageDao = GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getChatMessageDao();
        QueryBuilder<ChatMessage> queryBuilder = chatMessageDao.queryBuilder();

        // Matches messages whose msgId is greater than humanMsgId, whose send status is 2 or 4 and
        // whose status is MSG_STATUS_OK, oldest msgId first.
        queryBuilder.where(ChatMessageDao.Properties.MsgId.gt(humanMsgId),
                ChatMessageDao.Properties.MsgSendStatus.in(2, 4),
                ChatMessageDao.Properties.MsgStatus.eq(AbsChatMessageItem.MSG_STATUS_OK))
                .orderAsc(ChatMessageDao.Properties.MsgId)
                .build();
        List<ChatMessage> chatMessages = queryBuilder.list();
        List<AbsChatMessageItem> absChatMessageItems = new ArrayList<>();
        for (ChatMessage chatMessage : chatMessages) {
            AbsChatMessageItem absChatMessageItem = ChatMessageItemFactory.createItem(chatMessage.getMsgType());
            if (absChatMessageItem != null) {
                absChatMessageItem.serialFromDB(chatMessage);
            }
            absChatMessageItems.add(absChatMessageItem);
        }

        return absChatMessageItems;
    }

    //此方法为快速获取数据库最大seq的消息
    public static AbsChatMessageItem queryMaxSeqChatMessage(long toId, int type) {
        // The query ignores MsgStatus, so the row with the highest seq is returned whatever its
        // status.
        Logger.logWarnTagged("ChatMessageDBRepository", "queryMaxseqChatMessageByMsgKey target=" + toId + " targetType=" + type);
        String key = ChatThreadItemCache.ChatThreadKey.getKey(toId, type);
        ChatMessageDao chatMessageDao = GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getChatMessageDao();
        QueryBuilder<ChatMessage> queryBuilder = chatMessageDao.queryBuilder();

        // Descending seq with limit 1 yields at most one row.
        queryBuilder
                .where(ChatMessageDao.Properties.ChatThreadBelongTo.eq(key))
                .orderDesc(ChatMessageDao.Properties.MsgSeq)
                .limit(1)
                .build();

        List<ChatMessage> chatMessages = queryBuilder.list();
        // The loop returns on its first pass; it only serves to read the lone row when there is
        // one, and null is returned when the thread has none.
        for (ChatMessage chatMessage : chatMessages) {
            AbsChatMessageItem absChatMessageItem = ChatMessageItemFactory.createItem(chatMessage.getMsgType());
            if (absChatMessageItem != null) {
                absChatMessageItem.serialFromDB(chatMessage);
            }
            Logger.logWarnTagged("ChatMessageDBRepository", "queryMaxseqChatMessageByMsgKey absChatMessageItem = " + absChatMessageItem);
            return absChatMessageItem;
        }
        return null;
    }
}
