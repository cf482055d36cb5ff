/*
 * Queries local video items through MediaRepository, optionally limited to one bucket and to 3000
 * ms or longer, and delivers them to a MediaListView. attach must run first: loads return early
 * while no fragment is set. Each load disposes the previous subscription, so only the latest query
 * reaches ReleaseListConsumer or ReleaseErrorConsumer, and onDestroy disposes the last one.
 */
package com.mi.live.presentation.presenters;

import android.content.ContentResolver;
import android.text.TextUtils;

import com.common.mvp.PresenterLifecycle;
import com.common.utils.ServiceLocator;
import com.mi.live.data.repository.MediaRepository;
import com.mi.live.data.repository.datatype.MediaItem;
import com.evteria.live.fragment.MyRxFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class MediaListPresenter implements PresenterLifecycle {

    /**
     * Log tag shared with ReleaseListConsumer and ReleaseErrorConsumer.
     */
    static final String TAG = "ac";
    MediaListView view;
    /**
     * Subscription of the most recent load; it is replaced on each load and disposed in onDestroy.
     */
    Disposable disposable;
    MediaRepository repository;
    ContentResolver contentResolver;

    private MyRxFragment fragment;

    public MediaListPresenter(MediaRepository repository) {
        this.repository = repository;
    }

    public void attach(MyRxFragment fragment, MediaListView view) {
        // The resolver comes from the application via ServiceLocator. A load before attach cannot
        // use a null resolver, because it returns early on the null fragment.
        contentResolver = ServiceLocator.getApplication().getContentResolver();
        this.fragment = fragment;
        this.view = view;

        // A null repository given to the constructor is replaced with a default MediaRepository
        // here, and checked again at load time.
        if (null == repository) {
            repository = new MediaRepository();
        }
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
        if (null != disposable
                && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onStart() {

    }

    public void loadMediaItems(String bukid) {
        // Filtering is on by default, so plain loads drop videos shorter than 3000 ms.
        loadFilteredMediaItems(bukid, true);
    }

    /**
     * 从本地媒体提供器(provider)查询指定文件夹(桶下)视频( >= 3s)列表
     * @param bukid
     * @param needFilter 是否需要过滤(>=3s)
     */
    public void loadFilteredMediaItems(String bukid, boolean needFilter) {
        if (null == fragment) {
            return;
        }
        String selection = null;
        String[] selectionArgs = null;
        String bucketFilter = null;
        String[] bucketArgs = null;
        // 查询全部
        if (TextUtils.isEmpty(bukid)) {
            bucketFilter = null;
            bucketArgs = null;
            // 筛选出 >= 3s 的
            selection = "duration >=? ";
            selectionArgs = new String[]{String.valueOf(3000)};
        } else {
            // 查询指定 bukid(桶下)
            bucketFilter = "bucket_id=?";
            // For bukid "42", the bucket pair is "bucket_id=?" with {"42"}, and the combined
            // selection below binds {"42", "3000"} in placeholder order.
            bucketArgs = new String[]{bukid};
            // 筛选出 >= 3s 的且在指定文件夹(桶下)
            selection = "bucket_id=? AND duration >=?";
            selectionArgs = new String[]{bukid, String.valueOf(3000)};
        }
        if (null == repository) {
            repository = new MediaRepository();
        }
        // Disposing first keeps an older, slower query from delivering its list after a newer one.
        if (null != disposable
                && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // With needFilter true, both the bucket pair and the duration selection reach the
        // repository. With false, only the bucket pair is passed, so duration is not checked.
        Observable<List<MediaItem>> listZip = needFilter ?
                repository.queryFilteredMediaItems(contentResolver, bucketFilter, bucketArgs, selection, selectionArgs) :
                repository.queryMediaItems(contentResolver, bucketFilter, bucketArgs);

        // The query runs on the IO scheduler and results arrive on the main thread; the fragment's
        // bindUntilEvent transformer ties the stream to that fragment.
        disposable = listZip
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(fragment.bindUntilEvent())
                .subscribe(new ReleaseListConsumer(this),
                        new ReleaseErrorConsumer(this));
    }

    public interface MediaListView {
        /**
         * 展示列表
         * @param exoMediaItems
         * @param isFirstItem
         */
        void showMediaItems(List<MediaItem> exoMediaItems, boolean isFirstItem);
    }

}
