/*
 * A numeric password field that covers its own text with a white rectangle and draws a row of dots
 * instead, hollow for empty slots and filled for typed digits. The view listens to its own edits.
 * afterTextChanged copies the text into inputBuffer and redraws, and once exactly passwordLength
 * characters are present it posts a PassWordClearTask with that text after 300 ms. onSizeChanged
 * must run before onDraw, because drawing reads the bounds and sizes it records.
 */
package com.evteria.live.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;

import com.common.thread.MainThreadHandler;
import com.common.utils.ServiceLocator;

/**
 * 青春模式密码输入框
 */
public class YounthPassWordEditText extends AppCompatEditText implements TextWatcher {
    private RectF bounds;//输入框的bounds
    private float viewWidth;
    private float viewHeight;
    private int passwordLength = 4;//密码位数

    public YounthPassWordEditText(Context context) {
        this(context, null);
    }

    public YounthPassWordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YounthPassWordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Holds a copy of the current text, refreshed on every edit; drawDots compares its length with
     * each dot index.
     */
    StringBuilder inputBuffer = new StringBuilder();

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setCursorVisible(false);
        addTextChangedListener(this);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // The white fill covers the text that super.onDraw just drew, so typed digits never show.
        // bounds is null until the first onSizeChanged.
        super.onDraw(canvas);
        //画输入框背景
        Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(Color.WHITE);
        bgPaint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(bounds.left, bounds.top, bounds.right, bounds.bottom, 0, 0, bgPaint);
        drawDots(canvas);
    }

    OnTextFinishListener finishListener;

    public interface OnTextFinishListener {
        void onTextFinish(String text);
    }

    public void setOnTextFinishListener(OnTextFinishListener listener) {
        this.finishListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        bounds = new RectF(0, 0, viewWidth, viewHeight);
    }


    /**
     * 绘制密码框四个点
     *
     * @param canvas
     */
    private void drawDots(Canvas canvas) {
        for (int i = 0; i < passwordLength; i++) {
            Paint paint;
            // Slots at or past the typed length are hollow, so with two digits entered, dots 0 and
            // 1 are filled and dots 2 and 3 are outlined.
            if (i >= inputBuffer.length()) {
                paint = createDotPaint(true);
            } else {
                paint = createDotPaint(false);
            }
            // Splits the width into 2*passwordLength equal spaces and centres dot i in space 2i+1.
            // For a 400 px view with 4 digits, each space is 50 px and the centres fall at 50,
            // 150, 250 and 350.
            float spaceLength = viewWidth / (passwordLength * 2);
            canvas.drawCircle((i * 2 + 1) * spaceLength, viewHeight / 2,
                    ServiceLocator.getDisplayInfo().dpToPx(6f), paint);
        }
    }

    /**
     * 密码框点的画笔
     *
     * @param isHollow 是否空心
     */
    private Paint createDotPaint(boolean isHollow) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (isHollow) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(ServiceLocator.getDisplayInfo().dpToPx(1.33f));
        } else {
            paint.setStyle(Paint.Style.FILL);
        }
        paint.setColor(Color.parseColor("#FFFF4F93"));
        return paint;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        inputBuffer.delete(0, inputBuffer.length());
        inputBuffer.append(editable);
        invalidate();
        // Fires only on exact equality. Longer text posts nothing, and only passwordLength dots
        // are ever drawn.
        if (inputBuffer.length() == passwordLength) {
            String text = inputBuffer.toString();
            MainThreadHandler.postDelayed(new PassWordClearTask(this, text), 300L);
        }
        invalidate();
        Log.w("ttttttt", "::::" + editable.length());
    }

}
