/*
 * Holds a reply with a required unsigned 32-bit ret in tag 1 and an optional unsigned 64-bit uId
 * in tag 2, as an immutable Wire protobuf message. parseFrom runs bytes through the nested
 * adapter's readMessage, which fills a Builder tag by tag. sizeOf and writeMessage walk the same
 * tags in the same order and then append any unknown fields kept from decoding, so unrecognized
 * data survives a decode and re-encode. newBuilder copies all state back into a Builder, and
 * redaction uses it to drop the unknown fields.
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

public final class DelBackRsp extends Message<DelBackRsp, DelBackRsp.Builder> {
    private static final long serialVersionUID = 0L;
    /**
     * The one shared adapter; the constructors hand it to the Message base class, so encoding any
     * instance goes through ProtoAdapter_DelBackRsp.
     */
    public static final ProtoAdapter<DelBackRsp> ADAPTER = new ProtoAdapter_DelBackRsp();
    public static final Integer DEFAULT_RET = Integer.valueOf(0);
    public static final Long DEFAULT_UID = Long.valueOf(0L);

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer ret;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 2)
    public final Long uId;

    /**
     * Attaches no unknown fields; ret and uId are stored as given, null included.
     */
    public DelBackRsp(Integer ret, Long uId) {
        this(ret, uId, ByteString.EMPTY);
    }

    public DelBackRsp(Integer ret, Long uId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.uId = uId;
    }

    /**
     * Returns 0 when ret was never set, so a caller that must tell an absent code from a real 0
     * should call hasRet first.
     */
    public Integer getRet() {
        return this.ret == null ? Integer.valueOf(0) : this.ret;
    }

    public Long getUId() {
        return this.uId == null ? Long.valueOf(0L) : this.uId;
    }

    public boolean hasRet() {
        return this.ret != null;
    }

    public boolean hasUId() {
        return this.uId != null;
    }

    /**
     * Copies both fields and the unknown fields, so building from an unchanged builder gives an
     * equal message.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = this.ret;
        builder.uId = this.uId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DelBackRsp)) {
            return false;
        }
        DelBackRsp o = (DelBackRsp) other;
        // Unknown fields take part in equality, so replies with the same ret and uId but different
        // extra tags differ; uId goes through Internal.equals so two nulls match.
        return unknownFields().equals(o.unknownFields()) && this.ret.equals(o.ret) && Internal.equals(this.uId, o.uId);
    }

    @Override
    public int hashCode() {
        // The result is cached in the base class's hashCode field; a computed value of 0 looks
        // uncached and is recomputed on the next call.
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            // Example with unknown-field hash u, ret 3 and uId 7: ((u*37)+3)*37 is the running
            // value, then Long.hashCode of 7, which is 7, is added.
            hashCode = ((unknownFields().hashCode() * 37) + this.ret.hashCode()) * 37;
            hashCode = (this.uId != null ? this.uId.hashCode() : 0) + hashCode;
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part starts with ", " so replace below can swap those two characters for the class
        // prefix; ret 0 and uId 7 print DelBackRsp{ret=0, uId=7}.
        builder.append(", ret=").append(this.ret);
        if (this.uId != null) {
            builder.append(", uId=").append(this.uId);
        }
        return builder.replace(0, 2, "DelBackRsp{").append('}').toString();
    }

    public static final DelBackRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    // Wire adapter that reads and writes DelBackRsp on the wire
    private static final class ProtoAdapter_DelBackRsp extends ProtoAdapter {
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return readMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            writeMessage(writer, (DelBackRsp) value);
        }

        @Override
        public int encodedSize(Object value) {
            return sizeOf((DelBackRsp) value);
        }

        @Override
        public Object redact(Object value) {
            return redactMessage((DelBackRsp) value);
        }

        public ProtoAdapter_DelBackRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, DelBackRsp.class);
        }

        /**
         * Null fields add no bytes, since Wire's encodedSizeWithTag gives 0 for null; this total
         * must match what writeMessage emits.
         */
        public int sizeOf(DelBackRsp value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.uId) + value.unknownFields().size();
        }

        public void writeMessage(ProtoWriter writer, DelBackRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.uId);
            writer.writeBytes(value.unknownFields());
        }

        public DelBackRsp readMessage(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the read so the reader knows where this
            // message's bytes stop, even when it is nested.
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 once this message's bytes are used up, which ends the loop.
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // If a tag repeats in the input, the later value overwrites the earlier
                        // one through the setter.
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        continue;
                    case 2:
                        builder.setUId(ProtoAdapter.UINT64.decode(reader));
                        continue;
                    default:
                        // Unknown tags are read with the raw adapter for their wire type and kept
                        // on the builder, so writeMessage re-emits them.
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                        continue;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Both fields are kept; only unknown fields are dropped.
         */
        public DelBackRsp redactMessage(DelBackRsp value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<DelBackRsp, Builder> {
        public Integer ret;
        public Long uId;

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder setUId(Long uId) {
            this.uId = uId;
            return this;
        }

        @Override
        public DelBackRsp build() {
            // Fields pass through as set, null included, together with the unknown fields gathered
            // by addUnknownField.
            return new DelBackRsp(this.ret, this.uId, super.buildUnknownFields());
        }
    }
}
