/*
 * Part of the server stand-in (see LiveServer): zhibo.music.* , the songs an anchor plays or sings
 * to during a live. The World holds a small song list (World.songs). search finds the songs whose
 * title or singer holds the keyword (case ignored), a page at a time (offset, count) with the
 * total found; recommend gives the singers of the list as keywords to search; lyric gives a
 * song's LRC lyric (type 0) as the app decodes it (Base64). An unknown song has no lyric (6201,
 * the stand-in's own code). A song's media and LRC file are kept by the music host, this machine's
 * temp folder (as World.picture keeps pictures); the media is a bare ID3 header, the engine
 * stand-ins play nothing.
 */
package com.mi.milink.sdk.server;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class MusicService {
    static final int OK = 0;
    static final int ERR_NO_LYRIC = 6201;
    /** The lyric type the app plays as LRC (LyricPlayerFactory). */
    static final int LYRIC_LRC = 0;

    /** A song of the list: id, title, singer, length (s), and its lyric lines (one every 5 s). */
    static final class Song {
        final int id;
        final String name;
        final String singer;
        final int length;
        final String[] lines;

        Song(int id, String name, String singer, int length, String... lines) {
            this.id = id;
            this.name = name;
            this.singer = singer;
            this.length = length;
            this.lines = lines;
        }
    }

    private MusicService() {
    }

    static List<Song> songs() {
        List<Song> list = new ArrayList<>();
        list.add(new Song(3001, "Moonlight Road", "Lin Yue", 212, "The road is long tonight", "The moon walks with me"));
        list.add(new Song(3002, "Paper Boats", "Lin Yue", 198, "We folded boats of paper", "And let the river take them"));
        list.add(new Song(3003, "City Rain", "Chen Ming", 240, "Rain on the city glass", "Lights that never sleep"));
        list.add(new Song(3004, "Summer Wind", "Zhou Xia", 185, "Summer wind is calling", "Open every window"));
        list.add(new Song(3005, "Old Friends", "Chen Ming", 226, "Old friends at the table", "Stories we still tell"));
        return list;
    }

    static void register(LiveServer s) {
        s.on("zhibo.music.search", MusicService::search);
        s.on("zhibo.music.recommend", MusicService::recommend);
        s.on("zhibo.music.lyric", MusicService::lyric);
    }

    static byte[] search(Call c) throws Exception {
        Proto.Obj q = c.req("Music.MusicSearchReq");
        Proto.B rsp = Proto.build("Music.MusicSearchRsp");
        String key = q.s("keyword").trim().toLowerCase(Locale.ROOT);
        List<Song> found = new ArrayList<>();
        for (Song s : c.world.songs) {
            if (!key.isEmpty() && (s.name.toLowerCase(Locale.ROOT).contains(key) || s.singer.toLowerCase(Locale.ROOT).contains(key))) {
                found.add(s);
            }
        }
        int from = Math.min(Math.max(q.i("offset"), 0), found.size());
        int to = Math.min(from + Math.max(q.i("count"), 0), found.size());
        for (Song s : found.subList(from, to)) {
            Proto.B t = rsp.newOf("track");
            rsp.add("track", t.set("id", s.id).set("name", s.name).set("singer", t.newOf("singer").set("name", s.singer))
                    .set("length", s.length).set("url", hosted(s.id + ".mp3", new byte[]{'I', 'D', '3', 3, 0, 0, 0, 0, 0, 0}))
                    .set("lyric_url", hosted(s.id + ".lrc", lrc(s).getBytes(StandardCharsets.UTF_8))));
        }
        return rsp.set("ret_code", OK).set("total", found.size()).bytes();
    }

    static byte[] recommend(Call c) throws Exception {
        c.req("Music.RecommendMusicReq");
        Set<String> singers = new LinkedHashSet<>();
        for (Song s : c.world.songs) {
            singers.add(s.singer);
        }
        return Proto.build("Music.RecommendMusicRsp").set("ret_code", OK).add("keyword", new ArrayList<>(singers)).bytes();
    }

    static byte[] lyric(Call c) throws Exception {
        Proto.Obj q = c.req("Music.GetLyricReq");
        Proto.B rsp = Proto.build("Music.GetLyricRsp");
        for (Song s : c.world.songs) {
            if (s.id == q.i("id")) {
                String text = Base64.encodeToString(lrc(s).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                return rsp.set("ret_code", OK).set("lyric", rsp.newOf("lyric").set("type", LYRIC_LRC).set("lyric", text)).bytes();
            }
        }
        return rsp.set("ret_code", ERR_NO_LYRIC).bytes();
    }

    /** A song's lyric in LRC, a line every 5 s. */
    private static String lrc(Song s) {
        StringBuilder lrc = new StringBuilder("[ti:" + s.name + "]\n[ar:" + s.singer + "]\n");
        for (int i = 0; i < s.lines.length; i++) {
            lrc.append(String.format(Locale.ROOT, "[%02d:%02d.00]%s\n", i * 5 / 60, i * 5 % 60, s.lines[i]));
        }
        return lrc.toString();
    }

    /** Writes a file to the music host's folder and gives its address. */
    private static String hosted(String name, byte[] content) {
        java.io.File file = new java.io.File(System.getProperty("java.io.tmpdir"), "live-music/" + name);
        file.getParentFile().mkdirs();
        try {
            java.nio.file.Files.write(file.toPath(), content);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return file.toURI().toString();
    }
}
