package com.dralefen.salesman.bean;

/**
 * Element of the list queryPartsMallOneComponent returns; no caller reads a field of it.
 */
public class PartsMallOneComponentBean {
}
