package com.bravilor.smarttown.entities;

/**
 * An item of the base dictionary list kept by the recruit release screen; nothing reads its
 * members.
 */
public class BaseDataBean {
}
