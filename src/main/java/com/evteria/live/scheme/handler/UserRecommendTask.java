/*
 * Background task that looks up the user named by a Uri's uuid, then either rewrites the Uri into
 * a live-room join or opens that user's profile. doInBackground runs the lookup, onResult receives
 * the user, and onError delegates to the shared ignore-error handler. The Uri, activity and finish
 * flag are captured at construction and passed on unchanged.
 */
package com.evteria.live.scheme.handler;

import android.net.Uri;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.rx.IgnoreErrorHandler;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.user.User;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.scheme.SchemeUtils;
import com.evteria.live.scheme.join.SchemeHandler;

final class UserRecommendTask implements RxUtils.ErrorIgnoringCallback<User> {
    final Uri uri;
    final BaseAppActivity activity;
    final boolean finishOnFailure;

    UserRecommendTask(Uri uri, BaseAppActivity activity, boolean finishOnFailure) {
        this.uri = uri;
        this.activity = activity;
        this.finishOnFailure = finishOnFailure;
    }

    @Override
    public User doInBackground() {
        return queryUser();
    }

    @Override
    public void onResult(User user) {
        processRecommend(user);
    }

    @Override
    public boolean onError(Throwable e) {
        return IgnoreErrorHandler.handleIgnoredError(this, e);
    }

    public User queryUser() {
        // A missing uuid yields 0, which is still passed to the repository lookup.
        long uuid = SchemeUtils.getLongParam(uri, "uuid", 0);
        return UserRepository.loadUser(uuid, true);
    }

    public void processRecommend(User user) {
        // A null user is only logged. The activity is not finished here, even when finishOnFailure
        // is set.
        if (user == null) {
            Logger.logErrorTagged(SchemeRouter.TAG, "processRecommand 失败， "+ "用户不存在，uri= " + uri.toString());
            return;
        }

        // The original query parameters are kept, and playerid plus after_live_end=2 are appended.
        // For a user with uid 88, ?uuid=5 becomes ?uuid=5&playerid=88&after_live_end=2.
        Uri.Builder builder = uri.buildUpon()
                .appendQueryParameter("playerid", String.valueOf(user.getUid()))
                .appendQueryParameter("after_live_end", "2");

        // A non-empty room id sends the rebuilt Uri, with liveid added, back through the join
        // handler. Without a room id, the profile page opens instead.
        if (!TextUtils.isEmpty(user.getRoomId())) {
            builder.appendQueryParameter("liveid", user.getRoomId());
            if (!TextUtils.isEmpty(user.getViewUrl())) {
                builder.appendQueryParameter("videourl", user.getViewUrl());
            }
            SchemeHandler.start(builder.build(), null, activity, finishOnFailure);
        } else {
            SchemeRouter.openPersonInfo(user.getUid(), user.getCertificationType(), activity);
        }
    }
}
