package ai.homebase.essential.model;

import ai.homebase.essential.enums.ActorType;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in account as the server returns it: the account fields, plus the role object under
 * "user" (an Admin or a Tenant, chosen by "user_type" in UserDeserializer) and, once signed in,
 * the session tokens. ApplicationManager stores it as JSON, so every field here survives a restart.
 * Written in Java so that Kotlin callers may use both the property and the getter forms.
 */
public class User {

    /**
     * The account id (a UUID), used in the account's own API paths.
     */
    @SerializedName("id")
    private String id;

    /**
     * Id of the role (admin or tenant) of this account; the API's admin_id / tenant_id.
     */
    @SerializedName("user_id")
    private int userId;

    @SerializedName("user_type")
    private ActorType userType;

    @SerializedName("email")
    private String email;

    @SerializedName("phone_number")
    private String phoneNumber = "";

    /**
     * Name of the building the role is currently attached to, if any.
     */
    @SerializedName("building_name")
    private String buildingName;

    @SerializedName("debug")
    private boolean debug;

    @SerializedName("email_verified")
    private boolean emailVerified;

    /**
     * Replaced by the Admin or Tenant read from "user" in UserDeserializer.
     */
    @SerializedName("user")
    private UserRole typedUser;

    @SerializedName("notification_feed")
    private NotificationFeed notificationFeed;

    @SerializedName("notification_settings")
    private NotificationSettings notificationSettings;

    @SerializedName("session_data")
    private SessionData sessionData;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public ActorType getUserType() {
        return userType;
    }

    public void setUserType(ActorType userType) {
        this.userType = userType;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public boolean getDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public boolean getEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    public UserRole getTypedUser() {
        return typedUser;
    }

    public void setTypedUser(UserRole typedUser) {
        this.typedUser = typedUser;
    }

    public NotificationFeed getNotificationFeed() {
        return notificationFeed;
    }

    public void setNotificationFeed(NotificationFeed notificationFeed) {
        this.notificationFeed = notificationFeed;
    }

    public NotificationSettings getNotificationSettings() {
        return notificationSettings;
    }

    public void setNotificationSettings(NotificationSettings notificationSettings) {
        this.notificationSettings = notificationSettings;
    }

    public SessionData getSessionData() {
        return sessionData;
    }

    public void setSessionData(SessionData sessionData) {
        this.sessionData = sessionData;
    }
}
