package com.zenmedor.iaasdk.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Bitmaps kept in memory, up to an eighth of the memory the app may use.
 */
public class ImageMemoryCache extends LruCache<String, Bitmap> {
	private static ImageMemoryCache INSTANCE = null;

	public static ImageMemoryCache getInstance(Context context) {
		if (INSTANCE == null) {
			INSTANCE = new ImageMemoryCache((int) (Runtime.getRuntime().maxMemory() / 1024 / 8));
		}
		return INSTANCE;
	}

	private ImageMemoryCache(int maxKiloBytes) {
		super(maxKiloBytes);
	}

	@Override
	protected int sizeOf(String key, Bitmap bitmap) {
		return bitmap.getByteCount() / 1024;
	}
}
