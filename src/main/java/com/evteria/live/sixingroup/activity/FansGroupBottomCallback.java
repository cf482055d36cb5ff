/*
 * Handles the detail screen's bottom-bar actions by reading the detail activity's package-private
 * fields (groupId, ownerId, ownerName, hasFollowOwner, presenter) and then calling its presenter
 * or opening screens and dialogs. A join request either launches the apply-join screen directly or
 * first shows a follow prompt whose positive button starts that screen for request 2001, which the
 * activity reads back into hasFollowOwner. Two actions open the group-info fragment with an owner
 * or a manager role, and another shows a quit confirmation wired to QuitGroupConfirmListener and
 * DismissDialogListener.
 */
package com.evteria.live.sixingroup.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.common.view.dialog.CommonAlertDialog;
import com.common.view.dialog.DialogUtils;
import com.evteria.live.main.R;
import com.evteria.live.proto.GroupCommon.FansGroupMemType;
import com.evteria.live.sixingroup.callback.SixinGroupCallback;
import com.evteria.live.sixingroup.fragment.ManageGroupInfoFragment;

class FansGroupBottomCallback implements SixinGroupCallback {
    final FansGroupDetailActivity activity;

    FansGroupBottomCallback(FansGroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setEditable(boolean result) {
        this.activity.presenter.showAdminState(this.activity.groupId, result);
    }

    @Override
    public void showEmpty() {
        this.activity.showClearHistoryDialog();
    }

    @Override
    public void onExit() {
        // The owner is already followed, so the follow prompt is skipped and the apply screen is
        // told so by passing true.
        if (this.activity.hasFollowOwner) {
            ApplyJoinFansGroupActivity.launch(this.activity, this.activity.groupId, this.activity.ownerId, true);
        } else {
            String ownerName;
            // Name fallback: the stored name, else the owner id as text (ownerId 12345 gives
            // "12345"), else a fixed default label while the id is still 0.
            if (TextUtils.isEmpty(this.activity.ownerName)) {
                if (this.activity.ownerId != 0) {
                    ownerName = String.valueOf(this.activity.ownerId);
                } else {
                    ownerName = "主播";
                }
            } else {
                ownerName = this.activity.ownerName;
            }
            String content = this.activity.getString(R.string.fans_group_detail_apply_join_group_follow_content, new Object[]{ownerName});
            String title = this.activity.getString(R.string.fans_group_detail_apply_join_group_follow_title);
            DialogUtils.showTextDialog(
                    this.activity,
                    title,
                    content,
                    R.string.fans_group_detail_apply_join_group_follow_positive,
                    R.string.fans_group_detail_apply_join_group_follow_negative,
                    (dialog, w1) -> {
                        Intent intent = ApplyJoinFansGroupActivity.createIntent(this.activity, this.activity.groupId, this.activity.ownerId, this.activity.hasFollowOwner);
                        // Request code 2001 makes FansGroupDetailActivity.onActivityResult copy
                        // the returned follow flag into hasFollowOwner.
                        this.activity.startActivityForResult(intent, 2001);
                        dialog.dismiss();
                    },
                    (dialog, w2) -> {
                        dialog.dismiss();
                    });
        }
    }

    @Override
    public void onRefresh() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("manage_group_info_sixin_group", this.activity.presenter.getGroup());
        // The member type passed here sets the role the info fragment opens with; onDismiss
        // differs only by passing MANAGER.
        bundle.putSerializable("manage_group_info_mem_type", FansGroupMemType.ONWER);
        ManageGroupInfoFragment.newInstance(this.activity, bundle);
    }

    @Override
    public void onDismiss() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("manage_group_info_sixin_group", this.activity.presenter.getGroup());
        bundle.putSerializable("manage_group_info_mem_type", FansGroupMemType.MANAGER);
        ManageGroupInfoFragment.newInstance(this.activity, bundle);
    }

    @Override
    public void onDataChanged() {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(this.activity);
        builder.setMessage(R.string.group_quit_confirm);
        builder.setCancelable(true);
        // Confirming asks the presenter to kick the member from this group; cancelling only closes
        // the dialog.
        builder.setPositiveButton(R.string.group_quit_make_sure, new QuitGroupConfirmListener(this));
        builder.setNegativeButton(R.string.group_quit_cancel, new DismissDialogListener(this));
        builder.create().show();
    }
}
