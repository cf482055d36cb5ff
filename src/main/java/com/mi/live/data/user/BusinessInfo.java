package com.mi.live.data.user;

import com.evteria.live.proto.User.BusinessUserInfo;

import java.io.Serializable;

/**
 * The shop details of a business account (user type 1): address, opening hours, introduction and
 * phone numbers. The server's BusinessUserInfo carries no fields in this protocol version, so a
 * BusinessInfo built from it starts empty and is filled by the edit screens.
 */
public class BusinessInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public String mAddress = "";
    public String mBusinessHours = "";
    public String mIntro = "";
    public String[] mTelList = new String[0];

    public BusinessInfo(BusinessUserInfo info) {
    }
}
