/*
 * Lets a user write a community post: a title, a body, a type picked from a spinner filled from
 * the server, and at most three pictures taken with the camera or chosen from the gallery. Each
 * picture is decoded and saved again into MyFileUtil.getTieziDir() on a worker thread, and its new
 * path is added to the grid. Publishing starts when a "发布帖子" String event arrives: the text fields
 * go up through appupost, then each grid picture is uploaded against the returned post id.
 * Counters shared by the upload callbacks work out when the last upload is done, which closes the
 * progress dialog and finishes the activity.
 */
package com.pelnevik.wangwei.fragments.community;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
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
import com.pelnevik.wangwei.fragments.community.bean.TieZiTypeBean;
import com.pelnevik.wangwei.service.message.MyMsg;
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

public class Fragment_fbtz extends BaseFragment {
    String TAG = "Fragment_sfbd";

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
    private View view;
    GridViewAdapter adapter;
    /**
     * This list is handed to GridViewAdapter at creation. Long-click looks up grid positions in
     * it, and the three-picture limit checks its size.
     */
    List<String> picturesPath = new ArrayList<>();
    /**
     * The file the camera writes into. It is set before the camera starts and read again in
     * onActivityResult, so it must not be changed between those two steps.
     */
    File photo;
    private Uri imageUri;
    /**
     * Request codes that onActivityResult uses to tell a camera result from a gallery pick.
     */
    public static final int CAMERA = 1;//拍照
    public static final int PICTURE = 2;//选照
    private AlertDialog ad;

