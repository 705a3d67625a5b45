/*
 * Hosts the two difficulty tabs and the app menu. onCreate sets up the toolbar, starts loading a
 * banner and an interstitial ad, adds the Medium and Hard tabs, and links the TabLayout and the
 * ViewPager both ways so that swiping and tapping stay in step. Back, from the system button or
 * the toolbar icon, shows the interstitial when it has loaded and finishes once it closes;
 * otherwise it finishes at once. The menu opens store pages through ACTION_VIEW intents.
 */
package com.Solremex.draw.princess;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {

    TabLayout tabLayout;
    ViewPager viewPager;
    DifficultyPagerAdapter pagerAdapter;
    /**
     * Loaded in onCreate and checked by both the back handler and the toolbar icon.
     */
    InterstitialAd interstitialAd;
    AdView adView;
    Intent intent;
    Toolbar toolbar;

    @Override
    public void onBackPressed()
    {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            // Set after show(); the close callback can only arrive once the user dismisses the ad,
            // so finishing waits for that.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

         toolbar=findViewById(R.id.toolbar);
        toolbar.setTitle("Select Anyone");
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        // Set as the action bar so that onCreateOptionsMenu can place the menu in it.
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.back));
        // The icon goes through onBackPressed, either at once or after the ad closes, so the
        // system button's path applies to it too.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                onBackPressed();
                            }
                        });
                    }

                    else{
                        onBackPressed();
                    }

                }

                catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }

            }
        });



        adView=findViewById(R.id.ads);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd=new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        // Tabs are added before the adapter is built because getTabCount() sets its page count:
        // two tabs give pages 0 and 1, the two positions that getItem maps.
        tabLayout.addTab(tabLayout.newTab().setText("Medium"));
        tabLayout.addTab(tabLayout.newTab().setText("Hard"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

       pagerAdapter = new DifficultyPagerAdapter(getApplication(),getSupportFragmentManager(),tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);

        // Swipes move the tab indicator through this listener, and taps move the pager through the
        // one below; both are needed to keep the two in step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions equal page positions, since the adapter's count came from the tab
                // count.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.menuSettings:
                // A market: URI needs an installed store app to handle it. Without one,
                // startActivity throws ActivityNotFoundException, and a toast says so.
                intent  = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.Solremex.draw.princess"));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "No store app found", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.menuLogout:
                Intent developerIntent = new Intent(Intent.ACTION_VIEW);
                // Opens the developer page as a web URI through whatever app handles ACTION_VIEW
                // for it.
                developerIntent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio"));
                startActivity(developerIntent);
                break;
        }
        // Every item, matched or not, is reported as handled.
        return true;
    }
}
