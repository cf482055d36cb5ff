/*
 * Feeds a ViewPager with forecast banners as an endlessly repeating sequence. setItems replaces
 * the list, and instantiateItem maps each pager position onto an item modulo the list size,
 * reusing pages that destroyItem released. bindView then fills each page, and click handlers route
 * page, avatar and anchor-name taps to the FornoticeActionView. Because getItemPosition always
 * returns POSITION_NONE, every notifyDataSetChanged makes the pager rebuild its live pages.
 */
package com.evteria.live.fornotice.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.UriRequest;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fornotice.model.FornoticeItem;
import com.evteria.live.fornotice.view2.FornoticeActionView;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BannerPagerAdapter extends PagerAdapter {
    protected SimpleDateFormat dateFormat;
    private List<FornoticeItem> items = new ArrayList(4);
    WeakReference<Context> contextRef;
    private FornoticeActionView listener;
    /**
     * Pool of pages that destroyItem detached; instantiateItem takes from the front before
     * inflating a new one.
     */
    List<View> recycledViews = new ArrayList<>(2);

    /**
     * When false, each page built in instantiateItem gets 20px of left padding; when true, padding
     * is left as is, so a reused page keeps whatever it had.
     */
    private boolean paddingEnabled = false;

    public BannerPagerAdapter(Context context, FornoticeActionView fornoticeActionView) {
        contextRef = new WeakReference(context);
        listener = fornoticeActionView;
    }

    /**
     * Replaces the contents rather than adding to them; with POSITION_NONE, the notify rebinds
     * pages already on screen.
     */
    public void setItems(List<FornoticeItem> list, boolean paddingEnabled) {
        this.paddingEnabled = paddingEnabled;
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        View view = (View) obj;
        viewGroup.removeView(view);
        recycledViews.add(view);
    }

    public Object instantiateItem(ViewGroup viewGroup, int position) {
        // With no items, there is nothing to map a position onto, so no page is created.
        if (items.size() == 0) {
            return null;
        }
        View view;
        if (recycledViews.size() <= 0 || recycledViews.get(0) == null) {
            view = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.item_banner_forecast, null);
        } else {
            view = recycledViews.remove(0);
        }
        if(!paddingEnabled) {
            view.setPadding(20,0,0,0);
        }
        // The pager's position can be any int up to Integer.MAX_VALUE; with 3 items, position 7
        // shows item 1.
        FornoticeItem fornoticeItem = items.get(position % items.size());
        bindView(view, fornoticeItem);
        // -1 is MATCH_PARENT for both width and height.
        viewGroup.addView(view, -1, -1);
        if (listener != null) {
            // Listeners are set again on every instantiation, so a reused page acts on the item it
            // now shows; each lambda captures that item.
            view.setOnClickListener(v -> {
                if (listener == null) {
                    return;
                }
                if (items != null && items.size() > 0 && fornoticeItem != null) {
                    listener.updateFornotice(fornoticeItem);
                }
            });
        }
        View avatarView = view.findViewById(R.id.anchor_head);
        View anchorNameView = view.findViewById(R.id.anchor_name);
        if (avatarView != null) {
            // An avatar tap calls deleteById and an anchor-name tap calls revokeById, both with
            // the item's owner id, matching ForecastViewHolder.
            avatarView.setOnClickListener(v -> {
                if (listener == null) {
                    return;
                }
                if (items != null && items.size() > 0 && fornoticeItem != null) {
                    listener.deleteById(fornoticeItem.getOwnerId());
                }
            });
        }
        if (anchorNameView != null) {
            anchorNameView.setOnClickListener(v -> {
                if (listener == null) {
                    return;
                }
                if (items != null && items.size() > 0 && fornoticeItem != null) {
                    listener.revokeById(fornoticeItem.getOwnerId());
                }
            });
        }
        return view;
    }

    public int getCount() {
        // Makes the pager effectively endless. Real positions come from position % items.size()
        // in instantiateItem.
        return Integer.MAX_VALUE;
    }

    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    /**
     * POSITION_NONE tells the pager that every existing page is stale, so all of them are
     * destroyed and re-instantiated after a data change.
     */
    public int getItemPosition(Object obj) {
        return POSITION_NONE;
    }

    /**
     * Fills one banner page from an item: cover, date text, expired or revoked label, title,
     * avatar and anchor name.
     */
    public void bindView(View view, FornoticeItem item) {
        TextView tvDate = view.findViewById(R.id.forecast_date);
        SimpleDraweeView ivCover = view.findViewById(R.id.img);
        TextView tvTitle = view.findViewById(R.id.forecast_title);
        TextView tvTime = view.findViewById(R.id.time_stamp_tv);
        ImageView stateIv = view.findViewById(R.id.expire_or_not_img);
        SimpleDraweeView ivAvatar = view.findViewById(R.id.anchor_head);
        TextView tvAnchorName = view.findViewById(R.id.anchor_name);
        long userAvatarTs = 0;
        // The avatar timestamp comes from the item's user info for other owners and from the
        // logged-in user for the user's own items; otherwise it stays 0.
        if (item.getUserInfo() != null && item.getOwnerId() != MyUserInfoManager.getInstance().getUid()) {
            // 不是自己
            userAvatarTs = item.getUserInfo().getAvatar();
        } else if (item.getOwnerId() == MyUserInfoManager.getInstance().getUid()) {
            userAvatarTs = MyUserInfoManager.getInstance().getAvatarId();
        }
        String coverUrl;
        // Without an image URL, the cover falls back to the owner's avatar URL.
        if (TextUtils.isEmpty(item.getImgUrl())) {
            coverUrl = AvatarLoader.getAvatarUrl(item.getOwnerId(), userAvatarTs);
        } else {
            coverUrl = item.getImgUrl();
        }
        UriRequest uriRequest = new UriRequest(coverUrl);
        uriRequest.setErrorDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.avatar_default_a));
        uriRequest.setPlaceholderDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.avatar_default_a));
        uriRequest.setWidth(270);
        uriRequest.setHeight(270);
        uriRequest.setCornerRadius(8);
        uriRequest.setBorderWidth(1.0f);
        FrescoImageLoader.loadImage(ivCover, uriRequest);
        ivCover.setOnClickListener(v -> EventBus.getDefault().post(new EventClass.CoverImageClickEvent(coverUrl)));
        // The formatter is created once and reused for later binds.
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat("HH:mm");
        }
        //把时间数字修饰一下
        long timeBetweenNowandBegin = item.getBeginTime()-System.currentTimeMillis();
        // The one-hour check comes before the day checks, so a show 30 minutes away reads as
        // minutes rather than today; the count is whole minutes with a floor of 1, so 40 seconds
        // shows 1 and 59m59s shows 59.
        if(timeBetweenNowandBegin > 0 && timeBetweenNowandBegin < 60*60*1000) {//一小时内
            long minute = timeBetweenNowandBegin / (60*1000);
            if(minute < 1) {
                minute = 1;
            }
            tvDate.setText(String.format(ServiceLocator.getApplication().getResources().getString(R.string.zhibo_incoming), minute));
            tvDate.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_red_ff2966));
        } else {
            // Day numbers come from ForecastAdapter.daysBetween; the 0, 1 and 2 cases get a label
            // before HH:mm, and all other days, including past ones, show only HH:mm.
            long day = ForecastAdapter.daysBetween(System.currentTimeMillis(), item.getBeginTime());
            if (day == 0) {
                tvDate.setText(ServiceLocator.getApplication().getString(R.string.date_today) + " " + dateFormat.format(new Date(item.getBeginTime())));
            } else if (day == 1) {
                tvDate.setText(ServiceLocator.getApplication().getString(R.string.date_tomorrow) + " " + dateFormat.format(new Date(item.getBeginTime())));
            } else if (day == 2) {
                tvDate.setText(ServiceLocator.getApplication().getString(R.string.date_after_tomorrow) + " " + dateFormat.format(new Date(item.getBeginTime())));
            } else {
                tvDate.setText(dateFormat.format(new Date(item.getBeginTime())));
            }
            tvDate.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_red_ff2966));
        }
        // A start time in the past shows the expired label whatever the status; only upcoming
        // items with status 2 show the revoked label.
        if (System.currentTimeMillis() > item.getBeginTime()) {
            stateIv.setVisibility(View.VISIBLE);
            stateIv.setImageResource(R.drawable.listtrailer_expired_label);
        } else if (item.getStatus() != 2) {
            stateIv.setVisibility(View.GONE);
        } else {
            stateIv.setVisibility(View.VISIBLE);
            stateIv.setImageResource(R.drawable.listtrailer_revoked_label);
        }
        // Concatenating with "" turns a null title into the text null, and newlines become spaces.
        tvTitle.setText(("" + item.getTitle()).replace("\n", " "));
        AvatarLoader.loadAvatar(ivAvatar, item.getOwnerId(), userAvatarTs, true);

        // The anchor name falls back from the nickname to the user-info uid, then to the owner id
        // when there is no user info.
        if(item.getUserInfo() != null) {
            if(TextUtils.isEmpty(item.getUserInfo().getNickname())) {
                tvAnchorName.setText(String.valueOf(item.getUserInfo().getUid()));
            } else {
                tvAnchorName.setText(item.getUserInfo().getNickname());
            }
        } else {
            tvAnchorName.setText(String.valueOf(item.getOwnerId()));
        }
    }
}
