package com.dralefen.salesman.bean;

/**
 * EventBus event between the main screens; event names what happened ("main", "cart", "more",
 * "changeStore", "keyBoardShow", ...).
 */
public class EventBean {

    private String event;

    public EventBean() {
    }

    public EventBean(String event) {
        this.event = event;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }
}
