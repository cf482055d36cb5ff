/*
 * Medal is an immutable Wire protobuf message with an optional picture id, type, expiry timestamp,
 * selection value and show-expiry flag. Fields are nullable boxed values where null means absent,
 * with get methods falling back to the DEFAULT_ constants and has methods reporting presence.
 * Builder collects values, and the nested adapter, shared as ADAPTER, encodes fields in tag order
 * followed by any unknown fields. It also decodes tag by tag into a Builder and strips unknown
 * fields when redacting.
 */
package com.evteria.live.proto.User;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Medal extends Message<Medal, Medal.Builder> {
    public static final ProtoAdapter<Medal> ADAPTER = new ProtoAdapter_Medal();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_PICID = "";

    public static final Integer DEFAULT_TYPE = 0;

    public static final Long DEFAULT_EXPIRETS = 0L;

    public static final Integer DEFAULT_ISSELECTED = 0;

    /**
     * Unlike every other default here, this one is true. getShowExpire therefore reports true for
     * a medal that never carried tag 5, while hasShowExpire reports false.
     */
    public static final Boolean DEFAULT_SHOWEXPIRE = true;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String picId;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer type;

    /**
     * A protobuf uint64 in a signed Long, so wire values at or above 2^63 read back as negative
     * numbers.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long expireTs;

    /**
     * Carried as uint32 in an Integer rather than as a bool, so values other than 0 and 1 decode
     * and encode unchanged. Nothing in this class limits the range.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer isSelected;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean showExpire;

    public Medal(String picId, Integer type, Long expireTs, Integer isSelected, Boolean showExpire) {
        this(picId, type, expireTs, isSelected, showExpire, ByteString.EMPTY);
    }

    /**
     * Full constructor used by Builder.build. The unknownFields bytes passed in go to the
     * superclass, and encode later writes them back out.
     */
    public Medal(String picId, Integer type, Long expireTs, Integer isSelected, Boolean showExpire, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.picId = picId;
        this.type = type;
        this.expireTs = expireTs;
        this.isSelected = isSelected;
        this.showExpire = showExpire;
    }

    /**
     * Copies every field and the unknown bytes into a fresh Builder, so edits to the builder never
     * reach this immutable message.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.picId = picId;
        builder.type = type;
        builder.expireTs = expireTs;
        builder.isSelected = isSelected;
        builder.showExpire = showExpire;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Null-aware comparison of unknown bytes and each field. showExpire null versus showExpire
     * true makes two medals unequal, although getShowExpire returns true for both.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Medal)) return false;
        Medal o = (Medal) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(picId, o.picId)
                && Internal.equals(type, o.type)
                && Internal.equals(expireTs, o.expireTs)
                && Internal.equals(isSelected, o.isSelected)
                && Internal.equals(showExpire, o.showExpire);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Computes once and stores the hash in the inherited hashCode field, with 0 meaning not
        // yet computed. A hash that is genuinely 0 is simply recomputed on each call.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (picId != null ? picId.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (expireTs != null ? expireTs.hashCode() : 0);
            result = result * 37 + (isSelected != null ? isSelected.hashCode() : 0);
            result = result * 37 + (showExpire != null ? showExpire.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (picId != null) builder.append(", picId=").append(picId);
        if (type != null) builder.append(", type=").append(type);
        if (expireTs != null) builder.append(", expireTs=").append(expireTs);
        if (isSelected != null) builder.append(", isSelected=").append(isSelected);
        if (showExpire != null) builder.append(", showExpire=").append(showExpire);
        // Swaps the first ", " for the prefix. For picId "a" and type 2, the buffer ", picId=a,
        // type=2" becomes "Medal{picId=a, type=2}". With nothing set the result is "Medal{}".
        return builder.replace(0, 2, "Medal{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Fields missing from data stay null, and unrecognized tags are kept in unknownFields rather
     * than discarded.
     */
    public static final Medal parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public String getPicId() {
        if(picId == null){
            return DEFAULT_PICID;
        }
        return picId;
    }

    public Integer getType() {
        if(type == null){
            return DEFAULT_TYPE;
        }
        return type;
    }

    public Long getExpireTs() {
        if(expireTs == null){
            return DEFAULT_EXPIRETS;
        }
        return expireTs;
    }

    public Integer getIsSelected() {
        if(isSelected == null){
            return DEFAULT_ISSELECTED;
        }
        return isSelected;
    }

    /**
     * Returns true when showExpire is absent, because DEFAULT_SHOWEXPIRE is true. Check
     * hasShowExpire to tell an explicit value from the fallback.
     */
    public Boolean getShowExpire() {
        if(showExpire == null){
            return DEFAULT_SHOWEXPIRE;
        }
        return showExpire;
    }

    public boolean hasPicId() {
        return this.picId != null;
    }

    public boolean hasType() {
        return this.type != null;
    }

    public boolean hasExpireTs() {
        return this.expireTs != null;
    }

    public boolean hasIsSelected() {
        return this.isSelected != null;
    }

    public boolean hasShowExpire() {
        return this.showExpire != null;
    }

    /**
     * Mutable staging object whose public fields or chaining setters can be set in any order. A
     * null argument clears the field.
     */
    public static final class Builder extends Message.Builder<Medal, Builder> {
        public String picId;
        public Integer type;

        public Long expireTs;

        public Integer isSelected;

        public Boolean showExpire;

        public Builder() {
        }

        public Builder setPicId(String picId) {
            this.picId = picId;
            return this;
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public Builder setExpireTs(Long expireTs) {
            this.expireTs = expireTs;
            return this;
        }

        public Builder setIsSelected(Integer isSelected) {
            this.isSelected = isSelected;
            return this;
        }

        public Builder setShowExpire(Boolean showExpire) {
            this.showExpire = showExpire;
            return this;
        }

        @Override
        public Medal build() {
            // No field is required, so an untouched builder produces a medal with all fields null
            // plus any unknown fields gathered so far.
            return new Medal(picId, type, expireTs, isSelected, showExpire, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_Medal extends ProtoAdapter<Medal> {
        ProtoAdapter_Medal() {
            super(FieldEncoding.LENGTH_DELIMITED, Medal.class);
        }

        @Override
        public int encodedSize(Medal value) {
            // Must count exactly the bytes that encode writes, because enclosing messages
            // size-prefix this message with the result. Keep both methods listing the same five
            // tags.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.picId)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.type)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.expireTs)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.isSelected)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.showExpire)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Medal value) throws IOException {
            // encodeWithTag skips null values, so only present fields reach the wire, in tag order
            // 1 to 5, and unknown bytes follow them.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.picId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.type);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.expireTs);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.isSelected);
            ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.showExpire);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Medal decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed to endMessage after the loop so the
            // reader leaves this nested message at its boundary.
            long token = reader.beginMessage();
            // Loops until nextTag returns -1. A tag seen twice overwrites the earlier value
            // through its setter.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setPicId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.setType(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.setExpireTs(ProtoAdapter.UINT64.decode(reader)); break;
                    case 4: builder.setIsSelected(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.setShowExpire(ProtoAdapter.BOOL.decode(reader)); break;
                    // Any tag beyond 1 to 5 is decoded raw by its wire encoding and kept, so it is
                    // written back on re-encode.
                    default: {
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
        public Medal redact(Medal value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
