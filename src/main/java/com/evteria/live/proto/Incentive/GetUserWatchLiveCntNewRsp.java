/*
 * Holds a reply of three optional unsigned 32-bit numbers: retCode, count and time. It is decoded
 * by parseFrom through ADAPTER.decode, which fills a Builder by tag and keeps unknown tags so a
 * re-encode writes them back. It is encoded by toByteArray through ADAPTER.encode, with the same
 * tag numbers in the same order. Each field is null when the sender left it out. The get methods
 * map that to 0, so callers that must tell "not sent" from 0 check the has methods first.
 */
package com.evteria.live.proto.Incentive;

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
 * Reply to zhibo.watchtime.getUserLeftCntNew: how many watch-time rewards are left and the watch time needed for the next.
 */
public final class GetUserWatchLiveCntNewRsp extends Message<GetUserWatchLiveCntNewRsp, GetUserWatchLiveCntNewRsp.Builder> {
    /**
     * This is the one shared codec. The constructor gives it to Message, and every encode of this
     * type runs through it.
     */
    public static final ProtoAdapter<GetUserWatchLiveCntNewRsp> ADAPTER = new ProtoAdapter_GetUserWatchLiveCntNewRsp();

    /**
     * These DEFAULT_ values are read only by the get methods below. A field missing from the bytes
     * stays null in the message itself.
     */
    public static final Integer DEFAULT_RETCODE = 0;

    public static final Integer DEFAULT_COUNT = 0;

    public static final Integer DEFAULT_TIME = 0;

    private static final long serialVersionUID = 0L;

    /**
     * All three fields are UINT32 held in signed Integers, so any wire value above 2147483647,
     * such as 4294967295, comes back as a negative number (-1).
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer retCode;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer count;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer time;

    /**
     * Short form with no unknown fields.
     */
    public GetUserWatchLiveCntNewRsp(Integer retCode, Integer count, Integer time) {
        this(retCode, count, time, ByteString.EMPTY);
    }

    public GetUserWatchLiveCntNewRsp(Integer retCode, Integer count, Integer time, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.count = count;
        this.time = time;
    }

    @Override
    public Builder newBuilder() {
        // Copies all three fields and the unknown bytes, so newBuilder().build() gives an equal
        // message.
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.count = count;
        builder.time = time;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetUserWatchLiveCntNewRsp)) return false;
        GetUserWatchLiveCntNewRsp o = (GetUserWatchLiveCntNewRsp) other;
        // Equality needs identical unknown bytes and equal retCode, count and time. A null field
        // counts as different from one set to 0.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode)
                && Internal.equals(count, o.count)
                && Internal.equals(time, o.time);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Folds the three fields in with multiplier 37 on top of the unknown-field hash, with
            // null counting as 0. Keep this in step with the fields in equals.
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            result = result * 37 + (count != null ? count.hashCode() : 0);
            result = result * 37 + (time != null ? time.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // With retCode 0, count 3 and time null, this yields "GetUserWatchLiveCntNewRsp{retCode=0,
        // count=3}". With every field null, it yields "GetUserWatchLiveCntNewRsp{}".
        if (retCode != null) builder.append(", retCode=").append(retCode);
        if (count != null) builder.append(", count=").append(count);
        if (time != null) builder.append(", time=").append(time);
        return builder.replace(0, 2, "GetUserWatchLiveCntNewRsp{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GetUserWatchLiveCntNewRsp.ADAPTER.encode(this);
    }

    public static final GetUserWatchLiveCntNewRsp parseFrom(byte[] data) throws IOException {
        return GetUserWatchLiveCntNewRsp.ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        if (this.retCode == null) {
            return DEFAULT_RETCODE;
        }
        return this.retCode;
    }

    /**
     * Returns 0 both when count was not sent and when it was sent as 0; use hasCount to separate
     * them.
     */
    public Integer getCount() {
        if (this.count == null) {
            return DEFAULT_COUNT;
        }
        return this.count;
    }

    /**
     * Returns 0 when time is absent. hasTime tells whether a value was actually received.
     */
    public Integer getTime() {
        if (this.time == null) {
            return DEFAULT_TIME;
        }
        return this.time;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasCount() {
        return this.count != null;
    }

    public boolean hasTime() {
        return this.time != null;
    }

    /**
     * The public fields and the chained setters write the same slots. build() passes them through
     * without validation.
     */
    public static final class Builder extends Message.Builder<GetUserWatchLiveCntNewRsp, Builder> {
        public Integer retCode;

        public Integer count;

        public Integer time;

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setCount(Integer count) {
            this.count = count;
            return this;
        }

        public Builder setTime(Integer time) {
            this.time = time;
            return this;
        }

        @Override
        public GetUserWatchLiveCntNewRsp build() {
            // Includes the unknown fields that newBuilder() copied or that decode added.
            return new GetUserWatchLiveCntNewRsp(retCode, count, time, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetUserWatchLiveCntNewRsp extends ProtoAdapter<GetUserWatchLiveCntNewRsp> {
        ProtoAdapter_GetUserWatchLiveCntNewRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetUserWatchLiveCntNewRsp.class);
        }

        @Override
        public int encodedSize(GetUserWatchLiveCntNewRsp value) {
            // This must equal what encode writes, with a null field adding 0. For example, retCode
            // 0, count 3 and time 600 give 2, 2 and 3 bytes: one key byte each, plus varints of 1,
            // 1 and 2 bytes (600 needs two). That makes 7 in all.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.count)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.time)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetUserWatchLiveCntNewRsp value) throws IOException {
            // Fields are written in tag order, with nulls skipped and a set 0 still written. The
            // raw unknown bytes are appended after them.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.count);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.time);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetUserWatchLiveCntNewRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1. A tag seen twice keeps its later value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setCount(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setTime(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetUserWatchLiveCntNewRsp redact(GetUserWatchLiveCntNewRsp value) {
            // Keeps retCode, count and time, and clears only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
