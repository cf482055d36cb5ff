/*
 * Models a request carrying three unsigned 64-bit ids (from, to, cid) as an immutable Wire
 * protobuf message with a mutable Builder and a private ProtoAdapter. A caller builds an instance
 * through the Builder or a constructor. toByteArray then turns it into protobuf bytes by running
 * the adapter's encode, and decode reads bytes back into a Builder and calls build. Tags the
 * adapter does not recognise are kept as unknown fields. They survive a decode followed by a
 * re-encode, and they also take part in equals and hashCode.
 */
package com.evteria.live.proto.ChatMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SendComposingMessageRequest extends Message<SendComposingMessageRequest, SendComposingMessageRequest.Builder> {
    /**
     * Shared adapter that the constructor passes to the base Message and that toByteArray uses to
     * produce the encoded bytes.
     */
    public static final ProtoAdapter<SendComposingMessageRequest> ADAPTER = new ProtoAdapter_SendComposingMessageRequest();
    /**
     * The defaults are constants only: an unset field stays null in this class and is never
     * replaced by its default.
     */
    public static final Long DEFAULT_FROM = 0L;
    public static final Long DEFAULT_TO = 0L;
    public static final Long DEFAULT_CID = 0L;
    private static final long serialVersionUID = 0L;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    public final Long from;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2
    )
    public final Long to;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 3
    )
    public final Long cid;

    /**
     * Constructor with no unknown fields; any argument may be null, which means that field is
     * absent and is left out when encoded.
     */
    public SendComposingMessageRequest(Long from, Long to, Long cid) {
        this(from, to, cid, ByteString.EMPTY);
    }

    public SendComposingMessageRequest(Long from, Long to, Long cid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.from = from;
        this.to = to;
        this.cid = cid;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SendComposingMessageRequest)) {
            return false;
        } else {
            SendComposingMessageRequest o = (SendComposingMessageRequest) other;
            // Unknown fields are compared too, so two requests with equal from, to and cid but
            // different unknown bytes are not equal.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.from, o.from) && Internal.equals(this.to, o.to) && Internal.equals(this.cid, o.cid);
        }
    }

    public int hashCode() {
        // The hash is cached in the base class's hashCode field, where 0 means not yet computed; a
        // message whose hash really is 0 is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies by 37 and adds the field's hash, with null counting as 0. For
            // example, starting from unknown-field hash u with only from=1L set, the result is
            // ((u*37+1)*37)*37.
            result = result * 37 + (this.from != null ? this.from.hashCode() : 0);
            result = result * 37 + (this.to != null ? this.to.hashCode() : 0);
            result = result * 37 + (this.cid != null ? this.cid.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.from != null) {
            builder.append(", from=").append(this.from);
        }

        if (this.to != null) {
            builder.append(", to=").append(this.to);
        }

        if (this.cid != null) {
            builder.append(", cid=").append(this.cid);
        }

        // replace(0, 2, ...) swaps the leading ", " of the first present field for the type name.
        // For example, from=5 and cid=9 give "SendComposingMessageRequest{from=5, cid=9}". With
        // every field null the buffer is empty, so the result is "SendComposingMessageRequest{}".
        return builder.replace(0, 2, "SendComposingMessageRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Copies every field and the unknown bytes into a new Builder, so a changed copy can be built
     * without touching this immutable instance.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.from = this.from;
        builder.to = this.to;
        builder.cid = this.cid;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Mutable staging area whose setters return the builder for chaining; build runs no checks, so
     * any unset field stays null.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<SendComposingMessageRequest, Builder> {
        public Long from;
        public Long to;
        public Long cid;

        public Builder() {
        }

        public Builder setFrom(Long from) {
            this.from = from;
            return this;
        }

        public Builder setTo(Long to) {
            this.to = to;
            return this;
        }

        public Builder setCid(Long cid) {
            this.cid = cid;
            return this;
        }

        public SendComposingMessageRequest build() {
            // buildUnknownFields hands over the unknown fields gathered by decode or copied in by
            // newBuilder.
            return new com.evteria.live.proto.ChatMessage.SendComposingMessageRequest(this.from, this.to, this.cid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SendComposingMessageRequest extends ProtoAdapter<SendComposingMessageRequest> {
        public ProtoAdapter_SendComposingMessageRequest() {
            // LENGTH_DELIMITED is how this message is framed when it is nested inside another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, SendComposingMessageRequest.class);
        }

        public int encodedSize(SendComposingMessageRequest value) {
            // Must add up exactly the fields that encode writes; a null field contributes 0 bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.from) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.to) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.cid) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SendComposingMessageRequest value) throws IOException {
            // Fields are written in tag order with null ones skipped, and the preserved unknown
            // bytes are then appended unchanged.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.from);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.to);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.cid);
            writer.writeBytes(value.unknownFields());
        }

        public SendComposingMessageRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage to close this message's
            // scope in the reader.
            long token = reader.beginMessage();

            // The outer loop runs once: the inner loop reads tags until nextTag returns -1 at the
            // end of the message, and then the method returns.
            while (true) {
                int tag;
                while ((tag = reader.nextTag()) != -1) {
                    switch (tag) {
                        case 1:
                            // A uint64 above Long.MAX_VALUE arrives as a negative Long, and a
                            // repeated tag overwrites the earlier value.
                            builder.setFrom(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.setTo(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 3:
                            builder.setCid(ProtoAdapter.UINT64.decode(reader));
                            break;
                        default:
                            // An unrecognised tag is read raw by its wire encoding and kept, so
                            // encode writes it back out.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        public SendComposingMessageRequest redact(SendComposingMessageRequest value) {
            // Only the unknown fields are dropped; from, to and cid are kept as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
