/*
 * Receives the result of a follow request as an RxJava observer: onNext casts each emitted value
 * to Boolean and passes it to onFollowResult. That method does nothing once the owner's activity
 * is null or finishing. Otherwise, true switches the follow button to a disabled followed state
 * and may log a statistic, and false shows a toast chosen by RelationManager's static result code.
 * onSubscribe keeps no Disposable, so the subscription cannot be cancelled from here.
 */
package com.evteria.live.feeds.ui.holder;

import android.text.TextUtils;

import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.feeds.activity.LongTextActivity;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.main.R;
import com.evteria.live.relation.RelationManager;
import com.evteria.live.statistics.LiveStatistics;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class FollowResultObserver implements Observer {

    final AuthorViewHolder2 owner;
    final FeedsInfo feeds;
    final int position;

    FollowResultObserver(AuthorViewHolder2 owner, FeedsInfo feeds, int position) {
        this.owner = owner;
        this.feeds = feeds;
        this.position = position;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // Each emitted value must be a Boolean, and a null would fail when it is unboxed in
        // onFollowResult.
        Boolean alreadyFollow = (Boolean) o;
        onFollowResult(alreadyFollow);
    }

    @Override
    public void onError(Throwable e) {
        if (owner.activity != null && !owner.activity.isFinishing()) {
            return;
        }
    }

    @Override
    public void onComplete() {
        if (owner.activity != null && !owner.activity.isFinishing()) {
            return;
        }
    }

    /**
     * 关注回调
     */
    public void onFollowResult(Boolean alreadyFollow) {
        if (owner.activity == null || owner.activity.isFinishing()) {
            return;
        }
        if (alreadyFollow) {
            // 关注成功
            owner.followButton.setBackgroundResource(R.drawable.longtext_followed_bg);
            owner.followButton.setText(owner.activity.getResources().getString(R.string.already_followed));
            // Disabled so the button stops responding to taps.
            owner.followButton.setEnabled(false);

            final String feedsInfoId = feeds.getFeedsInfoId();
            // The statistic is recorded only inside LongTextActivity, and only with a non-empty
            // feed id and a non-zero position.
            if (owner.activity != null && owner.activity instanceof LongTextActivity && !TextUtils.isEmpty(feedsInfoId) && position != 0) {
                // 关注统计
                LiveStatistics.getInstance().recordCommonLog(
                        603,
                        1,
                        LiveStatistics.feedToJson(
                                position,
                                MyUserInfoManager.getInstance().getUid(),
                                feeds.getOwnerUserId(),
                                feedsInfoId,
                                0L)
                );
            }

        } else {
            // 关注失败,需要判断失败原因
            if (RelationManager.resultCode == 7506) {
                // Only two result codes produce a toast; any other failure leaves the button as it
                // was and shows nothing.
                ServiceLocator.getToastUtil().showContextToast(
                        ServiceLocator.getApplication(),
                        ServiceLocator.getApplication().getString(R.string.setting_black_follow_hint));
            } else if (RelationManager.resultCode == 7505) {
                ServiceLocator.getToastUtil().showContextToast(
                        ServiceLocator.getApplication(),
                        ServiceLocator.getApplication().getString(R.string.setting_follow_yourself));
            }
        }
    }
}
