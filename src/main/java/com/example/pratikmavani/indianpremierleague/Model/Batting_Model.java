/*
 * Holds seven text values for one batting row. Every value is a String, so numbers arrive already
 * formatted and are never parsed here. The constructor sets all seven at once, the setters can
 * replace any one of them later, and toString dumps them all.
 */
package com.example.pratikmavani.indianpremierleague.Model;

public class Batting_Model {
    /**
     * Fields have package access, so classes in this package can read or write them directly
     * without going through the setters.
     */
    String Name;
    String Run;
    String Ball;
    String R4s;
    String R6s;
    String Sr;
    String Rcom;

    @Override
    public String toString() {
        // Quotes every field, e.g. name A and run 12 give Batting_Model{Name='A', Run='12', ...};
        // a null field prints as 'null'.
        return "Batting_Model{" +
                "Name='" + Name + '\'' +
                ", Run='" + Run + '\'' +
                ", Ball='" + Ball + '\'' +
                ", R4s='" + R4s + '\'' +
                ", R6s='" + R6s + '\'' +
                ", Sr='" + Sr + '\'' +
                ", Rcom='" + Rcom + '\'' +
                '}';
    }

    /**
     * Arguments are positional in the order name, run, ball, r4s, r6s, sr, rcom; since all are
     * Strings, swapping two compiles and stores them in the wrong fields.
     */
    public Batting_Model(String name, String run, String ball, String r4s, String r6s, String sr, String rcom) {
        Name = name;
        Run = run;
        Ball = ball;
        R4s = r4s;
        R6s = r6s;
        Sr = sr;
        Rcom = rcom;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getRun() {
        return Run;
    }

    public void setRun(String run) {
        Run = run;
    }

    public String getBall() {
        return Ball;
    }

    public void setBall(String ball) {
        Ball = ball;
    }

    public String getR4s() {
        return R4s;
    }

    public void setR4s(String r4s) {
        R4s = r4s;
    }

    public String getR6s() {
        return R6s;
    }

    public void setR6s(String r6s) {
        R6s = r6s;
    }

    public String getSr() {
        return Sr;
    }

    public void setSr(String sr) {
        Sr = sr;
    }

    public String getRcom() {
        return Rcom;
    }

    public void setRcom(String rcom) {
        Rcom = rcom;
    }
}
