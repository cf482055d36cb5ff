/*
 * Receives the result of the Facebook share dialog that ShareHelper registers it with. Each
 * outcome logs under the SnsShareHelper tag, shows a matching toast and posts a share event: 1 on
 * success, 2 on cancel and 3 on error.
 */
package com.evteria.live.video.view.bottom;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.evteria.live.eventbus.EventPoster;
import com.evteria.live.main.R;

class FacebookShareCallback implements FacebookCallback<Sharer.Result> {

    final ShareHelper shareHelper;

    FacebookShareCallback(ShareHelper shareHelper) {
        this.shareHelper = shareHelper;
    }

    @Override
    public void onSuccess(Sharer.Result result) {
        Logger.logVerboseTagged("SnsShareHelper", "facebook success result =" + result.getPostId());
        ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.share_success);
        // Success and cancel use the same codes 1 and 2 that ShareHelper's Twitter result path
        // posts.
        EventPoster.postShareEvent(1);
    }

    @Override
    public void onCancel() {
        Logger.logVerboseTagged("SnsShareHelper", "facebook onCancel");
        ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.share_cancel);
        EventPoster.postShareEvent(2);
    }

    @Override
    public void onError(FacebookException error) {
        Logger.logVerboseTagged("SnsShareHelper", "facebook  error " + error);
        ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.share_unknown);
        EventPoster.postShareEvent(3);
    }
}
