/*
 * Wraps one string given at construction; it has a getter and no setter.
 */
package com.dralefen.salesman.bean;

public class VisitDetailsSwingEvent {

    private String swing;

    public String getSwing() {
        return swing;
    }

    public VisitDetailsSwingEvent(String swing){
        this.swing=swing;
    }
}
