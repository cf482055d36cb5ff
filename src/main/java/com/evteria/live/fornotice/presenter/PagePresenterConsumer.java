/*
 * Delivers a loaded page from BannerPresenter.loadPage to the view, choosing by the page type
 * fixed at construction.
 */
package com.evteria.live.fornotice.presenter;

import com.evteria.live.fornotice.model.FornoticeItem;

import io.reactivex.functions.Consumer;

import java.util.List;

class PagePresenterConsumer implements Consumer {
    final BannerPresenter mPresenter;
    final int mType;

    PagePresenterConsumer(BannerPresenter presenter, int type) {
        mPresenter = presenter;
        mType = type;
    }

    @Override
    public void accept(Object object) throws Exception {
        onPageLoaded((List<FornoticeItem>) object);
    }

    public void onPageLoaded(List<FornoticeItem> list) throws Exception {
        // Type 1 (from loadInitial) goes to showFornoticeList; any other type, such as 2 from
        // loadMore, goes to appendFornoticeList.
        if (mType == 1) {
            mPresenter.mView.showFornoticeList(list);
        } else {
            mPresenter.mView.appendFornoticeList(list);
        }
    }
}
