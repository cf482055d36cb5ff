package com.evteria.live.gift.view.videogift.json;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.evteria.live.gift.view.videogift.model.VideoGiftConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class VideoGiftLoader {

    public static VideoGiftConfig loadFromFile(String filePath) {
        if (!new File(filePath).exists()) {
            return null;
        }

        InputStreamReader inputStreamReader;
        FileInputStream fileInputStream = null;
        inputStreamReader = null;
        char[] buffer = null;
        int length = 0;
        try {
            fileInputStream = new FileInputStream(filePath);
            inputStreamReader = new InputStreamReader(fileInputStream, "UTF-8");
            // The buffer size comes from available() on the byte stream, which counts bytes, not
            // chars. With multi-byte UTF-8 text the buffer is larger than needed, so only the chars
            // actually read go into the string.
            buffer = new char[fileInputStream.available()];
            int count;
            while (length < buffer.length
                    && (count = inputStreamReader.read(buffer, length, buffer.length - length)) != -1) {
                length += count;
            }
        } catch (IOException e) {
            Log.e("JsonUtil", "parse: " + e.toString());
        } finally {
            try {
                if (inputStreamReader != null) {
                    inputStreamReader.close();
                }

                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            } catch (IOException e) {
                Log.e("JsonUtil", "parse: " + e.toString());
            }
        }
        // The buffer stays null only if opening the file failed. A read that fails after
        // allocation still passes whatever was read on to parsing.
        if (buffer == null){
            return null;
        }
        String json = new String(buffer, 0, length);
        Gson gson = new Gson();
        try {
            // Only JsonSyntaxException is caught here. A missing file, empty content or malformed
            // JSON all end up returning null.
            VideoGiftConfig videoGiftConfig = gson.fromJson(json, VideoGiftConfig.class);
            return videoGiftConfig;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }
}
