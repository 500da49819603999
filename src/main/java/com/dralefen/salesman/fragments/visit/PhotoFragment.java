/*
 * Displays one image, given as a URL, full screen in a PhotoView, and closes the host activity
 * when the photo or its surrounding layout is tapped. newInstance stores the URL in the fragment
 * arguments, onCreate reads it back, and onCreateView loads it with Glide. The ButterKnife binding
 * made in onCreateView is released in onDestroyView.
 */
package com.dralefen.salesman.fragments.visit;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.dralefen.salesman.R;

public class PhotoFragment extends Fragment{

    Unbinder unbinder;
    private PhotoView mPhotoView;
    private String url;

    /**
     * 参数传递：在Fragment创建的时候传递参数
     */

    public static PhotoFragment newInstance(String url) {
        PhotoFragment fragment = new PhotoFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //接收参数
        url = getArguments().getString("url");

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_img, container, false);
        mPhotoView = (PhotoView) view.findViewById(R.id.photoView);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.layout_PhotoView_full);


        mPhotoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
            }
        });
        mPhotoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getActivity returns null once the fragment is detached, so the close is skipped
                // then; the fade animations are applied right after finish.
                if (getActivity() != null){
                    getActivity().finish();
                    getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
            }
        });

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null){
                    getActivity().finish();
                    getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
            }
        });

        // One default icon is shown while loading, when the load fails, and, through fallback,
        // when the URL is null.
        RequestOptions options = new RequestOptions()
                .centerInside()
                .placeholder(R.mipmap.img_icon_default)
                .error(R.mipmap.img_icon_default)
                .fitCenter()
                .fallback(R.mipmap.img_icon_default);
        Glide.with(getActivity())
                .load(url)
                .apply(options)
                .into(mPhotoView);
        // The unbinder stored here must exist before onDestroyView calls unbind on it.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
