/*
 * Binds the header row that shows the signed-in user's name and the unread feed-notification
 * state. bindFeed ignores its FeedsInfo argument and does not call super.bindFeed. It reads the
 * unread state from FeedsNotifyMsgBiz and the nickname and uid from MyUserInfoManager. It then
 * sets the name, optionally followed by a time-of-day greeting from getGreeting, along with the
 * red dot and hint. Finally it attaches an UnreadMessageClickListener.
 */
package com.evteria.live.feeds.ui.feedslist.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.feeds.data.FeedsMessageCount;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.smallvideo.FeedsNotifyMsgBiz;
import com.evteria.live.main.R;

import java.util.Calendar;

public class UnreadMessageViewHolder extends FeedsViewHolder {

    private View itemView;

    private TextView nickNameText;
    private ImageView redDotIcon;
    private TextView hintText;


    @Override
    public void bindFeed(FeedsInfo feedsInfo) {

        // The state is read once into a local, so the check and the message below use the same
        // count.
        final FeedsMessageCount feedsUnreadCount = FeedsNotifyMsgBiz.getUnreadState();
        String nickName = MyUserInfoManager.getInstance().getNickname();
        long uid = MyUserInfoManager.getInstance().getUid();
        // An empty or null nickname falls back to the uid as text; for example, uid 10086 shows
        // "10086".
        if (TextUtils.isEmpty(nickName)) {
            nickName = String.valueOf(uid);
        }

        Logger.logInfo("FeedsUnreadMessageListViewHolder onBindViewHolder " + nickName);

        if (ServiceLocator.getIntentUtils().shouldShowGreeting()) {
            // The greeting follows a comma. During the 12:00 to 12:59 hour getGreeting returns an
            // empty string, so the name is shown with a trailing comma.
            String nick = nickName + "," + getGreeting();
            nickNameText.setText(nick);
        } else {
            nickNameText.setText(nickName);
        }

        // A null state and a count of 0 or less are handled alike: the red dot is hidden, and the
        // generic feeds_notify_message hint is shown in color_black_trans_90.
        if (feedsUnreadCount != null && feedsUnreadCount.getCount() > 0) {
            Logger.logVerbose("FeedsUnreadMessageListViewHolder onBindViewHolder feedsUnreadCount.getUnreadCount() : " + feedsUnreadCount.getCount());
            redDotIcon.setVisibility(View.VISIBLE);
            // new_message_text is formatted with the count, so 5 unread fills the string's
            // placeholder with 5 and colours it color_e8b459.
            hintText.setText(ServiceLocator.getApplication().getString(R.string.new_message_text,
                    feedsUnreadCount.getCount()));
            hintText.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_e8b459));
        } else {
            Logger.logVerbose("FeedsUnreadMessageListViewHolder onBindViewHolder feedsUnreadCount.getUnreadCount() <= 0");
            redDotIcon.setVisibility(View.GONE);
            hintText.setText(ServiceLocator.getApplication().getString(R.string.feeds_notify_message));
            hintText.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_black_trans_90));
        }

        // A new listener is created on each bind; it checks the activity and unread state only
        // when clicked, not at bind time.
        itemView.setOnClickListener(new UnreadMessageClickListener(this));
    }



    public UnreadMessageViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;

        nickNameText = (TextView) itemView.findViewById(R.id.nickName);
        redDotIcon = (ImageView) itemView.findViewById(R.id.new_message_red_icon);
        hintText = (TextView) itemView.findViewById(R.id.new_message_hint_tv);
    }


    /**
     * Maps the current time in the default time zone to a greeting string resource using
     * Calendar.AM_PM and Calendar.HOUR, which runs 0 to 11 within each half of the day. If no
     * branch matches, it returns an empty string.
     */
    private String getGreeting() {
        String times = "";// 组成的要显示的字符串

        // 1、先获取当前时间戳
        long currentTime = System.currentTimeMillis();

        // 2、Calendar设置成当前时间
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(currentTime);

        // 3、判断是上午(0)还是下午(1)
        int timeOfDay = mCalendar.get(Calendar.AM_PM);
        // In the afternoon half, HOUR 1 to 7 (13:00 to 19:59) gives good_afternoon and HOUR 8 to
        // 11 (20:00 to 23:59) gives good_evening. HOUR 0 (12:00 to 12:59) matches no branch,
        // leaving the result empty.
        if ( timeOfDay == 1 ) {
            if ((0 < mCalendar.get(Calendar.HOUR)) && (mCalendar.get(Calendar.HOUR) <= 1)) {
                times += ServiceLocator.getApplication().getString(R.string.good_afternoon);
            } else if ((1 < mCalendar.get(Calendar.HOUR)) && (mCalendar.get(Calendar.HOUR) <= 5)) {
                times += ServiceLocator.getApplication().getString(R.string.good_afternoon);
            } else if ((5 < mCalendar.get(Calendar.HOUR)) && (mCalendar.get(Calendar.HOUR) <= 7)) {
                times += ServiceLocator.getApplication().getString(R.string.good_afternoon);
            } else if ((7 < mCalendar.get(Calendar.HOUR)) && (mCalendar.get(Calendar.HOUR) <= 11)) {
                times += ServiceLocator.getApplication().getString(R.string.good_evening);
            } else if ((11 < mCalendar.get(Calendar.HOUR)) && (mCalendar.get(Calendar.HOUR) <= 12)) {
                times += ServiceLocator.getApplication().getString(R.string.good_evening);
            }

        } else {
            // 3、0-12点上午
                if ((mCalendar.get(Calendar.HOUR) >= 0 && mCalendar.get(Calendar.HOUR) <= 3)) {
                    // HOUR 0 to 3 (00:00 to 03:59) gives good_evening, so the hours after midnight
                    // share the evening greeting.
                    times += ServiceLocator.getApplication().getString(R.string.good_evening);
                } else if ((3 < mCalendar.get(Calendar.HOUR)) && (mCalendar.get(Calendar.HOUR) < 6)) {
                    // HOUR 4 to 11 (04:00 to 11:59) gives laterly_morning through this and the
                    // following branches.
                    times += ServiceLocator.getApplication().getString(R.string.laterly_morning);
                } else if ((6 <= mCalendar.get(Calendar.HOUR)) && (mCalendar.get(Calendar.HOUR) <= 8)) {
                        times += ServiceLocator.getApplication().getString(R.string.laterly_morning);
                } else if ((8 < mCalendar.get(Calendar.HOUR)) && (mCalendar.get(Calendar.HOUR) <= 11)) {
                        times += ServiceLocator.getApplication().getString(R.string.laterly_morning);
                } else if ((11 < mCalendar.get(Calendar.HOUR)) && (mCalendar.get(Calendar.HOUR) <= 12)) {
                    times += ServiceLocator.getApplication().getString(R.string.laterly_morning);
                }
        }

        return times;
    }
}
