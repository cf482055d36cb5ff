/*
 * Loads chat threads and per-room message logs for a fragment. Each store or network read runs on
 * the io scheduler, results are delivered on the main thread, and the fragment's lifecycle binding
 * ends the work. The check methods first sync chat orders through FastChatOrderManager, then call
 * loadChatList or loadModels through ChatCheckConsumer or ModelLoadConsumer. Results reach the
 * caller's callback through ChatListObserver or ModelListObserver. Both check methods share one
 * disposable, so starting either cancels a pending sync from the other.
 */
package com.evteria.live.videochat.presenter;

import android.support.annotation.NonNull;

import com.common.mvp.PresenterLifecycle;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.videochat.api.FastChatOrderManager;
import com.evteria.live.videochat.fastchat.FastChatMessageStore;
import com.evteria.live.videochat.fastchat.FastChatThreadStore;
import com.evteria.live.videochat.model.ChatLogModel;
import com.evteria.live.videochat.model.ChatRecordModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class VideoChatMessagePresenter implements PresenterLifecycle {

    private MyRxFragment fragment;

    /**
     * Holds the pending sync from whichever check method ran last; load streams are not tracked
     * here.
     */
    Disposable modelDisposable;

    public VideoChatMessagePresenter(MyRxFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Reads every thread from FastChatThreadStore. The subscription is not stored, so only the
     * fragment binding ends it.
     */
    public void loadChatList(@NonNull ChatListCallback cb) {
        Observable.create(emitter -> {
            List<ChatRecordModel> chatModels = FastChatThreadStore.loadAllThreads();
            emitter.onNext(chatModels);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .compose(this.fragment.bindUntilEvent())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChatListObserver(this, cb));
    }

    /**
     * Same flow as loadChatList, for the messages stored under toId and reported through
     * ModelListCallback.
     */
    public void loadModels(@NonNull ModelListCallback cb, long toId) {
        Observable.create(emitter -> {
            List<ChatLogModel> modelLogModels = FastChatMessageStore.loadAllMessages(toId);
            emitter.onNext(modelLogModels);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .compose(this.fragment.bindUntilEvent())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelListObserver(this, cb));
    }

    public void checkChatAvailable(@NonNull ChatListCallback cb) {
        // Disposing the earlier sync means its consumer never runs, so that earlier caller's
        // callback is not reached.
        if (modelDisposable != null && !modelDisposable.isDisposed()) {
            modelDisposable.dispose();
        }
        modelDisposable = Observable.create(emitter -> {
            boolean result = FastChatOrderManager.getInstance().syncChatOrders();
            emitter.onNext(result);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .compose(this.fragment.bindUntilEvent())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChatCheckConsumer(this, cb), new ChatErrorConsumer(this));
    }

    /**
     * Unlike checkChatAvailable, the room id travels through ModelLoadConsumer so the follow-up
     * load targets the same toId.
     */
    public void checkAndLoadModels(@NonNull ModelListCallback cb, long toId) {
        if (modelDisposable != null && !modelDisposable.isDisposed()) {
            modelDisposable.dispose();
        }
        modelDisposable = Observable.create(emitter -> {
            boolean result = FastChatOrderManager.getInstance().syncChatOrders();
            emitter.onNext(result);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .compose(this.fragment.bindUntilEvent())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelLoadConsumer(this, cb, toId), new ModelErrorConsumer(this));
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause4() {

    }

    @Override
    public void onStop4() {

    }

    @Override
    public void onDestroy3() {

    }

    /**
     * Implementations are called on the main thread because of observeOn in the load methods.
     */
    public interface ChatListCallback {
        void onChatListLoaded(List<ChatRecordModel> models);

        void onChatListError();
    }

    public interface ModelListCallback {
        void onModelsLoaded(List<ChatLogModel> models);

        void onModelsError();
    }

}
