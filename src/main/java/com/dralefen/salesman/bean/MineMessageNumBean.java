/*
 * Carries two independent boolean flags read through is-style getters; both are primitives, so a
 * fresh instance reports false for each until a setter changes it.
 */
package com.dralefen.salesman.bean;

public class MineMessageNumBean {
    private boolean questionFlag;
    private boolean errorCorrectionFlag;

    public boolean isQuestionFlag() {
        return questionFlag;
    }

    public void setQuestionFlag(boolean questionFlag) {
        this.questionFlag = questionFlag;
    }

    public boolean isErrorCorrectionFlag() {
        return errorCorrectionFlag;
    }

    public void setErrorCorrectionFlag(boolean errorCorrectionFlag) {
        this.errorCorrectionFlag = errorCorrectionFlag;
    }
}
