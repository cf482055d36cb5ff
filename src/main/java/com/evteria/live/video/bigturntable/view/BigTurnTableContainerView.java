/*
 * A host control for choosing between two turntable types, entering a custom prize name, and
 * opening or closing the type on display. Taps on the two type buttons and on the open button are
 * throttled. They go to switchType and onOpenClicked, which report to an OnLiveTurnTableListener.
 * The host reports back through updateOpenState, applyMode and changeTypeOpen, which set the open
 * flags and the button label. setOnLiveTurnTableListener must be called before any type or open
 * tap, because both handlers call the listener without a null check. The datas list, once given by
 * setDatas, is used to prefill and lock the edit text while a type is open.
 */
package com.evteria.live.video.bigturntable.view;

import android.content.Context;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.repository.model.turntable.PrizeItemModel;
import com.mi.live.data.repository.model.turntable.TurnTableConfigModel;
import com.evteria.live.main.R;
import com.evteria.live.proto.BigTurnTable.TurntableType;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class BigTurnTableContainerView extends RelativeLayout {

    /**
     * These are the only two types the view toggles between. mode starts at smallType, which
     * matches bindViews selecting the small button and calling setBigMode(false).
     */
    public static final TurntableType smallType = TurntableType.TYPE_128;
    public static final TurntableType bigType = TurntableType.TYPE_500;

    private TurntableType mode = smallType;

    BigTurnTableView turnTable;
    private TextView customTipsTv;
    private RelativeLayout customContainer;
    EditText editText;
    private TextView smallTypeTv;
    private TextView bigTypeTv;
    private TextView openTv;
    private RelativeLayout openContainer;
    private TextView ticketTipsTv;
    List<PrizeItemModel> datas;

    private OnLiveTurnTableListener listener;

    /**
     * These flags are set only by the host callbacks, not by taps. Every setter shown leaves at
     * most one of them true.
     */
    private boolean smallOpen;
    private boolean bigOpen;
    private TextWatcher textWatcher = new EditTextWatcher(this);

    public BigTurnTableContainerView(Context context) {
        super(context);
        initView(context);
    }

    public BigTurnTableContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BigTurnTableContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflation must come before bindViews so findViewById can find the children, and bindViews
     * must come before setListeners so the listeners attach to views that are already bound.
     */
    private void initView(Context context) {
        inflate(context, R.layout.big_turn_table_view, this);

        bindViews();
        setListeners();

        onViewsReady();
    }

    private void onViewsReady() {
    }

    private void bindViews() {
        turnTable = (BigTurnTableView) findViewById(R.id.turn_table_container);
        customTipsTv = (TextView) findViewById(R.id.custom_tips_tv);
        customContainer = (RelativeLayout) findViewById(R.id.custom_comtainer);
        editText = (EditText) findViewById(R.id.edit_et);
        smallTypeTv = (TextView) findViewById(R.id.type_small_tv);
        smallTypeTv.setSelected(true);
        bigTypeTv = (TextView) findViewById(R.id.type_big_tv);
        openTv = (TextView) findViewById(R.id.open_tv);
        openContainer = (RelativeLayout) findViewById(R.id.open_container);
        ticketTipsTv = (TextView) findViewById(R.id.ticket_tips_tv);
        // The initial tip uses 50, the same value the small branch of switchType formats, so it
        // matches the preselected small type.
        ticketTipsTv.setText(String.format(ServiceLocator.getApplication().getResources().getString(R.string.big_turn_host_hint_tips_txt), String.valueOf(50)));
        turnTable.setBigMode(false);
    }

    private void setListeners() {
        // throttleFirst keeps the first tap in each 300 ms window and drops quick repeats, so a
        // double tap does not fire switchType twice.
        RxUtils.clicks(smallTypeTv).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(s -> switchType(true));
        RxUtils.clicks(bigTypeTv).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(s -> switchType(false));
        RxUtils.clicks(openContainer).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(s -> onOpenClicked());
        editText.addTextChangedListener(textWatcher);
    }

    /**
     * Example: tapping the big button calls setBigMode(true), sets mode to bigType, notifies the
     * listener and swaps the selected button. If bigOpen is true, the button shows the close label
     * and the edit text is filled and locked. Otherwise it shows the open label and the edit text
     * is cleared and enabled. The tip is formatted with 188.
     */
    private void switchType(boolean isSmallBtn) {
        turnTable.setBigMode(!isSmallBtn);
        //记录当前的type
        mode = isSmallBtn ? smallType : bigType;

        listener.onTypeSelected(mode);

        //更新按钮的显示
        if (isSmallBtn) {
            smallTypeTv.setSelected(true);
            bigTypeTv.setSelected(false);
            if (smallOpen) {
                openTv.setText(ServiceLocator.getApplication().getResources().getString(R.string.close_small_turn_table));
                // datas stays null until setDatas runs, so the prefill is skipped before the
                // config arrives.
                if (datas != null) {
                    fillHostText();
                }
            } else {
                openTv.setText(ServiceLocator.getApplication().getResources().getString(R.string.open_small_turn_table));
                resetEditText();
            }
            ticketTipsTv.setText(String.format(ServiceLocator.getApplication().getResources().getString(R.string.big_turn_host_hint_tips_txt), String.valueOf(50)));
        } else {
            smallTypeTv.setSelected(false);
            bigTypeTv.setSelected(true);
            if (bigOpen) {
                openTv.setText(ServiceLocator.getApplication().getResources().getString(R.string.close_big_turn_table));
                if (datas != null) {
                    fillHostText();
                }
            } else {
                openTv.setText(ServiceLocator.getApplication().getResources().getString(R.string.open_big_turn_table));
                resetEditText();
            }
            ticketTipsTv.setText(String.format(ServiceLocator.getApplication().getResources().getString(R.string.big_turn_host_hint_tips_txt), String.valueOf(188)));
        }
    }

    /**
     * If the displayed type is already open, this asks the listener to close it. Otherwise it
     * sends the typed name and whether the other type is open, so the host can deal with the
     * turntable already running.
     */
    private void onOpenClicked() {
        if (mode == smallType) {
            if (smallOpen) {
                listener.close(mode);
            } else {
                String customPrizeName;
                // Empty input falls back to the default hint string resource, so onOpen never
                // receives an empty name.
                if (!TextUtils.isEmpty(editText.getText())) {
                    customPrizeName = editText.getText().toString();
                } else {
                    customPrizeName = ServiceLocator.getApplication().getResources().getString(R.string.big_turn_host_hint_tips);
                }
                listener.onOpen(mode, customPrizeName, bigOpen);
            }
        } else {
            if (bigOpen) {
                listener.close(mode);
            } else {
                String customPrizeName;
                if (!TextUtils.isEmpty(editText.getText())) {
                    customPrizeName = editText.getText().toString();
                } else {
                    customPrizeName = ServiceLocator.getApplication().getResources().getString(R.string.big_turn_host_hint_tips);
                }
                listener.onOpen(mode, customPrizeName, smallOpen);
            }
        }
    }

    /**
     * Marks the confirmed type open and the other closed, and switches the button to the close
     * label. mode and the button selection are left unchanged.
     */
    public void updateOpenState(TurntableType type) {
        if (type == smallType) {
            bigOpen = false;
            smallOpen = true;
            openTv.setText(ServiceLocator.getApplication().getResources().getString(R.string.close_small_turn_table));
        } else {
            bigOpen = true;
            smallOpen = false;
            openTv.setText(ServiceLocator.getApplication().getResources().getString(R.string.close_big_turn_table));
        }
    }

    /**
     * 标记已开启的转盘类型
     */
    public void applyMode(TurntableType type) {
        // This compares directly with TYPE_128, which is the same value as smallType. For the big
        // type, only the flags change; the label and tip are left as they are.
        if (type == TurntableType.TYPE_128) {
            bigOpen = false;
            smallOpen = true;
            openTv.setText(ServiceLocator.getApplication().getResources().getString(R.string.close_small_turn_table));
            ticketTipsTv.setText(String.format(ServiceLocator.getApplication().getResources().getString(R.string.big_turn_host_hint_tips_txt), String.valueOf(50)));
            // smallOpen was just set to true, so in practice only the datas check decides here.
            if (datas != null && smallOpen) {
                fillHostText();
            }
        } else {
            bigOpen = true;
            smallOpen = false;
        }
    }

    /**
     * Copies the name of the first prize marked custom and disables editing, so the name of an
     * open turntable cannot be changed. If no item is custom, the edit text is left unchanged.
     */
    private void fillHostText() {
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).isCustom()) {
                editText.setText(datas.get(i).getCustomPrizeName());
                editText.setEnabled(false);
                break;
            }
        }
    }

    /**
     * Editing is re-enabled before the text is cleared, undoing the lock set by fillHostText.
     */
    private void resetEditText() {
        editText.setEnabled(true);
        editText.setText("");
    }

    /**
     * Clears the flag and label for the closed type, then calls switchType for that same type.
     * This notifies the listener again and clears the edit text, because the flag is now false.
     * For example, closing big while small is shown moves the view to big.
     */
    public void changeTypeOpen(TurntableType type) {
        if (type == smallType) {
            smallOpen = false;
            openTv.setText(ServiceLocator.getApplication().getResources().getString(R.string.open_small_turn_table));
        } else {
            bigOpen = false;
            openTv.setText(ServiceLocator.getApplication().getResources().getString(R.string.open_big_turn_table));
        }
        switchType(type == smallType);
    }

    /**
     * Only stores the prizes and passes them to the wheel. The edit text is not prefilled until
     * the next switchType or applyMode.
     */
    public void setDatas(TurnTableConfigModel configModel) {
        datas = configModel.getPreConfig().getPrizeItems();
        turnTable.setDatas(datas);
    }

    public TurntableType getMode() {
        return mode;
    }

    public void releaseWatcher() {
        textWatcher = null;
    }

    public void setOnLiveTurnTableListener(OnLiveTurnTableListener listenerparm) {
        this.listener = listenerparm;
    }

    public interface OnLiveTurnTableListener {
        void onTypeSelected(TurntableType type);

        /**
         * otherOpen is bigOpen when opening small and smallOpen when opening big.
         */
        void onOpen(TurntableType type, String customPrizeName, boolean otherOpen);

        void close(TurntableType mode);
    }
}
