/*
 * Keeps the search history as a JSON array of strings under the "search_news_data" key of the data
 * manager, oldest entry first, and reports it to the attached view. addHistory reads, edits and
 * writes back the whole array on each call. clearHistory stores null, which parseHistory turns
 * back into a null list.
 */
package com.bravilor.smarttown.composition.search;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.model.BaseDataManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchPresenter extends BasePresenter<SearchContract.SearchView> {
    BaseDataManager dataManager;

    @Inject
    SearchPresenter(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Delivers the result through view, so attachView must have run first, as it does in
     * SearchActivity.onCreate.
     */
    public void loadHistory() {
        List<String> history = parseHistory(dataManager.getSPData("search_news_data"));
        view.onHistoryLoaded(history);
    }

    /**
     * Empty keywords are ignored. An existing copy is removed so the keyword moves to the end, and
     * at 10 entries the oldest (index 0) is dropped before appending. Example: with 10 stored and
     * a new keyword, the oldest is dropped and the list stays at 10; with the keyword already
     * among them, removal leaves 9, nothing is dropped, and appending gives 10.
     */
    public void addHistory(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            List<String> history = parseHistory(dataManager.getSPData("search_news_data"));
            if (history != null) {
                for (int i = 0; i < history.size(); i++) {
                    if (keyword.equals(history.get(i))) {
                        history.remove(i);
                    }
                }
                if (history.size() >= 10) {
                    history.remove(0);
                }
            } else {
                history = new ArrayList<>();
            }
            history.add(keyword);
            String json = new Gson().toJson(history);
            dataManager.saveSPData("search_news_data", json);
        }
    }

    public void clearHistory() {
        dataManager.saveSPData("search_news_data", null);
    }

    @Nullable
    public List<String> parseHistory(String json) {
        return new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }
}
