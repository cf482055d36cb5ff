/*
 * Carries a response with a required uint32 code, two repeated nested-message lists, one optional
 * nested message, two optional flags and optional text, as an immutable Wire protobuf message. A
 * message is built from a Builder, or decoded by ADAPTER into one, and newBuilder gives back a
 * Builder with mutable copies of both lists. Each optional field is null when absent, and the
 * getters replace null with a default while the has methods expose the absence. encodedSize,
 * encode and decode all walk tags 1 to 7 in the same order, and unknown tags survive a decode and
 * re-encode.
 */
package com.evteria.live.proto.User;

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

/**
 * The privileges a user owns, whether the VIP is frozen or hidden, and a description.
 */
public final class GetPrivilegeRsp extends Message<GetPrivilegeRsp, GetPrivilegeRsp.Builder> {
    public static final ProtoAdapter<GetPrivilegeRsp> ADAPTER = new ProtoAdapter_GetPrivilegeRsp();

    public static final Integer DEFAULT_RETCODE = 0;

    public static final Boolean DEFAULT_VIPDISABLE = false;

    public static final Boolean DEFAULT_VIPHIDDEN = false;

    public static final String DEFAULT_DESC = "";

    private static final long serialVersionUID = 0L;

    /**
     * Field 1, a required uint32 held in an Integer; a wire value above Integer.MAX_VALUE shows up
     * here as a negative number, and equals, hashCode and toString use it directly, so it must be
     * set.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;

    /**
     * Repeated field 2; every tag-2 entry on the wire is one element, and decode appends them in
     * the order they arrive.
     */
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.User.EffectInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<EffectInfo> effectInfos;

    /**
     * A single nested message at tag 3; if the tag occurs more than once, decode keeps the last
     * one because setMedalInfos replaces the value.
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.User.UserMedal#ADAPTER"
    )
    public final UserMedal medalInfos;

    @WireField(
            tag = 4,
            adapter = "com.evteria.live.proto.User.BulletScreen#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<BulletScreen> bulletInfos;

    /**
     * Optional flag at tag 5; hasVipDisable tells an explicit false from an absent field, while
     * getVipDisable returns false for both.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean vipDisable;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean vipHidden;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String desc;

    public GetPrivilegeRsp(Integer retCode, List<EffectInfo> effectInfos, UserMedal medalInfos, List<BulletScreen> bulletInfos, Boolean vipDisable, Boolean vipHidden, String desc) {
        this(retCode, effectInfos, medalInfos, bulletInfos, vipDisable, vipHidden, desc, ByteString.EMPTY);
    }

    public GetPrivilegeRsp(Integer retCode, List<EffectInfo> effectInfos, UserMedal medalInfos, List<BulletScreen> bulletInfos, Boolean vipDisable, Boolean vipHidden, String desc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        // Both lists go through Internal.immutableCopyOf, which in Wire gives the message a list
        // its callers cannot modify, so the message stays immutable even if the builder's list
        // changes later.
        this.effectInfos = Internal.immutableCopyOf("effectInfos", effectInfos);
        this.medalInfos = medalInfos;
        this.bulletInfos = Internal.immutableCopyOf("bulletInfos", bulletInfos);
        this.vipDisable = vipDisable;
        this.vipHidden = vipHidden;
        this.desc = desc;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        // The builder gets mutable copies of the lists, so adding to or redacting its elements
        // leaves this message's lists untouched.
        builder.effectInfos = Internal.copyOf("effectInfos", effectInfos);
        builder.medalInfos = medalInfos;
        builder.bulletInfos = Internal.copyOf("bulletInfos", bulletInfos);
        builder.vipDisable = vipDisable;
        builder.vipHidden = vipHidden;
        builder.desc = desc;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetPrivilegeRsp)) return false;
        GetPrivilegeRsp o = (GetPrivilegeRsp) other;
        // List equality is element by element and order-sensitive, so the same effects in a
        // different order make the messages unequal.
        return unknownFields().equals(o.unknownFields())
                && retCode.equals(o.retCode)
                && effectInfos.equals(o.effectInfos)
                && Internal.equals(medalInfos, o.medalInfos)
                && bulletInfos.equals(o.bulletInfos)
                && Internal.equals(vipDisable, o.vipDisable)
                && Internal.equals(vipHidden, o.vipHidden)
                && Internal.equals(desc, o.desc);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + retCode.hashCode();
            result = result * 37 + effectInfos.hashCode();
            result = result * 37 + (medalInfos != null ? medalInfos.hashCode() : 0);
            result = result * 37 + bulletInfos.hashCode();
            result = result * 37 + (vipDisable != null ? vipDisable.hashCode() : 0);
            result = result * 37 + (vipHidden != null ? vipHidden.hashCode() : 0);
            result = result * 37 + (desc != null ? desc.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=").append(retCode);
        // Empty lists and null fields are left out, while retCode is printed always; retCode 0
        // with desc "ok" gives GetPrivilegeRsp{retCode=0, desc=ok}.
        if (!effectInfos.isEmpty()) builder.append(", effectInfos=").append(effectInfos);
        if (medalInfos != null) builder.append(", medalInfos=").append(medalInfos);
        if (!bulletInfos.isEmpty()) builder.append(", bulletInfos=").append(bulletInfos);
        if (vipDisable != null) builder.append(", vipDisable=").append(vipDisable);
        if (vipHidden != null) builder.append(", vipHidden=").append(vipHidden);
        if (desc != null) builder.append(", desc=").append(desc);
        return builder.replace(0, 2, "GetPrivilegeRsp{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final GetPrivilegeRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        return retCode == null ? DEFAULT_RETCODE : retCode;
    }

    public List<EffectInfo> getEffectInfosList() {
        return effectInfos == null ? new ArrayList<EffectInfo>() : effectInfos;
    }

    public UserMedal getMedalInfos() {
        // When absent, each call builds a fresh instance from an empty UserMedal.Builder, so two
        // calls return distinct but equal objects rather than a shared one.
        return medalInfos == null ? new UserMedal.Builder().build() : medalInfos;
    }

    public List<BulletScreen> getBulletInfosList() {
        return bulletInfos == null ? new ArrayList<BulletScreen>() : bulletInfos;
    }

    public Boolean getVipDisable() {
        return vipDisable == null ? DEFAULT_VIPDISABLE : vipDisable;
    }

    public Boolean getVipHidden() {
        return vipHidden == null ? DEFAULT_VIPHIDDEN : vipHidden;
    }

    public String getDesc() {
        return desc == null ? DEFAULT_DESC : desc;
    }

    public boolean hasRetCode() {
        return retCode != null;
    }

    public boolean hasEffectInfosList() {
        return effectInfos != null;
    }

    public boolean hasMedalInfos() {
        return medalInfos != null;
    }

    public boolean hasBulletInfosList() {
        return bulletInfos != null;
    }

    public boolean hasVipDisable() {
        return vipDisable != null;
    }

    public boolean hasVipHidden() {
        return vipHidden != null;
    }

    public boolean hasDesc() {
        return desc != null;
    }

    public static final class Builder extends Message.Builder<GetPrivilegeRsp, Builder> {
        public Integer retCode;

        public List<EffectInfo> effectInfos;

        public UserMedal medalInfos;

        public List<BulletScreen> bulletInfos;

        public Boolean vipDisable;

        public Boolean vipHidden;

        public String desc;

        public Builder() {
            // decode appends straight into these lists with add, so they must start non-null and
            // mutable; the constructor guarantees that for every new Builder.
            effectInfos = Internal.newMutableList();
            bulletInfos = Internal.newMutableList();
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        /**
         * Internal.checkElementsNotNull rejects a list with a null element; the passed list then
         * becomes the builder's list, replacing whatever it held rather than appending to it, and
         * build() copies it into the message.
         */
        public Builder addAllEffectInfos(List<EffectInfo> effectInfos) {
            Internal.checkElementsNotNull(effectInfos);
            this.effectInfos = effectInfos;
            return this;
        }

