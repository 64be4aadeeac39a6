// Stands in for the zy devicelibrary's GeneralUtils (not served here): the kind of the active network,
// read from Android's ConnectivityManager.
package com.zy.devicelibrary.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.blankj.utilcode.util.Utils;

public final class GeneralUtils {

    private GeneralUtils() {
    }

    /** NETWORK_WIFI, NETWORK_2G to NETWORK_5G, NETWORK_ETHERNET, NETWORK_UNKNOWN or NETWORK_NO. */
    public static String getNetworkType() {
        ConnectivityManager manager =
                (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "NETWORK_NO";
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return "NETWORK_WIFI";
            case ConnectivityManager.TYPE_ETHERNET:
                return "NETWORK_ETHERNET";
            case ConnectivityManager.TYPE_MOBILE:
                return mobileGeneration(info.getSubtype());
            default:
                return "NETWORK_UNKNOWN";
        }
    }

    private static String mobileGeneration(int subtype) {
        switch (subtype) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return "NETWORK_2G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return "NETWORK_3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return "NETWORK_4G";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "NETWORK_5G";
            default:
                return "NETWORK_UNKNOWN";
        }
    }
}
