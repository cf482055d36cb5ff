/*
 * Handles a tap on the delete popup for one comment. It passes the comment to the adapter's delete
 * listener when one is set, then dismisses the adapter's shared popup.
 */
package com.evteria.live.longvideo.adapter;

import android.view.View;

import com.evteria.live.feeds.model.FeedsCommentModel;

class DeleteClickListener implements View.OnClickListener {
  final CommentAdapter adapter;
  final FeedsCommentModel.CommentInfo info;

  DeleteClickListener(CommentAdapter adapter, FeedsCommentModel.CommentInfo info) {
    this.adapter = adapter; this.info = info;
  }

  @Override
  public void onClick(View v) {
    if (adapter.listener != null) {
      adapter.listener.onDelete(info);
    }
    adapter.popupWindow.dismiss();
  }
}
