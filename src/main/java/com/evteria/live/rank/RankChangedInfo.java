package com.evteria.live.rank;

/**
 * A change of the anchor's place on a ranking, as the top of the room shows it: the room it
 * concerns and the tip text (value).
 */
public class RankChangedInfo {
    private final String roomId;
    private final String value;

    public RankChangedInfo(String roomId, String value) {
        this.roomId = roomId;
        this.value = value;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "RankChangedInfo{roomId='" + roomId + "', value='" + value + "'}";
    }
}
