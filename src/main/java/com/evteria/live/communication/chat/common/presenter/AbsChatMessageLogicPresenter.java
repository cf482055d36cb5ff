/*
 * Base presenter for loading a chat's message list page by page. loadMessageFromDBByPaging reads
 * local messages on the computation scheduler and splits them by send status. It keeps only the
 * newest unbroken run of seqs, then emits one or two sorted lists to a ChatLoadConsumer on the
 * main thread. Gaps or short pages are topped up from the server through the subclass's
 * queryMessages, and those server results are also posted to ChatMessageProcessor as event type 3.
 * mLastSeq is shared with ChatLoadConsumer, which moves it below each delivered list so the next
 * page continues downward.
 */
package com.evteria.live.communication.chat.common.presenter;

import com.common.log.Logger;
import com.common.mvp.PresenterLifecycle;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.communication.chat.common.api.ChatMessageSendPresenter;
import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;
import com.evteria.live.communication.chat.common.db.ChatMessageDBRepository;
import com.evteria.live.communication.chatmessage.ChatMessageEvent;
import com.evteria.live.communication.chatmessage.ChatMessageProcessor;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class AbsChatMessageLogicPresenter implements PresenterLifecycle {

    /**
     * Paging cursor. Long.MAX_VALUE means start from the newest message. ChatLoadConsumer lowers
     * it on the main thread after each delivered list. Nothing in this class raises or resets it,
     * so a later call passing a higher startSeq still starts from the lower cursor.
     */
    long mLastSeq = Long.MAX_VALUE;

    public abstract List<AbsChatMessageItem> queryMessages(long ownerId, long targetId, long startSeq, int size);

    public abstract void queryHistoryMessages(long ownerId, long targetId, int longTimeAgo, long seq);

    //标记未读的消息为已读
    public abstract void sendRead(long ownerId, long targetId, long seq);

    public abstract void recallMessage(AbsChatMessageItem chatMessageItem);

    public abstract void deleteMessage(AbsChatMessageItem chatMessageItem);

    /**
     * Holds only the latest paging load. Each new load disposes the previous one before replacing
     * it, and onDestroy3 disposes whichever is current.
     */
    private Disposable mSubscription;

    @Override
    public void onPause4() {

    }

    @Override
    public void onStop4() {

    }

    @Override
    public void onDestroy3() {
        // Disposing drops any lists the load has not yet delivered, so callbacks stop after
        // destroy.
        if (mSubscription != null) {
            mSubscription.dispose();
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }


    //只保留seq最后一段连续的消息
    private List<AbsChatMessageItem> trimToLastContinuous(List<AbsChatMessageItem> chatMessageItemList) {
        if (chatMessageItemList == null || chatMessageItemList.size() == 0) {
            return null;
        }
        int lastIndex = -1;
        for (int i = chatMessageItemList.size() - 1; i > 0; i--) {
            if (chatMessageItemList.get(i).getMsgSeq() - chatMessageItemList.get(i - 1).getMsgSeq() > 1) {
                lastIndex = i;
                break;
            }
        }
        if (lastIndex != -1) {
            return chatMessageItemList.subList(lastIndex, chatMessageItemList.size());
        }
        return chatMessageItemList;
    }


    /**
     * startSeq is the upper seq bound for the page. size is passed to the local query, and
     * requestCode is handed back unchanged with each success. A single call can deliver up to two
     * separate lists to callback.onLoadSuccess. The second list holds server or held-back items
     * and is not merged with the first.
     */
    public void loadMessageFromDBByPaging(final long ownerId, final int targetType, final long startSeq, final int size, final int requestCode, final ChatLoadCallback callback) {
        if (mSubscription != null && !mSubscription.isDisposed()) {
            Logger.logVerbose("ChatMessageLogicPresenter loadMessageFromDBByPaging mSubscription.isDisposed() " + mSubscription.isDisposed());
            mSubscription.dispose();
        }
        // The lower of the cursor and the request wins. Example: mLastSeq 120 and startSeq
        // Long.MAX_VALUE gives 120, so the page continues below what is already shown.
        long seq = mLastSeq < startSeq ? mLastSeq : startSeq;
        mSubscription = Observable.create(new ObservableOnSubscribe<List<AbsChatMessageItem>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AbsChatMessageItem>> emitter) throws Exception {
                Logger.logVerbose("ChatMessageLogicPresenter loadMessageFromDBByPaging target == " + ownerId
                        + " msgTargetType " + targetType + " startSeq " + seq);
                try {
                    List<AbsChatMessageItem> chatMessageItemList = ChatMessageDBRepository.loadMessageByPaging(ownerId, targetType, seq, size);
                    List<AbsChatMessageItem> needSortChatMessageItemList = new ArrayList<>();
                    List<AbsChatMessageItem> otherMessageItemList = new ArrayList<>();
                    // Items with send status 3 go into the seq-sorted set unless their msgType is
                    // 99. Every other item goes into otherMessageItemList, which skips the gap
                    // check and is merged in later.
                    for (int i = 0; i < chatMessageItemList.size(); i++) {
                        AbsChatMessageItem item = chatMessageItemList.get(i);
                        if (item.getMsgSendStatus() == 3) {
                            if (item.getMsgType() == 99) {
                                otherMessageItemList.add(item);
                            } else {
                                needSortChatMessageItemList.add(item);
                            }

                        } else if (item.getMsgSendStatus() == 2) {
                            if (ChatMessageSendPresenter.uploadingItems.contains(item) ||
                                    ChatMessageSendPresenter.waitingItemSet.contains(item)) {
                                otherMessageItemList.add(item);
                            } else {
                                //不在发送队列里的发送中消息标记为中断
                                item.setMsgSendStatus(4);
                                ChatMessageDBRepository.insertOrUpdate(item, false);
                                otherMessageItemList.add(item);
                            }
                        } else {
                            otherMessageItemList.add(item);
                        }
                    }
                    Logger.logVerbose("ChatMessageLogicPresenter chatMessageItemList.size:" + needSortChatMessageItemList.size()
                            + " otherMessageItemList.size:" + otherMessageItemList.size());
                    if (needSortChatMessageItemList.size() > 0) {
                        // MsgSeqComparator sorts ascending, so index 0 holds the minimum and the
                        // last index holds the maximum. trimToLastContinuous depends on this
                        // order.
                        Collections.sort(needSortChatMessageItemList, new MsgSeqComparator(AbsChatMessageLogicPresenter.this));
                        long maxSeq;
                        // maxSeq only feeds the log lines below. It takes the newest local seq
                        // when paging from the top, or otherwise the requested seq.
                        if (seq == Long.MAX_VALUE) {
                            //拿最大的消息
                            maxSeq = needSortChatMessageItemList.get(needSortChatMessageItemList.size() - 1).getMsgSeq();
                        } else {
                            //拿传过来的消息当成最大的
                            maxSeq = seq;
                        }
                        long minSeq = needSortChatMessageItemList.get(0).getMsgSeq();
                        Logger.logWarnTagged("ChatMessageLogicPresenter", "maxSeq:" + maxSeq + " minSeq=" + minSeq);

                        // The size before trimming; an equal size afterward means no gap was
                        // found.
                        long lastSize = needSortChatMessageItemList.size();

                        //只返回最后一段连续的消息
                        needSortChatMessageItemList = trimToLastContinuous(needSortChatMessageItemList);
                        if (lastSize == needSortChatMessageItemList.size()) {
                            //大小一致 没有hole
                            Logger.logWarnTagged("ChatMessageLogicPresenter", " loadMessageFromDBByPaging NO  HOLE  , maybe exist deleted  message");
                            // With no gap the trimmed list is the same object, so the other items
                            // are added straight into it.
                            needSortChatMessageItemList.addAll(otherMessageItemList);
                            Collections.sort(needSortChatMessageItemList, new PagingSortComparator(AbsChatMessageLogicPresenter.this));
                            emitter.onNext(needSortChatMessageItemList);

                            // A short page (fewer than 7 items) is topped up from the server with
                            // 30 minus the count, starting at minSeq. Example: 4 local items
                            // request 26. The server list goes out as a second emission and is
                            // also posted to ChatMessageProcessor.
                            if (needSortChatMessageItemList.size() < 7) {
                                List<AbsChatMessageItem> reloadChatMessageItemList = queryMessages(MyUserInfoManager.getInstance().getUid(), ownerId, minSeq, 30 - needSortChatMessageItemList.size());
                                Collections.sort(reloadChatMessageItemList, new ReloadSortComparator(AbsChatMessageLogicPresenter.this));
                                emitter.onNext(reloadChatMessageItemList);
                                ChatMessageEvent syncMessageEvent = new ChatMessageEvent(reloadChatMessageItemList, 3);
                                ChatMessageProcessor.getInstance().postMsgListFromServer(syncMessageEvent);
                            }
                        } else {
                            Logger.logVerboseTagged("ChatMessageLogicPresenter", " loadMessageFromDBByPaging HOLE  exist ! last size:" + ",maxSeq=" + maxSeq
                                    + ",chatMessageItemList.size()=" + needSortChatMessageItemList.size() + ",minSeq=" + minSeq);
                            //只显示最后一段 再拉15条
                            long minMsgSeq = needSortChatMessageItemList.size() > 0 ? needSortChatMessageItemList.get(0).getMsgSeq() : seq + 1;

                            List<AbsChatMessageItem> specChatItem = new ArrayList<AbsChatMessageItem>();
                            for (AbsChatMessageItem item : otherMessageItemList) {
                                if (item.getMsgSeq() >= minMsgSeq) {
                                    needSortChatMessageItemList.add(item);
                                } else {
                                    specChatItem.add(item);
                                }
                            }

                            Collections.sort(needSortChatMessageItemList, new HoleSortComparator(AbsChatMessageLogicPresenter.this));
                            emitter.onNext(needSortChatMessageItemList);

                            // Asks the server for 15 messages starting at the kept run's first
                            // seq, merges them with the held-back items and emits the result as a
                            // second list.
                            List<AbsChatMessageItem> list = queryMessages(MyUserInfoManager.getInstance().getUid(), ownerId, minMsgSeq, 15);
                            specChatItem.addAll(list);

                            Collections.sort(specChatItem, new HoleFillSortComparator(AbsChatMessageLogicPresenter.this));
                            emitter.onNext(specChatItem);

                            ChatMessageEvent syncMessageEvent = new ChatMessageEvent(list, 3);
                            ChatMessageProcessor.getInstance().postMsgListFromServer(syncMessageEvent);
                        }

                    } else {
                        Logger.logInfo("ChatMessageLogicPresenter loadMessageFromDBByPaging chatMessageItemList.size() <= 0");
                        needSortChatMessageItemList.addAll(otherMessageItemList);
                        // Nothing was sortable locally, so all 30 messages come from the server,
                        // with the query starting one above the requested seq. Long.MAX_VALUE is
                        // passed unchanged because adding 1 would overflow to a negative value.
                        long querySeq = seq;
                        if (querySeq != Long.MAX_VALUE) {
                            querySeq += 1;
                        }
                        List<AbsChatMessageItem> originChatList = queryMessages(MyUserInfoManager.getInstance().getUid(), ownerId, querySeq, 30);
                        needSortChatMessageItemList.addAll(originChatList);
                        Collections.sort(needSortChatMessageItemList, new EmptySortComparator(AbsChatMessageLogicPresenter.this));
                        emitter.onNext(needSortChatMessageItemList);

                        ChatMessageEvent syncMessageEvent = new ChatMessageEvent(originChatList, 3);
                        ChatMessageProcessor.getInstance().postMsgListFromServer(syncMessageEvent);
                    }
                } catch (Throwable e) {
                    emitter.onError(e);
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ChatLoadConsumer(AbsChatMessageLogicPresenter.this, callback, requestCode), new ChatErrorConsumer(AbsChatMessageLogicPresenter.this, callback));

    }

    /**
     * Both consumers report failures with error code -1. onLoadSuccess receives a non-empty list
     * each time and may fire twice for one load.
     */
    public interface ChatLoadCallback {
        void onLoadSuccess(List<AbsChatMessageItem> items, int requestCode);

        void onLoadError(int error, String msg);
    }
}
