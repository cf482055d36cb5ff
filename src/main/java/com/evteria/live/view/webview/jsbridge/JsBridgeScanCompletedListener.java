/*
 * Shows a fixed success toast whenever the media scanner finishes with a file. The scanned path
 * and uri are ignored, so every completed scan produces the same toast.
 */
package com.evteria.live.view.webview.jsbridge;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.common.utils.ServiceLocator;

class JsBridgeScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

    final JsBridgeImpl bridge;

    JsBridgeScanCompletedListener(JsBridgeImpl bridge) {
        this.bridge = bridge;
    }

    public void onScanCompleted(String path, Uri uri) {
        ServiceLocator.getToastUtil().showToast("图片保存成功");
    }
}
