/*
 * Wraps one string given at construction; it has a getter and no setter.
 */
package com.dralefen.salesman.bean;

public class VisitDetailsWriteEvent {

    private String write;

    public String getWrite() {
        return write;
    }

    public VisitDetailsWriteEvent(String write){
        this.write=write;
    }
}
