// Stand-in for Huawei Site Kit's NearbySearchResponse: one page of found sites.
package com.huawei.hms.site.api.model;

import java.util.List;

public class NearbySearchResponse {
    private final List<Site> sites;

    public NearbySearchResponse(List<Site> sites) {
        this.sites = sites;
    }

    public List<Site> getSites() {
        return sites;
    }
}
