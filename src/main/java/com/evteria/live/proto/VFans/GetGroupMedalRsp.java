/*
 * Immutable Wire protobuf reply holding a required int32 err_code (tag 1), an optional err_msg
 * string (tag 2) and a repeated string list medal_list (tag 3). A Builder collects the values and
 * build() constructs the message, while the shared ADAPTER converts it to and from bytes. During
 * decoding, each tag-3 string is appended to the builder's list in the order it arrives. Tags this
 * type does not know are kept as unknown fields and written back on encode. Getters fall back to
 * the DEFAULT_ constants, and toString omits err_msg when null and the list when empty.
 */
package com.evteria.live.proto.VFans;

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
 * The medal texts of a fan group.
 */
public final class GetGroupMedalRsp extends Message<GetGroupMedalRsp, GetGroupMedalRsp.Builder> {
    public static final ProtoAdapter<GetGroupMedalRsp> ADAPTER = new ProtoAdapter_GetGroupMedalRsp();

    /**
     * getErrCode returns this when err_code is absent, so hasErrCode is needed to tell an absent
     * code from an explicit 0.
     */
    public static final Integer DEFAULT_ERR_CODE = 0;

    public static final String DEFAULT_ERR_MSG = "";

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer err_code;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String err_msg;

    /**
     * Each list element is written as its own tag-3 record, so a list of two strings produces two
     * records and their order is kept.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> medal_list;

    public GetGroupMedalRsp(Integer err_code, String err_msg, List<String> medal_list) {
        this(err_code, err_msg, medal_list, ByteString.EMPTY);
    }

    public GetGroupMedalRsp(Integer err_code, String err_msg, List<String> medal_list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.err_code = err_code;
        this.err_msg = err_msg;
        // equals, hashCode and toString call methods on medal_list without a null check, so they
        // rely on this assignment leaving a non-null list.
        this.medal_list = Internal.immutableCopyOf("medal_list", medal_list);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.err_code = err_code;
        builder.err_msg = err_msg;
        builder.medal_list = Internal.copyOf("medal_list", medal_list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetGroupMedalRsp)) return false;
        GetGroupMedalRsp o = (GetGroupMedalRsp) other;
        // The list comparison is element-wise and order-sensitive, so ["a","b"] and ["b","a"] make
        // two replies unequal; err_code is dereferenced directly and must be set.
        return unknownFields().equals(o.unknownFields())
                && err_code.equals(o.err_code)
                && Internal.equals(err_msg, o.err_msg)
                && medal_list.equals(o.medal_list);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The hash is cached and 0 means not yet computed, so a reply whose hash is truly 0 is
        // recomputed each time.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + err_code.hashCode();
            result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
            // The list's hash depends on every element in order, so reordering medals changes the
            // result.
            result = result * 37 + medal_list.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", err_code=").append(err_code);
        if (err_msg != null) builder.append(", err_msg=").append(err_msg);
        // An empty list is left out of the text just as a null err_msg is, so a reply with only
        // err_code 0 prints "GetGroupMedalRsp{err_code=0}".
        if (!medal_list.isEmpty()) builder.append(", medal_list=").append(medal_list);
        return builder.replace(0, 2, "GetGroupMedalRsp{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final GetGroupMedalRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getErrCode() {
        return err_code == null ? DEFAULT_ERR_CODE : err_code;
    }

    public String getErrMsg() {
        return err_msg == null ? DEFAULT_ERR_MSG : err_msg;
    }

    public List<String> getMedalListList() {
        return medal_list == null ? new ArrayList<String>() : medal_list;
    }

    public boolean hasErrCode() {
        return err_code != null;
    }

    public boolean hasErrMsg() {
        return err_msg != null;
    }

    public boolean hasMedalListList() {
        return medal_list != null;
    }

    public static final class Builder extends Message.Builder<GetGroupMedalRsp, Builder> {
        public Integer err_code;

        public String err_msg;

        public List<String> medal_list;

        public Builder() {
            // The builder must start with a mutable list because decode calls medal_list.add
            // directly for every tag-3 string.
            medal_list = Internal.newMutableList();
        }

        public Builder setErrCode(Integer err_code) {
            this.err_code = err_code;
            return this;
        }

        public Builder setErrMsg(String err_msg) {
            this.err_msg = err_msg;
            return this;
        }

        /**
         * Replaces the current list instead of extending it and keeps the caller's list object, so
         * strings added earlier are discarded; null elements are rejected up front by
         * checkElementsNotNull.
         */
        public Builder addAllMedalList(List<String> medal_list) {
            Internal.checkElementsNotNull(medal_list);
            this.medal_list = medal_list;
            return this;
        }

        @Override
        public GetGroupMedalRsp build() {
            return new GetGroupMedalRsp(err_code, err_msg, medal_list, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetGroupMedalRsp extends ProtoAdapter<GetGroupMedalRsp> {
        ProtoAdapter_GetGroupMedalRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetGroupMedalRsp.class);
        }

        @Override
        public int encodedSize(GetGroupMedalRsp value) {
            // Each string costs a key byte, a length varint and its UTF-8 bytes, so ["ab","c"]
            // adds (1+1+2)+(1+1+1) = 7 bytes; an empty list adds 0.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.err_code)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.medal_list)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetGroupMedalRsp value) throws IOException {
            // Write order matches tag order; a null err_msg is skipped, and each medal string goes
            // out as a separate tag-3 record.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.err_code);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.medal_list);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetGroupMedalRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes, and the token must be closed
            // with endMessage below.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setErrCode(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // Tag-3 values are appended, so repeated records accumulate, unlike tags 1
                        // and 2 where the last value wins.
                        builder.medal_list.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        // Unrecognised tags are stored as unknown fields with their wire encoding,
                        // so they survive into the built message.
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
        public GetGroupMedalRsp redact(GetGroupMedalRsp value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are cleared; the medal strings are plain values and stay as they
            // are.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
