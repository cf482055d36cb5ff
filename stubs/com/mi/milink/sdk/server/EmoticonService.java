/*
 * Part of the server stand-in (see LiveServer): zhibo.emoticon.getAllEmoticons, the face stickers
 * of the beauty panel. The World holds the sticker list (World.stickers; an operator may add to it).
 * The reply lists the stickers of the asked scene (the live room's, ROOM) with the whole list's
 * timestamp; other scenes have none. Each sticker's resource is a zip that the sticker host on
 * localhost (/emoticon/res?id=, answered through ServerHttp) builds from the World: a folder with
 * the sticker's placeholder JSON, as the app looks for after unzipping; the engine stand-in only
 * records the folder.
 */
package com.mi.milink.sdk.server;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class EmoticonService {
    static final int OK = 0;
    /** EmoticonScene.ROOM: the live room's stickers. */
    static final int SCENE_ROOM = 1;
    static final String RES_URL = "http://localhost/emoticon/res?id=";

    /** A sticker: id, name, place in the list. */
    static final class Sticker {
        final int id;
        final String name;
        final int sortId;

        Sticker(int id, String name, int sortId) {
            this.id = id;
            this.name = name;
            this.sortId = sortId;
        }
    }

    private EmoticonService() {
    }

    static List<Sticker> stickers() {
        List<Sticker> list = new ArrayList<>();
        list.add(new Sticker(5001, "Cat ears", 1));
        list.add(new Sticker(5002, "Sunglasses", 2));
        return list;
    }

    static void register(LiveServer s) {
        s.on("zhibo.emoticon.getAllEmoticons", EmoticonService::allEmoticons);
        s.http().on("/emoticon/res", EmoticonService::resource);
    }

    static byte[] allEmoticons(Call c) throws Exception {
        Proto.Obj q = c.req("Emoticon.GetEmoticonListReq");
        Proto.B rsp = Proto.build("Emoticon.GetEmoticonListRsp");
        Proto.B list = rsp.newOf("emoticonList");
        if (q.i("req_type") == SCENE_ROOM) {
            for (Sticker s : c.world.stickers) {
                list.add("emoticonInfos", list.newOf("emoticonInfos").set("emoticonId", s.id).set("sortId", s.sortId)
                        .set("name", s.name).set("picture", World.picture("sticker_" + s.id + ".png")).set("detail", RES_URL + s.id)
                        .set("iph_sale", 0).set("and_sale", 0).set("catagory", 0).set("type", 0).set("cache", true)
                        .set("mall_catagory", 0).set("own", true).set("scene", SCENE_ROOM).set("status", 0));
            }
        }
        return rsp.set("retCode", OK).set("timestamp", System.currentTimeMillis()).set("emoticonList", list).bytes();
    }

    /** The sticker's zip: its folder with the placeholder JSON; an unknown id is not found. */
    static ServerHttp.Reply resource(World w, ServerHttp.Request r) throws Exception {
        for (Sticker s : w.stickers) {
            if (String.valueOf(s.id).equals(r.query.get("id"))) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (ZipOutputStream zip = new ZipOutputStream(out)) {
                    zip.putNextEntry(new ZipEntry("sticker_" + s.id + "/sticker.json"));
                    zip.write(("{\"id\":" + s.id + ",\"name\":\"" + s.name + "\"}").getBytes(StandardCharsets.UTF_8));
                    zip.closeEntry();
                }
                return new ServerHttp.Reply(200, "application/zip", out.toByteArray());
            }
        }
        return new ServerHttp.Reply(404, "text/plain", "no such sticker".getBytes(StandardCharsets.UTF_8));
    }
}
