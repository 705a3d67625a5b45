/*
 * Serves as the entry screen: onCreate initializes the ads SDK and loads a banner and an
 * interstitial, and tapping the start image opens MainActivity on top of this activity. Pressing
 * back shows a dialog that cannot be cancelled: OK finishes, after the interstitial when it has
 * loaded; Rate this App opens the store listing; No closes only the dialog.
 */
package com.Solremex.draw.princess;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class StartActivity extends AppCompatActivity {


    /**
     * Loaded in onCreate and shown only from the dialog's OK button.
     */
    InterstitialAd interstitialAd;
    AdView adView;
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // setCancelable(false) means back or an outside tap cannot dismiss the dialog, so one of
        // its three buttons decides.
        builder.setTitle("Closing Application").setMessage("Hey! You seem to like this App. You would help us a great deal with a 5 Stars rating \n\nThanks A Lot!").setCancelable(false);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {


                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    // Attached after show(); the ad's close arrives later, and only then does the
                    // activity finish.
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            finish();
                        }
                    });
                }

                else{
                    finish();
                }

            }
        });


        builder.setNeutralButton("Rate this App", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                Intent intent  = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.Solremex.draw.princess"));
                // If no app handles the market URI, the catch turns the ActivityNotFoundException
                // into a toast and the dialog's action ends there.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(StartActivity.this, "No store app found", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // A null listener still closes the dialog when No is tapped, with no other effect.
        builder.setNegativeButton("No",null);

        builder.create().show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        // The SDK is initialized before either ad request below is built.
        MobileAds.initialize(StartActivity.this, "ca-app-pub-0000000000000000~0000000000");

        adView=findViewById(R.id.ads);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd=new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);

        ImageView start = findViewById(R.id.start);
        TextView privacyPolicy = findViewById(R.id.privacy);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This activity is not finished here, so back from MainActivity returns to it.
                Intent intent = new Intent(StartActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });
    }
}
