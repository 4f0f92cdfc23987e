/*
 * Stores received push notifications as Realm rows keyed by a unique notiId, with title, message,
 * date, url and a read flag, plus two static lookups that run on a Realm the caller passes in.
 */
package com.jaldeFen.android.realmModel;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

public class PushedNotificationRealmObject extends RealmObject {
    /**
     * Realm queries address the field by this string, so it must stay equal to the field name
     * notiId.
     */
    public static final String KEY_NOTI_ID = "notiId";
    @PrimaryKey
    private String notiId;
    private String title;
    private String message;
    private String date;
    private String url;
    private boolean isRead;

    public String getNotiId() {
        return notiId;
    }

    public void setNotiId(String notiId) {
        this.notiId = notiId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }


    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    /**
     * Returns a live result of every stored notification; synchronized on a static method locks
     * the class, so callers of these lookups run one at a time.
     */
    public static synchronized RealmResults<PushedNotificationRealmObject> getAll(Realm realm) {
        return realm.where(PushedNotificationRealmObject.class)
                .findAll();
    }

    /**
     * Null when no row matches; the primary key allows at most one match.
     */
    public static synchronized PushedNotificationRealmObject findItem(Realm realm, String notId) {
        return realm.where(PushedNotificationRealmObject.class)
                .equalTo(KEY_NOTI_ID, notId)
                .findFirst();
    }
}
