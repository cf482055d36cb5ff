/*
 * Turns server lyric text into raw bytes. The string is Base64-decoded, then gunzipped if it
 * starts with the two gzip magic bytes; otherwise the bytes are returned unchanged. Empty input
 * and every decoding failure give null instead of an exception.
 */
package com.evteria.live.video.karaok.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

/**
 * 歌词解码: 服务器下发的歌词为Base64文本, 内容可能经过gzip压缩
 */
public class LyricDecoder {
    private static final int GZIP_MAGIC_0 = 0x1f;
    private static final int GZIP_MAGIC_1 = 0x8b;

    /**
     * 解码服务器下发的歌词文本, 失败返回null
     */
    public byte[] decode(String lyric) {
        if (TextUtils.isEmpty(lyric)) {
            return null;
        }
        try {
            // Android's Base64.decode throws IllegalArgumentException on malformed input, and that
            // exception is caught below and turned into null.
            return decode(Base64.decode(lyric, Base64.DEFAULT));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * 解压歌词数据, 未压缩的数据原样返回, 为空返回null
     */
    public byte[] decode(byte[] lyric) {
        if (lyric == null || lyric.length == 0) {
            return null;
        }
        // Bytes are signed in Java, so 0x8b is stored as -117; masking with 0xff lets the bytes be
        // compared as unsigned values. Input shorter than two bytes cannot be gzip, so it is
        // returned as is.
        if (lyric.length < 2 || (lyric[0] & 0xff) != GZIP_MAGIC_0 || (lyric[1] & 0xff) != GZIP_MAGIC_1) {
            return lyric;
        }
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(lyric));
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[4096];
            int len;
            // Copies in 4096-byte chunks until read signals the end.
            while ((len = in.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }
}
