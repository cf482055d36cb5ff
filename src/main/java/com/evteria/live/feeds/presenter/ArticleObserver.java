/*
 * Observer for pullArticleList: a loaded list goes to the view's onArticleMvLoaded, while a stream
 * error or a null list goes to showArticleMvError with code 1.
 */
package com.evteria.live.feeds.presenter;

import com.evteria.live.income.model.ExceptionWithCode;
import com.evteria.live.longvideo.model.ArticleInfoModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class ArticleObserver implements Observer<List<ArticleInfoModel>> {
    final ArticleListPresenter presenter;

    ArticleObserver(ArticleListPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The Disposable is not kept, so the stream's lifetime is governed only by the presenter's
     * DESTROY binding.
     */
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(List<ArticleInfoModel> articleInfos) {
        handleSuccess(articleInfos);
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null) {
            presenter.view.showArticleMvError(1, "error", e);
        }
    }

    @Override
    public void onComplete() {

    }

    public void handleSuccess(List<ArticleInfoModel> articleMvList) {
        if(presenter.view != null) {
            // A null list is reported as an error wrapped in ExceptionWithCode rather than passed
            // to the view.
            if(articleMvList != null){
                presenter.view.onArticleMvLoaded(articleMvList);
            }else{
                presenter.view.showArticleMvError(1, "error", new ExceptionWithCode("datas is null"));
            }
        }
    }
}
