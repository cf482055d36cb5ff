/*
 * When run, closes the create fragment's progress dialog and shows a post-failed toast, but only
 * if that dialog exists and is still showing, so a post that already finished is left alone.
 */
package com.evteria.live.fornotice.fragment;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

class PostErrorTimeoutTask implements Runnable {
    final CreateFornoticeFragment fragment;

    PostErrorTimeoutTask(CreateFornoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
            fragment.progressDialog.dismiss();
            ServiceLocator.getToastUtil().showResourceToast(fragment.getActivity(), R.string.pgc_post_fornotice_error);
        }
    }
}
