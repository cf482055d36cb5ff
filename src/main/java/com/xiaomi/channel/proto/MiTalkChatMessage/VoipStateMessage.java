/*
 * An immutable protobuf message carrying call-state data in seven optional fields: three uint64,
 * two uint32, a string and a byte blob. The Wire library encodes and decodes it through the nested
 * adapter. Absent fields are held as null; getters substitute the DEFAULT_ constants, and
 * has-methods report presence. decode fills a Builder tag by tag and build() hands the values plus
 * buffered unknown fields to the full constructor. encode writes tags 1 to 7 and then the
 * preserved unknown bytes, and newBuilder turns an instance back into a Builder, so unknown fields
 * survive a round trip unless redact clears them.
 */
package com.xiaomi.channel.proto.MiTalkChatMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class VoipStateMessage extends Message<VoipStateMessage, VoipStateMessage.Builder> {
    /**
     * Shared codec used by the constructor, toByteArray and parseFrom; every instance is tied to
     * this single adapter through super(ADAPTER, ...).
     */
    public static final ProtoAdapter<VoipStateMessage> ADAPTER = new ProtoAdapter_VoipStateMessage();
    /**
     * These defaults are only returned by the getters for null fields; the encoder never writes
     * them, so a default value is not the same as a field that was set.
     */
    public static final Long DEFAULT_CALLER_ID = 0L;
    public static final Long DEFAULT_CALL_DURATION = 0L;
    public static final Long DEFAULT_HANGUP_ID = 0L;
    public static final ByteString DEFAULT_MSG_EXT = ByteString.EMPTY;
    public static final String DEFAULT_MSG_BODY = "";
    public static final Integer DEFAULT_STATUS = 0;
    public static final Integer DEFAULT_INVITETYPE = 0;
    private static final long serialVersionUID = 0;

    /**
     * Declaration order here does not follow tag order (call_duration is tag 3 but declared before
     * hangup_id, tag 2); only the tag in the annotation decides the wire layout.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    public final Long caller_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 3
    )
    public final Long call_duration;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2
    )
    public final Long hangup_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 7
    )
    public final ByteString msg_ext;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 6
    )
    public final String msg_body;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 4
    )
    public final Integer status;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 5
    )
    public final Integer inviteType;

    /**
     * Convenience form for messages with no unknown fields; it passes an empty ByteString so
     * unknownFields() is never left unset.
     */
    public VoipStateMessage(Long caller_id, Long hangup_id, Long call_duration, Integer status, Integer inviteType, String msg_body, ByteString msg_ext) {
        this(caller_id, hangup_id, call_duration, status, inviteType, msg_body, msg_ext, ByteString.EMPTY);
    }

    /**
     * Arguments follow tag order 1 to 7, not field declaration order; the first three are all
     * Long, so swapping them still compiles but silently moves values between fields.
     */
    public VoipStateMessage(Long caller_id, Long hangup_id, Long call_duration, Integer status, Integer inviteType, String msg_body, ByteString msg_ext, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.caller_id = caller_id;
        this.hangup_id = hangup_id;
        this.call_duration = call_duration;
        this.status = status;
        this.inviteType = inviteType;
        this.msg_body = msg_body;
        this.msg_ext = msg_ext;
    }

    /**
     * Copies field references and the unknown bytes, so building the returned Builder unchanged
     * yields a message equal to this one.
     */
    public VoipStateMessage.Builder newBuilder() {
        VoipStateMessage.Builder builder = new VoipStateMessage.Builder();
        builder.caller_id = this.caller_id;
        builder.hangup_id = this.hangup_id;
        builder.call_duration = this.call_duration;
        builder.status = this.status;
        builder.inviteType = this.inviteType;
        builder.msg_body = this.msg_body;
        builder.msg_ext = this.msg_ext;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof VoipStateMessage)) {
            return false;
        } else {
            VoipStateMessage o = (VoipStateMessage)other;
            // Unknown fields are compared first, so two messages with identical known fields but
            // different unknown bytes are not equal.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.caller_id, o.caller_id) ? false : (!Internal.equals(this.hangup_id, o.hangup_id) ? false : (!Internal.equals(this.call_duration, o.call_duration) ? false : (!Internal.equals(this.status, o.status) ? false : (!Internal.equals(this.inviteType, o.inviteType) ? false : (!Internal.equals(this.msg_body, o.msg_body) ? false : Internal.equals(this.msg_ext, o.msg_ext)))))));
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
        // message whose hash really is 0 is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the field hash, with null
            // counting as 0; for example, unknown hash h and caller_id 5 give h*37 + 5 before the
            // next field.
            result = result * 37 + (this.caller_id != null ? this.caller_id.hashCode() : 0);
            result = result * 37 + (this.hangup_id != null ? this.hangup_id.hashCode() : 0);
            result = result * 37 + (this.call_duration != null ? this.call_duration.hashCode() : 0);
            result = result * 37 + (this.status != null ? this.status.hashCode() : 0);
            result = result * 37 + (this.inviteType != null ? this.inviteType.hashCode() : 0);
            result = result * 37 + (this.msg_body != null ? this.msg_body.hashCode() : 0);
            result = result * 37 + (this.msg_ext != null ? this.msg_ext.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.caller_id != null) {
            builder.append(", caller_id=").append(this.caller_id);
        }

        if (this.hangup_id != null) {
            builder.append(", hangup_id=").append(this.hangup_id);
        }

        if (this.call_duration != null) {
            builder.append(", call_duration=").append(this.call_duration);
        }

        if (this.status != null) {
            builder.append(", status=").append(this.status);
        }

        if (this.inviteType != null) {
            builder.append(", inviteType=").append(this.inviteType);
        }

        if (this.msg_body != null) {
            builder.append(", msg_body=").append(this.msg_body);
        }

        if (this.msg_ext != null) {
            builder.append(", msg_ext=").append(this.msg_ext);
        }

        // Every present field is appended with a leading ", ", and replacing the first two
        // characters swaps that separator for the prefix: status 1 alone gives ", status=1" and
        // then "VoipStateMessage{status=1}". With no fields set the buffer is empty, the replace
        // range is clamped to length 0, and the result is "VoipStateMessage{}".
        return builder.replace(0, 2, "VoipStateMessage{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final VoipStateMessage parseFrom(byte[] bytes) throws IOException {
        // Throws IOException on malformed input rather than returning a partial message.
        return ADAPTER.decode(bytes);
    }

    public Long getCallerId() {
        // Returns 0 both when the field is absent and when it was set to 0; call hasCallerId to
        // tell those cases apart.
        return this.caller_id == null ? DEFAULT_CALLER_ID : this.caller_id;
    }

    public Long getHangupId() {
        return this.hangup_id == null ? DEFAULT_HANGUP_ID : this.hangup_id;
    }

    public Long getCallDuration() {
        return this.call_duration == null ? DEFAULT_CALL_DURATION : this.call_duration;
    }

    public Integer getStatus() {
        return this.status == null ? DEFAULT_STATUS : this.status;
    }

    public Integer getInviteType() {
        return this.inviteType == null ? DEFAULT_INVITETYPE : this.inviteType;
    }

    public String getMsgBody() {
        return this.msg_body == null ? DEFAULT_MSG_BODY : this.msg_body;
    }

    public ByteString getMsgExt() {
        // Returns a fresh empty ByteString instead of DEFAULT_MSG_EXT; both are empty, so callers
        // see the same content either way.
        return this.msg_ext == null ? ByteString.of() : this.msg_ext;
    }

    public boolean hasCallerId() {
        // Presence is exactly non-null; the getters never report presence.
        return this.caller_id != null;
    }

    public boolean hasHangupId() {
        return this.hangup_id != null;
    }

    public boolean hasCallDuration() {
        return this.call_duration != null;
    }

    public boolean hasStatus() {
        return this.status != null;
    }

    public boolean hasInviteType() {
        return this.inviteType != null;
    }

    public boolean hasMsgBody() {
        return this.msg_body != null;
    }

    public boolean hasMsgExt() {
        return this.msg_ext != null;
    }

    private static final class ProtoAdapter_VoipStateMessage extends ProtoAdapter<VoipStateMessage> {
        public ProtoAdapter_VoipStateMessage() {
            super(FieldEncoding.LENGTH_DELIMITED, VoipStateMessage.class);
        }

        public int encodedSize(VoipStateMessage value) {
            // The total must match what encode writes byte for byte, including the raw unknown
            // bytes, because it is used as the length prefix when this message is nested.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.caller_id) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.hangup_id) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.call_duration) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.status) + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.inviteType) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.msg_body) + ProtoAdapter.BYTES.encodedSizeWithTag(7, value.msg_ext) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, VoipStateMessage value) throws IOException {
            // Fields are written in ascending tag order and the unknown bytes are appended last,
            // so a decoded-then-re-encoded message keeps fields this class does not know.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.caller_id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.hangup_id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.call_duration);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.status);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.inviteType);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.msg_body);
            ProtoAdapter.BYTES.encodeWithTag(writer, 7, value.msg_ext);
            writer.writeBytes(value.unknownFields());
        }

        public VoipStateMessage decode(ProtoReader reader) throws IOException {
            VoipStateMessage.Builder builder = new VoipStateMessage.Builder();
            // The token from beginMessage must be passed back to endMessage, which closes the
            // length-delimited region that this decode call reads.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // A tag of -1 means the reader has reached the end of this message; only then is
                // the Builder turned into a message.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // If a tag appears more than once, each setter call overwrites the earlier
                        // value, so the last occurrence wins.
                        builder.setCallerId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setHangupId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setCallDuration(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.setStatus(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.setInviteType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 6:
                        builder.setMsgBody(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.setMsgExt(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are read with their own wire encoding and stored on
                        // the Builder, so they are kept instead of failing the decode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public VoipStateMessage redact(VoipStateMessage value) {
            // Only unknown fields are dropped; all seven known fields, including msg_body and
            // msg_ext, are copied into the result unchanged.
            VoipStateMessage.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging area with public fields and chainable setters; nothing is validated, and
     * building with nothing set yields a message whose seven fields are all null.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<VoipStateMessage, VoipStateMessage.Builder> {
        public Long caller_id;
        public Long hangup_id;
        public Long call_duration;
        public Integer status;
        public Integer inviteType;
        public String msg_body;
        public ByteString msg_ext;

        public Builder() {
        }

        public VoipStateMessage.Builder setCallerId(Long caller_id) {
            this.caller_id = caller_id;
            return this;
        }

        public VoipStateMessage.Builder setHangupId(Long hangup_id) {
            this.hangup_id = hangup_id;
            return this;
        }

        public VoipStateMessage.Builder setCallDuration(Long call_duration) {
            this.call_duration = call_duration;
            return this;
        }

        public VoipStateMessage.Builder setStatus(Integer status) {
            this.status = status;
            return this;
        }

        public VoipStateMessage.Builder setInviteType(Integer inviteType) {
            this.inviteType = inviteType;
            return this;
        }

        public VoipStateMessage.Builder setMsgBody(String msg_body) {
            this.msg_body = msg_body;
            return this;
        }

        public VoipStateMessage.Builder setMsgExt(ByteString msg_ext) {
            this.msg_ext = msg_ext;
            return this;
        }

        public VoipStateMessage build() {
            // buildUnknownFields collects whatever the adapter stored through addUnknownField, or
            // copied in through newBuilder, into the new message.
            return new VoipStateMessage(this.caller_id, this.hangup_id, this.call_duration, this.status, this.inviteType, this.msg_body, this.msg_ext, this.buildUnknownFields());
        }
    }
}
