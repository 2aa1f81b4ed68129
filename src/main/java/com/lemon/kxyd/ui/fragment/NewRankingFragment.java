/*
 * A two-pane ranking screen: a ListView of rank tabs on the left and an SCRecyclerView of books,
 * comics or audio titles on the right. initView builds the lists and adapters, so it has to run
 * before any response reaches initInfo. initData picks an endpoint from productType and loadStage
 * and sends rank_type, channel_id and page_num. initInfo first parses a NewRankingBean that
 * carries the tabs and the first page, then parses plain OptionItem pages, and both feed
 * CommonData. Tapping a tab clears the list and fetches page 1 again; tapping an item opens a
 * detail screen chosen by productType.
 */
package com.lemon.kxyd.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lemon.kxyd.R;
import com.lemon.kxyd.base.BaseFragment;
import com.lemon.kxyd.model.BaseBookComic;
import com.lemon.kxyd.model.NewRankingBean;
import com.lemon.kxyd.model.OptionItem;
import com.lemon.kxyd.net.HttpUtils;
import com.lemon.kxyd.net.ReaderParams;
import com.lemon.kxyd.ui.activity.AudioInfoActivity;
import com.lemon.kxyd.ui.activity.BookInfoActivity;
import com.lemon.kxyd.ui.activity.ComicInfoActivity;
import com.lemon.kxyd.ui.adapter.NewRankingAdapter;
import com.lemon.kxyd.ui.adapter.NewRankingListAdapter;
import com.lemon.kxyd.ui.utils.ColorsUtil;
import com.lemon.kxyd.ui.view.screcyclerview.SCRecyclerView;
import com.lemon.kxyd.utils.LanguageUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"ValidFragment", "NonConstantResourceId"})
public class NewRankingFragment extends BaseFragment{
    @BindView(R.id.fragment_fenglei_layout)
    RelativeLayout layout;
    @BindView(R.id.fragment_option_noresult)
    LinearLayout noResult;
    @BindView(R.id.fragment_fenglei_right)
    SCRecyclerView recyclerView;
    @BindView(R.id.fragment_fenglei_left)
    ListView fragment_fenglei_left;

    @BindView(R.id.public_list_line_id)
    View headLine;
    @BindView(R.id.fragment_fenglei_right_head)
    RelativeLayout fragment_fenglei_right_head;
    @BindView(R.id.fragment_fenglei_right_head_tips)
    TextView fragment_fenglei_right_head_tips;
    @BindView(R.id.fragment_fenglei_right_head_time)
    TextView fragment_fenglei_right_head_time;

    // Only 0, 1 and 2 are handled; any other value leaves action empty, so initData sends no
    // request.
    private int productType;//分类
    private int sex;

    public NewRankingFragment() {
    }

    // sex is later sent as the channel_id request parameter.
    public NewRankingFragment(int productType, int sex) {
        this.productType = productType;
        this.sex=sex;
    }

    private NewRankingAdapter newRankingAdapter;
    private List<String> stringList;
    private List<NewRankingBean.RankTab> rankTabs;
    private List<BaseBookComic> optionBeenList;
    private NewRankingListAdapter optionAdapter;

    @Override
    public int initContentView() {
        return R.layout.fragment_fenglei;
    }

    @Override
    public void initData() {
        // The index endpoint (loadStage 0) returns the tabs together with the first list; later
        // calls use the list endpoint. For example, productType 1 with loadStage 1 gives
        // "/rank/comic-list".
        String action="";
        if (productType==0){
            if (loadStage==0)action= "/rank/index";
            else action= "/rank/book-list";
        }else if (productType==1){
            if (loadStage==0)action= "/rank/comic-index";
            else action= "/rank/comic-list";
        }else if (productType==2){
            if (loadStage==0)action= "/audio/top-index";
            else action= "/audio/top-list";
        }
        if (TextUtils.isEmpty(action))return;
        params=new ReaderParams(context);
        // rank_type is still null on the first request, before any tab is known, so the parameter
        // is left out then.
        if (!TextUtils.isEmpty(rank_type))params.putExtraParams("rank_type",rank_type);
        params.putExtraParams("channel_id", sex+"");
        params.putExtraParams("page_num", pageNum + "");
        HttpUtils.getInstance().sendRequestRequestParams(context, action, params.generateParamsJson(), callback);
    }
    // Set from the first tab of the index response and replaced by each tab click; initData reads
    // it for every request.
    private String rank_type;
    @Override
    public void initInfo(String json) {
        if (TextUtils.isEmpty(json))return;
        // Every non-empty response sets the "no more" footer text; a tab click clears it until its
        // response arrives.
        recyclerView.setFootViewText(LanguageUtil.getString(context, R.string.app_no_more));
        if (loadStage==0){
            NewRankingBean dataInfo = HttpUtils.getGson().fromJson(json, NewRankingBean.class);
            if (dataInfo==null)return;
            if (dataInfo.rank_tab!=null&&!dataInfo.rank_tab.isEmpty()){
                // Filling the tabs only while stringList is empty keeps a repeated stage-0
                // response from adding the same tabs twice.
                if (stringList.isEmpty()){
                    rankTabs.addAll(dataInfo.rank_tab);
                    rank_type=rankTabs.get(0).rank_type;
                    for (NewRankingBean.RankTab  rank_tab:rankTabs) {
                        stringList.add(rank_tab.label);
                    }
                    newRankingAdapter.notifyDataSetChanged();
                }
                // The header always shows the first tab's tips and update time, since that tab's
                // rank_type was chosen above.
                fragment_fenglei_right_head_tips.setText(dataInfo.rank_tab.get(0).tips);
                fragment_fenglei_right_head_time.setText(dataInfo.rank_tab.get(0).update_time);
            }
            // Set even when no tabs came back, so every later request goes to the list endpoint
            // and is parsed as an OptionItem.
            loadStage=1;
            CommonData(dataInfo.list);
        }else
            CommonData(HttpUtils.getGson().fromJson(json, OptionItem.class));
    }

