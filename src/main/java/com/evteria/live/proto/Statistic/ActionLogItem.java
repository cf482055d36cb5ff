/*
 * Holds one action log record as an immutable protobuf message: four numeric header fields at tags
 * 1 to 4 and an optional nested CommonLog at tag 5. ActionLogItemAdapter encodes the numbers as
 * unsigned varints and passes the nested record to CommonLog.ADAPTER. It decodes tags in any order
 * into a Builder, whose build produces the message. Unrecognised tags are preserved in
 * unknownFields and written back after the known fields. The get methods substitute zero or an
 * empty CommonLog when a field is unset, and the has methods report presence.
 */
package com.evteria.live.proto.Statistic;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ActionLogItem extends Message<ActionLogItem, ActionLogItem.Builder> {
    /**
     * The adapter strings in the field annotations name static ADAPTER fields by class and field
     * name, so renaming this field or CommonLog's must be matched in those strings.
     */
    public static final ProtoAdapter<ActionLogItem> ADAPTER = new ActionLogItemAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * These are the values the getters return when a field is null; they are boxed so the getters
     * can return them as their own Long and Integer types.
     */
    public static final Long DEFAULT_DATE = 0L;

    public static final Integer DEFAULT_SOURCE = 0;

    public static final Integer DEFAULT_BIZTYPE = 0;

    public static final Integer DEFAULT_LOGTYPE = 0;

    /**
     * The four tag-1 to tag-4 fields are marked REQUIRED in the schema. equals and hashCode
     * treat them null-safely, like the optional log; toString prints them directly.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long date;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer source;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer bizType;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer logType;

    /**
     * This nested record is null when absent and is encoded and decoded through CommonLog.ADAPTER.
     */
    @WireField(
            tag = 5,
            adapter = "com.evteria.live.proto.Statistic.CommonLog#ADAPTER"
    )
    public final CommonLog log;

    public ActionLogItem(Long date, Integer source, Integer bizType, Integer logType,
            CommonLog log) {
        this(date, source, bizType, logType, log, ByteString.EMPTY);
    }

    public ActionLogItem(Long date, Integer source, Integer bizType, Integer logType,
            CommonLog log, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.date = date;
        this.source = source;
        this.bizType = bizType;
        this.logType = logType;
        this.log = log;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.date = date;
        builder.source = source;
        builder.bizType = bizType;
        builder.logType = logType;
        builder.log = log;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ActionLogItem)) return false;
        ActionLogItem o = (ActionLogItem) other;
        // Equality compares the required boxed fields null-safely, so date, source, bizType and
        // logType may be unset. The optional log is compared null-safely.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(date, o.date)
                && Internal.equals(source, o.source)
                && Internal.equals(bizType, o.bizType)
                && Internal.equals(logType, o.logType)
                && Internal.equals(log, o.log);
    }

    @Override
    public int hashCode() {
        // Cached like the other messages: the five fields are folded in with multiplier 37 after
        // the unknown-field hash, with nulls counting as 0. A computed result of 0 is recomputed
        // on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (date != null ? date.hashCode() : 0);
            result = result * 37 + (source != null ? source.hashCode() : 0);
            result = result * 37 + (bizType != null ? bizType.hashCode() : 0);
            result = result * 37 + (logType != null ? logType.hashCode() : 0);
            result = result * 37 + (log != null ? log.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Unlike the optional log, the four required fields are always appended. An empty builder
        // therefore yields "ActionLogItem{date=null, source=null, bizType=null, logType=null}".
        builder.append(", date=").append(date);
        builder.append(", source=").append(source);
        builder.append(", bizType=").append(bizType);
        builder.append(", logType=").append(logType);
        if (log != null) builder.append(", log=").append(log);
        return builder.replace(0, 2, "ActionLogItem{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final ActionLogItem parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    private static final class ActionLogItemAdapter extends ProtoAdapter<ActionLogItem> {
        public ActionLogItemAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ActionLogItem.class);
        }

        @Override
        public int encodedSize(ActionLogItem value) {
            // Worked size: date 300 takes key byte 0x08 plus varint bytes 0xAC 0x02, 3 bytes in
            // all, and source 1 takes key 0x10 plus 0x01, 2 bytes. Null fields add nothing, and
            // the total must match what encode writes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.date) +
                    ProtoAdapter.UINT32.encodedSizeWithTag(2, value.source) +
                    ProtoAdapter.UINT32.encodedSizeWithTag(3, value.bizType) +
                    ProtoAdapter.UINT32.encodedSizeWithTag(4, value.logType) +
                    CommonLog.ADAPTER.encodedSizeWithTag(5, value.log) +
                    value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ActionLogItem value) throws IOException {
            // UINT64 writes the Long as an unsigned varint, so a negative date takes the full 10
            // bytes. UINT32 writes each Integer as an unsigned 32-bit varint, which takes 5 bytes
            // when the value is negative.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.date);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.source);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.bizType);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.logType);
            CommonLog.ADAPTER.encodeWithTag(writer, 5, value.log);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ActionLogItem decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // A scalar read twice keeps its last value, and a second tag 5 replaces the earlier
            // CommonLog rather than merging with it.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setDate(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setSource(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.setBizType(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.setLogType(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.setLog(CommonLog.ADAPTER.decode(reader)); break;
                    // Tags outside 1 to 5 are decoded by their wire type and kept for re-encoding.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Nothing here checks for the required tags, so input that lacks them still decodes,
            // leaving those fields null.
            return builder.build();
        }

        @Override
        public ActionLogItem redact(ActionLogItem value) {
            Builder builder = value.newBuilder();
            // Only a present log is redacted, through CommonLog's own adapter; the numeric fields
            // are kept as they are.
            if (builder.log != null) builder.log = CommonLog.ADAPTER.redact(builder.log);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ActionLogItem, Builder> {
        /**
         * The builder fields are public and unchecked, so callers may assign them directly or
         * through the chaining setters below.
         */
        public Long date;

        public Integer source;

        public Integer bizType;

        public Integer logType;

        public CommonLog log;

        public Builder() {
        }

        public Builder setDate(Long date) {
            this.date = date;
            return this;
        }

        public Builder setSource(Integer source) {
            this.source = source;
            return this;
        }

        public Builder setBizType(Integer bizType) {
            this.bizType = bizType;
            return this;
        }

        public Builder setLogType(Integer logType) {
            this.logType = logType;
            return this;
        }

        public Builder setLog(CommonLog log) {
            this.log = log;
            return this;
        }

        @Override
        public ActionLogItem build() {
            // build passes the values straight to the constructor, so an instance can exist with
            // required fields still null. equals and hashCode handle such unset fields
            // null-safely.
            return new ActionLogItem(date, source, bizType, logType, log, super.buildUnknownFields());
        }
    }

    public Long getDate() {
        // Returns 0 when date is unset, so an unset date and a date of 0 look alike; hasDate tells
        // them apart.
        return this.date == null ? DEFAULT_DATE : this.date;
    }

    public Integer getSource() {
        return this.source == null ? DEFAULT_SOURCE : this.source;
    }

    public Integer getBizType() {
        return this.bizType == null ? DEFAULT_BIZTYPE : this.bizType;
    }

    public Integer getLogType() {
        return this.logType == null ? DEFAULT_LOGTYPE : this.logType;
    }

    public CommonLog getLog() {
        // While log is unset, every call builds a fresh empty CommonLog, so callers cannot detect
        // absence by identity and should use hasLog.
        if (this.log == null) {
            return new CommonLog.Builder().build();
        }
        return this.log;
    }

    public boolean hasDate() {
        return this.date != null;
    }

    public boolean hasSource() {
        return this.source != null;
    }

    public boolean hasBizType() {
        return this.bizType != null;
    }

    public boolean hasLogType() {
        return this.logType != null;
    }

    public boolean hasLog() {
        return this.log != null;
    }
}
