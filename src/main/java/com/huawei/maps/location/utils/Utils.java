package com.huawei.maps.location.utils;

public class Utils {
    /**
     * The app's Site Kit API key, from the app's project in AppGallery Connect. Put your own key
     * here before building for a device.
     */
    private static final String API_KEY = "YOUR_API_KEY";

    public static String getApiKey() {
        return API_KEY;
    }
}
