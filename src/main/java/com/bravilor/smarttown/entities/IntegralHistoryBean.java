/*
 * Declares IntegralHistoryBean with no fields or methods of its own.
 */
package com.bravilor.smarttown.entities;

public class IntegralHistoryBean {
}
