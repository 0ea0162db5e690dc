// Stand-in for Huawei Site Kit's AddressDetail.
package com.huawei.hms.site.api.model;

/**
 * Keeps a site's country name and country code, both fixed when constructed, with no setters.
 */
public class AddressDetail {
    private final String country;
    private final String countryCode;

    public AddressDetail(String country, String countryCode) {
        this.country = country;
        this.countryCode = countryCode;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
