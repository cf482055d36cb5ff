/*
 * Wraps a single optional uint64 group_id, on tag 1, as an immutable Wire protobuf message.
 * parseFrom decodes bytes through the nested adapter, which fills a Builder and calls build();
 * toByteArray encodes through the same adapter. Tags other than 1 are kept as raw bytes and
 * written back on encode.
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

public final class SyncGroupMessageNotify extends Message<SyncGroupMessageNotify, SyncGroupMessageNotify.Builder> {
    public static final ProtoAdapter<SyncGroupMessageNotify> ADAPTER = new ProtoAdapter_SyncGroupMessageNotify();
    public static final Long DEFAULT_GROUP_ID = 0L;
    private static final long serialVersionUID = 0;
    /**
     * uint64 is held in a signed Long, so a wire value above 9223372036854775807 reads back
     * negative.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 1)
    public final Long group_id;

    public SyncGroupMessageNotify(Long group_id) {
        this(group_id, ByteString.EMPTY);
    }

    public SyncGroupMessageNotify(Long group_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.group_id = group_id;
    }

    public static final SyncGroupMessageNotify parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * An absent group_id reads as 0 here; hasGroupId tells absence apart from an explicit 0.
     */
    public Long getGroupId() {
        return this.group_id == null ? DEFAULT_GROUP_ID : this.group_id;
    }

    public boolean hasGroupId() {
        return this.group_id != null;
    }

    @Override
    public SyncGroupMessageNotify.Builder newBuilder() {
        SyncGroupMessageNotify.Builder builder = new SyncGroupMessageNotify.Builder();
        builder.group_id = this.group_id;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof SyncGroupMessageNotify)) {
            return false;
        } else {
            SyncGroupMessageNotify o = (SyncGroupMessageNotify)other;
            return !this.unknownFields().equals(o.unknownFields())?false:Internal.equals(this.group_id, o.group_id);
        }
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not computed. For
        // example, group_id 5 gives unknownHash*37 + 5, since Long.hashCode of a small positive
        // value is that value.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.group_id != null?this.group_id.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.group_id != null) {
            builder.append(", group_id=");
            builder.append(this.group_id);
        }

        // With group_id null nothing was appended, and replace on the empty buffer still yields
        // SyncGroupMessageNotify{}. With group_id 5, the leading ", " is swapped out to give
        // SyncGroupMessageNotify{group_id=5}.
        return builder.replace(0, 2, "SyncGroupMessageNotify{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class ProtoAdapter_SyncGroupMessageNotify extends ProtoAdapter<SyncGroupMessageNotify> {
        public ProtoAdapter_SyncGroupMessageNotify() {
            super(FieldEncoding.LENGTH_DELIMITED, SyncGroupMessageNotify.class);
        }

        @Override
        public int encodedSize(SyncGroupMessageNotify value) {
            // For example, group_id 5 takes one key byte (tag 1, varint) plus one value byte,
            // giving 2 plus the unknown bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.group_id) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SyncGroupMessageNotify value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.group_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SyncGroupMessageNotify decode(ProtoReader reader) throws IOException {
            SyncGroupMessageNotify.Builder builder = new SyncGroupMessageNotify.Builder();

            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                switch(tag) {
                    // -1 from nextTag marks the end of this message; endMessage needs the token
                    // from beginMessage.
                    case -1:
                        reader.endMessage(token);
                        return builder.build();
                    case 1:
                        builder.setGroupId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Unlisted tags are read raw with their own wire encoding and stored for
                        // re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        @Override
        public SyncGroupMessageNotify redact(SyncGroupMessageNotify value) {
            // No field here is marked redacted, so only the unknown bytes are removed.
            SyncGroupMessageNotify.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SyncGroupMessageNotify, SyncGroupMessageNotify.Builder> {
        public Long group_id;

        public SyncGroupMessageNotify.Builder setGroupId(Long group_id) {
            this.group_id = group_id;
            return this;
        }

        @Override
        public SyncGroupMessageNotify build() {
            return new SyncGroupMessageNotify(this.group_id, this.buildUnknownFields());
        }
    }
}
