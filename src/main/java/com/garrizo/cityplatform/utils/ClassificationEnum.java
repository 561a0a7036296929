/*
 * Maps each classification key to its Chinese display label for city areas, sanitation sites and
 * public facilities, and match looks a label up by its key.
 */
package com.garrizo.cityplatform.utils;

/**
 * 分类Key
 */
public enum ClassificationEnum {
    road        ("road", "市政道路"),
    village     ("village", "城中村"),
    community   ("community", "住宅、工业区"),
    street      ("street", "商业街"),
    market      ("market", "集贸市场"),

    collection  ("collection", "垃圾收集点"),
    transfer    ("transfer", "垃圾转运站"),
    vehicle     ("vehicle", "环卫作业车"),

    overpass    ("overpass", "天桥通道"),
    square      ("square", "广场公园"),
    construction("construction", "建筑工地"),
    toilet      ("toilet", "公共洗手间");


    private String key;
    private String remark;

    ClassificationEnum(String key, String remark) {
        this.key = key;
        this.remark = remark;
    }

    /**
     * Linear scan over all constants; an unknown key returns null, and so does a null key, since
     * equals on the stored key is then false.
     */
    public static String match(String key){
        for(ClassificationEnum ce : ClassificationEnum.values()){
            if(ce.getKey().equals(key)){
                return ce.getRemark();
            }
        }
        return null;
    }

    /**
     * The key is used as a format pattern; none of the shown keys holds a format specifier, so
     * each returns its key unchanged, for example road.formatKey(1) gives "road".
     */
    public String formatKey(Object ... args) {
        return String.format(key,args);
    }

    public String getKey() {
        return key;
    }

    public String getRemark() {
        return remark;
    }
}
