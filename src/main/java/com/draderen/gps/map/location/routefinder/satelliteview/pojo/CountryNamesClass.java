/*
 * Holds two public strings with no checks; the empty constructor leaves both null for callers that
 * fill the fields afterwards.
 */
package com.draderen.gps.map.location.routefinder.satelliteview.pojo;

/**
 * One country row: its name and, by list, either its flag image URI (countries list) or its
 * dialling code (ISD codes).
 */
public class CountryNamesClass {
    public String name;
    public String image;

    public CountryNamesClass() {
    }

    public CountryNamesClass(String name, String image) {
        this.name = name;
        this.image = image;
    }
}
