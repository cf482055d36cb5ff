/*
 * Holds a protobuf reply with a required unsigned 32-bit retCode (tag 1) and an optional
 * revivalNum (tag 2), converted to and from bytes through the Wire library. parseFrom passes bytes
 * to the nested adapter, whose readMessage fills a Builder and then calls build. Encoding runs
 * writeMessage, with the field order fixed by tag number, and then appends any unrecognised bytes
 * kept from decoding. The getters substitute the DEFAULT_ constants for null, while the has-
 * methods report whether a field was actually set; newBuilder supports making altered copies of
 * the immutable message.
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

public final class UseSpecialCodeRsp extends Message<UseSpecialCodeRsp, UseSpecialCodeRsp.Builder> {
    public static final ProtoAdapter<UseSpecialCodeRsp> ADAPTER = new ProtoAdapter_UseSpecialCodeRsp();
    /**
     * Both are 0 and are returned by the getters when the matching field is null.
     */
    public static final Integer DEFAULT_RETCODE = 0;
    public static final Integer DEFAULT_REVIVALNUM = 0;
    private static final long serialVersionUID = 0;
    /**
     * Flagged REQUIRED in the field metadata and written as a varint under tag 1; the constructors
     * store whatever value is passed.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer retCode;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public final Integer revivalNum;

    public UseSpecialCodeRsp(Integer retCode, Integer revivalNum) {
        this(retCode, revivalNum, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the bytes of tags this class does not model, so re-encoding reproduces
     * them; the two-argument form supplies ByteString.EMPTY.
     */
    public UseSpecialCodeRsp(Integer retCode, Integer revivalNum, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.revivalNum = revivalNum;
    }

    /**
     * Separates a missing retCode from an explicit 0, which getRetCode reports identically.
     */
    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasRevivalNum() {
        return this.revivalNum != null;
    }

    /**
     * Requires matching unknown bytes, retCode and revivalNum, with Internal.equals treating two
     * null revivalNum values as equal. Any mismatch clears equalMarker, and the method returns
     * whether it is still non-null.
     */
    public boolean equals(Object obj) {
        Object equalMarker = 1;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UseSpecialCodeRsp)) {
            return false;
        }
        UseSpecialCodeRsp useSpecialCodeRsp = (UseSpecialCodeRsp) obj;
        if (!(unknownFields().equals(useSpecialCodeRsp.unknownFields()) && this.retCode.equals(useSpecialCodeRsp.retCode) && Internal.equals(this.revivalNum, useSpecialCodeRsp.revivalNum))) {
            equalMarker = null;
        }
        return equalMarker != null;
    }

    /**
     * Computed once and stored in the hashCode field inherited from Message; 0 is read as not yet
     * computed, so a true hash of 0 is recomputed on each call.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = (((unknownFields().hashCode() * 37) + this.retCode.hashCode()) * 37) + (this.revivalNum != null ? this.revivalNum.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    /**
     * revivalNum is appended only when it is non-null, and the leading ", " is swapped for the
     * class name and brace. For example, retCode=5 alone gives UseSpecialCodeRsp{retCode=5}.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", retCode=").append(this.retCode);
        if (this.revivalNum != null) {
            stringBuilder.append(", revivalNum=").append(this.revivalNum);
        }
        return stringBuilder.replace(0, 2, "UseSpecialCodeRsp{").append('}').toString();
    }

    /**
     * Decodes through ADAPTER and readMessage; bytes that are not a valid encoding raise an
     * IOException.
     */
    public static final UseSpecialCodeRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Seeds a fresh Builder with this message's fields and unknown bytes, so build can then
     * produce a modified copy.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = this.retCode;
        builder.revivalNum = this.revivalNum;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Returns DEFAULT_RETCODE, which is 0, whenever retCode is null.
     */
    public Integer getRetCode() {
        return this.retCode == null ? DEFAULT_RETCODE : this.retCode;
    }

    public Integer getRevivalNum() {
        return this.revivalNum == null ? DEFAULT_REVIVALNUM : this.revivalNum;
    }

    /**
     * Adapter typed as raw ProtoAdapter; each override casts its Object argument to this message
     * and calls the typed helper below.
     */
    private static final class ProtoAdapter_UseSpecialCodeRsp extends ProtoAdapter {
        public ProtoAdapter_UseSpecialCodeRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, UseSpecialCodeRsp.class);
        }

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            return readMessage(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            writeMessage(protoWriter, (UseSpecialCodeRsp) obj);
        }

        @Override
        public int encodedSize(Object obj) {
            return encodedSizeOf((UseSpecialCodeRsp) obj);
        }

        @Override
        public Object redact(Object obj) {
            return redactMessage((UseSpecialCodeRsp) obj);
        }

        /**
         * Each present field costs a tag byte plus its varint length. For example, retCode=1 and
         * revivalNum=0 take 2+2=4 bytes, before the length of the unknown bytes is added. A null
         * field adds nothing.
         */
        public int encodedSizeOf(UseSpecialCodeRsp useSpecialCodeRsp) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, useSpecialCodeRsp.retCode)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, useSpecialCodeRsp.revivalNum) + useSpecialCodeRsp.unknownFields().size();
        }

        /**
         * Emits tag 1, then tag 2, then the stored unknown bytes unchanged; this has to stay
         * consistent with encodedSizeOf.
         */
        public void writeMessage(ProtoWriter protoWriter, UseSpecialCodeRsp useSpecialCodeRsp) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(protoWriter, 1, useSpecialCodeRsp.retCode);
            ProtoAdapter.UINT32.encodeWithTag(protoWriter, 2, useSpecialCodeRsp.revivalNum);
            protoWriter.writeBytes(useSpecialCodeRsp.unknownFields());
        }

        /**
         * The token from beginMessage is passed back to endMessage to close this nested read once
         * nextTag returns -1. A tag that repeats keeps its last decoded value.
         */
        public UseSpecialCodeRsp readMessage(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long token = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                }
                switch (nextTag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(protoReader));
                        continue;
                    case 2:
                        builder.setRevivalNum(ProtoAdapter.UINT32.decode(protoReader));
                        continue;
                    default:
                        // An unknown tag is decoded with the raw adapter for the encoding peeked
                        // from the stream and kept on the builder for re-encoding.
                        FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                        continue;
                }
            }
            protoReader.endMessage(token);
            return builder.build();
        }

        /**
         * Removes only the unknown fields; retCode and revivalNum carry over unchanged.
         */
        public UseSpecialCodeRsp redactMessage(UseSpecialCodeRsp useSpecialCodeRsp) {
            Builder builder = useSpecialCodeRsp.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable builder filled by readMessage or newBuilder. Its setters chain, and build hands the
     * collected unknown bytes to the three-argument constructor.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<UseSpecialCodeRsp, Builder> {
        public Integer retCode;
        public Integer revivalNum;

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setRevivalNum(Integer revivalNum) {
            this.revivalNum = revivalNum;
            return this;
        }

        public UseSpecialCodeRsp build() {
            return new UseSpecialCodeRsp(this.retCode, this.revivalNum, super.buildUnknownFields());
        }
    }
}
