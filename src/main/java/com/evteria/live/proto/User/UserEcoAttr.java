/*
 * Defines a Wire protobuf message with four optional unsigned 32-bit counters and ids, any of
 * which may be absent (null). Instances are immutable: newBuilder copies every field plus the
 * unknown fields into a mutable Builder, and build creates a new message from it. toByteArray and
 * parseFrom run the nested adapter, whose encode writes tags 1 to 4 in order and whose decode
 * fills a Builder from the tags it reads. The getters replace an absent field with 0, and the has
 * methods report whether the field was actually present.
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

public final class UserEcoAttr extends Message<UserEcoAttr, UserEcoAttr.Builder> {
    /**
     * Shared codec used by toByteArray, parseFrom and the Message superclass for every instance.
     */
    public static final ProtoAdapter<UserEcoAttr> ADAPTER = new ProtoAdapter_UserEcoAttr();
    /**
     * These four zero defaults are returned only by the getters; the fields themselves stay null
     * when unset.
     */
    public static final Integer DEFAULT_BULLET_GIFT_ID = 0;
    public static final Integer DEFAULT_BULLET_GEM_CNT = 0;
    public static final Integer DEFAULT_CONSUM_VIRTUAL_GEM_CNT = 0;
    public static final Integer DEFAULT_USABLE_VIRTUAL_GEM_CNT = 0;
    private static final long serialVersionUID = 0;
    /**
     * No label is given, so each of the four fields is optional and null means it was not on the
     * wire.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer bullet_gift_id;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer bullet_gem_cnt;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer consum_virtual_gem_cnt;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer usable_virtual_gem_cnt;

    /**
     * Used for locally built messages; it supplies an empty unknown-field set.
     */
    public UserEcoAttr(Integer bullet_gift_id, Integer bullet_gem_cnt, Integer consum_virtual_gem_cnt, Integer usable_virtual_gem_cnt) {
        this(bullet_gift_id, bullet_gem_cnt, consum_virtual_gem_cnt, usable_virtual_gem_cnt, ByteString.EMPTY);
    }

    public UserEcoAttr(Integer bullet_gift_id, Integer bullet_gem_cnt, Integer consum_virtual_gem_cnt, Integer usable_virtual_gem_cnt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.bullet_gift_id = bullet_gift_id;
        this.bullet_gem_cnt = bullet_gem_cnt;
        this.consum_virtual_gem_cnt = consum_virtual_gem_cnt;
        this.usable_virtual_gem_cnt = usable_virtual_gem_cnt;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.bullet_gift_id = bullet_gift_id;
        builder.bullet_gem_cnt = bullet_gem_cnt;
        builder.consum_virtual_gem_cnt = consum_virtual_gem_cnt;
        builder.usable_virtual_gem_cnt = usable_virtual_gem_cnt;
        // Copying the unknown fields lets a decode, then newBuilder, then build round trip keep
        // tags this class does not define.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserEcoAttr)) return false;
        UserEcoAttr o = (UserEcoAttr) other;
        // Internal.equals compares two nulls as equal, so an absent field only matches another
        // absent field. An explicit 0 does not equal a missing field, even though both getters
        // return 0.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(bullet_gift_id, o.bullet_gift_id)
                && Internal.equals(bullet_gem_cnt, o.bullet_gem_cnt)
                && Internal.equals(consum_virtual_gem_cnt, o.consum_virtual_gem_cnt)
                && Internal.equals(usable_virtual_gem_cnt, o.usable_virtual_gem_cnt);
    }

    @Override
    public int hashCode() {
        // The cached hash uses 0 as "not computed". A null field adds 0, so with empty unknown
        // fields of hash h and only bullet_gem_cnt set to 5, the result is ((h*37+0)*37+5)*37*37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (bullet_gift_id != null ? bullet_gift_id.hashCode() : 0);
            result = result * 37 + (bullet_gem_cnt != null ? bullet_gem_cnt.hashCode() : 0);
            result = result * 37 + (consum_virtual_gem_cnt != null ? consum_virtual_gem_cnt.hashCode() : 0);
            result = result * 37 + (usable_virtual_gem_cnt != null ? usable_virtual_gem_cnt.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Null fields are skipped. With all four absent, the builder is empty and the replace
        // below still yields "UserEcoAttr{}", because the end index is clamped to the length.
        if (bullet_gift_id != null) builder.append(", bullet_gift_id=").append(bullet_gift_id);
        if (bullet_gem_cnt != null) builder.append(", bullet_gem_cnt=").append(bullet_gem_cnt);
        if (consum_virtual_gem_cnt != null)
            builder.append(", consum_virtual_gem_cnt=").append(consum_virtual_gem_cnt);
        if (usable_virtual_gem_cnt != null)
            builder.append(", usable_virtual_gem_cnt=").append(usable_virtual_gem_cnt);
        return builder.replace(0, 2, "UserEcoAttr{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Encodes through the adapter below, so the output includes any preserved unknown fields.
        return ADAPTER.encode(this);
    }

    public static final UserEcoAttr parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getBulletGiftId() {
        // Absent and explicit 0 both read as 0 here; call hasBulletGiftId to tell them apart.
        return bullet_gift_id != null ? bullet_gift_id : DEFAULT_BULLET_GIFT_ID;
    }

    public Integer getBulletGemCnt() {
        return bullet_gem_cnt != null ? bullet_gem_cnt : DEFAULT_BULLET_GEM_CNT;
    }

    public Integer getConsumVirtualGemCnt() {
        return consum_virtual_gem_cnt != null ? consum_virtual_gem_cnt : DEFAULT_CONSUM_VIRTUAL_GEM_CNT;
    }

    public Integer getUsableVirtualGemCnt() {
        return usable_virtual_gem_cnt != null ? usable_virtual_gem_cnt : DEFAULT_USABLE_VIRTUAL_GEM_CNT;
    }

    /**
     * The four has methods test for null only. A value of 0 that was on the wire still counts as
     * present.
     */
    public boolean hasBulletGiftId() {
        return bullet_gift_id != null;
    }

    public boolean hasBulletGemCnt() {
        return bullet_gem_cnt != null;
    }

    public boolean hasConsumVirtualGemCnt() {
        return consum_virtual_gem_cnt != null;
    }

    public boolean hasUsableVirtualGemCnt() {
        return usable_virtual_gem_cnt != null;
    }

    /**
     * Fields are public and mutable. build snapshots them into a new immutable message together
     * with the accumulated unknown fields.
     */
    public static final class Builder extends Message.Builder<UserEcoAttr, Builder> {
        public Integer bullet_gift_id;
        public Integer bullet_gem_cnt;
        public Integer consum_virtual_gem_cnt;
        public Integer usable_virtual_gem_cnt;

        @Override
        public UserEcoAttr build() {
            return new UserEcoAttr(bullet_gift_id,
                    bullet_gem_cnt,
                    consum_virtual_gem_cnt,
                    usable_virtual_gem_cnt,
                    super.buildUnknownFields());
        }

        public Builder setBulletGiftId(Integer bullet_gift_id) {
            this.bullet_gift_id = bullet_gift_id;
            return this;
        }

        public Builder setBulletGemCnt(Integer bullet_gem_cnt) {
            this.bullet_gem_cnt = bullet_gem_cnt;
            return this;
        }

        public Builder setConsumVirtualGemCnt(Integer consum_virtual_gem_cnt) {
            this.consum_virtual_gem_cnt = consum_virtual_gem_cnt;
            return this;
        }

        public Builder setUsableVirtualGemCnt(Integer usable_virtual_gem_cnt) {
            this.usable_virtual_gem_cnt = usable_virtual_gem_cnt;
            return this;
        }
    }

    private static final class ProtoAdapter_UserEcoAttr extends ProtoAdapter<UserEcoAttr> {
        ProtoAdapter_UserEcoAttr() {
            super(FieldEncoding.LENGTH_DELIMITED, UserEcoAttr.class);
        }

        @Override
        public int encodedSize(UserEcoAttr value) {
            // A null field adds nothing to the size, matching encode, which writes nothing for it.
            // The unknown bytes are counted at their raw length.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.bullet_gift_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.bullet_gem_cnt)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.consum_virtual_gem_cnt)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.usable_virtual_gem_cnt)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UserEcoAttr value) throws IOException {
            // Known fields are written in tag order, followed by the unknown bytes exactly as they
            // were received.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.bullet_gift_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.bullet_gem_cnt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.consum_virtual_gem_cnt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.usable_virtual_gem_cnt);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UserEcoAttr decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage after the loop, which
            // finishes reading this message.
            long token = reader.beginMessage();
            // The loop runs until nextTag returns -1. Tags can arrive in any order, and a repeated
            // tag keeps its last value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setBulletGiftId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setBulletGemCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setConsumVirtualGemCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setUsableVirtualGemCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Any tag other than 1 to 4 is decoded by its wire encoding and stored as
                        // an unknown field rather than discarded.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public UserEcoAttr redact(UserEcoAttr value) {
            // Only the unknown fields are removed. The four declared fields are kept, since none
            // is marked redacted.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
