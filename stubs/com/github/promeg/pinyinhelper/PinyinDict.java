/** Stand-in for TinyPinyin (com.github.promeg): only the members this app calls. */
package com.github.promeg.pinyinhelper;

/** A lexicon handed to Pinyin.init. */
public interface PinyinDict {
}
