package com.dralefen.salesman.bean;

/**
 * Element of the list queryPartsMallTwoComponent returns; no caller reads a field of it.
 */
public class PartsMallTwoComponentBean {
}
