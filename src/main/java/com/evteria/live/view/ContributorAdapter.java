/*
 * RecyclerView adapter for a ranked list of contributors. Each row shows a rank number or a crown,
 * a nickname, a score and an avatar. updateContributors replaces the whole list and the victory
 * flag and redraws every row. setVictory refreshes only row 0, the only row that depends on the
 * flag. Tapping a row posts a MultiObjectEvent with code 1 and that contributor's uuid on the
 * default EventBus.
 */
package com.evteria.live.view;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.proto.LivePk.ContributorInfo;
import com.evteria.live.utils.AvatarLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ContributorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter keeps its own list: updateContributors clears it and adds the caller's items, so
     * later changes to the caller's list are not seen here.
     */
    private List<ContributorInfo> contributors = new ArrayList<>();
    /**
     * When true, row 0 shows the crown instead of its rank number.
     */
    private boolean victory = false;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pk_mvp_item, parent, false);
        return new ContributorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContributorViewHolder) {
            ContributorInfo bean = contributors.get(position);
            ContributorViewHolder viewHolder = (ContributorViewHolder) holder;
            viewHolder.position = position;
            // Both branches set the visibility of both views because holders are recycled; a row
            // that once showed the crown must get its number back.
            if (victory && position == 0) {
                viewHolder.idView.setVisibility(View.GONE);
                viewHolder.crownView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.idView.setVisibility(View.VISIBLE);
                viewHolder.crownView.setVisibility(View.GONE);
                // Ranks are 1-based, so position 0 shows "1" and position 4 shows "5".
                viewHolder.idView.setText(String.valueOf(position + 1));
            }
            // Stored on the holder so the click listener reads the contributor bound most
            // recently, not the one from creation time.
            viewHolder.info = bean;
            String name = bean.getNickName();
            // Names longer than eight characters are cut to their first eight plus "..."; a
            // 10-character name shows 8 characters and the ellipsis, while an 8-character name is
            // shown whole.
            if (name.length() > 8) {
                name = name.substring(0, 8) + "...";
                viewHolder.nameView.setText(name);
            } else {
                viewHolder.nameView.setText(bean.getNickName());
            }
            viewHolder.scoreView.setText(String.valueOf(bean.getScore()));
            AvatarLoader.loadAvatar(viewHolder.avatarView, bean.getUuid(), bean.getAvatar(), true);
        }
    }

    @Override
    public int getItemCount() {
        return contributors.size();
    }

    public void updateContributors(List<ContributorInfo> list, boolean victory) {
        Logger.logVerboseTagged("MvpRecyclerAdapter", "test mvp isVictory=" + victory);
        this.contributors.clear();
        this.contributors.addAll(list);
        this.victory = victory;
        notifyDataSetChanged();
    }

    public void setVictory(boolean victory) {
        this.victory = victory;
        // Skipped on an empty list, where there is no row 0 to refresh.
        if (contributors.size() > 0) {
            notifyItemChanged(0);
        }
    }

    class ContributorViewHolder extends RecyclerView.ViewHolder {
        TextView idView;
        TextView nameView;
        TextView scoreView;
        SimpleDraweeView avatarView;
        int position;
        ContributorInfo info;
        ImageView crownView;

        ContributorViewHolder(View itemView) {
            super(itemView);
            idView = (TextView) itemView.findViewById(R.id.mvp_item_id_tv);
            nameView = (TextView) itemView.findViewById(R.id.mvp_item_name);
            scoreView = (TextView) itemView.findViewById(R.id.mvp_item_count);
            avatarView = (SimpleDraweeView) itemView.findViewById(R.id.mvp_item_header);
            crownView = (ImageView) itemView.findViewById(R.id.my_mvp_iv);
            // The bold font is loaded from assets every time a new holder is created.
            idView.setTypeface(Typeface.createFromAsset(ServiceLocator.getApplication().getAssets(), "fonts/Roboto-Bold.ttf"));
            scoreView.setTypeface(Typeface.createFromAsset(ServiceLocator.getApplication().getAssets(), "fonts/Roboto-Bold.ttf"));
            // info is read when the click happens, so the event carries the uuid of whichever
            // contributor was last bound to this row.
            itemView.setOnClickListener(v -> EventBus.getDefault().post(new EventClass.MultiObjectEvent(1, info.getUuid(), null)));
        }
    }

}
