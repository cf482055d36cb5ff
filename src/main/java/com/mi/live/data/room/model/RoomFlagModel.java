/*
 * Holds an enabled flag and a score and converts itself to and from JSON with Gson, which uses the
 * field names enabled and score as keys.
 */
package com.mi.live.data.room.model;

import com.google.gson.Gson;

public class RoomFlagModel {
    private boolean enabled;
    private int score;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public static RoomFlagModel fromJson(String json) {
        Gson gson = new Gson();
        // Gson returns null for null input, and keys missing from the JSON leave enabled false and
        // score 0.
        return gson.fromJson(json, RoomFlagModel.class);
    }
}
