/*
 * Renders one ranked team row: name, owner, contribution, member count, owner badges, a rank
 * marker and a join button whose state depends on the team the user is already in. bind is called
 * with the row's position as the rank and the adapter's current team. It fills the text, tags the
 * row with its TeamInfo for the click listeners and styles the rank, then picks which button and
 * contribution view to show. The three rank gradient color sets are static, so they are built once
 * and shared by every holder.
 */
package com.evteria.live.tianteam.main;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.base.LiveApplication;
import com.evteria.live.level.utils.LevelBadgeUtils;
import com.evteria.live.level.widget.LevelIconsLayout;
import com.evteria.live.main.R;
import com.evteria.live.tianteam.bean.TeamInfo;
import com.evteria.live.utils.NobleLevelUtils;
import com.xiaomi.views.imageview.NetCircleImageView;
import com.xiaomi.views.textview.StateTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 展示天团列表, 包括我的天团
 */
public class TeamViewHolder extends RecyclerView.ViewHolder {
    private Context context;
    public View itemView;
    private NetCircleImageView avatar;
    private TextView teamName;
    private TextView commanderText;
    private TextView contributionText;
    private TextView teamNumText;
    private StateTextView joinButton;
    /**
     * rankText shows a gradient-colored number for the top three ranks; rankNumText shows the
     * plain number for lower ranks or the no-rank text.
     */
    private TextView rankText, rankNumText;
    /**
     * Carries the same text as contributionText; bind and updateStatus show exactly one of the
     * two.
     */
    private TextView contribution1Text;
    private LevelIconsLayout levelIcons;

    /**
     * Filled on the first construction from that holder's context and reused by all later holders;
     * each array holds a gradient's start and end color.
     */
    private static int[] rankYellowColors, rankBlueColors, rankOrangeColors;
    private boolean isOwnTeamList;

    private static final float[] gradientPositions = new float[]{0f, 1f};

    public TeamViewHolder(final View itemView, final TeamAdapter.OnJoinClickListener joinClickListener, final View.OnClickListener clickListener
            , Context context, boolean isOwnTeamList) {
        super(itemView);
        this.itemView = itemView;
        avatar = itemView.findViewById(R.id.team_avatar);
        teamName = itemView.findViewById(R.id.team_name);
        commanderText = itemView.findViewById(R.id.team_commander);
        contributionText = itemView.findViewById(R.id.contribution);
        teamNumText = itemView.findViewById(R.id.team_num);
        joinButton = itemView.findViewById(R.id.join_btn);
        rankNumText = itemView.findViewById(R.id.num);

        // The join flag is false only while the button reads the cancel-verify text, so one button
        // both asks to join and cancels a pending request; the team comes from the row tag set in
        // bind.
        joinButton.setOnClickListener(view -> {
            if (joinClickListener != null) {
                joinClickListener.onJoinClick((TeamInfo) this.itemView.getTag(), !joinButton.getText().equals(context.getString(R.string.cancel_verify)));
            }
        });

        rankText = itemView.findViewById(R.id.iv_team_rank);
        this.itemView.setOnClickListener(clickListener);
        contribution1Text = itemView.findViewById(R.id.contribution1);
        levelIcons = (LevelIconsLayout) itemView.findViewById(R.id.ll_levelicons);

        this.context = context;
        this.isOwnTeamList = isOwnTeamList;
        avatar.setPlaceholder(R.drawable.avatar_default_a);

        if (rankYellowColors == null) {
            rankYellowColors = new int[]{context.getResources().getColor(R.color.color_FFDF6D), context.getResources().getColor(R.color.color_FFC42B)};
            rankBlueColors = new int[]{context.getResources().getColor(R.color.color_DEE5FF), context.getResources().getColor(R.color.color_91A7C0)};
            rankOrangeColors = new int[]{context.getResources().getColor(R.color.color_FFB68C), context.getResources().getColor(R.color.color_F38A6A)};
        }
    }

