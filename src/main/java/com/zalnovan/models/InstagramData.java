package com.zalnovan.models;

/**
 * The data of an InstagramResponse; no screen reads it.
 */
public class InstagramData {
}
