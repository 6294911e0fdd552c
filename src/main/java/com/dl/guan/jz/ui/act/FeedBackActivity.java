/*
 * Collects written advice, a phone number and up to three pictures, and submits them through
 * FeedBackCommitPresenter. Clicking a slot's placeholder or its picture asks the presenter to
 * preview or pick an image for slot code 1, 2 or 3, and activity results are forwarded to the
 * presenter. The presenter holds each slot's path, while this activity only mirrors those paths in
 * three placeholder and picture view pairs. loadPage shows a decoded picture, and updatePicLayout
 * shifts paths down after a delete so that filled slots stay contiguous. A text watcher on the
 * advice field keeps a character counter and enables the commit button only while the advice is
 * non-empty.
 */
package com.dl.guan.jz.ui.act;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dl.guan.jz.R;
import com.dl.guan.jz.mvp.base.BaseActivity;

import app.common.util.FeedBackCommitPresenter;
import app.common.util.PageCallback;
import app.common.util.ZoneManager;

/**
 * 意见反馈页面
 */
public class FeedBackActivity extends BaseActivity<FeedBackCommitPresenter> implements PageCallback, View.OnClickListener, View.OnTouchListener {

    public TextView adviceCountText;

    /**
     * The length of adviceEdit drives the counter and the commit button; phoneEdit is only read
     * when the advice is submitted.
     */
    public EditText adviceEdit;
    public EditText phoneEdit;

    //第一张图
    public LinearLayout picPlaceFirst;
    /**
     * For each slot, the picPlace view is the empty placeholder to tap, and the layout holds the
     * picture plus its delete view.
     */
    public RelativeLayout picFirstLayout;
    public ImageView picFirstImage;
    public View picFirstDelete;
    //第二张图
    public LinearLayout picPlaceSecond;
    public RelativeLayout picSecondLayout;
    public ImageView picSecondImage;
    public View picSecondDelete;
    //第三张图
    public LinearLayout picPlaceThird;
    public RelativeLayout picThirdLayout;
    public ImageView picThirdImage;
    public View picThirdDelete;

    public Button commitButton;

    /**
     * A click here hands this activity to ZoneManager.addZone.
     */
    public View addZone;

    /**
     * 跳转
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        // NEW_TASK lets callers start this page from a non-Activity context such as the
        // application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the presenter unfiltered; this class does not inspect request codes
        // here.
        getPresenter().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // These codes double as slot numbers: they are passed to the presenter, switched on by
        // loadPage and showImage, and used as the index for getImagePath.
        int requestCodeFirst = 1;
        int requestCodeSecond = 2;
        int requestCodeThird = 3;

        // The first slot handles its placeholder and its picture layout in one branch; the second
        // and third slots use separate branches that make the same calls.
        if (id == R.id.voice_activity_feed_back_add_pic_place_first || id == R.id.voice_activity_feed_back_add_pic_first_rl) {
            getPresenter().showImagePreviewOrPick(requestCodeFirst);
        } else if (id == R.id.voice_activity_feed_back_add_pic_place_second) {
            getPresenter().showImagePreviewOrPick(requestCodeSecond);
        } else if (id == R.id.voice_activity_feed_back_add_pic_place_third) {
            getPresenter().showImagePreviewOrPick(requestCodeThird);
        } else if (id == R.id.voice_activity_feed_back_add_pic_second_rl) {
            getPresenter().showImagePreviewOrPick(requestCodeSecond);
        } else if (id == R.id.voice_activity_feed_back_add_pic_third_rl) {
            getPresenter().showImagePreviewOrPick(requestCodeThird);
        } else if (id == R.id.voice_activity_feed_back_add_pic_delete_first) {
            // Delete views go straight to updatePicLayout, which clears that slot in the presenter
            // and reflows the pictures after it.
            updatePicLayout(requestCodeFirst);
        } else if (id == R.id.voice_activity_feed_back_add_pic_delete_second) {
            updatePicLayout(requestCodeSecond);
        } else if (id == R.id.voice_activity_feed_back_add_pic_delete_third) {
            updatePicLayout(requestCodeThird);
        } else if (id == R.id.voice_activity_feed_back_commit_btn) {
            // Both fields are trimmed before they are submitted.
            String adviceString = adviceEdit.getText().toString().trim();
            String phoneString = phoneEdit.getText().toString().trim();
            getPresenter().commit(adviceString, phoneString, "");
        } else if (id == R.id.act_feed_back_add_zone) {
            ZoneManager.addZone(this);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Touches on either field test whether adviceEdit can scroll. While it can, the parent is
        // told not to intercept, so a drag scrolls the text rather than the page, and on ACTION_UP
        // the parent may intercept again. Returning false lets the EditText still handle the event
        // itself.
        if (v.getId() == R.id.voice_activity_feed_back_advice_et || v.getId() == R.id.voice_activity_feed_back_phone_et) {
            if (canScroll(adviceEdit)) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
            }
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判定能否跑动滚动条
     */
    public final boolean canScroll(EditText editText) {
        // Range is the text layout height minus the visible content height. For example, a 600 px
        // layout in a 300 px view with 20 px top and bottom padding gives 600 − 260 = 340, so
        // scrollY 0 passes 0 < 339 and the method returns true. A 100 px layout in the same view
        // gives −160, both tests fail, and it returns false.
        int scrollY = editText.getScrollY();
        int scrollRange = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        if (scrollRange == 0) {
            return false;
        }
        return (scrollY > 0 || scrollY < (scrollRange - 1));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_layout_user_feed_back;
    }

