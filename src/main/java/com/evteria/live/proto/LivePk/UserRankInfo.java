/*
 * Holds a protobuf message made of a rank, a rank type, a URL string and a province string, and
 * converts it to and from bytes with the Wire library. The nested adapter encodes the four fields
 * under tags 1 to 4. It decodes by feeding each tag into a fresh Builder before calling build();
 * toByteArray and parseFrom both go through the single shared ADAPTER. Absent fields are null: the
 * getters substitute the DEFAULT constants, and the has methods report presence.
 */
package com.evteria.live.proto.LivePk;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class UserRankInfo extends Message<UserRankInfo, UserRankInfo.Builder> {
    /**
     * Shared adapter passed to Message in the constructor, so every instance encodes through
     * UserRankInfoAdapter.
     */
    public static final ProtoAdapter<UserRankInfo> ADAPTER = new UserRankInfoAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * Fallback values the getters return for null fields; encode does not write them.
     */
    public static final Integer DEFAULT_RANK = 0;

    public static final Integer DEFAULT_RANKTYPE = 0;

    public static final String DEFAULT_URL = "";

    public static final String DEFAULT_PROVINCE = "";

    /**
     * Tags 1 and 2 are unsigned 32-bit varints held in signed Integers, so a wire value above
     * Integer.MAX_VALUE reads as negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer rank;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer rankType;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String url;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String province;

    public UserRankInfo(Integer rank, Integer rankType, String url, String province) {
        this(rank, rankType, url, province, ByteString.EMPTY);
    }

    /**
     * Constructor used by build(); it carries the unknown fields gathered during decode.
     */
    public UserRankInfo(Integer rank, Integer rankType, String url, String province, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.rank = rank;
        this.rankType = rankType;
        this.url = url;
        this.province = province;
    }

    /**
     * Copies all four fields and the unknown fields into a new Builder, so one value can be
     * changed and a new message built.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.rank = rank;
        builder.rankType = rankType;
        builder.url = url;
        builder.province = province;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Equal only when the unknown fields and all four fields match, using null-aware comparison
     * for each field.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserRankInfo)) return false;
        UserRankInfo o = (UserRankInfo) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(rank, o.rank)
                && Internal.equals(rankType, o.rankType)
                && Internal.equals(url, o.url)
                && Internal.equals(province, o.province);
    }

    /**
     * Caches the hash in the inherited field, where 0 means not yet computed. With unknown fields
     * hashing to 0 and rank 3, the first step gives 0*37+3 = 3, and rankType, url and province are
     * then mixed in the same way.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (rank != null ? rank.hashCode() : 0);
            result = result * 37 + (rankType != null ? rankType.hashCode() : 0);
            result = result * 37 + (url != null ? url.hashCode() : 0);
            result = result * 37 + (province != null ? province.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Builds ", name=value" pieces for the present fields, then replaces the first two characters
     * with the UserRankInfo{ prefix; with no fields set, the result is UserRankInfo{}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (rank != null) builder.append(", rank=").append(rank);
        if (rankType != null) builder.append(", rankType=").append(rankType);
        if (url != null) builder.append(", url=").append(url);
        if (province != null) builder.append(", province=").append(province);
        return builder.replace(0, 2, "UserRankInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return UserRankInfo.ADAPTER.encode(this);
    }

    public static final UserRankInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns the stored rank, or 0 when it is unset; the other getters follow the same pattern
     * with their own DEFAULT constants.
     */
    public Integer getRank() {
        return this.rank == null ? DEFAULT_RANK : this.rank;
    }

    public Integer getRankType() {
        return this.rankType == null ? DEFAULT_RANKTYPE : this.rankType;
    }

    public String getUrl() {
        return this.url == null ? DEFAULT_URL : this.url;
    }

    public String getProvince() {
        return this.province == null ? DEFAULT_PROVINCE : this.province;
    }

    /**
     * The has methods tell an absent field apart from one explicitly set to its default, which the
     * getters alone cannot do.
     */
    public boolean hasRank() {
        return this.rank != null;
    }

    public boolean hasRankType() {
        return this.rankType != null;
    }

    public boolean hasUrl() {
        return this.url != null;
    }

    public boolean hasProvince() {
        return this.province != null;
    }

    /**
     * Mutable builder used by callers and by decode; setters overwrite, so if a tag appears twice
     * while decoding, the later value wins.
     */
    public static final class Builder extends Message.Builder<UserRankInfo, Builder> {
        public Integer rank;

        public Integer rankType;

        public String url;

        public String province;

        public Builder() {
        }

        public Builder setRank(Integer rank) {
            this.rank = rank;
            return this;
        }

        public Builder setRankType(Integer rankType) {
            this.rankType = rankType;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setProvince(String province) {
            this.province = province;
            return this;
        }

        @Override
        public UserRankInfo build() {
            return new UserRankInfo(rank, rankType, url, province, buildUnknownFields());
        }
    }

    /**
     * Length-delimited adapter; encodedSize, encode and decode must agree on the tag number of
     * each field.
     */
    private static final class UserRankInfoAdapter extends ProtoAdapter<UserRankInfo> {
        public UserRankInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, UserRankInfo.class);
        }

        /**
         * Adds the key plus payload size of each non-null field, then the raw unknown bytes. For
         * example, rank 3 takes 2 bytes (key 1<<3 = 8, then value 3), and a 5-character ASCII url
         * takes 7: key 26, one length byte and 5 data bytes.
         */
        @Override
        public int encodedSize(UserRankInfo value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.rank)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.rankType)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.url)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.province)
                    + value.unknownFields().size();
        }

        /**
         * Writes fields in tag order, skipping nulls, then appends the unknown fields so they
         * survive a decode and re-encode.
         */
        @Override
        public void encode(ProtoWriter writer, UserRankInfo value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.rank);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.rankType);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.province);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until nextTag returns -1 at the end of the bounds set by beginMessage;
         * endMessage closes those bounds.
         */
        @Override
        public UserRankInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRank(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setRankType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setProvince(ProtoAdapter.STRING.decode(reader));
                        break;
                    // Unrecognised tags are read with the raw adapter of their wire type and
                    // stored as unknown fields instead of being dropped.
                    default: {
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
         * Drops only the unknown fields; no field here is redacted, so rank, rankType, url and
         * province are kept.
         */
        @Override
        public UserRankInfo redact(UserRankInfo value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
