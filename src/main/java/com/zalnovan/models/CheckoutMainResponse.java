package com.zalnovan.models;

/**
 * The data of a ChekcoutBankResponse; no screen reads it.
 */
public class CheckoutMainResponse {
}
