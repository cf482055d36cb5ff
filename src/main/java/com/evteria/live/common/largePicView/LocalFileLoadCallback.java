/*
 * Handles the result of loading an item's image from a file path. On success it adjusts the image
 * view's matrix for images taller than the screen's aspect ratio. It then starts or stops
 * animation by whether the page is selected. On failure of a local file it tries the subsampling
 * view first. Once subsampling has failed, it tries the attachment's http URL through Fresco if
 * there is one. Failures of non-local paths are only logged.
 */
package com.evteria.live.common.largePicView;

import android.net.Uri;
import android.text.TextUtils;

import com.common.image.fresco.ImageCallback;
import com.common.log.Logger;
import com.common.utils.ImageUrlUtils;
import com.common.utils.ServiceLocator;
import com.facebook.imagepipeline.image.ImageInfo;

import java.io.File;

class LocalFileLoadCallback implements ImageCallback {
    final LargePicItemView owner;
    final String path;
    final boolean isLocal;

    LocalFileLoadCallback(LargePicItemView owner, String path, boolean isLocal) {
        this.owner = owner;
        this.path = path;
        this.isLocal = isLocal;
    }

    @Override
    public void onSuccess(ImageInfo imageInfo) {
        float screenRatio = (float) ServiceLocator.getDisplayInfo().getScreenHeight() / (ServiceLocator.getDisplayInfo().getScreenWidth() * 1.0f);
        float imageRatio = (float) imageInfo.getHeight() / (imageInfo.getWidth() * 1.0f);
        if (imageRatio > screenRatio) {
            // 图片太长了，处理下position吧
            float scaleH = ServiceLocator.getDisplayInfo().getScreenHeight() / (imageInfo.getHeight() * 1.0f);
            float scaleW = imageInfo.getWidth() * scaleH;
            float topOffset = (ServiceLocator.getDisplayInfo().getScreenWidth() - scaleW) / 2;
            owner.imageView.resetMatrix();

            owner.imageView.getInnerMatrix().postTranslate(-topOffset, 0);
            float scale = ServiceLocator.getDisplayInfo().getScreenWidth() / scaleW;
            owner.imageView.getInnerMatrix().postScale(scale, scale);
        }

        if (owner.position == owner.callback.getCurrentPosition()) {
            owner.startAnimation();
        } else {
            owner.stopAnimation();
        }
    }

    @Override
    public void onFailure() {
        Logger.logVerboseTagged(owner.traceTag, "loadFrescoImageViewByFilePath processWithFailure filePaht=" + path);
        if (isLocal) {
            // 本地文件
            if (!owner.loadBySubsampleFailed) {
                File localFile = new File(path);
                owner.loadBySubsamplingView(localFile, 0, "loadFrescoByLocalFile");
                return;
            }
            // 失败了用网络url试试，如果有的话
            if (!TextUtils.isEmpty(owner.attachment.getUrl())
                    && owner.attachment.getUrl().toLowerCase().startsWith("http")) {
                Uri lowUri = (owner.lowFilePair != null) ? Uri.fromFile(owner.lowFilePair.first) : null;
                owner.loadByFresco(ImageUrlUtils.appendImageParam(owner.attachment.getUrl(), 7),
                        lowUri, false, 4);
            }
        }
    }

    @Override
    public void onIntermediateResult(Object object) {
    }
}
