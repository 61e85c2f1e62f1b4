package com.bravilor.smarttown.composition;

import com.bravilor.common.base.BaseView;

/**
 * View of a paged list. The presenters pick the display method by the request type
 * (Constant.TYPE_REQUEST_FIRST / REFRESH / LOADMORE), and pass that type to showNoData and
 * showMessage.
 *
 * @param <T> the data the presenter hands over
 */
public interface CompositionView<T> extends BaseView {

    void showFirstPage(T data);

    void showRefreshedPage(T data);

    void showNextPage(T data);

    /**
     * The request of this type brought no data.
     */
    void showNoData(int requestType);

    /**
     * The request of this type failed with this message.
     */
    void showMessage(int requestType, String msg);
}
