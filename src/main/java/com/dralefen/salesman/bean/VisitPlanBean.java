/*
 * Holds a visit plan as four String values: a start date, an end date, a loop type and
 * loop_includes. Each has a plain getter and setter with no checks.
 */
package com.dralefen.salesman.bean;

public class VisitPlanBean {
    private String start_date;
    private String end_date;
    private String loop_type;
    /**
     * loop_includes is one String, not a list, so anyone setting several values has to pack them
     * into this single text. Nothing here checks that end_date follows start_date.
     */
    private String loop_includes;

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getLoop_type() {
        return loop_type;
    }

    public void setLoop_type(String loop_type) {
        this.loop_type = loop_type;
    }

    public String getLoop_includes() {
        return loop_includes;
    }

    public void setLoop_includes(String loop_includes) {
        this.loop_includes = loop_includes;
    }
}
