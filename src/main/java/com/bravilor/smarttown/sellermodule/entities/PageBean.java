/*
 * Pairs a page number, stored in numPage but reached through getPageNum and setPageNum, with one
 * page of data of any type T.
 */
package com.bravilor.smarttown.sellermodule.entities;

public class PageBean<T> {
    int numPage ;
    T dataPage ;

    public int getPageNum() {
        return numPage;
    }

    public void setPageNum(int pageNum) {
        this.numPage = pageNum;
    }

    public T getDataPage() {
        return dataPage;
    }

    public void setDataPage(T pageCount) {
        this.dataPage = pageCount;
    }
}
