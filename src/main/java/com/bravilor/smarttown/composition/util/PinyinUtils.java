/*
 * Converts text to pinyin one character at a time with pinyin4j, in lowercase and without tone
 * marks. A lazily created shared instance holds the output format.
 */
package com.bravilor.smarttown.composition.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Chinese text to pinyin, used to index names by their first letter.
 */
public class PinyinUtils {

    /**
     * Created on the first getInstance call. That method is synchronized, so only one instance is
     * made.
     */
    private static PinyinUtils instance;

    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    /**
     * With this format a character's reading comes out like "zhong" for 中, not with a capital
     * letter or a tone number.
     */
    private PinyinUtils() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    public static synchronized PinyinUtils getInstance() {
        if (instance == null) {
            instance = new PinyinUtils();
        }
        return instance;
    }

    /**
     * @return the text with each Chinese character replaced by its (first) pinyin; other
     * characters stay as they are
     */
    public String getPinyin(String text) {
        StringBuilder builder = new StringBuilder();
        for (char c : text.toCharArray()) {
            // pinyin4j returns null for characters it has no reading for, such as Latin letters
            // and digits. It stays null here if the format is rejected.
            String[] pinyins = null;
            try {
                pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            // For a character with several readings only the first one is used. For example "中a1"
            // becomes "zhonga1".
            if (pinyins != null && pinyins.length > 0) {
                builder.append(pinyins[0]);
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
