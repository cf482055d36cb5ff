/*
 * Immutable protobuf message with four required uint32 fields (tags 1-4), an optional string (tag
 * 5), an optional uint32 (tag 6) and a repeated FgAction list (tag 7), built on the Wire runtime.
 * Values flow into a Builder, set either by hand or by the nested adapter while it reads bytes.
 * build() then freezes them into a message whose action list is immutable. The shared ADAPTER
 * turns a message into bytes and back, and parseFrom is a thin entry to its decode. Getters
 * replace absent fields with the DEFAULT_ constants, and the has methods report whether a field
 * was actually present.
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

public final class GetFgExpRsp extends Message<GetFgExpRsp, GetFgExpRsp.Builder> {
    /**
     * Created during class initialization and handed to every instance through the super
     * constructor, so each message can encode itself; all wire-format logic lives in the nested
     * adapter class below.
     */
    public static final ProtoAdapter<GetFgExpRsp> ADAPTER = new GetFgExpRspAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * Returned by getExp when exp is null; like the other DEFAULT_ constants it is never written
     * to the wire and only fills in for an absent field when read.
     */
    public static final Integer DEFAULT_EXP = 0;

    public static final Integer DEFAULT_LEVEL = 0;

    public static final Integer DEFAULT_NEXT_LEVEL_EXP = 0;

    public static final Integer DEFAULT_RET = 0;

    public static final String DEFAULT_ERR_MSG = "";

    public static final Integer DEFAULT_LEVEL_INTERVAL = 0;

    /**
     * Fields 1-4 are marked REQUIRED, yet build() here never checks them for null, so a message
     * decoded without one of these tags still builds with null there; equals and hashCode handle
     * such a null safely.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer exp ;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer level ;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer next_level_exp ;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer ret ;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String err_msg ;
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer level_interval ;
    /**
     * Never null after construction, because the constructor stores an immutable copy that callers
     * cannot add to or reorder; an empty list means no tag 7 entries were present.
     */
    @WireField(
            tag = 7,
            adapter = "com.evteria.live.proto.GroupManager.FgAction#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<FgAction> actions ;

    public GetFgExpRsp(Integer exp, Integer level, Integer next_level_exp, Integer ret, String err_msg, Integer level_interval, List<FgAction> actions) {
        // Delegates with ByteString.EMPTY, so equals and hashCode see an empty unknown-field
        // block.
        this(exp, level, next_level_exp, ret, err_msg, level_interval, actions, ByteString.EMPTY);
    }

    public GetFgExpRsp(Integer exp, Integer level, Integer next_level_exp, Integer ret, String err_msg, Integer level_interval, List<FgAction> actions, ByteString unknownFields) {
        // unknownFields holds the raw bytes of tags this class does not recognize, kept so that
        // re-encoding writes them back unchanged.
        super(ADAPTER, unknownFields);
        this.exp = exp;
        this.level = level;
        this.next_level_exp = next_level_exp;
        this.ret = ret;
        this.err_msg = err_msg;
        this.level_interval = level_interval;
        this.actions = Internal.immutableCopyOf("actions", actions);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.exp = exp;
        builder.level = level;
        builder.next_level_exp = next_level_exp;
        builder.ret = ret;
        builder.err_msg = err_msg;
        builder.level_interval = level_interval;
        // copyOf gives the builder a mutable copy, so adding actions to the builder cannot alter
        // this message's list.
        builder.actions = Internal.copyOf("actions", actions);
        // Unknown fields are carried over, so a rebuilt message re-encodes the same extra tags.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetFgExpRsp)) return false;
        GetFgExpRsp o = (GetFgExpRsp) other;
        // Every field is compared null-safely through Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(exp, o.exp)
                && Internal.equals(level, o.level)
                && Internal.equals(next_level_exp, o.next_level_exp)
                && Internal.equals(ret, o.ret)
                && Internal.equals(err_msg, o.err_msg)
                && Internal.equals(level_interval, o.level_interval)
                && actions.equals(o.actions);
    }

    @Override
    public int hashCode() {
        // hashCode is a field cached on Message where 0 means not yet computed. Each step
        // multiplies the running value by 37 and adds the next field's hash; an Integer hashes to
        // its own value, so with running value h and exp 2 it becomes h*37+2.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (exp != null ? exp.hashCode() : 0);
            result = result * 37 + (level != null ? level.hashCode() : 0);
            result = result * 37 + (next_level_exp != null ? next_level_exp.hashCode() : 0);
            result = result * 37 + (ret != null ? ret.hashCode() : 0);
            result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
            result = result * 37 + (level_interval != null ? level_interval.hashCode() : 0);
            // A list hash depends on order, so the same actions in a different order hash
            // differently, matching equals.
            result = result * 37 + actions.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each field is appended with a leading ", ", and the final replace swaps the first two
        // characters for the class prefix. For example, exp=5, level=2, next_level_exp=10, ret=0
        // with no optional fields prints GetFgExpRsp{exp=5, level=2, next_level_exp=10, ret=0}.
        builder.append(", exp=").append(exp);
        builder.append(", level=").append(level);
        builder.append(", next_level_exp=").append(next_level_exp);
        builder.append(", ret=").append(ret);
        // Optional fields and an empty action list are left out rather than printed as null or [].
        if (err_msg != null) builder.append(", err_msg=").append(err_msg);
        if (level_interval != null) builder.append(", level_interval=").append(level_interval);
        if (!actions.isEmpty()) builder.append(", actions=").append(actions);
        return builder.replace(0, 2, "GetFgExpRsp{").append('}').toString();
    }

    public static final GetFgExpRsp parseFrom(byte[] data) throws IOException {
        // Decodes the whole array as one message; malformed input surfaces as an IOException from
        // the adapter.
        return ADAPTER.decode(data);
    }

    public Integer getExp() {
        // Substitutes 0 when the field is absent, so callers that must tell an absent value from
        // an explicit 0 need hasExp.
        return this.exp == null ? DEFAULT_EXP : this.exp;
    }

    public Integer getLevel() {
        return this.level == null ? DEFAULT_LEVEL : this.level;
    }

    public Integer getNextLevelExp() {
        return this.next_level_exp == null ? DEFAULT_NEXT_LEVEL_EXP : this.next_level_exp;
    }

    public Integer getRet() {
        // An absent ret also reads as 0 here; hasRet is the only way to tell the two cases apart.
        return this.ret == null ? DEFAULT_RET : this.ret;
    }

    public String getErrMsg() {
        return this.err_msg == null ? DEFAULT_ERR_MSG : this.err_msg;
    }

    public Integer getLevelInterval() {
        return this.level_interval == null ? DEFAULT_LEVEL_INTERVAL : this.level_interval;
    }

    public List<FgAction> getActionsList() {
        return this.actions == null ? new ArrayList<FgAction>() : this.actions;
    }

    public boolean hasExp() {
        return this.exp != null;
    }

    public boolean hasLevel() {
        return this.level != null;
    }

    public boolean hasNextLevelExp() {
        return this.next_level_exp != null;
    }

    public boolean hasRet() {
        return this.ret != null;
    }

    public boolean hasErrMsg() {
        return this.err_msg != null;
    }

    public boolean hasLevelInterval() {
        return this.level_interval != null;
    }

    public boolean hasActionsList() {
        return this.actions != null;
    }

    public static final class Builder extends Message.Builder<GetFgExpRsp, Builder> {
        /**
         * Builder fields are public and written directly by newBuilder; build passes them to the
         * constructor unchanged.
         */
        public Integer exp;

        public Integer level;

        public Integer next_level_exp;

        public Integer ret;

        public String err_msg;

        public Integer level_interval;

        public List<FgAction> actions;

        public Builder() {
            // Starting with an empty mutable list lets decode append actions one at a time without
            // a null check.
            this.actions = Internal.newMutableList();
        }

        public Builder setExp(Integer exp) {
            this.exp = exp;
            return this;
        }

        public Builder setLevel(Integer level) {
            this.level = level;
            return this;
        }

        public Builder setNextLevelExp(Integer next_level_exp) {
            this.next_level_exp = next_level_exp;
            return this;
        }

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder setErrMsg(String err_msg) {
            this.err_msg = err_msg;
            return this;
        }

        public Builder setLevelInterval(Integer level_interval) {
            this.level_interval = level_interval;
            return this;
        }

        public Builder addAllActions(List<FgAction> actions) {
            // Rejects a list containing null elements, then keeps that list in place of the
            // current one, discarding actions added earlier; build later takes an immutable copy.
            Internal.checkElementsNotNull(actions);
            this.actions = actions;
            return this;
        }

        @Override
        public GetFgExpRsp build() {
            // buildUnknownFields joins the tags collected through addUnknownField or
            // addUnknownFields into one ByteString.
            return new GetFgExpRsp(exp, level, next_level_exp, ret, err_msg, level_interval, actions, super.buildUnknownFields());
        }
    }

    private static final class GetFgExpRspAdapter extends ProtoAdapter<GetFgExpRsp> {
        public GetFgExpRspAdapter() {
            // LENGTH_DELIMITED is how this message is framed when nested inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, GetFgExpRsp.class);
        }

        @Override
        public int encodedSize(GetFgExpRsp value) {
            // Must match encode field for field: a null field adds 0 bytes because Wire skips null
            // values, and the repeated adapter sums one tagged entry per action.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.exp) +
                    ProtoAdapter.UINT32.encodedSizeWithTag(2, value.level) +
                    ProtoAdapter.UINT32.encodedSizeWithTag(3, value.next_level_exp) +
                    ProtoAdapter.UINT32.encodedSizeWithTag(4, value.ret) +
                    ProtoAdapter.STRING.encodedSizeWithTag(5, value.err_msg) +
                    ProtoAdapter.UINT32.encodedSizeWithTag(6, value.level_interval) +
                    FgAction.ADAPTER.asRepeated().encodedSizeWithTag(7, value.actions) +
                    value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetFgExpRsp value) throws IOException {
            // Known fields are written in tag order, then the unknown bytes are appended as they
            // were read.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.exp);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.level);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.next_level_exp);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.err_msg);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.level_interval);
            // Each action becomes its own tag 7 entry, since message types cannot be packed.
            FgAction.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.actions);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetFgExpRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket this message's length, so nextTag returns -1 at
            // its end rather than at the end of the whole stream; endMessage must receive the same
            // token.
            long token = reader.beginMessage();
            // A scalar tag that occurs more than once keeps its last value, because each
            // occurrence calls the setter again.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // UINT32 values come back as a Java Integer, so a wire value above 2147483647
                    // appears negative.
                    case 1: builder.setExp(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setLevel(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.setNextLevelExp(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.setRet(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.setErrMsg(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.setLevelInterval(ProtoAdapter.UINT32.decode(reader)); break;
                    // Appends rather than replaces, so repeated tag 7 entries keep their wire
                    // order.
                    case 7: builder.actions.add(FgAction.ADAPTER.decode(reader)); break;
                    default: {
                        // Unknown tags are decoded raw by their wire type and stored, not dropped.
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
        public GetFgExpRsp redact(GetFgExpRsp value) {
            // Redaction works on a builder copy, so the input message is untouched. Each action is
            // replaced by its own redacted form and unknown fields are dropped, while scalar
            // fields pass through unchanged.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.actions, FgAction.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
