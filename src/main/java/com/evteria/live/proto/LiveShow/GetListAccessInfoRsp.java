/*
 * Defines a Wire protocol-buffer response message with four unsigned fields: retCode under tag 1,
 * marked required, and firstAccessTS, newDeviceDuration and showRecommendTagsStatus under tags 2
 * to 4. Any of the fields may be null. The get methods turn null into the matching DEFAULT_
 * constant, and the has methods report whether a value was present. parseFrom runs bytes through
 * the nested adapter, which feeds each tag to a Builder and keeps unrecognized tags as unknown
 * fields before build makes the immutable message.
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

public final class GetListAccessInfoRsp extends Message<GetListAccessInfoRsp, GetListAccessInfoRsp.Builder> {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<GetListAccessInfoRsp> ADAPTER = new GetListAccessInfoRspAdapter();
    /**
     * These defaults are returned by the get methods when a field is null; they are never stored
     * in the fields themselves.
     */
    public static final Integer DEFAULT_RETCODE = 0;
    public static final Long DEFAULT_FIRSTACCESSTS = 0L;
    public static final Long DEFAULT_NEWDEVICEDURATION = 0L;
    public static final Integer DEFAULT_SHOWRECOMMENDTAGSSTATUS = 0;
    /**
     * Although marked REQUIRED, this field is left null by build and decode when tag 1 is absent,
     * and toString then shows retCode=null.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer retCode;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2
    )
    public final Long firstAccessTS;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 3
    )
    public final Long newDeviceDuration;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 4
    )
    public final Integer showRecommendTagsStatus;

    public GetListAccessInfoRsp(Integer retCode, Long firstAccessTS, Long newDeviceDuration, Integer showRecommendTagsStatus) {
        this(retCode, firstAccessTS, newDeviceDuration, showRecommendTagsStatus, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the bytes of tags outside 1 to 4, and the four-argument constructor
     * passes ByteString.EMPTY; every field may be null.
     */
    public GetListAccessInfoRsp(Integer retCode, Long firstAccessTS, Long newDeviceDuration, Integer showRecommendTagsStatus, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.firstAccessTS = firstAccessTS;
        this.newDeviceDuration = newDeviceDuration;
        this.showRecommendTagsStatus = showRecommendTagsStatus;
    }

    @Override public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.firstAccessTS = firstAccessTS;
        builder.newDeviceDuration = newDeviceDuration;
        builder.showRecommendTagsStatus = showRecommendTagsStatus;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetListAccessInfoRsp)) return false;
        GetListAccessInfoRsp o = (GetListAccessInfoRsp) other;
        // equals and hashCode accept a null retCode, since build and decode both accept a message
        // without it.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode)
                && Internal.equals(firstAccessTS, o.firstAccessTS)
                && Internal.equals(newDeviceDuration, o.newDeviceDuration)
                && Internal.equals(showRecommendTagsStatus, o.showRecommendTagsStatus);
    }

    /**
     * Folds the fields in declaration order as result * 37 + fieldHash, with a null counting as 0,
     * so messages equal under equals get the same hash; the result is cached, and a value of 0 is
     * recomputed on each call.
     */
    @Override public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            result = result * 37 + (firstAccessTS != null ? firstAccessTS.hashCode() : 0);
            result = result * 37 + (newDeviceDuration != null ? newDeviceDuration.hashCode() : 0);
            result = result * 37 + (showRecommendTagsStatus != null ? showRecommendTagsStatus.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        // retCode is appended even when null, so the output always begins with
        // GetListAccessInfoRsp{retCode=.
        builder.append(", retCode=").append(retCode);
        if (firstAccessTS != null) builder.append(", firstAccessTS=").append(firstAccessTS);
        if (newDeviceDuration != null) builder.append(", newDeviceDuration=").append(newDeviceDuration);
        if (showRecommendTagsStatus != null) builder.append(", showRecommendTagsStatus=").append(showRecommendTagsStatus);
        return builder.replace(0, 2, "GetListAccessInfoRsp{").append('}').toString();
    }

    /**
     * Decodes the whole array as one message, raising IOException on malformed or truncated input;
     * bytes without tag 1 still yield a message with a null retCode.
     */
    public static final GetListAccessInfoRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Example: a message decoded without tag 1 returns 0 here and false from hasRetCode, while one
     * that carried an explicit 0 returns 0 here and true from hasRetCode.
     */
    public Integer getRetCode() {
        if (retCode == null) {
            return DEFAULT_RETCODE;
        }
        return retCode;
    }

    public Long getFirstAccessTS() {
        if (firstAccessTS == null) {
            return DEFAULT_FIRSTACCESSTS;
        }
        return firstAccessTS;
    }

    public Long getNewDeviceDuration() {
        if (newDeviceDuration == null) {
            return DEFAULT_NEWDEVICEDURATION;
        }
        return newDeviceDuration;
    }

    public Integer getShowRecommendTagsStatus() {
        if (showRecommendTagsStatus == null) {
            return DEFAULT_SHOWRECOMMENDTAGSSTATUS;
        }
        return showRecommendTagsStatus;
    }

    /**
     * The has methods are the only way to tell an absent field from one sent as zero, because the
     * get methods map null to 0.
     */
    public boolean hasRetCode() {
        return retCode != null;
    }

    public boolean hasFirstAccessTS() {
        return firstAccessTS != null;
    }

    public boolean hasNewDeviceDuration() {
        return newDeviceDuration != null;
    }

    public boolean hasShowRecommendTagsStatus() {
        return showRecommendTagsStatus != null;
    }

    /**
     * Mutable staging area whose fields start null; each setter returns this for chaining, so
     * build can be called with any subset of fields set.
     */
    public static final class Builder extends Message.Builder<GetListAccessInfoRsp, Builder> {
        public Integer retCode;
        public Long firstAccessTS;
        public Long newDeviceDuration;
        public Integer showRecommendTagsStatus;

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setFirstAccessTS(Long firstAccessTS) {
            this.firstAccessTS = firstAccessTS;
            return this;
        }

        public Builder setNewDeviceDuration(Long newDeviceDuration) {
            this.newDeviceDuration = newDeviceDuration;
            return this;
        }

        public Builder setShowRecommendTagsStatus(Integer showRecommendTagsStatus) {
            this.showRecommendTagsStatus = showRecommendTagsStatus;
            return this;
        }

        /**
         * No field is checked here, so any combination of nulls builds.
         */
        @Override public GetListAccessInfoRsp build() {
            return new GetListAccessInfoRsp(retCode, firstAccessTS, newDeviceDuration, showRecommendTagsStatus, super.buildUnknownFields());
        }
    }

    private static final class GetListAccessInfoRspAdapter extends ProtoAdapter<GetListAccessInfoRsp> {
        public GetListAccessInfoRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetListAccessInfoRsp.class);
        }

        @Override public int encodedSize(GetListAccessInfoRsp value) {
            // A null field adds 0 bytes, and a present one adds a tag byte plus its varint:
            // retCode 0 adds 2 bytes (0x08 0x00), and firstAccessTS 1 adds 2 bytes (0x10 0x01).
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.firstAccessTS)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.newDeviceDuration)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.showRecommendTagsStatus)
                    + value.unknownFields().size();
        }

        @Override public void encode(ProtoWriter writer, GetListAccessInfoRsp value) throws IOException {
            // Writes tags 1 to 4 in order, skipping nulls, then the unknown bytes; encodedSize
            // must sum exactly these same fields, because an enclosing message uses that size as
            // this message's length prefix.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.firstAccessTS);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.newDeviceDuration);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.showRecommendTagsStatus);
            writer.writeBytes(value.unknownFields());
        }

        @Override public GetListAccessInfoRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1 at the end of the message; tags may arrive in any
            // order, and a repeated tag overwrites its earlier value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setFirstAccessTS(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.setNewDeviceDuration(ProtoAdapter.UINT64.decode(reader)); break;
                    case 4: builder.setShowRecommendTagsStatus(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Tags outside 1 to 4 are read raw by wire type and kept, so re-encoding
                        // writes them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Pairs with the token from beginMessage and restores the enclosing message's read
            // limit.
            reader.endMessage(token);
            return builder.build();
        }

        @Override public GetListAccessInfoRsp redact(GetListAccessInfoRsp value) {
            // Keeps all four known fields and drops only the unknown bytes.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
