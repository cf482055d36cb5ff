/*
 * Shows the sign-in module: a progress bar, two text lines and a sign-in button, all filled from
 * the first group task in the team detail. A button click checks the detail and the current state,
 * then asks the team model for the task result and watches the returned LiveData. On success it
 * shows a toast and tells the provider the team changed. Binding also updates the button and, when
 * the provider says the module should not be shown, posts the detail's contribution value on the
 * EventBus.
 */
package com.evteria.live.tianteam.detail.wrapper;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.statistics.event.params.TrackParams;
import com.evteria.live.tianteam.error.ErrorMessages;
import com.evteria.live.tianteam.utils.CollectionUtils;
import com.evteria.live.tianteam.detail.bean.TeamDetailBean;
import com.evteria.live.tianteam.detail.bean.TeamDetailProvider;
import com.evteria.live.tianteam.detail.wrapper.base.TeamLifecyclePresenter;
import com.xiaomi.businesslib.statistic.TrackController;
import com.xiaomi.http.Resource;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 天团详情页-签到
 */
public class TeamSigninWrapper extends TeamLifecyclePresenter<TeamDetailBean> implements View.OnClickListener {
    private ProgressBar progressBar;
    private TextView signedValueView;
    private TextView signinButton;
    private TextView signedCountView;

    public TeamSigninWrapper(Context context, View viewStub, TeamDetailProvider teamDetailProvider) {
        super(context, teamDetailProvider);
        initView(viewStub);
    }

    private void initView(View viewStub) {
        // With a non-null root and no attach flag, inflate attaches the layout to viewStub and
        // returns viewStub itself, so the lookups below search the whole container.
        View root = LayoutInflater.from(context).inflate(R.layout.layout_tian_team_detail_signin_module, (LinearLayout) viewStub);
        progressBar = root.findViewById(R.id.progressbar);
        signedCountView = root.findViewById(R.id.tv_signed_count);
        signedValueView = root.findViewById(R.id.tv_signed_value);
        signinButton = root.findViewById(R.id.btn_signin);
        // The button stays hidden until bindData finds at least one task.
        signinButton.setVisibility(View.GONE);
        signinButton.setOnClickListener(this);
    }

    @Override
    public void bindData(TeamDetailBean info) {
        List<TeamDetailBean.Task> tasks = info.groupTasks;
        // With no tasks the method returns before anything is shown, so the button stays hidden.
        if (CollectionUtils.isNullOrEmpty(tasks)) return;

        signinButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        TeamDetailBean.Task task = tasks.get(0);
        // taskStage is treated as a fraction and truncated, so 0.357 gives 35.
        progressBar.setProgress((int) ((task.taskStage) * 100d));
        List<String> contentList = task.contentList;
        // An empty contentList returns before updateButtonState, so the button keeps its previous
        // text and selected state.
        if (CollectionUtils.isNullOrEmpty(contentList)) return;
        // Two or more entries fill the count line and the value line; a single entry fills only
        // the count and leaves the value as it was.
        if (contentList.size() > 1) {
            signedCountView.setText(contentList.get(0));
            signedValueView.setText(contentList.get(1));
        } else if (contentList.size() > 0) {
            signedCountView.setText(contentList.get(0));
        }
        updateButtonState(task.taskStatus);
    }

    private void updateButtonState(int taskStatus) {
        // Status 1 marks the task done: the button is selected, which onClick uses to ignore
        // further taps, and shows the signed text; any other status shows the sign-in text.
        signinButton.setSelected(taskStatus == 1);
        signinButton.setText(taskStatus == 1 ? context.getString(R.string.signed) : context.getString(R.string.signin));

        if (!teamDetail.shouldShowModule()) {
            postContributionEvent();
        }
    }

    private void trackSignin(TeamDetailBean teamDetailBean) {
        if (teamDetailBean.groupInfo == null) {
            return;
        }
        TrackParams trackParams = new TrackParams()
                .putString("tiantuan_name", teamDetailBean.groupInfo.name)
                .putString("tiantuan_id", teamDetailBean.groupInfo.gid + "");
        TrackController.INSTANCE.trackCustom("TianTuanSign", trackParams);
    }

    /**
     * The checks run in order, and each of these stops the click: no detail, already signed, role
     * 0 (with a toast that depends on joinGroupStatus being 2), and no tasks.
     */
    @Override
    public void onClick(View v) {
        TeamDetailBean teamDetailBean = teamDetail.getTeamDetail();
        if (teamDetailBean == null) {
            return;
        }

        if (signinButton.isSelected()) { //已签到
            return;
        }

        if (teamDetailBean.role == 0) {
            if (teamDetailBean.joinGroupStatus == 2) {
                ServiceLocator.getToastUtil().showToast(R.string.signig_team_curr_tip);
            } else {
                ServiceLocator.getToastUtil().showToast(R.string.signig_team_tip);
            }
            return;
        }
        List<TeamDetailBean.Task> tasks = teamDetailBean.groupTasks;
        if (CollectionUtils.isNullOrEmpty(tasks)) return;
        TeamDetailBean.Task task = tasks.get(0);
        requestSignin(teamDetail.getGroupId(), task.taskId);
        // Tracking runs as soon as the request is sent, whatever its later result.
        trackSignin(teamDetailBean);
    }

    /**
     * Each click adds a new observer bound to the provider's lifecycle owner. Loading states are
     * ignored, and a failure shows a toast built from the server message, with the generic failure
     * text as the alternative.
     */
    private void requestSignin(long groupId, int taskId) {
        teamDetail.getTeamModel()
                .getTaskResult(groupId, taskId)
                .observe(teamDetail.getLifecycleOwner(), new Observer<Resource<String>>() {
                    @Override
                    public void onChanged(@Nullable Resource<String> resource) {
                        if (resource == null) {
                            return;
                        }
                        if (!resource.loading()) {
                            if (resource.failed()) {
                                String errMsg = resource.getHttpException().getErrMsg();
                                ServiceLocator.getToastUtil().showToast(ErrorMessages.getInstance().chooseNonEmpty(errMsg, context.getString(R.string.option_fail)));
                            } else if (resource.success()) {
                                ServiceLocator.getToastUtil().showToast(context.getString(R.string.signin_success_tip));
                                //通知刷新
                                teamDetail.onTeamChanged();
                            }
                        }
                    }
                });
    }

    private void postContributionEvent() {
        TeamDetailBean teamDetailBean = teamDetail.getTeamDetail();
        if (teamDetailBean == null || teamDetailBean.rankInfo == null) {
            return;
        }
        // The cast to int narrows the contribution value to fit the event.
        EventBus.getDefault().post(new EventClass.LongIntEvent(teamDetail.getGroupId(), (int)teamDetailBean.rankInfo.contributionValue));
    }
}
