/*
 * Backs a feedback form with up to three image slots keyed by request codes 1, 2 and 3: picking
 * fills a slot through onActivityResult, and commit uploads the filled images one after another to
 * object storage before uploading the feedback itself as a JSON file. commit must run first, since
 * it sets commitTime, commitDay and commitInfo, which the upload steps read and fill. Each image
 * upload's success callback starts the next upload or, when the next slot is empty, submitCommit;
 * each failure callback dismisses the progress dialog and starts no further upload.
 */
package app.common.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dl.guan.jz.bean.FeedBackCommitInfo;
import com.dl.guan.jz.ui.act.ImagePreviewActivity;
import com.sdk.globals.payment.bean.UserInfo;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.CosXmlRequest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FeedBackCommitPresenter extends BaseHostPresenter<PageCallback> {
    /**
     * Local file paths for slots 1, 2 and 3; null or empty means the slot has no image.
     */
    public String firstImagePath;
    public String secondImagePath;
    public String thirdImagePath;

    /**
     * Set at the start of commit and reused in the storage paths of that submission, so its images
     * and JSON share one timestamp.
     */
    public String commitTime;
    public String commitDay;
    /**
     * Created by commit and given each uploaded image's access URL before submitCommit sends it.
     */
    public FeedBackCommitInfo commitInfo;
    /**
     * Bound to the main looper, so the delayed success step runs on the main thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Time of the last accepted commit call for the 2000 ms repeat guard; it starts at 0, so the
     * first call passes.
     */
    public long lastCommitMillis;

    public FeedBackCommitPresenter(PageCallback target
    ) {
        super(target);
    }

    /**
     * Handles the picker result: only RESULT_OK with a resolvable path is accepted, and the path
     * goes into the slot matching requestCode before the page is told to show it.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (target == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            String imagePath = null;
            if (data != null) {
                imagePath = ImagePathUtil.getPath(getContext(), data.getData());
            }
            // Missing data, or a URI that resolves to no path, leaves the slot unchanged and asks
            // the user to pick again.
            if (TextUtils.isEmpty(imagePath)) {
                ToastUtils2.showTips2("未获取到图片资源，请重新选择");
                return;
            }
            switch (requestCode) {
                case 1:
                    firstImagePath = imagePath;
                    break;
                case 2:
                    secondImagePath = imagePath;
                    break;
                case 3:
                    thirdImagePath = imagePath;
                    break;
                default:
            }
            // Codes other than 1 to 3 store nothing but are still passed to loadPage.
            target.loadPage(requestCode, imagePath);
        }

    }


    /**
     * 查看或者选择需要上传的图片
     *
     * @param requestCode 第几个图片的requestCode
     */
    public void showImagePreviewOrPick(int requestCode) {
        // Without storage permission the dialog only requests it and returns; the user must tap
        // again after granting to preview or pick.
        boolean permissionGranted = ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if (!permissionGranted) {
            CommonTipsDialog2.showSimple(getActivity(),
                    "温馨提示", "上传图片需要您授权app读取相册(存储)权限",
                    new CommonTipsDialog2.ClickListener() {
                        @Override
                        public void onConfirm() {
                            ActivityCompat.requestPermissions(getActivity(),
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 123);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
            return;
        }
        // A filled slot opens the preview; an empty slot, or any code outside 1 to 3, falls
        // through to the picker, whose result returns to onActivityResult under the same code.
        switch (requestCode) {
            case 1:
                if (!TextUtils.isEmpty(firstImagePath)) {
                    ImagePreviewActivity.start(getContext(), firstImagePath);
                    return;
                }
                break;
            case 2:
                if (!TextUtils.isEmpty(secondImagePath)) {
                    ImagePreviewActivity.start(getContext(), secondImagePath);
                    return;
                }
                break;
            case 3:
                if (!TextUtils.isEmpty(thirdImagePath)) {
                    ImagePreviewActivity.start(getContext(), thirdImagePath);
                    return;
                }
                break;
            default:
        }
        //未选择图片
        AppUtils2.openImagePicker(getActivity(), requestCode);
    }

    /**
     * 清除某张位置的图片
     *
     * @param requestCode 需要清除的图片位置
     */
    public void clearImage(int requestCode) {
        // Codes outside 1 to 3 are ignored.
        switch (requestCode) {
            case 1:
                firstImagePath = null;
                break;
            case 2:
                secondImagePath = null;
                break;
            case 3:
                thirdImagePath = null;
                break;
        }
    }

    public void commit(String adviceContent, String phone, String pageName) {
        // Rejects a call within 2000 ms of the last accepted one, e.g. a second tap 1500 ms later
        // gives 1500 <= 2000 and only shows a toast; the timestamp is updated before any upload
        // outcome is known.
        if (System.currentTimeMillis() - lastCommitMillis <= 2000) {
            ToastUtils2.showTips2("正在上传,请勿重复点击");
            return;
        }
        lastCommitMillis = System.currentTimeMillis();
        DevLog.logDeveloperDebug("commit firstImagePath = " + firstImagePath +
                ",secondImagePath = " + secondImagePath + ",thirdImagePath = " + thirdImagePath);
        DialogManager.getInstance().showDialog(getActivity(), "正在上传...");
        // commitTime names the image folder and the JSON file; commitDay names the date folder of
        // the JSON.
        commitTime = formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        commitDay = formatTime(System.currentTimeMillis(), "yyyy-MM-dd");
        commitInfo = new FeedBackCommitInfo();
        commitInfo.setAdvice(adviceContent);
        commitInfo.setPhoneNumber(phone);
        commitInfo.setUserId(getUserIdOrDefault());
        commitInfo.setDeviceInfo(AppUtils2.getDeviceInfo());
        // When the first slot is empty no image upload starts and the JSON is sent straight away.
        if (TextUtils.isEmpty(firstImagePath)) {
            submitCommit(commitInfo);
            return;
        }
        //逐次上传
        uploadFile(firstImagePath, 1, new CosUploadListener() {
            @Override
            public void onFailure(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                // Either exception may be null, e.g. when uploadFile fails before creating a task
                // and passes three nulls.
                DevLog.logDebug("--上传失败-----------------------" + (exception == null ? null : exception.getMessage()));
                DevLog.logDebug("--上传失败-----------------------" + (serviceException == null ? null : serviceException.getMessage()));
                ToastUtils2.showFailTips("上传失败，请稍后再试");
                DialogManager.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResultBase resultBase) {
                // The access URL from the storage result is what the feedback JSON records for
                // this image.
                String url = resultBase.accessUrl;
                commitInfo.setFirstImageAccessUrl(url);
                if (TextUtils.isEmpty(secondImagePath)) {
                    //直接上传
                    submitCommit(commitInfo);
                } else {
                    uploadSecondImage();
                }
            }
        });
    }


    /**
     * Second link of the chain, reached only after the first image succeeded; success moves on to
     * the third slot or, if it is empty, to submitCommit.
     */
    public final void uploadSecondImage() {
        uploadFile(secondImagePath, 2, new CosUploadListener() {
            @Override
            public void onFailure(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                ToastUtils2.showFailTips("上传失败，请稍后再试");
                DialogManager.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResultBase resultBase) {
                String url = resultBase.accessUrl;
                commitInfo.setSecondImageAccessUrl(url);
                if (TextUtils.isEmpty(thirdImagePath)) {
                    //直接上传
                    submitCommit(commitInfo);
                } else {
                    uploadThirdImage();
                }
            }
        });
    }

    /**
     * Last image link; success goes straight to submitCommit.
     */
    public final void uploadThirdImage() {
        uploadFile(thirdImagePath, 3, new CosUploadListener() {
            @Override
            public void onFailure(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                ToastUtils2.showFailTips("上传失败，请稍后再试");
                DialogManager.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResultBase resultBase) {
                String url = resultBase.accessUrl;
                commitInfo.setThirdImageAccessUrl(url);
                submitCommit(commitInfo);
            }
        });
    }


    /**
     * A fresh SimpleDateFormat per call, in the default locale, avoids sharing an instance, which
     * that class does not support across threads.
     */
    public final String formatTime(long time, String pattern) {
        Date date = new Date(time);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        String format = simpleDateFormat.format(date);
        return format;
    }

    /**
     * Writes commitInfo as JSON to a temporary file and uploads it; stamping commitTime here gives
     * the JSON the same time as its file name and the image folder.
     */
    public final void submitCommit(FeedBackCommitInfo commitInfo) {
        commitInfo.setCommitTime(commitTime);
        String commitJson = JsonUtil.toJson(commitInfo);
        String jsonFilePath = FileUtil.saveTempFile(commitJson);
        CacheConfig.Builder cacheConfigBuilder = new CacheConfig.Builder();
        // Cache limits are in bytes: 5 * 1024 * 1024 = 5242880 for memory and disk, 2097152 per
        // file and 1048576 for thumbnails.
        cacheConfigBuilder.setMemorySize(5/*M*/ * 1024 * 1024);
        cacheConfigBuilder.setDiskSize(5/*M*/ * 1024 * 1024);
        cacheConfigBuilder.setFileSize(2/*M*/ * 1024 * 1024);
        cacheConfigBuilder.setThumbSize(1/*M*/ * 1024 * 1024);
        CacheConfig cacheConfig = cacheConfigBuilder.build();
        TransferManager factory = new TransferManager(CosManager.getInstance().getCosClient(), cacheConfig);
        String saveRoot = "feed_back/" + commitDay + "/";
        // Any non-zero VIP type routes the file to the feed_back_vip folder instead of feed_back.
        if (PaymentApiKt.getVipType() != 0) {
            saveRoot = "feed_back_vip/" + commitDay + "/";
        }
        // Example: user id u1 gives feed_back/<commitDay>/u1_<commitTime>.json, with custom in
        // place of the id when no user info exists.
        String cosPath = saveRoot + getUserIdOrDefault() + "_" + commitTime + ".json";
        DevLog.logDeveloperDebug("triggerCommit filePath = " + jsonFilePath + ",commitJson = " + commitJson);
        CosUploadTask uploadTask = factory.newRequest("YOUR_BUCKET_NAME-YOUR_APPID", cosPath, jsonFilePath, null);
        uploadTask.setProgressListener((complete, target) -> {
        });
        //设置任务的结果回调监听，成功或失败回调
        uploadTask.setCosXmlResultListener(new CosUploadListener() {
            @Override
            public void onFailure(CosXmlRequest request, CosXmlClientException exception,
                                  CosXmlServiceException serviceException) {
                // The dialog is dismissed on both outcomes so the page is not left behind the
                // progress dialog.
                DialogManager.getInstance().dismissDialog();
                if (serviceException != null) {
                    serviceException.printStackTrace();
                }
                DevLog.logDeveloperDebug("setCosXmlResultListener exception = " + exception + ",serviceException = " + serviceException);
                ToastUtils2.showFailTips("上传失败,请稍后再试");
            }


            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResultBase result) {
                DialogManager.getInstance().dismissDialog();
                // Success waits 500 ms on the main-thread handler before the toast and closing the
                // page.
                handler.postDelayed(() -> showCommitSuccess(), 500L);
            }

            private void showCommitSuccess() {
                ToastUtils2.showTips("反馈成功");
                finishActivity();
            }

        });
    }

    public final void finishActivity() {
        Activity activity = getActivity();
        // Skips a null or already finishing activity so finish is not requested twice.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Falls back to custom when no user info is available, so the storage paths still get a user
     * segment.
     */
    public final String getUserIdOrDefault() {
        UserInfo userInfo = PaymentApiKt.getUserInfo();
        if (userInfo == null) {
            return "custom";
        }
        return userInfo.getUserId();
    }


    /**
     * Compresses the image, then uploads it to feed_back/img/<user>/<commitTime>/<index>.png;
     * results reach the given listener, which drives the chain.
     */
    public final void uploadFile(String imagePath, int imageIndex, final CosUploadListener listener) {
        CacheConfig.Builder cacheConfigBuilder = new CacheConfig.Builder();
        cacheConfigBuilder.setMemorySize(5/*M*/ * 1024 * 1024);
        cacheConfigBuilder.setDiskSize(5/*M*/ * 1024 * 1024);
        cacheConfigBuilder.setFileSize(2/*M*/ * 1024 * 1024);
        cacheConfigBuilder.setThumbSize(1/*M*/ * 1024 * 1024);
        CacheConfig cacheConfig = cacheConfigBuilder.build();
        TransferManager factory = new TransferManager(CosManager.getInstance().getCosClient(), cacheConfig);
        String savePath = ImageCompressor.compressImage(getContext(), imagePath);

        String saveRoot = "feed_back/img/";
        String cosSaveRoot = saveRoot + getUserIdOrDefault() + "/" + commitTime + "/";
        String cosImagePath = cosSaveRoot + imageIndex + ".png";
        DevLog.logDeveloperDebug("upLoadImage imagePath = " + firstImagePath + ",savePath = " + savePath);
        // Failed compression reports a failure with three null arguments, so the caller's
        // onFailure dismisses the dialog and no further upload starts.
        if (TextUtils.isEmpty(savePath)) {
            ToastUtils2.showFailTips("获取图片失败");
            listener.onFailure(null, null, null);
            return;
        }
        CosUploadTask uploadTask = factory.newRequest("YOUR_BUCKET_NAME-YOUR_APPID", cosImagePath, savePath, null);

        uploadTask.setProgressListener((complete, target) -> {
        });
        uploadTask.setCosXmlResultListener(listener);
        uploadTask.setStateListener(state -> {
        });
    }

    /**
     * Returns null for codes outside 1 to 3.
     */
    public String getImagePath(int requestCode){
        String imagePath = null;
        switch (requestCode) {
            case 1:
                imagePath = firstImagePath;
                break;
            case 2:
                imagePath = secondImagePath;
                break;
            case 3:
                imagePath = thirdImagePath;
                break;
        }
        return imagePath;
    }
    /**
     * Takes the path from destRequestCode, empties that slot and stores the path in
     * srcRequestCode, overwriting it; e.g. moveImage(2, 3) puts slot 3's path into slot 2 and
     * clears slot 3.
     */
    public void moveImage(int srcRequestCode,int destRequestCode) {
        String imagePath = getImagePath(destRequestCode);
        setImagePath(destRequestCode,null);
        setImagePath(srcRequestCode,imagePath);
    }

    /**
     * Codes outside 1 to 3 are ignored, matching clearImage.
     */
    public void setImagePath(int requestCode, String imagePath) {
        switch (requestCode) {
            case 1:
                firstImagePath  = imagePath;
                break;
            case 2:
                secondImagePath = imagePath;
                break;
            case 3:
                thirdImagePath   = imagePath;
                break;
        }
    }
}
