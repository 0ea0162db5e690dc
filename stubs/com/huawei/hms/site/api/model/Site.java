// Stand-in for Huawei Site Kit's Site: a found place.
package com.huawei.hms.site.api.model;

/**
 * getViewport always gives null here, whereas Site Kit's Site returns the place's viewport bounds.
 */
public class Site {
    private final String name;
    private final String formatAddress;
    private final AddressDetail address;
    private final Coordinate location;
    private final Poi poi;

    public Site(String name, String formatAddress, AddressDetail address, Coordinate location, Poi poi) {
        this.name = name;
        this.formatAddress = formatAddress;
        this.address = address;
        this.location = location;
        this.poi = poi;
    }

    public String getName() {
        return name;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public AddressDetail getAddress() {
        return address;
    }

    public Coordinate getLocation() {
        return location;
    }

    public Poi getPoi() {
        return poi;
    }

    /** The places file holds no viewports. */
    public CoordinateBounds getViewport() {
        return null;
    }
}
