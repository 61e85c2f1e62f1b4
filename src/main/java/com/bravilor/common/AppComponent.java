/*
 * Interface through which app code reaches the shared Context and the single DataManager.
 */
package com.bravilor.common;

import android.content.Context;

import com.bravilor.common.model.DataManager;

import javax.inject.Singleton;

@Singleton
public interface AppComponent {

    Context getContext();

    DataManager getDataManager();
}
