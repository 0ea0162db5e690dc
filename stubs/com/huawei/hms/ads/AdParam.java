// Stand-in for Huawei Ads Kit's AdParam (an ad service is not rebuilt here): an empty ad request.
package com.huawei.hms.ads;

public class AdParam {
    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
