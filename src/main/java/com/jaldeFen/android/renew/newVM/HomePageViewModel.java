/*
 * Holds home-page content in three LiveData holders: top banner items, dynamic widget sections and
 * the latest articles. Each getter creates its holder on first read. The banner and section
 * setters replace the holder itself. setLatestArticlesList instead stores the list in the existing
 * holder, so observers attached through getLatestArticlesList keep receiving updates.
 */
package com.jaldeFen.android.renew.newVM;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jaldeFen.android.renew.datastructure.ArticleData;
import com.jaldeFen.android.renew.datastructure.DynamicWidget;
import com.jaldeFen.android.renew.datastructure.GetIndexContentResponse;

import java.util.List;

public class HomePageViewModel extends ViewModel {
    private MutableLiveData<List<GetIndexContentResponse.TopBannerItemData>> topBannerList;
    private MutableLiveData<List<DynamicWidget>> sectionList;
    private MutableLiveData<List<ArticleData>> latestArticlesList;

    public MutableLiveData<List<GetIndexContentResponse.TopBannerItemData>> getTopBannerList() {
        if (topBannerList == null) topBannerList =
                new MutableLiveData<List<GetIndexContentResponse.TopBannerItemData>>();
        return topBannerList;
    }

    /**
     * Observers of the previous holder see no values posted to the new one. A null argument makes
     * the next getTopBannerList create a fresh holder with no value.
     */
    public void setTopBannerList(
            MutableLiveData<List<GetIndexContentResponse.TopBannerItemData>> topBannerList) {
        this.topBannerList = topBannerList;
    }

    public MutableLiveData<List<DynamicWidget>> getSectionList() {
        if (sectionList == null) sectionList = new MutableLiveData<>();
        return sectionList;
    }

    public void setSectionList(MutableLiveData<List<DynamicWidget>> sectionList) {
        this.sectionList = sectionList;
    }

    public MutableLiveData<List<ArticleData>> getLatestArticlesList() {
        if (latestArticlesList == null) latestArticlesList = new MutableLiveData<>();
        return latestArticlesList;
    }

    public void setLatestArticlesList(List<ArticleData> latestArticlesList) {
        if (this.latestArticlesList == null) this.latestArticlesList = new MutableLiveData<>();
        this.latestArticlesList.setValue(latestArticlesList);
    }
}
