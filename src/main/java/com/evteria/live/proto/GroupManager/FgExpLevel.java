/*
 * Holds five protobuf fields as an immutable Wire message and converts it to and from bytes; tag 3
 * is a repeated list of FgAction messages. Instances come from the constructors, from
 * Builder.build, or from ADAPTER.decode, which fills a Builder tag by tag and then builds it.
 * newBuilder goes the other way, so a copy can be edited. ProtoAdapter_FgExpLevel's encodedSize
 * and encode walk the tags in the same order and both add the kept unknown-field bytes, so the two
 * must stay matched. Builder.build here does not reject missing required fields.
 */
package com.evteria.live.proto.GroupManager;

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

public final class FgExpLevel extends Message<FgExpLevel, FgExpLevel.Builder> {
    /**
     * The constructor passes this adapter to the Message superclass, so every instance is
     * serialized through it.
     */
    public static final ProtoAdapter<FgExpLevel> ADAPTER = new ProtoAdapter_FgExpLevel();

    private static final long serialVersionUID = 0L;

    /**
     * The getters below return these fallbacks; a null field still encodes as absent, not as these
     * values.
     */
    public static final Integer DEFAULT_EXP = 0;

    public static final Integer DEFAULT_LEVEL = 0;

    public static final Long DEFAULT_UPDATE_TS = 0L;

    public static final Boolean DEFAULT_IS_RED_NAME = false;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer exp;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer level;

    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.GroupManager.FgAction#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<FgAction> actions;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long update_ts;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_red_name;

