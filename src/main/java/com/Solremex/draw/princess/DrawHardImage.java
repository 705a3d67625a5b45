/*
 * Shows a drawing lesson as a series of step pictures that the user pages through, with banner and
 * interstitial ads around it. onCreate reads an integer "Position" from the launching Intent,
 * picks one asset folder by it, and decodes every file in that folder into the drawables array,
 * which keeps the same order as fileNames. The Next and Previous buttons then move currentIndex
 * and pageNumber together over that array and update the picture and page counter. Pressing Back
 * shows the preloaded interstitial if it is ready and closes the screen only after it is
 * dismissed.
 */
package com.Solremex.draw.princess;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;

public class DrawHardImage extends AppCompatActivity {

    /**
     * counterText shows the current one-based page number; totalText shows how many pictures the
     * chosen folder holds.
     */
    TextView counterText, totalText;
    /**
     * Asset file names of the chosen folder, in the order list returned them; that order becomes
     * the page order.
     */
    String[] fileNames;
    ImageView pictureView;
    InputStream imageStream;
    /**
     * Decoded pictures, one per entry of fileNames at the same index, so fileNames.length is also
     * the number of pages.
     */
    Drawable[] drawables;
    Button previousButton,nextButton;
    AssetManager assetManager;
    InterstitialAd interstitialAd;
    /**
     * Zero-based index into drawables of the picture on screen; it starts at the first picture.
     */
    int currentIndex = 0;
    /**
     * position selects the asset folder in onCreate. pageNumber stays equal to currentIndex + 1
     * because both handlers change the two values together.
     */
    int position=0,pageNumber=1;

