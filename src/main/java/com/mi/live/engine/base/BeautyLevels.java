package com.mi.live.engine.base;

public class BeautyLevels {
    /**
     * Each array holds five entries indexed by beauty level 0 to 4, and level 0 is always 0.
     */
    public static final float[] beautySmoothValues = new float[]{0.0F, 0.25F, 0.45F, 0.5F, 0.76F};
    public static final float[] beautyWhitenValues = new float[]{0.0F, 0.25F, 0.4F, 0.6F, 0.9F};
    public static final float[] beautyRuddyValues = new float[]{0.0F, 0.0F, 0.0F, 0.15F, 0.4F};
    public static final float[] beautySharpenValues = new float[]{0.0F, 0.0F, 0.0F, 0.15F, 0.38F};

    /**
     * Presets of the one-touch beauty levels for the four sliders of the beauty panel, as slider
     * fractions.
     */
    public static final float[] BEAUTY = beautySmoothValues;
    public static final float[] WHITENING = beautyWhitenValues;
    public static final float[] BIG_EYE = new float[]{0.0F, 0.1F, 0.2F, 0.3F, 0.4F};
    public static final float[] THIN_FACE = new float[]{0.0F, 0.1F, 0.2F, 0.3F, 0.4F};
}
