/*
 * Program bar: inflates the program layout over the color_black_trans_60 background and exposes
 * the program button to callers.
 */
package com.evteria.live.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evteria.live.main.R;

public class VideoPlayerProgramView extends RelativeLayout {

    private static final String logTag = "VideoPlayerProgramView";

    private ImageView programBtn;
    private TextView nextTv;

    public VideoPlayerProgramView(Context context) {
        super(context);
        init(context);
    }

    public VideoPlayerProgramView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoPlayerProgramView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.video_player_program_layout, this);
        findViews();
    }

    /**
     * Protected and reached from the constructor through init, so an override runs before subclass
     * fields are initialized.
     */
    protected void findViews() {
        setBackgroundColor(getResources().getColor(R.color.color_black_trans_60));
        nextTv = (TextView) findViewById(R.id.next_tv);
        programBtn = (ImageView) findViewById(R.id.program_btn);
    }

    public ImageView getProgramBtn() {
        return programBtn;
    }

}
