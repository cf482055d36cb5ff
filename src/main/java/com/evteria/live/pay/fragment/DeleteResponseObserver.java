package com.evteria.live.pay.fragment;

import com.common.log.MyLog;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.proto.Pay.DelRechargeRecordResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Removes the row that was at the captured position when this observer was created, even if the
 * list has changed since.
 */
class DeleteResponseObserver implements Observer<DelRechargeRecordResponse> {
    final RechargeRecordFragment fragment;
    final int position;
    private final Object record;

    DeleteResponseObserver(RechargeRecordFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
        this.record = fragment.records.get(position);
    }

    @Override
    public void onNext(DelRechargeRecordResponse result) {
        handleDeleteResponse(result);
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    /**
     * Covers transport and parse failures; a non-zero ret_code is handled in handleDeleteResponse.
     */
    @Override
    public void onError(Throwable e) {
        ServiceLocator.getToastUtil().showToast(R.string.del_failed);
        MyLog.e(fragment.TAG, e.getMessage());
    }

    @Override
    public void onComplete() {

    }

    public void handleDeleteResponse(DelRechargeRecordResponse resp) {
        if (resp.ret_code == 0){
            // Removes the record captured at the long press, so later reordering or trimming
            // does not change which row is removed.
            fragment.records.remove(record);
            fragment.recordAdapter.notifyDataSetChanged();
            ServiceLocator.getToastUtil().showToast(R.string.del_success);
        }else {
            ServiceLocator.getToastUtil().showToast(R.string.del_failed);
            MyLog.e(fragment.TAG, "del ret_code != 0");
        }
    }
}
