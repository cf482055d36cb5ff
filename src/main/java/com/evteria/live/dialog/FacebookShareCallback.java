/*
 * Receives the outcome of a Facebook share started for the share helper and turns it into a log
 * line, a toast and statistics counts under the "ml_app" group. It reads the helper's params map
 * and contentId when the callback fires. A success counts feeds shares by content type, and also a
 * per-content key when the share came from an open_from source. An error shows a generic failure
 * toast and counts a feeds failure, while a cancel only shows a toast.
 */
package com.evteria.live.dialog;

import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.evteria.live.main.R;
import com.evteria.live.statistics.StatisticsManager2;

class FacebookShareCallback implements FacebookCallback<Sharer.Result> {
    final ShareDialogHelper dialog;

    FacebookShareCallback(ShareDialogHelper dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Sharer.Result result) {
        Logger.logVerboseTagged(ShareDialogHelper.TAG, "facebook success result =" + result.getPostId());
        if (dialog.params != null) {
            String model = dialog.params.get("model");
            String content_type = dialog.params.get("content_type");
            // For example, model "feeds" with content_type "video" gives the key
            // feeds_share_video_facebook_succeed; other models skip this count.
            if (model.equals("feeds") && !TextUtils.isEmpty(content_type)) {
                String key = String.format("feeds_share_%s_%s_%s",
                        content_type, "facebook", "succeed");
                StatisticsManager2.getInstance().recordCount("ml_app", key, 1L);
            }
            // This count is independent of the model check: with open_from set, a key of the form
            // feeds-TAG-facebook-share-ID is counted, where TAG comes from the helper's
            // getContentTypeTag and ID from contentId.
            if (!TextUtils.isEmpty(dialog.params.get("open_from"))) {
                String key = "feeds-" + dialog.getContentTypeTag(content_type) +
                        "-" + "facebook" + "-share-" + dialog.contentId;
                StatisticsManager2.getInstance().recordCount("ml_app", key, 1L);
            }
        }
    }

    @Override
    public void onCancel() {
        Logger.logVerboseTagged(ShareDialogHelper.TAG, "facebook onCancel");
        ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.share_cancel);
    }

    @Override
    public void onError(FacebookException error) {
        Logger.logVerboseTagged(ShareDialogHelper.TAG, "facebook  error " + error);
        ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.share_unknown);
        if (dialog.params != null) {
            String model = dialog.params.get("model");
            String content_type = dialog.params.get("content_type");
            // Uses the same key format as on success but ending in fail; the open_from count has
            // no failure counterpart.
            if (model.equals("feeds") && !TextUtils.isEmpty(content_type)) {
                String key = String.format("feeds_share_%s_%s_%s",
                        content_type, "facebook", "fail");
                StatisticsManager2.getInstance().recordCount("ml_app", key, 1L);
            }
        }
    }
}
