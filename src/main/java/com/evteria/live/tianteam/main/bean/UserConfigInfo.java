/*
 * Gson payload for user settings; msg and allowCreateGroup map by their field names.
 */
package com.evteria.live.tianteam.main.bean;

import com.xiaomi.http.DataConvert;
import com.xiaomi.http.DataProtocol;

public class UserConfigInfo implements DataConvert, DataProtocol {
    public String msg;
    public boolean allowCreateGroup;

    @Override
    public void onConverted() {

    }
}
