/*
 * Backs a RecyclerView of chat messages with an ArrayList that fixes display order and a HashSet
 * for duplicate checks, and every add or remove touches both. History batches are prepended by
 * addOlderMessages, which sends its own notify call. insertOrUpdateMessage edits a single item and
 * returns a DataOperatorResult so the caller can send the matching notify. One "new messages"
 * divider goes before a chosen seq, placed by insertNewMessageTips or, if that message is not
 * loaded yet, by a later addOlderMessages. View-type codes from getItemViewType pick holders in
 * onCreateViewHolder, and onBindViewHolder gives each holder its size, its burn deadline from
 * pendingTimestamps and a MessageItemCallback that writes deadlines back.
 */
package com.evteria.live.communication.chat.common.ui.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.log.Logger;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;
import com.evteria.live.communication.chat.common.bean.CustomizeTipsChatMessageItem;
import com.evteria.live.communication.chat.common.ui.viewholder.BaseChatViewHolder;
import com.evteria.live.communication.chat.common.ui.viewholder.DefaultChatMessageViewHolder;
import com.evteria.live.communication.chat.common.ui.viewholder.FastChatReceiveViewHolder;
import com.evteria.live.communication.chat.common.ui.viewholder.GroupSysChatMessageViewHolder;
import com.evteria.live.communication.chat.common.ui.viewholder.NobelChatMessageViewHolder;
import com.evteria.live.communication.chat.common.ui.viewholder.PayChatMessageViewHolder;
import com.evteria.live.communication.chat.common.ui.viewholder.ReceiveAudioChatMessageViewHolder;
import com.evteria.live.communication.chat.common.ui.viewholder.ReceiveImageChatMessageViewHolder;
import com.evteria.live.communication.chat.common.ui.viewholder.ReceivePayChatMessageViewHolder;
import com.evteria.live.communication.chat.common.ui.viewholder.ReceiveShareMessageViewHolder;
import com.evteria.live.communication.chat.common.ui.viewholder.ReceiveTextMessageViewHolder;
import com.evteria.live.communication.chat.common.ui.viewholder.ReceiveUnknownTypeMessageViewHolder;
import com.evteria.live.communication.chat.common.ui.viewholder.ReceiveVoipMessageViewHolder;
import com.evteria.live.communication.chat.common.ui.viewholder.RecallChatMessageViewHolder;
import com.evteria.live.communication.chat.common.ui.viewholder.SendAudioMessageViewHolder;
import com.evteria.live.communication.chat.common.ui.viewholder.SendImageChatMessageViewHolder;
import com.evteria.live.communication.chat.common.ui.viewholder.SendShareMessageViewHolder;
import com.evteria.live.communication.chat.common.ui.viewholder.SendTextMessageViewHolder;
import com.evteria.live.communication.chat.common.ui.viewholder.SendUnknownTypeMessageViewHolder;
import com.evteria.live.communication.chat.common.ui.viewholder.SendVoipMessageViewHolder;
import com.evteria.live.communication.chat.common.ui.viewholder.SystemMessageViewHolder;
import com.evteria.live.main.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Chat message list adapter.
 */
