package com.dralefen.salesman.bean;

/**
 * A department of the organisation; the customer screen declares an observer for it but reads no field.
 */
public class DepartmentBean {
}
