/*
 * Builds the long-press menu and the delete confirmation for a feed comment. showCommentMenu picks
 * one of two menus by authorship or feed ownership and maps each item position to a command code.
 * It hands both to CommentMenuListener, whose delete command comes back through showDeleteConfirm.
 */
package com.evteria.live.video.smallvideo;

import android.content.Context;
import android.content.DialogInterface;
import android.util.SparseArray;

import com.common.view.dialog.CommonAlertDialog;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.feeds.model.FeedsCommentModel;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.main.R;

public class CommentDialogs {

    public static void showCommentMenu(BaseAppActivity activity, FeedsCommentModel.CommentInfo comment, FeedsInfo feedsInfo, DialogInterface.OnClickListener listener) {
        String[] menuStrings = activity.getResources().getStringArray(R.array.feeds_long_click_onther_comment);
        // item index -> command: 0 copy, 1 delete, 2 none, 3 report
        SparseArray<Integer> idToIndex = new SparseArray<>();

        // The full menu applies when the viewer wrote the comment or, if feedsInfo is given, owns
        // the feed; a null feedsInfo leaves only the authorship test.
        if (comment.getFromId() == MyUserInfoManager.getInstance().getUid() || (feedsInfo != null && feedsInfo.getOwnerUserId() == MyUserInfoManager.getInstance().getUid())) {
            menuStrings = activity.getResources().getStringArray(R.array.feeds_long_click_my_comment);
            idToIndex.put(0, 0);
            idToIndex.put(1, 1);
            idToIndex.put(2, 2);
        } else {
            // Other people's comments map position 0 to report and 1 to copy, so the same command
            // codes serve both menu layouts.
            idToIndex.put(0, 3);
            idToIndex.put(1, 0);
            idToIndex.put(2, 2);
        }
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(activity);
        builder.setItems(menuStrings, new CommentMenuListener(idToIndex, comment, activity, listener, feedsInfo));
        CommonAlertDialog menuDialog = builder.create();
        menuDialog.show();
    }

    static void showDeleteConfirm(Context context, DialogInterface.OnClickListener onClickListener) {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(context);
        builder.setMessage(R.string.feeds_comment_delete_dialog_title);
        builder.setPositiveButton(R.string.ok, onClickListener);
        // Cancel closes the dialog through DismissListener; OK only runs the caller's listener,
        // passed down unchanged from showCommentMenu.
        builder.setNegativeButton(R.string.cancel, new DismissListener());
        CommonAlertDialog deleteConfirm = builder
                .setDismissOnClick(false)
                .setCancelable(true)
                .create();
        deleteConfirm.show();
    }
}
