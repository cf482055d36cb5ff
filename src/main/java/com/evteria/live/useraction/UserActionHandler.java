/*
 * Handles user actions from the floating person-info card and the person information screen inside
 * a room, opening avatar, chat, live, home page and ranking screens and removing the hosting
 * fragment where needed. It depends on activity, roomData and fragment being set by same-package
 * code before callbacks arrive. Most handlers return quietly when activity or the user is null.
 */
package com.evteria.live.useraction;

import android.content.Intent;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.mi.live.data.user.User;
import com.evteria.live.activity.LookupBigAvatarActivity;
import com.evteria.live.common.action.ActionListener;
import com.evteria.live.communication.chat.common.ui.activity.ChatMessageActivity;
import com.evteria.live.communication.chat.common.ui.fragment.SingleChatMessageHalfFragment;
import com.evteria.live.data.LiveShow;
import com.evteria.live.fragment.BaseFragment;
import com.evteria.live.fragment.RankingFragment;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.infomation.fragment.FloatPersonInfoFragment;
import com.evteria.live.infomation.fragment.PersonInformationFragment;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.video.WatchActivity;

/**
 * 对用户动作进行处理，并负责关闭当前的fragment
 */
public class UserActionHandler implements
        ActionListener,
        FloatPersonInfoFragment.UserActionListener,
        PersonInformationFragment.PersonInfoActionListener {
    public static final String TAG = "b";

    /**
     * All three fields are package-private and assigned from outside this class; nothing here sets
     * them except removeFragment clearing fragment.
     */
    BaseActivity activity;
    RoomBaseDataModel roomData;
    BaseFragment fragment;

    @Override
    public void onClose() {
        removeFragment();
    }

    @Override
    public void onOpen() {
    }

    @Override
    public void onClickMyIcon(User user) {
        if (activity == null) {
            return;
        }
        if (user == null) {
            Logger.logError(TAG + " onClickMyIcon mMyUser is null");
            return;
        }
        Intent intent = new Intent(activity, LookupBigAvatarActivity.class);
        intent.putExtra("uuid", user.getUid());
        this.activity.startActivity(intent);
    }

    /**
     * Removes the current fragment before opening the half-screen chat, passing the user's details
     * and the bottom slide animations on to showSingleChat.
     */
    @Override
    public void onSixinClicked(User user) {
        if (activity == null) {
            return;
        }
        if (user == null) {
            return;
        }
        removeFragment();
        showSingleChat(user.getUid(), user.getNickname(), user.getFocusStatue(), user.isBlock(),
                user.getCertificationType(), false, R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom);
    }

    @Override
    public void onLiveClicked(User user) {
        if (activity == null) {
            return;
        }
        // Clicking anyone other than the room's uid opens their live show, built from the user's
        // room id, uid, view URL and nickname. Clicking the room's own uid, or a null user, only
        // closes the card. roomData must be set whenever user is non-null.
        if (user != null && user.getUid() != roomData.getUid()) {
            LiveShow liveShow = new LiveShow();
            liveShow.setLiveId(user.getRoomId());
            liveShow.setUid(user.getUid());
            liveShow.setUrl(user.getViewUrl());
            liveShow.setNickname(user.getNickname());
            WatchActivity.open(activity, liveShow);
        } else {
            removeFragment();
        }
    }

    @Override
    public void onHomePageClick(User user) {
        if (activity == null) {
            return;
        }
        if (user == null) {
            return;
        }
        PersonInfoActivity.startForUser(activity, user);
    }

    @Override
    public void onTopOneClick(User user) {
        if (activity == null) {
            return;
        }
        if (user == null) {
            return;
        }
        // The final argument to RankingFragment.open is true only when the user is the room's uid.
        // Every other argument is the same in both branches.
        if (user.getUid() == roomData.getUid()) {
            RankingFragment.open(activity, user.getLiveTicketNum(), roomData.getInitTicket(),
                    user.getUid(), roomData.getRoomId(), "total", true, false, true);
        } else {
            RankingFragment.open(activity, user.getLiveTicketNum(),
                    roomData.getInitTicket(), user.getUid(), roomData.getRoomId(),
                    "total", true, false, false);
        }
    }

    /**
     * Opens the full chat screen statically through a DataHolder, so it does not use activity. The
     * user must be non-null here.
     */
    @Override
    public void onMessageClick(User user) {
        ChatMessageActivity.DataHolder holder = new ChatMessageActivity.DataHolder();
        holder.uuid = user.getUid();
        holder.toUserName = user.getNickname();
        holder.certificationType = user.getCertificationType();
        ChatMessageActivity.open(holder);
    }

    /**
     * An avatar click behaves exactly like a home page click.
     */
    @Override
    public void onAvatarClick(User user) {
        onHomePageClick(user);
    }

    @Override
    public void onEditClicked(User user) {
    }

    /**
     * Clears the reference after removal, so closing twice removes the fragment only once. Nothing
     * happens when no fragment is attached.
     */
    final void removeFragment() {
        if (fragment != null) {
            FragmentUtils.removeFragment(fragment);
            fragment = null;
        }
    }

    /**
     * Returns without opening anything when there is no activity or the uid is not positive. Only
     * the activity, uid, name and certification type reach openFragmentSimple, with 1 as the third
     * argument.
     */
    public void showSingleChat(long toUid, String name, int focusStatus, boolean isBlock,
                               int certificationType, boolean isFromLive, int enterAnim, int exitAnim) {
        if (this.activity == null) {
            return;
        }
        if (toUid <= 0) {
            return;
        }
        SingleChatMessageHalfFragment.openFragmentSimple(this.activity, toUid, 1,
                name, certificationType);
    }

    @Override
    public void onUserUpdated(User user) {
    }

    @Override
    public void onUserLoaded(User user) {
    }
}
