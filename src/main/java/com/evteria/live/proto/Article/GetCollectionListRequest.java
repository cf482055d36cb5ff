/*
 * Wraps a single required user id in a request message and converts it to and from protocol buffer
 * bytes with the Wire library. newBuilder copies the id and any unknown fields into a Builder.
 * Builder.build throws when the id is unset, so every instance produced through the builder or the
 * adapter carries a uid. The adapter writes uid as field 1 followed by the preserved unknown
 * bytes, and decoding goes through the same Builder.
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

public final class GetCollectionListRequest extends Message<GetCollectionListRequest, GetCollectionListRequest.Builder> {
    public static final ProtoAdapter<GetCollectionListRequest> ADAPTER = new ProtoAdapter_GetCollectionListRequest();
    /**
     * Exposed as a default but not applied anywhere in this class; a null uid is rejected at build
     * time instead.
     */
    public static final Long DEFAULT_UID = 0L;
    private static final long serialVersionUID = 0;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Long uid;

    public GetCollectionListRequest(Long uid) {
        this(uid, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the bytes of fields this class does not declare, kept so encode can
     * write them out again.
     */
    public GetCollectionListRequest(Long uid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
    }

    public GetCollectionListRequest.Builder newBuilder() {
        GetCollectionListRequest.Builder builder = new GetCollectionListRequest.Builder();
        builder.uid = this.uid;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof GetCollectionListRequest)) {
            return false;
        } else {
            GetCollectionListRequest o = (GetCollectionListRequest)other;
            // uid is compared without a null check, relying on the builder's requirement; unknown
            // fields also take part.
            return !this.unknownFields().equals(o.unknownFields())
                    || !this.uid.equals(o.uid) ? false : true;
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if(result == 0) {
            // Combines the unknown-fields hash and the uid hash with multiplier 37 and caches the
            // sum in the inherited field; a computed 0 cannot be told from not yet computed and is
            // recomputed on each call.
            result = this.unknownFields().hashCode() * 37 + this.uid.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uid=");
        builder.append(this.uid);
        // With uid 7 this yields GetCollectionListRequest{uid=7}: the leading ", " is replaced by
        // the class name and brace.
        return builder.replace(0, 2, "GetCollectionListRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetCollectionListRequest, GetCollectionListRequest.Builder> {
        public Long uid;

        public Builder() {
        }

        public GetCollectionListRequest.Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        public GetCollectionListRequest build() {
            // uid is required; a missing value throws an error naming "uid" instead of building.
            if(this.uid == null) {
                throw Internal.missingRequiredFields(this.uid, "uid");
            } else {
                return new GetCollectionListRequest(this.uid, this.buildUnknownFields());
            }
        }
    }

    private static final class ProtoAdapter_GetCollectionListRequest extends ProtoAdapter<GetCollectionListRequest> {
        public ProtoAdapter_GetCollectionListRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, GetCollectionListRequest.class);
        }

        public int encodedSize(GetCollectionListRequest value) {
            return UINT64.encodedSizeWithTag(1, value.uid) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetCollectionListRequest value) throws IOException {
            UINT64.encodeWithTag(writer, 1, value.uid);
            writer.writeBytes(value.unknownFields());
        }

        public GetCollectionListRequest decode(ProtoReader reader) throws IOException {
            GetCollectionListRequest.Builder builder = new GetCollectionListRequest.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag;
                while((tag = reader.nextTag()) != -1) {
                    // Only tag 1 is known here. Every other tag is decoded raw by its wire
                    // encoding and kept as an unknown field, and a repeated tag 1 leaves the last
                    // value read.
                    if(tag == 1) {
                        builder.setUid(UINT64.decode(reader));
                    } else {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                // After endMessage, build enforces that tag 1 was present, so a stream without a
                // uid fails to decode.
                reader.endMessage(token);
                return builder.build();
            }
        }

        public GetCollectionListRequest redact(GetCollectionListRequest value) {
            GetCollectionListRequest.Builder builder = value.newBuilder();
            // uid is kept; redaction only drops unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
