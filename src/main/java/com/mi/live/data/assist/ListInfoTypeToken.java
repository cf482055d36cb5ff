package com.mi.live.data.assist;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

// Captures the ArrayList<String> type used by Gson for the name and url lists
class ListInfoTypeToken extends TypeToken<ArrayList<String>> {

    /**
     * Stored, but unused by the type capture.
     */
    final LinkListInfo linkListInfo;

    ListInfoTypeToken(LinkListInfo linkListInfo) {
        this.linkListInfo = linkListInfo;
    }
}
