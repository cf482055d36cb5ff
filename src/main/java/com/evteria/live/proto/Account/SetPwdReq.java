/*
 * Models a request that pairs a 64-bit account id with a password string, and converts it to and
 * from protobuf bytes. Both fields are required: the Builder's build throws when either is null.
 * Because decode ends in build, input that lacks tag 1 or tag 2 fails to decode. toByteArray
 * encodes through the shared adapter, and unknown tags met while decoding are kept and written
 * back out after the known fields.
 */
package com.evteria.live.proto.Account;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * account密码相关接口
 */

public final class SetPwdReq extends Message<SetPwdReq, SetPwdReq.Builder> {
    public static final ProtoAdapter<SetPwdReq> ADAPTER = new SetPwdReqAdapter();
    public static final Long DEFAULT_UUID;
    public static final String DEFAULT_PWD = "";

    /**
     * Tag 1 is an unsigned 64-bit varint held in a signed Long, so ids of 2^63 and above appear
     * negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String pwd;
    private static final long serialVersionUID = 0L;

    public SetPwdReq(Long uuid, String pwd) {
        this(uuid, pwd, ByteString.EMPTY);
    }

    /**
     * Stores the values as given; only Builder.build enforces that both are present.
     */
    public SetPwdReq(Long uuid, String pwd, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.pwd = pwd;
    }

    public SetPwdReq.Builder newBuilder() {
        SetPwdReq.Builder builder = new SetPwdReq.Builder();
        builder.uuid = this.uuid;
        builder.pwd = this.pwd;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof SetPwdReq)) {
            return false;
        } else {
            SetPwdReq o = (SetPwdReq)other;
            // Compares uuid and pwd directly with equals, which depends on both being non-null as
            // build guarantees. Unknown fields must also match.
            return !this.unknownFields().equals(o.unknownFields())?false:(!this.uuid.equals(o.uuid)?false:this.pwd.equals(o.pwd));
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        // 0 marks an uncomputed cache in the Message base field. Example: with unknown-field hash
        // h, uuid 1 and pwd "a", the result is (h*37+1)*37+97.
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.uuid.hashCode();
            result = result * 37 + this.pwd.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uuid=");
        builder.append(this.uuid);
        builder.append(", pwd=");
        builder.append(this.pwd);
        // Replaces the leading ", " with the prefix, so uuid 3 and pwd "p" give SetPwdReq{uuid=3,
        // pwd=p}.
        return builder.replace(0, 2, "SetPwdReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Reaches the static ADAPTER through the instance. The bytes hold tag 1, then tag 2, then
        // any kept unknown fields.
        return this.ADAPTER.encode(this);
    }

    static {
        DEFAULT_UUID = Long.valueOf(0L);
    }

    private static final class SetPwdReqAdapter extends ProtoAdapter<SetPwdReq> {
        public SetPwdReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, SetPwdReq.class);
        }

        public int encodedSize(SetPwdReq value) {
            // Byte count of both tagged fields plus the stored unknown bytes, matching what encode
            // writes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.pwd) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SetPwdReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pwd);
            writer.writeBytes(value.unknownFields());
        }

        public SetPwdReq decode(ProtoReader reader) throws IOException {
            SetPwdReq.Builder builder = new SetPwdReq.Builder();
            long token = reader.beginMessage();

            while(true) {
                // -1 signals the end of this message. endMessage with the beginMessage token
                // closes it before build runs, and build may throw at that point.
                int tag = reader.nextTag();
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        // A later duplicate of a tag replaces the earlier value.
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setPwd(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are decoded by the raw adapter for their wire type and
                        // kept on the builder.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public SetPwdReq redact(SetPwdReq value) {
            // Removes only unknown fields; uuid and pwd stay as they are.
            SetPwdReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SetPwdReq, SetPwdReq.Builder> {
        public Long uuid;
        public String pwd;

        public Builder() {
        }

        public SetPwdReq.Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public SetPwdReq.Builder setPwd(String pwd) {
            this.pwd = pwd;
            return this;
        }

        public SetPwdReq build() {
            // Both required fields must be set before an instance can exist.
            if(this.uuid != null && this.pwd != null) {
                return new SetPwdReq(this.uuid, this.pwd, this.buildUnknownFields());
            } else {
                // Internal.missingRequiredFields takes value/name pairs and reports the names
                // whose values are null, for example "pwd" when only uuid was set. It returns the
                // exception that is thrown here.
                throw Internal.missingRequiredFields(new Object[]{this.uuid, "uuid", this.pwd, "pwd"});
            }
        }
    }
}
