/*
 * Binds ranked award rows for teams in a multitype RecyclerView list. bindAward uses the holder's
 * list position to choose the rank badge, from up to ten entries, and the avatar circle color. It
 * then fills the icon, name, contribution value, up to three award images and a live marker.
 * Tapping any row opens the team detail route with that row's gid. The adapter keeps only the
 * context it was built with; all per-row views live in the holder.
 */
package com.evteria.live.tianteam.roomteam.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.evteria.live.base.LiveApplication;
import com.evteria.live.main.R;
import com.evteria.live.tianteam.roomteam.bean.UserAwardInfo;
import com.xiaomi.views.imageview.NetCircleImageView;
import com.xiaomi.views.imageview.NetImageView;

import me.drakeet.multitype.ItemViewBinder;

public class UserAwardAdapter extends ItemViewBinder<UserAwardInfo, UserAwardAdapter.AwardViewHolder> {

    private Context context;
    /**
     * Badges by rank, indexed by list position: positions 0 through 9 get an icon, and position 10
     * or later shows none.
     */
    private static int[] rankIcons = new int[]{R.drawable.ic_team_1,
            R.drawable.ic_team_2,
            R.drawable.ic_team_3,
            R.drawable.ic_team_4,
            R.drawable.ic_team_5,
            R.drawable.ic_team_6,
            R.drawable.ic_team_7,
            R.drawable.ic_team_8,
            R.drawable.ic_team_9,
            R.drawable.ic_team_10};

    @Override
    protected void onBindViewHolder(@NonNull AwardViewHolder holder, @NonNull UserAwardInfo item) {
        bindAward(holder, item);
    }

    @NonNull
    @Override
    protected AwardViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        return createAwardViewHolder(layoutInflater, parent);
    }

    public UserAwardAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    protected AwardViewHolder createAwardViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated with attachToRoot false; the row keeps the size its layout gives it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_user_award_item, parent, false);
        return new AwardViewHolder(view);
    }

    protected void bindAward(@NonNull AwardViewHolder holder, @NonNull UserAwardInfo userAwardInfo) {
        int position = getPosition(holder);
        // For example, position 3 shows rankIcons[3], while position 12 is past the ten entries
        // and hides the badge, which also clears a badge left on a recycled row.
        if (position < rankIcons.length) {
            holder.rankIcon.setImageResource(rankIcons[position]);
            holder.rankIcon.setVisibility(View.VISIBLE);
        } else {
            holder.rankIcon.setVisibility(View.GONE);
        }
        // Only the first three positions get their own color; every later row shares the red
        // circle.
        switch (position) {
            case 0:
                holder.avatar.setBackgroundResource(R.drawable.yellow_gradient_circle);
                break;
            case 1:
                holder.avatar.setBackgroundResource(R.drawable.blue_gradient_circle);
                break;
            case 2:
                holder.avatar.setBackgroundResource(R.drawable.orange_gradient_circle);
                break;
            default:
                holder.avatar.setBackgroundResource(R.drawable.red_gradient_circle);
                break;
        }
        holder.avatar.loadImageByUrl(userAwardInfo.icon, LiveApplication.getInstance().getApplicationContext());
        holder.name.setText(userAwardInfo.name);
        // The long value is turned into a string before it fills the resource's format argument.
        holder.contribution.setText(context.getString(R.string.contribution_value, "" + userAwardInfo.contributionValue));
        if (userAwardInfo.award != null) {
            // When the list holds more images than there are slots, only the first three are
            // loaded; five URLs load indices 0 to 2 and leave out 3 and 4.
            if (userAwardInfo.award.size() > holder.awardIcons.length) {
                for (int i = 0; i < holder.awardIcons.length; i++) {
                    holder.awardIcons[i].loadImageByUrl(userAwardInfo.award.get(i),
                            LiveApplication.getInstance().getApplicationContext());
                }
            } else {
                // With fewer than three awards, the remaining slots are hidden below.
                for (int i = 0; i < userAwardInfo.award.size(); i++) {
                    holder.awardIcons[i].loadImageByUrl(userAwardInfo.award.get(i),
                            LiveApplication.getInstance().getApplicationContext());
                }
            }
        }
        // Counts the slots that got an image: null gives 0, two URLs give 2, five give 3.
        int filledAwards = userAwardInfo.award == null ? 0
                : Math.min(userAwardInfo.award.size(), holder.awardIcons.length);
        for (int i = 0; i < holder.awardIcons.length; i++) {
            // INVISIBLE rather than GONE keeps the space of empty slots; with two awards slot 2 is
            // hidden, so a recycled row shows no stale third image.
            holder.awardIcons[i].setVisibility(i < filledAwards ? View.VISIBLE : View.INVISIBLE);
        }
        // The live marker is a local drawable loaded on every bind, and its visibility is then set
        // from ownerIsLive.
        Glide.with(context)
                .load(R.drawable.icon_tian_team_live)
                .into(holder.liveIcon);
        holder.liveIcon.setVisibility(userAwardInfo.ownerIsLive ? View.VISIBLE : View.GONE);
        // Every row is clickable here, with no gid check.
        holder.root.setOnClickListener(v -> ARouter.getInstance().build("/tiantuan/tiantuandetail")
                .withLong("gid", userAwardInfo.gid)
                .navigation(context));
    }

    class AwardViewHolder extends RecyclerView.ViewHolder {
        public View root;
        private NetCircleImageView avatar;
        private TextView name;
        private TextView contribution;
        private ImageView rankIcon;
        private ImageView liveIcon;
        /**
         * Three slots, matching the three award image views found in the constructor; bindAward
         * uses this length as the cap.
         */
        private NetImageView[] awardIcons = new NetImageView[3];

        public AwardViewHolder(View itemView) {
            super(itemView);
            root = itemView;
            avatar = itemView.findViewById(R.id.team_avatar);
            name = itemView.findViewById(R.id.team_name);
            contribution = itemView.findViewById(R.id.contribution_value);
            rankIcon = itemView.findViewById(R.id.rank_iv);
            awardIcons[0] = itemView.findViewById(R.id.award_iv1);
            awardIcons[1] = itemView.findViewById(R.id.award_iv2);
            awardIcons[2] = itemView.findViewById(R.id.award_iv3);
            avatar.setPlaceholder(R.drawable.avatar_default_a);
            liveIcon = itemView.findViewById(R.id.is_live);
        }
    }
}
