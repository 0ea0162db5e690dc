// Stand-in for Huawei Site Kit's search server: a small working replacement that searches the
// places in a CSV file (name,address,country,country code,lat,lng,types separated by ';', with a
// header line): stubs/places.csv, or the file the system property site.places names.
package com.huawei.hms.site.api;

import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.site.api.model.AddressDetail;
import com.huawei.hms.site.api.model.Coordinate;
import com.huawei.hms.site.api.model.NearbySearchRequest;
import com.huawei.hms.site.api.model.NearbySearchResponse;
import com.huawei.hms.site.api.model.Poi;
import com.huawei.hms.site.api.model.SearchStatus;
import com.huawei.hms.site.api.model.Site;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class SearchService {
    SearchService() {
    }

    /**
     * Places within the request's radius (metres) of its location and of its poi type (any when
     * unset), nearest first; page pageIndex (from 1) of pageSize. Calls back on the main thread.
     */
    public void nearbySearch(NearbySearchRequest request, SearchResultListener<NearbySearchResponse> listener) {
        Handler main = new Handler(Looper.getMainLooper());
        Coordinate centre = request.getLocation();
        if (centre == null) {
            main.post(() -> listener.onSearchError(new SearchStatus("NO_LOCATION", "the request has no location")));
            return;
        }
        List<Site> sites = new ArrayList<>();
        try {
            List<String> lines = Files.readAllLines(Paths.get(System.getProperty("site.places", "stubs/places.csv")));
            for (String line : lines.subList(1, lines.size())) {
                String[] f = line.split(",");
                Site site = new Site(f[0], f[1], new AddressDetail(f[2], f[3]),
                        new Coordinate(Double.parseDouble(f[4]), Double.parseDouble(f[5])), new Poi(f[6].split(";")));
                if (distance(centre, site.getLocation()) <= request.getRadius() && (request.getPoiType() == null
                        || Arrays.asList(site.getPoi().getPoiTypes()).contains(request.getPoiType().name()))) {
                    sites.add(site);
                }
            }
        } catch (IOException | RuntimeException e) {
            main.post(() -> listener.onSearchError(new SearchStatus("PLACES_UNREADABLE", e.toString())));
            return;
        }
        sites.sort(Comparator.comparingDouble(site -> distance(centre, site.getLocation())));
        int from = Math.min(sites.size(), (request.getPageIndex() - 1) * request.getPageSize());
        NearbySearchResponse response = new NearbySearchResponse(
                new ArrayList<>(sites.subList(from, Math.min(sites.size(), from + request.getPageSize()))));
        main.post(() -> listener.onSearchResult(response));
    }

    /** Great-circle distance in metres. */
    private static double distance(Coordinate a, Coordinate b) {
        double dLat = Math.toRadians(b.getLat() - a.getLat());
        double dLng = Math.toRadians(b.getLng() - a.getLng());
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a.getLat()))
                * Math.cos(Math.toRadians(b.getLat())) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
