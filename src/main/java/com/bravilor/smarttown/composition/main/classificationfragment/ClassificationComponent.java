/*
 * Declares the injection entry point that fills a ClassificationFragment's dependencies.
 */
package com.bravilor.smarttown.composition.main.classificationfragment;

public interface ClassificationComponent {

    void inject(ClassificationFragment fragment);
}
