/*
 * Pages through the signed-in account's liked videos. Each loadLikedVideos call asks the
 * repository for the page starting at nextStart, converts the reply on the main thread and hands
 * the resulting MvModel list to the callback. The reply's next start replaces nextStart, so the
 * next call fetches the following page. A next start of 0 marks the end.
 */
package com.evteria.live.longvideo;

import android.content.Context;

import com.common.base.BaseActivity;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.longvideo.model.MvModel;
import com.evteria.live.michannel.smallvideo.VideoListRepository;
import com.evteria.live.proto.CommonChannel.MVData;
import com.evteria.live.proto.CommonChannel.WatElement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LikedVideoLoader {
    private Context context;
    private VideoListCallback callback;
    /**
     * 0 asks for the first page; after each reply it holds the server's next start.
     */
    private long nextStart = 0;
    private VideoListRepository videoApi;

    public interface VideoListCallback {
        void onVideosLoaded(List<MvModel> videos);

        void onLoadComplete();

        void onLoadFailed();
    }

    public LikedVideoLoader(Context context, VideoListCallback callback) {
        this.context = context;
        this.callback = callback;
        videoApi = new VideoListRepository();
    }

    public void loadLikedVideos() {
        videoApi.getPraisedMvList(AccountManager2.getInstance().getUuidAsLong(), nextStart)
                .subscribeOn(Schedulers.io())
                .compose(((BaseActivity) context).bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    nextStart = rsp.getNextStart();
                    List<WatElement> elemList = rsp.getElemList();
                    List<MvModel> list = new ArrayList<>();
                    for (WatElement element : elemList) {
                        // 8 表示小视频类型
                        if (element.getDataType() == 8) {
                            try {
                                // Only elements of data type 8 are parsed. One that fails to parse
                                // is skipped and the rest still load, so the callback may receive
                                // an empty list.
                                MVData data = MVData.parseFrom(element.getData().toByteArray());
                                list.add(new MvModel(data));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    callback.onVideosLoaded(list);
                    if (nextStart == 0) {
                        callback.onLoadComplete();
                    }
                }, (e) -> {
                    callback.onLoadFailed();
                });
    }
}
