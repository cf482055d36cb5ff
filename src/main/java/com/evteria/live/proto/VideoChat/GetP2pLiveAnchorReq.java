/*
 * Represents a request carrying a required unsigned 64-bit uuid plus optional start, limit and
 * gender values, and turns it into protobuf bytes through the Wire library. The Builder collects
 * values and its build() refuses to create a message without uuid, so decoding input that lacks
 * tag 1 fails as well. ADAPTER's encode and encodedSize walk tags 1 to 4 in order and append
 * preserved unknown bytes, while decode fills a Builder tag by tag. equals, hashCode and toString
 * depend on uuid being non-null and treat the other three fields as optional.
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

public final class GetP2pLiveAnchorReq extends Message<GetP2pLiveAnchorReq, GetP2pLiveAnchorReq.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<GetP2pLiveAnchorReq> ADAPTER = new GetP2pLiveAnchorReqAdapter();

    /**
     * None of these defaults is applied by any method in this class, so absent optional fields
     * stay null.
     */
    public static final Long DEFAULT_UUID = 0L;

    public static final Integer DEFAULT_START = 0;

    public static final Integer DEFAULT_LIMIT = 0;

    public static final Integer DEFAULT_GENDER = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer start;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer limit;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer gender;

    public GetP2pLiveAnchorReq(Long uuid, Integer start, Integer limit, Integer gender) {
        this(uuid, start, limit, gender, ByteString.EMPTY);
    }

    public GetP2pLiveAnchorReq(Long uuid, Integer start, Integer limit, Integer gender, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.start = start;
        this.limit = limit;
        this.gender = gender;
    }

    public GetP2pLiveAnchorReq.Builder newBuilder() {
        GetP2pLiveAnchorReq.Builder builder = new GetP2pLiveAnchorReq.Builder();
        builder.uuid = this.uuid;
        builder.start = this.start;
        builder.limit = this.limit;
        builder.gender = this.gender;
        // Keeps tags this class does not know so they are written back unchanged.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetP2pLiveAnchorReq)) {
            return false;
        } else {
            GetP2pLiveAnchorReq req = (GetP2pLiveAnchorReq)other;
            // uuid is compared with equals directly because build() makes it non-null, while the
            // optional fields use the null-tolerant Internal.equals.
            return !this.unknownFields().equals(req.unknownFields()) ? false : (!this.uuid.equals(req.uuid) ? false : (!Internal.equals(this.start, req.start) ? false : (!Internal.equals(this.limit, req.limit) ? false : Internal.equals(this.gender, req.gender))));
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        // Zero marks the inherited cached hash as not yet computed, so the hash is computed once
        // and then reused.
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Added without a null check, unlike the optional fields, which contribute 0 when
            // absent.
            result = result * 37 + this.uuid.hashCode();
            result = result * 37 + (this.start != null?this.start.hashCode():0);
            result = result * 37 + (this.limit != null?this.limit.hashCode():0);
            result = result * 37 + (this.gender != null?this.gender.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // uuid is always printed, so the buffer always starts with the ", " that replace swaps for
        // the prefix: uuid 7 and limit 20 give "GetP2pLiveAnchorReq{uuid=7, limit=20}".
        builder.append(", uuid=");
        builder.append(this.uuid);
        if (this.start != null) {
            builder.append(", start=");
            builder.append(this.start);
        }

        if (this.limit != null) {
            builder.append(", limit=");
            builder.append(this.limit);
        }

        if (this.gender != null) {
            builder.append(", gender=");
            builder.append(this.gender);
        }

        return builder.replace(0, 2, "GetP2pLiveAnchorReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Returns the bytes written by the adapter's encode below.
        return ADAPTER.encode(this);
    }

    private static final class GetP2pLiveAnchorReqAdapter extends ProtoAdapter<GetP2pLiveAnchorReq> {
        GetP2pLiveAnchorReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetP2pLiveAnchorReq.class);
        }

        public int encodedSize(GetP2pLiveAnchorReq req) {
            // Null optional fields add no bytes; for example uuid 7 with everything else null
            // takes 2 bytes, one for the field key of tag 1 and one for the varint 7.
            return UINT64.encodedSizeWithTag(1, req.uuid)
                    + UINT32.encodedSizeWithTag(2, req.start)
                    + UINT32.encodedSizeWithTag(3, req.limit)
                    + UINT32.encodedSizeWithTag(4, req.gender)
                    + req.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetP2pLiveAnchorReq req) throws IOException {
            UINT64.encodeWithTag(writer, 1, req.uuid);
            UINT32.encodeWithTag(writer, 2, req.start);
            UINT32.encodeWithTag(writer, 3, req.limit);
            UINT32.encodeWithTag(writer, 4, req.gender);
            writer.writeBytes(req.unknownFields());
        }

        public GetP2pLiveAnchorReq decode(ProtoReader reader) throws IOException {
            GetP2pLiveAnchorReq.Builder builder = new GetP2pLiveAnchorReq.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // -1 means this message's bytes are used up; endMessage must receive the token
                // from beginMessage before building.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // If tag 1 never appears, the builder's uuid stays null and build() below
                        // throws.
                        builder.setUuid(UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setStart(UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setLimit(UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setGender(UINT32.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read raw with their wire encoding and kept, so
                        // they survive a decode and re-encode.
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public GetP2pLiveAnchorReq redact(GetP2pLiveAnchorReq req) {
            GetP2pLiveAnchorReq.Builder builder = req.newBuilder();
            // No field of this message is redacted; only unknown fields are dropped.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetP2pLiveAnchorReq, GetP2pLiveAnchorReq.Builder> {
        public Long uuid;

        public Integer start;

        public Integer limit;

        public Integer gender;

        public Builder() {
        }

        public GetP2pLiveAnchorReq.Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public GetP2pLiveAnchorReq.Builder setStart(Integer start) {
            this.start = start;
            return this;
        }

        public GetP2pLiveAnchorReq.Builder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        public GetP2pLiveAnchorReq.Builder setGender(Integer gender) {
            this.gender = gender;
            return this;
        }

        public GetP2pLiveAnchorReq build() {
            // Internal.missingRequiredFields creates the exception naming uuid; start, limit and
            // gender are not checked and may stay null.
            if (this.uuid == null) {
                throw Internal.missingRequiredFields(this.uuid, "uuid");
            } else {
                return new GetP2pLiveAnchorReq(this.uuid, this.start, this.limit, this.gender, super.buildUnknownFields());
            }
        }
    }
}
