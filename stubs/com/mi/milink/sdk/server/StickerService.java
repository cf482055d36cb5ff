/*
 * Part of the server stand-in (see LiveServer): zhibo.sticker.get_sticker_info, the stickers of the
 * video editor's cover. The World holds the list (World.editorStickers) and when it last changed
 * (World.editorStickersTime; an operator who adds a sticker sets it). A client that asks with the
 * list's time or later has it already (no update); any other gets the whole list with its time.
 * Each sticker's icon and resource (a picture) are kept by the file host, this machine's temp
 * folder (World.picture).
 */
package com.mi.milink.sdk.server;

import java.util.ArrayList;
import java.util.List;

final class StickerService {
    static final int OK = 0;

    /** A sticker of the editor: id and name. */
    static final class Sticker {
        final int id;
        final String name;

        Sticker(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    private StickerService() {
    }

    static List<Sticker> stickers() {
        List<Sticker> list = new ArrayList<>();
        list.add(new Sticker(7001, "Heart"));
        list.add(new Sticker(7002, "Star"));
        return list;
    }

    static void register(LiveServer s) {
        s.on("zhibo.sticker.get_sticker_info", StickerService::stickerInfo);
    }

    static byte[] stickerInfo(Call c) throws Exception {
        Proto.Obj q = c.req("Sticker.GetStickerListReq");
        Proto.B rsp = Proto.build("Sticker.GetStickerListRsp").set("retCode", OK)
                .set("timestamp", c.world.editorStickersTime);
        if (q.l("timestamp") >= c.world.editorStickersTime) {
            return rsp.set("update", false).bytes();
        }
        for (Sticker s : c.world.editorStickers) {
            rsp.add("sticker", rsp.newOf("sticker").set("stickerId", s.id).set("name", s.name)
                    .set("icon", World.picture("editor_sticker_" + s.id + "_icon.png"))
                    .set("resource", World.picture("editor_sticker_" + s.id + ".png")));
        }
        return rsp.set("update", true).bytes();
    }
}
