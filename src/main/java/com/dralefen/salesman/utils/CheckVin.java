package com.dralefen.salesman.utils;

import java.util.HashMap;
import java.util.Map;

public class CheckVin {
    public static boolean checkVIN(String VIN) {
        boolean ret = true;
        //权重项
        Map<Integer, Integer> valueItems = new HashMap<Integer, Integer>();
        //校验码字母对应值
        Map<Character, Integer> valueCodes = new HashMap<Character, Integer>();

        //初始化权重值
        valueItems.put(1, 8);
        // Weights for positions 1 to 17; position 9, the check digit itself, has weight 0 so it
        // does not affect the sum.
        valueItems.put(2, 7);
        valueItems.put(3, 6);
        valueItems.put(4, 5);
        valueItems.put(5, 4);
        valueItems.put(6, 3);
        valueItems.put(7, 2);
        valueItems.put(8, 10);
        valueItems.put(9, 0);
        valueItems.put(10, 9);
        valueItems.put(11, 8);
        valueItems.put(12, 7);
        valueItems.put(13, 6);
        valueItems.put(14, 5);
        valueItems.put(15, 4);
        valueItems.put(16, 3);
        valueItems.put(17, 2);

        //初始化校验码字母对应值
        valueCodes.put('0', 0);
        // Digits map to themselves and letters to the values below; I, O and Q have no entry.
        valueCodes.put('1', 1);
        valueCodes.put('2', 2);
        valueCodes.put('3', 3);
        valueCodes.put('4', 4);
        valueCodes.put('5', 5);
        valueCodes.put('6', 6);
        valueCodes.put('7', 7);
        valueCodes.put('8', 8);
        valueCodes.put('9', 9);
        valueCodes.put('A', 1);
        valueCodes.put('B', 2);
        valueCodes.put('C', 3);
        valueCodes.put('D', 4);
        valueCodes.put('E', 5);
        valueCodes.put('F', 6);
        valueCodes.put('G', 7);
        valueCodes.put('H', 8);
        valueCodes.put('J', 1);
        valueCodes.put('K', 2);
        valueCodes.put('L', 3);
        valueCodes.put('M', 4);
        valueCodes.put('N', 5);
        valueCodes.put('P', 7);
        valueCodes.put('R', 9);
        valueCodes.put('S', 2);
        valueCodes.put('T', 3);
        valueCodes.put('U', 4);
        valueCodes.put('V', 5);
        valueCodes.put('W', 6);
        valueCodes.put('X', 7);
        valueCodes.put('Y', 8);
        valueCodes.put('Z', 9);

        String upperVin = VIN.toUpperCase();
        //不允许出现IO字母
        if (VIN == null || upperVin.indexOf("O") >= 0 || upperVin.indexOf("I") >= 0) {
            ret = false;
        } else if (VIN.length() != 17) {
            ret = false;
        } else {
            //开始验证校验码是否正常
            char[] vinArrays = upperVin.toCharArray();
            int weightedSum = 0;
            for (int i = 0; i < vinArrays.length; i++) {
                try {
                    // A character without an entry, such as Q or a symbol, makes get return null,
                    // so unboxing throws; the catch marks the VIN invalid and the loop goes on.
                    weightedSum += valueCodes.get(vinArrays[i]) * valueItems.get(i + 1);
                } catch (Exception e) {
                    e.printStackTrace();
                    ret = false;
                }
            }
            //余数
            int surplus = weightedSum % 11;
            if (surplus == 10) {
                if (vinArrays[8] != 'X') {//X是校验代码
                    ret = false;
                }
            } else {
                if (vinArrays[8] < '0' || vinArrays[8] > '9' || surplus != vinArrays[8] - '0') {
                    ret = false;
                }
            }

        }
        if (!VIN.equals("") && VIN.length() != 17) {
            ret = false;
        }
        return ret;
    }
}
