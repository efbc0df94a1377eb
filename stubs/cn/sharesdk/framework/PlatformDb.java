// Stand-in for ShareSDK (cn.sharesdk): share platforms and sign-in services can't be had here.
package cn.sharesdk.framework;

/**
 * The signed-in account of one platform, filled by a successful sign-in.
 */
public class PlatformDb {

    private String userId;
    private String userName;
    private String userIcon;
    private String userGender;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    /** "m", "f", or null when the platform doesn't tell. */
    public String getUserGender() {
        return userGender;
    }

    void fill(String userId, String userName, String userIcon, String userGender) {
        this.userId = userId;
        this.userName = userName;
        this.userIcon = userIcon;
        this.userGender = userGender;
    }
}
