/*
 * Shows one riddle passed in from the list screen, hides its answer behind a button, and lets the
 * user share the riddle and answer as plain text. onCreate reads three intent extras. The first is
 * the short key used to look up answers in KodeRepository. The second is the full riddle text,
 * which is displayed and reused when sharing. The third is a mode number that decides whether
 * onBackPressed shows the interstitial preloaded here, next to the top and bottom banner ads.
 */
package com.priravo.marathi_kode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.priravo.marathi_kode.database.KodeRepository;

import java.util.ArrayList;
import java.util.List;

public class Full_Kode_Activity extends AppCompatActivity {

    /**
     * Filled in onCreate from the repository, and both click handlers read only its first entry,
     * so it needs at least one element before either button is tapped.
     */
    List<String> answers=new ArrayList<>();
    KodeRepository database;
    private AdView adViewTop;
    private AdView adViewBottom;

    InterstitialAd interstitialAd;

    /**
     * Creates a fresh interstitial and starts loading it. onBackPressed checks isLoaded, so a back
     * press before loading finishes shows no ad.
     */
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
        super.onBackPressed();
        // MainActivity sends mode as (position+1)%3, so it is 0 for every third riddle. Position 2
        // gives 3%3=0 and gets the ad, while position 0 gives 1 and does not. The default of 0
        // also applies when the extra is absent.
        if (mode == 0) {
            // Check if ad is loaded and ready
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                    }
                });
            }
        }
    }

    TextView questionText;
    TextView answerText;
    Button answerButton;
    Button shareButton;
    int mode;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full__kode_);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_title_main);
        adViewTop = findViewById(R.id.adView);
        adViewBottom = findViewById(R.id.adView1);

        AdRequest adRequest = new AdRequest.Builder().build();
        adViewTop.loadAd(adRequest);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        adViewBottom.loadAd(adRequest1);


        loadInterstitialAd();
        Intent intent=getIntent();
        // The extra key must match the one MainActivity writes, including the space.
        mode=intent.getIntExtra("mod 5",0);

        database = KodeRepository.getInstance(this);
        database.open();
        String kode = getIntent().getStringExtra("Kode");
        answers = database.getAnswers(kode);
        answerText=findViewById(R.id.tvGettingAns);
        questionText = findViewById(R.id.text_view_kode);
        String fullKode=getIntent().getStringExtra("Full Kode");
        questionText.setText(fullKode);
        answerButton=findViewById(R.id.btnAns);
        shareButton=findViewById(R.id.share);
        answerButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                // Hiding the answer button and showing the share button in the same click makes
                // sharing available as soon as the answer appears.
                answerButton.setVisibility(View.INVISIBLE);

                answerText.setText(""+answers.get(0));
                answerText.setVisibility(View.VISIBLE);
                shareButton.setVisibility(View.VISIBLE);
            }

        });
        shareButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String link="https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                // The shared text is the full riddle from the intent, then a line with the first
                // answer, then the app title and a store link built from the package name.
                shareIntent.putExtra(Intent.EXTRA_TEXT, getIntent().getStringExtra("Full Kode")+"\n उत्तर: "+answers.get(0)+"\n\n मराठी कोडी"
                        +" - "+ link);
                startActivity(Intent.createChooser(shareIntent, "Share App : Marathi Kodi"));

            }

        });


    }
}
