/*
 * Wire protobuf message with two optional fields: an unsigned 64-bit miboUid (tag 1) and a nested
 * Location (tag 2), plus any unknown fields met while decoding. Code fills it through the Builder
 * or a constructor and serializes it with toByteArray, which runs the nested adapter's encode. The
 * same adapter's decode reads bytes back through a Builder. Equality, hashing and redaction all
 * work over these two fields and the unknown-field bytes.
 */
package com.evteria.live.proto.Nearby;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.Common.Location;

import java.io.IOException;

import okio.ByteString;

public final class GetSiteReq extends Message<GetSiteReq, GetSiteReq.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<GetSiteReq> ADAPTER = new ProtoAdapter_GetSiteReq();

    public static final Long DEFAULT_MIBOUID = 0L;

    /**
     * UINT64 values are held in a Java Long, so a wire value of 2^64-1 reads back as -1.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    public final Long miboUid;

    @WireField(
            adapter = "com.evteria.live.proto.Common.Location#ADAPTER",
            tag = 2
    )
    public final Location location;

    public GetSiteReq(Long miboUid, Location location) {
        this(miboUid, location, ByteString.EMPTY);
    }

    /**
     * unknownFields carries tags this class does not recognize; the two-argument constructor
     * passes an empty one.
     */
    public GetSiteReq(Long miboUid, Location location, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.miboUid = miboUid;
        this.location = location;
    }

    @Override
    public Builder newBuilder() {
        // Copies both fields and the unknown fields into a new Builder, since this message's
        // fields are final.
        Builder builder = new Builder();
        builder.miboUid = miboUid;
        builder.location = location;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetSiteReq)) return false;
        GetSiteReq o = (GetSiteReq) other;
        // Both fields are optional, so they are compared with Internal.equals, which treats two
        // nulls as equal; unknown fields must match too.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(miboUid, o.miboUid)
                && Internal.equals(location, o.location);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field after the first call, with 0 meaning not
        // computed; an absent field adds 0 to result*37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (miboUid != null ? miboUid.hashCode() : 0);
            result = result * 37 + (location != null ? location.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (miboUid != null) builder.append(", miboUid=").append(miboUid);
        if (location != null) builder.append(", location=").append(location);
        // With both fields null, nothing is appended, and replace(0, 2, ...) on the empty builder
        // only inserts the prefix, giving GetSiteReq{}.
        return builder.replace(0, 2, "GetSiteReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Runs ADAPTER's encode into a new array: tag 1, then tag 2, then the unknown-field bytes.
        return ADAPTER.encode(this);
    }

    private static final class ProtoAdapter_GetSiteReq extends ProtoAdapter<GetSiteReq> {
        ProtoAdapter_GetSiteReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetSiteReq.class);
        }

        /**
         * The sum must match the bytes encode produces for the same value.
         */
        public int encodedSize(GetSiteReq value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.miboUid)
                    + Location.ADAPTER.encodedSizeWithTag(2, value.location)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetSiteReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.miboUid);
            Location.ADAPTER.encodeWithTag(writer, 2, value.location);
            writer.writeBytes(value.unknownFields());
        }

        public GetSiteReq decode(ProtoReader reader) throws IOException {
            GetSiteReq.Builder builder = new GetSiteReq.Builder();
            // beginMessage and endMessage bracket the tag loop; nextTag returns -1 once this
            // message's bytes are consumed.
            long token = reader.beginMessage();

            while(true) {
                int tag;
                while((tag = reader.nextTag()) != -1) {
                    switch(tag) {
                        case 1:
                            // A repeated tag 1 or 2 overwrites the earlier value, so the last one
                            // read wins.
                            builder.setMiboUid(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.setLocation(Location.ADAPTER.decode(reader));
                            break;
                        default:
                            // Unrecognized tags are stored raw with their declared encoding, so
                            // encode can write them back.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        public GetSiteReq redact(GetSiteReq value) {
            GetSiteReq.Builder builder = value.newBuilder();
            // Only location is passed to its adapter for redaction; miboUid is kept and unknown
            // fields are dropped.
            if (builder.location != null) builder.location = Location.ADAPTER.redact(builder.location);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetSiteReq, Builder> {
        public Long miboUid;

        public Location location;

        /**
         * Both fields start null, which toString treats as absent.
         */
        public Builder() {
        }

        public Builder setMiboUid(Long miboUid) {
            this.miboUid = miboUid;
            return this;
        }

        public Builder setLocation(Location location) {
            this.location = location;
            return this;
        }

        public GetSiteReq build() {
            return new GetSiteReq(miboUid, location, super.buildUnknownFields());
        }
    }
}
