/*
 * Base class for emoji fragments that builds them by reflection and caches their arguments when
 * they are created.
 */
package com.bravilor.smarttown.expression;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * 表情 Fragment 基类
 */

public class BaseExpressionFragment extends Fragment {

    protected Bundle arguments;

    /**
     * 创建表情 Fragment
     */
    public static <T extends Fragment> T newInstance(Class clazz, Bundle bundle) {
        // If either exception below is caught, fragment is still null, and setArguments throws
        // NullPointerException.
        T fragment = null;
        try {
            // Reflection needs a public no-argument constructor on clazz.
            fragment = (T) clazz.newInstance();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses can read arguments only after super.onCreate; it is null if no bundle was
        // set.
        arguments = getArguments();
    }
}
