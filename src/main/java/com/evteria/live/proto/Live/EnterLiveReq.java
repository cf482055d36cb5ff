/*
 * Defines the immutable request message for entering a live room on top of the Wire protobuf
 * runtime. Callers fill a Builder, and its build checks that uuid, zuid and liveId are set. The
 * nested adapter turns instances into protobuf bytes and back. Decoding feeds each recognised tag
 * into the same Builder setters, so a decoded message passes the same required-field check as one
 * built by hand. Tags the adapter does not know are kept as unknown fields, written back on encode
 * and counted in equals and hashCode.
 */
package com.evteria.live.proto.Live;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class EnterLiveReq extends Message<EnterLiveReq, EnterLiveReq.Builder> {
    /**
     * Single shared adapter; the constructor hands it to Message, so encode, decode and redact for
     * this type all go through EnterLiveReqAdapter.
     */
    public static final ProtoAdapter<EnterLiveReq> ADAPTER = new EnterLiveReqAdapter();
    public static final Boolean DEFAULT_SHOWSPECIALEFFECT = Boolean.valueOf(false);
    public static final Integer DEFAULT_TYPE = Integer.valueOf(0);
    public static final Long DEFAULT_UUID = Long.valueOf(0);
    public static final Long DEFAULT_ZUID = Long.valueOf(0);
    public static final String DEFAULT_LIVEID = "";
    public static final String DEFAULT_PASSWORD = "";
    private static final long serialVersionUID = 0;
    /**
     * 是否展现入场特效
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean showSpecialEffect;
    /**
     * 用户的 id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;
    /**
     * Required: build rejects null here, and equals and hashCode call its methods without a null
     * check.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long zuid;
    /**
     * 用户所要进入的直播间 id
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String liveId;
    /**
     * 直播间密码
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String password;
    /**
     * Optional; null means absent and is left out of encoding, toString and the hash.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer type;
    /**
     * Optional nested message written under tag 7 with EnterRoomExt.ADAPTER; redact also redacts
     * it.
     */
    @WireField(
            tag = 7,
            adapter = "com.evteria.live.proto.Live.EnterRoomExt#ADAPTER"
    )
    public final EnterRoomExt ext;

    public EnterLiveReq(Long uuid, Long zuid, String liveId, String password, Integer type, Boolean showSpecialEffect, EnterRoomExt ext) {
        this(uuid, zuid, liveId, password, type, showSpecialEffect, ext, ByteString.EMPTY);
    }

    /**
     * Stores the values as given with no checks; only Builder.build enforces the required fields,
     * so direct callers must pass non-null uuid, zuid and liveId themselves, because equals and
     * hashCode dereference them.
     */
    public EnterLiveReq(Long uuid, Long zuid, String liveId, String password, Integer type, Boolean showSpecialEffect, EnterRoomExt ext, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.zuid = zuid;
        this.liveId = liveId;
        this.password = password;
        this.type = type;
        this.showSpecialEffect = showSpecialEffect;
        this.ext = ext;
    }

    /**
     * Copies every field and the unknown-field bytes into a fresh Builder, so a modified copy
     * keeps data this type could not decode; redact starts from this copy.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = this.uuid;
        builder.zuid = this.zuid;
        builder.liveId = this.liveId;
        builder.password = this.password;
        builder.type = this.type;
        builder.showSpecialEffect = this.showSpecialEffect;
        builder.ext = this.ext;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof EnterLiveReq)) {
            return false;
        }
        EnterLiveReq o = (EnterLiveReq) other;
        // Unknown fields are compared first, so requests with identical known fields but different
        // unrecognised bytes are unequal; required fields use plain equals, optional ones
        // Internal.equals to allow null.
        return unknownFields().equals(o.unknownFields())
                && this.uuid.equals(o.uuid)
                && this.zuid.equals(o.zuid)
                && this.liveId.equals(o.liveId)
                && Internal.equals(this.password, o.password)
                && Internal.equals(this.type, o.type)
                && Internal.equals(this.showSpecialEffect, o.showSpecialEffect)
                && Internal.equals(this.ext, o.ext);
    }

    public int hashCode() {
        // Message keeps the hash in a field where 0 means not yet computed, so a message whose
        // hash really is 0 is recomputed on every call, still giving the same answer.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = unknownFields().hashCode();
        // Folds each field in with multiplier 37 in declaration order, using 0 for an absent
        // optional field; with unknown-field hash h and every optional field null the result is
        // (((h*37+uuid)*37+zuid)*37+liveId) multiplied by 37 four more times.
        int hashCode = ((((((((((((result * 37) + this.uuid.hashCode()) * 37) + this.zuid.hashCode()) * 37) + this.liveId.hashCode()) * 37) + (this.password != null ? this.password.hashCode() : 0)) * 37) + (this.type != null ? this.type.hashCode() : 0)) * 37) + (this.showSpecialEffect != null ? this.showSpecialEffect.hashCode() : 0)) * 37;
        result = hashCode + (this.ext != null ? this.ext.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part starts with a comma and space, and the final replace swaps the first two
        // characters for the class name, giving for example EnterLiveReq{uuid=1, zuid=2,
        // liveId=abc}.
        builder.append(", uuid=").append(this.uuid);
        builder.append(", zuid=").append(this.zuid);
        builder.append(", liveId=").append(this.liveId);
        if (this.password != null) {
            builder.append(", password=").append(this.password);
        }
        if (this.type != null) {
            builder.append(", type=").append(this.type);
        }
        if (this.showSpecialEffect != null) {
            builder.append(", showSpecialEffect=").append(this.showSpecialEffect);
        }
        if (this.ext != null) {
            builder.append(", ext=").append(this.ext);
        }
        return builder.replace(0, 2, "EnterLiveReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Goes through ADAPTER, whose encode writes tags 1 to 7 in ascending order followed by the
        // raw unknown-field bytes.
        return ADAPTER.encode(this);
    }

    private static final class EnterLiveReqAdapter extends ProtoAdapter<EnterLiveReq> {
        public int encodedSize(EnterLiveReq value) {
            // Must match encode byte for byte, because Wire uses this size as the length prefix
            // when the message is written as a length-delimited field; a null optional field adds
            // 0 and unknown fields add their stored length.
            return ((((((ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.zuid)) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.liveId)) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.password)) + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.type)) + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.showSpecialEffect)) + EnterRoomExt.ADAPTER.encodedSizeWithTag(7, value.ext)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, EnterLiveReq value) throws IOException {
            // encodeWithTag writes nothing for a null value, so absent optional fields produce no
            // bytes.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.zuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.liveId);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.password);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.type);
            ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.showSpecialEffect);
            EnterRoomExt.ADAPTER.encodeWithTag(writer, 7, value.ext);
            // Unknown fields are appended verbatim, so tags from newer senders survive a decode
            // and encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * No field is marked redacted, so every known value is kept; the copy only loses its
         * unknown fields and has ext passed through its own redact.
         */
        public EnterLiveReq redact(EnterLiveReq value) {
            Builder builder = value.newBuilder();
            if (builder.ext != null) {
                builder.ext = EnterRoomExt.ADAPTER.redact(builder.ext);
            }
            builder.clearUnknownFields();
            return builder.build();
        }

        public EnterLiveReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage marks this message's bounds and must be handed back to
            // endMessage once nextTag returns -1 for the end.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                switch (tag) {
                    case -1:
                        reader.endMessage(token);
                        // build runs here, so input lacking tag 1, 2 or 3 fails with the
                        // missing-required-fields exception instead of returning a partial
                        // message.
                        return builder.build();
                    case 1:
                        // A repeated tag simply overwrites the earlier value through the setter.
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setLiveId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setPassword(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 6:
                        builder.setShowSpecialEffect(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 7:
                        // A second tag 7 replaces the nested message rather than merging into it.
                        builder.setExt(EnterRoomExt.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // stored on the builder, so encode can write them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        public EnterLiveReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, EnterLiveReq.class);
        }
    }

    /**
     * Mutable holder whose setters return the builder for chaining; nothing is checked until
     * build.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<EnterLiveReq, Builder> {
        /**
         * 是否展现入场特效
         */
        public Boolean showSpecialEffect;
        /**
         * 用户的 id
         */
        public Long uuid;
        public Long zuid;
        /**
         * 用户所要进入的直播间 id
         */
        public String liveId;
        /**
         * 直播间密码
         */
        public String password;
        public Integer type;
        public EnterRoomExt ext;

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setLiveId(String liveId) {
            this.liveId = liveId;
            return this;
        }

        public Builder setPassword(String password) {
            this.password = password;
            return this;
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public Builder setShowSpecialEffect(Boolean showSpecialEffect) {
            this.showSpecialEffect = showSpecialEffect;
            return this;
        }

        public Builder setExt(EnterRoomExt ext) {
            this.ext = ext;
            return this;
        }

        public EnterLiveReq build() {
            // Only uuid, zuid and liveId are checked; password, type, showSpecialEffect and ext
            // may stay null.
            if (this.uuid == null || this.zuid == null || this.liveId == null) {
                // Each value is paired with its name so the exception can list exactly which
                // required fields were null.
                throw Internal.missingRequiredFields(this.uuid, "uuid", this.zuid, "zuid", this.liveId, "liveId");
            }
            return new EnterLiveReq(this.uuid, this.zuid, this.liveId, this.password, this.type, this.showSpecialEffect, this.ext, super.buildUnknownFields());
        }
    }
}
