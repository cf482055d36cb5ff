/*
 * Carries a dialog id and a url, both optional, as a Wire message. Messages come from the Builder,
 * which newBuilder seeds from an existing one, or from ProtoAdapter_CustomerSatisfactionMsg, whose
 * decode fills a Builder field by field. toByteArray and parseFrom both use that adapter. Tags
 * other than 1 and 2 are kept in unknownFields, count toward equality and hashing, and are written
 * back after the declared fields.
 */
package com.evteria.live.proto.LiveMessage;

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
 * Push: asks the user to rate a customer-service dialog on the page at url.
 */
public final class CustomerSatisfactionMsg extends Message<CustomerSatisfactionMsg, CustomerSatisfactionMsg.Builder> {
    public static final ProtoAdapter<CustomerSatisfactionMsg> ADAPTER = new ProtoAdapter_CustomerSatisfactionMsg();

    /**
     * Returned by the getters for absent fields; encode never writes them.
     */
    public static final Long DEFAULT_DIALOGID = 0L;

    public static final String DEFAULT_URL = "";

    private static final long serialVersionUID = 0L;

    /**
     * UINT64 is held in a Java Long, so ids above Long.MAX_VALUE read back negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long dialogId;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String url;

    public CustomerSatisfactionMsg(Long dialogId, String url) {
        this(dialogId, url, ByteString.EMPTY);
    }

    public CustomerSatisfactionMsg(Long dialogId, String url, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.dialogId = dialogId;
        this.url = url;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Copies both fields and the unknown fields so an unmodified builder rebuilds an equal
        // message.
        builder.dialogId = dialogId;
        builder.url = url;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CustomerSatisfactionMsg)) return false;
        CustomerSatisfactionMsg o = (CustomerSatisfactionMsg) other;
        // Internal.equals treats two nulls as equal, so two messages with neither field set and no
        // unknown fields are equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(dialogId, o.dialogId)
                && Internal.equals(url, o.url);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Example: dialogId 2, url null and unknown-field hash h give (h*37+2)*37+0. A hash
            // that comes out 0 is recomputed on each call because 0 marks it as not cached.
            result = result * 37 + (dialogId != null ? dialogId.hashCode() : 0);
            result = result * 37 + (url != null ? url.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Example: dialogId 2 and url "u" give CustomerSatisfactionMsg{dialogId=2, url=u} once the
        // replace swaps the leading ", " for the class name.
        if (dialogId != null) builder.append(", dialogId=").append(dialogId);
        if (url != null) builder.append(", url=").append(url);
        return builder.replace(0, 2, "CustomerSatisfactionMsg{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Throws IOException when the bytes are not a valid encoding of this message.
     */
    public static final CustomerSatisfactionMsg parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns 0 for a missing id as well as for an explicit 0; hasDialogId tells them apart.
     */
    public Long getDialogId() {
        return dialogId == null ? DEFAULT_DIALOGID : dialogId;
    }

    public String getUrl() {
        return url == null ? DEFAULT_URL : url;
    }

    public boolean hasDialogId() {
        return dialogId != null;
    }

    public boolean hasUrl() {
        return url != null;
    }

    public static final class Builder extends Message.Builder<CustomerSatisfactionMsg, Builder> {
        public Long dialogId;

        public String url;

        public Builder() {
        }

        public Builder setDialogId(Long dialogId) {
            this.dialogId = dialogId;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        @Override
        public CustomerSatisfactionMsg build() {
            return new CustomerSatisfactionMsg(dialogId, url, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CustomerSatisfactionMsg extends ProtoAdapter<CustomerSatisfactionMsg> {
        ProtoAdapter_CustomerSatisfactionMsg() {
            super(FieldEncoding.LENGTH_DELIMITED, CustomerSatisfactionMsg.class);
        }

        @Override
        public int encodedSize(CustomerSatisfactionMsg value) {
            // Null fields add nothing. Example: dialogId 2 costs 2 bytes (tag, varint), and url
            // "ab" costs 4 bytes (tag, length, two bytes), so the total is 6 plus the unknown
            // bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.dialogId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CustomerSatisfactionMsg value) throws IOException {
            // Writes tag 1, then tag 2, skipping nulls, then appends the unknown bytes unchanged.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.dialogId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CustomerSatisfactionMsg decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the span opened by beginMessage; a field repeated
            // on the wire keeps its last value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setDialogId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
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
        public CustomerSatisfactionMsg redact(CustomerSatisfactionMsg value) {
            // Keeps dialogId and url, dropping only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