    @Override
    public void initView() {
        findViews();

        adviceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // Past 200 characters the counter shows, for example, "205/200" in the other
                // color; the text itself is not cut here. The button is toggled only when its
                // state changes, so typing does not keep resetting its color, and empty advice
                // disables it.
                int lenght = adviceEdit.getText().length();
                if (lenght > 200) {
                    adviceCountText.setTextColor(Color.parseColor("#000000"));
                } else {
                    adviceCountText.setTextColor(Color.parseColor("#989A9D"));
                }
                adviceCountText.setText(lenght + "/200");
                if (lenght > 0) {
                    if (!commitButton.isEnabled()) {
                        commitButton.setEnabled(true);
                        commitButton.setTextColor(Color.parseColor("#FFFFFFFF"));
                    }
                } else {
                    if (commitButton.isEnabled()) {
                        commitButton.setTextColor(Color.parseColor("#FF9FA8DA"));
                        commitButton.setEnabled(false);
                    }
                }
            }
        });
    }

    public final void findViews() {
        // initListener dereferences every view found here, so findViews must run before it.
        adviceCountText = findViewById(R.id.voice_activity_feed_back_advice_count_tv);
        adviceEdit = findViewById(R.id.voice_activity_feed_back_advice_et);
        phoneEdit = findViewById(R.id.voice_activity_feed_back_phone_et);

        picPlaceFirst = findViewById(R.id.voice_activity_feed_back_add_pic_place_first);
        picPlaceSecond = findViewById(R.id.voice_activity_feed_back_add_pic_place_second);
        picPlaceThird = findViewById(R.id.voice_activity_feed_back_add_pic_place_third);
        picFirstLayout = findViewById(R.id.voice_activity_feed_back_add_pic_first_rl);
        picFirstImage = findViewById(R.id.voice_activity_feed_back_add_pic_first_iv);
        picFirstDelete = findViewById(R.id.voice_activity_feed_back_add_pic_delete_first);
        picSecondLayout = findViewById(R.id.voice_activity_feed_back_add_pic_second_rl);
        picSecondImage = findViewById(R.id.voice_activity_feed_back_add_pic_second_iv);
        picSecondDelete = findViewById(R.id.voice_activity_feed_back_add_pic_delete_second);
        picThirdLayout = findViewById(R.id.voice_activity_feed_back_add_pic_third_rl);
        picThirdImage = findViewById(R.id.voice_activity_feed_back_add_pic_third_iv);
        picThirdDelete = findViewById(R.id.voice_activity_feed_back_add_pic_delete_third);

        commitButton = findViewById(R.id.voice_activity_feed_back_commit_btn);
        addZone = findViewById(R.id.act_feed_back_add_zone);
    }

    @Override
    public void initListener() {
        picPlaceFirst.setOnClickListener(this);
        picPlaceSecond.setOnClickListener(this);
        picPlaceThird.setOnClickListener(this);
        picFirstLayout.setOnClickListener(this);
        picSecondLayout.setOnClickListener(this);
        picThirdLayout.setOnClickListener(this);
        picFirstDelete.setOnClickListener(this);
        picSecondDelete.setOnClickListener(this);
        picThirdDelete.setOnClickListener(this);
        commitButton.setOnClickListener(this);
        addZone.setOnClickListener(this);
        adviceEdit.setOnTouchListener(this);
        phoneEdit.setOnTouchListener(this);
    }

    @Override
    public void initData() {
        // Sets the title bar text for this page.
        setTitleBar("意见反馈");
    }

    @Override
    public FeedBackCommitPresenter createPresenter() {
        return new FeedBackCommitPresenter(this);
    }

    @Override
    public void loadPage(int requestCode, String path) {
        // With inSampleSize 4, each dimension is decoded at a quarter of its size, so a 4000×3000
        // photo becomes 1000×750, one sixteenth of the pixels. If the file cannot be decoded, the
        // method asks the presenter to clear that slot and leaves the views unchanged.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 4;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            getPresenter().clearImage(requestCode);
            return;
        }
        // Filling slot n shows its picture and hides its placeholder. The next slot's placeholder
        // appears only if slot n+1 has no path, and slot 3 has no next slot. Any other code
        // discards the bitmap and changes no views.
        switch (requestCode) {
            case 1:
                picFirstImage.setImageBitmap(bitmap);
                picFirstLayout.setVisibility(View.VISIBLE);
                picPlaceFirst.setVisibility(View.GONE);
                if (TextUtils.isEmpty(getPresenter().getImagePath(2))) {
                    picPlaceSecond.setVisibility(View.VISIBLE);
                } else {
                    picPlaceSecond.setVisibility(View.GONE);
                }
                break;
            case 2:
                picSecondImage.setImageBitmap(bitmap);
                picSecondLayout.setVisibility(View.VISIBLE);
                picPlaceSecond.setVisibility(View.GONE);
                if (TextUtils.isEmpty(getPresenter().getImagePath(3))) {
                    picPlaceThird.setVisibility(View.VISIBLE);
                } else {
                    picPlaceThird.setVisibility(View.GONE);
                }
                break;
            case 3:
                picThirdImage.setImageBitmap(bitmap);
                picThirdLayout.setVisibility(View.VISIBLE);
                picPlaceThird.setVisibility(View.GONE);
                break;
        }
    }

    public final void showImage(int requestCode, String path) {
        // Like loadPage, this decodes at inSampleSize 4. An undecodable file or an unknown code
        // leaves the current bitmap unchanged.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 4;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return;
        }
        ImageView imageView;
        switch (requestCode) {
            case 1:
                imageView = picFirstImage;
                break;
            case 2:
                imageView = picSecondImage;
                break;
            case 3:
                imageView = picThirdImage;
                break;
            default:
                return;
        }
        imageView.setImageBitmap(bitmap);
    }

    /**
     * 删除图片后前移其后的图片并刷新图片布局
     *
     * @param requestCode 被删除图片的位置
     */
    public final void updatePicLayout(int requestCode) {
        // Pictures are kept contiguous from slot 1. Deleting slot n shifts later pictures down,
        // and the only visible placeholder is the one right after the last filled slot. The slot
        // is cleared first, so the moves below leave no stale path behind.
        getPresenter().clearImage(requestCode);
        // Case 1 examples: with all three slots filled, paths move down into slots 1 and 2, then
        // the third picture hides and its placeholder shows. With slots 1 and 2 filled, the second
        // path moves into slot 1 and slot 2's placeholder becomes the next to fill. With slot 1
        // alone, everything hides except the first placeholder.
        switch (requestCode) {
            case 1:
                if (!TextUtils.isEmpty(getPresenter().getImagePath(2))) {
                    if (!TextUtils.isEmpty(getPresenter().getImagePath(3))) {
                        getPresenter().moveImage(1, 2);
                        showImage(1, getPresenter().getImagePath(1));
                        getPresenter().moveImage(2, 3);
                        showImage(2, getPresenter().getImagePath(2));

                        picThirdLayout.setVisibility(View.GONE);
                        picPlaceThird.setVisibility(View.VISIBLE);
                    } else {
                        getPresenter().moveImage(1, 2);
                        showImage(1, getPresenter().getImagePath(1));

                        picSecondLayout.setVisibility(View.GONE);
                        picPlaceSecond.setVisibility(View.VISIBLE);
                        picThirdLayout.setVisibility(View.GONE);
                        picPlaceThird.setVisibility(View.GONE);
                    }
                } else {
                    picFirstLayout.setVisibility(View.GONE);
                    picPlaceFirst.setVisibility(View.VISIBLE);
                    picSecondLayout.setVisibility(View.GONE);
                    picPlaceSecond.setVisibility(View.GONE);
                    picThirdLayout.setVisibility(View.GONE);
                    picPlaceThird.setVisibility(View.GONE);
                }
                break;
            case 2:
                // Case 2: if slot 3 is empty, slot 1 stays shown and slot 2 reverts to its
                // placeholder. Otherwise slot 3's picture moves into slot 2 and slot 3's
                // placeholder opens. Case 3 only hides the third picture and shows its
                // placeholder.
                if (TextUtils.isEmpty(getPresenter().getImagePath(3))) {
                    picFirstLayout.setVisibility(View.VISIBLE);
                    picPlaceFirst.setVisibility(View.GONE);
                    picSecondLayout.setVisibility(View.GONE);
                    picPlaceSecond.setVisibility(View.VISIBLE);
                    picPlaceThird.setVisibility(View.GONE);
                } else {
                    getPresenter().moveImage(2, 3);
                    showImage(2, getPresenter().getImagePath(2));

                    picSecondLayout.setVisibility(View.VISIBLE);
                    picPlaceSecond.setVisibility(View.GONE);
                    picThirdLayout.setVisibility(View.GONE);
                    picPlaceThird.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                picThirdLayout.setVisibility(View.GONE);
                picPlaceThird.setVisibility(View.VISIBLE);
                break;
        }
    }

}
