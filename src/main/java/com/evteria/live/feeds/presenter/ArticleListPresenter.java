/*
 * Loads article lists for a user from ArticleInfoLoaderRepository and hands the results to an
 * ArticleListView. Each load runs on the IO scheduler, delivers on the Android main thread and is
 * cut off when the presenter emits its DESTROY event. pullNormalOrderData reads the saved start
 * position and calls pullUGCOlderData, whose results go through ArticleSuccessConsumer and
 * ArticleErrorConsumer. pullArticleList loads by user and reports through ArticleObserver to the
 * separate Mv callbacks.
 */
package com.evteria.live.feeds.presenter;

import com.common.log.Logger;
import com.common.mvp.BasePresenter;
import com.common.mvp.PresenterEvent;
import com.common.utils.PreferenceUtils;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.feeds.repository.ArticleInfoLoaderRepository;
import com.evteria.live.longvideo.model.ArticleInfoModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ArticleListPresenter extends BasePresenter {

    private ArticleInfoLoaderRepository repository = new ArticleInfoLoaderRepository();
    /**
     * Holds only the pullUGCOlderData load, so a newer call can cancel an older one;
     * pullArticleList loads are not tracked here.
     */
    private Disposable loadSubscription;
    /**
     * Set once in the constructor and read by the consumer and observer classes, which each check
     * it for null before calling it.
     */
    ArticleListView view = null;

    /**
     * 拉取更早数据
     */
    public interface ArticleListView {
        void showArticleError(int errorCode, String errorMsg, Throwable throwable);

        void onArticleListLoaded(List<ArticleInfoModel> articleList);

        void showArticleMvError(int errorCode, String errorMsg, Throwable throwable);

        void onArticleMvLoaded(List<ArticleInfoModel> articleMvList);
    }

    public ArticleListPresenter(ArticleListView view) {
        this.view = view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 按照默认顺序拉取更早的数据
     */
    public void pullNormalOrderData() {
        final long uuid = MyUserInfoManager.getInstance().getUid();

        // Start position saved under the key spMvLastStart, or 0 when nothing has been stored yet.
        final long start = PreferenceUtils.getLong("spMvLastStart", 0L);

        Logger.logInfo(tag + " pullNormalOrderData uuid == " + uuid + " start == " + start);

        pullUGCOlderData(uuid, start);
    }

    /**
     * 根据start位置拉取普通数据
     */
    public void pullUGCOlderData(long uuid, long start) {
        // A uuid of 0 or below ends the call with only a log line, so no request is made and the
        // view gets no callback.
        if (uuid <= 0) {
            Logger.logVerbose(tag + " pullUGCOlderData uuid <= 0");
            return;
        }
        if (repository == null) {
            Logger.logVerbose(tag + " pullUGCOlderData repository is null");
            return;
        }
        // Cancels a load still in flight so that only the newest request's result reaches the
        // view.
        if (loadSubscription != null
                && !loadSubscription.isDisposed()) {
            loadSubscription.dispose();
            Logger.logVerbose(tag + " pullUGCOlderData mLoadOlderDataSubscription unsubscribe");
        }
        loadSubscription = repository.getArticleInfos(uuid, start)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe(new ArticleSuccessConsumer(this), new ArticleErrorConsumer(this));
    }

    /**
     * 拉取文章列表
     */
    public void pullArticleList(long uuid) {
        if (repository == null) {
            Logger.logVerbose(tag + " mRepository is null");
            return;
        }
        if (uuid <= 0) {
            Logger.logVerbose(tag + " mRepository uuid <= 0");
            return;
        }

        repository.getArticleInfosByUser(uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe(new ArticleObserver(this));
    }
}
