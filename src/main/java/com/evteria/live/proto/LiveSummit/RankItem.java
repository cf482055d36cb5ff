/*
 * Immutable protobuf message pairing a nested UserInfo with a float bonus, encoded and decoded
 * through the Wire library's ADAPTER. The adapter hands tag 1 to UserInfo.ADAPTER for sizing,
 * writing, reading and redaction, so changes to how UserInfo is encoded flow through here. Either
 * field may be null to mean absent. getUserInfo and getBonus substitute an empty UserInfo or
 * DEFAULT_BONUS, and the has methods report presence. Unrecognised tags are kept in unknownFields
 * so they survive a decode and re-encode.
 */
package com.evteria.live.proto.LiveSummit;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RankItem extends Message<RankItem, RankItem.Builder> {
    public static final ProtoAdapter<RankItem> ADAPTER = new ProtoAdapter_RankItem();

    private static final long serialVersionUID = 0L;

    public static final Float DEFAULT_BONUS = 0F;

    @WireField(
            adapter = "com.evteria.live.proto.LiveSummit.UserInfo#ADAPTER",
            tag = 1
    )
    public final UserInfo user_info;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
            tag = 2
    )
    public final Float bonus;

    public RankItem(UserInfo user_info, Float bonus) {
        // With ByteString.EMPTY as its unknown fields, a message made here encodes only tags 1 and
        // 2.
        this(user_info, bonus, ByteString.EMPTY);
    }

    public RankItem(UserInfo user_info, Float bonus, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user_info = user_info;
        this.bonus = bonus;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user_info = user_info;
        builder.bonus = bonus;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RankItem)) return false;
        RankItem o = (RankItem) other;
        // The bonus is compared with Float.equals, which treats NaN as equal to NaN but 0.0f and
        // -0.0f as different. The nested UserInfo's own equals decides tag 1, and the unknown
        // fields must also match.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(user_info, o.user_info)
                && Internal.equals(bonus, o.bonus);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field and folds in the nested UserInfo's
        // hash; a result of 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (user_info != null ? user_info.hashCode() : 0);
            result = result * 37 + (bonus != null ? bonus.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // For user_info null and bonus 1.5 the leading ", " is replaced to give
        // "RankItem{bonus=1.5}". The nested UserInfo is printed through its own toString.
        StringBuilder builder = new StringBuilder();
        if (user_info != null) builder.append(", user_info=").append(user_info);
        if (bonus != null) builder.append(", bonus=").append(bonus);
        return builder.replace(0, 2, "RankItem{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final RankItem parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * When the field is absent, a new empty UserInfo is built on each call rather than cached. The
     * field itself stays null, so hasUserInfo still returns false.
     */
    public UserInfo getUserInfo() {
        if (null == user_info) {
            return new UserInfo.Builder().build();
        }
        return user_info;
    }

    public Float getBonus() {
        if (null == bonus) {
            return DEFAULT_BONUS;
        }
        return bonus;
    }

    public boolean hasUserInfo() {
        return user_info != null;
    }

    public boolean hasBonus() {
        return bonus != null;
    }

    public static final class Builder extends Message.Builder<RankItem, Builder> {
        public UserInfo user_info;

        public Float bonus;

        public Builder setUserInfo(UserInfo user_info) {
            this.user_info = user_info;
            return this;
        }

        public Builder setBonus(Float bonus) {
            this.bonus = bonus;
            return this;
        }

        @Override
        public RankItem build() {
            return new RankItem(user_info, bonus, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RankItem extends ProtoAdapter<RankItem> {
        ProtoAdapter_RankItem() {
            super(FieldEncoding.LENGTH_DELIMITED, RankItem.class);
        }

        @Override
        public int encodedSize(RankItem value) {
            // Tag 1's size includes the nested message's length prefix, computed by
            // UserInfo.ADAPTER. This sum must stay in step with encode, or an enclosing message
            // would get a wrong length.
            return UserInfo.ADAPTER.encodedSizeWithTag(1, value.user_info)
                    + ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.bonus)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RankItem value) throws IOException {
            UserInfo.ADAPTER.encodeWithTag(writer, 1, value.user_info);
            ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.bonus);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RankItem decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // The nested UserInfo is decoded from its own length-delimited slice. A second
                    // tag 1 replaces the first rather than merging with it.
                    case 1: builder.setUserInfo(UserInfo.ADAPTER.decode(reader)); break;
                    case 2: builder.setBonus(ProtoAdapter.FLOAT.decode(reader)); break;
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
        public RankItem redact(RankItem value) {
            Builder builder = value.newBuilder();
            // Redaction recurses into the nested UserInfo using that adapter's own rules, then
            // drops this message's unknown fields. The bonus is kept.
            if (builder.user_info != null) builder.user_info = UserInfo.ADAPTER.redact(builder.user_info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
