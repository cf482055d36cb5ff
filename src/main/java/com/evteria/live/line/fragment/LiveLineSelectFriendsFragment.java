/*
 * Shows a user list and lets the viewer pick one user, then posts that choice over EventBus and
 * pops the page off the back stack. startSelectFriends passes the select mode and room id as
 * arguments. bindView reads those arguments, configures the UserListAdapter and keeps the confirm
 * button disabled until a row is clicked. The row click callback stores selectedUser, which
 * onClick reads when confirm is pressed. Mode 0 posts a MultiObjectEvent with code 10 unless the
 * chosen user's mIsPking flag is set. Mode 1 posts code 11, and any other mode leaves the page at
 * once.
 */
package com.evteria.live.line.fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.widget.BackTitleBar;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.data.UserListData;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.BaseFragment;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.video.adapter.UserListAdapter;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import org.greenrobot.eventbus.EventBus;

// 连麦pk的选人界面
public class LiveLineSelectFriendsFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Drawn once when the class loads, so every instance of this fragment reports the same page
     * type.
     */
    private static final int pageType = ServiceLocator.nextRequestId();

    public BackTitleBar titleBar;
    public int requestCode;
    RecyclerView recyclerView;


    private int selectMode;
    private UserListAdapter friendsAdapter;
    private UserListData selectedUser;

    @Override
    public int getPageType() {
        return pageType;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.live_line_select_friends_fragment, container, false);
        return view;
    }

    @Override
    protected void bindView() {
        // A fresh id is taken on each bindView, unlike pageType.
        requestCode = ServiceLocator.nextRequestId();
        titleBar = (BackTitleBar) rootView.findViewById(R.id.title_bar);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);

        // A missing key falls back to mode 0, the pk selection.
        selectMode = getArguments().getInt("key_select_mode", 0);

        titleBar.getBackBtn().setOnClickListener(this);
        titleBar.getRightTextBtn().setOnClickListener(this);
        titleBar.getRightTextBtn().setText(getString(R.string.ok));
        // Stays disabled until the row click callback sets selectedUser, which keeps onClick from
        // reading a null selection through this button.
        titleBar.getRightTextBtn().setEnabled(false);

        friendsAdapter = new UserListAdapter((BaseActivity) getActivity(), selectMode);
        if (selectMode == 0) {
            titleBar.setTitle("选择pk对象");
        } else if (selectMode == 1) {
            titleBar.setTitle("选择连麦对象");
            // Only mode 1 hands the room id to the adapter as its cursor; a missing id becomes an
            // empty string.
            friendsAdapter.setCursor(getArguments().getString("key_room_id", ""));
        } else {
            // An unknown mode pops the page, but the adapter and list setup below still run.
            onBackPressed();
        }
        // Each click replaces the previous selection and highlights the clicked user in the
        // adapter.
        friendsAdapter.setUserClickListener((UserListData mSelData) -> {
            selectedUser = mSelData;
            friendsAdapter.setCurrentUserId(selectedUser.userId);
            titleBar.getRightTextBtn().setEnabled(true);
            Logger.logWarnTagged(TAG, "onclick mSelData:" + selectedUser);
        });
        friendsAdapter.setContainerView(rootView.findViewById(R.id.cover_view));
        friendsAdapter.refresh();
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new SpecialLinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(friendsAdapter);

    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.back_iv) {
            finishPage();
        } else if (i == R.id.right_text_btn) {
            // In mode 0, a user whose mIsPking flag is set only gets a toast, and the page stays
            // open so another user can be picked.
            if (selectMode == 0) {
                if (selectedUser.mIsPking) {
                    ServiceLocator.getToastUtil().showContextToast(getActivity(), "该主播正在跟其他人连麦");
                }else {
                    EventBus.getDefault().post(new EventClass.MultiObjectEvent(10, selectedUser.toUser(), null));
                    finishPage();
                }
            } else if (selectMode == 1) {
                EventBus.getDefault().post(new EventClass.MultiObjectEvent(11, selectedUser.toUser(), null));
                finishPage();
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        finishPage();
        return true;
    }

    private void finishPage() {
        FragmentUtils.popBackStack2(getActivity());
    }

    /**
     * Packs the mode and room id under the same keys that bindView reads, then adds this fragment
     * to the given container.
     */
    public static void startSelectFriends(BaseAppActivity baseAppActivity, int containId, int selectMode, String roomId) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_select_mode", selectMode);
        bundle.putString("key_room_id", roomId);
        FragmentUtils.addFragmentWithRightAnim(baseAppActivity, containId, LiveLineSelectFriendsFragment.class, bundle, true, false, true);
    }
}
