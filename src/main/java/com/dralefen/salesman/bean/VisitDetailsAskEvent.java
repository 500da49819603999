/*
 * Wraps one string given at construction; it has a getter and no setter.
 */
package com.dralefen.salesman.bean;

public class VisitDetailsAskEvent {

    private String ask;

    public VisitDetailsAskEvent(String ask){
        this.ask=ask;
    }

    public String getAsk() {
        return ask;
    }
}
