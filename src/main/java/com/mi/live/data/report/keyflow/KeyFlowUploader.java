/*
 * Turns a finished key-flow file into a StatInfo protobuf and sends it synchronously. reportFile
 * checks the file, has parseFile read it line by line into one StatInfo, and calls send only for
 * payloads of at least 256 bytes. parseFile returns null on any read or parse failure, which
 * reportFile reports as false.
 */
package com.mi.live.data.report.keyflow;

import android.text.TextUtils;

import com.common.log.Logger;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.report.StatSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.StatReport.StatInfo;
import com.evteria.live.proto.StatReport.StatItem;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class KeyFlowUploader implements StatSender {
    /**
     * Returns false for a missing file or failed parse; a payload under 256 bytes counts as
     * handled and returns true without sending, so 200 bytes is skipped while 256 is sent.
     */
    public boolean reportFile(File f) {
        if (f == null || !f.exists()) {
            return false;
        }
        byte[] content = parseFile(f);
        if (content == null) {
            return false;
        }
        if (content.length < 256) {
            Logger.logVerboseTagged("KeyFlowUploader", "reportFile, but data is too short, "
                    + f.getName());
            return true;
        }
        return send(content);
    }

    private byte[] parseFile(File f) {
        // Each line is "<type> <json>"; the lines are collected into one StatInfo
        FileReader in = null;
        BufferedReader reader = null;
        StatInfo.Builder infoBuilder = new StatInfo.Builder();
        JSONObject reportInfo = new JSONObject();
        JSONArray infoArray = new JSONArray();
        JSONArray stutterArray = new JSONArray();
        try {
            in = new FileReader(f);
            reader = new BufferedReader(in);
            String line = reader.readLine();
            // Blank lines are skipped; each other line is split on single spaces, so the JSON
            // after the type must hold no spaces or only its first token is parsed.
            while (line != null) {
                if (TextUtils.isEmpty(line)) {
                    line = reader.readLine();
                    continue;
                }
                String[] split = line.split(" ");
                // Lines of other types are ignored; a known type with no second token throws,
                // ending the whole parse with null.
                switch (split[0]) {
                    case "push":
                    case "pull":
                    case "playback":
                        // A later push, pull or playback line replaces the earlier name and
                        // top-level object.
                        infoBuilder.setName(split[0]);
                        reportInfo = new JSONObject(split[1]);
                        break;
                    case "info":
                        infoArray.put(new JSONObject(split[1]));
                        break;
                    case "stutter":
                        stutterArray.put(new JSONObject(split[1]));
                        break;
                }
                line = reader.readLine();
            }
            // Each top-level key becomes its own item with its value as a string, then info and
            // stutter follow as JSON array strings; {"a":1} with no info or stutter lines gives
            // a=1, info=[], stutter=[].
            Iterator<String> keys = reportInfo.keys();
            ArrayList<StatItem> items = new ArrayList<>();
            while (keys.hasNext()) {
                String key = keys.next();
                StatItem item = new StatItem.Builder().setKey(key).setVal(reportInfo.get(key).toString()).build();
                items.add(item);
            }
            StatItem infoItem = new StatItem.Builder().setKey("info").setVal(infoArray.toString()).build();
            items.add(infoItem);
            StatItem stutterItem = new StatItem.Builder().setKey("stutter").setVal(stutterArray.toString()).build();
            items.add(stutterItem);
            infoBuilder.addAllItem(items);
            StatInfo build = infoBuilder.build();
            Logger.logWarnTagged("KeyFlowUploader", "parseFile statInfo=" + build.toString());
            return build.toByteArray();
        } catch (Exception e) {
            Logger.logErrorTagged("KeyFlowUploader", "parseFile failed, exception=" + e);
        } catch (OutOfMemoryError e2) {
            Logger.logMiLiveThrowable(e2);
        } finally {
            // The reader is closed before the FileReader it wraps; close errors are only printed.
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
            }
        }
        return null;
    }

    @Override
    public boolean send(byte[] statInfo) {
        PacketData out = new PacketData();
        out.setCommand("zhibo.stat.report");
        out.setData(statInfo);

        // Blocks up to 10 000 ms; success needs a non-null response whose MNS code is 0.
        PacketData rsp = PacketSender.getInstance().sendSync(out, 10 * 1000);
        return (rsp != null && rsp.getMnsCode() == 0);
    }
}
