/*
 * Holds the Context that the component hands out through its context factory.
 */
package com.bravilor.common;

import android.content.Context;

public class AppModule {

    private final  Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    Context provideContext() {
        return context;
    }
}
