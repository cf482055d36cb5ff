/*
 * Carries a list of user shows, stored in the JSON object as a single Gson-encoded string under
 * the key shows rather than as a nested array.
 */
package com.evteria.live.feeds.data.journal;

import com.common.log.MyLog;
import com.evteria.live.data.LiveShow;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class ReferenceElement extends FeedsElement {

    public List<LiveShow.UserShow> shows;

    @Override
    public JournalParams createParams() {
        return new ShowsParams();
    }


    @Override
    public JSONObject toJson() {
        JSONObject jsonObj = super.toJson();
        if (jsonObj == null)
            jsonObj = new JSONObject();
        try {
            // The list is written only when it has entries, as a Gson string, and read back from
            // the same key with Gson.
            if (!shows.isEmpty()) {
                jsonObj.put("shows", new Gson().toJson(shows));
            }
        } catch (Exception e) {
            MyLog.verboseThrowable("UserlinkFeedsJournalElement", e);
        }
        return jsonObj;
    }

    @Override
    public void fromJson(JSONObject obj) {
        super.fromJson(obj);
        try {
            if (obj.has("shows")) {
                // Arrays.asList gives a fixed-size list backed by the parsed array, so adding or
                // removing entries after reading throws UnsupportedOperationException; an absent
                // key leaves shows unchanged.
                shows = Arrays.asList(new Gson().fromJson(obj.getString("shows"), LiveShow.UserShow[].class));
            }
        } catch (Exception e) {
            MyLog.warnThrowable("UserlinkFeedsJournalElement", e);
        }

    }

    /**
     * Adds nothing, so elementParams stays an empty object.
     */
    public static class ShowsParams extends JournalParams {
    }
}
