/*
 * Shows a page for choosing a second anchor to link with the host: the host's avatar and name on
 * one side, and a placeholder for the guest on the other. newInstance packs the room id, the
 * current uid and the host name into a Bundle and adds the fragment, and bindView reads them back.
 * Tapping the guest avatar or the add icon opens RecipientsSelectAnchorLinkFragment. The chosen
 * user comes back through AnchorSelectedEvent and is kept in mInvitedUser until confirm posts it
 * on. Back and confirm both leave through canLoadMore, which pops the back stack.
 */
package com.evteria.live.video.scene_control.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.user.User;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.BaseEventBusFragment;
import com.evteria.live.fragment.BaseFragment;
import com.evteria.live.fragment.RecipientsSelectAnchorLinkFragment;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.FragmentUtils;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择其他
 */
public class SelectAnothorAnchorFragment extends BaseEventBusFragment {

    /**
     * Holds the host name passed in as host_anchor_name.
     */
    private TextView mAnchor1Name;
    /**
     * Shows a grey prompt until an anchor is chosen, then that anchor's nickname in black.
     */
    private TextView mAnchor2Name;
    private ImageView mAddIcon;
    private BaseImageView mSelfIcon;
    private BaseImageView mGuestAnchorIcon;
    public BackTitleBar mBackTitleBar;
    /**
     * Loads the self avatar, and confirm compares it with the chosen uid to block a self-invite.
     */
    private long mCurrentUid;
    private String mCurrentRoomId;
    private String mHostAnchorName;
    private TextView mConfirmBtn;
    /**
     * Stays null until a selection event arrives; each later event replaces it.
     */
    private User mInvitedUser;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.select_anther_anchor_layout, container, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.AnchorSelectedEvent event) {
        // A null event, or one without a user, is ignored, so any earlier selection stays shown.
        if (null != event) {
            if (event.user != null) {
                mInvitedUser = event.user;
                mAnchor2Name.setText(mInvitedUser.getNickname());
                AvatarLoader.loadAvatar(mGuestAnchorIcon, mInvitedUser.getUid(), mInvitedUser.getAvatar(), true);
                // Confirm turns from 20% black to white to mark that a choice now exists.
                mConfirmBtn.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.white));
                mConfirmBtn.setEnabled(true);
                mAnchor2Name.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.black));
                // Hiding the add icon leaves only the guest avatar as the way to pick again.
                mAddIcon.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void bindView() {
        this.mSelfIcon = (BaseImageView) rootView.findViewById(R.id.self_icon);
        this.mGuestAnchorIcon = (BaseImageView) rootView.findViewById(R.id.guast_anchor_icon);
        mAddIcon = (ImageView) rootView.findViewById(R.id.iv_add);
        mConfirmBtn = (TextView) rootView.findViewById(R.id.confirm_btn);
        mBackTitleBar = (BackTitleBar) rootView.findViewById(R.id.title_bar);
        mAnchor2Name = (TextView) rootView.findViewById(R.id.tv_anchor2_name);
        mAnchor1Name = (TextView) rootView.findViewById(R.id.tv_anchor1_name);

        // Back goes through canLoadMore, so it pops the page the same way confirm does.
        mBackTitleBar.getBackBtn().setOnClickListener(view -> {
            canLoadMore();
        });

        mConfirmBtn.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_black_trans_20));

        // Needs the arguments set by newInstance, under the same three keys.
        mCurrentUid = getArguments().getLong("current_uid");
        mCurrentRoomId = getArguments().getString("current_roomid");
        mHostAnchorName = getArguments().getString("host_anchor_name");
        AvatarLoader.loadAvatarByUid(mSelfIcon, mCurrentUid, true);
        mBackTitleBar.setTitle(ServiceLocator.getApplication().getResources().getString(R.string.select_mic_line_anchor));
        mAnchor1Name.setText(mHostAnchorName);
        mAnchor2Name.setText(ServiceLocator.getApplication().getResources().getString(R.string.choose_anchor));
        mAnchor2Name.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_black_trans_30));
        // throttleFirst lets the first tap through and drops any taps in the next 500 ms, so a
        // double tap opens one picker. The empty error handler swallows stream errors.
        RxUtils.clicks(mGuestAnchorIcon).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            RecipientsSelectAnchorLinkFragment.newInstance((BaseAppActivity) getActivity(),
                    10001, mCurrentRoomId);
        }, throwable -> {
        });

        // Opens the same picker with the same request code and room id as the guest avatar.
        RxUtils.clicks(mAddIcon).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            RecipientsSelectAnchorLinkFragment.newInstance((BaseAppActivity) getActivity(),
                    10001, mCurrentRoomId);
        }, throwable -> {
        });


        // Confirm does nothing until an anchor has been picked. Picking yourself shows a toast and
        // keeps this screen open. For any other user InviteAnchorEvent is posted with that user,
        // and canLoadMore() pops the page.
        RxUtils.clicks(mConfirmBtn).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            if (mInvitedUser != null) {
                if (mInvitedUser.getUid() != mCurrentUid) {
                    EventBus.getDefault().post(new EventClass.InviteAnchorEvent(mInvitedUser));
                    canLoadMore();
                } else {
                    ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getString(R.string.anchor_cannot_invite_self));
                }
            }
        }, throwable -> {
        });

    }


    /**
     * Any Exception or Error from popping is logged and not rethrown, so the caller still gets the
     * super result even if the pop failed.
     */
    @Override
    public boolean canLoadMore() {
        try {
            FragmentUtils.popBackStack2(getActivity());
        } catch (Exception e) {
            Logger.logMiLiveThrowable(e);
        } catch (Error e) {
            Logger.logMiLiveThrowable(e);
        }
        return super.canLoadMore();
    }

    public static BaseFragment newInstance(BaseAppActivity activity, String mRoomId, long mCurrentUid, String hostAnchorName) {
        // These keys must match the ones read in bindView.
        Bundle bundle = new Bundle();
        bundle.putLong("current_uid", mCurrentUid);
        bundle.putString("current_roomid", mRoomId);
        bundle.putString("host_anchor_name", hostAnchorName);

        // Adds the fragment into main_act_container with a right-side animation and returns it.
        return FragmentUtils.addFragmentWithRightAnim(activity, R.id.main_act_container,
                SelectAnothorAnchorFragment.class, bundle, true, true, true);
    }

    @Override
    public int getPageType() {
        return 0;
    }

}
