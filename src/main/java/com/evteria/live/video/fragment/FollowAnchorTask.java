/*
 * Follows the ended live's owner on a background thread and reports the result on the main thread.
 * doInBackground calls RelationManager.follow with the current user's uuid, ownerId and roomId.
 * onPostExecute then shows a success toast. On failure it restores the back button as a clickable
 * follow button and shows a failure toast.
 */
package com.evteria.live.video.fragment;

import android.os.AsyncTask;

import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.main.R;
import com.evteria.live.relation.RelationManager;

class FollowAnchorTask extends AsyncTask<Object, Integer, Boolean> {
    final EndLiveFragment fragment;

    FollowAnchorTask(EndLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected Boolean doInBackground(Object... params) {
        return followAnchor(params);
    }

    protected Boolean followAnchor(Object... params) {
        long longRes = RelationManager.follow(AccountManager2.getInstance().getUuidAsLong(), fragment.ownerId, fragment.roomId);
        // Any non-negative value from follow counts as success, and a negative value counts as
        // failure.
        return longRes >= 0;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        onFollowResult(result);
    }

    protected void onFollowResult(Boolean result) {
        // The task can finish after the screen has closed; in that case no toast or view change is
        // made.
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }

        if (result) {
            ServiceLocator.getToastUtil().showContextToast(fragment.getActivity(), fragment.getString(R.string.endlive_follow_success));
        } else {
            fragment.backBtn.setClickable(true);
            fragment.backBtn.setAlpha(1f);
            fragment.backBtn.setText(R.string.live_ended_concern);
            ServiceLocator.getToastUtil().showContextToast(fragment.getActivity(), fragment.getString(R.string.follow_failed));
        }
    }
}
