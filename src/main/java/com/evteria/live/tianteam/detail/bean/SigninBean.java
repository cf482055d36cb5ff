/*
 * Carries a sign-in response: the success message text and a list of award integers.
 */
package com.evteria.live.tianteam.detail.bean;

import com.xiaomi.http.DataProtocol;

import java.util.List;

public class SigninBean implements DataProtocol {
    public String toast; //成功签到文案
    public List<Integer> award; //奖励
}
