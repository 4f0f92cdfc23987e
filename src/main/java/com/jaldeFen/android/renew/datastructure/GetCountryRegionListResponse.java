/*
 * One selectable country or region: its name, curShortName, flag, a suspended flag and the
 * Language entries it offers, each a name with a region string. It extends BaseObservable yet has
 * no setters, so its values change only when a new object is parsed.
 */
package com.jaldeFen.android.renew.datastructure;

import androidx.databinding.BaseObservable;

import java.util.List;

public class GetCountryRegionListResponse extends BaseObservable {

    private String countryName;
    private String curShortName;
    private String flag;
    private boolean suspended;
    private List<Language> languages;

    public String getCountryName() {
        return countryName;
    }

    public String getCurShortName() {
        return curShortName;
    }

    public String getFlag() {
        return flag;
    }

    public boolean isSuspended() {
        return suspended;
    }

    public List<Language> getLanguages() {
        return languages;
    }

    public static class Language {

        private String name;
        private String region;

        public String getName() {
            return name;
        }

        public String getRegion() {
            return region;
        }
    }
}
