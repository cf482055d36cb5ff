/*
 * Shows a fan group's member list for management and switches its title bars between a normal mode
 * (0), an edit mode (1) and a batch-delete mode (2). The group detail arrives as an argument under
 * EXTRA_GROUP_INFO. setArguments reads it before bindView, which removes the fragment when it is
 * missing and otherwise builds the list and starts a VFansMemberPresenter for the group's zuid.
 * The presenter fills the list and the empty view through the view callbacks below. The per-item
 * action callbacks from the adapter each pass straight through to one presenter call.
 */
package com.evteria.live.vfans.moudle.member;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.DialogUtils;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.repository.model.GroupDetailModel;
import com.mi.live.data.repository.model.MemberModel;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.infomation.fragment.PersonInformationFragment;
import com.evteria.live.main.R;
import com.evteria.live.main.view.SixinLinearLayoutManager;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.vfans.moudle.member.a.MemberManagerAdapter;
import com.evteria.live.vfans.moudle.member.management.VFansMemberPresenter;
import com.evteria.live.video.LiveActivity;
import com.evteria.live.view.EmptyView;
import com.evteria.live.view.SymmetryTitleBar;

import java.util.ArrayList;
import java.util.List;

public class VFansMemberManagerFragment extends MyRxFragment implements VFansMemberManagerView {
    protected View rootView;

    protected RecyclerView recyclerView;
    protected EmptyView emptyView;
    protected SymmetryTitleBar symmetryTitleBar;
    protected BackTitleBar backTitleBar;
    protected MemberManagerAdapter adapter;
    /**
     * Set only from the EXTRA_GROUP_INFO argument; bindView removes the fragment when it is null,
     * so the adapter and presenter are created only when it is present.
     */
    protected GroupDetailModel groupDetail;
    protected VFansMemberPresenter presenter;
    protected LinearLayoutManager layoutManager;
    /**
     * Starts empty and is replaced wholesale by appendMemberList; getMemberList hands back this
     * same reference.
     */
    protected List<MemberModel> members = new ArrayList<MemberModel>();
    /**
     * Current edit mode: 0 normal, 1 edit, 2 batch delete, as described on updateTitleBar; setMode
     * ignores a request for the mode already set.
     */
    protected int currentMode = 0;

    @Nullable
    @Override
    public Activity getHostActivity() {
        return super.getActivity();
    }

