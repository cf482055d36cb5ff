/*
 * Wire protobuf request message with two required fields: an unsigned 64-bit uid at tag 1 and a
 * string feed_id at tag 2. Callers fill a Builder and call toByteArray, which encodes through the
 * nested adapter. That adapter's decode reads tags into a Builder and finishes with the same
 * build(), so both building and decoding reject a message that lacks either field. Unknown tags
 * met while decoding are kept and written back after the known fields when encoding.
 */
package com.evteria.live.proto.Article;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class DeleteCollectionRequest extends Message<DeleteCollectionRequest, DeleteCollectionRequest.Builder> {
    public static final ProtoAdapter<DeleteCollectionRequest> ADAPTER = new ProtoAdapter_DeleteCollectionRequest();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_UID = 0L;

    public static final String DEFAULT_FEED_ID = "";

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 1, label = WireField.Label.REQUIRED)
    public final Long uid;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2, label = WireField.Label.REQUIRED)
    public final String feed_id;

    public DeleteCollectionRequest(Long uid, String feed_id) {
        this(uid, feed_id, ByteString.EMPTY);
    }

    public DeleteCollectionRequest(Long uid, String feed_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.feed_id = feed_id;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.feed_id = feed_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DeleteCollectionRequest)) return false;
        DeleteCollectionRequest o = (DeleteCollectionRequest) other;
        // Unknown-field bytes count toward equality, so two requests decoded from inputs that
        // differ only in an unrecognised field are not equal.
        return unknownFields().equals(o.unknownFields())
                && uid.equals(o.uid)
                && feed_id.equals(o.feed_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The hash starts from the unknown-fields hash and folds in each field with multiplier 37;
        // 0 means not yet cached.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uid.hashCode();
            result = result * 37 + feed_id.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uid=").append(uid);
        builder.append(", feed_id=").append(feed_id);
        // With uid 7 and feed_id "abc", the result is "DeleteCollectionRequest{uid=7,
        // feed_id=abc}" once the leading ", " is replaced.
        return builder.replace(0, 2, "DeleteCollectionRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        // For uid 7 and feed_id "abc", tag 1 takes 2 bytes and tag 2 takes a tag byte, a length
        // byte and 3 content bytes, so the array is 7 bytes long.
        return DeleteCollectionRequest.ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<DeleteCollectionRequest, Builder> {
        public Long uid;

        public String feed_id;

        public Builder() {
        }

        public Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder setFeedId(String feed_id) {
            this.feed_id = feed_id;
            return this;
        }

        @Override
        public DeleteCollectionRequest build() {
            // Missing either field throws from Internal.missingRequiredFields, which names every
            // absent field; because decode ends in build(), bytes lacking tag 1 or tag 2 also fail
            // to decode.
            if (uid == null
                    || feed_id == null) {
                throw Internal.missingRequiredFields(uid, "uid",
                        feed_id, "feed_id");
            }
            return new DeleteCollectionRequest(uid, feed_id, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DeleteCollectionRequest extends ProtoAdapter<DeleteCollectionRequest> {
        public ProtoAdapter_DeleteCollectionRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, DeleteCollectionRequest.class);
        }

        @Override
        public int encodedSize(DeleteCollectionRequest value) {
            // UINT64 treats the Long as unsigned, so a negative uid encodes as a 10-byte varint,
            // 11 bytes with its tag.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.feed_id)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DeleteCollectionRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.feed_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DeleteCollectionRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1; a repeated tag keeps the last value read,
            // since the setters overwrite.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setUid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setFeedId(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Tags other than 1 and 2 are read by their wire type and kept on the
                        // builder for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                        break;
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public DeleteCollectionRequest redact(DeleteCollectionRequest value) {
            // build() runs the required-field check again on the copied uid and feed_id, and only
            // the unknown fields are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
