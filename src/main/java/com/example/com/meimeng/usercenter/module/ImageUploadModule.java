/*
 * Uploads local image files as multipart POSTs to the file upload endpoint, each with uid, token
 * and fileType headers taken from stored preferences. A single file's result goes either to an
 * event class given to NetManager.post or to a RequestCallback. The compressing methods run
 * PictureUtil.compressImage at quality optopnQuality into fixed paths under the external Pictures
 * folder. upLoadNewFilePics drains a queue one image at a time, starting each upload from the
 * success callback of the one before, so uploads within one chain never overlap.
 */
package com.example.com.meimeng.usercenter.module;

import android.text.TextUtils;

import com.raltenia.core.common.net.NetManager;
import com.raltenia.core.common.net.callbacks.RequestCallback;
import com.example.com.meimeng.config.SharedPreferencesUtil;
import com.example.com.meimeng.core.base.BaseEvent;
import com.example.com.meimeng.core.network.RequestFactory;
import com.example.com.meimeng.main.util.PictureUtil;
import com.example.com.meimeng.usercenter.bean.ImageBean;
import com.example.com.meimeng.usercenter.event.FileHeadUploadEvent;
import com.example.com.meimeng.usercenter.event.FileUploadEvent;
import com.example.com.meimeng.usercenter.interfaces.FileUploadInterface;
import com.example.com.meimeng.usercenter.util.BeanUtils;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import pushlish.tang.com.commonutils.others.LogUtils;

public class ImageUploadModule {

    //正式path
    public final static String FILETYPE_FORMAL = "lovemarket/";

    //测试path
    public final static String FILETYPE_TEST = "test/user/icon/";

    /**
     * Quality passed to PictureUtil.compressImage by all three compressing methods.
     */
    private static int optopnQuality = 80;




    public static void upload(String url, boolean isHeadPic) {
        File file = new File(url);
        // Integer division floors the size: a 1500 byte file logs as 1kb.
        LogUtils.e("================================上传图片文件大小：" + file.length() / 1024
                + "kb" + "\n文件路径：" + url);
        PostRequest request = RequestFactory.getInstance().postRequest(":1024/file/upload")
                .headers("uid", SharedPreferencesUtil.getUserId())
                .headers("token", SharedPreferencesUtil.getUserToken())
                .headers("fileType", FILETYPE_FORMAL)
                .params("file", file);
        // Only the event class differs: head pictures report FileHeadUploadEvent and others
        // FileUploadEvent; both pass true as NetManager.post's flag, where the overload below
        // passes false.
        if (isHeadPic) {
            NetManager.post(request, true, FileHeadUploadEvent.class);
        } else {
            NetManager.post(request, true, FileUploadEvent.class);
        }
    }

    /**
     * Builds the same request as the method above but lets the caller pick the event class, and
     * passes false as the flag.
     */
    public static void upload(String url, Class<? extends BaseEvent> event) {
        File file = new File(url);
        PostRequest request = RequestFactory.getInstance().postRequest(":1024/file/upload")
                .headers("uid", SharedPreferencesUtil.getUserId())
                .headers("token", SharedPreferencesUtil.getUserToken())
                .headers("fileType", FILETYPE_FORMAL)
                .params("file", file);
        NetManager.post(request, false, event);

    }

    /**
     * 单个文件上传，结果交给回调处理
     */
    public static void upNewFileload(String url, boolean isLoading, RequestCallback<String> callback) {
        File file = new File(url);
        PostRequest request = RequestFactory.getInstance().postRequest(":1024/file/upload")
                .headers("uid", SharedPreferencesUtil.getUserId())
                .headers("token", SharedPreferencesUtil.getUserToken())
                .headers("fileType", FILETYPE_FORMAL)
                .params("file", file);
        // The raw response string goes to callback, and isLoading is forwarded as given.
        NetManager.postWithCallback(request, isLoading, callback);
    }

    /**
     * 文件链接列表上传
     */
    private static void uploadListFile(List<File> urlFileList, RequestCallback<String> callback) {
        PostRequest request = RequestFactory.getInstance().postRequest(":1024/file/upload")
                .headers("uid", SharedPreferencesUtil.getUserId())
                .headers("token", SharedPreferencesUtil.getUserToken())
                .headers("fileType", FILETYPE_FORMAL);
        // Each file gets its own part name: three files go out as file0, file1 and file2. An empty
        // list still posts a request with no file parts.
        for (int i = 0; i < urlFileList.size(); i++) {
            request.params("file" + i, urlFileList.get(i));
        }
        NetManager.postWithCallback(request, false, callback);
    }

