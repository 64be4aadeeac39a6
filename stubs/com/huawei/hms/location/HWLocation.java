// Stands in for HMS Location Kit's HWLocation (com.huawei.hms:location, not served here): a fix with its address
// (null where none was asked for or found).
package com.huawei.hms.location;

public class HWLocation {
    private final double latitude;
    private final double longitude;
    private final String state;
    private final String city;
    private final String county;
    private final String featureName;

    public HWLocation(double latitude, double longitude, String state, String city, String county, String featureName) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.state = state;
        this.city = city;
        this.county = county;
        this.featureName = featureName;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getState() {
        return state;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getFeatureName() {
        return featureName;
    }
}
