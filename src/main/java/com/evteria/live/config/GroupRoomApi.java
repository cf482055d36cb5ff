/*
 * Retrofit service whose single GET call returns the group room config wrapped in a NetResponse.
 */
package com.evteria.live.config;

import com.xiaomi.http.NetResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface GroupRoomApi {
    @GET("/grouproom/config")
    Observable<NetResponse<GroupRoomConfig>> getGroupRoomConfig();
}
