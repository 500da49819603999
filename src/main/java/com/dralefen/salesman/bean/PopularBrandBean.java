package com.dralefen.salesman.bean;

/**
 * Element of the list queryPopularBrand returns; no caller reads a field of it.
 */
public class PopularBrandBean {
}
