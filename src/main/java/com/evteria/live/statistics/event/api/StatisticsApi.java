/*
 * Retrofit declaration of a single form-encoded POST that carries an Authorization header and the
 * data and from fields, tagged with a url-alias-key header.
 */
package com.evteria.live.statistics.event.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface StatisticsApi {

    @POST("/report/app")
    @Headers("url-alias-key:static")
    @FormUrlEncoded
    Call<Void> report(
            @Header("Authorization") String auth,
            @Field("data") String data,
            @Field("from") String from
    );

}
