/*
 * Reports the outcome of a photo upload started through PhotoPicker back to the page. onImageReady
 * counts the upload as a success only when the attachment and drawable both exist and the
 * attachment has a non-empty URL. On success it toasts and sends a callback with status "0" and
 * that url. Any other case toasts failure and calls the bridge's onUploadFailed instead.
 */
package com.evteria.live.view.webview.jsbridge;

import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.common.utils.ServiceLocator;
import com.mi.live.data.assist.Attachment;
import com.evteria.live.init.PhotoPicker;
import com.evteria.live.main.R;

import org.json.JSONException;
import org.json.JSONObject;

class JsBridgeUploadCallback implements PhotoPicker.PhotoResultListener {

    final FragmentActivity activity;
    final JsBridgeImpl bridge;

    JsBridgeUploadCallback(JsBridgeImpl bridge, FragmentActivity activity) {
        this.bridge = bridge;
        this.activity = activity;
    }

    /**
     * A ready path is not acted on; only the finished image leads to a report.
     */
    public void onPathReady(String path) {
    }

    public void onImageReady(Attachment att, Drawable drawable) {
        if (att != null && drawable != null && !TextUtils.isEmpty(att.getUrl())) {
            JSONObject data = new JSONObject();

            try {
                // The toast comes before the JSON is built, so it still shows if a JSONException
                // stops the callback.
                ServiceLocator.getToastUtil().showResourceToast(this.activity, R.string.upload_success);
                data.put("__msg_type", "callback");
                data.put("__callback_id", this.bridge.callbackId);
                JSONObject params = new JSONObject();
                data.put("__params", params);
                params.put("status", "0");
                params.put("url", att.getUrl());
                // Without a callback target, success is toasted but the page is never told.
                if (this.bridge.callbackTarget != null) {
                    JsBridgeImpl.sendCallback(this.bridge, this.bridge.callbackTarget, data);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            ServiceLocator.getToastUtil().showResourceToast(this.activity, R.string.upload_failed);
            this.bridge.onUploadFailed();
        }
    }
}
