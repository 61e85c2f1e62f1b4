package com.bravilor.common.model;

/**
 * Base of the beans the server sends back.
 */
public class DataBean {
}
