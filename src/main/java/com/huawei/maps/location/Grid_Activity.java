/*
 * Shows a full-screen grid of place-category buttons under a banner ad and turns each tap into a
 * launch of MyLoc_Nearby_Activity. onCreate inflates the layout, loads the ad, looks up all 42
 * buttons and registers this activity as their shared click listener. onClick then maps the tapped
 * view's id to a lowercase category string and passes it in the new intent's extras under the key
 * "StringVariableName". The banner view is kept in a field so that onDestroy can release the ad
 * loaded in onCreate.
 */
package com.huawei.maps.location;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.banner.BannerView;

/**
 * Implements View.OnClickListener itself, so one onClick method serves every category button
 * instead of one listener object per button.
 */
public class Grid_Activity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Held between onCreate, which fills it through loadDefaultBannerAd, and onDestroy, which
     * destroys it.
     */
    private BannerView defaultBannerView;
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added to the window, which is
        // why this and the full-screen flag come before super.onCreate and setContentView;
        // requesting a feature after content is set throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Passing the same constant as value and mask sets only the full-screen bit and leaves
        // every other window flag unchanged.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // The layout must be in place before loadDefaultBannerAd and the button lookups below,
        // since findViewById searches the inflated view tree.
        setContentView(R.layout.nearby_grid);
        loadDefaultBannerAd();


        // Each lookup returns null if the layout has no view with that id, and the matching
        // setOnClickListener call below would then throw a NullPointerException, so every id used
        // here must exist in the nearby_grid layout.
        Button airport = findViewById(R.id.airport);
        Button amusementpark = findViewById(R.id.amusementpark);
        Button aquarium = findViewById(R.id.aquarium);
        Button atm = findViewById(R.id.atm);
        Button bakery = findViewById(R.id.bakery);
        Button bank = findViewById(R.id.bank);
        Button bar = findViewById(R.id.bar);
        Button bookstore = findViewById(R.id.bookstore);
        Button beautysaloon = findViewById(R.id.beautysaloon);
        Button busstand = findViewById(R.id.busstand);

        // The buttons are held only in locals; once their listener is set the activity keeps no
        // reference to them, and onClick tells them apart by id alone.
        Button carrepair = findViewById(R.id.carrepair);
        Button carwash = findViewById(R.id.carwash);
        Button casino = findViewById(R.id.casino);
        Button cemetery = findViewById(R.id.cemetery);
        Button church = findViewById(R.id.church);

        Button courts = findViewById(R.id.courts);
        Button dentist = findViewById(R.id.dentist);
        Button doctor = findViewById(R.id.doctor);
        Button embassy = findViewById(R.id.embassy);
        Button fastfood = findViewById(R.id.fastfood);

        Button gasstation = findViewById(R.id.gasstation);
        Button gym = findViewById(R.id.gym);
        Button hairsaloon = findViewById(R.id.hairsaloon);
        Button laundry = findViewById(R.id.laundry);
        Button lawyer = findViewById(R.id.lawyer);
        Button library = findViewById(R.id.library);

        // Hospital is looked up before hotel here but registered after it below; the order of
        // lookups and registrations has no effect because onClick dispatches on the view id.
        Button hospital = findViewById(R.id.hospital);
        Button hotel = findViewById(R.id.hotel);
        Button malls = findViewById(R.id.malls);
        Button markets = findViewById(R.id.markets);
        Button mosque = findViewById(R.id.mosque);

        Button policestation = findViewById(R.id.policestation);
        Button movies = findViewById(R.id.movies);
        Button museum = findViewById(R.id.museum);
        Button parking = findViewById(R.id.parking);
        Button pharmacy = findViewById(R.id.pharmacy);

        Button postoffice = findViewById(R.id.postoffice);
        Button railway = findViewById(R.id.railway);
        Button restuarant = findViewById(R.id.restuarant);
        Button school = findViewById(R.id.school);
        Button taxistand = findViewById(R.id.taxistand);
        Button university = findViewById(R.id.university);




        // Every button gets the same listener, this activity, so a tap on any of them lands in
        // onClick with the tapped button as its argument.
        airport.setOnClickListener(this);
        amusementpark.setOnClickListener(this);
        aquarium.setOnClickListener(this);
        atm.setOnClickListener(this);
        bakery.setOnClickListener(this);
        bank.setOnClickListener(this);
        bar.setOnClickListener(this);
        bookstore.setOnClickListener(this);
        beautysaloon.setOnClickListener(this);
        busstand.setOnClickListener(this);

        carrepair.setOnClickListener(this);
        carwash.setOnClickListener(this);
        casino.setOnClickListener(this);
        cemetery.setOnClickListener(this);
        church.setOnClickListener(this);

        courts.setOnClickListener(this);
        dentist.setOnClickListener(this);
        doctor.setOnClickListener(this);
        embassy.setOnClickListener(this);
        fastfood.setOnClickListener(this);

        gasstation.setOnClickListener(this);
        gym.setOnClickListener(this);
        hairsaloon.setOnClickListener(this);
        laundry.setOnClickListener(this);
        lawyer.setOnClickListener(this);
        library.setOnClickListener(this);

        hotel.setOnClickListener(this);
        hospital.setOnClickListener(this);
        malls.setOnClickListener(this);
        markets.setOnClickListener(this);
        mosque.setOnClickListener(this);

        policestation.setOnClickListener(this);
        movies.setOnClickListener(this);
        museum.setOnClickListener(this);
        parking.setOnClickListener(this);
        pharmacy.setOnClickListener(this);

        // University is the last of the 42 registrations; a button added to the layout without a
        // call like these is shown but does nothing when tapped.
        postoffice.setOnClickListener(this);
        railway.setOnClickListener(this);
        restuarant.setOnClickListener(this);
        school.setOnClickListener(this);
        taxistand.setOnClickListener(this);
        university.setOnClickListener(this);

    }
    /**
     * Loads a banner into the view declared in the layout and stores that view in
     * defaultBannerView, so onDestroy can release it later; Compassactivity runs the same steps.
     */
    private void loadDefaultBannerAd() {
        // Obtain BannerView based on the configuration file in the layout.
        defaultBannerView = findViewById(R.id.hw_banner_view);
        // Set the ad slot ID.
        defaultBannerView.setAdId(getResources().getString(R.string.huawei_banner_n));
        // Set the banner ad size.
        defaultBannerView.setBannerAdSize(BannerAdSize.BANNER_SIZE_320_100);
        // Constructs an AdParam object.
        AdParam adParam = new AdParam.Builder().build();
        defaultBannerView.loadAd(adParam);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroying the banner here pairs with the load in onCreate, so the ad view does not
        // outlive its activity.
        defaultBannerView.destroy();
    }

    /**
     * All 42 buttons arrive here; the view's id selects a case, and an id with no case leaves the
     * switch without doing anything.
     */
    @Override
    public void onClick(View v) {
        // Case labels must be compile-time constants, so this switch depends on the R.id fields
        // being final int constants.
        switch (v.getId()) {


            // For example, tapping the airport button gives v.getId() equal to R.id.airport, so
            // this case builds an intent for MyLoc_Nearby_Activity, puts "airport" under
            // "StringVariableName" in a fresh Bundle, adds that bundle to the intent's extras and
            // starts the activity, which can read the value back under the same key.
            case R.id.airport:
                // The intent names its target class directly, so it goes to MyLoc_Nearby_Activity
                // in this app with no lookup by action.
                Intent intent1 = new Intent(this, MyLoc_Nearby_Activity.class);
                Bundle b1 = new Bundle();
                b1.putString("StringVariableName", "airport");
                // The bundle holds exactly one entry, so the started activity receives a single
                // string extra from this screen.
                intent1.putExtras(b1);
                startActivity(intent1);
                // Without this break, control would fall into the next case and start a second
                // activity for amusementpark after the first.
                break;
            case R.id.amusementpark:
                // The locals are numbered intent1 to intent42 and b1 to b42 because all cases
                // share one switch block scope, where two declarations of the same name would not
                // compile.
                Intent intent2 = new Intent(this, MyLoc_Nearby_Activity.class);
                Bundle b2 = new Bundle();
                b2.putString("StringVariableName", "amusementpark");
                intent2.putExtras(b2);
                startActivity(intent2);
                break;
            case R.id.aquarium:
                Intent intent3 = new Intent(this, MyLoc_Nearby_Activity.class);
                Bundle b3 = new Bundle();
                b3.putString("StringVariableName", "aquarium");
                intent3.putExtras(b3);
                startActivity(intent3);
                break;
            case R.id.atm:
                Intent intent4 = new Intent(this, MyLoc_Nearby_Activity.class);
                Bundle b4 = new Bundle();
                b4.putString("StringVariableName", "atm");
                intent4.putExtras(b4);
                startActivity(intent4);
                break;

            // The bakery through busstand cases repeat the same steps with their own ids; in each,
            // the extra's value is the id name spelled exactly as in R.id.
            case R.id.bakery:
                Intent intent5 = new Intent(this, MyLoc_Nearby_Activity.class);
                Bundle b5 = new Bundle();
                b5.putString("StringVariableName", "bakery");
                intent5.putExtras(b5);
                startActivity(intent5);
                break;
            case R.id.bank:
                Intent intent6 = new Intent(this, MyLoc_Nearby_Activity.class);
                Bundle b6 = new Bundle();
                b6.putString("StringVariableName", "bank");
                intent6.putExtras(b6);
                startActivity(intent6);
                break;
            case R.id.bar:
                Intent intent7 = new Intent(this, MyLoc_Nearby_Activity.class);
                Bundle b7 = new Bundle();
                b7.putString("StringVariableName", "bar");
                intent7.putExtras(b7);
                startActivity(intent7);
                break;
            case R.id.bookstore:
                Intent intent8 = new Intent(this, MyLoc_Nearby_Activity.class);
                Bundle b8 = new Bundle();
                b8.putString("StringVariableName", "bookstore");
                intent8.putExtras(b8);
                startActivity(intent8);
                break;
            // beautysaloon comes after bookstore here and in the lookups, out of alphabetical
            // order; the order of case labels does not affect which one is chosen.
            case R.id.beautysaloon:
                Intent intent9 = new Intent(this, MyLoc_Nearby_Activity.class);
                Bundle b9 = new Bundle();
                b9.putString("StringVariableName", "beautysaloon");
                intent9.putExtras(b9);
                startActivity(intent9);
                break;
            case R.id.busstand:
                Intent intent10 = new Intent(this, MyLoc_Nearby_Activity.class);
                Bundle b10 = new Bundle();
                b10.putString("StringVariableName", "busstand");
                intent10.putExtras(b10);
                startActivity(intent10);
                break;


            // Adding a category takes four matching edits: a button in the layout, a lookup in
            // onCreate, a setOnClickListener call and a case here with its own value string.
            case R.id.carrepair:
                Intent intent11 = new Intent(this, MyLoc_Nearby_Activity.class);
                Bundle b11 = new Bundle();
                b11.putString("StringVariableName", "carrepair");
                intent11.putExtras(b11);
                startActivity(intent11);
                break;
            case R.id.carwash:
                Intent intent12 = new Intent(this, MyLoc_Nearby_Activity.class);
                Bundle b12 = new Bundle();
                b12.putString("StringVariableName", "carwash");
                intent12.putExtras(b12);
                startActivity(intent12);
                break;
            case R.id.casino:
                Intent intent13 = new Intent(this, MyLoc_Nearby_Activity.class);
                Bundle b13 = new Bundle();
                b13.putString("StringVariableName", "casino");
                intent13.putExtras(b13);
                startActivity(intent13);
                break;
            case R.id.cemetery:
                Intent intent14 = new Intent(this, MyLoc_Nearby_Activity.class);
                Bundle b14 = new Bundle();
                b14.putString("StringVariableName", "cemetery");
                intent14.putExtras(b14);
                startActivity(intent14);
                break;
            case R.id.church:
                Intent intent15 = new Intent(this, MyLoc_Nearby_Activity.class);
                Bundle b15 = new Bundle();
                b15.putString("StringVariableName", "church");
                intent15.putExtras(b15);
                startActivity(intent15);
                break;


            // For the dentist button, case R.id.dentist matches and the extra "StringVariableName"
            // carries "dentist"; the other cases in this run work the same way.
            case R.id.courts:
                Intent intent16 = new Intent(this, MyLoc_Nearby_Activity.class);
                Bundle b16 = new Bundle();
                b16.putString("StringVariableName", "courts");
                intent16.putExtras(b16);
                startActivity(intent16);
                break;
            case R.id.dentist:
                Intent intent17 = new Intent(this, MyLoc_Nearby_Activity.class);
                Bundle b17 = new Bundle();
                b17.putString("StringVariableName", "dentist");
                intent17.putExtras(b17);
                startActivity(intent17);
                break;
            case R.id.doctor:
                Intent intent18 = new Intent(this, MyLoc_Nearby_Activity.class);
                Bundle b18 = new Bundle();
                b18.putString("StringVariableName", "doctor");
                intent18.putExtras(b18);
                startActivity(intent18);
                break;
            case R.id.embassy:
                Intent intent19 = new Intent(this, MyLoc_Nearby_Activity.class);
                Bundle b19 = new Bundle();
                b19.putString("StringVariableName", "embassy");
                intent19.putExtras(b19);
                startActivity(intent19);
                break;
            case R.id.fastfood:
                Intent intent20 = new Intent(this, MyLoc_Nearby_Activity.class);
                Bundle b20 = new Bundle();
                b20.putString("StringVariableName", "fastfood");
                intent20.putExtras(b20);
                startActivity(intent20);
                break;

            // gasstation to library send one-word keys with no spaces or underscores, such as
            // "gasstation" for the gas station button, matching how the ids are written.
            case R.id.gasstation:
                Intent intent21 = new Intent(this, MyLoc_Nearby_Activity.class);
                Bundle b21 = new Bundle();
                b21.putString("StringVariableName", "gasstation");
                intent21.putExtras(b21);
                startActivity(intent21);
                break;
            case R.id.gym:
                Intent intent22 = new Intent(this, MyLoc_Nearby_Activity.class);
                Bundle b22 = new Bundle();
                b22.putString("StringVariableName", "gym");
                intent22.putExtras(b22);
                startActivity(intent22);
                break;
            case R.id.hairsaloon:
                Intent intent23 = new Intent(this, MyLoc_Nearby_Activity.class);
                Bundle b23 = new Bundle();
                b23.putString("StringVariableName", "hairsaloon");
                intent23.putExtras(b23);
                startActivity(intent23);
                break;
            case R.id.laundry:
                Intent intent24 = new Intent(this, MyLoc_Nearby_Activity.class);
                Bundle b24 = new Bundle();
                b24.putString("StringVariableName", "laundry");
                intent24.putExtras(b24);
                startActivity(intent24);
                break;
            case R.id.lawyer:
                Intent intent25 = new Intent(this, MyLoc_Nearby_Activity.class);
                Bundle b25 = new Bundle();
                b25.putString("StringVariableName", "lawyer");
                intent25.putExtras(b25);
                startActivity(intent25);
                break;
            case R.id.library:
                Intent intent26 = new Intent(this, MyLoc_Nearby_Activity.class);
                Bundle b26 = new Bundle();
                b26.putString("StringVariableName", "library");
                intent26.putExtras(b26);
                startActivity(intent26);
                break;

            // Every case passes this activity as the Context, so the new screen is started from
            // the grid itself and no FLAG_ACTIVITY_NEW_TASK is needed.
            case R.id.hotel:
                Intent intent27 = new Intent(this, MyLoc_Nearby_Activity.class);
                Bundle b27 = new Bundle();
                b27.putString("StringVariableName", "hotel");
                intent27.putExtras(b27);
                startActivity(intent27);
                break;
            case R.id.hospital:
                Intent intent28 = new Intent(this, MyLoc_Nearby_Activity.class);
                Bundle b28 = new Bundle();
                b28.putString("StringVariableName", "hospital");
                intent28.putExtras(b28);
                startActivity(intent28);
                break;
            case R.id.malls:
                Intent intent29 = new Intent(this, MyLoc_Nearby_Activity.class);
                Bundle b29 = new Bundle();
                b29.putString("StringVariableName", "malls");
                intent29.putExtras(b29);
                startActivity(intent29);
                break;
            case R.id.markets:
                Intent intent30 = new Intent(this, MyLoc_Nearby_Activity.class);
                Bundle b30 = new Bundle();
                b30.putString("StringVariableName", "markets");
                intent30.putExtras(b30);
                startActivity(intent30);
                break;
            case R.id.mosque:
                Intent intent31 = new Intent(this, MyLoc_Nearby_Activity.class);
                Bundle b31 = new Bundle();
                b31.putString("StringVariableName", "mosque");
                intent31.putExtras(b31);
                startActivity(intent31);
                break;

            // policestation to pharmacy: the constant strings passed here, such as
            // "policestation", are the only data the nearby screen gets from this grid; no
            // location or other extras are added.
            case R.id.policestation:
                Intent intent32 = new Intent(this, MyLoc_Nearby_Activity.class);
                Bundle b32 = new Bundle();
                b32.putString("StringVariableName", "policestation");
                intent32.putExtras(b32);
                startActivity(intent32);
                break;
            case R.id.movies:
                Intent intent33 = new Intent(this, MyLoc_Nearby_Activity.class);
                Bundle b33 = new Bundle();
                b33.putString("StringVariableName", "movies");
                intent33.putExtras(b33);
                startActivity(intent33);
                break;
            case R.id.museum:
                Intent intent34 = new Intent(this, MyLoc_Nearby_Activity.class);
                Bundle b34 = new Bundle();
                b34.putString("StringVariableName", "museum");
                intent34.putExtras(b34);
                startActivity(intent34);
                break;
            case R.id.parking:
                Intent intent35 = new Intent(this, MyLoc_Nearby_Activity.class);
                Bundle b35 = new Bundle();
                b35.putString("StringVariableName", "parking");
                intent35.putExtras(b35);
                startActivity(intent35);
                break;
            case R.id.pharmacy:
                Intent intent36 = new Intent(this, MyLoc_Nearby_Activity.class);
                Bundle b36 = new Bundle();
                b36.putString("StringVariableName", "pharmacy");
                intent36.putExtras(b36);
                startActivity(intent36);
                break;

            // postoffice to university close the list; "restuarant" has the same spelling as its
            // id R.id.restuarant, so value and id stay consistent.
            case R.id.postoffice:
                Intent intent37 = new Intent(this, MyLoc_Nearby_Activity.class);
                Bundle b37 = new Bundle();
                b37.putString("StringVariableName", "postoffice");
                intent37.putExtras(b37);
                startActivity(intent37);
                break;
            case R.id.railway:
                Intent intent38 = new Intent(this, MyLoc_Nearby_Activity.class);
                Bundle b38 = new Bundle();
                b38.putString("StringVariableName", "railway");
                intent38.putExtras(b38);
                startActivity(intent38);
                break;
            case R.id.restuarant:
                Intent intent39 = new Intent(this, MyLoc_Nearby_Activity.class);
                Bundle b39 = new Bundle();
                b39.putString("StringVariableName", "restuarant");
                intent39.putExtras(b39);
                startActivity(intent39);
                break;
            case R.id.school:
                Intent intent40 = new Intent(this, MyLoc_Nearby_Activity.class);
                Bundle b40 = new Bundle();
                b40.putString("StringVariableName", "school");
                intent40.putExtras(b40);
                startActivity(intent40);
                break;
            case R.id.taxistand:
                Intent intent41 = new Intent(this, MyLoc_Nearby_Activity.class);
                Bundle b41 = new Bundle();
                b41.putString("StringVariableName", "taxistand");
                intent41.putExtras(b41);
                startActivity(intent41);
                break;
            case R.id.university:
                Intent intent42 = new Intent(this, MyLoc_Nearby_Activity.class);
                Bundle b42 = new Bundle();
                b42.putString("StringVariableName", "university");
                intent42.putExtras(b42);
                startActivity(intent42);
                // Ends the final case; control then leaves the switch and onClick returns, with
                // nothing else run after any launch.
                break;





        }
    }
}
