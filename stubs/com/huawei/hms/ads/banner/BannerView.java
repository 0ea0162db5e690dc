// Stand-in for Huawei Ads Kit's BannerView (an ad service is not rebuilt here): a plain "Ad" strip
// of the requested size, shown once an ad is loaded.
package com.huawei.hms.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;

public class BannerView extends TextView {
    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
    }

    public void setAdId(String adId) {
    }

    public void setBannerAdSize(BannerAdSize size) {
        setHeight((int) (size.getHeight() * getResources().getDisplayMetrics().density));
    }

    public void loadAd(AdParam adParam) {
        setText("Ad");
    }

    public void destroy() {
        setText("");
    }
}
