/*
 * Models a protobuf record of a PK session with Wire: a type code, two nested PKInfoItem sides, a
 * PKSetting, an admin id, several unsigned 64-bit timestamps, a sequence number and an anchor
 * status, all optional. parseFrom and toByteArray both go through the nested adapter. That adapter
 * decodes tags into the Builder and encodes fields back in tag order, followed by any unknown
 * fields. Every field may be null: the get methods substitute zero or an empty nested message, and
 * the has methods report whether a value was really present. The adapter's redact clears unknown
 * fields and recurses into the three nested messages.
 */
package com.evteria.live.proto.LivePk;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class NewPKInfo extends Message<NewPKInfo, NewPKInfo.Builder> {
    /**
     * Shared adapter used by every instance, by parseFrom and by toByteArray.
     */
    public static final ProtoAdapter<NewPKInfo> ADAPTER = new NewPKInfoAdapter();
    /**
     * Zero defaults returned by the get methods when a field is null; they are never written to
     * the wire.
     */
    public static final Integer DEFAULT_PK_TYPE = 0;
    public static final Long DEFAULT_ADMIN_UUID = 0L;
    public static final Long DEFAULT_INVITE_TS = 0L;
    public static final Long DEFAULT_BEGIN_TS = 0L;
    public static final Long DEFAULT_END_TS = 0L;
    public static final Long DEFAULT_SEQ = 0L;
    public static final Integer DEFAULT_ANCHOR_STATUS = 0;
    public static final Long DEFAULT_MIC_INVITE_TS = 0L;
    private static final long serialVersionUID = 0L;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer pk_type;
    @WireField(adapter = "com.evteria.live.proto.LivePk.PKInfoItem#ADAPTER", tag = 2)
    public final PKInfoItem first;
    @WireField(adapter = "com.evteria.live.proto.LivePk.PKInfoItem#ADAPTER", tag = 3)
    public final PKInfoItem second;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 4)
    public final Long admin_uuid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 5)
    public final Long invite_ts;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 6)
    public final Long begin_ts;
    @WireField(adapter = "com.evteria.live.proto.LivePk.PKSetting#ADAPTER", tag = 7)
    public final PKSetting setting;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 8)
    public final Long end_ts;
    /**
     * Tags jump from 8 to 10, so a tag 9 in incoming bytes matches no field and ends up among the
     * unknown fields.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 10)
    public final Long seq;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 11)
    public final Integer anchor_status;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 12)
    public final Long mic_invite_ts;

    /**
     * Takes eleven positional arguments in tag order, including runs of Long parameters the
     * compiler cannot tell apart, so a swapped begin_ts and end_ts would still compile; the
     * Builder avoids that risk.
     */
    public NewPKInfo(Integer pk_type, PKInfoItem first, PKInfoItem second, Long admin_uuid, Long invite_ts, Long begin_ts, PKSetting setting, Long end_ts, Long seq, Integer anchor_status, Long mic_invite_ts) {
        this(pk_type, first, second, admin_uuid, invite_ts, begin_ts, setting, end_ts, seq, anchor_status, mic_invite_ts, ByteString.EMPTY);
    }

    public NewPKInfo(Integer pk_type, PKInfoItem first, PKInfoItem second, Long admin_uuid, Long invite_ts, Long begin_ts, PKSetting setting, Long end_ts, Long seq, Integer anchor_status, Long mic_invite_ts, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.pk_type = pk_type;
        this.first = first;
        this.second = second;
        this.admin_uuid = admin_uuid;
        this.invite_ts = invite_ts;
        this.begin_ts = begin_ts;
        this.setting = setting;
        this.end_ts = end_ts;
        this.seq = seq;
        this.anchor_status = anchor_status;
        this.mic_invite_ts = mic_invite_ts;
    }

    /**
     * Assigns every field reference and the unknown fields to a fresh Builder; the nested messages
     * are the same objects, not copies.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.pk_type = this.pk_type;
        builder.first = this.first;
        builder.second = this.second;
        builder.admin_uuid = this.admin_uuid;
        builder.invite_ts = this.invite_ts;
        builder.begin_ts = this.begin_ts;
        builder.setting = this.setting;
        builder.end_ts = this.end_ts;
        builder.seq = this.seq;
        builder.anchor_status = this.anchor_status;
        builder.mic_invite_ts = this.mic_invite_ts;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof NewPKInfo)) {
            return false;
        }
        NewPKInfo o = (NewPKInfo) other;
        // Internal.equals compares null-safely, so an absent field equals only another absent
        // field. Unknown fields count too, so two messages with the same known values but
        // different unknown tags are unequal.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.pk_type, o.pk_type) && Internal.equals(this.first, o.first) && Internal.equals(this.second, o.second) && Internal.equals(this.admin_uuid, o.admin_uuid) && Internal.equals(this.invite_ts, o.invite_ts) && Internal.equals(this.begin_ts, o.begin_ts) && Internal.equals(this.setting, o.setting) && Internal.equals(this.end_ts, o.end_ts) && Internal.equals(this.seq, o.seq) && Internal.equals(this.anchor_status, o.anchor_status) && Internal.equals(this.mic_invite_ts, o.mic_invite_ts);
    }

    public int hashCode() {
        // A cached value of 0 means the hash has not been computed yet; a message whose real hash
        // is 0 is recomputed on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Fields are folded in tag order as result * 37 + hash, starting from the unknown-fields
        // hash and using 0 for null, so reordering the terms changes every hash value.
        result = (((((((((((((((((((((unknownFields().hashCode() * 37) + (this.pk_type != null ? this.pk_type.hashCode() : 0)) * 37) + (this.first != null ? this.first.hashCode() : 0)) * 37) + (this.second != null ? this.second.hashCode() : 0)) * 37) + (this.admin_uuid != null ? this.admin_uuid.hashCode() : 0)) * 37) + (this.invite_ts != null ? this.invite_ts.hashCode() : 0)) * 37) + (this.begin_ts != null ? this.begin_ts.hashCode() : 0)) * 37) + (this.setting != null ? this.setting.hashCode() : 0)) * 37) + (this.end_ts != null ? this.end_ts.hashCode() : 0)) * 37) + (this.seq != null ? this.seq.hashCode() : 0)) * 37) + (this.anchor_status != null ? this.anchor_status.hashCode() : 0)) * 37) + (this.mic_invite_ts != null ? this.mic_invite_ts.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only present fields are printed, and each part begins with ", ", which the final replace
        // swaps for the class prefix.
        if (this.pk_type != null) {
            builder.append(", pk_type=").append(this.pk_type);
        }
        if (this.first != null) {
            builder.append(", first=").append(this.first);
        }
        if (this.second != null) {
            builder.append(", second=").append(this.second);
        }
        if (this.admin_uuid != null) {
            builder.append(", admin_uuid=").append(this.admin_uuid);
        }
        if (this.invite_ts != null) {
            builder.append(", invite_ts=").append(this.invite_ts);
        }
        if (this.begin_ts != null) {
            builder.append(", begin_ts=").append(this.begin_ts);
        }
        if (this.setting != null) {
            builder.append(", setting=").append(this.setting);
        }
        if (this.end_ts != null) {
            builder.append(", end_ts=").append(this.end_ts);
        }
        if (this.seq != null) {
            builder.append(", seq=").append(this.seq);
        }
        if (this.anchor_status != null) {
            builder.append(", anchor_status=").append(this.anchor_status);
        }
        if (this.mic_invite_ts != null) {
            builder.append(", mic_invite_ts=").append(this.mic_invite_ts);
        }
        // With no fields set the builder is empty and replace clamps its end to length 0, giving
        // "NewPKInfo{}"; with only pk_type = 2 it gives "NewPKInfo{pk_type=2}".
        return builder.replace(0, 2, "NewPKInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final NewPKInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getPkType() {
        if (this.pk_type == null) {
            return DEFAULT_PK_TYPE;
        }
        return this.pk_type;
    }

    /**
     * A missing side yields a newly built empty PKInfoItem on every call rather than a stored
     * instance, so comparing results by identity fails, and hasFirst is the way to test presence.
     */
    public PKInfoItem getFirst() {
        if (this.first == null) {
            return new com.evteria.live.proto.LivePk.PKInfoItem.Builder().build();
        }
        return this.first;
    }

    public PKInfoItem getSecond() {
        if (this.second == null) {
            return new com.evteria.live.proto.LivePk.PKInfoItem.Builder().build();
        }
        return this.second;
    }

    public Long getAdminUuid() {
        if (this.admin_uuid == null) {
            return DEFAULT_ADMIN_UUID;
        }
        return this.admin_uuid;
    }

    public Long getInviteTs() {
        if (this.invite_ts == null) {
            return DEFAULT_INVITE_TS;
        }
        return this.invite_ts;
    }

    public Long getBeginTs() {
        if (this.begin_ts == null) {
            return DEFAULT_BEGIN_TS;
        }
        return this.begin_ts;
    }

    /**
     * As with getFirst, a new empty PKSetting is built on each call when the field is absent.
     */
    public PKSetting getSetting() {
        if (this.setting == null) {
            return new com.evteria.live.proto.LivePk.PKSetting.Builder().build();
        }
        return this.setting;
    }

    public Long getEndTs() {
        if (this.end_ts == null) {
            return DEFAULT_END_TS;
        }
        return this.end_ts;
    }

    public Long getSeq() {
        if (this.seq == null) {
            return DEFAULT_SEQ;
        }
        return this.seq;
    }

    /**
     * An absent field reports 0 here, the same as an explicit 0, so hasAnchorStatus is needed to
     * tell them apart.
     */
    public Integer getAnchorStatus() {
        if (this.anchor_status == null) {
            return DEFAULT_ANCHOR_STATUS;
        }
        return this.anchor_status;
    }

    public Long getMicInviteTs() {
        if (this.mic_invite_ts == null) {
            return DEFAULT_MIC_INVITE_TS;
        }
        return this.mic_invite_ts;
    }

    public boolean hasPkType() {
        return this.pk_type != null;
    }

    public boolean hasFirst() {
        return this.first != null;
    }

    public boolean hasSecond() {
        return this.second != null;
    }

    public boolean hasAdminUuid() {
        return this.admin_uuid != null;
    }

    public boolean hasInviteTs() {
        return this.invite_ts != null;
    }

    public boolean hasBeginTs() {
        return this.begin_ts != null;
    }

    public boolean hasSetting() {
        return this.setting != null;
    }

    public boolean hasEndTs() {
        return this.end_ts != null;
    }

    public boolean hasSeq() {
        return this.seq != null;
    }

    public boolean hasAnchorStatus() {
        return this.anchor_status != null;
    }

    public boolean hasMicInviteTs() {
        return this.mic_invite_ts != null;
    }

    private static final class NewPKInfoAdapter extends ProtoAdapter<NewPKInfo> {
        NewPKInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, NewPKInfo.class);
        }

        /**
         * Sums each field's tagged size, with Wire counting a null field as 0 bytes, which matches
         * encode writing nothing for it. The total must agree with what encode writes, because an
         * enclosing message uses it as this message's length prefix.
         */
        public int encodedSize(NewPKInfo value) {
            return ((((((((((ProtoAdapter.UINT32.encodedSizeWithTag(1, value.pk_type) + PKInfoItem.ADAPTER.encodedSizeWithTag(2, value.first)) + PKInfoItem.ADAPTER.encodedSizeWithTag(3, value.second)) + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.admin_uuid)) + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.invite_ts)) + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.begin_ts)) + PKSetting.ADAPTER.encodedSizeWithTag(7, value.setting)) + ProtoAdapter.UINT64.encodedSizeWithTag(8, value.end_ts)) + ProtoAdapter.UINT64.encodedSizeWithTag(10, value.seq)) + ProtoAdapter.UINT32.encodedSizeWithTag(11, value.anchor_status)) + ProtoAdapter.UINT64.encodedSizeWithTag(12, value.mic_invite_ts)) + value.unknownFields().size();
        }

        /**
         * Known fields are written in ascending tag order and unknown fields are appended last.
         * Decoding and then re-encoding can therefore order the bytes differently from the input
         * while keeping every field.
         */
        public void encode(ProtoWriter writer, NewPKInfo value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.pk_type);
            PKInfoItem.ADAPTER.encodeWithTag(writer, 2, value.first);
            PKInfoItem.ADAPTER.encodeWithTag(writer, 3, value.second);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.admin_uuid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.invite_ts);
            ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.begin_ts);
            PKSetting.ADAPTER.encodeWithTag(writer, 7, value.setting);
            ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.end_ts);
            ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.seq);
            ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.anchor_status);
            ProtoAdapter.UINT64.encodeWithTag(writer, 12, value.mic_invite_ts);
            writer.writeBytes(value.unknownFields());
        }

        public NewPKInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    // -1 marks the end of this message's bytes; endMessage must receive the token
                    // from beginMessage before the built value is returned.
                    reader.endMessage(token);
                    return builder.build();
                }
                // Each tag goes through its setter, so when a tag repeats, the last occurrence
                // wins, including for the nested messages at tags 2, 3 and 7.
                switch (nextTag) {
                    case 1:
                        builder.setPkType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setFirst(PKInfoItem.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.setSecond(PKInfoItem.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.setAdminUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 5:
                        builder.setInviteTs(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 6:
                        builder.setBeginTs(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 7:
                        builder.setSetting(PKSetting.ADAPTER.decode(reader));
                        break;
                    case 8:
                        builder.setEndTs(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 10:
                        builder.setSeq(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 11:
                        builder.setAnchorStatus(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 12:
                        builder.setMicInviteTs(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Any other tag, such as 9, is read with the raw adapter for its wire type
                        // and kept, so it survives a decode and re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        /**
         * Returns a new message with unknown fields removed and each present nested message passed
         * through its own adapter's redact; null nested fields stay null.
         */
        public NewPKInfo redact(NewPKInfo value) {
            Builder builder = value.newBuilder();
            if (builder.first != null) {
                builder.first = PKInfoItem.ADAPTER.redact(builder.first);
            }
            if (builder.second != null) {
                builder.second = PKInfoItem.ADAPTER.redact(builder.second);
            }
            if (builder.setting != null) {
                builder.setting = PKSetting.ADAPTER.redact(builder.setting);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Fields are public and mutable, so callers and redact may assign them directly instead of
     * through the setters. build reads them at call time, so later changes do not affect messages
     * already built.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<NewPKInfo, Builder> {
        public Long admin_uuid;
        public Integer anchor_status;
        public Long begin_ts;
        public Long end_ts;
        public PKInfoItem first;
        public Long invite_ts;
        public Long mic_invite_ts;
        public Integer pk_type;
        public PKInfoItem second;
        public Long seq;
        public PKSetting setting;

        /**
         * Setters return this for chaining and accept null, which clears the field.
         */
        public Builder setPkType(Integer pk_type) {
            this.pk_type = pk_type;
            return this;
        }

        public Builder setFirst(PKInfoItem first) {
            this.first = first;
            return this;
        }

        public Builder setSecond(PKInfoItem second) {
            this.second = second;
            return this;
        }

        public Builder setAdminUuid(Long admin_uuid) {
            this.admin_uuid = admin_uuid;
            return this;
        }

        public Builder setInviteTs(Long invite_ts) {
            this.invite_ts = invite_ts;
            return this;
        }

        public Builder setBeginTs(Long begin_ts) {
            this.begin_ts = begin_ts;
            return this;
        }

        public Builder setSetting(PKSetting setting) {
            this.setting = setting;
            return this;
        }

        public Builder setEndTs(Long end_ts) {
            this.end_ts = end_ts;
            return this;
        }

        public Builder setSeq(Long seq) {
            this.seq = seq;
            return this;
        }

        public Builder setAnchorStatus(Integer anchor_status) {
            this.anchor_status = anchor_status;
            return this;
        }

        public Builder setMicInviteTs(Long mic_invite_ts) {
            this.mic_invite_ts = mic_invite_ts;
            return this;
        }

        /**
         * Argument order must match the long constructor exactly; buildUnknownFields packages
         * whatever addUnknownField collected during decode or newBuilder carried over.
         */
        public NewPKInfo build() {
            return new NewPKInfo(this.pk_type, this.first, this.second, this.admin_uuid, this.invite_ts, this.begin_ts, this.setting, this.end_ts, this.seq, this.anchor_status, this.mic_invite_ts, super.buildUnknownFields());
        }
    }
}
