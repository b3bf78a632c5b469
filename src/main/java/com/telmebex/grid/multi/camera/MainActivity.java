/*
 * Serves as a menu screen with ads. onCreate loads a full-screen interstitial ad and a banner ad,
 * then registers the activity as the click listener for twelve TextViews. onClick maps the clicked
 * view's id to one of twelve activity classes and starts it; six of the entries also show the
 * interstitial if it has finished loading. onBackPressed shows the interstitial after the default
 * back handling. The interstitialAd field is set only in onCreate, so both handlers rely on
 * onCreate having run first.
 */
package com.telmebex.grid.multi.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity implements View.OnClickListener {
    /**
     * Twelve menu entries, found by id in onCreate. Each uses this activity as its click listener,
     * so their ids must match the cases in onClick.
     */
    TextView txtTy1, txtTy2, txtTy3, txtTy4, txtTy5, txtTy6, txtTy7, txtTy8, txtTy9, txtTy10, txtTy11,
            txtTy12;
    /**
     * Created and given its first load request in onCreate. onClick and onBackPressed show it only
     * when isLoaded() is true, so a tap before loading completes just skips the ad.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs first, and the ad is then shown only if it is ready.
        super.onBackPressed();
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The ad unit id must be set before loadAd is called. Here it comes from a string
        // resource.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.advertisemententryadd));

        // Default request with no extra parameters. Loading is asynchronous, so isLoaded() stays
        // false until it completes.
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        // Banner view declared in the layout. It gets its own separate request, independent of the
        // interstitial.
        AdView mAdView = (AdView) findViewById(R.id.adView);

        AdRequest adRequestb = new AdRequest.Builder().build();

        mAdView.loadAd(adRequestb);

        // Each lookup is followed at once by listener registration. If the layout lacks an id,
        // findViewById returns null and the next call throws.
        txtTy1 = (TextView) findViewById(R.id.txt_type_1);
        txtTy1.setOnClickListener(this);
        txtTy2 = (TextView) findViewById(R.id.txt_type_2);
        txtTy2.setOnClickListener(this);
        txtTy3 = (TextView) findViewById(R.id.txt_type_3);
        txtTy3.setOnClickListener(this);
        txtTy4 = (TextView) findViewById(R.id.txt_type_4);
        txtTy4.setOnClickListener(this);
        txtTy5 = (TextView) findViewById(R.id.txt_type_5);
        txtTy5.setOnClickListener(this);
        txtTy6 = (TextView) findViewById(R.id.txt_type_6);
        txtTy6.setOnClickListener(this);
        txtTy7 = (TextView) findViewById(R.id.txt_type_7);
        txtTy7.setOnClickListener(this);
        txtTy8 = (TextView) findViewById(R.id.txt_type_8);
        txtTy8.setOnClickListener(this);
        txtTy9 = (TextView) findViewById(R.id.txt_type_9);
        txtTy9.setOnClickListener(this);
        txtTy10 = (TextView) findViewById(R.id.txt_type_10);
        txtTy10.setOnClickListener(this);
        txtTy11 = (TextView) findViewById(R.id.txt_type_11);
        txtTy11.setOnClickListener(this);
        txtTy12 = (TextView) findViewById(R.id.txt_type_12);
        txtTy12.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id, and an id not listed does nothing. Each case builds an explicit
        // intent for one activity class, adds flags, starts it, and sometimes shows the ad.
        switch (v.getId()) {
            case R.id.txt_type_1:
                Intent intentA = new Intent(getBaseContext(), Cam_A1.class);

                // Flags are added before startActivity so that they apply to this launch.
                intentA.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intentA);
                // Runs after startActivity, so the ad is requested on top of the newly started
                // screen. Types 1, 3, 5, 8, 10 and 11 do this; types 2, 4, 6, 7, 9 and 12 start
                // their activity with no ad.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                break;
            case R.id.txt_type_2:
                // Type 2 starts its activity without checking the interstitial.
                Intent intentB = new Intent(getBaseContext(), Cam_B1.class);

                intentB.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intentB);
                break;
            case R.id.txt_type_3:
                Intent intentC = new Intent(getBaseContext(), Cam_C1.class);

                intentC.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intentC);
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                break;
            case R.id.txt_type_4:
                Intent intentD = new Intent(getBaseContext(), Cam_D1.class);

                intentD.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intentD);
                break;

            case R.id.txt_type_5:
                Intent intentE = new Intent(getBaseContext(), Cam_E1.class);

                intentE.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intentE);
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                break;
            case R.id.txt_type_6:
                Intent intentF = new Intent(getBaseContext(), Cam_F1.class);

                intentF.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intentF);
                break;

            case R.id.txt_type_7:
                Intent intentG = new Intent(getBaseContext(), Cam_G1.class);

                intentG.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intentG);
                break;
            case R.id.txt_type_8:
                Intent intentH = new Intent(getBaseContext(), Cam_H1.class);

                intentH.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intentH);
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                break;
            case R.id.txt_type_9:
                Intent intentI = new Intent(getBaseContext(), Cam_I1.class);

                intentI.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intentI);
                break;
            case R.id.txt_type_10:
                Intent intentJ = new Intent(getBaseContext(), Cam_J1.class);

                intentJ.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intentJ);

                // Type 10 follows the same order as type 1: launch first, then the ad if
                // isLoaded() is true.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                break;
            case R.id.txt_type_11:
                Intent intentK = new Intent(getBaseContext(), Cam_K1.class);

                intentK.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intentK);

                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                break;
            case R.id.txt_type_12:
                // The last entry starts its activity with no ad check, like the other
                // even-numbered types except 8 and 10.
                Intent intentL = new Intent(getBaseContext(), Cam_L1.class);

                intentL.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intentL);
                break;
        }
    }
}
