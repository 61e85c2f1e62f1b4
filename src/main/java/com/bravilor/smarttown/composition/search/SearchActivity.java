/*
 * Search screen that shows the saved keyword history and, once a keyword is submitted, puts a
 * result fragment chosen by the search type into a container. onCreate resolves the search type
 * from the intent and finishes at once when no known type is found. It then injects the presenter,
 * attaches itself and asks for the history; the presenter answers through onHistoryLoaded, which
 * feeds the list adapter. A keyboard search or a tap on a history row goes to performSearch, which
 * also records the current keyword. Cancel and back use that keyword to return from results to the
 * history view before they leave the screen.
 */
package com.bravilor.smarttown.composition.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.DataManager;
import com.bravilor.common.widget.ConfirmDialog;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.communityserve.view.CanpanyRecruitFragment;
import com.bravilor.smarttown.composition.communityserve.view.CommAnnounceFragment;
import com.bravilor.smarttown.composition.communityserve.view.EducationListFragment;
import com.bravilor.smarttown.composition.communityserve.view.GovernmentNewsFragment;
import com.bravilor.smarttown.composition.communityserve.view.LookTalentFragment;
import com.bravilor.smarttown.composition.communityserve.view.PersonRecruitFragment;
import com.bravilor.smarttown.composition.communityyellowpage.view.CommYellowPageFragment;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.composition.socialserve.view.CommonProductFragment;
import com.bravilor.smarttown.composition.socialserve.view.CommonServicesFragment;
import com.bravilor.smarttown.entities.SearchTypeEnum;
import com.bravilor.smarttown.sellermodule.fragment.OffLineCommodityFragment;
import com.bravilor.smarttown.sellermodule.fragment.OnlineCommodityFragment;
import com.bravilor.smarttown.sellermodule.fragment.SellerPosFragment;
import com.bravilor.smarttown.sellermodule.fragment.SellerTrainFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * 搜索页
 */
@Route(path = "/app/searchActivity")
public class SearchActivity extends BaseActivity implements TextView.OnEditorActionListener, SearchContract.SearchView {
    @BindView(R.id.search_listview)
    ListView search_listview;
    @BindView(R.id.search_edittext)
    EditText search_edittext;
    @BindView(R.id.tv_history)
    TextView tv_history;
    @BindView(R.id.ll_history_search)
    LinearLayout ll_history;
    @BindView(R.id.search_result_container)
    FrameLayout mFragmentContainer;
    @BindView(R.id.search_hint_container)
    LinearLayout mSearchHintContainer;

    private ConfirmDialog customerView = null;
    /**
     * Created on the first history delivery and reused afterwards; null until then.
     */
    private SearchAdapter searchAdapter;

    /**
     * Last keyword passed to performSearch. Empty or null means the hint/history view is showing,
     * and cancel and back rely on this to choose between leaving and returning to that view.
     */
    private String keyword;

