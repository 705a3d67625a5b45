package com.Solremex.draw.princess;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.h;
import com.google.android.gms.ads.i;

/**
 * This is the entry screen. Tapping the start image opens MainActivity, and the back key asks
 * through a dialog before closing.
 */
public class StartActivity extends android.support.v7.app.c {


    h interstitialAd;
    AdView adView;
    @Override
    public void onBackPressed() {
        android.support.v7.app.b.a builder = new android.support.v7.app.b.a(this);
        builder.a("Closing Application").b("Hey! You seem to like this App. You would help us a great deal with a 5 Stars rating \n\nThanks A Lot!").a(false);
        builder.a("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {


                // Only this OK handler calls finish, so the back key alone never closes the app.
                // "Rate this App" opens the store listing instead.
                if (interstitialAd.a()) {
                    interstitialAd.b();
                    interstitialAd.a(new b_2() {
                        @Override
                        public void a() {
                            finish();
                        }
                    });
                }

                else{
                    finish();
                }

            }
        });


        builder.c("Rate this App", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                Intent intent  = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.Solremex.draw.princess"));
                startActivity(intent);
            }
        });

        builder.b("No",null);

        builder.b().show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        i.a(StartActivity.this, "ca-app-pub-0000000000000000~0000000000");

        adView=(AdView)findViewById(R.id.ads);
        com.google.android.gms.ads.d_2 adRequest = new com.google.android.gms.ads.d_2.a().a();
        adView.a(adRequest);

        // Assigned here and read later by the dialog's OK handler, so it must exist before any
        // back press.
        interstitialAd=new h(this);
        interstitialAd.a("ca-app-pub-0000000000000000/0000000000");
        com.google.android.gms.ads.d_2 adRequest1 = new d_2.a().a();
        interstitialAd.a(adRequest1);

        ImageView start = (ImageView)findViewById(R.id.start);
        TextView privacyPolicy = (TextView)findViewById(R.id.privacy);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MainActivity opens on top of this one, so leaving it returns here.
                Intent intent = new Intent(StartActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });
    }
}
