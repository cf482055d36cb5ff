/*
 * Represents a request that names a handler id (required, unsigned 64-bit, tag 1) and a repeated
 * list of GroupMemInfo entries at tag 2, as an immutable protobuf message. The Builder holds the
 * list, which decode appends to and addAllCandidates replaces outright. build passes the list to
 * the constructor, which stores an immutable copy. The nested adapter writes each list entry as
 * its own tag-2 field through GroupMemInfo's adapter, and unknown tags are kept and written back
 * after the known fields.
 */
package com.evteria.live.proto.GroupManager;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.GroupCommon.GroupMemInfo;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class RemoveFansGroupMemReq extends Message<RemoveFansGroupMemReq, RemoveFansGroupMemReq.Builder> {
    public static final ProtoAdapter<RemoveFansGroupMemReq> ADAPTER = new ProtoAdapter_RemoveFansGroupMemReq();
    private static final long serialVersionUID = 0L;
    public static final Long DEFAULT_HANDLER = 0L;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long handler;
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.GroupCommon.GroupMemInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<GroupMemInfo> candidates;

    public RemoveFansGroupMemReq(Long handler, List<GroupMemInfo> candidates) {
        this(handler, candidates, ByteString.EMPTY);
    }

    public RemoveFansGroupMemReq(Long handler, List<GroupMemInfo> candidates, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.handler = handler;
        // An immutable copy is taken, so later changes to the builder's or the caller's list do
        // not reach this message.
        this.candidates = Internal.immutableCopyOf("candidates", candidates);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.handler = handler;
        // A mutable copy is used, so a builder made from this message can change the list without
        // touching the message.
        builder.candidates = Internal.copyOf("candidates", candidates);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RemoveFansGroupMemReq)) return false;
        RemoveFansGroupMemReq o = (RemoveFansGroupMemReq) other;
        // The list is compared element by element in order, so the same candidates in a different
        // order make the messages unequal.
        return unknownFields().equals(o.unknownFields())
                && handler.equals(o.handler)
                && candidates.equals(o.candidates);
    }

    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not computed. For
        // example, handler 7 with an empty list (hash 1 under the List contract) and unknown-field
        // hash 1 gives (1*37+7)*37+1 = 1629.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + handler.hashCode();
            result = result * 37 + candidates.hashCode();
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", handler=").append(handler);
        // An empty list is left out, giving for example RemoveFansGroupMemReq{handler=7}.
        if (!candidates.isEmpty()) builder.append(", candidates=").append(candidates);
        return builder.replace(0, 2, "RemoveFansGroupMemReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<RemoveFansGroupMemReq, Builder> {
        public Long handler;

        public List<GroupMemInfo> candidates;

        public Builder() {
            // The builder starts with a mutable empty list, so decode can append to it directly
            // and build never receives a null list.
            candidates = Internal.newMutableList();
        }

        public Builder setHandler(Long handler) {
            this.handler = handler;
            return this;
        }

        /**
         * The builder's list is replaced by the given one rather than appended to, after checking
         * that it holds no null elements; that same caller-owned list is what later appends and
         * build then use.
         */
        public Builder addAllCandidates(List<GroupMemInfo> candidates) {
            Internal.checkElementsNotNull(candidates);
            this.candidates = candidates;
            return this;
        }

        public RemoveFansGroupMemReq build() {
            // Only the handler is required; an empty candidate list is still valid.
            if (handler == null) {
                throw Internal.missingRequiredFields(handler, "handler");
            }
            return new RemoveFansGroupMemReq(handler, candidates, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RemoveFansGroupMemReq extends ProtoAdapter<RemoveFansGroupMemReq> {
        public ProtoAdapter_RemoveFansGroupMemReq() {
            super(FieldEncoding.LENGTH_DELIMITED, RemoveFansGroupMemReq.class);
        }

        public int encodedSize(RemoveFansGroupMemReq value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.handler)
                    + GroupMemInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.candidates)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RemoveFansGroupMemReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.handler);
            // Each candidate is written as a separate tag-2 field in list order, and an empty list
            // writes nothing.
            GroupMemInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.candidates);
            writer.writeBytes(value.unknownFields());
        }

        public RemoveFansGroupMemReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setHandler(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        // Each tag-2 field decodes one GroupMemInfo and appends it, so the list
                        // keeps the order of the input.
                        builder.candidates.add(GroupMemInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public RemoveFansGroupMemReq redact(RemoveFansGroupMemReq value) {
            Builder builder = value.newBuilder();
            // Each candidate in the builder's copy is replaced with its redacted form through
            // GroupMemInfo's adapter, leaving the original message's list untouched; the handler
            // is kept as is.
            Internal.redactElements(builder.candidates, GroupMemInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
