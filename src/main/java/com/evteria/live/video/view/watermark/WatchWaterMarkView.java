/*
 * Shows a watermark overlay on the watch page: a logo area with title text, a timestamp, a
 * live-type label and an optional remote logo image. setRoomData chooses between the default logo
 * area and the room's own logo. For rooms where isHiYaLive is true, it reads the orientation from
 * the host BaseRotateActivity, recomputes margins and passes the room to setWaterMark.
 * updateLayoutMargins caches a base and a shifted top margin that setShiftUp switches between, so
 * setLandscape and setOnRecordShowMode recompute them and then re-apply the shift. The margin
 * methods cast getLayoutParams to RelativeLayout.LayoutParams, so the view needs a RelativeLayout
 * parent.
 */
package com.evteria.live.video.view.watermark;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.TimeUtils;
import com.evteria.live.video.BaseRotateActivity;

import java.util.Date;

/**
 * 观看页水印控件
 */
public class WatchWaterMarkView extends RelativeLayout {
    //水印初始的上距离
    public final static int normalTopMargin = (int) (ServiceLocator.getDisplayInfo().getScreenHeight() * 0.1F) + 33;
    /**
     * Top margin used in landscape by updateLayoutMargins. normalTopMargin above is computed once
     * at class load as 10% of the screen height plus 33 px, so a 1920 px screen gives 192 + 33 =
     * 225.
     */
    public final static int hiyaTopMargin = ServiceLocator.getDisplayInfo().dpToPx(57.0F);
    //水印初始的右距离
    private final static int defaultRightMargin = ServiceLocator.getDisplayInfo().dpToPx(6.67F);
    /**
     * These view references are filled by initView during construction from the water_mark_view
     * layout.
     */
    ViewGroup mMiLogoArea;
    BaseImageView mHuyaLogoView;
    View mMiliveLogo;
    TextView mMiLogo;
    TextView mTimestampText;
    View mRootView;
    TextView mLiveType;//私密视频,密码视频，门票直播,VR

    /**
     * Both margins are cached by updateLayoutMargins. They stay 0 until it first runs, so calling
     * setShiftUp before then sets the top margin to 0.
     */
    private int mBaseTopMargin;
    private int mShiftedTopMargin;
    /**
     * A value of 0 means no record-show right margin has been set, and updateLayoutMargins checks
     * for 0 to decide.
     */
    private int mSmallRightMargin;

    /**
     * The last live type applied. It starts at 0, so setLiveType(0) on a fresh view returns early
     * and leaves the label as it was inflated.
     */
    private int mLiveTypeInt = 0;

    private boolean mIsLandscape = false;
    private boolean mShiftUp = false;

    /**
     * Set by setTextHighlight. While it is true, setRoomData's non-HiYa path leaves the visibility
     * of the logo areas untouched.
     */
    private boolean mIsHighlight = false;

    public WatchWaterMarkView(Context context) {
        this(context, null);
    }

