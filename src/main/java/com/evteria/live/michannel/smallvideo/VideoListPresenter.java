/*
 * Loads paged small-video lists and turns their elements into list items. The three fetch methods
 * share one Disposable, so while any request is running every other fetch call returns without
 * doing anything. Each request runs on the io scheduler and is bound to the view's lifecycle
 * through bindUntilEvent. Its result is delivered on the main thread to a consumer object, which
 * writes the next-page cursor back into this presenter and calls the view. Cursors persist as
 * Base64 strings in preferences: one key for the main list and one per sub-channel.
 */
package com.evteria.live.michannel.smallvideo;

import android.text.TextUtils;
import android.util.Base64;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.evteria.live.michannel.smallvideo.model.ButtonItem;
import com.evteria.live.michannel.smallvideo.model.ImageItem;
import com.evteria.live.michannel.smallvideo.model.ItemListResult;
import com.evteria.live.michannel.smallvideo.model.NearVideoEntryItem;
import com.evteria.live.michannel.smallvideo.model.SmallVideoItem;
import com.evteria.live.michannel.smallvideo.model.VideoItem2;
import com.evteria.live.proto.CommonChannel.ButtonData;
import com.evteria.live.proto.CommonChannel.ImageData;
import com.evteria.live.proto.CommonChannel.VideoData;
import com.evteria.live.proto.CommonChannel.WatElement;

