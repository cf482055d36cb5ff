/*
 * Holds six optional scalar fields and converts them to and from protobuf bytes through Wire. The
 * nested adapter sizes and writes the fields in tag order 1 to 6, then any unknown fields;
 * decoding fills a Builder through its setters and keeps unrecognized tags so they survive
 * re-encoding. Each field stays null when absent. The get methods substitute a zero or empty
 * default, and the has methods tell an unset field from an explicit default.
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

public final class GradingInfo extends Message<GradingInfo, GradingInfo.Builder> {
    public static final ProtoAdapter<GradingInfo> ADAPTER = new GradingInfoAdapter();

    /**
     * These defaults are returned only by the getters; encoding never uses them, so an unset field
     * is left off the wire rather than written as zero.
     */
    public static final Integer DEFAULT_GRADINGLEVEL = 0;

    public static final String DEFAULT_GRADINGNAME = "";

    public static final Integer DEFAULT_GRADINGSTARCNT = 0;

    public static final Integer DEFAULT_CURRENTSTARCNT = 0;

    public static final Long DEFAULT_PKSCORE = 0L;

    public static final Integer DEFAULT_GRADINGPROPERTY = 0;

    private static final long serialVersionUID = 0L;

    /**
     * A null in any of the six fields means the tag was absent from the input or never set, and
     * encode skips that field.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer gradingLevel;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String gradingName;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 3
    )
    public final Integer gradingStarCnt;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 4
    )
    public final Integer currentStarCnt;
    /**
     * Decoded as an unsigned 64-bit varint but held in a signed Long, so wire values above
     * Long.MAX_VALUE show up as negative numbers in Java.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 5
    )
    public final Long pkScore;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 6
    )
    public final Integer gradingProperty;

    public GradingInfo(Integer gradingLevel, String gradingName, Integer gradingStarCnt, Integer currentStarCnt, Long pkScore, Integer gradingProperty) {
        this(gradingLevel, gradingName, gradingStarCnt, currentStarCnt, pkScore, gradingProperty, ByteString.EMPTY);
    }

    /**
     * Stores the references as given; every field is an immutable Integer, Long or String, so no
     * copy is needed to keep the message unchangeable.
     */
    public GradingInfo(Integer gradingLevel, String gradingName, Integer gradingStarCnt, Integer currentStarCnt, Long pkScore, Integer gradingProperty, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.gradingLevel = gradingLevel;
        this.gradingName = gradingName;
        this.gradingStarCnt = gradingStarCnt;
        this.currentStarCnt = currentStarCnt;
        this.pkScore = pkScore;
        this.gradingProperty = gradingProperty;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown bytes, so calling build on the returned builder
        // without changes yields a message equal to this one.
        Builder builder = new Builder();
        builder.gradingLevel = gradingLevel;
        builder.gradingName = gradingName;
        builder.gradingStarCnt = gradingStarCnt;
        builder.currentStarCnt = currentStarCnt;
        builder.pkScore = pkScore;
        builder.gradingProperty = gradingProperty;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GradingInfo)) {
            return false;
        }
        GradingInfo o = (GradingInfo) other;
        // Null-safe comparisons treat two unset fields as equal; unknown fields take part as well,
        // so two messages with the same known values but different unrecognized tags are unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(gradingLevel, o.gradingLevel)
                && Internal.equals(gradingName, o.gradingName)
                && Internal.equals(gradingStarCnt, o.gradingStarCnt)
                && Internal.equals(currentStarCnt, o.currentStarCnt)
                && Internal.equals(pkScore, o.pkScore)
                && Internal.equals(gradingProperty, o.gradingProperty);
    }

    @Override
    public int hashCode() {
        // The cached value uses 0 to mean not yet computed. In the chain below each earlier term
        // is multiplied by a further power of 37, so where a value sits in the chain, not only the
        // value itself, shapes the result.
        int result = hashCode;
        if (result == 0) {
            result = (((((unknownFields().hashCode() * 37
                    + (gradingLevel != null ? gradingLevel.hashCode() : 0)) * 37
                    + (gradingName != null ? gradingName.hashCode() : 0)) * 37
                    + (gradingStarCnt != null ? gradingStarCnt.hashCode() : 0)) * 37
                    + (currentStarCnt != null ? currentStarCnt.hashCode() : 0)) * 37
                    + (pkScore != null ? pkScore.hashCode() : 0)) * 37
                    + (gradingProperty != null ? gradingProperty.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Only set fields are printed, each with a leading ", " that the final replace removes:
        // with only gradingLevel 3 set the result is "GradingInfo{gradingLevel=3}". With nothing
        // set, replace clamps its end to the empty length and the result is "GradingInfo{}".
        StringBuilder builder = new StringBuilder();
        if (gradingLevel != null) {
            builder.append(", gradingLevel=").append(gradingLevel);
        }
        if (gradingName != null) {
            builder.append(", gradingName=").append(gradingName);
        }
        if (gradingStarCnt != null) {
            builder.append(", gradingStarCnt=").append(gradingStarCnt);
        }
        if (currentStarCnt != null) {
            builder.append(", currentStarCnt=").append(currentStarCnt);
        }
        if (pkScore != null) {
            builder.append(", pkScore=").append(pkScore);
        }
        if (gradingProperty != null) {
            builder.append(", gradingProperty=").append(gradingProperty);
        }
        return builder.replace(0, 2, "GradingInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Encodes through the adapter below; parseFrom is the inverse, and a round trip keeps
        // unknown fields.
        return ADAPTER.encode(this);
    }

    public static final GradingInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getGradingLevel() {
        return this.gradingLevel == null ? DEFAULT_GRADINGLEVEL : this.gradingLevel;
    }

    public String getGradingName() {
        return this.gradingName == null ? "" : this.gradingName;
    }

    public Integer getGradingStarCnt() {
        return this.gradingStarCnt == null ? DEFAULT_GRADINGSTARCNT : this.gradingStarCnt;
    }

    public Integer getCurrentStarCnt() {
        return this.currentStarCnt == null ? DEFAULT_CURRENTSTARCNT : this.currentStarCnt;
    }

    public Long getPkScore() {
        return this.pkScore == null ? DEFAULT_PKSCORE : this.pkScore;
    }

    public Integer getGradingProperty() {
        return this.gradingProperty == null ? DEFAULT_GRADINGPROPERTY : this.gradingProperty;
    }

    /**
     * True whenever the field was set or decoded, even to its default: an explicitly set
     * gradingLevel of 0 is written to the wire and reads back with this returning true, while
     * getGradingLevel returns 0 either way.
     */
    public boolean hasGradingLevel() {
        return this.gradingLevel != null;
    }

    public boolean hasGradingName() {
        return this.gradingName != null;
    }

    public boolean hasGradingStarCnt() {
        return this.gradingStarCnt != null;
    }

    public boolean hasCurrentStarCnt() {
        return this.currentStarCnt != null;
    }

    public boolean hasPkScore() {
        return this.pkScore != null;
    }

    public boolean hasGradingProperty() {
        return this.gradingProperty != null;
    }

    /**
     * The public fields and the setters are equivalent ways to fill the builder; passing null to a
     * setter returns that field to unset.
     */
    public static final class Builder extends Message.Builder<GradingInfo, Builder> {
        public Integer gradingLevel;

        public String gradingName;

        public Integer gradingStarCnt;

        public Integer currentStarCnt;

        public Long pkScore;

        public Integer gradingProperty;

        public Builder setGradingLevel(Integer gradingLevel) {
            this.gradingLevel = gradingLevel;
            return this;
        }

        public Builder setGradingName(String gradingName) {
            this.gradingName = gradingName;
            return this;
        }

        public Builder setGradingStarCnt(Integer gradingStarCnt) {
            this.gradingStarCnt = gradingStarCnt;
            return this;
        }

        public Builder setCurrentStarCnt(Integer currentStarCnt) {
            this.currentStarCnt = currentStarCnt;
            return this;
        }

        public Builder setPkScore(Long pkScore) {
            this.pkScore = pkScore;
            return this;
        }

        public Builder setGradingProperty(Integer gradingProperty) {
            this.gradingProperty = gradingProperty;
            return this;
        }

        @Override
        public GradingInfo build() {
            // No field is required, so build never fails on missing values; buildUnknownFields
            // gathers whatever unknown tags decode added.
            return new GradingInfo(gradingLevel, gradingName, gradingStarCnt, currentStarCnt, pkScore, gradingProperty, super.buildUnknownFields());
        }
    }

    private static final class GradingInfoAdapter extends ProtoAdapter<GradingInfo> {
        public GradingInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GradingInfo.class);
        }

        @Override
        public int encodedSize(GradingInfo value) {
            // Each non-null field costs a one-byte key, since tags 1 to 6 fit in one byte, plus
            // its payload: gradingLevel 3 takes 2 bytes, pkScore 300 takes 3 (two varint bytes),
            // and gradingName "ab" takes 4 (key, length, two bytes).
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.gradingLevel)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.gradingName)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.gradingStarCnt)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.currentStarCnt)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.pkScore)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.gradingProperty)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GradingInfo value) throws IOException {
            // Must write exactly what encodedSize counts, because when this message is nested in
            // another, encodedSize supplies the length prefix written before these bytes.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.gradingLevel);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.gradingName);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.gradingStarCnt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.currentStarCnt);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.pkScore);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.gradingProperty);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GradingInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage must be paired with this token so the reader stops at
            // this message's end; nextTag then returns -1.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // A repeated tag overwrites the earlier value through its setter, so for
                        // every field the last occurrence wins.
                        builder.setGradingLevel(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setGradingName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setGradingStarCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setCurrentStarCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.setPkScore(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 6:
                        builder.setGradingProperty(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Unknown tags are read raw by their wire type and kept on the builder;
                        // encode appends them after field 6.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GradingInfo redact(GradingInfo value) {
            // Drops only the unknown fields; all six declared fields carry over because none of
            // them is marked redacted.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
