/*
 * Holds one int flag, isCollection, in a Serializable object; it reads 0 until set.
 */
package com.bravilor.smarttown.sellermodule.entities;

import java.io.Serializable;

public class CollectedStateBean implements Serializable {

    private int isCollection;

    public int getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }
}
