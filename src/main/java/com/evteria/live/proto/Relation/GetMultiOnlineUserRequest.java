/*
 * Carries a list of unsigned 64-bit user ids as a protobuf message with one repeated field. A
 * Builder collects ids, either by replacing its list through addAllUids or, during decode, by
 * appending one id per tag-1 entry. build() passes the list and any unknown fields to the
 * constructor. toByteArray and parseFrom go through the shared ADAPTER, which writes each id under
 * tag 1 followed by the kept unknown bytes.
 */
package com.evteria.live.proto.Relation;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

/**
 * Asks which of the given users are online (zhibo.relation.getmultionlineuser).
 */
public final class GetMultiOnlineUserRequest extends Message<GetMultiOnlineUserRequest, GetMultiOnlineUserRequest.Builder> {
    public static final ProtoAdapter<GetMultiOnlineUserRequest> ADAPTER = new ProtoAdapter_GetMultiOnlineUserRequest();

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REPEATED
    )
    public final List<Long> uids;

    public GetMultiOnlineUserRequest(List<Long> uids) {
        this(uids, ByteString.EMPTY);
    }

    public GetMultiOnlineUserRequest(List<Long> uids, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uids = Internal.immutableCopyOf("uids", uids);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Gives the builder the list returned by Internal.copyOf together with the unknown fields,
        // ready to be changed and rebuilt.
        builder.uids = Internal.copyOf("uids", uids);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetMultiOnlineUserRequest)) return false;
        GetMultiOnlineUserRequest o = (GetMultiOnlineUserRequest) other;
        // List equality is order-sensitive, so [1, 2] and [2, 1] are different requests.
        return unknownFields().equals(o.unknownFields())
                && uids.equals(o.uids);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uids.hashCode();
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // With no ids nothing is appended, and replace(0, 2, ...) on the empty builder still works
        // because the end index is clamped, giving GetMultiOnlineUserRequest{}. Ids 3 and 4 give
        // GetMultiOnlineUserRequest{uids=[3, 4]}.
        if (!uids.isEmpty()) builder.append(", uids=").append(uids);
        return builder.replace(0, 2, "GetMultiOnlineUserRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GetMultiOnlineUserRequest.ADAPTER.encode(this);
    }

    public static final GetMultiOnlineUserRequest parseFrom(byte[] data) throws IOException {
        return GetMultiOnlineUserRequest.ADAPTER.decode(data);
    }

    /**
     * Hands back the message's own list when present, and builds a fresh empty list only when the
     * field is null.
     */
    public List<Long> getUidsList() {
        if (this.uids == null) {
            return new ArrayList<Long>();
        }
        return this.uids;
    }

    public boolean hasUidsList() {
        return this.uids != null;
    }

    public static final class Builder extends Message.Builder<GetMultiOnlineUserRequest, Builder> {
        public List<Long> uids = Internal.newMutableList();

        public Builder() {
        }

        /**
         * Stores the given list itself as the builder's list, replacing any ids gathered before
         * rather than appending to them. Its elements are checked for null first.
         */
        public Builder addAllUids(List<Long> uids) {
            Internal.checkElementsNotNull(uids);
            this.uids = uids;
            return this;
        }

        @Override
        public GetMultiOnlineUserRequest build() {
            return new GetMultiOnlineUserRequest(uids, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetMultiOnlineUserRequest extends ProtoAdapter<GetMultiOnlineUserRequest> {
        ProtoAdapter_GetMultiOnlineUserRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, GetMultiOnlineUserRequest.class);
        }

        @Override
        public int encodedSize(GetMultiOnlineUserRequest value) {
            // Each id is counted with its own tag, so ids 1 and 300 take 2 + 3 = 5 bytes before
            // unknown fields.
            return ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(1, value.uids)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetMultiOnlineUserRequest value) throws IOException {
            // Ids are written in list order, each under tag 1, then the unknown bytes, and
            // encodedSize above must match this.
            ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 1, value.uids);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetMultiOnlineUserRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // Each tag-1 entry appends one id, so ids are kept in the order they
                        // arrive.
                        builder.uids.add(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetMultiOnlineUserRequest redact(GetMultiOnlineUserRequest value) {
            // Keeps the ids and removes only unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
