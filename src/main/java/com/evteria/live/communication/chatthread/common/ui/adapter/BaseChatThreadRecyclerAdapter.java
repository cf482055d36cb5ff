/*
 * Keeps the sorted list of chat-thread items behind a RecyclerView and changes it in two ways.
 * updateData does a full replace, throttled and applied by SortAndUpdateRunnable.
 * insertOrUpdateChatMessage applies single-item inserts, updates, moves and deletes, keeping the
 * order and sending fine-grained notifications. The list and the uniqueItems set are kept holding
 * the same elements, both paths rewrite both, and ChatThreadItem.compareByPriority sets the order
 * for both. Subclasses supply view types, holders and the header count added to every notified
 * position.
 */
package com.evteria.live.communication.chatthread.common.ui.adapter;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.common.log.Logger;
import com.evteria.live.communication.chatthread.common.model.ChatThreadItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * 会话列表的管理器
 */

public abstract class BaseChatThreadRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes used by subclasses in getItemViewType and onCreateViewHolder.
     */
    protected static final int SINGLE_CHAT_THREAD_ITEM_TYPE = 11;//单人会话
    protected static final int GROUP_CHAT_THREAD_ITEM_TYPE = 12;//聚合会话
    protected static final int SYSTEM_CHAT_THREAD_TYPE = 14;//系统会话
    protected static final int VIDEO_CHAT_THREAD_TYPE = 15;
    protected static final int NULL_CHAT_THREAD_ITEM_TYPE = 10;

    /**
     * Receives row taps and menu deletes from the row listeners; set through
     * setChatThreadListener.
     */
    protected ChatThreadActionListener chatThreadListener;
    protected List<ChatThreadItem> chatThreadItems = new ArrayList<>();
    /**
     * Mirror of chatThreadItems for fast membership tests; lookups depend on the equals and
     * hashCode of ChatThreadItem.
     */
    HashSet<ChatThreadItem> uniqueItems = new HashSet<>();
    /**
     * Held weakly so the adapter does not keep the fragment alive; users check get() for null.
     */
    protected WeakReference<Fragment> fragmentRef = null;
    /**
     * Time of the last full refresh. Starting at 0 makes the first updateData apply at once.
     */
    long lastUpdateTime = 0;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that created
     * the adapter.
     */
    Handler handler = new Handler();
    /**
     * Staging list for updateData; the runnable sorts it in place and then copies it into the
     * shown list.
     */
    protected List<ChatThreadItem> pendingItems = new ArrayList<>();
    /**
     * One shared instance, so removeCallbacks can cancel a pending run before a new one is posted.
     */
    Runnable updateRunnable = new SortAndUpdateRunnable(this);

    public void setFragment(Fragment fragment) {
        this.fragmentRef = new WeakReference<Fragment>(fragment);
    }

    public void setChatThreadListener(ChatThreadActionListener listener) {
        this.chatThreadListener = listener;
    }

    public abstract int getHeaderCount();

    /**
     * Returns null instead of throwing for any index outside the list.
     */
    public ChatThreadItem getChatThreadItem(int position) {
        if (position >= 0 && position < chatThreadItems.size()) {
            return chatThreadItems.get(position);
        }
        return null;
    }

    public int getItemCount() {
        return chatThreadItems.size();
    }

    /**
     * 更新会话列表数据
     *
     * @param data
     */
    public void updateData(List<ChatThreadItem> data) {
        // The caller's list is copied, so later changes to it do not reach the adapter.
        pendingItems.clear();
        pendingItems.addAll(data);
        // If more than 5000 ms have passed since the last refresh, the data applies at once.
        // Otherwise the run is pushed back 200 ms, and each new call cancels and reposts it, so
        // only the latest data is shown. Example: a refresh at t=0, then calls at 1000 and 1100,
        // give one run near 1300.
        if (System.currentTimeMillis() - lastUpdateTime > 5000) {
            handler.removeCallbacks(updateRunnable);
            // Runs synchronously on the caller's thread rather than through the handler.
            updateRunnable.run();
        } else {
            handler.removeCallbacks(updateRunnable);
            handler.postDelayed(updateRunnable, 200);
        }

    }

    /**
     * 增量更新会话列表
     *
     * @param chatThreadItem
     * @param del            是否为删除操作
     */
    public void insertOrUpdateChatMessage(ChatThreadItem chatThreadItem, boolean del) {
        DataOperatorResult result = insertOrUpdateChatMessageSortBySeq(chatThreadItem, del);
        if (result == null) {
            Logger.logVerbose("BaseChatThreadRecyclerAdapter handleMsgInsertOrUpdateChatMessage result == null");
            return;
        }
        Logger.logWarnTagged("BaseChatThreadRecyclerAdapter", " handleMsgInsertOrUpdateChatMessage result=" + result);
        // Each notified position adds getHeaderCount because the stored index excludes header
        // rows; a NONE result sends nothing.
        if (result.operatorType == DataOperatorResult.OPERATOR_TYPE_INSERT) {
            if (result.position >= 0) {
                //数据插入成功
                notifyItemInserted(result.position + getHeaderCount());
            }
        } else if (result.operatorType == DataOperatorResult.OPERATOR_TYPE_UPDATE) {
            if (result.position >= 0) {
                //数据更新成功
                notifyItemChanged(result.position + getHeaderCount());
            }
        } else if (result.operatorType == DataOperatorResult.OPERATOR_TYPE_DELETE) {
            if (result.position >= 0) {
                //数据删除成功
                notifyItemRemoved(result.position + getHeaderCount());
            }
        } else if (result.operatorType == DataOperatorResult.OPERATOR_TYPE_MOVE) {
            if (result.position >= 0) {
                //从原位置移除，再重新插入
                notifyItemRemoved(result.position + getHeaderCount());
            }
            // The item was taken out of both the list and the set, so this recursive call takes
            // the insert path, finds the new slot and notifies the insertion. Example: in [A, B,
            // C], if updated B now sorts after C, it is removed at 1 and reinserted at 2.
            insertOrUpdateChatMessage(result.chatThreadItem, false);
        }
    }

    /**
     * 按排序规则插入、更新或删除会话
     */
    private DataOperatorResult insertOrUpdateChatMessageSortBySeq(ChatThreadItem chatThreadItem, boolean del) {
        if (chatThreadItem == null) {
            Logger.logVerbose("BaseChatThreadRecyclerAdapter insertOrUpdateChatMessageSortBySeq item == null");
            return null;
        }
        // Stays NONE with position -1 if the set holds the item but the scan finds no equal
        // element.
        DataOperatorResult result = new DataOperatorResult(DataOperatorResult.OPERATOR_TYPE_NONE, -1);
        if (uniqueItems.contains(chatThreadItem)) {//意味着在原列表中存在，这时进行更新或删除操作
            // Linear scan for the stored element equal to the incoming one; its index becomes the
            // reported position.
            for (int i = 0; i < chatThreadItems.size(); i++) {
                ChatThreadItem currItem = chatThreadItems.get(i);
                if (chatThreadItem.equals(currItem)) {
                    if (del) {
                        chatThreadItems.remove(i);
                        uniqueItems.remove(currItem);
                        result.operatorType = DataOperatorResult.OPERATOR_TYPE_DELETE;
                        result.position = i;
                        return result;
                    } else {
                        // Only the two neighbours are compared. If the item still sorts between
                        // them it is replaced in place; otherwise it is removed and reported as a
                        // MOVE so the caller reinserts it.
                        if (i < chatThreadItems.size() - 1) {
                            //应排在后一项之后，需要移除后重新插入
                            int compare = ChatThreadItem.compareByPriority(chatThreadItem, chatThreadItems.get(i + 1));
                            // Positive means the updated item now belongs after its successor.
                            if (compare > 0) {
                                chatThreadItems.remove(i);
                                uniqueItems.remove(chatThreadItem);
                                result.operatorType = DataOperatorResult.OPERATOR_TYPE_MOVE;
                                result.chatThreadItem = chatThreadItem;
                                result.position = i;
                                return result;
                            }
                        }
                        if (i > 0) {
                            //应排在前一项之前，需要移除后重新插入
                            int compare = ChatThreadItem.compareByPriority(chatThreadItems.get(i - 1), chatThreadItem);
                            // Positive means the predecessor now belongs after the updated item.
                            if (compare > 0) {
                                chatThreadItems.remove(i);
                                uniqueItems.remove(chatThreadItem);
                                result.operatorType = DataOperatorResult.OPERATOR_TYPE_MOVE;
                                result.chatThreadItem = chatThreadItem;
                                result.position = i;
                                return result;
                            }
                        }
                        // Replacing with set puts the new object's data at the same index.
                        chatThreadItems.set(i, chatThreadItem);
                        uniqueItems.add(chatThreadItem);
                        result.operatorType = DataOperatorResult.OPERATOR_TYPE_UPDATE;
                        result.position = i;
                        return result;
                    }
                }
            }
        } else {//在原列表中没有，是需要插入的
            // Deleting an item that is not listed returns null, which the caller logs and ignores.
            if (del) {
                return null;
            }
            int j = 0;
            // Stops at the first element the new item sorts before, so it lands after any items it
            // ties with. An empty list, or no such element, appends it. Example: in [A, B, C], a
            // new item that ties B and sorts before C ends with j = 2.
            for (; j < chatThreadItems.size(); j++) {
                ChatThreadItem item = chatThreadItems.get(j);
                int compare = ChatThreadItem.compareByPriority(chatThreadItem, item);

                if (compare < 0) {
                    break;
                }
            }
            chatThreadItems.add(j, chatThreadItem);
            uniqueItems.add(chatThreadItem);
            result.operatorType = DataOperatorResult.OPERATOR_TYPE_INSERT;
            result.position = j;
            return result;
        }
        return result;
    }


    /**
     * Outcome of one list change: the operation type, the changed index without header offset (-1
     * when none), and for MOVE the item to reinsert.
     */
    public static class DataOperatorResult {
        public static final int OPERATOR_TYPE_NONE = -1;
        public static final int OPERATOR_TYPE_INSERT = 1;
        public static final int OPERATOR_TYPE_UPDATE = 2;
        public static final int OPERATOR_TYPE_DELETE = 3;
        public static final int OPERATOR_TYPE_MOVE = 4;
        public int operatorType = OPERATOR_TYPE_NONE;
        public int position = -1;
        public ChatThreadItem chatThreadItem;

        public DataOperatorResult(int operatorType, int position) {
            this.operatorType = operatorType;
            this.position = position;
        }

        public String toString() {
            return "DataOperatorResult{" +
                    "mOperatorType=" + operatorType +
                    ", position=" + position +
                    ", item=" + chatThreadItem +
                    '}';
        }
    }

}
