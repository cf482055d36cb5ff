/*
 * Shows an incoming line invitation or request with the sender's avatar, name and viewer count,
 * and answers it once. Mode 0 (invite) shows a 45-second hint and posts timeoutRunnable to the
 * main handler. Mode 1 (request) hides the viewer area and timer and posts nothing. reject and
 * acceptInvite share the volatile responded flag. Only the first answer removes the pending
 * runnable, pops the fragment and posts a MultiObjectEvent: 13 for reject, 12 plus the video
 * choice for accept.
 */
package com.evteria.live.line.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.permission.PermissionUtils;
import com.common.thread.MainThreadHandler;
import com.common.utils.ServiceLocator;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.data.UserListData;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.BaseEventBusFragment;
import com.evteria.live.init.DynamicLoadManager;
import com.evteria.live.line.event.LineEvent;
import com.evteria.live.main.R;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.FragmentUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveLineRecvInviteFragment extends BaseEventBusFragment implements View.OnClickListener {
    /**
     * Request code drawn once when the class loads, so every instance returns the same value.
     */
    private static final int contentHeight = ServiceLocator.nextRequestId();
    BaseImageView avatarView;

    TextView userNameTv;

    TextView stateTv;
    ImageView cancelBtn;

    RelativeLayout voiceBtn;


    RelativeLayout videoBtn;


    TextView timerTv;

    View viewerArea;

    TextView liveLineTv;


    private UserListData userData;
    /**
     * Set by the first reject or accept; it stops a second pop and a second event post.
     */
    volatile boolean responded = false;
    private int inviteMode = 0;

    @Override
    public int getRequestCode() {
        return contentHeight;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.live_line_recv_invite_fragment,
                container, false);
    }

    @Override
    protected void bindView() {
        liveLineTv = (TextView) rootView.findViewById(R.id.live_line_tv);
        viewerArea = rootView.findViewById(R.id.viewer_area);
        timerTv = (TextView) rootView.findViewById(R.id.timer_tv);
        videoBtn = (RelativeLayout) rootView.findViewById(R.id.video_btn);
        voiceBtn = (RelativeLayout) rootView.findViewById(R.id.voice_btn);
        cancelBtn = (ImageView) rootView.findViewById(R.id.cancel_btn);
        stateTv = (TextView) rootView.findViewById(R.id.stateTv1);
        userNameTv = (TextView) rootView.findViewById(R.id.user_name_tv);
        avatarView = (BaseImageView) rootView.findViewById(R.id.avatar);

        // Arguments come from show under "key_user" and "key_invite_mode"; a missing mode falls
        // back to 0, the invite case.
        userData = (UserListData) getArguments().getSerializable("key_user");
        inviteMode = getArguments().getInt("key_invite_mode", 0);
        expireSeconds = 45;
        timerTv.setText(getString(R.string.live_line_invite_expired_hint, expireSeconds));

        AvatarLoader.loadAvatar(avatarView, userData.userId, userData.avatar, true);
        // A null or empty nickname shows the numeric user id instead.
        if (!TextUtils.isEmpty(userData.userNickname)) {
            userNameTv.setText(userData.userNickname);
        } else {
            userNameTv.setText(String.valueOf(userData.userId));
        }

        stateTv.setText(String.valueOf(userData.mViewerNum));
        cancelBtn.setOnClickListener(this);
        voiceBtn.setOnClickListener(this);
        videoBtn.setOnClickListener(this);

        if (inviteMode == 0) {
            liveLineTv.setText(R.string.live_line_invite_hint);
            MainThreadHandler.getMainHandler().post(timeoutRunnable);
        } else if (inviteMode == 1) {
            liveLineTv.setText(R.string.live_line_req_hint);
            viewerArea.setVisibility(View.GONE);
            timerTv.setVisibility(View.GONE);
        }
    }

    /**
     * Seconds formatted into the timer hint; timeoutRunnable is built around this fragment when
     * the instance is created.
     */
    int expireSeconds;
    Runnable timeoutRunnable = new InviteCountdownTask(this);

    /**
     * The pop and the code-13 post happen only on the first answer, while the link_mic_reject stat
     * line runs on every call.
     */
    public void reject() {
        if (!responded) {
            responded = true;
            MainThreadHandler.getMainHandler().removeCallbacks(timeoutRunnable);
            FragmentUtils.popBackStack2(getActivity());
            EventBus.getDefault().post(new EventClass.MultiObjectEvent(13, userData.userId, inviteMode));
        }
        StatisticsManager2.getInstance().recordEvent("ml_app", "link_mic_reject", 1L);
    }

    /**
     * Shows a toast and returns until DynamicLoadManager reports a successful load. After that,
     * both voice and video answers need camera and record-audio permission. A missing permission
     * opens its dialog without answering, so the invite stays open.
     */
    private void acceptInvite(boolean isVideo) {
        if (!DynamicLoadManager.getInstance().isLoadSuccess()) {
            ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getString(R.string.so_not_prepared_laterlink));
            return;
        }
        if (PermissionUtils.checkCamera(ServiceLocator.getApplication())) {
            if (PermissionUtils.checkRecordAudio(ServiceLocator.getApplication())) {

                if (!responded) {
                    responded = true;
                    MainThreadHandler.getMainHandler().removeCallbacks(timeoutRunnable);
                    FragmentUtils.popBackStack2(getActivity());
                    EventBus.getDefault().post(new EventClass.MultiObjectEvent(12,
                            userData.userId,
                            inviteMode,
                            isVideo));
                }
                StatisticsManager2.getInstance().recordEvent("ml_app", "link_mic_accept", 1L);
            } else {
                PermissionUtils.requestPermissionDialog(getActivity(), PermissionUtils.PermissionType.RECORD_AUDIO, null);
            }
        } else {
            PermissionUtils.requestPermissionDialog(getActivity(), PermissionUtils.PermissionType.CAMERA, null);
        }
    }

    /**
     * Leaving through this callback rejects the invitation and returns true.
     */
    @Override
    public boolean canLoadMore() {
        reject();
        return true;
    }

    /**
     * Entering plays the popup-in animation; leaving plays anime_null.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (enter) {
            return AnimationUtils.loadAnimation(getActivity(), R.anim.list_item_popup_in);
        } else {
            return AnimationUtils.loadAnimation(getActivity(), R.anim.anime_null);
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel_btn) {
            reject();
        } else if (id == R.id.voice_btn) {
            acceptInvite(false);
        } else if (id == R.id.video_btn) {
            // Video taps check the camera here, before acceptInvite checks it again together with
            // audio.
            if (!PermissionUtils.checkCamera(getContext())) {
                PermissionUtils.requestPermissionDialog(getActivity(), PermissionUtils.PermissionType.CAMERA, null);
            } else {
                acceptInvite(true);
            }
        }
    }

    /**
     * layoutViewId is the container the fragment is added into with the right-side animation;
     * inviteOrReqMode becomes inviteMode.
     */
    public static void show(BaseAppActivity activity, int layoutViewId, UserListData userData, int inviteOrReqMode) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_user", userData);
        bundle.putInt("key_invite_mode", inviteOrReqMode);
        FragmentUtils.addFragmentWithRightAnim(activity, layoutViewId, LiveLineRecvInviteFragment.class, bundle, true, false, true);
    }

    /**
     * Only mode 5 with type 3 rejects; unlike LiveLineRecvAnimFragment, modes 6 and 8 are ignored
     * here.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(LineEvent event) {
        if (event == null || event.mode != 5 || event.type != 3) {
            return;
        }
        reject();
    }

    /**
     * If an answer was already given, the fragment pops itself again on resume rather than staying
     * on screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (responded) {
            FragmentUtils.popBackStack2(getActivity());
        }
    }
}
