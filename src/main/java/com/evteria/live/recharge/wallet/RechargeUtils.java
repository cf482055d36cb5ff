/*
 * Holds two static helpers for the recharge flow. One maps a payment status code to a localized
 * error message. The other asks the server, over the PacketSender link, for a user's recharge-back
 * data and parses the protobuf reply. The second waits for the reply within the call and reports
 * every failure as null.
 */
package com.evteria.live.recharge.wallet;

import android.support.annotation.NonNull;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.milink.sdk.aidl.PacketData;
import com.mi.live.data.milink.PacketSender;
import com.evteria.live.main.R;
import com.evteria.live.proto.Pay.GetRechargeBackRequest;
import com.evteria.live.proto.Pay.GetRechargeBackResponse;

public class RechargeUtils {
    public static
    @NonNull
    CharSequence getPayErrorMessage(int status) {
        switch (status) {
            case -700:
            case 905:
                return ServiceLocator.getIntentUtils().getString(R.string.pay_error_code_network_error);
            case -715:
            case -706:
            case -703:
            case 902:
                return ServiceLocator.getIntentUtils().getString(R.string.pay_error_code_fail);
            case -714:
            case -705:
            case -702:
            case 903:
                return ServiceLocator.getIntentUtils().getString(R.string.pay_error_code_cancel);
            case -710:
                return ServiceLocator.getIntentUtils().getString(R.string.pay_error_code_query_order_error);
            case -709:
                return ServiceLocator.getIntentUtils().getString(R.string.pay_error_code_pay_info_error);
            case -708:
                return ServiceLocator.getIntentUtils().getString(R.string.pay_error_code_order_create_fail);
            case -707:
                return ServiceLocator.getIntentUtils().getString(R.string.pay_error_code_get_session_fail);
            case 904:
                return ServiceLocator.getIntentUtils().getString(R.string.pay_error_code_client_not_install);
            case 906:
                return ServiceLocator.getIntentUtils().getString(R.string.pay_error_code_get_session_error);
            case 907:
                return ServiceLocator.getIntentUtils().getString(R.string.pay_error_code_get_order_error);
        }

        return "";
    }

    /**
     * Returns null when uuid is 0 or negative, when sendSync returns null, or when parsing throws.
     * Otherwise it returns the parsed response, whatever its retCode.
     */
    public static GetRechargeBackResponse getRechargeBack(long uuid) {
        if (uuid <= 0) {
            Logger.logErrorTagged("RechargeUtil", "sendSignal param error");
            return null;
        }
        GetRechargeBackRequest signaRequest = new GetRechargeBackRequest.Builder()
                .setUuid(uuid)
                .build();
        // The request bytes travel as the payload of a PacketData tagged with the command name.
        PacketData sigal = new PacketData();
        sigal.setCommand("zhibo.bank.getRechargeBack");
        sigal.setData(signaRequest.toByteArray());
        sigal.setNeedCached(true);
        Logger.logVerboseTagged("RechargeUtil", "getRechargeBackResponse request: " +
                "commend " + "zhibo.bank.getRechargeBack" + " " + signaRequest.toString());
        // The reply comes back as the return value, so this thread waits for it.
        PacketData responseData = PacketSender.getInstance().sendSync(sigal, 10000);
        try {
            if (responseData != null) {
                // Any exception from parsing is caught below, logged, and turned into a null
                // result.
                GetRechargeBackResponse response = GetRechargeBackResponse.parseFrom(responseData.getData());
                Logger.logDebugTagged("RechargeUtil", "getRechargeBackResponse response= commend " + "zhibo.bank.getRechargeBack" + " " + response);
                // The retCode is only logged here; callers must check it themselves.
                if (response != null) {
                    Logger.logVerboseTagged("RechargeUtil", "getRechargeBackResponse error= commend " + "zhibo.bank.getRechargeBack" + " " + response.getRetCode());
                    return response;
                } else {
                    Logger.logVerboseTagged("RechargeUtil", "getRechargeBackResponse commend response=null " + "zhibo.bank.getRechargeBack" + " ");
                }
            } else {
                Logger.logVerboseTagged("RechargeUtil", "getRechargeBackResponse commend responseData=null " + "zhibo.bank.getRechargeBack" + " ");
            }
        } catch (Exception e) {
            Logger.logMiLiveThrowable(e);
        }
        return null;
    }
}
