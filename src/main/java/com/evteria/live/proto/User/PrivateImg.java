/*
 * Holds two optional strings, bucket and objectKey, as an immutable protobuf message under tags 1
 * and 2, assembled through Builder and turned to and from bytes by a private ProtoAdapter.
 * Decoding reads each tag into a fresh Builder and calls build once the message ends. Encoding
 * writes the two fields and then any unknown fields kept from decoding, so unrecognised data
 * survives a decode and re-encode. Getters return an empty string for an absent field, while the
 * has methods tell absent apart from empty.
 */
package com.evteria.live.proto.User;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PrivateImg extends Message<PrivateImg, PrivateImg.Builder> {
    public static final ProtoAdapter<PrivateImg> ADAPTER = new PrivateImgAdapter();
    public static final String DEFAULT_BUCKET = "";
    public static final String DEFAULT_OBJECTKEY = "";
    private static final long serialVersionUID = 0;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String bucket;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String objectKey;

    public PrivateImg(String bucket, String objectKey) {
        this(bucket, objectKey, ByteString.EMPTY);
    }

    /**
     * Both constructors end here and store fields as given, nulls included; a null field counts as
     * absent and is left out when encoding.
     */
    public PrivateImg(String bucket, String objectKey, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.bucket = bucket;
        this.objectKey = objectKey;
    }

    public PrivateImg.Builder newBuilder() {
        PrivateImg.Builder builder = new PrivateImg.Builder();
        builder.bucket = this.bucket;
        builder.objectKey = this.objectKey;
        // Copying the unknown fields means a message rebuilt from this builder still encodes
        // whatever extra tags were read.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof PrivateImg)) {
            return false;
        } else {
            PrivateImg o = (PrivateImg) other;
            // Unknown fields count toward equality, so two messages with the same bucket and
            // objectKey differ if only one was decoded with extra tags.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.bucket, o.bucket) && Internal.equals(this.objectKey, o.objectKey);
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // hash that really is 0 is simply recomputed each call, which gives the same answer
        // because every field is final.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.bucket != null ? this.bucket.hashCode() : 0);
            result = result * 37 + (this.objectKey != null ? this.objectKey.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.bucket != null) {
            builder.append(", bucket=").append(this.bucket);
        }
        if (this.objectKey != null) {
            builder.append(", objectKey=").append(this.objectKey);
        }
        // Each part starts with ", ", and replacing the first two characters swaps that separator
        // for the class name: bucket b and objectKey k give ", bucket=b, objectKey=k" and then
        // "PrivateImg{bucket=b, objectKey=k}"; with both null the buffer is empty and the result
        // is "PrivateImg{}".
        return builder.replace(0, 2, "PrivateImg{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final PrivateImg parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public String getBucket() {
        return null == bucket ? DEFAULT_BUCKET : bucket;
    }

    public String getObjectKey() {
        return null == objectKey ? DEFAULT_OBJECTKEY : objectKey;
    }

    /**
     * Unlike getBucket, this separates a bucket sent as an empty string from one never sent.
     */
    public boolean hasBucket() {
        return bucket != null;
    }

    public boolean hasObjectKey() {
        return objectKey != null;
    }

    private static final class PrivateImgAdapter extends ProtoAdapter<PrivateImg> {
        public PrivateImgAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, PrivateImg.class);
        }

        public int encodedSize(PrivateImg value) {
            // A null field adds 0, and a set string adds one key byte, a varint length and its
            // UTF-8 bytes, so bucket "ab" adds 1 + 1 + 2 = 4.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.bucket) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.objectKey) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PrivateImg value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.bucket);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.objectKey);
            // Unknown fields are written after the known ones, in the order they were read.
            writer.writeBytes(value.unknownFields());
        }

        public PrivateImg decode(ProtoReader reader) throws IOException {
            PrivateImg.Builder builder = new PrivateImg.Builder();
            long token = reader.beginMessage();

            while (true) {
                // nextTag returns -1 once this message's bytes are used up, which is the loop's
                // only way out.
                int tag = reader.nextTag();
                switch (tag) {
                    case -1:
                        reader.endMessage(token);
                        return builder.build();
                    case 1:
                        // If tag 1 appears more than once, the setter keeps the last value.
                        builder.setBucket(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setObjectKey(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Any other tag is read raw according to its wire type and kept rather
                        // than dropped, so re-encoding writes it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public PrivateImg redact(PrivateImg value) {
            PrivateImg.Builder builder = value.newBuilder();
            // Only unknown fields are dropped; bucket and objectKey are kept unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PrivateImg, PrivateImg.Builder> {
        public String bucket;
        public String objectKey;

        public Builder() {
        }

        public PrivateImg.Builder setBucket(String bucket) {
            this.bucket = bucket;
            return this;
        }

        public PrivateImg.Builder setObjectKey(String objectKey) {
            this.objectKey = objectKey;
            return this;
        }

        public PrivateImg build() {
            // No field is required, so build never throws and leaves unset fields null.
            return new PrivateImg(this.bucket, this.objectKey, super.buildUnknownFields());
        }
    }
}
