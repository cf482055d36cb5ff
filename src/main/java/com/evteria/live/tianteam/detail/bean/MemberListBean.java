/*
 * Carries a response's member list together with a role value.
 */
package com.evteria.live.tianteam.detail.bean;

import com.xiaomi.http.DataProtocol;

import java.util.List;

public class MemberListBean implements DataProtocol {
    public List<MemberItem> members;
    public int role;
}
