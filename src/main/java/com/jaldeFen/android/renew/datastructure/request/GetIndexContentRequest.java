/*
 * Carries the region, language id and currency id for an index content request. The constructor
 * sets all three, and each setter replaces one value without checking it, so any field can be null
 * if a caller passes null.
 */
package com.jaldeFen.android.renew.datastructure.request;

public class GetIndexContentRequest{
    private String region;

    private int langId;

    private String currId;

    public GetIndexContentRequest(String region, int langId, String currId){
        this.region = region;
        this.langId = langId;
        this.currId = currId;
    }

    public String getCurrId(){
        return currId;
    }

    public int getLangId(){
        return langId;
    }

    public String getRegion(){
        return region;
    }

    public void setCurrId(String currId){
        this.currId = currId;
    }

    public void setLangId(int langId){
        this.langId = langId;
    }

    public void setRegion(String region){
        this.region = region;
    }

}
