/*
 * Success handler for pullUGCOlderData that forwards the loaded list unchanged to the view's
 * onArticleListLoaded.
 */
package com.evteria.live.feeds.presenter;

import com.evteria.live.longvideo.model.ArticleInfoModel;

import io.reactivex.functions.Consumer;

import java.util.List;

class ArticleSuccessConsumer implements Consumer<List<ArticleInfoModel>> {
    final ArticleListPresenter presenter;

    ArticleSuccessConsumer(ArticleListPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void accept(List<ArticleInfoModel> articleInfos) throws Exception {
        handleSuccess(articleInfos);
    }

    public void handleSuccess(List<ArticleInfoModel> articleInfos) throws Exception {
        // Nothing happens without an attached view; the list is not checked for null or emptiness
        // here.
        if (presenter.view != null) {
            presenter.view.onArticleListLoaded(articleInfos);
        }
    }
}
