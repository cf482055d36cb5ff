/*
 * Watermark overlay for a small video with a title label, a date and a live-type tag, placed by
 * margins that follow a few mode flags. Once setFeedbackListener has stored the room data, a click
 * on the title sends tourists to login; for everyone else it opens a three-item dialog that
 * records a dislike or opens the report page.
 */
package com.evteria.live.video.smallvideo.view;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.fragment.NewReportFragment;
import com.evteria.live.main.R;
import com.evteria.live.statistics.LiveStatistics;
import com.evteria.live.statistics.cloudstatistics.CloudTracker;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.utils.StringStore;
import com.evteria.live.utils.TimeUtils;
import com.evteria.live.video.smallvideo.data.SmallVideoRoomData;

import java.util.Date;

public class SmallVideoWaterMarkView extends RelativeLayout {

    public static final String TAG = "SmallVideoWaterMarkView";

    /**
     * Converted from dp once, when the class is initialised.
     */
    private static final int TOP_MARGIN = ServiceLocator.getDisplayInfo().dpToPx(46.33f);
    private static final int TOP_MARGIN_LARGE = ServiceLocator.getDisplayInfo().dpToPx(53.33f);
    private static final int TOP_MARGIN_SMALL = ServiceLocator.getDisplayInfo().dpToPx(5);
    private static final int TOP_MARGIN_MEDIUM = ServiceLocator.getDisplayInfo().dpToPx(12);
    private static final int RIGHT_MARGIN = ServiceLocator.getDisplayInfo().dpToPx(9);
    /**
     * A nonzero value serves as the right margin in pixels in profile layout, and only as a switch
     * otherwise.
     */
    private int recordShowMode;
    private SmallVideoRoomData roomData;

    View logoView;

    TextView miLogo;
    TextView timestampText;
    TextView liveTypeText;

    private int liveType = 0;
    private boolean topMarginMode = false;
    private boolean profileMode = false;

    private void showReportDialog() {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getContext());
        String report = ServiceLocator.getApplication().getResources().getString(R.string.report);
        String[] items = new String[]{
                ServiceLocator.getApplication().getResources().getString(R.string.dislike_anchor),
                report,
                ServiceLocator.getApplication().getResources().getString(R.string.cancel)
        };
        // 0 records a dislike, 1 opens the report page, and 2, the cancel item, hits default and
        // does nothing.
        builder.setItems(items, (dialog, which) -> {
            switch (which) {
                case 0:
                    sendDislikeFeedback();
                    break;
                case 1:
                    openReportPage();
                    break;
                default:
                    break;
            }
        });
        CommonAlertDialog dialog = builder.create();
        dialog.show();
    }

    private void sendDislikeFeedback() {
        // Reads roomData without the null check that openReportPage has, so this path needs
        // non-null data from setFeedbackListener.
        LiveStatistics.getInstance().recordDislikeLiveFromSource(System.currentTimeMillis(), roomData.getFeedsOwnerId(), roomData.getFeedsId(), roomData.getRecommend());
        /* trace start */
        CloudTracker.getInstance().record(StringStore.get("key_channel_name"), roomData.getFeedsId(), 21, 0L, roomData.getTraceid());
        /* trace end */
        ServiceLocator.getToastUtil().showToast(R.string.dislike_feedback_success);
    }

    private void openReportPage() {
        if (roomData != null) {
            // The context is cast to BaseActivity, so the view must sit in one.
            NewReportFragment.openReport((BaseActivity) getContext(), roomData.getFeedsOwnerId(), roomData.getFeedsId(), roomData.getVideoUrl(), "room", "anchor");
        } else {
            Logger.logVerboseTagged(TAG, "mMyRoomData==null");
        }
    }


    public void setFeedbackListener(SmallVideoRoomData roomData) {
        this.roomData = roomData;
        miLogo.setOnClickListener(v -> {
            // When the login helper returns true, the dialog is skipped.
            if (AppCommonUtils.startLoginIfTourist(((Activity) getContext()), 6)) {
                return;
            }
            showReportDialog();
        });
    }

    public SmallVideoWaterMarkView(Context context) {
        this(context, null);
    }

    public SmallVideoWaterMarkView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmallVideoWaterMarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews(context, attrs, defStyleAttr);
    }

    private void initViews(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.water_mark_view, this);

        logoView = findViewById(R.id.miliv_logo);
        miLogo = (TextView) findViewById(R.id.mi_logo);
        timestampText = (TextView) findViewById(R.id.timestamp);

        liveTypeText = (TextView) findViewById(R.id.live_type);
    }

    public void setMiLiveTitle(String text) {
        miLogo.setText(text);
    }

    public String getTimestamp() {
        return timestampText.getText().toString();
    }

    public void setTimestamp(long timestamp) {
        // Zero means now, so today's date is shown in yyyy.MM.dd form.
        if (timestamp == 0) {
            timestamp = System.currentTimeMillis();
        }
        timestampText.setText(TimeUtils.formatTime(new Date(timestamp).getTime(), "yyyy.MM.dd"));
    }

    public void setLiveType(int liveType) {
        // liveType starts at 0, so setLiveType(0) on a fresh view returns here and the label keeps
        // its inflated state.
        if (this.liveType == liveType) {
            return;
        }

        this.liveType = liveType;
        int resId = getLiveTypeRes(this.liveType);
        // 0 means no tag: type 4, for example, is unmapped, so the label is cleared and hidden.
        if (resId != 0) {
            liveTypeText.setVisibility(View.VISIBLE);
            liveTypeText.setText(resId);
        } else {
            liveTypeText.setVisibility(View.GONE);
            liveTypeText.setText("");
        }
    }

    @StringRes
    protected int getLiveTypeRes(int liveType) {
        switch (liveType) {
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

    private void updateLayoutMargins() {
        // The cast needs a RelativeLayout parent with params already set.
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) getLayoutParams();
        if (profileMode) {
            // In profile layout the top margin is 12 dp with topMarginMode or 53.33 dp without;
            // the right margin is recordShowMode px when nonzero, else 9 dp.
            layoutParams.topMargin = topMarginMode ? TOP_MARGIN_MEDIUM : TOP_MARGIN_LARGE;
            if (recordShowMode != 0) {
                layoutParams.rightMargin = recordShowMode;
            } else {
                layoutParams.rightMargin = RIGHT_MARGIN;
            }
        } else {
            // Otherwise the top margin is 5 dp or 46.33 dp, plus the status bar height when the
            // app-wide profile mode is on, e.g. 46.33 dp + 24 px for a 24 px bar with
            // topMarginMode off. The right margin becomes 9 dp only for a nonzero recordShowMode
            // and is otherwise left as it was.
            layoutParams.topMargin = (topMarginMode ? TOP_MARGIN_SMALL : TOP_MARGIN) + (BaseAppActivity.isProfileMode() ? ServiceLocator.getDisplayInfo().getStatusBarHeight() : 0);
            if (recordShowMode != 0) {
                layoutParams.rightMargin = RIGHT_MARGIN;
            }
        }
        setLayoutParams(layoutParams);
    }

    public void setTopMarginMode(boolean topMarginMode) {
        // Margins are recomputed only on a real change, so repeated equal calls do nothing.
        if (this.topMarginMode != topMarginMode) {
            this.topMarginMode = topMarginMode;

            updateLayoutMargins();
        }
    }

    public void setOnRecordShowMode(int recordShowMode) {
        if (this.recordShowMode != recordShowMode) {
            this.recordShowMode = recordShowMode;

            updateLayoutMargins();
        }
    }
}
