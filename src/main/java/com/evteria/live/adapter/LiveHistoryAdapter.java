/*
 * Binds a list of visit records into rows and turns taps into calls on a listener the host
 * supplies. The adapter owns one list: refreshData replaces it and appendData extends it, each
 * followed by the matching change notice, and getDataList hands out that same list. Each bind
 * reads nullable boxed fields through defaults (0 for a missing number), formats the day of the
 * last live by date bucket and region, and sets both click handlers, which ask itemCheckIntercept
 * before calling onClickAvatar or onClickLiving.
 */
package com.evteria.live.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evteria.live.data.LiveHistoryModel;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.DateBucketUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Recently visited anchors: avatar, nickname, gender, and either "living" or the day of the last
 * live. A tap opens the room of a live anchor and the user page otherwise; the avatar always opens
 * the user page. The listener may intercept a tap first (for anchors that cannot be opened).
 */
public class LiveHistoryAdapter extends RecyclerView.Adapter<LiveHistoryAdapter.LiveHistoryViewHolder> {
    /**
     * Indexed by Calendar.MONTH, which counts from 0, so month 0 gives "Jan".
     */
    private static final String[] MONTH_NAMES = new String[]{"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

    public interface ClickItemListener {
        void onClickAvatar(long miId, long thirdId, int source);

        void onClickLiving(String scheme);

        /**
         * @return true when the tap was handled here and the item must not open
         */
        boolean itemCheckIntercept(int source, long anchorId);
    }

    /**
     * Required: the click handlers call it without a null check.
     */
    private final ClickItemListener listener;
    /**
     * Final and only changed in place, so the list getDataList returns is always the one shown;
     * changing it from outside needs a notify call to redraw.
     */
    private final List<LiveHistoryModel> dataList = new ArrayList<>();

    public LiveHistoryAdapter(ClickItemListener listener) {
        this.listener = listener;
    }

    /**
     * Positions of the list match adapter positions: there are no header or footer rows.
     */
    public List<LiveHistoryModel> getDataList() {
        return dataList;
    }

    /**
     * Replaces the items with the given list; null leaves the list empty.
     */
    public void refreshData(List<LiveHistoryModel> modelList) {
        dataList.clear();
        if (modelList != null) {
            dataList.addAll(modelList);
        }
        notifyDataSetChanged();
    }

    public void appendData(List<LiveHistoryModel> modelList) {
        // Nothing to insert means no notification.
        if (modelList == null || modelList.isEmpty()) {
            return;
        }
        // Example: with 10 rows, 5 new ones are announced as inserted at positions 10 to 14.
        int start = dataList.size();
        dataList.addAll(modelList);
        notifyItemRangeInserted(start, modelList.size());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public LiveHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.michannel_live_history_item, parent, false);
        return new LiveHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LiveHistoryViewHolder holder, int position) {
        holder.bind(dataList.get(position));
    }

    class LiveHistoryViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView avatarView;
        private TextView nicknameView;
        private TextView lastLiveView;
        private ImageView genderView;

        public LiveHistoryViewHolder(View itemView) {
            super(itemView);
            avatarView = (SimpleDraweeView) itemView.findViewById(R.id.avatar_iv);
            nicknameView = (TextView) itemView.findViewById(R.id.nickname_tv);
            lastLiveView = (TextView) itemView.findViewById(R.id.tv_last_live_time);
            genderView = (ImageView) itemView.findViewById(R.id.gender_iv);
        }

        public void bind(final LiveHistoryModel item) {
            // A missing avatar value reaches the loader as 0.
            AvatarLoader.loadAvatar(avatarView, item.getAnchorId(), toLong(item.getAvatar()), true);
            if (!TextUtils.isEmpty(item.getNickname())) {
                nicknameView.setText(item.getNickname());
            } else {
                // Without a nickname, the anchor id is shown as text.
                nicknameView.setText(item.getAnchorId() + "");
            }

            // Type 1 marks a live anchor; otherwise a positive last-live time shows its day, and 0
            // or a missing time hides the line.
            if (item.getType() == 1) {
                lastLiveView.setVisibility(View.VISIBLE);
                lastLiveView.setText(R.string.living);
            } else if (toLong(item.getLastLiveTime()) > 0) {
                lastLiveView.setVisibility(View.VISIBLE);
                lastLiveView.setText(ServiceLocator.getApplication().getString(R.string.live_history_end,
                        getDateText(toLong(item.getLastLiveTime()))));
            } else {
                lastLiveView.setVisibility(View.GONE);
            }

            // Gender 1 shows the male icon and 2 the female icon; any other value hides it.
            int gender = item.getGender() == null ? 0 : item.getGender();
            if (gender == 1) {
                genderView.setVisibility(View.VISIBLE);
                genderView.setImageResource(R.drawable.all_man);
            } else if (gender == 2) {
                genderView.setVisibility(View.VISIBLE);
                genderView.setImageResource(R.drawable.all_women);
            } else {
                genderView.setVisibility(View.GONE);
            }

            // A missing source becomes 0 and is captured for both click handlers.
            final int source = item.getSource() == null ? 0 : item.getSource();
            avatarView.setOnClickListener(v -> {
                // The intercept check runs on every tap before either action, so the host can
                // refuse an anchor in one place.
                if (listener.itemCheckIntercept(source, item.getAnchorId())) {
                    return;
                }
                listener.onClickAvatar(item.getAnchorId(), parseLong(item.getThirdUid()), source);
            });
            itemView.setOnClickListener(v -> {
                if (listener.itemCheckIntercept(source, item.getAnchorId())) {
                    return;
                }
                // A live item passes its scheme to onClickLiving; any other item opens the user
                // page, as the avatar does.
                if (item.getType() == 1) {
                    listener.onClickLiving(item.getScheme());
                } else {
                    listener.onClickAvatar(item.getAnchorId(), parseLong(item.getThirdUid()), source);
                }
            });
        }
    }

    /**
     * Today and yesterday by name (the date buckets 0 and 1), any older day as its date.
     */
    private static String getDateText(long time) {
        long bucket = DateBucketUtils.getDateBucket(time);
        if (bucket == 0 || bucket == 1) {
            String[] tags = ServiceLocator.getApplication().getResources().getStringArray(R.array.time_tag_list);
            // The bucket is the index into the tag array, so bucket 1 picks its second entry.
            return tags[(int) bucket];
        }
        Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(time);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // The China region gives month then day with the localized labels, adding one to the
        // 0-based month, so March 5 gives 3, the month label, 5, then the day label; elsewhere the
        // same day gives "5 Mar".
        if (ServiceLocator.getIntentUtils().isChinaRegion()) {
            return month + 1 + ServiceLocator.getApplication().getString(R.string.lable_month) + day + ServiceLocator.getApplication().getString(R.string.lable_day);
        }
        return day + " " + MONTH_NAMES[month];
    }

    /**
     * Boxed fields may be null, and 0 then stands for missing.
     */
    private static long toLong(Long value) {
        return value == null ? 0L : value;
    }

    /**
     * The third-party uid comes as a string; an empty or non-numeric one gives 0.
     */
    private static long parseLong(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0L;
        }
        try {
            // trim lets a padded value such as " 42 " parse to 42.
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
