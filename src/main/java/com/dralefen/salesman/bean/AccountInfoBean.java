package com.dralefen.salesman.bean;

/**
 * Account info of a customer; the caller only needs the call to succeed, it reads no field.
 */
public class AccountInfoBean {
}
