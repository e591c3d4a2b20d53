/*
 * Lets the user write a repair request with a title, a text and a category, and attach up to three
 * pictures from the camera or the gallery. The request is submitted when a matching String event
 * arrives on EventBus. Pictures come back through onActivityResult, are copied on a worker thread
 * into the directory from MyFileUtil.getTieziDir, and are added to the grid adapter. OnEvent1
 * sends the form through Repair, then upLoad sends each picture under the returned id. The shared
 * counters upCount, upflag and uploadSuccess tell when the last upload has answered, which
 * finishes the activity.
 */
package com.pelnevik.wangwei.fragments.mine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.BaseFragment;
import com.pelnevik.wangwei.fragments.community.adapter.GridViewAdapter;
import com.pelnevik.wangwei.util.dialog.ProgressDialogUtil;
import com.pelnevik.wangwei.util.http.MyBaseSubscriber;
import com.pelnevik.wangwei.util.http.MyRequestManager;
import com.pelnevik.wangwei.util.normal.BitmapUtil;
import com.pelnevik.wangwei.util.normal.ImageDisplayUtil;
import com.pelnevik.wangwei.util.normal.L;
import com.pelnevik.wangwei.util.normal.MyFileUtil;
import com.pelnevik.wangwei.util.normal.SPUtil;
import com.pelnevik.wangwei.util.normal.ScreenSizeUtil;
import com.pelnevik.wangwei.util.normal.SingleClickUtil;
import com.pelnevik.wangwei.util.normal.T;
import com.pelnevik.wangwei.util.normal.TimeUtil;
import com.pelnevik.wangwei.util.normal.UriUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Fragment_hjwx extends BaseFragment {

    String TAG = "Fragment_sfbd";
    /**
     * Backing list handed to the grid adapter; onViewClicked reads its size for the three-picture
     * limit, while additions and removals go through the adapter.
     */
    List<String> picturesPath = new ArrayList<>();
    @Bind(R.id.et_title_fbtz)
    EditText etTitleFbtz;
    @Bind(R.id.et_content_fbtz)
    EditText etContentFbtz;
    @Bind(R.id.gv_pictures)
    GridView gvPictures;
    @Bind(R.id.iv_add_picture)
    ImageView ivAddPicture;
    @Bind(R.id.sp_px)
    Spinner spPx;
    /**
     * Number of picture uploads that have answered, whether by success or by error; it is compared
     * with upCount to spot the last one.
     */
    int upflag = 0;
    /**
     * Counts uploads whose response text was exactly 1.0.
     */
    int uploadSuccess = 0;
    /**
     * Number of pictures to upload for the current submission, taken from the adapter's data
     * before any upload starts.
     */
    int upCount;
    GridViewAdapter adapter;
    /**
     * Empty file the camera writes into; the camera button sets it and onActivityResult reads it
     * again, so it must stay set until the camera activity returns.
     */
    File photo;
    private Uri imageUri;
    private AlertDialog ad;
    private View view;
    /**
     * Category code sent as wxfw, taken from sorts at the spinner position.
     */
    String wxfw;

    List<String> sorts = new ArrayList<>();


    /**
     * Request codes that tell the two onActivityResult branches apart.
     */
    public static final int CAMERA = 1;
    public static final int PICTURE = 2;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_hjwx, container, false);
        ButterKnife.bind(this, inflate);
        // Registered here (once, though the view may be made again) and unregistered in onDestroy;
        // OnEvent1 receives the String events.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        initSp(spPx);
        adapter = new GridViewAdapter(getContext(), picturesPath);
        gvPictures.setAdapter(adapter);
        gvPictures.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // A path leaves the grid only if its file still exists; a path whose file is
                // already gone stays listed.
                File file = new File(picturesPath.get(position));
                if (file.exists()) {
                    file.delete();
                    adapter.remove(picturesPath.get(position));
                }
                return true;
            }
        });
        return inflate;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onLazyLoad() {

    }

    @OnClick(R.id.iv_add_picture)
    public void onViewClicked() {
        // Repeated taps in quick succession are dropped, on top of the debouncing listener from
        // the binder.
        if (SingleClickUtil.isFastClick()) {
            return;
        }
        // Three is the cap: with three paths listed the dialog is not opened, and the user is told
        // to long-press a picture to delete it.
        if (picturesPath.size() >= 3) {
            T.showlong("最多只能传三张图片，长按图片可删除！");
        } else {
            showMyDialog(R.layout.dialog_header);
        }
    }

    private void showMyDialog(int rid) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        // A new content view is inflated on each call, and ad is replaced by the new dialog, which
        // both buttons cancel before starting their activity.
        view = getLayoutInflater().inflate(rid, null);
        view.findViewById(R.id.iv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ad.cancel();
                // The name is the current time to the second; a file already there with that name
                // is deleted first, so createNewFile starts from empty. Errors here are only
                // printed, and the camera is still started.
                photo = new File(MyFileUtil.getTieziDir(), new SimpleDateFormat(
                        "yyyy-MM-dd-HH:mm:ss").format(new Date()) + ".jpg");
                L.e(TAG, photo.getAbsolutePath());
                try {
                    if (photo.exists())
                        photo.delete();
                    photo.createNewFile();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The camera writes the full picture to this uri, so onActivityResult reads it
                // from photo rather than from the returned intent.
                imageUri = UriUtil.getUriFromFile(photo, getContext());
                Intent intent = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(intent, CAMERA);
            }
        });
        view.findViewById(R.id.iv_files).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ad.cancel();
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, PICTURE);
            }
        });
        dialog.setView(view);
        dialog.setCancelable(true);
        ad = dialog.create();
        WindowManager.LayoutParams layoutParams = ad.getWindow().getAttributes();
        // Size follows the screen: on a 1080 by 1920 pixel screen the dialog becomes 756 by 576.
        layoutParams.width = (int) (ScreenSizeUtil.getWidthPix(getActivity()) * 0.7);
        layoutParams.height = (int) (ScreenSizeUtil.getHeightPix(getActivity()) * 0.3);
        //设置dialog背景透明度
        layoutParams.alpha = 0.8f; //取值范围0.0~1.0。
        ad.getWindow().setAttributes(layoutParams);
        ad.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled camera leaves the empty photo file in place.
        if (requestCode == CAMERA && resultCode == Activity.RESULT_OK) {
            L.e(TAG, "拍照完毕");
            // Decoding and saving run off the UI thread; the adapter change is posted back to the
            // UI thread through the activity taken here, as the user may leave meanwhile.
            final Activity activity = getActivity();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The picture is saved again under a fresh time-stamped name, and the grid
                    // shows the returned path, not photo.
                    final String path = BitmapUtil.saveImgToDisk(MyFileUtil.getTieziDir(), new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss").format(new Date()) + ".jpg", ImageDisplayUtil.getBitmap(activity, photo.getPath()));
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The camera file is deleted only after the copy is saved, so just the
                            // copy remains in the directory.
                            photo.delete();
                            adapter.add(path);
                        }
                    });
                }
            }).start();
        } else if (requestCode == PICTURE && resultCode == Activity.RESULT_OK
                && data != null)

        {
            L.e(TAG, "选照完毕");
            try {
                // The picked image is resolved to a file path here on the UI thread; if that
                // throws, the trace is printed and nothing is added.
                final String pathResult = UriUtil.getPath(data.getData(), getContext());
                final Activity activity = getActivity();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Unlike the camera branch, the gallery original is left in place; only
                        // the saved copy is listed and later deleted after upload.
                        final String path = BitmapUtil.saveImgToDisk(MyFileUtil.getTieziDir(), new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss").format(new Date()) + ".jpg", ImageDisplayUtil.getBitmap(activity, pathResult));
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter.add(path);
                            }
                        });
                    }
                }).start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 收到发布维修事件时提交维修单并上传图片
     */
    @Subscribe(threadMode = ThreadMode.MAIN)

    public void OnEvent1(String res) {

        // Only the 发布维修 event text starts a submission; any other String posted on EventBus is
        // ignored.
        switch (res) {
            case "发布维修":
                // param is emptied first so keys from an earlier submission do not carry over.
                // ctime and yytime both get the current time, and userid comes from the stored uid
                // preference, empty when absent.
                param.clear();
                param.put("maintaintitle", etTitleFbtz.getText().toString());
                param.put("centent", etContentFbtz.getText().toString());
                param.put("userid", SPUtil.getPrefString(getContext(), "uid", ""));
                param.put("ctime", TimeUtil.getCurrentTime());
                param.put("roomno", "73");
                param.put("yytime", TimeUtil.getCurrentTime());
                param.put("wxfw", wxfw);

                // The response string s becomes the id that each picture is uploaded under.
                MyRequestManager.init().Repair(param, new MyBaseSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        L.e(TAG, "维修发布成功" + s);
                        final List<String> allData = adapter.getData();
                        // upCount is fixed before any upload starts, since every upload callback
                        // compares upflag with it.
                        upCount = allData.size();
                        ProgressDialogUtil.showUploadDialog(getContext(), true);
                        // With no pictures there is nothing to wait for, so the dialog is closed
                        // and the activity is finished right away.
                        if (upCount != 0) {
                            for (String path : allData) {
                                upLoad(new File(path), s);
                            }
                        } else {
                            T.show("发布成功，请等待后台处理！");
                            ProgressDialogUtil.dismissUploadMapDialog();
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // No progress dialog has been shown yet on this path, and the form keeps
                        // its text for another try.
                        T.show("发布失败，请稍后再试！");
                    }
                });
                break;

        }
    }

    void upLoad(final File file, String id) {
        // Each picture goes as one multipart part under the form field file, named after the local
        // file.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        MyRequestManager.init().appfiles(id, part, new MyBaseSubscriber<Object>() {
            @Override
            public void onNext(Object o) {
                Log.e(TAG, o.toString());
                // With three pictures, where one answers 1.0 and two answer something else, the
                // third answer brings upflag to 3 and uploadSuccess to 1. The message then counts
                // 2 failed pictures, and the activity is finished.
                upflag++;
                if (o.toString().equals("1.0")) {
                    uploadSuccess++;
                }
                // The local copy is deleted after every answer, whether or not the server reported
                // 1.0.
                file.delete();
                if (upflag == upCount) {
                    if (uploadSuccess != upflag) {
                        T.show("有" + (upflag - uploadSuccess) + "张图片上传失败！");
                    } else {
                        T.show("发布成功！");
                    }
                    ProgressDialogUtil.dismissUploadMapDialog();
                    MyRequestManager.cancelSubscriber();
                    getActivity().finish();

                }
            }

            @Override
            public void onError(Throwable e) {
                L.e(TAG, e.getMessage());
                // An error counts toward upflag like any other answer, so the last callback still
                // closes the screen when some uploads fail.
                upflag++;
                file.delete();
                if (upflag == upCount) {
                    if (uploadSuccess != upflag) {
                        T.show("有" + (upflag - uploadSuccess) + "张图片上传失败！");
                    }
                    ProgressDialogUtil.dismissUploadMapDialog();
                    MyRequestManager.cancelSubscriber();
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * Spinner labels and sorts codes are paired by index, so the label at position i sends the
     * code at sorts index i.
     */
    public void initSp(Spinner spinner) {
        List<String> list = new ArrayList<>();
        list.add("室内");
        list.add("公共");
        list.add("其他");
        // sorts is a field appended on every call, yet positions 0 to 2 still read the first three
        // codes.
        sorts.add("1182001");
        sorts.add("1182002");
        sorts.add("1182003");
        //适配器
        ArrayAdapter<String> arr_adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, list);
        //设置样式
        arr_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //加载适配器
        spinner.setAdapter(arr_adapter);

        // Drops the list 100 pixels below the spinner's top.
        spinner.setDropDownVerticalOffset(100);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                wxfw = sorts.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // With no selection the first code is used.
                wxfw = "1182001";
                L.e(TAG,wxfw);
            }
        });

    }
}
