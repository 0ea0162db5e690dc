// Stand-in for Huawei Site Kit's CoordinateBounds: a site's viewport (the places file has none).
package com.huawei.hms.site.api.model;

public class CoordinateBounds {
    private Coordinate northeast;
    private Coordinate southwest;

    public Coordinate getNortheast() {
        return northeast;
    }

    public Coordinate getSouthwest() {
        return southwest;
    }
}
