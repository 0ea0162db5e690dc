/*
 * Shows a map and lists up to five places of one category within 10 km of the device's last known
 * location, with a marker for each place that has a coordinate. onCreate reads the category key
 * from the intent and asks for the map; onMapReady centres on a default point and asks the fused
 * location client for the last fix. When a fix arrives it becomes the search centre, nearbySearch
 * sends the request, and searchResultListener writes the places into a text view and adds markers.
 * A banner ad shows while the screen is open, and a preloaded interstitial is shown on back.
 * onDestroy clears searchService, and the location callback checks for that.
 */
package com.huawei.maps.location;

import android.location.Location;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.InterstitialAd;
import com.huawei.hms.ads.banner.BannerView;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.LocationServices;
import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.OnMapReadyCallback;
import com.huawei.hms.maps.SupportMapFragment;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;
import com.huawei.hms.site.api.SearchResultListener;
import com.huawei.hms.site.api.SearchService;
import com.huawei.hms.site.api.SearchServiceFactory;
import com.huawei.hms.site.api.model.AddressDetail;
import com.huawei.hms.site.api.model.Coordinate;
import com.huawei.hms.site.api.model.CoordinateBounds;
import com.huawei.hms.site.api.model.LocationType;
import com.huawei.hms.site.api.model.NearbySearchRequest;
import com.huawei.hms.site.api.model.NearbySearchResponse;
import com.huawei.hms.site.api.model.Poi;
import com.huawei.hms.site.api.model.SearchStatus;
import com.huawei.hms.site.api.model.Site;
import com.huawei.maps.location.utils.Utils;

import java.util.Arrays;
import java.util.List;

public class MyLoc_Nearby_Activity extends AppCompatActivity implements OnMapReadyCallback {
    private static final String TAG = "RoutePlanningDemoActivity";

    private SupportMapFragment mSupportMapFragment;

    private HuaweiMap hMap;

    private Marker mSiteMarker;

