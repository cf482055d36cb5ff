/*
 * Immutable protobuf reply holding an error code and message, a count, a timestamp, an engine name
 * and a ratio, encoded and decoded through Wire. parseFrom decodes bytes through the nested
 * adapter, which fills a Builder tag by tag and keeps unrecognised tags as unknown fields; build()
 * then produces the instance. Every field is nullable: the has methods report whether a value was
 * present, and the get methods return the matching default when it was not. Encoding writes tags 1
 * to 6 in order, skips null fields and appends the preserved unknown bytes.
 */
package com.evteria.live.proto.Signal;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SyncResponse
        extends Message<SyncResponse, SyncResponse.Builder> {
    /**
     * Shared codec, used by parseFrom and passed to Message by the constructors.
     */
    public static final ProtoAdapter<SyncResponse> ADAPTER = new SyncResponseAdapter();
    /**
     * Defaults returned by the getters when a field is absent; decode itself leaves absent fields
     * null.
     */
    public static final Integer DEFAULT_ERRORCODE = 0;
    public static final String DEFAULT_ERRORMSG = "";
    public static final Integer DEFAULT_MSGCOUNT = 0;
    public static final Long DEFAULT_TIMESTAMP = 0L;
    public static final String DEFAULT_ENGINE = "";
    public static final Float DEFAULT_ENGINERATIO = 0.0F;
    private static final long serialVersionUID = 0L;
    /**
     * The value is a uint32 held in a signed Integer, so a code above Integer.MAX_VALUE reads as
     * negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer errorCode;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String errorMsg;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer msgCount;
    /**
     * The value is a uint64 held in a signed Long, so values above Long.MAX_VALUE read as
     * negative.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long timestamp;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String engine;
    /**
     * FLOAT is a fixed four-byte value on the wire, unlike the varint fields beside it.
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    public final Float engineRatio;

    public SyncResponse(Integer errorCode, String errorMsg, Integer msgCount, Long timestamp, String engine, Float engineRatio) {
        this(errorCode, errorMsg, msgCount, timestamp, engine, engineRatio, ByteString.EMPTY);
    }

    /**
     * unknownFields keeps the raw bytes of unrecognised tags so they are written back out on
     * encode.
     */
    public SyncResponse(Integer errorCode, String errorMsg, Integer msgCount, Long timestamp, String engine, Float engineRatio, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.msgCount = msgCount;
        this.timestamp = timestamp;
        this.engine = engine;
        this.engineRatio = engineRatio;
    }

    /**
     * Copies every field plus the unknown bytes, so a changed copy can be built without touching
     * this instance.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.errorCode = errorCode;
        builder.errorMsg = errorMsg;
        builder.msgCount = msgCount;
        builder.timestamp = timestamp;
        builder.engine = engine;
        builder.engineRatio = engineRatio;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SyncResponse)) {
            return false;
        }
        SyncResponse o = (SyncResponse) other;
        // Unknown fields count toward equality. engineRatio is compared with Float.equals, so NaN
        // equals NaN while 0.0f and -0.0f differ.
        return (unknownFields().equals(o.unknownFields())) && (Internal.equals(errorCode, o.errorCode)) && (Internal.equals(errorMsg, o.errorMsg)) && (Internal.equals(msgCount, o.msgCount)) && (Internal.equals(timestamp, o.timestamp)) && (Internal.equals(engine, o.engine)) && (Internal.equals(engineRatio, o.engineRatio));
    }

    public int hashCode() {
        // Cached in the hashCode field inherited from Message, where zero means not yet computed;
        // a true hash of 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (errorCode != null ? errorCode.hashCode() : 0);
            result = result * 37 + (errorMsg != null ? errorMsg.hashCode() : 0);
            result = result * 37 + (msgCount != null ? msgCount.hashCode() : 0);
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            result = result * 37 + (engine != null ? engine.hashCode() : 0);
            result = result * 37 + (engineRatio != null ? engineRatio.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (errorCode != null) {
            builder.append(", errorCode=").append(errorCode);
        }
        if (errorMsg != null) {
            builder.append(", errorMsg=").append(errorMsg);
        }
        if (msgCount != null) {
            builder.append(", msgCount=").append(msgCount);
        }
        if (timestamp != null) {
            builder.append(", timestamp=").append(timestamp);
        }
        if (engine != null) {
            builder.append(", engine=").append(engine);
        }
        if (engineRatio != null) {
            builder.append(", engineRatio=").append(engineRatio);
        }
        // The leading ", " of the first present field is replaced by the prefix. For example,
        // errorCode=3 and msgCount=10 give "SyncResponse{errorCode=3, msgCount=10}". With every
        // field null the result is "SyncResponse{}".
        return builder.replace(0, 2, "SyncResponse{").append('}').toString();
    }


    /**
     * Throws IOException on truncated or malformed bytes; an empty array decodes to a message
     * whose fields are all null.
     */
    public static final SyncResponse parseFrom(byte[] data)
            throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * The getters let callers treat an absent field as its default. hasErrorCode is needed to tell
     * a missing code from one explicitly sent as 0, because encode writes any non-null value.
     */
    public Integer getErrorCode() {
        return errorCode == null ? DEFAULT_ERRORCODE : errorCode;
    }

    public String getErrorMsg() {
        return errorMsg == null ? "" : errorMsg;
    }

    public Integer getMsgCount() {
        return msgCount == null ? DEFAULT_MSGCOUNT : msgCount;
    }

    public Long getTimestamp() {
        return timestamp == null ? DEFAULT_TIMESTAMP : timestamp;
    }

    public String getEngine() {
        return engine == null ? "" : engine;
    }

    public Float getEngineRatio() {
        return engineRatio == null ? DEFAULT_ENGINERATIO : engineRatio;
    }

    /**
     * The has methods test presence only, so a field explicitly set to its default value still
     * reports true.
     */
    public boolean hasErrorCode() {
        return errorCode != null;
    }

    public boolean hasErrorMsg() {
        return errorMsg != null;
    }

    public boolean hasMsgCount() {
        return msgCount != null;
    }

    public boolean hasTimestamp() {
        return timestamp != null;
    }

    public boolean hasEngine() {
        return engine != null;
    }

    public boolean hasEngineRatio() {
        return engineRatio != null;
    }

    private static final class SyncResponseAdapter
            extends ProtoAdapter<SyncResponse> {
        public SyncResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, SyncResponse.class);
        }

        public int encodedSize(SyncResponse value) {
            // Must agree with encode: each null field adds zero bytes, and the unknown bytes are
            // counted as written.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.errorMsg) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.msgCount) + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.timestamp) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.engine) + ProtoAdapter.FLOAT.encodedSizeWithTag(6, value.engineRatio) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SyncResponse value)
                throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errorMsg);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.msgCount);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.timestamp);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.engine);
            ProtoAdapter.FLOAT.encodeWithTag(writer, 6, value.engineRatio);
            // Unknown bytes follow the six known tags, so their original position among them is
            // not kept.
            writer.writeBytes(value.unknownFields());
        }

        public SyncResponse decode(ProtoReader reader) throws IOException {
            SyncResponse.Builder builder = new SyncResponse.Builder();
            // The token must be passed back to endMessage to finish this nested read.
            long token = reader.beginMessage();
            int tag;
            // nextTag returns -1 at the end of this message. Tags can come in any order, and a
            // later duplicate tag replaces the earlier value.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        builder.setErrorCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrorMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setMsgCount(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setTimestamp(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 5:
                        builder.setEngine(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.setEngineRatio(ProtoAdapter.FLOAT.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is decoded by its wire type and kept as an unknown
                        // field instead of being discarded.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Only the unknown fields are removed; the error text and the other known fields pass
         * through unchanged.
         */
        public SyncResponse redact(SyncResponse value) {
            SyncResponse.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging area with public fields. Each setter returns the builder for chaining, and
     * decode calls the setters as tags arrive.
     */
    public static final class Builder
            extends Message.Builder<SyncResponse, Builder> {
        public Integer errorCode;
        public String errorMsg;
        public Integer msgCount;
        public Long timestamp;
        public String engine;
        public Float engineRatio;

        public Builder setErrorCode(Integer errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public Builder setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
            return this;
        }

        public Builder setMsgCount(Integer msgCount) {
            this.msgCount = msgCount;
            return this;
        }

        public Builder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setEngine(String engine) {
            this.engine = engine;
            return this;
        }

        public Builder setEngineRatio(Float engineRatio) {
            this.engineRatio = engineRatio;
            return this;
        }

        /**
         * Fields never set stay null, so the getters of the built message fall back to their
         * defaults.
         */
        public SyncResponse build() {
            return new SyncResponse(errorCode, errorMsg, msgCount, timestamp, engine, engineRatio, super.buildUnknownFields());
        }
    }
}
