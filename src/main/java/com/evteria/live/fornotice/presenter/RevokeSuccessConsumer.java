/*
 * Handles the revoke outcome for the item captured at request time; loading is hidden whatever the
 * result.
 */
package com.evteria.live.fornotice.presenter;

import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.fornotice.model.FornoticeItem;

import io.reactivex.functions.Consumer;

class RevokeSuccessConsumer implements Consumer {
    final BaseListPresenter mPresenter;
    final FornoticeItem mFornotice;

    RevokeSuccessConsumer(BaseListPresenter presenter, FornoticeItem fornotice) {
        mPresenter = presenter;
        mFornotice = fornotice;
    }

    @Override
    public void accept(Object object) throws Exception {
        handleRevokeResponse((Boolean) object);
    }


    public void handleRevokeResponse(Boolean result) throws Exception {
        mPresenter.mFragment.hideLoading();
        // Only a true result (errCode 0) sets the item's status to 2, adds it to the view and
        // records an 'advance-revoke' statistics event; false changes nothing.
        if (result) { // 撤销成功
            mFornotice.setStatus(2);
            mPresenter.mView.addFornotice(mFornotice);
            StatisticsManager.getInstance().recordEvent("ml_app", "key",
                    "advance-revoke", "times", "1");
        }
    }
}
