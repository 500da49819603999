package com.dralefen.salesman.adapters;

import android.content.Context;

import java.util.List;

/**
 * Read-only picture grid (problems, contracts, customer licences): one square cell per image URL,
 * in list order, so a tap at n is picture n.
 */
public class VisitProblemGridViewAdapter extends GridAdapter {

    public VisitProblemGridViewAdapter(Context context, List<String> list) {
        super(context, list);
    }
}
