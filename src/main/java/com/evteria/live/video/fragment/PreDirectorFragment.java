/*
 * Shows a full-screen, portrait-only waiting screen before a live session run from another source.
 * It shows the user's rounded avatar and a status line whose wording depends on fragmentType. The
 * close, enter-room and end-live buttons route to the Listener set by show. Closing and entering
 * both pop this fragment off the back stack. Ending goes through a confirmation dialog first.
 */
package com.evteria.live.video.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.DialogUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.FragmentUtils;

public class PreDirectorFragment extends MyRxFragment {
    View titleBar;
    SimpleDraweeView anchorAvatar;
    TextView statusTips;

    private Listener listener;
    /**
     * -1 until show sets it. Any value other than 1 or 3 selects the director wording.
     */
    private int fragmentType = -1;

    /**
     * Maps the same three view ids to the same actions that bindView wires up with lambdas.
     */
    void onButtonClick(View v) {
        int id = v.getId();
        if (id== R.id.close_btn) {
            onClose();
        } else if (id== R.id.enter_room) {
            onEnterRoom();
        } else if(id==R.id.end_live) {
            showEndLiveDialog();
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.pre_director_layout, container, false);
    }

    /**
     * Type 1 picks the UAV text and type 3 the PC live text. Everything else, including the
     * default -1, picks the director text.
     */
    private String getStatusTipsText(){
        if(fragmentType==1){
            return getString(R.string.uav);
        }else if (fragmentType== 3){
            return getString(R.string.pc_live);
        }else {
            return getString(R.string.director) ;
        }
    }

    @Override
    protected void bindView() {
        statusTips = (TextView) rootView.findViewById(R.id.status_tips);
        anchorAvatar = (SimpleDraweeView) rootView.findViewById(R.id.anchor_avatar);
        titleBar = rootView.findViewById(R.id.title_bar);
        rootView.findViewById(R.id.close_btn).setOnClickListener(v -> onClose());
        rootView.findViewById(R.id.enter_room).setOnClickListener(v -> onEnterRoom());
        rootView.findViewById(R.id.end_live).setOnClickListener(v -> showEndLiveDialog());

        // The title bar's height is the status bar height only in profile mode. Otherwise it is 0,
        // which collapses the bar.
        int statusBarHeight = 0;
        if (BaseAppActivity.isProfileMode()) {
            statusBarHeight += ServiceLocator.getDisplayInfo().getStatusBarHeight();
        }
        titleBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight));

        statusTips.setText(getString(R.string.director_status_tips,getStatusTipsText()));
        AvatarLoader.loadAvatar(anchorAvatar, MyUserInfoManager.getInstance().getUid(), MyUserInfoManager.getInstance().getAvatarTimestamp(), 2, true, false);
        float round = getResources().getDimension(R.dimen.view_dimen_30);
        // All four corners use the same radius, taken from a dimension resource.
        RoundingParams params = RoundingParams.fromCornersRadii(round, round, round, round);
        anchorAvatar.getHierarchy().setRoundingParams(params);
        // The PC live type hides the end-live button, so only close and enter remain.
        if (fragmentType == 3) {
            rootView.findViewById(R.id.end_live).setVisibility(View.GONE);
        }


    }

    @Override
    public boolean onBackPressed() {
        onClose();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.logWarnTagged("PreDirectorFragment", "destroy");
    }

    @Override
    public int getFragmentType() {
        return 0;
    }

    private void popFragment() {
        FragmentUtils.popBackStack2(getActivity());
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private void onClose() {
        // Pops the fragment before notifying the listener.
        popFragment();
        if (listener != null) {
            listener.onClose();
        }
    }

    private void showEndLiveDialog() {
        // On confirm, a listener receives onEndLive. Without a listener the screen just closes.
        // Cancel has no handler.
        DialogUtils.showTextDialog(getActivity(), null, getString(R.string.director_end_message,getStatusTipsText()), R.string.ok, R.string.cancel, (dialog, which) -> {
            if (listener != null) {
                listener.onEndLive();
            } else {
                onClose();
            }
        }, null);
    }

    /**
     * Notifies the listener first and pops afterwards, the reverse of the order in onClose.
     */
    private void onEnterRoom() {
        if (listener != null) {
            listener.onEnterRoom();
        }
        popFragment();
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    private void setFragmentType(int fragmentType){
        this.fragmentType=fragmentType;
    }

    public static void show(BaseAppActivity activity,int fragmentType, Listener listener) {
        Bundle args = new Bundle();
        // Passes forcePortrait in the arguments. The type and listener are set on the returned
        // fragment after it is added.
        args.putBoolean("forcePortrait", true);
        PreDirectorFragment fragment = FragmentUtils.addFragmentWithRightAnim(
                activity, R.id.main_act_container, PreDirectorFragment.class, args, true, false, true);
        fragment.setFragmentType(fragmentType);
        fragment.setListener(listener);
    }

    public interface Listener {
        void onEndLive();
        void onClose();
        void onEnterRoom();
    }
}
