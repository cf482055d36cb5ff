/*
 * Turns a tap on a row of a comment's long-press menu into an action. The tapped row index is
 * looked up in the actions map and the dialog is closed first. The comment text is then copied,
 * the view's delete confirmation opens, or a report starts for the comment. The report reads the
 * view's activity reference and owning feed at tap time, not when the menu was built.
 */
package com.evteria.live.main.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.util.SparseArray;

import com.common.utils.ServiceLocator;
import com.evteria.live.feeds.data.FeedItem;
import com.evteria.live.fragment.NewReportFragment;

/**
 * The long-press menu of a comment. Each row maps to an action code: 0 copies the text, 1 asks
 * to delete the comment, 2 closes the menu and 3 reports the comment.
 */
class FeedsDetailCommentMenuListener implements DialogInterface.OnClickListener {
    final FeedsDetailCommentView commentView;
    /**
     * Maps a menu row index to its action code; a row with no entry only closes the menu.
     */
    final SparseArray<Integer> actions;
    final FeedItem commentInfo;

    FeedsDetailCommentMenuListener(FeedsDetailCommentView commentView, SparseArray<Integer> actions, FeedItem commentInfo) {
        this.commentView = commentView;
        this.actions = actions;
        this.commentInfo = commentInfo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Integer action = actions.get(which);
        // Closing before the null check means an unmapped row, code 2 and every other code still
        // close the menu.
        dialog.dismiss();
        if (action == null) {
            return;
        }
        switch (action) {
            case 0:
                ClipboardManager clipboard = (ClipboardManager) ServiceLocator.getApplication()
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                // Nothing is copied when the clipboard service is missing or the comment has no
                // text; the clip label is null.
                if (clipboard != null && commentInfo.getText() != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText(null, commentInfo.getText().toString()));
                }
                break;
            case 1:
                commentView.showDeleteDialog(commentInfo);
                break;
            case 3:
                // A report needs a live activity and a known feed; otherwise the tap only closes
                // the menu. It sends the sender id, the feed id and the comment id as a string.
                if (commentView.activityRef != null && commentView.activityRef.get() != null
                        && commentView.ownerFeedsInfo != null) {
                    NewReportFragment.openReport(commentView.activityRef.get(), commentInfo.getFromId(),
                            commentView.ownerFeedsInfo.getFeedsInfoId(), "", "feeds", "user",
                            String.valueOf(commentInfo.getCommentId()));
                }
                break;
            default:
                break;
        }
    }
}
