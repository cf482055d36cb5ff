/*
 * Defines an immutable protocol-buffer response message, built on the Wire runtime, that carries a
 * return code, a session status, a close type, status and flag values, and three time values.
 * parseFrom and the nested adapter turn bytes into a message by filling a Builder tag by tag.
 * Unknown tags, and enum numbers that CloseType does not recognise, are kept as unknown fields and
 * written back out on encode. Builder.build checks no field, so any field can end up null. The get
 * methods turn null into the DEFAULT_ constants, and the has methods tell an absent field from one
 * set to its default value.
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

public final class PayChatCloseRsp extends Message<PayChatCloseRsp, PayChatCloseRsp.Builder> {
    public static final ProtoAdapter<PayChatCloseRsp> ADAPTER = new PayChatCloseRspAdapter();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_RETCODE = 0;

    public static final Integer DEFAULT_SESSIONSTATUS = 0;

    /**
     * This is the value getCloseType falls back to when closeType is absent.
     */
    public static final CloseType DEFAULT_CLOSETYPE = CloseType.TIMEOUT;

    public static final Integer DEFAULT_LASTUKSTATUS = 0;

    /**
     * Unlike the other defaults, this one is true, so getFirstUK reports true when tag 5 was never
     * sent.
     */
    public static final Boolean DEFAULT_FIRSTUK = true;

    public static final Long DEFAULT_STARTTIME = 0L;

    public static final Long DEFAULT_ACCEPTTIME = 0L;

    public static final Long DEFAULT_CLOSETIME = 0L;

    
    /**
     * retCode is labelled REQUIRED in its annotation, but Builder.build does not check it, so a
     * decoded message can still hold a null retCode. getRetCode then returns 0.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;

    
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer sessionStatus;

    
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.VideoChat.CloseType#ADAPTER"
    )
    public final CloseType closeType;

    
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer lastUKStatus;

    
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean firstUK;

    
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long startTime;

    
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long acceptTime;

    
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long closeTime;

    public PayChatCloseRsp(Integer retCode, Integer sessionStatus, CloseType closeType, Integer lastUKStatus, Boolean firstUK, Long startTime, Long acceptTime, Long closeTime) {
        // Uses ByteString.EMPTY, so a message built here has no unknown fields.
        this(retCode, sessionStatus, closeType, lastUKStatus, firstUK, startTime, acceptTime, closeTime, ByteString.EMPTY);
    }

    public PayChatCloseRsp(Integer retCode, Integer sessionStatus, CloseType closeType, Integer lastUKStatus, Boolean firstUK, Long startTime, Long acceptTime, Long closeTime, ByteString unknownFields) {
        // Fields are stored exactly as given; there is no null check or defaulting at construction
        // time.
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.sessionStatus = sessionStatus;
        this.closeType = closeType;
        this.lastUKStatus = lastUKStatus;
        this.firstUK = firstUK;
        this.startTime = startTime;
        this.acceptTime = acceptTime;
        this.closeTime = closeTime;
    }

    @Override
    public Builder newBuilder() {
        // Copies all eight fields and the unknown fields, so a builder derived from this message
        // reproduces it exactly when nothing is changed.
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.sessionStatus = sessionStatus;
        builder.closeType = closeType;
        builder.lastUKStatus = lastUKStatus;
        builder.firstUK = firstUK;
        builder.startTime = startTime;
        builder.acceptTime = acceptTime;
        builder.closeTime = closeTime;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields take part in equality. Every field goes through null-tolerant
     * Internal.equals.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PayChatCloseRsp)) return false;
        PayChatCloseRsp o = (PayChatCloseRsp) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode)
                && Internal.equals(sessionStatus, o.sessionStatus)
                && Internal.equals(closeType, o.closeType)
                && Internal.equals(lastUKStatus, o.lastUKStatus)
                && Internal.equals(firstUK, o.firstUK)
                && Internal.equals(startTime, o.startTime)
                && Internal.equals(acceptTime, o.acceptTime)
                && Internal.equals(closeTime, o.closeTime);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the base class's hashCode field, with 0 meaning "not computed", so
        // a hash that really is 0 is recomputed on every call. Each field is folded in with result
        // * 37 + hash, and null counts as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            result = result * 37 + (sessionStatus != null ? sessionStatus.hashCode() : 0);
            result = result * 37 + (closeType != null ? closeType.hashCode() : 0);
            result = result * 37 + (lastUKStatus != null ? lastUKStatus.hashCode() : 0);
            result = result * 37 + (firstUK != null ? firstUK.hashCode() : 0);
            result = result * 37 + (startTime != null ? startTime.hashCode() : 0);
            result = result * 37 + (acceptTime != null ? acceptTime.hashCode() : 0);
            result = result * 37 + (closeTime != null ? closeTime.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // retCode is appended even when it is null, giving "retCode=null". This guarantees the
        // leading ", " that replace(0, 2, ...) turns into "PayChatCloseRsp{".
        builder.append(", retCode=").append(retCode);
        if (sessionStatus != null) builder.append(", sessionStatus=").append(sessionStatus);
        if (closeType != null) builder.append(", closeType=").append(closeType);
        if (lastUKStatus != null) builder.append(", lastUKStatus=").append(lastUKStatus);
        if (firstUK != null) builder.append(", firstUK=").append(firstUK);
        if (startTime != null) builder.append(", startTime=").append(startTime);
        if (acceptTime != null) builder.append(", acceptTime=").append(acceptTime);
        if (closeTime != null) builder.append(", closeTime=").append(closeTime);
        return builder.replace(0, 2, "PayChatCloseRsp{").append('}').toString();
    }

    private static final class PayChatCloseRspAdapter extends ProtoAdapter<PayChatCloseRsp> {
        public PayChatCloseRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, PayChatCloseRsp.class);
        }

        @Override
        public int encodedSize(PayChatCloseRsp value) {
            // Wire's tagged helpers give 0 for a null value, so only present fields and the raw
            // unknown bytes count toward the total. For example, retCode=0 still costs 2 bytes
            // (tag and varint) because it is present, not null.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.sessionStatus)
                    + CloseType.ADAPTER.encodedSizeWithTag(3, value.closeType)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.lastUKStatus)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.firstUK)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.startTime)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(7, value.acceptTime)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(8, value.closeTime)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PayChatCloseRsp value) throws IOException {
            // Fields are written in tag order 1 to 8, with null fields skipped by the helpers.
            // Unknown fields, including enum numbers that did not decode, are appended at the end.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.sessionStatus);
            CloseType.ADAPTER.encodeWithTag(writer, 3, value.closeType);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.lastUKStatus);
            ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.firstUK);
            ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.startTime);
            ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.acceptTime);
            ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.closeTime);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PayChatCloseRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage must stay paired around the loop, so the reader's limits
            // are restored for any enclosing message.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setSessionStatus(ProtoAdapter.UINT32.decode(reader)); break;
                    // If the number read is not a CloseType constant, it is stored as an unknown
                    // VARINT field under tag 3 and not thrown. closeType keeps whatever value it
                    // already had, null if none, and re-encoding writes the original number back
                    // out.
                    case 3: {
                        try {
                            builder.setCloseType(CloseType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 4: builder.setLastUKStatus(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.setFirstUK(ProtoAdapter.BOOL.decode(reader)); break;
                    case 6: builder.setStartTime(ProtoAdapter.UINT64.decode(reader)); break;
                    case 7: builder.setAcceptTime(ProtoAdapter.UINT64.decode(reader)); break;
                    case 8: builder.setCloseTime(ProtoAdapter.UINT64.decode(reader)); break;
                    // Any other tag is read with the raw adapter for its wire encoding and kept as
                    // an unknown field. Each setter above overwrites, so a repeated known tag
                    // keeps its last value.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Decoding never fails for missing fields, because this build() performs no checks.
            return builder.build();
        }

        @Override
        public PayChatCloseRsp redact(PayChatCloseRsp value) {
            // Redaction only removes unknown fields; all eight declared fields are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final PayChatCloseRsp parseFrom(byte[] data) throws IOException {
        // Decodes a complete byte array through ADAPTER and throws IOException if the bytes are
        // malformed.
        return ADAPTER.decode(data);
    }

    public static final class Builder extends Message.Builder<PayChatCloseRsp, Builder> {
        public Integer retCode;

        public Integer sessionStatus;

        public CloseType closeType;

        public Integer lastUKStatus;

        public Boolean firstUK;

        public Long startTime;

        public Long acceptTime;

        public Long closeTime;

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setSessionStatus(Integer sessionStatus) {
            this.sessionStatus = sessionStatus;
            return this;
        }

        public Builder setCloseType(CloseType closeType) {
            this.closeType = closeType;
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

        public Builder setStartTime(Long startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder setAcceptTime(Long acceptTime) {
            this.acceptTime = acceptTime;
            return this;
        }

        public Builder setCloseTime(Long closeTime) {
            this.closeTime = closeTime;
            return this;
        }

        @Override
        public PayChatCloseRsp build() {
            // No field is checked here, so every field, including retCode, may be null in the
            // result.
            return new PayChatCloseRsp(retCode, sessionStatus, closeType, lastUKStatus, firstUK, startTime, acceptTime, closeTime, super.buildUnknownFields());
        }
    }

    public Integer getRetCode() {
        // Returns the default 0 for an absent retCode. Use hasRetCode to tell a missing value from
        // an explicit 0.
        if (null == retCode) {
            return DEFAULT_RETCODE;
        }
        return retCode;
    }

    public boolean hasRetCode() {
        // True only when tag 1 was present or was set through the Builder, even if its value is 0.
        return null != retCode;
    }

    public Integer getSessionStatus() {
        if (null == sessionStatus) {
            return DEFAULT_SESSIONSTATUS;
        }
        return sessionStatus;
    }

    public boolean hasSessionStatus() {
        return null != sessionStatus;
    }

    public CloseType getCloseType() {
        if (null == closeType) {
            return new CloseType.Builder().build();
        }
        return closeType;
    }

    public boolean hasCloseType() {
        return null != closeType;
    }

    public Integer getLastUKStatus() {
        if (null == lastUKStatus) {
            return DEFAULT_LASTUKSTATUS;
        }
        return lastUKStatus;
    }

    public boolean hasLastUKStatus() {
        return null != lastUKStatus;
    }

    public Boolean getFirstUK() {
        // Because DEFAULT_FIRSTUK is true, an absent flag reads as true here while hasFirstUK
        // returns false.
        if (null == firstUK) {
            return DEFAULT_FIRSTUK;
        }
        return firstUK;
    }

    public boolean hasFirstUK() {
        return null != firstUK;
    }

    public Long getStartTime() {
        // The three time getters return 0 when their value is absent; the matching has methods
        // tell that apart from a value actually sent as 0.
        if (null == startTime) {
            return DEFAULT_STARTTIME;
        }
        return startTime;
    }

    public boolean hasStartTime() {
        return null != startTime;
    }

    public Long getAcceptTime() {
        if (null == acceptTime) {
            return DEFAULT_ACCEPTTIME;
        }
        return acceptTime;
    }

    public boolean hasAcceptTime() {
        return null != acceptTime;
    }

    public Long getCloseTime() {
        if (null == closeTime) {
            return DEFAULT_CLOSETIME;
        }
        return closeTime;
    }

    public boolean hasCloseTime() {
        return null != closeTime;
    }

}
