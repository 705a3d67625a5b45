package com.Solremex.draw.princess;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.h;

/**
 * Lists the drawings in two tabs, Medium then Hard. The tab order must match
 * DifficultyPagerAdapter, which maps 0 to MediumFragment and 1 to HardFragment.
 */
public class MainActivity extends android.support.v7.app.c {

    TabLayout tabLayout;
    ViewPager viewPager;
    DifficultyPagerAdapter pagerAdapter;
    h interstitialAd;
    AdView adView;
    Intent intent;
    Toolbar toolbar;

    /**
     * Reads interstitialAd, so it depends on onCreate having assigned it.
     */
    @Override
    public void onBackPressed()
    {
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

         toolbar=(Toolbar)findViewById(R.id.toolbar);
        toolbar.setTitle("Select Anyone");
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        a(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.back));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the ad branch is taken, onBackPressed runs from the callback and then
                // checks interstitialAd a second time.
                try {
                    if (interstitialAd.a()) {
                        interstitialAd.b();
                        interstitialAd.a(new b_2() {
                            @Override
                            public void a() {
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



        adView=(AdView)findViewById(R.id.ads);
        com.google.android.gms.ads.d_2 adRequest = new com.google.android.gms.ads.d_2.a().a();
        adView.a(adRequest);

        // This must be assigned before the toolbar arrow or the back key can be used, since both
        // read it.
        interstitialAd=new h(this);
        interstitialAd.a("ca-app-pub-0000000000000000/0000000000");
        com.google.android.gms.ads.d_2 adRequest1 = new com.google.android.gms.ads.d_2.a().a();
        interstitialAd.a(adRequest1);

        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);

        tabLayout.a(tabLayout.a().a("Medium"));
        tabLayout.a(tabLayout.a().a("Hard"));
        tabLayout.setTabGravity(tabLayout.GRAVITY_FILL);

       // The page count comes from the tabs added just above, so it is 2. Adding a tab without a
       // matching case in the adapter would produce a null page.
       pagerAdapter = new DifficultyPagerAdapter(getApplication(),f(),tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);

        // Links swipes to tabs here and tab taps to pages below, so the pager and the tabs stay in
        // step both ways.
        viewPager.a(new TabLayout.g(tabLayout));
        tabLayout.a(new TabLayout.c() {
            @Override
            public void a(TabLayout.f tab) {
                viewPager.setCurrentItem(tab.c());
            }

            @Override
            public void b(TabLayout.f tab) {

            }

            @Override
            public void c(TabLayout.f tab) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.menuSettings:
                // A market: URI needs an installed store app to handle it. Without one,
                // startActivity throws ActivityNotFoundException, and nothing here catches it.
                intent  = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.Solremex.draw.princess"));
                startActivity(intent);
                break;

            case R.id.menuLogout:
                Intent developerIntent = new Intent(Intent.ACTION_VIEW);
                developerIntent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio"));
                startActivity(developerIntent);
                break;
        }
        // Returns true for every item, including ids not handled above.
        return true;
    }
}