    /**
     * Launches the screen with the type's int value under SEARCH_TYPE_KEY. onCreate reads that
     * extra only when the ARouter "searchType" extra gives no known type.
     */
    public static void start(Context context, SearchTypeEnum searchType) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(SEARCH_TYPE_KEY, searchType.getValue());
        context.startActivity(intent);
    }

    /**
     * Written by ARouter.inject from the "searchType" extra; the UNKNOWN value here is what
     * remains when that extra is missing.
     */
    @Autowired(name = "searchType")
    public int autoSearchType = SearchTypeEnum.UNKNOWN.getValue();

    @Inject
    SearchPresenter searchPresenter;
    @Inject
    DataManager dataManager3;

    /**
     * Resolved type that picks the result fragment in performSearch. It is UNKNOWN only when
     * onCreate has decided to finish.
     */
    private SearchTypeEnum searchType = SearchTypeEnum.UNKNOWN;
    private static final String SEARCH_TYPE_KEY = "search_type_key";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the check below, because this call is what writes autoSearchType from
        // the intent.
        ARouter.getInstance().inject(this);
        // A known ARouter type wins; otherwise the SEARCH_TYPE_KEY extra put by start() is used.
        // Example: with no "searchType" extra and SEARCH_TYPE_KEY holding BUSINESS's value, the
        // type becomes BUSINESS.
        if (SearchTypeEnum.valueOf(autoSearchType) != SearchTypeEnum.UNKNOWN) {
            searchType = SearchTypeEnum.valueOf(autoSearchType);
        } else {
            if (getIntent() != null && getIntent().hasExtra(SEARCH_TYPE_KEY)) {
                searchType = SearchTypeEnum.valueOf(getIntent().getIntExtra(SEARCH_TYPE_KEY, SearchTypeEnum.UNKNOWN.getValue()));
                // An extra that maps to UNKNOWN is treated like no extra at all.
                if (searchType == SearchTypeEnum.UNKNOWN) {
                    // Without a usable type there is no result fragment to show, so the screen
                    // closes. Returning skips the injection and view setup below.
                    finish();
                    return;
                }
            } else {
                finish();
                return;
            }
        }

        // Injection has to come before the presenter calls below; until then searchPresenter is
        // null. The bound views are also used from here on, so they must already be bound.
        MainComponent.builder()
                .appComponent(getComponent())
                .mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager)))
                .build()
                .inject(this);
        // Keyboard search actions arrive at onEditorAction.
        search_edittext.setOnEditorActionListener(this);
        searchPresenter.attachView(this);
        // Both history views start hidden; onHistoryLoaded shows them again only when there is at
        // least one entry.
        ll_history.setVisibility(View.GONE);
        search_listview.setVisibility(View.GONE);
        // The presenter answers synchronously by calling onHistoryLoaded.
        searchPresenter.loadHistory();
        // Prefills the box from an optional "search" extra. This only sets the text and does not
        // run a search or add to history.
        search_edittext.setText(getIntent().getStringExtra("search"));
    }

    /**
     * Clears the stored history, then reloads it so that the now empty list hides the history
     * views.
     */
    @OnClick(R.id.iv_delete_search)
    public void deleteEvent() {
        searchPresenter.clearHistory();
        searchPresenter.loadHistory();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_layout;
    }

    /**
     * While results are showing, cancel returns to the hint/history state instead of closing. A
     * second press, with keyword now empty, finishes the screen.
     */
    @OnClick(R.id.cancle)
    public void cancle() {
        if (TextUtils.isEmpty(keyword)) {
            finish();
        } else {
            performSearch("");
        }
    }

    /**
     * Stored history is oldest first, so reversing it in place puts the newest keyword on top; for
     * example [a, b, c] is shown as c, b, a. A null list (nothing saved, or cleared) becomes an
     * empty list, so the adapter always receives a list.
     */
    @Override
    public void onHistoryLoaded(List<String> history) {
        if (history != null) {
            Collections.reverse(history);
        } else {
            history = new ArrayList<>();
        }
        showHistory(history);
    }

    /**
     * Shows or hides the history header and list together, depending on whether the list has
     * entries. The adapter and its row click listener are created on the first call only; later
     * calls hand the new list to the adapter and refresh it.
     */
    public void showHistory(final List<String> history) {
        if (history == null || history.size() == 0) {
            ll_history.setVisibility(View.GONE);
            search_listview.setVisibility(View.GONE);
        } else {
            ll_history.setVisibility(View.VISIBLE);
            search_listview.setVisibility(View.VISIBLE);
        }
        if (searchAdapter == null) {
            searchAdapter = new SearchAdapter(this, history);
            search_listview.setAdapter(searchAdapter);
            // Tapping a row searches for that entry without adding it to the history again.
            search_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    performSearch(history.get(position));

                }
            });
        } else {
            searchAdapter.setItems(history);
            searchAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stores the keyword first so that cancel and back see the current state. An empty keyword
     * swaps the result container for the hint container. Otherwise the result container is shown,
     * and the fragment for searchType replaces whatever it held; each fragment is built from the
     * keyword and a null second argument.
     */
    public void performSearch(String keyword) {
        this.keyword = keyword;
        if (TextUtils.isEmpty(keyword)) {
            mFragmentContainer.setVisibility(View.GONE);
            mSearchHintContainer.setVisibility(View.VISIBLE);
        } else {
            mFragmentContainer.setVisibility(View.VISIBLE);
            mSearchHintContainer.setVisibility(View.GONE);
            // A type without a case here leaves the container visible with its content unchanged.
            switch (searchType) {
                case PUBLIC_SERVICE:
                    // commitAllowingStateLoss lets the replace go through even after the activity
                    // state has been saved, but the change can then be lost when that state is
                    // restored.
                    getSupportFragmentManager().beginTransaction().replace(R.id.search_result_container,
                            CommonServicesFragment.newInstance(keyword, null), "CommonProductFragment").commitAllowingStateLoss();
                    break;
                case BUSINESS:
                    getSupportFragmentManager().beginTransaction().replace(R.id.search_result_container,
                            CommonProductFragment.newInstance(keyword, null), "CommonProductFragment").commitAllowingStateLoss();
                    break;

                case ENTERPRISE_RECRUITMENT:
                    getSupportFragmentManager().beginTransaction().replace(R.id.search_result_container
                            , CanpanyRecruitFragment.newInstance(keyword, null), "CommonProductFragment").commitAllowingStateLoss();
                    break;
                case PERSONAL_RECRUITMENT:
                    getSupportFragmentManager().beginTransaction().replace(R.id.search_result_container
                            , PersonRecruitFragment.newInstance(keyword, null), "PersonRecruitFragment").commitAllowingStateLoss();
                    break;
                case LOOKING_FOR_TALENT:
                    getSupportFragmentManager().beginTransaction().replace(R.id.search_result_container
                            , LookTalentFragment.newInstance(keyword, null), "LookTalentFragment").commitAllowingStateLoss();
                    break;

                case ONLINE_GOODS:
                    getSupportFragmentManager().beginTransaction().replace(R.id.search_result_container
                            , OnlineCommodityFragment.newInstance(keyword, null), "OnlineCommodityFragment").commitAllowingStateLoss();
                    break;

                case OFFLINE_GOODS:
                    getSupportFragmentManager().beginTransaction().replace(R.id.search_result_container
                            , OffLineCommodityFragment.newInstance(keyword, null), "OffLineCommodityFragmen").commitAllowingStateLoss();
                    break;

                case SOCIAL_YELLOW_PAGE:
                    getSupportFragmentManager().beginTransaction().replace(R.id.search_result_container
                            , CommYellowPageFragment.newInstance(keyword, null), "CommonProductFragment").commitAllowingStateLoss();

                    break;
                case PARTY_NEWS:
                    getSupportFragmentManager().beginTransaction().replace(R.id.search_result_container
                            , GovernmentNewsFragment.newInstance(keyword, null), "CommonProductFragment").commitAllowingStateLoss();

                    break;
                case EDUCATION_TRAIN:
                    getSupportFragmentManager().beginTransaction().replace(R.id.search_result_container
                            , EducationListFragment.newInstance(keyword, null), "CommonProductFragment").commitAllowingStateLoss();

                    break;
                case BUSINESS_TRAIN:
                    getSupportFragmentManager().beginTransaction().replace(R.id.search_result_container
                            , SellerTrainFragment.newInstance(keyword, null), "SellerTrainFragment").commitAllowingStateLoss();

                    break;
                case JOB_POSITION:
                    getSupportFragmentManager().beginTransaction().replace(R.id.search_result_container
                            , SellerPosFragment.newInstance(keyword, null), "SellerPosFragment").commitAllowingStateLoss();

                    break;
                case SOCIAL_NOTICE:
                    getSupportFragmentManager().beginTransaction().replace(R.id.search_result_container
                            , CommAnnounceFragment.newInstance(keyword, null), "CommonProductFragment").commitAllowingStateLoss();
                    break;
            }
        }
    }

    /**
     * Only the keyboard search action is handled. The text is first passed to the history and then
     * searched, so an empty text is not saved but still returns the screen to the hint view.
     * Returning false leaves the event unconsumed.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                String keyword = v.getText().toString();
                searchPresenter.addHistory(keyword);
                performSearch(keyword);
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Mirrors cancle: back from results returns to the hint view, and back from there leaves the
     * screen.
     */
    @Override
    public void onBackPressed() {
        if (TextUtils.isEmpty(keyword)) {
            super.onBackPressed();
        } else {
            performSearch("");
        }
    }

    @Override
    public void onComplete() {

    }
}
