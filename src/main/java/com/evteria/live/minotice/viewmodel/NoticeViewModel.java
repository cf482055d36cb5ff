/*
 * Holds one notice row's display data, copied from a server notice entry and its owner's brief.
 * The constructor copies the booked flag, then the notice fields, then the owner. parseNotice also
 * derives a start-time string and a relative date label. The presenter may later blank the date
 * label, and the focused flag is set only from outside through setFocused.
 */
package com.evteria.live.minotice.viewmodel;

import android.text.TextUtils;

import com.common.utils.ServiceLocator;
import com.mi.live.data.user.User;
import com.evteria.live.main.R;
import com.evteria.live.michannel.viewmodel.BaseViewModel;
import com.evteria.live.proto.CommonChannel.UserBrief;
import com.evteria.live.proto.Notice.FornoticeInfo;
import com.evteria.live.proto.Notice.UserFornoticeInfo;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.TimeUtils;

public class NoticeViewModel extends BaseViewModel {
    private long mUid;

    private String mNoticeId;
    private long mBeginTime;
    private String mTitle;
    private int mType;
    private String mImgUrl;
    private long mEndTime;
    private String mDesc;
    private String mClientId;
    private String mMD5;
    private int mHeight;
    private int mWidth;
    private int mStatus;
    private boolean mIsBooked;

    private User mUser;
    protected String mTime;
    protected boolean mIsFocused;
    protected String mDate;

    public NoticeViewModel(UserFornoticeInfo userFornoticeInfo) {
        // A null entry leaves every field at its default, including a null date and title.
        if (userFornoticeInfo == null) {
            return;
        }

        mIsBooked = userFornoticeInfo.getIsBooked();
        parseNotice(userFornoticeInfo.getFornoticeInfo());
        parseUser(userFornoticeInfo.getUserInfo());
    }

    public void parseNotice(FornoticeInfo fornoticeInfo) {
        if (fornoticeInfo == null) {
            return;
        }
        // mUid is the notice owner's id, taken from the notice rather than the user brief.
        mUid = fornoticeInfo.getOwnerId();
        mNoticeId = fornoticeInfo.getFornoticeId();
        mBeginTime = fornoticeInfo.getBeginTime();
        mTitle = fornoticeInfo.getTitle();
        mType = fornoticeInfo.getType();
        mImgUrl = fornoticeInfo.getImgUrl();
        mEndTime = fornoticeInfo.getEndTime();
        mDesc = fornoticeInfo.getDesc();
        mClientId = fornoticeInfo.getClientId();
        mMD5 = fornoticeInfo.getMd5();
        mHeight = fornoticeInfo.getHeight();
        mWidth = fornoticeInfo.getWidth();
        mStatus = fornoticeInfo.getStatus();
        mTime = TimeUtils.formatTime(mBeginTime);

        formatDate();
    }

    private void formatDate() {
        long now = System.currentTimeMillis();
        // Days from now to the start: 0 yields the today label alone, and 1 yields the tomorrow
        // label plus the month-day part. Any other value, including past starts, falls through to
        // a plain date.
        long distance = TimeUtils.daysBetween(now, mBeginTime);
        String date = TimeUtils.formatDate(mBeginTime);

        if (distance == 0) // today
        {
            mDate = ServiceLocator.getApplication().getString(R.string.date_today);
        } else if (distance == 1) // tomorrow
        {
            // substring(5) drops the first five characters, the 'xxxx-' year prefix of
            // formatDate's output, so "xxxx-MM-DD" becomes "MM-DD".
            mDate = ServiceLocator.getApplication().getString(R.string.date_tomorrow) + " " + date.substring(5);
        } else {
            // normal date
            if (TimeUtils.formatDate(now).substring(0, 4).equals(date.substring(0, 4)))
            // same year, cut off 'xxxx-' part
            {
                // The years are compared by the first four characters of the formatted now and
                // start dates; the prefix is dropped only when they match, otherwise the full date
                // is kept.
                mDate = date.substring(5);
            } else {
                mDate = date;
            }
        }
    }

    public void parseUser(UserBrief userBrief) {
        if (userBrief == null) {
            return;
        }

        // Stays null when the brief is absent, and the holder then skips the avatar and name.
        mUser = new User(userBrief);
    }


    public long getUid() {
        return mUid;
    }

    public String getNoticeId() {
        return mNoticeId;
    }

    public long getBeginTime() {
        return mBeginTime;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getType() {
        return mType;
    }

    public String getImgUrl() {
        return mImgUrl;
    }

    /**
     * Appends AvatarLoader's suffix for the given size; a null or empty URL returns a fixed
     * fallback image URL with no suffix.
     */
    public String getImgUrl(int size) {
        if (!TextUtils.isEmpty(mImgUrl)) {
            return mImgUrl + AvatarLoader.getSizeSuffix(size);
        } else {
            return "http://photocdn.sohu.com/20151111/Img426047671.jpg";
        }
    }

    public long getEndTime() {
        return mEndTime;
    }

    public String getDesc() {
        return mDesc;
    }

    public String getClientId() {
        return mClientId;
    }

    public String getMD5() {
        return mMD5;
    }

    public int getHeight() {
        return mHeight;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getStatus() {
        return mStatus;
    }

    public boolean isBooked() {
        return mIsBooked;
    }

    public User getUser() {
        return mUser;
    }

    /**
     * Defaults to false; nothing in this class sets it from server data, only setFocused does.
     */
    public boolean isFocused() {
        return mIsFocused;
    }

    public void setFocused(boolean isFocused) {
        this.mIsFocused = isFocused;
    }

    public String getTime() {
        return mTime;
    }

    public String getDate() {
        return mDate;
    }

    /**
     * Used by the presenter to blank repeated dates; an empty string makes the holder hide the
     * label.
     */
    public void setDate(String date) {
        this.mDate = date;
    }
}
