/*
 * Holds one response made of a return code, a display name, a picture string, several counters,
 * three lists of RecommendCardItem and three lists of ScoreMallCoupon, and converts it to and from
 * the protobuf wire format through the Wire library. Reading runs parseFrom into ADAPTER.decode,
 * which fills a Builder tag by tag and then calls build, which hands every value to the full
 * constructor where the lists become immutable copies. Writing runs through ADAPTER, whose
 * encodedSize and encode walk the same thirteen tags in the same order and then append any
 * preserved unknown fields. The message is immutable, so a change means newBuilder, edit, then
 * build again.
 */
package com.evteria.live.proto.Gift;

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
 * The type parameters tie the message to its own Builder, which is what newBuilder has to return;
 * unknownFields() and the cached hashCode field are inherited from Wire's Message.
 */
public final class GetRecommendCardC2sRsp extends Message<GetRecommendCardC2sRsp, GetRecommendCardC2sRsp.Builder> {
    /**
     * One shared, stateless adapter serves every instance; the WireField annotations of other
     * messages find it by the string "GetRecommendCardC2sRsp#ADAPTER"-style reference, so its name
     * must stay ADAPTER.
     */
    public static final ProtoAdapter<GetRecommendCardC2sRsp> ADAPTER = new ProtoAdapterImpl();

    /**
     * These defaults are only handed out by the getters when a field is null; encoding never
     * writes them, so an absent field stays absent on the wire.
     */
    public static final Integer DEFAULT_RETCODE = 0;

    public static final String DEFAULT_SHOWNAME = "";

    public static final String DEFAULT_PICULR = "";

    public static final Integer DEFAULT_UNUSEDCNT = 0;

    public static final Integer DEFAULT_CANUSEMONTHLY = 0;

    public static final Integer DEFAULT_INUSEDCOUPONCNT = 0;

