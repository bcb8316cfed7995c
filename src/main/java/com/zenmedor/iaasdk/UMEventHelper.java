/*
 * Holds ADStyle, whose single value Point is stored and logged by InterstitialAdUtil.
 */
package com.zenmedor.iaasdk;

public class UMEventHelper
{
	public enum ADStyle {
		Point
	}
}
