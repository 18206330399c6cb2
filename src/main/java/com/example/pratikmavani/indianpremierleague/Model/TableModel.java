/*
 * Holds one match row as eight package-private strings. A row can be built from an ordered list,
 * from eight named arguments, or field by field through setters. The two filling constructors take
 * the same values in different orders, so each caller must follow the order of the constructor it
 * uses. toString prints all eight fields.
 */
package com.example.pratikmavani.indianpremierleague.Model;

import java.util.List;

public class TableModel {

    /**
     * Fields have default access, so other classes in this package can read and write them without
     * going through the accessors.
     */
    String team1;
    String team2;

    String t1_score;
    String t2_score;

    String t1_img;
    String t2_img;
    String date;
    String status;

    public TableModel()
    {}

    /**
     * Reads positions 0 to 7 in this order: team1, t1_img, t1_score, status, t2_score, t2_img,
     * team2, date. For the list A, a.png, 150/4, won, 140/8, b.png, B, D, the row holds team1 A,
     * team2 B and status won. A list shorter than eight elements makes get throw
     * IndexOutOfBoundsException, extra elements are ignored, and a null list throws
     * NullPointerException.
     */
    public TableModel(List<String> data)
    {
        this.team1= data.get(0);
        this.t1_img = data.get(1);
        this.t1_score= data.get(2);
        this.status= data.get(3);
        this.t2_score= data.get(4);
        this.t2_img= data.get(5);
        this.team2= data.get(6);
        this.date = data.get(7);
    }

    /**
     * Takes both team names first, then both scores, both images, the date and finally the status,
     * which differs from the list order.
     */
    public TableModel(String team1, String team2, String t1_score,
                      String t2_score, String t1_img, String t2_img,
                      String date, String status) {
        this.team1 = team1;
        this.team2 = team2;
        this.t1_score = t1_score;
        this.t2_score = t2_score;
        this.t1_img = t1_img;
        this.t2_img = t2_img;
        this.date = date;
        this.status = status;
    }

    @Override
    public String toString() {
        return "TableModel{" +
                "team1='" + team1 + '\'' +
                ", team2='" + team2 + '\'' +
                ", t1_score='" + t1_score + '\'' +
                ", t2_score='" + t2_score + '\'' +
                ", t1_img='" + t1_img + '\'' +
                ", t2_img='" + t2_img + '\'' +
                ", date='" + date + '\'' +
                ", status='" + status + '\'' +
                '}';
    }

    public String getTeam1() {
        return team1;
    }

    public void setTeam1(String team1) {
        this.team1 = team1;
    }

    public String getTeam2() {
        return team2;
    }

    public void setTeam2(String team2) {
        this.team2 = team2;
    }

    public String getT1_score() {
        return t1_score;
    }

    public void setT1_score(String t1_score) {
        this.t1_score = t1_score;
    }

    public String getT2_score() {
        return t2_score;
    }

    public void setT2_score(String t2_score) {
        this.t2_score = t2_score;
    }

    public String getT1_img() {
        return t1_img;
    }

    public void setT1_img(String t1_img) {
        this.t1_img = t1_img;
    }

    public String getT2_img() {
        return t2_img;
    }

    public void setT2_img(String t2_img) {
        this.t2_img = t2_img;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
