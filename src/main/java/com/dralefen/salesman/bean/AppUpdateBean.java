package com.dralefen.salesman.bean;

/**
 * Newest-version answer of the parts service; no caller reads a field of it.
 */
public class AppUpdateBean {
}