    public static final Integer DEFAULT_CANUSERECOMCARDCNT = 0;
    /**
     * Wire messages are Serializable, and this fixed value keeps the serialized form stable across
     * builds of the class.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Tag numbers are the field identity on the wire, so changing one breaks exchange with peers
     * built from the same schema. UINT32 is carried in a signed Integer, so the wire value
     * 4294967295 decodes as -1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;

    /**
     * Optional string; null means the peer did not send tag 2, which is what hasShowName reports.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String showName;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String picUlr;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer unusedCnt;

    /**
     * Each element travels as its own tag-5 record, so a list of three items is written and read
     * as three separate records in list order.
     */
    @WireField(
            tag = 5,
            adapter = "com.evteria.live.proto.Gift.RecommendCardItem#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<RecommendCardItem> workings;

    @WireField(
            tag = 6,
            adapter = "com.evteria.live.proto.Gift.RecommendCardItem#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<RecommendCardItem> inlines;

    @WireField(
            tag = 7,
            adapter = "com.evteria.live.proto.Gift.RecommendCardItem#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<RecommendCardItem> expires;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer canUseMonthly;

    /**
     * Tags 9 to 11 share the ScoreMallCoupon adapter but are kept apart only by tag number, so
     * swapping tags would silently move coupons between lists.
     */
    @WireField(
            tag = 9,
            adapter = "com.evteria.live.proto.Gift.ScoreMallCoupon#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<ScoreMallCoupon> inUseCoupon;

    @WireField(
            tag = 10,
            adapter = "com.evteria.live.proto.Gift.ScoreMallCoupon#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<ScoreMallCoupon> expireCoupon;

    @WireField(
            tag = 11,
            adapter = "com.evteria.live.proto.Gift.ScoreMallCoupon#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<ScoreMallCoupon> usedCoupon;

    /**
     * Sent as its own field; nothing in this class derives it from inUseCoupon.size(), so the two
     * can disagree.
     */
    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer inUsedCouponCnt;

    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer canUseRecomCardCnt;

    /**
     * Convenience form for messages built by hand: passing ByteString.EMPTY means there are no
     * unknown fields to carry.
     */
    public GetRecommendCardC2sRsp(Integer retCode, String showName, String picUlr, Integer unusedCnt, List<RecommendCardItem> workings, List<RecommendCardItem> inlines, List<RecommendCardItem> expires, Integer canUseMonthly, List<ScoreMallCoupon> inUseCoupon, List<ScoreMallCoupon> expireCoupon, List<ScoreMallCoupon> usedCoupon, Integer inUsedCouponCnt, Integer canUseRecomCardCnt) {
        this(retCode, showName, picUlr, unusedCnt, workings, inlines, expires, canUseMonthly, inUseCoupon, expireCoupon, usedCoupon, inUsedCouponCnt, canUseRecomCardCnt, ByteString.EMPTY);
    }

    public GetRecommendCardC2sRsp(Integer retCode, String showName, String picUlr, Integer unusedCnt, List<RecommendCardItem> workings, List<RecommendCardItem> inlines, List<RecommendCardItem> expires, Integer canUseMonthly, List<ScoreMallCoupon> inUseCoupon, List<ScoreMallCoupon> expireCoupon, List<ScoreMallCoupon> usedCoupon, Integer inUsedCouponCnt, Integer canUseRecomCardCnt, ByteString unknownFields) {
        // Passing ADAPTER to the superclass is what lets the inherited encode and toByteArray
        // paths find this adapter.
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.showName = showName;
        this.picUlr = picUlr;
        this.unusedCnt = unusedCnt;
        // The list is copied into an immutable list, so later changes to the caller's or a
        // builder's list cannot reach this message; the name string labels the field in any error
        // Wire raises.
        this.workings = Internal.immutableCopyOf("workings", workings);
        this.inlines = Internal.immutableCopyOf("inlines", inlines);
        this.expires = Internal.immutableCopyOf("expires", expires);
        this.canUseMonthly = canUseMonthly;
        this.inUseCoupon = Internal.immutableCopyOf("inUseCoupon", inUseCoupon);
        this.expireCoupon = Internal.immutableCopyOf("expireCoupon", expireCoupon);
        this.usedCoupon = Internal.immutableCopyOf("usedCoupon", usedCoupon);
        this.inUsedCouponCnt = inUsedCouponCnt;
        this.canUseRecomCardCnt = canUseRecomCardCnt;
    }

    @Override
    public Builder newBuilder() {
        // Scalars are shared as is because Integer and String are immutable; lists are handled
        // separately below.
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.showName = showName;
        builder.picUlr = picUlr;
        builder.unusedCnt = unusedCnt;
        // Internal.copyOf gives the builder a mutable copy, so adding to builder.workings leaves
        // this message's immutable list untouched.
        builder.workings = Internal.copyOf("workings", workings);
        builder.inlines = Internal.copyOf("inlines", inlines);
        builder.expires = Internal.copyOf("expires", expires);
        builder.canUseMonthly = canUseMonthly;
        builder.inUseCoupon = Internal.copyOf("inUseCoupon", inUseCoupon);
        builder.expireCoupon = Internal.copyOf("expireCoupon", expireCoupon);
        builder.usedCoupon = Internal.copyOf("usedCoupon", usedCoupon);
        builder.inUsedCouponCnt = inUsedCouponCnt;
        builder.canUseRecomCardCnt = canUseRecomCardCnt;
        // Carrying unknown fields across keeps tags this class does not know intact through a
        // decode, edit and re-encode cycle.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuit; the instanceof test also returns false for null.
        if (other == this) return true;
        if (!(other instanceof GetRecommendCardC2sRsp)) return false;
        GetRecommendCardC2sRsp o = (GetRecommendCardC2sRsp) other;
        // Nullable scalars go through Internal.equals, which treats two nulls as equal; retCode
        // and the list fields are called directly. Unknown fields take part, so two messages that
        // differ only in an unrecognised tag are not equal.
        return unknownFields().equals(o.unknownFields())
                && retCode.equals(o.retCode)
                && Internal.equals(showName, o.showName)
                && Internal.equals(picUlr, o.picUlr)
                && Internal.equals(unusedCnt, o.unusedCnt)
                && workings.equals(o.workings)
                && inlines.equals(o.inlines)
                && expires.equals(o.expires)
                && Internal.equals(canUseMonthly, o.canUseMonthly)
                && inUseCoupon.equals(o.inUseCoupon)
                && expireCoupon.equals(o.expireCoupon)
                && usedCoupon.equals(o.usedCoupon)
                && Internal.equals(inUsedCouponCnt, o.inUsedCouponCnt)
                && Internal.equals(canUseRecomCardCnt, o.canUseRecomCardCnt);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // message whose hash really comes out as 0 is simply recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field folds in as result * 37 + fieldHash, with 0 for a null field; for example
            // a seed of 0 and retCode 5 gives 0 * 37 + 5 = 5 before showName is added.
            result = result * 37 + retCode.hashCode();
            result = result * 37 + (showName != null ? showName.hashCode() : 0);
            result = result * 37 + (picUlr != null ? picUlr.hashCode() : 0);
            result = result * 37 + (unusedCnt != null ? unusedCnt.hashCode() : 0);
            result = result * 37 + workings.hashCode();
            result = result * 37 + inlines.hashCode();
            result = result * 37 + expires.hashCode();
            result = result * 37 + (canUseMonthly != null ? canUseMonthly.hashCode() : 0);
            result = result * 37 + inUseCoupon.hashCode();
            result = result * 37 + expireCoupon.hashCode();
            result = result * 37 + usedCoupon.hashCode();
            result = result * 37 + (inUsedCouponCnt != null ? inUsedCouponCnt.hashCode() : 0);
            result = result * 37 + (canUseRecomCardCnt != null ? canUseRecomCardCnt.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with ", " so the first two characters can be cut later; retCode is
        // always appended, so the buffer is never shorter than two characters.
        builder.append(", retCode=").append(retCode);
        if (showName != null) builder.append(", showName=").append(showName);
        if (picUlr != null) builder.append(", picUlr=").append(picUlr);
        if (unusedCnt != null) builder.append(", unusedCnt=").append(unusedCnt);
        // Empty lists and null scalars are left out, keeping the text to the fields that carry
        // data.
        if (!workings.isEmpty()) builder.append(", workings=").append(workings);
        if (!inlines.isEmpty()) builder.append(", inlines=").append(inlines);
        if (!expires.isEmpty()) builder.append(", expires=").append(expires);
        if (canUseMonthly != null) builder.append(", canUseMonthly=").append(canUseMonthly);
        if (!inUseCoupon.isEmpty()) builder.append(", inUseCoupon=").append(inUseCoupon);
        if (!expireCoupon.isEmpty()) builder.append(", expireCoupon=").append(expireCoupon);
        if (!usedCoupon.isEmpty()) builder.append(", usedCoupon=").append(usedCoupon);
        if (inUsedCouponCnt != null) builder.append(", inUsedCouponCnt=").append(inUsedCouponCnt);
        if (canUseRecomCardCnt != null) builder.append(", canUseRecomCardCnt=").append(canUseRecomCardCnt);
        // Replaces the leading ", " with the type name: ", retCode=0" becomes
        // "GetRecommendCardC2sRsp{retCode=0}".
        return builder.replace(0, 2, "GetRecommendCardC2sRsp{").append('}').toString();
    }

    /**
     * Decodes a whole serialized message from the array; malformed or truncated input surfaces as
     * an IOException from the adapter.
     */
    public static final GetRecommendCardC2sRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns the stored value or DEFAULT_RETCODE when the field was not set, so callers never see
     * null; use hasRetCode to tell an absent field from a real 0.
     */
    public Integer getRetCode() {
        if (retCode == null) {
            return DEFAULT_RETCODE;
        }
        return retCode;
    }

    public String getShowName() {
        if (showName == null) {
            return DEFAULT_SHOWNAME;
        }
        return showName;
    }

    public String getPicUlr() {
        if (picUlr == null) {
            return DEFAULT_PICULR;
        }
        return picUlr;
    }

    public Integer getUnusedCnt() {
        if (unusedCnt == null) {
            return DEFAULT_UNUSEDCNT;
        }
        return unusedCnt;
    }

    /**
     * When the list is null, a new empty ArrayList is returned on each call, so anything added to
     * that result is not stored in this message.
     */
    public List<RecommendCardItem> getWorkingsList() {
        if (workings == null) {
            return new ArrayList<>();
        }
        return workings;
    }

    public List<RecommendCardItem> getInlinesList() {
        if (inlines == null) {
            return new ArrayList<>();
        }
        return inlines;
    }

    public List<RecommendCardItem> getExpiresList() {
        if (expires == null) {
            return new ArrayList<>();
        }
        return expires;
    }

    public Integer getCanUseMonthly() {
        if (canUseMonthly == null) {
            return DEFAULT_CANUSEMONTHLY;
        }
        return canUseMonthly;
    }

    public List<ScoreMallCoupon> getInUseCouponList() {
        if (inUseCoupon == null) {
            return new ArrayList<>();
        }
        return inUseCoupon;
    }

    public List<ScoreMallCoupon> getExpireCouponList() {
        if (expireCoupon == null) {
            return new ArrayList<>();
        }
        return expireCoupon;
    }

    public List<ScoreMallCoupon> getUsedCouponList() {
        if (usedCoupon == null) {
            return new ArrayList<>();
        }
        return usedCoupon;
    }

    public Integer getInUsedCouponCnt() {
        if (inUsedCouponCnt == null) {
            return DEFAULT_INUSEDCOUPONCNT;
        }
        return inUsedCouponCnt;
    }

    public Integer getCanUseRecomCardCnt() {
        if (canUseRecomCardCnt == null) {
            return DEFAULT_CANUSERECOMCARDCNT;
        }
        return canUseRecomCardCnt;
    }

    /**
     * Presence is judged by null alone: a field sent with the value 0 or "" still reports true
     * here.
     */
    public boolean hasRetCode() {
        return retCode != null;
    }

    public boolean hasShowName() {
        return showName != null;
    }

    public boolean hasPicUlr() {
        return picUlr != null;
    }

    public boolean hasUnusedCnt() {
        return unusedCnt != null;
    }

    /**
     * Reports only that the list reference is non-null; an empty list still reports true, so test
     * isEmpty for content.
     */
    public boolean hasWorkingsList() {
        return workings != null;
    }

    public boolean hasInlinesList() {
        return inlines != null;
    }

    public boolean hasExpiresList() {
        return expires != null;
    }

    public boolean hasCanUseMonthly() {
        return canUseMonthly != null;
    }

    public boolean hasInUseCouponList() {
        return inUseCoupon != null;
    }

    public boolean hasExpireCouponList() {
        return expireCoupon != null;
    }

    public boolean hasUsedCouponList() {
        return usedCoupon != null;
    }

    public boolean hasInUsedCouponCnt() {
        return inUsedCouponCnt != null;
    }

    public boolean hasCanUseRecomCardCnt() {
        return canUseRecomCardCnt != null;
    }

    private static final class ProtoAdapterImpl extends ProtoAdapter<GetRecommendCardC2sRsp> {
        public ProtoAdapterImpl() {
            // LENGTH_DELIMITED means that when this message is nested in another it is written
            // with a length prefix, as protobuf requires for embedded messages.
            super(FieldEncoding.LENGTH_DELIMITED, GetRecommendCardC2sRsp.class);
        }

        @Override
        public int encodedSize(GetRecommendCardC2sRsp value) {
            // Must account for exactly what encode writes, field for field, because Wire uses this
            // size for length prefixes; encodedSizeWithTag yields 0 for a null scalar and for an
            // empty list, matching encode, which writes nothing for them.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.showName)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.picUlr)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.unusedCnt)
                    + RecommendCardItem.ADAPTER.asRepeated().encodedSizeWithTag(5, value.workings)
                    + RecommendCardItem.ADAPTER.asRepeated().encodedSizeWithTag(6, value.inlines)
                    + RecommendCardItem.ADAPTER.asRepeated().encodedSizeWithTag(7, value.expires)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.canUseMonthly)
                    + ScoreMallCoupon.ADAPTER.asRepeated().encodedSizeWithTag(9, value.inUseCoupon)
                    + ScoreMallCoupon.ADAPTER.asRepeated().encodedSizeWithTag(10, value.expireCoupon)
                    + ScoreMallCoupon.ADAPTER.asRepeated().encodedSizeWithTag(11, value.usedCoupon)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(12, value.inUsedCouponCnt)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(13, value.canUseRecomCardCnt)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetRecommendCardC2sRsp value) throws IOException {
            // Fields go out in ascending tag order; null scalars are skipped by encodeWithTag, so
            // an unset optional field costs no bytes.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.showName);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.picUlr);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.unusedCnt);
            RecommendCardItem.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.workings);
            RecommendCardItem.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.inlines);
            RecommendCardItem.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.expires);
            ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.canUseMonthly);
            ScoreMallCoupon.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.inUseCoupon);
            ScoreMallCoupon.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.expireCoupon);
            ScoreMallCoupon.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.usedCoupon);
            ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.inUsedCouponCnt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.canUseRecomCardCnt);
            // Unknown fields kept from an earlier decode are written back verbatim after the known
            // ones, so fields unknown to this class survive a round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetRecommendCardC2sRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage below; it marks where this
            // message's bytes end inside a larger stream.
            long token = reader.beginMessage();
            // nextTag returns -1 once the message's bytes are used up, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A scalar tag that appears twice is simply overwritten, so the last
                        // occurrence wins.
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setShowName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setPicUlr(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setUnusedCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        // Repeated tags append, relying on the Builder constructor having created
                        // mutable lists; records may arrive interleaved with other tags and still
                        // land in their own list in arrival order.
                        builder.workings.add(RecommendCardItem.ADAPTER.decode(reader));
                        break;
                    case 6:
                        builder.inlines.add(RecommendCardItem.ADAPTER.decode(reader));
                        break;
                    case 7:
                        builder.expires.add(RecommendCardItem.ADAPTER.decode(reader));
                        break;
                    case 8:
                        builder.setCanUseMonthly(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 9:
                        builder.inUseCoupon.add(ScoreMallCoupon.ADAPTER.decode(reader));
                        break;
                    case 10:
                        builder.expireCoupon.add(ScoreMallCoupon.ADAPTER.decode(reader));
                        break;
                    case 11:
                        builder.usedCoupon.add(ScoreMallCoupon.ADAPTER.decode(reader));
                        break;
                    case 12:
                        builder.setInUsedCouponCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 13:
                        builder.setCanUseRecomCardCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire encoding
                        // and stored rather than dropped, so encode can write it back later.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Checks that reading stopped exactly at this message's end before the builder is
            // turned into an immutable message.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetRecommendCardC2sRsp redact(GetRecommendCardC2sRsp value) {
            // newBuilder returns mutable list copies, so the redaction below edits those copies
            // and never the original message.
            Builder builder = value.newBuilder();
            // Replaces each element with its adapter's redacted form; the scalar fields are left
            // as they are in this message.
            Internal.redactElements(builder.workings, RecommendCardItem.ADAPTER);
            Internal.redactElements(builder.inlines, RecommendCardItem.ADAPTER);
            Internal.redactElements(builder.expires, RecommendCardItem.ADAPTER);
            Internal.redactElements(builder.inUseCoupon, ScoreMallCoupon.ADAPTER);
            Internal.redactElements(builder.expireCoupon, ScoreMallCoupon.ADAPTER);
            Internal.redactElements(builder.usedCoupon, ScoreMallCoupon.ADAPTER);
            // Unknown fields are cleared because their contents cannot be inspected for redaction.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetRecommendCardC2sRsp, Builder> {
        /**
         * Builder fields are public so decode and redact can work on the lists directly instead of
         * going through setters.
         */
        public Integer retCode;

        public String showName;

        public String picUlr;

        public Integer unusedCnt;

        public List<RecommendCardItem> workings;

        public List<RecommendCardItem> inlines;

        public List<RecommendCardItem> expires;

        public Integer canUseMonthly;

        public List<ScoreMallCoupon> inUseCoupon;

        public List<ScoreMallCoupon> expireCoupon;

        public List<ScoreMallCoupon> usedCoupon;

        public Integer inUsedCouponCnt;

        public Integer canUseRecomCardCnt;

        /**
         * The lists start as empty mutable lists so decode can add to them at once without null
         * checks; scalar fields start null, meaning not set.
         */
        public Builder() {
            workings = Internal.newMutableList();
            inlines = Internal.newMutableList();
            expires = Internal.newMutableList();
            inUseCoupon = Internal.newMutableList();
            expireCoupon = Internal.newMutableList();
            usedCoupon = Internal.newMutableList();
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setShowName(String showName) {
            this.showName = showName;
            return this;
        }

        public Builder setPicUlr(String picUlr) {
            this.picUlr = picUlr;
            return this;
        }

        public Builder setUnusedCnt(Integer unusedCnt) {
            this.unusedCnt = unusedCnt;
            return this;
        }

        /**
         * Despite the name, the builder's list is replaced by the given list itself rather than
         * appended to; checkElementsNotNull rejects a list holding null elements before it is
         * stored.
         */
        public Builder addAllWorkings(List<RecommendCardItem> workings) {
            Internal.checkElementsNotNull(workings);
            this.workings = workings;
            return this;
        }

        public Builder addAllInlines(List<RecommendCardItem> inlines) {
            Internal.checkElementsNotNull(inlines);
            this.inlines = inlines;
            return this;
        }

        public Builder addAllExpires(List<RecommendCardItem> expires) {
            Internal.checkElementsNotNull(expires);
            this.expires = expires;
            return this;
        }

        public Builder setCanUseMonthly(Integer canUseMonthly) {
            this.canUseMonthly = canUseMonthly;
            return this;
        }

        public Builder addAllInUseCoupon(List<ScoreMallCoupon> inUseCoupon) {
            Internal.checkElementsNotNull(inUseCoupon);
            this.inUseCoupon = inUseCoupon;
            return this;
        }

        public Builder addAllExpireCoupon(List<ScoreMallCoupon> expireCoupon) {
            Internal.checkElementsNotNull(expireCoupon);
            this.expireCoupon = expireCoupon;
            return this;
        }

        public Builder addAllUsedCoupon(List<ScoreMallCoupon> usedCoupon) {
            Internal.checkElementsNotNull(usedCoupon);
            this.usedCoupon = usedCoupon;
            return this;
        }

        public Builder setInUsedCouponCnt(Integer inUsedCouponCnt) {
            this.inUsedCouponCnt = inUsedCouponCnt;
            return this;
        }

        public Builder setCanUseRecomCardCnt(Integer canUseRecomCardCnt) {
            this.canUseRecomCardCnt = canUseRecomCardCnt;
            return this;
        }

        @Override
        public GetRecommendCardC2sRsp build() {
            // build passes the builder's current lists to the full constructor, which makes
            // immutable copies, so the builder can be reused or changed after building without
            // affecting the result.
            return new GetRecommendCardC2sRsp(retCode, showName, picUlr, unusedCnt, workings, inlines, expires, canUseMonthly, inUseCoupon, expireCoupon, usedCoupon, inUsedCouponCnt, canUseRecomCardCnt, super.buildUnknownFields());
        }
    }
}
