/*
 * Handles the delete reply for the item captured at request time. A retCode of 0 removes the item
 * from the view and records an 'advance-delete' statistics event; any other code is only logged
 * and the item stays listed.
 */
package com.evteria.live.fornotice.presenter;

import com.common.log.Logger;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.fornotice.model.FornoticeItem;
import com.evteria.live.proto.Fornotice.DeleteFornoticeResponse;

import io.reactivex.functions.Consumer;

class DeleteSuccessConsumer implements Consumer {
    final BaseListPresenter mPresenter;
    /**
     * Captured at request time so the view can remove exactly that item.
     */
    final FornoticeItem mFornotice;

    DeleteSuccessConsumer(BaseListPresenter presenter, FornoticeItem fornotice) {
        mPresenter = presenter;
        mFornotice = fornotice;
    }


    @Override
    public void accept(Object object) throws Exception {
        handleDeleteResponse((DeleteFornoticeResponse) object);
    }

    public void handleDeleteResponse(DeleteFornoticeResponse deleteLiveInviteResponse) {
        if (deleteLiveInviteResponse.getRetCode() == 0) {
            mPresenter.mView.removeFornotice(mFornotice);
            StatisticsManager.getInstance().recordEvent("ml_app", "key",
                    "advance-delete", "times", "1");
        } else {
            Logger.logVerboseTagged(mPresenter.mTag, "delete fail");
        }
    }
}
