/*
 * Holds a response of five optional unsigned 32-bit counters (retCode, likeCnt,
 * userFeedbackPointCnt, count, time) as a Wire protobuf message and converts it to and from wire
 * bytes. The nested adapter, stored once in ADAPTER, writes the fields in tag order 1 to 5 and
 * reads them in any order through the Builder. It keeps unrecognized tags as unknown fields, so a
 * re-encode carries them along. Absent fields stay null; the get methods substitute 0 and the has
 * methods report presence, while parseFrom turns raw bytes into a message.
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

public final class ReceiveUserWatchLiveRewardNewRsp
        extends Message<ReceiveUserWatchLiveRewardNewRsp, ReceiveUserWatchLiveRewardNewRsp.Builder> {
    public static final ProtoAdapter<ReceiveUserWatchLiveRewardNewRsp> ADAPTER;
    public static final Integer DEFAULT_COUNT = Integer.valueOf(0);
    public static final Integer DEFAULT_LIKECNT = Integer.valueOf(0);
    public static final Integer DEFAULT_RETCODE = Integer.valueOf(0);
    public static final Integer DEFAULT_TIME = Integer.valueOf(0);
    public static final Integer DEFAULT_USERFEEDBACKPOINTCNT = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    /**
     * Each field is a nullable Integer where null means the tag was absent, and the UINT32 adapter
     * skips nulls when sizing and writing; a uint32 above Integer.MAX_VALUE is held as a negative
     * Integer.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 4)
    public final Integer count;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public final Integer likeCnt;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer retCode;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 5)
    public final Integer time;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public final Integer userFeedbackPointCnt;

    /**
     * Declared LENGTH_DELIMITED so that, when nested in another message, the encoded body is
     * prefixed with its byte length; the four overrides only cast and forward to the typed methods
     * below.
     */
    private static final class NewRspAdapter extends ProtoAdapter {
        public NewRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ReceiveUserWatchLiveRewardNewRsp.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return readFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            writeTo(writer, (ReceiveUserWatchLiveRewardNewRsp) value);
        }

        @Override
        public int encodedSize(Object value) {
            return sizeOf((ReceiveUserWatchLiveRewardNewRsp) value);
        }

        @Override
        public Object redact(Object value) {
            return redactMessage((ReceiveUserWatchLiveRewardNewRsp) value);
        }

     public int sizeOf(ReceiveUserWatchLiveRewardNewRsp value) {
         // Sums each present field's tag byte plus varint, then the raw unknown bytes, with null
         // fields adding 0; for example retCode=0 and count=300 alone give (1+1)+(1+2)=5 bytes.
         return ((((UINT32.encodedSizeWithTag(1, value.retCode) + UINT32.encodedSizeWithTag(2, value.likeCnt)) + UINT32.encodedSizeWithTag(3, value.userFeedbackPointCnt)) + UINT32.encodedSizeWithTag(4, value.count)) + UINT32.encodedSizeWithTag(5, value.time)) + value.unknownFields().size();
     }

        public void writeTo(ProtoWriter writer, ReceiveUserWatchLiveRewardNewRsp value) throws IOException {
            // Must stay in step with sizeOf, using the same tags and adapters, so the length
            // prefix an enclosing message writes matches the bytes produced here; unknown fields
            // follow the known ones.
            UINT32.encodeWithTag(writer, 1, value.retCode);
            UINT32.encodeWithTag(writer, 2, value.likeCnt);
            UINT32.encodeWithTag(writer, 3, value.userFeedbackPointCnt);
            UINT32.encodeWithTag(writer, 4, value.count);
            UINT32.encodeWithTag(writer, 5, value.time);
            writer.writeBytes(value.unknownFields());
        }

        public ReceiveUserWatchLiveRewardNewRsp readFrom(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token that endMessage needs to close this message, and
            // nextTag yields -1 once this message's bytes are used up.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins.
                        builder.setRetCode(UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setLikeCnt(UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setUserFeedbackPointCnt(UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setCount(UINT32.decode(reader));
                        break;
                    case 5:
                        builder.setTime(UINT32.decode(reader));
                        break;
                    default:
                        // Any tag outside 1 to 5 is read with the raw adapter for its wire type
                        // and stored, so its bytes survive a later writeTo.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Only unknown fields are dropped; none of the five fields is marked redacted, so every
         * known value is kept.
         */
        public ReceiveUserWatchLiveRewardNewRsp redactMessage(ReceiveUserWatchLiveRewardNewRsp value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging area filled by readFrom and newBuilder; setters return this for chaining,
     * and build never fails because every field is optional.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<ReceiveUserWatchLiveRewardNewRsp, Builder> {
        public Integer count;
        public Integer likeCnt;
        public Integer retCode;
        public Integer time;
        public Integer userFeedbackPointCnt;

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setLikeCnt(Integer likeCnt) {
            this.likeCnt = likeCnt;
            return this;
        }

        public Builder setUserFeedbackPointCnt(Integer userFeedbackPointCnt) {
            this.userFeedbackPointCnt = userFeedbackPointCnt;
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

        public ReceiveUserWatchLiveRewardNewRsp build() {
            // buildUnknownFields gathers the tags stored by addUnknownField, or an empty
            // ByteString when none were added.
            return new ReceiveUserWatchLiveRewardNewRsp(this.retCode, this.likeCnt, this.userFeedbackPointCnt, this.count, this.time, super.buildUnknownFields());
        }
    }

    static {
        // ADAPTER is assigned here, after the DEFAULT_ constants, and the full constructor hands
        // it to Message.
        ADAPTER = new NewRspAdapter();
    }

    public ReceiveUserWatchLiveRewardNewRsp(Integer retCode, Integer likeCnt, Integer userFeedbackPointCnt, Integer count, Integer time) {
        this(retCode, likeCnt, userFeedbackPointCnt, count, time, ByteString.EMPTY);
    }

    public ReceiveUserWatchLiveRewardNewRsp(Integer retCode, Integer likeCnt, Integer userFeedbackPointCnt, Integer count, Integer time, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.likeCnt = likeCnt;
        this.userFeedbackPointCnt = userFeedbackPointCnt;
        this.count = count;
        this.time = time;
    }

    /**
     * Copies the current values and unknown bytes, so building from an untouched copy yields an
     * equal message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = this.retCode;
        builder.likeCnt = this.likeCnt;
        builder.userFeedbackPointCnt = this.userFeedbackPointCnt;
        builder.count = this.count;
        builder.time = this.time;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ReceiveUserWatchLiveRewardNewRsp)) {
            return false;
        }
        ReceiveUserWatchLiveRewardNewRsp o = (ReceiveUserWatchLiveRewardNewRsp) other;
        // Compares stored values, not getter results: a message with retCode null is unequal to
        // one with retCode 0, though getRetCode returns 0 for both; Internal.equals counts two
        // nulls as equal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.retCode, o.retCode) && Internal.equals(this.likeCnt, o.likeCnt) && Internal.equals(this.userFeedbackPointCnt, o.userFeedbackPointCnt) && Internal.equals(this.count, o.count) && Internal.equals(this.time, o.time)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The hash is cached in the hashCode field inherited from Message, where 0 means not yet
        // computed, so a hash that is itself 0 is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Folds in the unknown fields and then the five fields in tag order with multiplier 37,
        // each null field contributing 0.
        int result2 = (((((((((unknownFields().hashCode() * 37) + (this.retCode != null ? this.retCode.hashCode() : 0)) * 37) + (this.likeCnt != null ? this.likeCnt.hashCode() : 0)) * 37) + (this.userFeedbackPointCnt != null ? this.userFeedbackPointCnt.hashCode() : 0)) * 37) + (this.count != null ? this.count.hashCode() : 0)) * 37) + (this.time != null ? this.time.hashCode() : 0);
        this.hashCode = result2;
        return result2;
    }

    public String toString() {
        // Each present field is appended after a comma and space, and the replace below swaps the
        // first two characters for the class name and brace: retCode=0 and count=3 give
        // ReceiveUserWatchLiveRewardNewRsp{retCode=0, count=3}. With all fields null the buffer is
        // empty, replace clamps its end index, and the result is
        // ReceiveUserWatchLiveRewardNewRsp{}.
        StringBuilder builder = new StringBuilder();
        if (this.retCode != null) {
            builder.append(", retCode=").append(this.retCode);
        }
        if (this.likeCnt != null) {
            builder.append(", likeCnt=").append(this.likeCnt);
        }
        if (this.userFeedbackPointCnt != null) {
            builder.append(", userFeedbackPointCnt=").append(this.userFeedbackPointCnt);
        }
        if (this.count != null) {
            builder.append(", count=").append(this.count);
        }
        if (this.time != null) {
            builder.append(", time=").append(this.time);
        }
        return builder.replace(0, 2, "ReceiveUserWatchLiveRewardNewRsp{").append('}').toString();
    }

    /**
     * Decodes a whole byte array through ADAPTER, and malformed input surfaces as an IOException.
     */
    public static final ReceiveUserWatchLiveRewardNewRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns 0 when the field is absent, so callers need hasRetCode to tell absent from an
     * explicit 0; the other getters follow the same rule.
     */
    public Integer getRetCode() {
        return this.retCode == null ? DEFAULT_RETCODE : this.retCode;
    }

    public Integer getLikeCnt() {
        return this.likeCnt == null ? DEFAULT_LIKECNT : this.likeCnt;
    }

    public Integer getUserFeedbackPointCnt() {
        return this.userFeedbackPointCnt == null ? DEFAULT_USERFEEDBACKPOINTCNT : this.userFeedbackPointCnt;
    }

    public Integer getCount() {
        return this.count == null ? DEFAULT_COUNT : this.count;
    }

    public Integer getTime() {
        return this.time == null ? DEFAULT_TIME : this.time;
    }

    /**
     * True only when the tag was set or decoded, even if its value is 0.
     */
    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasLikeCnt() {
        return this.likeCnt != null;
    }

    public boolean hasUserFeedbackPointCnt() {
        return this.userFeedbackPointCnt != null;
    }

    public boolean hasCount() {
        return this.count != null;
    }

    public boolean hasTime() {
        return this.time != null;
    }
}
