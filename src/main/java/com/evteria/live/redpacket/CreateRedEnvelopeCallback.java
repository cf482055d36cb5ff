/*
 * Runs the create-envelope request off the main thread and applies the outcome to the sending
 * fragment. doInBackground sends the params together with the room's viewer count, and onResult
 * passes the response to handleCreateResult. On success it records a statistic, posts the envelope
 * for some types, reloads red info, saves the entered amounts, reports the send and closes the
 * fragment; on failure it shows a toast.
 */
package com.evteria.live.redpacket;

import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxDefaultErrorHandler;
import com.common.utils.rx.RxUtils;
import com.evteria.live.main.R;
import com.evteria.live.proto.RedEnvelope.CreateRedEnvelopRsp;
import com.evteria.live.redpacket.model.RedEnvelopeParams;
import com.evteria.live.statistics.StatisticsManager2;

class CreateRedEnvelopeCallback implements RxUtils.RxTaskCallback {

    final SendRedPacketFragment fragment;
    final RedEnvelopeParams params;

    CreateRedEnvelopeCallback(SendRedPacketFragment fragment, RedEnvelopeParams params) {
        this.fragment = fragment;
        this.params = params;
    }

    @Override
    public Object doInBackground() {
        return createEnvelope();
    }

    @Override
    public void onResult(Object obj) {
        handleCreateResult((CreateRedEnvelopRsp) obj);
    }

    @Override
    public boolean onError(Throwable throwable) {
        return RxDefaultErrorHandler.handleUnimplementedError(this, throwable);
    }

    public CreateRedEnvelopRsp createEnvelope() {
        // The viewer count is read from the live activity's room data when the request runs, not
        // when the callback was built.
        return RedPacketManager.createEnvelope(params.getEnvelopeId(),
                params.getTitle(), params.getWishText(),
                params.getAmount(), fragment.liveActivity.getRoomData().getViewerCnt(), params.getCount(), params.getType());
    }

    public void handleCreateResult(CreateRedEnvelopRsp rsp) {
        // A null response and a non-zero return code both take the failure branch.
        if (rsp != null && rsp.getRetCode() == 0) {
            StatisticsManager2.getInstance().record("ml_app", "redEnvelope-send-" + params.getEnvelopeId() + "-click", 1);
            // Only types 3, 5 and 6 call postRedEnvelope with the new envelope id; every other
            // successful type skips it.
            if (params.getType() == 3
                    || params.getType() == 5
                    || params.getType() == 6) {
                fragment.postRedEnvelope(params, rsp.getRedEnvelopId());
            }
            fragment.loadRedInfo();
            // Saving the amounts runs as its own task, so the fragment closes without waiting for
            // the preferences write.
            RxUtils.execute(new SaveRedPacketPrefsTask(this));
            fragment.onSendFinished(params);
            fragment.closeFragment();
        } else {
            Logger.logDebugTagged(fragment.TAG, "createRedEnvelopRsp error: createRedEnvelopRsp == null");
            // The server's errMsg is shown when present and non-empty; otherwise the generic
            // create-failed string is used.
            ServiceLocator.getToastUtil().showContextToast(fragment.getContext(), rsp != null && !TextUtils.isEmpty(rsp.getErrMsg()) ? rsp.getErrMsg() : ServiceLocator.getIntentUtils().getText(R.string.create_red_envelop_failed_error).toString());
        }
    }

}
