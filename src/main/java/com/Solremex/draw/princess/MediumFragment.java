/*
 * Fills the Medium tab: onCreateView inflates its layout, and its RecyclerView gets a two-column
 * GridLayoutManager plus a MediumImageAdapter over the fixed images list, which sets the cells in
 * list order.
 */
package com.Solremex.draw.princess;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;

public class MediumFragment extends Fragment {

    /**
     * Nineteen drawable ids, one per grid cell, in the order the adapter receives them.
     */
    ArrayList<Integer> images = new ArrayList<>(Arrays.asList(R.drawable.p9, R.drawable.p11,
            R.drawable.p12, R.drawable.p14, R.drawable.p15, R.drawable.p16, R.drawable.p17,
            R.drawable.p18,R.drawable.p19,R.drawable.p20,R.drawable.p21,R.drawable.p22,R.drawable.p24,
            R.drawable.p27,R.drawable.p29,R.drawable.p32,R.drawable.p33,R.drawable.p35,R.drawable.p36));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching; the view is returned and the fragment manager places it in
        // the container.
        View view = inflater.inflate(R.layout.fragment_medium, container, false);

        RecyclerView recyclerView = view.findViewById(R.id.medium_view_recycler_list);
        // Two columns. getActivity() supplies the context for both the layout manager and the adapter.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));
        recyclerView.setAdapter(new MediumImageAdapter(getActivity(),images));

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
