/*
 * Singleton that starts a KS3 upload for an attachment. startUploadFile checks the attachment, the
 * network and whether an upload is needed. It then checks the file, computes its Base64 MD5 and
 * fetches an authorization through UploadAuthFetcher. It copies the URL, object key and bucket
 * from the returned file info onto the attachment and hands everything to a Ks3FileUploader. Every
 * early failure calls onTaskFailure with status 0 and returns false.
 */
package com.evteria.live.upload;

import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.mi.live.data.assist.Attachment;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.proto.AuthUploadFile.AuthResponse;
import com.evteria.live.proto.AuthUploadFile.FileInfo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

/**
 * 从ks3云上传文件管理
 */
public class UploadFileLoader {
    /**
     * Created eagerly, so getInstance always returns this same instance.
     */
    private static final UploadFileLoader INSTANCE = new UploadFileLoader();

    public static UploadFileLoader getInstance() {
        return INSTANCE;
    }

    /**
     * 上传文件
     */
    public boolean startUploadFile(Attachment attachment, UploadCallback uploadCallback, int uploadType) {
        // Returns true only when no upload is needed or when Ks3FileUploader.upload returns true.
        // Unlike the later failures, this first check posts no MultiTypeEvent.
        if (null == attachment || TextUtils.isEmpty(attachment.getLocalPath())) {
            Logger.logDebugTagged("UploadFileLoader", "startUploadFile, aat is null or localpath is empty");
            if (uploadCallback != null) {
                uploadCallback.onTaskFailure(0, null, null, "", null, null);
            }
            return false;
        }

        // When offline, the user gets a toast and a MultiTypeEvent for the attachment's source and
        // attId is posted before the failure callback.
        if (!NetworkUtils2.isConnected(ServiceLocator.getApplication())) {
            ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.network_offline_warning);
            Logger.logDebugTagged("UploadFileLoader", "startUploadFile, no available network, upload type = " + uploadType);
            EventBus.getDefault().post(new EventClass.MultiTypeEvent(attachment.fromSoucre, attachment.attId, true));

            if (uploadCallback != null) {
                uploadCallback.onTaskFailure(0, null, null, "", null, null);
            }
            return false;
        }

        // When nothing needs uploading, completion is reported at once on the calling thread:
        // progress 100, success with an empty body, then finish, and the method returns true.
        if (!attachment.needUpload() || attachment.isLocalPathEmpty()) {
            EventBus.getDefault().post(new EventClass.MultiTypeEvent(attachment.fromSoucre, attachment.attId, true));
            Logger.logInfoTagged("UploadFileLoader", "startUploadFile, the attachment has been uploaded to the ks3 cloud, upload type="
                    + uploadType);

            if (uploadCallback != null) {
                uploadCallback.onTaskProgress(100.0);
                uploadCallback.onTaskSuccess(0, null, new StringBuffer(""));
                uploadCallback.onTaskFinish();
            }
            return true;
        }

        try {
            File file = new File(attachment.getLocalPath());
            // A missing path, a directory or a zero-length file all fail here, so an empty file is
            // never sent.
            if (!file.exists() || !file.isFile() || file.length() == 0) {
                Logger.logErrorTagged("UploadFileLoader", "startUploadFile, file has been deleted or not exist");
                EventBus.getDefault().post(new EventClass.MultiTypeEvent(attachment.fromSoucre, attachment.attId, true));
                if (uploadCallback != null) {
                    uploadCallback.onTaskFailure(0, null, null, "", null, null);
                }
                return false;
            }

            attachment.setFileSize(file.length());

            // The Base64 MD5 of the whole file is sent with the authorization request, and it is
            // stored on the attachment only once a response arrives; reading the file can throw
            // the exceptions caught below.
            String fileMd5 = com.ksyun.ks3.util.Md5Utils.md5AsBase64(file);
            Logger.logWarnTagged("UploadFileLoader", "start upload file, file Md5 = " + fileMd5);


            // Passes the attId, MD5, MIME type, current HTTP date, file suffix and upload type to
            // the authorization request.
            AuthResponse response = UploadAuthFetcher.getKs3AuthToken(attachment.getAttId(), "", fileMd5,
                    attachment.getMimeType(), com.ksyun.ks3.util.DateUtil.currentHttpDate(), "",
                    attachment.getSuffixFromLocalPath(), uploadType);

            if (response != null) {
                attachment.setMd5(fileMd5);

                String authorization = response.getAuthorization();

                FileInfo fileInfo = response.getFileInfo();

                if (fileInfo != null) {
                    Logger.logInfoTagged("UploadFileLoader", "startUploadFile, start to upload file, file info = " +
                            fileInfo.toString());

                    // Upload types 5 and 7 take the file info's download URL; every other type
                    // takes its url.
                    if (uploadType != 5 && uploadType != 7) {
                        attachment.setUrl(fileInfo.getUrl());
                    } else {
                        attachment.setUrl(fileInfo.getDownloadUrl());
                    }
                    attachment.setObjectKey(fileInfo.getObjectKey());
                    // The bucket is replaced only when the file info names one; otherwise the
                    // attachment keeps its existing bucketName.
                    if (!TextUtils.isEmpty(fileInfo.getBucket())){
                        attachment.setBucketName(fileInfo.getBucket());
                    }

                    // The uploader gets the attachment's bucket after the update above, the object
                    // key, the ACL, the authorization and the response date, and its upload result
                    // is returned directly.
                    Ks3FileUploader ks3FileUploader = new Ks3FileUploader(attachment, attachment.bucketName, fileInfo.getObjectKey(), fileInfo.getAcl(),
                            attachment.getAttId(), authorization, uploadCallback, response.getDate(), uploadType);
                    return ks3FileUploader.upload();
                } else {
                    // A missing file info fails like a missing response and then falls through to
                    // the final return false.
                    EventBus.getDefault().post(new EventClass.MultiTypeEvent(attachment.fromSoucre, attachment.attId, true));
                    Logger.logErrorTagged("UploadFileLoader", "startUploadFile, failed to upload the att because file info is null!");
                    if (uploadCallback != null) {
                        uploadCallback.onTaskFailure(0, null, null, "", null, null);
                    }
                }
            } else {
                Logger.logErrorTagged("UploadFileLoader", "startUploadFile, getKs3AuthToken response is null");
                EventBus.getDefault().post(new EventClass.MultiTypeEvent(attachment.fromSoucre, attachment.attId, true));
                if (uploadCallback != null) {
                    uploadCallback.onTaskFailure(0, null, null, "", null, null);
                }
            }
        } catch (FileNotFoundException e) {
            // FileNotFoundException, which can happen if the file vanishes between the check and
            // hashing, is caught before the broader IOException; both only log and report failure.
            Logger.logErrorTagged("UploadFileLoader", "startUploadFile, exception caught: " + e);
            if (uploadCallback != null) {
                uploadCallback.onTaskFailure(0, null, null, "", null, null);
            }
        } catch (IOException e) {
            Logger.logErrorTagged("UploadFileLoader", "startUploadFile, exception caught: " + e);
            if (uploadCallback != null) {
                uploadCallback.onTaskFailure(0, null, null, "", null, null);
            }
        }
        // Reached after a null file info, a null authorization response, or either exception.
        return false;
    }
}
