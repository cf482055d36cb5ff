/*
 * Top-level Wire message holding a repeated list of MallCatagory messages under tag 1, the root of
 * a nesting that goes down through MallCatagory to Language. Decoding follows that chain: each
 * tag-1 record is decoded by MallCatagory.ADAPTER, which in turn decodes its Language entries, and
 * the results are appended to the Builder's list before build copies it into an immutable list.
 * Encoding and redaction go element by element through the MallCatagory adapter, and unknown tags
 * are kept and written after the known field.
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

public final class MallCatagoryList extends Message<MallCatagoryList, MallCatagoryList.Builder> {
    public static final ProtoAdapter<MallCatagoryList> ADAPTER = new MallCatagoryListAdapter();
    private static final long serialVersionUID = 0L;

    @WireField(
            adapter = "com.evteria.live.proto.Emoticon.MallCatagory#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 1
    )
    public final List<MallCatagory> mallCatagorys;

    public MallCatagoryList(List<MallCatagory> mallCatagoryList) {
        this(mallCatagoryList, ByteString.EMPTY);
    }

    public MallCatagoryList(List<MallCatagory> mallCatagorys, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The message keeps an immutable copy and never shares the list it is given.
        this.mallCatagorys = Internal.immutableCopyOf("mallCatagorys", mallCatagorys);
    }

    public MallCatagoryList.Builder newBuilder() {
        MallCatagoryList.Builder builder = new MallCatagoryList.Builder();
        builder.mallCatagorys = Internal.copyOf("mallCatagorys", this.mallCatagorys);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof MallCatagoryList)) {
            return false;
        } else {
            MallCatagoryList o = (MallCatagoryList) other;
            // Equal only with identical unknown fields and element-wise equal categories in the
            // same order.
            return !this.unknownFields().equals(o.unknownFields()) || !this.mallCatagorys.equals(o.mallCatagorys) ? false : true;
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.mallCatagorys.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.mallCatagorys.isEmpty()) {
            builder.append(", mallCatagorys=").append(this.mallCatagorys);
        }

        // With an empty list nothing is appended, and replace on the empty builder yields
        // "MallCatagoryList{}"; otherwise the leading ", " becomes the prefix.
        return builder.replace(0, 2, "MallCatagoryList{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final MallCatagoryList parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    private static final class MallCatagoryListAdapter extends ProtoAdapter<MallCatagoryList> {
        public MallCatagoryListAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, MallCatagoryList.class);
        }

        public int encodedSize(MallCatagoryList value) {
            // asRepeated sizes each category as its own tag-1 length-delimited record, matching
            // how encode writes them; an empty list contributes 0 bytes.
            return MallCatagory.ADAPTER.asRepeated().encodedSizeWithTag(1, value.mallCatagorys) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, MallCatagoryList value) throws IOException {
            MallCatagory.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.mallCatagorys);
            writer.writeBytes(value.unknownFields());
        }

        public MallCatagoryList decode(ProtoReader reader) throws IOException {
            MallCatagoryList.Builder builder = new MallCatagoryList.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // Any tag other than 1 is kept as an unknown field; tag 1 appends one decoded
                // category, preserving wire order.
                if (tag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.mallCatagorys.add(MallCatagory.ADAPTER.decode(reader));
                }
            }
        }

        public MallCatagoryList redact(MallCatagoryList value) {
            MallCatagoryList.Builder builder = value.newBuilder();
            // Each category is redacted in place, which in turn redacts its Language entries, and
            // then this message's own unknown fields are dropped.
            Internal.redactElements(builder.mallCatagorys, MallCatagory.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<MallCatagoryList, MallCatagoryList.Builder> {
        /**
         * Starts as an empty mutable list so decode can append to it directly.
         */
        public List<MallCatagory> mallCatagorys = Internal.newMutableList();

        public Builder() {
        }

        /**
         * Replaces the collected list instead of appending and holds the caller's list itself
         * until build copies it; null elements are rejected.
         */
        public MallCatagoryList.Builder addAllMallCatagorys(List<MallCatagory> mallCatagoryList) {
            Internal.checkElementsNotNull(mallCatagoryList);
            this.mallCatagorys = mallCatagoryList;
            return this;
        }

        public MallCatagoryList build() {
            return new MallCatagoryList(this.mallCatagorys, this.buildUnknownFields());
        }
    }

    /**
     * The list returned is the message's own immutable copy, so callers cannot add to it.
     */
    public List<MallCatagory> getMallCatagorysList() {
        if(mallCatagorys == null) {
            return new ArrayList<MallCatagory>();
        }
        return mallCatagorys;
    }

    public boolean hasMallCatagorysList() {
        return mallCatagorys != null;
    }

}
