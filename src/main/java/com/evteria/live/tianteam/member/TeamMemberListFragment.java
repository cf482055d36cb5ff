/*
 * Shows a team's member list and lets the leader or a deputy change members' roles. onCreate
 * injects groupId, bindView loads the list through TeamModulelModel, and the viewer's role is
 * saved in memberRole, which the row binder and menu use. A confirmed menu choice sends
 * manageMember; on success applyRoleChange edits the shared members list, refreshes the list and
 * posts a MemberItemEvent.
 */
package com.evteria.live.tianteam.member;

import android.arch.lifecycle.ViewModelProviders;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.common.view.dialog.CommonAlertDialog;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.BaseEventBusFragment;
import com.evteria.live.main.R;
import com.evteria.live.scheme.SchemeActivity;
import com.evteria.live.tianteam.TeamModulelModel;
import com.evteria.live.tianteam.detail.activity.TianTeamCommonActivity;
import com.evteria.live.tianteam.detail.bean.MemberItem;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeamMemberListFragment extends BaseEventBusFragment {
    private TeamModulelModel viewModel;
    private RecyclerView recyclerView;
    private MultiTypeAdapter adapter = new MultiTypeAdapter();
    /**
     * The adapter is handed this same list instance, so changes to it show after
     * notifyDataSetChanged.
     */
    private List<MemberItem> members = new ArrayList<>();
    private TeamMemberAdapter.OnMemberActionListener itemListener = new MemberClickListener(this);
    /**
     * The viewing user's role in this team, taken from the member list response. It is 0 until
     * that response arrives.
     */
    public int memberRole;
    @Autowired(name = "gid")
    public long groupId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before bindView, so groupId is set by the time loadMembers uses it.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        viewModel = ViewModelProviders.of(this)
                .get(TeamModulelModel.class);
        // The ViewModel is scoped to this fragment, so it lasts across view recreation as long as
        // the fragment does.
        return inflater.inflate(R.layout.fragment_tian_team_member, container, false);
    }

    @Override
    protected void bindView() {
        this.initTitle();
        recyclerView = (RecyclerView) findView(R.id.recycler_view_member);
        adapter.register(MemberItem.class, new TeamMemberAdapter(itemListener));
        recyclerView.setAdapter(adapter);

        loadMembers(groupId);
    }

    void openScheme(String scheme) {
        if (TextUtils.isEmpty(scheme)) {
            return;
        }
        SchemeActivity.openScheme(getContext(), Uri.parse(scheme));
    }

    String[] buildMenuOptions(MemberItem item) {
        List<String> menus = new ArrayList<>();
        // A leader (1) can cancel a deputy (2) or appoint a regular member (3), and can always
        // weed a member out. A deputy (2) can only weed out role 3. Cancel always comes last.
        if (this.memberRole == 1) {
            switch (item.role) {
                case 2:
                    menus.add(getString(R.string.cancel_deputy));
                    break;
                case 3:
                    menus.add(getString(R.string.appoint_deputy));
                    break;
            }
            menus.add(getString(R.string.weed_out_team));
        } else if (this.memberRole == 2) {
            switch (item.role) {
                case 3:
                    menus.add(getString(R.string.weed_out_team));
                    break;
            }
        }

        menus.add(this.getString(R.string.cancel));
        return menus.toArray(new String[0]);
    }

    void showOptionsDialog(final long uid, final String... options) {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getContext());
        // The choice is read by position and then by text. Example: a leader on a deputy gets
        // [cancel_deputy, weed_out_team, cancel]; which 0 leads to changeRole(uid, 2), which 1 to
        // changeRole(uid, 3), and which 2 does nothing.
        builder.setItems(options, (dialog, which) -> {
            switch (which) {
                case 0:
                    if (options.length > 0) {
                        final String item = options[0];
                        if (item.equals(this.getString(R.string.appoint_deputy))) {
                            changeRole(uid, 1);
                        } else if (item.equals(this.getString(R.string.cancel_deputy))) {
                            changeRole(uid, 2);
                        } else if (item.equals(this.getString(R.string.weed_out_team))) {
                            changeRole(uid, 3);
                        }
                    }
                    break;
                case 1:
                    if (options.length > 1) {
                        final String item = options[1];
                        if (item.equals(this.getString(R.string.weed_out_team))) {
                            changeRole(uid, 3);
                        }
                    }
                    break;
                default:
            }
        });
        builder.create()
                .show();
    }

    private void changeRole(long uid, int operation) {
        // Each request gets its own LiveData and observer, tied to the fragment's lifecycle.
        viewModel.manageMember(groupId, uid, operation)
                .observe(this, new MemberOperationObserver(this, uid, operation));
    }

    final void applyRoleChange(long uid, int operation) {
        // The entry is found with indexOf on a new MemberItem built from the uid, so the match
        // depends on how MemberItem defines equals.
        final MemberItem requestItem = new MemberItem(uid);
        int index = members.indexOf(requestItem);
        MemberItem target = null;
        // Operation 1 turns the member into a deputy (role 2), 2 turns a deputy back to role 3,
        // and 3 removes the member. For any other code target stays null but the event is still
        // posted.
        switch (operation) {
            case 1:
                members.get(index).role = 2;
                target = members.get(index);
                break;
            case 2:
                members.get(index).role = 3;
                target = members.get(index);
                break;
            case 3:
                target = members.remove(index);
                break;
            default:
                break;
        }
        adapter.notifyDataSetChanged();

        EventClass.MemberItemEvent event = new EventClass.MemberItemEvent(target, operation);
        EventBus.getDefault().post(event);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EventClass.CloseTeamPageEvent update) {
        // Closes the host activity when any team page close event arrives; POSTING runs this on
        // the thread that posted the event.
        getActivity().finish();
    }

    private void initTitle() {
        ((TianTeamCommonActivity) getActivity()).updateTitle(R.string.member_list);
    }

    @Override
    public void setLoadState(int state) {
        ((TianTeamCommonActivity) getActivity()).updateState(state);
    }

    private void loadMembers(long groupId) {
        viewModel.getMemberList(groupId).observe(this, resource -> {
            if (resource == null) {
                return;
            }
            // 0: loading, 2: failed, 1: success
            if (resource.loading()) {
                setLoadState(0);
            } else if (resource.failed()) {
                setLoadState(2);
            } else if (resource.success()) {
                setLoadState(1);
                // memberRole is set before the rows bind, so canOperate and the menus see the
                // viewer's real role.
                memberRole = resource.data.role;
                members.clear();
                members.addAll(resource.data.members);
                adapter.setItems(members);
                adapter.notifyDataSetChanged();
            }
        });
    }
}
