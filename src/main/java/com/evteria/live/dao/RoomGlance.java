package com.evteria.live.dao;

/**
 * A room the user has had a glance at (ticket rooms): the user id and the room id.
 */
public class RoomGlance {

    private Long id;
    private Long uuid;
    private String roomId;

    public RoomGlance() {
    }

    public RoomGlance(Long id) {
        this.id = id;
    }

    public RoomGlance(Long id, Long uuid, String roomId) {
        this.id = id;
        this.uuid = uuid;
        this.roomId = roomId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUuid() {
        return uuid;
    }

    public void setUuid(Long uuid) {
        this.uuid = uuid;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

}
