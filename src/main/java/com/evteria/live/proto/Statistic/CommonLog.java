/*
 * Defines a protobuf log record made of one unsigned 64-bit number and five strings, all optional,
 * together with its builder and a Wire ProtoAdapter. Each field stays null while unset. The get
 * methods substitute a zero or empty default, and the has methods report whether a value was
 * actually present, which the defaults alone cannot show. toByteArray and parseFrom go through the
 * adapter. Its encode writes fields 1 to 6 in tag order and skips nulls, and its decode fills a
 * Builder tag by tag before building. Unrecognised fields are kept as unknown fields and written
 * back after the known ones.
 */
package com.evteria.live.proto.Statistic;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CommonLog extends Message<CommonLog, CommonLog.Builder> {
    public static final ProtoAdapter<CommonLog> ADAPTER = new ProtoAdapter_CommonLog();

    /**
     * This is the value getMid returns while mid is null.
     */
    public static final Long DEFAULT_MID = 0L;

    public static final String DEFAULT_OID = "";

    public static final String DEFAULT_MDEVICEID = "";

    public static final String DEFAULT_ODEVICEID = "";

    public static final String DEFAULT_EXTSTR = "";

    public static final String DEFAULT_SINFO = "";

    private static final long serialVersionUID = 0L;
    /**
     * Field 1 uses UINT64, so the long is written as an unsigned varint; a negative long takes 10
     * bytes.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long mid;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String oid;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String mdeviceid;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String odeviceid;

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String extStr;

    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String sInfo;

    public CommonLog(Long mid, String oid, String mdeviceid, String odeviceid, String extStr, String sInfo) {
        this(mid, oid, mdeviceid, odeviceid, extStr, sInfo, ByteString.EMPTY);
    }

    /**
     * Values are stored as given, including null; nothing is validated here.
     */
    public CommonLog(Long mid, String oid, String mdeviceid, String odeviceid, String extStr, String sInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.mid = mid;
        this.oid = oid;
        this.mdeviceid = mdeviceid;
        this.odeviceid = odeviceid;
        this.extStr = extStr;
        this.sInfo = sInfo;
    }

    @Override
    public Builder newBuilder() {
        // All six fields and the unknown fields are carried over, so calling build on the returned
        // builder recreates an equal message.
        Builder builder = new Builder();
        builder.mid = mid;
        builder.oid = oid;
        builder.mdeviceid = mdeviceid;
        builder.odeviceid = odeviceid;
        builder.extStr = extStr;
        builder.sInfo = sInfo;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CommonLog)) return false;
        CommonLog o = (CommonLog) other;
        // Internal.equals treats two nulls as equal, so a field unset on both sides matches. An
        // unset field never equals the same field set to its default, for example null against "".
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(mid, o.mid)
            && Internal.equals(oid, o.oid)
            && Internal.equals(mdeviceid, o.mdeviceid)
            && Internal.equals(odeviceid, o.odeviceid)
            && Internal.equals(extStr, o.extStr)
            && Internal.equals(sInfo, o.sInfo);
    }

    @Override
    public int hashCode() {
        // Each null field adds 0 before the running result is multiplied by 37. The result is
        // cached in the inherited hashCode field and recomputed only while it is 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (mid != null ? mid.hashCode() : 0);
            result = result * 37 + (oid != null ? oid.hashCode() : 0);
            result = result * 37 + (mdeviceid != null ? mdeviceid.hashCode() : 0);
            result = result * 37 + (odeviceid != null ? odeviceid.hashCode() : 0);
            result = result * 37 + (extStr != null ? extStr.hashCode() : 0);
            result = result * 37 + (sInfo != null ? sInfo.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only non-null fields are printed. With none set, the builder is empty, replace clamps
        // its end, and the result is "CommonLog{}".
        if (mid != null) builder.append(", mid=").append(mid);
        if (oid != null) builder.append(", oid=").append(oid);
        if (mdeviceid != null) builder.append(", mdeviceid=").append(mdeviceid);
        if (odeviceid != null) builder.append(", odeviceid=").append(odeviceid);
        if (extStr != null) builder.append(", extStr=").append(extStr);
        if (sInfo != null) builder.append(", sInfo=").append(sInfo);
        return builder.replace(0, 2, "CommonLog{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final CommonLog parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getMid() {
        // Returns 0 when mid is unset; hasMid is the way to tell an unset mid from an explicit 0.
        return mid == null ? DEFAULT_MID : mid;
    }

    public String getOid() {
        return oid == null ? DEFAULT_OID : oid;
    }

    public String getMdeviceid() {
        return mdeviceid == null ? DEFAULT_MDEVICEID : mdeviceid;
    }

    public String getOdeviceid() {
        return odeviceid == null ? DEFAULT_ODEVICEID : odeviceid;
    }

    public String getExtStr() {
        return extStr == null ? DEFAULT_EXTSTR : extStr;
    }

    public String getSInfo() {
        return sInfo == null ? DEFAULT_SINFO : sInfo;
    }

    public boolean hasMid() {
        return mid != null;
    }

    public boolean hasOid() {
        return oid != null;
    }

    public boolean hasMdeviceid() {
        return mdeviceid != null;
    }

    public boolean hasOdeviceid() {
        return odeviceid != null;
    }

    public boolean hasExtStr() {
        return extStr != null;
    }

    public boolean hasSInfo() {
        return sInfo != null;
    }

    /**
     * Builder fields start null, so any setter that is not called leaves that field absent in the
     * built message.
     */
    public static final class Builder extends Message.Builder<CommonLog, Builder> {
        public Long mid;

        public String oid;

        public String mdeviceid;

        public String odeviceid;

        public String extStr;

        public String sInfo;

        public Builder setMid(Long mid) {
            this.mid = mid;
            return this;
        }

        public Builder setOid(String oid) {
            this.oid = oid;
            return this;
        }

        public Builder setMdeviceid(String mdeviceid) {
            this.mdeviceid = mdeviceid;
            return this;
        }

        public Builder setOdeviceid(String odeviceid) {
            this.odeviceid = odeviceid;
            return this;
        }

        public Builder setExtStr(String extStr) {
            this.extStr = extStr;
            return this;
        }

        public Builder setSInfo(String sInfo) {
            this.sInfo = sInfo;
            return this;
        }

        @Override
        public CommonLog build() {
            // Unknown fields collected during decode, or copied in by newBuilder, are attached to
            // the new message here.
            return new CommonLog(mid, oid, mdeviceid, odeviceid, extStr, sInfo, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CommonLog extends ProtoAdapter<CommonLog> {
        public ProtoAdapter_CommonLog() {
            super(FieldEncoding.LENGTH_DELIMITED, CommonLog.class);
        }

        @Override
        public int encodedSize(CommonLog value) {
            // Null fields add 0 bytes. For example, mid=300 costs 1 tag byte plus 2 varint bytes.
            // oid="ab" costs 1 tag byte, 1 length byte and 2 data bytes. Together that is 7, plus
            // any unknown-field bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.mid)
                + ProtoAdapter.STRING.encodedSizeWithTag(2, value.oid)
                + ProtoAdapter.STRING.encodedSizeWithTag(3, value.mdeviceid)
                + ProtoAdapter.STRING.encodedSizeWithTag(4, value.odeviceid)
                + ProtoAdapter.STRING.encodedSizeWithTag(5, value.extStr)
                + ProtoAdapter.STRING.encodedSizeWithTag(6, value.sInfo)
                + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CommonLog value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.mid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.oid);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.mdeviceid);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.odeviceid);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.extStr);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.sInfo);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CommonLog decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // A tag seen twice overwrites the earlier value. The loop ends when nextTag returns -1
            // at the end of this message, and endMessage then closes the region opened by
            // beginMessage.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setMid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setOid(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.setMdeviceid(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.setOdeviceid(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.setExtStr(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.setSInfo(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // The raw adapter for the peeked wire type consumes the field's bytes, so
                        // decoding continues with the next tag instead of failing on a field it
                        // does not know.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public CommonLog redact(CommonLog value) {
            // No field is marked redacted, so redacting only removes the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