    private SearchService searchService;
    /**
     * Category key from the "StringVariableName" extra; nearbySearch compares it against fixed
     * keys to pick a POI type.
     */
    private String stringVariableName;
    /**
     * Serves as both the first map centre and the search centre; a location fix overwrites it.
     */
    private LatLng latLng = new LatLng(54.216608, -4.66529);
    private LatLng myloc;
    /**
     * Created in onMapReady, so it stays null until the map is ready.
     */
    private FusedLocationProviderClient mFusedLocationProviderClient;
    private InterstitialAd interstitialAdH;
    private BannerView defaultBannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mylocb_nearby);
        loadDefaultBannerAd();
        // This ad gets no listener; it is only shown from onBackPressed and nothing reacts when it
        // closes.
        this.interstitialAdH = new InterstitialAd(this);
        interstitialAdH.setAdId(getString(R.string.ad_id_initerstitial_back));
        loadInterstitialAd();

        Bundle extras = getIntent().getExtras();
        // getExtras returns null when the intent has no extras; this line then fails, so callers
        // must always supply the category.
        stringVariableName = extras.getString("StringVariableName");
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.mapfragment_routeplanningdemo);
        // If the layout holds no SupportMapFragment under this id, getMapAsync is never called, so
        // onMapReady, the location lookup and the search never run.
        if (fragment instanceof SupportMapFragment) {
            mSupportMapFragment = (SupportMapFragment) fragment;
            mSupportMapFragment.getMapAsync(this);
        }

        // Site search client built with the key from Utils; nearbySearch sends every request
        // through it.
        searchService = SearchServiceFactory.create(this, Utils.getApiKey());
    }

    private void loadDefaultBannerAd() {
        defaultBannerView = findViewById(R.id.hw_banner_view);
        // Uses its own banner ad id string, separate from the main menu's.
        defaultBannerView.setAdId(getResources().getString(R.string.huawei_banner_n));
        defaultBannerView.setBannerAdSize(BannerAdSize.BANNER_SIZE_320_100);
        AdParam adParam = new AdParam.Builder().build();
        defaultBannerView.loadAd(adParam);

    }

    private void loadInterstitialAd() {
        AdParam adParam = new AdParam.Builder().build();
        this.interstitialAdH.loadAd(adParam);
    }


    @Override
    public void onMapReady(HuaweiMap hMap) {
        //check my loc
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        // getLastLocation gives a cached fix, not a new reading, and can succeed with a null
        // location when none is cached; the success branch handles that.
        mFusedLocationProviderClient.getLastLocation()
                .addOnSuccessListener(new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        // The screen may have closed before the fix arrived; onDestroy has then
                        // dropped searchService and no search runs.
                        if (searchService == null) {
                            return;
                        }

                        if (location == null) {
                            Toast.makeText(MyLoc_Nearby_Activity.this, "getLastLocation onSuccess location is null", Toast.LENGTH_SHORT)
                                    .show();
                            return;
                        }
                        myloc = new LatLng(location.getLatitude(), location.getLongitude());

                        // search around my location and center the map on it
                        if (myloc != null) {
                            // nearbySearch reads latLng, so the fix is copied into it before the
                            // search starts.
                            latLng = myloc;
                            nearbySearch();
                            // Recentres on the device's fix at the same zoom used for the default
                            // centre.
                            MyLoc_Nearby_Activity.this.hMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13f));
                        }

                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // On failure the map stays on the default centre and no search is made.
                        Toast.makeText(MyLoc_Nearby_Activity.this, "getLastLocation onFailure:" + e.getMessage(), Toast.LENGTH_SHORT)
                                .show();
                        return;
                    }
                });
        // The success callback reads this field rather than the parameter, and it recentres the
        // map through it.
        this.hMap = hMap;

        // Until a fix arrives, the map centres on the default latLng at zoom 13.
        this.hMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13f));
        // Turns on the map's own location layer, which needs location permission to be granted.
        this.hMap.setMyLocationEnabled(true);
    }

    /**
     * The anchor (0.5, 0.9) puts the point horizontally centred and 90% down the icon, so the
     * pin's lower tip sits on the coordinate. The title is always "Name" and the snippet is the
     * site name.
     */
    private void addSiteMarker(LatLng siteLatLng, String str) {
        mSiteMarker = hMap.addMarker(new MarkerOptions()
                .position(siteLatLng)
                .anchor(0.5f, 0.9f)
                .title("Name")
                .snippet(str));

    }

    /**
     * Builds one request around latLng. Matching is exact and case-sensitive; a key that matches
     * none of the branches leaves the request with no POI type set.
     */
    private void nearbySearch() {
        final NearbySearchRequest request = new NearbySearchRequest();
        request.setLocation(new Coordinate(latLng.latitude, latLng.longitude));
        // The radius is in metres, so 10000 searches within 10 km of latLng.
        request.setRadius(10000);
        if ((stringVariableName).equals("airport")) {
            request.setPoiType(LocationType.AIRPORT);
        } else if ((stringVariableName).equals("amusementpark")) {
            request.setPoiType(LocationType.AMUSEMENT_PARK);
        } else if ((stringVariableName).equals("aquarium")) {
            request.setPoiType(LocationType.AQUARIUM);
        } else if ((stringVariableName).equals("atm")) {
            request.setPoiType(LocationType.ATM);
        } else if ((stringVariableName).equals("bakery")) {
            request.setPoiType(LocationType.BAKERY);
        } else if ((stringVariableName).equals("bank")) {
            request.setPoiType(LocationType.BANK);
        } else if ((stringVariableName).equals("bar")) {
            request.setPoiType(LocationType.BAR);
        } else if ((stringVariableName).equals("bookstore")) {
            request.setPoiType(LocationType.BOOK_STORE);
        } else if ((stringVariableName).equals("beautysaloon")) {
            request.setPoiType(LocationType.BEAUTY_SALON);
        } else if ((stringVariableName).equals("busstand")) {
            request.setPoiType(LocationType.BUS_STATION);
        } else if ((stringVariableName).equals("carrepair")) {
            request.setPoiType(LocationType.CAR_REPAIR);
        } else if ((stringVariableName).equals("carwash")) {
            request.setPoiType(LocationType.CAR_WASH);
        } else if ((stringVariableName).equals("casino")) {
            request.setPoiType(LocationType.CASINO);
        } else if ((stringVariableName).equals("cemetery")) {
            request.setPoiType(LocationType.CEMETERY);
        } else if ((stringVariableName).equals("church")) {
            request.setPoiType(LocationType.CHURCH);
        } else if ((stringVariableName).equals("courts")) {
            request.setPoiType(LocationType.COURTHOUSE);
        } else if ((stringVariableName).equals("dentist")) {
            request.setPoiType(LocationType.DENTIST);
        } else if ((stringVariableName).equals("doctor")) {
            request.setPoiType(LocationType.DOCTOR);
        } else if ((stringVariableName).equals("embassy")) {
            request.setPoiType(LocationType.EMBASSY);
        } else if ((stringVariableName).equals("fastfood")) {
            request.setPoiType(LocationType.FOOD);
        } else if ((stringVariableName).equals("gasstation")) {
            request.setPoiType(LocationType.GAS_STATION);
        } else if ((stringVariableName).equals("gym")) {
            request.setPoiType(LocationType.GYM);
        } else if ((stringVariableName).equals("hairsaloon")) {
            request.setPoiType(LocationType.HAIR_CARE);
        } else if ((stringVariableName).equals("laundry")) {
            request.setPoiType(LocationType.LAUNDRY);
        } else if ((stringVariableName).equals("lawyer")) {
            request.setPoiType(LocationType.LAWYER);
        } else if ((stringVariableName).equals("library")) {
            request.setPoiType(LocationType.LIBRARY);
        } else if ((stringVariableName).equals("hospital")) {
            request.setPoiType(LocationType.HOSPITAL);
        } else if ((stringVariableName).equals("hotel")) {
            request.setPoiType(LocationType.LODGING);
        } else if ((stringVariableName).equals("malls")) {
            request.setPoiType(LocationType.SHOPPING_MALL);
        } else if ((stringVariableName).equals("markets")) {
            request.setPoiType(LocationType.GROCERY_OR_SUPERMARKET);
        } else if ((stringVariableName).equals("mosque")) {
            request.setPoiType(LocationType.MOSQUE);
        } else if ((stringVariableName).equals("policestation")) {
            request.setPoiType(LocationType.POLICE);
        } else if ((stringVariableName).equals("movies")) {
            request.setPoiType(LocationType.MOVIE_THEATER);
        } else if ((stringVariableName).equals("museum")) {
            request.setPoiType(LocationType.MUSEUM);
        } else if ((stringVariableName).equals("parking")) {
            request.setPoiType(LocationType.PARKING);
        } else if ((stringVariableName).equals("pharmacy")) {
            request.setPoiType(LocationType.PHARMACY);
        } else if ((stringVariableName).equals("postoffice")) {
            request.setPoiType(LocationType.POST_OFFICE);
        } else if ((stringVariableName).equals("railway")) {
            request.setPoiType(LocationType.TRAIN_STATION);
        } else if ((stringVariableName).equals("restuarant")) {
            request.setPoiType(LocationType.RESTAURANT);
        } else if ((stringVariableName).equals("school")) {
            request.setPoiType(LocationType.PRIMARY_SCHOOL);
        } else if ((stringVariableName).equals("taxistand")) {
            request.setPoiType(LocationType.TAXI_STAND);
        } else if ((stringVariableName).equals("university")) {
            request.setPoiType(LocationType.UNIVERSITY);
        }

        // Asks for the first page with five results, so at most five places are listed and marked.
        request.setPageIndex(1);
        request.setPageSize(5);
        // Asynchronous; the reply or error arrives in searchResultListener.
        searchService.nearbySearch(request, searchResultListener);
    }

    /**
     * Formats the reply into the result text view and adds a marker per site with a coordinate.
     */
    SearchResultListener<NearbySearchResponse> searchResultListener = new SearchResultListener<NearbySearchResponse>() {

        @Override
        public void onSearchResult(NearbySearchResponse results) {
            StringBuilder sb = new StringBuilder();
            // A null response leaves the builder empty, so showSuccessResult sets the text view to
            // an empty string.
            if (results != null) {

                List<Site> sites = results.getSites();
                // An empty or missing site list shows the text "0 results" and adds no markers.
                if (sites == null || sites.size() <= 0) {
                    sb.append("0 results");
                } else {
                    // Numbers the sites from 1 in the order returned.
                    int index = 1;
                    for (Site site : sites) {
                        AddressDetail addressDetail = site.getAddress();
                        Coordinate location = site.getLocation();
                        Poi poi = site.getPoi();
                        CoordinateBounds viewPort = site.getViewport();
                        // Eight values are collected, but the format string below has only three
                        // %s, so only index, name and formatted address appear; String.format
                        // ignores the extra arguments.
                        Object[] siteInfo = new Object[]{
                                index++,
                                site.getName(),
                                site.getFormatAddress(),
                                addressDetail == null ? "" : addressDetail.getCountry(),
                                addressDetail == null ? "" : addressDetail.getCountryCode(),
                                location == null ? "" : location.getLat() + "," + location.getLng(),
                                poi == null ? "" : Arrays.toString(poi.getPoiTypes()),
                                viewPort == null ? "" : viewPort.getNortheast() + "," + viewPort.getSouthwest()
                        };
                        // For example, index 1 with name "Cafe" and address "Main St" gives "1:
                        // \nName: Cafe \nAddress: Main St \n\n".
                        String nearbySite = String.format("%s: \nName: %s \nAddress: %s \n\n", siteInfo);
                        sb.append(nearbySite);
                        String siteName = site.getName();
                        // Sites without a coordinate are listed but get no marker. Each search
                        // adds markers without removing earlier ones, and mSiteMarker holds only
                        // the last one added.
                        if (location != null) {
                            addSiteMarker(new LatLng(location.getLat(), location.getLng()), siteName);
                        }
                    }
                }
            }
            showSuccessResult(sb.toString());
        }

        @Override
        public void onSearchError(SearchStatus status) {
            // A search error replaces the result text with its code and message.
            showFailResult("", status.getErrorCode(), status.getErrorMessage());
        }
    };

    /**
     * Joins its three parts as failResult + errorMsg + ": " + subErrorMsg; with an empty first
     * part the text reads "code: message".
     */
    private void showFailResult(String failResult, String errorMsg, String subErrorMsg) {
        TextView textView = findViewById(R.id.nearby_search_result_text);
        textView.setText(failResult + errorMsg + ": " + subErrorMsg);
    }

    /**
     * Replaces any earlier text rather than appending to it.
     */
    private void showSuccessResult(String res) {
        TextView textView = findViewById(R.id.nearby_search_result_text);
        textView.setText(res);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets a location fix that arrives after the screen closes skip the search.
        searchService = null;
        // Releases the banner loaded in onCreate.
        defaultBannerView.destroy();
    }

    @Override
    public void onBackPressed() {
        // When an ad is ready it is shown, and super.onBackPressed still runs right after, so the
        // activity finishes behind the ad either way.
        if (this.interstitialAdH != null && this.interstitialAdH.isLoaded()) {
            this.interstitialAdH.show();
        }
        super.onBackPressed();
    }
}
