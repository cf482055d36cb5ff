/*
 * Carries a gem-exchange request of seven tagged fields and converts it to and from protobuf bytes
 * with the Wire runtime. Callers fill a Builder, whose build rejects the object unless uuid,
 * client_id, exchange_id, gem_cnt and tichket_cnt are all set. toByteArray then runs the nested
 * adapter's encode, which writes tags 1 to 7 followed by the unknown bytes. The adapter's decode
 * takes the opposite path, feeding each tag to a Builder, so input that lacks a required field
 * fails at the final build. A platform number that matches no enum constant is kept as an unknown
 * field instead of raising an error.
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

public final class ExchangeGemRequest extends Message<ExchangeGemRequest, ExchangeGemRequest.Builder> {
    /**
     * Shared codec used by toByteArray and handed to the superclass for every instance.
     */
    public static final ProtoAdapter<ExchangeGemRequest> ADAPTER = new ProtoAdapter_ExchangeGemRequest();

    private static final long serialVersionUID = 0L;

    /**
     * Schema defaults for each field; the message itself keeps null for any field that was never
     * set or decoded.
     */
    public static final Long DEFAULT_UUID = 0L;

    public static final Long DEFAULT_CLIENT_ID = 0L;

    public static final Integer DEFAULT_EXCHANGE_ID = 0;

    public static final Integer DEFAULT_GEM_CNT = 0;

    public static final Integer DEFAULT_TICHKET_CNT = 0;

    public static final Integer DEFAULT_GIVE_GEM_CNT = 0;

    public static final Platform DEFAULT_PLATFORM = Platform.IOS;

    /**
     * uuid and client_id are UINT64 held in a signed Long, so wire values above Long.MAX_VALUE
     * appear negative; the five REQUIRED fields are enforced only by Builder.build.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED)
    public final Long uuid;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED)
    public final Long client_id;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED)
    public final Integer exchange_id;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED)
    public final Integer gem_cnt;

    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED)
    public final Integer tichket_cnt;

    /**
     * give_gem_cnt and platform are optional and may be null in a built message.
     */
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer give_gem_cnt;

    @WireField(tag = 7, adapter = "com.evteria.live.proto.Pay.Platform#ADAPTER")
    public final Platform platform;

    public ExchangeGemRequest(Long uuid, Long client_id, Integer exchange_id, Integer gem_cnt, Integer tichket_cnt, Integer give_gem_cnt, Platform platform) {
        this(uuid, client_id, exchange_id, gem_cnt, tichket_cnt, give_gem_cnt, platform, ByteString.EMPTY);
    }

    /**
     * Stores values without checks; only Builder.build enforces the required fields, so direct
     * construction can produce nulls where build would throw.
     */
    public ExchangeGemRequest(Long uuid, Long client_id, Integer exchange_id, Integer gem_cnt, Integer tichket_cnt, Integer give_gem_cnt, Platform platform, ByteString unknownFields) {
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
        // Copies the fields and unknown bytes so that a changed copy can be built without touching
        // this instance.
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.client_id = client_id;
        builder.exchange_id = exchange_id;
        builder.gem_cnt = gem_cnt;
        builder.tichket_cnt = tichket_cnt;
        builder.give_gem_cnt = give_gem_cnt;
        builder.platform = platform;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ExchangeGemRequest)) return false;
        ExchangeGemRequest o = (ExchangeGemRequest) other;
        // Required fields use plain equals because build ensures they are non-null, while optional
        // ones go through null-safe Internal.equals; unknown bytes also take part in equality.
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
        // Cached in the inherited hashCode field, where 0 means not computed, so a true zero hash
        // is recomputed on each call; required fields are hashed without null checks, and optional
        // ones add 0 when null.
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
        // The five required fields are always appended, so the string always begins with the ", "
        // that replace overwrites; uuid=1, client_id=2, exchange_id=3, gem_cnt=10 and
        // tichket_cnt=0 with no optional fields give "ExchangeGemRequest{uuid=1, client_id=2,
        // exchange_id=3, gem_cnt=10, tichket_cnt=0}".
        builder.append(", uuid=").append(uuid);
        builder.append(", client_id=").append(client_id);
        builder.append(", exchange_id=").append(exchange_id);
        builder.append(", gem_cnt=").append(gem_cnt);
        builder.append(", tichket_cnt=").append(tichket_cnt);
        if (give_gem_cnt != null) builder.append(", give_gem_cnt=").append(give_gem_cnt);
        if (platform != null) builder.append(", platform=").append(platform);
        return builder.replace(0, 2, "ExchangeGemRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        // This is the only output path in this class, and ADAPTER.decode can parse its result
        // back.
        return ADAPTER.encode(this);
    }

    private static final class ProtoAdapter_ExchangeGemRequest extends ProtoAdapter<ExchangeGemRequest> {
        public ProtoAdapter_ExchangeGemRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, ExchangeGemRequest.class);
        }

        @Override
        public int encodedSize(ExchangeGemRequest value) {
            // Has to match encode tag for tag; null optional fields add 0 bytes because Wire skips
            // null values.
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
        public void encode(ProtoWriter writer, ExchangeGemRequest value) throws IOException {
            // Tags are written in ascending order, with the unknown bytes last.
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
        public ExchangeGemRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1; a repeated tag overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setUuid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setClientId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.setExchangeId(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.setGemCnt(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.setTichketCnt(ProtoAdapter.UINT32.decode(reader)); break;
                    case 6: builder.setGiveGemCnt(ProtoAdapter.UINT32.decode(reader)); break;
                    case 7: {
                        // A number with no Platform constant leaves platform null, and encode
                        // still writes that number back later from the unknown fields under tag 7.
                        try {
                            builder.setPlatform(Platform.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // Keep an unrecognized enum value as an unknown varint field
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Any other tag is read raw according to its wire type and kept, so fields
                        // this class does not know are not lost.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader); 
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build throws if any required tag was absent from the input, so decoding fails
            // instead of returning a partial request.
            return builder.build();
        }

        @Override
        public ExchangeGemRequest redact(ExchangeGemRequest value) {
            // Clears only the unknown fields; no field is marked for redaction, so uuid and the
            // counters remain.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging object; nothing is validated until build is called.
     */
    public static final class Builder extends Message.Builder<ExchangeGemRequest, Builder> {
        public Long uuid;

        public Long client_id;

        public Integer exchange_id;

        public Integer gem_cnt;

        public Integer tichket_cnt;

        public Integer give_gem_cnt;

        public Platform platform;

        public Builder() {
        }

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
        public ExchangeGemRequest build() {
            // Checks all five REQUIRED fields before constructing the message;
            // missingRequiredFields produces an exception that names every null one, so leaving
            // both gem_cnt and tichket_cnt unset names both.
            if (uuid == null
                    || client_id == null
                    || exchange_id == null
                    || gem_cnt == null
                    || tichket_cnt == null) {
                throw Internal.missingRequiredFields(uuid, "uuid",
                        client_id, "client_id",
                        exchange_id, "exchange_id",
                        gem_cnt, "gem_cnt",
                        tichket_cnt, "tichket_cnt");
            }
            // Unknown bytes gathered through addUnknownField during decoding are attached to the
            // built message here.
            return new ExchangeGemRequest(uuid, client_id, exchange_id, gem_cnt, tichket_cnt, give_gem_cnt, platform, super.buildUnknownFields());
        }
    }
}
