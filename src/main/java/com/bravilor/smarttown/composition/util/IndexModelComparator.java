/*
 * Orders IndexModel entries by their topc string. "@" sorts before every other value, "#" sorts
 * after every other value, and the rest follow natural string order. The raw Comparator casts both
 * arguments, so any element that is not an IndexModel throws ClassCastException.
 */
package com.bravilor.smarttown.composition.util;

import com.bravilor.smarttown.entities.IndexModel;

import java.util.Comparator;

public class IndexModelComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        IndexModel t1 = (IndexModel)o1;
        IndexModel t2 = (IndexModel)o2;

        return compareModels(t1,t2);
    }

    public int compareModels(IndexModel one,IndexModel two){
        if (one.topc.equals(two.topc)){
            return 0;
        }
        if (one.topc.equals("@") || two.topc.equals("#")){
            return -1;
        }
        else if (one.topc.equals("#") || two.topc.equals("@")){
            return 1;
        }
        else{
            return one.topc.compareTo(two.topc);
        }
    }

}
