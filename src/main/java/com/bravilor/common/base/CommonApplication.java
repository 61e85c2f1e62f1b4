/*
 * Application base that stores itself as a static instance in onCreate, so getInstance returns
 * null before that point; subclasses supply the global component.
 */
package com.bravilor.common.base;

import android.app.Application;

public abstract class CommonApplication extends Application {

    private static CommonApplication instance;

    /**
     * Application单例
     *
     * @return CommonApplication
     */
    public synchronized static CommonApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * 获取全局的组件
     *
     * @param <T> 组件
     * @return 获取module
     */
    public abstract <T> T getComponent();
}
