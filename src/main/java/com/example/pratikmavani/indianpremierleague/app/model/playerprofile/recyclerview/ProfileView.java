package com.example.pratikmavani.indianpremierleague.app.model.playerprofile.recyclerview;

/**
 * Row model for the profile's cover: the player's id (for the face image), name, nationality and
 * cover image name. Fields are package-visible and null until set.
 */
public class ProfileView {
    String id;
    String name;
    String nationality;
    String coverImageName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getCoverImageName() {
        return coverImageName;
    }

    public void setCoverImageName(String coverImageName) {
        this.coverImageName = coverImageName;
    }
}
