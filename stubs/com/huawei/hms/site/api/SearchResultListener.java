// Stand-in for Huawei Site Kit's SearchResultListener.
package com.huawei.hms.site.api;

import com.huawei.hms.site.api.model.SearchStatus;

public interface SearchResultListener<T> {
    void onSearchResult(T results);

    void onSearchError(SearchStatus status);
}