    public WatchWaterMarkView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WatchWaterMarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    /**
     * The layout is inflated with this view as its parent, so the found views are children of this
     * RelativeLayout.
     */
    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.water_mark_view, this);
        mRootView = findViewById(R.id.root_water_mark_view);
        mMiLogoArea = (ViewGroup) findViewById(R.id.rl_mi_logo_area);
        mHuyaLogoView = (BaseImageView) findViewById(R.id.iv_huya_logo);
        mMiliveLogo = findViewById(R.id.miliv_logo);
        mMiLogo = (TextView) findViewById(R.id.mi_logo);
        mTimestampText = (TextView) findViewById(R.id.timestamp);
        mLiveType = (TextView) findViewById(R.id.live_type);
    }

    public void setRoomData(RoomBaseDataModel roomData) {
        // A null roomData takes the same path as a room that is not HiYa and returns before any
        // margin work.
        if (roomData == null || !roomData.isHiYaLive()) {
            //华丽需求的水印显示逻辑
            if (!mIsHighlight) {
                mMiLogoArea.setVisibility(VISIBLE);
                mHuyaLogoView.setVisibility(GONE);
            }
            return;
        }
        // The cast throws ClassCastException if the view was not created with a BaseRotateActivity
        // context.
        mIsLandscape = ((BaseRotateActivity) getContext()).isLandscape();
        updateLayoutMargins();

        setWaterMark(roomData);
    }

    /**
     * roomData must be non-null because it is dereferenced at once. Whether or not a logo URL
     * exists, the default logo area is hidden and the root background and padding are cleared.
     */
    public void setWaterMark(RoomBaseDataModel roomData) {
        boolean huya = roomData.getHuyaInfo() != null && roomData.getHuyaInfo().hasLogoUrl();
        if (huya) {
            mHuyaLogoView.setVisibility(VISIBLE);
            // LogoLoadCallback resizes mHuyaLogoView after the load succeeds, so the view keeps
            // its inflated size until then.
            AvatarLoader.loadImage(mHuyaLogoView, roomData.getHuyaInfo().getLogoUrl(), false, 0,
                    240, 200, new LogoLoadCallback(this),
                    null);
        } else {
            mHuyaLogoView.setVisibility(GONE);
        }
        mMiLogoArea.setVisibility(GONE);
        mRootView.setBackground(null);
        mRootView.setPadding(0, 0, 0, 0);
    }

    /**
     * There are three cases. Highlight shows the logo area, pads the root and turns the title
     * yellow. Non-highlight without a comment view restores the 80% white text. Non-highlight with
     * a comment view changes nothing, and the padding set by highlight is kept in both
     * non-highlight cases.
     */
    public void setTextHighlight(boolean isHighlight, boolean hasCommentView) {
        mIsHighlight = isHighlight;
        if (isHighlight) {
            mMiLogoArea.setVisibility(VISIBLE);
            // The horizontal padding is converted from dp, while the vertical padding is 10 raw
            // pixels.
            mRootView.setPadding(ServiceLocator.getDisplayInfo().dpToPx(7.33F), 10, ServiceLocator.getDisplayInfo().dpToPx(7.33F),
                    10);
            mMiLogo.setTextColor(Color.parseColor("#ffe70f"));
        } else if (!hasCommentView) {
            mMiLogo.setTextColor(getResources().getColor(R.color.color_white_trans_80));
        }
    }

    public void setMiLiveTitle(String miLogo) {
        mMiLogo.setText(miLogo);
    }

    public String getTimestamp() {
        return mTimestampText.getText().toString();
    }

    /**
     * A value of 0 means "now". The date is shown only to the day in yyyy.MM.dd form, so the time
     * of day is dropped.
     */
    public void setTimestamp(long millis) {
        if (millis == 0)
            millis = System.currentTimeMillis();
        String formatTimeStr = TimeUtils.formatTime(new Date(millis).getTime(), "yyyy.MM.dd");
        mTimestampText.setText(formatTimeStr);
    }

    /**
     * A repeated type is skipped. A type whose resource is 0 hides the label and also clears its
     * text.
     */
    public void setLiveType(int liveType) {
        if (mLiveTypeInt == liveType) {
            return;
        }
        mLiveTypeInt = liveType;
        int liveTypeStr = getLiveTypeStringRes(mLiveTypeInt);
        if (liveTypeStr != 0) {
            mLiveType.setVisibility(VISIBLE);
            mLiveType.setText(liveTypeStr);
        } else {
            mLiveType.setVisibility(GONE);
            mLiveType.setText("");
        }
    }

    /**
     * An override point for subclasses. Returning 0 means "no label"; for example, type 4 or any
     * unknown type returns 0.
     */
    @StringRes
    protected int getLiveTypeStringRes(int type) {
        switch (type) {
            case 1:
                return R.string.private_water;
            case 2:
                return R.string.password;
            case 3:
                return R.string.ticket_watermark;
            case 5:
                return R.string.vr;
            default:
                return 0;
        }
    }

    /**
     * Recomputes the top and right margins for the current orientation and record-show margin,
     * then caches the base and shifted top margins that setShiftUp uses.
     */
    private void updateLayoutMargins() {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();
        // In landscape, the top margin is hiyaTopMargin and the right margin is the record-show
        // margin if one is set, otherwise the default. The logo's own margins are cleared.
        if (mIsLandscape) {
            lp.topMargin = hiyaTopMargin;
            if (mSmallRightMargin != 0) {
                lp.rightMargin = mSmallRightMargin;
            } else {
                lp.rightMargin = defaultRightMargin;
            }
            ((RelativeLayout.LayoutParams) mHuyaLogoView.getLayoutParams()).setMargins(0, 0, 0, 0);
        } else {
            // In portrait, the logo is pushed down 162 dp inside this view.
            lp.topMargin = normalTopMargin;
            if (mSmallRightMargin != 0) {
                lp.rightMargin = defaultRightMargin;
            }
            ((RelativeLayout.LayoutParams) mHuyaLogoView.getLayoutParams()).setMargins(0, ServiceLocator.getDisplayInfo().dpToPx
                    (162.0F), 0, 0);
        }

        // The shifted margin is the base margin minus dpToPx(43.33). A portrait base of 225 gives
        // 225 - dpToPx(43.33).
        mBaseTopMargin = lp.topMargin;
        mShiftedTopMargin = lp.topMargin - ServiceLocator.getDisplayInfo().dpToPx(43.33F);
    }

    /**
     * Only the cached margins are chosen here, so updateLayoutMargins must have run for the result
     * to be meaningful.
     */
    public void setShiftUp(boolean shiftUp) {
        mShiftUp = shiftUp;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();
        if (shiftUp) {
            lp.topMargin = mShiftedTopMargin;
        } else {
            lp.topMargin = mBaseTopMargin;
        }
    }

    public void setOnRecordShowMode(int rightMarginWhenOnRecordShow) {
        Logger.logWarnTagged("WatchWaterMarkView", "smallRightMargin " + rightMarginWhenOnRecordShow);
        // Margins are recomputed only when the value actually changes.
        if (mSmallRightMargin != rightMarginWhenOnRecordShow) {
            mSmallRightMargin = rightMarginWhenOnRecordShow;
            updateLayoutMargins();
        }
    }

    public void setLandscape(boolean isLandscape) {
        mIsLandscape = isLandscape;
        updateLayoutMargins();
        // updateLayoutMargins resets topMargin to the base value, so an active shift-up has to be
        // applied again afterwards.
        if (mShiftUp) {
            setShiftUp(mShiftUp);
        }
    }
}
