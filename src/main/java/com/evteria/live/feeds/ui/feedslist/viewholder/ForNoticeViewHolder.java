/*
 * Renders a live forecast block inside the feed. If there is no forecast the whole block is
 * hidden. If the item is null only the header and "more" area are shown. Otherwise it fills in a
 * start-time label, title, host name, cover image and host avatar, then posts ForNoticeShownEvent
 * on the default EventBus. Taps on the "more" area go through ForNoticeMoreClickListener to
 * moreListener, which setMoreListener supplies.
 */
package com.evteria.live.feeds.ui.feedslist.viewholder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.UriRequest;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.user.User;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fornotice.adapter.ForecastAdapter;
import com.evteria.live.fornotice.model.FornoticeItem;
import com.evteria.live.infomation.module.feeds.adapter.FeedsListAdapter;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class ForNoticeViewHolder extends FeedsViewHolder {

    private LinearLayout noticeArea;
    private RelativeLayout moreArea;
    private RelativeLayout bodyArea;
    private SimpleDraweeView noticeAvatar;
    private View topDivider;
    private TextView timeText;
    private TextView contentText;
    private SimpleDraweeView userAvatar;
    private TextView userNameText;
    private View bottomDivider;
    private TextView moreText;

    /**
     * The field is read at tap time rather than at construction, so setMoreListener must run
     * before the user can tap the "more" area.
     */
    FeedsListAdapter.FornoticeListener moreListener;

    public ForNoticeViewHolder(View v) {
        super(v);
        this.noticeArea = (LinearLayout) v.findViewById(R.id.ll_fornotice_area);
        this.moreArea = (RelativeLayout) v.findViewById(R.id.rl_fornotice_more_area);
        this.bodyArea = (RelativeLayout) v.findViewById(R.id.rl_fornotice_body);
        this.noticeAvatar = (SimpleDraweeView) v.findViewById(R.id.sdv_pgc_fornotice_avatar);
        this.topDivider = v.findViewById(R.id.v_xi_line_3);
        this.timeText = (TextView) v.findViewById(R.id.tv_pgc_time_stamp_tv);
        this.contentText = (TextView) v.findViewById(R.id.tv_pgc_fornotice_txt);
        this.userAvatar = (SimpleDraweeView) v.findViewById(R.id.sdv_pgc_fornotice_user_avatar_iv);
        this.userNameText = (TextView) v.findViewById(R.id.tv_pgc_fornotice_user_name_tv);
        this.bottomDivider = v.findViewById(R.id.v_cu_line_3);
        this.moreText = (TextView) v.findViewById(R.id.tv_fornotice_more_tv);

        moreArea.setOnClickListener(new ForNoticeMoreClickListener(this));
    }

    public void bindNotice(FornoticeItem fornoticeItem, boolean hasNotice, User owner) {
        if (!hasNotice) {
            noticeArea.setVisibility(View.GONE);
            return;
        }

        // Visibilities are reset on every bind because holders are recycled; otherwise a previous
        // null-item bind would leave the body hidden.
        noticeArea.setVisibility(View.VISIBLE);
        bottomDivider.setVisibility(View.VISIBLE);
        topDivider.setVisibility(View.VISIBLE);
        bodyArea.setVisibility(View.VISIBLE);
        noticeArea.setVisibility(View.VISIBLE);

        // With a null item the header stays visible, the body and top divider are hidden, and no
        // shown event is posted.
        if (fornoticeItem == null) {
            topDivider.setVisibility(View.GONE);
            bodyArea.setVisibility(View.GONE);
            return;
        }

        // A start less than an hour ahead shows minutes left, e.g. 150000 ms gives 2 and 30000 ms
        // gives 0, which is raised to 1, in a highlight colour.
        long currDiffTime = fornoticeItem.getBeginTime() - System.currentTimeMillis();
        if (currDiffTime > 0 && currDiffTime < 1000 * 60 * 60) {
            long timeInterval = currDiffTime / (1000 * 60);
            timeInterval = timeInterval < 1 ? 1 : timeInterval;
            timeText.setText(String.format(ServiceLocator.getApplication().getResources().getString(R.string.zhibo_incoming), timeInterval));
            timeText.setTextColor(Color.parseColor("#e5aa1e"));
        } else {
            // Later, past or exactly one-hour starts use HH:mm in the device's default time zone,
            // prefixed with today, tomorrow or the day after by the daysBetween day count; any
            // other count shows the bare time.
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
            long diffday = ForecastAdapter.daysBetween(System.currentTimeMillis(), fornoticeItem.getBeginTime());
            if (diffday == 0) {
                timeText.setText(ServiceLocator.getApplication().getString(R.string.date_today) + " " + formatter.format(new Date(fornoticeItem.getBeginTime())));
            } else if (diffday == 1) {
                timeText.setText(ServiceLocator.getApplication().getString(R.string.date_tomorrow) + " " + formatter.format(new Date(fornoticeItem.getBeginTime())));
            } else if (diffday == 2) {
                timeText.setText(ServiceLocator.getApplication().getString(R.string.date_after_tomorrow) + " " + formatter.format(new Date(fornoticeItem.getBeginTime())));
            } else {
                timeText.setText(formatter.format(new Date(fornoticeItem.getBeginTime())));
            }
            timeText.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_black_trans_50));
        }

        // The passed owner's nickname wins over the nickname stored in the item, unless it is
        // empty.
        if (owner != null && !TextUtils.isEmpty(owner.getNickname())) {
            userNameText.setText(owner.getNickname());
        } else {
            userNameText.setText(fornoticeItem.getUserNickname());
        }
        contentText.setText(fornoticeItem.getTitle());

        // Another host's avatar stamp comes from the item's user info, the current user's own
        // forecast uses their own avatar id, and other cases fall back to 0.
        long avatarTs = 0;
        if (fornoticeItem.getUserInfo() != null && fornoticeItem.getOwnerId() != MyUserInfoManager.getInstance().getUid()) {
            avatarTs = fornoticeItem.getUserInfo().getAvatar();
        } else if (fornoticeItem.getOwnerId() == MyUserInfoManager.getInstance().getUid()) {
            avatarTs = MyUserInfoManager.getInstance().getAvatarId();
        }

        // The item's own image URL takes precedence; the built avatar URL is only a fallback.
        String avatarUrl = TextUtils.isEmpty(fornoticeItem.getImgUrl()) ? AvatarLoader.getAvatarUrl(fornoticeItem.getOwnerId(), avatarTs) : fornoticeItem.getImgUrl();

        // The default avatar serves as both placeholder and error image; the request is 300 by 300
        // with a corner radius of 8.
        UriRequest request = new UriRequest(avatarUrl);
        request.setErrorDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.avatar_default_a));
        request.setPlaceholderDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.avatar_default_a));
        request.setWidth(300);
        request.setHeight(300);
        request.setCornerRadius(8);
        FrescoImageLoader.loadImage(noticeAvatar, request);

        // The small user avatar is always loaded by owner uid, independent of the cover chosen
        // above.
        AvatarLoader.loadAvatarByUid(userAvatar, fornoticeItem.getOwnerId(), true);

        bodyArea.requestLayout();

        // Posted on every full bind, so scrolling the block back into view posts it again.
        EventBus.getDefault().post(new EventClass.ForNoticeShownEvent());
    }

    public void setMoreListener(FeedsListAdapter.FornoticeListener listener) {
        this.moreListener = listener;
    }
}
