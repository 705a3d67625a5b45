/*
 * Shows the step-by-step images of one drawing and lets the user page through them. onCreate reads
 * the integer extra "Position", picks the matching asset folder, decodes every file in it into
 * drawables and shows the first one, with the total in pageCountLabel. The Next and Back buttons
 * then move index and pageNumber together through that array and refresh the image and the page
 * label, with a toast at either end. An interstitial ad is requested on creation and, if it has
 * loaded, shown when back is pressed before the activity finishes.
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

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;

public class DrawMediumImage extends AppCompatActivity {

    /**
     * Shows the current step; it starts with the image from the intent and switches to the first
     * asset once a folder loads.
     */
    ImageView imageView;
    /**
     * pageLabel holds the 1-based current page and pageCountLabel the number of files in the
     * chosen folder.
     */
    TextView pageLabel,pageCountLabel;
    AssetManager assets;
    /**
     * Decoded images in the same order as fileNames, one slot per name; the position block that
     * runs fills both arrays.
     */
    Drawable drawables[];
    /**
     * Names listed from the chosen asset folder; its length is the page limit that onCLickNext
     * checks.
     */
    String fileNames[];
    /**
     * Zero-based slot of the image on screen, kept within 0 to fileNames.length - 1 by the checks
     * in both click handlers.
     */
    int index = 0;
    /**
     * Selects the asset folder; onCreate maps each value from 0 to 18 to one folder.
     */
    int position=0;
    /**
     * One-based page shown to the user; it moves with index, so it always equals index + 1.
     */
    int pageNumber = 1;
    Button nextButton;
    Button backButton;
    /**
     * Reused for each file in turn and closed right after that file is decoded.
     */
    InputStream imageStream;
    /**
     * Requested in onCreate and shown from onBackPressed only once it has loaded.
     */
    InterstitialAd interstitialAd;


    // Shows the interstitial ad if it is loaded and finishes once it is closed.
    @Override
    public void onBackPressed() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            // The listener is attached just after show(); onAdClosed can only fire once the user
            // dismisses the ad, so it is in place by then and closing the ad ends the activity.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    finish();
                }
            });
        } else {
            // No ad is ready, so the activity ends without waiting for one.
            finish();
        }
    }


    /**
     * Steps one page back. Example: from index 2 (page 3) it moves to index 1, shows drawables[1]
     * and sets the label to 2; at index 0 it only shows the "Restart" toast and nothing changes.
     */
    public void onCLickBack(View v) {
        if (index > 0) {
            index--;
            pageNumber--;
            imageView.setImageDrawable(drawables[index]);
            // Concatenating with "" turns the int into text; passing the int itself to setText
            // would be read as a string resource id.
            pageLabel.setText("" + pageNumber);
        } else {
            Toast.makeText(this, "Restart", Toast.LENGTH_SHORT)
                    .show();
        }

    }

    /**
     * Steps one page forward while a later file exists. Example: with 5 files the last index is 4,
     * so at index 4 (page 5) it shows the completion toast instead of reading past the array.
     */
    public void onCLickNext(View v) {
        if (index < fileNames.length - 1) {

            index++;
            pageNumber++;
            // drawables was created with fileNames.length slots, so the index checked above is
            // valid here as well.
            imageView.setImageDrawable(drawables[index]);
            pageLabel.setText("" + pageNumber);
        } else {
            Toast.makeText(this, "Your Task is Completed!!...", Toast.LENGTH_SHORT)
                    .show();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw_medium_image);

        imageView = findViewById(R.id.image11);
        assets = getResources().getAssets();
        Intent intent = getIntent();



        nextButton = findViewById(R.id.next1);
        backButton =findViewById(R.id.pre1);
        pageLabel = findViewById(R.id.number1);
        pageCountLabel = findViewById(R.id.number12);
        // The banner is requested here and kept only in this local variable.
        AdView mAdView = findViewById(R.id.ads);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Loading starts now so the ad can become ready while the user pages through the steps.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);

        // Bundle.getInt gives 0 when the bundle lacks the key, which selects the first folder.
        position=intent.getExtras().getInt("Position");

        // getIntExtra falls back to 0 when "image" is absent; a loaded folder later replaces this
        // image with drawables[0].
        imageView.setImageResource(intent.getIntExtra("image",0));

        // Each position loads the step images of one drawing from its asset folder.
        if (position==0)
        {


            // Position 0 reads folder Princess09; each later block repeats these steps with its
            // own folder name.
            try {
                assets = getAssets();

                // Pages follow the order in which list returns the names, so a file's page number
                // is its array index plus one.
                fileNames = assets.list("Princess09");

                // Sized from the listing so each decoded file lands at the same index as its name.
                drawables = new Drawable[fileNames.length];
                for (int i = 0; i < fileNames.length; i++) {
                    // Asset paths are relative to the assets root, so the folder and the file name
                    // are joined with a slash.
                    imageStream = getAssets().open("Princess09/" + fileNames[i]);

                    Drawable d = Drawable.createFromStream(imageStream, null);
                    // Closing right after decoding keeps at most one asset stream open during the
                    // loop.
                    imageStream.close();

                    drawables[i] = d;
                    // index is still 0 during onCreate, so every pass shows drawables[0]; the
                    // first pass already puts page 1 on screen and later passes repeat it.
                    imageView.setImageDrawable(drawables[index]);
                    // The total is the file count. Example: a folder of 6 files shows 6 here, and
                    // the page label then runs from 1 to 6.
                    String pageNumberString = new String(String.valueOf(fileNames.length));
                    pageCountLabel.setText(pageNumberString);
                }
            } catch (IOException e) {

            }
        }
        // Position 1 reads folder Princess12 and fills the same fields as position 0.
        if (position==1)
        {


            try {
                assets = getAssets();

                fileNames = assets.list("Princess12");

                drawables = new Drawable[fileNames.length];
                for (int i = 0; i < fileNames.length; i++) {
                    imageStream = getAssets().open("Princess12/" + fileNames[i]);

                    Drawable d = Drawable.createFromStream(imageStream, null);
                    imageStream.close();

                    drawables[i] = d;
                    imageView.setImageDrawable(drawables[index]);
                    String pageNumberString = new String(String.valueOf(fileNames.length));
                    pageCountLabel.setText(pageNumberString);
                }
            } catch (IOException e) {

            }
        }
        // Position 2 reads Princess13. These are separate if statements, but position holds one
        // value, so only one block runs.
        if (position==2)
        {


            try {
                assets = getAssets();

                fileNames = assets.list("Princess13");

                drawables = new Drawable[fileNames.length];
                for (int i = 0; i < fileNames.length; i++) {
                    imageStream = getAssets().open("Princess13/" + fileNames[i]);

                    Drawable d = Drawable.createFromStream(imageStream, null);
                    imageStream.close();

                    drawables[i] = d;
                    imageView.setImageDrawable(drawables[index]);
                    String pageNumberString = new String(String.valueOf(fileNames.length));
                    pageCountLabel.setText(pageNumberString);
                }
            } catch (IOException e) {

            }
        }
        // Position 3 reads Princess14. The total label is rewritten on every pass with the same
        // count, so after the loop it holds the file count.
        if (position==3)
        {


            try {
                assets = getAssets();

                fileNames = assets.list("Princess14");

                drawables = new Drawable[fileNames.length];
                for (int i = 0; i < fileNames.length; i++) {
                    imageStream = getAssets().open("Princess14/" + fileNames[i]);

                    Drawable d = Drawable.createFromStream(imageStream, null);
                    imageStream.close();

                    drawables[i] = d;
                    imageView.setImageDrawable(drawables[index]);
                    String pageNumberString = new String(String.valueOf(fileNames.length));
                    pageCountLabel.setText(pageNumberString);
                }
            } catch (IOException e) {

            }
        }
        // Position 4 reads Princess15. An empty folder gives zero-length arrays: the loop body
        // never runs, the intent's image stays, and both buttons only show their toasts.
        if (position==4)
        {


            try {
                assets = getAssets();

                fileNames = assets.list("Princess15");

                drawables = new Drawable[fileNames.length];
                for (int i = 0; i < fileNames.length; i++) {
                    imageStream = getAssets().open("Princess15/" + fileNames[i]);

                    Drawable d = Drawable.createFromStream(imageStream, null);
                    imageStream.close();

                    drawables[i] = d;
                    imageView.setImageDrawable(drawables[index]);
                    String pageNumberString = new String(String.valueOf(fileNames.length));
                    pageCountLabel.setText(pageNumberString);
                }
            } catch (IOException e) {

            }
        }
        // Position 5 reads Princess16. The folder name appears twice in each block, in list and in
        // open, and both must name the same folder.
        if (position==5)
        {


            try {
                assets = getAssets();

                fileNames = assets.list("Princess16");

                drawables = new Drawable[fileNames.length];
                for (int i = 0; i < fileNames.length; i++) {
                    imageStream = getAssets().open("Princess16/" + fileNames[i]);

                    Drawable d = Drawable.createFromStream(imageStream, null);
                    imageStream.close();

                    drawables[i] = d;
                    imageView.setImageDrawable(drawables[index]);
                    String pageNumberString = new String(String.valueOf(fileNames.length));
                    pageCountLabel.setText(pageNumberString);
                }
            } catch (IOException e) {

            }
        }
        // Position 6 reads Princess17. An IOException from list or open leaves this block; images
        // decoded before it stay in drawables.
        if (position==6)
        {


            try {
                assets = getAssets();

                fileNames = assets.list("Princess17");

                drawables = new Drawable[fileNames.length];
                for (int i = 0; i < fileNames.length; i++) {
                    imageStream = getAssets().open("Princess17/" + fileNames[i]);

                    Drawable d = Drawable.createFromStream(imageStream, null);
                    imageStream.close();

                    drawables[i] = d;
                    imageView.setImageDrawable(drawables[index]);
                    String pageNumberString = new String(String.valueOf(fileNames.length));
                    pageCountLabel.setText(pageNumberString);
                }
            } catch (IOException e) {

            }
        }
        // Position 7 reads Princess18. Positions run without gaps while folder numbers skip
        // values, so each pairing is written out here rather than computed.
        if (position==7)
        {


            try {
                assets = getAssets();

                fileNames = assets.list("Princess18");

                drawables = new Drawable[fileNames.length];
                for (int i = 0; i < fileNames.length; i++) {
                    imageStream = getAssets().open("Princess18/" + fileNames[i]);

                    Drawable d = Drawable.createFromStream(imageStream, null);
                    imageStream.close();

                    drawables[i] = d;
                    imageView.setImageDrawable(drawables[index]);
                    String pageNumberString = new String(String.valueOf(fileNames.length));
                    pageCountLabel.setText(pageNumberString);
                }
            } catch (IOException e) {

            }
        }
        // Position 8 reads Princess19, with the same list, decode and label steps as the blocks
        // above.
        if (position==8)
        {


            try {
                assets = getAssets();

                fileNames = assets.list("Princess19");

                drawables = new Drawable[fileNames.length];
                for (int i = 0; i < fileNames.length; i++) {
                    imageStream = getAssets().open("Princess19/" + fileNames[i]);

                    Drawable d = Drawable.createFromStream(imageStream, null);
                    imageStream.close();

                    drawables[i] = d;
                    imageView.setImageDrawable(drawables[index]);
                    String pageNumberString = new String(String.valueOf(fileNames.length));
                    pageCountLabel.setText(pageNumberString);
                }
            } catch (IOException e) {

            }
        }
        // Position 9 reads Princess20; pointing this drawing at another folder means editing both
        // paths in this block.
        if (position==9)
        {


            try {
                assets = getAssets();

                fileNames = assets.list("Princess20");

                drawables = new Drawable[fileNames.length];
                for (int i = 0; i < fileNames.length; i++) {
                    imageStream = getAssets().open("Princess20/" + fileNames[i]);

                    Drawable d = Drawable.createFromStream(imageStream, null);
                    imageStream.close();

                    drawables[i] = d;
                    imageView.setImageDrawable(drawables[index]);
                    String pageNumberString = new String(String.valueOf(fileNames.length));
                    pageCountLabel.setText(pageNumberString);
                }
            } catch (IOException e) {

            }
        }
        // Position 10 reads Princess21; the first file listed there becomes page 1 on screen.
        if (position==10)
        {


            try {
                assets = getAssets();

                fileNames = assets.list("Princess21");

                drawables = new Drawable[fileNames.length];
                for (int i = 0; i < fileNames.length; i++) {
                    imageStream = getAssets().open("Princess21/" + fileNames[i]);

                    Drawable d = Drawable.createFromStream(imageStream, null);
                    imageStream.close();

                    drawables[i] = d;
                    imageView.setImageDrawable(drawables[index]);
                    String pageNumberString = new String(String.valueOf(fileNames.length));
                    pageCountLabel.setText(pageNumberString);
                }
            } catch (IOException e) {

            }
        }
        // Position 11 reads Princess22, the last block in the run where the folder number is
        // position plus 11.
        if (position==11)
        {


            try {
                assets = getAssets();

                fileNames = assets.list("Princess22");

                drawables = new Drawable[fileNames.length];
                for (int i = 0; i < fileNames.length; i++) {
                    imageStream = getAssets().open("Princess22/" + fileNames[i]);

                    Drawable d = Drawable.createFromStream(imageStream, null);
                    imageStream.close();

                    drawables[i] = d;
                    imageView.setImageDrawable(drawables[index]);
                    String pageNumberString = new String(String.valueOf(fileNames.length));
                    pageCountLabel.setText(pageNumberString);
                }
            } catch (IOException e) {

            }
        }
        // Position 12 reads Princess24, skipping 23, so the folder cannot be derived by adding a
        // fixed offset.
        if (position==12)
        {


            try {
                assets = getAssets();

                fileNames = assets.list("Princess24");

                drawables = new Drawable[fileNames.length];
                for (int i = 0; i < fileNames.length; i++) {
                    imageStream = getAssets().open("Princess24/" + fileNames[i]);

                    Drawable d = Drawable.createFromStream(imageStream, null);
                    imageStream.close();

                    drawables[i] = d;
                    imageView.setImageDrawable(drawables[index]);
                    String pageNumberString = new String(String.valueOf(fileNames.length));
                    pageCountLabel.setText(pageNumberString);
                }
            } catch (IOException e) {

            }
        }
        // Position 13 reads Princess27; its page count label shows however many files that folder
        // lists.
        if (position==13)
        {


            try {
                assets = getAssets();

                fileNames = assets.list("Princess27");

                drawables = new Drawable[fileNames.length];
                for (int i = 0; i < fileNames.length; i++) {
                    imageStream = getAssets().open("Princess27/" + fileNames[i]);

                    Drawable d = Drawable.createFromStream(imageStream, null);
                    imageStream.close();

                    drawables[i] = d;
                    imageView.setImageDrawable(drawables[index]);
                    String pageNumberString = new String(String.valueOf(fileNames.length));
                    pageCountLabel.setText(pageNumberString);
                }
            } catch (IOException e) {

            }
        }
        // Position 14 reads Princess29, loaded by the same decode-and-close loop.
        if (position==14)
        {


            try {
                assets = getAssets();

                fileNames = assets.list("Princess29");

                drawables = new Drawable[fileNames.length];
                for (int i = 0; i < fileNames.length; i++) {
                    imageStream = getAssets().open("Princess29/" + fileNames[i]);

                    Drawable d = Drawable.createFromStream(imageStream, null);
                    imageStream.close();

                    drawables[i] = d;
                    imageView.setImageDrawable(drawables[index]);
                    String pageNumberString = new String(String.valueOf(fileNames.length));
                    pageCountLabel.setText(pageNumberString);
                }
            } catch (IOException e) {

            }
        }
        // Position 15 reads Princess32; index stays 0 throughout, so the loop keeps showing this
        // folder's first image.
        if (position==15)
        {


            try {
                assets = getAssets();

                fileNames = assets.list("Princess32");

                drawables = new Drawable[fileNames.length];
                for (int i = 0; i < fileNames.length; i++) {
                    imageStream = getAssets().open("Princess32/" + fileNames[i]);

                    Drawable d = Drawable.createFromStream(imageStream, null);
                    imageStream.close();

                    drawables[i] = d;
                    imageView.setImageDrawable(drawables[index]);
                    String pageNumberString = new String(String.valueOf(fileNames.length));
                    pageCountLabel.setText(pageNumberString);
                }
            } catch (IOException e) {

            }
        }
        // Position 16 reads Princess33 into freshly sized arrays.
        if (position==16)
        {


            try {
                assets = getAssets();

                fileNames = assets.list("Princess33");

                drawables = new Drawable[fileNames.length];
                for (int i = 0; i < fileNames.length; i++) {
                    imageStream = getAssets().open("Princess33/" + fileNames[i]);

                    Drawable d = Drawable.createFromStream(imageStream, null);
                    imageStream.close();

                    drawables[i] = d;
                    imageView.setImageDrawable(drawables[index]);
                    String pageNumberString = new String(String.valueOf(fileNames.length));
                    pageCountLabel.setText(pageNumberString);
                }
            } catch (IOException e) {

            }
        }
        // Position 17 reads Princess35 the same way.
        if (position==17)
        {


            try {
                assets = getAssets();

                fileNames = assets.list("Princess35");

                drawables = new Drawable[fileNames.length];
                for (int i = 0; i < fileNames.length; i++) {
                    imageStream = getAssets().open("Princess35/" + fileNames[i]);

                    Drawable d = Drawable.createFromStream(imageStream, null);
                    imageStream.close();

                    drawables[i] = d;
                    imageView.setImageDrawable(drawables[index]);
                    String pageNumberString = new String(String.valueOf(fileNames.length));
                    pageCountLabel.setText(pageNumberString);
                }
            } catch (IOException e) {

            }
        }
        // Position 18 reads Princess36, the highest mapped value; a position above 18, or below 0,
        // matches no block and leaves fileNames and drawables null.
        if (position==18)
        {


            try {
                assets = getAssets();

                fileNames = assets.list("Princess36");

                drawables = new Drawable[fileNames.length];
                for (int i = 0; i < fileNames.length; i++) {
                    imageStream = getAssets().open("Princess36/" + fileNames[i]);

                    Drawable d = Drawable.createFromStream(imageStream, null);
                    imageStream.close();

                    drawables[i] = d;
                    imageView.setImageDrawable(drawables[index]);
                    String pageNumberString = new String(String.valueOf(fileNames.length));
                    pageCountLabel.setText(pageNumberString);
                }
            } catch (IOException e) {

            }
        }


        // Each button forwards its tap to the matching handler above; both handlers rely on
        // fileNames and drawables as set by the block that ran.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCLickNext(v);
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCLickBack(v);
            }
        });

    }
}
