// Stand-in for the Umeng share SDK (com.umeng.socialize), not served by any registry here: only the members this app calls.
package com.umeng.socialize.media;

/** A WeChat mini program card: the url is the page shown where mini programs are not supported. */
public class UMMin extends UMWeb {
    private String path;
    private String userName;

    public UMMin(String url) {
        super(url);
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
