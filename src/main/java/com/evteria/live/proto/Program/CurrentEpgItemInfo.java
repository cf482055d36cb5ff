/*
 * Defines the innermost immutable message of this tree: an unsigned 64-bit epgId, a string
 * epgName, unsigned 64-bit startTime and endTime, and an unsigned 64-bit showId, under tags 1 to
 * 5, all optional. CurrentEpgItem holds two of these, and its adapter delegates to the static
 * ADAPTER here. That adapter has no nested messages of its own, so the recursion ends here. The
 * getters map absent fields to 0 or the empty string, while the has-methods report whether a field
 * is present. Tags outside 1 to 5 are kept as unknown fields and are written back after the known
 * ones on encode.
 */
package com.evteria.live.proto.Program;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CurrentEpgItemInfo extends Message<CurrentEpgItemInfo, CurrentEpgItemInfo.Builder> {
    public static final ProtoAdapter<CurrentEpgItemInfo> ADAPTER = new ProtoAdapter_CurrentEpgItemInfo();
    /**
     * The getters return these values for absent fields, so a has-method is needed to tell absence
     * from a real 0.
     */
    public static final Long DEFAULT_EPGID = 0L;
    public static final String DEFAULT_EPGNAME = "";
    public static final Long DEFAULT_STARTTIME = 0L;
    public static final Long DEFAULT_ENDTIME = 0L;
    public static final Long DEFAULT_SHOWID = 0L;
    private static final long serialVersionUID = 0;
    /**
     * uint64 values are held in a signed Long, so values at or above 2^63 read as negative Java
     * numbers.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long epgId;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String epgName;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long startTime;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long endTime;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long showId;

    public CurrentEpgItemInfo(Long epgId, String epgName, Long startTime, Long endTime, Long showId) {
        this(epgId, epgName, startTime, endTime, showId, ByteString.EMPTY);
    }

    /**
     * Stores the references unchanged, and unknownFields keeps the raw bytes of unrecognised tags.
     */
    public CurrentEpgItemInfo(Long epgId, String epgName, Long startTime, Long endTime, Long showId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.epgId = epgId;
        this.epgName = epgName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.showId = showId;
    }

    public Long getEpgId() {
        return this.epgId == null ? DEFAULT_EPGID : this.epgId;
    }

    public String getEpgName() {
        // An absent name reads as an empty string rather than null.
        return this.epgName == null ? "" : this.epgName;
    }

    public Long getStartTime() {
        return this.startTime == null ? DEFAULT_STARTTIME : this.startTime;
    }

    public Long getEndTime() {
        return this.endTime == null ? DEFAULT_ENDTIME : this.endTime;
    }

    public Long getShowId() {
        return this.showId == null ? DEFAULT_SHOWID : this.showId;
    }

    public boolean hasEpgId() {
        return this.epgId != null;
    }

    public boolean hasEpgName() {
        return this.epgName != null;
    }

    public boolean hasStartTime() {
        return this.startTime != null;
    }

    public boolean hasEndTime() {
        return this.endTime != null;
    }

    public boolean hasShowId() {
        return this.showId != null;
    }

    /**
     * Copies all five field references and the unknown bytes, so calling build on an untouched
     * copy gives an equal message.
     */
    public CurrentEpgItemInfo.Builder newBuilder() {
        CurrentEpgItemInfo.Builder builder = new CurrentEpgItemInfo.Builder();
        builder.epgId = this.epgId;
        builder.epgName = this.epgName;
        builder.startTime = this.startTime;
        builder.endTime = this.endTime;
        builder.showId = this.showId;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof CurrentEpgItemInfo)) {
            return false;
        } else {
            CurrentEpgItemInfo o = (CurrentEpgItemInfo) other;
            // All five fields and the unknown bytes must match, and two absent values count as
            // equal. An absent field and one holding its default are not equal, for example a null
            // epgId and 0.
            return !this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.epgId, o.epgId) || !Internal.equals(this.epgName, o.epgName) || !Internal.equals(this.startTime, o.startTime) || !Internal.equals(this.endTime, o.endTime) || !Internal.equals(this.showId, o.showId) ? false : true;
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // Fields are folded in tag order as result*37 plus the field's hash, with 0 for an
            // absent field, and the hash is cached unless it comes out as 0. Long.hashCode of a
            // small non-negative value is the value itself, so epgId 2 with nothing else gives
            // ((((u*37+2)*37)*37)*37)*37 for unknown-fields hash u.
            result = this.unknownFields().hashCode() * 37 + (this.epgId != null ? this.epgId.hashCode() : 0);
            result = result * 37 + (this.epgName != null ? this.epgName.hashCode() : 0);
            result = result * 37 + (this.startTime != null ? this.startTime.hashCode() : 0);
            result = result * 37 + (this.endTime != null ? this.endTime.hashCode() : 0);
            result = result * 37 + (this.showId != null ? this.showId.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.epgId != null) {
            builder.append(", epgId=");
            builder.append(this.epgId);
        }

        if (this.epgName != null) {
            builder.append(", epgName=");
            builder.append(this.epgName);
        }

        if (this.startTime != null) {
            builder.append(", startTime=");
            builder.append(this.startTime);
        }

        if (this.endTime != null) {
            builder.append(", endTime=");
            builder.append(this.endTime);
        }

        if (this.showId != null) {
            builder.append(", showId=");
            builder.append(this.showId);
        }

        // Each present field is prefixed with a comma, then the first two characters are replaced
        // by the class name. So epgId 2 with epgName a gives CurrentEpgItemInfo{epgId=2,
        // epgName=a}, and no fields gives CurrentEpgItemInfo{}.
        return builder.replace(0, 2, "CurrentEpgItemInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final CurrentEpgItemInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    private static final class ProtoAdapter_CurrentEpgItemInfo extends ProtoAdapter<CurrentEpgItemInfo> {
        ProtoAdapter_CurrentEpgItemInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, CurrentEpgItemInfo.class);
        }

        public int encodedSize(CurrentEpgItemInfo value) {
            // This must match encode. An absent field adds zero bytes, and the string's share
            // counts its UTF-8 bytes plus the tag and the length prefix.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.epgId) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.epgName) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.startTime) + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.endTime) + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.showId) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, CurrentEpgItemInfo value) throws IOException {
            // Fields are written in ascending tag order, and absent ones are skipped entirely
            // rather than written as defaults.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.epgId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.epgName);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.startTime);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.endTime);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.showId);
            writer.writeBytes(value.unknownFields());
        }

        public CurrentEpgItemInfo decode(ProtoReader reader) throws IOException {
            CurrentEpgItemInfo.Builder builder = new CurrentEpgItemInfo.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag;
                // The loop runs until nextTag reports -1 at the end of this message. Fields may
                // arrive in any order, and a repeated tag keeps the last value.
                while ((tag = reader.nextTag()) != -1) {
                    switch (tag) {
                        case 1:
                            builder.setEpgId(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.setEpgName(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.setStartTime(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 4:
                            builder.setEndTime(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 5:
                            builder.setShowId(ProtoAdapter.UINT64.decode(reader));
                            break;
                        default:
                            // Unknown tags keep their wire encoding so they can be written back
                            // unchanged.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                // The token from beginMessage must be passed back here to close this message's
                // scope before building.
                reader.endMessage(token);
                return builder.build();
            }
        }

        public CurrentEpgItemInfo redact(CurrentEpgItemInfo value) {
            // Nothing here is nested or marked for redaction, so redaction only drops the unknown
            // fields and keeps all five values.
            CurrentEpgItemInfo.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<CurrentEpgItemInfo, CurrentEpgItemInfo.Builder> {
        /**
         * This is public builder state where null means absent, and decode and newBuilder fill it
         * either directly or through the chained setters.
         */
        public Long epgId;
        public String epgName;
        public Long startTime;
        public Long endTime;
        public Long showId;

        public Builder() {
        }

        public CurrentEpgItemInfo.Builder setEpgId(Long epgId) {
            this.epgId = epgId;
            return this;
        }

        public CurrentEpgItemInfo.Builder setEpgName(String epgName) {
            this.epgName = epgName;
            return this;
        }

        public CurrentEpgItemInfo.Builder setStartTime(Long startTime) {
            this.startTime = startTime;
            return this;
        }

        public CurrentEpgItemInfo.Builder setEndTime(Long endTime) {
            this.endTime = endTime;
            return this;
        }

        public CurrentEpgItemInfo.Builder setShowId(Long showId) {
            this.showId = showId;
            return this;
        }

        public CurrentEpgItemInfo build() {
            // Packs the collected unknown fields into a ByteString and passes it along with the
            // five values.
            return new CurrentEpgItemInfo(this.epgId, this.epgName, this.startTime, this.endTime, this.showId, super.buildUnknownFields());
        }
    }
}
