/*
 * Holds a search response made of an unsigned return code and an ordered list of per-category
 * results, and converts it to and from protobuf wire bytes. Builder collects the fields, and
 * build() passes them to the full constructor, which stores an immutable copy of the list. The
 * nested adapter handles both directions: decode fills a Builder tag by tag and then builds, while
 * encode and encodedSize walk the same two fields in tag order and then any unknown fields kept
 * from decoding.
 */
package com.evteria.live.proto.Search;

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

public final class SearchAllRsp extends Message<SearchAllRsp, SearchAllRsp.Builder> {
    public static final ProtoAdapter<SearchAllRsp> ADAPTER = new ProtoAdapter_SearchAllRsp();

    /**
     * Returned by getRetCode when retCode is null.
     */
    public static final Integer DEFAULT_RETCODE = 0;
    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.Search.SearchCategoryData#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<SearchCategoryData> datas;

    public SearchAllRsp(Integer retCode, List<SearchCategoryData> datas) {
        this(retCode, datas, ByteString.EMPTY);
    }

    public SearchAllRsp(Integer retCode, List<SearchCategoryData> datas, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        // Goes through Internal.immutableCopyOf, so the message exposes an unmodifiable list.
        this.datas = Internal.immutableCopyOf("datas", datas);
    }

    public static final SearchAllRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // A missing code and an explicit 0 both read as 0 here, so only hasRetCode tells them
        // apart.
        return this.retCode == null ? DEFAULT_RETCODE : this.retCode;
    }

    public List<SearchCategoryData> getDatasList() {
        return this.datas == null ? new ArrayList<SearchCategoryData>() : this.datas;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasDatasList() {
        return this.datas != null;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = this.retCode;
        // The builder gets its own mutable list, so adding to builder.datas leaves this message
        // unchanged, and unknown fields are carried over so a rebuild keeps them.
        builder.datas = Internal.copyOf("datas", this.datas);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SearchAllRsp)) return false;
        SearchAllRsp o = (SearchAllRsp) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(this.retCode, o.retCode)
                && this.datas.equals(o.datas);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not yet computed. Each field is
        // folded in as result * 37 + field hash, and a null retCode counts as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.retCode != null ? this.retCode.hashCode() : 0);
            result = result * 37 + this.datas.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=").append(retCode);
        if (!this.datas.isEmpty()) builder.append(", datas=").append(this.datas);
        // The leading ", " from the first append is overwritten by the class name, so a code of 0
        // with no data prints SearchAllRsp{retCode=0}.
        return builder.replace(0, 2, "SearchAllRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SearchAllRsp, Builder> {
        public Integer retCode;
        public List<SearchCategoryData> datas;

        public Builder() {
            this.datas = Internal.newMutableList();
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        /**
         * Replaces the builder's list with the caller's list instead of appending to it, after
         * rejecting null elements. build copies that list later.
         */
        public Builder addAllDatas(List<SearchCategoryData> datas) {
            Internal.checkElementsNotNull(datas);
            this.datas = datas;
            return this;
        }

        @Override
        public SearchAllRsp build() {
            return new SearchAllRsp(retCode, datas, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SearchAllRsp extends ProtoAdapter<SearchAllRsp> {
        public ProtoAdapter_SearchAllRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, SearchAllRsp.class);
        }

        @Override
        public int encodedSize(SearchAllRsp value) {
            // Sums the tagged fields and the raw unknown-field bytes. A null retCode adds nothing,
            // and retCode 5 adds 2 bytes: one tag byte and one varint byte.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + SearchCategoryData.ADAPTER.asRepeated().encodedSizeWithTag(2, value.datas)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SearchAllRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            SearchCategoryData.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.datas);
            // Unknown fields are written after the known ones, so fields this schema does not
            // define pass through decode and encode unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SearchAllRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. A repeated tag 1 overwrites the
            // earlier value, and each tag 2 appends one element in wire order.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.datas.add(SearchCategoryData.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SearchAllRsp redact(SearchAllRsp value) {
            // Keeps retCode, redacts each nested category through its own adapter, and drops
            // unknown fields.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.datas, SearchCategoryData.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
