/*
 * Holds one cost entry: a String ID, an int TYPE code and a double MONTH_COST; unset numbers read
 * 0 and an unset ID reads null.
 */
package com.bravilor.smarttown.entities;

public class LivingCostBeans {

    private String ID;
    private int TYPE;
    private double MONTH_COST;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public int getTYPE() {
        return TYPE;
    }

    public void setTYPE(int TYPE) {
        this.TYPE = TYPE;
    }

    public double getMONTH_COST() {
        return MONTH_COST;
    }

    public void setMONTH_COST(double MONTH_COST) {
        this.MONTH_COST = MONTH_COST;
    }
}
