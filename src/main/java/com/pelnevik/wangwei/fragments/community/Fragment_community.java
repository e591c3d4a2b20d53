/*
 * Shows the community post list. Lazy loading fetches post types into a horizontal selector, then
 * sets up a sort spinner whose selection requests posts. Later changes of type, sort or search
 * reload the list through getTiezi. Every request fills the inherited param map, so each one that
 * builds parameters clears it first. Once a post load completes, onResume reloads with the current
 * sort and type. Tapping a post sends a type "2" request for it and opens the detail screen.
 */
package com.pelnevik.wangwei.fragments.community;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnevik.wangwei.Genral3Activity;
import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.BaseFragment;
import com.pelnevik.wangwei.fragments.community.adapter.SqListviewAdapter;
import com.pelnevik.wangwei.fragments.community.adapter.TypeAdapter;
import com.pelnevik.wangwei.fragments.community.bean.TieZiBean;
import com.pelnevik.wangwei.fragments.community.bean.TieZiTypeBean;
import com.pelnevik.wangwei.service.message.MyMsg;
import com.pelnevik.wangwei.util.http.MyBaseSubscriber;
import com.pelnevik.wangwei.util.http.MyRequestManager;
import com.pelnevik.wangwei.util.normal.HorizontalListView;
import com.pelnevik.wangwei.util.normal.L;
import com.pelnevik.wangwei.util.normal.SPUtil;
import com.pelnevik.wangwei.util.normal.SingleClickUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class Fragment_community extends BaseFragment {
    String TAG = "Fragment_community";
    @Bind(R.id.ll_send_community)
    LinearLayout llSendCommunity;
    @Bind(R.id.et_search_community)
    EditText etSearchCommunity;
    @Bind(R.id.lv_sq)
    ListView lvSq;
    @Bind(R.id.sp_px)
    Spinner spPx;
    @Bind(R.id.hlv_sqhd)
    HorizontalListView hlvSqhd;

    /**
     * Set only when a post request completes, so onResume does not fetch before the type list and
     * spinner exist.
     */
    boolean isLazyLoaded = false;
    /**
     * Sort code sent to the server, kept in step with the spinner; it starts as the code of the
     * first spinner entry.
     */
    String sort = "1";
    String typeCode;

    /**
     * Sort codes indexed by spinner position, because the codes are not in label order.
     */
    List<String> sorts =new ArrayList<>();

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_community, container, false);
        ButterKnife.bind(this, view);
        // Registered on the first view creation (a view made again registers no second time) and
        // released in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        return view;
    }
    @Subscribe
    public void OnEvent(MyMsg myMsg){
        switch (myMsg.getMsg_content()){
            case "刷新帖子":
                break;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The four labels map by position to codes in sorts. For example, picking the third label
     * (position 2) sets sort to "4" and reloads posts with it.
     */
    public void initSp(Spinner spinner) {
        List<String> list = new ArrayList<String>();
        list.add("按发布时间");
        list.add("按查看数量");
        list.add("按评论数量");
        list.add("按点赞数量");
        sorts.add("1");
        sorts.add("3");
        sorts.add("4");
        sorts.add("2");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                getContext(), android.R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(android.R.layout
                .simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setDropDownVerticalOffset(100);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reloads with the current typeCode and an empty title, so any search term is
                // dropped when the sort changes.
                sort = sorts.get(position);
                getTiezi(sort, "", typeCode);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                sort = "1";
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        if (isLazyLoaded) {
            getTiezi(sort, "", typeCode);
        }
    }
    @Override
    public void onLazyLoad() {
        L.e(TAG,"社区论坛 懒加载！");
        MyRequestManager.init().posttype(param, new MyBaseSubscriber<List<TieZiTypeBean>>() {
            @Override
            public void onNext(final List<TieZiTypeBean> tieZiTypeBeans) {
                // The first type becomes the active one and is marked selected so the selector
                // shows it; get(0) needs a non-empty list.
                typeCode = tieZiTypeBeans.get(0).getTcode();
                tieZiTypeBeans.get(0).setSelected(true);
                hlvSqhd.setAdapter(new TypeAdapter(getContext(), tieZiTypeBeans, new TypeAdapter.OnTypeItemListener() {
                    @Override
                    public void doClick(String typecode) {
                        typeCode = typecode;
                        getTiezi(sort, "",typecode);
                    }
                }));
            }
            @Override
            public void onCompleted() {
                super.onCompleted();
                // The spinner is set up only after the types load, so typeCode is already set when
                // its selection first requests posts.
                initSp(spPx);
            }
        });
    }
    private void getTiezi(String sort,String title,String type) {
        // param is shared with likePost and onLazyLoad, so it is cleared first to drop keys from
        // the previous request, such as an old title.
        param.clear();
        param.put("sort", sort);
        param.put("type", type);
        // An empty title leaves the key out, so the list is not filtered by title.
        if (!title.equals("")) {
            param.put("title", title);
        }
        MyRequestManager.init().getupost(param, new MyBaseSubscriber<List<TieZiBean>>(getContext()) {
            @Override
            public void onNext(final List<TieZiBean> tieZiBeans) {
                // Each result replaces both the adapter and the click listener, so the listener's
                // list is always the one on screen.
                lvSq.setAdapter(new SqListviewAdapter(getContext(), tieZiBeans));
                lvSq.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Reports the opened post with type "2" before showing it; the bean
                        // travels in the intent, so it must be Serializable or Parcelable.
                        likePost("2",tieZiBeans.get(position).getId());
                        Intent intent = new Intent(getContext(), Genral3Activity.class);
                        intent.putExtra("bean", tieZiBeans.get(position));
                        intent.putExtra("title", "帖子详情");
                        startActivity(intent);
                    }
                });
            }
            @Override
            public void onCompleted() {
                super.onCompleted();
                isLazyLoaded = true;
            }
        });
    }
    private void likePost(String type,String postid) {
        // Clearing here also wipes the post-list parameters, which getTiezi rebuilds on its next
        // call.
        param.clear();
        param.put("postid", postid);
        param.put("type", type);
        param.put("userid", SPUtil.getPrefString(getContext(), "uid", ""));
        MyRequestManager.init().Attention(param, new MyBaseSubscriber<String>() {
            @Override
            public void onNext(String s) {
                L.e(TAG,s);
            }
        });
    }
    @OnClick({R.id.ll_send_community, R.id.iv_do_search})
    public void onViewClicked(View view) {
        // Focus is cleared before the fast-click guard, so even a dropped tap takes focus off the
        // search box.
        etSearchCommunity.clearFocus();
        if (SingleClickUtil.isFastClick()) {
            return;
        }
        // Posted before the selected-view check, so a tap on a selected view still sends it.
        EventBus.getDefault().post("hideInput");
        if (view.isSelected()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_send_community:
                Intent intent = new Intent(getContext(), Genral3Activity.class);
                intent.putExtra("title","发布帖子");
                startActivity(intent);
                break;
            case R.id.iv_do_search:
                // An empty box does nothing. A search passes an empty type instead of typeCode and
                // keeps the current sort.
                if (etSearchCommunity.getText().toString().equals("")) {
                    return;
                }
                getTiezi(sort,etSearchCommunity.getText().toString(),"");
                break;
        }
    }
}
