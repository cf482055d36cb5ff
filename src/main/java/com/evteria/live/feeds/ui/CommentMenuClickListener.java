/*
 * Handles a choice from a comment's context menu. Item 0 copies the comment text to the clipboard
 * and shows a success toast. Item 1 hands the feed and the comment to the owner's delete-comment
 * dialog. Any other index is only logged.
 */
package com.evteria.live.feeds.ui;

import android.content.DialogInterface;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.feeds.model.FeedsCommentModel;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.main.R;
import com.evteria.live.utils.AppCommonUtils;

class CommentMenuClickListener implements DialogInterface.OnClickListener {
    final DefaultFeedsInfoClickListener owner;
    final FeedsCommentModel.CommentInfo comment;
    final FeedsInfo feedsInfo;

    CommentMenuClickListener(DefaultFeedsInfoClickListener owner, FeedsCommentModel.CommentInfo comment, FeedsInfo feedsInfo) {
        this.owner = owner;
        this.comment = comment;
        this.feedsInfo = feedsInfo;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                AppCommonUtils.copyToClipboard(comment.reviewText, true);
                ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.sixin_message_item_content_menu_copy_success);
                break;
            case 1:
                // Nothing is deleted here; the owner receives both the feed and the comment and
                // continues from its delete-comment dialog.
                owner.showDeleteCommentDialog(feedsInfo, comment);
                break;
            default:
                Logger.logErrorTagged("DefaultFeedsInfoClickListener", "unknown gender!");
                break;
        }
        // Runs after every branch, including the logged unknown index, so the menu always closes.
        dialog.dismiss();
    }
}
