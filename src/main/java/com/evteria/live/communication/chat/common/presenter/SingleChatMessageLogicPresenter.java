/*
 * One-to-one chat version of the message presenter. Server paging goes to
 * ChatMessageApi.pullOldChatMessages. Recall, delete, read receipt and history sync each run one
 * ChatMessageApi call on the io scheduler and push any local change through ChatMessageProcessor.
 * Only the history sync keeps its Disposable, which is disposed in onDestroy3 along with the base
 * class's paging load. Recall, delete and read keep no handle and run to completion independently.
 */
package com.evteria.live.communication.chat.common.presenter;

import com.common.log.Logger;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.communication.chat.common.api.ChatMessageApi;
import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;
import com.evteria.live.communication.chat.common.db.ChatMessageDBRepository;
import com.evteria.live.communication.chatmessage.ChatMessageEvent;
import com.evteria.live.communication.chatmessage.ChatMessageProcessor;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

public class SingleChatMessageLogicPresenter extends AbsChatMessageLogicPresenter {

    Disposable historySubscription;

    @Override
    public void onDestroy3() {
        super.onDestroy3();
        if (historySubscription != null) {
            historySubscription.dispose();
        }
    }

    /**
     * Blocking call, invoked from the paging load on the computation scheduler.
     */
    @Override
    public List<AbsChatMessageItem> queryMessages(long ownerId, long targetId, long startSeq, int size) {
        return ChatMessageApi.pullOldChatMessages(ownerId, targetId, startSeq, size);
    }

    /**
     * 撤回消息
     */
    @Override
    public void recallMessage(AbsChatMessageItem messageItem) {
        if (messageItem == null) {
            Logger.logVerbose("SingleChatMessageLogicPresenter recallChatMessageAsync messageItem == null");
            return;
        }
        // The item is marked recalled and posted as event type 1 only when the server call returns
        // true; a false result changes nothing. subscribe() has no error handler, so an exception
        // here goes to RxJava's global error handler.
        Observable.create(new ObservableOnSubscribe<Object>() {

            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                if (ChatMessageApi.recallChatMessage(MyUserInfoManager.getInstance().getUid(),
                        messageItem.getToUserId(), messageItem.getMsgSeq())) {
                    messageItem.setMsgStatus(AbsChatMessageItem.MSG_STATUS_RECALL);
                    ChatMessageEvent syncMessageEvent = new ChatMessageEvent(messageItem, 1);
                    ChatMessageProcessor.getInstance().postMsgListFromServer(syncMessageEvent);
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).subscribe();

    }

    @Override
    public void deleteMessage(AbsChatMessageItem messageItem) {
        Observable.create(new ObservableOnSubscribe() {
            @Override
            public void subscribe(ObservableEmitter emitter) throws Exception {
                long uuid = AccountManager2.getInstance().getUuidAsLong();
                if (messageItem.getFromUserId() == uuid) {
                    messageItem.setMsgStatus(AbsChatMessageItem.MSG_STATUS_FROM_DELETE);
                    ChatMessageApi.deleteChatMessage(messageItem.getToUserId(), messageItem.getMsgSeq());
                } else {
                    messageItem.setMsgStatus(AbsChatMessageItem.MSG_STATUS_TO_DELETE);
                    ChatMessageApi.deleteChatMessage(messageItem.getFromUserId(), messageItem.getMsgSeq());
                }
                ChatMessageDBRepository.insertOrUpdate(messageItem);
                ChatMessageProcessor.getInstance().postNewMessage(messageItem);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {

            }
        }, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                Logger.logMiLiveThrowable((Throwable)o);
            }
        });
    }


    @Override
    public void sendRead(long ownerId, long targetId, long maxSeq) {
        Logger.logInfo("SingleChatMessageLogicPresenter sendSingleReadAsync");
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                ChatMessageApi.readChatMessage(ownerId, targetId, maxSeq);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleReadObserver(SingleChatMessageLogicPresenter.this));
    }

    @Override
    public void queryHistoryMessages(final long ownerId, final long groupId, final int msgTargetType, final long startSeq) {
        if (historySubscription != null && !historySubscription.isDisposed()) {
            historySubscription.dispose();
        }
        historySubscription = Observable.create(new ObservableOnSubscribe<List<AbsChatMessageItem>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AbsChatMessageItem>> emitter) throws Exception {
                List<AbsChatMessageItem> chatMessageItems = ChatMessageApi.syncChatMessages(ownerId, groupId, msgTargetType, startSeq);
                if (chatMessageItems != null) {
                    Collections.reverse(chatMessageItems);
                    ChatMessageEvent syncMessageEvent = new ChatMessageEvent(chatMessageItems, 2);
                    ChatMessageProcessor.getInstance().postMsgListFromServer(syncMessageEvent);
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ReadHistoryConsumer(SingleChatMessageLogicPresenter.this));
    }
}
