/*
 * Binds team rows for a multitype RecyclerView adapter. It inflates the team item layout into a
 * TeamViewHolder and gives each row its adapter position as the rank. Every holder gets the same
 * join listener, one shared row-click listener and the own-team-list flag. The untyped
 * onCreateViewHolder and onBindViewHolder overrides forward to typed helpers. setCurrentTeam
 * stores the team the user belongs to and rebinds all rows so their buttons follow it.
 */
package com.evteria.live.tianteam.main;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evteria.live.main.R;
import com.evteria.live.tianteam.bean.TeamInfo;

import me.drakeet.multitype.ItemViewBinder;

public class TeamAdapter extends ItemViewBinder {
    private Context context;

    public interface OnJoinClickListener {
        void onJoinClick(TeamInfo teamInfo, boolean join);
    }

    public interface OnTeamClickListener {
        void onTeamClick(TeamInfo teamInfo);
    }

    private OnJoinClickListener joinListener;
    private boolean isOwnTeamList;
    private TeamInfo currentTeam;

    /**
     * Package-private so TeamClickListener can read it at click time; when it is null, row taps do
     * nothing.
     */
    OnTeamClickListener clickListener;
    private View.OnClickListener itemClickListener;

    public TeamAdapter(Context context, OnJoinClickListener listener, OnTeamClickListener clickListener, boolean isOwnTeamList) {

        // One listener instance serves every row; it finds the tapped team through the view tag
        // that TeamViewHolder.bind sets.
        itemClickListener = new TeamClickListener(this);
        this.context = context;
        this.joinListener = listener;
        this.clickListener = clickListener;
        this.isOwnTeamList = isOwnTeamList;
    }

    public void setCurrentTeam(TeamInfo teamInfo) {
        this.currentTeam = teamInfo;
        getAdapter().notifyDataSetChanged();
    }

    @NonNull
    protected TeamViewHolder createItemViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_team_item, parent, false);
        return new TeamViewHolder(v, joinListener, itemClickListener, context, isOwnTeamList);
    }

    protected void bindItemViewHolder(@NonNull TeamViewHolder holder, @NonNull TeamInfo teamInfo) {
        holder.bind(teamInfo, this.getPosition(holder), currentTeam);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        bindItemViewHolder((TeamViewHolder) holder, (TeamInfo) item);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createItemViewHolder(inflater, parent);
    }
}
