/*
 * Turns text into an ordered token list for pinyin use: a single shared instance holds one output
 * format, set up once in the constructor and then only read, and tokenize walks the input a char
 * at a time, asking toReadings whether each char is Chinese. Chars with no reading pile up in a
 * buffer that is flushed as a LATIN token before each PINYIN token and once more at the end. For
 * example, "ab", then a Chinese character, then "c" gives three tokens: LATIN "ab", PINYIN, LATIN
 * "c".
 */
package com.evteria.live.pinyin;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Splits a string into tokens: each Chinese character becomes a PINYIN token (its readings
 * lowercase without tones), every run of other characters a LATIN token holding the run as is.
 */
public class HanziToPinyin {

    /**
     * Created eagerly; getInstance always returns this one object.
     */
    private static final HanziToPinyin INSTANCE = new HanziToPinyin();

    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    public static class Token {
        public static final int LATIN = 1;
        public static final int PINYIN = 2;

        /**
         * LATIN or PINYIN.
         */
        public int type;
        /**
         * The original text: a whole non-Chinese run, or one Chinese character.
         */
        public String source;
        /**
         * The same run for LATIN; for PINYIN, the first distinct reading.
         */
        public String target;
        /** All readings of a polyphonic character, null when it has just one. */
        public String[] polyPhones;

        public Token(int type, String source, String target) {
            this.type = type;
            this.source = source;
            this.target = target;
        }
    }

    private HanziToPinyin() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V makes the library write ü as v, so every reading is plain ASCII letters.
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static HanziToPinyin getInstance() {
        return INSTANCE;
    }

    public ArrayList<Token> tokenize(String input) {
        ArrayList<Token> tokens = new ArrayList<>();
        // Null and empty input both give an empty list rather than null.
        if (input == null || input.isEmpty()) {
            return tokens;
        }
        StringBuilder latin = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            String[] readings = toReadings(c);
            if (readings == null) {
                // A char with no reading extends the current LATIN run rather than starting a
                // token of its own.
                latin.append(c);
                continue;
            }
            // Flushes any pending run first, so tokens keep the order of the input.
            if (latin.length() > 0) {
                tokens.add(new Token(Token.LATIN, latin.toString(), latin.toString()));
                latin.setLength(0);
            }
            Token token = new Token(Token.PINYIN, String.valueOf(c), readings[0]);
            // polyPhones stays null unless tone stripping still leaves two or more distinct
            // readings.
            if (readings.length > 1) {
                token.polyPhones = readings;
            }
            tokens.add(token);
        }
        // A run that reaches the end of the input has no following Chinese char to flush it.
        if (latin.length() > 0) {
            tokens.add(new Token(Token.LATIN, latin.toString(), latin.toString()));
        }
        return tokens;
    }

    /** Distinct toneless readings of a Chinese character, or null for any other character. */
    private String[] toReadings(char c) {
        try {
            // The library returns null for chars it has no reading for, which is how non-Chinese
            // chars are told apart.
            String[] all = PinyinHelper.toHanyuPinyinStringArray(c, format);
            if (all == null || all.length == 0) {
                return null;
            }
            // With tones stripped, readings that differ only in tone become equal; the
            // LinkedHashSet drops those duplicates and keeps the order they were first seen in, so
            // readings[0] is still the library's first reading.
            LinkedHashSet<String> distinct = new LinkedHashSet<>();
            for (String s : all) {
                distinct.add(s);
            }
            return distinct.toArray(new String[0]);
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            // A bad format combination is treated like a non-Chinese char, so the char joins a
            // LATIN run.
            return null;
        }
    }
}
