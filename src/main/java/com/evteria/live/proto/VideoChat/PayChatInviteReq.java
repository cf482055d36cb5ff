/*
 * Holds one immutable protobuf request to start a charged chat, sent between a caller and a called
 * user, and turns it into and out of the wire format using the Wire library. Callers fill a
 * Builder, and build() refuses to produce a message unless callerId, calledId, clientId, feeId and
 * type are set. ADAPTER writes the eleven fields by tag and reads them back into a Builder,
 * keeping any unrecognised tags as unknown fields so they survive a decode and re-encode. equals,
 * hashCode and toString treat the five required fields as non-null and the six optional ones as
 * nullable.
 */
package com.evteria.live.proto.VideoChat;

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
 * 申请开始计费聊天(payChat)
 */
public final class PayChatInviteReq extends Message<PayChatInviteReq, PayChatInviteReq.Builder> {
    
    /**
     * Single shared codec for this message; the constructor hands it to the Message superclass and
     * toByteArray encodes through it, so it must be initialised before any instance is created,
     * which its position as the first static field ensures.
     */
    public static final ProtoAdapter<PayChatInviteReq> ADAPTER = new ProtoAdapter_PayChatInviteReq();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults mirror the proto schema's default values; decode leaves an absent optional
     * field null instead of filling in these constants, so readers must apply them themselves.
     */
    public static final Long DEFAULT_CALLERID = 0L;

    public static final Long DEFAULT_CALLEDID = 0L;

    public static final String DEFAULT_CLIENTID = "";

    public static final Integer DEFAULT_FEEID = 0;

    public static final Integer DEFAULT_TYPE = 0;

    public static final Integer DEFAULT_CONSUMGEMCNT = 0;

    public static final Integer DEFAULT_DURATION = 0;

    public static final String DEFAULT_SESSIONKEY = "";

    public static final String DEFAULT_POSTSCRIPT = "";

    public static final Integer DEFAULT_FEE = 0;

    public static final Boolean DEFAULT_USECARD = false;

    /**
     * 主叫id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long callerId;

    /**
     * 被叫id
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long calledId;

    /**
     * 发起方clientid
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String clientId;

    /**
     * 计费id
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer feeId;

    /**
     * 聊天类型
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer type;

    /**
     * 消耗宝石数量
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer consumGemCnt;

    /**
     * 时长
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer duration;

    /**
     * 聊天单Key
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String sessionKey;

    /**
     * 附言
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String postscript;

    /**
     * 费用
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer fee;

    /**
     * 是否使用消费卡
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean useCard;

    /**
     * Convenience form for messages built by hand: it attaches no unknown fields, and like the
     * full constructor it does not check the required fields, which only Builder.build enforces.
     */
    public PayChatInviteReq(Long callerId, Long calledId, String clientId, Integer feeId,
            Integer type, Integer consumGemCnt, Integer duration, String sessionKey,
            String postscript, Integer fee, Boolean useCard) {
        this(callerId, calledId, clientId, feeId, type, consumGemCnt, duration, sessionKey, postscript, fee, useCard, ByteString.EMPTY);
    }

    public PayChatInviteReq(Long callerId, Long calledId, String clientId, Integer feeId, Integer type, Integer consumGemCnt, Integer duration, String sessionKey, String postscript, Integer fee, Boolean useCard, ByteString unknownFields) {
        // The superclass keeps the unknown-field bytes so encode can write them back out and
        // equals and hashCode can include them.
        super(ADAPTER, unknownFields);
        this.callerId = callerId;
        this.calledId = calledId;
        this.clientId = clientId;
        this.feeId = feeId;
        this.type = type;
        this.consumGemCnt = consumGemCnt;
        this.duration = duration;
        this.sessionKey = sessionKey;
        this.postscript = postscript;
        this.fee = fee;
        this.useCard = useCard;
    }

