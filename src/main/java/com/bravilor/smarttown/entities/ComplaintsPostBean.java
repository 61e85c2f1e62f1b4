/*
 * Outgoing complaint payload: text, type and cell ID strings plus a list of ComplaintsFileBean
 * attachments.
 */
package com.bravilor.smarttown.entities;

import java.util.List;

public class ComplaintsPostBean { // 发布投诉信息实体bean

    public String COMPLAIN_PROBLEM;    // 投诉内容
    public String COMPLAIN_TYPE;           // 投诉类型
    public String CELL_ID;
    public List<ComplaintsFileBean> PicList; // 图片信息
}
