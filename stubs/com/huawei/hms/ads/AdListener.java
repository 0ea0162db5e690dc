// Stand-in for Huawei Ads Kit's AdListener: the ad events the app listens to.
package com.huawei.hms.ads;

public class AdListener {
    public void onAdClosed() {
    }
}
