/*
 * Carries a response as an immutable Wire protobuf message with ten known fields, and keeps any
 * unrecognized fields as raw bytes. The nested adapter reads bytes tag by tag into a Builder and
 * then into an instance. It writes instances back in tag order 1 to 10, followed by the unknown
 * bytes. Getters map an absent (null) field to its default constant, while the has methods tell
 * absence apart from a value equal to that default. newBuilder and Builder.build round-trip an
 * instance for edits, and redact derives a copy with list elements redacted and unknown fields
 * dropped.
 */
package com.evteria.live.proto.VFans;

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

public final class MemberListRsp extends Message<MemberListRsp, MemberListRsp.Builder> {
    /**
     * Single adapter instance, handed to every instance through the super call and used by
     * parseFrom to decode.
     */
    public static final ProtoAdapter<MemberListRsp> ADAPTER = new ProtoAdapter_MemberListRsp();

    /**
     * Values that the getters return when the matching field is null; decode and build never apply
     * them, so a field absent from the wire stays null in the instance.
     */
    public static final Integer DEFAULT_ERR_CODE = 0;
    public static final String DEFAULT_ERR_MSG = "";
    public static final Integer DEFAULT_NEXT_START = 0;
    public static final Boolean DEFAULT_HAS_MORE = false;
    public static final Integer DEFAULT_RANKING = 0;
    public static final Integer DEFAULT_PET_EXP = 0;
    public static final Integer DEFAULT_PET_LEVEL = 0;
    public static final String DEFAULT_MEDAL_VALUE = "";
    public static final Integer DEFAULT_CATCH_UP_EXP = 0;

    private static final long serialVersionUID = 0L;

