package com.bravilor.smarttown.entities;

/**
 * A city (mobile/city: id, name) or a community of a city (mobile/cellInfo: id, title).
 */
public class CityTownBean {

    private String id;
    private String name;
    private String title;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }
}
