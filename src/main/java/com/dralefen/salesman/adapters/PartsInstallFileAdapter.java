/*
 * Lists installation files for a part, titling each row with a name that
 * FileDisplayActivity.parseName derives from the item's content. Items of type "2" are shown as
 * inline videos in a VideoView given a fresh controller, while other types hide the video and show
 * an open-file layout whose click goes to the caller as a child click. Every VideoView set up this
 * way is collected so the owner can reach them after binding through getVideoViews.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videocontroller.component.PrepareView;
import com.dueeeke.videoplayer.player.VideoView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.CarModel.FileDisplayActivity;
import com.dralefen.salesman.bean.SystemObject;

import java.util.ArrayList;
import java.util.List;

public class PartsInstallFileAdapter extends BaseQuickAdapter<SystemObject.PartItemObject.ItemObejct, BaseViewHolder> {

    /**
     * Filled by initVideoView on each video bind with no de-duplication, so a recycled VideoView
     * bound twice is listed twice.
     */
    private List<VideoView> mVideoViews;

    public PartsInstallFileAdapter(int layoutResId, @Nullable List<SystemObject.PartItemObject.ItemObejct> data) {
        super(layoutResId, data);
        mVideoViews = new ArrayList<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemObject.PartItemObject.ItemObejct item) {
        helper.setText(R.id.item_tv_file_name, new FileDisplayActivity().parseName(item.getContent()));
        VideoView videoView = helper.getView(R.id.videoView);
        // The type is compared as the string "2"; video rows show the VideoView and hide the open
        // layout, and every other type gets the reverse.
        if (item.getType().equals("2")) {
            helper.setGone(R.id.videoView, true);
            helper.setGone(R.id.layout_file_open, false);
            //创建视频播放的view
            initVideoView(videoView, item.getContent());
        } else {
            helper.setGone(R.id.videoView, false);
            helper.setGone(R.id.layout_file_open, true);
        }
        helper.addOnClickListener(R.id.layout_file_open);
    }

    private void initVideoView(VideoView videoView, String url) {
        // A new controller and cover view are built on each bind; the cover thumbnail is loaded by
        // Glide from the video URL itself.
        StandardVideoController controller = new StandardVideoController(mContext);
        PrepareView prepareView = new PrepareView(mContext);//准备播放界面
        ImageView thumb = prepareView.findViewById(R.id.thumb); //封面
        Glide.with(mContext).load(url).into(thumb);//显示第一帧
        controller.addControlComponent(prepareView);//添加封面
        // The controller's title is the URL with newlines removed and trimmed, while setUrl below
        // receives the raw URL.
        controller.addDefaultControlComponent(url.replaceAll("\n", "").trim(), false);//添加控制栏
        videoView.setVideoController(controller); //设置控制器
        videoView.setUrl(url); //设置视频地址
        videoView.setScreenScaleType(3);
        mVideoViews.add(videoView);
    }

    public List<VideoView> getVideoViews() {
        return mVideoViews;
    }

}
