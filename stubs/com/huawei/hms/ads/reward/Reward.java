// Stand-in for Huawei Ads kit's Reward (not served by any registry): no member is called.
package com.huawei.hms.ads.reward;

public interface Reward {
}