    public FgExpLevel(Integer exp, Integer level, List<FgAction> actions, Long update_ts, Boolean is_red_name) {
        this(exp, level, actions, update_ts, is_red_name, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the bytes of tags this class does not recognise, so a decode followed by
     * an encode writes them back out.
     */
    public FgExpLevel(Integer exp, Integer level, List<FgAction> actions, Long update_ts, Boolean is_red_name, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.exp = exp;
        this.level = level;
        // Stores an immutable copy, so later changes to the caller's list, such as a Builder's, do
        // not reach this message.
        this.actions = Internal.immutableCopyOf("actions", actions);
        this.update_ts = update_ts;
        this.is_red_name = is_red_name;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.exp = exp;
        builder.level = level;
        // A mutable copy, so adding to the builder's list leaves this message's list unchanged.
        builder.actions = Internal.copyOf("actions", actions);
        builder.update_ts = update_ts;
        builder.is_red_name = is_red_name;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof FgExpLevel)) return false;
        FgExpLevel o = (FgExpLevel) other;
        // Only is_red_name goes through the null-tolerant Internal.equals; exp, level, actions and
        // update_ts are dereferenced directly, so a comparison needs them set.
        return unknownFields().equals(o.unknownFields())
                && exp.equals(o.exp)
                && level.equals(o.level)
                && actions.equals(o.actions)
                && update_ts.equals(o.update_ts)
                && Internal.equals(is_red_name, o.is_red_name);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field from Message in which zero means not yet computed, so a hash
        // that truly works out to zero is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash; if unknownFields hashes
            // to h and exp is 5, result becomes h * 37 + 5 before level is folded in.
            result = result * 37 + exp.hashCode();
            result = result * 37 + level.hashCode();
            result = result * 37 + actions.hashCode();
            result = result * 37 + update_ts.hashCode();
            result = result * 37 + (is_red_name != null ? is_red_name.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with ", " and the final replace swaps the first two characters for the
        // class prefix, e.g. ", exp=5, level=2, update_ts=9" becomes "FgExpLevel{exp=5, level=2,
        // update_ts=9}".
        builder.append(", exp=").append(exp);
        builder.append(", level=").append(level);
        if (!actions.isEmpty()) builder.append(", actions=").append(actions);
        builder.append(", update_ts=").append(update_ts);
        if (is_red_name != null) builder.append(", is_red_name=").append(is_red_name);
        return builder.replace(0, 2, "FgExpLevel{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Throws IOException when the bytes are not valid protobuf for this layout.
     */
    public static final FgExpLevel parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Each getter returns its DEFAULT_ constant when the field is null, and getActionsList returns
     * a new empty ArrayList, so a getter cannot tell absent from zero.
     */
    public Integer getExp() {
        if (exp == null) {
            return DEFAULT_EXP;
        } else {
            return exp;
        }
    }

    public Integer getLevel() {
        if (level == null) {
            return DEFAULT_LEVEL;
        } else {
            return level;
        }
    }

    public List<FgAction> getActionsList() {
        if (actions == null) {
            return new ArrayList<>();
        } else {
            return actions;
        }
    }

    public Long getUpdateTs() {
        if (update_ts == null) {
            return DEFAULT_UPDATE_TS;
        } else {
            return update_ts;
        }
    }

    public Boolean getIsRedName() {
        if (is_red_name == null) {
            return DEFAULT_IS_RED_NAME;
        } else {
            return is_red_name;
        }
    }

    /**
     * The hasX methods are what tell an unset field apart from one holding its default.
     */
    public boolean hasExp() {
        return exp != null;
    }

    public boolean hasLevel() {
        return level != null;
    }

    public boolean hasActionsList() {
        return actions != null;
    }

    public boolean hasUpdateTs() {
        return update_ts != null;
    }

    public boolean hasIsRedName() {
        return is_red_name != null;
    }

    /**
     * Mutable staging area with public fields; newBuilder and decode write into it directly, and
     * build freezes it into a message.
     */
    public static final class Builder extends Message.Builder<FgExpLevel, Builder> {
        public Integer exp;

        public Integer level;

        public List<FgAction> actions;

        public Long update_ts;

        public Boolean is_red_name;

        public Builder() {
            // Starts with an empty mutable list so that decode can append tag-3 entries without a
            // null check.
            actions = Internal.newMutableList();
        }

        public Builder setExp(Integer exp) {
            this.exp = exp;
            return this;
        }

        public Builder setLevel(Integer level) {
            this.level = level;
            return this;
        }

        /**
         * Replaces the builder's list with the given list rather than appending to it, after
         * rejecting null elements; build later copies it.
         */
        public Builder addAllActions(List<FgAction> actions) {
            Internal.checkElementsNotNull(actions);
            this.actions = actions;
            return this;
        }

        public Builder setUpdateTs(Long update_ts) {
            this.update_ts = update_ts;
            return this;
        }

        public Builder setIsRedName(Boolean is_red_name) {
            this.is_red_name = is_red_name;
            return this;
        }

        @Override
        public FgExpLevel build() {
            // No required-field check: a null exp, level or update_ts passes straight into the
            // message.
            return new FgExpLevel(exp, level, actions, update_ts, is_red_name, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_FgExpLevel extends ProtoAdapter<FgExpLevel> {
        public ProtoAdapter_FgExpLevel() {
            // LENGTH_DELIMITED because an embedded message is written as a length-prefixed run of
            // bytes.
            super(FieldEncoding.LENGTH_DELIMITED, FgExpLevel.class);
        }

        @Override
        public int encodedSize(FgExpLevel value) {
            // Sums each field's tagged size plus the raw unknown bytes; a null field or an empty
            // list adds zero, matching encode, which writes nothing for them.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.exp) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.level) + FgAction.ADAPTER.asRepeated().encodedSizeWithTag(3, value.actions) + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.update_ts) + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_red_name) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, FgExpLevel value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.exp);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.level);
            // Writes each FgAction as its own tag-3 record, one per list element, in list order.
            FgAction.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.actions);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.update_ts);
            ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_red_name);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public FgExpLevel decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be returned to endMessage, which closes this
            // message's bounds in the reader.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up; tags may come in any
            // order, and a repeated scalar tag overwrites, e.g. tag 2 read as 3 and then 7 leaves
            // level at 7.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setExp(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.setLevel(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        // Each tag-3 record appends one decoded FgAction, so three such records
                        // give a three-element list.
                        builder.actions.add(FgAction.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.setUpdateTs(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 5:
                        builder.setIsRedName(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // kept on the builder, so re-encoding writes it back out.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public FgExpLevel redact(FgExpLevel value) {
            // Works on a copy from newBuilder, replaces each FgAction with its redacted form and
            // drops unknown fields; the scalar fields are carried over unchanged.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.actions, FgAction.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
