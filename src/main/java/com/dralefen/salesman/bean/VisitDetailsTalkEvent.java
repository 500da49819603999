/*
 * Wraps one string, stored as task, given at construction; it has no setter.
 */
package com.dralefen.salesman.bean;

public class VisitDetailsTalkEvent {

    private String task;

    public VisitDetailsTalkEvent(String task){
        this.task=task;
    }

    public String getTask() {
        return task;
    }
}
