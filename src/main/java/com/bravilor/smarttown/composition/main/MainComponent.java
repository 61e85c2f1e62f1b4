package com.bravilor.smarttown.composition.main;

/**
 * The screens' component: the injections of {@link ActivityInjector}, built by {@link DaggerMainComponent}.
 */
public interface MainComponent extends ActivityInjector {

    static DaggerMainComponent.Builder builder() {
        return DaggerMainComponent.builder();
    }
}
