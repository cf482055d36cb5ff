/*
 * Loads one user's small-video list page by page through VideoListFetcher and reports each outcome
 * to a ListCallback. The paging cursor nextStart is shared with the fetcher: the fetcher reads it
 * when building a request, and this class overwrites it from each successful response. A next
 * start of zero is passed to the callback as the end-of-list flag.
 */
package com.evteria.live.infomation.module.smallvideo.presenter;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;

import com.common.log.Logger;
import com.common.mvp.PresenterLifecycle;
import com.evteria.live.shortvideo.model.VideoDataModel;
import com.evteria.live.shortvideo.model.VideoItemModel;
import com.xiaomi.http.Resource;

import java.util.List;

/**
 * 个人页小视频列表presenter
 */

public class PersonSmallVideoPresenter implements PresenterLifecycle {

    /**
     * Receives every page and error; when it is null, loadVideoList sends no request and only
     * logs.
     */
    private ListCallback callback;
    /**
     * Paging cursor shared with VideoListFetcher; it starts at 0 and is replaced from each
     * successful response.
     */
    int nextStart;

    public PersonSmallVideoPresenter(ListCallback callback) {
        this.callback = callback;
    }

    public void loadVideoList(LifecycleOwner lifecycleOwner, long uuid, final boolean isLoadMore) {
        // A non-positive uuid or a missing callback only logs an error.
        if (uuid > 0 && callback != null) {
            // stop once the last page has been reached
            if (isLoadMore || nextStart != 0) {
                // A request is sent when isLoadMore is true or a nonzero cursor is held; a call
                // without isLoadMore while nextStart is still 0 sends nothing.
                LiveData<Resource<VideoDataModel>> videoItemBeanResource = requestVideos(uuid, isLoadMore);
                // The observer is bound to lifecycleOwner, so LiveData delivers results only while
                // that owner is active and removes the observer once it is destroyed.
                videoItemBeanResource.observe(lifecycleOwner, resource -> {
                    if (resource.loading()) {
                        Logger.logWarnTagged("PersonSmallVideoPresenter", "videoItemBeanResource loading");
                    } else if (resource == null || resource.data == null) {
                        // Any finished response without data is reported as error code 1 with no
                        // throwable.
                        callback.onError(1, "error", null);
                    } else {
                        VideoDataModel videoDataModel = resource.data;
                        if (resource.success()) {
                            Logger.logWarnTagged("PersonSmallVideoPresenter", "videoItemBeanResource = " + videoDataModel.items);
                            // A returned next start of 0 is passed to the callback as true,
                            // marking that no further page exists.
                            nextStart = videoDataModel.getNextStart();
                            if (isLoadMore) {
                                callback.onMoreVideosLoaded(videoDataModel.items, nextStart == 0);
                            } else {
                                callback.onVideosLoaded(videoDataModel.items, nextStart == 0);
                            }
                        } else if (resource.failed()) {
                            callback.onError(1, "error", resource.getHttpException());
                            Logger.logVerboseThrowable("PersonSmallVideoPresenter", resource.getHttpException());
                        }
                    }
                });
            }
        } else {
            Logger.logErrorTagged("PersonSmallVideoPresenter loadSmallVideoList ", " uuid = " + uuid + " loadSmallVideo == null? " + callback);
        }
    }

    /**
     * Each call builds a new fetcher, so every request gets its own LiveData.
     */
    private LiveData<Resource<VideoDataModel>> requestVideos(long userId, boolean isLoadMore) {
        LiveData<Resource<VideoDataModel>> result = new VideoListFetcher(this, isLoadMore, userId).getResult();
        return result;
    }


    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onStart() {

    }

    /**
     * Receives loaded pages and errors; the Boolean in both load methods is true when the returned
     * next start was 0.
     */
    public interface ListCallback {
        void onVideosLoaded(List<VideoItemModel> videoItems, Boolean isRefreshing);

        void onMoreVideosLoaded(List<VideoItemModel> videoItems, Boolean isMoreLoading);

        void onError(int errorCode, String errorContent, Throwable throwable);
    }
}