    /**
     * Copies every field and the unknown fields, so calling build() on the result without changes
     * gives a message equal to this one; redact relies on this copy.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.callerId = callerId;
        builder.calledId = calledId;
        builder.clientId = clientId;
        builder.feeId = feeId;
        builder.type = type;
        builder.consumGemCnt = consumGemCnt;
        builder.duration = duration;
        builder.sessionKey = sessionKey;
        builder.postscript = postscript;
        builder.fee = fee;
        builder.useCard = useCard;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PayChatInviteReq)) return false;
        PayChatInviteReq o = (PayChatInviteReq) other;
        // Unknown fields take part in equality, so two messages with identical known fields but
        // different extra bytes compare unequal; required fields are compared directly because
        // build guarantees they are non-null, optional ones go through the null-safe
        // Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && callerId.equals(o.callerId)
                && calledId.equals(o.calledId)
                && clientId.equals(o.clientId)
                && feeId.equals(o.feeId)
                && type.equals(o.type)
                && Internal.equals(consumGemCnt, o.consumGemCnt)
                && Internal.equals(duration, o.duration)
                && Internal.equals(sessionKey, o.sessionKey)
                && Internal.equals(postscript, o.postscript)
                && Internal.equals(fee, o.fee)
                && Internal.equals(useCard, o.useCard);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the superclass's hashCode field, with 0 meaning not yet computed;
        // a message whose hash really comes out as 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step folds in one field as result * 37 + fieldHash, for example a running value
            // of 2 and a field hash of 5 gives 2 * 37 + 5 = 79; a null optional field contributes
            // 0.
            result = result * 37 + callerId.hashCode();
            result = result * 37 + calledId.hashCode();
            result = result * 37 + clientId.hashCode();
            result = result * 37 + feeId.hashCode();
            result = result * 37 + type.hashCode();
            result = result * 37 + (consumGemCnt != null ? consumGemCnt.hashCode() : 0);
            result = result * 37 + (duration != null ? duration.hashCode() : 0);
            result = result * 37 + (sessionKey != null ? sessionKey.hashCode() : 0);
            result = result * 37 + (postscript != null ? postscript.hashCode() : 0);
            result = result * 37 + (fee != null ? fee.hashCode() : 0);
            result = result * 37 + (useCard != null ? useCard.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every piece starts with ", " so that fields can be skipped freely; the final replace
        // swaps the first two characters for the class name.
        builder.append(", callerId=").append(callerId);
        builder.append(", calledId=").append(calledId);
        builder.append(", clientId=").append(clientId);
        builder.append(", feeId=").append(feeId);
        builder.append(", type=").append(type);
        // Optional fields that are null are left out of the text entirely rather than printed as
        // null.
        if (consumGemCnt != null) builder.append(", consumGemCnt=").append(consumGemCnt);
        if (duration != null) builder.append(", duration=").append(duration);
        if (sessionKey != null) builder.append(", sessionKey=").append(sessionKey);
        if (postscript != null) builder.append(", postscript=").append(postscript);
        if (fee != null) builder.append(", fee=").append(fee);
        if (useCard != null) builder.append(", useCard=").append(useCard);
        // For callerId 5 and calledId 7 the buffer starts ", callerId=5, calledId=7" and becomes
        // "PayChatInviteReq{callerId=5, calledId=7" before the closing brace is appended.
        return builder.replace(0, 2, "PayChatInviteReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }
    
    private static final class ProtoAdapter_PayChatInviteReq extends ProtoAdapter<PayChatInviteReq> {
        ProtoAdapter_PayChatInviteReq() {
            // LENGTH_DELIMITED is the encoding used when this message is nested inside another
            // message's field.
            super(FieldEncoding.LENGTH_DELIMITED, PayChatInviteReq.class);
        }

        @Override
        public int encodedSize(PayChatInviteReq value) {
            // Must agree byte for byte with what encode writes; Wire counts a null field as 0
            // bytes, so absent optional fields add nothing, and the stored unknown bytes are added
            // at their raw length.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.callerId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.calledId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.clientId)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.feeId)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.type)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.consumGemCnt)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.duration)
                    + ProtoAdapter.STRING.encodedSizeWithTag(8, value.sessionKey)
                    + ProtoAdapter.STRING.encodedSizeWithTag(9, value.postscript)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(10, value.fee)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(11, value.useCard)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PayChatInviteReq value) throws IOException {
            // Fields are written in ascending tag order; Wire skips a null value, so only set
            // optional fields reach the output.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.callerId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.calledId);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.clientId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.feeId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.type);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.consumGemCnt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.duration);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.sessionKey);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.postscript);
            ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.fee);
            ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.useCard);
            // Unknown fields captured by decode are written last, unchanged, so tags this class
            // does not know are passed through.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PayChatInviteReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage so the reader can
            // check it stopped exactly at this message's end.
            long token = reader.beginMessage();
            // nextTag returns -1 once the message's bytes are used up; if a tag occurs twice, the
            // later setter call overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setCallerId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setCalledId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.setClientId(ProtoAdapter.STRING.decode(reader)); break;
                    // UINT32 values arrive in a signed Java Integer, so a wire value of 4294967295
                    // reads as -1; callers comparing feeId, type, consumGemCnt, duration or fee
                    // must treat them as unsigned. UINT64 ids above Long.MAX_VALUE likewise read
                    // as negative.
                    case 4: builder.setFeeId(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.setType(ProtoAdapter.UINT32.decode(reader)); break;
                    case 6: builder.setConsumGemCnt(ProtoAdapter.UINT32.decode(reader)); break;
                    case 7: builder.setDuration(ProtoAdapter.UINT32.decode(reader)); break;
                    case 8: builder.setSessionKey(ProtoAdapter.STRING.decode(reader)); break;
                    case 9: builder.setPostscript(ProtoAdapter.STRING.decode(reader)); break;
                    case 10: builder.setFee(ProtoAdapter.UINT32.decode(reader)); break;
                    case 11: builder.setUseCard(ProtoAdapter.BOOL.decode(reader)); break;
                    default: {
                        // A tag outside 1 to 11 is read in its raw encoding and kept on the
                        // builder rather than dropped, so re-encoding the message preserves it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() throws if any of tags 1 to 5 was absent from the input, so a payload missing
            // a required field fails to decode instead of producing a partial message.
            return builder.build();
        }

        @Override
        public PayChatInviteReq redact(PayChatInviteReq value) {
            // No field of this message is marked as redacted, so redaction keeps every known field
            // and only clears the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
    
    /**
     * Mutable counterpart used both by callers and by decode; fields are public and start null,
     * and every setter returns the builder so calls can be chained.
     */
    public static final class Builder extends Message.Builder<PayChatInviteReq, Builder> {
        public Long callerId;

