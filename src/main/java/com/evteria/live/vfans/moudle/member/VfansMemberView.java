/*
 * Shows a fan group's member list inside a host view driven by a VfansCallback, which supplies the
 * group detail, the join state, the zuid and the host fragment. Views, adapter, EventBus
 * registration and a VfansMemberViewPresenter are set up once, on the first ensureInitialized
 * call. From then on the presenter pushes members back through setMemberInfo and appendMemberList.
 * A manager area leading to VFansMemberManagerFragment is shown for member types 1, 2 and 3, and
 * setGroupDetail applies that rule again when the detail changes. Sending a message hides the host
 * fragment for a half-screen chat, and a ChatHalfHelper event shows it again.
 */
package com.evteria.live.vfans.moudle.member;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.utils.ServiceLocator;
import com.mi.live.data.repository.model.GroupDetailModel;
import com.mi.live.data.repository.model.MemberModel;
import com.evteria.live.communication.chat.common.ui.fragment.SingleChatMessageHalfFragment;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.main.view.SixinLinearLayoutManager;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.vfans.IVfansView;
import com.evteria.live.vfans.VfansCallback;
import com.evteria.live.vfans.moudle.member.holder.FansMemberHolder;
import com.evteria.live.vfans.moudle.member.a.MemberListAdapter;
import com.evteria.live.vfans.moudle.member.management.VfansMemberViewPresenter;
import com.evteria.live.view.EmptyView;

import io.reactivex.ObservableTransformer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*成员列表的view
* */

public class VfansMemberView extends IVfansView implements View.OnClickListener, ManageListView, FansMemberHolder.MemberActionListener {
    /**
     * Also serves as the one-time setup guard: initViews does nothing once it is set.
     */
    protected View rootView;
    protected MemberListAdapter memberAdapter;
    protected LinearLayoutManager layoutManager;
    protected RecyclerView recyclerView;
    protected EmptyView emptyView;
    protected boolean joined;
    protected GroupDetailModel groupDetail;
    protected VfansMemberViewPresenter presenter;
    protected LinearLayout managerArea;
    protected TextView manageMemberBtn;
    protected Context context;

    public VfansMemberView(Context context, VfansCallback callback) {
        super(context, callback);
        this.context = context;
    }

    /**
     * Runs the one-time setup on the first call; always returns false, and later calls change
     * nothing.
     */
    public boolean ensureInitialized() {
        initViews();
        return false;
    }


