/*
 * Defines an immutable Wire protobuf message for a request that carries two 64-bit ids, an
 * exchange id, gem and ticket counts, an optional extra gem count and an optional Platform enum.
 * Callers fill the nested Builder, and its build() refuses to create a message while any of the
 * five required fields is null. The private adapter turns a message into protobuf bytes and back.
 * Decoding goes through the same Builder, so parsed input passes the same required-field check,
 * and any tags this class does not know are kept as unknown fields.
 */
package com.evteria.live.proto.MibiTicket;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.Pay.Platform;

import java.io.IOException;

import okio.ByteString;

public final class GameTicketExchangeGemRequest extends Message<GameTicketExchangeGemRequest, GameTicketExchangeGemRequest.Builder> {
    private static final long serialVersionUID = 0L;
    /**
     * A single shared adapter instance, passed to the superclass by every constructor and used by
     * toByteArray.
     */
    public static final ProtoAdapter<GameTicketExchangeGemRequest> ADAPTER = new ProtoAdapter_ExchangeRequest();

    /**
     * These defaults are never applied in this class, so a field that was never set or decoded
     * stays null rather than becoming 0 or IOS.
     */
    public static final Long DEFAULT_UUID = 0L;
    public static final Long DEFAULT_CLIENT_ID = 0L;
    public static final Integer DEFAULT_EXCHANGE_ID = 0;
    public static final Integer DEFAULT_GEM_CNT = 0;
    public static final Integer DEFAULT_TICHKET_CNT = 0;
    public static final Integer DEFAULT_GIVE_GEM_CNT = 0;
    public static final Platform DEFAULT_PLATFORM = Platform.IOS;

    /**
     * Required: Builder.build() throws while this is null. It is written as an unsigned varint
     * under tag 1.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Long uuid;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final Long client_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 3
    )
    public final Integer exchange_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 4
    )
    public final Integer gem_cnt;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 5
    )
    public final Integer tichket_cnt;

    /**
     * Optional: it may be null, in which case nothing is written for tag 6 and equals, hashCode
     * and toString handle the null explicitly.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 6
    )
    public final Integer give_gem_cnt;

    @WireField(
            adapter = "com.evteria.live.proto.Pay.Platform#ADAPTER",
            tag = 7
    )
    public final Platform platform;

    public GameTicketExchangeGemRequest(Long uuid, Long client_id, Integer exchange_id, Integer gem_cnt, Integer tichket_cnt, Integer give_gem_cnt, Platform platform) {
        this(uuid, client_id, exchange_id, gem_cnt, tichket_cnt, give_gem_cnt, platform, ByteString.EMPTY);
    }

    /**
     * Stores the values as given, with no null checks; only Builder.build() enforces the required
     * fields. Callers of this constructor must pass non-null uuid, client_id, exchange_id, gem_cnt
     * and tichket_cnt, because equals and hashCode call methods on them.
     */
    public GameTicketExchangeGemRequest(Long uuid, Long client_id, Integer exchange_id, Integer gem_cnt, Integer tichket_cnt, Integer give_gem_cnt, Platform platform, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.client_id = client_id;
        this.exchange_id = exchange_id;
        this.gem_cnt = gem_cnt;
        this.tichket_cnt = tichket_cnt;
        this.give_gem_cnt = give_gem_cnt;
        this.platform = platform;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = this.uuid;
        builder.client_id = this.client_id;
        builder.exchange_id = this.exchange_id;
        builder.gem_cnt = this.gem_cnt;
        builder.tichket_cnt = this.tichket_cnt;
        builder.give_gem_cnt = this.give_gem_cnt;
        builder.platform = this.platform;
        // Copying the unknown fields means a message rebuilt from this builder still re-encodes
        // tags this class did not recognise.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GameTicketExchangeGemRequest)) return false;
        GameTicketExchangeGemRequest o = (GameTicketExchangeGemRequest) other;
        // Unknown fields take part in equality, so two messages with the same known values but
        // different extra tags are not equal. The required fields are compared with equals
        // directly, and the optional ones with Internal.equals, where two nulls count as equal.
        return unknownFields().equals(o.unknownFields())
                && uuid.equals(o.uuid)
                && client_id.equals(o.client_id)
                && exchange_id.equals(o.exchange_id)
                && gem_cnt.equals(o.gem_cnt)
                && tichket_cnt.equals(o.tichket_cnt)
                && Internal.equals(give_gem_cnt, o.give_gem_cnt)
                && Internal.equals(platform, o.platform);
    }

