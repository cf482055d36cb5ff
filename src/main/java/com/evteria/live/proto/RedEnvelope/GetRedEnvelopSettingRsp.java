/*
 * Holds the reply carrying red-envelope settings as an immutable Wire protobuf message with 22
 * numbered fields: a return code, an error text, two repeated integer lists, and a set of integer
 * limits, default counts and two boolean switches. Bytes come in through parseFrom, which hands
 * them to the nested adapter; the adapter fills a Builder tag by tag, and build() passes
 * everything to the full constructor, which copies both lists into unmodifiable ones. Encoding
 * runs the other way through the same adapter and writes fields in tag order, followed by any
 * unrecognised fields kept from decoding. The get* methods turn a null field into its DEFAULT_
 * constant, while the has* methods report whether the field was present at all.
 */
package com.evteria.live.proto.RedEnvelope;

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

public final class GetRedEnvelopSettingRsp extends Message<GetRedEnvelopSettingRsp, GetRedEnvelopSettingRsp.Builder> {
    /**
     * The single codec for this type: the constructor hands it to the Message base class, and
     * parseFrom, encode, decode and redact all run through it, so any field change has to be
     * mirrored in the adapter below.
     */
    public static final ProtoAdapter<GetRedEnvelopSettingRsp> ADAPTER = new GetRedEnvelopSettingRspAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * The DEFAULT_ constants are only read by the get* methods when a field is null. Every Integer
     * default is 0 and both Boolean defaults are false, so a get* result cannot tell an absent
     * field from one sent as zero; the matching has* method makes that distinction.
     */
    public static final Integer DEFAULT_RETCODE = 0;

    public static final String DEFAULT_ERRMSG = "";

    public static final Integer DEFAULT_AVGGEM = 0;

    public static final Integer DEFAULT_PACKAGECNTLIMIT = 0;

    public static final Integer DEFAULT_GEMCNTLIMIT = 0;

    public static final Integer DEFAULT_GEMCNTLOWERLIMIT = 0;

    public static final Integer DEFAULT_PACKAGECNTLOWERLIMIT = 0;

    public static final Integer DEFAULT_PACKAGECNTLOWERLIMITV2 = 0;

    public static final Integer DEFAULT_GEMCNTLOWERLIMITV2 = 0;

    public static final Integer DEFAULT_ENVELOPDEFAULTGEMCNT = 0;

    public static final Integer DEFAULT_ENVELOPDEFAULTPACKAGECNT = 0;

    public static final Integer DEFAULT_RICHENVELOPDEFAULTGEMCNT = 0;

    public static final Integer DEFAULT_GEMCNTLIMITV2 = 0;

    public static final Boolean DEFAULT_IOSHOLYRICHSWITCH = false;

    public static final Boolean DEFAULT_ANDHOLYRICHSWITCH = false;

    public static final Integer DEFAULT_PACKAGECNTLIMITV2 = 0;

    public static final Integer DEFAULT_PACKAGECNTLOWERLIMITV3 = 0;

    public static final Integer DEFAULT_GEMCNTLOWERLIMITV3 = 0;

    public static final Integer DEFAULT_NORMALENVELOPDEFAULTGEMCNT = 0;

    public static final Integer DEFAULT_NORMALENVELOPDEFAULTPACKAGECNT = 0;

