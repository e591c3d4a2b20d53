/*
 * Shows one repair request from a WdwxBean and, once the repair is finished, lets the user rate it
 * with one to five stars plus a text comment. onCreateView restores the bean from the arguments
 * when needed and fills two ordered view lists. onLazyLoad then copies bean fields into the text
 * views, loads the images listed in imgcentent, and chooses between an editable review form and a
 * read-only view of an existing review. Star clicks store the rating in level, and the submit
 * button sends it with the comment and finishes the activity on success.
 */
package com.pelnevik.wangwei.fragments.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.BaseFragment;
import com.pelnevik.wangwei.fragments.mine.bean.WdwxBean;
import com.pelnevik.wangwei.util.http.MyBaseSubscriber;
import com.pelnevik.wangwei.util.http.MyRequestManager;
import com.pelnevik.wangwei.util.normal.ImageDisplayUtil;
import com.pelnevik.wangwei.util.normal.L;
import com.pelnevik.wangwei.util.normal.SPUtil;
import com.pelnevik.wangwei.util.normal.T;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的维修详情
 */
public class Fragment_wdwxxq extends BaseFragment {

    String TAG = "Fragment_sfbd";
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.iv_wdwxxq1)
    ImageView ivWdwxxq1;
    @Bind(R.id.iv_wdwxxq2)
    ImageView ivWdwxxq2;
    @Bind(R.id.iv_wdwxxq3)
    ImageView ivWdwxxq3;
    @Bind(R.id.tv_jdname)
    TextView tvJdname;
    @Bind(R.id.tv_fbsj)
    TextView tvFbsj;
    @Bind(R.id.tv_jdsj)
    TextView tvJdsj;
    @Bind(R.id.tv_wcsj)
    TextView tvWcsj;
    @Bind(R.id.tv_result)
    TextView tvResult;
    @Bind(R.id.btn_exit)
    Button btnExit;
    @Bind(R.id.level1)
    ImageView level1;
    @Bind(R.id.level2)
    ImageView level2;
    @Bind(R.id.level3)
    ImageView level3;
    @Bind(R.id.level4)
    ImageView level4;
    @Bind(R.id.level5)
    ImageView level5;
    @Bind(R.id.et_pl)
    EditText etPl;
    @Bind(R.id.ll_fwpj)
    LinearLayout llFwpj;

    private List<ImageView> imageViews = new ArrayList<>();


    /**
     * Set through the one-argument constructor, and kept in the arguments for the system's
     * recreation through the no-argument one. onLazyLoad reads it directly, so it must be
     * non-null by then.
     */
    WdwxBean bean;

    public Fragment_wdwxxq() {
    }

    public Fragment_wdwxxq(WdwxBean bean) {
        this.bean = bean;
        Bundle args = new Bundle();
        args.putParcelable("bean", bean);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The no-argument constructor leaves bean null after recreation; reading it back from the
        // arguments here makes it available before onLazyLoad dereferences it.
        if (bean == null && getArguments() != null) {
            bean = getArguments().getParcelable("bean");
        }
        View inflate = inflater.inflate(R.layout.fragment_wdwxxq, container, false);
        ButterKnife.bind(this, inflate);
        // Order matters: imageViews index i shows the i-th comma-separated image, and levels index
        // j is star j+1 for setLevel. A view made again replaces the old views in both lists.
        imageViews.clear();
        levels.clear();
        imageViews.add(ivWdwxxq1);
        imageViews.add(ivWdwxxq2);
        imageViews.add(ivWdwxxq3);
        levels.add(level1);
        levels.add(level2);
        levels.add(level3);
        levels.add(level4);
        levels.add(level5);
        return inflate;
    }


    @Override
    public void onLazyLoad() {

        L.e(TAG, bean.getId());
        // Only a bean whose type equals 维修完成 gets review handling; every other status hides
        // llFwpj.
        if (bean.getType().equals("维修完成")) {

            // A missing rating or comment counts as not yet reviewed, so the submit button is
            // shown and the stars stay clickable.
            if (bean.getFwpj() == null || bean.getFwpl() == null) {
                btnExit.setVisibility(View.VISIBLE);
            } else {
                isPl = true;
                etPl.setText(bean.getFwpl());
                // fwpj holds the rating in the form the no-argument onViewClicked sends it, and
                // setLevel takes a zero-based index: "4" becomes setLevel(3), selecting stars one
                // to four. A non-numeric value makes parseInt throw NumberFormatException.
                setLevel(Integer.parseInt(bean.getFwpj()) - 1);
                llFwpj.setVisibility(View.VISIBLE);
                etPl.setBackground(null);
                etPl.setEnabled(false);
                etPl.clearFocus();
            }
        } else {
            llFwpj.setVisibility(View.GONE);
        }

        tvTitle.setText(bean.getMaintaintitle());
        tvContent.setText(bean.getCentent());
        tvFbsj.setText(bean.getCtime());
        tvJdsj.setText(bean.getYytime());
        tvResult.setText(bean.getResult());
        tvJdname.setText(bean.getJdname());
        tvStatus.setText(bean.getType());
        tvWcsj.setText(bean.getWcsj());
        if (bean.getImgcentent() != null && !bean.getImgcentent().equals("")) {
            // For example "a.jpg,b.jpg" splits into two entries, which are shown in ivWdwxxq1 and
            // ivWdwxxq2 and made visible; the third view keeps its layout visibility.
            String[] split = bean.getImgcentent().split(",");
            for (int i = 0; i < split.length; i++) {
                ImageView imageView = imageViews.get(i);
                imageView.setVisibility(View.VISIBLE);
                ImageDisplayUtil.showImage(getContext(), split[i], imageView);
            }

        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @OnClick(R.id.btn_exit)
    public void onViewClicked() {

        // level stays -1 until a star is tapped, so a missing rating or an empty comment stops the
        // request with a toast.
        if (level == -1 || etPl.getText().toString().equals("")) {
            T.show("评论等级或内容不能为空");
            return;
        }
        param.clear();
        // Sent as text: level 3 becomes "3", which a later load reads back through parseInt.
        param.put("fwpj", level + "");
        param.put("fwpl", etPl.getText().toString());
        param.put("id", bean.getWxid());
        param.put("userid", SPUtil.getPrefString(getContext(), "uid", ""));

        MyRequestManager.init().repaircomment(param, new MyBaseSubscriber<String>(getContext()) {
            @Override
            public void onNext(String s) {
                // The server reply is compared as the string "1"; only then is the host activity
                // finished, otherwise the form stays for another try.
                if ("1".equals(s)) {
                    T.show("评价成功!");
                    getActivity().finish();
                } else {
                    T.show("评价失败,请稍后再试!");
                }
            }
        });
    }

    List<ImageView> levels = new ArrayList<>();

    @OnClick({R.id.level1, R.id.level2, R.id.level3, R.id.level4, R.id.level5})
    public void onViewClicked(View view) {
        // isPl is true when an existing review is shown, so the stars cannot be changed then.
        if (isPl) {
            return;
        }
        switch (view.getId()) {
            case R.id.level1:
                setLevel(0);
                // setLevel gets the zero-based index and level the one-based rating sent to the
                // server, so each case keeps the two values one apart.
                level = 1;
                break;
            case R.id.level2:
                setLevel(1);
                level = 2;
                break;
            case R.id.level3:
                setLevel(2);
                level = 3;
                break;
            case R.id.level4:
                setLevel(3);
                level = 4;
                break;
            case R.id.level5:
                setLevel(4);
                level = 5;
                break;
        }
    }

    int level = -1;
    boolean isPl = false;

    void setLevel(int i) {
        // Stars at or below index i are selected and the rest cleared: setLevel(2) selects the
        // first three of five, and -1 clears all.
        for (int j = 0; j < levels.size(); j++) {
            if (j <= i) {
                levels.get(j).setSelected(true);
            } else {
                levels.get(j).setSelected(false);
            }
        }
    }

}