    @Override
    public int hashCode() {
        // The hashCode field inherited from Message caches the result, and 0 means "not computed
        // yet". A hash that really works out to 0 is therefore recomputed on every call. A null
        // optional field contributes 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uuid.hashCode();
            result = result * 37 + client_id.hashCode();
            result = result * 37 + exchange_id.hashCode();
            result = result * 37 + gem_cnt.hashCode();
            result = result * 37 + tichket_cnt.hashCode();
            result = result * 37 + (give_gem_cnt != null ? give_gem_cnt.hashCode() : 0);
            result = result * 37 + (platform != null ? platform.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every field is appended with a leading ", ". The final replace turns the first two
        // characters into the class name and a brace, so ", uuid=5, client_id=7, ..." becomes
        // "GameTicketExchangeGemRequest{uuid=5, client_id=7, ...}". This relies on uuid always
        // being appended first.
        builder.append(", uuid=");
        builder.append(uuid);
        builder.append(", client_id=");
        builder.append(client_id);
        builder.append(", exchange_id=");
        builder.append(exchange_id);
        builder.append(", gem_cnt=");
        builder.append(gem_cnt);
        builder.append(", tichket_cnt=");
        builder.append(tichket_cnt);
        if (give_gem_cnt != null) {
            builder.append(", give_gem_cnt=");
            builder.append(give_gem_cnt);
        }
        if (platform != null) {
            builder.append(", platform=");
            builder.append(platform);
        }
        return builder.replace(0, 2, "GameTicketExchangeGemRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class ProtoAdapter_ExchangeRequest extends ProtoAdapter<GameTicketExchangeGemRequest> {
        public ProtoAdapter_ExchangeRequest() {
            // LENGTH_DELIMITED means that when this message is embedded in another, it is written
            // as a length-prefixed field.
            super(FieldEncoding.LENGTH_DELIMITED, GameTicketExchangeGemRequest.class);
        }

        @Override
        public int encodedSize(GameTicketExchangeGemRequest value) {
            // The sum must stay in step with the bytes encode writes, and a null optional field
            // adds 0. Example: exchange_id = 300 under tag 3 gives a key of (3<<3)|0 = 24, which
            // is one byte, plus two varint bytes for 300, so 3 bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.client_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.exchange_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.gem_cnt)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.tichket_cnt)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.give_gem_cnt)
                    + Platform.ADAPTER.encodedSizeWithTag(7, value.platform)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GameTicketExchangeGemRequest value) throws IOException {
            // Fields are written in tag order, followed by the saved unknown-field bytes appended
            // unchanged.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.client_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.exchange_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.gem_cnt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.tichket_cnt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.give_gem_cnt);
            Platform.ADAPTER.encodeWithTag(writer, 7, value.platform);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GameTicketExchangeGemRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage. nextTag returns -1
            // once this message's bytes are used up. If a tag appears twice, the later setter call
            // overwrites the earlier value.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setClientId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setExchangeId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setGemCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.setTichketCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 6:
                        builder.setGiveGemCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 7:
                        // A platform number with no matching enum constant is kept as an unknown
                        // varint under tag 7, so it survives re-encoding, while platform itself
                        // stays null.
                        try {
                            builder.setPlatform(Platform.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    default:
                        // Any other tag is read raw using its own wire encoding and stored among
                        // the unknown fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            // Throws if any of tags 1 to 5 was absent from the input, since build() checks them.
            return builder.build();
        }

        @Override
        public GameTicketExchangeGemRequest redact(GameTicketExchangeGemRequest value) {
            // No field here is marked as redacted, so redaction only drops the unknown fields and
            // keeps all seven values.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * The fields are public: newBuilder assigns them directly, while decode goes through the
     * setters. Each setter returns this so calls can be chained.
     */
    public static final class Builder extends Message.Builder<GameTicketExchangeGemRequest, Builder> {
        public Long uuid;
        public Long client_id;
        public Integer exchange_id;
        public Integer gem_cnt;
        public Integer tichket_cnt;
        public Integer give_gem_cnt;
        public Platform platform;

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setClientId(Long client_id) {
            this.client_id = client_id;
            return this;
        }

        public Builder setExchangeId(Integer exchange_id) {
            this.exchange_id = exchange_id;
            return this;
        }

        public Builder setGemCnt(Integer gem_cnt) {
            this.gem_cnt = gem_cnt;
            return this;
        }

        public Builder setTichketCnt(Integer tichket_cnt) {
            this.tichket_cnt = tichket_cnt;
            return this;
        }

        public Builder setGiveGemCnt(Integer give_gem_cnt) {
            this.give_gem_cnt = give_gem_cnt;
            return this;
        }

        public Builder setPlatform(Platform platform) {
            this.platform = platform;
            return this;
        }

        @Override
        public GameTicketExchangeGemRequest build() {
            if (uuid == null
                    || client_id == null
                    || exchange_id == null
                    || gem_cnt == null
                    || tichket_cnt == null) {
                // Internal.missingRequiredFields produces an exception naming every field in the
                // list that is null. For example, if only gem_cnt and tichket_cnt are unset, both
                // of those names are reported.
                throw Internal.missingRequiredFields(uuid, "uuid",
                        client_id, "client_id",
                        exchange_id, "exchange_id",
                        gem_cnt, "gem_cnt",
                        tichket_cnt, "tichket_cnt");
            }
            // buildUnknownFields collects whatever was added through addUnknownField or
            // addUnknownFields, such as unrecognised tags from decode or fields copied by
            // newBuilder.
            return new GameTicketExchangeGemRequest(uuid, client_id, exchange_id, gem_cnt, tichket_cnt, give_gem_cnt, platform, super.buildUnknownFields());
        }
    }
}
