/*
 * Binds a list of drawable ids to grid cells, and each bind also sets a click listener that builds
 * an Intent for the activity class chosen at construction. A subclass such as the Hard grid
 * therefore supplies only a different class through the protected constructor.
 */
package com.Solremex.draw.princess;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Shows the thumbnails of a tab's grid. Tapping thumbnail N opens the drawing screen with the
 * extras it reads: "Position" picks its asset folder and "image" is the thumbnail's drawable id.
 */
public class MediumImageAdapter extends RecyclerView.Adapter<MediumImageAdapter.ViewHolder> {

    private Context context;
    private ArrayList<Integer> images;
    /**
     * This is the activity class that every tap starts, and it stays fixed once the adapter is
     * constructed.
     */
    private Class<?> drawScreen;

    public MediumImageAdapter(Context context, ArrayList<Integer> images) {
        this(context, images, DrawMediumImage.class);
    }

    protected MediumImageAdapter(Context context, ArrayList<Integer> images, Class<?> drawScreen) {
        this.context = context;
        this.images = images;
        this.drawScreen = drawScreen;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.imageView.setImageResource(images.get(position));
        // A new listener is set on every bind because recycled holders would otherwise keep the
        // index of the item they showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, drawScreen);
                intent.putExtra("Position", position);
                intent.putExtra("image", images.get(position));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list is held by reference and not copied, so the count comes from its size at each
        // call.
        return images.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.item_image);
        }
    }
}
