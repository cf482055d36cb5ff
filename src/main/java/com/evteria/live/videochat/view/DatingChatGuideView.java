/*
 * Overlays tip bubbles beside other views on screen and removes the whole overlay on any click.
 * showGuides adds one invisible bubble for each usable tip. After a one-second timer it reads the
 * anchor's measured size and screen position, places the bubble against this view's right edge
 * next to the anchor, and makes it visible. The context must be a BaseActivity, because the timer
 * is composed with its bindUntilEvent.
 */
package com.evteria.live.videochat.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class DatingChatGuideView extends RelativeLayout {
    public DatingChatGuideView(Context context) {
        this(context, null);
    }


    public DatingChatGuideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DatingChatGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click anywhere dismisses all tips at once by detaching this overlay; when it
                // is not attached, the click does nothing.
                if (getParent() != null) {
                    ((ViewGroup) getParent()).removeView(DatingChatGuideView.this);
                }
            }
        });
    }

    public void showGuides(List<GuideTip> guideTips) {
        for (GuideTip tip : guideTips) {
            // Tips with empty text or no anchor are skipped, so an empty list adds nothing.
            if (TextUtils.isEmpty(tip.text) || tip.anchorView == null) {
                continue;
            }
            final ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.dating_chat_guide_layout, null);

            TextView textView = (TextView) viewGroup.findViewById(R.id.tv_content);
            textView.setText(tip.text);
            // Kept invisible until the timer places it, so it is never seen at the default
            // top-left spot.
            viewGroup.setVisibility(View.INVISIBLE);
            addView(viewGroup);
            // 延迟一秒，等待锚点视图完成测量后再定位提示
            io.reactivex.Observable.timer(1, TimeUnit.SECONDS)
                    .compose(((BaseActivity) (getContext())).bindUntilEvent())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        // The anchor's size and screen position are read only now, after the
                        // delay.
                        int height = tip.anchorView.getMeasuredHeight();
                        int width = tip.anchorView.getMeasuredWidth();
                        Logger.logWarnTagged("DatingChatGuideView", "height " + height+",width " + width);

                        int[] outLocation = new int[2];
                        tip.anchorView.getLocationOnScreen(outLocation);
                        Logger.logWarnTagged("DatingChatGuideView", "location[1] " + outLocation[1]+",location[0] " + outLocation[0]);

                        // The bubble's top sits 18 dp above the anchor's vertical centre: with the
                        // anchor at screen y 500, height 40 and 18 dp = 36 px, y = 500 - (36 - 20)
                        // = 484.
                        int y = outLocation[1] - (ServiceLocator.getDisplayInfo().dpToPx(18f) - height / 2);
                        // x is only logged; the horizontal position comes from the right margin
                        // set below.
                        int x = outLocation[0] - (width + ServiceLocator.getDisplayInfo().dpToPx(20));
                        Logger.logWarnTagged("DatingChatGuideView", "x " + x+",y " + y);
                        // The cast holds because addView in this RelativeLayout gave the bubble
                        // RelativeLayout params.
                        RelativeLayout.LayoutParams layoutParams = (LayoutParams) viewGroup.getLayoutParams();
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        // A right margin of the anchor's width plus 20 dp keeps the bubble that
                        // far from this view's right edge.
                        layoutParams.setMargins(0, y, width + ServiceLocator.getDisplayInfo().dpToPx(20), 0);
                        viewGroup.setLayoutParams(layoutParams);
                        viewGroup.setVisibility(View.VISIBLE);
                    }, throwable -> {

                    });
        }
    }

    /**
     * Input for showGuides: the tip text and the view the tip is placed beside.
     */
    public static class GuideTip {
        public String text;
        public View anchorView;
    }

}
