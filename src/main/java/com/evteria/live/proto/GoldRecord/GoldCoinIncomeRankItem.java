/*
 * Holds one entry of a gold-coin income ranking as an immutable protobuf message with five
 * optional fields: a 64-bit uuid, a nickname, an apprentice count, an income and a 64-bit avatar
 * value. Instances come from the constructors, from the Builder, or from the nested adapter, whose
 * decode fills a Builder tag by tag and keeps tags it does not know as unknown fields. The shared
 * ADAPTER backs toByteArray and parseFrom. On encode it writes fields 1 to 5 and then the retained
 * unknown bytes, so a decode-then-encode round trip keeps them. Any field may be null: the getters
 * return the DEFAULT_ constants in that case, and the hasX methods report whether a field is
 * present.
 */
package com.evteria.live.proto.GoldRecord;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GoldCoinIncomeRankItem extends Message<GoldCoinIncomeRankItem, GoldCoinIncomeRankItem.Builder> {
    public static final String DEFAULT_NICK = "";
    public static final ProtoAdapter<GoldCoinIncomeRankItem> ADAPTER = new ProtoAdapter_GoldCoinIncomeRankItem();
    public static final Long DEFAULT_UUID = 0L;
    public static final Integer DEFAULT_APPRENTICENUM = 0;
    public static final Integer DEFAULT_INCOME = 0;
    public static final Long DEFAULT_AVATAR = 0L;
    private static final long serialVersionUID = 0;
    /**
     * Tag 1 is written as an unsigned 64-bit varint but held in a signed Long, so wire values at
     * or above 2^63 read back as negative numbers.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    public final Long uuid;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String nick;
    /**
     * Tag 3 is unsigned 32-bit but held in an Integer, so wire values above 2^31-1 appear negative
     * in Java.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 3
    )
    public final Integer apprenticeNum;
    /**
     * Tag 4 is signed INT32, and under standard protobuf varint encoding a negative value such as
     * -1 takes ten bytes on the wire.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 4
    )
    public final Integer income;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 5
    )
    public final Long avatar;

    public GoldCoinIncomeRankItem(Long uuid, String nick, Integer apprenticeNum, Integer income, Long avatar) {
        this(uuid, nick, apprenticeNum, income, avatar, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of unrecognized tags so that encode can write them back;
     * the five-argument constructor passes ByteString.EMPTY.
     */
    public GoldCoinIncomeRankItem(Long uuid, String nick, Integer apprenticeNum, Integer income, Long avatar, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.nick = nick;
        this.apprenticeNum = apprenticeNum;
        this.income = income;
        this.avatar = avatar;
    }

    /**
     * Copies every field plus the unknown bytes, so a caller can edit the builder and build a
     * changed copy while this instance stays as it is.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = this.uuid;
        builder.nick = this.nick;
        builder.apprenticeNum = this.apprenticeNum;
        builder.income = this.income;
        builder.avatar = this.avatar;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Two items are equal only if their unknown bytes match too. Internal.equals treats two nulls
     * as equal, so an absent field matches only another absent field: uuid null and uuid 0 differ
     * even though getUuid returns 0 for both.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GoldCoinIncomeRankItem)) {
            return false;
        }
        GoldCoinIncomeRankItem o = (GoldCoinIncomeRankItem) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uuid, o.uuid)
                && Internal.equals(nick, o.nick)
                && Internal.equals(apprenticeNum, o.apprenticeNum)
                && Internal.equals(income, o.income)
                && Internal.equals(avatar, o.avatar);
    }

    /**
     * The hash is cached in the base-class field, with 0 meaning not yet computed, so a hash that
     * really works out to 0 is recomputed on each call. Each field is folded in with a multiplier
     * of 37, a null field adds 0, and the field order matches equals.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            result = result * 37 + (nick != null ? nick.hashCode() : 0);
            result = result * 37 + (apprenticeNum != null ? apprenticeNum.hashCode() : 0);
            result = result * 37 + (income != null ? income.hashCode() : 0);
            result = result * 37 + (avatar != null ? avatar.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field is prefixed with ", ", and replace(0, 2, ...) swaps the first
        // separator for the class-name prefix. With every field null the builder is empty, replace
        // clamps its end to 0, and the result is "GoldCoinIncomeRankItem{}".
        StringBuilder builder = new StringBuilder();
        if (uuid != null) {
            builder.append(", uuid=").append(uuid);
        }
        if (nick != null) {
            builder.append(", nick=").append(nick);
        }
        if (apprenticeNum != null) {
            builder.append(", apprenticeNum=").append(apprenticeNum);
        }
        if (income != null) {
            builder.append(", income=").append(income);
        }
        if (avatar != null) {
            builder.append(", avatar=").append(avatar);
        }
        return builder.replace(0, 2, "GoldCoinIncomeRankItem{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes through ADAPTER, so malformed bytes surface as the IOException it throws.
     */
    public static final GoldCoinIncomeRankItem parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * The getters from here on return the DEFAULT_ constant when a field is absent, so they cannot
     * tell absence from an explicit zero; the matching hasX method can.
     */
    public Long getUuid() {
        return uuid == null ? DEFAULT_UUID : uuid;
    }

    public String getNick() {
        return nick == null ? DEFAULT_NICK : nick;
    }

    public Integer getApprenticeNum() {
        return apprenticeNum == null ? DEFAULT_APPRENTICENUM : apprenticeNum;
    }

    public Integer getIncome() {
        return income == null ? DEFAULT_INCOME : income;
    }

    public Long getAvatar() {
        return avatar == null ? DEFAULT_AVATAR : avatar;
    }

    public boolean hasUuid() {
        return uuid != null;
    }

    public boolean hasNick() {
        return nick != null;
    }

    public boolean hasApprenticeNum() {
        return apprenticeNum != null;
    }

    public boolean hasIncome() {
        return income != null;
    }

    public boolean hasAvatar() {
        return avatar != null;
    }

    /**
     * A mutable holder with public fields and chaining setters. build requires no field, so an
     * untouched builder yields an item with every field null.
     */
    public static final class Builder extends Message.Builder<GoldCoinIncomeRankItem, Builder> {
        public Long uuid;
        public String nick;
        public Integer apprenticeNum;
        public Integer income;
        public Long avatar;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setNick(String nick) {
            this.nick = nick;
            return this;
        }

        public Builder setApprenticeNum(Integer apprenticeNum) {
            this.apprenticeNum = apprenticeNum;
            return this;
        }

        public Builder setIncome(Integer income) {
            this.income = income;
            return this;
        }

        public Builder setAvatar(Long avatar) {
            this.avatar = avatar;
            return this;
        }

        @Override
        public GoldCoinIncomeRankItem build() {
            return new GoldCoinIncomeRankItem(uuid, nick, apprenticeNum, income, avatar, super.buildUnknownFields());
        }
    }

    /**
     * LENGTH_DELIMITED means that when this message is nested in another it is written as
     * length-prefixed bytes.
     */
    private static final class ProtoAdapter_GoldCoinIncomeRankItem extends ProtoAdapter<GoldCoinIncomeRankItem> {
        public ProtoAdapter_GoldCoinIncomeRankItem() {
            super(FieldEncoding.LENGTH_DELIMITED, GoldCoinIncomeRankItem.class);
        }

        /**
         * Must agree byte for byte with what encode writes, because the writer relies on it for
         * length prefixes; a null field contributes 0 bytes.
         */
        @Override
        public int encodedSize(GoldCoinIncomeRankItem value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.nick)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.apprenticeNum)
                    + ProtoAdapter.INT32.encodedSizeWithTag(4, value.income)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.avatar)
                    + value.unknownFields().size();
        }

        /**
         * Writes the fields in tag order, with null fields skipped by encodeWithTag, and then
         * appends the unknown bytes unchanged.
         */
        @Override
        public void encode(ProtoWriter writer, GoldCoinIncomeRankItem value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nick);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.apprenticeNum);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.income);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.avatar);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GoldCoinIncomeRankItem decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // nextTag returns -1 at the end of this message. A tag that appears twice keeps its
            // last value because the setters overwrite, and tags that never appear leave their
            // fields null.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setUuid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setNick(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.setApprenticeNum(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.setIncome(ProtoAdapter.INT32.decode(reader)); break;
                    case 5: builder.setAvatar(ProtoAdapter.UINT64.decode(reader)); break;
                    default:
                        // An unrecognized tag is read raw according to its wire type and stored on
                        // the builder, so it survives a later encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GoldCoinIncomeRankItem redact(GoldCoinIncomeRankItem value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