import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public class VideoListPresenter {

    private VideoListRepository api;
    private Disposable disposable;
    /**
     * Package-private so the response and error consumers can call the view directly.
     */
    VideoListView view;

    /**
     * Opaque paging cursors returned by the server; null means start from the first page or from
     * the cursor saved in preferences.
     */
    ByteString videoListParam;
    ByteString subVideoListParam;
    /**
     * Set until parseElements takes a button item from a response, so the first load shows it;
     * enableButtonItem lets one through again.
     */
    private boolean needButton = true;    //首次加载时才需要按钮项

    public VideoListPresenter(VideoListRepository api, VideoListView view) {
        this.api = api;
        this.view = view;
    }

    /**
     * A new fetch is allowed once the previous disposable has finished or been disposed; a request
     * still in flight makes this call a no-op.
     */
    public void fetchVideoList(long uid, int index, int eachCount) {
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }
        if (videoListParam == null) {   //第一次请求 从缓存读取param
            String params = PreferenceUtils.getString(ServiceLocator.getApplication(), "pref_last_channel_param", "");
            if (!TextUtils.isEmpty(params)) {
                videoListParam = ByteString.of(Base64.decode(params, Base64.DEFAULT));
                Logger.logVerboseTagged("GetVideoListPresenter", " fetchVideoList param from pref: " + params);
            }
        }
        // index and eachCount are passed as given, and the cursor may still be null if nothing was
        // cached.
        disposable = api.getVideoWaterfallList(uid, index, eachCount, videoListParam).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(view.bindUntilEvent())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ListResponseConsumer(this), new ErrorConsumer(this));
    }

    public void fetchSubVideoList(long uid, final int channelId, int eachCount) {
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }
        // The sub-list cursor is restored from preferences only when none is held in memory, using
        // the channel id given to this call.
        if (subVideoListParam == null) {
            subVideoListParam = restoreSubVideoParams(channelId);
        }
        disposable = api.getSubChannelVideoList(uid, channelId, eachCount, subVideoListParam).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(view.bindUntilEvent())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SubListResponseConsumer(this, channelId), new ErrorReportConsumer(this));
    }

    /**
     * 读取我赞过的小视频
     */
    public void fetchFocusVideoList(long uid, long targetId) {
        // This fetch sends no cursor and does not touch either stored param.
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }
        disposable = api.getPraisedVideoList(uid, targetId).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(view.bindUntilEvent())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new LikedVideoConsumer(this), new LoadErrorConsumer(this));
    }


    /**
     * Forgets the paging cursors, so the next fetch starts from the first page.
     */
    public void reset() {
        // needButton is left alone, so a button item still needs enableButtonItem to appear again.
        videoListParam = null;
        subVideoListParam = null;
    }

    public void enableButtonItem() {
        needButton = true;
    }

    /**
     * Elements of type 4 become videos and type 6 become images or nearby-entry items. Type 7
     * becomes a button only at index 0 while needButton is set; other types are dropped. An
     * element that fails to parse is skipped with a stack trace, and the rest are kept. For
     * example, [button, video, button] on a first load gives a button item and a video item,
     * because the second button is not at index 0.
     */
    List<SmallVideoItem> parseElements(List<WatElement> elemList) {
        // Taken once, so every video in the same response gets the same creation time.
        long publishTime = System.currentTimeMillis();
        List<SmallVideoItem> arrayList = new ArrayList<>();
        // Null or empty input returns an empty, modifiable list rather than null.
        if (elemList == null || elemList.isEmpty()) {
            return arrayList;
        }
        for (int i = 0; i < elemList.size(); i++) {
            WatElement element = elemList.get(i);
            if (element.getDataType() == 4) {
                try {
                    VideoData videoData = VideoData.parseFrom(element.getData().toByteArray());
                    VideoItem2 model = new VideoItem2(videoData);
                    model.setCreateTime(publishTime);
                    arrayList.add(model);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (element.getDataType() == 6) {
                try {
                    ImageData data = ImageData.parseFrom(element.getData().toByteArray());
                    Logger.logWarnTagged("GetVideoListPresenter", "parseModelFromRsp IMAGE: " + data.getExtUi() + data.getImageUrl());
                    // Both nearby-entry kinds map to the same item class; every other extUi value
                    // falls through to a plain image item.
                    if (NearVideoEntryItem.isTypeOne(data.getExtUi())) {
                        arrayList.add(new NearVideoEntryItem(data));
                    } else if(NearVideoEntryItem.isTypeTwo(data.getExtUi())){
                        arrayList.add(new NearVideoEntryItem(data));
                    }else {
                        arrayList.add(new ImageItem(data));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (element.getDataType() == 7) {
                if (i == 0 && needButton) { //首次加载的第一个才有
                    try {
                        ButtonData data = ButtonData.parseFrom(element.getData().toByteArray());
                        arrayList.add(new ButtonItem(data));
                        // Cleared only after a successful parse, so a malformed button leaves the
                        // next response free to supply one.
                        needButton = false;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    Logger.logVerboseTagged("GetVideoListPresenter", " parseModelFromRsp FILTER " + " ITEM_TYPE_BUTTON i : " + i + " needButton: " + needButton);
                }
            }
        }
        return arrayList;
    }


    void saveSubVideoParams(int channelId, final ByteString params) {
        if (params == null) {
            return;
        }
        String paramString = Base64.encodeToString(params.toByteArray(), Base64.DEFAULT);
        Logger.logVerboseTagged("GetVideoListPresenter", "saveParams channelId: " + channelId + " param: " + paramString);
        // The key includes the channel id, so each sub-channel keeps its own cursor.
        PreferenceUtils.putString(String.format("pref_last_sub_video_param_%d", channelId), paramString);
    }

    /**
     * Returns null when nothing is stored for the channel, which makes the next request start
     * without a cursor.
     */
    private ByteString restoreSubVideoParams(int channelId) {
        Logger.logVerboseTagged("GetVideoListPresenter", "restoreParamsFromPref channelId: " + channelId);
        String key = String.format("pref_last_sub_video_param_%d", channelId);
        String params = PreferenceUtils.getString(ServiceLocator.getApplication(), key, "");
        ByteString byteString = null;
        if (!TextUtils.isEmpty(params)) {
            byteString = ByteString.of(Base64.decode(params, Base64.DEFAULT));
            Logger.logVerboseTagged("GetVideoListPresenter", "restoreParamsFromPref get params: " + params);
        }
        return byteString;
    }


    /**
     * Implemented by the screen: bindUntilEvent supplies the transformer that ties each request to
     * its lifecycle, and showVideoList and showError receive the outcome.
     */
    public interface VideoListView {

        void showVideoList(ItemListResult result);

        void showError();

        <T> ObservableTransformer<T, T> bindUntilEvent();
    }
}
