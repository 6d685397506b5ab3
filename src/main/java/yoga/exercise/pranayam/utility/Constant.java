package yoga.exercise.pranayam.utility;

public class Constant {
    /**
     * Every endpoint below is BASE_URL plus a path, so BASE_URL must keep its trailing slash.
     * Without it, login becomes "yogaapilogin". The system property yoga.api.base_url points it
     * elsewhere, such as at the API stand-in.
     */
    public static final String BASE_URL = System.getProperty("yoga.api.base_url", "https://api.example/yogaapi/");
    public static final String LOGIN = BASE_URL + "login";
    public static final String FORGET_PASSWORD = BASE_URL + "forgot_password";
    public static final String CHANGE_PASSWORD = BASE_URL + "reset_password";
    public static final String REGISTER = BASE_URL + "register";
    public static final String GET_ALL_CATEGORY_WISE_YOGA = BASE_URL + "list_category_wise_yoga";
    public static final String GET_ALL_YOGA_LIST = BASE_URL + "list_yoga";
    public static final String GET_ALL_YOGA_SESSIONS = BASE_URL + "list_session_wise_yoga";
    public static final String GET_ALL_MUDRA = BASE_URL + "list_mudra";
}
