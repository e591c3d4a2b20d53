/*
 * Shows one of two server lists for the logged-in user in a single ListView: posts they published
 * (loadWfbd, also run on lazy load) or replies they wrote (loadWhfd). Clicks on the two tab
 * containers go through onViewClicked, which ignores fast repeats and clicks on the tab already
 * selected, recolours the tab labels and underline views, then calls the matching loader. Each
 * loader marks its tab selected, refills the param map inherited from BaseFragment, and on the
 * response swaps the ListView adapter and item-click listener. Only the posts list opens a detail
 * screen on item click.
 */
package com.pelnevik.wangwei.fragments.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnevik.wangwei.Genral3Activity;
import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.BaseFragment;
import com.pelnevik.wangwei.fragments.community.adapter.SqListviewAdapter;
import com.pelnevik.wangwei.fragments.community.bean.TieZiBean;
import com.pelnevik.wangwei.fragments.community.bean.WdPlBean;
import com.pelnevik.wangwei.fragments.mine.adapter.ListviewWdplAdapter;
import com.pelnevik.wangwei.util.http.MyBaseSubscriber;
import com.pelnevik.wangwei.util.http.MyRequestManager;
import com.pelnevik.wangwei.util.normal.SPUtil;
import com.pelnevik.wangwei.util.normal.SingleClickUtil;

import java.util.List;

/**
 * Posts list for the current user in lvJfpm. ll_wfb reloads the list through loadWfbd; ll_whf shows
 * the user's replies through loadWhfd.
 */
public class Fragment_wdtz extends BaseFragment {
    String TAG = "Fragment_wdtz";
    @Bind(R.id.tv_wfbd)
    TextView tvWfbd;
    @Bind(R.id.tv_whfd)
    TextView tvWhfd;
    @Bind(R.id.lv_jfpm)
    ListView lvJfpm;
    @Bind(R.id.tv_wfbd_bg)
    TextView tvWfbdBg;
    @Bind(R.id.tv_whfd_bg)
    TextView tvWhfdBg;
    private String tz;

    /**
     * Public no-arg constructor so Android can re-create the fragment; tz stays null on that
     * path.
     */
    public Fragment_wdtz() {
    }

    public Fragment_wdtz(String tz) {
        this.tz = tz;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment host attaches the returned view;
        // ButterKnife.bind must run before any loader touches the bound views.
        View inflate = inflater.inflate(R.layout.fragment_wdtz, container, false);
        ButterKnife.bind(this, inflate);
        return inflate;
    }


    @Override
    public void onLazyLoad() {
        // The posts tab is the default, so the first lazy load marks tvWfbd selected and fetches
        // posts.
        loadWfbd();
    }

    @OnClick({R.id.ll_wfb, R.id.ll_whf})
    public void onViewClicked(View view) {
        if (SingleClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_wfb:
                // isSelected is the tab state set by the loaders, so a second tap on the active
                // tab does nothing and no request is repeated.
                if (tvWfbd.isSelected()) {
                    return;
                }
                // Colours are changed here, but the selected flags are changed in loadWfbd and
                // loadWhfd, so the two must be kept in step by hand.
                tvWfbd.setTextColor(getContext().getResources().getColor(R.color.title_background));
                tvWfbdBg.setBackgroundColor(getContext().getResources().getColor(R.color.title_background));
                tvWhfd.setTextColor(getContext().getResources().getColor(R.color.defaultTextColor));
                tvWhfdBg.setBackgroundColor(getContext().getResources().getColor(R.color.defaultTextColor));
                loadWfbd();
                break;
            case R.id.ll_whf:
                if (tvWhfd.isSelected()) {
                    return;
                }
                tvWhfd.setTextColor(getContext().getResources().getColor(R.color.title_background));
                tvWhfdBg.setBackgroundColor(getContext().getResources().getColor(R.color.title_background));
                tvWfbd.setTextColor(getContext().getResources().getColor(R.color.defaultTextColor));
                tvWfbdBg.setBackgroundColor(getContext().getResources().getColor(R.color.defaultTextColor));
                loadWhfd();
                break;
        }
    }

    /**
     * 我回复的
     */
    void loadWhfd() {
        // Selected flags flip here rather than in onViewClicked, so a loader called directly, as
        // onLazyLoad does, still keeps the same-tab guard in onViewClicked correct.
        tvWhfd.setSelected(true);
        tvWfbd.setSelected(false);
        // param is shared with loadWfbd; clearing it first stops that call's sort entry from being
        // sent with the replies request.
        param.clear();
        param.put("userid", SPUtil.getPrefString(getContext(),"uid",""));
        MyRequestManager.init().applistReply(param, new MyBaseSubscriber<List<WdPlBean>>() {
            @Override
            public void onNext(List<WdPlBean> list) {
                lvJfpm.setAdapter(new ListviewWdplAdapter(getContext(), list, "我回复的"));
                // The posts' listener would index this list as posts.
                lvJfpm.setOnItemClickListener(null);
            }
        });
    }

    /**
     * 我发表的帖子
     */
    void loadWfbd() {
        tvWfbd.setSelected(true);
        tvWhfd.setSelected(false);
        param.clear();
        param.put("sort",1);
        param.put("userid", SPUtil.getPrefString(getContext(),"uid",""));
        MyRequestManager.init().getupost(param, new MyBaseSubscriber<List<TieZiBean>>() {

            @Override
            public void onNext(List<TieZiBean> tieZiBeans) {
                // Each response replaces the adapter outright, so nothing from the replies list is
                // kept.
                lvJfpm.setAdapter(new SqListviewAdapter(getContext(),tieZiBeans));
                lvJfpm.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        // Genral3Activity receives the title string and the tapped post as the
                        // bean extra; putExtra with a TieZiBean compiles only if that class is
                        // Serializable or Parcelable.
                        Intent intent = new Intent(getContext(), Genral3Activity.class);
                        intent.putExtra("title", "帖子详情");
                        // position indexes the same list given to the adapter.
                        intent.putExtra("bean", tieZiBeans.get(position));
                        startActivity(intent);
                    }
                });
            }
        });
    }

}
