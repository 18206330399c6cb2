/*
 * Plain Gson target: fields are filled by matching JSON keys, with no setters or constructors.
 * Renaming a field breaks the mapping unless the key changes too, and keys absent from the
 * document leave the getter returning null.
 */
package com.example.pratikmavani.indianpremierleague.app.NewModel;

import java.util.List;

/**
 * The match's commentary document (Connect.getMatchDetails), as Gson reads it by field name.
 */
public class Response {

    private Header header;
    /**
     * Either list is null, not empty, when the document has no such array, so callers must check
     * before iterating.
     */
    private List<Batsman_> batsmen;
    private List<Bowler_> bowlers;

    public Header getHeader() {
        return header;
    }

    public List<Batsman_> getBatsmen() {
        return batsmen;
    }

    public List<Bowler_> getBowlers() {
        return bowlers;
    }

    /**
     * The nested classes are static so Gson can build them without an enclosing Response. Every
     * numeric stat is kept as a String, exactly as sent.
     */
    public static class Batsman_ {

        private String sName;
        private String batsmanId;
        private String runs;
        private String ballsFaced;
        private String fours;
        private String sixes;

        public String getSName() {
            return sName;
        }

        public String getBatsmanId() {
            return batsmanId;
        }

        public String getRuns() {
            return runs;
        }

        public String getBallsFaced() {
            return ballsFaced;
        }

        public String getFours() {
            return fours;
        }

        public String getSixes() {
            return sixes;
        }
    }

    public static class Bowler_ {

        private String id;
        private String sName;
        private String runs;
        private String wkts;
        private String ovrs;

        public String getId() {
            return id;
        }

        public String getSName() {
            return sName;
        }

        public String getRuns() {
            return runs;
        }

        public String getWkts() {
            return wkts;
        }

        public String getOvrs() {
            return ovrs;
        }
    }
}
