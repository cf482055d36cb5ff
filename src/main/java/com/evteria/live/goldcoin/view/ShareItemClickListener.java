/*
 * Forwards share item taps to the dialog's listener: share type 12 goes to onSpecialShare and any
 * other type to onNormalShare. Nothing happens when no listener is set, and the item itself is not
 * used.
 */
package com.evteria.live.goldcoin.view;

import com.evteria.live.longvideo.adapter.ShareAdapter;

class ShareItemClickListener implements ShareAdapter.OnShareItemClickListener {
    final ApprenticeShareDialog dialog;

    ShareItemClickListener(ApprenticeShareDialog d) {
        dialog = d;
    }

    @Override
    public void onShareItemClick(ShareAdapter.ShareItem item, int shareType) {
        if (shareType == 12) {
            if (dialog.mShareListener != null) {
                dialog.mShareListener.onSpecialShare();
            }
        } else if (dialog.mShareListener != null) {
            dialog.mShareListener.onNormalShare();
        }
    }
}
