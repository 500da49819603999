/*
 * Wraps one string given at construction; its field is public, so it can also be reassigned.
 */
package com.dralefen.salesman.bean;

public class VisitDetailsCheckEvent {

    public String check;

    public VisitDetailsCheckEvent(String check) {
        this.check=check;
    }

    public String getCheck() {
        return check;
    }

}
