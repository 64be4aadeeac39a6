package com.daldero.library.ads.data;

/** One shown ad's price (ecpm), when it was shown and the config it came from; uploaded to api/ad/adInfo. */
public class AdsEcpmData {
    /**
     * Kept as text; it is "0" until set, never null by default.
     */
    private String ecpm = "0";
    /**
     * The show time as the caller sets it; 0 until set.
     */
    private long time;
    /**
     * Empty until set.
     */
    private String configId = "";

    public String getEcpm() {
        return ecpm;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getConfigId() {
        return configId;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }
}