        public Long calledId;

        public String clientId;

        public Integer feeId;

        public Integer type;

        public Integer consumGemCnt;

        public Integer duration;

        public String sessionKey;

        public String postscript;

        public Integer fee;

        public Boolean useCard;

        public Builder() {
        }

        /**
         * 主叫id
         */
        public Builder setCallerId(Long callerId) {
            // decode fills the builder through these setters, so any check added to a setter also
            // runs on every incoming message.
            this.callerId = callerId;
            return this;
        }

        /**
         * 被叫id
         */
        public Builder setCalledId(Long calledId) {
            this.calledId = calledId;
            return this;
        }

        /**
         * 发起方clientid
         */
        public Builder setClientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        /**
         * 计费id
         */
        public Builder setFeeId(Integer feeId) {
            this.feeId = feeId;
            return this;
        }

        /**
         * 聊天类型
         */
        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        /**
         * 消耗宝石数量
         */
        public Builder setConsumGemCnt(Integer consumGemCnt) {
            this.consumGemCnt = consumGemCnt;
            return this;
        }

        /**
         * 时长
         */
        public Builder setDuration(Integer duration) {
            this.duration = duration;
            return this;
        }

        /**
         * 聊天单Key
         */
        public Builder setSessionKey(String sessionKey) {
            this.sessionKey = sessionKey;
            return this;
        }

        /**
         * 附言
         */
        public Builder setPostscript(String postscript) {
            this.postscript = postscript;
            return this;
        }

        /**
         * 费用
         */
        public Builder setFee(Integer fee) {
            this.fee = fee;
            return this;
        }

        /**
         * 是否使用消费卡
         */
        public Builder setUseCard(Boolean useCard) {
            this.useCard = useCard;
            return this;
        }

        @Override
        public PayChatInviteReq build() {
            // Only the five fields labelled REQUIRED are checked; the optional ones may stay null
            // and are then omitted when encoding.
            if (callerId == null
                    || calledId == null
                    || clientId == null
                    || feeId == null
                    || type == null) {
                // Internal.missingRequiredFields names each null value's field, so a builder with
                // only callerId and calledId set reports clientId, feeId and type as missing.
                throw Internal.missingRequiredFields(callerId, "callerId",
                        calledId, "calledId",
                        clientId, "clientId",
                        feeId, "feeId",
                        type, "type");
            }
            // buildUnknownFields gathers whatever was added through addUnknownField or
            // addUnknownFields, such as tags kept by decode or fields copied by newBuilder.
            return new PayChatInviteReq(callerId, calledId, clientId, feeId, type, consumGemCnt, duration, sessionKey, postscript, fee, useCard, super.buildUnknownFields());
        }
    }
}
