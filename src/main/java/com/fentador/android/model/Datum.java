/*
 * Gson-mapped data holder with an id, a list name, a list of Details and an integer type, each
 * read from the JSON key named in its @SerializedName annotation.
 */
package com.fentador.android.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Datum {

    @SerializedName("id")
    private String id;

    @SerializedName("list_name")
    private String list_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getList_name() {
        return list_name;
    }

    public void setList_name(String list_name) {
        this.list_name = list_name;
    }

    /**
     * The product-details accessors read and write the field bound to the JSON key "details"; it
     * stays null until Gson or the setter fills it.
     */
    public List<Details> getProductDetails() {
        return details;
    }

    public void setProductDetails(List<Details> details) {
        this.details = details;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @SerializedName("details")
    private List<Details> details = null;

    @SerializedName("type")
    private Integer type;


}
