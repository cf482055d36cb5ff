package com.evteria.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.mi.live.data.query.model.MessageRule;
import com.evteria.live.task.LiveTasks;

import java.util.Arrays;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

/**
 * 房间设置：the anchor's message rule of the room. A check box forbids repeated messages and a
 * list picks the interval a viewer must wait between two messages (0 is no limit). Every change
 * is sent to the server for the room.
 */
public class RoomSettingView extends LinearLayout {

    /** The choices of the interval, in seconds. */
    final List<Integer> speakPeriods = Arrays.asList(0, 3, 5, 10, 30, 60, 120);

    MessageRule roomSetting = new MessageRule();
    final SpeakPeriodController speakPeriodController = new SpeakPeriodController();

    private long zuid;
    private String liveId;
    /** The rule as last sent (or as given), to know whether the check box changed it. */
    private boolean sentUnrepeatable;

    private CheckBox frequencyCheckBox;
    private SpeakPeriodAdapter periodAdapter;

    public RoomSettingView(Context context) {
        this(context, null);
    }

    public RoomSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        initViews(context);
    }

    private void initViews(Context context) {
        frequencyCheckBox = new CheckBox(context);
        frequencyCheckBox.setText("禁止重复发言");
        frequencyCheckBox.setOnCheckedChangeListener(new SpeakFrequencyCheckListener(this));
        addView(frequencyCheckBox, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        ListView periodList = new ListView(context);
        periodAdapter = new SpeakPeriodAdapter(this);
        periodList.setAdapter(periodAdapter);
        addView(periodList, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows the rule of the room zuid/liveId; changes made afterwards are sent for this room.
     */
    public void setRoom(long zuid, String liveId, MessageRule rule) {
        this.zuid = zuid;
        this.liveId = liveId;
        roomSetting = rule != null ? new MessageRule(rule.isUnrepeatable(), rule.getSpeakPeriod()) : new MessageRule();
        // The box is set before the rule is read back by the listener, so the rule keeps its value.
        frequencyCheckBox.setChecked(roomSetting.isUnrepeatable());
        sentUnrepeatable = roomSetting.isUnrepeatable();
        periodAdapter.notifyDataSetChanged();
    }

    /**
     * A change of the check box alone is sent when the view goes away.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (roomSetting.isUnrepeatable() != sentUnrepeatable) {
            saveRule();
        }
    }

    public MessageRule getRoomSetting() {
        return roomSetting;
    }

    /**
     * Sends the current rule to the server off the UI thread; the result comes as a
     * MessageRuleEvent.
     */
    void saveRule() {
        if (liveId == null) {
            return;
        }
        sentUnrepeatable = roomSetting.isUnrepeatable();
        Schedulers.io().scheduleDirect(LiveTasks.createMessageRuleTask(zuid, liveId,
                new MessageRule(roomSetting.isUnrepeatable(), roomSetting.getSpeakPeriod())));
    }

    /**
     * Applies a chosen interval to the room.
     */
    class SpeakPeriodController {
        void setSpeakPeriod(Integer period) {
            roomSetting.setSpeakPeriod(period == null ? 0 : period);
            periodAdapter.notifyDataSetChanged();
            saveRule();
        }
    }
}
