/*
 * Holds the result of a pick submission: the part count, the count already picked, and a flag for
 * showing a prompt. Both counts pass through CommonUtils.getNumber when read.
 */
package com.dralefen.salesman.bean.pda.main;

import com.dralefen.salesman.qwj.utils.CommonUtils;

public class LaidPickReceiptsObject {
    private String parts_count;
    private String pda_count;//已拣配数量
    /**
     * Starts as "0". It changes only if the field is filled from outside this class, and its
     * getter returns it without any normalising.
     */
    private String is_tips = "0";//1弹窗

    public String getIs_tips() {
        return is_tips;
    }

    public String getParts_count() {
        return CommonUtils.getNumber(parts_count);
    }

    public String getPda_count() {
        return CommonUtils.getNumber(pda_count);
    }
}
