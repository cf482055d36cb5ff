/*
 * Describes one ranking list as a Wire protobuf message: a type number, a name, and a repeated
 * list of SubRankListConfig entries. ADAPTER handles the bytes and delegates each list element to
 * SubRankListConfig.ADAPTER, so the nested configs travel inside this message. The constructor
 * stores an immutable copy of the list, while Builder holds a mutable list that decode appends to.
 * toString leaves the list out when it is empty.
 */
package com.evteria.live.proto.AnchorRankList;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class RankListConfig extends Message<RankListConfig, RankListConfig.Builder> {
    public static final ProtoAdapter<RankListConfig> ADAPTER = new RankListConfigAdapter();
    public static final Integer DEFAULT_RANK_TYPE = 0;
    public static final String DEFAULT_RANK_NAME = "";
    private static final long serialVersionUID = 0L;
    /**
     * Labelled REQUIRED like rank_name, but Builder.build checks neither field, so both can be
     * null after decoding input that lacks them.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer rank_type;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 2)
    public final String rank_name;
    /**
     * Repeated message field. On the wire each element is its own tag-3 entry, written in list
     * order.
     */
    @WireField(adapter = "com.evteria.live.proto.AnchorRankList.SubRankListConfig#ADAPTER", label = WireField.Label.REPEATED, tag = 3)
    public final List<SubRankListConfig> sub_ranks;

    public RankListConfig(Integer rank_type, String rank_name, List<SubRankListConfig> sub_ranks) {
        this(rank_type, rank_name, sub_ranks, ByteString.EMPTY);
    }

    public RankListConfig(Integer rank_type, String rank_name, List<SubRankListConfig> sub_ranks, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.rank_type = rank_type;
        this.rank_name = rank_name;
        // immutableCopyOf snapshots the list, so later changes to the builder's list do not reach
        // this message.
        this.sub_ranks = Internal.immutableCopyOf("sub_ranks", sub_ranks);
    }

    @Override
    public RankListConfig.Builder newBuilder() {
        RankListConfig.Builder builder = new RankListConfig.Builder();
        builder.rank_type = this.rank_type;
        builder.rank_name = this.rank_name;
        // Gives the builder its own mutable copy, so appends or redaction on the builder leave
        // this instance's list untouched.
        builder.sub_ranks = Internal.copyOf("sub_ranks", this.sub_ranks);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // sub_ranks is compared with List.equals, element by element in order, so the same entries
        // in a different order make the messages unequal.
        if (other == this) {
            return true;
        } else if (!(other instanceof RankListConfig)) {
            return false;
        } else {
            RankListConfig o = (RankListConfig) other;
            // rank_type and rank_name are compared null-safely, since nothing rejects nulls for
            // them when building.
            return !this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.rank_type, o.rank_type) || !Internal.equals(this.rank_name, o.rank_name) || !this.sub_ranks.equals(o.sub_ranks) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        // Cached like the other messages, with 0 meaning not yet computed. The list hash combines
        // every element's hashCode, so a long list is walked only on the first call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.rank_type != null ? this.rank_type.hashCode() : 0);
            result = result * 37 + (this.rank_name != null ? this.rank_name.hashCode() : 0);
            result = result * 37 + this.sub_ranks.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        // rank_type and rank_name are always printed, null or not. The list appears only when it
        // has entries, and the leading ", " is then replaced by "RankListConfig{".
        StringBuilder builder = new StringBuilder();
        builder.append(", rank_type=").append(this.rank_type);
        builder.append(", rank_name=").append(this.rank_name);
        if (!this.sub_ranks.isEmpty()) {
            builder.append(", sub_ranks=").append(this.sub_ranks);
        }

        return builder.replace(0, 2, "RankListConfig{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final RankListConfig parseFrom(byte[] bytes) throws IOException {
        return ADAPTER.decode(bytes);
    }

    public Integer getRankType() {
        return this.rank_type == null ? DEFAULT_RANK_TYPE : this.rank_type;
    }

    public String getRankName() {
        return this.rank_name == null ? "" : this.rank_name;
    }

    /**
     * Returns the message's own stored list, not a copy.
     */
    public List<SubRankListConfig> getSubRanksList() {
        return this.sub_ranks == null ? new ArrayList<>() : this.sub_ranks;
    }

    public boolean hasRankType() {
        return this.rank_type != null;
    }

    public boolean hasRankName() {
        return this.rank_name != null;
    }

    /**
     * An empty list still counts as present here. Check isEmpty to learn whether any entries
     * arrived.
     */
    public boolean hasSubRanksList() {
        return this.sub_ranks != null;
    }

    private static final class RankListConfigAdapter extends ProtoAdapter<RankListConfig> {
        public RankListConfigAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, RankListConfig.class);
        }

        @Override
        public int encodedSize(RankListConfig value) {
            // The repeated adapter sizes every element with its own tag and length prefix, and
            // adds nothing for an empty list.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.rank_type) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.rank_name) + SubRankListConfig.ADAPTER.asRepeated().encodedSizeWithTag(3, value.sub_ranks) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RankListConfig value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.rank_type);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.rank_name);
            SubRankListConfig.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.sub_ranks);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RankListConfig decode(ProtoReader reader) throws IOException {
            RankListConfig.Builder builder = new RankListConfig.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.setRankType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setRankName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // Each tag-3 occurrence decodes one nested config and appends it, so the
                        // entry order on the wire becomes the list order.
                        builder.sub_ranks.add(SubRankListConfig.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        @Override
        public RankListConfig redact(RankListConfig value) {
            RankListConfig.Builder builder = value.newBuilder();
            // Redacts each nested entry through its own adapter, then drops this message's unknown
            // bytes.
            Internal.redactElements(builder.sub_ranks, SubRankListConfig.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<RankListConfig, RankListConfig.Builder> {
        public Integer rank_type;
        public String rank_name;
        /**
         * Starts as an empty mutable list, so decode can append to it without a null check.
         */
        public List<SubRankListConfig> sub_ranks = Internal.newMutableList();

        public Builder() {
        }

        public RankListConfig.Builder setRankType(Integer rank_type) {
            this.rank_type = rank_type;
            return this;
        }

        public RankListConfig.Builder setRankName(String rank_name) {
            this.rank_name = rank_name;
            return this;
        }

        /**
         * Rejects null elements, then replaces any entries already held with the caller's list
         * instead of adding to them. That list stays shared with the caller until build copies it.
         */
        public RankListConfig.Builder addAllSubRanks(List<SubRankListConfig> subRanks) {
            Internal.checkElementsNotNull(subRanks);
            this.sub_ranks = subRanks;
            return this;
        }

        @Override
        public RankListConfig build() {
            // Checks neither labelled-required field. The constructor copies sub_ranks, so the
            // builder can be reused afterwards.
            return new RankListConfig(this.rank_type, this.rank_name, this.sub_ranks, super.buildUnknownFields());
        }
    }
}
