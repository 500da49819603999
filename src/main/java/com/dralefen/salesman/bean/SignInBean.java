/*
 * Holds one private address string and declares no methods.
 */
package com.dralefen.salesman.bean;

public class SignInBean {
    private String address;
}
