/*
 * Defines an immutable request message carrying a user id, a third-party account id and ticket,
 * and an account type, together with a Builder and a Wire ProtoAdapter that turn it into and from
 * protobuf bytes. Values are gathered on the Builder, whose build() rejects a missing uuid. The
 * adapter's decode feeds each field it reads into a Builder and finishes through that same
 * build(), so bytes without tag 1 fail to decode. Encoding writes tags 1 to 4 in order and then
 * appends any unknown fields kept from decoding, so those fields survive a decode and re-encode
 * round trip.
 */
package com.evteria.live.proto.YyAccount;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class VerifyTicketC2sReq extends Message<VerifyTicketC2sReq, VerifyTicketC2sReq.Builder> {
    /**
     * The single adapter handed to every instance through super(ADAPTER, ...) and used by
     * toByteArray for encoding.
     */
    public static final ProtoAdapter<VerifyTicketC2sReq> ADAPTER = new ProtoAdapter_VerifyTicketC2sReq();
    public static final Long DEFAULT_UUID = 0L;
    public static final String DEFAULT_THIRDUID = "";
    public static final String DEFAULT_THIRDTICKET = "";
    public static final Integer DEFAULT_ACCOUNTTYPE = 14;
    private static final long serialVersionUID = 0L;
    /**
     * 用户 ID
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long uuid;
    /**
     * 第三方账号 id
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String thirdUid;
    /**
     * 第三方账号凭证
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String thirdTicket;
    /**
     * 第三方账号类型
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 4)
    public final Integer accountType;

    public VerifyTicketC2sReq(Long uuid, String thirdUid, String thirdTicket, Integer accountType) {
        // Passes ByteString.EMPTY, so a message created directly carries no unknown fields.
        this(uuid, thirdUid, thirdTicket, accountType, ByteString.EMPTY);
    }

    public VerifyTicketC2sReq(Long uuid, String thirdUid, String thirdTicket, Integer accountType, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.thirdUid = thirdUid;
        this.thirdTicket = thirdTicket;
        this.accountType = accountType;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.thirdUid = thirdUid;
        builder.thirdTicket = thirdTicket;
        builder.accountType = accountType;
        // Copying the unknown fields as well means newBuilder().build() gives a message equal to
        // this one; redact starts from this copy and then clears them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof VerifyTicketC2sReq)) return false;
        VerifyTicketC2sReq o = (VerifyTicketC2sReq) other;
        // Unknown fields take part in equality, so two messages with the same four values but
        // different preserved unknown bytes are unequal; uuid is compared directly because build()
        // never yields a null uuid, while the optional fields use the null-aware Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && uuid.equals(o.uuid)
                && Internal.equals(thirdUid, o.thirdUid)
                && Internal.equals(thirdTicket, o.thirdTicket)
                && Internal.equals(accountType, o.accountType);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero marks the cache as empty, so a message whose combined hash is exactly 0 is
        // recomputed on every call.
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, with 0 for a null
            // optional field; for example, an unknown-fields hash of 1 and a uuid of 5 give 1 * 37
            // + 5 = 42 before thirdUid is mixed in.
            result = result * 37 + uuid.hashCode();
            result = result * 37 + (thirdUid != null ? thirdUid.hashCode() : 0);
            result = result * 37 + (thirdTicket != null ? thirdTicket.hashCode() : 0);
            result = result * 37 + (accountType != null ? accountType.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uuid=").append(uuid);
        if (thirdUid != null) builder.append(", thirdUid=").append(thirdUid);
        if (thirdTicket != null) builder.append(", thirdTicket=").append(thirdTicket);
        if (accountType != null) builder.append(", accountType=").append(accountType);
        // Every part starts with ", ", so the first two characters are swapped for the class
        // prefix; uuid 5 alone gives ", uuid=5", which becomes "VerifyTicketC2sReq{uuid=5}".
        return builder.replace(0, 2, "VerifyTicketC2sReq{").append('}').toString();
    }

    /**
     * Serialize this message to a byte array.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<VerifyTicketC2sReq, Builder> {
        public Long uuid;
        public String thirdUid;
        public String thirdTicket;
        public Integer accountType;

        public Builder() {
        }

        /**
         * 用户 ID
         */
        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        /**
         * 第三方账号 id
         */
        public Builder setThirdUid(String thirdUid) {
            this.thirdUid = thirdUid;
            return this;
        }

        /**
         * 第三方账号凭证
         */
        public Builder setThirdTicket(String thirdTicket) {
            this.thirdTicket = thirdTicket;
            return this;
        }

        /**
         * 第三方账号类型
         */
        public Builder setAccountType(Integer accountType) {
            this.accountType = accountType;
            return this;
        }

        @Override
        public VerifyTicketC2sReq build() {
            if (uuid == null) {
                // decode() also ends in this build(), so a payload lacking tag 1 surfaces here as
                // an exception rather than as a message with a null uuid.
                throw Internal.missingRequiredFields(uuid, "uuid");
            }
            return new VerifyTicketC2sReq(uuid, thirdUid, thirdTicket, accountType, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_VerifyTicketC2sReq extends ProtoAdapter<VerifyTicketC2sReq> {
        ProtoAdapter_VerifyTicketC2sReq() {
            super(FieldEncoding.LENGTH_DELIMITED, VerifyTicketC2sReq.class);
        }

        @Override
        public int encodedSize(VerifyTicketC2sReq value) {
            // Must agree with what encode() writes: each present field costs its tag plus its
            // value bytes, a null field adds nothing, and unknown fields add their raw byte
            // length.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.thirdUid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.thirdTicket)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.accountType)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, VerifyTicketC2sReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.thirdUid);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.thirdTicket);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.accountType);
            // Unknown fields go after the known tags, as the raw bytes that decode collected.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public VerifyTicketC2sReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag() returns -1 at the end of this message; if a tag appears twice, the later
            // value wins because each setter overwrites the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setThirdUid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setThirdTicket(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setAccountType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // The raw adapter for the field's wire encoding consumes the field's bytes
                        // so reading can go on, and the value is stored for writing back out on
                        // encode.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // The token from beginMessage closes the same message scope, so the reader is left
            // positioned after this message.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public VerifyTicketC2sReq redact(VerifyTicketC2sReq value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are dropped; the four declared values are copied unchanged, and
            // build() still requires uuid.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
