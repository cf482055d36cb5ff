/*
 * Anchor-side panel listing radio users in one RecyclerView, online users first and applicants
 * after them, with a text showing the applicant count. setApplyUser and setOnLineUser replace a
 * list and refresh every row, while removeApplyUser drops a single applicant with an item-removal
 * notice. Each row holder receives the panel's PanelClickListener when it is created and reports
 * throttled action and mute taps to it.
 */
package com.evteria.live.video.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.common.log.Logger;
import com.evteria.live.main.R;
import com.evteria.live.radio.entity.RadioUser;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RadioAnchorControlPanel extends LinearLayout {

    private TextView applyNumText;
    private RecyclerView userRecyclerView;
    private UserListAdapter userAdapter;

    /**
     * Owned by the panel; the setters copy into these lists, so later changes to a caller's list
     * are not seen.
     */
    private List<RadioUser> applyUsers = new ArrayList<>();
    private List<RadioUser> onlineUsers = new ArrayList<>();

    private PanelClickListener clickListener;

    public RadioAnchorControlPanel(Context context) {
        super(context);
        initView(context);
    }

    public RadioAnchorControlPanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RadioAnchorControlPanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.radio_anchor_control_panel, this);
        applyNumText = (TextView) findViewById(R.id.apply_num);
        userRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        userAdapter = new UserListAdapter();
        userRecyclerView.setLayoutManager(new SpecialLinearLayoutManager(getContext()));
        userRecyclerView.setAdapter(userAdapter);

    }


    /**
     * A null or empty list clears the applicants. Refreshes every row and rewrites the count
     * through the apply_num format, e.g. three users fill in 3.
     */
    public void setApplyUser(List<RadioUser> list) {
        applyUsers.clear();
        if (list != null && !list.isEmpty()) {
            applyUsers.addAll(list);
        }
        userAdapter.notifyDataSetChanged();
        applyNumText.setText(String.format(ServiceLocator.getApplication().getResources().getString(R.string.apply_num), applyUsers.size()));
    }

    /**
     * Unlike setApplyUser, leaves the count text unchanged.
     */
    public void setOnLineUser(List<RadioUser> list) {
        onlineUsers.clear();
        if (list != null && !list.isEmpty()) {
            onlineUsers.addAll(list);
        }
        userAdapter.notifyDataSetChanged();
    }

    /**
     * Removes only the first applicant whose uid equals uuid; when none matches nothing changes.
     * Example: with 3 online users, applicant index 1 sits at adapter position 4.
     */
    public void removeApplyUser(long uuid) {
        if (applyUsers == null || applyUsers.isEmpty()) {
            return;
        }
        for (int i = 0; i < applyUsers.size(); i++) {
            RadioUser user = applyUsers.get(i);
            if (user.getUid() == uuid) {
                Logger.logWarnTagged("RadioAnchorControlPanel", " removeApplySucceedUser " + uuid);
                applyUsers.remove(i);
                // apply users are listed after the online users
                userAdapter.notifyItemRemoved(onlineUsers.size() + i);
                applyNumText.setText(String.format(ServiceLocator.getApplication().getResources().getString(R.string.apply_num), applyUsers.size()));
                return;
            }
        }
    }


    /**
     * One row layout serves online users and applicants alike; bind decides which look it gets.
     */
    public static class ApplyUserViewHolder extends RecyclerView.ViewHolder {
        private BaseImageView avatarView;
        private TextView nameText;
        private TextView actionBtn;
        private ImageView muteBtn;

        private RadioUser user;
        /**
         * Holds the type passed to bind, 1 or 2, rather than the adapter position, and this is
         * what onActionClick receives as position.
         */
        private int position;
        private PanelClickListener clickListener;

        public ApplyUserViewHolder(View itemView) {
            super(itemView);
            avatarView = (BaseImageView) itemView.findViewById(R.id.avatar);
            nameText = (TextView) itemView.findViewById(R.id.name_tv);
            actionBtn = (TextView) itemView.findViewById(R.id.action_btn);
            muteBtn = (ImageView) itemView.findViewById(R.id.mute_btn);

            // throttleFirst passes the first tap and drops the rest within 500 ms. The lambdas
            // read user, position and clickListener at tap time, so they follow the latest bind.
            RxUtils.clicks(actionBtn)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(aVoid -> {
                        if (clickListener != null) {
                            clickListener.onActionClick(user, position);
                        }
                    });
            RxUtils.clicks(muteBtn)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(aVoid -> {
                        if (clickListener != null) {
                            clickListener.onMuteClick(user);
                        }
                    });
        }

        /**
         * Type 1 shows accept with the mute button hidden; type 2 shows hang up with the mute
         * button visible and selected when the user is muted. Any other type keeps the text,
         * background and mute state from the previous bind.
         */
        public void bind(RadioUser user, int type) {
            this.user = user;
            this.position = type;
            AvatarLoader.loadAvatar(avatarView, user.getUid(), user.getAvatar(), true);
            nameText.setText(user.getNickname());
            if (type == 1) {
                actionBtn.setText(ServiceLocator.getApplication().getResources().getText(R.string.accept));
                actionBtn.setBackground(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.shape_btn_ff2996_bg));
                muteBtn.setVisibility(View.GONE);
            } else if (type == 2) {
                actionBtn.setText(ServiceLocator.getApplication().getResources().getText(R.string.hang_up));
                actionBtn.setBackground(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.shape_btn_34b1f2_bg));
                muteBtn.setSelected(user.isMute());
                muteBtn.setVisibility(View.VISIBLE);
            }

        }

        public void setClickListener2(PanelClickListener clickListener) {
            this.clickListener = clickListener;
        }
    }

    public class UserListAdapter extends RecyclerView.Adapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.radio_anchor_control_item, parent, false);
            ApplyUserViewHolder viewHolder = new ApplyUserViewHolder(itemView);
            viewHolder.setClickListener2(clickListener);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Example: with 2 online users, position 1 binds onlineUsers[1] as type 2 and position
            // 3 binds applyUsers[1] as type 1.
            if (position < onlineUsers.size()) {
                ((ApplyUserViewHolder) holder).bind(onlineUsers.get(position), 2);
            } else {
                int index = position - onlineUsers.size();
                ((ApplyUserViewHolder) holder).bind(applyUsers.get(index), 1);
            }
        }

        @Override
        public int getItemCount() {
            return applyUsers.size() + onlineUsers.size();
        }
    }

    /**
     * Reaches only holders created after this call, since onCreateViewHolder copies the listener
     * into each new holder.
     */
    public void setClickListener(PanelClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface PanelClickListener {
        void onActionClick(RadioUser user, int position);

        void onMuteClick(RadioUser user);
    }
}
