/*
 * Shows forecast items in a RecyclerView followed by one footer row whose height pads short lists
 * out to the view's height. appendItems adds at the tail without a duplicate check, and
 * prependItems adds only unseen items at the head; both swap in a fresh list and notify. Binding
 * groups consecutive items by day through isSameDayAsPrevious, giving the first item of each day a
 * date header and later ones a divider line, and updateFooterHeight uses the same grouping to
 * estimate content height. Row clicks go through the listener classes to ForecastViewHolder, which
 * calls the FornoticeActionView or posts an EventBus event.
 */
package com.evteria.live.fornotice.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.ImageRequest2;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.generic.RoundingParams;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.data.LiveShow;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.ui.feedslist.viewholder.PlaceholderViewHolder;
import com.evteria.live.fornotice.model.FornoticeItem;
import com.evteria.live.fornotice.view2.FornoticeActionView;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ForecastAdapter extends RecyclerView.Adapter {
    private static final String TAG = "f";
    protected View footerView;
    private FornoticeActionView listener;
    protected RecyclerView recyclerView;
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    /**
     * The list is replaced, not mutated, by appendItems and prependItems, and bound positions
     * index straight into it.
     */
    private List<FornoticeItem> forecasts = new ArrayList();

    public ForecastAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setListener(FornoticeActionView listener) {
        this.listener = listener;
    }

    public void removeItem(FornoticeItem item) {
        forecasts.remove(item);
        notifyDataSetChanged();
    }

    /**
     * The item must be in the list, matched through indexOf and equals; otherwise get(-1) throws
     * IndexOutOfBoundsException. Only the status is copied onto the stored item.
     */
    public void updateItemState(FornoticeItem item) {
        if (item != null) {
            FornoticeItem newItem = forecasts.get(forecasts.indexOf(item));
            if (newItem != null) {
                newItem.setStatus(item.getStatus());
            }
        }
        notifyDataSetChanged();
    }

    public int appendItems(List<FornoticeItem> list) {
        // The footer height is recomputed only when the list was empty before this call.
        boolean hasInit = forecasts.size() == 0;
        List<FornoticeItem> newForecasts = new ArrayList();
        newForecasts.addAll(forecasts);
        newForecasts.addAll(list);
        forecasts = newForecasts;
        notifyDataSetChanged();
        if (hasInit) {
            updateFooterHeight();
        }
        return list.size();
    }

    public int prependItems(List<FornoticeItem> list) {
        int count = 0;
        List<FornoticeItem> newForecasts = new ArrayList();
        newForecasts.addAll(forecasts);
        // contains checks the list as it was before the call, so duplicates within the input are
        // all added. Each one goes to index 0, so input [A, B] ends up as [B, A, …old items].
        for (FornoticeItem item : list) {
            if (!forecasts.contains(item)) {
                newForecasts.add(0, item);
                count++;
            }
        }
        forecasts = newForecasts;
        notifyDataSetChanged();
        return count;
    }

    /**
     * Type 101 is the footer; every other type inflates a forecast row.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType != 101) {
            return new ForecastViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_forecast, null));
        }
        // The footer view is built once and then reused, with its loading indicator hidden and a
        // transparent background.
        if (footerView == null) {
            footerView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.user_list_footer, viewGroup, false);
            footerView.findViewById(R.id.loading).setVisibility(View.GONE);
            footerView.setBackgroundColor(ServiceLocator.getApplication().getResources().getColor(R.color.transparent));
        }
        return new PlaceholderViewHolder(footerView);
    }

    /**
     * Positions 0..size-1 are forecast rows (102), and the one extra position from getItemCount is
     * the footer (101).
     */
    public int getItemViewType(int position) {
        if (position < forecasts.size()) {
            return 102;
        }
        return 101;
    }

    /**
     * Estimates content height per item as 100dp plus 33.33dp for a date header or 0.33dp for a
     * same-day divider, then sizes the footer to the remainder plus 1dp. Example: two items on the
     * same day estimate to 33.33+100+0.33+100, about 234dp.
     */
    public void updateFooterHeight() {
        int viewHeight = 0;
        for (int i = 0; i < forecasts.size(); i++) {
            if (isSameDayAsPrevious(i)) {
                viewHeight += ServiceLocator.getDisplayInfo().dpToPx(0.33f);
            } else {
                viewHeight += ServiceLocator.getDisplayInfo().dpToPx(33.33f);
            }
            viewHeight += ServiceLocator.getDisplayInfo().dpToPx(100.0f);
        }
        Logger.logInfo("Meg1234 itemHeight=" + viewHeight + " " + ServiceLocator.getApplication().getResources().getDimension(R.dimen.title_bar_height) + " " + ServiceLocator.getDisplayInfo().getScreenHeight());
        float footerHeight = 0.0f;
        try {
            // If reading the RecyclerView's height throws, the Throwable is logged and the footer
            // height stays 0.
            if (((float) viewHeight) < ((float) recyclerView.getHeight())) {
                footerHeight = ((float) recyclerView.getHeight()) - ((float) viewHeight);
            }
        } catch (Throwable e) {
            Logger.logMiLiveThrowable(e);
        }
        Logger.logInfo("Meg1234 setFooterHeight " + footerHeight);
        // If the footer has not been created yet, nothing is resized.
        if (footerView != null) {
            footerView.getLayoutParams().height = ((int) footerHeight) + ServiceLocator.getDisplayInfo().dpToPx(1.0f);
            footerView.requestLayout();
        }
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The footer position has nothing to bind.
        if (position < forecasts.size()) {
            ForecastViewHolder forecastViewHolder = (ForecastViewHolder) viewHolder;
            FornoticeItem fornoticeItem = forecasts.get(position);
            long userAvatarTs = 0;
            if (fornoticeItem.getUserInfo() != null && fornoticeItem.getOwnerId() != MyUserInfoManager.getInstance().getUid()) {
                // 不是自己
                userAvatarTs = fornoticeItem.getUserInfo().getAvatar();
            } else if (fornoticeItem.getOwnerId() == MyUserInfoManager.getInstance().getUid()) {
                userAvatarTs = MyUserInfoManager.getInstance().getAvatarId();
            }
            String coverUrl;
            if (TextUtils.isEmpty(fornoticeItem.getImgUrl())) {
                coverUrl = AvatarLoader.getAvatarUrl(fornoticeItem.getOwnerId(), userAvatarTs);
            } else {
                coverUrl = fornoticeItem.getImgUrl();
            }
            // The avatar timestamp and the cover fallback follow the same rules as the banner and
            // onCoverClick, so all three agree on the cover URL.
            if (!TextUtils.isEmpty(coverUrl)) {
                loadCover(coverUrl, forecastViewHolder.coverImage);
            }
            AvatarLoader.loadAvatarByUid(forecastViewHolder.avatarImage, fornoticeItem.getOwnerId(), true);
            forecastViewHolder.titleText.setText(fornoticeItem.getTitle());
            forecastViewHolder.anchorNameText.setText(fornoticeItem.getUserNickname());
            bindDateText(forecastViewHolder, fornoticeItem);
            // A row on the same day as the one above shows a thin line instead of its date header;
            // updateFooterHeight uses the same rule for its estimate.
            if (isSameDayAsPrevious(position)) {
                forecastViewHolder.dateText.setVisibility(View.GONE);
                forecastViewHolder.dateLine.setVisibility(View.VISIBLE);
            } else {
                forecastViewHolder.dateText.setVisibility(View.VISIBLE);
                forecastViewHolder.dateLine.setVisibility(View.GONE);
            }
            // A start time in the past shows the expired label whatever the status; otherwise
            // status 2 shows the revoked label, and any other status hides it.
            if (System.currentTimeMillis() > fornoticeItem.getBeginTime()) {
                forecastViewHolder.stateImage.setImageResource(R.drawable.listtrailer_expired_label);
                forecastViewHolder.stateImage.setVisibility(View.VISIBLE);
            } else if (fornoticeItem.getStatus() != 2) {
                forecastViewHolder.stateImage.setVisibility(View.GONE);
            } else {
                forecastViewHolder.stateImage.setImageResource(R.drawable.listtrailer_revoked_label);
                forecastViewHolder.stateImage.setVisibility(View.VISIBLE);
            }
            // The more button appears only on the logged-in user's own items and opens
            // updateFornotice for that item.
            if (fornoticeItem.getOwnerId() == MyUserInfoManager.getInstance().getUid()) {
                forecastViewHolder.moreButton.setVisibility(View.VISIBLE);
                forecastViewHolder.moreButton.setOnClickListener(view -> listener.updateFornotice(fornoticeItem));
            } else {
                forecastViewHolder.moreButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Writes the day header and the time line for one row; the two texts use separate rules.
     */
    private void bindDateText(ForecastViewHolder forecastViewHolder, FornoticeItem fornoticeItem) {
        if (fornoticeItem != null && forecastViewHolder != null) {
            String md;
            String ymd;

            long now = System.currentTimeMillis();
            long days = daysBetween(now, fornoticeItem.getBeginTime());
            md = DateFormat.format(ServiceLocator.getApplication().getString(R.string.time_format_MM_dd), fornoticeItem.getBeginTime()).toString();
            ymd = DateFormat.format(ServiceLocator.getApplication().getString(R.string.time_format_yy_MM_dd), fornoticeItem.getBeginTime()).toString();
            // Today shows just the label; tomorrow and the day after add month-day. Later or past
            // days show month-day within the current year, or year-month-day otherwise.
            if (days == 0) {
                forecastViewHolder.dateText.setText(ServiceLocator.getApplication().getString(R.string.date_today));
            } else if (days == 1) {
                forecastViewHolder.dateText.setText(ServiceLocator.getApplication().getString(R.string.date_tomorrow) + " " + md);
            } else if (days == 2) {
                forecastViewHolder.dateText.setText(ServiceLocator.getApplication().getString(R.string.date_after_tomorrow) + " " + md);
            } else if (isSameYear(now, fornoticeItem.getBeginTime())) {
                forecastViewHolder.dateText.setText(md);
            } else {
                forecastViewHolder.dateText.setText(ymd);
            }
            //把时间数字修饰一下
            long timeBetweenNowandBegin = fornoticeItem.getBeginTime()-System.currentTimeMillis();
            // Within the next hour, the time line shows whole minutes left with a floor of 1, so
            // 90 seconds shows 1; outside that window it shows a day label plus HH:mm for days 0
            // to 2, or HH:mm alone.
            if(timeBetweenNowandBegin > 0 && timeBetweenNowandBegin < 60*60*1000) {//一小时内
                long minute = timeBetweenNowandBegin / (60*1000);
                if(minute < 1) {
                    minute = 1;
                }
                forecastViewHolder.timeText.setText(String.format(ServiceLocator.getApplication().getResources().getString(R.string.zhibo_incoming), minute));
                forecastViewHolder.timeText.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_red_ff2966));
            } else {
                long day = daysBetween(System.currentTimeMillis(), fornoticeItem.getBeginTime());
                if (day == 0) {
                    forecastViewHolder.timeText.setText(ServiceLocator.getApplication().getString(R.string.date_today) + " " + timeFormat.format(new Date(fornoticeItem.getBeginTime())));
                } else if (day == 1) {
                    forecastViewHolder.timeText.setText(ServiceLocator.getApplication().getString(R.string.date_tomorrow) + " " + timeFormat.format(new Date(fornoticeItem.getBeginTime())));
                } else if (day == 2) {
                    forecastViewHolder.timeText.setText(ServiceLocator.getApplication().getString(R.string.date_after_tomorrow) + " " + timeFormat.format(new Date(fornoticeItem.getBeginTime())));
                } else {
                    forecastViewHolder.timeText.setText(timeFormat.format(new Date(fornoticeItem.getBeginTime())));
                }
                forecastViewHolder.timeText.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_red_ff2966));
            }
        }
    }

    /**
     * Loads a cover into a rounded image view sized to the view's current width and height.
     */
    private void loadCover(String url, BaseImageView baseImageView) {
        // fall back to the 480 cover when the image is not cached yet
        if (FrescoImageLoader.getDiskCacheFile(url) == null) {
            url = LiveShow.getCoverUrlOf480(url);
        }
        ImageRequest2 request = RequestFactory.fromUrl(url).withErrorDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.loading_empty)).withPlaceholder(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.loading_empty)).withHeight(baseImageView.getHeight()).withCornerRadius(8).withWidth(baseImageView.getWidth()).build();
        float dimension = ServiceLocator.getApplication().getResources().getDimension(R.dimen.view_dimen_8);
        // Rounding is applied on the view hierarchy as well as through the request's corner
        // radius.
        RoundingParams roundingParams = RoundingParams.fromCornersRadii(dimension, dimension, dimension, dimension);
        baseImageView.getHierarchy().setRoundingParams(roundingParams);
        FrescoImageLoader.loadImage(baseImageView, request);
    }

    public int getItemCount() {
        // The extra slot is the footer row.
        return forecasts.size() + 1;
    }

    public int getForecastCount() {
        return forecasts.size();
    }

    /**
     * Position 0 and any out-of-range position never count as the same day, so they always get a
     * date header.
     */
    public boolean isSameDayAsPrevious(int position) {
        if (position < 0 || position >= forecasts.size() || position == 0) {
            return false;
        }
        FornoticeItem fornoticeItem = forecasts.get(position);
        FornoticeItem previousItem = forecasts.get(position - 1);
        if (fornoticeItem == null || previousItem == null) {
            return false;
        }

        long days = daysBetween(fornoticeItem.getBeginTime(), previousItem.getBeginTime());
        if (days == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Compares whole 86,400,000 ms periods since the epoch, not local calendar days. Example:
     * 86,399,999 and 86,400,000 are 1 ms apart but return 1, while two times 20 hours apart inside
     * one period return 0.
     */
    public static long daysBetween(long first, long second) {
        return (second / (24 * 3600 * 1000)) - (first / (24 * 3600 * 1000));
    }


    /**
     * Compares the four-digit year of each timestamp as formatted by DateFormat.
     */
    public static boolean isSameYear(long first, long second) {
        String yearFirst = DateFormat.format("yyyy", first).toString();
        String yearSecond = DateFormat.format("yyyy", second).toString();
        return yearFirst.equals(yearSecond);
    }


    /**
     * Holds one row's views; click listeners are attached once here, and each handler looks up the
     * item from the holder's current position at click time.
     */
    public class ForecastViewHolder extends RecyclerView.ViewHolder {
        TextView dateText;
        View dateLine;
        BaseImageView coverImage;
        TextView titleText;
        TextView timeText;
        ImageView stateImage;
        BaseImageView avatarImage;
        TextView anchorNameText;
        RelativeLayout moreButton;

        public ForecastViewHolder(View view) {
            super(view);
            dateText = view.findViewById(R.id.fornotice_date_tv);
            dateLine = view.findViewById(R.id.fornotice_date_line);
            coverImage = view.findViewById(R.id.cover_iv);
            titleText = view.findViewById(R.id.fornotice_title_tv);
            timeText = view.findViewById(R.id.time_stamp_tv);
            stateImage = view.findViewById(R.id.state_iv);
            avatarImage = view.findViewById(R.id.anchor_head_iv);
            anchorNameText = view.findViewById(R.id.anchor_name_tv);
            moreButton = view.findViewById(R.id.more_btn);
            view.findViewById(R.id.anchor_head_iv).setOnClickListener(new AvatarClickListener(this, ForecastAdapter.this));
            view.findViewById(R.id.anchor_name_tv).setOnClickListener(new AnchorNameClickListener(this, ForecastAdapter.this));
            view.findViewById(R.id.cover_iv).setOnClickListener(new CoverClickListener(this, ForecastAdapter.this));
        }

        /**
         * An avatar tap calls deleteById with the owner id, provided a listener is set.
         */
        void onAvatarClick() {
            if (listener != null && forecasts != null) {
                FornoticeItem fornoticeItem = forecasts.get(getPosition());
                if (fornoticeItem != null) {
                    listener.deleteById(fornoticeItem.getOwnerId());
                }
            }
        }

        /**
         * An anchor-name tap calls revokeById with the owner id, provided a listener is set.
         */
        void onAnchorNameClick() {
            if (listener != null && forecasts != null) {
                FornoticeItem fornoticeItem = forecasts.get(getPosition());
                if (fornoticeItem != null) {
                    listener.revokeById(fornoticeItem.getOwnerId());
                }
            }
        }

        /**
         * Rebuilds the same cover URL that binding uses and posts it on the EventBus; no listener
         * is needed.
         */
        void onCoverClick() {
            if (forecasts != null) {
                FornoticeItem fornoticeItem = forecasts.get(getPosition());
                if (fornoticeItem != null) {
                    long userAvatarTs = 0;
                    if(fornoticeItem.getUserInfo() != null && fornoticeItem.getOwnerId() != MyUserInfoManager.getInstance().getUid()) {
                        // 不是自己
                        userAvatarTs = fornoticeItem.getUserInfo().getAvatar();
                    }else if(fornoticeItem.getOwnerId() == MyUserInfoManager.getInstance().getUid()){
                        userAvatarTs = MyUserInfoManager.getInstance().getAvatarId();
                    }
                    String avatarUrl = TextUtils.isEmpty(fornoticeItem.getImgUrl()) ? AvatarLoader.getAvatarUrl(fornoticeItem.getOwnerId(), userAvatarTs) : fornoticeItem.getImgUrl();
                    EventBus.getDefault().post(new EventClass.CoverImageClickEvent(avatarUrl));
                }
            }
        }
    }
}
