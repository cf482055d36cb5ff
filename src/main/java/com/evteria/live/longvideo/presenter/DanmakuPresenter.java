/*
 * Tracks which feed and video the barrage belongs to and fetches barrage messages for a playback
 * position. onArticleInfoLoaded has to run before loadDanmaku, because the fetch reads feedId and
 * articleId, which are set only there. Show and hide requests arrive as event-bus events; the
 * presenter registers in its constructor and unregisters in onDestroy3.
 */
package com.evteria.live.longvideo.presenter;

import android.app.Activity;

import com.common.log.Logger;
import com.common.mvp.BasePresenter;
import com.common.mvp.PresenterEvent;
import com.ksyun.ks3.util.ThrowableUtils;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.longvideo.ArticleInfoStore;
import com.evteria.live.longvideo.model.ArticleDetailModel;
import com.evteria.live.longvideo.model.BarrageMessageModel;
import com.evteria.live.proto.Article.GetArticleInfoResponse;

import io.reactivex.Observable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 负责弹幕逻辑的处理
 */

public class DanmakuPresenter extends BasePresenter {

    /**
     * Set from each article response and sent with articleId in the barrage request.
     */
    private String feedId = "";
    private String articleId = "";
    private Activity activity;
    /**
     * Wraps the article detail of the last loaded response; its first video supplies articleId.
     */
    private ArticleDetailModel articleModel;

    public DanmakuPresenter(Activity activity) {
        this.activity = activity;
        // Registers with the event bus on construction so that onEvent receives show/hide events.
        // It is unregistered in onDestroy3.
        EventBus.getDefault().register(this);
        init();
    }

    private void init() {

    }

    public void updateUi() {

    }

    /**
     * An empty video list leaves the article id as it was. The first
     * video's id becomes the article id used for barrage requests.
     */
    public void onArticleInfoLoaded(GetArticleInfoResponse resp) {
        articleModel = new ArticleDetailModel(resp.getFeedInfo().getFeedContent().getArticleDetail());
        feedId = resp.getFeedInfo().getFeedId();
        if (!articleModel.getVideoList().isEmpty()) {
            articleId = articleModel.getVideoList().get(0).getVideoId();
        }
        updateUi();
    }

    public void onVideoListLoaded(List<BarrageMessageModel> list) {

    }

    /**
     * 但进度改变的时候
     */
    public void onProgressChanged(long newProgress) {

    }

    public void loadDanmaku(long progress) {
        // The store call runs on the io scheduler and the result is delivered on the main thread;
        // the subscription is composed with bindUntilEvent2(PresenterEvent.DESTROY) to end at the
        // presenter's destroy event, and errors are only logged.
        Observable.fromCallable(() -> ArticleInfoStore.getVideoBarrages(feedId, articleId, progress))
                .compose(bindUntilEvent2(PresenterEvent.DESTROY))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onVideoListLoaded,
                        throwable -> Logger.logErrorTagged("DanmakuPresenter", ThrowableUtils.getStackTraceString(throwable))
                );
    }

    public void onTitleChanged(String title) {

    }

    @Override
    public void onDestroy3() {
        // Unregistering before the base destroy stops bus events from reaching a presenter that is
        // being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy3();
    }

    /**
     * 由点击事件引起的外部view显示变化 这里处理弹幕的逻辑
     *
     * @param event 第一：显示 第二：隐藏 暂停 需要恢复
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EventClass.MultiValueEvent event) {
        if (event != null) {
            // Type 1 shows the barrage view and type 2 hides it; any other type is ignored.
            switch (event.type) {
                case 1:
                    showDanmakuView();
                    break;
                case 2:
                    hideDanmakuView();
                    break;
            }
        }
    }

    public void resumeDanmaku() {
    }

    public void clearDanmaku() {
    }

    public void hideDanmakuView() {

    }

    public void showDanmakuView() {

    }
}
