/*
 * Wraps a list of SortInfo entries as repeated field tag 1 and converts it to and from protocol
 * buffer bytes with the Wire library. The constructor stores the list through
 * Internal.immutableCopyOf, newBuilder hands back a list made by Internal.copyOf, and the private
 * adapter encodes each entry as its own tag-1 record using SortInfo.ADAPTER. Decoding appends
 * entries to the builder's list in arrival order.
 */
package com.evteria.live.proto.Emoticon;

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

public final class SortList extends Message<SortList, SortList.Builder> {
    public static final ProtoAdapter<SortList> ADAPTER = new ProtoAdapter_SortList();

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.evteria.live.proto.Emoticon.SortInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<SortInfo> sortInfos;

    public SortList(List<SortInfo> sortInfos) {
        this(sortInfos, ByteString.EMPTY);
    }

    public SortList(List<SortInfo> sortInfos, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.sortInfos = Internal.immutableCopyOf("sortInfos", sortInfos);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.sortInfos = Internal.copyOf("sortInfos", sortInfos);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SortList)) return false;
        SortList o = (SortList) other;
        // Equality compares the lists element by element, so the same entries in a different order
        // make unequal messages.
        return unknownFields().equals(o.unknownFields())
                && sortInfos.equals(o.sortInfos);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Cached like the other messages: unknown-field hash h and list hash L give h*37+L.
            result = result * 37 + sortInfos.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list prints nothing, so an empty message shows as SortList{}.
        if (!sortInfos.isEmpty()) builder.append(", sortInfos=").append(sortInfos);
        return builder.replace(0, 2, "SortList{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final SortList parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public List<SortInfo> getSortInfosList() {
        // When sortInfos is null, a fresh empty ArrayList is returned, so adding to it does not
        // change the message.
        if(sortInfos==null){
            return new ArrayList<>();
        }else {
            return sortInfos;
        }
    }


    public boolean hasSortInfosList() {
        return sortInfos != null;
    }

    public static final class Builder extends Message.Builder<SortList, Builder> {
        public List<SortInfo> sortInfos;

        public Builder() {
            // Starting with an empty mutable list lets decode append entries with add without
            // first creating the list.
            sortInfos = Internal.newMutableList();
        }

        public Builder addAllSortInfos(List<SortInfo> sortInfos) {
            // Every element must be non-null; the given list then replaces the builder's current
            // list outright instead of being appended to it, and the builder holds that same list
            // object until build.
            Internal.checkElementsNotNull(sortInfos);
            this.sortInfos = sortInfos;
            return this;
        }

        @Override
        public SortList build() {
            return new SortList(sortInfos, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SortList extends ProtoAdapter<SortList> {
        ProtoAdapter_SortList() {
            super(FieldEncoding.LENGTH_DELIMITED, SortList.class);
        }

        @Override
        public int encodedSize(SortList value) {
            // asRepeated sizes each entry separately as its own tag-1 field with a length prefix,
            // so a list of three entries costs three tags.
            return SortInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.sortInfos)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SortList value) throws IOException {
            SortInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.sortInfos);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SortList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 record holds one entry, appended in arrival order, so repeated
                    // tags build up the list instead of overwriting.
                    case 1: builder.sortInfos.add(SortInfo.ADAPTER.decode(reader)); break;
                    default: {
                        // Unrecognized tags are read by their wire encoding and kept so encode
                        // writes them back after the entries.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SortList redact(SortList value) {
            Builder builder = value.newBuilder();
            // Each entry is replaced by its redacted form, which for SortInfo drops only its
            // unknown fields; then the list's own unknown fields are cleared.
            Internal.redactElements(builder.sortInfos, SortInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
