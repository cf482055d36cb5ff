/*
 * Binder callback for the download, install and launch events of an ad landing page. Every event
 * is logged under the ADBannerManager tag. Start and success events for install, download, first
 * launch and deeplink, plus download cancel, are also passed to manager.reportType as a type
 * string. Failures, pauses, progress, market denial and H5 results are only logged.
 */
package com.evteria.live.utils;

import android.os.RemoteException;

import com.common.log.Logger;
import com.miui.systemAdSolution.landingPage.ILandingPageListener;

class LandingPageCallback extends ILandingPageListener.Stub {
    final ADBannerManager manager;

    LandingPageCallback(ADBannerManager manager) {
        this.manager = manager;
    }

    @Override
    public void onInstallSuccess() {
        manager.reportType("APP_INSTALL_SUCCESS");
        Logger.logWarnTagged("ADBannerManager", "INSTALL SUCCESS");
    }

    @Override
    public void onMarketDownloadDenied() throws RemoteException {
        Logger.logWarnTagged("ADBannerManager", "AUTHEN DENIED");
    }

    @Override
    public void onDownloadStart() {
        manager.reportType("APP_START_DOWNLOAD");
        Logger.logWarnTagged("ADBannerManager", "APP_START_DOWNLOAD");
    }

    @Override
    public void onDownloadProgress(int progress) {
        // Progress is logged as a percentage, e.g. 42 gives DOWNLOAD PERCENT:42%, and no report is
        // sent for any step.
        Logger.logWarnTagged("ADBannerManager", "DOWNLOAD PERCENT:" + progress + "%");
    }

    @Override
    public void onDownloadSuccess() {
        manager.reportType("APP_DOWNLOAD_SUCCESS");
        Logger.logWarnTagged("ADBannerManager", "APP_DOWNLOAD_SUCCESS");
    }

    @Override
    public void onDownloadCancel() {
        manager.reportType("APP_DOWNLOAD_CANCEL");
        Logger.logWarnTagged("ADBannerManager", "APP_DOWNLOAD_CANCEL");
    }

    @Override
    public void onDownloadPause(String errMassage) {
        // The pause message is not used; only a fixed line is logged.
        Logger.logWarnTagged("ADBannerManager", "DOWNLOADING PAUSE");
    }

    @Override
    public void onDownloadFail(String errMassage) {
        // Unlike pause, the failure message is appended to the log line.
        Logger.logWarnTagged("ADBannerManager", "DOWNLOAD ERROR,MSG = " + errMassage);
    }

    @Override
    public void onLanuchAppSuccess() {
        // Launch success is reported with the default first-launch type, which is separate from
        // the deeplink success type below.
        manager.reportType("APP_FIRST_LAUNCH_DEFAULT_SUCCESS");
        Logger.logWarnTagged("ADBannerManager", "APP_FIRST_LAUNCH_DEFAULT_SUCCESS");
    }

    @Override
    public void onLanuchAppFail() {
        Logger.logWarnTagged("ADBannerManager", "LAUNCH_FAILED");
    }

    @Override
    public void onInstallFail(String errMessage) {
        Logger.logWarnTagged("ADBannerManager", "INSTALL FAILED MSG :" + errMessage);
    }

    @Override
    public void onInstallStart() {
        manager.reportType("APP_INSTALL_START");
        Logger.logWarnTagged("ADBannerManager", "INSTALL START");
    }

    @Override
    public void onDeeplinkSuccess() {
        manager.reportType("APP_FIRST_LAUNCH_DEEPLINK_SUCCESS");
        Logger.logWarnTagged("ADBannerManager", "APP_FIRST_LAUNCH_DEEPLINK_SUCCESS");
    }

    @Override
    public void onDeeplinkFail() {
        Logger.logWarnTagged("ADBannerManager", "DEEPLINK FAIL");
    }

    @Override
    public void onH5Success() {
        Logger.logWarnTagged("ADBannerManager", "OPEN H5 SUCCESS");
    }

    @Override
    public void onH5Fail() {
        Logger.logWarnTagged("ADBannerManager", "OPEN H5 FAIL");
    }
}
