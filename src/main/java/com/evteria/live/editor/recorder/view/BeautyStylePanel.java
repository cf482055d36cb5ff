/*
 * Beauty style panel: a switch picks which of two beauty types (3 when checked, 4 otherwise) the
 * seek bar edits, and a menu of full-beauty presets appears once the shared effect handler has
 * loaded its materials. initViews wires the switch and the seek bar, then registers the panel's
 * callbacks on the handler, and the load-success callback calls initBeautyView to build the menu.
 * Seek changes go through BeautySeekListener to the handler and then to commitIfChanged, which
 * clones the checked preset, copies the handler's current values into it and saves it. Preset taps
 * go through BeautyItemListener, and release gives the handler back and drops it.
 */
package com.evteria.live.editor.recorder.view;

import android.animation.ObjectAnimator;
import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.editor.component.view.BasePanel;
import com.evteria.live.main.R;
import com.evteria.live.statistics.event.params.TrackParams;
import com.evteria.live.tianteam.utils.CollectionUtils;
import com.evteria.live.video.view.BeautySeekBar;
import com.evteria.live.video.view.bottom.beauty.BeautyEffectHandler;
import com.evteria.live.video.view.bottom.beauty.bean.BeautyItem;
import com.evteria.live.video.view.bottom.beauty.bean.FullBeautyItem;
import com.evteria.live.video.view.bottom.beauty.listener.BeautyListenerAdapter;
import com.evteria.live.video.view.bottom.beauty.menu.BeautyMenuView;
import com.evteria.live.video.view.bottom.beauty.constants.StatEvents;
import com.xiaomi.businesslib.statistic.TrackController;

import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

/**
 * 美颜面板UI
 */
public class BeautyStylePanel extends BasePanel<RelativeLayout, RelativeLayout> {
    /**
     * Its checked state decides the edited type in syncSeekBar and in BeautySeekListener.
     */
    Switch styleSwitch;

    private TextView offText;
    private LinearLayout container;

    private BeautySeekBar seekBar;

    /**
     * Null until the handler reports a successful material load; the listeners check it before
     * using it.
     */
    BeautyMenuView beautyView;
    /**
     * Shared handler instance, set in initManager and set to null by release.
     */
    BeautyEffectHandler beautyManager;

    // 上次拖动的类型与数值
    String seekKey;

    /**
     * State string compared against snapshotState; it starts empty, so an empty item map counts as
     * unchanged.
     */
    private String lastState = "";

    private BeautyListenerAdapter itemListener = new BeautyItemListener(this);

