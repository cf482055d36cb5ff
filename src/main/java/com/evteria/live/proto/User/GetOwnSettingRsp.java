/*
 * Holds a response made of a numeric result code and five optional boolean settings, and converts
 * it to and from protobuf bytes with the Wire library. Instances are immutable, and changes go
 * through newBuilder, which copies every field into a mutable Builder whose build creates a new
 * message. The nested adapter reads each tag into a Builder. It writes fields in tag order 1 to 6,
 * followed by any tags it did not recognise, so unknown data survives a decode and re-encode.
 * Getters replace absent values with the DEFAULT constants, while the has methods report whether a
 * value was actually present.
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

public final class GetOwnSettingRsp extends Message<GetOwnSettingRsp, GetOwnSettingRsp.Builder> {
    /**
     * Codec passed to the superclass by every constructor and used by parseFrom. It is created
     * during class initialisation, before any instance exists.
     */
    public static final ProtoAdapter<GetOwnSettingRsp> ADAPTER = new GetOwnSettingRspAdapter();
    /**
     * Fallback values that the getters return when the matching field is null. The adapter never
     * writes them to the wire, because encode uses the raw fields.
     */
    public static final Integer DEFAULT_RETCODE = 0;
    public static final Boolean DEFAULT_ISPUSHABLE = false;
    public static final Boolean DEFAULT_ISNOTIFYNODISTURB = false;
    public static final Boolean DEFAULT_ISNOTIFYNOSOUND = false;
    public static final Boolean DEFAULT_ISNOTIFYNOSHAKE = false;
    public static final Boolean DEFAULT_ISVIPHIDE = false;
    private static final long serialVersionUID = 0L;
    /**
     * Tag 1, encoded as an unsigned 32-bit varint and labelled required in the field metadata.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;
    /**
     * Tags 2 to 6 are optional booleans. Null means the field was absent from the decoded bytes or
     * never set, which is distinct from false.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isPushable;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isNotifyNoDisturb;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isNotifyNoSound;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isNotifyNoShake;
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isVipHide;

    /**
     * Convenience form that starts with an empty unknown-field buffer, for messages built in code
     * rather than decoded.
     */
    public GetOwnSettingRsp(Integer retCode, Boolean isPushable, Boolean isNotifyNoDisturb, Boolean isNotifyNoSound, Boolean isNotifyNoShake, Boolean isVipHide) {
        this(retCode, isPushable, isNotifyNoDisturb, isNotifyNoSound, isNotifyNoShake, isVipHide, ByteString.EMPTY);
    }

    /**
     * Main constructor, called by Builder.build. unknownFields holds the raw bytes of tags the
     * adapter did not recognise, so encode can write them back unchanged.
     */
    public GetOwnSettingRsp(Integer retCode, Boolean isPushable, Boolean isNotifyNoDisturb, Boolean isNotifyNoSound, Boolean isNotifyNoShake, Boolean isVipHide, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.isPushable = isPushable;
        this.isNotifyNoDisturb = isNotifyNoDisturb;
        this.isNotifyNoSound = isNotifyNoSound;
        this.isNotifyNoShake = isNotifyNoShake;
        this.isVipHide = isVipHide;
    }

    /**
     * Copies every field and the unknown-field bytes into a fresh Builder, so calling build on it
     * without changes yields a message equal to this one.
     */
    public final Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = this.retCode;
        builder.isPushable = this.isPushable;
        builder.isNotifyNoDisturb = this.isNotifyNoDisturb;
        builder.isNotifyNoSound = this.isNotifyNoSound;
        builder.isNotifyNoShake = this.isNotifyNoShake;
        builder.isVipHide = this.isVipHide;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetOwnSettingRsp)) {
            return false;
        } else {
            GetOwnSettingRsp o = (GetOwnSettingRsp) other;
            // The negated chain is a plain conjunction: it is true only when the unknown bytes,
            // retCode and all five flags match. Internal.equals is used for the optional flags so
            // that two nulls count as equal.
            return !this.unknownFields().equals(o.unknownFields()) || !this.retCode.equals(o.retCode) || !Internal.equals(this.isPushable, o.isPushable) || !Internal.equals(this.isNotifyNoDisturb, o.isNotifyNoDisturb) || !Internal.equals(this.isNotifyNoSound, o.isNotifyNoSound) || !Internal.equals(this.isNotifyNoShake, o.isNotifyNoShake) || !Internal.equals(this.isVipHide, o.isVipHide) ? false : true;
        }
    }

    public final int hashCode() {
        int result = this.hashCode;
        // The result is cached in the hashCode field inherited from Message, with 0 meaning not
        // yet computed, so a message whose hash really is 0 recomputes it on every call.
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.retCode.hashCode();
            // Each step multiplies by 37 and adds the next field's hash, or 0 for an absent flag.
            // A true flag adds Boolean's 1231 and a false flag adds 1237, so absent, true and
            // false all mix differently.
            result = result * 37 + (this.isPushable != null ? this.isPushable.hashCode() : 0);
            result = result * 37 + (this.isNotifyNoDisturb != null ? this.isNotifyNoDisturb.hashCode() : 0);
            result = result * 37 + (this.isNotifyNoSound != null ? this.isNotifyNoSound.hashCode() : 0);
            result = result * 37 + (this.isNotifyNoShake != null ? this.isNotifyNoShake.hashCode() : 0);
            result = result * 37 + (this.isVipHide != null ? this.isVipHide.hashCode() : 0);
            // Caching is valid because all fields are final and the instance cannot change after
            // construction.
            this.hashCode = result;
        }

        return result;
    }

    public final String toString() {
        StringBuilder b = new StringBuilder();
        b.append(", retCode=");
        b.append(this.retCode);
        if (this.isPushable != null) {
            b.append(", isPushable=");
            b.append(this.isPushable);
        }

        if (this.isNotifyNoDisturb != null) {
            b.append(", isNotifyNoDisturb=");
            b.append(this.isNotifyNoDisturb);
        }

        if (this.isNotifyNoSound != null) {
            b.append(", isNotifyNoSound=");
            b.append(this.isNotifyNoSound);
        }

        if (this.isNotifyNoShake != null) {
            b.append(", isNotifyNoShake=");
            b.append(this.isNotifyNoShake);
        }

        if (this.isVipHide != null) {
            b.append(", isVipHide=");
            b.append(this.isVipHide);
        }

        // Every part starts with a comma and space, and replace swaps the first two characters for
        // the class name and brace. retCode 0 with isPushable true gives
        // GetOwnSettingRsp{retCode=0, isPushable=true}, and absent flags are omitted.
        return b.replace(0, 2, "GetOwnSettingRsp{").append('}').toString();
    }

    /**
     * Decodes one complete serialized message through ADAPTER. The declared IOException propagates
     * from the adapter.
     */
    public static final GetOwnSettingRsp parseFrom(byte[] bytes) throws IOException {
        return ADAPTER.decode(bytes);
    }

    /**
     * Returns 0 when retCode is absent, so hasRetCode is the way to tell an absent code from a
     * real 0.
     */
    public Integer getRetCode() {
        return this.retCode == null?DEFAULT_RETCODE:this.retCode;
    }

    /**
     * Each flag getter substitutes false for an absent value, so a caller that must separate unset
     * from false should check the matching has method.
     */
    public Boolean getIsPushable() {
        return this.isPushable == null?DEFAULT_ISPUSHABLE:this.isPushable;
    }

    public Boolean getIsNotifyNoDisturb() {
        return this.isNotifyNoDisturb == null?DEFAULT_ISNOTIFYNODISTURB:this.isNotifyNoDisturb;
    }

    public Boolean getIsNotifyNoSound() {
        return this.isNotifyNoSound == null?DEFAULT_ISNOTIFYNOSOUND:this.isNotifyNoSound;
    }

    public Boolean getIsNotifyNoShake() {
        return this.isNotifyNoShake == null?DEFAULT_ISNOTIFYNOSHAKE:this.isNotifyNoShake;
    }

    public Boolean getIsVipHide() {
        return this.isVipHide == null?DEFAULT_ISVIPHIDE:this.isVipHide;
    }

    /**
     * The has methods test the raw fields only and ignore the defaults.
     */
    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasIsPushable() {
        return this.isPushable != null;
    }

    public boolean hasIsNotifyNoDisturb() {
        return this.isNotifyNoDisturb != null;
    }

    public boolean hasIsNotifyNoSound() {
        return this.isNotifyNoSound != null;
    }

    public boolean hasIsNotifyNoShake() {
        return this.isNotifyNoShake != null;
    }

    public boolean hasIsVipHide() {
        return this.isVipHide != null;
    }

    /**
     * Mutable counterpart with public fields, whose setters return the same builder for chaining.
     * build copies the current values into a new immutable message, so later builder changes do
     * not affect messages already built.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<GetOwnSettingRsp, Builder> {
        public Integer retCode;
        public Boolean isPushable;
        public Boolean isNotifyNoDisturb;
        public Boolean isNotifyNoSound;
        public Boolean isNotifyNoShake;
        public Boolean isVipHide;

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setIsPushable(Boolean isPushable) {
            this.isPushable = isPushable;
            return this;
        }

        public Builder setIsNotifyNoDisturb(Boolean isNotifyNoDisturb) {
            this.isNotifyNoDisturb = isNotifyNoDisturb;
            return this;
        }

        public Builder setIsNotifyNoSound(Boolean isNotifyNoSound) {
            this.isNotifyNoSound = isNotifyNoSound;
            return this;
        }

        public Builder setIsNotifyNoShake(Boolean isNotifyNoShake) {
            this.isNotifyNoShake = isNotifyNoShake;
            return this;
        }

        public Builder setIsVipHide(Boolean isVipHide) {
            this.isVipHide = isVipHide;
            return this;
        }

        /**
         * Combines the current values with any unknown fields gathered through addUnknownField
         * into a new message.
         */
        public GetOwnSettingRsp build() {
            return new GetOwnSettingRsp(this.retCode, this.isPushable, this.isNotifyNoDisturb, this.isNotifyNoSound, this.isNotifyNoShake, this.isVipHide, this.buildUnknownFields());
        }
    }

    /**
     * Codec behind ADAPTER. LENGTH_DELIMITED is the wire type this message uses when it is
     * embedded in another message.
     */
    private static final class GetOwnSettingRspAdapter extends ProtoAdapter<GetOwnSettingRsp> {
        public GetOwnSettingRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetOwnSettingRsp.class);
        }

        /**
         * Sums each field's key-plus-value size and the raw unknown bytes. retCode 0 costs 2 bytes
         * (key byte 8, value byte 0), and retCode 300 costs 3 because 300 needs a two-byte varint.
         * Each present flag costs 2, so all six fields with retCode 0 total 12 bytes.
         */
        public int encodedSize(GetOwnSettingRsp value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.isPushable) + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isNotifyNoDisturb) + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.isNotifyNoSound) + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.isNotifyNoShake) + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.isVipHide) + value.unknownFields().size();
        }

        /**
         * Writes fields in ascending tag order, and each field written here needs a matching term
         * in encodedSize.
         */
        public void encode(ProtoWriter writer, GetOwnSettingRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isPushable);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isNotifyNoDisturb);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isNotifyNoSound);
            ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.isNotifyNoShake);
            ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.isVipHide);
            // Re-emits unrecognised tags verbatim after the known ones, which keeps fields this
            // class does not model intact across a decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        public GetOwnSettingRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage is handed back to endMessage to close this message's
            // nesting level, and the loop ends only when nextTag reports -1.
            long token = reader.beginMessage();

            while (true) {
                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    // A repeated tag overwrites the earlier value, so the last occurrence in the
                    // bytes wins.
                    switch (tag) {
                        case 1:
                            builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.setIsPushable(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 3:
                            builder.setIsNotifyNoDisturb(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 4:
                            builder.setIsNotifyNoSound(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 5:
                            builder.setIsNotifyNoShake(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 6:
                            builder.setIsVipHide(ProtoAdapter.BOOL.decode(reader));
                            break;
                        // Any other tag is read with the raw adapter for its wire type and kept in
                        // the builder, so the reader moves on to the next field instead of
                        // stopping.
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
        }

        /**
         * Drops unknown fields but keeps every declared field, since none of the WireField
         * annotations marks a field as redacted.
         */
        public GetOwnSettingRsp redact(GetOwnSettingRsp value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
