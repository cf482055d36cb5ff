/*
 * Holds a protobuf response message with a required unsigned 32-bit retCode (tag 1) and an
 * optional revivalNum (tag 2), and converts it to and from bytes through the Wire library. Bytes
 * enter through parseFrom, which hands them to the nested adapter. Its readMessage fills a Builder
 * tag by tag, and build produces the immutable message, with any unrecognised tags kept as raw
 * bytes. Writing goes the other way: writeMessage emits the fields in tag order, followed by those
 * stored unknown bytes. newBuilder copies the fields back into a Builder so that an altered copy
 * can be made without touching the original.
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

public final class SetContestInviteCodeRsp extends Message<SetContestInviteCodeRsp, SetContestInviteCodeRsp.Builder> {
    public static final ProtoAdapter<SetContestInviteCodeRsp> ADAPTER = new ProtoAdapter_SetContestInviteCodeRsp();
    /**
     * Values that getRetCode and getRevivalNum return when the matching field is null; the public
     * fields themselves stay null.
     */
    public static final Integer DEFAULT_RETCODE = 0;
    public static final Integer DEFAULT_REVIVALNUM = 0;
    private static final long serialVersionUID = 0;
    /**
     * Marked REQUIRED in the Wire field metadata and encoded as an unsigned varint under tag 1;
     * the constructors store whatever value they are passed.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer retCode;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public final Integer revivalNum;

    public SetContestInviteCodeRsp(Integer retCode, Integer revivalNum) {
        this(retCode, revivalNum, ByteString.EMPTY);
    }

    /**
     * unknownFields carries bytes for tags this class does not model, so they survive a decode and
     * re-encode round trip; the two-argument constructor supplies ByteString.EMPTY.
     */
    public SetContestInviteCodeRsp(Integer retCode, Integer revivalNum, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.revivalNum = revivalNum;
    }

    /**
     * Tells an absent retCode apart from one explicitly set to 0, which getRetCode cannot do
     * because it maps null to DEFAULT_RETCODE.
     */
    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasRevivalNum() {
        return this.revivalNum != null;
    }

    /**
     * Two messages are equal only when their unknown bytes, retCode and revivalNum all match, and
     * Internal.equals treats two null revivalNum values as equal. equalMarker starts non-null and
     * is cleared on any mismatch, so its nullness becomes the result.
     */
    public boolean equals(Object obj) {
        Object equalMarker = 1;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SetContestInviteCodeRsp)) {
            return false;
        }
        SetContestInviteCodeRsp setContestInviteCodeRsp = (SetContestInviteCodeRsp) obj;
        if (!(unknownFields().equals(setContestInviteCodeRsp.unknownFields()) && this.retCode.equals(setContestInviteCodeRsp.retCode) && Internal.equals(this.revivalNum, setContestInviteCodeRsp.revivalNum))) {
            equalMarker = null;
        }
        return equalMarker != null;
    }

    /**
     * The result is cached in the hashCode field inherited from Message, where 0 means not yet
     * computed; a message whose hash really works out to 0 is therefore recomputed on every call.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Each part is folded in with a factor of 37, and an absent revivalNum contributes 0.
        result = (((unknownFields().hashCode() * 37) + this.retCode.hashCode()) * 37) + (this.revivalNum != null ? this.revivalNum.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    /**
     * Each field is appended with a leading ", ", and the first two characters are then replaced
     * by the class name and brace. For example, retCode=0 and revivalNum=3 give
     * SetContestInviteCodeRsp{retCode=0, revivalNum=3}, and a null revivalNum is left out
     * entirely.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", retCode=").append(this.retCode);
        if (this.revivalNum != null) {
            stringBuilder.append(", revivalNum=").append(this.revivalNum);
        }
        return stringBuilder.replace(0, 2, "SetContestInviteCodeRsp{").append('}').toString();
    }

    /**
     * Decodes through ADAPTER, so parsing follows readMessage below; malformed input surfaces as
     * an IOException.
     */
    public static final SetContestInviteCodeRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Hands the field values and unknown bytes to a fresh Builder; because the message is
     * immutable, changes are made on the builder and build returns a new instance.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = this.retCode;
        builder.revivalNum = this.revivalNum;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public Integer getRetCode() {
        return this.retCode == null ? DEFAULT_RETCODE : this.retCode;
    }

    public Integer getRevivalNum() {
        return this.revivalNum == null ? DEFAULT_REVIVALNUM : this.revivalNum;
    }

    /**
     * Raw-typed adapter whose overrides cast Object to this message type and delegate to the typed
     * helpers below.
     */
    private static final class ProtoAdapter_SetContestInviteCodeRsp extends ProtoAdapter {
        public ProtoAdapter_SetContestInviteCodeRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, SetContestInviteCodeRsp.class);
        }

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            return readMessage(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            writeMessage(protoWriter, (SetContestInviteCodeRsp) obj);
        }

        @Override
        public int encodedSize(Object obj) {
            return encodedSizeOf((SetContestInviteCodeRsp) obj);
        }

        @Override
        public Object redact(Object obj) {
            return redactMessage((SetContestInviteCodeRsp) obj);
        }

        /**
         * Gives the byte count that writeMessage will emit. Each present field costs a tag byte
         * plus its varint: retCode=0 takes 1+1=2 bytes and revivalNum=300 takes 1+2=3, for 5 in
         * total, plus the length of the unknown bytes. A null field counts as 0.
         */
        public int encodedSizeOf(SetContestInviteCodeRsp setContestInviteCodeRsp) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, setContestInviteCodeRsp.retCode)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, setContestInviteCodeRsp.revivalNum) + setContestInviteCodeRsp.unknownFields().size();
        }

        /**
         * Writes tag 1, then tag 2, then the unknown bytes verbatim; any change here must be
         * mirrored in encodedSizeOf so that the declared size matches.
         */
        public void writeMessage(ProtoWriter protoWriter, SetContestInviteCodeRsp setContestInviteCodeRsp) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(protoWriter, 1, setContestInviteCodeRsp.retCode);
            ProtoAdapter.UINT32.encodeWithTag(protoWriter, 2, setContestInviteCodeRsp.revivalNum);
            protoWriter.writeBytes(setContestInviteCodeRsp.unknownFields());
        }

        /**
         * beginMessage and endMessage bracket the read of this nested message, and nextTag returns
         * -1 once its bytes are used up. If a tag appears twice, the later value overwrites the
         * earlier one through the setter.
         */
        public SetContestInviteCodeRsp readMessage(ProtoReader protoReader) throws IOException {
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
                        // An unrecognised tag is decoded with the raw adapter for its wire
                        // encoding and stored on the builder, so it is written back out on encode.
                        FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                        continue;
                }
            }
            protoReader.endMessage(token);
            return builder.build();
        }

        /**
         * Drops only the unknown fields; retCode and revivalNum are copied unchanged.
         */
        public SetContestInviteCodeRsp redactMessage(SetContestInviteCodeRsp setContestInviteCodeRsp) {
            Builder builder = setContestInviteCodeRsp.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable counterpart used by readMessage and newBuilder. The setters return this for
     * chaining, and build passes the accumulated unknown bytes to the three-argument constructor.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<SetContestInviteCodeRsp, Builder> {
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

        public SetContestInviteCodeRsp build() {
            return new SetContestInviteCodeRsp(this.retCode, this.revivalNum, super.buildUnknownFields());
        }
    }
}
