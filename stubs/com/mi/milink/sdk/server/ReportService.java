/*
 * Part of the server stand-in (see LiveServer, ServerHttp): reports, over HTTP on the default host
 * (form fields as the report screen sends them; answered in its envelope {"code": 0, "msg": ...}).
 * /smallvideo/report/video reports a short video (videoId); /smallvideo/report/comment reports a
 * comment of a feed (videoId and reportedReviewId), or, with neither, the user or anchor the screen
 * was opened on. A report is kept in the World as sent; a report of a video or comment that does not
 * exist is refused (8001), as is one that is not from the signed-in account asking (8002).
 */
package com.mi.milink.sdk.server;

import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class ReportService {
    static final int OK = 0;
    static final int ERR_NOT_FOUND = 8001;
    static final int ERR_LOGIN = 8002;

    private ReportService() {
    }

    static void register(LiveServer s) {
        s.http().on("/smallvideo/report/video", (w, r) -> report(w, r, true));
        s.http().on("/smallvideo/report/comment", (w, r) -> report(w, r, false));
    }

    private static Map<String, String> form(ServerHttp.Request r) throws Exception {
        Map<String, String> out = new HashMap<>(r.query);
        String body = r.body == null ? "" : new String(r.body, StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                out.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return out;
    }

    private static ServerHttp.Reply reply(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", new JsonObject());
        return new ServerHttp.Reply(200, "application/json", o.toString().getBytes(StandardCharsets.UTF_8));
    }

    static ServerHttp.Reply report(World w, ServerHttp.Request r, boolean video) throws Exception {
        Map<String, String> f = form(r);
        World.User me = VideoService.caller(w, r);
        if (me == null || !String.valueOf(me.id).equals(f.get("userId"))) {
            return reply(ERR_LOGIN, "not signed in");
        }
        String videoId = f.getOrDefault("videoId", "");
        String reviewId = f.getOrDefault("reportedReviewId", "");
        World.Feed feed = videoId.isEmpty() ? null : VideoService.find(w, videoId);
        if ((video || !videoId.isEmpty()) && feed == null) {
            return reply(ERR_NOT_FOUND, "no such video");
        }
        long commentId = 0;
        if (!reviewId.isEmpty()) {
            try {
                commentId = Long.parseLong(reviewId);
            } catch (NumberFormatException e) {
                return reply(ERR_NOT_FOUND, "no such comment");
            }
            boolean found = false;
            for (World.Comment c : feed == null ? java.util.Collections.<World.Comment>emptyList() : feed.comments) {
                found |= c.id == commentId;
            }
            if (!found) {
                return reply(ERR_NOT_FOUND, "no such comment");
            }
        }
        World.Report rep = new World.Report();
        rep.from = me.id;
        rep.videoId = videoId;
        rep.commentId = commentId;
        try {
            rep.type = Integer.parseInt(f.getOrDefault("reportType", "0"));
        } catch (NumberFormatException e) {
            rep.type = 0;
        }
        rep.text = f.getOrDefault("reportText", "");
        rep.time = System.currentTimeMillis();
        w.reports.add(rep);
        return reply(OK, "ok");
    }
}
