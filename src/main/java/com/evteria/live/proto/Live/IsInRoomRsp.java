/*
 * Carries a 32-bit retCode and a list of 64-bit viewer ids as an immutable Wire protobuf message,
 * read and written through ADAPTER. retCode is labelled required and the list repeated. The
 * constructor stores an immutable copy of the list and newBuilder returns a mutable copy. Decoding
 * fills a Builder, with each tag-2 entry appending one id, and encoding writes retCode, then the
 * ids, then any unknown fields.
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
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

/**
 * The viewers of the request that are in the room.
 */
public final class IsInRoomRsp extends Message<IsInRoomRsp, IsInRoomRsp.Builder> {
    public static final ProtoAdapter<IsInRoomRsp> ADAPTER = new ProtoAdapter_IsInRoomRsp();

    /**
     * getRetCode returns this when retCode is null.
     */
    public static final Integer DEFAULT_RETCODE = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Unsigned 32-bit on the wire, held in a signed Integer, so values above Integer.MAX_VALUE
     * appear negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;

    /**
     * Written as one tag-2 entry per id, in list order.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REPEATED
    )
    public final List<Long> viewerId;

    public IsInRoomRsp(Integer retCode, List<Long> viewerId) {
        this(retCode, viewerId, ByteString.EMPTY);
    }

    public IsInRoomRsp(Integer retCode, List<Long> viewerId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        // The immutable copy stops the builder or caller list from changing this message
        // afterwards.
        this.viewerId = Internal.immutableCopyOf("viewerId", viewerId);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.viewerId = Internal.copyOf("viewerId", viewerId);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof IsInRoomRsp)) return false;
        IsInRoomRsp o = (IsInRoomRsp) other;
        // retCode is compared through its own equals, so it must be non-null on this side; unknown
        // fields and the order of ids both count.
        return unknownFields().equals(o.unknownFields())
                && retCode.equals(o.retCode)
                && viewerId.equals(o.viewerId);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field with 0 as the unset marker, computed as
        // (unknownHash * 37 + retCode hash) * 37 + list hash.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + retCode.hashCode();
            result = result * 37 + viewerId.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // retCode is always printed and the list only when it is non-empty, so retCode 0 with no
        // ids gives "IsInRoomRsp{retCode=0}".
        builder.append(", retCode=").append(retCode);
        if (!viewerId.isEmpty()) builder.append(", viewerId=").append(viewerId);
        return builder.replace(0, 2, "IsInRoomRsp{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final IsInRoomRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        return retCode == null ? DEFAULT_RETCODE : retCode;
    }

    public List<Long> getViewerIdList() {
        // Returns a fresh empty list only when the field is null; otherwise it returns the stored
        // immutable list.
        return viewerId == null ? new ArrayList<Long>() : viewerId;
    }

    public boolean hasRetCode() {
        return retCode != null;
    }

    public boolean hasViewerIdList() {
        return viewerId != null;
    }

    public static final class Builder extends Message.Builder<IsInRoomRsp, Builder> {
        public Integer retCode;

        public List<Long> viewerId;

        public Builder() {
            // An empty mutable list, ready for decode's add calls.
            viewerId = Internal.newMutableList();
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        /**
         * Swaps in the given list object rather than appending to it, after throwing on any null
         * element; the copy is taken later, in build.
         */
        public Builder addAllViewerId(List<Long> viewerId) {
            Internal.checkElementsNotNull(viewerId);
            this.viewerId = viewerId;
            return this;
        }

        @Override
        public IsInRoomRsp build() {
            return new IsInRoomRsp(retCode, viewerId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_IsInRoomRsp extends ProtoAdapter<IsInRoomRsp> {
        ProtoAdapter_IsInRoomRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, IsInRoomRsp.class);
        }

        @Override
        public int encodedSize(IsInRoomRsp value) {
            // Must equal what encode writes; an empty id list contributes 0 bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(2, value.viewerId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, IsInRoomRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 2, value.viewerId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public IsInRoomRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // Appends one id per tag-2 entry, keeping wire order and repeats.
                        builder.viewerId.add(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the bounds opened by beginMessage, using the same token.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public IsInRoomRsp redact(IsInRoomRsp value) {
            // Keeps retCode and the ids and strips only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