    List<TieZiTypeBean> tieZiTypeBeans;
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fbtz, container, false);
        ButterKnife.bind(this, view);
        // Registration here is paired with unregister in onDestroy; until then OnEvent1 receives
        // String events on the main thread.
        EventBus.getDefault().register(this);
        adapter = new GridViewAdapter(getContext(), picturesPath);
        gvPictures.setAdapter(adapter);
        gvPictures.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The file is deleted and its path removed only if the file still exists on disk;
                // a path whose file is already gone stays in the grid.
                File file = new File(picturesPath.get(position));
                if (file.exists()) {
                    file.delete();
                    adapter.remove(picturesPath.get(position));
                }
                // Returning true consumes the long press, so no ordinary item click follows it.
                return true;
            }
        });
        return view;
    }

    @Override
    public void onLazyLoad() {
        // param is the same map that OnEvent1 clears and fills later. The returned types fill the
        // spinner through initSp.
        MyRequestManager.init().posttype(param, new MyBaseSubscriber<List<TieZiTypeBean>>() {
            @Override
            public void onNext(List<TieZiTypeBean> tieZiTypeBeans) {
                initSp(spPx, tieZiTypeBeans);
            }
        });
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick(R.id.iv_add_picture)
    public void onViewClicked() {
        // A quick repeated tap returns at once, so a second dialog cannot open.
        if (SingleClickUtil.isFastClick()) {
            return;
        }
        // The limit is checked before the dialog opens: with 3 paths already in the list the user
        // only gets a toast telling them to long-press a picture to delete it.
        if (picturesPath.size() >= 3) {
            T.showlong("最多只能传三张图片，长按图片可删除！");
            return;
        }
        showMyDialog(R.layout.dialog_header);
    }

    private void showMyDialog(int layoutId) {
        AlertDialog.Builder bt = new AlertDialog.Builder(getContext());
        // Stores the dialog layout in the field view, which the local view in onCreateView hides
        // inside that method.
        view = getLayoutInflater().inflate(layoutId, null);
        view.findViewById(R.id.iv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons cancel the dialog before starting another activity; ad is assigned
                // further down, before the dialog is shown, so it is set by the time a click can
                // happen.
                ad.cancel();
                // The name comes from the current time to the second. An old file with that name
                // is deleted and a new empty one created, so the camera writes into a fresh file.
                photo = new File(MyFileUtil.getTieziDir(), new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss").format(new java.util.Date()) + ".jpg");
                L.e(TAG,photo.getAbsolutePath());
                try {
                    if (photo.exists()) {
                        photo.delete();
                    }
                    photo.createNewFile();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // UriUtil turns the file into a Uri that the camera app is given as its output
                // target.
                imageUri = UriUtil.getUriFromFile(photo, getContext());
                Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);//设置Action为拍照
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);//将拍取的照片保存到指定URI
                startActivityForResult(intent, CAMERA);
            }
        });
        view.findViewById(R.id.iv_files).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad.cancel();
                // Opens the gallery over external images; the chosen Uri comes back in
                // data.getData().
                Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);//选取图片
                startActivityForResult(i, PICTURE);
            }
        });
        bt.setView(view);
        bt.setCancelable(true);
        ad = bt.create();
        WindowManager.LayoutParams lps = ad.getWindow().getAttributes();
        // Dialog size as a share of the screen: on a 1080×1920 screen the width is
        // (int)(1080*0.7)=756 and the height (int)(1920*0.3)=576, and alpha 0.8 makes it a little
        // see-through.
        lps.width = (int) (ScreenSizeUtil.getWidthPix(getActivity()) * 0.7);
        lps.height = (int) (ScreenSizeUtil.getHeightPix(getActivity()) * 0.3);
        lps.alpha = 0.8f;
        ad.getWindow().setAttributes(lps);

        ad.show();
    }

    //拍照成功后onActivityResult被调用----------------
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with any other request code, or that are not RESULT_OK, change nothing here.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA) {
            if (resultCode == Activity.RESULT_OK) {
                //拍照成功调用
                L.e(TAG, "拍照完毕");
                // Decoding and re-saving the bitmap runs off the main thread. Only the grid update
                // goes back to the UI thread, through the activity taken here: the user may have
                // left by then.
                final Activity activity = getActivity();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The photo is decoded from the camera file and written again under a
                        // fresh timestamp name; path is that new file.
                        final String path = BitmapUtil.saveImgToDisk(MyFileUtil.getTieziDir(),
                                new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss").format(new java.util.Date()) + ".jpg",
                                ImageDisplayUtil.getBitmap(activity, photo.getPath()));
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The raw camera file is removed once its copy has been saved, so
                                // only the copy remains in the grid.
                                photo.delete();
                                adapter.add(path);
                            }
                        });
                    }
                }).start();
            }
        } else if (requestCode == PICTURE) {
            // A gallery pick also needs data, because the image Uri is read from it.
            if (resultCode == Activity.RESULT_OK && data != null) {
                L.e(TAG, "选照完毕");
                try {
                    // The Uri is turned into a file path on the main thread; an exception here is
                    // only printed, and no picture is added.
                    final String pathResult = UriUtil.getPath(data.getData(), getContext());
                    final Activity activity = getActivity();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            final String path = BitmapUtil.saveImgToDisk(MyFileUtil.getTieziDir(),
                                    new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss").format(new java.util.Date()) + ".jpg",
                                    ImageDisplayUtil.getBitmap(activity, pathResult));
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Unlike the camera case, the gallery source file is left in
                                    // place; only the new copy is listed in the grid.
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
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent1(String event) {
        // Only the "发布帖子" event does anything; any other String event is ignored.
        switch (event) {
            case "发布帖子":
                // param is cleared first so that keys from the type request are not sent with the
                // post. typeCode is whatever the spinner last chose.
                param.clear();
                param.put("title", etTitleFbtz.getText().toString());
                param.put("type", typeCode);
                param.put("userid", SPUtil.getPrefString(getContext(), "uid", ""));
                param.put("centent", etContentFbtz.getText().toString());
                // The upload dialog stays up until the last picture upload finishes, or until the
                // post with no pictures succeeds.
                ProgressDialogUtil.showUploadDialog(getContext(), true);
                MyRequestManager.init().appupost(param, new MyBaseSubscriber<String>() {
                    @Override
                    public void onNext(String postId) {
                        L.e(TAG, "发布成功！" + postId);
                        List<String> paths = adapter.getData();
                        // upCount is set before any upload starts, so each callback compares its
                        // finished count against the full total.
                        upCount = paths.size();
                        if (upCount != 0) {
                            for (String path : paths) {
                                File file = new File(path);
                                upLoad(file, postId);
                            }
                        } else {
                            T.show("发布成功，请等待后台审核！");
                            ProgressDialogUtil.dismissUploadMapDialog();
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
                break;
        }
    }

    /**
     * Shared upload state: upCount is how many uploads are expected, upflag how many have finished
     * either way, and uploadSuccess how many answered "1.0".
     */
    int upCount;
    int upflag = 0;
    int uploadSuccess = 0;

    /**
     * Sends one picture as a multipart part named "file" under the given post id, then deletes the
     * local copy whatever the outcome.
     */
    void upLoad(final File file, String id) {
        // RequestBody 相当于参数流
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // MultipartBody.Part就是一部分参数
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        MyRequestManager.init().appfiles(id, part, new MyBaseSubscriber<Object>() {
            @Override
            public void onNext(Object result) {
                L.e(TAG, result.toString());
                upflag++;
                // Only a result whose text is "1.0" counts as a success; any other reply is
                // counted as finished but not successful.
                if ((result.toString()).equals("1.0")) {
                    uploadSuccess++;
                }
                file.delete();
                // Whichever callback brings upflag up to upCount finishes the screen. For example,
                // with 3 uploads, two "1.0" replies and one error, upflag=3 and uploadSuccess=2,
                // so the toast reports 1 failed picture.
                if (upflag == upCount) {
                    // The post exists, so the refresh event goes out here and also in onError
                    // when the last upload to finish fails.
                    EventBus.getDefault().post(new MyMsg(10, "刷新帖子"));
                    if (uploadSuccess != upflag) {
                        T.show("有" + (upflag - uploadSuccess) + "张图片上传失败！");
                    } else {
                        T.show("发布成功，请等待后台审核！");
                    }
                    ProgressDialogUtil.dismissUploadMapDialog();
                    MyRequestManager.cancelSubscriber();
                    getActivity().finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed upload still counts as finished, so one error does not stop the screen
                // from closing.
                upflag++;
                file.delete();
                if (upflag == upCount) {
                    EventBus.getDefault().post(new MyMsg(10, "刷新帖子"));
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

    String typeCode = "";
    /**
     * Spinner rows follow the order of tieZiTypeBeans, so a selected position maps straight to the
     * bean whose tcode becomes typeCode.
     */
    public void initSp(Spinner sp, final List<TieZiTypeBean> tieZiTypeBeans) {
        this.tieZiTypeBeans = tieZiTypeBeans;
        List<String> data_list = new ArrayList<>();
        for (TieZiTypeBean t : tieZiTypeBeans) {
            data_list.add(t.getTname());
        }
        ArrayAdapter<String> arr_adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, data_list);
        arr_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp.setAdapter(arr_adapter);
        // Shifts the drop-down down by 100 pixels below the spinner.
        sp.setDropDownVerticalOffset(100);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                typeCode = tieZiTypeBeans.get(position).getTcode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // With nothing selected, the first type's code is used.
                typeCode = tieZiTypeBeans.get(0).getTcode();
            }
        });
    }
}
