package com.dralefen.salesman.bean;

/**
 * Car factory of a brand; no caller reads a field of it.
 */
public class CarFactoryBean {
}
