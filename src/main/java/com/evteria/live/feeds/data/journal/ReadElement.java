/*
 * Adds no fields of its own: its JSON holds only the base media type and an empty elementParams
 * object, and reading restores just those.
 */
package com.evteria.live.feeds.data.journal;

import org.json.JSONObject;

public class ReadElement extends FeedsElement {

    @Override
    public JournalParams createParams() {
        return new BasicParams();
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObj = super.toJson();
        if (jsonObj == null)
            jsonObj = new JSONObject();
        return jsonObj;
    }

    @Override
    public void fromJson(JSONObject obj) {
        super.fromJson(obj);
    }

    public static class BasicParams extends JournalParams {
    }
}
