/*
 * Combines a MusicProgressBar, a draggable select button and time labels to pick where a
 * fixed-length clip of a song begins, with all times in whole seconds. setSongTotalTime and
 * setSectionBegin send the window from beginTime to beginTime + selectionTime to the bar as
 * percentages. setSongNowTime clamps playback time into that window and animates the bar's marker.
 * Touches on the button and the bar go to ProgressTouchListener and ProgressEditorTouchListener,
 * which receive this view. totalTime must be set to a nonzero value before setSectionBegin, which
 * divides by it in integer math.
 */
package com.evteria.live.editor.music.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evteria.live.main.R;

/**
 * 裁剪音乐工具类，裁剪和播放
 */
public class MusicProgressControlView extends RelativeLayout {
    public static final String TAG = "MusicProgressControlView";
    /**
     * 音频总时长 单位秒
     */
    int totalTime = 0;
    /**
     * 选择起始的时间  ts
     */
    int beginTime = 0;
    /**
     * Current playback second, kept inside the selected window by setSongNowTime.
     */
    int nowTime = 0;
    /**
     * 音乐播放时长
     */
    int selectionTime = 60;
    /**
     * 选择按钮的相对进度条的偏移量
     */
    float buttonOffsetX = Float.MIN_VALUE;
    /**
     * 选择按钮中心的屏幕横坐标
     */
    int buttonCenterX = 0;

    /**
     * 选择音乐节点
     */
    ImageView selectButton;
    /**
     * 音乐条形进度条
     */
    MusicProgressBar progressBar;
    /**
     * 音乐总时长显示
     */
    TextView totalTimeText;
    /**
     * 音乐起始时间显示
     */
    TextView beginTimeText;
    /**
     * 时间进度显示
     */
    TextView nowTimeText;
    Handler handler = new Handler();
    private TextView tipsText;


    public MusicProgressControlView(Context context) {
        super(context);
        init(context);
    }

    public MusicProgressControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MusicProgressControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(getContext(), R.layout.music_progress_control, this);
        selectButton = (ImageView) findViewById(R.id.music_select_btn);
        progressBar = (MusicProgressBar) findViewById(R.id.music_progress_bar);
        totalTimeText = (TextView) findViewById(R.id.total_ts_tv);
        beginTimeText = (TextView) findViewById(R.id.begin_ts_tv);
        nowTimeText = (TextView) findViewById(R.id.now_ts_tv);
        tipsText = (TextView) findViewById(R.id.tips_tv);

        selectButton.setOnTouchListener(new ProgressTouchListener(MusicProgressControlView.this));
        progressBar.setOnTouchListener(new ProgressEditorTouchListener(MusicProgressControlView.this));
    }

    public interface SectionChangeListener {
        void onSectionChanged(int position);
    }

    SectionChangeListener sectionChangeListener;


    /**
     * Posted one second after scheduleHideTips is called.
     */
    Runnable hideTipsRunnable = new ProgressTickTask(MusicProgressControlView.this);

    void scheduleHideTips() {
        handler.postDelayed(hideTipsRunnable, 1 * 1000);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Measures screen positions once. The offset moves the button so its center sits over the
        // bar's left edge, and buttonCenterX records the center before translation.
        if (buttonOffsetX == Float.MIN_VALUE) {
            int[] progressBarLocation = new int[2];
            int[] buttonLocation = new int[2];
            progressBar.getLocationOnScreen(progressBarLocation);
            selectButton.getLocationOnScreen(buttonLocation);
            buttonOffsetX = progressBarLocation[0] - buttonLocation[0] - (selectButton.getWidth() / 2);
            selectButton.setTranslationX(buttonOffsetX);
            buttonCenterX = buttonLocation[0] + selectButton.getWidth() / 2;
        }
        // Reapplies the button position for a nonzero begin. Example: begin 30 s of 120 s on a 600
        // px bar shifts it 30 * 600 / 120 = 150 px past the offset.
        if (beginTime != 0) {
            selectButton.setTranslationX(buttonOffsetX + beginTime * progressBar.getWidth() / totalTime);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * 设置音频总时长
     * @param time ts
     */
    public void setSongTotalTime(int time) {
        this.totalTime = time;
        this.totalTimeText.setText(formatTime(this.totalTime));
        updateSection();
    }

    /**
     * 设置起始时间
     * @param time
     * @param setProgress
     */
    public void setSectionBegin(int time, boolean setProgress) {
        this.beginTime = time;
        this.beginTimeText.setText("从" + formatTime(this.beginTime) + "开始播放");
        updateSection();
        this.nowTime =  this.beginTime;
        // Integer division truncates: 45 s of 200 s gives 22, not 22.5, and a totalTime of 0
        // throws ArithmeticException.
        progressBar.setProgress(100 * nowTime / totalTime);
        if (setProgress) {
            selectButton.setTranslationX(buttonOffsetX + beginTime * progressBar.getWidth() / totalTime);
        }
    }

    /**
     * 当前播放时间
     * @param t 时间的秒数
     */
    public void setSongNowTime(int t) {
        // The clamps run in order: window start, then window end, then song end, so the song end
        // wins. Example: begin 100, selection 60, total 130 and t 200 becomes 160 and then 130.
        if (t < beginTime) {
            t = beginTime;
        }
        if (t > beginTime + selectionTime) {
            t = beginTime + selectionTime;
        }
        if (t > totalTime) {
            t = totalTime;
        }
        Log.d(TAG, "setSongNowTime time=" + t);
        this.nowTime = t;
        this.nowTimeText.setText(formatTime(this.nowTime));
        updateProgressAnimation();
    }

    private void updateProgressAnimation() {
        // Float division keeps fractional percentages, and the marker reaches the value over 1
        // second.
        progressBar.setProgressAnimated(100 * nowTime / (totalTime * 1.0f), 1000);
    }

    private void updateSection() {
        progressBar.setSection(100 * beginTime / (totalTime * 1.0f), 100 * (beginTime + selectionTime) / (totalTime * 1.0f));
    }

    /**
     * Formats as mm:ss with both parts zero-padded to two digits: 125 gives "02:05", and minutes
     * above 99 print in full.
     */
    String formatTime(int t) {
        int i = t / 60;
        int j = t % 60;
        StringBuilder stringBuilder = new StringBuilder();
        if (i < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append(i);
        stringBuilder.append(":");
        if (j < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append(j);
        return stringBuilder.toString();
    }

    /**
     * 触摸事件通知监听
     * @param sectionChangeListener
     */
    public void setSectionChangeListener(SectionChangeListener sectionChangeListener) {
        this.sectionChangeListener = sectionChangeListener;
    }

    public int getBeginTs() {
        return beginTime;
    }

    /**
     * Doesn't call updateSection, so the bar shows the new length only after the next
     * setSongTotalTime or setSectionBegin.
     */
    public void setSelectionTime(int selectionTime) {
        this.selectionTime = selectionTime;
    }
}
