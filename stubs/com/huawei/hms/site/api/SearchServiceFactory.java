// Stand-in for Huawei Site Kit's SearchServiceFactory: see SearchService.
package com.huawei.hms.site.api;

import android.content.Context;

public class SearchServiceFactory {
    public static SearchService create(Context context, String apiKey) {
        return new SearchService();
    }
}
