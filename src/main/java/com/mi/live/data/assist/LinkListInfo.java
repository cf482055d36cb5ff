/*
 * Holds a titled list of links as two parallel lists, where the name at index i labels the url at
 * index i, built from a ListTab message or restored from JSON. toJSONObject and parseJSONString
 * are inverses: the lists travel as Gson-encoded strings inside an org.json object and are decoded
 * with the ArrayList<String> type from ListInfoTypeToken.
 */
package com.mi.live.data.assist;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.evteria.live.proto.LiveMessage.ListTab;
import com.evteria.live.proto.LiveMessage.ListTabItem;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LinkListInfo implements Serializable {

    private static final String TAG = "LinkListInfo";

    public static final String FIELD_TITLE = "title";
    public static final String FIELD_LENGTH = "length";
    public static final String FIELD_NAME_LIST = "nameList";
    public static final String FIELD_URL_LIST = "urlList";

    private int length;
    private String title;
    private List<String> nameList;
    private List<String> urlList;

    public LinkListInfo() {
        super();
    }

    /**
     * A null ListTab leaves both lists null and length 0; otherwise length equals the tab's item
     * count, so three items give length 3.
     */
    public LinkListInfo(final ListTab listTab) {

        if (listTab == null) {
            return;
        }

        nameList = new ArrayList<>();
        urlList = new ArrayList<>();

        title = listTab.getListName();
        length = listTab.getItemList().size();
        for (ListTabItem item : listTab.getItemList()) {
            nameList.add(item.getItemName());
            urlList.add(item.getItemUrl());
        }
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getNameList() {
        return nameList;
    }

    public void setNameList(List<String> nameList) {
        this.nameList = nameList;
    }

    public List<String> getUrlList() {
        return urlList;
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }

    public String toJSONString() {
        return toJSONObject().toString();
    }


    public JSONObject toJSONObject() {
        JSONObject obj = new JSONObject();
        try {
            obj.put(FIELD_LENGTH, length);
            obj.put(FIELD_TITLE, title);
            // Each list is stored as a string value, not a nested array: the list a, b becomes the
            // text of the JSON array, and a null list becomes the string null.
            obj.put(FIELD_NAME_LIST, new Gson().toJson(nameList));
            obj.put(FIELD_URL_LIST, new Gson().toJson(urlList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Returns false and leaves every field unchanged for null, empty or non-object input. The
     * length is read as stored, not recounted from the lists, and a missing list key yields an
     * empty string, which Gson turns into a null list.
     */
    public boolean parseJSONString(String jsonString) {
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                title = jsonObject.optString(FIELD_TITLE);
                length = jsonObject.optInt(FIELD_LENGTH);
                ListInfoTypeToken typeToken = new ListInfoTypeToken(this);
                Type type = typeToken.getType();
                nameList = new Gson().fromJson(jsonObject.optString(FIELD_NAME_LIST), type);
                urlList = new Gson().fromJson(jsonObject.optString(FIELD_URL_LIST), type);
                return true;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
