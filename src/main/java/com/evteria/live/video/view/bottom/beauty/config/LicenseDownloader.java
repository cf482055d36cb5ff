/*
 * Starts a background check of the model license and hands the result to LicenseObserver. The path
 * comes from the application's default model location. Both the check and the observer run on the
 * RxJava io scheduler, and the stream passes through the activity's bindUntilEvent transformer
 * before subscribing.
 */
package com.evteria.live.video.view.bottom.beauty.config;

import com.common.log.MyLog;
import com.common.utils.ServiceLocator;
import com.mi.live.data.expression.ExpressionCertification;
import com.mi.live.engine.base.GalileoDeviceManager;
import com.mi.live.engine.base.ModelFiles;
import com.evteria.live.base.BaseAppActivity;

import io.reactivex.schedulers.Schedulers;

public class LicenseDownloader {
    public static void downloadLicense(BaseAppActivity activity) {
        MyLog.logVerboseTagged(GalileoDeviceManager.TAG, String.format("lic download begin 【Thread：%s】：", Thread.currentThread().getName()));
        final String licensePath = ModelFiles.getDefaultModelPath(ServiceLocator.getApplication());
        ExpressionCertification.checkCertification(licensePath)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .compose(activity.bindUntilEvent())
                .subscribe(new LicenseObserver(licensePath));
    }
}