    /**
     * Tag 1, written as an unsigned varint. It is labelled required in the metadata, but a null
     * value is simply left out of the encoding, and getRetCode then reports 0.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;

    /**
     * Tag 2, a UTF-8 length-prefixed string; a null is omitted from the output, and getErrMsg
     * turns it into an empty string.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String errMsg;

    /**
     * Tag 3, repeated: the encoder writes each element with its own tag 3 key, and the decoder
     * appends them in arrival order, so order is kept across a round trip.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REPEATED
    )
    public final List<Integer> gems;

    /**
     * Tags 4 to 8, like tags 1, 3 and 9, use UINT32, so a negative Java int goes out as its
     * unsigned 32-bit pattern (five bytes for -1) and reads back as the same int.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer avgGem;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer packageCntLimit;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer gemCntLimit;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer gemCntLowerLimit;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer packageCntLowerLimit;

    /**
     * Tag 9, a second repeated UINT32 list, handled the same way as gems: one key per element,
     * with order preserved.
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REPEATED
    )
    public final List<Integer> package_levels;

    /**
     * From tag 10 on, the integers use INT32 instead: non-negative values encode as in UINT32, but
     * a negative value is sign-extended and takes ten bytes, for example -1.
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer packageCntLowerLimitV2;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer gemCntLowerLimitV2;

    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer envelopDefaultGemCnt;

    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer envelopDefaultPackageCnt;

    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer richEnvelopDefaultGemCnt;

    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer gemCntLimitV2;

    /**
     * Tags 16 and 17 are BOOL fields, each written as a one-byte varint of 0 or 1 after its key
     * when non-null.
     */
    @WireField(
            tag = 16,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean iOSHolyRichSwitch;

    @WireField(
            tag = 17,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean andHolyRichSwitch;

    @WireField(
            tag = 18,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer packageCntLimitV2;

    @WireField(
            tag = 19,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer packageCntLowerLimitV3;

    @WireField(
            tag = 20,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer gemCntLowerLimitV3;

    @WireField(
            tag = 21,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer normalenvelopDefaultGemCnt;

    @WireField(
            tag = 22,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer normalenvelopDefaultPackageCnt;

    /**
     * Convenience constructor for messages with no unrecognised fields; it passes an empty
     * ByteString to the full constructor.
     */
    public GetRedEnvelopSettingRsp(Integer retCode, String errMsg, List<Integer> gems, Integer avgGem, Integer packageCntLimit, Integer gemCntLimit, Integer gemCntLowerLimit, Integer packageCntLowerLimit, List<Integer> package_levels, Integer packageCntLowerLimitV2, Integer gemCntLowerLimitV2, Integer envelopDefaultGemCnt, Integer envelopDefaultPackageCnt, Integer richEnvelopDefaultGemCnt, Integer gemCntLimitV2, Boolean iOSHolyRichSwitch, Boolean andHolyRichSwitch, Integer packageCntLimitV2, Integer packageCntLowerLimitV3, Integer gemCntLowerLimitV3, Integer normalenvelopDefaultGemCnt, Integer normalenvelopDefaultPackageCnt) {
        this(retCode, errMsg, gems, avgGem, packageCntLimit, gemCntLimit, gemCntLowerLimit, packageCntLowerLimit, package_levels, packageCntLowerLimitV2, gemCntLowerLimitV2, envelopDefaultGemCnt, envelopDefaultPackageCnt, richEnvelopDefaultGemCnt, gemCntLimitV2, iOSHolyRichSwitch, andHolyRichSwitch, packageCntLimitV2, packageCntLowerLimitV3, gemCntLowerLimitV3, normalenvelopDefaultGemCnt, normalenvelopDefaultPackageCnt, ByteString.EMPTY);
    }

    /**
     * Full constructor used by build(); the argument order must match the field order used in
     * build() exactly, since every parameter is an Integer, Boolean or List and a swap would still
     * compile.
     */
    public GetRedEnvelopSettingRsp(Integer retCode, String errMsg, List<Integer> gems, Integer avgGem, Integer packageCntLimit, Integer gemCntLimit, Integer gemCntLowerLimit, Integer packageCntLowerLimit, List<Integer> package_levels, Integer packageCntLowerLimitV2, Integer gemCntLowerLimitV2, Integer envelopDefaultGemCnt, Integer envelopDefaultPackageCnt, Integer richEnvelopDefaultGemCnt, Integer gemCntLimitV2, Boolean iOSHolyRichSwitch, Boolean andHolyRichSwitch, Integer packageCntLimitV2, Integer packageCntLowerLimitV3, Integer gemCntLowerLimitV3, Integer normalenvelopDefaultGemCnt, Integer normalenvelopDefaultPackageCnt, ByteString unknownFields) {
        // Registers the adapter and the preserved unrecognised bytes with the base class, which
        // later exposes the bytes through unknownFields() for encode, equals, hashCode and
        // newBuilder.
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.errMsg = errMsg;
        // Copies the caller's list into an unmodifiable one, so later changes to a builder's list
        // cannot alter this message.
        this.gems = Internal.immutableCopyOf("gems", gems);
        this.avgGem = avgGem;
        this.packageCntLimit = packageCntLimit;
        this.gemCntLimit = gemCntLimit;
        this.gemCntLowerLimit = gemCntLowerLimit;
        this.packageCntLowerLimit = packageCntLowerLimit;
        this.package_levels = Internal.immutableCopyOf("package_levels", package_levels);
        this.packageCntLowerLimitV2 = packageCntLowerLimitV2;
        this.gemCntLowerLimitV2 = gemCntLowerLimitV2;
        this.envelopDefaultGemCnt = envelopDefaultGemCnt;
        this.envelopDefaultPackageCnt = envelopDefaultPackageCnt;
        this.richEnvelopDefaultGemCnt = richEnvelopDefaultGemCnt;
        this.gemCntLimitV2 = gemCntLimitV2;
        this.iOSHolyRichSwitch = iOSHolyRichSwitch;
        this.andHolyRichSwitch = andHolyRichSwitch;
        this.packageCntLimitV2 = packageCntLimitV2;
        this.packageCntLowerLimitV3 = packageCntLowerLimitV3;
        this.gemCntLowerLimitV3 = gemCntLowerLimitV3;
        this.normalenvelopDefaultGemCnt = normalenvelopDefaultGemCnt;
        this.normalenvelopDefaultPackageCnt = normalenvelopDefaultPackageCnt;
    }

    /**
     * Produces a Builder that starts from this message's values, so a caller can change a few
     * fields and build a new message while this one stays unchanged.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.errMsg = errMsg;
        // Copies the list into a fresh mutable list, because the message's own list is
        // unmodifiable and the builder, including decode, adds to its lists in place.
        builder.gems = Internal.copyOf("gems", gems);
        builder.avgGem = avgGem;
        builder.packageCntLimit = packageCntLimit;
        builder.gemCntLimit = gemCntLimit;
        builder.gemCntLowerLimit = gemCntLowerLimit;
        builder.packageCntLowerLimit = packageCntLowerLimit;
        builder.package_levels = Internal.copyOf("package_levels", package_levels);
        builder.packageCntLowerLimitV2 = packageCntLowerLimitV2;
        builder.gemCntLowerLimitV2 = gemCntLowerLimitV2;
        builder.envelopDefaultGemCnt = envelopDefaultGemCnt;
        builder.envelopDefaultPackageCnt = envelopDefaultPackageCnt;
        builder.richEnvelopDefaultGemCnt = richEnvelopDefaultGemCnt;
        builder.gemCntLimitV2 = gemCntLimitV2;
        builder.iOSHolyRichSwitch = iOSHolyRichSwitch;
        builder.andHolyRichSwitch = andHolyRichSwitch;
        builder.packageCntLimitV2 = packageCntLimitV2;
        builder.packageCntLowerLimitV3 = packageCntLowerLimitV3;
        builder.gemCntLowerLimitV3 = gemCntLowerLimitV3;
        builder.normalenvelopDefaultGemCnt = normalenvelopDefaultGemCnt;
        builder.normalenvelopDefaultPackageCnt = normalenvelopDefaultPackageCnt;
        // Carries over unrecognised fields so that a message rebuilt from this builder re-encodes
        // them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only when their unrecognised bytes and all 22 fields match; null-safe
     * comparison is used for the scalar fields.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetRedEnvelopSettingRsp)) return false;
        GetRedEnvelopSettingRsp o = (GetRedEnvelopSettingRsp) other;
        // The lists are compared with List.equals, element by element in order, so the same values
        // in another order make the messages unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode)
                && Internal.equals(errMsg, o.errMsg)
                && gems.equals(o.gems)
                && Internal.equals(avgGem, o.avgGem)
                && Internal.equals(packageCntLimit, o.packageCntLimit)
                && Internal.equals(gemCntLimit, o.gemCntLimit)
                && Internal.equals(gemCntLowerLimit, o.gemCntLowerLimit)
                && Internal.equals(packageCntLowerLimit, o.packageCntLowerLimit)
                && package_levels.equals(o.package_levels)
                && Internal.equals(packageCntLowerLimitV2, o.packageCntLowerLimitV2)
                && Internal.equals(gemCntLowerLimitV2, o.gemCntLowerLimitV2)
                && Internal.equals(envelopDefaultGemCnt, o.envelopDefaultGemCnt)
                && Internal.equals(envelopDefaultPackageCnt, o.envelopDefaultPackageCnt)
                && Internal.equals(richEnvelopDefaultGemCnt, o.richEnvelopDefaultGemCnt)
                && Internal.equals(gemCntLimitV2, o.gemCntLimitV2)
                && Internal.equals(iOSHolyRichSwitch, o.iOSHolyRichSwitch)
                && Internal.equals(andHolyRichSwitch, o.andHolyRichSwitch)
                && Internal.equals(packageCntLimitV2, o.packageCntLimitV2)
                && Internal.equals(packageCntLowerLimitV3, o.packageCntLowerLimitV3)
                && Internal.equals(gemCntLowerLimitV3, o.gemCntLowerLimitV3)
                && Internal.equals(normalenvelopDefaultGemCnt, o.normalenvelopDefaultGemCnt)
                && Internal.equals(normalenvelopDefaultPackageCnt, o.normalenvelopDefaultPackageCnt);
    }

    /**
     * The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
     * message whose hash really works out to 0 is recomputed on each call, with the same result.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, with 0
            // for null; for example, a running value of 2 followed by retCode 5 gives 2 * 37 + 5 =
            // 79. The field order here must stay fixed, or equal messages built by other code
            // paths could hash differently.
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            result = result * 37 + (errMsg != null ? errMsg.hashCode() : 0);
            result = result * 37 + gems.hashCode();
            result = result * 37 + (avgGem != null ? avgGem.hashCode() : 0);
            result = result * 37 + (packageCntLimit != null ? packageCntLimit.hashCode() : 0);
            result = result * 37 + (gemCntLimit != null ? gemCntLimit.hashCode() : 0);
            result = result * 37 + (gemCntLowerLimit != null ? gemCntLowerLimit.hashCode() : 0);
            result = result * 37 + (packageCntLowerLimit != null ? packageCntLowerLimit.hashCode() : 0);
            result = result * 37 + package_levels.hashCode();
            result = result * 37 + (packageCntLowerLimitV2 != null ? packageCntLowerLimitV2.hashCode() : 0);
            result = result * 37 + (gemCntLowerLimitV2 != null ? gemCntLowerLimitV2.hashCode() : 0);
            result = result * 37 + (envelopDefaultGemCnt != null ? envelopDefaultGemCnt.hashCode() : 0);
            result = result * 37 + (envelopDefaultPackageCnt != null ? envelopDefaultPackageCnt.hashCode() : 0);
            result = result * 37 + (richEnvelopDefaultGemCnt != null ? richEnvelopDefaultGemCnt.hashCode() : 0);
            result = result * 37 + (gemCntLimitV2 != null ? gemCntLimitV2.hashCode() : 0);
            result = result * 37 + (iOSHolyRichSwitch != null ? iOSHolyRichSwitch.hashCode() : 0);
            result = result * 37 + (andHolyRichSwitch != null ? andHolyRichSwitch.hashCode() : 0);
            result = result * 37 + (packageCntLimitV2 != null ? packageCntLimitV2.hashCode() : 0);
            result = result * 37 + (packageCntLowerLimitV3 != null ? packageCntLowerLimitV3.hashCode() : 0);
            result = result * 37 + (gemCntLowerLimitV3 != null ? gemCntLowerLimitV3.hashCode() : 0);
            result = result * 37 + (normalenvelopDefaultGemCnt != null ? normalenvelopDefaultGemCnt.hashCode() : 0);
            result = result * 37 + (normalenvelopDefaultPackageCnt != null ? normalenvelopDefaultPackageCnt.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Every piece starts with ", ", and the leading pair is swapped for the class name at the
        // end.
        StringBuilder builder = new StringBuilder();
        // retCode is appended unconditionally, printing "null" when absent, which also guarantees
        // a leading ", " for the final replace.
        builder.append(", retCode=").append(retCode);
        if (errMsg != null) builder.append(", errMsg=").append(errMsg);
        // Empty lists are left out of the text, just as null scalars are.
        if (!gems.isEmpty()) builder.append(", gems=").append(gems);
        if (avgGem != null) builder.append(", avgGem=").append(avgGem);
        if (packageCntLimit != null) builder.append(", packageCntLimit=").append(packageCntLimit);
        if (gemCntLimit != null) builder.append(", gemCntLimit=").append(gemCntLimit);
        if (gemCntLowerLimit != null) builder.append(", gemCntLowerLimit=").append(gemCntLowerLimit);
        if (packageCntLowerLimit != null) builder.append(", packageCntLowerLimit=").append(packageCntLowerLimit);
        if (!package_levels.isEmpty()) builder.append(", package_levels=").append(package_levels);
        if (packageCntLowerLimitV2 != null) builder.append(", packageCntLowerLimitV2=").append(packageCntLowerLimitV2);
        if (gemCntLowerLimitV2 != null) builder.append(", gemCntLowerLimitV2=").append(gemCntLowerLimitV2);
        if (envelopDefaultGemCnt != null) builder.append(", envelopDefaultGemCnt=").append(envelopDefaultGemCnt);
        if (envelopDefaultPackageCnt != null) builder.append(", envelopDefaultPackageCnt=").append(envelopDefaultPackageCnt);
        if (richEnvelopDefaultGemCnt != null) builder.append(", richEnvelopDefaultGemCnt=").append(richEnvelopDefaultGemCnt);
        if (gemCntLimitV2 != null) builder.append(", gemCntLimitV2=").append(gemCntLimitV2);
        if (iOSHolyRichSwitch != null) builder.append(", iOSHolyRichSwitch=").append(iOSHolyRichSwitch);
        if (andHolyRichSwitch != null) builder.append(", andHolyRichSwitch=").append(andHolyRichSwitch);
        if (packageCntLimitV2 != null) builder.append(", packageCntLimitV2=").append(packageCntLimitV2);
        if (packageCntLowerLimitV3 != null) builder.append(", packageCntLowerLimitV3=").append(packageCntLowerLimitV3);
        if (gemCntLowerLimitV3 != null) builder.append(", gemCntLowerLimitV3=").append(gemCntLowerLimitV3);
        if (normalenvelopDefaultGemCnt != null) builder.append(", normalenvelopDefaultGemCnt=").append(normalenvelopDefaultGemCnt);
        if (normalenvelopDefaultPackageCnt != null) builder.append(", normalenvelopDefaultPackageCnt=").append(normalenvelopDefaultPackageCnt);
        // Replaces the first two characters with the class name and an opening brace; for example,
        // retCode 0 and errMsg "ok" give "GetRedEnvelopSettingRsp{retCode=0, errMsg=ok}".
        return builder.replace(0, 2, "GetRedEnvelopSettingRsp{").append('}').toString();
    }

    /**
     * Decodes a whole byte array as one message through ADAPTER; malformed input surfaces as an
     * IOException.
     */
    public static final GetRedEnvelopSettingRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Each getter returns the stored value when present and otherwise its DEFAULT_ constant, so
     * these methods never return null.
     */
    public Integer getRetCode() {
        return this.retCode == null?DEFAULT_RETCODE:this.retCode;
    }

    public String getErrMsg() {
        return this.errMsg == null?"":this.errMsg;
    }

    /**
     * When the field is null, a new empty list is created on each call; otherwise the message's
     * own unmodifiable list is returned, so callers must not add to it.
     */
    public List<Integer> getGemsList() {
        return this.gems == null?new ArrayList():this.gems;
    }

    public Integer getAvgGem() {
        return this.avgGem == null?DEFAULT_AVGGEM:this.avgGem;
    }

    public Integer getPackageCntLimit() {
        return this.packageCntLimit == null?DEFAULT_PACKAGECNTLIMIT:this.packageCntLimit;
    }

    public Integer getGemCntLimit() {
        return this.gemCntLimit == null?DEFAULT_GEMCNTLIMIT:this.gemCntLimit;
    }

    public Integer getGemCntLowerLimit() {
        return this.gemCntLowerLimit == null?DEFAULT_GEMCNTLOWERLIMIT:this.gemCntLowerLimit;
    }

    public Integer getPackageCntLowerLimit() {
        return this.packageCntLowerLimit == null?DEFAULT_PACKAGECNTLOWERLIMIT:this.packageCntLowerLimit;
    }

    public List<Integer> getPackageLevelsList() {
        return this.package_levels == null?new ArrayList():this.package_levels;
    }

    public Integer getPackageCntLowerLimitV2() {
        return this.packageCntLowerLimitV2 == null?DEFAULT_PACKAGECNTLOWERLIMITV2:this.packageCntLowerLimitV2;
    }

    public Integer getGemCntLowerLimitV2() {
        return this.gemCntLowerLimitV2 == null?DEFAULT_GEMCNTLOWERLIMITV2:this.gemCntLowerLimitV2;
    }

    public Integer getEnvelopDefaultGemCnt() {
        return this.envelopDefaultGemCnt == null?DEFAULT_ENVELOPDEFAULTGEMCNT:this.envelopDefaultGemCnt;
    }

    public Integer getEnvelopDefaultPackageCnt() {
        return this.envelopDefaultPackageCnt == null?DEFAULT_ENVELOPDEFAULTPACKAGECNT:this.envelopDefaultPackageCnt;
    }

    public Integer getRichEnvelopDefaultGemCnt() {
        return this.richEnvelopDefaultGemCnt == null?DEFAULT_RICHENVELOPDEFAULTGEMCNT:this.richEnvelopDefaultGemCnt;
    }

    public Integer getGemCntLimitV2() {
        return this.gemCntLimitV2 == null?DEFAULT_GEMCNTLIMITV2:this.gemCntLimitV2;
    }

    public Boolean getIOSHolyRichSwitch() {
        return this.iOSHolyRichSwitch == null?DEFAULT_IOSHOLYRICHSWITCH:this.iOSHolyRichSwitch;
    }

    public Boolean getAndHolyRichSwitch() {
        return this.andHolyRichSwitch == null?DEFAULT_ANDHOLYRICHSWITCH:this.andHolyRichSwitch;
    }

    public Integer getPackageCntLimitV2() {
        return this.packageCntLimitV2 == null?DEFAULT_PACKAGECNTLIMITV2:this.packageCntLimitV2;
    }

    public Integer getPackageCntLowerLimitV3() {
        return this.packageCntLowerLimitV3 == null?DEFAULT_PACKAGECNTLOWERLIMITV3:this.packageCntLowerLimitV3;
    }

    public Integer getGemCntLowerLimitV3() {
        return this.gemCntLowerLimitV3 == null?DEFAULT_GEMCNTLOWERLIMITV3:this.gemCntLowerLimitV3;
    }

    public Integer getNormalenvelopDefaultGemCnt() {
        return this.normalenvelopDefaultGemCnt == null?DEFAULT_NORMALENVELOPDEFAULTGEMCNT:this.normalenvelopDefaultGemCnt;
    }

    public Integer getNormalenvelopDefaultPackageCnt() {
        return this.normalenvelopDefaultPackageCnt == null?DEFAULT_NORMALENVELOPDEFAULTPACKAGECNT:this.normalenvelopDefaultPackageCnt;
    }

    /**
     * The has* methods test only for null; they are the one way to tell a field that was absent
     * from one sent with the default value.
     */
    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasErrMsg() {
        return this.errMsg != null;
    }

    /**
     * This checks that the list reference is non-null, not that it has elements, so an empty list
     * still gives true.
     */
    public boolean hasGemsList() {
        return this.gems != null;
    }

    public boolean hasAvgGem() {
        return this.avgGem != null;
    }

    public boolean hasPackageCntLimit() {
        return this.packageCntLimit != null;
    }

    public boolean hasGemCntLimit() {
        return this.gemCntLimit != null;
    }

    public boolean hasGemCntLowerLimit() {
        return this.gemCntLowerLimit != null;
    }

    public boolean hasPackageCntLowerLimit() {
        return this.packageCntLowerLimit != null;
    }

    public boolean hasPackageLevelsList() {
        return this.package_levels != null;
    }

    public boolean hasPackageCntLowerLimitV2() {
        return this.packageCntLowerLimitV2 != null;
    }

    public boolean hasGemCntLowerLimitV2() {
        return this.gemCntLowerLimitV2 != null;
    }

    public boolean hasEnvelopDefaultGemCnt() {
        return this.envelopDefaultGemCnt != null;
    }

    public boolean hasEnvelopDefaultPackageCnt() {
        return this.envelopDefaultPackageCnt != null;
    }

    public boolean hasRichEnvelopDefaultGemCnt() {
        return this.richEnvelopDefaultGemCnt != null;
    }

    public boolean hasGemCntLimitV2() {
        return this.gemCntLimitV2 != null;
    }

    public boolean hasIOSHolyRichSwitch() {
        return this.iOSHolyRichSwitch != null;
    }

    public boolean hasAndHolyRichSwitch() {
        return this.andHolyRichSwitch != null;
    }

    public boolean hasPackageCntLimitV2() {
        return this.packageCntLimitV2 != null;
    }

    public boolean hasPackageCntLowerLimitV3() {
        return this.packageCntLowerLimitV3 != null;
    }

    public boolean hasGemCntLowerLimitV3() {
        return this.gemCntLowerLimitV3 != null;
    }

    public boolean hasNormalenvelopDefaultGemCnt() {
        return this.normalenvelopDefaultGemCnt != null;
    }

    public boolean hasNormalenvelopDefaultPackageCnt() {
        return this.normalenvelopDefaultPackageCnt != null;
    }

    /**
     * A mutable builder whose public fields can be set directly or through the chaining setters;
     * scalars start as null, meaning absent, and build() may be called repeatedly because the
     * constructor copies the lists each time.
     */
    public static final class Builder extends Message.Builder<GetRedEnvelopSettingRsp, Builder> {
        public Integer retCode;

        public String errMsg;

        public List<Integer> gems;

        public Integer avgGem;

        public Integer packageCntLimit;

        public Integer gemCntLimit;

        public Integer gemCntLowerLimit;

        public Integer packageCntLowerLimit;

        public List<Integer> package_levels;

        public Integer packageCntLowerLimitV2;

        public Integer gemCntLowerLimitV2;

        public Integer envelopDefaultGemCnt;

        public Integer envelopDefaultPackageCnt;

        public Integer richEnvelopDefaultGemCnt;

        public Integer gemCntLimitV2;

        public Boolean iOSHolyRichSwitch;

        public Boolean andHolyRichSwitch;

        public Integer packageCntLimitV2;

        public Integer packageCntLowerLimitV3;

        public Integer gemCntLowerLimitV3;

        public Integer normalenvelopDefaultGemCnt;

        public Integer normalenvelopDefaultPackageCnt;

        /**
         * Both lists start empty and mutable so decode can add elements without null checks.
         */
        public Builder() {
            gems = Internal.newMutableList();
            package_levels = Internal.newMutableList();
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setErrMsg(String errMsg) {
            this.errMsg = errMsg;
            return this;
        }

        /**
         * Replaces the builder's list with the given one instead of appending, so elements added
         * earlier are dropped; a null element makes checkElementsNotNull throw.
         */
        public Builder addAllGems(List<Integer> gems) {
            Internal.checkElementsNotNull(gems);
            this.gems = gems;
            return this;
        }

        /**
         * The plain setters just store the value, so passing null marks the field absent again.
         */
        public Builder setAvgGem(Integer avgGem) {
            this.avgGem = avgGem;
            return this;
        }

        public Builder setPackageCntLimit(Integer packageCntLimit) {
            this.packageCntLimit = packageCntLimit;
            return this;
        }

        public Builder setGemCntLimit(Integer gemCntLimit) {
            this.gemCntLimit = gemCntLimit;
            return this;
        }

        public Builder setGemCntLowerLimit(Integer gemCntLowerLimit) {
            this.gemCntLowerLimit = gemCntLowerLimit;
            return this;
        }

        public Builder setPackageCntLowerLimit(Integer packageCntLowerLimit) {
            this.packageCntLowerLimit = packageCntLowerLimit;
            return this;
        }

        /**
         * Same replacing behaviour as addAllGems, for the tag 9 list.
         */
        public Builder addAllPackageLevels(List<Integer> package_levels) {
            Internal.checkElementsNotNull(package_levels);
            this.package_levels = package_levels;
            return this;
        }

        public Builder setPackageCntLowerLimitV2(Integer packageCntLowerLimitV2) {
            this.packageCntLowerLimitV2 = packageCntLowerLimitV2;
            return this;
        }

        public Builder setGemCntLowerLimitV2(Integer gemCntLowerLimitV2) {
            this.gemCntLowerLimitV2 = gemCntLowerLimitV2;
            return this;
        }

        public Builder setEnvelopDefaultGemCnt(Integer envelopDefaultGemCnt) {
            this.envelopDefaultGemCnt = envelopDefaultGemCnt;
            return this;
        }

        public Builder setEnvelopDefaultPackageCnt(Integer envelopDefaultPackageCnt) {
            this.envelopDefaultPackageCnt = envelopDefaultPackageCnt;
            return this;
        }

        public Builder setRichEnvelopDefaultGemCnt(Integer richEnvelopDefaultGemCnt) {
            this.richEnvelopDefaultGemCnt = richEnvelopDefaultGemCnt;
            return this;
        }

        public Builder setGemCntLimitV2(Integer gemCntLimitV2) {
            this.gemCntLimitV2 = gemCntLimitV2;
            return this;
        }

        public Builder setIOSHolyRichSwitch(Boolean iOSHolyRichSwitch) {
            this.iOSHolyRichSwitch = iOSHolyRichSwitch;
            return this;
        }

        public Builder setAndHolyRichSwitch(Boolean andHolyRichSwitch) {
            this.andHolyRichSwitch = andHolyRichSwitch;
            return this;
        }

        public Builder setPackageCntLimitV2(Integer packageCntLimitV2) {
            this.packageCntLimitV2 = packageCntLimitV2;
            return this;
        }

        public Builder setPackageCntLowerLimitV3(Integer packageCntLowerLimitV3) {
            this.packageCntLowerLimitV3 = packageCntLowerLimitV3;
            return this;
        }

        public Builder setGemCntLowerLimitV3(Integer gemCntLowerLimitV3) {
            this.gemCntLowerLimitV3 = gemCntLowerLimitV3;
            return this;
        }

        public Builder setNormalenvelopDefaultGemCnt(Integer normalenvelopDefaultGemCnt) {
            this.normalenvelopDefaultGemCnt = normalenvelopDefaultGemCnt;
            return this;
        }

        public Builder setNormalenvelopDefaultPackageCnt(Integer normalenvelopDefaultPackageCnt) {
            this.normalenvelopDefaultPackageCnt = normalenvelopDefaultPackageCnt;
            return this;
        }

        /**
         * Gathers the unrecognised fields collected on this builder and hands everything to the
         * full constructor, which makes the list copies.
         */
        @Override
        public GetRedEnvelopSettingRsp build() {
            return new GetRedEnvelopSettingRsp(retCode, errMsg, gems, avgGem, packageCntLimit, gemCntLimit, gemCntLowerLimit, packageCntLowerLimit, package_levels, packageCntLowerLimitV2, gemCntLowerLimitV2, envelopDefaultGemCnt, envelopDefaultPackageCnt, richEnvelopDefaultGemCnt, gemCntLimitV2, iOSHolyRichSwitch, andHolyRichSwitch, packageCntLimitV2, packageCntLowerLimitV3, gemCntLowerLimitV3, normalenvelopDefaultGemCnt, normalenvelopDefaultPackageCnt, super.buildUnknownFields());
        }
    }

    /**
     * Wire adapter that maps the message to and from protobuf bytes; encodedSize, encode and
     * decode all have to list the same tags with the same adapters.
     */
    private static final class GetRedEnvelopSettingRspAdapter extends ProtoAdapter<GetRedEnvelopSettingRsp> {
        public GetRedEnvelopSettingRspAdapter() {
            // LENGTH_DELIMITED means that when this message is nested in another, it is written as
            // a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, GetRedEnvelopSettingRsp.class);
        }

        /**
         * Adds the size of each field with its key, where null fields and empty lists contribute
         * 0, plus the raw unknown bytes. It must match what encode writes; for example, a retCode
         * of 0 counts as two bytes, one for the key and one for the value.
         */
        @Override
        public int encodedSize(GetRedEnvelopSettingRsp value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.errMsg) + UINT32.asRepeated().encodedSizeWithTag(3, value.gems) + UINT32.encodedSizeWithTag(4, value.avgGem) + UINT32.encodedSizeWithTag(5, value.packageCntLimit) + UINT32.encodedSizeWithTag(6, value.gemCntLimit) + UINT32.encodedSizeWithTag(7, value.gemCntLowerLimit) + UINT32.encodedSizeWithTag(8, value.packageCntLowerLimit) + UINT32.asRepeated().encodedSizeWithTag(9, value.package_levels) + INT32.encodedSizeWithTag(10, value.packageCntLowerLimitV2) + INT32.encodedSizeWithTag(11, value.gemCntLowerLimitV2) + INT32.encodedSizeWithTag(12, value.envelopDefaultGemCnt) + INT32.encodedSizeWithTag(13, value.envelopDefaultPackageCnt) + INT32.encodedSizeWithTag(14, value.richEnvelopDefaultGemCnt) + INT32.encodedSizeWithTag(15, value.gemCntLimitV2) + BOOL.encodedSizeWithTag(16, value.iOSHolyRichSwitch) + BOOL.encodedSizeWithTag(17, value.andHolyRichSwitch) + INT32.encodedSizeWithTag(18, value.packageCntLimitV2) + INT32.encodedSizeWithTag(19, value.packageCntLowerLimitV3) + INT32.encodedSizeWithTag(20, value.gemCntLowerLimitV3) + INT32.encodedSizeWithTag(21, value.normalenvelopDefaultGemCnt) + INT32.encodedSizeWithTag(22, value.normalenvelopDefaultPackageCnt) + value.unknownFields().size();
        }

        /**
         * Writes the fields in ascending tag order; null fields are skipped, while zero or false
         * values are still written because only null marks absence.
         */
        @Override
        public void encode(ProtoWriter writer, GetRedEnvelopSettingRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errMsg);
            UINT32.asRepeated().encodeWithTag(writer, 3, value.gems);
            UINT32.encodeWithTag(writer, 4, value.avgGem);
            UINT32.encodeWithTag(writer, 5, value.packageCntLimit);
            UINT32.encodeWithTag(writer, 6, value.gemCntLimit);
            UINT32.encodeWithTag(writer, 7, value.gemCntLowerLimit);
            UINT32.encodeWithTag(writer, 8, value.packageCntLowerLimit);
            UINT32.asRepeated().encodeWithTag(writer, 9, value.package_levels);
            INT32.encodeWithTag(writer, 10, value.packageCntLowerLimitV2);
            INT32.encodeWithTag(writer, 11, value.gemCntLowerLimitV2);
            INT32.encodeWithTag(writer, 12, value.envelopDefaultGemCnt);
            INT32.encodeWithTag(writer, 13, value.envelopDefaultPackageCnt);
            INT32.encodeWithTag(writer, 14, value.richEnvelopDefaultGemCnt);
            INT32.encodeWithTag(writer, 15, value.gemCntLimitV2);
            BOOL.encodeWithTag(writer, 16, value.iOSHolyRichSwitch);
            BOOL.encodeWithTag(writer, 17, value.andHolyRichSwitch);
            INT32.encodeWithTag(writer, 18, value.packageCntLimitV2);
            INT32.encodeWithTag(writer, 19, value.packageCntLowerLimitV3);
            INT32.encodeWithTag(writer, 20, value.gemCntLowerLimitV3);
            INT32.encodeWithTag(writer, 21, value.normalenvelopDefaultGemCnt);
            INT32.encodeWithTag(writer, 22, value.normalenvelopDefaultPackageCnt);
            // Unrecognised fields kept from decoding are appended as raw bytes after the known
            // ones, so they survive a decode and re-encode cycle.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetRedEnvelopSettingRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage so the reader can
            // close this message's bounds, which matters when it is nested.
            long token = reader.beginMessage();
            int tag;
            // nextTag returns -1 once this message's bytes are used up.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    // For a non-repeated tag that appears more than once, the setter overwrites
                    // the earlier value, so the last occurrence wins.
                    case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2: builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    // Repeated tags append one decoded element per occurrence straight onto the
                    // builder's mutable list.
                    case 3: builder.gems.add(UINT32.decode(reader));
                        break;
                    case 4: builder.setAvgGem(UINT32.decode(reader));
                        break;
                    case 5: builder.setPackageCntLimit(UINT32.decode(reader));
                        break;
                    case 6: builder.setGemCntLimit(UINT32.decode(reader));
                        break;
                    case 7: builder.setGemCntLowerLimit(UINT32.decode(reader));
                        break;
                    case 8: builder.setPackageCntLowerLimit(UINT32.decode(reader));
                        break;
                    case 9: builder.package_levels.add(UINT32.decode(reader));
                        break;
                    case 10: builder.setPackageCntLowerLimitV2(INT32.decode(reader));
                        break;
                    case 11: builder.setGemCntLowerLimitV2(INT32.decode(reader));
                        break;
                    case 12: builder.setEnvelopDefaultGemCnt(INT32.decode(reader));
                        break;
                    case 13: builder.setEnvelopDefaultPackageCnt(INT32.decode(reader));
                        break;
                    case 14: builder.setRichEnvelopDefaultGemCnt(INT32.decode(reader));
                        break;
                    case 15: builder.setGemCntLimitV2(INT32.decode(reader));
                        break;
                    case 16: builder.setIOSHolyRichSwitch(BOOL.decode(reader));
                        break;
                    case 17: builder.setAndHolyRichSwitch(BOOL.decode(reader));
                        break;
                    case 18: builder.setPackageCntLimitV2(INT32.decode(reader));
                        break;
                    case 19: builder.setPackageCntLowerLimitV3(INT32.decode(reader));
                        break;
                    case 20: builder.setGemCntLowerLimitV3(INT32.decode(reader));
                        break;
                    case 21: builder.setNormalenvelopDefaultGemCnt(INT32.decode(reader));
                        break;
                    case 22: builder.setNormalenvelopDefaultPackageCnt(INT32.decode(reader));
                        break;
                    // An unrecognised tag is read with the raw adapter for its wire type and kept
                    // as an unknown field instead of being dropped, so newer senders' fields pass
                    // through unchanged.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Must follow the loop: it checks that the reader stopped exactly at the end of this
            // message before the builder is turned into a message.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Returns a copy with the unrecognised fields removed; no field here is marked as
         * redacted, so every known value is kept as is.
         */
        @Override
        public GetRedEnvelopSettingRsp redact(GetRedEnvelopSettingRsp value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
