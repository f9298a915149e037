/*
 * Serializable place with a name, an address and a Point of coordinates built in the constructor.
 */
package com.velmelia.yaofun.bean;

import java.io.Serializable;

/** A picked place; also the shape of place_text (name, address, location). */
public class LocationBean implements Serializable {

    private String name;
    private String address;
    private Point location;

    /**
     * Always creates a fresh Point, so objects built here never return a null location. For
     * example, (name, addr, 31.2, 121.5) stores latitude 31.2 and longitude 121.5.
     */
    public LocationBean(String name, String address, double latitude, double longitude) {
        this.name = name;
        this.address = address;
        this.location = new Point();
        location.latitude = latitude;
        location.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public Point getLocation() {
        return location;
    }

    /**
     * Point has no setters; LocationBean assigns its fields directly, which Java allows for a
     * nested class.
     */
    public static class Point implements Serializable {

        private double latitude;
        private double longitude;

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }
}
