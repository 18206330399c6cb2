/*
 * Bundles nine strings that are all supplied together at construction. Each can be read and
 * replaced afterwards through its own getter and setter, with no validation. There is no
 * no-argument constructor, so every instance starts with all nine values given, though any of them
 * may be null.
 */
package com.example.pratikmavani.indianpremierleague.app.model;

public class Index
{
    private String APP;

    private String BASE_URL;

    private String HTTPS;

    private String SMALL_ANDROID;

    private String SMALL_IOS;

    private String SMALL_SUB;

    private String SUB_FOLDER;

    private String V2;

    private String V3;

    /**
     * All nine parameters are Strings, so passing them in the wrong order still compiles and
     * silently stores values in the wrong fields. The order is APP, BASE_URL, HTTPS,
     * SMALL_ANDROID, SMALL_IOS, SMALL_SUB, SUB_FOLDER, then v2 and v3.
     */
    public Index(String APP, String BASE_URL, String HTTPS, String SMALL_ANDROID, String SMALL_IOS, String SMALL_SUB, String SUB_FOLDER, String v2, String v3) {
        this.APP = APP;
        this.BASE_URL = BASE_URL;
        this.HTTPS = HTTPS;
        this.SMALL_ANDROID = SMALL_ANDROID;
        this.SMALL_IOS = SMALL_IOS;
        this.SMALL_SUB = SMALL_SUB;
        this.SUB_FOLDER = SUB_FOLDER;
        // The parameters are named v2 and v3 in lower case, so they do not shadow the fields and
        // need no this. prefix.
        V2 = v2;
        V3 = v3;
    }

    public String getAPP ()
    {
        return APP;
    }

    public void setAPP (String APP)
    {
        this.APP = APP;
    }

    public String getBASE_URL ()
    {
        return BASE_URL;
    }

    public void setBASE_URL (String BASE_URL)
    {
        this.BASE_URL = BASE_URL;
    }

    public String getHTTPS ()
    {
        return HTTPS;
    }

    public void setHTTPS (String HTTPS)
    {
        this.HTTPS = HTTPS;
    }

    public String getSMALL_ANDROID ()
    {
        return SMALL_ANDROID;
    }

    public void setSMALL_ANDROID (String SMALL_ANDROID)
    {
        this.SMALL_ANDROID = SMALL_ANDROID;
    }

    public String getSMALL_IOS ()
    {
        return SMALL_IOS;
    }

    public void setSMALL_IOS (String SMALL_IOS)
    {
        this.SMALL_IOS = SMALL_IOS;
    }

    public String getSMALL_SUB ()
    {
        return SMALL_SUB;
    }

    public void setSMALL_SUB (String SMALL_SUB)
    {
        this.SMALL_SUB = SMALL_SUB;
    }

    public String getSUB_FOLDER ()
    {
        return SUB_FOLDER;
    }

    public void setSUB_FOLDER (String SUB_FOLDER)
    {
        this.SUB_FOLDER = SUB_FOLDER;
    }

    public String getV2 ()
    {
        return V2;
    }

    public void setV2 (String V2)
    {
        this.V2 = V2;
    }

    public String getV3 ()
    {
        return V3;
    }

    public void setV3 (String V3)
    {
        this.V3 = V3;
    }
}
