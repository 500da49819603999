package com.dralefen.salesman.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter for amounts: digits with at most one decimal point and at most `digits` places
 * after it. An edit that would break this is rejected and the text stays as it was.
 */
public class MoneyValueFilter implements InputFilter {

    private int digits = 2;

    /**
     * Number of decimal places allowed; returns this filter so it can be set inline.
     */
    public MoneyValueFilter setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (isValid(result)) {
            // Accept the edit as typed.
            return null;
        }
        // Keep the replaced part, i.e. drop the edit.
        return dest.subSequence(dstart, dend);
    }

    private boolean isValid(String text) {
        int point = -1;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '.') {
                if (point >= 0) {
                    return false;
                }
                point = i;
            } else if (c < '0' || c > '9') {
                return false;
            }
        }
        if (point < 0) {
            return true;
        }
        if (digits <= 0) {
            return false;
        }
        return text.length() - point - 1 <= digits;
    }
}
