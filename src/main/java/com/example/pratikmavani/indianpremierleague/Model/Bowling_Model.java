/*
 * Holds five text values for one bowling row. The constructor sets them together, and the setters
 * change them one at a time; toString lists them all.
 */
package com.example.pratikmavani.indianpremierleague.Model;

public class Bowling_Model {
    /**
     * Package-access fields, so code in this package can read or write them without the setters.
     */
    String Name;
    String Over;
    String Maid;
    String Run;
    String Wick;

    @Override
    public String toString() {
        // With over 4 and wick 2, the output contains Over='4' and Wick='2'; unset or null fields
        // show as 'null'.
        return "Bowling_Model{" +
                "Name='" + Name + '\'' +
                ", Over='" + Over + '\'' +
                ", Maid='" + Maid + '\'' +
                ", Run='" + Run + '\'' +
                ", Wick='" + Wick + '\'' +
                '}';
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getOver() {
        return Over;
    }

    public void setOver(String over) {
        Over = over;
    }

    public String getMaid() {
        return Maid;
    }

    public void setMaid(String maid) {
        Maid = maid;
    }

    public String getRun() {
        return Run;
    }

    public void setRun(String run) {
        Run = run;
    }

    public String getWick() {
        return Wick;
    }

    public void setWick(String wick) {
        Wick = wick;
    }

    /**
     * Argument order is name, over, maid, run, wick. There is no no-argument constructor, so every
     * instance is created through these five values.
     */
    public Bowling_Model(String name, String over, String maid, String run, String wick) {

        Name = name;
        Over = over;
        Maid = maid;
        Run = run;
        Wick = wick;
    }
}
