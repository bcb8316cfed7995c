package com.zenmedor.game;

/**
 * The Unity game object that receives the results, and its message methods.
 */
public class Config {
    public static final String UnityObject = "SDKManager";
    public static final String UnityAdMethod = "OnAdResult";
    public static final String UnityPayMethod = "OnPayResult";
    public static final String UnityLoginMethod = "OnLoginResult";
    public static final String UnityLogoutMethod = "OnLogoutResult";
}
