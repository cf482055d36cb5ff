/*
 * Models a request with an optional 64-bit identifier and a repeated list of unsigned 32-bit
 * source codes, and converts it to and from the protobuf wire format via Wire. The message keeps
 * an immutable copy of the list, while the Builder works on a mutable list that decode appends to
 * one element at a time. Unrecognised tags are kept as unknown fields and written back on encode.
 * toByteArray is the encoding entry point this class offers.
 */
package com.evteria.live.proto.Live;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class GetTitleListReq extends Message<GetTitleListReq, GetTitleListReq.Builder> {
    public static final ProtoAdapter<GetTitleListReq> ADAPTER = new ProtoAdapter_GetTitleListReq();
    public static final Long DEFAULT_UUID = 0L;
    private static final long serialVersionUID = 0;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    public final Long uuid;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REPEATED,
            tag = 2
    )
    public final List<Integer> source;

    public GetTitleListReq(Long uuid, List<Integer> source) {
        this(uuid, source, ByteString.EMPTY);
    }

    public GetTitleListReq(Long uuid, List<Integer> source, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        // Storing an immutable copy means later changes to the caller's list do not reach this
        // message.
        this.source = Internal.immutableCopyOf("source", source);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = this.uuid;
        // The builder receives a mutable copy, so editing it leaves this message's list untouched.
        builder.source = Internal.copyOf("source", this.source);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetTitleListReq)) {
            return false;
        } else {
            GetTitleListReq o = (GetTitleListReq) other;
            // The source list is compared directly, element by element and in order, with no null
            // check.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.uuid, o.uuid) && this.source.equals(o.source);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.uuid != null ? this.uuid.hashCode() : 0);
            // The list's hashCode depends on element order, in line with the ordered comparison in
            // equals.
            result = result * 37 + this.source.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.uuid != null) {
            builder.append(", uuid=").append(this.uuid);
        }

        // An empty list is omitted; with no uuid and no sources the output is "GetTitleListReq{}",
        // since replace on an empty builder just inserts the prefix.
        if (!this.source.isEmpty()) {
            builder.append(", source=").append(this.source);
        }

        return builder.replace(0, 2, "GetTitleListReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class ProtoAdapter_GetTitleListReq extends ProtoAdapter<GetTitleListReq> {
        public ProtoAdapter_GetTitleListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetTitleListReq.class);
        }

        public int encodedSize(GetTitleListReq value) {
            // asRepeated writes each element with its own tag; sources [1, 2] take 4 bytes, one
            // key byte and one value byte per element.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, value.source) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetTitleListReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.source);
            writer.writeBytes(value.unknownFields());
        }

        public GetTitleListReq decode(ProtoReader reader) throws IOException {
            GetTitleListReq.Builder builder = new GetTitleListReq.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        // Each occurrence of tag 2 appends one value, so the list keeps the order
                        // the elements arrived in.
                        builder.source.add(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * There are no nested messages to redact here, so only the unknown fields are dropped.
         */
        public GetTitleListReq redact(GetTitleListReq value) {
            GetTitleListReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetTitleListReq, Builder> {
        public Long uuid;
        /**
         * Starts as an empty mutable list so that decode can append to it directly.
         */
        public List<Integer> source = Internal.newMutableList();

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        /**
         * Checks that no element is null, then installs the given list itself as the builder's
         * list instead of copying it; build makes the immutable copy.
         */
        public Builder addAllSource(List<Integer> source) {
            Internal.checkElementsNotNull(source);
            this.source = source;
            return this;
        }

        public GetTitleListReq build() {
            return new GetTitleListReq(this.uuid, this.source, this.buildUnknownFields());
        }
    }
}
