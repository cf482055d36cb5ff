/*
 * Holds a response with a uint32 return code and two lists of GiftObj entries, and converts it to
 * and from protobuf bytes through the Wire library. Instances are immutable: the constructor
 * stores read-only copies of both lists, and changes go through newBuilder, which hands back
 * mutable copies, then Builder.build, which makes a new instance. ResponseAdapter does the wire
 * work: its decode fills a Builder tag by tag and calls build at the end of the message, while
 * encode and encodedSize walk tags 1 to 3 in the same order. Tags the class does not know are kept
 * as unknown fields and written back after the known ones.
 */
package com.evteria.live.proto.Effect;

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

public final class GetRoomSpecialGiftListResponse extends Message<GetRoomSpecialGiftListResponse, GetRoomSpecialGiftListResponse.Builder> {
    private static final long serialVersionUID = 0;
    /**
     * Single shared adapter that parseFrom decodes with and every instance hands to its
     * superclass.
     */
    public static final ProtoAdapter<GetRoomSpecialGiftListResponse> ADAPTER = new ResponseAdapter();
    public static final Integer DEFAULT_RET_CODE = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer ret_code;
    @WireField(adapter = "com.evteria.live.proto.Effect.GiftObj#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    public final List<GiftObj> gift_list;
    @WireField(adapter = "com.evteria.live.proto.Effect.GiftObj#ADAPTER", label = WireField.Label.REPEATED, tag = 3)
    public final List<GiftObj> hide_gift_list;

    public GetRoomSpecialGiftListResponse(Integer ret_code, List<GiftObj> gift_list, List<GiftObj> hide_gift_list) {
        this(ret_code, gift_list, hide_gift_list, ByteString.EMPTY);
    }

    /**
     * Copies both lists, so later changes to the caller's or a builder's lists do not reach this
     * instance.
     */
    public GetRoomSpecialGiftListResponse(Integer ret_code, List<GiftObj> gift_list, List<GiftObj> hide_gift_list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
        this.gift_list = Internal.immutableCopyOf("gift_list", gift_list);
        this.hide_gift_list = Internal.immutableCopyOf("hide_gift_list", hide_gift_list);
    }

    /**
     * Lists are copied into mutable lists so builder edits leave this message untouched; unknown
     * fields are carried over so a rebuilt message re-encodes them.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret_code = this.ret_code;
        builder.gift_list = Internal.copyOf("gift_list", this.gift_list);
        builder.hide_gift_list = Internal.copyOf("hide_gift_list", this.hide_gift_list);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetRoomSpecialGiftListResponse)) {
            return false;
        } else {
            GetRoomSpecialGiftListResponse o = (GetRoomSpecialGiftListResponse) other;
            // Equal only when unknown fields, ret_code and both lists match, with list elements
            // compared in order; checking stops at the first mismatch.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!this.ret_code.equals(o.ret_code) ? false : (!this.gift_list.equals(o.gift_list) ? false : this.hide_gift_list.equals(o.hide_gift_list)));
        }
    }

    public int hashCode() {
        // The hash is cached in the superclass field, where 0 means not yet computed, so a hash
        // that truly works out to 0 is recomputed on each call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.ret_code.hashCode();
            result = result * 37 + this.gift_list.hashCode();
            result = result * 37 + this.hide_gift_list.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part starts with ", " and ret_code is always written, so the first two characters
        // are always that separator.
        builder.append(", ret_code=");
        builder.append(this.ret_code);
        if (!this.gift_list.isEmpty()) {
            builder.append(", gift_list=");
            builder.append(this.gift_list);
        }

        if (!this.hide_gift_list.isEmpty()) {
            builder.append(", hide_gift_list=");
            builder.append(this.hide_gift_list);
        }

        // Swaps the leading separator for the class name, so ret_code 0 with empty lists prints as
        // GetRoomSpecialGiftListResponse{ret_code=0}.
        return builder.replace(0, 2, "GetRoomSpecialGiftListResponse{").append('}').toString();
    }

    public static final GetRoomSpecialGiftListResponse parseFrom(byte[] b) throws IOException {
        return ADAPTER.decode(b);
    }

    public Integer getRetCode() {
        return this.ret_code == null ? DEFAULT_RET_CODE : this.ret_code;
    }

    public List<GiftObj> getGiftListList() {
        // Returns a fresh empty list rather than null, so adding to that result does not change
        // the message.
        return this.gift_list == null ? new ArrayList<>() : this.gift_list;
    }

    public List<GiftObj> getHideGiftListList() {
        return this.hide_gift_list == null ? new ArrayList<>() : this.hide_gift_list;
    }

    public boolean hasRetCode() {
        return this.ret_code != null;
    }

    public boolean hasGiftListList() {
        return this.gift_list != null;
    }

    public boolean hasHideGiftListList() {
        return this.hide_gift_list != null;
    }

    private static final class ResponseAdapter extends ProtoAdapter<GetRoomSpecialGiftListResponse> {
        public ResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRoomSpecialGiftListResponse.class);
        }

        public int encodedSize(GetRoomSpecialGiftListResponse value) {
            // Must add up exactly what encode writes, field for field, since a length-delimited
            // message's size serves as its length prefix when it is nested.
            return UINT32.encodedSizeWithTag(1, value.ret_code) + GiftObj.ADAPTER.asRepeated().encodedSizeWithTag(2, value.gift_list) + GiftObj.ADAPTER.asRepeated().encodedSizeWithTag(3, value.hide_gift_list) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetRoomSpecialGiftListResponse value) throws IOException {
            // Known tags go out in ascending order, then the unknown-field bytes unchanged.
            UINT32.encodeWithTag(writer, 1, value.ret_code);
            GiftObj.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.gift_list);
            GiftObj.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.hide_gift_list);
            writer.writeBytes(value.unknownFields());
        }

        public GetRoomSpecialGiftListResponse decode(ProtoReader reader) throws IOException {
            GetRoomSpecialGiftListResponse.Builder builder = new GetRoomSpecialGiftListResponse.Builder();
            // The token from beginMessage must be handed back to endMessage so the reader leaves
            // this message's bounds correctly.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // A repeated tag 1 overwrites the earlier value, so the last one wins.
                        builder.ret_code = UINT32.decode(reader);
                        break;
                    case 2:
                        // Each tag 2 entry adds one element, so the list keeps wire order; this
                        // relies on the Builder constructor having created the list.
                        builder.gift_list.add(GiftObj.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.hide_gift_list.add(GiftObj.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unknown tags are read with the raw adapter for their wire type and
                        // stored, so re-encoding does not drop them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public GetRoomSpecialGiftListResponse redact(GetRoomSpecialGiftListResponse value) {
            // Each nested gift entry is redacted and unknown fields are dropped; ret_code is kept
            // as it is.
            GetRoomSpecialGiftListResponse.Builder builder = value.newBuilder();
            Internal.redactElements(builder.gift_list, GiftObj.ADAPTER);
            Internal.redactElements(builder.hide_gift_list, GiftObj.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetRoomSpecialGiftListResponse, GetRoomSpecialGiftListResponse.Builder> {
        public Integer ret_code;
        public List<GiftObj> gift_list;
        public List<GiftObj> hide_gift_list;

        /**
         * Both lists start empty and mutable, which decode needs in order to add to them.
         */
        public Builder() {
            this.gift_list = Internal.newMutableList();
            this.hide_gift_list = Internal.newMutableList();
        }

        public GetRoomSpecialGiftListResponse.Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        /**
         * Replaces the whole list rather than appending to it, after checking that no element is
         * null; the list is held by reference until build copies it.
         */
        public GetRoomSpecialGiftListResponse.Builder addAllGiftList(List<GiftObj> gift_list) {
            Internal.checkElementsNotNull(gift_list);
            this.gift_list = gift_list;
            return this;
        }

        public GetRoomSpecialGiftListResponse.Builder addAllHideGiftList(List<GiftObj> hide_gift_list) {
            Internal.checkElementsNotNull(hide_gift_list);
            this.hide_gift_list = hide_gift_list;
            return this;
        }

        public GetRoomSpecialGiftListResponse build() {
            return new GetRoomSpecialGiftListResponse(this.ret_code, this.gift_list, this.hide_gift_list, super.buildUnknownFields());
        }
    }
}
