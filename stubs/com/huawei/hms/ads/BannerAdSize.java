// Stand-in for Huawei Ads Kit's BannerAdSize: the banner sizes the app names, by their height in dp.
package com.huawei.hms.ads;

public class BannerAdSize {
    public static final BannerAdSize BANNER_SIZE_320_100 = new BannerAdSize(100);

    private final int height;

    private BannerAdSize(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
