package com.welrarel.pthxxzs.common.bean.h5;

import lombok.Data;
import lombok.ToString;

/**
 * @param moveIntoTimeText 入住时间显示的文本
 * @param checkOutTimeText 退房时间显示的文本
 * @param cityName 城市名字
 * @param lag 纬度
 * @param lng 经度
 * @param moveIntoTime 入住时间
 * @param checkOutTime 退房时间
 * @param keyWord 搜索关键字
 * @param pageNum 第几页数据
 * @param pageSize 页面显示条数
 * @param showMode 显示方式
 */

@Data
@ToString
public class ToHotelDetail {
    private String cityName;
    private String checkOutTime;
    private String checkOutTimeText;
    /**
     * fewNight has no entry in the doc comment above. As a boxed Integer it stays null when unset,
     * like pageNum and pageSize, so check it before unboxing.
     */
    private Integer fewNight;
    private String keyWord;
    /**
     * The coordinates are kept as strings, so no range or number format is checked here.
     */
    private String lag;
    private String lng;
    private String moveIntoTime;
    private String moveIntoTimeText;
    private Integer pageNum;
    private Integer pageSize;
    private String showMode;


}
