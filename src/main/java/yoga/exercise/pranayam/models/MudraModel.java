/*
 * Plain data holder for one mudra, with six string fields set together by the constructor and each
 * exposed by a getter and a setter. Nothing is validated, so any field may be null. It is
 * Serializable, so the whole object can be written with Java serialization.
 */
package yoga.exercise.pranayam.models;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and changing
 * fields makes copies serialized earlier unreadable.
 */
public class MudraModel implements Serializable {

    private String mudraImage;
    private String mudraPrimaryName;
    private String mudraSecondaryName;
    private String aboutMudra;
    private String mudraBenefit;
    private String mudraSteps;

    public String getMudraImage() {
        return mudraImage;
    }

    public void setMudraImage(String mudraImage) {
        this.mudraImage = mudraImage;
    }

    public String getAboutMudra() {
        return aboutMudra;
    }

    public void setAboutMudra(String aboutMudra) {
        this.aboutMudra = aboutMudra;
    }

    public String getMudraBenefit() {
        return mudraBenefit;
    }

    public void setMudraBenefit(String mudraBenefit) {
        this.mudraBenefit = mudraBenefit;
    }

    public String getMudraPrimaryName() {
        return mudraPrimaryName;
    }

    public void setMudraPrimaryName(String mudraPrimaryName) {
        this.mudraPrimaryName = mudraPrimaryName;
    }

    public String getMudraSecondaryName() {
        return mudraSecondaryName;
    }

    public void setMudraSecondaryName(String mudraSecondaryName) {
        this.mudraSecondaryName = mudraSecondaryName;
    }

    public String getMudraSteps() {
        return mudraSteps;
    }

    public void setMudraSteps(String mudraSteps) {
        this.mudraSteps = mudraSteps;
    }

    /**
     * Argument order differs from field order, with the two names first and the image third; since
     * all six are Strings, a swapped call still compiles.
     */
    public MudraModel(String mudraPrimaryName, String mudraSecondaryName, String mudraImage, String aboutMudra, String mudraBenefit, String mudraSteps) {
        this.mudraPrimaryName = mudraPrimaryName;
        this.mudraSecondaryName = mudraSecondaryName;
        this.mudraImage = mudraImage;
        this.aboutMudra = aboutMudra;
        this.mudraBenefit = mudraBenefit;
        this.mudraSteps = mudraSteps;
    }
}
