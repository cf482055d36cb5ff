/*
 * An immutable protobuf message of thirteen scalar fields, read from and written to the wire
 * format by the Wire runtime through the nested adapter held in ADAPTER. Bytes come in through
 * parseFrom or ADAPTER.decode, which reads each tag into a Builder and then calls build; callers
 * also use the Builder directly, or through newBuilder, to create or copy a message. A null field
 * means the tag was absent: the has methods report that, the get methods substitute the DEFAULT
 * constants, and encoding skips it. Tags the adapter does not know are kept as unknown fields,
 * written back after the known ones, and counted by equals and hashCode.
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
 * No field changes after construction, which is what lets hashCode compute its value once and
 * cache it.
 */
public final class PayChatReplyRsp extends Message<PayChatReplyRsp, PayChatReplyRsp.Builder> {
    /**
     * The one adapter every instance hands to the Message superclass; parseFrom and any caller
     * encoding this message go through it.
     */
    public static final ProtoAdapter<PayChatReplyRsp> ADAPTER = new ProtoAdapter_PayChatReplyRsp();

    /**
     * Message is Serializable, and this fixes the stream version so serialized instances stay
     * readable while the field layout is unchanged.
     */
    private static final long serialVersionUID = 0L;

    /**
     * The DEFAULT constants are read only by the get methods; neither decode nor build fills a
     * missing field with them, so an absent field stays null on the instance and on the wire.
     */
    public static final Integer DEFAULT_RETCODE = 0;

    public static final String DEFAULT_SESSIONKEY = "";

    public static final Integer DEFAULT_SESSIONSTATUS = 0;

    public static final Integer DEFAULT_CLOSETYPE = 0;

    public static final Integer DEFAULT_LEFTTIME = 0;

    public static final Integer DEFAULT_DURATION = 0;

    public static final Integer DEFAULT_LASTUKSTATUS = 0;

    /**
     * The other defaults are zero or empty, but an absent firstUK reads as true through
     * getFirstUK, while hasFirstUK still returns false.
     */
    public static final Boolean DEFAULT_FIRSTUK = true;

    public static final String DEFAULT_UPSTREAMURL = "";

    public static final String DEFAULT_AUDITSTREAMURL = "";

    public static final Integer DEFAULT_ACKTIME = 0;

    public static final Long DEFAULT_ACCEPTTIME = 0L;

    public static final Long DEFAULT_CREATETIME = 0L;

    /**
     * Tag 1, the only field labelled REQUIRED. UINT32 values are held in a signed Integer, so a
     * wire value above 2147483647 comes back negative; for example 4294967295 reads as -1. The
     * same holds for every UINT32 field below.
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
    public final Integer leftTime;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer duration;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer lastUKStatus;

    /**
     * Tag 8 is a varint holding 0 or 1, which becomes the Boolean here.
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean firstUK;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String upStreamUrl;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String auditStreamUrl;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer ackTime;

    /**
     * UINT64 values are held in a signed Long, so a wire value above 9223372036854775807 reads
     * back as a negative number; the same holds for createTime.
     */
    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long acceptTime;

    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long createTime;

    /**
     * Builds a message with no unknown fields, by passing ByteString.EMPTY to the full
     * constructor.
     */
    public PayChatReplyRsp(Integer retCode, String sessionKey, Integer sessionStatus, Integer closeType, Integer leftTime, Integer duration, Integer lastUKStatus, Boolean firstUK, String upStreamUrl, String auditStreamUrl, Integer ackTime, Long acceptTime, Long createTime) {
        this(retCode, sessionKey, sessionStatus, closeType, leftTime, duration, lastUKStatus, firstUK, upStreamUrl, auditStreamUrl, ackTime, acceptTime, createTime, ByteString.EMPTY);
    }

    /**
     * Stores each reference exactly as given, with no checks, so any field may be null. The
     * superclass keeps ADAPTER and the unknown-field bytes.
     */
    public PayChatReplyRsp(Integer retCode, String sessionKey, Integer sessionStatus, Integer closeType, Integer leftTime, Integer duration, Integer lastUKStatus, Boolean firstUK, String upStreamUrl, String auditStreamUrl, Integer ackTime, Long acceptTime, Long createTime, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.sessionKey = sessionKey;
        this.sessionStatus = sessionStatus;
        this.closeType = closeType;
        this.leftTime = leftTime;
        this.duration = duration;
        this.lastUKStatus = lastUKStatus;
        this.firstUK = firstUK;
        this.upStreamUrl = upStreamUrl;
        this.auditStreamUrl = auditStreamUrl;
        this.ackTime = ackTime;
        this.acceptTime = acceptTime;
        this.createTime = createTime;
    }

