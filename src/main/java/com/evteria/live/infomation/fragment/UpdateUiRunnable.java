/*
 * Refreshes every part of the profile screen from a loaded user when posted. The sub-views get the
 * user passed in, but the title bar, buttons and bottom zone read fragment.user, so that field
 * should already hold the same data. It also re-applies the title-versus-header visibility from
 * appBarState, the same state AppBarOffsetListener keeps.
 */
package com.evteria.live.infomation.fragment;

import android.text.TextUtils;
import android.view.View;

import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.user.User;
import com.evteria.live.infomation.data.CollapsingToolbarLayoutState;
import com.evteria.live.main.R;

class UpdateUiRunnable implements Runnable {
    final PersonInformationFragment fragment;
    final User user;

    UpdateUiRunnable(PersonInformationFragment f, User u) {
        fragment = f;
        user = u;
    }

    public void run() {
        // Stops if the fragment is detached, because getString and the view updates need an
        // attached activity.
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.feedsView.setUser(user);
        fragment.smallVideoView.setUser(user);
        fragment.mvView.setUser(user);
        fragment.profileView.setUser(user);
        fragment.headerView.setUser(user);
        fragment.tabView.refresh();
        // Picks the right button, first match wins. An own profile shows Edit without animation,
        // certification type 6 shows on-air with animation, and a non-empty room id picks a label
        // by room type. Otherwise the button is hidden.
        if (fragment.user.getUid() == MyUserInfoManager.getInstance().getUid()) {
            fragment.titleBar.getRightBtn().setVisibility(View.VISIBLE);
            fragment.titleBar.setRightTextWithAnime(fragment.getString(R.string.edit), false);
        } else if (fragment.certificationType == 6) {
            fragment.titleBar.getRightBtn().setVisibility(View.VISIBLE);
            fragment.titleBar.setRightTextWithAnime(fragment.getString(R.string.on_air), true);
        } else if (!TextUtils.isEmpty(fragment.user.getRoomId())) {
            fragment.titleBar.getRightBtn().setVisibility(View.VISIBLE);
            // Room types 0, 6, 8 and 9 share the on-air label, and types 1, 2, 3 and 5 each have
            // their own. Any other type, 4 included, hides the button.
            switch (fragment.user.getRoomType()) {
                case 0:
                case 6:
                case 8:
                case 9:
                    fragment.titleBar.setRightTextWithAnime(fragment.getString(R.string.on_air), true);
                    break;
                case 1:
                    fragment.titleBar.setRightTextWithAnime(fragment.getString(R.string.live_type_private), true);
                    break;
                case 2:
                    fragment.titleBar.setRightTextWithAnime(fragment.getString(R.string.live_type_token), true);
                    break;
                case 3:
                    fragment.titleBar.setRightTextWithAnime(fragment.getString(R.string.live_type_ticket), true);
                    break;

                case 5:
                    fragment.titleBar.setRightTextWithAnime(fragment.getString(R.string.live_type_vr), true);
                    break;

                default:
                    fragment.titleBar.getRightBtn().setVisibility(View.GONE);
                    fragment.titleBar.setRightTextWithAnime(fragment.getString(R.string.on_air), false);
            }
        } else {
            fragment.titleBar.setRightTextWithAnime(fragment.getString(R.string.on_air), false);
            fragment.titleBar.getRightBtn().setVisibility(View.GONE);
        }

        // Uses the numeric uid as the title when the nickname is empty.
        if (TextUtils.isEmpty(fragment.user.getNickname())) {
            fragment.titleBar.setTitle(String.valueOf(fragment.user.getUid()));
        } else {
            fragment.titleBar.setTitle(fragment.user.getNickname());
        }

        // 设置TitleBar的显示
        if (fragment.appBarState == CollapsingToolbarLayoutState.COLLAPSED) {
            // Collapsed shows the title text and hides the header; expanded and intermediate both
            // do the opposite, as in AppBarOffsetListener.
            fragment.titleBar.getTitleTv().setVisibility(View.VISIBLE);
            fragment.headerView.setVisibility(View.GONE);
            fragment.headerView.onHidden();
        } else {
            fragment.titleBar.getTitleTv().setVisibility(View.GONE);
            fragment.headerView.setVisibility(View.VISIBLE);
            fragment.headerView.onShown();
        }

        // An own profile hides the bottom buttons. For others, user type 1 with business info gets
        // the phone button in place of More.
        if (fragment.user.getUid() == MyUserInfoManager.getInstance().getUid()) {
            fragment.bottomButtonZone.setVisibility(View.GONE);
        } else {
            fragment.bottomButtonZone.setVisibility(View.VISIBLE);

            if (fragment.user.getUserType() == 1 && fragment.user.getBusinessInfo() != null) {
                fragment.contentView.findViewById(R.id.more_button_click_area).setVisibility(View.GONE);
                fragment.contentView.findViewById(R.id.tel_button_click_area).setVisibility(View.VISIBLE);
            } else {
                fragment.contentView.findViewById(R.id.more_button_click_area).setVisibility(View.VISIBLE);
                fragment.contentView.findViewById(R.id.tel_button_click_area).setVisibility(View.GONE);
            }
        }
        // A followed user gets a selected button, with the mutual label when the follow goes both
        // ways. Otherwise the button shows the add-follow label.
        if (fragment.user.isFocused()) {
            fragment.followButton.setSelected(true);
            if (!fragment.user.isBothwayFollowing()) {
                fragment.followButton.setText(R.string.already_followed);
            } else {
                fragment.followButton.setText(R.string.follow_both);
            }
        } else {
            fragment.followButton.setSelected(false);
            fragment.followButton.setText(fragment.getString(R.string.add_follow));
        }

        // sixinButton is null-checked before use. User id 100000 gets the assistant's
        // private-message label in place of the usual one.
        if (fragment.sixinButton != null) {
            if (fragment.userUuid == 100000L) {
                fragment.sixinButton.setText(fragment.getString(R.string.wali_live_assistant_private_message));
            } else {
                fragment.sixinButton.setText(R.string.private_message);
            }
        }
    }
}
