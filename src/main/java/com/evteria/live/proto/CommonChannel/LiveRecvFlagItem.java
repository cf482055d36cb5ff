/*
 * Carries one item of a date held as an unsigned 64-bit value, an unsigned 32-bit type, raw extra
 * bytes, a recommend string and a nested CommonLog, as an immutable Wire protobuf message. The
 * nested adapter writes fields 1 to 5 in tag order and then any unknown fields. Decoding fills a
 * Builder that build() turns into the message. The nested log goes through CommonLog.ADAPTER for
 * sizing, encoding, decoding and redaction, so this class relies on that adapter for field 5.
 * Absent fields stay null: the get methods substitute defaults and the has methods report
 * presence.
 */
package com.evteria.live.proto.CommonChannel;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class LiveRecvFlagItem extends Message<LiveRecvFlagItem, LiveRecvFlagItem.Builder> {
    public static final ProtoAdapter<LiveRecvFlagItem> ADAPTER = new ProtoAdapter_LiveRecvFlagItem();

    /**
     * getDate() returns this when date is null, and getType() does the same with DEFAULT_TYPE.
     */
    public static final Long DEFAULT_DATE = 0L;

    public static final Integer DEFAULT_TYPE = 0;

    public static final ByteString DEFAULT_EXTDATA = ByteString.EMPTY;

    public static final String DEFAULT_RECOMMEND = "";

    private static final long serialVersionUID = 0L;

    /**
     * UINT64 is held in a signed Long, so a wire value of 2^63 reads back as Long.MIN_VALUE.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long date;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString extData;

    /**
     * Declared third but carrying tag 5, so encode() writes it last, after tags 1 to 4.
     */
    @WireField(
            tag = 5,
            adapter = "com.evteria.live.proto.CommonChannel.CommonLog#ADAPTER"
    )
    public final CommonLog log;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String recommend;

    /**
     * UINT32 is held in a signed Integer, so a wire value of 2^31 reads back as Integer.MIN_VALUE.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer type;

    public LiveRecvFlagItem(Long date, Integer type, ByteString extData, String recommend, CommonLog log) {
        this(date, type, extData, recommend, log, ByteString.EMPTY);
    }

    /**
     * Each argument is stored as given, null included; a null field counts as absent for the has
     * methods and is skipped when encoding.
     */
    public LiveRecvFlagItem(Long date, Integer type, ByteString extData, String recommend, CommonLog log, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.date = date;
        this.type = type;
        this.extData = extData;
        this.recommend = recommend;
        this.log = log;
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final LiveRecvFlagItem parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getDate() {
        return date == null ? DEFAULT_DATE : date;
    }

    public Integer getType() {
        return type == null ? DEFAULT_TYPE : type;
    }

    /**
     * ByteString.of() with no arguments gives an empty ByteString, so an absent extData and an
     * empty one look the same here; hasExtData() tells them apart.
     */
    public ByteString getExtData() {
        return extData == null ? ByteString.of() : extData;
    }

    public String getRecommend() {
        return recommend == null ? "" : recommend;
    }

    /**
     * When log is absent this builds a new empty CommonLog on every call and does not store it, so
     * repeated calls return distinct objects.
     */
    public CommonLog getLog() {
        return log == null ? new CommonLog.Builder().build() : log;
    }

    public boolean hasDate() {
        return date != null;
    }

    public boolean hasType() {
        return type != null;
    }

    public boolean hasExtData() {
        return extData != null;
    }

    public boolean hasRecommend() {
        return recommend != null;
    }

    public boolean hasLog() {
        return log != null;
    }

    /**
     * Copies the field references and unknown fields into a new builder, so later edits to the
     * builder leave this message unchanged; redact() relies on this when it replaces log.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.date = date;
        builder.type = type;
        builder.extData = extData;
        builder.recommend = recommend;
        builder.log = log;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LiveRecvFlagItem)) {
            return false;
        }
        LiveRecvFlagItem o = (LiveRecvFlagItem) other;
        // Unknown fields take part in equality, so two items with the same known fields but
        // different unrecognized data are not equal; Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(date, o.date)
                && Internal.equals(type, o.type)
                && Internal.equals(extData, o.extData)
                && Internal.equals(recommend, o.recommend)
                && Internal.equals(log, o.log);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Each field is folded in as result*37 plus its hash, in the order date, type,
            // extData, recommend, log, with null counting as 0. The stored value is reused unless
            // it came out 0.
            result = unknownFields().hashCode();
            result = result * 37 + (date != null ? date.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (extData != null ? extData.hashCode() : 0);
            result = result * 37 + (recommend != null ? recommend.hashCode() : 0);
            result = result * 37 + (log != null ? log.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (date != null) builder.append(", date=").append(date);
        if (type != null) builder.append(", type=").append(type);
        if (extData != null) builder.append(", extData=").append(extData);
        if (recommend != null) builder.append(", recommend=").append(recommend);
        if (log != null) builder.append(", log=").append(log);
        return builder.replace(0, 2, "LiveRecvFlagItem{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<LiveRecvFlagItem, Builder> {
        public Long date;

        public ByteString extData;

        public CommonLog log;

        public String recommend;

        public Integer type;

        public Builder setDate(Long date) {
            this.date = date;
            return this;
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public Builder setExtData(ByteString extData) {
            this.extData = extData;
            return this;
        }

        public Builder setRecommend(String recommend) {
            this.recommend = recommend;
            return this;
        }

        public Builder setLog(CommonLog log) {
            this.log = log;
            return this;
        }

        @Override
        public LiveRecvFlagItem build() {
            return new LiveRecvFlagItem(date, type, extData, recommend, log, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LiveRecvFlagItem extends ProtoAdapter<LiveRecvFlagItem> {
        public ProtoAdapter_LiveRecvFlagItem() {
            super(FieldEncoding.LENGTH_DELIMITED, LiveRecvFlagItem.class);
        }

        @Override
        public int encodedSize(LiveRecvFlagItem value) {
            // Each adapter returns 0 for a null field, matching encode(), which writes nothing for
            // it; the log term includes the nested message's tag and length prefix.
            return UINT64.encodedSizeWithTag(1, value.date) + UINT32.encodedSizeWithTag(2, value.type) + BYTES.encodedSizeWithTag(3, value.extData) + STRING.encodedSizeWithTag(4, value.recommend) + CommonLog.ADAPTER.encodedSizeWithTag(5, value.log) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LiveRecvFlagItem value) throws IOException {
            UINT64.encodeWithTag(writer, 1, value.date);
            UINT32.encodeWithTag(writer, 2, value.type);
            BYTES.encodeWithTag(writer, 3, value.extData);
            STRING.encodeWithTag(writer, 4, value.recommend);
            CommonLog.ADAPTER.encodeWithTag(writer, 5, value.log);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LiveRecvFlagItem decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Each case replaces the builder's value, so if a tag appears twice the later
                    // value wins.
                    case 1: builder.setDate(UINT64.decode(reader)); break;
                    case 2: builder.setType(UINT32.decode(reader)); break;
                    case 3: builder.setExtData(BYTES.decode(reader)); break;
                    case 4: builder.setRecommend(STRING.decode(reader)); break;
                    // CommonLog is length-delimited, so its adapter reads only that nested span
                    // and the loop then continues with this item's next tag.
                    case 5: builder.setLog(CommonLog.ADAPTER.decode(reader)); break;
                    default: {
                        // Unrecognized tags are kept as unknown fields with their wire type, so
                        // encode() writes them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public LiveRecvFlagItem redact(LiveRecvFlagItem value) {
            Builder builder = value.newBuilder();
            // log is the only field with its own redaction, so it is replaced by CommonLog's
            // redacted copy. The scalar fields pass through unchanged, and unknown fields are
            // dropped.
            if (builder.log != null) builder.log = CommonLog.ADAPTER.redact(builder.log);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