    /**
     * Copies every field and the unknown fields into a new Builder. Changing that builder leaves
     * this message as it is, and a message rebuilt from it keeps any tags this class does not
     * know.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.sessionKey = sessionKey;
        builder.sessionStatus = sessionStatus;
        builder.closeType = closeType;
        builder.leftTime = leftTime;
        builder.duration = duration;
        builder.lastUKStatus = lastUKStatus;
        builder.firstUK = firstUK;
        builder.upStreamUrl = upStreamUrl;
        builder.auditStreamUrl = auditStreamUrl;
        builder.ackTime = ackTime;
        builder.acceptTime = acceptTime;
        builder.createTime = createTime;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only when their unknown-field bytes also match, so messages with
     * identical known fields but different unknown tags are not equal. Internal.equals treats two
     * nulls as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PayChatReplyRsp)) return false;
        PayChatReplyRsp o = (PayChatReplyRsp) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode)
                && Internal.equals(sessionKey, o.sessionKey)
                && Internal.equals(sessionStatus, o.sessionStatus)
                && Internal.equals(closeType, o.closeType)
                && Internal.equals(leftTime, o.leftTime)
                && Internal.equals(duration, o.duration)
                && Internal.equals(lastUKStatus, o.lastUKStatus)
                && Internal.equals(firstUK, o.firstUK)
                && Internal.equals(upStreamUrl, o.upStreamUrl)
                && Internal.equals(auditStreamUrl, o.auditStreamUrl)
                && Internal.equals(ackTime, o.ackTime)
                && Internal.equals(acceptTime, o.acceptTime)
                && Internal.equals(createTime, o.createTime);
    }

    /**
     * The result is cached in the superclass field; a stored 0 means not yet computed, so a
     * message whose hash really is 0 recomputes it on every call and still returns the same value.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // retCode is guarded against null here and in equals, like every other field. Every
            // later line guards against null too.
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            // Each step multiplies by 37 before adding, so field order affects the hash. For
            // example, if the unknown-field hash is h, retCode is 1 and the rest are null, the
            // result is h*37+1 multiplied by 37 twelve more times, because every null field adds
            // 0.
            result = result * 37 + (sessionKey != null ? sessionKey.hashCode() : 0);
            result = result * 37 + (sessionStatus != null ? sessionStatus.hashCode() : 0);
            result = result * 37 + (closeType != null ? closeType.hashCode() : 0);
            result = result * 37 + (leftTime != null ? leftTime.hashCode() : 0);
            result = result * 37 + (duration != null ? duration.hashCode() : 0);
            result = result * 37 + (lastUKStatus != null ? lastUKStatus.hashCode() : 0);
            result = result * 37 + (firstUK != null ? firstUK.hashCode() : 0);
            result = result * 37 + (upStreamUrl != null ? upStreamUrl.hashCode() : 0);
            result = result * 37 + (auditStreamUrl != null ? auditStreamUrl.hashCode() : 0);
            result = result * 37 + (ackTime != null ? ackTime.hashCode() : 0);
            result = result * 37 + (acceptTime != null ? acceptTime.hashCode() : 0);
            result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
            // Caching is valid because no field can change after construction.
            super.hashCode = result;
        }
        return result;
    }

    /**
     * Each present field is appended with a leading ", ", and the first such separator is then
     * replaced by the class-name prefix.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // retCode is appended even when null, which prints "retCode=null", and it guarantees the
        // buffer starts with ", " before the replace below.
        builder.append(", retCode=").append(retCode);
        if (sessionKey != null) builder.append(", sessionKey=").append(sessionKey);
        if (sessionStatus != null) builder.append(", sessionStatus=").append(sessionStatus);
        if (closeType != null) builder.append(", closeType=").append(closeType);
        if (leftTime != null) builder.append(", leftTime=").append(leftTime);
        if (duration != null) builder.append(", duration=").append(duration);
        if (lastUKStatus != null) builder.append(", lastUKStatus=").append(lastUKStatus);
        if (firstUK != null) builder.append(", firstUK=").append(firstUK);
        if (upStreamUrl != null) builder.append(", upStreamUrl=").append(upStreamUrl);
        if (auditStreamUrl != null) builder.append(", auditStreamUrl=").append(auditStreamUrl);
        if (ackTime != null) builder.append(", ackTime=").append(ackTime);
        if (acceptTime != null) builder.append(", acceptTime=").append(acceptTime);
        if (createTime != null) builder.append(", createTime=").append(createTime);
        // Example: with retCode 0 and sessionKey "a" the buffer holds ", retCode=0, sessionKey=a",
        // and replacing its first two characters gives "PayChatReplyRsp{retCode=0, sessionKey=a}".
        return builder.replace(0, 2, "PayChatReplyRsp{").append('}').toString();
    }

    /**
     * Throws IOException when the bytes cannot be parsed as this message; tags it does not know
     * are kept as unknown fields rather than rejected.
     */
    public static final PayChatReplyRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Each get method returns the field, or its DEFAULT constant when the field is null, so
     * callers never see null from a getter; use the matching has method to tell an absent field
     * from one set to its default.
     */
    public Integer getRetCode() {
        return this.retCode == null ? DEFAULT_RETCODE : this.retCode;
    }