    // A page is used only if it has a non-null list and current_page <= total_page. Page 1
    // replaces the list and other pages are appended. With current_page 3 and total_page 3, the
    // items are appended and loading more is switched off. An empty or rejected page changes
    // nothing, and the no-result view shows only when the whole list is empty.
    private void CommonData(OptionItem optionItem){
        if (optionItem != null && optionItem.list != null && optionItem.current_page <= optionItem.total_page) {
            if (!optionItem.list.isEmpty()) {
                if (pageNum == 1) {
                    recyclerView.setLoadingMoreEnabled(true);
                    optionBeenList.clear();
                }
                optionBeenList.addAll(optionItem.list);
            }
        }
        if (!optionBeenList.isEmpty()) {
            // Switches off loading more once the last page is reached; a later page-1 response
            // switches it back on.
            if (optionItem != null && optionItem.current_page >= optionItem.total_page) {
                recyclerView.setLoadingMoreEnabled(false);
            }
            setNoResult(false);
            optionAdapter.notifyDataSetChanged();
        } else {
            setNoResult(true);
        }
    }

    @Override
    public void initView() {
        // stringList and rankTabs are filled together in the same order, so a ListView position
        // also indexes rankTabs.
        stringList=new ArrayList<>();
        rankTabs=new ArrayList<>();
        newRankingAdapter=new NewRankingAdapter(context,stringList);
        fragment_fenglei_left.setAdapter(newRankingAdapter);
        optionBeenList = new ArrayList<>();
        fragment_fenglei_right_head.setVisibility(View.VISIBLE);
        setupRecyclerView(recyclerView, RecyclerView.VERTICAL, 0);
        optionAdapter = new NewRankingListAdapter(context, optionBeenList,productType, itemClickListener);
        recyclerView.setAdapter(optionAdapter, true);
        fragment_fenglei_left.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes rankTabs directly, which holds because stringList was built
                // from rankTabs in the same order.
                rank_type=rankTabs.get(position).rank_type;
                fragment_fenglei_right_head_tips.setText(rankTabs.get(position).tips);
                fragment_fenglei_right_head_time.setText(rankTabs.get(position).update_time);
                // pageNum has to be reset before initData so the request asks for page 1 and
                // CommonData replaces the list instead of appending to it.
                pageNum = 1;
                optionBeenList.clear();
                recyclerView.setFootViewText("");
                optionAdapter.notifyDataSetChanged();
                initData();
                // Marks the clicked tab in the left adapter; the redraw on the next line applies
                // it.
                newRankingAdapter.choosepossition=position;
                newRankingAdapter.notifyDataSetChanged();
            }
        });
    }

    // Recolours the backgrounds and redraws both adapters so their rows also pick up the current
    // theme colours.
    public void onThemeChanged() {
        layout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(context));
        noResult.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(context));
        fragment_fenglei_left.setBackgroundColor(ColorsUtil.getAppBackGroundColor(context));
        headLine.setBackgroundColor(ColorsUtil.getAppLineBgColor(context));
        newRankingAdapter.notifyDataSetChanged();
        optionAdapter.notifyDataSetChanged();
    }

    // Created with the fragment, so it already exists when initView hands it to
    // NewRankingListAdapter.
    NewRankingListAdapter.OnItemClick itemClickListener = new NewRankingListAdapter.OnItemClick() {

        @Override
        public void OnItemClick(int position, BaseBookComic optionBeen) {
            if (optionBeen==null)return;
            Intent intent = new Intent();
            // The id extra's key and the detail screen both depend on productType, matching the
            // endpoint family used in initData.
            if (productType == 0)//小说
            {
                intent.setClass(context, BookInfoActivity.class);
                intent.putExtra("book_id", optionBeen.book_id);
            } else if (productType == 1)//漫画
            {
                intent.setClass(context, ComicInfoActivity.class);
                intent.putExtra("comic_id", optionBeen.comic_id);
            }else if (productType == 2)//有声
            {
                intent.setClass(context, AudioInfoActivity.class);
                intent.putExtra("audio_id", optionBeen.audio_id);
            }
            startActivity(intent);
        }
    };

    // Shows either the list or the no-result view, never both.
    private void setNoResult(boolean isShow) {
        if (isShow) {
            recyclerView.setVisibility(View.GONE);
            noResult.setVisibility(View.VISIBLE);
        } else {
            noResult.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

}
