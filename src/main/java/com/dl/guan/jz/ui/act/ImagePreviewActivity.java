/*
 * Shows one image passed in the "image" extra: a path containing "http" is handed to ImageLoader,
 * and anything else is decoded from a local file at full size. The page has no presenter, and its
 * title bar is set up with an empty title and its text view hidden.
 */
package com.dl.guan.jz.ui.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.dl.guan.jz.R;
import com.dl.guan.jz.mvp.base.BaseActivity;

import app.common.util.BaseHostPresenter;
import app.common.util.ImageLoader;

/**
 * 图片预览页面
 */
public class ImagePreviewActivity extends BaseActivity {

    public ImageView previewImage;

    /**
     * 跳转
     */
    public static void start(Context context, String picPath) {
        // Empty paths are dropped here, so the page never opens with nothing to show; NEW_TASK
        // allows starting from a non-Activity context.
        if (TextUtils.isEmpty(picPath)) {
            return;
        }
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("image", picPath);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_layout_image_preview;
    }

    @Override
    public void initData() {
        previewImage = findViewById(R.id.app_image_pre_view_iv);
        setTitleBar("");
        findViewById(R.id.view_common_title_bar_tv).setVisibility(View.GONE);

        String imagePath = getIntent().getStringExtra("image");

        if (TextUtils.isEmpty(imagePath)) {
            return;
        }

        if (imagePath.contains("http")) {
            ImageLoader.loadImage(this, imagePath, previewImage);
        } else {
            // Unlike the feedback slots, this decode uses no sampling. A file that will not decode
            // closes the page instead of leaving an empty view.
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath, new BitmapFactory.Options());
            if (bitmap == null) {
                finish();
                return;
            }
            previewImage.setImageBitmap(bitmap);
        }
    }

    @Override
    public BaseHostPresenter createPresenter() {
        return null;
    }
}
