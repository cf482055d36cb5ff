package com.evteria.live.vfans.moudle.vfaninfo;

import com.mi.live.data.repository.model.GroupInfoResult;

import io.reactivex.ObservableTransformer;

/**
 * Shows the fan groups a user owns and belongs to, page by page, as GroupListPresenter loads
 * them; setLoadMoreEnabled gets the outcome of creating a group.
 */
public interface VfansGroupView {
    <T> ObservableTransformer<T, T> bindUntilEvent();

    void showGroupPage(GroupInfoResult result, boolean isFirstPage);

    void setLoadMoreEnabled(boolean enable);

    void showLoadingView();

    void hideLoadingView();
}
