/*
 * Buffers report text and writes it to a file, handing the open, append and close steps to tasks
 * posted through MainThreadHandler. Callers get a ReportEntry from createReport, fill it through
 * its setters, and pass it, or the ReportSummary or ReportDetail it creates, to append. Each
 * ReportWritable renders itself into a StringBuilder as a prefix word, a space and a JSON object.
 * flushBuffer moves that text to the FileWriter only in chunks longer than 512 characters. Push,
 * pull and playback entries share ReportEntry's fields but write different key sets.
 */
package com.mi.live.data.report.keyflow;

import android.support.annotation.NonNull;

import java.io.FileWriter;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;

public class ReportWriter {
    /**
     * Rendered text collects here until flushBuffer finds it longer than 512 characters.
     */
    StringBuilder buffer = new StringBuilder("");
    /**
     * The constructor does not assign this, so it may be null when flushBuffer runs; flushBuffer
     * checks for that before writing.
     */
    FileWriter writer;

    /**
     * Returns without opening the file itself; the open is queued as a FileWriterOpener task
     * through MainThreadHandler.
     */
    public ReportWriter(@NonNull String filePath) {
        MainThreadHandler.post(new FileWriterOpener(this, filePath));
    }

    /**
     * Queues a WriterCloser task instead of closing directly, in the same way that opening and
     * appending are queued.
     */
    public void close() {
        MainThreadHandler.post(new WriterCloser(this));
    }

    // Writes the buffered text to the file only once it has grown past 512 characters.
    final void flushBuffer() {
        // Example: after appends totalling 400 characters nothing is written; once the buffer
        // reaches 513 characters the whole buffer goes out in one write and flush.
        if (this.buffer.length() > 512) {
            try {
                if (this.writer != null) {
                    this.writer.write(this.buffer.toString());
                    this.writer.flush();
                }
            } catch (IOException e) {
                Logger.logErrorTagged("TAG", "writeContent failed, Exception=" + e);
            } finally {
                // The buffer is emptied whether the write succeeded, threw IOException, or was
                // skipped because writer was null, so the same text is never written twice.
                this.buffer.delete(0, this.buffer.length());
            }
        }
    }

    /**
     * A null writable is dropped here, before any task is queued; otherwise an EntryAppender task
     * carries it through MainThreadHandler.
     */
    public void append(ReportWritable reportWritable) {
        if (reportWritable != null) {
            MainThreadHandler.post(new EntryAppender(this, reportWritable));
        }
    }

    /**
     * "live" gives a PushReport whose lines start with "push", "watch" gives a PullReport
     * ("pull"), and "replay" gives a PlaybackReport ("playback"). Any other string returns null,
     * and a null type throws NullPointerException from the string switch.
     */
    public ReportEntry createReport(String type) {
        switch (type) {
            case "live":
                return new PushReport();
            case "watch":
                return new PullReport();
            case "replay":
                return new PlaybackReport();
            default:
                return null;
        }
    }

    /**
     * Each implementation appends one record to the given builder, and every one shown here
     * ignores a null builder.
     */
    public interface ReportWritable {
        void write(StringBuilder stringBuilder);
    }

    /**
     * Shared fields for push, pull and playback entries; each subclass's write picks which of them
     * become JSON keys, so a value set here may not appear in every output.
     */
    public static abstract class ReportEntry implements ReportWritable {
        protected long anchorId;
        protected long beginTime;
        protected long createRoom;
        protected long dnsParse;
        protected long endTime;
        protected String error;
        protected int errno;
        protected long id;
        protected long engineInit;
        protected String roomId;
        protected String url;

        /**
         * Push entries return a PushDetail and pull or playback entries return a PullDetail.
         */
        public abstract ReportDetail createDetail();

        public ReportSummary createSummary() {
            return new ReportSummary();
        }

        /**
         * Stores its argument in id, which both entry writes output as "id"; the "begin_time" key
         * comes from setBeginTime2 instead.
         */
        public void setBeginTime(long id) {
            this.id = id;
        }

        /**
         * Stores its argument in anchorId, which only pull and playback entries write, as
         * "anchor_id"; the "end_time" key comes from setEndTime2 instead.
         */
        public void setEndTime(long anchorId) {
            this.anchorId = anchorId;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setBeginTime2(long beginTime) {
            this.beginTime = beginTime;
        }

        public void setEndTime2(long endTime) {
            this.endTime = endTime;
        }

        /**
         * createRoom is written only by push entries, as "create_room".
         */
        public void setRoom(String roomId, long createRoom) {
            this.roomId = roomId;
            this.createRoom = createRoom;
        }

        public void setEngineInit(long engineInit) {
            this.engineInit = engineInit;
        }

        public void setDnsParse(long dnsParse) {
            this.dnsParse = dnsParse;
        }

        /**
         * All three entry types write these two values under "errno" and "error".
         */
        public void setError(int no, String error) {
            this.errno = no;
            this.error = error;
        }
    }

    /**
     * Entry made for "live"; its line starts with "push" and includes "create_room" but not
     * "anchor_id".
     */
    private static class PushReport extends ReportEntry {
        private PushReport() {
        }

        public String getType() {
            return "push";
        }

        @Override
        public ReportDetail createDetail() {
            return new PushDetail();
        }

        /**
         * Adds domain, bandwidth and connected_time to the keys that every detail writes.
         */
        protected static class PushDetail extends ReportDetail {
            private int bandwidth;
            private long connectedTime;
            private String domain;
            private int errno;
            private String error;

