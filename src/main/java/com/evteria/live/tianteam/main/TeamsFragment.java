/*
 * Shows a paged ranking list of teams and lets the user join a team, cancel a pending team
 * creation, or open a team's detail page. Pages are requested from the view model by zone id, live
 * id, rank type and page number, with an observer built around this fragment. The load-more
 * delegate holds the displayed list that every lookup and event handler reads. reset blocks
 * loading until setSource supplies new ids. The user's own team from MyTeamManager is combined
 * with its position in the list and posted over EventBus while the fragment is visible to the
 * user.
 */
package com.evteria.live.tianteam.main;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.user.User;
import com.evteria.live.activity.NewLoginActivity;
import com.evteria.live.dialog.CenterAlertDialog;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.statistics.event.params.TrackParams;
import com.evteria.live.tianteam.MyTeamManager;
import com.evteria.live.tianteam.TeamModulelModel;
import com.evteria.live.tianteam.error.ErrorMessages;
import com.evteria.live.tianteam.bean.TeamInfo;
import com.evteria.live.tianteam.main.bean.UserConfigInfo;
import com.evteria.live.tianteam.view.scrolllayout.BaseScrollFragment;
import com.evteria.live.utils.AppCommonUtils;
import com.xiaomi.businesslib.statistic.TrackController;
import com.xiaomi.views.multiadapter.LoadMoreDelegate;
import com.xiaomi.views.multiadapter.LoadMoreInfo;
import com.xiaomi.views.multiadapter.LoadMoreViewBinder;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeamsFragment extends BaseScrollFragment {
    private RecyclerView memberList;
    private MultiTypeAdapter adapter = new MultiTypeAdapter();
    /**
     * The decoration is given this fragment when it is constructed.
     */
    private RecyclerView.ItemDecoration itemDecoration = new TeamItemDecoration(this);
    private TeamModulelModel teamModel;
    private TeamAdapter teamAdapter;

    private int rankType;
    private String zoneId;
    private String liveId;

    /**
     * Passed to TeamAdapter when the rows are set up.
     */
    boolean showMyTeam;
    /**
     * True while a join request is in flight; during that time, a tap on any row only shows a
     * "joining" toast.
     */
    private boolean joining;
    /**
     * Entrance label sent with the apply-tracking event.
     */
    private String keyFrom;
    /**
     * Set by reset and cleared by setSource; while it is true, loadTeams requests nothing.
     */
    boolean refreshPending;
    OnUserConfigListener listener;
    LoadMoreDelegate loadMoreDelegate;
    /**
     * reset puts this back to 0; loadTeams requests whichever page it currently holds.
     */
    int page;
    /**
     * The user's own team with its rank filled in from the list. Once set, it is reused for later
     * team updates until the team info becomes null.
     */
    TeamInfo currentTeam;

    public static TeamsFragment newInstance(int rankType) {
        return newInstance(rankType, null, null, false);
    }

    /**
     * key_from becomes "main_page" if either id is null or empty, and "live" only when both are
     * present. For example, zid "5" with liveId null gives "main_page".
     */
    public static TeamsFragment newInstance(int rankType, String zid, String liveId, boolean showMyTeam) {
        Bundle arg = new Bundle();
        TeamsFragment fragment = new TeamsFragment();
        arg.putInt("rank_type", rankType);
        arg.putString("zid", zid);
        arg.putString("live_id", liveId);
        arg.putBoolean("show_my_team", showMyTeam);
        if (TextUtils.isEmpty(zid) || TextUtils.isEmpty(liveId)) {
            arg.putString("key_from", "main_page");
        } else {
            arg.putString("key_from", "live");
        }
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the same model instance survives as long as the fragment
        // does.
        teamModel = ViewModelProviders.of(this).get(TeamModulelModel.class);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is set only when the host implements the interface; otherwise it stays
        // null.
        if (context instanceof OnUserConfigListener) {
            listener = (OnUserConfigListener) context;
        }
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_teams, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setEmptyHint(R.string.no_rank_hint);
        // Loads the first page once the view exists; this is a no-op after reset until setSource
        // is called.
        loadTeams();
    }

    /**
     * The ids are always stored, but a reload happens only if reset ran before. Otherwise the new
     * ids are used by the next load.
     */
    public void setSource(String zid, String lid) {
        zoneId = zid;
        liveId = lid;
        if (!refreshPending) {
            return;
        }
        refreshPending = false;
        loadTeams();
    }

    /**
     * Clears the shown rows, returns to page 0 and holds off loading until setSource supplies the
     * new ids.
     */
    public void reset() {
        if (loadMoreDelegate != null) {
            loadMoreDelegate.clearDatas();
        }
        refreshPending = true;
        page = 0;
    }

    private void loadTeams() {
        if (refreshPending) {
            return;
        }
        // Each call adds a new observer, with this fragment as its lifecycle owner.
        teamModel.getRankList(zoneId, liveId, rankType, page).observe(this,
                new TeamsDataCallback(this));
    }

    @Override
    protected void parseArguments(Bundle bundle) {
        super.parseArguments(bundle);
        rankType = bundle.getInt("rank_type");
        zoneId = bundle.getString("zid");
        liveId = bundle.getString("live_id");
        showMyTeam = bundle.getBoolean("show_my_team");
        keyFrom = bundle.getString("key_from");
    }

    private boolean checkNetwork() {
        if (!NetworkUtils2.isNetworkAvailable(getContext())) {
            ServiceLocator.getToastUtil().showToast(R.string.network_disconnect);
            return false;
        }
        return true;
    }


    /**
     * Mystery users get a toast and no dialog. Confirming dismisses the dialog, then sends the
     * join request and records the apply event.
     */
    private void showJoinDialog(TeamInfo team) {
        if (MyUserInfoManager.getInstance().isMystery()) {
            Toast.makeText(getContext(), R.string.mystery_join_team_tip, Toast.LENGTH_SHORT).show();
            return;
        }
        CenterAlertDialog alertDialog = new CenterAlertDialog(getContext());
        alertDialog.setMessage(getString(R.string.join_team_title));
        alertDialog.setConfirmButton(getString(R.string.go_join_team), () -> {
            alertDialog.dismiss();
            requestJoin(team);
            trackApply(team);
        });
        alertDialog.setCancelButton(getString(R.string.cancel), () -> {
            alertDialog.dismiss();
        });
        alertDialog.show();
    }

    private void trackApply(TeamInfo team) {
        TrackController.INSTANCE.trackCustom("TianTuanMemberApply", new TrackParams()
                .putString("apply_entrance", keyFrom)
                .putString("tiantuan_name", team.name)
                .putString("tiantuan_id", "" + team.gid));

    }

    private void trackApplySuccess(TeamInfo team) {
        User user = MyUserInfoManager.getInstance().getUser();
        long uid = user == null ? 0 : user.getUid();
        TrackController.INSTANCE.trackCustom("TianTuanMemberApplySucc", new TrackParams()
                .putString("apply_uid", uid + "")
                .putString("tiantuan_name", team.name)
                .putString("tiantuan_id", team.gid + ""));
    }

    private void requestJoin(TeamInfo team) {
        // Loading marks the join as in flight. Failure clears the flag and shows the server
        // message or a generic one. Every other state counts as success: it stores the team as the
        // user's own and redraws all rows.
        teamModel.joinTeam(team.gid).observe(this, resource -> {
            if (resource.loading()) {
                joining = true;
            } else if (resource.failed()) {
                joining = false;
                ServiceLocator.getToastUtil().showToast(ErrorMessages.getInstance().chooseNonEmpty(
                        resource.getHttpException().getErrMsg(),
                        getString(R.string.option_fail)));
            } else {
                joining = false;
                ServiceLocator.getToastUtil().showToast(R.string.join_team_success);
                MyTeamManager.getInstance().setTeamInfo(team);
                adapter.notifyDataSetChanged();
                trackApplySuccess(team);
            }
        });
    }

    private void cancelCreateVerify(TeamInfo teamInfo) {
        // Only success and failure are handled; loading states are ignored.
        teamModel.cancelAudit(teamInfo.gid).observe(this, resource -> {
            if (resource.success()) {
                MyTeamManager.getInstance().clearTeam();
                ServiceLocator.getToastUtil().showToast(R.string.cancel_create_team_verify_success);
            } else if (resource.failed()) {
                ServiceLocator.getToastUtil().showToast(R.string.cancel_create_team_verify_fail);
            }
        });
    }

    @Override
    protected void initView() {
        memberList = (RecyclerView) findView(R.id.recycler_view_member);
        memberList.addItemDecoration(itemDecoration);
        // Taps are checked in order: network, a full team (ignored silently), an in-flight join,
        // then join versus cancel. When join is false, the tap cancels the pending team creation
        // instead.
        teamAdapter = new TeamAdapter(getContext(), (team, join) -> {
            if (!checkNetwork()) {
                return;
            }
            if (team.full) {
                return;
            }
            if (joining) {
                ServiceLocator.getToastUtil().showToast(R.string.joining_team);
                return;
            }
            if (join) {
                if (AppCommonUtils.isTourist()) {
                    NewLoginActivity.start(getActivity());
                    return;
                }
                TeamInfo me = MyTeamManager.getInstance().getTeamInfo();
                // A user who already has a team is never shown the join dialog. A pending team
                // gives the limit toast; a confirmed team gives a created or joined hint,
                // depending on whether the user owns it; any other state returns silently.
                if (me != null) {
                    if (me.isCreateOrJoinTeamVerifing()) {
                        ServiceLocator.getToastUtil().showToast(R.string.join_team_limit);
                    } else if (me.isCreateOrJoinTeamSuccess()) {
                        User user = MyUserInfoManager.getInstance().getUser();
                        // A missing user counts as uid 0 for the owner comparison.
                        long uid = user == null ? 0 : user.getUid();
                        if (me.owner == uid) {
                            ServiceLocator.getToastUtil().showFormattedToast(R.string.created_team_hint, me.name);
                        } else {
                            ServiceLocator.getToastUtil().showFormattedToast(R.string.joined_team_hint, me.name);
                        }
                    }
                    return;
                }
                showJoinDialog(team);
            } else {
                cancelCreateVerify(team);
            }
        }, team -> {
            ARouter.getInstance().build("/tiantuan/tiantuandetail")
                    .withLong("gid", team.gid)
                    .navigation(getContext());
        }, showMyTeam);
        adapter.register(TeamInfo.class, teamAdapter);
        // The load-more row's retry action requests the current page again.
        adapter.register(LoadMoreInfo.class, new LoadMoreViewBinder(getContext(), () -> {
            loadTeams();
        }));
        memberList.setAdapter(adapter);
        // The delegate owns the displayed data list; its load callback and the three strings drive
        // its loading, failure and end states.
        loadMoreDelegate = new LoadMoreDelegate(adapter, () -> loadTeams(),
                getString(R.string.load_more_fail),
                getString(R.string.loading_more),
                getString(R.string.no_more_data));
        loadMoreDelegate.attach(memberList);

        // Observed with this fragment as owner; any observer from an earlier view is removed first.
        MyTeamManager.getInstance().getTeamInfoLiveData().removeObservers(this);
        // Removing this fragment's earlier observers before adding a new one keeps initView from
        // stacking duplicate callbacks.
        MyTeamManager.getInstance().getTeamInfoLiveData().observe(this,
                teamInfo -> {
                    teamAdapter.setCurrentTeam(teamInfo);
                    if (teamInfo == null) {
                        EventBus.getDefault().post(new EventClass.TeamInfoEvent(null));
                        currentTeam = null;
                    } else {
                        // A cached currentTeam wins over the incoming teamInfo, so its rank is
                        // computed only once per team.
                        if (currentTeam != null) {
                            teamInfo = currentTeam;
                        } else {
                            // The rank is the index in the delegate's list plus one, so index 0
                            // gives rank 1; any non-team items before the row also count. If the
                            // team is not in the list, the raw info is posted without a rank.
                            RankedTeam rankedTeam = findRankedTeam(teamInfo.gid);
                            if (rankedTeam != null) {
                                // The rank and contribution are written onto TeamInfo.clone's
                                // result, not onto the instance from the LiveData.
                                currentTeam = TeamInfo.clone(teamInfo);
                                currentTeam.contributionValue = rankedTeam.team.contributionValue;
                                currentTeam.rank = rankedTeam.position + 1;
                                teamInfo = currentTeam;
                            }
                        }
                        postTeamInfo(teamInfo);
                    }
                });
    }

    private void postTeamInfo(TeamInfo teamInfo) {
        // Nothing is posted while the fragment is not marked visible to the user.
        if (getUserVisibleHint()) {
            EventBus.getDefault().post(new EventClass.TeamInfoEvent(teamInfo));
        }
    }

    public TeamInfo getCurrentTeam() {
        return currentTeam;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuitTeamEvent(EventClass.LongIntIntEvent event) {
        if (event != null) {
            TeamInfo team = findTeamById(event.id);
            if (team == null) {
                return;
            }
            team.contributionValue = event.x;
            team.currentNum = event.y;
            loadMoreDelegate.setDatas(getTeamList());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDissTeamEvent(EventClass.LongEvent event) {
        // Removes the row whose gid matches the event id, then refreshes the list.
        if (event != null) {
            TeamInfo team = findTeamById(event.id);
            getTeamList().remove(team);
            loadMoreDelegate.setDatas(getTeamList());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContributionChangeEvent(EventClass.LongIntEvent event) {
        if (event != null) {
            TeamInfo team = findTeamById(event.id);
            if (team == null) {
                return;
            }
            team.contributionValue = event.type;
            loadMoreDelegate.setDatas(getTeamList());
        }
    }

    /**
     * Linear scan by gid that returns the first matching team together with its index in the whole
     * list.
     */
    private RankedTeam findRankedTeam(long id) {
        List list = getTeamList();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                Object object = list.get(i);
                if (object instanceof TeamInfo) {
                    TeamInfo team = (TeamInfo) object;
                    if (team.gid == id) {
                        return new RankedTeam(team, i);
                    }
                }
            }
        }
        return null;
    }

    private TeamInfo findTeamById(long id) {
        List list = getTeamList();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                Object object = list.get(i);
                if (object instanceof TeamInfo) {
                    TeamInfo team = (TeamInfo) object;
                    if (team.gid == id) {
                        return team;
                    }
                }
            }
        }
        return null;
    }

    private List getTeamList() {
        return loadMoreDelegate.getDatas();
    }

    void appendTeams(ArrayList<TeamInfo> teams) {
        // A null page shows the empty state. A page with only already-shown teams adds nothing and
        // shows no empty state.
        if (teams == null) {
            showEmptyState();
            return;
        }
        List list = getTeamList();
        // drop teams that are already shown
        for (int i = 0; i < teams.size(); ) {
            TeamInfo team = teams.get(i);
            // contains relies on TeamInfo's equals.
            if (list.contains(team)) {
                teams.remove(team);
            } else {
                i++;
            }
        }
        if (teams.size() == 0) {
            return;
        }
        loadMoreDelegate.addDatas(teams);
    }

    @Override
    public void onFailStatusAction() {
        super.onFailStatusAction();
        // Retrying from the failure view reloads the current page.
        loadTeams();
    }

    @Override
    public View getScrollableView() {
        return memberList;
    }

    @Override
    public boolean isAddStateViewForContent() {
        return true;
    }

    public interface OnUserConfigListener {
        public void onConfigLoaded(UserConfigInfo configInfo);
    }

    /**
     * Pairs a team with its index in the delegate's list.
     */
    private class RankedTeam {
        TeamInfo team;
        int position;

        public RankedTeam(TeamInfo team, int position) {
            this.team = team;
            this.position = position;
        }
    }
}
