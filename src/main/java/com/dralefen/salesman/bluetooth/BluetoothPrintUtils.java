/*
 * Formats text for a 32-byte-wide receipt printer line, measuring width in Chinese-encoding bytes
 * rather than characters. getSubedStrings wraps text by repeatedly taking the longest prefix that
 * subStr fits into a byte width. The other helpers build a dashed rule, a centred line, a
 * two-column line padded with spaces, and a wrapped two-column block whose left pieces are padded
 * to a fixed byte column.
 */
package com.dralefen.salesman.bluetooth;

import android.annotation.SuppressLint;
import android.text.TextUtils;


import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;

public class BluetoothPrintUtils {
    /**
     * The printer line width in bytes; a CJK character takes two bytes, so one line holds 32 ASCII
     * or 16 Chinese characters.
     */
    private static final int LINE_BYTE_SIZE = 32;

    public static ArrayList<String> getSubedStrings(String strings) {
        return getSubedStrings(strings, LINE_BYTE_SIZE);
    }

    /**
     * 打印换行
     */
    public static ArrayList<String> getSubedStrings(String strings, int lineByteSize) {
        // Null or empty input gives an empty list rather than a single blank line.
        if(TextUtils.isEmpty(strings)) {
            return new ArrayList<>();
        }

        String oldData = new String(strings);

        ArrayList<String> list = new ArrayList<>();
        try {
            // Each line is the longest rest that fits lineByteSize GBK bytes, until none is left
            // (or the width can't hold the next character).
            while (!oldData.isEmpty()) {
                String temp = subStr(oldData, lineByteSize);
                if (temp.isEmpty()) {
                    break;
                }
                list.add(temp);
                // Advances by characters, not bytes, since temp is a character prefix of oldData.
                oldData = oldData.substring(temp.length());
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Returns the longest prefix of oldData whose GBK encoding is at most lineByteSize bytes, or
     * "" for null. For example, with "中文abc" and width 5, it tries "中文abc" (7 bytes), then "中文ab"
     * (6), then "中文a" (5), which fits.
     */
    public static String subStr(String oldData, int lineByteSize) throws UnsupportedEncodingException {
        if(oldData == null) {
            return "";
        }

        // Starting from lineByteSize characters is enough, because each character is at least one
        // GBK byte; more characters could never fit.
        String prefix = oldData.substring(0, oldData.length() < lineByteSize ? oldData.length() : lineByteSize);
        while (prefix.getBytes("GBK").length > lineByteSize) {
            prefix = prefix.substring(0, prefix.length() - 1);
        }
        return prefix;
    }

    /**
     * 打印一行
     */
    @SuppressLint("NewApi")
    public static String printOneFullData(){
        // Builds a separator of exactly LINE_BYTE_SIZE dashes.
        StringBuilder sba = new StringBuilder();
        for(int i= 0;i<LINE_BYTE_SIZE;i++){
            sba.append("-");
        }
        return sba.toString();
    }

    /**
     * 居中
     */
    public static String printOneCenter(String data){
        StringBuilder sba = new StringBuilder();
        int len = getBytesLength(data);
        // Adds only left padding. For example, "合计" is 4 bytes, so (32-4)/2 gives 14 spaces. Text
        // of 32 bytes or more gives zero or negative space, so it is printed unpadded.
        int space = (LINE_BYTE_SIZE - len)/2;
        for(int i = 0;i<space;i++){
            sba.append(" ");
        }
        sba.append(data);
        return sba.toString();
    }

    /**
     * 打印两列
     */
    @SuppressLint("NewApi")
    public static String printTwoData(String leftText,String rightText) {
        StringBuilder sb = new StringBuilder();
        int leftTextLength = getBytesLength(leftText);
        int rightTextLength = getBytesLength(rightText);
        sb.append(leftText);

        // Fills the gap so the line totals 32 bytes. For example, "Total" and "12.00" at 5 bytes
        // each get 22 spaces. If the two texts together exceed 32 bytes, no space is added and the
        // line overflows.
        int space = LINE_BYTE_SIZE - leftTextLength - rightTextLength;
        for (int i = 0; i < space; i++) {
            sb.append(" ");
        }
        sb.append(rightText);
        return sb.toString();
    }

    /**
     * 打印列
     * @param leftText 左列文本
     * @param rightText 右列文本
     * @param firstColumn 左列字节宽度
     */
    @SuppressLint("NewApi")
    public static ArrayList<String> printTwoData(String leftText,String rightText,int firstColumn) {
        ArrayList<String> leftList = getSubedStrings(leftText,firstColumn);
        // The right column gets the remaining width minus one byte, which stays as a separator.
        // For example, with firstColumn 20, right pieces are at most 11 bytes.
        ArrayList<String> rightList = getSubedStrings(rightText,LINE_BYTE_SIZE - firstColumn - 1);
        ArrayList<String> list  = new ArrayList<>();
        // Produces one output line per left piece, taking the right piece at the same index or ""
        // when the right text has fewer pieces.
        for(int index=0;index<leftList.size();index++){
            String tempLeft = leftList.get(index);
            String tempRight = rightList.size()>=index + 1?rightList.get(index):"";
            int tempLeftLength = getBytesLength(tempLeft);
            if(tempLeftLength <=firstColumn){
                // Pads each left piece to firstColumn+1 bytes so every right piece starts at the
                // same column. For example, "abc" with firstColumn 20 gets 18 spaces.
                for(int i = 0;i<firstColumn-tempLeftLength + 1;i++){
                    tempLeft = tempLeft + " ";
                }
            }
            list.add(tempLeft + tempRight);
        }
        return list;
    }

    @SuppressLint("NewApi")
    private static int getBytesLength(String msg) {
        // Width is measured in GB2312 bytes and is used by the centring and column padding.
        return msg.getBytes(Charset.forName("GB2312")).length;
    }
}