public class ChatMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Lowest seq seen by addOlderMessages and insertOrUpdateMessage. It starts at Long.MAX_VALUE
     * so the first seq seen always lowers it. It is static, so every adapter instance reads and
     * updates the same range.
     */
    public static long minMsgSeq = Long.MAX_VALUE;
    /**
     * Highest seq seen. It starts at 0, and both update sites skip a seq of Long.MAX_VALUE, so
     * such an item never becomes the maximum.
     */
    public static long maxMsgSeq = 0;
    /**
     * Maps a message id to its burn deadline in epoch milliseconds (read time plus 10000).
     * MessageItemCallback writes and removes entries, and every bind reads them, so a holder that
     * is rebound resumes the same countdown. Package-private so the callback can reach it.
     */
    Map<Long, Long> pendingTimestamps = new ConcurrentHashMap<>();

    // item size in chat
    private int itemWidth;
    private int itemHeight;
    // item数据源
    private ArrayList<AbsChatMessageItem> messages = new ArrayList<>();
    /**
     * Mirror of messages used for constant-time contains checks through AbsChatMessageItem's
     * equals and hashCode. Every list insertion in this class, dividers included, is also added
     * here.
     */
    private HashSet<AbsChatMessageItem> messageSet = new HashSet<>();

    /**
     * Seq that the divider must precede, also copied onto the divider as its own seq. 0 means none
     * was requested, which addOlderMessages checks with tipsSeq > 0.
     */
    private long tipsSeq = 0;
    /**
     * Set once a divider is in the list. After that, insertNewMessageTips only records the seq and
     * addOlderMessages adds no more dividers.
     */
    private boolean tipsInserted = false;

    /**
     * Passed to holders only when onCreateViewHolder builds them, so holders created before
     * setListener keep the earlier value.
     */
    private BaseChatViewHolder.ChatItemListener listener = null;

    public void setListener(BaseChatViewHolder.ChatItemListener listener) {
        this.listener = listener;
    }

    // 设置每个item的宽高
    public void setItemSize(int width, int height) {
        // Only stored here. Both values reach every BaseChatViewHolder through setSize on each
        // bind, so a change shows on rows bound afterwards.
        this.itemWidth = width;
        this.itemHeight = height;
    }

    /**
     * Restores both sentinels. The fields are static, so this also resets the range seen by any
     * other adapter instance.
     */
    public void resetSeqRange() {
        minMsgSeq = Long.MAX_VALUE;
        maxMsgSeq = 0;
    }

    /**
     * Builds the divider from the message it will precede: same sender, target type and recipient,
     * a send time one less so it sorts just earlier by time, a msgId from the current clock, and
     * tipsSeq as its seq. Because the divider shares that seq and sits right before the message,
     * indexOfMsgSeq(tipsSeq) finds the divider first.
     */
    CustomizeTipsChatMessageItem buildNewMessageTips(AbsChatMessageItem messageItem) {
        CustomizeTipsChatMessageItem customizeTips = (CustomizeTipsChatMessageItem) new CustomizeTipsChatMessageItem.Builder().setFromUserId(messageItem.getFromUserId())
                .setMsgTargetType(messageItem.getMsgTargetType())
                .setToUserId(messageItem.getToUserId())
                .setSendTime(messageItem.getSendTime() - 1)
                .setMsgId(System.currentTimeMillis())
                .setMsgSendStatus(3)
                .setBody("～(￣▽￣～) 以下是新消息 (～￣▽￣)～").build();
        customizeTips.setMsgSeq(tipsSeq);
        return customizeTips;
    }

    /**
     * Records the seq first, so addOlderMessages can still place the divider if the message is not
     * loaded, then scans the list in order. An item with an equal seq gets the divider right
     * before it. Otherwise the first larger seq gets it only if a smaller one came earlier,
     * meaning the target falls inside the loaded range. Example with seqs 5, 7, 9: target 8 puts
     * the divider at index 2, target 3 meets 5 first with beyond false and inserts nothing, and
     * target 10 ends the loop with no insert.
     */
    public void insertNewMessageTips(final long msgSeq) {
        tipsSeq = msgSeq;
        if (tipsInserted == true) {
            return;
        }

        boolean beyond = false;
        for (int index = 0; index < messages.size(); index++) {
            AbsChatMessageItem messageItem = messages.get(index);

            if (messageItem.getMsgSeq() < msgSeq) {
                beyond = true;
                continue;
            }

            if (messageItem.getMsgSeq() == msgSeq) {
                CustomizeTipsChatMessageItem tips = buildNewMessageTips(messageItem);
                // Inserting at index pushes the matched message down one place, so the divider
                // shows directly above it and notifyItemInserted uses the same index.
                messages.add(index, tips);
                messageSet.add(tips);

                tipsInserted = true;

                notifyItemInserted(index);

                break;
            }

            if (messageItem.getMsgSeq() > msgSeq) {
                if (beyond == true) {
                    CustomizeTipsChatMessageItem tips = buildNewMessageTips(messageItem);
                    messages.add(index, tips);
                    messageSet.add(tips);

                    tipsInserted = true;
                    notifyItemInserted(index);
                }
                return;
            }
        }
    }

    /**
     * 添加旧的聊天内容，顺序排列
     */
    public void addOlderMessages(final List<AbsChatMessageItem> datas) {
        Logger.logWarnTagged("ChatMessageAdapter", "addOlderMessages datas.size=" + datas.size());
        // startIndex stays 0, so the whole batch goes before the existing items, in the batch's
        // own order.
        int startIndex = 0;
        int oldSize = messages.size();
        // oldSize only selects the notify call. With 1 to 7 existing items the whole list is
        // redrawn through notifyDataSetChanged. With none or more than 7 it becomes -1 and a range
        // insert is sent. Example: 3 old items plus 10 new gives notifyDataSetChanged, while 20
        // old items plus 10 new gives notifyItemRangeInserted(0, 10).
        if (oldSize > 7 || oldSize == 0) {
            oldSize = -1;
        }

        int addSize = 0;
        List<AbsChatMessageItem> tmpList = new ArrayList(datas.size());
        for (int index = 0; index < datas.size(); index++) {
            AbsChatMessageItem item = datas.get(index);
            // Items already held are skipped, so an overlapping page adds nothing twice. Deleted
            // items are dropped before they reach either collection.
            if (!messageSet.contains(item)) {
                if (item.isDeleted()) {
                    Logger.logInfo("ChatMessageAdapter addOlderMessages item.isDeleted() : " + item);
                    continue;
                }
                // When a divider is pending for this seq and none is placed yet, it goes into the
                // batch just before the item. It also counts toward addSize, so the notified range
                // equals tmpList's size.
                if (tipsInserted == false && tipsSeq > 0 && tipsSeq == item.getMsgSeq()) {
                    CustomizeTipsChatMessageItem customizeTips = buildNewMessageTips(item);
                    addSize++;
                    tmpList.add(customizeTips);

                    messageSet.add(customizeTips);
                    tipsInserted = true;
                }

                addSize++;
                tmpList.add(item);
                messageSet.add(item);

                if (item.getMsgSeq() > maxMsgSeq) {
                    if (item.getMsgSeq() != Long.MAX_VALUE) {
                        maxMsgSeq = item.getMsgSeq();
                    }
                }

                if (item.getMsgSeq() < minMsgSeq) {
                    minMsgSeq = item.getMsgSeq();
                }
            } else {
                Logger.logVerbose("ChatMessageAdapter addOlderMessages mSet.contains : " + item);
            }
        }
        // Runs even when tmpList is empty; only a non-empty batch triggers a notify.
        messages.addAll(startIndex, tmpList);
        if (addSize > 0) {
            if (oldSize == -1) {
                this.notifyItemRangeInserted(startIndex, addSize);
            } else {
                this.notifyDataSetChanged();
            }
        }
    }

    /**
     * Looks the item up by equality and then removes it, replaces it, or inserts it as new. The
     * list changes here but nothing is notified, so the caller must send the notify call that
     * matches the returned type and position. Returns null for a null item and for a deleted item
     * that is not already held.
     */
    public DataOperatorResult insertOrUpdateMessage(final AbsChatMessageItem item) {
        if (item == null) {
            Logger.logVerbose("ChatMessageAdapter insertOrUpdateChatMessageSortBySeq item == null");
            return null;
        }
        // These -1 defaults reach the caller unchanged when the set holds the item but the
        // backward scan finds no equal list entry.
        DataOperatorResult result = new DataOperatorResult(-1, -1);

        // 包含在数据源中
        if (messageSet.contains(item)) {
            // Scans from the end, and the first equal entry found decides the outcome; every
            // branch returns from inside the loop.
            for (int i = messages.size() - 1; i >= 0; i--) {
                AbsChatMessageItem messageItem = messages.get(i);
                if (item.equals(messageItem)) {
                    if (item.isDeleted()) {
                        // 需要删除但未删除
                        messages.remove(i);
                        messageSet.remove(messageItem);
                        result.operatorType = 3;
                        result.position = i;
                        return result;
                    } else if (item.isRecalled()) {
                        // 需要撤回
                        messages.set(i, item);
                        messageSet.add(item);
                        result.operatorType = 2;
                        result.position = i;
                        return result;
                    } else if (i < messages.size() - 1 && AbsChatMessageItem.compare(item, messages.get(i + 1))) {
                        //去掉后面的重复
                        messages.remove(i);
                        messageSet.remove(item);
                        result.operatorType = 4;
                        result.position = i;
                        result.item = item;
                        return result;
                    } else if (i > 0 && AbsChatMessageItem.compare(messages.get(i - 1), item)) {
                        //去掉前面的重复
                        messages.remove(i);
                        messageSet.remove(item);
                        result.operatorType = 4;
                        result.position = i;
                        result.item = item;
                        return result;
                    } else {
                        // 需要更新
                        messages.set(i, item);
                        messageSet.add(item);
                        result.operatorType = 2;
                        result.position = i;
                        return result;
                    }
                }
            }

            return result;
        }


        // A deleted item that is not already held needs no row, so nothing is inserted and null is
        // returned.
        if (item.isDeleted()) {
            return null;
        }

        // Walks back from the end to the last item that compare ranks before the new one, and
        // inserts just after it. Example: with three items where compare holds only for the first
        // two, the loop stops at i = 1 and the item goes to index 2. If it holds for none, the
        // item goes to index 0.
        int i = messages.size() - 1;
        while (i >= 0) {
            AbsChatMessageItem messageItem = messages.get(i);
            if (AbsChatMessageItem.compare(item, messageItem)) {
                break;
            } else {
                i--;
            }
        }

        // i最小-1，满足i+1 >= 0
        if (item.getMsgSeq() > maxMsgSeq) {
            if (item.getMsgSeq() != Long.MAX_VALUE) {
                maxMsgSeq = item.getMsgSeq();
            }
        }

        if (item.getMsgSeq() < minMsgSeq) {
            minMsgSeq = item.getMsgSeq();
        }
        // Result is type 1 with the insert position; the seq range above is updated the same way
        // as in addOlderMessages.
        messages.add(i + 1, item);
        messageSet.add(item);
        result.operatorType = 1;
        result.position = i + 1;

        return result;
    }

    /**
     * Linear scan by equality; returns -1 when the item is absent.
     */
    public int indexOfMessage(AbsChatMessageItem item) {
        for (int index = 0; index < messages.size(); index++) {
            if (item.equals(messages.get(index))) {
                return index;
            }
        }
        return -1;
    }

    // message types map to the view types created in onCreateViewHolder
    @Override
    public int getItemViewType(int position) {
        // Checks run in a fixed order: empty list, missing item, type 99, type 50, recall flag,
        // then sender. Because recall is tested before the sender split, a recalled message of any
        // other type uses the recall row. Own messages and others' messages get different codes
        // for the same type; for example, type 1 gives 402 when fromUserId equals the current uid
        // and 403 otherwise. Types 97 and 800 are mapped only for other senders, so an own message
        // of those types, like any unmapped type, falls to 400.
        if (isDataEmpty()) {
            return 401;
        }

        AbsChatMessageItem messageItem = getMessageItemOfPosition(position);
        if (messageItem == null) {
            Logger.logVerbose("ChatMessageAdapter getItemViewType messageItem == null");
            return 400;
        }

        // group system message
        if (messageItem.getMsgType() == 99) {
            return 420;
        }

        // custom tips
        if (messageItem.getMsgType() == 50) {
            return 436;
        }

        if (messageItem.isRecalled()) {
            return 428;
        }
        if (messageItem.getFromUserId() == MyUserInfoManager.getInstance().getUid()) {
            switch (messageItem.getMsgType()) {
                case -404:
                    return 418;
                case 1:
                    return 402;
                case 2:
                    return 404;
                case 3:
                    return 406;
                case 14:
                    return 431;
                case 15:
                case 16:
                    return 429;
                case 17:
                    return 433;
                default:
                    Logger.logVerboseTagged("ChatMessageAdapter", "lalalalalala getItemViewType unknown msgType : " + messageItem.getMsgType());
            }
        } else {
            switch (messageItem.getMsgType()) {
                case -404:
                    return 419;
                case 97:
                    return 440;
                case 800:
                    return 441;
                case 1:
                    return 403;
                case 2:
                    return 405;
                case 3:
                    return 407;
                case 14:
                    return 432;
                case 15:
                case 16:
                    return 430;
                case 17:
                    return 434;
                default:
                    Logger.logVerboseTagged("ChatMessageAdapter", "lalalalalala getItemViewType 2 unknown msgType : " + messageItem.getMsgType());
            }
        }
        return 400;
    }

    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }

    protected boolean isDataEmpty() {
        return messages == null || messages.isEmpty();
    }

    /**
     * Returns null with a log instead of throwing for an out-of-range position; getItemViewType
     * turns that null into code 400.
     */
    protected AbsChatMessageItem getMessageItemOfPosition(int position) {
        if (position < 0 || position >= messages.size()) {
            Logger.logVerboseTagged("ChatMessageAdapter", " getMessageItemOfPosition position is wrong, position == " + position + " mDatas.size() == " + messages.size());
            return null;
        }
        return messages.get(position);
    }

    public AbsChatMessageItem getItem(int position) {
        // Same bounds rule as getMessageItemOfPosition, without logging.
        if (messages == null || position >= messages.size() || position < 0) {
            return null;
        }
        return messages.get(position);
    }

    /**
     * Returns the first index whose seq matches, or -1. When a divider carries the same seq it
     * sits earlier, so its index is the one returned.
     */
    public int indexOfMsgSeq(final long seq) {
        for (int index = 0; index < messages.size(); index++) {
            if (messages.get(index).getMsgSeq() == seq) {
                return index;
            }
        }
        return -1;
    }

    public long getFirstVisibleMsgSeq(RecyclerView mRecyclerView) {
        // Assumes the RecyclerView uses a LinearLayoutManager; any other manager makes this cast
        // throw ClassCastException.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        Logger.logWarnTagged("ChatMessageAdapter", firstItemPosition + "    firstItemPosition  ");
        // Only positions above 0 are looked up, so both position 0 and RecyclerView.NO_POSITION
        // (-1) give -1.
        if (firstItemPosition > 0) {
            return this.messages.get(firstItemPosition).getMsgSeq();
        }
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // The parameter named position carries the view-type code from getItemViewType, not an
        // adapter position. Send codes inflate chat_message_item_send and receive codes inflate
        // chat_message_item_receive. Group system, tips, noble and recall rows and the fallback
        // use their own layouts. The listener goes to every holder except the tips, group system,
        // fast chat, noble, both unknown-type and recall holders.
        Logger.logInfo("ChatMessageAdapter onCreateViewHolder viewType == " + position);
        switch (position) {
            case 436:
                View systemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_message_item_custom_tips, parent, false);
                return new SystemMessageViewHolder(systemView);

            case 420:
                View groupSysView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_message_item_group_sys, parent, false);
                return new GroupSysChatMessageViewHolder(groupSysView);

            case 402:
                View sendTextView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_message_item_send, parent, false);
                SendTextMessageViewHolder sendTextItem = new SendTextMessageViewHolder(sendTextView);
                sendTextItem.setListener(listener);
                return sendTextItem;

            case 403:
                View receiveTextView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_message_item_receive, parent, false);
                ReceiveTextMessageViewHolder receiveTextItem = new ReceiveTextMessageViewHolder(receiveTextView);
                receiveTextItem.setListener(listener);
                return receiveTextItem;

            case 404:
                View sendImageView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_message_item_send, parent, false);

                SendImageChatMessageViewHolder sendImageItem = new SendImageChatMessageViewHolder(sendImageView);
                sendImageItem.setListener(listener);
                return sendImageItem;

            case 405:
                View receiveImageView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_message_item_receive, parent, false);

                ReceiveImageChatMessageViewHolder receiveImageItem = new ReceiveImageChatMessageViewHolder(receiveImageView);
                receiveImageItem.setListener(listener);
                return receiveImageItem;

            case 406:
                View sendAudioView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_message_item_send, parent, false);
                SendAudioMessageViewHolder sendAudioMessageViewHolder = new SendAudioMessageViewHolder(sendAudioView);
                sendAudioMessageViewHolder.setListener(listener);
                return sendAudioMessageViewHolder;

            case 407:
                View receiveAudioView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_message_item_receive, parent, false);
                ReceiveAudioChatMessageViewHolder receiveAudioMessageViewHolder = new ReceiveAudioChatMessageViewHolder(receiveAudioView);
                receiveAudioMessageViewHolder.setListener(listener);
                return receiveAudioMessageViewHolder;

            case 432:
                View receiveShareView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_message_item_receive, parent, false);
                ReceiveShareMessageViewHolder receiveShareMessageViewHolder = new ReceiveShareMessageViewHolder(receiveShareView);
                receiveShareMessageViewHolder.setListener(listener);
                return receiveShareMessageViewHolder;

            case 431:
                View sendShareView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_message_item_send, parent, false);
                SendShareMessageViewHolder sendShareMessageViewHolder = new SendShareMessageViewHolder(sendShareView);
                sendShareMessageViewHolder.setListener(listener);
                return sendShareMessageViewHolder;

            case 429:
                View sendVoipView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_message_item_send, parent, false);
                SendVoipMessageViewHolder sendVoipMessageViewHolder = new SendVoipMessageViewHolder(sendVoipView);
                sendVoipMessageViewHolder.setListener(listener);
                return sendVoipMessageViewHolder;

            case 430:
                View receiveVoipView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_message_item_receive, parent, false);
                ReceiveVoipMessageViewHolder receiveVoipMessageViewHolder = new ReceiveVoipMessageViewHolder(receiveVoipView);
                receiveVoipMessageViewHolder.setListener(listener);
                return receiveVoipMessageViewHolder;

            case 440:
                View fastChatView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_message_item_receive, parent, false);
                FastChatReceiveViewHolder fastChatReceiveViewHolder = new FastChatReceiveViewHolder(fastChatView);
                return fastChatReceiveViewHolder;

            case 441:
                View nobelCallupView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_noble_notify_callup, parent, false);
                NobelChatMessageViewHolder nobelChatMessageViewHolder = new NobelChatMessageViewHolder(nobelCallupView);
                return nobelChatMessageViewHolder;

            case 433:
                View paySendView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_message_item_send, parent, false);
                PayChatMessageViewHolder payChatMessageViewHolder = new PayChatMessageViewHolder(paySendView);
                payChatMessageViewHolder.setListener(listener);
                return payChatMessageViewHolder;

            case 434:
                View payReceiveView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_message_item_receive, parent, false);
                ReceivePayChatMessageViewHolder receivePayChatMessageViewHolder = new ReceivePayChatMessageViewHolder(payReceiveView);
                receivePayChatMessageViewHolder.setListener(listener);
                return receivePayChatMessageViewHolder;

            case 419:
                View unknownReceiveView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_message_item_receive, parent, false);
                return new ReceiveUnknownTypeMessageViewHolder(unknownReceiveView);

            case 418:
                View unknownSendView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_message_item_send, parent, false);
                return new SendUnknownTypeMessageViewHolder(unknownSendView);

            case 428:
                View recallView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_recall_msg, parent, false);
                return new RecallChatMessageViewHolder(recallView);

            default:
        }

        // Any code without a case, including 400 and 401, ends here with a
        // DefaultChatMessageViewHolder on the chat_message_null layout.
        Logger.logVerbose("ChatMessageAdapter onCreateViewHolder unknown viewType : " + position);
        View emptyHolderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_message_null, parent, false);
        return new DefaultChatMessageViewHolder(emptyHolderView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            Logger.logVerbose("ChatMessageAdapter onBindViewHolder holder == null");
            return;
        }

        if (holder instanceof BaseChatViewHolder) {
            BaseChatViewHolder bindHolder = (BaseChatViewHolder) holder;
            // Size, layout type (here the adapter position) and media callback are all set before
            // bind is called.
            bindHolder.setSize(this.itemWidth, this.itemHeight);
            bindHolder.setLayoutType(position);
            bindHolder.setMediaCallback(this);

            // A stored deadline resumes a running burn countdown. Otherwise 0 is set, so a
            // recycled holder does not keep the previous message's deadline.
            if (pendingTimestamps.containsKey(getMessageItemOfPosition(position).getMsgId()) == true) {
                bindHolder.setBurnTime(pendingTimestamps.get(getMessageItemOfPosition(position).getMsgId()));
            } else {
                bindHolder.setBurnTime(0);
            }
            bindHolder.bind(getMessageItemOfPosition(position));

            AbsChatMessageItem burnItem = this.getMessageItemOfPosition(position);
            // A new callback is made on every bind, tying burn events to this holder and the item
            // now at this position.
            bindHolder.setCallback(new MessageItemCallback(this, bindHolder, burnItem));
        } else {
            Logger.logVerbose("ChatMessageAdapter onBindViewHolder holder not instanceof BaseChatMessageViewHolder, is " + holder);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);

        if (holder instanceof BaseChatViewHolder) {
            ((BaseChatViewHolder) holder).unbind();
        }
    }

    /**
     * The list and messageSet are cleared; the seq range and tips state are kept.
     */
    public void clearMessages() {
        this.messages.clear();
        this.messageSet.clear();
        this.notifyDataSetChanged();
    }

    /**
     * Called when the chat page is destroyed: drops the item listener and the pending send
     * timestamps. The seq range is kept, since the page still reads the highest seq afterwards.
     */
    public void release() {
        this.listener = null;
        this.pendingTimestamps.clear();
    }

    /**
     * Both getters read the static fields, so the values include updates made by any adapter
     * instance.
     */
    public long getMinMsgSeq() {
        return minMsgSeq;
    }

    public long getMaxMsgSeq() {
        return maxMsgSeq;
    }

    public static class DataOperatorResult {
        //数据操作类型: 1 add, 2 update, 3 delete, 4 delete duplicate
        public int operatorType = -1;

        /**
         * Stays -1 when the lookup found nothing to change.
         */
        public int position = -1;

        /**
         * Set only for type 4, to the item that was removed as out of place.
         */
        public AbsChatMessageItem item;

        public DataOperatorResult(int operatorType, int position) {
            this.operatorType = operatorType;
            this.position = position;
        }

        @Override
        public String toString() {
            return "DataOperatorResult{" +
                    "mOperatorType=" + operatorType +
                    ", position=" + position +
                    ", item=" + item +
                    '}';
        }
    }
}
