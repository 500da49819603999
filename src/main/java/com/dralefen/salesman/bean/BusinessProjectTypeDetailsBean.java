/*
 * Holds one project type in full: name, date range and markup content, all as text. Unlike
 * BusinessContractTypeDetailsBean it has no group list, and it is not Serializable.
 */
package com.dralefen.salesman.bean;

/**
 * One project type with its HTML content.
 */
public class BusinessProjectTypeDetailsBean {

    private String name;
    /**
     * Dates are kept unparsed and unchecked against each other.
     */
    private String start_date;
    private String end_date;
    private String content;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
