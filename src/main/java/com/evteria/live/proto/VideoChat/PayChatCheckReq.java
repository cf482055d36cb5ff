/*
 * Holds a check request for a paid chat between a caller and a called user, identified by two
 * unsigned 64-bit ids and a session key string, as an immutable Wire protobuf message. Unlike the
 * optional fields in the other messages, all three fields are marked required: the Builder's build
 * throws when any of them is null, and the Adapter's decode ends in build, so bytes missing any of
 * tags 1 to 3 fail to parse. Tags the Adapter does not know are kept as unknown fields and written
 * back out by encode.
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

public final class PayChatCheckReq extends Message<PayChatCheckReq, PayChatCheckReq.Builder> {
    public static final ProtoAdapter<PayChatCheckReq> ADAPTER = new Adapter();
    /**
     * Zero defaults for both ids and "" for the session key, declared next to the required fields.
     */
    public static final Long DEFAULT_CALLEDID = Long.valueOf(0);
    public static final Long DEFAULT_CALLERID = Long.valueOf(0);
    public static final String DEFAULT_SESSIONKEY = "";
    private static final long serialVersionUID = 0;
    /**
     * REQUIRED in the annotation; the Builder enforces it at build time.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 2)
    public final Long calledId;
    /**
     * Tag 1 on the wire even though it is declared second.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long callerId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 3)
    public final String sessionKey;

    public static final class Builder extends com.squareup.wire.Message.Builder<PayChatCheckReq, Builder> {
        public Long calledId;
        public Long callerId;
        public String sessionKey;

        public Builder setCallerId(Long callerId) {
            this.callerId = callerId;
            return this;
        }

        public Builder setCalledId(Long calledId) {
            this.calledId = calledId;
            return this;
        }

        public Builder setSessionKey(String sessionKey) {
            this.sessionKey = sessionKey;
            return this;
        }

        /**
         * Internal.missingRequiredFields builds an exception that lists each null field by name,
         * for example only sessionKey when both ids are set.
         */
        public PayChatCheckReq build() {
            if (this.callerId == null || this.calledId == null || this.sessionKey == null) {
                throw Internal.missingRequiredFields(this.callerId, "callerId", this.calledId, "calledId", this.sessionKey, "sessionKey");
            }
            return new PayChatCheckReq(this.callerId, this.calledId, this.sessionKey, super.buildUnknownFields());
        }
    }

    private static final class Adapter extends ProtoAdapter<PayChatCheckReq> {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, PayChatCheckReq.class);
        }

        public int encodedSize(PayChatCheckReq value) {
            // Each required field adds its tagged size, and the unknown-field bytes, written after
            // them, are added at the end.
            return (ProtoAdapter.UINT64.encodedSizeWithTag(1, value.callerId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.calledId)) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.sessionKey) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PayChatCheckReq value) throws IOException {
            // Written in tag order 1, 2, 3, with the unknown fields after them.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.callerId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.calledId);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sessionKey);
            writer.writeBytes(value.unknownFields());
        }

        public PayChatCheckReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // -1 marks the end of the message; only then does build run the required-field
                // check.
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            builder.setCallerId(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.setCalledId(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 3:
                            builder.setSessionKey(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            // Unknown tags are kept raw with their encoding, so encode can write
                            // them back.
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        /**
         * Keeps the ids and the session key and removes only unknown fields; the rebuild goes
         * through the required-field check again.
         */
        public PayChatCheckReq redact(PayChatCheckReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public PayChatCheckReq(Long callerId, Long calledId, String sessionKey) {
        this(callerId, calledId, sessionKey, ByteString.EMPTY);
    }

    /**
     * This constructor stores the values as given and does no required-field check; only the
     * Builder's build does.
     */
    public PayChatCheckReq(Long callerId, Long calledId, String sessionKey, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.callerId = callerId;
        this.calledId = calledId;
        this.sessionKey = sessionKey;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.callerId = this.callerId;
        builder.calledId = this.calledId;
        builder.sessionKey = this.sessionKey;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        boolean z = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof PayChatCheckReq)) {
            return false;
        }
        PayChatCheckReq o = (PayChatCheckReq) other;
        // The fields are compared with equals directly, with no null-tolerant helper, so this
        // relies on all three being non-null, as build guarantees; unknown fields also count.
        if (unknownFields().equals(o.unknownFields()) && this.callerId.equals(o.callerId) && this.calledId.equals(o.calledId) && this.sessionKey.equals(o.sessionKey)) {
            return z;
        }
        return false;
    }

    public int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            // Folds each part in with the multiplier 37, starting from the unknown-fields hash,
            // then caches the result; a stored 0 means it has not been computed yet.
            hashCode = (((((unknownFields().hashCode() * 37) + this.callerId.hashCode()) * 37) + this.calledId.hashCode()) * 37) + this.sessionKey.hashCode();
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    public String toString() {
        // Every field is always printed; the replace swaps the leading ", " for the type name,
        // giving for example PayChatCheckReq{callerId=1, calledId=2, sessionKey=k}.
        return new StringBuilder().append(", callerId=").append(this.callerId).append(", calledId=").append(this.calledId).append(", sessionKey=").append(this.sessionKey).replace(0, 2, "PayChatCheckReq{").append('}').toString();
    }

    /**
     * Encodes through ADAPTER: tags 1 to 3 first, then the unknown fields.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }
}
