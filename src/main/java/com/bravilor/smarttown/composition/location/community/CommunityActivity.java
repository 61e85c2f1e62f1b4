/*
 * Lets the user pick a community in the city chosen on the previous screen. It reads cityID and
 * cityName from the starting intent and asks the presenter for that city's cells. The results
 * appear in a list grouped by each row's topc, with a letter index that scrolls to the first row
 * of a group. A search from the keyboard or the search button reloads the list with the typed
 * name. Tapping a row asks the presenter to select that community; on success it opens
 * MainHomeActivity and closes both this screen and the city screen.
 */
package com.bravilor.smarttown.composition.location.community;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGADivider;
import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.baseadapter.BGARVVerticalScrollHelper;

import com.blankj.utilcode.util.StringUtils;
import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.location.city.CityLocationActivity;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.composition.mainhome.view.MainHomeActivity;
import com.bravilor.smarttown.customerview.FlowerDialog;
import com.bravilor.smarttown.customerview.IndexView;
import com.bravilor.smarttown.entities.CommunityInfo;
import com.bravilor.smarttown.entities.IndexModel;

import java.util.List;

import javax.inject.Inject;

public class CommunityActivity extends BaseActivity implements TextView.OnEditorActionListener, BGAOnRVItemClickListener, CommunityContract.CommunityView {
    @BindView(R.id.search_edittext)
    EditText search_edittext;
    @BindView(R.id.iv_sticky_index)
    IndexView mIndexView;
    @BindView(R.id.rv_sticky_data)
    RecyclerView mDataRv;
    @BindView(R.id.tv_sticky_tip)
    TextView mTipTv;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.iv_header_back)
    ImageView iv_header_back;
    @BindView(R.id.tv_search)
    TextView tv_search;

    private RvStickyAdapter adapter;
    private FlowerDialog loadingDialog;
    private BGARVVerticalScrollHelper scrollHelper;
    @Inject
    CommunityPresenter presenter;
    /**
     * Empty for the first load, so the initial request sends an empty name.
     */
    String searchKeyword = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_community_layout;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainComponent.builder().appComponent(getComponent()).mainModule(new MainModule(this,
                BaseDataManager.getInstance(dataManager))).build().inject(this);
        presenter.attachView(this);
        presenter.attachContext(this);
        tv_header_title.setText(R.string.community_select);
        search_edittext.setOnEditorActionListener(this);
        tv_city.setText(getIntent().getStringExtra("cityName"));
        iv_header_back.setVisibility(View.VISIBLE);
        loadingDialog = new FlowerDialog.FlowerDialogBuilder(this)
                .setMessage("加载中...")
                .build();
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        // Shown only here; showCommunities, showLoadFailed and onComplete each dismiss it, and
        // later searches do not show it again.
        loadingDialog.show();
        // cityID is read as a String; CityLocationActivity stores it from CityTownBean.getId().
        presenter.loadCells(getIntent().getStringExtra("cityID"), searchKeyword);
        // setupList must run before showCommunities, since that method calls adapter.setData and
        // the index delegate reads scrollHelper.
        setupList();
    }

    private void setupList() {
        mDataRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached to the RecyclerView only in showCommunities, so the list stays
        // empty until the first reply.
        adapter = new RvStickyAdapter(mDataRv);
        adapter.setOnRVItemClickListener(this);
        setupDivider();
        mIndexView.setDelegate(new IndexView.OnLetterSelectedListener() {
            @Override
            public void onLetterSelected(IndexView indexView, String tip) {
                // Only the first character of the tip is used; getPositionForLetter returns -1
                // when no row's topc starts with it, and then nothing scrolls.
                int position = adapter.getPositionForLetter(tip.charAt(0));
                if (position != -1) {
                    scrollHelper.smoothScrollToPosition(position);
                }
            }
        });

    }

    private void setupDivider() {

        // The overrides read from the adapter: isCategoryFistItem returns isFirstInGroup and
        // getCategoryName returns the row's topc. As a result, headers and the index share the
        // same field.
        final BGADivider.StickyDelegate divider = new BGADivider.StickyDelegate() {
            @Override
            protected boolean isCategoryFistItem(int position) {
                return adapter.isFirstInGroup(position);
            }

            @Override
            protected String getCategoryName(int position) {
                return adapter.getItem(position).topc;
            }

            @Override
            protected int getFirstVisibleItemPosition() {
                return scrollHelper.findFirstVisibleItemPosition();
            }

            @Override
            public void initCategoryAttr() {

            }
        };

        // The divider and scroll helper refer to each other. getFirstVisibleItemPosition() reads
        // scrollHelper, which is only assigned on the next statement.
        mDataRv.addItemDecoration(BGADivider.newDrawableDivider(R.color.divider).setStartSkipCount(0).setMarginLeftResource(R.dimen.size_level3).setMarginRightResource(R.dimen.size_level9).setDelegate(divider));

        // The helper gets the sticky header height from the divider through this delegate.
        scrollHelper = BGARVVerticalScrollHelper.newInstance(mDataRv, new BGARVVerticalScrollHelper.Delegate() {
            @Override
            public int getCategoryHeight() {
                return divider.getCategoryHeight();
            }
        });

    }

    @OnClick(R.id.rl_header_back)
    public void finishActivity() {
        this.finish();
    }


    @Override
    public void onComplete() {
        // Only hides the dialog; the list is left as it was.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoadFailed() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showCommunities(List<IndexModel> models) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        //设置显示分组名称的TextView
        mIndexView.setTipTv(mTipTv);
        // setData replaces the whole list, so each search result replaces the previous rows;
        // setAdapter is repeated with the same adapter each time.
        adapter.setData(models);
        mDataRv.setAdapter(adapter);
    }

    /**
     * Left empty: a failed choice changes nothing on screen.
     */
    @Override
    public void onSelectFailed() {

    }

    @Override
    public void onCommunitySelected(CommunityInfo communityInfo) {
        Intent intent = new Intent(this.context, MainHomeActivity.class);
        startActivity(intent);
        // Also closes the city screen, if it is still there, so Back from the home screen skips
        // both selection screens.
        if (CityLocationActivity.instance != null) {
            CityLocationActivity.instance.finish();
        }
        this.finish();
    }

    @Override
    public void onRVItemClick(ViewGroup viewGroup, View view, int i) {
        // The index points into the adapter's current list, so after a search it refers to a row
        // of the search result.
        presenter.selectCommunity(adapter.getData().get(i).id);
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only IME_ACTION_SEARCH is handled. Unlike searchAction, an empty box is sent too, which
        // repeats the empty name used by the first load in onCreate.
        switch (i) {
            case EditorInfo.IME_ACTION_SEARCH:
                String name = textView.getText().toString();
                presenter.loadCells(getIntent().getStringExtra("cityID"), name);
                break;
        }
        // Returning false leaves the event unconsumed, so the editor's default handling for the
        // action still runs.
        return false;
    }

    @OnClick(R.id.tv_search)
    public void searchAction() {
        String name = search_edittext.getText().toString();
        // An empty box does nothing here, so the button never sends an empty name.
        if (StringUtils.isEmpty(name)) {
            return;
        }
        presenter.loadCells(getIntent().getStringExtra("cityID"), name);
    }
}
