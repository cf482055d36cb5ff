/*
 * Parses a titled list of tabs, each holding a title and a subject id, from a JSON object with a
 * "tablist" array.
 */
package com.evteria.live.game.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class GameTabList {
    private String title;
    private ArrayList<GameTab> tabs;

    public GameTabList(JSONObject jsonObject) {
        // A null object leaves tabs null, and isEmpty still reports true in that case.
        if (jsonObject == null) {
            return;
        }
        tabs = new ArrayList<GameTab>();
        title = jsonObject.optString("title");
        JSONArray array = jsonObject.optJSONArray("tablist");
        if (array != null) {
            // A missing or empty array leaves an empty list with the title set.
            if (array.length() == 0) {
                return;
            }
            int len = array.length();
            JSONObject tab;
            for (int i = 0; i < len; i++) {
                // A non-object entry yields null here; it becomes a tab with a null title and
                // subject id, and it is still counted.
                tab = array.optJSONObject(i);
                tabs.add(new GameTab(tab));
            }
        }
    }

    public String getTitle() {
        return this.title;
    }

    public ArrayList<GameTab> getTabs() {
        return tabs;
    }

    public boolean isEmpty() {
        return tabs == null || tabs.isEmpty();
    }

    public static class GameTab {
        private String title;
        private String subjectId;

        public GameTab(JSONObject jsonObject) {
            if (jsonObject == null) {
                return;
            }

            title = jsonObject.optString("title");
            subjectId = jsonObject.optString("subjectId");
        }

        public String getTitle() {
            return this.title;
        }

        public String getSubjectId() {
            return this.subjectId;
        }
    }
}