    private void initViews() {
        if (rootView == null) {
            // Join state and group detail are read from the callback once, during first setup.
            joined = this.vfansCallBack.isJoinedVfans();
            groupDetail = this.vfansCallBack.getGroupDetail();
            rootView = inflate(context, R.layout.vfans_member, this);
            recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
            emptyView = (EmptyView) findViewById(R.id.empty_view);
            managerArea = (LinearLayout) findViewById(R.id.manager_member_area);
            manageMemberBtn = (TextView) findViewById(R.id.manage_vfans_member_btn);

            memberAdapter = new MemberListAdapter();
            memberAdapter.setItemClickListener(this);
            recyclerView.setAdapter(memberAdapter);

            recyclerView.setItemAnimator(new DefaultItemAnimator());
            RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
            if (itemAnimator instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            }
            layoutManager = new SixinLinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);
            recyclerView.addOnScrollListener(new VfansMemberScrollListener(this));
            // Guarded so registration is skipped if this view is already a subscriber.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            // Visible for member types 1, 2 and 3, and hidden when there is no group detail or the
            // type is 5; any other type keeps the layout's own visibility.
            if (groupDetail != null && groupDetail.getMemType() != 5) {
                if (groupDetail.getMemType() == 2
                        || groupDetail.getMemType() == 3
                        || groupDetail.getMemType() == 1) {
                    managerArea.setVisibility(VISIBLE);
                }
            } else {
                managerArea.setVisibility(GONE);
            }
            // The presenter is created and started after the adapter and empty view it reports to
            // exist.
            presenter = new VfansMemberViewPresenter(this, this.vfansCallBack.getZuid());
            presenter.onStart();

            manageMemberBtn.setOnClickListener(this);
            // The adapter mode is the group's charm level, set only when a group detail is
            // present.
            if (groupDetail != null) {
                memberAdapter.setMode(groupDetail.getCharmLevel());
            }

        }
    }


    /**
     * Lifecycle calls reach the presenter only after setup has created it; before that they do
     * nothing.
     */
    public void onPause() {
        if (presenter != null)
            presenter.onPause();
    }

    public void onResume() {
        if (presenter != null) {
            presenter.onResume();
        }
    }

    /**
     * Unregistering pairs with the registration in initViews, so events stop reaching this view
     * after destruction.
     */
    public void onDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean hasPendingUpdate() {
        return false;
    }

    @Override
    public void setJoinVfansStatus(boolean hasJoinVfan) {
        joined = hasJoinVfan;
    }

    /**
     * Stores the new detail. Only after setup, and only for a type other than 5, it applies the
     * manager-area rule again, restarts loading when the list is still empty, and refreshes the
     * adapter mode. For type 5 nothing but the field changes.
     */
    @Override
    public void setGroupDetail(GroupDetailModel groupDetail) {
        this.groupDetail = groupDetail;
        if (managerArea != null && groupDetail.getMemType() != 5) {
            if (this.groupDetail.getMemType() == 2
                    || this.groupDetail.getMemType() == 3
                    || this.groupDetail.getMemType() == 1) {
                managerArea.setVisibility(VISIBLE);
            } else {
                managerArea.setVisibility(GONE);
            }
            if (presenter != null) {
                // An empty adapter means no members have been loaded yet, so onStart runs again; a
                // filled list is kept.
                if (memberAdapter.getItemCount() <= 0) {
                    presenter.onStart();
                }
            }
            if (memberAdapter != null) {
                this.memberAdapter.setMode(this.groupDetail.getCharmLevel());
            }
        }
    }

    @Override
    public boolean onBackPressedConsumed() {
        return false;
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Subscriptions end with the host fragment's lifecycle.
        return vfansCallBack.getFragment().bindUntilEvent();
    }

    @Override
    public void setMemberInfo(List<MemberModel> memberList) {
        // setMemberInfo replaces the rows and appendMemberList adds to them; each ignores a null
        // list.
        if (memberList != null) {
            memberAdapter.setItems(memberList);
        }
    }

    @Override
    public void appendMemberList(List<MemberModel> members) {
        if (members != null) {
            memberAdapter.addItems(members);
        }
    }

    @Override
    public void showLoading() {
        emptyView.setEmptyTips(R.string.vfan_member_load);
    }

    @Override
    public void updateEmptyState() {
        if (memberAdapter.getItemCount() > 0) {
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
        memberAdapter.addSelfItem();
        // Scrolls to itemCount - 1, the last position once the self row is added.
        recyclerView.scrollToPosition(memberAdapter.getItemCount() - 1);
    }

    /**
     * 移除自己
     */
    @Override
    public void removeSelfAndRefresh() {
        // The empty state is checked against the item count as it is before removeSelfItem runs.
        if (memberAdapter.getItemCount() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setEmptyTips(R.string.vfans_no_member);
        }
        memberAdapter.removeSelfItem();
    }

    /**
     * Runs on the main thread; the event's id is the user uuid and its flag is the new follow
     * state for that row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.BooleanLongEvent event) {
        long uuid = event.id;
        boolean follow = event.flag;
        memberAdapter.updateFollowState(uuid, follow);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SingleChatMessageHalfFragment.ChatHalfHelper chatHalfHelper) {
        // A non-null helper shows the host fragment again after onMessageClick hid it.
        if (chatHalfHelper != null) {
            FragmentUtils.showFragment(vfansCallBack.getFragment(), vfansCallBack.getFragment().getActivity());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.manage_vfans_member_btn) {
            // Passes the callback's current group detail, not the groupDetail field.
            VFansMemberManagerFragment.start((BaseActivity) vfansCallBack.getFragment().getActivity(), vfansCallBack.getGroupDetail());
        }
    }

    @Override
    public void onMessageClick(long memberUid, String displayName, boolean isFromProfile) {
        // The host fragment is hidden before the chat opens and stays hidden until a
        // ChatHalfHelper event arrives.
        FragmentUtils.hideFragment(vfansCallBack.getFragment(), vfansCallBack.getFragment().getActivity());
        SingleChatMessageHalfFragment.openFragmentSimple(
                (BaseActivity) vfansCallBack.getFragment().getActivity(),
                memberUid,
                1,
                displayName, 0);
    }


}
