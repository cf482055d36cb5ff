/*
 * Provides a shared log tag, preference names for the certificate timestamp, and a factory that
 * wraps CertificateFetcher in an Observable.
 */
package com.mi.live.data.expression;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Expression certificate settings and the request that fetches the certificate.
 */

public class ExpressionCertification {
    public static final String TAG = "a";

    public static String PREF_NAME = "pref_expression_certification_config";

    // 更新表情证书的时间戳
    public static String KEY_TIMESTAMP = "key_expression_certification_update_timestamp";

    /**
     * Without subscribeOn, the blocking request runs on the thread that subscribes; only
     * downstream events move to the io scheduler.
     */
    public static Observable<Boolean> checkCertification(String filePath) {
        return Observable.create(new CertificateFetcher(filePath))
                .observeOn(Schedulers.io());
    }
}
