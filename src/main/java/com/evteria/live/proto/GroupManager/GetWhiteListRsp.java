/*
 * Holds a response made of a return code, a flag for whether every user of the current channel is
 * whitelisted, and a repeated list of IsWhiteList entries. Instances are immutable: they are
 * created through Builder or decoded by the nested adapter, and newBuilder copies a message back
 * into a mutable Builder for editing. The adapter writes tags 1, 2 and 3 in order and then any
 * preserved unknown bytes. Decoding feeds each tag it reads into a fresh Builder and builds the
 * message at the end.
 */
package com.evteria.live.proto.GroupManager;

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

public final class GetWhiteListRsp extends Message<GetWhiteListRsp, GetWhiteListRsp.Builder> {
    /**
     * Single shared codec for this type; the constructor hands it to the Message base, and
     * parseFrom and the encode/decode paths all go through it.
     */
    public static final ProtoAdapter<GetWhiteListRsp> ADAPTER = new ProtoAdapter_GetWhiteListRsp();

    /**
     * 返回码
     */
    public static final Integer DEFAULT_RETCODE = Integer.valueOf(0);
    /**
     * 当前频道用户是否全部在白名单中
     */
    public static final Boolean DEFAULT_ALLISWHITE = Boolean.valueOf(false);
    private static final long serialVersionUID = 0L;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer retCode;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final Boolean allIsWhite;
    @WireField(
            adapter = "com.evteria.live.proto.GroupManager.IsWhiteList#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 3
    )
    public final List<IsWhiteList> whiteList;

    public GetWhiteListRsp(Integer retCode, Boolean allIsWhite, List<IsWhiteList> whiteList) {
        this(retCode, allIsWhite, whiteList, ByteString.EMPTY);
    }

    public GetWhiteListRsp(Integer retCode, Boolean allIsWhite, List<IsWhiteList> whiteList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.allIsWhite = allIsWhite;
        // The list is copied into an immutable list, so later changes to the caller's or the
        // Builder's list do not show up in this message.
        this.whiteList = Internal.immutableCopyOf("whiteList", whiteList);
    }

    public static final GetWhiteListRsp parseFrom(byte[] data) throws IOException {
        // Decodes through ADAPTER.decode(ProtoReader) below and throws IOException on malformed
        // input.
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // An unset field reads as 0 here and as false in getAllIsWhite, so only hasRetCode and
        // hasAllIsWhite can tell an absent value from a real 0 or false.
        if (retCode == null) {
            return DEFAULT_RETCODE;
        }
        return retCode;
    }

    public Boolean getAllIsWhite() {
        if (allIsWhite == null) {
            return DEFAULT_ALLISWHITE;
        }
        return allIsWhite;
    }

    public List<IsWhiteList> getWhiteListList() {
        if (whiteList == null) {
            // A new empty list is returned on each call, so adding to it changes nothing in the
            // message.
            return new ArrayList();
        }
        return whiteList;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.allIsWhite = allIsWhite;
        // Gives the Builder its own mutable copy, so edits through the Builder leave this
        // message's immutable list untouched.
        builder.whiteList = Internal.copyOf("whiteList", whiteList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean hasRetCode() {
        return retCode != null;
    }

    public boolean hasAllIsWhite() {
        return allIsWhite != null;
    }

    public boolean hasWhiteListList() {
        return whiteList != null;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetWhiteListRsp)) {
            return false;
        }
        GetWhiteListRsp o = (GetWhiteListRsp) other;
        // Like the optional fields in the request class, retCode and allIsWhite are compared
        // through Internal.equals, so null values compare safely.
        return (unknownFields().equals(o.unknownFields())) && (Internal.equals(retCode, o.retCode)) && (Internal.equals(allIsWhite, o.allIsWhite)) && (whiteList.equals(o.whiteList));
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // A value of 0 means the hash has not been computed yet; a hash that really equals 0 is
        // therefore recomputed on every call.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            result = result * 37 + (allIsWhite != null ? allIsWhite.hashCode() : 0);
            result = result * 37 + whiteList.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=").append(retCode);
        builder.append(", allIsWhite=").append(allIsWhite);
        if (!whiteList.isEmpty()) {
            builder.append(", whiteList=").append(whiteList);
        }
        // Each part starts with ", ", so the first two characters are swapped for the class
        // prefix, for example ", retCode=0, allIsWhite=true" becomes "GetWhiteListRsp{retCode=0,
        // allIsWhite=true}".
        return builder.replace(0, 2, "GetWhiteListRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetWhiteListRsp, Builder> {
        public Integer retCode;
        public Boolean allIsWhite;
        public List<IsWhiteList> whiteList;

        public Builder() {
            whiteList = Internal.newMutableList();
        }

        /**
         * 返回码
         */
        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        /**
         * 当前频道用户是否全部在白名单中
         */
        public Builder setAllIsWhite(Boolean allIsWhite) {
            this.allIsWhite = allIsWhite;
            return this;
        }

        public Builder addAllWhiteList(List<IsWhiteList> whiteList) {
            // The given list replaces the Builder's current list instead of being appended to it,
            // and it is kept by reference until build copies it.
            Internal.checkElementsNotNull(whiteList);
            this.whiteList = whiteList;
            return this;
        }

        @Override
        public GetWhiteListRsp build() {
            // No required-field check is done here, so a null retCode or allIsWhite goes straight
            // into the message.
            return new GetWhiteListRsp(retCode, allIsWhite, whiteList, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetWhiteListRsp extends ProtoAdapter<GetWhiteListRsp> {
        ProtoAdapter_GetWhiteListRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetWhiteListRsp.class);
        }

        @Override
        public int encodedSize(GetWhiteListRsp value) {
            // The result is the total size of all three tagged fields plus the raw unknown bytes;
            // Wire counts a null field as zero bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.allIsWhite) + IsWhiteList.ADAPTER.asRepeated().encodedSizeWithTag(3, value.whiteList) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetWhiteListRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.allIsWhite);
            IsWhiteList.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.whiteList);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetWhiteListRsp decode(ProtoReader reader) throws IOException {
            GetWhiteListRsp.Builder builder = new GetWhiteListRsp.Builder();
            long token = reader.beginMessage();
            int tag;
            // nextTag returns -1 once the message's bytes are used up, which ends the loop.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setAllIsWhite(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 3:
                        // Every tag-3 record appends one element, so repeated entries build up in
                        // the order they appear on the wire.
                        builder.whiteList.add(IsWhiteList.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with their raw wire encoding and kept as
                        // unknown fields, so they survive a decode and re-encode round trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetWhiteListRsp redact(GetWhiteListRsp value) {
            Builder builder = value.newBuilder();
            // Each list element is redacted with its own adapter, and the unknown fields are
            // dropped; retCode and allIsWhite are kept as they are.
            Internal.redactElements(builder.whiteList, IsWhiteList.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
