// Stand-in for Huawei Ads kit's AdParam (not served by any registry): an empty request.
package com.huawei.hms.ads;

public class AdParam {
	public static class Builder {
		public AdParam build() {
			return new AdParam();
		}
	}
}
