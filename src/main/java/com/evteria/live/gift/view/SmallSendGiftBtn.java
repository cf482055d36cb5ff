/*
 * A small round button that shows a number and can only be built through its Builder. build()
 * creates the button, styles it in initStyle, and then setBuilder turns the builder's centre,
 * radius, position, direction and offset into a point on a circle stored in offsetX and offsetY,
 * and shows value as text. setBuilder only computes these fields and does not move or lay out the
 * button.
 */
package com.evteria.live.gift.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.TypedValue;
import android.view.Gravity;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

public class SmallSendGiftBtn extends AppCompatTextView {
    /**
     * setBuilder checks only for noDirection, so any other direction, including this value and the
     * builder's default of -1, leaves the point unmirrored.
     */
    public static int defaultDirection = 1; //默认从逆时针到顺时针 即从左到右
    public static int noDirection = 0; // 从右到左旋转
    int offsetX = 0;
    int offsetY = 0;
    /**
     * Positions are taken at this 22.5 degree angle from the vertical or horizontal axis, where
     * sin is about 0.383 and cos about 0.924.
     */
    double angle = Math.PI / 8;

    private SmallSendGiftBtn(Context context) {
        super(context);
        initStyle();
    }

    void initStyle() {
        setBackground(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.live_gift_continuity_give_button_small));
        setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.white));
        setGravity(Gravity.CENTER);
        // The dp value is converted to px and passed with the px unit, so it scales once.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, ServiceLocator.getDisplayInfo().dpToPx(11.33f));
    }


    private void setBuilder(Builder builder) {
        // Both coordinates are based on centerX, with y growing downwards. For example, centerX
        // 100 and radius 80 in position 1 give x = 100 - (int) 30.6 = 70 and y = 100 - (int) 73.9
        // = 27. Positions other than 1 to 5 leave both offsets at their initial 0.
        switch (builder.position) {
            case 1: // 左上角
                offsetX = builder.centerX - (int) (Math.sin(angle) * builder.radius);
                offsetY = builder.centerX - (int) (Math.cos(angle) * builder.radius);
                break;
            case 2://正上方
                offsetX = builder.centerX + (int) (Math.sin(angle) * builder.radius);
                offsetY = builder.centerX - (int) (Math.cos(angle) * builder.radius);
                break;
            case 3:
                offsetX = builder.centerX + (int) (Math.cos(angle) * builder.radius);
                offsetY = builder.centerX - (int) (Math.sin(angle) * builder.radius);
                break;
            case 4:
                offsetX = builder.centerX + (int) (Math.cos(angle) * builder.radius);
                offsetY = builder.centerX + (int) (Math.sin(angle) * builder.radius);
                break;
            case 5:
                offsetY = builder.centerX + (int) (Math.cos(angle) * builder.radius);
                offsetX = builder.centerX + (int) (Math.sin(angle) * builder.radius);
                break;
            default:
                break;
        }
        // 处理一下正负的关系
        if (builder.direction == noDirection) { // 正面
            // Mirrors x across centerX, so x = 70 with centerX 100 becomes 70 + 30 * 2 = 130.
            offsetX = offsetX + ((builder.centerX - offsetX) * 2);
        }
        // offset shifts the point up and left by the same amount, so 130 and 27 with offset 20
        // become 110 and 7.
        offsetX = offsetX - builder.offset;
        offsetY = offsetY - builder.offset;
        // A value that was never set shows as -1.
        setText(builder.value + "");
        setTextSize(TypedValue.COMPLEX_UNIT_PX, ServiceLocator.getDisplayInfo().dpToPx(11.33f));
    }

    public static class Builder {
        Context context;
        int centerX = 0;
        int radius = 0;
        int offset = 0;
        int position = 0;  //代表左上角还是正上角
        int value = -1;
        int direction = -1;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setDirection(int direction) {
            this.direction = direction;
            return this;
        }


        public Builder setCenterX(int centerX) {
            this.centerX = centerX;
            return this;
        }

        public Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public Builder setOffset(int offset) {
            this.offset = offset;
            return this;
        }

        public Builder setPosition(int position) {
            this.position = position;
            return this;
        }

        public Builder setValue(int value) {
            this.value = value;
            return this;
        }

        public SmallSendGiftBtn build() {
            SmallSendGiftBtn mSendGiftBtn = new SmallSendGiftBtn(context);
            mSendGiftBtn.setBuilder(this);
            return mSendGiftBtn;
        }
    }
}
