// Stands in for HMS Location Kit's LocationResult (com.huawei.hms:location, not served here): the fixes of one update.
package com.huawei.hms.location;

import java.util.List;

public class LocationResult {
    private final List<HWLocation> locations;

    public LocationResult(List<HWLocation> locations) {
        this.locations = locations;
    }

    public HWLocation getLastHWLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }
}
