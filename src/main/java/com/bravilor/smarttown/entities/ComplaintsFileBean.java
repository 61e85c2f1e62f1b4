/*
 * Two public strings describing one attachment, as listed in ComplaintsPostBean.PicList.
 */
package com.bravilor.smarttown.entities;

public class ComplaintsFileBean { // 投诉文件实体对象bean

    public String FILE_ADDRESS;     // 投诉文件地址
    public String FILE_NAME;        // 文件信息

}
