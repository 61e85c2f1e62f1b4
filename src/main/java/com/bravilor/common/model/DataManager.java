/*
 * Application-wide data manager built by Dagger with the context, network, preference and database
 * helpers; it passes the network and preference helpers to BaseDataManager and keeps the other two
 * in its own fields.
 */
package com.bravilor.common.model;

import android.content.Context;

import com.bravilor.common.model.dao.DataBaseHelper;
import com.bravilor.common.model.http.HttpHelper;
import com.bravilor.common.model.sp.SharePreferenceHelper;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The application's data manager: the network, the preferences and the database. */
@Singleton
public class DataManager extends BaseDataManager {

    private Context context;
    private DataBaseHelper dataBaseHelper;

    @Inject
    public DataManager(Context context, HttpHelper httpHelper, SharePreferenceHelper sharePreferenceHelper,
                       DataBaseHelper dataBaseHelper) {
        super(httpHelper, sharePreferenceHelper);
        this.context = context;
        this.dataBaseHelper = dataBaseHelper;
    }
}
