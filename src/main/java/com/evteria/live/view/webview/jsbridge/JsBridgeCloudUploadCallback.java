/*
 * Receives the outcome of a cloud upload for one media item and reports it to the page's
 * JavaScript as a callback message. onFinished, onProgress and onResult each clear the model's
 * uploading flag first. onResult reads the URL at index 1 and builds a JSON envelope: __msg_type
 * "callback", the bridge's __callback_id, and a __params object. Status is "-1" for an empty URL,
 * or "0" plus the url otherwise. The message goes out through JsBridgeImpl.sendCallback only when
 * the bridge has a callback target, so with no target the result is dropped.
 */
package com.evteria.live.view.webview.jsbridge;

import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.feeds.model.MultiMediaItemModel;
import com.evteria.live.main.R;
import com.evteria.live.task.TaskListener;

import org.json.JSONException;
import org.json.JSONObject;

class JsBridgeCloudUploadCallback implements TaskListener {

    final JsBridgeImpl bridge;
    final MultiMediaItemModel model;

    JsBridgeCloudUploadCallback(JsBridgeImpl bridge, MultiMediaItemModel model) {
        this.bridge = bridge;
        this.model = model;
    }

    public void onFinished(Object result) {
        this.model.setUploading(false);
    }

    public void onProgress(int progress) {
        this.model.setUploading(false);
    }

    @Override
    public void onResult(Object... objects) {
        this.model.setUploading(false);
        // A null array or fewer than two values leaves the page with no callback at all, and index
        // 0 is not read here.
        if (objects != null && objects.length >= 2) {
            String url = (String) objects[1];
            // Null and empty URLs both count as failure; for example, a result of (true, "") still
            // sends status -1.
            if (TextUtils.isEmpty(url)) {
                JSONObject err = new JSONObject();

                try {
                    err.put("__msg_type", "callback");
                    // The callback id is read from the bridge when the result arrives, not when
                    // the upload started.
                    err.put("__callback_id", this.bridge.callbackId);
                    JSONObject params = new JSONObject();
                    err.put("__params", params);
                    params.put("status", "-1");
                    if (this.bridge.callbackTarget != null) {
                        JsBridgeImpl.sendCallback(this.bridge, this.bridge.callbackTarget, err);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Logger.logInfoTagged("JsBridgeImpl", "uploadToCloud SUCCESS callback null  url: " + url);
                // The URL is stored on the model before the page hears of it, and the success
                // toast is shown even when no callback target exists.
                this.model.setUrl(url);
                ServiceLocator.getToastUtil().showResourceToast(this.bridge.activity, R.string.upload_success);
                JSONObject data = new JSONObject();

                try {
                    data.put("__msg_type", "callback");
                    data.put("__callback_id", this.bridge.callbackId);
                    JSONObject params = new JSONObject();
                    data.put("__params", params);
                    params.put("status", "0");
                    params.put("url", url);
                    if (this.bridge.callbackTarget != null) {
                        JsBridgeImpl.sendCallback(this.bridge, this.bridge.callbackTarget, data);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    public void onComplete() {
    }
}
