package com.mi.live.data.query.model;

import com.evteria.live.proto.LiveCommon.MsgRule;

import java.io.Serializable;

/**
 * The speaking rules of a room: whether a message may repeat the previous one, the minimum
 * interval between two messages (seconds, 0 = none), and whether the room has silenced everyone.
 * Passed between screens in bundles, so it is Serializable.
 */
public class MessageRule implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean unrepeatable;
    private int speakPeriod;
    private boolean allForbidden;

    public MessageRule() {
    }

    public MessageRule(boolean unrepeatable, int speakPeriod) {
        this.unrepeatable = unrepeatable;
        this.speakPeriod = speakPeriod;
    }

    /**
     * A null rule leaves the defaults (repeats allowed, no interval).
     */
    public MessageRule(MsgRule rule) {
        if (rule != null) {
            this.unrepeatable = rule.getUnrepeatable();
            this.speakPeriod = rule.getSpeakPeriod();
        }
    }

    public boolean isUnrepeatable() {
        return unrepeatable;
    }

    public int getSpeakPeriod() {
        return speakPeriod;
    }

    public void setUnrepeatable(boolean unrepeatable) {
        this.unrepeatable = unrepeatable;
    }

    /** Seconds a viewer must wait between two messages; 0 means no limit. */
    public void setSpeakPeriod(int speakPeriod) {
        this.speakPeriod = speakPeriod;
    }

    public boolean isAllForbidden() {
        return allForbidden;
    }


    @Override
    public String toString() {
        return "MessageRule{unrepeatable=" + unrepeatable + ", speakPeriod=" + speakPeriod
                + ", allForbidden=" + allForbidden + "}";
    }
}
