/*
 * Carries a reply made of an error code and a list of CollectionInfo entries, converted to and
 * from protocol buffer bytes by the Wire library. The message holds an unmodifiable copy of the
 * list, while newBuilder hands the Builder a mutable copy that decode and redact can change in
 * place. The builder checks no fields, so err_code may be null; getErrCode then returns 0. The
 * adapter writes err_code as field 1 and each list element as its own field 2 entry. On decode,
 * every field 2 occurrence appends one element, keeping their order.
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
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class GetCollectionListResponse extends Message<GetCollectionListResponse, GetCollectionListResponse.Builder> {
    public static final ProtoAdapter<GetCollectionListResponse> ADAPTER = new ProtoAdapter_GetCollectionListResponse();
    /**
     * Returned by getErrCode when err_code is null.
     */
    public static final Integer DEFAULT_ERR_CODE = 0;
    private static final long serialVersionUID = 0;
    /**
     * Repeated field: one wire entry per element, all with tag 2.
     */
    @WireField(
            adapter = "com.evteria.live.proto.Article.CollectionInfo#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 2
    )
    public final List<CollectionInfo> collection_list;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer err_code;

    public GetCollectionListResponse(Integer err_code, List<CollectionInfo> collection_list) {
        this(err_code, collection_list, ByteString.EMPTY);
    }

    public GetCollectionListResponse(Integer err_code, List<CollectionInfo> collection_list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.err_code = err_code;
        // The list is copied into an unmodifiable one, so later changes to the caller's or the
        // builder's list do not affect this message.
        this.collection_list = Internal.immutableCopyOf("collection_list", collection_list);
    }

    public GetCollectionListResponse.Builder newBuilder() {
        GetCollectionListResponse.Builder builder = new GetCollectionListResponse.Builder();
        builder.err_code = this.err_code;
        // A mutable copy, so edits made through the builder leave this message's own list
        // untouched.
        builder.collection_list = Internal.copyOf("collection_list", this.collection_list);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof GetCollectionListResponse)) {
            return false;
        } else {
            GetCollectionListResponse o = (GetCollectionListResponse)other;
            // err_code may be null and is compared through Internal.equals. The list is compared
            // with List.equals, element by element, so order matters. Unknown fields count too.
            return !this.unknownFields().equals(o.unknownFields())
                    || !Internal.equals(this.err_code, o.err_code)
                    || !this.collection_list.equals(o.collection_list) ? false : true;
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if(result == 0) {
            // With u the unknown-fields hash, e the code hash (0 when null) and l the list hash,
            // the result is (u*37 + e)*37 + l. It is cached in the inherited field, with 0 meaning
            // not yet computed.
            result = (this.unknownFields().hashCode() * 37 + (this.err_code != null ? this.err_code.hashCode() : 0)) * 37 + this.collection_list.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", err_code=");
        builder.append(this.err_code);
        // An empty list is left out of the text, so a reply with code 3 and no entries prints as
        // GetCollectionListResponse{err_code=3}.
        if(!this.collection_list.isEmpty()) {
            builder.append(", collection_list=");
            builder.append(this.collection_list);
        }

        return builder.replace(0, 2, "GetCollectionListResponse{").append('}').toString();
    }

    public static final GetCollectionListResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getErrCode() {
        return this.err_code == null?DEFAULT_ERR_CODE:this.err_code;
    }

    public List<CollectionInfo> getCollectionListList() {
        // Returns the message's own unmodifiable list, or a new empty ArrayList when the field is
        // null.
        return this.collection_list == null?new ArrayList<>():this.collection_list;
    }

    public boolean hasErrCode() {
        return this.err_code != null;
    }

    public boolean hasCollectionListList() {
        return this.collection_list != null;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetCollectionListResponse, GetCollectionListResponse.Builder> {
        public List<CollectionInfo> collection_list;
        public Integer err_code;

        public Builder() {
            // Starts with an empty mutable list because decode appends elements to it directly.
            this.collection_list = Internal.newMutableList();
        }

        public GetCollectionListResponse.Builder setErrCode(Integer err_code) {
            this.err_code = err_code;
            return this;
        }

        /**
         * Rejects null elements, then stores the given list object itself as the builder's list,
         * replacing whatever it held; changes made to that list before build are seen by build,
         * which copies it.
         */
        public GetCollectionListResponse.Builder addAllCollectionList(List<CollectionInfo> collection_list) {
            Internal.checkElementsNotNull(collection_list);
            this.collection_list = collection_list;
            return this;
        }

        public GetCollectionListResponse build() {
            // No field is checked, so err_code may be null; the constructor copies the list.
            return new GetCollectionListResponse(this.err_code, this.collection_list, this.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetCollectionListResponse extends ProtoAdapter<GetCollectionListResponse> {
        public ProtoAdapter_GetCollectionListResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetCollectionListResponse.class);
        }

        public int encodedSize(GetCollectionListResponse value) {
            return INT32.encodedSizeWithTag(1, value.err_code)
                    + CollectionInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.collection_list)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetCollectionListResponse value) throws IOException {
            INT32.encodeWithTag(writer, 1, value.err_code);
            CollectionInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.collection_list);
            writer.writeBytes(value.unknownFields());
        }

        public GetCollectionListResponse decode(ProtoReader reader) throws IOException {
            GetCollectionListResponse.Builder builder = new GetCollectionListResponse.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag;
                while((tag = reader.nextTag()) != -1) {
                    switch(tag) {
                        case 1:
                            builder.setErrCode(INT32.decode(reader));
                            break;
                        case 2:
                            // Appends to the builder's mutable list; each tag 2 entry on the wire
                            // becomes one element, in the order read.
                            builder.collection_list.add(CollectionInfo.ADAPTER.decode(reader));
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
        }

        public GetCollectionListResponse redact(GetCollectionListResponse value) {
            GetCollectionListResponse.Builder builder = value.newBuilder();
            // Replaces each element of the builder's mutable copy with its redacted form; err_code
            // is kept, and unknown fields are then dropped.
            Internal.redactElements(builder.collection_list, CollectionInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
