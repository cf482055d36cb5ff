/*
 * Covers a small link-mic window with an avatar background, a name and a black countdown label,
 * and turns clicks into EventBus MultiObjectEvents carrying uid. The close button posts code 14.
 * The name label and any other click on the view post code 1, but that post is dropped when
 * isFastDoubleClick reports a repeat within 1000 ms. Nothing is posted while uid is 0 or less.
 * countdown, countdownTask and hideCover are package-visible so LinkMicCountdownTask can drive the
 * label.
 */
package com.evteria.live.line.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.utils.ServiceLocator;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 连麦系统的小窗口遮住用的封面
 */
@Deprecated
public class LinkMicSmallWindowCoverView extends RelativeLayout implements View.OnClickListener {
    BaseImageView avatarBg;

    TextView nameTv;

    TextView blackCover;

    ImageView closeBtn;

    RelativeLayout infoMask;

    private long uid;

    public LinkMicSmallWindowCoverView(Context context) {
        super(context);
        initViews(context, null);
    }

    public LinkMicSmallWindowCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        inflate(context, R.layout.link_mic_small_window_cover_view, this);
        avatarBg = (BaseImageView) findViewById(R.id.avatar_bg);
        blackCover = (TextView) findViewById(R.id.black_cover);
        nameTv = (TextView) findViewById(R.id.name_tv);
        closeBtn = (ImageView) findViewById(R.id.close_btn);
        infoMask = (RelativeLayout) findViewById(R.id.info_mask);

        closeBtn.setOnClickListener(this);
        nameTv.setOnClickListener(this);
        // Clicks on the view itself reach the else branch of onClick and post code 1, the same as
        // the name label.
        setOnClickListener(this);
    }

    /**
     * Starts at 5; LinkMicCountdownTask shows the value and decrements it once a second.
     */
    int countdown = 5;

    Runnable countdownTask = new LinkMicCountdownTask(this);

    /**
     * Hides only the countdown label and the avatar background; the name, close button and info
     * mask stay visible.
     */
    final void hideCover() {
        blackCover.setVisibility(GONE);
        avatarBg.setVisibility(GONE);
    }

    private void postCloseEvent() {
        // No event is posted while uid is 0 or less.
        if(this.uid > 0) {
            EventBus.getDefault().post(new EventClass.MultiObjectEvent(14, this.uid, 1));
        }
    }

    private void postClickEvent() {
        if (ServiceLocator.getIntentUtils().isFastDoubleClick(1000L)) {
            return;
        }
        if(this.uid > 0) {
            EventBus.getDefault().post(new EventClass.MultiObjectEvent(1, this.uid, 1));
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.close_btn) {
            postCloseEvent();
        } else if (i == R.id.name_tv) {
            postClickEvent();
        } else {
            postClickEvent();
        }
    }
}