    /**
     * err_code is the one required field. toString prints it unconditionally, and equals and
     * hashCode allow it to be null.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer err_code;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String err_msg;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 3
    )
    public final Integer next_start;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 4
    )
    public final Boolean has_more;

    /**
     * Holds the constructor's immutable copy; each element is written under tag 5 as its own
     * entry.
     */
    @WireField(
            adapter = "com.evteria.live.proto.VFans.MemberInfo#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 5
    )
    public final List<MemberInfo> mem_list;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 6
    )
    public final Integer ranking;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 7
    )
    public final Integer pet_exp;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 8
    )
    public final Integer pet_level;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 9
    )
    public final String medal_value;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 10
    )
    public final Integer catch_up_exp;

    public MemberListRsp(Integer err_code, String err_msg, Integer next_start, Boolean has_more, List<MemberInfo> mem_list, Integer ranking, Integer pet_exp, Integer pet_level, String medal_value, Integer catch_up_exp) {
        // Form for messages built in code that carry no unknown fields.
        this(err_code, err_msg, next_start, has_more, mem_list, ranking, pet_exp, pet_level, medal_value, catch_up_exp, ByteString.EMPTY);
    }

    public MemberListRsp(Integer err_code, String err_msg, Integer next_start, Boolean has_more, List<MemberInfo> mem_list, Integer ranking, Integer pet_exp, Integer pet_level, String medal_value, Integer catch_up_exp, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.err_code = err_code;
        this.err_msg = err_msg;
        this.next_start = next_start;
        this.has_more = has_more;
        // Copying into an immutable list means later edits to the caller's or builder's list
        // cannot alter this instance, which hashCode relies on when it caches its result.
        this.mem_list = Internal.immutableCopyOf("mem_list", mem_list);
        this.ranking = ranking;
        this.pet_exp = pet_exp;
        this.pet_level = pet_level;
        this.medal_value = medal_value;
        this.catch_up_exp = catch_up_exp;
    }

    /**
     * Returns 0 when err_code is absent; hasErrCode separates that case from a decoded 0.
     */
    public Integer getErrCode() {
        if (this.err_code == null) {
            return DEFAULT_ERR_CODE;
        }
        return this.err_code;
    }

    public String getErrMsg() {
        if (err_msg == null) {
            return "";
        }
        return err_msg;
    }

    public Integer getNextStart() {
        if (next_start == null) {
            return DEFAULT_NEXT_START;
        }
        return next_start;
    }

    public Boolean getHasMore() {
        if (has_more == null) {
            return DEFAULT_HAS_MORE;
        }
        return has_more;
    }

    /**
     * The returned list is the instance's immutable copy, so edits go through newBuilder instead.
     */
    public List<MemberInfo> getMemListList() {
        if (mem_list == null) {
            return new ArrayList<>();
        }
        return mem_list;
    }

    public Integer getRanking() {
        if (ranking == null) {
            return DEFAULT_RANKING;
        }
        return ranking;
    }

    public Integer getPetExp() {
        if (pet_exp == null) {
            return DEFAULT_PET_EXP;
        }
        return pet_exp;
    }

    public Integer getPetLevel() {
        if (pet_level == null) {
            return DEFAULT_PET_LEVEL;
        }
        return pet_level;
    }

    public String getMedalValue() {
        if (medal_value == null) {
            return "";
        }
        return medal_value;
    }

    public Integer getCatchUpExp() {
        if (catch_up_exp == null) {
            return DEFAULT_CATCH_UP_EXP;
        }
        return catch_up_exp;
    }

    /**
     * Each has method reports whether the field was set at all: a field decoded with value 0 gives
     * true and an absent one gives false, though both getters return 0.
     */
    public boolean hasErrCode() {
        return this.err_code != null;
    }
    public boolean hasErrMsg() {
        return this.err_msg != null;
    }
    public boolean hasNextStart() {
        return this.next_start != null;
    }
    public boolean hasHasMore() {
        return this.has_more != null;
    }
    public boolean hasMemListList() {
        return this.mem_list != null;
    }
    public boolean hasRanking() {
        return this.ranking != null;
    }
    public boolean hasPetExp() {
        return this.pet_exp != null;
    }
    public boolean hasPetLevel() {
        return this.pet_level != null;
    }
    public boolean hasMedalValue() {
        return this.medal_value != null;
    }
    public boolean hasCatchUpExp() {
        return this.catch_up_exp != null;
    }

    /**
     * Decodes one complete serialized message; malformed input surfaces as IOException from the
     * adapter.
     */
    public static final MemberListRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.err_code = err_code;
        builder.err_msg = err_msg;
        builder.next_start = next_start;
        builder.has_more = has_more;
        // A mutable copy lets the builder's list be appended to or edited without touching this
        // instance's immutable list.
        builder.mem_list = Internal.copyOf("mem_list", mem_list);
        builder.ranking = ranking;
        builder.pet_exp = pet_exp;
        builder.pet_level = pet_level;
        builder.medal_value = medal_value;
        builder.catch_up_exp = catch_up_exp;
        // Carrying unknown fields over keeps them in a rebuilt message, so re-encoding preserves
        // tags this class does not know.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // The identity check returns early, and the instanceof check also rejects a null argument.
        if (other == this) return true;
        if (!(other instanceof MemberListRsp)) return false;
        MemberListRsp o = (MemberListRsp) other;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different extra tags are unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(err_code, o.err_code)
                && Internal.equals(err_msg, o.err_msg)
                && Internal.equals(next_start, o.next_start)
                && Internal.equals(has_more, o.has_more)
                && mem_list.equals(o.mem_list)
                && Internal.equals(ranking, o.ranking)
                && Internal.equals(pet_exp, o.pet_exp)
                && Internal.equals(pet_level, o.pet_level)
                && Internal.equals(medal_value, o.medal_value)
                && Internal.equals(catch_up_exp, o.catch_up_exp);
    }

    @Override
    public int hashCode() {
        // hashCode here is a cached field inherited from Message, where 0 means not yet computed;
        // a result that happens to equal 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            // Starts from the unknown fields' hash so they count here as they do in equals; each
            // field then folds in as result * 37 plus its hash, with null counting as 0, so field
            // order changes the result.
            result = unknownFields().hashCode();
            // mem_list is hashed without a null check, unlike the other fields.
            // mem_list is never null after the constructor's immutable copy.
            result = result * 37 + (err_code != null ? err_code.hashCode() : 0);
            result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
            result = result * 37 + (next_start != null ? next_start.hashCode() : 0);
            result = result * 37 + (has_more != null ? has_more.hashCode() : 0);
            result = result * 37 + mem_list.hashCode();
            result = result * 37 + (ranking != null ? ranking.hashCode() : 0);
            result = result * 37 + (pet_exp != null ? pet_exp.hashCode() : 0);
            result = result * 37 + (pet_level != null ? pet_level.hashCode() : 0);
            result = result * 37 + (medal_value != null ? medal_value.hashCode() : 0);
            result = result * 37 + (catch_up_exp != null ? catch_up_exp.hashCode() : 0);
            // Caching holds because every field is final and the list cannot change after
            // construction.
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // err_code is appended with its leading separator even when null, so the buffer always
        // begins with the two characters that the replace below overwrites.
        builder.append(", err_code=").append(err_code);
        if (err_msg != null) builder.append(", err_msg=").append(err_msg);
        if (next_start != null) builder.append(", next_start=").append(next_start);
        if (has_more != null) builder.append(", has_more=").append(has_more);
        // The list is left out when empty rather than when null.
        if (!mem_list.isEmpty()) builder.append(", mem_list=").append(mem_list);
        if (ranking != null) builder.append(", ranking=").append(ranking);
        if (pet_exp != null) builder.append(", pet_exp=").append(pet_exp);
        if (pet_level != null) builder.append(", pet_level=").append(pet_level);
        if (medal_value != null) builder.append(", medal_value=").append(medal_value);
        if (catch_up_exp != null) builder.append(", catch_up_exp=").append(catch_up_exp);
        // Swaps the first separator for the class prefix; for example err_code=0 and has_more=true
        // gives MemberListRsp{err_code=0, has_more=true}.
        return builder.replace(0, 2, "MemberListRsp{").append('}').toString();
    }

    /**
     * Mutable counterpart with public fields, filled by decode and by newBuilder; build turns the
     * list into the immutable form.
     */
    public static final class Builder extends Message.Builder<MemberListRsp, Builder> {
        public Integer err_code;

        public String err_msg;

        public Integer next_start;

        public Boolean has_more;

        public List<MemberInfo> mem_list;

        public Integer ranking;

        public Integer pet_exp;

        public Integer pet_level;

        public String medal_value;

        public Integer catch_up_exp;

        public Builder() {
            // Starting with a mutable list lets decode append list elements one at a time.
            mem_list = Internal.newMutableList();
        }

        public Builder setErrCode(Integer err_code) {
            this.err_code = err_code;
            return this;
        }

        public Builder setErrMsg(String err_msg) {
            this.err_msg = err_msg;
            return this;
        }

        public Builder setNextStart(Integer next_start) {
            this.next_start = next_start;
            return this;
        }

        public Builder setHasMore(Boolean has_more) {
            this.has_more = has_more;
            return this;
        }

        /**
         * Checks that no element is null, then stores the given list itself in place of the
         * current one; build copies it later.
         */
        public Builder addAllMemList(List<MemberInfo> mem_list) {
            Internal.checkElementsNotNull(mem_list);
            this.mem_list = mem_list;
            return this;
        }

        public Builder setRanking(Integer ranking) {
            this.ranking = ranking;
            return this;
        }

        public Builder setPetExp(Integer pet_exp) {
            this.pet_exp = pet_exp;
            return this;
        }

        public Builder setPetLevel(Integer pet_level) {
            this.pet_level = pet_level;
            return this;
        }

        public Builder setMedalValue(String medal_value) {
            this.medal_value = medal_value;
            return this;
        }

        public Builder setCatchUpExp(Integer catch_up_exp) {
            this.catch_up_exp = catch_up_exp;
            return this;
        }

        @Override
        public MemberListRsp build() {
            // Adds the unknown fields gathered by addUnknownField or carried over from newBuilder.
            return new MemberListRsp(err_code, err_msg, next_start, has_more, mem_list, ranking, pet_exp, pet_level, medal_value, catch_up_exp, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MemberListRsp extends ProtoAdapter<MemberListRsp> {
        ProtoAdapter_MemberListRsp() {
            // LENGTH_DELIMITED is the wire type used whenever this message is embedded in another.
            super(FieldEncoding.LENGTH_DELIMITED, MemberListRsp.class);
        }

        @Override
        public int encodedSize(MemberListRsp value) {
            // Must count the same fields as encode, in the same way; Wire's size helpers add
            // nothing for a null field, so absent fields cost no bytes.
            int size = 0;
            size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.err_code);
            size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg);
            size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.next_start);
            size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.has_more);
            size += MemberInfo.ADAPTER.asRepeated().encodedSizeWithTag(5, value.mem_list);
            size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.ranking);
            size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.pet_exp);
            size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.pet_level);
            size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.medal_value);
            size += ProtoAdapter.INT32.encodedSizeWithTag(10, value.catch_up_exp);
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public void encode(ProtoWriter writer, MemberListRsp value) throws IOException {
            // Fields are written in tag order, with unknown fields last as the raw bytes kept from
            // decoding.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.err_code);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.next_start);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.has_more);
            MemberInfo.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.mem_list);
            ProtoAdapter.INT32.encodeWithTag(writer, 6, value.ranking);
            ProtoAdapter.INT32.encodeWithTag(writer, 7, value.pet_exp);
            ProtoAdapter.INT32.encodeWithTag(writer, 8, value.pet_level);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.medal_value);
            ProtoAdapter.INT32.encodeWithTag(writer, 10, value.catch_up_exp);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MemberListRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage is passed to endMessage after the loop, which closes
            // this message's bounds in the reader.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // For single-valued tags a later occurrence calls the setter again and
                    // replaces the earlier value, while tag 5 appends one element per occurrence.
                    case 1: builder.setErrCode(ProtoAdapter.INT32.decode(reader)); break;
                    case 2: builder.setErrMsg(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.setNextStart(ProtoAdapter.INT32.decode(reader)); break;
                    case 4: builder.setHasMore(ProtoAdapter.BOOL.decode(reader)); break;
                    case 5: builder.mem_list.add(MemberInfo.ADAPTER.decode(reader)); break;
                    case 6: builder.setRanking(ProtoAdapter.INT32.decode(reader)); break;
                    case 7: builder.setPetExp(ProtoAdapter.INT32.decode(reader)); break;
                    case 8: builder.setPetLevel(ProtoAdapter.INT32.decode(reader)); break;
                    case 9: builder.setMedalValue(ProtoAdapter.STRING.decode(reader)); break;
                    case 10: builder.setCatchUpExp(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // Unrecognized tags are read with the raw adapter for their wire type and
                        // kept, so encode can write them back out unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build runs with whatever was decoded, so a message without tag 1 leaves err_code
            // null.
            return builder.build();
        }

        @Override
        public MemberListRsp redact(MemberListRsp value) {
            // Keeps every scalar field as it is, redacts each list element through its own
            // adapter, and drops unknown fields.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.mem_list, MemberInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
