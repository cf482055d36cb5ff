/*
 * Holds an optional Boolean and an optional unsigned 32-bit count, and converts them to and from
 * protobuf bytes through the nested adapter. toByteArray and parseFrom both go through ADAPTER,
 * whose decode fills a Builder tag by tag and builds the immutable message. Tags the adapter does
 * not know are kept as unknownFields and written back on encode. Either field may be null, meaning
 * it was absent on the wire; the get methods then return false or 0, while the has methods report
 * whether the field was present.
 */
package com.evteria.live.proto.LiveCommon;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class MsgRule extends Message<MsgRule, MsgRule.Builder> {
    public static final ProtoAdapter<MsgRule> ADAPTER = new MsgRuleAdapter();
    /**
     * These are returned only by the get methods for an unset field; builders and decoded messages
     * leave such fields null.
     */
    public static final Boolean DEFAULT_UNREPEATABLE = false;
    public static final Integer DEFAULT_SPEAKPERIOD = 0;
    private static final long serialVersionUID = 0L;
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean unrepeatable;
    /**
     * UINT32 travels as an unsigned varint but is held in a signed Integer. A wire value above
     * 2147483647 therefore decodes as a negative number, and a negative Integer is written as a
     * 5-byte varint.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer speakPeriod;

    public MsgRule(Boolean unrepeatable, Integer speakPeriod) {
        this(unrepeatable, speakPeriod, ByteString.EMPTY);
    }

    public MsgRule(Boolean unrepeatable, Integer speakPeriod, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.unrepeatable = unrepeatable;
        this.speakPeriod = speakPeriod;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.unrepeatable = this.unrepeatable;
        builder.speakPeriod = this.speakPeriod;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof MsgRule)) {
            return false;
        } else {
            MsgRule o = (MsgRule) other;
            // unknownFields are compared first, so two messages with equal fields but different
            // unrecognized bytes are not equal.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.unrepeatable, o.unrepeatable) ? false : Internal.equals(this.speakPeriod, o.speakPeriod));
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        // A hash of 0 marks the cache as empty; an unset field contributes 0.
        if (result == 0) {
            result = this.unknownFields().hashCode() * 37 + (this.unrepeatable != null ? this.unrepeatable.hashCode() : 0);
            result = result * 37 + (this.speakPeriod != null ? this.speakPeriod.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Unset fields are left out. When both are unset the buffer is empty, and replace on an
        // empty StringBuilder still inserts the prefix, giving "MsgRule{}".
        if (this.unrepeatable != null) {
            builder.append(", unrepeatable=").append(this.unrepeatable);
        }

        if (this.speakPeriod != null) {
            builder.append(", speakPeriod=").append(this.speakPeriod);
        }

        return builder.replace(0, 2, "MsgRule{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final MsgRule parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Boolean getUnrepeatable() {
        // An unset field reads as false or 0 here; hasUnrepeatable and hasSpeakPeriod tell this
        // apart from an explicit false or 0, which is still encoded.
        return this.unrepeatable == null ? DEFAULT_UNREPEATABLE : this.unrepeatable;
    }

    public Integer getSpeakPeriod() {
        return this.speakPeriod == null ? DEFAULT_SPEAKPERIOD : this.speakPeriod;
    }

    public boolean hasUnrepeatable() {
        return this.unrepeatable != null;
    }

    public boolean hasSpeakPeriod() {
        return this.speakPeriod != null;
    }

    private static final class MsgRuleAdapter extends ProtoAdapter<MsgRule> {
        public MsgRuleAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, MsgRule.class);
        }

        public int encodedSize(MsgRule value) {
            // Both fields are varints. A set unrepeatable costs 2 bytes, and a speakPeriod of 300
            // costs 3: one key byte plus two 7-bit groups. With no unknown fields, that message
            // encodes to 5 bytes.
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.unrepeatable) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.speakPeriod) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, MsgRule value) throws IOException {
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.unrepeatable);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.speakPeriod);
            writer.writeBytes(value.unknownFields());
        }

        public MsgRule decode(ProtoReader reader) throws IOException {
            MsgRule.Builder builder = new MsgRule.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // -1 marks the end of this message's bytes; a field never seen stays null.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // If a tag appears twice, the later value replaces the earlier one.
                        builder.setUnrepeatable(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 2:
                        builder.setSpeakPeriod(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept raw so they survive a decode and encode round
                        // trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public MsgRule redact(MsgRule value) {
            // Keeps both fields and drops only the unknown fields.
            MsgRule.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MsgRule, MsgRule.Builder> {
        public Boolean unrepeatable;
        public Integer speakPeriod;

        public Builder() {
        }

        public MsgRule.Builder setUnrepeatable(Boolean unrepeatable) {
            this.unrepeatable = unrepeatable;
            return this;
        }

        public MsgRule.Builder setSpeakPeriod(Integer speakPeriod) {
            this.speakPeriod = speakPeriod;
            return this;
        }

        public MsgRule build() {
            // No validation happens here; null fields stay null in the built message.
            return new MsgRule(this.unrepeatable, this.speakPeriod, super.buildUnknownFields());
        }
    }
}
