/*
 * Holds one response message of eleven fields and converts it to and from the protobuf wire format
 * through the Wire runtime. Decoding runs through the nested adapter, which reads tags into a
 * Builder and then builds an immutable instance. Encoding and size computation walk tags 1 to 11
 * in the same order and then append any preserved unknown fields. Getters put the DEFAULT_
 * constants in place of absent fields, while the has-methods report presence, so callers can tell
 * an unset field from one sent with its default value. newBuilder copies an instance back into a
 * Builder so a changed copy can be built.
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

public final class PayChatCheckRsp extends Message<PayChatCheckRsp, PayChatCheckRsp.Builder> {
    private static final long serialVersionUID = 0L;
    /**
     * Single shared adapter. Every instance hands it to the base class in the constructor, and
     * parseFrom decodes through it.
     */
    public static final ProtoAdapter<PayChatCheckRsp> ADAPTER = new PayChatCheckRspAdapter();

    /**
     * These defaults are only returned by the getters and are never stored in the fields, so a
     * field left null is still skipped when encoding rather than written as its default.
     */
    public static final Integer DEFAULT_RETCODE = 0;
    public static final String DEFAULT_SESSIONKEY = "";
    public static final Integer DEFAULT_SESSIONSTATUS = 0;
    public static final Integer DEFAULT_CLOSETYPE = 0;
    public static final Integer DEFAULT_LASTUKSTATUS = 0;
    /**
     * Unlike every other default here this one is true, so a message without tag 6 reports
     * getFirstUK() as true while hasFirstUK() is false.
     */
    public static final Boolean DEFAULT_FIRSTUK = true;
    public static final Long DEFAULT_TOTALTICKET = 0L;
    public static final Long DEFAULT_DURATION = 0L;
    public static final Long DEFAULT_GIFTTICKET = 0L;
    public static final Long DEFAULT_REFUNFGEMCNT = 0L;
    public static final Long DEFAULT_CONSUMGEMCNT = 0L;

    /**
     * UINT32 values are held in a signed Integer, so a wire value above 2147483647 shows up
     * negative in Java; for example 4294967295 reads as -1 and is written back as the same wire
     * value.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String sessionKey;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer sessionStatus;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer closeType;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer lastUKStatus;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean firstUK;

    /**
     * INT64 fields use plain varints, so a negative value such as -1 costs ten bytes on the wire
     * plus its one-byte key.
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long totalTicket;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long duration;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long giftTicket;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long refunfGemCnt;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long consumGemCnt;

    /**
     * Passes ByteString.EMPTY, so an instance made here carries no unknown fields.
     */
    public PayChatCheckRsp(Integer retCode, String sessionKey, Integer sessionStatus, Integer closeType, Integer lastUKStatus, Boolean firstUK, Long totalTicket, Long duration, Long giftTicket, Long refunfGemCnt, Long consumGemCnt) {
        this(retCode, sessionKey, sessionStatus, closeType, lastUKStatus, firstUK, totalTicket, duration, giftTicket, refunfGemCnt, consumGemCnt, ByteString.EMPTY);
    }

    /**
     * Stores every argument as given, nulls included; null is how absence is represented, and both
     * the adapter and the has-methods depend on it.
     */
    public PayChatCheckRsp(Integer retCode, String sessionKey, Integer sessionStatus, Integer closeType, Integer lastUKStatus, Boolean firstUK, Long totalTicket, Long duration, Long giftTicket, Long refunfGemCnt, Long consumGemCnt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.sessionKey = sessionKey;
        this.sessionStatus = sessionStatus;
        this.closeType = closeType;
        this.lastUKStatus = lastUKStatus;
        this.firstUK = firstUK;
        this.totalTicket = totalTicket;
        this.duration = duration;
        this.giftTicket = giftTicket;
        this.refunfGemCnt = refunfGemCnt;
        this.consumGemCnt = consumGemCnt;
    }

    /**
     * Each getter follows the same pattern: a null field yields its DEFAULT_ constant. For
     * example, a message decoded without tag 3 gives getSessionStatus() == 0 while
     * hasSessionStatus() is false.
     */
    public Integer getRetCode() {
        if(this.retCode == null) {
            return DEFAULT_RETCODE;
        } else {
            return this.retCode;
        }
    }

    public String getSessionKey() {
        if(this.sessionKey == null) {
            return DEFAULT_SESSIONKEY;
        } else {
            return this.sessionKey;
        }
    }

    public Integer getSessionStatus() {
        if(this.sessionStatus == null) {
            return DEFAULT_SESSIONSTATUS;
        } else {
            return this.sessionStatus;
        }
    }

    public Integer getCloseType() {
        if(this.closeType == null) {
            return DEFAULT_CLOSETYPE;
        } else {
            return this.closeType;
        }
    }

    public Integer getLastUKStatus() {
        if(this.lastUKStatus == null) {
            return DEFAULT_LASTUKSTATUS;
        } else {
            return this.lastUKStatus;
        }
    }

    public Boolean getFirstUK() {
        if(this.firstUK == null) {
            return DEFAULT_FIRSTUK;
        } else {
            return this.firstUK;
        }
    }

    public Long getTotalTicket() {
        if(this.totalTicket == null) {
            return DEFAULT_TOTALTICKET;
        } else {
            return this.totalTicket;
        }
    }

    public Long getDuration() {
        if(this.duration == null) {
            return DEFAULT_DURATION;
        } else {
            return this.duration;
        }
    }

    public Long getGiftTicket() {
        if(this.giftTicket == null) {
            return DEFAULT_GIFTTICKET;
        } else {
            return this.giftTicket;
        }
    }

    public Long getRefunfGemCnt() {
        if(this.refunfGemCnt == null) {
            return DEFAULT_REFUNFGEMCNT;
        } else {
            return this.refunfGemCnt;
        }
    }

    public Long getConsumGemCnt() {
        if(this.consumGemCnt == null) {
            return DEFAULT_CONSUMGEMCNT;
        } else {
            return this.consumGemCnt;
        }
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = this.retCode;
        builder.sessionKey = this.sessionKey;
        builder.sessionStatus = this.sessionStatus;
        builder.closeType = this.closeType;
        builder.lastUKStatus = this.lastUKStatus;
        builder.firstUK = this.firstUK;
        builder.totalTicket = this.totalTicket;
        builder.duration = this.duration;
        builder.giftTicket = this.giftTicket;
        builder.refunfGemCnt = this.refunfGemCnt;
        builder.consumGemCnt = this.consumGemCnt;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof PayChatCheckRsp)) {
            return false;
        } else {
            PayChatCheckRsp o = (PayChatCheckRsp)other;
            // The ternary returns false as soon as any pair differs, starting with the unknown
            // fields, and true only when all twelve comparisons match. Internal.equals treats two
            // nulls as equal, but an absent field and one set to its default value compare
            // unequal.
            return !this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.retCode, o.retCode) || !Internal.equals(this.sessionKey, o.sessionKey) || !Internal.equals(this.sessionStatus, o.sessionStatus) || !Internal.equals(this.closeType, o.closeType) || !Internal.equals(this.lastUKStatus, o.lastUKStatus) || !Internal.equals(this.firstUK, o.firstUK) || !Internal.equals(this.totalTicket, o.totalTicket) || !Internal.equals(this.duration, o.duration) || !Internal.equals(this.giftTicket, o.giftTicket) || !Internal.equals(this.refunfGemCnt, o.refunfGemCnt) || !Internal.equals(this.consumGemCnt, o.consumGemCnt)?false:true;
        }
    }

    @Override
    public int hashCode() {
        // The result is cached in the hashCode field inherited from Message, where 0 means not yet
        // computed; a hash that really works out to 0 is therefore recomputed on each call.
        int result = this.hashCode;
        if(result == 0) {
            // Starts from the unknown fields' hash and folds in each field in tag order with a
            // multiplier of 37; a null field adds 0, so the hash agrees with equals.
            result = ((((((((((this.unknownFields().hashCode() * 37 + (this.retCode != null?this.retCode.hashCode():0)) * 37 + (this.sessionKey != null?this.sessionKey.hashCode():0)) * 37 + (this.sessionStatus != null?this.sessionStatus.hashCode():0)) * 37 + (this.closeType != null?this.closeType.hashCode():0)) * 37 + (this.lastUKStatus != null?this.lastUKStatus.hashCode():0)) * 37 + (this.firstUK != null?this.firstUK.hashCode():0)) * 37 + (this.totalTicket != null?this.totalTicket.hashCode():0)) * 37 + (this.duration != null?this.duration.hashCode():0)) * 37 + (this.giftTicket != null?this.giftTicket.hashCode():0)) * 37 + (this.refunfGemCnt != null?this.refunfGemCnt.hashCode():0)) * 37 + (this.consumGemCnt != null?this.consumGemCnt.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        // Every piece is appended with a leading ", " and the first two characters are swapped for
        // the class prefix at the end. retCode is always written, even when it is null.
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=");
        builder.append(this.retCode);
        if(this.sessionKey != null) {
            builder.append(", sessionKey=");
            builder.append(this.sessionKey);
        }

        if(this.sessionStatus != null) {
            builder.append(", sessionStatus=");
            builder.append(this.sessionStatus);
        }

        if(this.closeType != null) {
            builder.append(", closeType=");
            builder.append(this.closeType);
        }

        if(this.lastUKStatus != null) {
            builder.append(", lastUKStatus=");
            builder.append(this.lastUKStatus);
        }

        if(this.firstUK != null) {
            builder.append(", firstUK=");
            builder.append(this.firstUK);
        }

        if(this.totalTicket != null) {
            builder.append(", totalTicket=");
            builder.append(this.totalTicket);
        }

        if(this.duration != null) {
            builder.append(", duration=");
            builder.append(this.duration);
        }

        if(this.giftTicket != null) {
            builder.append(", giftTicket=");
            builder.append(this.giftTicket);
        }

        if(this.refunfGemCnt != null) {
            builder.append(", refunfGemCnt=");
            builder.append(this.refunfGemCnt);
        }

        if(this.consumGemCnt != null) {
            builder.append(", consumGemCnt=");
            builder.append(this.consumGemCnt);
        }

        // Example: retCode=0 and sessionKey="a", all else null, builds ", retCode=0,
        // sessionKey=a", which becomes "PayChatCheckRsp{retCode=0, sessionKey=a}".
        return builder.replace(0, 2, "PayChatCheckRsp{").append('}').toString();
    }

    /**
     * Decodes the whole array as one message and throws IOException when the bytes are not a
     * well-formed encoding.
     */
    public static final PayChatCheckRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * The has-methods test the raw field rather than the getter, so they stay false for absent
     * fields that the getters report as defaults.
     */
    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasSessionKey() {
        return this.sessionKey != null;
    }

    public boolean hasSessionStatus() {
        return this.sessionStatus != null;
    }

    public boolean hasCloseType() {
        return this.closeType != null;
    }

    public boolean hasLastUKStatus() {
        return this.lastUKStatus != null;
    }

    public boolean hasFirstUK() {
        return this.firstUK != null;
    }

    public boolean hasTotalTicket() {
        return this.totalTicket != null;
    }

    public boolean hasDuration() {
        return this.duration != null;
    }

    public boolean hasGiftTicket() {
        return this.giftTicket != null;
    }

    public boolean hasRefunfGemCnt() {
        return this.refunfGemCnt != null;
    }

    public boolean hasConsumGemCnt() {
        return this.consumGemCnt != null;
    }

    /**
     * Each override hands off to a public helper below, so those helpers can also be called
     * directly on this adapter.
     */
    private static final class PayChatCheckRspAdapter extends ProtoAdapter<PayChatCheckRsp> {
        @Override
        public PayChatCheckRsp decode(ProtoReader reader) throws IOException {
            return decodeRsp(reader);
        }

        @Override
        public void encode(ProtoWriter writer, PayChatCheckRsp value) throws IOException {
            encodeRsp(writer, value);
        }

        @Override
        public int encodedSize(PayChatCheckRsp value) {
            return computeSize(value);
        }

        @Override
        public PayChatCheckRsp redact(PayChatCheckRsp value) {
            return redactRsp(value);
        }

        public PayChatCheckRspAdapter() {
            // LENGTH_DELIMITED is the encoding used when this message is nested inside another,
            // where it is written with a length prefix.
            super(FieldEncoding.LENGTH_DELIMITED, PayChatCheckRsp.class);
        }

        public int computeSize(PayChatCheckRsp value) {
            // Must stay in step with encodeRsp, since a length prefix written from this size has
            // to match the bytes actually produced. A null field adds 0. For example, retCode=0
            // alone gives a one-byte key plus a one-byte value, 2 bytes in total.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.sessionKey) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.sessionStatus) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.closeType) + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.lastUKStatus) + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.firstUK) + ProtoAdapter.INT64.encodedSizeWithTag(7, value.totalTicket) + ProtoAdapter.INT64.encodedSizeWithTag(8, value.duration) + ProtoAdapter.INT64.encodedSizeWithTag(9, value.giftTicket) + ProtoAdapter.INT64.encodedSizeWithTag(10, value.refunfGemCnt) + ProtoAdapter.INT64.encodedSizeWithTag(11, value.consumGemCnt) + value.unknownFields().size();
        }

        public void encodeRsp(ProtoWriter writer, PayChatCheckRsp value) throws IOException {
            // A null field writes nothing, so absent fields take no space. A non-null field is
            // written even when it equals its default, so hasX survives a round trip.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sessionKey);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.sessionStatus);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.closeType);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.lastUKStatus);
            ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.firstUK);
            ProtoAdapter.INT64.encodeWithTag(writer, 7, value.totalTicket);
            ProtoAdapter.INT64.encodeWithTag(writer, 8, value.duration);
            ProtoAdapter.INT64.encodeWithTag(writer, 9, value.giftTicket);
            ProtoAdapter.INT64.encodeWithTag(writer, 10, value.refunfGemCnt);
            ProtoAdapter.INT64.encodeWithTag(writer, 11, value.consumGemCnt);
            // Unknown fields are appended as raw bytes after the known fields, keeping tags this
            // class does not model.
            writer.writeBytes(value.unknownFields());
        }

        public PayChatCheckRsp decodeRsp(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must go back to endMessage, which closes this message's
            // bounds in the reader.
            long token = reader.beginMessage();

            while(true) {
                while(true) {
                    // nextTag returns -1 once the message's bytes are used up, and only that ends
                    // the loop. The two nested infinite loops act as a single read loop.
                    int tag = reader.nextTag();
                    if(tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    // A tag that appears more than once overwrites the earlier value, since each
                    // setter simply replaces the field.
                    switch(tag) {
                        case 1:
                            builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.setSessionKey(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.setSessionStatus(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 4:
                            builder.setCloseType(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 5:
                            builder.setLastUKStatus(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 6:
                            builder.setFirstUK(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 7:
                            builder.setTotalTicket(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 8:
                            builder.setDuration(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 9:
                            builder.setGiftTicket(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 10:
                            builder.setRefunfGemCnt(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 11:
                            builder.setConsumGemCnt(ProtoAdapter.INT64.decode(reader));
                            break;
                        default:
                            // Unrecognised tags are read with a raw adapter for their wire
                            // encoding and kept on the builder, so encoding the result later
                            // writes them out again.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
        }

        public PayChatCheckRsp redactRsp(PayChatCheckRsp value) {
            // Redaction here only drops unknown fields; none of the eleven known fields is
            // cleared, so all their values pass through unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable holder used by decodeRsp and newBuilder. Its public fields can be set directly or
     * through the chaining setters, and build may be called more than once.
     */
    public static final class Builder extends Message.Builder<PayChatCheckRsp, PayChatCheckRsp.Builder> {
        public Integer retCode;
        public String sessionKey;
        public Integer sessionStatus;
        public Integer closeType;
        public Integer lastUKStatus;
        public Boolean firstUK;
        public Long totalTicket;
        public Long duration;
        public Long giftTicket;
        public Long refunfGemCnt;
        public Long consumGemCnt;

        public Builder() {
        }

        public PayChatCheckRsp.Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public PayChatCheckRsp.Builder setSessionKey(String sessionKey) {
            this.sessionKey = sessionKey;
            return this;
        }

        public PayChatCheckRsp.Builder setSessionStatus(Integer sessionStatus) {
            this.sessionStatus = sessionStatus;
            return this;
        }

        public Builder setCloseType(Integer closeType) {
            this.closeType = closeType;
            return this;
        }

        public PayChatCheckRsp.Builder setLastUKStatus(Integer lastUKStatus) {
            this.lastUKStatus = lastUKStatus;
            return this;
        }

        public PayChatCheckRsp.Builder setFirstUK(Boolean firstUK) {
            this.firstUK = firstUK;
            return this;
        }

        public PayChatCheckRsp.Builder setTotalTicket(Long totalTicket) {
            this.totalTicket = totalTicket;
            return this;
        }

        public PayChatCheckRsp.Builder setDuration(Long duration) {
            this.duration = duration;
            return this;
        }

        public PayChatCheckRsp.Builder setGiftTicket(Long giftTicket) {
            this.giftTicket = giftTicket;
            return this;
        }

        public PayChatCheckRsp.Builder setRefunfGemCnt(Long refunfGemCnt) {
            this.refunfGemCnt = refunfGemCnt;
            return this;
        }

        public PayChatCheckRsp.Builder setConsumGemCnt(Long consumGemCnt) {
            this.consumGemCnt = consumGemCnt;
            return this;
        }

        @Override
        public PayChatCheckRsp build() {
            // Unknown fields come from the base builder, filled by addUnknownField during decoding
            // or by addUnknownFields in newBuilder. No field is checked for presence here, so
            // nulls pass straight into the message.
            return new PayChatCheckRsp(this.retCode, this.sessionKey, this.sessionStatus, this.closeType, this.lastUKStatus, this.firstUK, this.totalTicket, this.duration, this.giftTicket, this.refunfGemCnt, this.consumGemCnt, super.buildUnknownFields());
        }
    }
}
