/*
 * Sends a blocking certificate request when subscribed and saves the returned certificate bytes to
 * a file, reporting the outcome through the Rx emitter. A null response is reported as an error,
 * and so is a response that fails to parse. A parsed response yields true or false depending on
 * whether the file write succeeded.
 */
package com.mi.live.data.expression;

import com.common.log.Logger;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.Config.MilinkCertificateReq;
import com.evteria.live.proto.Config.MilinkCertificateRsp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Requests the MiLink certificate and writes it to the given file.
 * Emits true if the file was written, false otherwise.
 */
final class CertificateFetcher implements ObservableOnSubscribe<Boolean> {

    final String filePath;

    CertificateFetcher(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        // The update timestamp is always 0; no stored timestamp is passed in.
        MilinkCertificateReq req = new MilinkCertificateReq.Builder().setUpdateTs(0L).build();
        PacketData reqData = new PacketData();
        reqData.setCommand("milink.get_certificate");
        reqData.setData(MilinkCertificateReq.ADAPTER.encode(req));
        Logger.logDebugTagged(ExpressionCertification.TAG, "checkCertification request:" + req.toString());

        // Waits on the calling thread with a timeout argument of 10 * 1000; a null result is
        // reported as an error in the else branch.
        PacketData resData = PacketSender.getInstance().sendSync(reqData, 10 * 1000);

        if (resData != null) {
            try {
                MilinkCertificateRsp rsp = MilinkCertificateRsp.parseFrom(resData.getData());
                Logger.logDebugTagged(ExpressionCertification.TAG, "checkCertification response : \n" + rsp.toString());
                FileOutputStream fos = null;
                boolean ret = false;
                try {
                    // Creates or overwrites the file at filePath. Any exception while opening or
                    // writing, such as a missing parent directory, yields false rather than an
                    // error.
                    fos = new FileOutputStream(new File(filePath));
                    fos.write(rsp.certificate.toByteArray());
                    ret = true;
                } catch (Exception e) {
                    ret = false;
                } finally {
                    // A failure to close is only logged and does not change the result emitted
                    // below.
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                            Logger.logMiLiveThrowable(e);
                        }
                    }
                }
                emitter.onNext(ret);
            } catch (IOException e) {
                emitter.onError(e);
            }

            emitter.onComplete();

        } else {
            emitter.onError(new Exception("response is null"));
        }
    }
}
