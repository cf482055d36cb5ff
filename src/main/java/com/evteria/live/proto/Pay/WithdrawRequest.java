/*
 * Holds a withdrawal request as an immutable Wire protobuf message and converts it to and from the
 * protobuf wire format. A Builder gathers field values, and build() turns them into a message only
 * when uuid, client_id and withdraw_type are all set. The nested adapter writes fields in tag
 * order and reads them back through a Builder, so every decoded message passes the same
 * required-field check. Tags the code does not know, and enum numbers it cannot map, are kept as
 * unknown fields so that re-encoding does not drop them.
 */
package com.evteria.live.proto.Pay;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class WithdrawRequest extends Message<WithdrawRequest, WithdrawRequest.Builder> {

    /**
     * Shared codec for this type; the Message base class, toByteArray() and the field annotations
     * all resolve encoding through this instance.
     */
    public static final ProtoAdapter<WithdrawRequest> ADAPTER = new ProtoAdapter_WithdrawRequest();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_UUID = 0L;

    public static final Long DEFAULT_CLIENT_ID = 0L;

    public static final Integer DEFAULT_WITHDRAW_AMOUNT = 0;

    public static final Integer DEFAULT_CONSUM_TICKET_CNT = 0;

    public static final WithdrawType DEFAULT_WITHDRAW_TYPE = WithdrawType.ALIPAY_WITHDRAW;

    public static final Platform DEFAULT_PLATFORM = Platform.IOS;

    public static final Integer DEFAULT_CHANNEL_ID = 0;

    public static final String DEFAULT_UNIONID = "";

    public static final Boolean DEFAULT_NEED_REAL_RESULE = false;

    public static final Integer DEFAULT_SERVICE_ID = 0;

    public static final Integer DEFAULT_CATEGORY = 0;

    /**
     * Tags 1, 2 and 5 are REQUIRED: build() rejects a null here, and equals() and hashCode() call
     * methods on them directly on that basis.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long client_id;

    /**
     * UINT32 values are held in a signed Integer, so a wire value above Integer.MAX_VALUE reads
     * back as a negative number; the same holds for tags 4, 7, 12 and 13, and UINT64 fields map
     * onto Long in the same way.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer withdraw_amount;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer consum_ticket_cnt;

    @WireField(
            tag = 5,
            adapter = "com.evteria.live.proto.Pay.WithdrawType#ADAPTER",
            label = WireField.Label.REQUIRED
    )
    public final WithdrawType withdraw_type;

    @WireField(
            tag = 6,
            adapter = "com.evteria.live.proto.Pay.Platform#ADAPTER"
    )
    public final Platform platform;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer channel_id;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String unionid;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean need_real_resule;

    /**
     * The numbering jumps from 9 to 12; tags 10 and 11 are decoded as unknown fields and carried
     * along unchanged.
     */
    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer service_id;

    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer category;

    /**
     * Convenience form for messages with no unknown fields; it passes ByteString.EMPTY to the full
     * constructor.
     */
    public WithdrawRequest(Long uuid, Long client_id, Integer withdraw_amount, Integer consum_ticket_cnt, WithdrawType withdraw_type, Platform platform, Integer channel_id, String unionid, Boolean need_real_resule, Integer service_id, Integer category) {
        this(uuid, client_id, withdraw_amount, consum_ticket_cnt, withdraw_type, platform, channel_id, unionid, need_real_resule, service_id, category, ByteString.EMPTY);
    }

    /**
     * Stores the arguments as given without any null check, so only build() enforces the required
     * fields.
     */
    public WithdrawRequest(Long uuid, Long client_id, Integer withdraw_amount, Integer consum_ticket_cnt, WithdrawType withdraw_type, Platform platform, Integer channel_id, String unionid, Boolean need_real_resule, Integer service_id, Integer category, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.client_id = client_id;
        this.withdraw_amount = withdraw_amount;
        this.consum_ticket_cnt = consum_ticket_cnt;
        this.withdraw_type = withdraw_type;
        this.platform = platform;
        this.channel_id = channel_id;
        this.unionid = unionid;
        this.need_real_resule = need_real_resule;
        this.service_id = service_id;
        this.category = category;
    }

    /**
     * Copies every field and the unknown fields, so newBuilder().build() gives an equal message;
     * redact() depends on this copy.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.client_id = client_id;
        builder.withdraw_amount = withdraw_amount;
        builder.consum_ticket_cnt = consum_ticket_cnt;
        builder.withdraw_type = withdraw_type;
        builder.platform = platform;
        builder.channel_id = channel_id;
        builder.unionid = unionid;
        builder.need_real_resule = need_real_resule;
        builder.service_id = service_id;
        builder.category = category;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof WithdrawRequest)) return false;
        WithdrawRequest o = (WithdrawRequest) other;
        // Unknown fields take part in equality, so two messages with the same known values but
        // different extra tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && uuid.equals(o.uuid)
                && client_id.equals(o.client_id)
                && Internal.equals(withdraw_amount, o.withdraw_amount)
                && Internal.equals(consum_ticket_cnt, o.consum_ticket_cnt)
                && withdraw_type.equals(o.withdraw_type)
                && Internal.equals(platform, o.platform)
                && Internal.equals(channel_id, o.channel_id)
                && Internal.equals(unionid, o.unionid)
                && Internal.equals(need_real_resule, o.need_real_resule)
                && Internal.equals(service_id, o.service_id)
                && Internal.equals(category, o.category);
    }

    @Override
    public int hashCode() {
        // The result is cached in the base class, with 0 meaning "not computed yet"; a message
        // whose hash really works out to 0 is recomputed on each call. Each step multiplies by 37
        // and adds the next field's hash, with 0 for a null optional field; for example, a running
        // value of 2 followed by a field hash of 5 gives 2*37+5 = 79.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uuid.hashCode();
            result = result * 37 + client_id.hashCode();
            result = result * 37 + (withdraw_amount != null ? withdraw_amount.hashCode() : 0);
            result = result * 37 + (consum_ticket_cnt != null ? consum_ticket_cnt.hashCode() : 0);
            result = result * 37 + withdraw_type.hashCode();
            result = result * 37 + (platform != null ? platform.hashCode() : 0);
            result = result * 37 + (channel_id != null ? channel_id.hashCode() : 0);
            result = result * 37 + (unionid != null ? unionid.hashCode() : 0);
            result = result * 37 + (need_real_resule != null ? need_real_resule.hashCode() : 0);
            result = result * 37 + (service_id != null ? service_id.hashCode() : 0);
            result = result * 37 + (category != null ? category.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Every part starts with ", ", and uuid is always the first part, so the string always
        // begins with ", uuid=" and the replace below can safely cut two characters.
        StringBuilder builder = new StringBuilder();
        builder.append(", uuid=").append(uuid);
        builder.append(", client_id=").append(client_id);
        // Optional fields that are null are left out of the output instead of being printed as
        // "null".
        if (withdraw_amount != null) builder.append(", withdraw_amount=").append(withdraw_amount);
        if (consum_ticket_cnt != null) builder.append(", consum_ticket_cnt=").append(consum_ticket_cnt);
        builder.append(", withdraw_type=").append(withdraw_type);
        if (platform != null) builder.append(", platform=").append(platform);
        if (channel_id != null) builder.append(", channel_id=").append(channel_id);
        if (unionid != null) builder.append(", unionid=").append(unionid);
        if (need_real_resule != null) builder.append(", need_real_resule=").append(need_real_resule);
        if (service_id != null) builder.append(", service_id=").append(service_id);
        if (category != null) builder.append(", category=").append(category);
        // The first two characters ", " are replaced by the type name. For example, uuid=5,
        // client_id=7 and withdraw_type=ALIPAY_WITHDRAW with nothing else set gives
        // "WithdrawRequest{uuid=5, client_id=7, withdraw_type=ALIPAY_WITHDRAW}".
        return builder.replace(0, 2, "WithdrawRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return WithdrawRequest.ADAPTER.encode(this);
    }

    /**
     * A mutable collector used by callers, by newBuilder() and by decode(); its public fields may
     * be assigned directly or through the chaining setters.
     */
    public static final class Builder extends Message.Builder<WithdrawRequest, Builder> {
        public Long uuid;

        public Long client_id;

        public Integer withdraw_amount;

        public Integer consum_ticket_cnt;

        public WithdrawType withdraw_type;

        public Platform platform;

        public Integer channel_id;

        public String unionid;

        public Boolean need_real_resule;

        public Integer service_id;

        public Integer category;

        public Builder() {
        }

        /**
         * The setters only store their value and return the same builder so calls can be chained;
         * none of them validates its input.
         */
        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setClientId(Long client_id) {
            this.client_id = client_id;
            return this;
        }

        public Builder setWithdrawAmount(Integer withdraw_amount) {
            this.withdraw_amount = withdraw_amount;
            return this;
        }

        public Builder setConsumTicketCnt(Integer consum_ticket_cnt) {
            this.consum_ticket_cnt = consum_ticket_cnt;
            return this;
        }

        public Builder setWithdrawType(WithdrawType withdraw_type) {
            this.withdraw_type = withdraw_type;
            return this;
        }

        public Builder setPlatform(Platform platform) {
            this.platform = platform;
            return this;
        }

        public Builder setChannelId(Integer channel_id) {
            this.channel_id = channel_id;
            return this;
        }

        public Builder setUnionid(String unionid) {
            this.unionid = unionid;
            return this;
        }

        public Builder setNeedRealResule(Boolean need_real_resule) {
            this.need_real_resule = need_real_resule;
            return this;
        }

        public Builder setServiceId(Integer service_id) {
            this.service_id = service_id;
            return this;
        }

        public Builder setCategory(Integer category) {
            this.category = category;
            return this;
        }

        @Override
        public WithdrawRequest build() {
            // Only the three REQUIRED fields are checked; optional fields may stay null and are
            // then left off the wire.
            if (uuid == null
                    || client_id == null
                    || withdraw_type == null) {
                // Internal.missingRequiredFields builds an exception that lists the names of the
                // null fields among the pairs passed to it.
                throw Internal.missingRequiredFields(uuid, "uuid",
                        client_id, "client_id",
                        withdraw_type, "withdraw_type");
            }
            // Pending unknown fields from the builder, for example those collected during
            // decode(), are attached to the new message.
            return new WithdrawRequest(uuid, client_id, withdraw_amount, consum_ticket_cnt, withdraw_type, platform, channel_id, unionid, need_real_resule, service_id, category, super.buildUnknownFields());
        }
    }

    /**
     * LENGTH_DELIMITED is used because an embedded message is written as a length prefix followed
     * by its bytes.
     */
    private static final class ProtoAdapter_WithdrawRequest extends ProtoAdapter<WithdrawRequest> {
        public ProtoAdapter_WithdrawRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, WithdrawRequest.class);
        }

        @Override
        public int encodedSize(WithdrawRequest value) {
            // Must add up to exactly the bytes that encode() writes; with Wire, a null field
            // contributes 0, which matches encode() writing nothing for it.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.client_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.withdraw_amount)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.consum_ticket_cnt)
                    + WithdrawType.ADAPTER.encodedSizeWithTag(5, value.withdraw_type)
                    + Platform.ADAPTER.encodedSizeWithTag(6, value.platform)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.channel_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(8, value.unionid)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.need_real_resule)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(12, value.service_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(13, value.category)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, WithdrawRequest value) throws IOException {
            // Fields go out in ascending tag order and the unknown fields are appended last, so a
            // decoded-then-encoded message keeps its unrecognised data.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.client_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.withdraw_amount);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.consum_ticket_cnt);
            WithdrawType.ADAPTER.encodeWithTag(writer, 5, value.withdraw_type);
            Platform.ADAPTER.encodeWithTag(writer, 6, value.platform);
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.channel_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.unionid);
            ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.need_real_resule);
            ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.service_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.category);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public WithdrawRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token that endMessage must get back, so nested reads stay
            // within this message's length.
            long token = reader.beginMessage();
            // nextTag() returns -1 at the end of this message's bytes. A tag that repeats replaces
            // the earlier value, because each case calls a setter.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setUuid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setClientId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.setWithdrawAmount(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.setConsumTicketCnt(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: {
                        try {
                            builder.setWithdrawType(WithdrawType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 6: {
                        try {
                            builder.setPlatform(Platform.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 7: builder.setChannelId(ProtoAdapter.UINT32.decode(reader)); break;
                    case 8: builder.setUnionid(ProtoAdapter.STRING.decode(reader)); break;
                    case 9: builder.setNeedRealResule(ProtoAdapter.BOOL.decode(reader)); break;
                    case 12: builder.setServiceId(ProtoAdapter.UINT32.decode(reader)); break;
                    case 13: builder.setCategory(ProtoAdapter.UINT32.decode(reader)); break;
                    // Any unlisted tag, including 10 and 11, is read according to its wire
                    // encoding and stored as-is for re-encoding.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Goes through build(), so input that lacks tag 1, 2 or 5 fails here with the
            // missing-field exception instead of producing a partial message.
            return builder.build();
        }

        @Override
        public WithdrawRequest redact(WithdrawRequest value) {
            // No field is marked as redacted, so redaction keeps every known value and only
            // removes the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
