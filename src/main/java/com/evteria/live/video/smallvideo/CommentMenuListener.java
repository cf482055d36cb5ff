/*
 * Turns a tap on the comment long-press menu into an action. The tapped position is looked up in
 * the SparseArray built by CommentDialogs.showCommentMenu to get a command code. That code copies
 * the comment text with a toast, opens the delete confirmation with the caller's listener, or
 * opens the report screen, and the menu is then dismissed.
 */
package com.evteria.live.video.smallvideo;

import android.content.DialogInterface;
import android.util.SparseArray;

import com.common.utils.ServiceLocator;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.feeds.model.FeedsCommentModel;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.fragment.ReportFragment;
import com.evteria.live.main.R;
import com.evteria.live.utils.AppCommonUtils;

final class CommentMenuListener implements DialogInterface.OnClickListener {

    final SparseArray idToIndex;
    final FeedsCommentModel.CommentInfo comment;
    final BaseAppActivity activity;
    final DialogInterface.OnClickListener listener;
    final FeedsInfo feedsInfo;

    CommentMenuListener(SparseArray idToIndex, FeedsCommentModel.CommentInfo comment, BaseAppActivity activity,
                        DialogInterface.OnClickListener listener, FeedsInfo feedsInfo) {
        this.idToIndex = idToIndex;
        this.comment = comment;
        this.activity = activity;
        this.listener = listener;
        this.feedsInfo = feedsInfo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The tapped position must be one of the keys put by showCommentMenu (0 to 2); the raw
        // SparseArray value is cast to Integer and unboxed.
        int commandId = (Integer) idToIndex.get(which);
        switch (commandId) {
            case 0:
                AppCommonUtils.copyToClipboard(comment.reviewText, true);
                ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.sixin_message_item_content_menu_copy_success);
                break;
            case 1:
                CommentDialogs.showDeleteConfirm(activity, listener);
                break;
            case 3:
                // Reporting needs the feed id, so without feedsInfo the tap only closes the menu.
                if (feedsInfo == null) {
                    break;
                }
                String commentJson = ReportFragment.buildCommentJson(comment.getFromId(),
                        feedsInfo.getFeedsInfoId(), comment.id, comment.reviewText);
                ReportFragment.openFragment(activity, comment.getFromId(), "", "",
                        "", "feeds_comment", "user", commentJson);
                break;
            default:
                break;
        }
        dialog.dismiss();
    }
}
