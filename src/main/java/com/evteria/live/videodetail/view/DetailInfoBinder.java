/*
 * Fills the video detail info header from a user record and feed data, writing into the widgets of
 * the DetailInfoView it wraps. bindUser and bindFeedsInfo set the content. setFollowState and
 * resetFollowButton later switch the follow button between its disabled followed look and its
 * enabled follow look.
 */
package com.evteria.live.videodetail.view;

import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;

import com.common.log.Logger;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.user.User;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;

class DetailInfoBinder implements DetailInfoView.Binder {
	final DetailInfoView view;

	DetailInfoBinder(DetailInfoView view) {
		this.view = view;
	}

	@Override
	public <T extends View> T findView() {
		// Unchecked cast: the caller's requested type must match the root view's real class, or a
		// ClassCastException surfaces at the call site.
		return (T) view.rootView;
	}

	@Override
	public void bindUser(User user) {
		// A null user leaves every widget as it was.
		if(user == null) {
			return;
		}

		// An empty or null nickname falls back to the numeric uid, e.g. uid 1024 is shown as
		// "1024".
		if(!TextUtils.isEmpty(user.getNickname())) {
			view.nameView.setText(user.getNickname());
		} else {
			view.nameView.setText(String.valueOf(user.getUid()));
		}

		// The follow button is hidden when the user is the signed-in account. Otherwise a two-way
		// follow is checked before a one-way follow, so a mutual follower gets the two-way label.
		if(user.getUid() != AccountManager2.getInstance().getUuidAsLong()) {
			view.followButton.setVisibility(View.VISIBLE);
			if(user.isBothwayFollowing()) {
				view.followButton.setEnabled(false);
				view.followButton.setText(R.string.follow_both);
			} else if(user.isFocused()) {
				view.followButton.setEnabled(false);
				view.followButton.setText(R.string.already_followed);
			} else {
				view.followButton.setEnabled(true);
				view.followButton.setText(R.string.follow);
			}
		} else {
			view.followButton.setVisibility(View.GONE);
		}

		int fansCount = user.getFansNum();
		// The same count picks the plural form and fills the format argument.
		view.fansCountView.setText(view.rootView.getResources().getQuantityString(R.plurals.feeds_fans_count_formatter, fansCount, fansCount));
		AvatarLoader.loadAvatar(view.avatarView, user.getUid(), true);
	}

	@Override
	public void bindFeedsInfo(long creatorId, String title, long startTime, int viewerCount, String playUrl) {
		Logger.logWarnTagged("DetailInfoView", "onFeedsInfo uid=" + creatorId + ", title=" + title + ", timestamp=" + startTime + ", viewerCnt=" + viewerCount);

		// startTime is read as epoch milliseconds and shown in the device's local time zone.
		view.timeView.setText(DateFormat.format("yyyy-MM-dd HH:mm", startTime).toString());
		view.viewerCountView.setText(view.rootView.getResources().getQuantityString(R.plurals.live_end_viewer_cnt, viewerCount, viewerCount));

		// An empty or null title hides the title row rather than showing blank text.
		if (!TextUtils.isEmpty(title)) {
			view.titleView.setVisibility(View.VISIBLE);
			view.titleView.setText(title);
		} else {
			view.titleView.setVisibility(View.GONE);
		}
	}

	@Override
	public void setFollowState(boolean bothWay) {
		view.followButton.setEnabled(false);
		view.followButton.setText(bothWay ? R.string.follow_both : R.string.already_followed);
	}

	@Override
	public void resetFollowButton() {
		view.followButton.setEnabled(true);
		view.followButton.setText(R.string.follow);
	}
}
