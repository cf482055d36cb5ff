/*
 * Wraps a single optional MsgRule as an immutable Wire protobuf message under tag 1, with a
 * Builder for construction and a nested adapter for encoding, decoding and redaction. toByteArray
 * and parseFrom delegate to the shared ADAPTER. Its decode fills a Builder and keeps any
 * unrecognised tags as unknown fields, which encode writes back after the rule. getMsgRule returns
 * a freshly built empty MsgRule when the field is absent, while hasMsgRule tells absence apart
 * from an empty rule.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.LiveCommon.MsgRule;

import java.io.IOException;

import okio.ByteString;

public final class MsgRuleChangeMessage extends Message<MsgRuleChangeMessage, MsgRuleChangeMessage.Builder> {
    public static final ProtoAdapter<MsgRuleChangeMessage> ADAPTER = new ProtoAdapter_MsgRuleChangeMessage();

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.evteria.live.proto.LiveCommon.MsgRule#ADAPTER"
    )
    public final MsgRule msgRule;

    public MsgRuleChangeMessage(MsgRule msgRule) {
        this(msgRule, ByteString.EMPTY);
    }

    /**
     * The rule and unknown bytes are stored as given; ByteString.EMPTY from the one-argument
     * constructor means nothing extra is written after tag 1.
     */
    public MsgRuleChangeMessage(MsgRule msgRule, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.msgRule = msgRule;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The same MsgRule reference and the unknown fields go into the new builder, so changes
        // made through it leave this message as it was.
        builder.msgRule = msgRule;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MsgRuleChangeMessage)) return false;
        MsgRuleChangeMessage o = (MsgRuleChangeMessage) other;
        // Unknown fields count toward equality, and Internal.equals treats two absent rules as
        // equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(msgRule, o.msgRule);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field with 0 meaning not computed. An absent rule
        // adds 0, so the result is then h*37, where h is the unknown-field hash.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (msgRule != null ? msgRule.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (msgRule != null) builder.append(", msgRule=").append(msgRule);
        // With no rule the builder is empty and replace clamps its end to the length, giving
        // MsgRuleChangeMessage{}; otherwise the leading ", " is replaced, giving
        // MsgRuleChangeMessage{msgRule=...}.
        return builder.replace(0, 2, "MsgRuleChangeMessage{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final MsgRuleChangeMessage parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public MsgRule getMsgRule() {
        // A new empty MsgRule is built on each call when the field is absent, so callers never
        // receive null.
        if (msgRule == null) return new MsgRule.Builder().build();
        return msgRule;
    }

    public boolean hasMsgRule() {
        return msgRule != null;
    }

    public static final class Builder extends Message.Builder<MsgRuleChangeMessage, Builder> {
        public MsgRule msgRule;

        public Builder() {
        }

        public Builder setMsgRule(MsgRule msgRule) {
            this.msgRule = msgRule;
            return this;
        }

        @Override
        public MsgRuleChangeMessage build() {
            return new MsgRuleChangeMessage(msgRule, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MsgRuleChangeMessage extends ProtoAdapter<MsgRuleChangeMessage> {
        public ProtoAdapter_MsgRuleChangeMessage() {
            super(FieldEncoding.LENGTH_DELIMITED, MsgRuleChangeMessage.class);
        }

        @Override
        public int encodedSize(MsgRuleChangeMessage value) {
            // An absent rule adds 0 bytes, leaving only the unknown-field size; this sum must stay
            // in step with what encode writes.
            return MsgRule.ADAPTER.encodedSizeWithTag(1, value.msgRule)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MsgRuleChangeMessage value) throws IOException {
            // A null rule is skipped, so the output then holds only the unknown bytes.
            MsgRule.ADAPTER.encodeWithTag(writer, 1, value.msgRule);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MsgRuleChangeMessage decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // If tag 1 appears more than once, the later rule replaces the earlier one instead of
            // being merged into it.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.msgRule = MsgRule.ADAPTER.decode(reader); break;
                    default: {
                        // Unrecognised tags are kept as raw values so that encode can write them
                        // back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public MsgRuleChangeMessage redact(MsgRuleChangeMessage value) {
            Builder builder = value.newBuilder();
            // The null check keeps an absent rule absent, and the unknown fields are then dropped
            // from the copy.
            if (builder.msgRule != null) builder.msgRule = MsgRule.ADAPTER.redact(builder.msgRule);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
