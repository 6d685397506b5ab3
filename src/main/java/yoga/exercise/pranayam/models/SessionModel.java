/*
 * Data holder for one session: four strings plus a JSONArray of that session's yoga entries, all
 * set by the constructor and replaceable through setters.
 */
package yoga.exercise.pranayam.models;

import org.json.JSONArray;

/**
 * Unlike the mudra and yoga models it is not Serializable, so it cannot go through Java
 * serialization as it stands.
 */
public class SessionModel {

    private String sessionName;
    private String sessionImage;
    private String sessionTime;
    private String aboutSession;
    /**
     * The array reference is stored and returned as is, so a change made through either the
     * caller's reference or the getter's result shows up in this model.
     */
    private JSONArray sessionYogaData;

    public String getSessionName() {
        return sessionName;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public String  getSessionImage() {
        return sessionImage;
    }

    public void setSessionImage(String sessionImage) {
        this.sessionImage = sessionImage;
    }

    public String getSessionTime() {
        return sessionTime;
    }

    public void setSessionTime(String sessionTime) {
        this.sessionTime = sessionTime;
    }

    public String getAboutSession() {
        return aboutSession;
    }

    public void setAboutSession(String aboutSession) {
        this.aboutSession = aboutSession;
    }

    public JSONArray getSessionYogaData() {
        return sessionYogaData;
    }

    public void setSessionYogaData(JSONArray sessionYogaData) {
        this.sessionYogaData = sessionYogaData;
    }

    public SessionModel(String sessionName, String sessionImage, String sessionTime, String aboutSession, JSONArray sessionYogaData) {
        this.sessionName = sessionName;
        this.sessionImage = sessionImage;
        this.sessionTime = sessionTime;
        this.aboutSession = aboutSession;
        this.sessionYogaData = sessionYogaData;
    }
}
