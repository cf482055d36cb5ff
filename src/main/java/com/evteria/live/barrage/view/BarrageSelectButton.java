/*
 * Compound view whose label shows the chosen barrage kind; tapping the label opens a three-item
 * popup just above the button. Picking an item sets currentState to 0, 1 or 2, rewrites the label
 * and highlights only the chosen item. It then notifies the StateListener and dismisses the popup.
 * At construction the state is recovered by matching the label text from the inflated layout and
 * replaying the matching click; no listener can be set yet, so that replay notifies nobody, and
 * setVisibility later re-reports the current state.
 */
package com.evteria.live.barrage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.video.BaseRotateActivity;

/**
 * 弹幕类型选择按钮
 */
public class BarrageSelectButton extends RelativeLayout implements View.OnClickListener {
    private static String TAG = "GiftContinueView";

    TextView statusText;

    TextView barrageItem;
    TextView notifyItem;
    TextView manageItem;

    private Context context;

    View contentView;
    PopupWindow popupWindow;
    /**
     * Top-left screen coordinates from the last popup opening; recomputed every time the popup
     * opens.
     */
    int[] popupLocation;

    // 当前选择的状态
    private int currentState = 0;
    private boolean initialized = false;

    public BarrageSelectButton(Context context) {
        super(context);
        initView(context);
    }

    public BarrageSelectButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BarrageSelectButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    //计算popupWindows的位置坐标（左上角）
    private static int[] computePopupLocation(View anchor, View contentView) {
        // Passing 0 for both specs means UNSPECIFIED, so the content measures to its natural
        // height; x stays aligned with the anchor's left edge.
        int[] poupWindowsLocation = new int[2];
        int[] anchorLocation = new int[2];
        anchor.getLocationOnScreen(anchorLocation);

        contentView.measure(0, 0);
        int poupWindowsHeight = contentView.getMeasuredHeight();
        poupWindowsLocation[0] = anchorLocation[0];
        // 在控件上方
        poupWindowsLocation[1] = anchorLocation[1] - poupWindowsHeight;
        return poupWindowsLocation;
    }

    public void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void initView(Context context){
        this.context = context;
        inflate(context, R.layout.fly_barrage_select_button, this);
        statusText = (TextView) findViewById(R.id.barrage_switch_close_iv);

        // The popup items are built once here and reused; each later opening only adjusts their
        // heights.
        contentView = LayoutInflater.from(context).inflate(R.layout.barrage_select_item, null);
        barrageItem = (TextView) contentView.findViewById(R.id.barrage_select_item_txtBarrage);
        manageItem = (TextView) contentView.findViewById(R.id.barrage_select_item_txtManage);
        notifyItem = (TextView) contentView.findViewById(R.id.barrage_select_item_txtNotify);

        barrageItem.setOnClickListener(this);
        manageItem.setOnClickListener(this);
        notifyItem.setOnClickListener(this);

        if (popupWindow == null) {
            popupWindow = new PopupWindow(context);
        }
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(contentView);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setFocusable(false);
        // Only text-label mode renders the status label in bold.
        if (ServiceLocator.getIntentUtils().isTextLabelMode()) {
            statusText.getPaint().setFakeBoldText(true);
        }

        statusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePopup(v);
            }
        });

        // 根据当前显示的文字恢复选择状态
        restoreSelection();
    }

    @Override
    public void setVisibility(int visibility) {
        // Reports the current state on every visibility change, including hiding, not only when
        // the view becomes visible.
        super.setVisibility(visibility);

        if (listener != null) {
            listener.onStateChanged(currentState);
        }
    }

    private StateListener listener;

    public void setBarrageSelectButtonChangeListener(StateListener listener) {
        this.listener = listener;
    }

    public int getCurrentState() {
        return this.currentState;
    }

    public interface StateListener {
        void onStateChanged(int switchState);
    }

    /**
     * Item heights are set before computePopupLocation so the measured height, and thus the y
     * offset, matches the current orientation: 25 dp in landscape, 33.33 dp in portrait.
     */
    void togglePopup(final View v) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            // The context must be a BaseRotateActivity; the cast is what supplies the orientation.
            if (((BaseRotateActivity)getContext()).isLandscape()) {
                int height = ServiceLocator.getDisplayInfo().dpToPx(25f);
                barrageItem.getLayoutParams().height = height;
                manageItem.getLayoutParams().height = height;
                notifyItem.getLayoutParams().height = height;
            } else {
                int height = ServiceLocator.getDisplayInfo().dpToPx(33.33f);
                barrageItem.getLayoutParams().height = height;
                manageItem.getLayoutParams().height = height;
                notifyItem.getLayoutParams().height = height;
            }
            popupLocation = computePopupLocation(this, contentView);
            popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, popupLocation[0],
                    popupLocation[1] - 20);
        }
    }

    private void restoreSelection() {
        // If the label matches none of the three strings, no click is replayed and currentState
        // stays 0 with the items' colors left as inflated.
        String status = statusText.getText().toString();
        String strNormal = getResources().getString(R.string.barrage_normal);
        String strManage = getResources().getString(R.string.barrage_manage);
        String strHorn = getResources().getString(R.string.barrage_horn);
        if (strNormal.equals(status)) {
            onClick(barrageItem);
        } else if (strManage.equals(status)) {
            onClick(manageItem);
        } else if (strHorn.equals(status)) {
            onClick(notifyItem);
        }
    }

    @Override
    public void onClick(View view) {

        int viewId = view.getId();
        if (viewId == R.id.barrage_select_item_txtBarrage) {
            currentState = 0;
            statusText.setText(getResources().getString(R.string.barrage_normal));
            if (listener != null) {
                listener.onStateChanged(currentState);
            }
            barrageItem.setTextColor(getResources().getColor(R.color.color_ff2966));
            notifyItem.setTextColor(getResources().getColor(R.color.color_b7b7b7));
            manageItem.setTextColor(getResources().getColor(R.color.color_b7b7b7));
        } else if (viewId == R.id.barrage_select_item_txtManage) {
            currentState = 1;
            statusText.setText(getResources().getString(R.string.barrage_manage));
            if (listener != null) {
                listener.onStateChanged(currentState);
            }
            manageItem.setTextColor(getResources().getColor(R.color.color_ff2966));
            notifyItem.setTextColor(getResources().getColor(R.color.color_b7b7b7));
            barrageItem.setTextColor(getResources().getColor(R.color.color_b7b7b7));
        } else if (viewId == R.id.barrage_select_item_txtNotify) {
            currentState = 2;
            statusText.setText(getResources().getString(R.string.barrage_horn));
            if (listener != null) {
                listener.onStateChanged(currentState);
            }
            notifyItem.setTextColor(getResources().getColor(R.color.color_ff2966));
            manageItem.setTextColor(getResources().getColor(R.color.color_b7b7b7));
            barrageItem.setTextColor(getResources().getColor(R.color.color_b7b7b7));
        }

        // Runs for every click, including the replay from restoreSelection while the popup is not
        // showing.
        popupWindow.dismiss();
    }

    /**
     * Unlike dismissPopup, dismisses without checking whether the popup is showing.
     */
    public void hidePopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
