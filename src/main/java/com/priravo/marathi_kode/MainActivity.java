/*
 * Lists riddle keys from KodeRepository and opens Full_Kode_Activity for the one tapped, passing
 * its key, its full text and an ad mode. Both lists are read once in onCreate and the database is
 * closed right after, so item clicks work only from memory. The ads SDK is initialised before the
 * banner and interstitial load. A back press shows the preloaded interstitial when it is ready and
 * asks for exit confirmation once the ad closes, or asks at once otherwise.
 */
package com.priravo.marathi_kode;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.priravo.marathi_kode.database.KodeRepository;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    private AdView adView;
    InterstitialAd interstitialAd;

    private ListView kodeListView;

    /**
     * Parallel to the kodes list shown in the list view: the same index in both lists refers to
     * the same riddle, which the click handler relies on.
     */
    List<String>fullKodes=new ArrayList<String>();
    KodeRepository database;

    /**
     * Yes finishes the activity, and No only dismisses the dialog and leaves the list in place.
     */
    private void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.app_name);
        builder.setMessage("आपण अँप्लिकेशन बंद करू इच्छिता का?");
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setPositiveButton("हो", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setNegativeButton("नाही", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.setIcon(R.mipmap.ic_launcher);
        builder.show();
    }

    public void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        final AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Nothing to do here.
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            // Replaces the listener set in loadInterstitialAd, so the exit dialog appears only
            // after the ad is dismissed.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    showExitDialog();
                }


            });
        }
        else
        {
            showExitDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_title_main);
        MobileAds.initialize(this,getString(R.string.app_id));
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        loadInterstitialAd();

        kodeListView = findViewById(R.id.list_view_kode);
        database = KodeRepository.getInstance(this);
        database.open();

        // Declared final so the anonymous click listener can capture it.
        final List<String> kodes = database.getKodes();
        fullKodes= database.getFullKodes();
        database.close();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.list_text_view, kodes);
        kodeListView.setAdapter(adapter);

        kodeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent(MainActivity.this, Full_Kode_Activity.class);
                // These extra keys must match the ones Full_Kode_Activity reads.
                intent.putExtra("Kode", kodes.get(position));
                intent.putExtra("Full Kode", fullKodes.get(position));
                // Gives 0 for positions 2, 5, 8 and so on, which are the riddles whose detail
                // screen shows an interstitial on back. For example, position 4 gives 5%3=2, so no
                // ad is shown.
                intent.putExtra("mod 5",(position+1)%3);
                MainActivity.this.startActivity(intent);
            }
        });
    }
}
