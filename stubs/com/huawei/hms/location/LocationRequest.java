// Stands in for HMS Location Kit's LocationRequest (com.huawei.hms:location, not served here).
package com.huawei.hms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private int numUpdates = Integer.MAX_VALUE;
    private boolean needAddress;

    /** Every enabled provider serves every priority here. */
    public LocationRequest setPriority(int priority) {
        return this;
    }

    public LocationRequest setNumUpdates(int numUpdates) {
        this.numUpdates = numUpdates;
        return this;
    }

    public int getNumUpdates() {
        return numUpdates;
    }

    public LocationRequest setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public boolean getNeedAddress() {
        return needAddress;
    }
}