    @Override
    public void onBackPressed() {
        // The interstitial is requested in onCreate, so it may not have finished loading yet; in
        // that case the screen closes at once without an ad.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();

            // Close the screen once the interstitial is dismissed
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // finish runs only from this callback, so the screen stays open behind the ad
                    // until the user dismisses it.
                    finish();
                }
            });
        }
        else {
            finish();
        }
    }

    /**
     * Steps back one picture. The guard keeps currentIndex from going below 0. For example, from
     * currentIndex 2 and pageNumber 3, one call shows drawables[1] and sets the counter to "2". On
     * the first picture, it changes nothing and only shows a short toast.
     */
    public void onCLickBack(View view){
        if(currentIndex > 0)
        {
            currentIndex--;
            pageNumber--;
            // Reads drawables, so this handler relies on onCreate having filled the array for a
            // known position.
            pictureView.setImageDrawable(drawables[currentIndex]);
            // The empty-string concatenation turns the int into text. Passing a bare int to
            // setText would be treated as a string resource id.
            counterText.setText(""+pageNumber);
        }else{
            Toast.makeText(DrawHardImage.this, "Restart", Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Steps forward one picture. The guard stops at the last index, fileNames.length - 1. With a
     * five-file folder, currentIndex can reach 4 and pageNumber 5; the next call only shows the
     * completion toast. With an empty folder the limit is -1, so the first press already shows
     * that toast.
     */
    public void onCLickNext(View view){
        // fileNames must have been set by one of the position branches in onCreate before this
        // comparison runs.
        if(currentIndex < fileNames.length - 1)
        {
            currentIndex++;
            pageNumber++;
            pictureView.setImageDrawable(drawables[currentIndex]);
            counterText.setText(""+pageNumber);
        }
        else
        {
            Toast.makeText(DrawHardImage.this, "Your Task is Completed!!...", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because every findViewById below looks up views in it.
        setContentView(R.layout.activity_draw_hard_image);

        pictureView=findViewById(R.id.image111);
        // This handle is replaced by getAssets() in whichever branch runs. Both calls reach the
        // application's packaged assets.
        assetManager = getResources().getAssets();

        Intent intent = getIntent();
        nextButton = findViewById(R.id.next111);
        previousButton = findViewById(R.id.pre111);
        counterText = findViewById(R.id.number111);
        totalText = findViewById(R.id.number1111);

        // The banner ad is requested once when the screen is created.
        AdView mAdView = findViewById(R.id.ads);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The interstitial is created and its load starts here, well before it is needed. That
        // gives it time to become ready by the time onBackPressed checks isLoaded.
        interstitialAd = new InterstitialAd(this);

        // set the ad unit ID
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // A separate request object is built for the interstitial, so it does not share the
        // banner's request.
        AdRequest adRequest1 = new AdRequest.Builder()
                .build();

        // Load ads into Interstitial Ads
        interstitialAd.loadAd(adRequest1);

        // getExtras is used without a check, so the launching Intent must carry extras.
        // Bundle.getInt returns 0 when "Position" is absent, which selects the Princess01 folder.
        Bundle extras = intent.getExtras();
        position = extras.getInt("Position");
        // Shows the resource id passed as the "image" extra, defaulting to 0. Any branch below
        // that loads at least one picture replaces it with the folder's first picture. With an
        // empty folder, this image stays.
        pictureView.setImageResource(intent.getIntExtra("image",0));

        // Each position from 0 to 18 maps to one folder under assets. The tests are separate ifs,
        // not else-if, but only one can match because position is a single value. Any other value
        // loads nothing and leaves fileNames and drawables unset.
        if(position==0){

            try {
                assetManager = getAssets();
                // list returns the entry names relative to the folder. That is why each name is
                // joined back onto the folder path before it is opened.
                fileNames = assetManager.list("Princess01");
                // The array is sized to the file count so each decoded picture keeps the index of
                // its file name.
                drawables = new Drawable[fileNames.length];

                for (int i = 0; i < fileNames.length; i++) {
                    String filename = fileNames[i];
                    // Each file gets its own stream, and the stream is closed right after
                    // decoding, before the next file is opened.
                    imageStream = getAssets().open("Princess01" + "/" + filename);

                    Drawable drawable = Drawable.createFromStream(imageStream, null);
                    imageStream.close();
                    drawables[i] = drawable;
                    // currentIndex is still 0 during loading. Every pass therefore shows
                    // drawables[0], which is on screen from the first pass onward.
                    pictureView.setImageDrawable(drawables[currentIndex]);

                    // The total depends only on fileNames.length, so each pass writes the same
                    // count. An empty folder never enters the loop and leaves totalText unchanged.
                    String c = new String(String.valueOf(fileNames.length));
                    totalText.setText(c);
                }
            } catch (IOException ioe) {

            }
        }
        // Position 1 loads the Princess02 folder in the same way as the branch above.
        if(position==1){

            try {
                assetManager = getAssets();
                fileNames = assetManager.list("Princess02");
                drawables = new Drawable[fileNames.length];

                for (int i = 0; i < fileNames.length; i++) {
                    String filename = fileNames[i];
                    imageStream = getAssets().open("Princess02" + "/" + filename);

                    Drawable drawable = Drawable.createFromStream(imageStream, null);
                    imageStream.close();
                    drawables[i] = drawable;
                    pictureView.setImageDrawable(drawables[currentIndex]);

                    String c = new String(String.valueOf(fileNames.length));
                    totalText.setText(c);
                }
            } catch (IOException ioe) {

            }
        }
        // Position 2 loads the Princess03 folder.
        if(position==2){

            try {
                assetManager = getAssets();
                fileNames = assetManager.list("Princess03");
                drawables = new Drawable[fileNames.length];

                for (int i = 0; i < fileNames.length; i++) {
                    String filename = fileNames[i];
                    imageStream = getAssets().open("Princess03" + "/" + filename);

                    Drawable drawable = Drawable.createFromStream(imageStream, null);
                    imageStream.close();
                    drawables[i] = drawable;
                    pictureView.setImageDrawable(drawables[currentIndex]);

                    String c = new String(String.valueOf(fileNames.length));
                    totalText.setText(c);
                }
            } catch (IOException ioe) {

            }
        }
        // Position 3 loads the Princess04 folder.
        if(position==3){

            try {
                assetManager = getAssets();
                fileNames = assetManager.list("Princess04");
                drawables = new Drawable[fileNames.length];

                for (int i = 0; i < fileNames.length; i++) {
                    String filename = fileNames[i];
                    imageStream = getAssets().open("Princess04" + "/" + filename);

                    Drawable drawable = Drawable.createFromStream(imageStream, null);
                    imageStream.close();
                    drawables[i] = drawable;
                    pictureView.setImageDrawable(drawables[currentIndex]);

                    String c = new String(String.valueOf(fileNames.length));
                    totalText.setText(c);
                }
            } catch (IOException ioe) {

            }
        }
        // Position 4 loads the Princess05 folder.
        if(position==4){

            try {
                assetManager = getAssets();
                fileNames = assetManager.list("Princess05");
                drawables = new Drawable[fileNames.length];

                for (int i = 0; i < fileNames.length; i++) {
                    String filename = fileNames[i];
                    imageStream = getAssets().open("Princess05" + "/" + filename);

                    Drawable drawable = Drawable.createFromStream(imageStream, null);
                    imageStream.close();
                    drawables[i] = drawable;
                    pictureView.setImageDrawable(drawables[currentIndex]);

                    String c = new String(String.valueOf(fileNames.length));
                    totalText.setText(c);
                }
            } catch (IOException ioe) {

            }
        }
        // Position 5 loads the Princess06 folder.
        if(position==5){

            try {
                assetManager = getAssets();
                fileNames = assetManager.list("Princess06");
                drawables = new Drawable[fileNames.length];

                for (int i = 0; i < fileNames.length; i++) {
                    String filename = fileNames[i];
                    imageStream = getAssets().open("Princess06" + "/" + filename);

                    Drawable drawable = Drawable.createFromStream(imageStream, null);
                    imageStream.close();
                    drawables[i] = drawable;
                    pictureView.setImageDrawable(drawables[currentIndex]);

                    String c = new String(String.valueOf(fileNames.length));
                    totalText.setText(c);
                }
            } catch (IOException ioe) {

            }
        }
        // Position 6 loads the Princess07 folder.
        if(position==6){

            try {
                assetManager = getAssets();
                fileNames = assetManager.list("Princess07");
                drawables = new Drawable[fileNames.length];

                for (int i = 0; i < fileNames.length; i++) {
                    String filename = fileNames[i];
                    imageStream = getAssets().open("Princess07" + "/" + filename);

                    Drawable drawable = Drawable.createFromStream(imageStream, null);
                    imageStream.close();
                    drawables[i] = drawable;
                    pictureView.setImageDrawable(drawables[currentIndex]);

                    String c = new String(String.valueOf(fileNames.length));
                    totalText.setText(c);
                }
            } catch (IOException ioe) {

            }
        }
        // Position 7 loads the Princess08 folder.
        if(position==7){

            try {
                assetManager = getAssets();
                fileNames = assetManager.list("Princess08");
                drawables = new Drawable[fileNames.length];

                for (int i = 0; i < fileNames.length; i++) {
                    String filename = fileNames[i];
                    imageStream = getAssets().open("Princess08" + "/" + filename);

                    Drawable drawable = Drawable.createFromStream(imageStream, null);
                    imageStream.close();
                    drawables[i] = drawable;
                    pictureView.setImageDrawable(drawables[currentIndex]);

                    String c = new String(String.valueOf(fileNames.length));
                    totalText.setText(c);
                }
            } catch (IOException ioe) {

            }
        }
        // Position 8 loads the Princess11 folder, not Princess09. The folder names from here on
        // are not consecutive, so each branch's literal is the only record of its mapping.
        if(position==8){

            try {
                assetManager = getAssets();
                fileNames = assetManager.list("Princess11");
                drawables = new Drawable[fileNames.length];

                for (int i = 0; i < fileNames.length; i++) {
                    String filename = fileNames[i];
                    imageStream = getAssets().open("Princess11" + "/" + filename);

                    Drawable drawable = Drawable.createFromStream(imageStream, null);
                    imageStream.close();
                    drawables[i] = drawable;
                    pictureView.setImageDrawable(drawables[currentIndex]);

                    String c = new String(String.valueOf(fileNames.length));
                    totalText.setText(c);
                }
            } catch (IOException ioe) {

            }
        }
        // Position 9 loads the Princess10 folder.
        if(position==9){

            try {
                assetManager = getAssets();
                fileNames = assetManager.list("Princess10");
                drawables = new Drawable[fileNames.length];

                for (int i = 0; i < fileNames.length; i++) {
                    String filename = fileNames[i];
                    imageStream = getAssets().open("Princess10" + "/" + filename);

                    Drawable drawable = Drawable.createFromStream(imageStream, null);
                    imageStream.close();
                    drawables[i] = drawable;
                    pictureView.setImageDrawable(drawables[currentIndex]);

                    String c = new String(String.valueOf(fileNames.length));
                    totalText.setText(c);
                }
            } catch (IOException ioe) {

            }
        }
        // Position 10 loads the Princess23 folder.
        if(position==10){

            try {
                assetManager = getAssets();
                fileNames = assetManager.list("Princess23");
                drawables = new Drawable[fileNames.length];

                for (int i = 0; i < fileNames.length; i++) {
                    String filename = fileNames[i];
                    imageStream = getAssets().open("Princess23" + "/" + filename);

                    Drawable drawable = Drawable.createFromStream(imageStream, null);
                    imageStream.close();
                    drawables[i] = drawable;
                    pictureView.setImageDrawable(drawables[currentIndex]);

                    String c = new String(String.valueOf(fileNames.length));
                    totalText.setText(c);
                }
            } catch (IOException ioe) {

            }
        }
        // Position 11 loads the Princess25 folder.
        if(position==11){

            try {
                assetManager = getAssets();
                fileNames = assetManager.list("Princess25");
                drawables = new Drawable[fileNames.length];

                for (int i = 0; i < fileNames.length; i++) {
                    String filename = fileNames[i];
                    imageStream = getAssets().open("Princess25" + "/" + filename);

                    Drawable drawable = Drawable.createFromStream(imageStream, null);
                    imageStream.close();
                    drawables[i] = drawable;
                    pictureView.setImageDrawable(drawables[currentIndex]);

                    String c = new String(String.valueOf(fileNames.length));
                    totalText.setText(c);
                }
            } catch (IOException ioe) {

            }
        }
        // Position 12 loads the Princess26 folder.
        if(position==12){

            try {
                assetManager = getAssets();
                fileNames = assetManager.list("Princess26");
                drawables = new Drawable[fileNames.length];

                for (int i = 0; i < fileNames.length; i++) {
                    String filename = fileNames[i];
                    imageStream = getAssets().open("Princess26" + "/" + filename);

                    Drawable drawable = Drawable.createFromStream(imageStream, null);
                    imageStream.close();
                    drawables[i] = drawable;
                    pictureView.setImageDrawable(drawables[currentIndex]);

                    String c = new String(String.valueOf(fileNames.length));
                    totalText.setText(c);
                }
            } catch (IOException ioe) {

            }
        }
        // Position 13 loads the Princess28 folder.
        if(position==13){

            try {
                assetManager = getAssets();
                fileNames = assetManager.list("Princess28");
                drawables = new Drawable[fileNames.length];

                for (int i = 0; i < fileNames.length; i++) {
                    String filename = fileNames[i];
                    imageStream = getAssets().open("Princess28" + "/" + filename);

                    Drawable drawable = Drawable.createFromStream(imageStream, null);
                    imageStream.close();
                    drawables[i] = drawable;
                    pictureView.setImageDrawable(drawables[currentIndex]);

                    String c = new String(String.valueOf(fileNames.length));
                    totalText.setText(c);
                }
            } catch (IOException ioe) {

            }
        }
        // Position 14 loads the Princess30 folder.
        if(position==14){

            try {
                assetManager = getAssets();
                fileNames = assetManager.list("Princess30");
                drawables = new Drawable[fileNames.length];

                for (int i = 0; i < fileNames.length; i++) {
                    String filename = fileNames[i];
                    imageStream = getAssets().open("Princess30" + "/" + filename);

                    Drawable drawable = Drawable.createFromStream(imageStream, null);
                    imageStream.close();
                    drawables[i] = drawable;
                    pictureView.setImageDrawable(drawables[currentIndex]);

                    String c = new String(String.valueOf(fileNames.length));
                    totalText.setText(c);
                }
            } catch (IOException ioe) {

            }
        }
        // Position 15 loads the Princess31 folder.
        if(position==15){

            try {
                assetManager = getAssets();
                fileNames = assetManager.list("Princess31");
                drawables = new Drawable[fileNames.length];

                for (int i = 0; i < fileNames.length; i++) {
                    String filename = fileNames[i];
                    imageStream = getAssets().open("Princess31" + "/" + filename);

                    Drawable drawable = Drawable.createFromStream(imageStream, null);
                    imageStream.close();
                    drawables[i] = drawable;
                    pictureView.setImageDrawable(drawables[currentIndex]);

                    String c = new String(String.valueOf(fileNames.length));
                    totalText.setText(c);
                }
            } catch (IOException ioe) {

            }
        }
        // Position 16 loads the Princess34 folder.
        if(position==16){

            try {
                assetManager = getAssets();
                fileNames = assetManager.list("Princess34");
                drawables = new Drawable[fileNames.length];

                for (int i = 0; i < fileNames.length; i++) {
                    String filename = fileNames[i];
                    imageStream = getAssets().open("Princess34" + "/" + filename);

                    Drawable drawable = Drawable.createFromStream(imageStream, null);
                    imageStream.close();
                    drawables[i] = drawable;
                    pictureView.setImageDrawable(drawables[currentIndex]);

                    String c = new String(String.valueOf(fileNames.length));
                    totalText.setText(c);
                }
            } catch (IOException ioe) {

            }
        }
        // Position 17 loads the Princess37 folder.
        if(position==17){

            try {
                assetManager = getAssets();
                fileNames = assetManager.list("Princess37");
                drawables = new Drawable[fileNames.length];

                for (int i = 0; i < fileNames.length; i++) {
                    String filename = fileNames[i];
                    imageStream = getAssets().open("Princess37" + "/" + filename);

                    Drawable drawable = Drawable.createFromStream(imageStream, null);
                    imageStream.close();
                    drawables[i] = drawable;
                    pictureView.setImageDrawable(drawables[currentIndex]);

                    String c = new String(String.valueOf(fileNames.length));
                    totalText.setText(c);
                }
            } catch (IOException ioe) {

            }
        }
        // Position 18 loads the Princess38 folder, the last one this screen supports. Adding a
        // position means adding a branch with its folder name in both the list and open calls.
        if(position==18){

            try {
                assetManager = getAssets();
                fileNames = assetManager.list("Princess38");
                drawables = new Drawable[fileNames.length];

                for (int i = 0; i < fileNames.length; i++) {
                    String filename = fileNames[i];
                    imageStream = getAssets().open("Princess38" + "/" + filename);

                    Drawable drawable = Drawable.createFromStream(imageStream, null);
                    imageStream.close();
                    drawables[i] = drawable;
                    pictureView.setImageDrawable(drawables[currentIndex]);

                    String c = new String(String.valueOf(fileNames.length));
                    totalText.setText(c);
                }
            } catch (IOException ioe) {

            }
        }

        // The listeners are attached only after loading finishes, so a click cannot reach the
        // handlers before fileNames and drawables are set. Each listener just forwards the clicked
        // view to the matching handler.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCLickNext(v);
            }
        });
        // Previous delegates to onCLickBack, which keeps currentIndex and pageNumber in step just
        // as Next does.
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCLickBack(v);
            }
        });


    }
}
