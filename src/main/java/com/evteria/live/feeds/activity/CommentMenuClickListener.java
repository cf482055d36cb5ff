/*
 * Handles a tap in a comment's context menu. menuActions maps the tapped row index to an action
 * code: 1 opens the delete confirmation, 0 copies the comment text and toasts, and 3 opens the
 * report screen. The dialog is dismissed after every action.
 */
package com.evteria.live.feeds.activity;

import android.content.DialogInterface;
import android.util.SparseArray;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.feeds.model.FeedsCommentModel;
import com.evteria.live.fragment.NewReportFragment;
import com.evteria.live.main.R;
import com.evteria.live.utils.AppCommonUtils;

/**
 * Context menu click listener for comment.
 */
@SuppressWarnings("NullableProblems")
class CommentMenuClickListener implements DialogInterface.OnClickListener {
    final FeedsDetailActivity activity;
    final SparseArray menuActions;
    final FeedsCommentModel.CommentInfo commentInfo;

    CommentMenuClickListener(FeedsDetailActivity activity, SparseArray menuActions,
                             FeedsCommentModel.CommentInfo commentInfo) {
        this.activity = activity;
        this.menuActions = menuActions;
        this.commentInfo = commentInfo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the row position, not the action, so rows can be shown in any order as long as
        // menuActions maps each row to its code.
        switch ((Integer) menuActions.get(which)) {
            case 1:
                // 删除
                activity.showDeleteCommentDialog(activity.feeds, commentInfo);
                break;
            case 0:
                //COPY
                AppCommonUtils.copyToClipboard(commentInfo.reviewText, true);
                ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(),
                        R.string.sixin_message_item_content_menu_copy_success);
                break;
            case 3:
                // 举报
                String bizId = NewReportFragment.buildContentId(commentInfo.getFromId(),
                        activity.feeds.getFeedsInfoId(), commentInfo.id,
                        commentInfo.reviewText);

                NewReportFragment.openReport(activity,
                        commentInfo.getFromId(),
                        "", "",
                        "feeds_comment", "user", bizId);
                break;
            default:
                Logger.logErrorTagged("FeedsDetailActivity", "unknown gender!");
                break;
        }
        // Runs after whichever branch was taken, including the default one.
        dialog.dismiss();
    }
}
