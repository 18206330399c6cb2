/*
 * Holds four text values for one Fow_Model row. The constructor sets them together, and the
 * getters and setters give access one value at a time.
 */
package com.example.pratikmavani.indianpremierleague.Model;

public class Fow_Model {
    /**
     * Package-access fields, readable and writable directly by classes in this package.
     */
    String Wick;
    String Runs;
    String Ovs;
    String Name;

    @Override
    public String toString() {
        return "Fow_Model{" +
                "Wick='" + Wick + '\'' +
                ", Runs='" + Runs + '\'' +
                ", Ovs='" + Ovs + '\'' +
                ", Name='" + Name + '\'' +
                '}';
    }

    /**
     * Argument order is wick, runs, ovs, name. Name comes last here but first in Batting_Model and
     * Bowling_Model.
     */
    public Fow_Model(String wick, String runs, String ovs, String name) {
        Wick = wick;
        Runs = runs;
        Ovs = ovs;
        Name = name;
    }

    public String getWick() {
        return Wick;
    }

    public void setWick(String wick) {
        Wick = wick;
    }

    public String getRuns() {
        return Runs;
    }

    public void setRuns(String runs) {
        Runs = runs;
    }

    public String getOvs() {
        return Ovs;
    }

    public void setOvs(String ovs) {
        Ovs = ovs;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
