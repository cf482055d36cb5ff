/*
 * Holds one schedule entry as an immutable message of sixteen optional fields, each null when
 * absent, and converts it to and from the Wire protocol-buffer format. Values are gathered in the
 * nested Builder, and build() turns them into an instance. The nested adapter, shared through
 * ADAPTER, computes size, writes, reads and redacts by tag number, and toByteArray and parseFrom
 * simply delegate to it. Tags the adapter does not know are kept as unknown-field bytes, carried
 * through newBuilder and build, and written back out after the known fields, so the message
 * re-encodes without losing data.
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

/**
 * Immutable value type; every field is final and may be null, and null means "not present on the
 * wire", not zero or empty.
 */
public final class ChannelItemInfo extends Message<ChannelItemInfo, ChannelItemInfo.Builder> {
    /**
     * Single shared adapter; both constructors hand it to the superclass, so every instance's
     * encoding, decoding, size and redaction go through this one object.
     */
    public static final ProtoAdapter<ChannelItemInfo> ADAPTER = new ProtoAdapter_ChannelItemInfo();
    /**
     * The DEFAULT_* constants are only what the getters return for a null field; encode never
     * writes them, while a field explicitly set to 0 or "" is written.
     */
    public static final Long DEFAULT_ENDTIME = 0L;
    public static final Long DEFAULT_CREATEDAT = 0L;
    public static final Long DEFAULT_UPDATEDAT = 0L;
    public static final Integer DEFAULT_DURATION = 0;
    public static final Integer DEFAULT_STATUS = 0;
    public static final Long DEFAULT_STARTTIME = 0L;
    public static final Long DEFAULT_EPGID = 0L;
    public static final Long DEFAULT_SHOWID = 0L;
    public static final Long DEFAULT_VIDEOID = 0L;
    private static final long serialVersionUID = 0;
    public static final String DEFAULT_WEEKDAY = "";
    public static final String DEFAULT_DESCRIPTION = "";
    public static final String DEFAULT_STARTDATE = "";
    public static final String DEFAULT_EPGNAME = "";
    public static final String DEFAULT_TYPENAME = "";
    public static final String DEFAULT_SHOWNAME = "";
    public static final String DEFAULT_LABEL = "";
    /**
     * Tag 16 is the first tag whose key needs two bytes: (16 << 3) | 0 = 128, which exceeds the
     * one-byte varint limit of 127, whereas tags 1 to 15 fit in one byte.
     */
    @WireField(
            tag = 16,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer status;
    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long updatedAt;
    /**
     * Wire's UINT64 adapter maps onto a signed Long, so an unsigned value above Long.MAX_VALUE
     * shows up negative here while still round-tripping unchanged on the wire.
     */
    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long videOId;
    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long createdAt;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long epgId;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long showId;
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long startTime;
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long endTime;
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String weekDay;
    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String description;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String epgName;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String showName;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String startDate;
    /**
     * UINT32 is held in a signed Integer, so a wire value of 4294967295 reads as -1 in Java;
     * arithmetic on it must treat the bits as unsigned.
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer duration;
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String label;
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String typeName;

    /**
     * Convenience constructor for messages with no carried-over unknown data; it passes
     * ByteString.EMPTY so encode appends nothing after the known fields.
     */
    public ChannelItemInfo(Long epgId, String epgName, Long showId, String showName, String startDate, String weekDay, Long startTime, Long endTime, Integer duration, String typeName, String label, Long videOId, String description, Long createdAt, Long updatedAt, Integer status) {
        this(epgId, epgName, showId, showName, startDate, weekDay, startTime, endTime, duration, typeName, label, videOId, description, createdAt, updatedAt, status, ByteString.EMPTY);
    }

    /**
     * Stores each argument as given with no null checks or defaulting, so any combination of
     * present and absent fields is allowed.
     */
    public ChannelItemInfo(Long epgId, String epgName, Long showId, String showName, String startDate, String weekDay, Long startTime, Long endTime, Integer duration, String typeName, String label, Long videOId, String description, Long createdAt, Long updatedAt, Integer status, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.epgId = epgId;
        this.epgName = epgName;
        this.showId = showId;
        this.showName = showName;
        this.startDate = startDate;
        this.weekDay = weekDay;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.typeName = typeName;
        this.label = label;
        this.videOId = videOId;
        this.description = description;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.status = status;
    }

    /**
     * Copies every field and the unknown-field bytes into a fresh Builder, so changes made through
     * the builder never affect this instance.
     */
    @Override
    public ChannelItemInfo.Builder newBuilder() {
        ChannelItemInfo.Builder builder = new ChannelItemInfo.Builder();
        builder.epgId = this.epgId;
        builder.epgName = this.epgName;
        builder.showId = this.showId;
        builder.showName = this.showName;
        builder.startDate = this.startDate;
        builder.weekDay = this.weekDay;
        builder.startTime = this.startTime;
        builder.endTime = this.endTime;
        builder.duration = this.duration;
        builder.typeName = this.typeName;
        builder.label = this.label;
        builder.videOId = this.videOId;
        builder.description = this.description;
        builder.createdAt = this.createdAt;
        builder.updatedAt = this.updatedAt;
        builder.status = this.status;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only if their unknown-field bytes and all sixteen fields match;
     * Internal.equals treats two nulls as equal, but a null field and one set to its default
     * differ even though their getters return the same value.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ChannelItemInfo)) {
            return false;
        } else {
            ChannelItemInfo o = (ChannelItemInfo) other;
            // Unknown fields are compared first, so messages with identical known fields but
            // different extra tags are unequal.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.epgId, o.epgId) ? false : (!Internal.equals(this.epgName, o.epgName) ? false : (!Internal.equals(this.showId, o.showId) ? false : (!Internal.equals(this.showName, o.showName) ? false : (!Internal.equals(this.startDate, o.startDate) ? false : (!Internal.equals(this.weekDay, o.weekDay) ? false : (!Internal.equals(this.startTime, o.startTime) ? false : (!Internal.equals(this.endTime, o.endTime) ? false : (!Internal.equals(this.duration, o.duration) ? false : (!Internal.equals(this.typeName, o.typeName) ? false : (!Internal.equals(this.label, o.label) ? false : (!Internal.equals(this.videOId, o.videOId) ? false : (!Internal.equals(this.description, o.description) ? false : (!Internal.equals(this.createdAt, o.createdAt) ? false : (!Internal.equals(this.updatedAt, o.updatedAt) ? false : Internal.equals(this.status, o.status))))))))))))))));
        }
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning "not yet computed"; a
     * message whose hash really comes out as 0 is simply recomputed on every call.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // Starts from the unknown-field hash and folds each field in with multiplier 37, null
            // counting as 0; for example unknown hash h and only epgId = 1 set gives h*37 + 1,
            // then that value times 37 for each of the fifteen later fields.
            int result2 = this.unknownFields().hashCode();
            result2 = result2 * 37 + (this.epgId != null ? this.epgId.hashCode() : 0);
            result2 = result2 * 37 + (this.epgName != null ? this.epgName.hashCode() : 0);
            result2 = result2 * 37 + (this.showId != null ? this.showId.hashCode() : 0);
            result2 = result2 * 37 + (this.showName != null ? this.showName.hashCode() : 0);
            result2 = result2 * 37 + (this.startDate != null ? this.startDate.hashCode() : 0);
            result2 = result2 * 37 + (this.weekDay != null ? this.weekDay.hashCode() : 0);
            result2 = result2 * 37 + (this.startTime != null ? this.startTime.hashCode() : 0);
            result2 = result2 * 37 + (this.endTime != null ? this.endTime.hashCode() : 0);
            result2 = result2 * 37 + (this.duration != null ? this.duration.hashCode() : 0);
            result2 = result2 * 37 + (this.typeName != null ? this.typeName.hashCode() : 0);
            result2 = result2 * 37 + (this.label != null ? this.label.hashCode() : 0);
            result2 = result2 * 37 + (this.videOId != null ? this.videOId.hashCode() : 0);
            result2 = result2 * 37 + (this.description != null ? this.description.hashCode() : 0);
            result2 = result2 * 37 + (this.createdAt != null ? this.createdAt.hashCode() : 0);
            result2 = result2 * 37 + (this.updatedAt != null ? this.updatedAt.hashCode() : 0);
            result2 = result2 * 37 + (this.status != null ? this.status.hashCode() : 0);
            this.hashCode = result2;
            return result2;
        } else {
            return result;
        }
    }

    /**
     * Prints only present fields, each prefixed with ", ".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.epgId != null) {
            builder.append(", epgId=").append(this.epgId);
        }

        if (this.epgName != null) {
            builder.append(", epgName=").append(this.epgName);
        }

        if (this.showId != null) {
            builder.append(", showId=").append(this.showId);
        }

        if (this.showName != null) {
            builder.append(", showName=").append(this.showName);
        }

        if (this.startDate != null) {
            builder.append(", startDate=").append(this.startDate);
        }

        if (this.weekDay != null) {
            builder.append(", weekDay=").append(this.weekDay);
        }

        if (this.startTime != null) {
            builder.append(", startTime=").append(this.startTime);
        }

        if (this.endTime != null) {
            builder.append(", endTime=").append(this.endTime);
        }

        if (this.duration != null) {
            builder.append(", duration=").append(this.duration);
        }

        if (this.typeName != null) {
            builder.append(", typeName=").append(this.typeName);
        }

        if (this.label != null) {
            builder.append(", label=").append(this.label);
        }

        if (this.videOId != null) {
            builder.append(", videOId=").append(this.videOId);
        }

        if (this.description != null) {
            builder.append(", description=").append(this.description);
        }

        if (this.createdAt != null) {
            builder.append(", createdAt=").append(this.createdAt);
        }

        if (this.updatedAt != null) {
            builder.append(", updatedAt=").append(this.updatedAt);
        }

        if (this.status != null) {
            builder.append(", status=").append(this.status);
        }

        // Swaps the leading ", " for the class name and brace: epgId = 5 alone gives ", epgId=5"
        // and then "ChannelItemInfo{epgId=5}"; with no fields set the buffer is empty, replace
        // clamps its end to length 0, and the result is "ChannelItemInfo{}".
        return builder.replace(0, 2, "ChannelItemInfo{").append('}').toString();
    }

    /**
     * Encodes this message, including its unknown fields, into a new byte array.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes a whole byte array as one message; malformed input surfaces as an IOException from
     * the adapter.
     */
    public static final ChannelItemInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Each getter substitutes its DEFAULT_* constant for null, so it cannot tell an absent field
     * from one set to the default; use the matching has method for that.
     */
    public Long getEpgId() {
        return this.epgId == null ? ChannelItemInfo.DEFAULT_EPGID : this.epgId;
    }

    public String getEpgName() {
        return this.epgName == null ? ChannelItemInfo.DEFAULT_EPGNAME : this.epgName;
    }

    public Long getShowId() {
        return this.showId == null ? ChannelItemInfo.DEFAULT_SHOWID : this.showId;
    }

    public String getShowName() {
        return this.showName == null ? ChannelItemInfo.DEFAULT_SHOWNAME : this.showName;
    }

    public String getStartDate() {
        return this.startDate == null ? ChannelItemInfo.DEFAULT_STARTDATE : this.startDate;
    }

    public String getWeekDay() {
        return this.weekDay == null ? ChannelItemInfo.DEFAULT_WEEKDAY : this.weekDay;
    }

    public Long getStartTime() {
        return this.startTime == null ? ChannelItemInfo.DEFAULT_STARTTIME : this.startTime;
    }

    public Long getEndTime() {
        return this.endTime == null ? ChannelItemInfo.DEFAULT_ENDTIME : this.endTime;
    }

    public Integer getDuration() {
        return this.duration == null ? ChannelItemInfo.DEFAULT_DURATION : this.duration;
    }

    public String getTypeName() {
        return this.typeName == null ? ChannelItemInfo.DEFAULT_TYPENAME : this.typeName;
    }

    public String getLabel() {
        return this.label == null ? ChannelItemInfo.DEFAULT_LABEL : this.label;
    }

    public Long getVideOId() {
        return this.videOId == null ? ChannelItemInfo.DEFAULT_VIDEOID : this.videOId;
    }

    public String getDescription() {
        return this.description == null ? ChannelItemInfo.DEFAULT_DESCRIPTION : this.description;
    }

    public Long getCreatedAt() {
        return this.createdAt == null ? ChannelItemInfo.DEFAULT_CREATEDAT : this.createdAt;
    }

    public Long getUpdatedAt() {
        return this.updatedAt == null ? ChannelItemInfo.DEFAULT_UPDATEDAT : this.updatedAt;
    }

    public Integer getStatus() {
        return this.status == null ? ChannelItemInfo.DEFAULT_STATUS : this.status;
    }

    /**
     * Each has method reports presence only; a field decoded from the wire with value 0 still
     * counts as present, because decode sets a field whenever its tag appears.
     */
    public boolean hasEpgId() {
        return this.epgId != null;
    }

    public boolean hasEpgName() {
        return this.epgName != null;
    }

    public boolean hasShowId() {
        return this.showId != null;
    }

    public boolean hasShowName() {
        return this.showName != null;
    }

    public boolean hasStartDate() {
        return this.startDate != null;
    }

    public boolean hasWeekDay() {
        return this.weekDay != null;
    }

    public boolean hasStartTime() {
        return this.startTime != null;
    }

    public boolean hasEndTime() {
        return this.endTime != null;
    }

    public boolean hasDuration() {
        return this.duration != null;
    }

    public boolean hasTypeName() {
        return this.typeName != null;
    }

    public boolean hasLabel() {
        return this.label != null;
    }

    public boolean hasVideOId() {
        return this.videOId != null;
    }

    public boolean hasDescription() {
        return this.description != null;
    }

    public boolean hasCreatedAt() {
        return this.createdAt != null;
    }

    public boolean hasUpdatedAt() {
        return this.updatedAt != null;
    }

    public boolean hasStatus() {
        return this.status != null;
    }

    /**
     * Adapter that does all of the wire work for the message; LENGTH_DELIMITED is the encoding
     * used when this message is nested as a field of another.
     */
    private static final class ProtoAdapter_ChannelItemInfo extends ProtoAdapter<ChannelItemInfo> {
        public ProtoAdapter_ChannelItemInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, ChannelItemInfo.class);
        }

        /**
         * Must stay in step with encode: it sums the tag-plus-value size of each non-null field
         * and the raw unknown-field length, and a mismatch would corrupt the length prefix written
         * when this message is embedded.
         */
        public int encodedSize(ChannelItemInfo value) {
            return (value.epgId != null ? UINT64.encodedSizeWithTag(1, value.epgId) : 0) + (value.epgName != null ? STRING.encodedSizeWithTag(2, value.epgName) : 0) + (value.showId != null ? UINT64.encodedSizeWithTag(3, value.showId) : 0) + (value.showName != null ? STRING.encodedSizeWithTag(4, value.showName) : 0) + (value.startDate != null ? STRING.encodedSizeWithTag(5, value.startDate) : 0) + (value.weekDay != null ? STRING.encodedSizeWithTag(6, value.weekDay) : 0) + (value.startTime != null ? UINT64.encodedSizeWithTag(7, value.startTime) : 0) + (value.endTime != null ? UINT64.encodedSizeWithTag(8, value.endTime) : 0) + (value.duration != null ? UINT32.encodedSizeWithTag(9, value.duration) : 0) + (value.typeName != null ? STRING.encodedSizeWithTag(10, value.typeName) : 0) + (value.label != null ? STRING.encodedSizeWithTag(11, value.label) : 0) + (value.videOId != null ? UINT64.encodedSizeWithTag(12, value.videOId) : 0) + (value.description != null ? STRING.encodedSizeWithTag(13, value.description) : 0) + (value.createdAt != null ? UINT64.encodedSizeWithTag(14, value.createdAt) : 0) + (value.updatedAt != null ? UINT64.encodedSizeWithTag(15, value.updatedAt) : 0) + (value.status != null ? UINT32.encodedSizeWithTag(16, value.status) : 0) + value.unknownFields().size();
        }

        /**
         * Writes present fields in ascending tag order from 1 to 16, skipping nulls.
         */
        public void encode(ProtoWriter writer, ChannelItemInfo value) throws IOException {
            if (value.epgId != null) {
                UINT64.encodeWithTag(writer, 1, value.epgId);
            }

            if (value.epgName != null) {
                STRING.encodeWithTag(writer, 2, value.epgName);
            }

            if (value.showId != null) {
                UINT64.encodeWithTag(writer, 3, value.showId);
            }

            if (value.showName != null) {
                STRING.encodeWithTag(writer, 4, value.showName);
            }

            if (value.startDate != null) {
                STRING.encodeWithTag(writer, 5, value.startDate);
            }

            if (value.weekDay != null) {
                STRING.encodeWithTag(writer, 6, value.weekDay);
            }

            if (value.startTime != null) {
                UINT64.encodeWithTag(writer, 7, value.startTime);
            }

            if (value.endTime != null) {
                UINT64.encodeWithTag(writer, 8, value.endTime);
            }

            if (value.duration != null) {
                UINT32.encodeWithTag(writer, 9, value.duration);
            }

            if (value.typeName != null) {
                STRING.encodeWithTag(writer, 10, value.typeName);
            }

            if (value.label != null) {
                STRING.encodeWithTag(writer, 11, value.label);
            }

            if (value.videOId != null) {
                UINT64.encodeWithTag(writer, 12, value.videOId);
            }

            if (value.description != null) {
                STRING.encodeWithTag(writer, 13, value.description);
            }

            if (value.createdAt != null) {
                UINT64.encodeWithTag(writer, 14, value.createdAt);
            }

            if (value.updatedAt != null) {
                UINT64.encodeWithTag(writer, 15, value.updatedAt);
            }

            if (value.status != null) {
                UINT32.encodeWithTag(writer, 16, value.status);
            }

            // Unknown fields are appended as raw bytes after all known fields, already carrying
            // their own tags.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tag by tag into a fresh Builder until the reader reports the end of this message,
         * then builds it; a tag that repeats overwrites the earlier value, so the last occurrence
         * wins.
         */
        public ChannelItemInfo decode(ProtoReader reader) throws IOException {
            ChannelItemInfo.Builder builder = new ChannelItemInfo.Builder();
            // The token marks where this message began; endMessage later uses it to close exactly
            // this message, which matters when the message is nested inside another.
            long token = reader.beginMessage();

            while (true) {
                while (true) {
                    int tag = reader.nextTag();
                    // nextTag returns -1 once this message's bytes are used up, and that is the
                    // only exit from the loop.
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch (tag) {
                        case 1:
                            builder.setEpgId(UINT64.decode(reader));
                            break;
                        case 2:
                            builder.setEpgName(STRING.decode(reader));
                            break;
                        case 3:
                            builder.setShowId(UINT64.decode(reader));
                            break;
                        case 4:
                            builder.setShowName(STRING.decode(reader));
                            break;
                        case 5:
                            builder.setStartDate(STRING.decode(reader));
                            break;
                        case 6:
                            builder.setWeekDay(STRING.decode(reader));
                            break;
                        case 7:
                            builder.setStartTime(UINT64.decode(reader));
                            break;
                        case 8:
                            builder.setEndTime(UINT64.decode(reader));
                            break;
                        case 9:
                            builder.setDuration(UINT32.decode(reader));
                            break;
                        case 10:
                            builder.setTypeName(STRING.decode(reader));
                            break;
                        case 11:
                            builder.setLabel(STRING.decode(reader));
                            break;
                        case 12:
                            builder.setVideOId(UINT64.decode(reader));
                            break;
                        case 13:
                            builder.setDescription(STRING.decode(reader));
                            break;
                        case 14:
                            builder.setCreatedAt(UINT64.decode(reader));
                            break;
                        case 15:
                            builder.setUpdatedAt(UINT64.decode(reader));
                            break;
                        case 16:
                            builder.setStatus(UINT32.decode(reader));
                            break;
                        // Tags 17 and up, or any unlisted number, are read with the raw adapter
                        // for their wire type and stored as unknown fields, so decoding and then
                        // encoding again keeps them.
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
        }

        /**
         * Clears only the unknown fields; all sixteen known fields are kept, since none is treated
         * as redacted here.
         */
        public ChannelItemInfo redact(ChannelItemInfo value) {
            ChannelItemInfo.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable counterpart of the message; the fields are public and can be set directly or through
     * the chained setters before build() is called.
     */
    public static final class Builder extends Message.Builder<ChannelItemInfo, ChannelItemInfo.Builder> {
        public Long endTime;
        public Long createdAt;
        public Long updatedAt;
        public Integer duration;
        public Integer status;
        public Long startTime;
        public Long epgId;
        public Long showId;
        public Long videOId;
        public String weekDay;
        public String description;
        public String epgName;
        public String showName;
        public String startDate;
        public String typeName;
        public String label;

        public Builder() {
        }

        /**
         * Each setter overwrites one field and returns this for chaining; passing null marks the
         * field absent again.
         */
        public ChannelItemInfo.Builder setEpgId(Long epgId) {
            this.epgId = epgId;
            return this;
        }

        public ChannelItemInfo.Builder setEpgName(String epgName) {
            this.epgName = epgName;
            return this;
        }

        public ChannelItemInfo.Builder setShowId(Long showId) {
            this.showId = showId;
            return this;
        }

        public ChannelItemInfo.Builder setShowName(String showName) {
            this.showName = showName;
            return this;
        }

        public ChannelItemInfo.Builder setStartDate(String startDate) {
            this.startDate = startDate;
            return this;
        }

        public ChannelItemInfo.Builder setWeekDay(String weekDay) {
            this.weekDay = weekDay;
            return this;
        }

        public ChannelItemInfo.Builder setStartTime(Long startTime) {
            this.startTime = startTime;
            return this;
        }

        public ChannelItemInfo.Builder setEndTime(Long endTime) {
            this.endTime = endTime;
            return this;
        }

        public ChannelItemInfo.Builder setDuration(Integer duration) {
            this.duration = duration;
            return this;
        }

        public ChannelItemInfo.Builder setTypeName(String typeName) {
            this.typeName = typeName;
            return this;
        }

        public ChannelItemInfo.Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public ChannelItemInfo.Builder setVideOId(Long videOId) {
            this.videOId = videOId;
            return this;
        }

        public ChannelItemInfo.Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public ChannelItemInfo.Builder setCreatedAt(Long createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public ChannelItemInfo.Builder setUpdatedAt(Long updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        public ChannelItemInfo.Builder setStatus(Integer status) {
            this.status = status;
            return this;
        }

        /**
         * No field is required, so build succeeds for any combination, including all nulls;
         * buildUnknownFields supplies whatever unknown data was added while decoding or copied in
         * by newBuilder.
         */
        public ChannelItemInfo build() {
            return new ChannelItemInfo(this.epgId, this.epgName, this.showId, this.showName, this.startDate, this.weekDay, this.startTime, this.endTime, this.duration, this.typeName, this.label, this.videOId, this.description, this.createdAt, this.updatedAt, this.status, this.buildUnknownFields());
        }
    }
}
