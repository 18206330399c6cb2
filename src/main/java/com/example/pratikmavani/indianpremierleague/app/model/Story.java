package com.example.pratikmavani.indianpremierleague.app.model;

/**
 * One news story of the news index. id, iht and iwth are strings in the feed: the list is parsed
 * as a plain Object first, which would turn numbers into decimals.
 */
public class Story {
    private String id;
    private String intro;
    private String hline;
    private String image;
    private Ximg ximg;

    public String getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public String getHline() {
        return hline;
    }

    public String getImage() {
        return image;
    }

    public Ximg getXimg() {
        return ximg;
    }

    /**
     * The cover image's full path and the size written in it.
     */
    public static class Ximg {
        private String ipath;
        private String iht;
        private String iwth;

        public String getIpath() {
            return ipath;
        }

        public String getIht() {
            return iht;
        }

        public String getIwth() {
            return iwth;
        }
    }
}
