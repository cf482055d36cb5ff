/*
 * Holds the reply to a like-cancel call as an immutable protobuf message built on the Wire
 * library. The fields are a result code (uint32, tag 1), a timestamp (uint64, tag 2) and an error
 * text (string, tag 3), and each may be null to mean absent. Instances come from the Builder or
 * from parseFrom, which hands the bytes to the nested adapter; toByteArray goes the other way
 * through the same adapter. Tags the adapter does not know are kept as unknown fields, so decoding
 * and then encoding keeps them.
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
 * Reply to zhibo.feeds.like_delete (cancelling a like).
 */
public final class FeedLikeDeleteRsp extends Message<FeedLikeDeleteRsp, FeedLikeDeleteRsp.Builder> {
    /**
     * Single shared codec for this type. It is passed to the Message superclass and is what
     * toByteArray and parseFrom call.
     */
    public static final ProtoAdapter<FeedLikeDeleteRsp> ADAPTER = new ProtoAdapter_FeedLikeDeleteRsp();

    /**
     * getRet reports this when tag 1 was absent; hasRet tells an explicit 0 apart from a missing
     * field.
     */
    public static final Integer DEFAULT_RET = 0;

    public static final Long DEFAULT_TS = 0L;

    public static final String DEFAULT_ERRMSG = "";

    private static final long serialVersionUID = 0L;

    /**
     * Java Integer holding an unsigned 32-bit value, so a wire value of 3000000000 reads back as
     * the negative Integer -1294967296.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer ret;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long ts;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String errMsg;

    public FeedLikeDeleteRsp(Integer ret, Long ts, String errMsg) {
        this(ret, ts, errMsg, ByteString.EMPTY);
    }

    /**
     * Every other constructor and Builder.build end here. unknownFields holds the raw bytes of
     * tags the adapter skipped, and encode writes them after the known fields.
     */
    public FeedLikeDeleteRsp(Integer ret, Long ts, String errMsg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.ts = ts;
        this.errMsg = errMsg;
    }

    @Override
    public Builder newBuilder() {
        // The builder gets its own field slots, so setting values on it never changes this
        // message.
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
        if (!(other instanceof FeedLikeDeleteRsp)) return false;
        FeedLikeDeleteRsp o = (FeedLikeDeleteRsp) other;
        // Unknown fields count toward equality: two replies with the same ret, ts and errMsg but
        // different unrecognized tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret, o.ret)
                && Internal.equals(ts, o.ts)
                && Internal.equals(errMsg, o.errMsg);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Example: with ret=1 and the other two null, the steps give u*37+1, then (u*37+1)*37,
            // then that times 37 again, where u is the unknown-field hash.
            result = result * 37 + (ret != null ? ret.hashCode() : 0);
            result = result * 37 + (ts != null ? ts.hashCode() : 0);
            result = result * 37 + (errMsg != null ? errMsg.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is appended with a leading ", ", and absent ones are skipped.
        if (ret != null) builder.append(", ret=").append(ret);
        if (ts != null) builder.append(", ts=").append(ts);
        if (errMsg != null) builder.append(", errMsg=").append(errMsg);
        // The leading comma and space are replaced by the prefix. For example, ret=0 and errMsg=ok
        // give "FeedLikeDeleteRsp{ret=0, errMsg=ok}", and with nothing set the result is
        // "FeedLikeDeleteRsp{}".
        return builder.replace(0, 2, "FeedLikeDeleteRsp{").append('}').toString();
    }

    public byte[] toByteArray() {
        return FeedLikeDeleteRsp.ADAPTER.encode(this);
    }

    public static final FeedLikeDeleteRsp parseFrom(byte[] data) throws IOException {
        // Can throw IOException when the bytes are not a well-formed message.
        return FeedLikeDeleteRsp.ADAPTER.decode(data);
    }

    /**
     * Never returns null. An absent ret reads as 0, the same as an explicit 0, so use hasRet to
     * tell them apart.
     */
    public Integer getRet() {
        if (this.ret == null) {
            return DEFAULT_RET;
        }
        return this.ret;
    }

    public Long getTs() {
        if (this.ts == null) {
            return DEFAULT_TS;
        }
        return this.ts;
    }

    public String getErrMsg() {
        if (this.errMsg == null) {
            return DEFAULT_ERRMSG;
        }
        return this.errMsg;
    }

    public boolean hasRet() {
        return this.ret != null;
    }

    public boolean hasTs() {
        return this.ts != null;
    }

    public boolean hasErrMsg() {
        return this.errMsg != null;
    }

    /**
     * Mutable staging area. Setters return this for chaining, and a field left unset stays null
     * and is then left off the wire.
     */
    public static final class Builder extends Message.Builder<FeedLikeDeleteRsp, Builder> {
        public Integer ret;

        public Long ts;

        public String errMsg;

        public Builder() {
        }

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
        public FeedLikeDeleteRsp build() {
            // Unknown fields gathered during decode, or copied in by newBuilder, are attached
            // here.
            return new FeedLikeDeleteRsp(ret, ts, errMsg, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_FeedLikeDeleteRsp extends ProtoAdapter<FeedLikeDeleteRsp> {
        ProtoAdapter_FeedLikeDeleteRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, FeedLikeDeleteRsp.class);
        }

        @Override
        public int encodedSize(FeedLikeDeleteRsp value) {
            // A null field adds 0 bytes, while an explicit ret of 0 still costs 2 (one key byte,
            // one varint byte). This sum must match what encode writes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.ts)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.errMsg)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, FeedLikeDeleteRsp value) throws IOException {
            // Fields go out in tag order. Null ones are skipped, but explicit zeros and empty
            // strings are written.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.ts);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.errMsg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public FeedLikeDeleteRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // If tag 1 appears twice, the later value overwrites the earlier one.
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setTs(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Closes the scope opened by beginMessage and must get the token returned there.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public FeedLikeDeleteRsp redact(FeedLikeDeleteRsp value) {
            // Keeps ret, ts and errMsg as they are and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