        public Builder setMedalInfos(UserMedal medalInfos) {
            this.medalInfos = medalInfos;
            return this;
        }

        public Builder addAllBulletInfos(List<BulletScreen> bulletInfos) {
            Internal.checkElementsNotNull(bulletInfos);
            this.bulletInfos = bulletInfos;
            return this;
        }

        public Builder setVipDisable(Boolean vipDisable) {
            this.vipDisable = vipDisable;
            return this;
        }

        public Builder setVipHidden(Boolean vipHidden) {
            this.vipHidden = vipHidden;
            return this;
        }

        public Builder setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        @Override
        public GetPrivilegeRsp build() {
            return new GetPrivilegeRsp(retCode, effectInfos, medalInfos, bulletInfos, vipDisable, vipHidden, desc, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetPrivilegeRsp extends ProtoAdapter<GetPrivilegeRsp> {
        ProtoAdapter_GetPrivilegeRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetPrivilegeRsp.class);
        }

        @Override
        public int encodedSize(GetPrivilegeRsp value) {
            // Null fields and empty lists add nothing, so retCode 0 and desc "ok" alone take 2
            // bytes for tag 1 plus 4 for tag 7 (tag, length, two characters), 6 bytes before
            // unknown fields.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + EffectInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.effectInfos)
                    + UserMedal.ADAPTER.encodedSizeWithTag(3, value.medalInfos)
                    + BulletScreen.ADAPTER.asRepeated().encodedSizeWithTag(4, value.bulletInfos)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.vipDisable)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.vipHidden)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.desc)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetPrivilegeRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            // asRepeated writes one tag-2 length-delimited entry per element, the same shape
            // decode reads back one element at a time.
            EffectInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.effectInfos);
            UserMedal.ADAPTER.encodeWithTag(writer, 3, value.medalInfos);
            BulletScreen.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.bulletInfos);
            ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.vipDisable);
            ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.vipHidden);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.desc);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetPrivilegeRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // Appends rather than sets, which is how each repeated entry accumulates
                        // into the list.
                        builder.effectInfos.add(EffectInfo.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.setMedalInfos(UserMedal.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.bulletInfos.add(BulletScreen.ADAPTER.decode(reader));
                        break;
                    case 5:
                        builder.setVipDisable(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 6:
                        builder.setVipHidden(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 7:
                        builder.setDesc(ProtoAdapter.STRING.decode(reader));
                        break;
                    // Unrecognised tags are read raw with their own wire encoding and stored on
                    // the builder, so encode writes them back after tag 7.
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

        @Override
        public GetPrivilegeRsp redact(GetPrivilegeRsp value) {
            Builder builder = value.newBuilder();
            // Redaction recurses: each list element and the medal message are replaced by their
            // adapter's redacted form inside the builder's copies, then unknown fields are
            // dropped; the null check keeps an absent medal absent.
            Internal.redactElements(builder.effectInfos, EffectInfo.ADAPTER);
            if (builder.medalInfos != null) builder.medalInfos = UserMedal.ADAPTER.redact(builder.medalInfos);
            Internal.redactElements(builder.bulletInfos, BulletScreen.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
