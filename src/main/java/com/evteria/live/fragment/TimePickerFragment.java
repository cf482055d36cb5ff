/*
 * A time picker page: two cyclic wheels choose an hour and a minute, and the confirm button hands
 * that choice to a callback. show() adds the page to the main container with request code 1020.
 * bindView sets up the title bar and the wheels, then registers with EventBus and registers a
 * receiver for ACTION_TIME_TICK; onDestroyView undoes both registrations. Each TimeChangeEvent
 * re-reads the clock, and clampToNow moves the selection forward if it has fallen behind the
 * current time. The selection is never allowed to be earlier than now.
 */
package com.evteria.live.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.widget.BackTitleBar;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.listener.ResultCallback;
import com.evteria.live.main.R;
import com.evteria.live.receiver.TimeReceiver;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.utils.TimeUtils;
import com.evteria.live.view.ArrayWheelAdapter;
import com.evteria.live.view.WheelView;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 时间选择页
 */
public class TimePickerFragment extends BaseFragment implements View.OnClickListener {

    static final String TAG = TimePickerFragment.class.getSimpleName();
    /**
     * Assigned once, when the class loads, from ServiceLocator.nextRequestId, so every instance of
     * this page returns the same code.
     */
    private static final int pageCode = ServiceLocator.nextRequestId();

    private BackTitleBar titleBar;
    WheelView hourWheel;
    WheelView minuteWheel;

    private String[] hours;
    private String[] minutes;

    private int nowHour;
    private int nowMinute;

    /**
     * Both start at 0 and are raised only by clampToNow in this class; being package-private, they
     * can also be reached by the wheel listener classes, which are given this fragment.
     */
    int selectedHour;
    int selectedMinute;

    private TimeReceiver timeReceiver;

    private ResultCallback callback;
    private int requestCode;

    @Override
    public void setRequestCallback(int requestCode, ResultCallback callback) {
        this.requestCode = requestCode;
        this.callback = callback;
    }

    @Override
    public int getPageCode() {
        return pageCode;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.time_pick_layout, container, false);
    }

    @Override
    protected void bindView() {
        initTitleBar();
        initWheels();
        EventBus.getDefault().register(this);
        registerTimeReceiver();
    }

    private void registerTimeReceiver() {
        // Keeps one receiver instance, so a second registration reuses it instead of creating
        // another object.
        if (timeReceiver == null) {
            timeReceiver = new TimeReceiver();
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        getActivity().registerReceiver(timeReceiver, intentFilter);
    }

    private void unregisterTimeReceiver() {
        // A null receiver means registerTimeReceiver never ran, so there is nothing to unregister.
        if (timeReceiver != null) {
            getActivity().unregisterReceiver(timeReceiver);
        }
    }

    private void initTitleBar() {
        titleBar = (BackTitleBar) rootView.findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.time_pick);
        View backBtn = titleBar.getBackBtn();
        // These numeric tags are what onClick parses to tell back (3100) from confirm (3101).
        backBtn.setTag(3100);
        backBtn.setOnClickListener(this);
        TextView rightTextBtn = titleBar.getRightTextBtn();
        rightTextBtn.setText(R.string.ok);
        rightTextBtn.setTag(3101);
        rightTextBtn.setOnClickListener(this);
    }

    private void initWheels() {
        hourWheel = (WheelView) rootView.findViewById(R.id.hour_wv);
        hourWheel.setCyclic(true);
        minuteWheel = (WheelView) rootView.findViewById(R.id.minute_wv);
        minuteWheel.setCyclic(true);

        // Wheel positions are later set from the numeric hour and minute themselves, so these item
        // arrays need index i to be the value i.
        hours = TimeUtils.getHourItems();
        minutes = TimeUtils.getMinuteItems();

        ArrayWheelAdapter<String> hourAdapter = new ArrayWheelAdapter<>(hours);
        ArrayWheelAdapter<String> minuteAdapter = new ArrayWheelAdapter<>(minutes);

        hourWheel.setAdapter(hourAdapter);
        minuteWheel.setAdapter(minuteAdapter);

        hourWheel.setOnItemSelectedListener(new TimePickerHourListener(this));
        minuteWheel.setOnItemSelectedListener(new TimePickerMinuteListener(this));

        // Has to run after both adapters are set, since clampToNow moves the wheels with
        // setCurrentItem.
        initCurrentTime();
    }

    private void initCurrentTime() {
        Calendar nowCalendar = Calendar.getInstance();
        nowHour = nowCalendar.get(Calendar.HOUR_OF_DAY);
        nowMinute = nowCalendar.get(Calendar.MINUTE);
        Logger.logWarnTagged(TAG, nowHour + " : " + nowMinute);
        clampToNow();
    }

    /**
     * Returns true when it moved anything. At 14:30 with 09:45 selected, the hour becomes 14,
     * which makes the minute test true, so 45 ≥ 30 is kept. With 14:10 selected, the minute
     * becomes 30. With 16:05 selected, which is later, nothing changes.
     */
    final boolean clampToNow() {
        boolean isChanged = false;
        if (selectedHour < nowHour) {
            selectedHour = nowHour;
            hourWheel.setCurrentItem(selectedHour);
            isChanged = true;
        }
        // The minute is compared only when the hour equals now, so a later hour keeps any minute.
        if (selectedHour == nowHour && selectedMinute < nowMinute) {
            selectedMinute = nowMinute;
            minuteWheel.setCurrentItem(selectedMinute);
            isChanged = true;
        }
        return isChanged;
    }

    @Override
    public void onClick(View v) {
        int action = 0;
        try {
            // A null tag leaves action at 0, which falls to default and does nothing. A tag that
            // isn't numeric is logged and the click is dropped.
            if (v.getTag() != null) {
                action = Integer.valueOf(String.valueOf(v.getTag()));
            }
        } catch (NumberFormatException e) {
            Logger.logThrowable(TAG, e);
            return;
        }
        switch (action) {
            case 3100:
                dismissPicker();
                break;

            case 3101:
                Bundle bundle = new Bundle();
                // The int values are autoboxed to Integer, which is Serializable; the receiver
                // reads them back under these two keys.
                bundle.putSerializable("extra_select_hour", selectedHour);
                bundle.putSerializable("extra_select_minute", selectedMinute);
                callback.onResult(requestCode, Activity.RESULT_OK, bundle);
                dismissPicker();
                break;

            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        Logger.logWarnTagged(TAG, "onDestroyView");
        super.onDestroyView();
        // EventBus unregister runs here as well, so a view rebuilt later through bindView can
        // register again without a duplicate subscription.
        unregisterTimeReceiver();
        EventBus.getDefault().unregister(this);
    }

    private void dismissPicker() {
        FragmentUtils.popFragment(getActivity());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.TimeChangeEvent timeChangeEvent) {
        // Ignores the event's contents; any non-null event simply re-reads the clock and
        // re-clamps.
        if (null != timeChangeEvent) {
            initCurrentTime();
        }
    }

    public static void show(BaseAppActivity fragmentActivity, ResultCallback callback) {
        // Hides the soft keyboard first, then casts the added fragment to attach the callback
        // under request code 1020.
        KeyboardUtils.hideKeyboard(fragmentActivity);
        ((BaseFragment) FragmentUtils.addFragment(fragmentActivity, R.id.main_act_container,
                TimePickerFragment.class, null, true, true, true)).setRequestCallback(1020, callback);
    }
}