            @Override
            public void write(StringBuilder builder) {
                if (builder != null) {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("ip", this.ip);
                        // JSONObject.put with a null value removes the key, so a domain or error
                        // that was never set is left out of the JSON instead of being written as
                        // null.
                        object.put("domain", this.domain);
                        object.put("bandwidth", this.bandwidth);
                        object.put("flag", this.flag);
                        object.put("begin_time", this.beginTime);
                        object.put("end_time", this.endTime);
                        object.put("connected_time", this.connectedTime);
                        object.put("status", this.status);
                        object.put("errno", this.errno);
                        object.put("error", this.error);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Detail and summary lines all use the "info" prefix instead of an entry type.
                    builder.append("info");
                    builder.append(" ");
                    builder.append(object);
                }
            }

            @Override
            public void setAddress(String ip, int flag, String domain) {
                // The base keeps only ip and flag, so this override also stores domain for write
                // to output.
                super.setAddress(ip, flag, domain);
                this.domain = domain;
            }

            @Override
            public void setConnection(String ip, int flag, String domain, long connectedTime) {
                // The base call also sets status to 0, marking the connection as made.
                super.setConnection(ip, flag, domain, connectedTime);
                this.domain = domain;
                this.connectedTime = connectedTime;
            }

            @Override
            public void setBandwidth(int bandwidth) {
                // Overrides the base method, which does nothing, so only push details carry
                // bandwidth.
                this.bandwidth = bandwidth;
            }
        }

        @Override
        public void write(StringBuilder builder) {
            if (builder != null) {
                JSONObject object = new JSONObject();
                try {
                    object.put("id", this.id);
                    object.put("url", this.url);
                    object.put("begin_time", this.beginTime);
                    object.put("end_time", this.endTime);
                    object.put("create_room", this.createRoom);
                    object.put("engine_init", this.engineInit);
                    object.put("dns_parse", this.dnsParse);
                    object.put("errno", this.errno);
                    object.put("error", this.error);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // getType supplies the prefix, giving a line of the form push followed by a space
                // and the JSON object.
                builder.append(getType());
                builder.append(" ");
                builder.append(object);
            }
        }
    }

    /**
     * Writes the same keys and uses the same PullDetail as PullReport; only the prefix changes,
     * through the getType override that PullReport.write calls.
     */
    private static class PlaybackReport extends PullReport {
        private PlaybackReport() {
        }

        @Override
        public String getType() {
            return "playback";
        }
    }

    /**
     * Entry made for "watch"; it writes "anchor_id" but not "create_room".
     */
    private static class PullReport extends ReportEntry {
        private PullReport() {
        }

        public String getType() {
            return "pull";
        }

        @Override
        public ReportDetail createDetail() {
            return new PullDetail();
        }

        /**
         * Writes only the keys every detail shares, so any domain, bandwidth or connection time
         * passed to the setters is dropped.
         */
        protected static class PullDetail extends ReportDetail {
            @Override
            public void write(StringBuilder builder) {
                if (builder != null) {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("ip", this.ip);
                        object.put("flag", this.flag);
                        object.put("begin_time", this.beginTime);
                        object.put("end_time", this.endTime);
                        object.put("status", this.status);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    builder.append("info");
                    builder.append(" ");
                    builder.append(object);
                }
            }
        }

        @Override
        public void write(StringBuilder builder) {
            if (builder != null) {
                JSONObject object = new JSONObject();
                try {
                    object.put("id", this.id);
                    object.put("anchor_id", this.anchorId);
                    object.put("url", this.url);
                    object.put("begin_time", this.beginTime);
                    object.put("engine_init", this.engineInit);
                    object.put("dns_parse", this.dnsParse);
                    object.put("end_time", this.endTime);
                    object.put("errno", this.errno);
                    object.put("error", this.error);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // getType is dispatched on the runtime class, so for a PlaybackReport this prints
                // "playback".
                builder.append(getType());
                builder.append(" ");
                builder.append(object);
            }
        }
    }

    /**
     * Summary record holding only a begin and an end time, written with the "info" prefix.
     */
    public static class ReportSummary implements ReportWritable {
        private long beginTime2;
        private long endTime2;

        public void setBeginTime(long beginTime) {
            this.beginTime2 = beginTime;
        }

        public void setEndTime(long endTime) {
            this.endTime2 = endTime;
        }

        @Override
        public void write(StringBuilder builder) {
            if (builder != null) {
                JSONObject object = new JSONObject();
                try {
                    object.put("begin_time", this.beginTime2);
                    object.put("end_time", this.endTime2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                builder.append("info");
                builder.append(" ");
                builder.append(object);
            }
        }
    }

    /**
     * Base for detail records: ip, flag, begin and end times and status, which both detail writes
     * output.
     */
    public static abstract class ReportDetail implements ReportWritable {
        protected long beginTime;
        protected long endTime;
        protected int flag;
        protected String ip;
        /**
         * Starts at 1 and changes only through setConnection, which sets 0, or setStatus; a detail
         * that only had setAddress keeps 1.
         */
        protected int status = 1;

        public void setBeginTime(long beginTime) {
            this.beginTime = beginTime;
        }

        /**
         * domain is not stored here; PushDetail overrides this method to keep it.
         */
        public void setAddress(String ipAddress, int flag, String domain) {
            this.ip = ipAddress;
            this.flag = flag;
        }

        public void setConnection(String ipAddress, int flag, String domain, long connectedTime) {
            this.ip = ipAddress;
            this.flag = flag;
            this.status = 0;
        }

        /**
         * Does nothing in the base; only PushDetail overrides it to store the value.
         */
        public void setBandwidth(int bandwidth) {
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
