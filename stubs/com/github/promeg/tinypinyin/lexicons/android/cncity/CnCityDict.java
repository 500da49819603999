/** Stand-in for TinyPinyin (com.github.promeg): only the members this app calls. */
package com.github.promeg.tinypinyin.lexicons.android.cncity;

import android.content.Context;

import com.github.promeg.pinyinhelper.PinyinDict;

/** The lexicon of Chinese city names (its readings come from ICU in this stand-in's Pinyin). */
public final class CnCityDict implements PinyinDict {

    private static CnCityDict sInstance;

    private CnCityDict() {
    }

    public static synchronized CnCityDict getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new CnCityDict();
        }
        return sInstance;
    }
}
