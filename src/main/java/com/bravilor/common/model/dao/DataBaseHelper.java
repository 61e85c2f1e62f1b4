/*
 * Holds the Android context given at injection, as one shared instance per Dagger component.
 */
package com.bravilor.common.model.dao;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DataBaseHelper {

    private Context context;

    @Inject
    public DataBaseHelper(Context context) {
        this.context = context;

    }
}
