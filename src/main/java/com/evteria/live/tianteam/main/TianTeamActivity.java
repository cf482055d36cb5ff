/*
 * Hosts the team screen: a header for the user's own team, or a create-team entry when there is
 * none, above two paged TeamsFragment lists, recommended and weekly. The header follows
 * MyTeamManager's team live data. Every change goes through updateMyTeamView, which picks the
 * layout for no team, a pending request or an approved membership. The user config that arrives
 * through onConfigLoaded gates the create button. On logout the header is cleared and both lists
 * are reset with empty sources.
 */
package com.evteria.live.tianteam.main;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v4.util.Pair;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.activity.NewLoginActivity;
import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.http.ApiUrls;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.base.LiveApplication;
import com.evteria.live.dialog.CenterAlertDialog;
import com.evteria.live.level.utils.LevelBadgeUtils;
import com.evteria.live.level.widget.LevelIconsLayout;
import com.evteria.live.main.R;
import com.evteria.live.statistics.event.params.TrackParams;
import com.evteria.live.tianteam.MyTeamManager;
import com.evteria.live.tianteam.TeamModulelModel;
import com.evteria.live.tianteam.bean.TeamInfo;
import com.evteria.live.tianteam.main.bean.UserConfigInfo;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.utils.NobleLevelUtils;
import com.xiaomi.businesslib.statistic.TrackController;
import com.xiaomi.views.imageview.NetCircleImageView;
import com.xiaomi.views.tablayoutext.BaseFragmentPagerAdapter;
import com.xiaomi.views.tablayoutext.TabLayoutExt;
import com.xiaomi.views.tablayoutext.TabLayoutViewPagerBuilder;
import com.xiaomi.views.textview.StateTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/tiantuan/mytiantuan")
public class TianTeamActivity extends BaseAppActivity implements TeamsFragment.OnUserConfigListener {

    private ViewPager viewPager;

    private TabLayoutExt tabLayout;
    private BaseFragmentPagerAdapter pagerAdapter;
    private TeamsFragment recommendFragment;
    private TeamsFragment weeklyFragment;