    /**
     * Only the success and verifying statuses change anything; for any other status the row keeps
     * what bind last set.
     */
    public void updateStatus(TeamInfo teamInfo) {
        if (teamInfo.isCreateOrJoinTeamSuccess()) {
            joinButton.setVisibility(View.GONE);
            contributionText.setVisibility(View.GONE);
            contribution1Text.setVisibility(View.VISIBLE);
        } else if (teamInfo.isCreateOrJoinTeamVerifing()) {
            contributionText.setVisibility(View.VISIBLE);
            contribution1Text.setVisibility(View.GONE);
            showCancelVerifyButton();
        }
    }

    /**
     * Rank 1 (second place) gets blue, rank 2 (third) gets orange, and every other value,
     * including 0, falls back to yellow.
     */
    private void applyRankGradient(TextView textView, int rank) {
        int[] gradientColor = rankYellowColors;
        if (rank == 1) {
            gradientColor = rankBlueColors;
        } else if (rank == 2) {
            gradientColor = rankOrangeColors;
        }
        // The gradient spans text size times character count as a rough text width: for the label
        // "1" at a 40 px text size it runs from x 0 to 40 and clamps beyond that.
        LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, textView.getPaint().
                getTextSize() * textView.getText().length(), 0.0f, gradientColor, gradientPositions, Shader.TileMode.CLAMP);
        textView.getPaint().setShader(linearGradient);
        textView.invalidate();
    }

    /**
     * Rank is zero-based. Values 0, 1 and 2 show the gradient labels 1 to 3 with yellow, blue and
     * orange avatar rings. Larger values show their one-based number in rankNumText, and negative
     * values show the no-rank text. Every branch sets the visibility of both rank views, so a
     * recycled row never keeps its previous marker.
     */
    private void setRank(int rank) {
        switch (rank) {
            case 0:
                rankText.setText(String.valueOf(rank + 1));
                applyRankGradient(rankText, 0);
                rankText.setVisibility(View.VISIBLE);
                rankNumText.setVisibility(View.GONE);
                avatar.setBackgroundResource(R.drawable.yellow_gradient_circle);
                break;
            case 1:
                rankText.setText(String.valueOf(rank + 1));
                applyRankGradient(rankText, 1);
                rankText.setVisibility(View.VISIBLE);
                rankNumText.setVisibility(View.GONE);
                avatar.setBackgroundResource(R.drawable.blue_gradient_circle);
                break;
            case 2:
                rankText.setText(String.valueOf(rank + 1));
                applyRankGradient(rankText, 2);
                rankText.setVisibility(View.VISIBLE);
                rankNumText.setVisibility(View.GONE);
                avatar.setBackgroundResource(R.drawable.orange_gradient_circle);
                break;
            default:
                rankText.setVisibility(View.GONE);
                rankNumText.setVisibility(View.VISIBLE);

                // For example, rank -1 shows no_rank at text_size_30 and rank 7 shows "8" at
                // text_size_65; both get the red ring.
                if (rank < 0) {
                    rankNumText.setText(context.getString(R.string.no_rank));
                    rankNumText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.text_size_30));
                } else {
                    rankNumText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.text_size_65));
                    rankNumText.setText(String.valueOf(rank + 1));
                }

                avatar.setBackgroundResource(R.drawable.red_gradient_circle);
                break;
        }
    }

    public void bind(TeamInfo teamInfo, int rank, TeamInfo currentTeam) {
        avatar.loadImageByUrl(teamInfo.icon, LiveApplication.getInstance().getApplicationContext());
        teamName.setText(teamInfo.name);
        commanderText.setText(context.getString(R.string.team_owner, teamInfo.ownerName));
        contributionText.setText(context.getString(R.string.contribution_value, teamInfo.contributionValue + ""));
        contribution1Text.setText(context.getString(R.string.contribution_value, teamInfo.contributionValue + ""));
        teamNumText.setText(context.getString(R.string.team_num, teamInfo.currentNum + "", teamInfo.limit + ""));
        // Both the join button and the row click listener read this tag, so it is refreshed on
        // every bind before any tap.
        itemView.setTag(teamInfo);
        setRank(rank);

        // Without a current team, every row offers join. With one, the own-team list hides the
        // join button and shows contribution1Text. Other lists show the cancel-verify button on
        // the matching row while the request is pending, hide the button there once joined, and
        // offer join on every other row.
        if (isTeamPresent(currentTeam)) {
            if (isOwnTeamList) {
                joinButton.setVisibility(View.GONE);
                contributionText.setVisibility(View.GONE);
                contribution1Text.setVisibility(View.VISIBLE);
            } else {
                contributionText.setVisibility(View.VISIBLE);
                contribution1Text.setVisibility(View.GONE);
                // Rows are matched to the current team by gid, not by object identity.
                if (currentTeam.gid == teamInfo.gid) {
                    if (currentTeam.isCreateOrJoinTeamVerifing()) {
                        showCancelVerifyButton();
                    } else if (currentTeam.isCreateOrJoinTeamSuccess()) {
                        joinButton.setVisibility(View.GONE);
                    }
                } else {
                    showJoinButton(teamInfo);
                }
            }
        } else {
            showJoinButton(teamInfo);
            contributionText.setVisibility(View.VISIBLE);
            contribution1Text.setVisibility(View.GONE);
        }
        setLevelIcons(teamInfo, levelIcons);
    }

    private void showCancelVerifyButton() {
        joinButton.setText(R.string.cancel_verify);
        joinButton.setVisibility(View.VISIBLE);
        // Both gradient stops use the same color, which gives a flat fill; the full-team label
        // reuses this style.
        joinButton.setmNormalGradient(new int[]{context.getResources().getColor(R.color.color_e4e4e4), context.getResources().getColor(R.color.color_e4e4e4)}, GradientDrawable.Orientation.LEFT_RIGHT);
        joinButton.setNormalTextColor(context.getResources().getColor(R.color.color_333333));
    }

    private void showJoinButton(TeamInfo teamInfo) {
        // A full team gets the team-full label in the flat style; an open team gets the join label
        // with a two-color gradient and white text.
        if (teamInfo.full) {
            joinButton.setText(R.string.team_full);
            joinButton.setVisibility(View.VISIBLE);
            joinButton.setmNormalGradient(new int[]{context.getResources().getColor(R.color.color_e4e4e4), context.getResources().getColor(R.color.color_e4e4e4)}, GradientDrawable.Orientation.LEFT_RIGHT);
            joinButton.setNormalTextColor(context.getResources().getColor(R.color.color_333333));
        } else {
            joinButton.setText(R.string.join_team);
            joinButton.setClickable(true);
            joinButton.setVisibility(View.VISIBLE);
            joinButton.setmNormalGradient(new int[]{context.getResources().getColor(R.color.color_ff2c88), context.getResources().getColor(R.color.color_ff9973)}, GradientDrawable.Orientation.LEFT_RIGHT);
            joinButton.setNormalTextColor(context.getResources().getColor(R.color.white));
        }
    }

    /**
     * Builds the owner's badges: a noble badge when ownerNobleLevel is at least 100, then a level
     * badge when LevelBadgeUtils reports one for ownerLevel. With neither badge the list passed is
     * empty. New views are created on every bind.
     */
    private void setLevelIcons(TeamInfo teamInfo, LevelIconsLayout levelLayout) {
        List<View> levelIConViews = new ArrayList<>();

        if (teamInfo.ownerNobleLevel >= 100) {
            TextView NobleIcon1Tv = LevelIconsLayout.createIconView(ServiceLocator.getApplication());
            NobleIcon1Tv.setBackgroundResource(NobleLevelUtils.getNobleBadgeRes(teamInfo.ownerNobleLevel));
            levelIConViews.add(NobleIcon1Tv);
        }
        Pair<Boolean, Integer> pair = LevelBadgeUtils.getLevelBadge(teamInfo.ownerLevel, false, true);
        if (pair.first) {
            TextView levelview = LevelIconsLayout.createIconView(ServiceLocator.getApplication());
            levelview.setBackgroundResource(pair.second);
            levelIConViews.add(levelview);
        }
        levelLayout.setIconViews(levelIConViews, 3);
    }

    private boolean isTeamPresent(TeamInfo currentTeam) {
        return currentTeam != null;
    }
}
