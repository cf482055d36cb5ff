/*
 * Carries a user's notification and visibility settings, keyed by a required zuid, as an immutable
 * protobuf message built on the Wire library. Callers fill a Builder, whose build rejects a
 * missing zuid, and call toByteArray to run the nested adapter's encode. The adapter's decode
 * reads the same layout back into a Builder. Each flag is a nullable Boolean, so null means not
 * sent rather than false. Unknown tags met while decoding are kept, written back out, and counted
 * in equality and hashing.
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

public final class UploadUserSettingReq extends Message<UploadUserSettingReq, UploadUserSettingReq.Builder> {
    public static final ProtoAdapter<UploadUserSettingReq> ADAPTER = new ProtoAdapter_UploadUserSettingReq();
    /**
     * These defaults are declared here but never read in this class. Flags left null stay null in
     * the message.
     */
    public static final Long DEFAULT_ZUID = Long.valueOf(0);
    public static final Boolean DEFAULT_ISPUSHABLE = Boolean.valueOf(false);
    public static final Boolean DEFAULT_ISNOTIFYNODISTURB = Boolean.valueOf(false);
    public static final Boolean DEFAULT_ISNOTIFYNOSOUND = Boolean.valueOf(false);
    public static final Boolean DEFAULT_ISNOTIFYNOSHAKE = Boolean.valueOf(false);
    public static final Boolean DEFAULT_ISVIPHIDE = Boolean.valueOf(false);
    private static final long serialVersionUID = 0;
    /**
     * zuid is the only field build enforces. equals and hashCode therefore call it without a null
     * check.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long zuid;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isPushable;
    /**
     * Each flag has its own tag, from 2 to 6. Tags, not field order, decide the wire layout, so
     * changing a number breaks compatibility with encoded data.
     */
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean isNotifyNoDisturb;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean isNotifyNoSound;
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean isNotifyNoShake;
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean isVipHide;

    public UploadUserSettingReq(Long zuid, Boolean isPushable, Boolean isNotifyNoDisturb, Boolean isNotifyNoSound, Boolean isNotifyNoShake, Boolean isVipHide) {
        // Creates a message with no unknown fields. The zuid passed here is not checked, unlike in
        // Builder.build.
        this(zuid, isPushable, isNotifyNoDisturb, isNotifyNoSound, isNotifyNoShake, isVipHide, ByteString.EMPTY);
    }

    public UploadUserSettingReq(Long zuid, Boolean isPushable, Boolean isNotifyNoDisturb, Boolean isNotifyNoSound, Boolean isNotifyNoShake, Boolean isVipHide, ByteString unknownFields) {
        // The adapter and unknown bytes go to the Message base, which exposes them through
        // unknownFields().
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.isPushable = isPushable;
        this.isNotifyNoDisturb = isNotifyNoDisturb;
        this.isNotifyNoSound = isNotifyNoSound;
        this.isNotifyNoShake = isNotifyNoShake;
        this.isVipHide = isVipHide;
    }

    /**
     * Copies every field and the unknown bytes into a fresh Builder. Building it straight away
     * gives an equal message, and setting a flag first gives a modified copy.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = this.zuid;
        builder.isPushable = this.isPushable;
        builder.isNotifyNoDisturb = this.isNotifyNoDisturb;
        builder.isNotifyNoSound = this.isNotifyNoSound;
        builder.isNotifyNoShake = this.isNotifyNoShake;
        builder.isVipHide = this.isVipHide;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof UploadUserSettingReq)) {
            return false;
        }
        UploadUserSettingReq o = (UploadUserSettingReq) other;
        // zuid is compared with its own equals, so this relies on the receiver's zuid being
        // non-null, as a Builder-made message guarantees. The flags go through the null-tolerant
        // helper, so null and false count as different.
        if (unknownFields().equals(o.unknownFields()) && this.zuid.equals(o.zuid) && Internal.equals(this.isPushable, o.isPushable) && Internal.equals(this.isNotifyNoDisturb, o.isNotifyNoDisturb) && Internal.equals(this.isNotifyNoSound, o.isNotifyNoSound) && Internal.equals(this.isNotifyNoShake, o.isNotifyNoShake) && Internal.equals(this.isVipHide, o.isVipHide)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The hash is cached in the inherited field, with 0 meaning not computed; a true hash of 0
        // is recomputed on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // As in equals, zuid is hashed directly and must be non-null. Each later flag multiplies
        // by 37 and adds that flag's hash, or 0 for null.
        result = unknownFields().hashCode() * 37 + this.zuid.hashCode();
        result = result * 37 + (this.isPushable != null ? this.isPushable.hashCode() : 0);
        result = result * 37 + (this.isNotifyNoDisturb != null ? this.isNotifyNoDisturb.hashCode() : 0);
        result = result * 37 + (this.isNotifyNoSound != null ? this.isNotifyNoSound.hashCode() : 0);
        result = result * 37 + (this.isNotifyNoShake != null ? this.isNotifyNoShake.hashCode() : 0);
        result = result * 37 + (this.isVipHide != null ? this.isVipHide.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // zuid is always printed first with a leading comma, which replace(0, 2, ...) turns into
        // the class prefix. For example, zuid 7 with isPushable true gives
        // "UploadUserSettingReq{zuid=7, isPushable=true}".
        builder.append(", zuid=").append(this.zuid);
        if (this.isPushable != null) {
            builder.append(", isPushable=").append(this.isPushable);
        }
        if (this.isNotifyNoDisturb != null) {
            builder.append(", isNotifyNoDisturb=").append(this.isNotifyNoDisturb);
        }
        if (this.isNotifyNoSound != null) {
            builder.append(", isNotifyNoSound=").append(this.isNotifyNoSound);
        }
        if (this.isNotifyNoShake != null) {
            builder.append(", isNotifyNoShake=").append(this.isNotifyNoShake);
        }
        if (this.isVipHide != null) {
            builder.append(", isVipHide=").append(this.isVipHide);
        }
        return builder.replace(0, 2, "UploadUserSettingReq{").append('}').toString();
    }

    /**
     * Produces the bytes for sending by running the adapter's encodedSize and encode over this
     * message.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class ProtoAdapter_UploadUserSettingReq extends ProtoAdapter<UploadUserSettingReq> {
        public ProtoAdapter_UploadUserSettingReq() {
            // LENGTH_DELIMITED lets this message be nested in another with a length prefix.
            super(FieldEncoding.LENGTH_DELIMITED, UploadUserSettingReq.class);
        }

        /**
         * This sum must agree byte for byte with encode, since the length written for an enclosing
         * message comes from it.
         */
        public int encodedSize(UploadUserSettingReq value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.isPushable)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isNotifyNoDisturb)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.isNotifyNoSound)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.isNotifyNoShake)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.isVipHide)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, UploadUserSettingReq value) throws IOException {
            // Fields are written in tag order, then the unknown bytes. Flags are handed to the
            // adapter without the null checks used by the other message in this package.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isPushable);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isNotifyNoDisturb);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isNotifyNoSound);
            ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.isNotifyNoShake);
            ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.isVipHide);
            writer.writeBytes(value.unknownFields());
        }

        public UploadUserSettingReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the loop, and the token ties them to the same
            // message.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // -1 from nextTag marks the end of this message's bytes.
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // A repeated tag overwrites the earlier value, so the last one decoded is
                        // kept.
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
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
                    default:
                        // Unrecognised tags are decoded in their own wire encoding and kept raw
                        // for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            // build throws here if the input had no tag 1, so decoding bytes without a zuid fails
            // instead of returning a message.
            return builder.build();
        }

        /**
         * Only unknown fields are removed; zuid and every flag remain visible.
         */
        public UploadUserSettingReq redact(UploadUserSettingReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<UploadUserSettingReq, Builder> {
        public Boolean isNotifyNoDisturb;
        public Boolean isNotifyNoShake;
        public Boolean isNotifyNoSound;
        public Boolean isPushable;
        public Boolean isVipHide;
        public Long zuid;

        /**
         * Setters store the value as given, including null, and return the builder for chaining.
         */
        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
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

        public UploadUserSettingReq build() {
            // A null zuid is reported through Internal.missingRequiredFields, which builds the
            // exception naming the missing field that is thrown here.
            if (this.zuid != null) {
                return new UploadUserSettingReq(this.zuid, this.isPushable, this.isNotifyNoDisturb, this.isNotifyNoSound, this.isNotifyNoShake, this.isVipHide, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(this.zuid, "zuid");
        }
    }

}
