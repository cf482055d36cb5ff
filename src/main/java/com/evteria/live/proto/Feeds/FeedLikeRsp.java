/*
 * Carries a result code (ret), a long value (ts) and a message string (errMsg) as an immutable
 * Wire protobuf message, with a Builder and a private adapter that encodes and decodes it.
 * parseFrom decodes raw bytes through ADAPTER, whose decode loop fills a Builder and calls
 * build(). build() does not insist on ret, so a decoded message may leave any field null. The
 * getters replace an absent field with its DEFAULT_ constant, and the has methods tell an absent
 * field from one holding the default. Unknown tags are kept and written back on encode.
 */
package com.evteria.live.proto.Feeds;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * 点赞请求回包
 */
public final class FeedLikeRsp extends Message<FeedLikeRsp, FeedLikeRsp.Builder> {
    public static final ProtoAdapter<FeedLikeRsp> ADAPTER = new ProtoAdapter_FeedLikeRsp();
    /**
     * These values stand in for null fields in the getters below.
     */
    public static final Integer DEFAULT_RET = 0;
    public static final Long DEFAULT_TS = 0L;
    public static final String DEFAULT_ERRMSG = "";

    private static final long serialVersionUID = 0L;

    /**
     * A uint32 is held in a signed Integer, so values above 2^31-1 read back negative.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer ret;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 2)
    public final Long ts;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String errMsg;

    public FeedLikeRsp(Integer ret, Long ts, String errMsg) {
        this(ret, ts, errMsg, ByteString.EMPTY);
    }

    /**
     * The superclass stores unknownFields, and encode re-emits them after the known fields.
     */
    public FeedLikeRsp(Integer ret, Long ts, String errMsg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.ts = ts;
        this.errMsg = errMsg;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        builder.ts = ts;
        builder.errMsg = errMsg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof FeedLikeRsp)) return false;
        FeedLikeRsp o = (FeedLikeRsp) other;
        return unknownFields().equals(o.unknownFields())
                && ret.equals(o.ret)
                && Internal.equals(ts, o.ts)
                && Internal.equals(errMsg, o.errMsg);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited field. A result of 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + ret.hashCode();
            result = result * 37 + (ts != null ? ts.hashCode() : 0);
            result = result * 37 + (errMsg != null ? errMsg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // The leading ", " of the first entry is replaced by the class name. For example, ret=0
        // with ts=5 prints "FeedLikeRsp{ret=0, ts=5}".
        StringBuilder builder = new StringBuilder();
        builder.append(", ret=").append(ret);
        if (ts != null) builder.append(", ts=").append(ts);
        if (errMsg != null) builder.append(", errMsg=").append(errMsg);
        return builder.replace(0, 2, "FeedLikeRsp{").append('}').toString();
    }

    /**
     * Throws IOException on malformed input. An empty array decodes to a message with every field
     * null.
     */
    public static final FeedLikeRsp parseFrom(byte[] data) throws IOException {
        return FeedLikeRsp.ADAPTER.decode(data);
    }

    /**
     * Returns 0 when ret was absent from the decoded bytes. hasRet distinguishes that case from an
     * explicit 0.
     */
    public Integer getRet() {
        return ret == null ? DEFAULT_RET : ret;
    }

    public Long getTs() {
        return ts == null ? DEFAULT_TS : ts;
    }

    public String getErrMsg() {
        return errMsg == null ? DEFAULT_ERRMSG : errMsg;
    }

    /**
     * Reports whether ret was present, which getRet cannot show because it maps absence to 0.
     */
    public boolean hasRet() {
        return ret != null;
    }

    public boolean hasTs() {
        return ts != null;
    }

    public boolean hasErrMsg() {
        return errMsg != null;
    }

    public static final class Builder extends Message.Builder<FeedLikeRsp, Builder> {
        public Integer ret;

        public Long ts;

        public String errMsg;

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder setTs(Long ts) {
            this.ts = ts;
            return this;
        }

        public Builder setErrMsg(String errMsg) {
            this.errMsg = errMsg;
            return this;
        }

        @Override
        public FeedLikeRsp build() {
            // No presence check is made here, unlike a builder with required fields. The unknown
            // fields gathered during decode are attached to the result.
            return new FeedLikeRsp(ret, ts, errMsg, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_FeedLikeRsp extends ProtoAdapter<FeedLikeRsp> {
        public ProtoAdapter_FeedLikeRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, FeedLikeRsp.class);
        }

        @Override
        public int encodedSize(FeedLikeRsp value) {
            // An explicitly set ret of 0 is still written. It costs 2 bytes (key plus a one-byte
            // varint), while null ts and errMsg add nothing.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.ts)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.errMsg)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, FeedLikeRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.ts);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.errMsg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public FeedLikeRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1 at the end of the region opened by beginMessage. A
            // repeated tag overwrites its earlier value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setRet(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setTs(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.setErrMsg(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // An unknown tag is decoded by its wire type and kept, so re-encoding
                        // preserves it.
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
        public FeedLikeRsp redact(FeedLikeRsp value) {
            // Redaction drops only the unknown fields, because no field is marked redacted.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
