/*
 * Models a ranking-list reply as an immutable protobuf message: a uint32 status code under tag 1
 * and a repeated list of RankUser entries under tag 2. The static ADAPTER built in the class
 * initializer does all wire work. parseFrom hands bytes to its decode, which fills a Builder field
 * by field and then calls build, while encode and encodedSize read the public final fields back
 * out. newBuilder turns a message into a Builder so callers can change and rebuild it, and the
 * getters substitute defaults for absent values.
 */
package com.evteria.live.proto.Rank;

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

public final class GetRankRoomListResponse extends Message<GetRankRoomListResponse, GetRankRoomListResponse.Builder> {
    public static final ProtoAdapter<GetRankRoomListResponse> ADAPTER;
    public static final Integer DEFAULT_RET_CODE;
    private static final long serialVersionUID = 0;
    /**
     * Element order on the wire is kept, because each decoded tag-2 record is appended in arrival
     * order.
     */
    @WireField(adapter="com.evteria.live.proto.Rank.RankUser#ADAPTER", label=WireField.Label.REPEATED, tag=2)
    public final List<RankUser> items;
    @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT32", label=WireField.Label.REQUIRED, tag=1)
    public final Integer ret_code;

    public GetRankRoomListResponse(Integer retCode, List<RankUser> items) {
        this(retCode, items, ByteString.EMPTY);
    }

    public GetRankRoomListResponse(Integer retCode, List<RankUser> items, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = retCode;
        this.items = Internal.immutableCopyOf("items", items);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret_code = this.ret_code;
        builder.items = Internal.copyOf("items", this.items);
        // Unknown fields travel with the builder, so a message rebuilt from it re-encodes any tags
        // this class does not know.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetRankRoomListResponse)) {
            return false;
        }
        GetRankRoomListResponse o = (GetRankRoomListResponse) other;
        return unknownFields().equals(o.unknownFields()) && this.ret_code.equals(o.ret_code) && this.items.equals(o.items);
    }

    public int hashCode() {
        // The hash is cached in the inherited field, with 0 meaning not yet computed; a message
        // whose hash really is 0 recomputes it on each call and gets the same result.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Combines unknown fields, ret_code and items with multiplier 37, in that order; if those
        // three hashed to 1, 2 and 3, the result would be ((1*37)+2)*37+3 = 1446.
        int hashCode = ((unknownFields().hashCode() * 37) + this.ret_code.hashCode()) * 37;
        int result2 = hashCode + this.items.hashCode();
        this.hashCode = result2;
        return result2;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with ", " so the first two characters can be swapped for the class
        // name and brace below; ret_code 0 with no items gives
        // GetRankRoomListResponse{ret_code=0}.
        builder.append(", ret_code=");
        builder.append(this.ret_code);
        // An empty list is left out of the text.
        if (!this.items.isEmpty()) {
            builder.append(", items=");
            builder.append(this.items);
        }
        StringBuilder replace = builder.replace(0, 2, "GetRankRoomListResponse{");
        replace.append('}');
        return replace.toString();
    }

    static {
        ProtoAdapter<GetRankRoomListResponse> newMessageAdapter = new ProtoAdapter<GetRankRoomListResponse>(FieldEncoding.LENGTH_DELIMITED, GetRankRoomListResponse.class) {
            public int encodedSize(GetRankRoomListResponse value) {
                // The size is the sum of each field's tagged size plus the raw unknown bytes; a
                // ret_code of 0 costs two bytes, one key byte and one varint byte.
                return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code) + RankUser.ADAPTER.asRepeated().encodedSizeWithTag(2, value.items) + value.unknownFields().size();
            }

            public void encode(ProtoWriter writer, GetRankRoomListResponse value) throws IOException {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
                RankUser.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.items);
                writer.writeBytes(value.unknownFields());
            }

            public GetRankRoomListResponse decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                // The token pairs beginMessage with endMessage, which closes this message once
                // nextTag reports -1 at its end.
                long token = reader.beginMessage();
                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }
                    switch (tag) {
                        case 1:
                            // uint32 is carried in a Java Integer, so values above
                            // Integer.MAX_VALUE arrive as negative ints; for example, 4294967295
                            // decodes as -1.
                            builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            // Each tag-2 occurrence holds one RankUser, so the list grows by one
                            // per record.
                            builder.items.add(RankUser.ADAPTER.decode(reader));
                            break;
                        default:
                            // Unrecognised tags are kept as raw values with their encoding, so
                            // re-encoding the message writes them back.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                }
            }

            public GetRankRoomListResponse redact(GetRankRoomListResponse value) {
                Builder builder = value.newBuilder();
                // Each RankUser is replaced by its own redacted form, and the unknown fields are
                // dropped.
                Internal.redactElements(builder.items, RankUser.ADAPTER);
                builder.clearUnknownFields();
                return builder.build();
            }
        };
        ADAPTER = newMessageAdapter;
        DEFAULT_RET_CODE = 0;
    }

    public static final GetRankRoomListResponse parseFrom(byte[] bytes) throws IOException {
        return ADAPTER.decode(bytes);
    }

    public Integer getRetCode() {
        // Falls back to DEFAULT_RET_CODE, which the static block sets to 0, when no code was
        // given.
        if (this.ret_code == null) {
            return DEFAULT_RET_CODE;
        }
        return this.ret_code;
    }

    public List<RankUser> getItemsList() {
        if (this.items == null) {
            return new ArrayList<>();
        }
        return this.items;
    }

    public boolean hasRetCode() {
        return this.ret_code != null;
    }

    public boolean hasItemsList() {
        return this.items != null;
    }

    public static final class Builder extends Message.Builder<GetRankRoomListResponse, Builder> {
        public List<RankUser> items = Internal.newMutableList();
        public Integer ret_code;

        public Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        public Builder addAllItems(List<RankUser> items) {
            Internal.checkElementsNotNull(items);
            // Replaces the builder's current list with the given one rather than appending to it;
            // the elements are first checked to be non-null.
            this.items = items;
            return this;
        }

        public GetRankRoomListResponse build() {
            return new GetRankRoomListResponse(this.ret_code, this.items, super.buildUnknownFields());
        }
    }
}
