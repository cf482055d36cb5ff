/*
 * Follows a user from a follow button. checkLoginAndFollow hands the work to a FollowTask on the
 * fallback pool. bindFollowButton turns throttled button clicks into RelationManager.follow calls
 * on the io scheduler and delivers the Boolean result on the main thread to a FollowObserver. That
 * observer reads this helper's context to show the login panel. updateFollowView switches the
 * button between its followed and unfollowed look.
 */
package com.evteria.live.michannel.helper;

import android.content.Context;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.user.User;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.evteria.live.main.R;
import com.evteria.live.relation.RelationManager;
import com.evteria.live.utils.AsyncTaskUtils;

import java.util.concurrent.TimeUnit;

public class FollowHelper {
    /**
     * Read by FollowObserver. bindFollowButton casts it to BaseActivity, so it must be one for
     * that method.
     */
    Context context;

    public FollowHelper(Context context) {
        this.context = context;
    }

    /**
     * 检查登录状态，并尝试关注
     *
     * @param user
     */
    public void checkLoginAndFollow(final User user, final TextView followBtn) {
        AsyncTaskUtils.executeOnFallbackPool(new FollowTask(this, user, followBtn));
    }
    /**
     * 更新follow按钮状态
     * @param followed true: 已关注，false:未关注
     */
    public void updateFollowView(boolean followed, TextView followBtn) {
        // A followed button is disabled so it cannot be tapped again.
        followBtn.setEnabled(!followed);
        if (followed) {
            followBtn.setText(R.string.already_followed);
        } else {
            followBtn.setText(R.string.follow);
        }
    }

    public void bindFollowButton(final User user,final TextView followBtn,FollowCallback callback) {
         // throttleFirst keeps only the first tap in each 500 ms window. The map step returns true
         // when the follow call gives a result of 0 or more. bindUntilEvent(DESTROY) ends the
         // subscription when the activity is destroyed, and the observer runs on the main thread.
         RxUtils.clicks(followBtn).throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map((Void) -> RelationManager.follow(AccountManager2.getInstance().getUuidAsLong(), user.getUid(), user.getRoomId()) >= 0)
                .compose(((BaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new FollowObserver(this,user,callback));
    }

    public interface FollowCallback {
        void onFollowSuccess();
    }
}
