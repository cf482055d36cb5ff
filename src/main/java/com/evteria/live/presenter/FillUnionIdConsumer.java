/*
 * Handles the reply to the fill-unionid request from WxReAuthPresenter.fillUnionId on the main
 * thread. A FillUnionidRsp with retCode 0 does two things: it posts WxReAuthSuccessEvent on the
 * default EventBus, and it shows a text dialog whose message embeds the presenter's diamondsCount,
 * which GuideFlagConsumer stored earlier. Any other retCode shows a failure toast instead.
 */
package com.evteria.live.presenter;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.DialogUtils;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.proto.Account.FillUnionidRsp;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

class FillUnionIdConsumer implements Consumer<Object> {
    final WxReAuthPresenter presenter;

    FillUnionIdConsumer(WxReAuthPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object it) {
        FillUnionidRsp rsp;
        // Values of any other type are dropped. This includes null, because instanceof is false
        // for null.
        if (!(it instanceof FillUnionidRsp)) {
            return;
        }
        rsp = (FillUnionidRsp) it;
        if (rsp == null) {
            return;
        }

        Logger.logVerboseTagged(WxReAuthPresenter.TAG, "Guide errmsg=" + rsp.getErrMsg());
        if (rsp.getRetCode() == 0) {
            EventBus.getDefault().post(new EventClass.WxReAuthSuccessEvent());
            // The dialog's single button uses ReAuthDialogListener, which only dismisses it.
            DialogUtils.showTextDialog(
                    presenter.activity,
                    ServiceLocator.getApplication().getString(R.string.wx_re_authorize_success),
                    ServiceLocator.getApplication().getString(R.string.wx_re_authorize_success_msg, String.valueOf(presenter.diamondsCount)),
                    R.string.i_know, 0, new ReAuthDialogListener(this), null);
        } else {
            ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.wx_re_authorize_fail_msg);
        }
    }
}
