package com.bravilor.smarttown.entities;

/**
 * Data of the mobile/pwd reply; the caller reads none of it.
 */
public class AlterPassReturnBean {
}
