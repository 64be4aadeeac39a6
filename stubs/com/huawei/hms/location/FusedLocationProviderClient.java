// Stands in for HMS Location Kit's FusedLocationProviderClient (com.huawei.hms:location, not served here): hands the
// request on to Android's LocationManager (its enabled providers but the passive one), so a fix set on the device reaches
// the callback; the address comes from Android's Geocoder when the request asks for one.
package com.huawei.hms.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskCompletionSource;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public class FusedLocationProviderClient {
    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        LocationListener listener = new LocationListener() {
            private int delivered;

            @Override
            public void onLocationChanged(Location location) {
                if (delivered >= request.getNumUpdates()) {
                    return;
                }
                delivered++;
                if (delivered >= request.getNumUpdates()) {
                    manager.removeUpdates(this);
                }
                callback.onLocationResult(new LocationResult(Collections.singletonList(toHWLocation(location, request))));
            }
        };
        try {
            // Each enabled provider except the passive one is asked for fixes at 0 ms and 0 m, and
            // its fixes are passed on unmerged. The real fused client blends its sources into one
            // location stream, but here each provider's own fix reaches the callback and counts
            // toward getNumUpdates.
            for (String provider : manager.getProviders(true)) {
                if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                    manager.requestLocationUpdates(provider, 0L, 0f, listener, looper);
                }
            }
            source.setResult(null);
        } catch (SecurityException | IllegalArgumentException e) {
            manager.removeUpdates(listener);
            source.setException(e);
        }
        return source.getTask();
    }

    private HWLocation toHWLocation(Location location, LocationRequest request) {
        Address address = null;
        // The address comes from a blocking Geocoder call on the delivering thread rather than
        // from Location Kit, and stays null when the lookup fails.
        if (request.getNeedAddress() && Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    address = found.get(0);
                }
            } catch (IOException e) {
                address = null;
            }
        }
        return new HWLocation(location.getLatitude(), location.getLongitude(),
            address == null ? null : address.getAdminArea(),
            address == null ? null : address.getLocality(),
            address == null ? null : address.getSubLocality(),
            address == null ? null : address.getFeatureName());
    }
}
