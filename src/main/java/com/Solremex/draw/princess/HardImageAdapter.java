/*
 * Reuses the medium grid's cell binding and tap handling and only changes the started activity to
 * DrawHardImage.
 */
package com.Solremex.draw.princess;

import android.content.Context;

import java.util.ArrayList;

/**
 * The Hard tab's grid: the same thumbnails adapter, opening DrawHardImage.
 */
public class HardImageAdapter extends MediumImageAdapter {

    public HardImageAdapter(Context context, ArrayList<Integer> images) {
        super(context, images, DrawHardImage.class);
    }
}
