/*
 * Delivers a parsed rank page on the main thread according to presenter.loadMode. Mode 0 appends
 * to the fragment's rank list, and mode 1 replaces the items and resets offset to 0. Any other
 * value drops the page.
 */
package com.evteria.live.infomation.personinfo;

import io.reactivex.functions.Consumer;

import java.util.List;

class RankListConsumer implements Consumer<List<Object>>{
    final RankListPresenter presenter;
    RankListConsumer(RankListPresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public void accept(List<Object> objects) throws Exception {
        onRankListLoaded(objects);
    }
    public void onRankListLoaded(List<Object> objects)throws Exception{
        if(presenter.loadMode == 0){
            presenter.fragment.appendRankList(objects);
        } else if(presenter.loadMode == 1){
            presenter.fragment.updateItems(objects);
            presenter.offset = 0;
        }
    }
}
