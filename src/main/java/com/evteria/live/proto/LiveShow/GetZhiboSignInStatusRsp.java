/*
 * Holds a response with a return code, a sign-in status, a count of continuous days and the days
 * still needed for a larger gift, all unsigned 32-bit numbers. parseFrom passes bytes to the
 * nested adapter, which fills a Builder tag by tag; build then makes the immutable message.
 * Getters give zero for absent fields, and the has methods tell absence from an explicit zero.
 * Unknown tags are kept through decode and encode unless redact drops them.
 */
package com.evteria.live.proto.LiveShow;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetZhiboSignInStatusRsp extends Message<GetZhiboSignInStatusRsp, GetZhiboSignInStatusRsp.Builder> {
    public static final ProtoAdapter<GetZhiboSignInStatusRsp> ADAPTER = new ProtoAdapter_GetZhiboSignInStatusRsp();

    public static final Integer DEFAULT_RETCODE = 0;

    public static final Integer DEFAULT_SIGNINSTATUS = 0;

    public static final Integer DEFAULT_CONTDAYS = 0;

    /**
     * Returned by getBigGiftNeedDays when tag 4 is absent, so absence and a real zero look the
     * same through that getter.
     */
    public static final Integer DEFAULT_BIGGIFTNEEDDAYS = 0;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer signInStatus;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer contDays;

    /**
     * Optional tag 4. A wire value above Integer.MAX_VALUE reads back as a negative Java int.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer bigGiftNeedDays;

    public GetZhiboSignInStatusRsp(Integer retCode, Integer signInStatus, Integer contDays, Integer bigGiftNeedDays) {
        this(retCode, signInStatus, contDays, bigGiftNeedDays, ByteString.EMPTY);
    }

    public GetZhiboSignInStatusRsp(Integer retCode, Integer signInStatus, Integer contDays, Integer bigGiftNeedDays, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.signInStatus = signInStatus;
        this.contDays = contDays;
        this.bigGiftNeedDays = bigGiftNeedDays;
    }

    /**
     * Copies all four fields and the unknown bytes, so a value built from the builder without
     * changes equals this one.
     */
    public final Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = this.retCode;
        builder.signInStatus = this.signInStatus;
        builder.contDays = this.contDays;
        builder.bigGiftNeedDays = this.bigGiftNeedDays;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetZhiboSignInStatusRsp)) return false;
        GetZhiboSignInStatusRsp o = (GetZhiboSignInStatusRsp) other;
        // Unknown fields count toward equality. The three optional fields are compared
        // null-safely, so two absent values are equal.
        return unknownFields().equals(o.unknownFields())
                && this.retCode.equals(o.retCode)
                && Internal.equals(this.signInStatus, o.signInStatus)
                && Internal.equals(this.contDays, o.contDays)
                && Internal.equals(this.bigGiftNeedDays, o.bigGiftNeedDays);
    }

    public final int hashCode() {
        // Caches the hash in the inherited hashCode field, with 0 meaning not yet computed. Each
        // optional field adds 0 when null, so an absent field and one set to 0 still hash
        // differently through Integer.hashCode only when the value is nonzero.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + retCode.hashCode();
            result = result * 37 + (signInStatus != null ? signInStatus.hashCode() : 0);
            result = result * 37 + (contDays != null ? contDays.hashCode() : 0);
            result = result * 37 + (bigGiftNeedDays != null ? bigGiftNeedDays.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=").append(retCode);
        if (this.signInStatus != null) builder.append(", signInStatus=").append(signInStatus);
        if (this.contDays != null) builder.append(", contDays=").append(contDays);
        if (this.bigGiftNeedDays != null) builder.append(", bigGiftNeedDays=").append(bigGiftNeedDays);
        // retCode is always appended first, so the string always begins with ", ", which replace
        // turns into the class name. For example, retCode 0 with bigGiftNeedDays 2 prints
        // "GetZhiboSignInStatusRsp{retCode=0, bigGiftNeedDays=2}".
        return builder.replace(0, 2, "GetZhiboSignInStatusRsp{").append('}').toString();
    }

    /**
     * Decodes a whole byte array through the adapter's decode below. Malformed input surfaces as
     * an IOException.
     */
    public static final GetZhiboSignInStatusRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        if (retCode == null) {
            return DEFAULT_RETCODE;
        }
        return retCode;
    }

    public Integer getSignInStatus() {
        if (signInStatus == null) {
            return DEFAULT_SIGNINSTATUS;
        }
        return signInStatus;
    }

    public Integer getContDays() {
        if (contDays == null) {
            return DEFAULT_CONTDAYS;
        }
        return contDays;
    }

    /**
     * Returns 0 when tag 4 was never set. Use hasBigGiftNeedDays to tell that case apart from a
     * sent zero.
     */
    public Integer getBigGiftNeedDays() {
        if (bigGiftNeedDays == null) {
            return DEFAULT_BIGGIFTNEEDDAYS;
        }
        return bigGiftNeedDays;
    }

    public boolean hasRetCode() {
        return retCode != null;
    }

    public boolean hasSignInStatus() {
        return signInStatus != null;
    }

    public boolean hasContDays() {
        return contDays != null;
    }

    public boolean hasBigGiftNeedDays() {
        return bigGiftNeedDays != null;
    }

    public static final class Builder extends Message.Builder<GetZhiboSignInStatusRsp, Builder> {
        public Integer retCode;

        public Integer signInStatus;

        public Integer contDays;

        public Integer bigGiftNeedDays;

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setSignInStatus(Integer signInStatus) {
            this.signInStatus = signInStatus;
            return this;
        }

        public Builder setContDays(Integer contDays) {
            this.contDays = contDays;
            return this;
        }

        public Builder setBigGiftNeedDays(Integer bigGiftNeedDays) {
            this.bigGiftNeedDays = bigGiftNeedDays;
            return this;
        }

        public GetZhiboSignInStatusRsp build() {
            // Builds from whatever fields are set and leaves unset ones as null. The unknown
            // fields gathered during decode are packed in here.
            return new GetZhiboSignInStatusRsp(retCode, signInStatus, contDays, bigGiftNeedDays, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetZhiboSignInStatusRsp extends ProtoAdapter<GetZhiboSignInStatusRsp> {
        public ProtoAdapter_GetZhiboSignInStatusRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetZhiboSignInStatusRsp.class);
        }

        public int encodedSize(GetZhiboSignInStatusRsp value) {
            // A null field adds 0 bytes. For example, retCode 0 and contDays 7 each cost 2 bytes
            // (one key byte and one value byte), for 4 bytes in total.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.signInStatus)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.contDays)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.bigGiftNeedDays)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetZhiboSignInStatusRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.signInStatus);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.contDays);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.bigGiftNeedDays);
            // Writes the fields in tag order, then appends the preserved unknown bytes unchanged.
            writer.writeBytes(value.unknownFields());
        }

        public GetZhiboSignInStatusRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1 at the end of this message's bounds. A tag seen twice
            // keeps its last value because the setters overwrite.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setSignInStatus(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.setContDays(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.setBigGiftNeedDays(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Reads an unrecognized tag by its wire encoding and stores it, so that
                        // encode can write it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Keeps all four numbers and drops only the unknown fields.
         */
        public GetZhiboSignInStatusRsp redact(GetZhiboSignInStatusRsp value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