    public BeautyStylePanel(@NonNull RelativeLayout parentView) {
        super(parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_beauty_video_style_popview;
    }

    @Override
    protected void initViews() {
        super.initViews();

        container = (LinearLayout) rootView.findViewById(R.id.ll_beauty_container);
        offText = (TextView) rootView.findViewById(R.id.tv_off_text);
        styleSwitch = (Switch) rootView.findViewById(R.id.btn_switch);
        // The listener returns false, so the switch still handles the touch and toggles. It only
        // fades the off text out on press and back in on release.
        styleSwitch.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    offText.setVisibility(View.GONE);
                    ObjectAnimator.ofFloat(offText, "alpha", 1.0f, 0.0f)
                            .setDuration(300).start();
                    break;
                case MotionEvent.ACTION_UP:
                    offText.setVisibility(View.VISIBLE);
                    ObjectAnimator.ofFloat(offText, "alpha", 0.0f, 1.0f)
                            .setDuration(300).start();
                    break;
            }
            return false;
        });
        // Each toggle relabels, resyncs and tracks through applyStyle.
        styleSwitch.setOnCheckedChangeListener((button, checked) -> applyStyle(checked));

        seekBar = (BeautySeekBar) rootView.findViewById(R.id.overall_beauty_seek_bar);
        seekBar.setOnRotatedSeekBarChangeListener(new BeautySeekListener(this));

        // Runs last, after the seek bar exists, because the handler callbacks registered there
        // reach syncSeekBar and the seek bar.
        initManager();
    }

    private void applyStyle(boolean checked) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) offText.getLayoutParams();
        // Places the label 10 dp from the left when checked and 47 dp otherwise, converted to
        // pixels.
        layoutParams.leftMargin = ServiceLocator.getDisplayInfo().dpToPx(checked ? 10.0f : 47.0f);
        offText.setText(checked ? "美白" : "磨皮");
        syncSeekBar();
        // Sends "mopi" as the style when the switch is checked and "meibai" otherwise.
        TrackController.INSTANCE.trackCustom(StatEvents.beautyStyleClick, new TrackParams()
                .putNumber("anchor_id", AccountManager2.getInstance().getUuidAsLong())
                .putString("beauty_type", "small_video")
                .putString("style", checked ? "mopi" : "meibai"));
    }

    void syncSeekBar() {
        // Reads the handler's item for the selected type. With no item the bar shows 0 and its
        // default point is left as it was.
        BeautyItem item = beautyManager.getBeautyItem(styleSwitch.isChecked() ? 3 : 4);
        seekBar.setPercent((item != null) ? item.value : 0);
        if (item != null) {
            seekBar.setDefaultPoint(item.defaultValue);
        }
    }

    public void selectStyle(String name) {
        beautyManager.setCurrentStyle(false, name);
    }

    private void initManager() {
        beautyManager = BeautyEffectHandler.getInstance();
        // Both listeners go on the shared handler; the data listener calls initBeautyView once the
        // materials load.
        beautyManager.setListener(new BeautyPanelCallback(this));
        beautyManager.setDataListener(new BeautyMaterialListener(this));
    }

    void initBeautyView() {
        // Builds the menu with the preset listener, fills it from the handler's full-beauty items
        // and adds its view to the container.
        beautyView = new BeautyMenuView(parentView.getContext(), itemListener);
        beautyView.setItems(beautyManager.getFullBeautyItems());
        beautyView.applySelection();
        container.addView(beautyView.getRootView());
    }

    private boolean hasChanged() {
        String state = snapshotState();
        return !lastState.equals(state);
    }

    private String snapshotState() {
        StringBuilder builder = new StringBuilder();
        // Joins each item's hashCodePlus with ":", so two items giving 12 and 34 become "12:34";
        // the order follows the handler's map iteration.
        for (Map.Entry<Integer, BeautyItem> entry : beautyManager.getBeautyItemMap().entrySet()) {
            BeautyItem value = entry.getValue();
            if (builder.length() > 0) {
                builder.append(":");
            }
            builder.append(value.hashCodePlus());
        }
        return builder.toString();
    }

    void commitIfChanged() {
        if (!hasChanged()) {
            return;
        }

        // Saves a copy built from the checked preset rather than editing the menu's own item.
        FullBeautyItem item = buildCurrentItem();

        beautyManager.saveItem(item);
    }

    @NotNull
    private FullBeautyItem buildCurrentItem() {
        FullBeautyItem item = null;

        try {
            // Works on a clone so the menu's checked preset keeps its values; if cloning fails,
            // the stack trace is printed and null is returned.
            item = beautyView.getCheckedItem().clone();

            // Every sub-item in the clone whose type matches a handler item takes that item's
            // value and default. For example, a handler type 3 at 0.6 sets the clone's type 3
            // sub-item to 0.6. Sub-item types the handler lacks keep the preset's values.
            for (BeautyItem mapItem : beautyManager.getBeautyItemMap().values()) {
                Set<BeautyItem> beautyItems = item.getBeautyItems();
                if (!CollectionUtils.isNullOrEmpty(beautyItems)) {
                    for (BeautyItem subItem : beautyItems) {
                        if (subItem.type == mapItem.type) {
                            subItem.value = mapItem.value;
                            subItem.defaultValue = mapItem.defaultValue;
                        }
                    }
                }
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        return item;
    }

    public void release() {
        // Releases the shared handler and nulls the field, so a second call does nothing.
        if (beautyManager != null) {
            beautyManager.release(true);
            beautyManager = null;
        }
    }
}
