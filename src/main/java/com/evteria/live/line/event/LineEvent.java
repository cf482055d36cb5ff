/*
 * A plain holder posted over EventBus with an int mode, an int event type and any extra arguments;
 * toString shows the mode and type only.
 */
package com.evteria.live.line.event;

/**
 * 连麦通用事件类
 */
public class LineEvent {

    public int type;
    public int mode;
    public Object[] params;

    public LineEvent(int mode, int type, Object... params) {
        this.mode = mode;
        this.type = type;
        this.params = params;
    }

    @Override
    public String toString() {
        return "LineEvent{" +
                "mMode=" + mode +
                ", mType=" + type +
                '}';
    }
}
