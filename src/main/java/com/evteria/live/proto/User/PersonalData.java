/*
 * Holds per-user counters and two opaque byte attributes as an immutable Wire protobuf message
 * whose tag-1 id is marked required. Instances come from the Builder, from either constructor, or
 * from parseFrom, which runs the nested adapter's decode loop to fill a Builder and then calls
 * build(); toByteArray runs the adapter's encode in the other direction. Unset fields stay null
 * inside the object, the get methods substitute zero or an empty ByteString, and the has methods
 * report presence. Tags the adapter does not recognise are kept as raw unknown-field bytes, which
 * take part in equals and hashCode and are written back on encode.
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

public final class PersonalData extends Message<PersonalData, PersonalData.Builder> {
    private static final long serialVersionUID = 0;
    /**
     * A single adapter shared by every instance; the constructor hands it to Message, so the
     * encoding paths inherited from Message go through the same encode, decode and redact logic
     * defined below.
     */
    public static final ProtoAdapter<PersonalData> ADAPTER = new PersonalDataAdapter();
    /**
     * The two ByteString defaults are not read by getUserEcoAttr or getGcoinUserEcoAttr, which
     * build a new empty ByteString when the field is null.
     */
    public static final ByteString DEFAULT_GCOIN_USER_ECO_ATTR = ByteString.EMPTY;
    public static final ByteString DEFAULT_USER_ECO_ATTR = ByteString.EMPTY;
    /**
     * Zero defaults returned by the matching getters when a field was never set, so callers see 0
     * rather than null.
     */
    public static final Integer DEFAULT_DIAMONDNUM = 0;
    public static final Integer DEFAULT_EARNNUM = 0;
    public static final Integer DEFAULT_FANSNUM = 0;
    public static final Integer DEFAULT_FOLLOWNUM = 0;
    public static final Integer DEFAULT_MLIVETICKETNUM = 0;
    public static final Integer DEFAULT_SENDDIAMONDNUM = 0;
    public static final Integer DEFAULT_USABLE_MIBI_TICKET_CNT = 0;
    public static final Integer DEFAULT_VODNUM = 0;
    public static final Long DEFAULT_ZUID = 0L;
    /**
     * Tags here skip 18, so a field 18 arriving on the wire is not mapped to any member and is
     * kept among the unknown fields instead.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 19)
    public final ByteString gcoin_user_eco_attr;
    /**
     * UINT32 values are held in a signed Java Integer, so a wire value above Integer.MAX_VALUE
     * shows up here as a negative int.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 15)
    public final Integer diamondNum;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 14)
    public final Integer earnNum;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 10)
    public final Integer fansNum;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 11)
    public final Integer followNum;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 9)
    public final Integer mliveTicketNum;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 12)
    public final Integer sendDiamondNum;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 17)
    public final Integer usable_mibi_ticket_cnt;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 16)
    public final ByteString user_eco_attr;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 13)
    public final Integer vodNum;
    /**
     * Marked required in the annotation, but the field is still a nullable Long; equals and
     * hashCode call methods on it directly, so they expect it to be set.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long zuid;

    /**
     * Convenience form for building from known values only; it delegates with ByteString.EMPTY so
     * the message carries no unknown fields.
     */
    public PersonalData(Long zuid, Integer mliveTicketNum, Integer fansNum, Integer followNum, Integer sendDiamondNum, Integer vodNum, Integer earnNum, Integer diamondNum, ByteString user_eco_attr, Integer usable_mibi_ticket_cnt, ByteString gcoin_user_eco_attr) {
        this(zuid, mliveTicketNum, fansNum, followNum, sendDiamondNum, vodNum, earnNum, diamondNum, user_eco_attr, usable_mibi_ticket_cnt, gcoin_user_eco_attr, ByteString.EMPTY);
    }

    /**
     * Argument order follows tag order (1, 9 to 17, 19), which differs from the alphabetical order
     * of the field declarations, so positional callers must match this signature exactly.
     */
    public PersonalData(Long zuid, Integer mliveTicketNum, Integer fansNum, Integer followNum, Integer sendDiamondNum, Integer vodNum, Integer earnNum, Integer diamondNum, ByteString user_eco_attr, Integer usable_mibi_ticket_cnt, ByteString gcoin_user_eco_attr, ByteString unknownFields) {
        // Message keeps the adapter and the unknown-field bytes; the latter come back through
        // unknownFields() in equals, hashCode, newBuilder and encode.
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.mliveTicketNum = mliveTicketNum;
        this.fansNum = fansNum;
        this.followNum = followNum;
        this.sendDiamondNum = sendDiamondNum;
        this.vodNum = vodNum;
        this.earnNum = earnNum;
        this.diamondNum = diamondNum;
        this.user_eco_attr = user_eco_attr;
        this.usable_mibi_ticket_cnt = usable_mibi_ticket_cnt;
        this.gcoin_user_eco_attr = gcoin_user_eco_attr;
    }

    /**
     * Serialises through the shared adapter, so the output holds tag 1 first, then 9 to 17 and 19
     * in ascending order, then any unknown-field bytes.
     */
    public final byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes through the adapter's loop below; malformed input surfaces as IOException, and
     * fields absent from the bytes remain null in the result.
     */
    public static final PersonalData parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Null-safe read: an unset zuid reads as 0L, so use hasZuid to tell an absent id from an
     * explicit zero.
     */
    public final Long getZuid() {
        if (this.zuid == null) {
            return DEFAULT_ZUID;
        }
        return this.zuid;
    }

    public final Integer getMliveTicketNum() {
        if (this.mliveTicketNum == null) {
            return DEFAULT_MLIVETICKETNUM;
        }
        return this.mliveTicketNum;
    }

    public final Integer getFansNum() {
        if (this.fansNum == null) {
            return DEFAULT_FANSNUM;
        }
        return this.fansNum;
    }

    public final Integer getFollowNum() {
        if (this.followNum == null) {
            return DEFAULT_FOLLOWNUM;
        }
        return this.followNum;
    }

    public final Integer getSendDiamondNum() {
        if (this.sendDiamondNum == null) {
            return DEFAULT_SENDDIAMONDNUM;
        }
        return this.sendDiamondNum;
    }

    public final Integer getVodNum() {
        if (this.vodNum == null) {
            return DEFAULT_VODNUM;
        }
        return this.vodNum;
    }

    public final Integer getEarnNum() {
        if (this.earnNum == null) {
            return DEFAULT_EARNNUM;
        }
        return this.earnNum;
    }

    public final Integer getDiamondNum() {
        if (this.diamondNum == null) {
            return DEFAULT_DIAMONDNUM;
        }
        return this.diamondNum;
    }

    /**
     * Returns a newly made empty ByteString when unset rather than the DEFAULT_USER_ECO_ATTR
     * constant; both are empty, so content comparisons see no difference.
     */
    public final ByteString getUserEcoAttr() {
        if (this.user_eco_attr == null) {
            return ByteString.of(new byte[0]);
        }
        return this.user_eco_attr;
    }

    public final Integer getUsableMibiTicketCnt() {
        if (this.usable_mibi_ticket_cnt == null) {
            return DEFAULT_USABLE_MIBI_TICKET_CNT;
        }
        return this.usable_mibi_ticket_cnt;
    }

    public final ByteString getGcoinUserEcoAttr() {
        if (this.gcoin_user_eco_attr == null) {
            return ByteString.of(new byte[0]);
        }
        return this.gcoin_user_eco_attr;
    }

    /**
     * Presence checks only test for null, so a field set to 0 or to an empty ByteString still
     * counts as present.
     */
    public final boolean hasZuid() {
        return this.zuid != null;
    }

    public final boolean hasMliveTicketNum() {
        return this.mliveTicketNum != null;
    }

    public final boolean hasFansNum() {
        return this.fansNum != null;
    }

    public final boolean hasFollowNum() {
        return this.followNum != null;
    }

    public final boolean hasSendDiamondNum() {
        return this.sendDiamondNum != null;
    }

    public final boolean hasVodNum() {
        return this.vodNum != null;
    }

    public final boolean hasEarnNum() {
        return this.earnNum != null;
    }

    public final boolean hasDiamondNum() {
        return this.diamondNum != null;
    }

    public final boolean hasUserEcoAttr() {
        return this.user_eco_attr != null;
    }

    public final boolean hasUsableMibiTicketCnt() {
        return this.usable_mibi_ticket_cnt != null;
    }

    public final boolean hasGcoinUserEcoAttr() {
        return this.gcoin_user_eco_attr != null;
    }

    /**
     * Copies each field reference and the unknown-field bytes into a fresh Builder, so changing
     * the builder and rebuilding yields a new message and leaves this one as it was.
     */
    @Override
    public final Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = this.zuid;
        builder.mliveTicketNum = this.mliveTicketNum;
        builder.fansNum = this.fansNum;
        builder.followNum = this.followNum;
        builder.sendDiamondNum = this.sendDiamondNum;
        builder.vodNum = this.vodNum;
        builder.earnNum = this.earnNum;
        builder.diamondNum = this.diamondNum;
        builder.user_eco_attr = this.user_eco_attr;
        builder.usable_mibi_ticket_cnt = this.usable_mibi_ticket_cnt;
        builder.gcoin_user_eco_attr = this.gcoin_user_eco_attr;
        // Without this, a message rebuilt from its builder would silently lose any fields that
        // decode could not map to a tag.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PersonalData)) {
            return false;
        }
        PersonalData o = (PersonalData) other;
        // Unknown fields count too, so two messages with identical known fields but different
        // unrecognised tags are unequal; the optional fields go through Internal.equals, where two
        // nulls match, while zuid is compared by calling equals on it directly.
        if (!unknownFields().equals(o.unknownFields()) || !this.zuid.equals(o.zuid) || !Internal.equals(this.mliveTicketNum, o.mliveTicketNum) || !Internal.equals(this.fansNum, o.fansNum) || !Internal.equals(this.followNum, o.followNum) || !Internal.equals(this.sendDiamondNum, o.sendDiamondNum) || !Internal.equals(this.vodNum, o.vodNum) || !Internal.equals(this.earnNum, o.earnNum) || !Internal.equals(this.diamondNum, o.diamondNum) || !Internal.equals(this.user_eco_attr, o.user_eco_attr) || !Internal.equals(this.usable_mibi_ticket_cnt, o.usable_mibi_ticket_cnt) || !Internal.equals(this.gcoin_user_eco_attr, o.gcoin_user_eco_attr)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Message keeps a cached hash field, and 0 means not yet computed; a message whose real
        // hash happens to be 0 is therefore recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Each step multiplies the running value by 37 and then adds the next field's hash, with a
        // null field adding 0; for example, a running value h followed by a null fansNum becomes h
        // * 37 before the next field is added.
        int hashCode = ((((((((((((((((((((unknownFields().hashCode() * 37) + this.zuid.hashCode()) * 37) + (this.mliveTicketNum != null ? this.mliveTicketNum.hashCode() : 0)) * 37) + (this.fansNum != null ? this.fansNum.hashCode() : 0)) * 37) + (this.followNum != null ? this.followNum.hashCode() : 0)) * 37) + (this.sendDiamondNum != null ? this.sendDiamondNum.hashCode() : 0)) * 37) + (this.vodNum != null ? this.vodNum.hashCode() : 0)) * 37) + (this.earnNum != null ? this.earnNum.hashCode() : 0)) * 37) + (this.diamondNum != null ? this.diamondNum.hashCode() : 0)) * 37) + (this.user_eco_attr != null ? this.user_eco_attr.hashCode() : 0)) * 37) + (this.usable_mibi_ticket_cnt != null ? this.usable_mibi_ticket_cnt.hashCode() : 0)) * 37;
        // The last field is added after the chain so that it is not multiplied by 37, matching the
        // pattern used for every earlier field.
        if (this.gcoin_user_eco_attr != null) {
            i = this.gcoin_user_eco_attr.hashCode();
        }
        result = hashCode + i;
        // Caching is sound only because every field is final; the cached value is reused by every
        // later call.
        this.hashCode = result;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Every fragment starts with a comma and space, zuid included even when null, so the first
        // two characters are always that leading separator.
        sb.append(", zuid=").append(this.zuid);
        if (this.mliveTicketNum != null) {
            sb.append(", mliveTicketNum=").append(this.mliveTicketNum);
        }
        if (this.fansNum != null) {
            sb.append(", fansNum=").append(this.fansNum);
        }
        if (this.followNum != null) {
            sb.append(", followNum=").append(this.followNum);
        }
        if (this.sendDiamondNum != null) {
            sb.append(", sendDiamondNum=").append(this.sendDiamondNum);
        }
        if (this.vodNum != null) {
            sb.append(", vodNum=").append(this.vodNum);
        }
        if (this.earnNum != null) {
            sb.append(", earnNum=").append(this.earnNum);
        }
        if (this.diamondNum != null) {
            sb.append(", diamondNum=").append(this.diamondNum);
        }
        if (this.user_eco_attr != null) {
            sb.append(", user_eco_attr=").append(this.user_eco_attr);
        }
        if (this.usable_mibi_ticket_cnt != null) {
            sb.append(", usable_mibi_ticket_cnt=").append(this.usable_mibi_ticket_cnt);
        }
        if (this.gcoin_user_eco_attr != null) {
            sb.append(", gcoin_user_eco_attr=").append(this.gcoin_user_eco_attr);
        }
        // Overwrites the leading two characters with the type name; with only zuid=5 set, the
        // buffer ", zuid=5" becomes "PersonalData{zuid=5}".
        return sb.replace(0, 2, "PersonalData{").append('}').toString();
    }

    /**
     * Carries the wire format for this message: encodedSize and encode must list the same tags
     * with the same adapters, or the size Wire reserves will not match the bytes written.
     */
    private static final class PersonalDataAdapter extends ProtoAdapter<PersonalData> {
        public PersonalDataAdapter() {
            // LENGTH_DELIMITED tells Wire that this message is written with a length prefix when
            // it is nested inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, PersonalData.class);
        }

        @Override
        public int encodedSize(PersonalData value) {
            // Wire's encodedSizeWithTag yields 0 for a null value, so unset fields add nothing;
            // the unknown-field bytes are counted as-is because encode copies them verbatim.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(9, value.mliveTicketNum)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(10, value.fansNum)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(11, value.followNum)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(12, value.sendDiamondNum)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(13, value.vodNum)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(14, value.earnNum)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(15, value.diamondNum)
                    + ProtoAdapter.BYTES.encodedSizeWithTag(16, value.user_eco_attr)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(17, value.usable_mibi_ticket_cnt)
                    + ProtoAdapter.BYTES.encodedSizeWithTag(19, value.gcoin_user_eco_attr)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PersonalData value) throws IOException {
            // Wire's encodeWithTag writes nothing for a null value, so only set fields appear on
            // the wire, each in ascending tag order.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.mliveTicketNum);
            ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.fansNum);
            ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.followNum);
            ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.sendDiamondNum);
            ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.vodNum);
            ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.earnNum);
            ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.diamondNum);
            ProtoAdapter.BYTES.encodeWithTag(writer, 16, value.user_eco_attr);
            ProtoAdapter.UINT32.encodeWithTag(writer, 17, value.usable_mibi_ticket_cnt);
            ProtoAdapter.BYTES.encodeWithTag(writer, 19, value.gcoin_user_eco_attr);
            // Unknown fields go last and unchanged, so a message decoded and re-encoded keeps data
            // for tags this class does not define.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PersonalData decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessage once the loop
            // finishes, so that the reader can check it consumed exactly this message's bytes.
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 once the message's bytes are exhausted, which is the loop's
                // only exit.
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                // A repeated tag calls its setter again and replaces the earlier value, so the
                // last occurrence in the input wins, including for the two bytes fields.
                switch (tag) {
                    case 1:
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 9:
                        builder.setMliveTicketNum(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 10:
                        builder.setFansNum(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 11:
                        builder.setFollowNum(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 12:
                        builder.setSendDiamondNum(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 13:
                        builder.setVodNum(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 14:
                        builder.setEarnNum(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 15:
                        builder.setDiamondNum(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 16:
                        builder.setUserEcoAttr(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 17:
                        builder.setUsableMibiTicketCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 19:
                        builder.setGcoinUserEcoAttr(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        // Any other tag, such as 18, is read with the raw adapter for its wire
                        // type and kept as bytes, so the stream stays aligned and the data
                        // survives a later encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            // build() performs no check on zuid, so input lacking tag 1 still yields a message
            // with a null zuid.
            return builder.build();
        }

        @Override
        public PersonalData redact(PersonalData value) {
            // Redaction here only drops the unknown fields; every known field, including both
            // bytes attributes, is carried over unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * A mutable holder with public fields and chaining setters; decode fills it one tag at a time,
     * and newBuilder starts it from an existing message.
     */
    public static final class Builder extends Message.Builder<PersonalData, Builder> {
        public Integer diamondNum;
        public Integer earnNum;
        public Integer fansNum;
        public Integer followNum;
        public ByteString gcoin_user_eco_attr;
        public Integer mliveTicketNum;
        public Integer sendDiamondNum;
        public Integer usable_mibi_ticket_cnt;
        public ByteString user_eco_attr;
        public Integer vodNum;
        public Long zuid;

        /**
         * Each setter simply overwrites the field; passing null clears it, so the built message
         * reports it absent through the matching has method.
         */
        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setMliveTicketNum(Integer mliveTicketNum) {
            this.mliveTicketNum = mliveTicketNum;
            return this;
        }

        public Builder setFansNum(Integer fansNum) {
            this.fansNum = fansNum;
            return this;
        }

        public Builder setFollowNum(Integer followNum) {
            this.followNum = followNum;
            return this;
        }

        public Builder setSendDiamondNum(Integer sendDiamondNum) {
            this.sendDiamondNum = sendDiamondNum;
            return this;
        }

        public Builder setVodNum(Integer vodNum) {
            this.vodNum = vodNum;
            return this;
        }

        public Builder setEarnNum(Integer earnNum) {
            this.earnNum = earnNum;
            return this;
        }

        public Builder setDiamondNum(Integer diamondNum) {
            this.diamondNum = diamondNum;
            return this;
        }

        public Builder setUserEcoAttr(ByteString user_eco_attr) {
            this.user_eco_attr = user_eco_attr;
            return this;
        }

        public Builder setUsableMibiTicketCnt(Integer usable_mibi_ticket_cnt) {
            this.usable_mibi_ticket_cnt = usable_mibi_ticket_cnt;
            return this;
        }

        public Builder setGcoinUserEcoAttr(ByteString gcoin_user_eco_attr) {
            this.gcoin_user_eco_attr = gcoin_user_eco_attr;
            return this;
        }

        @Override
        public PersonalData build() {
            // Passes the fields in the constructor's tag order, together with the unknown fields
            // gathered through addUnknownField or addUnknownFields.
            return new PersonalData(this.zuid, this.mliveTicketNum, this.fansNum, this.followNum, this.sendDiamondNum, this.vodNum, this.earnNum, this.diamondNum, this.user_eco_attr, this.usable_mibi_ticket_cnt, this.gcoin_user_eco_attr, super.buildUnknownFields());
        }
    }
}