    @Override
    public boolean isSwipeEnabled() {
        return true;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_vfans_member_manager, container, false);
        return rootView;
    }

    @Override
    public boolean shouldShowTitleBar() {
        return true;
    }

    @Override
    public int getTitleBarMode() {
        return 0;
    }

    @Override
    protected void bindView() {
        emptyView = (EmptyView) rootView.findViewById(R.id.empty_view);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        symmetryTitleBar = (SymmetryTitleBar) rootView.findViewById(R.id.editor_title_bar);
        backTitleBar = (BackTitleBar) rootView.findViewById(R.id.title_bar);

        // Without the group detail there is no zuid for the presenter, so the fragment removes
        // itself and skips all list setup.
        if (groupDetail == null) {
            removeSelf();
            return;
        }
        initTitleBar();
        adapter = new MemberManagerAdapter(this);
        recyclerView.setAdapter(adapter);

        // Change animations are turned off so that notifying a changed row redraws it in place
        // instead of cross-fading.
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        layoutManager = new SixinLinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(new MemberManagerScrollListener(this));

        // The presenter reports back through the adapter and views set up above, so it is created
        // and started last.
        presenter = new VFansMemberPresenter(this, groupDetail.getZuid());
        presenter.onStart();

    }

    private void initTitleBar() {
        backTitleBar.setTitle(R.string.vfans_member_title);
        backTitleBar.getBackBtn().setOnClickListener(new MemberManagerRefreshListener(this));
        // The manage button is made visible only for member types 1 to 3; for other types it keeps
        // the layout's visibility, though its click listener is attached either way.
        if (groupDetail.getMemType() <= 3) {
            backTitleBar.getRightTextBtn().setVisibility(View.VISIBLE);
            backTitleBar.getRightTextBtn().setText(R.string.vfans_member_title_manager);
        }
        backTitleBar.getRightTextBtn().setOnClickListener(new MemberManagerTabClickListener(this));
    }

    /**
     * 按编辑状态更新标题栏（1：编辑，2：批量删除）
     *
     * @param mode
     */
    private void updateTitleBar(int mode) {
        // Margins and text colour of both side buttons are reset on every call, before the
        // mode-specific texts and listeners are applied.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) symmetryTitleBar.getLeftTextBtn().getLayoutParams();
        lp.leftMargin = ServiceLocator.getDisplayInfo().dpToPx(10.0F);
        symmetryTitleBar.getLeftTextBtn().setLayoutParams(lp);
        symmetryTitleBar.getLeftTextBtn().setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_black_trans_70));

        RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) symmetryTitleBar.getRightTextBtn().getLayoutParams();
        lp1.rightMargin = ServiceLocator.getDisplayInfo().dpToPx(10.0F);
        symmetryTitleBar.getRightTextBtn().setLayoutParams(lp1);
        symmetryTitleBar.getRightTextBtn().setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_black_trans_70));

        if (mode == 1) {

            symmetryTitleBar.setVisibility(View.VISIBLE);
            symmetryTitleBar.setTitle(R.string.vfans_member_title_manager_member);

            symmetryTitleBar.getRightTextBtn().setVisibility(View.VISIBLE);
            symmetryTitleBar.getRightTextBtn().setText(R.string.vfans_member_title_manager_finish);

            // getMemberCount returns the group member type, so in edit mode the batch-delete entry
            // appears only for type 1.
            if (getMemberCount() == 1) {
                symmetryTitleBar.getLeftTextBtn().setVisibility(View.VISIBLE);
                symmetryTitleBar.getLeftTextBtn().setText(R.string.vfans_member_title_manager_batch_delete);
            }
            symmetryTitleBar.getRightTextBtn().setOnClickListener(new MemberManagerAllClickListener(this));
            symmetryTitleBar.getLeftTextBtn().setOnClickListener(new MemberManagerAdminClickListener(this));
        } else if (mode == 2) {

            symmetryTitleBar.setVisibility(View.VISIBLE);
            symmetryTitleBar.setTitle(R.string.vfans_member_title_manager_member);

            symmetryTitleBar.getRightTextBtn().setVisibility(View.VISIBLE);
            symmetryTitleBar.getRightTextBtn().setText(R.string.vfans_member_delete);
            symmetryTitleBar.getLeftTextBtn().setVisibility(View.VISIBLE);
            symmetryTitleBar.getLeftTextBtn().setText(R.string.cancel);

            symmetryTitleBar.getRightTextBtn().setOnClickListener(new MemberDeleteClickListener(this));
            symmetryTitleBar.getLeftTextBtn().setOnClickListener(new MemberManagerNormalClickListener(this));
        }
    }

    /**
     * Arguments are attached before the view is created, so groupDetail is ready when bindView
     * runs; the key matches the one written by start.
     */
    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        if (args != null) {
            groupDetail = (GroupDetailModel) args.getSerializable("EXTRA_GROUP_INFO");
        }
    }

    /**
     * Does nothing when mode equals currentMode. Mode 0 shows the back title bar and hides the
     * edit bar; modes 1 and 2 hide the back bar and let updateTitleBar fill and show the edit bar;
     * any other value only updates currentMode and the adapter.
     */
    public void setMode(int mode) {
        if (mode != currentMode) {
            currentMode = mode;
            adapter.setMode(currentMode);

            switch (currentMode) {
                case 0:
                    backTitleBar.setVisibility(View.VISIBLE);
                    symmetryTitleBar.setVisibility(View.GONE);
                    break;
                case 1:
                    backTitleBar.setVisibility(View.GONE);
                    updateTitleBar(currentMode);
                    break;
                case 2:
                    backTitleBar.setVisibility(View.GONE);
                    updateTitleBar(currentMode);
                    break;
            }
        }
    }

    /**
     * Wraps the group detail in a Bundle under EXTRA_GROUP_INFO and adds a new instance into the
     * activity's main container.
     */
    public static void start(final BaseActivity activity, GroupDetailModel groupDetail) {
        Bundle args = new Bundle();
        args.putSerializable("EXTRA_GROUP_INFO", groupDetail);
        FragmentUtils.addFragment(activity, VFansMemberManagerFragment.class, args, R.id.main_act_container);
    }

    /**
     * An exception from the removal is logged rather than thrown, so callers such as bindView and
     * onBackPressed carry on.
     */
    final void removeSelf() {
        try {
            FragmentUtils.removeFragment(this);
        } catch (Exception e) {
            Logger.logMiLiveThrowable(e);
        }
    }

    @Override
    public void setMemberList(List<MemberModel> memberList) {
        // A null list leaves the adapter's current rows unchanged.
        if (memberList != null) {
            adapter.setItems(memberList);
        }
    }

    @Override
    public void showLoading() {
        emptyView.setEmptyTips(R.string.vfan_member_load);
    }

    @Override
    public void updateEmptyState() {
        // Decided by the adapter's item count, not by the members field.
        if (adapter.getItemCount() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setEmptyTips(R.string.vfans_no_member);
        }
    }

    @Override
    public void showNoMoreTip() {
        ServiceLocator.getToastUtil().showToast(R.string.vfan_member_has_no_more);
    }

    /**
     * 添加自己
     */
    @Override
    public void addSelfAndScroll() {
        // Scrolls to itemCount - 1, the last adapter position once the self row is added; with 20
        // rows that is position 19.
        adapter.addSelfItem();
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }

    /**
     * 移除自己
     */
    @Override
    public void removeSelfFromList() {
        adapter.removeSelfItem();
    }

    @Override
    public List<MemberModel> getMemberList() {
        return members;
    }

    @Override
    public void appendMemberList(List<MemberModel> members) {
        this.members = members;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears whatever list the field references at this point, including one handed in through
        // appendMemberList, since that method stores the caller's reference.
        members.clear();
    }

    /**
     * Always consumes the back press by removing this fragment.
     */
    @Override
    public boolean onBackPressed() {
        removeSelf();
        return true;
    }

    /**
     * Each single-item callback here passes the item straight to one presenter call, so the action
     * taken is the one named in the presenter method of its body.
     */
    @Override
    public void addMember(MemberModel item) {
        presenter.gagMember(item);
    }

    @Override
    public void updateMember(MemberModel item) {
        presenter.addManager(item);
    }

    @Override
    public void addMembers(List<MemberModel> items) {
        // Asks for confirmation first; only the positive button calls kickMembers with the whole
        // list, and the negative button gets no listener.
        DialogUtils.showDialog(getActivity(),
                0,
                R.string.vfans_no_member_to_delete_notify,
                R.string.ok,
                R.string.cancel,
                (dialog, which) -> presenter.kickMembers(items),
                null);
    }

    @Override
    public void setMemberOwner(MemberModel item) {
        presenter.removeManager(item);
    }

    @Override
    public void removeMember(MemberModel item) {
        presenter.ungagMember(item);
    }

    @Override
    public void setMemberAdmin(MemberModel item) {
        presenter.addDeputyManager(item);
    }

    @Override
    public void setMemberMuted(MemberModel item) {
        presenter.removeDeputyManager(item);
    }

    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the group detail's member type; updateTitleBar compares the result with 1.
     */
    @Override
    public int getMemberCount() {
        Logger.logDebug("testdata getMyRole" + groupDetail.getMemType());
        if (groupDetail != null) {
            return groupDetail.getMemType();
        }
        return 5;
    }

    @Override
    public void showError() {
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setEmptyTips(R.string.load_failed_try_again);
    }

    @Override
    public void hideError() {
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setEmptyTips(R.string.vfans_no_member);
    }

    @Override
    public void hideEmpty() {
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public Activity getActivity2() {
        return getActivity();
    }

    /**
     * Reports the group's charm level, or 0 when there is no group detail.
     */
    @Override
    public int getMemberType() {
        if (groupDetail != null) {
            return groupDetail.getCharmLevel();
        }
        return 0;
    }

    /**
     * Opens the profile of uuId: inside a LiveActivity as a PersonInformationFragment in the main
     * container with the activity as action listener, anywhere else through PersonInfoActivity.
     */
    @Override
    public void removeMemberByUid(long uuId) {
        if (getActivity() instanceof LiveActivity) {
            Bundle args = new Bundle();
            args.putLong("extra_user_uuid", uuId);
            args.putInt("extra_user_certification_type", 0);
            FragmentUtils.addFragment(this, R.id.main_act_container, PersonInformationFragment.class, args, true, true, true)
                    .setActionListener((LiveActivity) getActivity());
        } else {
            PersonInfoActivity.openUserPage(getActivity(), uuId);
        }
    }
}
