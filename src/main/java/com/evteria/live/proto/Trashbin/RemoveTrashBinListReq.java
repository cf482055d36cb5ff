/*
 * Carries a pair of user identifiers, from_user and to_user, as a protocol-buffer message on the
 * Wire runtime. Instances come from Builder, whose build() rejects a missing identifier, and
 * toByteArray() turns them into bytes through the shared ADAPTER. The adapter writes tag 1, then
 * tag 2, then any unknown bytes kept from an earlier decode. Decoding runs the reverse path: tags
 * fill a fresh Builder and build() is called, so bytes lacking either tag fail rather than yield a
 * half-filled request.
 */
package com.evteria.live.proto.Trashbin;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RemoveTrashBinListReq extends Message<RemoveTrashBinListReq, RemoveTrashBinListReq.Builder> {
    /**
     * One adapter is shared by every instance and handed to the superclass, so generic Message
     * code encodes through it.
     */
    public static final ProtoAdapter<RemoveTrashBinListReq> ADAPTER = new RemoveTrashBinListReqAdapter();
    public static final Long DEFAULT_FROM_USER = 0L;
    public static final Long DEFAULT_TO_USER = 0L;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long from_user;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 2)
    public final Long to_user;

    public RemoveTrashBinListReq(Long from_user, Long to_user) {
        this(from_user, to_user, ByteString.EMPTY);
    }

    public RemoveTrashBinListReq(Long from_user, Long to_user, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.from_user = from_user;
        this.to_user = to_user;
    }

    /**
     * Copies both identifiers and the unknown bytes, so building the copy unchanged gives an equal
     * request.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.from_user = this.from_user;
        builder.to_user = this.to_user;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RemoveTrashBinListReq)) {
            return false;
        }
        RemoveTrashBinListReq o = (RemoveTrashBinListReq) other;
        // Unknown fields take part in equality, so two requests with the same users but different
        // extra tags are unequal. Both identifiers are dereferenced directly, which assumes the
        // non-null values that build() guarantees.
        if (unknownFields().equals(o.unknownFields()) && this.from_user.equals(o.from_user) && this.to_user.equals(o.to_user)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // hashCode is the cache field inherited from Message, where 0 means not yet computed, so a
        // result that is itself 0 is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int hashCode = (((unknownFields().hashCode() * 37) + this.from_user.hashCode()) * 37) + this.to_user.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every field gets a leading ", " and the first two characters are replaced afterwards, so
        // ", from_user=5, to_user=7" becomes "RemoveTrashBinListReq{from_user=5, to_user=7}".
        builder.append(", from_user=").append(this.from_user);
        builder.append(", to_user=").append(this.to_user);
        return builder.replace(0, 2, "RemoveTrashBinListReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class RemoveTrashBinListReqAdapter extends ProtoAdapter<RemoveTrashBinListReq> {
        public RemoveTrashBinListReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, RemoveTrashBinListReq.class);
        }

        /**
         * Must match encode byte for byte: the tagged size of each identifier plus the length of
         * the raw unknown bytes.
         */
        public int encodedSize(RemoveTrashBinListReq value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.from_user)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.to_user) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RemoveTrashBinListReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.from_user);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.to_user);
            writer.writeBytes(value.unknownFields());
        }

        public RemoveTrashBinListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessage once nextTag returns
            // -1, which marks the end of this message.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        // If a tag repeats, the setter overwrites the earlier value, so the last
                        // occurrence wins.
                        builder.setFromUser(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setToUser(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // kept, so re-encoding writes them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        public RemoveTrashBinListReq redact(RemoveTrashBinListReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<RemoveTrashBinListReq, Builder> {
        public Long from_user;
        public Long to_user;

        public Builder setFromUser(Long from_user) {
            this.from_user = from_user;
            return this;
        }

        public Builder setToUser(Long to_user) {
            this.to_user = to_user;
            return this;
        }

        public RemoveTrashBinListReq build() {
            // A null in either identifier throws the exception from Internal.missingRequiredFields
            // naming the absent field; decoding bytes without tag 1 or 2 fails here.
            if (this.from_user == null || this.to_user == null) {
                throw Internal.missingRequiredFields(this.from_user, "from_user", this.to_user, "to_user");
            }
            return new RemoveTrashBinListReq(this.from_user, this.to_user, super.buildUnknownFields());
        }
    }
}
