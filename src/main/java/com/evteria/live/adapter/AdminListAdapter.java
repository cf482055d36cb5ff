/*
 * Shows a RecyclerView of users followed by one trailing tips row, in one of two modes.
 * getItemCount always adds one row to the user count. getItemViewType returns the mode for user
 * rows and 3 for that last row, and onCreateViewHolder inflates a layout to match. Mode 1 shows an
 * add button in the tips row, and tapping it posts an AddAdminEvent on the default EventBus; mode
 * 2 hides that button. Each user row has a more button that opens a three-item dialog, and the
 * chosen item is passed to the AdminOperationListener with the user's uid. The user list is
 * created on the first addUsers or addUser call, and every mutator notifies the adapter.
 */
package com.evteria.live.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.mi.live.data.user.User;
import com.evteria.live.init.KickManager;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AdminListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{

    /**
     * Stays null until addUsers or addUser first runs. User i sits at adapter position i, because
     * the tips row always comes after all users.
     */
    private List<User> users;
    final int viewType = 1;
    /**
     * Set from listType. It is also the view type of every user row, so only 1 and 2 map to a
     * layout in onCreateViewHolder. Mode 1 enables the add button and the remove-admin action;
     * mode 2 enables remove-ban-speaker.
     */
    private int mode;
    private Activity activity;

    /**
     * Leaves mode at 0, which matches neither case of the tips-row switch in onBindViewHolder.
     */
    public AdminListAdapter() {

    }

    /**
     * Carries no data. Subscribers react to its type alone, and it is posted from onClick when the
     * add button is tapped.
     */
    public static final class AddAdminEvent {

    }

    public AdminListAdapter(int listType , Activity activity) {
        this.mode = listType;
        this.activity = activity;
    }

    /**
     * Registered only on the tips row's add button, and only in mode 1, so the single case here is
     * the only click it receives.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case  R.id.add_admin_tv:
                EventBus.getDefault().post(new AddAdminEvent());
                break;
        }
    }

    public interface AdminOperationListener {
        /**
         * Each callback receives the uid of the user row the dialog was opened from.
         */
        void onRemoveAdmin(long toUUid);

        /**
         * isBlock is the user's state before the action, so the listener decides whether to block
         * or unblock.
         */
        void onToggleBlock(long toUUid, boolean isBlock);

        void onRemoveBanSpeaker(long toUUid);
    }

    public void setListener(AdminOperationListener listener) {
        this.listener = listener;
    }

    private AdminOperationListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder ret = null;
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.room_admin_item, parent, false);
            ret = new UserViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.room_admin_item, parent, false);
            ret = new UserViewHolder(view);
        } else if (viewType == 3) {
            ret = new AdminTipsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.room_admin_admin_tips, parent, false));
        }
        return ret;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // The tips row is rebound on every bind, so each visibility below is set explicitly and
        // cannot depend on a recycled state.
        if (viewType == 3) {
            final AdminTipsViewHolder vh = (AdminTipsViewHolder)holder;
            vh.tipsLayout.setVisibility(View.VISIBLE);
            switch (mode) {
                case 1:
                    vh.addAdminArea.setVisibility(View.VISIBLE);
                    vh.addAdminButton.setOnClickListener(this);
                    vh.tipsText1.setText(ServiceLocator.getApplication().getString(R.string.admin_manager_tips));
                    vh.tipsText2.setText(ServiceLocator.getApplication().getString(R.string.admin_manager_tips_1));
                    vh.tipsText3.setText(ServiceLocator.getApplication().getString(R.string.admin_manager_tips_2));
                    vh.tipsText4.setText(ServiceLocator.getApplication().getString(R.string.admin_manager_tips_3));
                    // The fourth tip line is shown here and hidden in mode 2, so it always matches
                    // the mode that is current at bind time.
                    vh.tipsText4.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    vh.addAdminArea.setVisibility(View.GONE);
                    vh.tipsText1.setText(ServiceLocator.getApplication().getString(R.string.admin_manager_tips));
                    vh.tipsText2.setText(ServiceLocator.getApplication().getString(R.string.admin_banspeaker_tips_1));
                    vh.tipsText3.setText(ServiceLocator.getApplication().getString(R.string.admin_banspeaker_tips_2));
                    vh.tipsText4.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        } else {
            // getUser returns null for any position outside the list, and that row is then left
            // unbound.
            final User user = getUser(position);
            if (user == null) {
                return;
            }
            final UserViewHolder vh1 = (UserViewHolder)holder;
            AvatarLoader.loadAvatar(vh1.avatar, user.getUid(), user.getAvatar(), true);
            // Visibility is set in both branches because recycled holders may still carry the
            // previous user's state.
            if (TextUtils.isEmpty(user.getNickname())) {
                vh1.nicknameText.setVisibility(View.GONE);
            } else {
                vh1.nicknameText.setVisibility(View.VISIBLE);
                vh1.nicknameText.setText(user.getNickname());
            }
            if (TextUtils.isEmpty(user.getSign())) {
                vh1.signText.setVisibility(View.GONE);
            } else {
                vh1.signText.setVisibility(View.VISIBLE);
                vh1.signText.setText(user.getSign());
            }
            vh1.onlineStatus.setVisibility(user.isOnline() ? View.VISIBLE : View.GONE);
            // The labels are built when the button is tapped, so the block label reflects
            // user.isBlock() at that moment and not at bind time.
            vh1.moreButton.setOnClickListener((view) -> {
                CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(vh1.itemView.getContext());
                String realNameStr = ServiceLocator.getApplication().getResources().getString(R.string.cancel_manage);
                String blockDialogStr = user.isBlock() ?
                        ServiceLocator.getApplication().getResources().getString(R.string.remove_blocked) :
                        ServiceLocator.getApplication().getResources().getString(R.string.block);


                // In this trace the first item label ends up as cancel_manage for mode 1,
                // cancel_banspeaker for mode 2, and remove_blocked for any other mode.
                if (mode != 1) {
                    realNameStr = ServiceLocator.getApplication().getResources().getString(R.string.remove_blocked);
                }
                String removeBanSpeakerStr = mode == 2 ?
                        ServiceLocator.getApplication().getResources().getString(R.string.cancel_banspeaker) :
                        realNameStr;
                // which is the index into this array: 0 is the mode-specific action, 1 is block or
                // unblock, and 2 is cancel, which falls through to default and does nothing.
                builder.setItems(new String[]{removeBanSpeakerStr, blockDialogStr, ServiceLocator.getApplication().getResources().getString(R.string.cancel)}, (dialog, which) -> {
                    switch (which) {
                        case 0:
                            if (mode == 1) {
                                // When hasAnchor returns false for this uid, a toast is shown and
                                // onRemoveAdmin is not called.
                                if (!KickManager.getInstance().hasAnchor(user.getUid())) {
                                    ServiceLocator.getToastUtil().showToast("榜一的管理员无法取消");
                                    break;
                                }
                                if (listener != null) {
                                    listener.onRemoveAdmin(user.getUid());
                                }
                            } else if (mode == 2) {
                                if (listener != null) {
                                    listener.onRemoveBanSpeaker(user.getUid());
                                }
                            }
                            break;
                        case 1:
                            if (user == null) {
                                return;
                            }
                            if (listener != null) {
                                // The state passed is the current one, not the toggled one.
                                listener.onToggleBlock(user.getUid(), user.isBlock());
                            }
                            break;
                        default:
                            break;
                    }
                });
                builder.show2();
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count is never below 1. An empty or null list still yields the tips row alone.
        int size = 0;
        if (users == null) {
            size = 0;
        } else {
            size = users.size();
        }
        // 加一个描述数据
        size++;
        return size;
    }

    /**
     * Appends in order without checking for duplicate uids, then redraws every row.
     */
    public void addUsers(List<User> users) {
        if (this.users == null) {
            this.users = new ArrayList<>();
        }
        this.users.addAll(users);
        notifyDataSetChanged();
    }

    public void addUser(User user) {
        if (this.users == null) {
            this.users = new ArrayList<User>();
        }
        this.users.add(user);
        notifyDataSetChanged();
    }


    /**
     * Does nothing if no list was ever created. The tips row remains either way.
     */
    public void clear() {
        if (this.users != null) {
            this.users.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Removes only the first user with this uid. The list index equals the adapter position, so
     * notifyItemRemoved(i) targets the right row.
     */
    public void removeUser(long uid) {
        if (this.users != null) {
            for (int i = 0;i < this.users.size();i++) {
                if (this.users.get(i).getUid() == uid) {
                    this.users.remove(i);
                    notifyItemRemoved(i);
                    return;
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getItemCount() - 1) {
            return mode;
        }
        return 3;
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {

        private BaseImageView avatar;
        private TextView nicknameText;
        private TextView signText;
        private ImageView moreButton;
        public TextView onlineStatus;

        public UserViewHolder(View itemView) {
            super(itemView);
            avatar = (BaseImageView) itemView.findViewById(R.id.user_list_avatar);
            nicknameText = (TextView) itemView.findViewById(R.id.txt_username);
            signText = (TextView) itemView.findViewById(R.id.txt_tip);
            moreButton = (ImageView) itemView.findViewById(R.id.show_dialog);
            onlineStatus = (TextView) itemView.findViewById(R.id.online_status);
        }
    }

    public class AdminTipsViewHolder extends RecyclerView.ViewHolder {
        LinearLayout tipsLayout;
        TextView tipsText1;
        TextView tipsText2;
        TextView tipsText3;
        TextView tipsText4;
        View addAdminButton;
        LinearLayout addAdminArea;

        public AdminTipsViewHolder(View view) {
            super(view);
            tipsLayout = (LinearLayout) view.findViewById(R.id.admin_tips);
            addAdminArea = (LinearLayout) view.findViewById(R.id.add_admin_btn_area);
            tipsText1 = (TextView) view.findViewById(R.id.admin_tips_tv1);
            tipsText2 = (TextView) view.findViewById(R.id.admin_tips_tv2);
            tipsText3 = (TextView) view.findViewById(R.id.admin_tips_tv3);
            tipsText4 = (TextView) view.findViewById(R.id.admin_tips_tv4);
            addAdminButton = view.findViewById(R.id.add_admin_tv);
        }
    }

    /**
     * Returns null for the tips-row position and for any index past the users.
     */
    public User getUser(int position) {
        if (users == null) {
            return null;
        }
        if (position < users.size()) {
            return users.get(position);
        }
        return null;
    }

    /**
     * Returns the adapter's own list, or null. Changes made through it skip the notify calls made
     * by the mutators.
     */
    public List<User> getUsers() {
        return this.users;
    }

    /**
     * 查找某个人
     */
    public User findUser(long targetZuid) {
        // Linear scan that returns the first user whose uid matches, or null.
        if (this.users != null) {
            for (int i = 0; i < this.users.size(); i++) {
                User user = this.users.get(i);
                if (user.getUid() == targetZuid) {
                    return user;
                }
            }
        }
        return null;
    }
}
