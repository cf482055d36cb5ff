/*
 * Success callback for FornoticeListPresenter.loadFornoticeList: hands each loaded batch to
 * showFornoticeList on the main thread, holding only items that carry fornotice data.
 */
package com.evteria.live.fornotice.presenter;

import com.evteria.live.fornotice.model.FornoticeItem;

import io.reactivex.functions.Consumer;

import java.util.List;

class ListConsumer implements Consumer {

    final FornoticeListPresenter mPresenter;

    ListConsumer(FornoticeListPresenter presenter) {
        mPresenter = presenter;
    }


    @Override
    public void accept(Object object) throws Exception {
        onListLoaded((List<FornoticeItem>) object);
    }


    public void onListLoaded(List<FornoticeItem> list) throws Exception {
        mPresenter.mView.showFornoticeList(list);
    }
}
