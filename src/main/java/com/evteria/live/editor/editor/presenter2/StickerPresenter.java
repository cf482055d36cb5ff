/*
 * Supplies the sticker panel with its sticker list and passes panel actions to the action
 * registry. When the panel is ready, the list comes from the preferences cache, or from the server
 * when the cache is empty or stale. Server results replace the cache and a new server timestamp.
 * Every item then has its file checked under stickerDir on a background thread. Items reach the
 * view one at a time on the main thread. Deselecting an item whose file is missing triggers a
 * re-check and a panel refresh.
 */
package com.evteria.live.editor.editor.presenter2;

import android.content.Context;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.common.log.Logger;
import com.common.mvp.PresenterEvent;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.google.gson.Gson;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.editor.editor.adapter.StickerAdapter;
import com.evteria.live.editor.editor.view.StickerPanel;
import com.evteria.live.event.presenter.BasePresenter;
import com.evteria.live.proto.Sticker.GetStickerListReq;
import com.evteria.live.proto.Sticker.GetStickerListRsp;
import com.evteria.live.proto.Sticker.StickerInfo;
import com.evteria.live.tianteam.utils.CollectionUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class StickerPresenter extends BasePresenter<StickerPanel.StickerPanelViewProxy> implements StickerPanel.StickerPanelListener {

    /**
     * Holds the onPanelReady subscription so a repeated call can cancel it.
     */
    private Disposable loadDisposable;
    /**
     * Directory where item files are checked on panel load.
     */
    private String stickerDir;

    public StickerPresenter(@NonNull ActionRegistry actionRegistry) {
        super(actionRegistry);
        stickerDir = Environment.getExternalStorageDirectory() + "/Xiaomi/WALI_LIVE/smallvideo/sticker/";
    }

    @Nullable
    @Override
    protected EventAction createEventAction() {
        return null;
    }

    @Override
    public void onCancel() {
        // Order matters here: 30017 or 30018 is dispatched before the shared 20000.
        actionRegistry.dispatch(30017);
        actionRegistry.dispatch(20000);
    }

    @Override
    public void onConfirm() {
        actionRegistry.dispatch(30018);
        actionRegistry.dispatch(20000);
    }

    @Override
    public void onStickerDeselected(StickerAdapter.StickerItem item) {
        // Items without a local path have nothing to re-check.
        if (item.localPath == null) {
            return;
        }
        File file = new File(item.localPath);
        // Work happens only when the file is missing; an existing file is left alone.
        if (!file.exists()) {
            Observable.create(new ObservableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {

                    // The boolean result is delivered to StickerReloadConsumer, which refreshes
                    // the panel on true.
                    boolean result = item.checkStickerFile(Environment.getExternalStorageDirectory()
                            + "/Xiaomi/WALI_LIVE/smallvideo/sticker/");

                    emitter.onNext(result);
                    emitter.onComplete();
                }
            }).compose(bindUntilEvent2(PresenterEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new StickerReloadConsumer(this));
        }

    }


    /**
     * Reads the cached list as JSON. An empty cache makes Gson return null, and a parse failure is
     * logged and also returns null.
     */
    private List<StickerAdapter.StickerItem> loadStickersFromCache(Context context) {
        String cache = PreferenceUtils.getString(context, "key_sticker_info_list", "");
        try {
            return new Gson().fromJson(cache, new StickerListLoadTypeToken(this).getType());
        } catch (Exception e) {
            Logger.logErrorTagged("StickerPresenter", "loadParams failed, exception=" + e);
        }
        return null;
    }

    /**
     * Serialises the list into the same preference key that loadStickersFromCache reads; failures
     * are only logged.
     */
    private void saveStickersToCache(Context context, List<StickerAdapter.StickerItem> list) {
        try {
            PreferenceUtils.putString("key_sticker_info_list",
                    new Gson().toJson(list, new StickerListSaveTypeToken(this).getType()));
        } catch (Exception e) {
            Logger.logErrorTagged("StickerPresenter", "saveParams failed, exception=" + e);
        }
    }

    @Override
    public void onPanelReady() {
        // Only the latest panel-ready load should keep running.
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }

        List<StickerAdapter.StickerItem> list = loadStickersFromCache(ServiceLocator.getApplication());
        // A null or empty cache becomes an empty list, so the flatMap below never receives null.
        RxUtils.just((List<StickerAdapter.StickerItem>) (CollectionUtils.isNullOrEmpty(list) ? new ArrayList() : list))
                .flatMap(stickerItems -> {
                    // With no cached items the timestamp stays 0, so the request is sent with
                    // timestamp 0.
                    long curTimestamp = 0;
                    if (stickerItems != null && !stickerItems.isEmpty()) {
                        // a cached list synced within the last five seconds is used as it is
                        final long lastSyncTime = PreferenceUtils.getLong("key_sticker_sync_timestamp", 0L);
                        // For example, a last sync 3000 ms ago is within the 5000 ms window and
                        // returns the cache without a request; 6000 ms ago triggers a new sync.
                        if (System.currentTimeMillis() - lastSyncTime <= 5 * 1000) {
                            Logger.logVerboseTagged("StickerPresenter", "syncStickerData, but too frequently, just ignore");
                            return Observable.fromIterable(stickerItems);
                        }
                        curTimestamp = PreferenceUtils.getLong("key_sticker_sync_server_timestamp", 0L);
                    }
                    GetStickerListRsp rsp = fetchStickerList(curTimestamp);
                    // Any failed or missing response falls through to the cached items, which may
                    // be an empty list.
                    if (rsp != null && rsp.getRetCode() == 0) {
                        // The sync time is stored only after a successful response, so failures do
                        // not count toward the five-second window.
                        PreferenceUtils.putLong("key_sticker_sync_timestamp", System.currentTimeMillis());

                        if (!rsp.getUpdate()) {
                            Logger.logVerboseTagged("StickerPresenter", "syncStickerData, but no update found");
                            return Observable.fromIterable(stickerItems);
                        }

                        // The server timestamp is stored with the new list, and a later sync sends
                        // it back.
                        PreferenceUtils.putLong("key_sticker_sync_server_timestamp", rsp.getTimestamp());
                        List<StickerAdapter.StickerItem> serverItems = new ArrayList<>();
                        for (StickerInfo sticker : rsp.getStickerList()) {
                            serverItems.add(new StickerAdapter.StickerItem(sticker.getStickerId(),
                                    sticker.getName(),
                                    sticker.getIcon(),
                                    sticker.getResource()));
                        }

                        // The server list replaces the whole cache; no old items are merged in.
                        saveStickersToCache(ServiceLocator.getApplication(), serverItems);
                        return Observable.fromIterable(serverItems);
                    } else {
                        Logger.logErrorTagged("StickerPresenter", "syncStickerData, but get rsp failed, errCode="
                                + (rsp != null ? rsp.getRetCode() : "null"));
                    }
                    return Observable.fromIterable(stickerItems);
                })
                .map(item -> {
                    // Creating the directory here ensures it exists before checkStickerFile runs
                    // for each item.
                    File file = new File(stickerDir);
                    if (!file.exists()){
                        file.mkdirs();
                    }
                    item.checkStickerFile(stickerDir);
                    return item;
                }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((StickerAdapter.StickerItem item) -> {
                    if (view != null) {
                        view.selectSticker(item);
                    }
                }, e -> Logger.logWarnTagged("StickerPresenter", "error = " + String.valueOf(e)));
    }

    @Override
    public void onStickerSelected(StickerAdapter.StickerItem item) {
        actionRegistry.dispatch(30003, new EventParams().add(item));
    }

    /**
     * Sends a sticker list request built from the user id and timestamp, and waits for the reply.
     * It returns null when there is no response or the reply cannot be parsed.
     */
    private static GetStickerListRsp fetchStickerList(long timestamp) {
        GetStickerListRsp getStickerListRsp = null;
        GetStickerListReq getStickerListReq = new GetStickerListReq.Builder()
                .setUuid(MyUserInfoManager.getInstance().getUid())
                .setTimestamp(timestamp)
                .build();
        PacketData request = new PacketData();
        request.setCommand("zhibo.sticker.get_sticker_info");
        request.setData(getStickerListReq.toByteArray());
        Logger.logVerboseTagged("StickerPresenter", "getStickerListResult request:\n" + getStickerListReq.toString());
        PacketData response = PacketSender.getInstance().sendSync(request, 10000);
        if (response != null) {
            try {
                getStickerListRsp = GetStickerListRsp.parseFrom(response.getData());
                Logger.logVerboseTagged("StickerPresenter", "getStickerListResult response:\n" + getStickerListRsp.toString());
            } catch (IOException e) {
                Logger.logError(e.toString());
            }
        } else {
            Logger.logVerboseTagged("StickerPresenter", "getStickerListResult = null");
        }
        return getStickerListRsp;
    }
}
