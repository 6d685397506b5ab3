/*
 * Data holder for one yoga pose, with fifteen string fields filled by a single constructor call,
 * each readable through a getter and replaceable through a setter. Every value is kept as a
 * String, including level, calories, times and round, so callers parse or format them as needed.
 * Nothing is checked and any field may be null. Being Serializable, the whole object can be
 * written with Java serialization.
 */
package yoga.exercise.pranayam.models;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, adding or removing a field changes the computed one and
 * breaks reading older serialized copies.
 */
public class YogaModel implements Serializable {

    /**
     * The identifier is text, so two ids must be compared with equals rather than ==, and "01" and
     * "1" count as different.
     */
    private String yogaId;
    /**
     * Status is free-form text, and no set of allowed values is enforced here.
     */
    private String yogaStatus;
    private String yogaPrimaryName;
    private String yogaSecondaryName;
    private String yogaAbout;
    private String yogaLevel;
    /**
     * Numeric values arrive as strings, so a reader must parse something like "12.5" itself; blank
     * or non-numeric text is stored without complaint.
     */
    private String yogaCaloriesBurn;
    private String yogaTimes;
    private String yogaRound;
    private String yogaPrecautions;
    private String yogaRequiredEquipment;
    /**
     * No URL syntax check is made, so a malformed value passes through unchanged to whatever uses
     * it.
     */
    private String yogaVideoUrl;
    private String yogaImagesUrl;
    private String yogaSteps;
    private String yogaBenefit;

    public String getYogaPrimaryName() {
        return yogaPrimaryName;
    }

    public String getYogaSecondaryName() {
        return yogaSecondaryName;
    }

    public String getYogaAbout() {
        return yogaAbout;
    }


    public String getYogaSteps() {
        return yogaSteps;
    }

    public String getYogaBenefit() {
        return yogaBenefit;
    }

    public String getYogaId() {
        return yogaId;
    }

    public void setYogaId(String yogaId) {
        this.yogaId = yogaId;
    }

    public void setYogaPrimaryName(String yogaPrimaryName) {
        this.yogaPrimaryName = yogaPrimaryName;
    }

    public void setYogaSecondaryName(String yogaSecondaryName) {
        this.yogaSecondaryName = yogaSecondaryName;
    }

    public void setYogaAbout(String yogaAbout) {
        this.yogaAbout = yogaAbout;
    }

    public void setYogaSteps(String yogaSteps) {
        this.yogaSteps = yogaSteps;
    }

    public void setYogaBenefit(String yogaBenefit) {
        this.yogaBenefit = yogaBenefit;
    }

    public String getYogaPrecautions() {
        return yogaPrecautions;
    }

    public void setYogaPrecautions(String yogaPrecautions) {
        this.yogaPrecautions = yogaPrecautions;
    }

    public String getYogaLevel() {
        return yogaLevel;
    }

    public void setYogaLevel(String yogaLevel) {
        this.yogaLevel = yogaLevel;
    }

    public String getYogaCaloriesBurn() {
        return yogaCaloriesBurn;
    }

    public void setYogaCaloriesBurn(String yogaCaloriesBurn) {
        this.yogaCaloriesBurn = yogaCaloriesBurn;
    }

    public String getYogaTimes() {
        return yogaTimes;
    }

    public void setYogaTimes(String yogaTimes) {
        this.yogaTimes = yogaTimes;
    }

    public String getYogaRound() {
        return yogaRound;
    }

    public void setYogaRound(String yogaRound) {
        this.yogaRound = yogaRound;
    }

    public String getYogaRequiredEquipment() {
        return yogaRequiredEquipment;
    }

    public void setYogaRequiredEquipment(String yogaRequiredEquipment) {
        this.yogaRequiredEquipment = yogaRequiredEquipment;
    }

    public String getYogaVideoUrl() {
        return yogaVideoUrl;
    }

    public void setYogaVideoUrl(String yogaVideoUrl) {
        this.yogaVideoUrl = yogaVideoUrl;
    }

    public String getYogaStatus() {
        return yogaStatus;
    }

    public void setYogaStatus(String yogaStatus) {
        this.yogaStatus = yogaStatus;
    }

    public String getYogaImagesUrl() {
        return yogaImagesUrl;
    }

    public void setYogaImagesUrl(String yogaImagesUrl) {
        this.yogaImagesUrl = yogaImagesUrl;
    }

    /**
     * All fifteen parameters are Strings in field order, so swapping two arguments compiles and
     * silently puts data in the wrong field; match each call against the field list.
     */
    public YogaModel(String yogaId, String yogaStatus, String yogaPrimaryName, String yogaSecondaryName, String yogaAbout, String yogaLevel, String yogaCaloriesBurn, String yogaTimes, String yogaRound, String yogaPrecautions, String yogaRequiredEquipment, String yogaVideoUrl, String yogaImagesUrl, String yogaSteps, String yogaBenefit) {
        this.yogaId = yogaId;
        this.yogaStatus = yogaStatus;
        this.yogaPrimaryName = yogaPrimaryName;
        this.yogaSecondaryName = yogaSecondaryName;
        this.yogaAbout = yogaAbout;
        this.yogaLevel = yogaLevel;
        this.yogaCaloriesBurn = yogaCaloriesBurn;
        this.yogaTimes = yogaTimes;
        this.yogaRound = yogaRound;
        this.yogaPrecautions = yogaPrecautions;
        this.yogaRequiredEquipment = yogaRequiredEquipment;
        this.yogaVideoUrl = yogaVideoUrl;
        this.yogaImagesUrl = yogaImagesUrl;
        this.yogaSteps = yogaSteps;
        this.yogaBenefit = yogaBenefit;
    }
}
