package com.evteria.live.config;

import com.xiaomi.http.NetResponse;

import io.reactivex.z;

import retrofit2.a.f;

public interface GroupRoomApi {
    /**
     * Sends a GET request to this path; the response is wrapped in NetResponse.
     */
    @f(a = "/grouproom/config")
    z<NetResponse<GroupRoomConfig>> getGroupRoomConfig();
}
