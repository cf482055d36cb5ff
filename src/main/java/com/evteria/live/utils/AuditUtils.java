/*
 * Two stateless helpers for the account audit flow. One turns a server error code into a localized
 * message. The other sends a first-audit request over the packet channel with a synchronous send
 * and a 10000 ms timeout, then parses the reply. A small holder class pairs a result code with a
 * message.
 */
package com.evteria.live.utils;

import android.text.TextUtils;

import com.common.log.MyLog;
import com.common.utils.GlobalData;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.main.R;
import com.evteria.live.proto.User.FirstAudit4ProReq;
import com.evteria.live.proto.User.FirstAudit4ProRsp;

import java.io.IOException;

public class AuditUtils {

    private static final String TAG = "bh";

    /**
     * Each code listed below maps to a fixed string resource. Any other code, including 0, returns
     * errorMessage unchanged, so an unlisted code with a null errorMessage yields null. Example:
     * 7013 returns the resource text, while 9999 returns errorMessage as given.
     */
    public static String getAuditErrorMessage(int errorCode, String errorMessage) {
        switch (errorCode) {
            case 7012:
                return GlobalData.app().getResources().getString(R.string.error_already_bind);
            case 7013:
                return GlobalData.app().getResources().getString(R.string.err_idcard_invalid_error);
            case 7015:
                return GlobalData.app().getResources().getString(R.string.error_code_param_error);
            case 7016:
                return GlobalData.app().getResources().getString(R.string.error_realname_verify);
            case 7017:
                return GlobalData.app().getResources().getString(R.string.error_miui_identity);
            case 7018:
                return GlobalData.app().getResources().getString(R.string.error_already_waiting_cer);
            case 7019:
                return GlobalData.app().getResources().getString(R.string.error_already_waiting_real);
            case 7020:
                return GlobalData.app().getResources().getString(R.string.error_realname_no_birthday);
            case 7021:
                return GlobalData.app().getResources().getString(R.string.err_has_antispam_error);
            case 7022:
                return GlobalData.app().getResources().getString(R.string.invalid_nickname_error);
            case 7023:
                return GlobalData.app().getResources().getString(R.string.invalid_user_certify_type_error);
        }
        return errorMessage;
    }


    /**
     * Returns the parsed response, or null when the send returns no packet or its bytes fail to
     * parse, so callers must null-check. zuid is always set. Head URL and nickname are added only
     * when non-empty, so null and empty strings are both left out of the request.
     */
    public static FirstAudit4ProRsp requestFirstAudit(long zuid, String realUserHeadUrl, String realUserNick) {
        FirstAudit4ProReq.Builder firstAudit4ProReqBuilder = new FirstAudit4ProReq
                .Builder()
                .setZuid(zuid);
        if (!TextUtils.isEmpty(realUserHeadUrl)) {
            firstAudit4ProReqBuilder.setHeadurl(realUserHeadUrl);
        }
        if (!TextUtils.isEmpty(realUserNick)) {
            firstAudit4ProReqBuilder.setNickname(realUserNick);
        }
        FirstAudit4ProReq req = firstAudit4ProReqBuilder.build();

        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.user.firstaudit4pro");
        packetData.setData(req.toByteArray());
        MyLog.d(TAG, " getFirstAuditResponse request : \n" + req.toString());
        // Blocks the calling thread for up to 10000 ms while waiting for the reply.
        PacketData responseData = PacketSender.getInstance().sendSync(packetData, 10000);
        MyLog.d(TAG, " responseData=" + responseData);
        if (responseData != null) {
            try {
                MyLog.d(TAG, " getMnsCode:" + responseData.getMnsCode());
                // A parse failure throws IOException, which is logged; the method then falls
                // through to return null.
                FirstAudit4ProRsp fromProtocol = FirstAudit4ProRsp.parseFrom(responseData.getData());
                if (fromProtocol != null) {
                    MyLog.d(TAG, " getFirstAuditResponse response : \n" + fromProtocol.toString());
                }
                return fromProtocol;
            } catch (IOException e) {
                MyLog.e(e);
            }
        }
        return null;
    }


    /**
     * Plain mutable holder for a code and a message. toString prints both, so code 0 with message
     * ok gives FirstAuditResult[0 ok].
     */
    public static class FirstAuditResult {
        public int resultCode;
        public String message;

        public FirstAuditResult(int resultCode, String message) {
            this.resultCode = resultCode;
            this.message = message;
        }

        @Override
        public String toString() {
            return "FirstAuditResult[" + resultCode + " " + message + "]";
        }
    }
}