    /**
     * 单张压缩图片上传
     */
    public static void postSingleFileUpload(String url, boolean isHeadPic) {
        File tempPic = new File(url);
        String pic_path = tempPic.getPath();
        String targetPath = "/storage/emulated/0/Pictures/compressPic.png";
        // Every call writes to the same target path, so a later call replaces the earlier
        // compressed file.
        String compressImage = PictureUtil.compressImage(pic_path, targetPath, optopnQuality);
        File compressedPic = new File(compressImage);
        // Falls back to the uncompressed original when no file exists at the returned path.
        if (compressedPic.exists()) {
            //如果压缩下来的图片存在正常存在
            upload(compressImage, isHeadPic);
        } else {
            upload(url, isHeadPic);
        }
    }

    /**
     * 多张图片上传
     */
    public static void postMulitFileUpload(List<String> list, RequestCallback<String> callback) {
        List<File> compressList = new ArrayList<>();
        // count rises before use, so the first image writes compressPicList1.png and the second
        // compressPicList2.png. A null or empty list skips the loop and still calls uploadListFile
        // with no files.
        int count = 0;
        if (list != null && list.size() > 0) {
            for (String url : list) {
                count++;
                File tempPic = new File(url);
                String pic_path = tempPic.getPath();
                String targetPath = "/storage/emulated/0/Pictures/compressPicList" + count + ".png";
                String compressImage = PictureUtil.compressImage(pic_path, targetPath, optopnQuality);

                //将压缩的图片加上 1 2 3 标识，
                String newFileName = compressImage;
                File compressedPic = new File(newFileName);
                if (compressedPic.exists()) {
                    //如果压缩下来的图片存在正常存在
                    compressList.add(compressedPic);
                } else {
                    compressList.add(tempPic);
                }
            }
        }
        uploadListFile(compressList, callback);

    }


    /**
     * 链式任务，一个结束后再开始请求下一个
     */
    public static void upLoadNewFilePics(LinkedList<String> uploadLinkedList, final FileUploadInterface<String> uploadInterface) {
        // A null queue returns without any callback. An empty queue calls onSuccess, which is also
        // how a chain ends after its last item.
        if (uploadLinkedList == null) {
            return;
        } else if (uploadLinkedList.size() == 0) {
            uploadInterface.onSuccess();
        } else {
            //压缩图片
            String path = uploadLinkedList.poll();
            File tempPic = new File(path);
            String pic_path = tempPic.getPath();
            String targetPath = "/storage/emulated/0/Pictures/compressPic.png";
            String compressImage = PictureUtil.compressImage(pic_path, targetPath, optopnQuality);
            File compressedPic = new File(compressImage);
            // An empty compress result skips that image with no callback and moves on to the next
            // one.
            if (TextUtils.isEmpty(compressImage)) {
                upLoadNewFilePics(uploadLinkedList, uploadInterface);
            } else {
                // Uploads the compressed file rather than the original and passes false for
                // isLoading.
                upNewFileload(compressImage, false, new RequestCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        //上传回调
                        ImageBean bean = BeanUtils.getModel(s, ImageBean.class);
                        // A response that does not parse, or that parses with no data entries,
                        // calls onFaield and stops the chain; items left in the queue are not
                        // uploaded.
                        if (bean == null) {
                            uploadInterface.onFaield();
                        } else {
                            String pic = "";
                            if (bean.getData() != null && bean.getData().size() > 0) {
                                pic = bean.getData().get(0);
                            } else {
                                uploadInterface.onFaield();
                                return;
                            }
                            // Reports the first returned entry through onProcess before starting
                            // the next upload, so for a queue of three, onProcess fires up to
                            // three times and onSuccess once.
                            uploadInterface.onProcess(pic);
                            //继续上传下一个
                            upLoadNewFilePics(uploadLinkedList, uploadInterface);
                        }

                    }

                    // A failed request calls onFaield and ends the chain.
                    @Override
                    public void onFailed(String s) {
                        //失败回调
                        uploadInterface.onFaield();
                    }
                });
            }
        }
    }


}
