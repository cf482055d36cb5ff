package com.evteria.live.video.endlive;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.user.User;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.main.R;
import com.evteria.live.proto.RoomRecommend.RecommendRoom;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.FragmentUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The end page a viewer sees when the live or replay they watched ended: the anchor, the viewer
 * count, a follow button and a button to go on to the recommended rooms (or back).
 */
public class UserEndLiveFragment extends MyRxFragment implements EndLiveView, View.OnClickListener {
    static final String TAG = "UserEndLiveFragment";

    private EndLivePresenter presenter;

    private SimpleDraweeView avatarView;
    private TextView viewerText;
    private TextView backBtn;
    private TextView followBtn;

    private final List<RecommendRoom> recommendRooms = new ArrayList<>();

    /**
     * Tells the user, with the given text, that watching goes on in the screen just opened
     * instead of this page.
     */
    public static void show(int textResId) {
        ServiceLocator.getToastUtil().showToast(textResId);
    }

    /**
     * Opens the page over the activity's container.
     *
     * @param viewerCount      the viewers of the live, or a negative value to show none
     * @param closeDelayMillis when positive, the page closes by itself after this time
     * @param enterType        how the user came to the ended live (kept for the statistics)
     */
    public static UserEndLiveFragment open(FragmentActivity activity, int containerId, long ownerId, String roomId,
                                           long avatarTs, User owner, int viewerCount, int liveType, int from,
                                           long closeDelayMillis, String enterType, String enterNickName,
                                           String goodId) {
        Bundle bundle = new Bundle();
        bundle.putLong("extra_owner_id", ownerId);
        bundle.putString("extra_room_id", roomId);
        bundle.putLong("extra_avatar_ts", avatarTs);
        bundle.putSerializable("extra_owner", owner);
        bundle.putInt("extra_viewer", viewerCount);
        bundle.putInt("extra_live_type", liveType);
        bundle.putInt("extra_from", from);
        bundle.putLong("extra_close_delay", closeDelayMillis);
        bundle.putString("extra_enter_type", enterType);
        bundle.putString("extra_enter_nick_name", enterNickName);
        bundle.putString("extra_good_id", goodId);
        return FragmentUtils.addFragment(activity, containerId, UserEndLiveFragment.class, bundle,
                true, false, false);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.end_live_layout, container, false);
    }

    @Override
    protected void bindView() {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        presenter = new EndLivePresenter(this, args);
        // The page takes every touch so nothing underneath reacts.
        rootView.setOnTouchListener((v, event) -> true);

        avatarView = (SimpleDraweeView) rootView.findViewById(R.id.avatar_bg_dv);
        AvatarLoader.loadAvatar(avatarView, presenter.getOwnerId(), presenter.getAvatarTimestamp(), false);
        avatarView.setOnClickListener(this);

        viewerText = (TextView) rootView.findViewById(R.id.viewer_tv);
        int viewerCount = args.getInt("extra_viewer", -1);
        if (viewerCount >= 0) {
            viewerText.setText(getResources().getQuantityString(R.plurals.live_end_viewer_cnt, viewerCount, viewerCount));
        } else {
            viewerText.setVisibility(View.GONE);
        }
        rootView.findViewById(R.id.ticket_tv).setVisibility(View.GONE);
        rootView.findViewById(R.id.private_tv).setVisibility(View.GONE);
        rootView.findViewById(R.id.delete_btn).setVisibility(View.GONE);
        rootView.findViewById(R.id.share_view).setVisibility(View.GONE);
        rootView.findViewById(R.id.share_tv).setVisibility(View.GONE);

        backBtn = (TextView) rootView.findViewById(R.id.back_btn);
        backBtn.setOnClickListener(this);
        followBtn = (TextView) rootView.findViewById(R.id.action_btn);
        followBtn.setText(R.string.live_ended_concern);
        followBtn.setOnClickListener(this);
        followBtn.setVisibility(View.GONE);

        presenter.reportFinishShow();
        if (!presenter.isOwner()) {
            presenter.loadLiveShow();
            presenter.queryFollowStatus();
        }

        long closeDelay = args.getLong("extra_close_delay", 0);
        if (closeDelay > 0) {
            Observable.timer(closeDelay, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent())
                    .subscribe(new EndLiveTickConsumer(this));
        }
    }

    @Override
    public void onClick(View v) {
        if (v == backBtn) {
            presenter.reportFinishClick();
            if (!recommendRooms.isEmpty()) {
                presenter.jumpToRecommendRooms(getActivity(), new ArrayList<>(recommendRooms));
            }
            FragmentUtils.popBackStackSafe(getActivity());
        } else if (v == followBtn) {
            presenter.reportFollowClick();
            presenter.followOwner();
        } else if (v == avatarView) {
            presenter.reportHeadClick(presenter.getOwnerId());
        }
    }

    /**
     * The follow went through: the button goes, and the rooms the server recommends next are kept
     * for the continue button.
     */
    @Override
    public void showRecommendRooms(List<RecommendRoom> recList) {
        if (followBtn != null) {
            followBtn.setVisibility(View.GONE);
        }
        recommendRooms.clear();
        if (recList != null) {
            recommendRooms.addAll(recList);
        }
    }

    @Override
    public void refreshView() {
        if (followBtn != null && !presenter.isOwner()) {
            followBtn.setVisibility(presenter.isFocused() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Whether the user already follows the anchor: the follow button shows only when not.
     */
    @Override
    public void showFollowResult(boolean isSuccess) {
        if (followBtn != null && !presenter.isOwner()) {
            followBtn.setVisibility(isSuccess ? View.GONE : View.VISIBLE);
        }
    }
}
