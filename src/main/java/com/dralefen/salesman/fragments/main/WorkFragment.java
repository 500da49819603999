/*
 * Declares a support-library Fragment that adds no members of its own.
 */
package com.dralefen.salesman.fragments.main;

import android.support.v4.app.Fragment;


public class WorkFragment extends Fragment {

}
