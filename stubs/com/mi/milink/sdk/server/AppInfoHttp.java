/*
 * Part of the server stand-in (see LiveServer, ServerHttp): the HTTP APIs about the app itself on
 * the "api-host" host, answered in its envelope ({"status": 0, "msg": ..., "data": ...}) from the
 * World: the latest privacy policy version, and the latest build of the app against the build
 * that asks (its app_ver_code common parameter). The apk address is on this machine; nothing is
 * downloaded from elsewhere.
 */
package com.mi.milink.sdk.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

final class AppInfoHttp {
    private AppInfoHttp() {
    }

    static void register(ServerHttp h) {
        h.on("/api/policy/getLatestVersion", AppInfoHttp::latestPolicy);
        h.on("/api/app/upgrade", AppInfoHttp::upgrade);
    }

    private static ServerHttp.Reply ok(JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        o.addProperty("msg", "ok");
        o.add("data", data);
        return new ServerHttp.Reply(200, "application/json", o.toString().getBytes(StandardCharsets.UTF_8));
    }

    static ServerHttp.Reply latestPolicy(World w, ServerHttp.Request r) {
        JsonObject data = new JsonObject();
        data.addProperty("version", w.policyVersion);
        data.addProperty("content", w.policyContent);
        return ok(data);
    }

    /** The latest build; it must be taken when the asking build is older than the oldest one still served. */
    static ServerHttp.Reply upgrade(World w, ServerHttp.Request r) {
        int asking;
        try {
            asking = Integer.parseInt(r.query.getOrDefault("app_ver_code", "0"));
        } catch (NumberFormatException e) {
            asking = 0;
        }
        String pkg = r.query.getOrDefault("pkg", "app");
        JsonObject data = new JsonObject();
        data.addProperty("app_ver", w.latestAppVersionName);
        data.addProperty("app_ver_code", w.latestAppVersion);
        data.addProperty("apk_url", "http://localhost/apk/" + pkg + "_" + w.latestAppVersion + ".apk");
        data.addProperty("app_ver_code_64", w.latestAppVersion);
        data.addProperty("apk_url_64", "http://localhost/apk/" + pkg + "_" + w.latestAppVersion + "_64.apk");
        data.addProperty("apk_size", w.latestAppSize);
        data.addProperty("desc", w.latestAppNotes);
        data.addProperty("force_upgrade", asking < w.minAppVersion ? 1 : 0);
        return ok(data);
    }
}
