/*
 * Defines an immutable protobuf message with three required fields: unsigned 32-bit accountType at
 * tag 1, unsigned 64-bit mid at tag 2 and string miservicetoken at tag 3. Unrecognized fields are
 * carried along as raw bytes. Instances come from the nested Builder, whose build() rejects any
 * missing field, and the static ADAPTER encodes and decodes them. Decoding feeds tags into a
 * Builder one by one, so a field seen twice keeps its last value. Unknown tags are kept and
 * written back after the known fields.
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

public final class MiSsoLoginReq extends Message<MiSsoLoginReq, MiSsoLoginReq.Builder> {
    public static final ProtoAdapter<MiSsoLoginReq> ADAPTER = new MiSsoLoginReqAdapter();
    private static final long serialVersionUID = 0L;
    /**
     * These defaults are declared but Builder.build() never falls back to them, so each field must
     * still be set explicitly.
     */
    public static final Integer DEFAULT_ACCOUNTTYPE = 4;
    public static final Long DEFAULT_MID = 0L;
    public static final String DEFAULT_MISERVICETOKEN = "";
    /**
     * UINT32 is held in a Java Integer, so wire values above Integer.MAX_VALUE show up as negative
     * numbers here.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer accountType;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 2)
    public final Long mid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 3)
    public final String miservicetoken;

    public MiSsoLoginReq(Integer accountType, Long mid, String miservicetoken) {
        // Starts with no unknown fields, which suits messages created locally rather than decoded.
        this(accountType, mid, miservicetoken, ByteString.EMPTY);
    }

    public MiSsoLoginReq(Integer accountType, Long mid, String miservicetoken, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.accountType = accountType;
        this.mid = mid;
        this.miservicetoken = miservicetoken;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.accountType = this.accountType;
        builder.mid = this.mid;
        builder.miservicetoken = this.miservicetoken;
        // Copying the unknown fields lets a decoded message be rebuilt without losing tags this
        // class does not know.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof MiSsoLoginReq)) {
            return false;
        }
        MiSsoLoginReq o = (MiSsoLoginReq) other;
        // Each field is dereferenced directly, so a message made through a constructor with a null
        // field throws NullPointerException here.
        return unknownFields().equals(o.unknownFields()) && this.accountType.equals(o.accountType) && this.mid.equals(o.mid) && this.miservicetoken.equals(o.miservicetoken);
    }

    public int hashCode() {
        // Zero means "not yet computed", so a message whose real hash is 0 is recomputed on every
        // call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Folds the unknown fields and then each field in declaration order with multiplier 37, so
        // the same values always give the same hash.
        int result = ((((((unknownFields().hashCode() * 37) + this.accountType.hashCode()) * 37) + this.mid.hashCode()) * 37) + this.miservicetoken.hashCode());
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with ", ". The final replace swaps the first two characters for the
        // class name, giving for example MiSsoLoginReq{accountType=4, mid=7, miservicetoken=t}.
        builder.append(", accountType=");
        builder.append(this.accountType);
        builder.append(", mid=");
        builder.append(this.mid);
        builder.append(", miservicetoken=");
        builder.append(this.miservicetoken);
        return builder.replace(0, 2, "MiSsoLoginReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class MiSsoLoginReqAdapter extends ProtoAdapter<MiSsoLoginReq> {
        @Override
        public MiSsoLoginReq decode(ProtoReader protoReader) throws IOException {
            return readFrom(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, MiSsoLoginReq value) throws IOException {
            writeTo(protoWriter, value);
        }

        @Override
        public int encodedSize(MiSsoLoginReq value) {
            return computeEncodedSize(value);
        }

        @Override
        public MiSsoLoginReq redact(MiSsoLoginReq value) {
            // Only the unknown fields are dropped; all three known fields, including the token
            // string, stay in the result.
            return withoutUnknownFields(value);
        }

        public MiSsoLoginReqAdapter() {
            // LENGTH_DELIMITED is used because a message embedded in another is written with a
            // length prefix.
            super(FieldEncoding.LENGTH_DELIMITED, MiSsoLoginReq.class);
        }

        public int computeEncodedSize(MiSsoLoginReq value) {
            // Must match exactly what writeTo emits, because Wire uses this size for length
            // prefixes before writing.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.accountType) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.mid) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.miservicetoken) + value.unknownFields().size();
        }

        public void writeTo(ProtoWriter writer, MiSsoLoginReq value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.accountType);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.mid);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.miservicetoken);
            // Raw unknown bytes follow the known fields, which keeps their original tags intact.
            writer.writeBytes(value.unknownFields());
        }

        public MiSsoLoginReq readFrom(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token returned here must be handed back to endMessage so the reader can check
            // that the nested message ended where its length said.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // A tag of -1 signals that the message's bytes are used up.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (nextTag != 1) {
                    if (nextTag != 2) {
                        if (nextTag != 3) {
                            // The peeked wire type chooses a raw adapter, so the value of an
                            // unknown tag is read unparsed and stored as-is.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        } else {
                            builder.setMiservicetoken(ProtoAdapter.STRING.decode(reader));
                        }
                    } else {
                        builder.setMid(ProtoAdapter.UINT64.decode(reader));
                    }
                } else {
                    builder.setAccountType(ProtoAdapter.UINT32.decode(reader));
                }
            }
        }

        public MiSsoLoginReq withoutUnknownFields(MiSsoLoginReq value) {
            // newBuilder copies the unknown fields, so they have to be cleared before building.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MiSsoLoginReq, MiSsoLoginReq.Builder> {
        public Integer accountType;
        public Long mid;
        public String miservicetoken;

        public Builder setAccountType(Integer value) {
            this.accountType = value;
            return this;
        }

        public Builder setMid(Long value) {
            this.mid = value;
            return this;
        }

        public Builder setMiservicetoken(String value) {
            this.miservicetoken = value;
            return this;
        }

        public MiSsoLoginReq build() {
            Integer num;
            Long l;
            String str = this.miservicetoken;
            // All three fields must be non-null. Any one missing, for example a decoded message
            // without tag 2, skips construction.
            if (str != null && (num = this.accountType) != null && (l = this.mid) != null) {
                return new MiSsoLoginReq(num, l, str, super.buildUnknownFields());
            }
            // Builds an exception naming each field that is still null, so the caller can see
            // which of the three was missing.
            throw Internal.missingRequiredFields(this.accountType, "accountType", this.mid, "mid", this.miservicetoken, "miservicetoken");
        }
    }
}
