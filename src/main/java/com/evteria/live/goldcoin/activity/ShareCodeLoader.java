/*
 * Background loader for the invite code behind GoldBillView's share button. doInBackground fetches
 * the code from ApprenticeStore, and onResult passes the response to handleShareCode.
 */
package com.evteria.live.goldcoin.activity;

import com.common.log.MyLog;
import com.common.utils.rx.RxUtils;
import com.evteria.live.goldcoin.ApprenticeStore;
import com.evteria.live.main.R;
import com.evteria.live.proto.Apprentice.GetCodeRsp;

class ShareCodeLoader implements RxUtils.RxTaskCallback {
    final GoldBillView view;

    ShareCodeLoader(GoldBillView view) {
        this.view = view;
    }

    @Override
    public Object doInBackground() {
        return fetchShareCode();
    }

    @Override
    public void onResult(Object rawResult) {
        handleShareCode((GetCodeRsp) rawResult);
    }

    public GetCodeRsp fetchShareCode() {
        return ApprenticeStore.fetchInviteCode();
    }

    /**
     * Only retCode 0 stores the code on the view and enables the share button. A null response or
     * any other code is just logged, which leaves the button in its earlier state.
     */
    public void handleShareCode(GetCodeRsp rsp) {
        if (rsp == null) {
            MyLog.e(GoldBillView.TAG, "rsp==null");
        } else if (rsp.getRetCode() == 0) {
            this.view.inviteCode = rsp.getCode();
            this.view.findViewById(R.id.share).setEnabled(true);
        } else {
            MyLog.v(GoldBillView.TAG, "getShare errCode :" + rsp.getRetCode());
        }
    }
}
