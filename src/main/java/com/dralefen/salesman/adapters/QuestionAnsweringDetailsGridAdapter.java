package com.dralefen.salesman.adapters;

import android.content.Context;

import java.util.List;

/**
 * Picture grid of a question and its answers: one square cell per image URL.
 */
public class QuestionAnsweringDetailsGridAdapter extends GridAdapter {

    public QuestionAnsweringDetailsGridAdapter(Context context, List<String> list) {
        super(context, list);
    }
}
