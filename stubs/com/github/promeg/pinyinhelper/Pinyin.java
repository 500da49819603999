/** Stand-in for TinyPinyin (com.github.promeg): only the members this app calls. */
package com.github.promeg.pinyinhelper;

import android.icu.text.Transliterator;

import java.util.ArrayList;
import java.util.List;

/**
 * Chinese to pinyin through the platform's ICU transliterator ("Han-Latin", then without tone
 * marks, in upper case), which reads a run of Chinese characters as words. ICU's own word list
 * stands in for the lexicons handed to init, so those add nothing here.
 */
public final class Pinyin {

    private static Transliterator sTransliterator;

    private Pinyin() {
    }

    public static Config newConfig() {
        return new Config();
    }

    public static void init(Config config) {
    }

    public static boolean isChinese(char c) {
        return Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN;
    }

    /** The upper-case pinyin of a Chinese character; any other character as it is. */
    public static String toPinyin(char c) {
        return isChinese(c) ? transliterator().transliterate(String.valueOf(c)).trim() : String.valueOf(c);
    }

    /**
     * Each Chinese character becomes its upper-case pinyin and every other character stays as it
     * is; the pieces are joined with the separator.
     */
    public static String toPinyin(String str, String separator) {
        List<String> pieces = new ArrayList<>();
        int i = 0;
        while (i < str.length()) {
            char c = str.charAt(i);
            if (!isChinese(c)) {
                pieces.add(String.valueOf(c));
                i++;
                continue;
            }
            int end = i;
            while (end < str.length() && isChinese(str.charAt(end))) {
                end++;
            }
            String run = str.substring(i, end);
            String[] syllables = transliterator().transliterate(run).trim().split("\\s+");
            if (syllables.length == run.length()) {
                for (String syllable : syllables) {
                    pieces.add(syllable);
                }
            } else {
                for (int k = 0; k < run.length(); k++) {
                    pieces.add(toPinyin(run.charAt(k)));
                }
            }
            i = end;
        }
        StringBuilder sb = new StringBuilder();
        for (int k = 0; k < pieces.size(); k++) {
            if (k > 0) {
                sb.append(separator);
            }
            sb.append(pieces.get(k));
        }
        return sb.toString();
    }

    private static synchronized Transliterator transliterator() {
        if (sTransliterator == null) {
            sTransliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Any-Upper");
        }
        return sTransliterator;
    }

    public static final class Config {

        Config() {
        }

        public Config with(PinyinDict dict) {
            return this;
        }
    }
}
