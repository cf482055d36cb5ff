/*
 * Holds a response with a numeric result code, an invite code string, a revival count and a flag
 * for whether the code can be used, and converts it to and from protobuf bytes through the Wire
 * library. Bytes go through ADAPTER: decode reads tags into a Builder, and build() turns that
 * Builder into an immutable message, while encode writes the four fields by tag followed by any
 * unknown fields kept from decoding. Each field is a nullable box where null means absent, so the
 * has methods report presence and the get methods substitute the DEFAULT_ values. newBuilder
 * copies a message back into a Builder for edits.
 */
package com.evteria.live.proto.LiveSummit;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetContestInviteCodeRsp extends Message<GetContestInviteCodeRsp, GetContestInviteCodeRsp.Builder> {
    /**
     * Assigned in the static block below; every constructor passes it to the superclass, and it
     * does all encoding, decoding and redaction for this type.
     */
    public static final ProtoAdapter<GetContestInviteCodeRsp> ADAPTER;
    public static final Boolean DEFAULT_CANUSECODE;
    public static final String DEFAULT_INVITECODE = "";
    public static final Integer DEFAULT_RETCODE;
    public static final Integer DEFAULT_REVIVALNUM;
    private static final long serialVersionUID = 0L;
    /**
     * Tags 1 to 4 on these fields must match the tag numbers used in the adapter's encodedSize,
     * encode and decode, or values would be read into the wrong field.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 4)
    public final Boolean canUseCode;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String inviteCode;
    /**
     * Marked REQUIRED, but build() does not check it. equals and hashCode accept a null retCode
     * and treat it like an absent optional field.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer retCode;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public final Integer revivalNum;

    /**
     * Holds no state, so the single instance in ADAPTER serves every message of this type.
     */
    private static final class InviteCodeRspAdapter extends ProtoAdapter<GetContestInviteCodeRsp> {
        public InviteCodeRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetContestInviteCodeRsp.class);
        }

        /**
         * Must equal the byte count that encode produces, because a writer prefixes nested
         * messages with this length; a null field adds 0 since Wire skips null values. For
         * example, retCode=5 with nothing else set gives 1 key byte plus 1 varint byte, 2 in all,
         * plus the unknown bytes.
         */
        public int encodedSize(GetContestInviteCodeRsp value) {
            return (((ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.inviteCode)) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.revivalNum)) + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.canUseCode)) + value.unknownFields().size();
        }

        /**
         * Fields go out in tag order 1 to 4, and a null field writes nothing, so an unset field
         * stays absent on the wire.
         */
        public void encode(ProtoWriter writer, GetContestInviteCodeRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.inviteCode);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.revivalNum);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.canUseCode);
            // Unknown fields are written raw after the known ones, so data under tags this class
            // does not know survives a decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        public GetContestInviteCodeRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage once nextTag reports
            // -1 at the end of this message's bytes.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    FieldEncoding fieldEncoding;
                    switch (tag) {
                        case 1:
                            // A repeated tag calls the setter again, so the last value read wins.
                            builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.setInviteCode(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.setRevivalNum(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 4:
                            builder.setCanUseCode(ProtoAdapter.BOOL.decode(reader));
                            break;
                        // Any tag other than 1 to 4 is read with the raw adapter for its wire
                        // encoding and kept in the builder, so encode can write it back later.
                        default:
                            fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        /**
         * Drops only the unknown fields and keeps all four known fields as they are.
         */
        public GetContestInviteCodeRsp redact(GetContestInviteCodeRsp value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetContestInviteCodeRsp, Builder> {
        public Boolean canUseCode;
        public String inviteCode;
        public Integer retCode;
        public Integer revivalNum;

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
            return this;
        }

        public Builder setRevivalNum(Integer revivalNum) {
            this.revivalNum = revivalNum;
            return this;
        }

        public Builder setCanUseCode(Boolean canUseCode) {
            this.canUseCode = canUseCode;
            return this;
        }

        /**
         * buildUnknownFields bundles whatever addUnknownField collected, so a decoded message
         * carries its unknown tags into the new instance.
         */
        public GetContestInviteCodeRsp build() {
            return new GetContestInviteCodeRsp(this.retCode, this.inviteCode, this.revivalNum, this.canUseCode, super.buildUnknownFields());
        }
    }

    static {
        // Runs before any instance can exist, which matters because each constructor passes
        // ADAPTER to the superclass.
        ADAPTER = new InviteCodeRspAdapter();
        DEFAULT_RETCODE = Integer.valueOf(0);
        DEFAULT_REVIVALNUM = Integer.valueOf(0);
        DEFAULT_CANUSECODE = Boolean.valueOf(false);
    }

    /**
     * Uses empty unknown fields, so a message made this way re-encodes only its four known fields.
     */
    public GetContestInviteCodeRsp(Integer retCode, String inviteCode, Integer revivalNum, Boolean canUseCode) {
        this(retCode, inviteCode, revivalNum, canUseCode, ByteString.EMPTY);
    }

    public GetContestInviteCodeRsp(Integer retCode, String inviteCode, Integer revivalNum, Boolean canUseCode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.inviteCode = inviteCode;
        this.revivalNum = revivalNum;
        this.canUseCode = canUseCode;
    }

    /**
     * Copies every field and the unknown bytes, so edits on the builder leave this message
     * unchanged.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = this.retCode;
        builder.inviteCode = this.inviteCode;
        builder.revivalNum = this.revivalNum;
        builder.canUseCode = this.canUseCode;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetContestInviteCodeRsp)) {
            return false;
        }
        GetContestInviteCodeRsp o = (GetContestInviteCodeRsp) other;
        // retCode is compared with Internal.equals, so a null retCode compares like the other
        // fields.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.retCode, o.retCode) && Internal.equals(this.inviteCode, o.inviteCode) && Internal.equals(this.revivalNum, o.revivalNum) && Internal.equals(this.canUseCode, o.canUseCode)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int i = 0;
        // The inherited field caches the hash, with 0 meaning not yet computed, so a hash that
        // really comes out as 0 is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // The steps compute u*37^4 + r*37^3 + i*37^2 + n*37 + c in int arithmetic, where a null
        // field counts 0; for example, retCode 5 and canUseCode true with the rest null add
        // 5*50653 + 1231 = 254496 to the unknown-fields term.
        int hashCode = ((unknownFields().hashCode() * 37) + (this.retCode != null ? this.retCode.hashCode() : 0)) * 37;
        int hashCode2 = this.inviteCode != null ? this.inviteCode.hashCode() : 0;
        hashCode2 = (hashCode + hashCode2) * 37;
        if (this.revivalNum != null) {
            hashCode = this.revivalNum.hashCode();
        } else {
            hashCode = 0;
        }
        hashCode = (hashCode2 + hashCode) * 37;
        if (this.canUseCode != null) {
            i = this.canUseCode.hashCode();
        }
        result = hashCode + i;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // retCode is printed even when null, while the other fields appear only when set.
        builder.append(", retCode=").append(this.retCode);
        if (this.inviteCode != null) {
            builder.append(", inviteCode=").append(this.inviteCode);
        }
        if (this.revivalNum != null) {
            builder.append(", revivalNum=").append(this.revivalNum);
        }
        if (this.canUseCode != null) {
            builder.append(", canUseCode=").append(this.canUseCode);
        }
        // Each part starts with ", ", so replacing the first two characters yields, for example,
        // GetContestInviteCodeRsp{retCode=0, inviteCode=abc}.
        return builder.replace(0, 2, "GetContestInviteCodeRsp{").append('}').toString();
    }

    /**
     * Decodes the whole array as one message through ADAPTER and reports malformed bytes as
     * IOException.
     */
    public static final GetContestInviteCodeRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * An absent retCode reads as 0 here, so use hasRetCode to tell an absent code from a sent 0.
     */
    public Integer getRetCode() {
        if (this.retCode == null) {
            return DEFAULT_RETCODE;
        }
        return this.retCode;
    }

    public String getInviteCode() {
        // An absent invite code yields the empty string, the same text as DEFAULT_INVITECODE.
        if (this.inviteCode == null) {
            return "";
        }
        return this.inviteCode;
    }

    public Integer getRevivalNum() {
        if (this.revivalNum == null) {
            return DEFAULT_REVIVALNUM;
        }
        return this.revivalNum;
    }

    public Boolean getCanUseCode() {
        if (this.canUseCode == null) {
            return DEFAULT_CANUSECODE;
        }
        return this.canUseCode;
    }

    /**
     * Presence means the field was decoded or set on a builder, even when its value equals the
     * default.
     */
    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasInviteCode() {
        return this.inviteCode != null;
    }

    public boolean hasRevivalNum() {
        return this.revivalNum != null;
    }

    public boolean hasCanUseCode() {
        return this.canUseCode != null;
    }
}
