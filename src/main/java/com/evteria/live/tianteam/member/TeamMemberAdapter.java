/*
 * Multitype ItemViewBinder that draws one team member row. Each bind stores the MemberItem as a
 * tag on the row and on its option button; a shared click handler reads that tag and sends it to
 * OnMemberActionListener. The same listener's canOperate decides whether the option button is
 * shown.
 */
package com.evteria.live.tianteam.member;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.level.AccountInfo;
import com.evteria.live.level.widget.LevelIconsLayout;
import com.evteria.live.main.R;
import com.evteria.live.tianteam.detail.bean.MemberItem;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.NobleLevelUtils;
import com.evteria.live.utils.TimeUtils;
import com.evteria.live.utils.UserLevelUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class TeamMemberAdapter extends ItemViewBinder {
    private OnMemberActionListener listener;

    public TeamMemberAdapter(OnMemberActionListener listener) {
        this.listener = listener;
    }

    @Override
    @NonNull
    protected MemberViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The view holder is built by createMemberViewHolder, so subclasses can supply their own.
        return createMemberViewHolder(inflater, parent);
    }

    @NonNull
    protected MemberViewHolder createMemberViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The layout is inflated from the parent's context; the inflater passed in is not used.
        View root = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_tian_team_member_list_item, parent, false);
        return new MemberViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        bindMember((MemberViewHolder) holder, (MemberItem) item);
    }

    protected void bindMember(@NonNull MemberViewHolder holder, @NonNull MemberItem item) {
        // Rows are recycled, so the tags are set again on every bind. onClick depends on them.
        holder.itemView.setTag(item);
        holder.optionLayout.setTag(item);

        bindRank(holder);
        bindMemberContent(holder, item);
        bindLevelIcons(item, holder.levelIcons);
    }

    private void bindMemberContent(@NonNull MemberViewHolder holder, @NonNull MemberItem item) {
        AvatarLoader.loadAvatar(holder.avatar, item.member, item.avatar, true);
        holder.nameText.setText(item.nickname);

        // live status
        holder.liveIcon.setVisibility(item.isLive == 1 ? View.VISIBLE : View.GONE);
        Glide.with(holder.liveIcon.getContext())
                .load(R.drawable.icon_tian_team_live)
                .into(holder.liveIcon);

        // gender
        switch (item.gender) {
            case 1:
                holder.genderIcon.setVisibility(View.VISIBLE);
                holder.genderIcon.setImageResource(R.drawable.all_man);
                break;
            case 2:
                holder.genderIcon.setVisibility(View.VISIBLE);
                holder.genderIcon.setImageResource(R.drawable.all_women);
                break;
            default:
                holder.genderIcon.setVisibility(View.GONE);
        }

        // job
        String job = "";
        // Only roles 1 and 2 have a title. Any other role leaves job empty, and the title view is
        // hidden.
        switch (item.role) {
            case 1:
                job = "团长";
                break;
            case 2:
                job = "副团长";
                break;
        }
        holder.jobText.setText(job);
        holder.jobText.setVisibility(TextUtils.isEmpty(job) ? View.GONE : View.VISIBLE);

        // devote
        holder.devoteText.setText(String.format("贡献值：%s", item.score));
        // The leader's row counts days since creating the team; every other row counts days since
        // joining. Both use joinDiff.
        holder.timeText.setText(String.format(item.role == 1
                ? "创建天团：%d天" : "加入天团：%d天", TimeUtils.toDays(item.joinDiff)));

        // option
        holder.optionLayout.setVisibility(listener.canOperate(item) ? View.VISIBLE : View.GONE);
    }

    private void bindRank(@NonNull MemberViewHolder holder) {
        holder.rankText.setVisibility(View.VISIBLE);
        // The rank comes from the adapter position. Position 0 shows "1", position 4 shows "5".
        int index = getPosition(holder);
        holder.rankText.setText(String.valueOf(index + 1));
    }

    private void bindLevelIcons(MemberItem item, LevelIconsLayout levelIcons) {
        List<View> icons = new ArrayList<>();

        // 贵族icon
        if (item.nobleLevel >= 100) {
            TextView nobleIcon = LevelIconsLayout.createIconView(ServiceLocator.getApplication());
            nobleIcon.setBackgroundResource(NobleLevelUtils.getNobleIconRes(item.nobleLevel));
            icons.add(nobleIcon);
        }

        // 等级icon
        AccountInfo.LevelInfo levelInfo = UserLevelUtils.getLevelInfo(item.level);
        TextView userIcon = LevelIconsLayout.createIconView(ServiceLocator.getApplication());
        userIcon.setText(String.valueOf(item.level));
        userIcon.setBackgroundDrawable(levelInfo.levelDrawable);
        icons.add(userIcon);

        // Replaces any icons left from the previous bind with this list.
        levelIcons.setIconViews(icons);
    }

    public void onClick(View view) {
        // A view without a MemberItem tag (not bound yet) ignores the click.
        MemberItem item = (MemberItem) view.getTag();
        if (item == null) {
            return;
        }

        // A tap on ll_option opens the options menu. A tap anywhere else in the row counts as an
        // item tap.
        if (view.getId() == R.id.ll_option) {
            listener.onOptionClick(item);
        } else {
            listener.onItemClick(item);
        }
    }

    public interface OnMemberActionListener {
        boolean canOperate(MemberItem item);

        void onItemClick(MemberItem item);

        void onOptionClick(MemberItem item);
    }

    /**
     * Inner (non-static) class, so the click handlers in its constructor can refer to the
     * adapter's onClick.
     */
    class MemberViewHolder extends RecyclerView.ViewHolder {
        public View itemView;

        public LinearLayout labelLayout;

        public TextView rankText;

        public SimpleDraweeView avatar;

        public ImageView liveIcon;

        public TextView nameText;

        public ImageView genderIcon;

        public LevelIconsLayout levelIcons;

        public TextView devoteText;
        public TextView timeText;

        public TextView jobText;

        public LinearLayout optionLayout;

        public MemberViewHolder(View itemView) {
            super(itemView);

            this.itemView = itemView;

            rankText = (TextView) itemView.findViewById(R.id.tv_team_rank);

            avatar = (SimpleDraweeView) itemView.findViewById(R.id.iv_avatar);

            liveIcon = (ImageView) itemView.findViewById(R.id.iv_live);

            nameText = (TextView) itemView.findViewById(R.id.tv_name);

            jobText = (TextView) itemView.findViewById(R.id.tv_team_job);

            labelLayout = (LinearLayout) itemView.findViewById(R.id.ll_lable_content);

            genderIcon = (ImageView) itemView.findViewById(R.id.iv_gender);

            levelIcons = (LevelIconsLayout) itemView.findViewById(R.id.ll_levelicons);

            devoteText = (TextView) itemView.findViewById(R.id.tv_team_devote);
            timeText = (TextView) itemView.findViewById(R.id.tv_team_time);

            optionLayout = (LinearLayout) itemView.findViewById(R.id.ll_option);

            itemView.setOnClickListener(TeamMemberAdapter.this::onClick);
            optionLayout.setOnClickListener(TeamMemberAdapter.this::onClick);
        }


    }
}
