/*
 * Contract for the profit-record screen: shows a loaded record or an error, and supplies the
 * transformer each load composes in.
 */
package com.evteria.live.income.records.presenter;

import com.evteria.live.income.records.model.ProfitRecord;

import io.reactivex.ObservableTransformer;

/**
 * 月收益明细
 */
public interface ProfitRecordView {

    void showProfitRecord(ProfitRecord profitRecord);

    <T> ObservableTransformer<T, T> bindUntilEvent();

    void showError();
}
