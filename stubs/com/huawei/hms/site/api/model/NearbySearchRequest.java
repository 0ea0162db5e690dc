// Stand-in for Huawei Site Kit's NearbySearchRequest.
package com.huawei.hms.site.api.model;

/**
 * Keeps location, radius, poi type and paging only; Site Kit's request also takes query and
 * language.
 */
public class NearbySearchRequest {
    private Coordinate location;
    private Integer radius;
    private LocationType poiType;
    private Integer pageIndex;
    private Integer pageSize;

    public Coordinate getLocation() {
        return location;
    }

    public void setLocation(Coordinate location) {
        this.location = location;
    }

    public Integer getRadius() {
        return radius;
    }

    public void setRadius(Integer radius) {
        this.radius = radius;
    }

    public LocationType getPoiType() {
        return poiType;
    }

    public void setPoiType(LocationType poiType) {
        this.poiType = poiType;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
