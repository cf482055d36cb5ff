/*
 * Serializable holder for one remote release: version, download URLs, hashes, size and message. It
 * also carries the local patch path and APK name that BaseUpgradeManager writes back during
 * download. It is built from server data through UpgradeInfo, or from the update agent's answer
 * through setters, and any field left unset stays null, 0 or false.
 */
package com.evteria.live.main.update;

import android.os.Build;

import java.io.Serializable;

/**
 * 远端版本信息
 */
public class VersionUpgradeEntity implements Serializable {
    /**
     * Compared with the installed version code in startUpgrade and used to name the patch and APK
     * files.
     */
    private int remoteAppVersion;
    private String remoteAppVersionName;
    private String remoteApkUrl;
    private String updateMessage;
    /**
     * Expected hash of the full APK, checked by verifyApk against the rebuilt file; it is
     * unrelated to Object.hashCode.
     */
    private String hashCode;
    /**
     * Compared in synthesizeApk with the computed digest of the patch file; an empty value rejects
     * the patch.
     */
    private String patchMd5;
    private boolean forceUpdate;
    /**
     * Download size; the agent path fills it in whole megabytes, rounded up.
     */
    private int size;
    /**
     * A non-empty value makes downloadWithPermission pick the patch download over the full APK;
     * neither filling constructor sets it.
     */
    private String additionalUrl;    // 增量更新地址
    /**
     * Local patch file path, set by downloadPatch before queuing and read by applyPatch.
     */
    private String mPatchPath;
    /**
     * Holds a bare file name after downloadApk and a full path after installApk in dialog mode.
     */
    private String mApkName;   // 线下的apk名称

    /**
     * Leaves the patch fields, version name and APK name unset.
     */
    public VersionUpgradeEntity(int remoteAppVersion, String remoteApkUrl, String updateMessage, boolean forceUpdate,
                                String hashCode, int size) {
        this.remoteAppVersion = remoteAppVersion;
        this.remoteApkUrl = remoteApkUrl;
        this.updateMessage = updateMessage;
        this.forceUpdate = forceUpdate;
        this.hashCode = hashCode;
        this.size = size;
    }

    /**
     * Reads only the first supported ABI. A device listing arm64-v8a first gets the _64 URL and
     * version code; any other order or ABI gets the default ones. hashCode and patchMd5 are not
     * filled here.
     */
    public VersionUpgradeEntity(UpgradeInfo info) {
        if (Build.SUPPORTED_ABIS[0].equalsIgnoreCase("arm64-v8a")) {
            remoteApkUrl = info.getApk_url_64();
            remoteAppVersion = info.getApp_ver_code_64();
        } else {
            remoteApkUrl = info.getApk_url();
            remoteAppVersion = info.getApp_ver_code();
        }
        updateMessage = info.getDesc();
        forceUpdate = info.forceUpgrade();
        size = info.getApk_size();
        remoteAppVersionName = info.getApp_ver();
    }

    /**
     * Empty instance filled by setters, as UpdateResponseListener does.
     */
    public VersionUpgradeEntity() {

    }

    /**
     * Debug text of every field except remoteAppVersionName.
     */
    @Override
    public String toString() {
        return "VersionUpgradeEntity{" +
                "remoteAppVersion=" + remoteAppVersion +
                ", remoteApkUrl='" + remoteApkUrl + '\'' +
                ", updateMessage='" + updateMessage + '\'' +
                ", hashCode='" + hashCode + '\'' +
                ", patchMd5='" + patchMd5 + '\'' +
                ", forceUpdate=" + forceUpdate +
                ", size=" + size +
                ", additionalUrl='" + additionalUrl + '\'' +
                ", mPatchPath='" + mPatchPath + '\'' +
                ", mApkName='" + mApkName + '\'' +
                '}';
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getRemoteAppVersion() {
        return remoteAppVersion;
    }

    public void setRemoteAppVersion(int remoteAppVersion) {
        this.remoteAppVersion = remoteAppVersion;
    }

    public String getRemoteAppVersionName() {
        return remoteAppVersionName;
    }

    public void setRemoteAppVersionName(String remoteAppVersionName) {
        this.remoteAppVersionName = remoteAppVersionName;
    }

    public String getRemoteApkUrl() {
        return remoteApkUrl;
    }

    public void setRemoteApkUrl(String remoteApkUrl) {
        this.remoteApkUrl = remoteApkUrl;
    }

    public String getUpdateMessage() {
        return updateMessage;
    }

    public void setUpdateMessage(String updateMessage) {
        this.updateMessage = updateMessage;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    public String getAdditionalUrl() {
        return additionalUrl;
    }

    public String getPatchPath() {
        return mPatchPath;
    }

    public void setPatchPath(String patchPath) {
        this.mPatchPath = patchPath;
    }

    public String getApkName() {
        return mApkName;
    }

    public void setApkName(String apkName) {
        this.mApkName = apkName;
    }

    public String getPatchMd5() {
        return patchMd5;
    }

    public void setPatchMd5(String patchMd5) {
        this.patchMd5 = patchMd5;
    }

    public void setAdditionalUrl(String additionalUrl) {

        this.additionalUrl = additionalUrl;
    }
}
