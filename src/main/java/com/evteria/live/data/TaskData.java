/*
 * Gson model holding only the integer "code" field of a JSON response, printed by toString.
 */
package com.evteria.live.data;

import com.google.gson.annotations.SerializedName;

public class TaskData {
    @SerializedName("code")
    public int code;

    @Override
    public String toString() {
        return "TaskData{" +
                "code=" + code +
                '}';
    }
}
