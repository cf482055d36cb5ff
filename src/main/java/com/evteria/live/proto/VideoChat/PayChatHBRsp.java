/*
 * Defines an immutable Wire protobuf message with ten fields: a uint32 in tag 1 that the
 * annotation marks required, and nine optional ones holding a session key, status codes, times, a
 * uint64 timestamp and a flag. The nested adapter writes the fields in tag order and reads them
 * back into a Builder, and the Builder's build() produces the immutable instance. Tags the adapter
 * does not know are kept as unknown fields and written back out on encode. A null field means the
 * field was absent: the has* methods report this, while the get* methods substitute the DEFAULT_
 * constants.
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

public final class PayChatHBRsp extends Message<PayChatHBRsp, PayChatHBRsp.Builder> {
    /**
     * This one shared adapter does all encoding and decoding, and every instance is constructed
     * with it.
     */
    public static final ProtoAdapter<PayChatHBRsp> ADAPTER = new PayChatHBRspAdapter();
    public static final Integer DEFAULT_CLOSETYPE = 0;
    /**
     * This is the only default that is not zero or empty, so an absent firstUK reads as true
     * through getFirstUK.
     */
    public static final Boolean DEFAULT_FIRSTUK = true;
    public static final Integer DEFAULT_LASTUKSTATUS = 0;
    public static final Integer DEFAULT_LEFTTIME = 0;
    public static final Integer DEFAULT_RETCODE = 0;
    public static final String DEFAULT_SESSIONKEY = "";
    public static final Integer DEFAULT_SESSIONSTATUS = 0;
    public static final Long DEFAULT_TIMESTAMP = 0L;
    public static final Integer DEFAULT_USEDTIME = 0;
    public static final Integer DEFAULT_DURATION = 0;

    private static final long serialVersionUID = 0;

    /**
     * UINT32 values land in a signed Integer, so wire values of 2^31 and above read as negative;
     * for example, 3000000000 arrives as -1294967296.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer retCode;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String sessionKey;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 3
    )
    public final Integer sessionStatus;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 4
    )
    public final Integer closeType;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 5
    )
    public final Integer leftTime;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 6
    )
    public final Integer usedTime;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 7
    )
    public final Integer duration;
    /**
     * UINT64 is held in a signed Long, so values of 2^63 and above read as negative.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 8
    )
    public final Long timestamp;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 9
    )
    public final Integer lastUKStatus;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 10
    )
    public final Boolean firstUK;

    public PayChatHBRsp(Integer retCode, String sessionKey, Integer sessionStatus, Integer closeType, Integer leftTime, Integer usedTime, Integer duration, Long timestamp, Integer lastUKStatus, Boolean firstUK) {
        // Uses ByteString.EMPTY, so a message built in code starts with no unknown fields.
        this(retCode, sessionKey, sessionStatus, closeType, leftTime, usedTime, duration, timestamp, lastUKStatus, firstUK, ByteString.EMPTY);
    }

    /**
     * Fields are stored exactly as given, with no null check, including on retCode. The ByteString
     * holds the raw bytes of unrecognised tags, which are carried through to equality and to
     * re-encoding.
     */
    public PayChatHBRsp(Integer retCode, String sessionKey, Integer sessionStatus, Integer closeType, Integer leftTime, Integer usedTime, Integer duration, Long timestamp, Integer lastUKStatus, Boolean firstUK, ByteString byteString) {
        super(ADAPTER, byteString);
        this.retCode = retCode;
        this.sessionKey = sessionKey;
        this.sessionStatus = sessionStatus;
        this.closeType = closeType;
        this.leftTime = leftTime;
        this.usedTime = usedTime;
        this.duration = duration;
        this.timestamp = timestamp;
        this.lastUKStatus = lastUKStatus;
        this.firstUK = firstUK;
    }

    /**
     * Copies every field and the unknown fields, so calling build() on the returned builder
     * without changes gives a message equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = this.retCode;
        builder.sessionKey = this.sessionKey;
        builder.sessionStatus = this.sessionStatus;
        builder.closeType = this.closeType;
        builder.leftTime = this.leftTime;
        builder.usedTime = this.usedTime;
        builder.duration = this.duration;
        builder.timestamp = this.timestamp;
        builder.lastUKStatus = this.lastUKStatus;
        builder.firstUK = this.firstUK;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PayChatHBRsp)) {
            return false;
        }
        PayChatHBRsp o = (PayChatHBRsp) other;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different extra tags are not equal. Every field, retCode included, goes through a
        // null-tolerant check.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.retCode, o.retCode) && Internal.equals(this.sessionKey, o.sessionKey) && Internal.equals(this.sessionStatus, o.sessionStatus) && Internal.equals(this.closeType, o.closeType) && Internal.equals(this.leftTime, o.leftTime) && Internal.equals(this.usedTime, o.usedTime) && Internal.equals(this.duration, o.duration) && Internal.equals(this.timestamp, o.timestamp) && Internal.equals(this.lastUKStatus, o.lastUKStatus) && Internal.equals(this.firstUK, o.firstUK);
    }

    public int hashCode() {
        // The inherited cached hash uses 0 to mean "not yet computed". A message whose real hash
        // is 0 is therefore recomputed on every call, but it still gets the same value each time.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Every field is folded in with multiplier 37 in tag order, starting from the unknown
        // fields. retCode is null-guarded here, like the optional fields.
        int result = (((unknownFields().hashCode() * 37) + (this.retCode != null ? this.retCode.hashCode() : 0)) * 37) + (this.sessionKey != null ? this.sessionKey.hashCode() : 0);
        int hashCode = ((((((((((((((result * 37) + (this.sessionStatus != null ? this.sessionStatus.hashCode() : 0)) * 37) + (this.closeType != null ? this.closeType.hashCode() : 0)) * 37) + (this.leftTime != null ? this.leftTime.hashCode() : 0)) * 37) + (this.usedTime != null ? this.usedTime.hashCode() : 0)) * 37) + (this.duration != null ? this.duration.hashCode() : 0)) * 37) + (this.timestamp != null ? this.timestamp.hashCode() : 0)) * 37) + (this.lastUKStatus != null ? this.lastUKStatus.hashCode() : 0)) * 37;
        // At this point i is still 0, because any non-zero cached value returned earlier. A null
        // firstUK therefore adds 0, matching the null-as-0 rule used for the other fields.
        Boolean bool = this.firstUK;
        if (bool != null) {
            i = bool.hashCode();
        }
        int hashCode2 = hashCode + i;
        // Caches the hash for later calls. This is sound only because every field is final.
        this.hashCode = hashCode2;
        return hashCode2;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every optional part is written with a leading ", " so no separator logic is needed.
        // retCode is appended even when null, which shows as "retCode=null".
        builder.append(", retCode=");
        builder.append(this.retCode);
        if (this.sessionKey != null) {
            builder.append(", sessionKey=");
            builder.append(this.sessionKey);
        }
        if (this.sessionStatus != null) {
            builder.append(", sessionStatus=");
            builder.append(this.sessionStatus);
        }
        if (this.closeType != null) {
            builder.append(", closeType=");
            builder.append(this.closeType);
        }
        if (this.leftTime != null) {
            builder.append(", leftTime=");
            builder.append(this.leftTime);
        }
        if (this.usedTime != null) {
            builder.append(", usedTime=");
            builder.append(this.usedTime);
        }
        if (this.duration != null) {
            builder.append(", duration=");
            builder.append(this.duration);
        }
        if (this.timestamp != null) {
            builder.append(", timestamp=");
            builder.append(this.timestamp);
        }
        if (this.lastUKStatus != null) {
            builder.append(", lastUKStatus=");
            builder.append(this.lastUKStatus);
        }
        if (this.firstUK != null) {
            builder.append(", firstUK=");
            builder.append(this.firstUK);
        }
        // Replaces the first two characters, always ", " from retCode, with the prefix. For
        // example, retCode=0 and sessionKey=a give "PayChatHBRsp{retCode=0, sessionKey=a}".
        // Unknown fields are never shown.
        StringBuilder replace = builder.replace(0, 2, "PayChatHBRsp{");
        replace.append('}');
        return replace.toString();
    }

    private static final class PayChatHBRspAdapter extends ProtoAdapter<PayChatHBRsp> {
        public PayChatHBRspAdapter() {
            // LENGTH_DELIMITED is the wire type used when this message is nested inside another
            // message as a field.
            super(FieldEncoding.LENGTH_DELIMITED, PayChatHBRsp.class);
        }

        public int encodedSize(PayChatHBRsp value) {
            // Wire's encodedSizeWithTag returns 0 for a null value, so absent fields add nothing.
            // The total must match exactly what encode writes, because callers use it for length
            // prefixes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.sessionKey) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.sessionStatus) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.closeType) + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.leftTime) + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.usedTime) + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.duration) + ProtoAdapter.UINT64.encodedSizeWithTag(8, value.timestamp) + ProtoAdapter.UINT32.encodedSizeWithTag(9, value.lastUKStatus) + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.firstUK) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PayChatHBRsp value) throws IOException {
            // Wire's encodeWithTag writes nothing for a null value, so unset fields, retCode
            // included, are left out of the output. The order here must follow the same tag order
            // as encodedSize.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sessionKey);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.sessionStatus);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.closeType);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.leftTime);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.usedTime);
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.duration);
            ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.timestamp);
            ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.lastUKStatus);
            ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.firstUK);
            // Unknown fields are appended after all known tags as the raw bytes kept from
            // decoding, so a round trip keeps tags this class does not recognise.
            writer.writeBytes(value.unknownFields());
        }

        public PayChatHBRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the read so that the reader stops at this
            // message's length boundary when the message is nested.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // nextTag returns -1 once the message's bytes are used up, and only then is the
                // builder turned into a message.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (nextTag != 10) {
                    switch (nextTag) {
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
                            builder.setLeftTime(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 6:
                            builder.setUsedTime(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 7:
                            builder.setDuration(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 8:
                            builder.setTimestamp(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 9:
                            builder.setLastUKStatus(ProtoAdapter.UINT32.decode(reader));
                            break;
                        default:
                            // peekFieldEncoding reads the wire type of the unrecognised tag so
                            // that its raw adapter consumes exactly that field's bytes. The value
                            // is kept rather than skipped, so it survives re-encoding.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    builder.setFirstUK(ProtoAdapter.BOOL.decode(reader));
                }
            }
        }

        /**
         * Only the unknown fields are dropped. No known field is cleared, so every known value,
         * sessionKey included, stays in the redacted copy.
         */
        public PayChatHBRsp redact(PayChatHBRsp value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * A mutable holder used both by decode and by newBuilder. Each setter returns the builder so
     * calls can be chained, and any field may be left null.
     */
    public static final class Builder extends Message.Builder<PayChatHBRsp, Builder> {
        public Integer closeType;
        public Integer duration;
        public Boolean firstUK;
        public Integer lastUKStatus;
        public Integer leftTime;
        public Integer retCode;
        public String sessionKey;
        public Integer sessionStatus;
        public Long timestamp;
        public Integer usedTime;

        public Builder setRetCode(Integer value) {
            this.retCode = value;
            return this;
        }

        public Builder setSessionKey(String value) {
            this.sessionKey = value;
            return this;
        }

        public Builder setSessionStatus(Integer value) {
            this.sessionStatus = value;
            return this;
        }

        public Builder setCloseType(Integer value) {
            this.closeType = value;
            return this;
        }

        public Builder setLeftTime(Integer value) {
            this.leftTime = value;
            return this;
        }

        public Builder setUsedTime(Integer value) {
            this.usedTime = value;
            return this;
        }

        public Builder setDuration(Integer value) {
            this.duration = value;
            return this;
        }

        public Builder setTimestamp(Long value) {
            this.timestamp = value;
            return this;
        }

        public Builder setLastUKStatus(Integer value) {
            this.lastUKStatus = value;
            return this;
        }

        public Builder setFirstUK(Boolean value) {
            this.firstUK = value;
            return this;
        }

        public PayChatHBRsp build() {
            // Every field, including retCode, is passed as it stands, null or not, together with
            // the unknown fields collected through addUnknownField.
            return new PayChatHBRsp(this.retCode, this.sessionKey, this.sessionStatus, this.closeType, this.leftTime, this.usedTime, this.duration, this.timestamp, this.lastUKStatus, this.firstUK, buildUnknownFields());
        }
    }

    /**
     * Decodes a whole byte array as one top-level message through ADAPTER. Malformed input
     * surfaces as an IOException.
     */
    public static final PayChatHBRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * The has* methods tell an absent field apart from one explicitly set to its default. For
     * example, an encoded retCode of 0 gives hasRetCode true, while a missing tag 1 gives false,
     * yet getRetCode returns 0 in both cases.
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

    public boolean hasLeftTime() {
        return this.leftTime != null;
    }

    public boolean hasUsedTime() {
        return this.usedTime != null;
    }

    public boolean hasDuration() {
        return this.duration != null;
    }

    public boolean hasTimestamp() {
        return this.timestamp != null;
    }

    public boolean hasLastUKStatus() {
        return this.lastUKStatus != null;
    }

    public boolean hasFirstUK() {
        return this.firstUK != null;
    }

    public Integer getRetCode() {
        return this.retCode == null ? DEFAULT_RETCODE : this.retCode;
    }

    public String getSessionKey() {
        // Falls back to an empty literal, equal to DEFAULT_SESSIONKEY, rather than referring to
        // the constant itself.
        return this.sessionKey == null ? "" : this.sessionKey;
    }

    public Integer getSessionStatus() {
        return this.sessionStatus == null ? DEFAULT_SESSIONSTATUS : this.sessionStatus;
    }

    public Integer getCloseType() {
        return this.closeType == null ? DEFAULT_CLOSETYPE : this.closeType;
    }

    public Integer getLeftTime() {
        return this.leftTime == null ? DEFAULT_LEFTTIME : this.leftTime;
    }

    public Integer getUsedTime() {
        return this.usedTime == null ? DEFAULT_USEDTIME : this.usedTime;
    }

    public Integer getDuration() {
        return this.duration == null ? DEFAULT_DURATION : this.duration;
    }

    public Long getTimestamp() {
        // An absent timestamp and a timestamp of 0 both read back as 0L here. Only hasTimestamp
        // can tell them apart.
        return this.timestamp == null ? DEFAULT_TIMESTAMP : this.timestamp;
    }

    public Integer getLastUKStatus() {
        return this.lastUKStatus == null ? DEFAULT_LASTUKSTATUS : this.lastUKStatus;
    }

    public Boolean getFirstUK() {
        // Returns true when the field is absent, because DEFAULT_FIRSTUK is true. A message
        // without tag 10 and one that explicitly carries true therefore look the same through this
        // getter.
        return this.firstUK == null ? DEFAULT_FIRSTUK : this.firstUK;
    }
}
