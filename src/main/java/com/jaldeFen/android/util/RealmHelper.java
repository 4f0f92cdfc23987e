/*
 * Hands out Realm instances on the default configuration through one shared helper, and reads
 * every object of a class as detached copies.
 */
package com.jaldeFen.android.util;

import java.util.List;

import io.realm.Realm;
import io.realm.RealmObject;

public class RealmHelper {

    public static final RealmHelper shared = new RealmHelper();

    private RealmHelper() { }

    /**
     * A new instance each call; the caller closes it.
     */
    public Realm create() {
        return Realm.getDefaultInstance();
    }

    /**
     * Opens and closes its own instance; the returned list stays readable.
     */
    public static <E extends RealmObject> List<E> findAll(Class<E> clazz) {
        Realm realm = shared.create();
        // copyFromRealm detaches the results, which is why they stay usable after the close below;
        // managed results would become invalid once the instance closes.
        List<E> all = realm.copyFromRealm(realm.where(clazz).findAll());
        realm.close();
        return all;
    }
}
