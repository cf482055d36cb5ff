/*
 * Defines a protobuf reply message read and written with the Wire runtime. It holds a result code,
 * level and experience numbers, an optional level name, a repeated list of VipPrivilege messages,
 * and several optional counts and a flag. The nested adapter encodes fields in tag order 1 to 10
 * followed by any unknown bytes, and it decodes by filling a Builder tag by tag before calling
 * build(). The constructor stores an immutable copy of the privilege list, and newBuilder hands
 * back a mutable copy, which redact needs to rewrite each privilege in place. The get methods
 * substitute the DEFAULT_ constants for null fields, while the has methods report whether a field
 * holds a value at all.
 */
package com.evteria.live.proto.Vip;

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

public final class VipHomePageRsp extends Message<VipHomePageRsp, VipHomePageRsp.Builder> {
    /**
     * Shared codec passed to the Message base class by every constructor and used by parseFrom.
     */
    public static final ProtoAdapter<VipHomePageRsp> ADAPTER = new VipHomePageRspAdapter();
    /**
     * These defaults are read only by the get methods below; encode and decode do not use them.
     */
    public static final Integer DEFAULT_RET = 0;
    public static final Integer DEFAULT_VIP_LEVEL = 0;
    public static final Integer DEFAULT_VIP_EXP = 0;
    public static final Integer DEFAULT_NEXT_VIP_LEVEL_EXP = 0;
    public static final Integer DEFAULT_VIP_LEVEL_INTERVAL = 0;
    public static final String DEFAULT_VIP_LEVEL_NAME = "";
    public static final Boolean DEFAULT_VIP_DISABLE = false;
    public static final Integer DEFAULT_TOTAL_GEM_CNT = 0;
    public static final Integer DEFAULT_NEED_GEM_CNT = 0;
    private static final long serialVersionUID = 0L;
    /**
     * Tags 1 to 4 carry the REQUIRED label, yet build() passes every field through as given, so a
     * message decoded without one of them holds null in that field.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer ret;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final Integer vip_level;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED,
            tag = 3
    )
    public final Integer vip_exp;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED,
            tag = 4
    )
    public final Integer next_vip_level_exp;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 5
    )
    public final Integer vip_level_interval;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 6
    )
    public final String vip_level_name;
    /**
     * Repeated message field: each list element is encoded as its own tag-7 entry, and decode
     * appends one element per entry in stream order.
     */
    @WireField(
            adapter = "com.evteria.live.proto.Vip.VipPrivilege#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 7
    )
    public final List<VipPrivilege> vip_privileges;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 8
    )
    public final Boolean vip_disable;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 9
    )
    public final Integer total_gem_cnt;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 10
    )
    public final Integer need_gem_cnt;

    public VipHomePageRsp(Integer ret, Integer vip_level, Integer vip_exp, Integer next_vip_level_exp, Integer vip_level_interval, String vip_level_name, List<VipPrivilege> vip_privileges, Boolean vip_disable, Integer total_gem_cnt, Integer need_gem_cnt) {
        this(ret, vip_level, vip_exp, next_vip_level_exp, vip_level_interval, vip_level_name, vip_privileges, vip_disable, total_gem_cnt, need_gem_cnt, ByteString.EMPTY);
    }

    /**
     * Both the short constructor and Builder.build() end up here.
     */
    public VipHomePageRsp(Integer ret, Integer vip_level, Integer vip_exp, Integer next_vip_level_exp, Integer vip_level_interval, String vip_level_name, List<VipPrivilege> vip_privileges, Boolean vip_disable, Integer total_gem_cnt, Integer need_gem_cnt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.vip_level = vip_level;
        this.vip_exp = vip_exp;
        this.next_vip_level_exp = next_vip_level_exp;
        this.vip_level_interval = vip_level_interval;
        this.vip_level_name = vip_level_name;
        // The list is copied into an immutable one, so later changes to the caller's list or a
        // builder's list do not reach this message.
        this.vip_privileges = Internal.immutableCopyOf("vip_privileges", vip_privileges);
        this.vip_disable = vip_disable;
        this.total_gem_cnt = total_gem_cnt;
        this.need_gem_cnt = need_gem_cnt;
    }

    /**
     * Decodes a whole byte array as one message; malformed input surfaces as an IOException from
     * the adapter.
     */
    public static final VipHomePageRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public VipHomePageRsp.Builder newBuilder() {
        VipHomePageRsp.Builder builder = new VipHomePageRsp.Builder();
        builder.ret = this.ret;
        builder.vip_level = this.vip_level;
        builder.vip_exp = this.vip_exp;
        builder.next_vip_level_exp = this.next_vip_level_exp;
        builder.vip_level_interval = this.vip_level_interval;
        builder.vip_level_name = this.vip_level_name;
        // A mutable copy is handed to the builder because redact rewrites its elements in place,
        // which the immutable field list would not allow.
        builder.vip_privileges = Internal.copyOf("vip_privileges", this.vip_privileges);
        builder.vip_disable = this.vip_disable;
        builder.total_gem_cnt = this.total_gem_cnt;
        builder.need_gem_cnt = this.need_gem_cnt;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof VipHomePageRsp)) {
            return false;
        } else {
            VipHomePageRsp o = (VipHomePageRsp) other;
            // Unknown bytes and the four required fields are compared with equals directly, and
            // the optional fields go through Internal.equals, which treats two nulls as equal. The
            // privilege lists compare element by element in order.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!this.ret.equals(o.ret) ? false : (!this.vip_level.equals(o.vip_level) ? false : (!this.vip_exp.equals(o.vip_exp) ? false : (!this.next_vip_level_exp.equals(o.next_vip_level_exp) ? false : (!Internal.equals(this.vip_level_interval, o.vip_level_interval) ? false : (!Internal.equals(this.vip_level_name, o.vip_level_name) ? false : (!this.vip_privileges.equals(o.vip_privileges) ? false : (!Internal.equals(this.vip_disable, o.vip_disable) ? false : (!Internal.equals(this.total_gem_cnt, o.total_gem_cnt) ? false : Internal.equals(this.need_gem_cnt, o.need_gem_cnt))))))))));
        }
    }

    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not computed. Each step
        // multiplies by 37 and adds the next field's hash, and a null optional field adds 0, so
        // with running value r and a null vip_level_interval the next value is r * 37.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.ret.hashCode();
            result = result * 37 + this.vip_level.hashCode();
            result = result * 37 + this.vip_exp.hashCode();
            result = result * 37 + this.next_vip_level_exp.hashCode();
            result = result * 37 + (this.vip_level_interval != null ? this.vip_level_interval.hashCode() : 0);
            result = result * 37 + (this.vip_level_name != null ? this.vip_level_name.hashCode() : 0);
            result = result * 37 + this.vip_privileges.hashCode();
            result = result * 37 + (this.vip_disable != null ? this.vip_disable.hashCode() : 0);
            result = result * 37 + (this.total_gem_cnt != null ? this.total_gem_cnt.hashCode() : 0);
            result = result * 37 + (this.need_gem_cnt != null ? this.need_gem_cnt.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", ret=").append(this.ret);
        builder.append(", vip_level=").append(this.vip_level);
        builder.append(", vip_exp=").append(this.vip_exp);
        builder.append(", next_vip_level_exp=").append(this.next_vip_level_exp);
        // Optional fields appear only when set, and the privilege list appears only when
        // non-empty. For ret 0, vip_level 3, vip_exp 10, next_vip_level_exp 20 and nothing else,
        // the result is VipHomePageRsp{ret=0, vip_level=3, vip_exp=10, next_vip_level_exp=20}.
        if (this.vip_level_interval != null) {
            builder.append(", vip_level_interval=").append(this.vip_level_interval);
        }

        if (this.vip_level_name != null) {
            builder.append(", vip_level_name=").append(this.vip_level_name);
        }

        if (!this.vip_privileges.isEmpty()) {
            builder.append(", vip_privileges=").append(this.vip_privileges);
        }

        if (this.vip_disable != null) {
            builder.append(", vip_disable=").append(this.vip_disable);
        }

        if (this.total_gem_cnt != null) {
            builder.append(", total_gem_cnt=").append(this.total_gem_cnt);
        }

        if (this.need_gem_cnt != null) {
            builder.append(", need_gem_cnt=").append(this.need_gem_cnt);
        }

        // Replaces the leading ", " of the first entry with the type name and opening brace.
        return builder.replace(0, 2, "VipHomePageRsp{").append('}').toString();
    }

    /**
     * These getters never return null: an unset field reads as its DEFAULT_ constant, so getRet()
     * on a message without ret gives 0. Use the has methods to tell an explicit 0 from an absent
     * field.
     */
    public Integer getRet() {
        return this.ret == null ? DEFAULT_RET : this.ret;
    }

    public Integer getVipLevel() {
        return this.vip_level == null ? DEFAULT_VIP_LEVEL : this.vip_level;
    }

    public Integer getVipExp() {
        return this.vip_exp == null ? DEFAULT_VIP_EXP : this.vip_exp;
    }

    public Integer getNextVipLevelExp() {
        return this.next_vip_level_exp == null ? DEFAULT_NEXT_VIP_LEVEL_EXP : this.next_vip_level_exp;
    }

    public Integer getVipLevelInterval() {
        return this.vip_level_interval == null ? DEFAULT_VIP_LEVEL_INTERVAL : this.vip_level_interval;
    }

    public String getVipLevelName() {
        return this.vip_level_name == null ? DEFAULT_VIP_LEVEL_NAME : this.vip_level_name;
    }

    /**
     * Returns a fresh empty ArrayList only when the field is null; otherwise it returns the stored
     * immutable copy itself, not a modifiable list.
     */
    public List<VipPrivilege> getVipPrivilegesList() {
        return this.vip_privileges == null ? new ArrayList<VipPrivilege>() : this.vip_privileges;
    }

    public Boolean getVipDisable() {
        return this.vip_disable == null ? DEFAULT_VIP_DISABLE : this.vip_disable;
    }

    public Integer getTotalGemCnt() {
        return this.total_gem_cnt == null ? DEFAULT_TOTAL_GEM_CNT : this.total_gem_cnt;
    }

    public Integer getNeedGemCnt() {
        return this.need_gem_cnt == null ? DEFAULT_NEED_GEM_CNT : this.need_gem_cnt;
    }

    /**
     * Each has method only tests for null, so a field explicitly set to its default value still
     * reports true.
     */
    public boolean hasRet() {
        return this.ret != null;
    }

    public boolean hasVipLevel() {
        return this.vip_level != null;
    }

    public boolean hasVipExp() {
        return this.vip_exp != null;
    }

    public boolean hasNextVipLevelExp() {
        return this.next_vip_level_exp != null;
    }

    public boolean hasVipLevelInterval() {
        return this.vip_level_interval != null;
    }

    public boolean hasVipLevelName() {
        return this.vip_level_name != null;
    }

    /**
     * The constructor assigns the copied list to this field, so this reports true even when no
     * privileges were set.
     */
    public boolean hasVipPrivilegesList() {
        return this.vip_privileges != null;
    }

    public boolean hasVipDisable() {
        return this.vip_disable != null;
    }

    public boolean hasTotalGemCnt() {
        return this.total_gem_cnt != null;
    }

    public boolean hasNeedGemCnt() {
        return this.need_gem_cnt != null;
    }

    public static final class Builder extends Message.Builder<VipHomePageRsp, VipHomePageRsp.Builder> {
        public Integer ret;
        public Integer vip_level;
        public Integer vip_exp;
        public Integer next_vip_level_exp;
        public Integer vip_level_interval;
        public String vip_level_name;
        /**
         * Starts as an empty mutable list so decode can append privileges one at a time.
         */
        public List<VipPrivilege> vip_privileges = Internal.newMutableList();
        public Boolean vip_disable;
        public Integer total_gem_cnt;
        public Integer need_gem_cnt;

        public Builder() {
        }

        public VipHomePageRsp.Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public VipHomePageRsp.Builder setVipLevel(Integer vip_level) {
            this.vip_level = vip_level;
            return this;
        }

        public VipHomePageRsp.Builder setVipExp(Integer vip_exp) {
            this.vip_exp = vip_exp;
            return this;
        }

        public VipHomePageRsp.Builder setNextVipLevelExp(Integer next_vip_level_exp) {
            this.next_vip_level_exp = next_vip_level_exp;
            return this;
        }

        public VipHomePageRsp.Builder setVipLevelInterval(Integer vip_level_interval) {
            this.vip_level_interval = vip_level_interval;
            return this;
        }

        public VipHomePageRsp.Builder setVipLevelName(String vip_level_name) {
            this.vip_level_name = vip_level_name;
            return this;
        }

        /**
         * The given list replaces the builder's current list rather than being merged into it. Its
         * elements are checked for null first, and the list itself is held by reference until
         * build() copies it.
         */
        public VipHomePageRsp.Builder addAllVipPrivileges(List<VipPrivilege> vip_privileges) {
            Internal.checkElementsNotNull(vip_privileges);
            this.vip_privileges = vip_privileges;
            return this;
        }

        public VipHomePageRsp.Builder setVipDisable(Boolean vip_disable) {
            this.vip_disable = vip_disable;
            return this;
        }

        public VipHomePageRsp.Builder setTotalGemCnt(Integer total_gem_cnt) {
            this.total_gem_cnt = total_gem_cnt;
            return this;
        }

        public VipHomePageRsp.Builder setNeedGemCnt(Integer need_gem_cnt) {
            this.need_gem_cnt = need_gem_cnt;
            return this;
        }

        /**
         * No field is validated here; nulls pass straight through, and the constructor copies the
         * privilege list.
         */
        public VipHomePageRsp build() {
            return new VipHomePageRsp(this.ret, this.vip_level, this.vip_exp, this.next_vip_level_exp, this.vip_level_interval, this.vip_level_name, this.vip_privileges, this.vip_disable, this.total_gem_cnt, this.need_gem_cnt, this.buildUnknownFields());
        }
    }

    private static final class VipHomePageRspAdapter extends ProtoAdapter<VipHomePageRsp> {
        public VipHomePageRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, VipHomePageRsp.class);
        }

        public int encodedSize(VipHomePageRsp value) {
            // Must match encode exactly: the sum of each tagged field's size, where an unset field
            // adds nothing, plus the raw unknown bytes.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.ret) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.vip_level) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.vip_exp) + ProtoAdapter.INT32.encodedSizeWithTag(4, value.next_vip_level_exp) + ProtoAdapter.INT32.encodedSizeWithTag(5, value.vip_level_interval) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.vip_level_name) + VipPrivilege.ADAPTER.asRepeated().encodedSizeWithTag(7, value.vip_privileges) + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.vip_disable) + ProtoAdapter.INT32.encodedSizeWithTag(9, value.total_gem_cnt) + ProtoAdapter.INT32.encodedSizeWithTag(10, value.need_gem_cnt) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, VipHomePageRsp value) throws IOException {
            // Fields are written in ascending tag order, and the unknown bytes kept from decoding
            // go last.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.vip_level);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.vip_exp);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.next_vip_level_exp);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.vip_level_interval);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.vip_level_name);
            VipPrivilege.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.vip_privileges);
            ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.vip_disable);
            ProtoAdapter.INT32.encodeWithTag(writer, 9, value.total_gem_cnt);
            ProtoAdapter.INT32.encodeWithTag(writer, 10, value.need_gem_cnt);
            writer.writeBytes(value.unknownFields());
        }

        public VipHomePageRsp decode(ProtoReader reader) throws IOException {
            VipHomePageRsp.Builder builder = new VipHomePageRsp.Builder();

            long token = reader.beginMessage();

            while (true) {
                // nextTag returns -1 when the message's bytes are used up, which ends the loop. A
                // scalar tag seen twice keeps its last value, while tag 7 appends.
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.setRet(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.setVipLevel(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 3:
                        builder.setVipExp(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 4:
                        builder.setNextVipLevelExp(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 5:
                        builder.setVipLevelInterval(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 6:
                        builder.setVipLevelName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        // Appends directly to the builder's list rather than calling
                        // addAllVipPrivileges, so repeated entries accumulate in stream order.
                        builder.vip_privileges.add(VipPrivilege.ADAPTER.decode(reader));
                        break;
                    case 8:
                        builder.setVipDisable(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 9:
                        builder.setTotalGemCnt(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 10:
                        builder.setNeedGemCnt(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are decoded with the raw adapter for their wire type
                        // and stored as unknown fields, so they survive a decode and re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public VipHomePageRsp redact(VipHomePageRsp value) {
            VipHomePageRsp.Builder builder = value.newBuilder();
            // Redacts every privilege in place on the builder's mutable copy and then drops
            // unknown fields; the scalar fields are kept as they are.
            Internal.redactElements(builder.vip_privileges, VipPrivilege.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
