/*
 * Immutable Wire protobuf message with four optional fields (effectId, expireTs, isUse and a
 * nested TianTuanInfo) on tags 1 to 4. Instances come from the constructors or the nested Builder,
 * and the private adapter held in ADAPTER turns them into bytes and back; toByteArray and
 * parseFrom just call that adapter. Unset fields stay null: the get methods substitute defaults
 * and the has methods report presence. Tags the decoder does not recognise are kept as unknown
 * fields and written back out on encode, so they survive a decode and re-encode round trip.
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

public final class TianTuanEffectInfo extends Message<TianTuanEffectInfo, TianTuanEffectInfo.Builder> {
    /**
     * Used by the constructor (passed to the Message superclass), by toByteArray and parseFrom,
     * and by any message that embeds this one.
     */
    public static final ProtoAdapter<TianTuanEffectInfo> ADAPTER = new TianTuanEffectInfoAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * Defaults are returned only by the getters when a field is null; they are never written to
     * the wire.
     */
    public static final Integer DEFAULT_EFFECTID = 0;

    public static final Long DEFAULT_EXPIRETS = 0L;

    public static final Integer DEFAULT_ISUSE = 0;

    /**
     * UINT32 carried in a Java Integer, so a wire value above Integer.MAX_VALUE shows up as a
     * negative int.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer effectId;

    /**
     * UINT64 carried in a Long; values above Long.MAX_VALUE likewise appear negative.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 2)
    public final Long expireTs;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public final Integer isUse;

    @WireField(adapter = "com.evteria.live.proto.User.TianTuanInfo#ADAPTER", tag = 4)
    public final TianTuanInfo tianTuanInfo;

    public TianTuanEffectInfo(Integer effectId, Long expireTs, Integer isUse, TianTuanInfo tianTuanInfo) {
        // Convenience form that starts with no unknown fields.
        this(effectId, expireTs, isUse, tianTuanInfo, ByteString.EMPTY);
    }

    public TianTuanEffectInfo(Integer effectId, Long expireTs, Integer isUse, TianTuanInfo tianTuanInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.effectId = effectId;
        this.expireTs = expireTs;
        this.isUse = isUse;
        this.tianTuanInfo = tianTuanInfo;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field plus the unknown fields, so building from this builder unchanged
        // gives a message equal to this one; the nested TianTuanInfo reference is shared, not
        // copied.
        Builder builder = new Builder();
        builder.effectId = effectId;
        builder.expireTs = expireTs;
        builder.isUse = isUse;
        builder.tianTuanInfo = tianTuanInfo;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TianTuanEffectInfo)) return false;
        TianTuanEffectInfo o = (TianTuanEffectInfo) other;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different preserved unknown bytes are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
            && Internal.equals(effectId, o.effectId)
            && Internal.equals(expireTs, o.expireTs)
            && Internal.equals(isUse, o.isUse)
            && Internal.equals(tianTuanInfo, o.tianTuanInfo);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a message whose hash really is 0 is recomputed on every call. With only effectId=5 set
        // and unknown-field hash h, the result is ((((h*37+5)*37+0)*37+0)*37+0).
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (effectId != null ? effectId.hashCode() : 0);
            result = result * 37 + (expireTs != null ? expireTs.hashCode() : 0);
            result = result * 37 + (isUse != null ? isUse.hashCode() : 0);
            result = result * 37 + (tianTuanInfo != null ? tianTuanInfo.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is appended with a leading ", ". For example, effectId=7 alone gives
        // ", effectId=7", which becomes "TianTuanEffectInfo{effectId=7}".
        if (effectId != null) builder.append(", effectId=").append(effectId);
        if (expireTs != null) builder.append(", expireTs=").append(expireTs);
        if (isUse != null) builder.append(", isUse=").append(isUse);
        if (tianTuanInfo != null) builder.append(", tianTuanInfo=").append(tianTuanInfo);
        // Replacing chars 0 to 2 swaps the first ", " for the prefix; with no fields set the
        // builder is empty, the end index is clamped, and the result is "TianTuanEffectInfo{}".
        return builder.replace(0, 2, "TianTuanEffectInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final TianTuanEffectInfo parseFrom(byte[] data) throws IOException {
        // Throws IOException when the bytes are not a well-formed message.
        return ADAPTER.decode(data);
    }

    public Integer getEffectId() {
        if (null == effectId) return DEFAULT_EFFECTID;
        return effectId;
    }

    public Long getExpireTs() {
        if (null == expireTs) return DEFAULT_EXPIRETS;
        return expireTs;
    }

    public Integer getIsUse() {
        if (null == isUse) return DEFAULT_ISUSE;
        return isUse;
    }

    public TianTuanInfo getTianTuanInfo() {
        // When unset, each call builds a fresh empty TianTuanInfo, so callers never get null but
        // also never get the same instance twice.
        if (null == tianTuanInfo) return new TianTuanInfo.Builder().build();
        return tianTuanInfo;
    }

    /**
     * The has methods are the only way to tell an absent field from one explicitly set to its
     * default value.
     */
    public boolean hasEffectId() {
        return effectId != null;
    }

    public boolean hasExpireTs() {
        return expireTs != null;
    }

    public boolean hasIsUse() {
        return isUse != null;
    }

    public boolean hasTianTuanInfo() {
        return tianTuanInfo != null;
    }

    /**
     * Mutable builder with public fields; every setter returns this for chaining, and setting null
     * clears a field.
     */
    public static final class Builder extends Message.Builder<TianTuanEffectInfo, Builder> {
        public Integer effectId;
        public Long expireTs;
        public Integer isUse;
        public TianTuanInfo tianTuanInfo;

        public Builder() {

        }

        public Builder setEffectId(Integer effectId) {
            this.effectId = effectId;
            return this;
        }

        public Builder setExpireTs(Long expireTs) {
            this.expireTs = expireTs;
            return this;
        }

        public Builder setIsUse(Integer isUse) {
            this.isUse = isUse;
            return this;
        }

        public Builder setTianTuanInfo(TianTuanInfo tianTuanInfo) {
            this.tianTuanInfo = tianTuanInfo;
            return this;
        }

        @Override
        public TianTuanEffectInfo build() {
            // No validation is done; whatever unknown fields were added via addUnknownField or
            // addUnknownFields are attached.
            return new TianTuanEffectInfo(effectId, expireTs, isUse, tianTuanInfo, super.buildUnknownFields());
        }
    }

    private static final class TianTuanEffectInfoAdapter extends ProtoAdapter<TianTuanEffectInfo> {
        public TianTuanEffectInfoAdapter() {
            // LENGTH_DELIMITED is the wire type used when this message is nested inside another
            // under a tag.
            super(FieldEncoding.LENGTH_DELIMITED, TianTuanEffectInfo.class);
        }

        @Override
        public int encodedSize(TianTuanEffectInfo value) {
            // Must agree field by field with encode, because callers use it to size buffers and
            // length prefixes. For example, effectId=5 alone costs 2 bytes: one key byte for tag 1
            // varint and one value byte.
            return (value.effectId != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.effectId) : 0)
                + (value.expireTs != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.expireTs) : 0)
                + (value.isUse != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.isUse) : 0)
                + (value.tianTuanInfo != null ? TianTuanInfo.ADAPTER.encodedSizeWithTag(4, value.tianTuanInfo) : 0)
                + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, TianTuanEffectInfo value) throws IOException {
            // Fields go out in ascending tag order, with null ones omitted, and the preserved
            // unknown bytes are appended raw at the end.
            if (value.effectId != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.effectId);
            if (value.expireTs != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.expireTs);
            if (value.isUse != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.isUse);
            if (value.tianTuanInfo != null) TianTuanInfo.ADAPTER.encodeWithTag(writer, 4, value.tianTuanInfo);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public TianTuanEffectInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage after the loop so the
            // reader leaves this message's bounds correctly.
            long token = reader.beginMessage();
            // nextTag returns -1 once the end of this message's bytes is reached.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        // If a tag appears more than once, the later value replaces the earlier
                        // one through the setter; this also applies to tag 4, which is replaced
                        // rather than merged.
                        builder.setEffectId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.setExpireTs(ProtoAdapter.UINT64.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.setIsUse(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    case 4: {
                        builder.setTianTuanInfo(TianTuanInfo.ADAPTER.decode(reader));
                        break;
                    }
                    default: {
                        // For an unrecognised tag, the wire encoding is peeked and the raw value
                        // read, so the bytes are consumed and kept rather than causing a failure.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public TianTuanEffectInfo redact(TianTuanEffectInfo value) {
            Builder builder = value.newBuilder();
            // The nested message is redacted through its own adapter, and unknown fields are
            // dropped; the scalar fields are kept as they are.
            if (builder.tianTuanInfo != null) builder.tianTuanInfo = TianTuanInfo.ADAPTER.redact(builder.tianTuanInfo);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