    public String getSessionKey() {
        return this.sessionKey == null ? DEFAULT_SESSIONKEY : this.sessionKey;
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

    public Integer getDuration() {
        return this.duration == null ? DEFAULT_DURATION : this.duration;
    }

    public Integer getLastUKStatus() {
        return this.lastUKStatus == null ? DEFAULT_LASTUKSTATUS : this.lastUKStatus;
    }

    public Boolean getFirstUK() {
        return this.firstUK == null ? DEFAULT_FIRSTUK : this.firstUK;
    }

    public String getUpStreamUrl() {
        return this.upStreamUrl == null ? DEFAULT_UPSTREAMURL : this.upStreamUrl;
    }

    public String getAuditStreamUrl() {
        return this.auditStreamUrl == null ? DEFAULT_AUDITSTREAMURL : this.auditStreamUrl;
    }

    public Integer getAckTime() {
        return this.ackTime == null ? DEFAULT_ACKTIME : this.ackTime;
    }

    public Long getAcceptTime() {
        return this.acceptTime == null ? DEFAULT_ACCEPTTIME : this.acceptTime;
    }

    public Long getCreateTime() {
        return this.createTime == null ? DEFAULT_CREATETIME : this.createTime;
    }

    /**
     * Each has method reports whether the field is non-null, which after decoding means its tag
     * appeared in the input.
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

    public boolean hasDuration() {
        return this.duration != null;
    }

    public boolean hasLastUKStatus() {
        return this.lastUKStatus != null;
    }

    public boolean hasFirstUK() {
        return this.firstUK != null;
    }

    public boolean hasUpStreamUrl() {
        return this.upStreamUrl != null;
    }

    public boolean hasAuditStreamUrl() {
        return this.auditStreamUrl != null;
    }

    public boolean hasAckTime() {
        return this.ackTime != null;
    }

    public boolean hasAcceptTime() {
        return this.acceptTime != null;
    }

    public boolean hasCreateTime() {
        return this.createTime != null;
    }

    /**
     * A mutable accumulator whose public fields match the message's; every setter returns the
     * builder for chaining, and passing null clears a field.
     */
    public static final class Builder extends Message.Builder<PayChatReplyRsp, Builder> {
        public Integer retCode;

        public String sessionKey;

        public Integer sessionStatus;

        public Integer closeType;

        public Integer leftTime;

        public Integer duration;

        public Integer lastUKStatus;

        public Boolean firstUK;

        public String upStreamUrl;

        public String auditStreamUrl;

        public Integer ackTime;

        public Long acceptTime;

        public Long createTime;

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setSessionKey(String sessionKey) {
            this.sessionKey = sessionKey;
            return this;
        }

        public Builder setSessionStatus(Integer sessionStatus) {
            this.sessionStatus = sessionStatus;
            return this;
        }

        public Builder setCloseType(Integer closeType) {
            this.closeType = closeType;
            return this;
        }

        public Builder setLeftTime(Integer leftTime) {
            this.leftTime = leftTime;
            return this;
        }

        public Builder setDuration(Integer duration) {
            this.duration = duration;
            return this;
        }

        public Builder setLastUKStatus(Integer lastUKStatus) {
            this.lastUKStatus = lastUKStatus;
            return this;
        }

        public Builder setFirstUK(Boolean firstUK) {
            this.firstUK = firstUK;
            return this;
        }

        public Builder setUpStreamUrl(String upStreamUrl) {
            this.upStreamUrl = upStreamUrl;
            return this;
        }

        public Builder setAuditStreamUrl(String auditStreamUrl) {
            this.auditStreamUrl = auditStreamUrl;
            return this;
        }

        public Builder setAckTime(Integer ackTime) {
            this.ackTime = ackTime;
            return this;
        }

        public Builder setAcceptTime(Long acceptTime) {
            this.acceptTime = acceptTime;
            return this;
        }

        public Builder setCreateTime(Long createTime) {
            this.createTime = createTime;
            return this;
        }

        /**
         * Takes a snapshot of the current fields, so the builder can be changed and built again
         * without affecting messages already built.
         */
        @Override
        public PayChatReplyRsp build() {
            return new PayChatReplyRsp(retCode, sessionKey, sessionStatus, closeType, leftTime, duration, lastUKStatus, firstUK, upStreamUrl, auditStreamUrl, ackTime, acceptTime, createTime, super.buildUnknownFields());
        }
    }

    /**
     * The only place in this class that maps fields to tag numbers and wire types. encodedSize,
     * encode and decode must list the same tags with the same adapters, or size prediction and
     * round trips break.
     */
    private static final class ProtoAdapter_PayChatReplyRsp extends ProtoAdapter<PayChatReplyRsp> {
        ProtoAdapter_PayChatReplyRsp() {
            // LENGTH_DELIMITED is the wire type used when this message is embedded in another one,
            // written with a length prefix.
            super(FieldEncoding.LENGTH_DELIMITED, PayChatReplyRsp.class);
        }

        @Override
        public int encodedSize(PayChatReplyRsp value) {
            // Null fields contribute 0 bytes. Example: with only retCode set to 5, tag 1 costs one
            // key byte and the value one varint byte, so the size is 2 plus the length of the
            // unknown-field bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.sessionKey)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.sessionStatus)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.closeType)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.leftTime)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.duration)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.lastUKStatus)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.firstUK)
                    + ProtoAdapter.STRING.encodedSizeWithTag(9, value.upStreamUrl)
                    + ProtoAdapter.STRING.encodedSizeWithTag(10, value.auditStreamUrl)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(11, value.ackTime)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(12, value.acceptTime)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(13, value.createTime)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PayChatReplyRsp value) throws IOException {
            // Fields are written in ascending tag order, and a null value writes nothing, which
            // matches the 0 that encodedSize counts for it.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sessionKey);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.sessionStatus);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.closeType);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.leftTime);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.duration);
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.lastUKStatus);
            ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.firstUK);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.upStreamUrl);
            ProtoAdapter.STRING.encodeWithTag(writer, 10, value.auditStreamUrl);
            ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.ackTime);
            ProtoAdapter.UINT64.encodeWithTag(writer, 12, value.acceptTime);
            ProtoAdapter.UINT64.encodeWithTag(writer, 13, value.createTime);
            // Unknown fields go after all known ones, so re-encoding can put them in a different
            // order than the input had, while keeping their bytes.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PayChatReplyRsp decode(ProtoReader reader) throws IOException {
            // A fresh builder collects fields as tags arrive in any order; fields that never
            // appear stay null.
            Builder builder = new Builder();
            // The token marks where this message's bytes end and must be passed back to
            // endMessage, which matters when the message is nested inside another.
            long token = reader.beginMessage();
            // nextTag returns -1 once the bytes of this message are used up.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A tag seen more than once overwrites the earlier value, so the last
                        // occurrence wins.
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
                        builder.setDuration(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 7:
                        builder.setLastUKStatus(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 8:
                        builder.setFirstUK(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 9:
                        builder.setUpStreamUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 10:
                        builder.setAuditStreamUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 11:
                        builder.setAckTime(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 12:
                        builder.setAcceptTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 13:
                        builder.setCreateTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // An unknown tag is read in raw form according to its wire type and stored
                        // with that type, so encode can write it back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Closes the scope opened by beginMessage; the calls must stay paired or a reader of
            // an enclosing message loses its position.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PayChatReplyRsp redact(PayChatReplyRsp value) {
            // Only the unknown fields are removed; none of the thirteen known fields is marked for
            // redaction, so all of them pass through unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
