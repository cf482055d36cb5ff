/*
 * Carries two status-and-text pairs, each an optional unsigned integer plus an optional string,
 * and converts them to and from protobuf bytes with Wire. Any field may be null. The getters
 * substitute 0 or an empty string, while the has-methods tell whether a value was actually
 * present. Decoding fills a Builder whose build() makes the immutable message. Encoding writes
 * tags 1 to 4 in order, followed by any unrecognised fields kept from decoding. toByteArray and
 * parseFrom pass whole byte arrays through the nested adapter.
 */
package com.evteria.live.proto.VideoChat;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class AuditProfile extends Message<AuditProfile, AuditProfile.Builder> {
    public static final ProtoAdapter<AuditProfile> ADAPTER = new ProtoAdapter_AuditProfile();

    /**
     * The status getters return these defaults when their field is null. The text getters return
     * an empty string directly rather than reading these constants.
     */
    public static final Integer DEFAULT_COVERSTATUS =  0;

    public static final String DEFAULT_COVERAUDIT = "";

    public static final Integer DEFAULT_VIDEOSTATUS =  0;

    public static final String DEFAULT_VIDEOAUDIT = "";

    private static final long serialVersionUID = 0L;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer coverStatus;

    /**
     * 审核信息
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String coverAudit;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 3
    )
    public final Integer videoStatus;

    /**
     * 审核信息
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String videoAudit;

    public AuditProfile(Integer coverStatus, String coverAudit, Integer videoStatus, String videoAudit) {
        this(coverStatus, coverAudit, videoStatus, videoAudit, ByteString.EMPTY);
    }

    /**
     * The unknown fields hold the raw bytes of tags outside 1 to 4. The four-argument constructor
     * supplies none.
     */
    public AuditProfile(Integer coverStatus, String coverAudit, Integer videoStatus, String videoAudit, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.coverStatus = coverStatus;
        this.coverAudit = coverAudit;
        this.videoStatus = videoStatus;
        this.videoAudit = videoAudit;
    }

    @Override
    public Builder newBuilder() {
        // Copies all four fields and the unknown fields, so calling build() on an unchanged
        // builder gives a message equal to this one.
        Builder builder = new Builder();
        builder.coverStatus = coverStatus;
        builder.coverAudit = coverAudit;
        builder.videoStatus = videoStatus;
        builder.videoAudit = videoAudit;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AuditProfile)) return false;
        AuditProfile o = (AuditProfile) other;
        // Internal.equals compares without failing on null, so two messages that both lack a field
        // still match on it.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(coverStatus, o.coverStatus)
                && Internal.equals(coverAudit, o.coverAudit)
                && Internal.equals(videoStatus, o.videoStatus)
                && Internal.equals(videoAudit, o.videoAudit);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null field contributes 0. With unknown-fields hash h, coverStatus 2 and the rest
            // null, the result is (h*37+2)*37*37*37, that is h*1874161+101306. Overflow wraps
            // silently in int arithmetic. As in the other messages, a cached 0 is recomputed.
            result = result * 37 + (coverStatus != null ? coverStatus.hashCode() : 0);
            result = result * 37 + (coverAudit != null ? coverAudit.hashCode() : 0);
            result = result * 37 + (videoStatus != null ? videoStatus.hashCode() : 0);
            result = result * 37 + (videoAudit != null ? videoAudit.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only non-null fields are printed. With only coverStatus 2 set this gives
        // AuditProfile{coverStatus=2}. With no fields set, the replace on an empty builder still
        // yields AuditProfile{}.
        if (coverStatus != null) builder.append(", coverStatus=").append(coverStatus);
        if (coverAudit != null) builder.append(", coverAudit=").append(coverAudit);
        if (videoStatus != null) builder.append(", videoStatus=").append(videoStatus);
        if (videoAudit != null) builder.append(", videoAudit=").append(videoAudit);
        return builder.replace(0, 2, "AuditProfile{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final AuditProfile parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getCoverStatus() {
        return this.coverStatus == null ? DEFAULT_COVERSTATUS : this.coverStatus;
    }

    /**
     * 审核信息
     */
    public String getCoverAudit() {
        return this.coverAudit == null ? "" : this.coverAudit;
    }

    public Integer getVideoStatus() {
        return this.videoStatus == null ? DEFAULT_VIDEOSTATUS : this.videoStatus;
    }

    /**
     * 审核信息
     */
    public String getVideoAudit() {
        return this.videoAudit == null ? "" : this.videoAudit;
    }

    public boolean hasCoverStatus() {
        return this.coverStatus != null;
    }

    public boolean hasCoverAudit() {
        return this.coverAudit != null;
    }

    public boolean hasVideoStatus() {
        return this.videoStatus != null;
    }

    public boolean hasVideoAudit() {
        return this.videoAudit != null;
    }

    private static final class ProtoAdapter_AuditProfile extends ProtoAdapter<AuditProfile> {
        ProtoAdapter_AuditProfile() {
            super(FieldEncoding.LENGTH_DELIMITED, AuditProfile.class);
        }

        @Override
        public int encodedSize(AuditProfile value) {
            // Must sum the same tags that encode writes, plus the unknown-field bytes. A field
            // added to one method has to be added to the other, or the size will not match the
            // output.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.coverStatus)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.coverAudit)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.videoStatus)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.videoAudit)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AuditProfile value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.coverStatus);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.coverAudit);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.videoStatus);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.videoAudit);
            // Unknown fields are appended after tags 1 to 4, so on re-encoding they come last,
            // wherever they first appeared.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AuditProfile decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // Brackets this message's bytes with endMessage, so nextTag returns -1 at the end of
            // this message rather than at the end of the whole buffer.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setCoverStatus(ProtoAdapter.UINT32.decode(reader)); break;
                    // A repeated tag overwrites the builder's earlier value, so the last
                    // occurrence of each tag wins.
                    case 2: builder.setCoverAudit(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.setVideoStatus(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.setVideoAudit(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any unrecognised tag is read with the raw adapter for its wire encoding
                        // and kept, so it can be re-emitted.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public AuditProfile redact(AuditProfile value) {
            // Keeps all four known fields and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<AuditProfile, Builder> {
        public Integer coverStatus;

        public String coverAudit;

        public Integer videoStatus;

        public String videoAudit;

        public Builder() {
        }

        public Builder setCoverStatus(Integer coverStatus) {
            this.coverStatus = coverStatus;
            return this;
        }

        /**
         * 审核信息
         */
        public Builder setCoverAudit(String coverAudit) {
            this.coverAudit = coverAudit;
            return this;
        }

        public Builder setVideoStatus(Integer videoStatus) {
            this.videoStatus = videoStatus;
            return this;
        }

        /**
         * 审核信息
         */
        public Builder setVideoAudit(String videoAudit) {
            this.videoAudit = videoAudit;
            return this;
        }

        @Override
        public AuditProfile build() {
            // Passes the fields through as they are, so any setter never called leaves that field
            // null in the built message.
            return new AuditProfile(coverStatus, coverAudit, videoStatus, videoAudit, super.buildUnknownFields());
        }
    }
}