    private TeamModulelModel teamModel;
    private TeamInfo teamInfo;
    private View backButton;
    private View aboutButton;
    private Group noTeamGroup, myTeamGroup;
    private View createTeamButton;
    private NetCircleImageView teamAvatar;
    private TextView teamName;
    private TextView verifyState;
    private TextView teamCommander;
    private TextView contribution;
    private TextView numText;
    private TextView verifyHint;
    private StateTextView cancelVerifyButton;
    private LevelIconsLayout levelIcons;
    private UserConfigInfo userConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tian_team);
        teamModel = ViewModelProviders.of(this).get(TeamModulelModel.class);
        initViews();
        initData();

        // Observed with the activity as lifecycle owner; initViews has to run first because the
        // callback touches the header views it looks up.
        MyTeamManager.getInstance().getTeamInfoLiveData().observe(this, teamInfo -> {
            this.teamInfo = teamInfo;
            updateMyTeamView();
        });
    }

    @Override
    protected void checkLogoutPrompt() {
        // Clears the header locally and resets both lists, so no team or rankings from the
        // previous account stay on screen.
        super.checkLogoutPrompt();
        teamInfo = null;
        updateMyTeamView();

        recommendFragment.reset();
        weeklyFragment.reset();

        weeklyFragment.setSource("", "");
        recommendFragment.setSource("", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean isStatusBarDark() {
        return false;
    }

    /**
     * Shows the network-disconnected toast and returns false when offline; the cancel-verify and
     * create-team clicks call it before doing anything else.
     */
    private boolean checkNetworkAvailable() {
        if (!NetworkUtils2.isNetworkConnected(this)) {
            ServiceLocator.getToastUtil().showToast(R.string.network_disconnect);
            return false;
        }
        return true;
    }

    private void adjustGuideLineMargin() {
        View guideLine = findViewById(R.id.guide_line);
        ConstraintLayout.LayoutParams lay = (ConstraintLayout.LayoutParams) guideLine.getLayoutParams();
        // Offsets the guide line by the status bar height; the params object is changed in place.
        lay.topMargin = ServiceLocator.getDisplayInfo().getStatusBarHeight();
    }

    protected void initViews() {
        findViewById(R.id.myteam_layout).setOnClickListener(v -> {
            // A header tap opens team details by gid only when the user has a team that is not
            // still awaiting approval.
            if (teamInfo == null || teamInfo.isCreateOrJoinTeamVerifing()) {
                return;
            }

            ARouter.getInstance()
                    .build("/tiantuan/tiantuandetail")
                    .withLong("gid", teamInfo.gid)
                    .navigation(TianTeamActivity.this);
        });

        backButton = findViewById(R.id.back);
        adjustGuideLineMargin();
        aboutButton = findViewById(R.id.about);

        backButton.setOnClickListener((v) -> {
            finish();
        });
        aboutButton.setOnClickListener((v) -> {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("extra_display_type", false);
            intent.putExtra("extra_url", ApiUrls.TIANTUAN_URL);
            startActivity(intent);
        });

        noTeamGroup = findViewById(R.id.no_team_groups);
        myTeamGroup = findViewById(R.id.my_team_groups);

        teamAvatar = findViewById(R.id.team_avatar);
        teamAvatar.setPlaceholder(R.drawable.avatar_default_a);
        teamName = findViewById(R.id.team_name);
        verifyState = findViewById(R.id.verify_state);
        teamCommander = findViewById(R.id.team_commander);
        levelIcons = findViewById(R.id.ll_levelicons);
        contribution = findViewById(R.id.contribution);
        numText = findViewById(R.id.num);

        verifyHint = findViewById(R.id.verify_hint);
        cancelVerifyButton = findViewById(R.id.cancel_verify);

        cancelVerifyButton.setOnClickListener(v -> {
            if (!checkNetworkAvailable()) {
                return;
            }

            // Once membership is approved, this button shows the member role instead and taps do
            // nothing; otherwise the pending request for the team's gid is cancelled.
            if (teamInfo.isCreateOrJoinTeamSuccess()) {
                return;
            }

            // Success clears the team in MyTeamManager and shows a toast; failure only shows a
            // toast; any other resource state is ignored.
            teamModel.cancelAudit(teamInfo.gid).observe(this, resource -> {
                if (resource.success()) {
                    MyTeamManager.getInstance().clearTeam();
                    ServiceLocator.getToastUtil().showToast(R.string.cancel_create_team_verify_success);
                    return;
                }

                if (resource.failed()) {
                    ServiceLocator.getToastUtil().showToast(R.string.cancel_create_team_verify_fail);
                }
            });
        });

        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tab_layout);

        createTeamButton = findViewById(R.id.create_team);
        createTeamButton.setOnClickListener(v -> {
            if (!checkNetworkAvailable()) {
                return;
            }

            // Checks run in this order: network, tourist account (offers a login dialog), mystery
            // mode (toast), then the server config. A config that has not arrived yet does not
            // block creation.
            if (AppCommonUtils.isTourist()) {
                showConfirmDialog(getResources().getString(R.string.login_create_team), () -> NewLoginActivity.start(this), getResources().getString(R.string.to_login));
                return;
            }

            if (MyUserInfoManager.getInstance().isMystery()) {
                Toast.makeText(this, R.string.mystery_create_team_tip, Toast.LENGTH_SHORT).show();
                return;
            }

            if (userConfig != null && !userConfig.allowCreateGroup) {
                ServiceLocator.getToastUtil().showToast(userConfig.msg);
                return;
            }

            ARouter.getInstance()
                    .build("/tiantuan/team_create_modify")
                    .navigation();
        });

        // Tabs, fragments and titles are added in matching order: position 0 is the recommended
        // list from newInstance(0) and position 1 is the weekly list from newInstance(2). The
        // fragment fields are assigned inline so checkLogoutPrompt can reset them.
        pagerAdapter = new TabLayoutViewPagerBuilder.Builder<>()
                .setTabLayout(tabLayout)
                .setViewPager(viewPager)
                .addCustomViewForTab(createTabView())
                .addCustomViewForTab(createTabView())
                .addFragment(recommendFragment = TeamsFragment.newInstance(0))
                .addFragment(weeklyFragment = TeamsFragment.newInstance(2))
                .setFragmentManager(getSupportFragmentManager())
                .addTitle(getString(R.string.team_recommand))
                .addTitle(getString(R.string.team_weekly_list))
                .build()
                .getFragmentPagerAdapter();

        // teamInfo is still null here, so the header first draws in its no-team state.
        updateMyTeamView();

        tabLayout.addOnTabSelectedListener(new TianTeamTabListener(this));
    }

    /**
     * Any position other than 0 is tracked as the weekly list.
     */
    void trackListView(int position) {
        TrackController.INSTANCE.trackCustom("ViewTianTuanList",
                new TrackParams().putString("list_type", position == 0 ? "rec_list" : "weekly_list"));
    }

    private void showConfirmDialog(String content, CenterAlertDialog.ConfirmCallback callback, String confirmText) {
        CenterAlertDialog dialog = new CenterAlertDialog(this);
        dialog.setMessage(content);
        dialog.setConfirmButton(confirmText, callback);
        dialog.setCancelButton(getString(R.string.cancel), () -> dialog.dismiss());
        dialog.show();
    }

    private View createTabView() {
        // Inflated without a parent; the title TextView is stored as the view's tag.
        View view = getLayoutInflater().inflate(R.layout.tab_item_tian_team, null);
        view.setTag((TextView) view.findViewById(android.R.id.text1));
        return view;
    }

    /**
     * No team shows the create group and hides the team details. An approved membership turns the
     * button into a role label with the join-style gradient, white text and a 0.67 dp stroke. A
     * pending request shows a flat cancel-verify button and the hint, and hides contribution and
     * member count when the current user owns the team. Any other status hides the button, the
     * state text and the hint.
     */
    private void updateMyTeamView() {
        if (teamInfo == null) {
            noTeamGroup.setVisibility(View.VISIBLE);
            myTeamGroup.setVisibility(View.GONE);
            verifyHint.setVisibility(View.GONE);
            verifyState.setVisibility(View.GONE);
            contribution.setVisibility(View.GONE);
            numText.setVisibility(View.GONE);
            return;
        }

        noTeamGroup.setVisibility(View.GONE);
        myTeamGroup.setVisibility(View.VISIBLE);
        teamAvatar.loadImageByUrl(teamInfo.icon, LiveApplication.getInstance().getApplicationContext());
        teamName.setText(teamInfo.name);
        teamCommander.setText(getString(R.string.team_owner, teamInfo.ownerName));
        contribution.setText(getString(R.string.contribution_value, teamInfo.contributionValue + ""));
        numText.setText(getString(R.string.team_num, teamInfo.currentNum + "", teamInfo.limit + ""));
        if (teamInfo.isCreateOrJoinTeamSuccess()) {
            cancelVerifyButton.setText(getString(R.string.member_status, teamInfo.getRoleText()));
            cancelVerifyButton.setmNormalGradient(new int[]{getResources().getColor(R.color.color_ff2c88), getResources().getColor(R.color.color_ff9973)}, GradientDrawable.Orientation.LEFT_RIGHT);
            cancelVerifyButton.setNormalTextColor(getResources().getColor(R.color.white));
            cancelVerifyButton.setVisibility(View.VISIBLE);
            cancelVerifyButton.setNormalStrokeWidth(dpToPx(this, .67f));
            verifyState.setText(R.string.my_team_hint);
            verifyState.setVisibility(View.VISIBLE);
            contribution.setVisibility(View.VISIBLE);
            numText.setVisibility(View.VISIBLE);
        } else if (teamInfo.isCreateOrJoinTeamVerifing()) {
            cancelVerifyButton.setText(getString(R.string.cancel_verify));
            cancelVerifyButton.setmNormalGradient(new int[]{getResources().getColor(R.color.color_ffffff), getResources().getColor(R.color.color_ffffff)}, GradientDrawable.Orientation.LEFT_RIGHT);
            cancelVerifyButton.setNormalTextColor(getResources().getColor(R.color.color_ff3587));
            cancelVerifyButton.setVisibility(View.VISIBLE);
            verifyState.setText(R.string.create_team_verifing);
            verifyState.setVisibility(View.VISIBLE);
            verifyHint.setVisibility(View.VISIBLE);
            contribution.setVisibility(MyTeamManager.getInstance().isCurrentUserOwner() ? View.GONE : View.VISIBLE);
            numText.setVisibility(MyTeamManager.getInstance().isCurrentUserOwner() ? View.GONE : View.VISIBLE);
            cancelVerifyButton.setNormalStrokeWidth(dpToPx(this, 0));
        } else {
            cancelVerifyButton.setVisibility(View.GONE);
            verifyState.setVisibility(View.GONE);
            verifyHint.setVisibility(View.GONE);
            cancelVerifyButton.setNormalStrokeWidth(dpToPx(this, 0));
        }
        setLevelIcons(teamInfo, levelIcons);
    }

    public static int dpToPx(Context context, float dp) {
        Resources r = context.getResources();
        // Multiplies by the display density and truncates toward zero: 0.67 dp at density 3.0 is
        // 2.01, so 2 px, and at density 1.5 it is 1 px.
        return (int) (dp * r.getDisplayMetrics().density);
    }

    /**
     * Uses the same badge rules as the list rows: a noble badge from noble level 100 up, then the
     * owner's level badge if LevelBadgeUtils returns one. Here the single-argument setIconViews is
     * used.
     */
    private void setLevelIcons(TeamInfo mTeamInfo, LevelIconsLayout levelLayout) {
        List<View> levelIConViews = new ArrayList<View>();

        if (mTeamInfo.ownerNobleLevel >= 100) {
            TextView NobleIcon1Tv = LevelIconsLayout.createIconView(ServiceLocator.getApplication());
            NobleIcon1Tv.setBackgroundResource(NobleLevelUtils.getNobleBadgeRes(mTeamInfo.ownerNobleLevel));
            levelIConViews.add(NobleIcon1Tv);
        }
        Pair<Boolean, Integer> pair = LevelBadgeUtils.getLevelBadge(mTeamInfo.ownerLevel, false, true);
        if (pair.first) {
            TextView levelview = LevelIconsLayout.createIconView(ServiceLocator.getApplication());
            levelview.setBackgroundResource(pair.second);
            levelIConViews.add(levelview);
        }
        levelLayout.setIconViews(levelIConViews);
    }

    @Override
    public void onConfigLoaded(UserConfigInfo config) {
        // Read by the create-team click; it stays null until onConfigLoaded is first called.
        this.userConfig = config;
    }

    protected void initData() {

    }
}
