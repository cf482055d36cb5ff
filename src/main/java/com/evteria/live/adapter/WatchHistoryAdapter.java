/*
 * Shows watch history entries grouped under sticky date headers, each row with an avatar, name,
 * signature, level, badges, gender and a follow button. setData stores the list at once and then
 * runs HistoryLoadCallback, which refreshes following flags from RelationStore and replaces
 * histories. Header values come from DateBucketUtils: values 0 to 6 pick a label from
 * time_tag_list, and larger ones are formatted as a date from epoch milliseconds. A follow tap
 * calls the listener, then checkRelation follows the user on the io scheduler, and
 * FollowResultConsumer or FollowErrorConsumer handles the outcome.
 */
package com.evteria.live.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.level.AccountInfo;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.evteria.live.common.listener.ItemClickListener;
import com.evteria.live.dao.WatchHistoryInfo;
import com.evteria.live.main.R;
import com.evteria.live.relation.RelationManager;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.DateBucketUtils;
import com.evteria.live.utils.UserLevelUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WatchHistoryAdapter extends RecyclerView.Adapter implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
    /**
     * Used for log output here and by FollowErrorConsumer.
     */
    static final String TAG = "cr";
    /**
     * Package-private because HistoryLoadCallback replaces it directly. After setData it may be
     * the caller's own list rather than a copy.
     */
    List<WatchHistoryInfo> histories = new ArrayList<>();
    private ItemClickListener itemClickListener;
    private ItemClickListener followClickListener;
    /**
     * Collects checkRelation subscriptions so that release can dispose them.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Indexed by Calendar.MONTH, which counts from 0 for January.
     */
    private static final String[] MONTH_NAMES = new String[]{"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView indexText;

        public HeaderViewHolder(View view) {
            super(view);
            indexText = (TextView) view.findViewById(R.id.index);
            ServiceLocator.getIntentUtils().adjustView(view, false);
        }
    }

    public class WatchHistoryViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        BaseImageView avatarView;
        TextView nameView;
        TextView signatureView;
        TextView levelView;
        View followArea;
        TextView followText;
        ImageView badgeView;//认证标志(黄v ,蓝v)
        ImageView vipBadgeView;//vip 标识
        ImageView genderView;
        View dividerView;//分隔线

        public WatchHistoryViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            avatarView = (BaseImageView) itemView.findViewById(R.id.user_list_avatar);
            nameView = (TextView) itemView.findViewById(R.id.txt_username);
            signatureView = (TextView) itemView.findViewById(R.id.txt_tip);
            levelView = (TextView) itemView.findViewById(R.id.level_tv);
            followArea = itemView.findViewById(R.id.btn_area);
            followText = (TextView) itemView.findViewById(R.id.tv_follow_state);
            badgeView = (ImageView) itemView.findViewById(R.id.img_badge);
            vipBadgeView = (ImageView) itemView.findViewById(R.id.img_badge_vip);
            genderView = (ImageView) itemView.findViewById(R.id.img_gender);
            dividerView = itemView.findViewById(R.id.bottom_line);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getItemViewType keeps the default type, so every row is created by createItemViewHolder
        // and the cast holds.
        bindItemView((WatchHistoryViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnFollowClickListener(ItemClickListener itemClickListener) {
        this.followClickListener = itemClickListener;
    }

    /**
     * A null list clears the current histories in place, which also empties a list passed in
     * earlier. Otherwise the caller's list is kept by reference. No notify happens here; the
     * refresh comes when HistoryLoadCallback delivers its rebuilt list.
     */
    public void setData(List<WatchHistoryInfo> infos) {
        if (infos == null) {
            histories.clear();
        } else {
            histories = infos;
        }
        RxUtils.runInBackground(new HistoryLoadCallback(this, infos));
    }

    @Override
    public long getHeaderId(int position) {
        // Adjacent rows with the same bucket share one sticky header.
        return DateBucketUtils.getDateBucket(histories.get(position).getWatchTime());
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.watch_history_header_item, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        long index = getHeaderId(position);
        // A negative bucket returns before setting text, so a reused header view keeps whatever
        // text it last had.
        if (index < 0) return;
        // Example: bucket 3 shows the fourth entry of time_tag_list. A bucket of 7 or more goes to
        // setDateText instead.
        if (index > 6) {
            //超过一周以外以日期区分
            setDateText(((HeaderViewHolder) viewholder).indexText, index);
        } else {
            //一周以内 以几天前标记
            String[] tags = ServiceLocator.getApplication().getResources().getStringArray(R.array.time_tag_list);
            ((HeaderViewHolder) viewholder).indexText.setText(tags[(int) (index)]);
        }
    }

    @Override
    public int getItemCount() {
        // Guards against histories being null, in which case the list shows no rows.
        return histories == null ? 0 : histories.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public WatchHistoryViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.watch_history_list, parent, false);
        WatchHistoryViewHolder watchHistoryViewHolder = new WatchHistoryViewHolder(view);
        return watchHistoryViewHolder;
    }

    public void bindItemView(WatchHistoryViewHolder holder, final int position) {
        final WatchHistoryInfo item = histories.get(position);

        AvatarLoader.loadAvatar(holder.avatarView, item.getUserId(), item.getAvatar(), true);
        // Falls back to the numeric user id when the nickname is empty.
        if (!TextUtils.isEmpty(item.getUserNickname())) {
            holder.nameView.setText(item.getUserNickname());
        } else {
            holder.nameView.setText(item.getUserId() + "");
        }
        // A whitespace-only signature is hidden as well, but a non-blank signature is shown
        // untrimmed.
        if (TextUtils.isEmpty(item.getSignature()) || TextUtils.isEmpty(item.getSignature().trim())) {
            holder.signatureView.setVisibility(View.GONE);
        } else {
            holder.signatureView.setText(item.getSignature());
            holder.signatureView.setVisibility(View.VISIBLE);
            Logger.logVerboseTagged(TAG, "item.getSignature()=" + item.getSignature());
        }
        AccountInfo.LevelInfo levelInfo = UserLevelUtils.getLevelInfo(item.getLevel());
        holder.levelView.setText(item.getLevel() + "");
        holder.levelView.setBackgroundDrawable(levelInfo.levelDrawable);
        // badgeView is hidden in both branches; only vipBadgeView ever shows a certification icon.
        if (item.getCertificationType() > 0) {//显示蓝V黄V
            holder.badgeView.setVisibility(View.GONE);
            holder.vipBadgeView.setVisibility(View.VISIBLE);
            holder.vipBadgeView.setImageDrawable(UserLevelUtils.getCertificationIcon(item.getCertificationType()));
        } else { //不显示认证
            holder.badgeView.setVisibility(View.GONE);
            holder.vipBadgeView.setVisibility(View.GONE);
        }

        // Made visible first because a reused holder may have hidden it for a previous row.
        holder.genderView.setVisibility(View.VISIBLE);
        if (item.getGender() == 1) {
            holder.genderView.setImageDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.all_man));
        } else if (item.getGender() == 2) {
            holder.genderView.setImageDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.all_women));
        } else {
            holder.genderView.setVisibility(View.GONE);
        }

        // On the signed-in user's own row, the follow text is hidden and any earlier click handler
        // is removed.
        if (AccountManager2.getInstance().getUuidAsLong() == item.getUserId()) {//自己
            holder.followText.setVisibility(View.GONE);
            holder.followArea.setOnClickListener(null);
        } else {
            holder.followText.setVisibility(View.VISIBLE);
            // A mutual follow takes priority over plain following, and both states disable the
            // button.
            if (item.getIsBothway()) {
                holder.followArea.setEnabled(false);
                holder.followText.setText(R.string.follow_both);
            } else if (item.getIsFollowing()) {
                holder.followArea.setEnabled(false);
                holder.followText.setText(R.string.already_followed);
            } else {
                holder.followArea.setEnabled(true);
                holder.followText.setText(R.string.follow);
            }
            // Captures the item and position from this bind. The follow request starts only when a
            // follow listener is set, and it runs after the listener.
            holder.followArea.setOnClickListener(v -> {
                if (followClickListener != null) {
                    followClickListener.onItemClick(v, position);
                    checkRelation(item, position);
                }
            });
        }
        // fromType 3 hides the whole follow area, whichever branch above ran.
        holder.followArea.setVisibility(item.getFromType() == 3 ? View.GONE : View.VISIBLE);

        // Row taps are logged and forwarded only when itemClickListener is set.
        holder.itemView.setOnClickListener(v -> {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, position);

                        Logger.logWarnTagged(TAG, "watchHistoryInfo item=" + item.toString());
                    }
                }
        );

        // && binds tighter than ||, so the divider is hidden on the last row of each date group
        // and on the final row. Example: with rows 0 to 2 in one bucket and row 3 in another, rows
        // 2 and 3 hide it.
        if (position < getItemCount() - 1 && getHeaderId(position) != getHeaderId(position + 1)
                || position == getItemCount() - 1) {
            holder.dividerView.setVisibility(View.GONE);
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
        }
    }

    public void checkRelation(WatchHistoryInfo item, int position) {
        // Observable.just only starts the chain, so the follow call inside map runs on the io
        // scheduler.
        Observable<String> observable = Observable.just("");
        Disposable d = observable.map(s -> {
            // A result of 1 marks the pair as mutual, any value of 0 or more sets following and
            // emits true, and a negative value emits false. setIsBothway runs in every case, so a
            // failed call clears the mutual flag. The item is changed off the main thread.
            int isFriend = RelationManager.follow(AccountManager2.getInstance().getUuidAsLong(), item.getUserId());
            boolean isFollowed;
            item.setIsBothway(isFriend == 1);
            isFollowed = isFriend >= 0;
            if (isFollowed) {
                item.setIsFollowing(true);
            }
            return isFollowed;

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FollowResultConsumer(this, position), new FollowErrorConsumer(this));
        disposables.add(d);
    }

    /**
     * After dispose, the CompositeDisposable disposes anything added later, so subscriptions from
     * later checkRelation calls are disposed as soon as they are added.
     */
    public void release() {
        disposables.dispose();
        disposables.clear();
    }


    private void setDateText(TextView textView, long index) {
        String dateText;
        // index is read as epoch milliseconds in the device's default time zone.
        Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(index);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // month + 1 is added numerically before string concatenation because evaluation runs left
        // to right. Example: a month value of 2 and day 5 give 3, lable_month, 5 and lable_day in
        // the China region, and "5 Mar" elsewhere.
        if (ServiceLocator.getIntentUtils().isChinaRegion()) {
            dateText = month + 1 + ServiceLocator.getApplication().getString(R.string.lable_month) + day + ServiceLocator.getApplication().getString(R.string.lable_day);
        } else {
            dateText = day + " " + MONTH_NAMES[month];
        }
        textView.setText(dateText);
    }
}
