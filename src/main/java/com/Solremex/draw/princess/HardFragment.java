/*
 * Shows the Hard tab's drawings as a two-column grid: onCreateView inflates the fragment layout,
 * finds its RecyclerView and gives it a GridLayoutManager and a HardImageAdapter built over the
 * fixed images list.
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

public class HardFragment extends Fragment {

    /**
     * Nineteen drawable ids in grid order; each fragment instance builds its own copy of this
     * list.
     */
    ArrayList<Integer> images = new ArrayList<>(Arrays.asList(R.drawable.p1, R.drawable.p2,
            R.drawable.p3, R.drawable.p4, R.drawable.p5, R.drawable.p6, R.drawable.p7, R.drawable.p8,
            R.drawable.p10, R.drawable.p13, R.drawable.p23, R.drawable.p25, R.drawable.p26, R.drawable.p28,
            R.drawable.p30, R.drawable.p31, R.drawable.p34, R.drawable.p37, R.drawable.p38));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_hard, container, false);

        RecyclerView recyclerView = view.findViewById(R.id.hard_view_recycler_list);
        // Two columns. getActivity() supplies the context for both the layout manager and the adapter.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));
        recyclerView.setAdapter(new HardImageAdapter(getActivity(),images));

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
