/*
 * Handles the response of SharePresenter.loadShareTags. A return code of zero sends the tag-tail
 * list to the presenter's view, and any other code is only logged. Before the hand-off, the
 * channel, sequence and value of each tag tail are logged in verbose mode. A null response is
 * logged and dropped without touching the view.
 */
package com.mi.live.presentation.presenters;

import com.common.log.Logger;
import com.evteria.live.proto.Share.GetShareTagTailRsp;
import com.evteria.live.proto.Share.TagTail;

import io.reactivex.functions.Consumer;

/**
 * Processes share tag tail responses
 */
class ShareTagTailConsumer implements Consumer {
    final SharePresenter presenter;

    ShareTagTailConsumer(SharePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        handleTagTails((GetShareTagTailRsp) o);
    }

    public void handleTagTails(GetShareTagTailRsp getShareTagTailRsp) throws Exception {
        Logger.logVerboseTagged("SharePresenter", "onNext");
        if (getShareTagTailRsp == null) {
            Logger.logVerboseTagged("SharePresenter", "rsp == null");
            return;
        }
        if (getShareTagTailRsp.getRetCode().intValue() == 0) {
            if (getShareTagTailRsp.getTagTailList() != null) {
                for (TagTail tagTail : getShareTagTailRsp.getTagTailList()) {
                    Logger.logVerboseTagged("SharePresenter",
                            "{\n " + tagTail.getChannel() + " \n" + tagTail.getSeq() + " \n" + tagTail.getValue() + "\n}");
                }
            }
            // The list is passed on even when it is null, because only the logging loop above
            // checks it.
            presenter.view.notifyShareControlPanel(getShareTagTailRsp.getTagTailList());
        } else {
            // A failed code is only logged, so the share panel keeps whatever tag tails it had.
            Logger.logVerboseTagged("SharePresenter", "获取分享尾部文案失败 errCode=" + getShareTagTailRsp.getRetCode());
        }
    }
}
