// Stands in for Realm's io.realm.RealmObject: base class of the objects kept by the in-memory Realm.
package io.realm;

public abstract class RealmObject {

    /**
     * No transaction is needed here; Realm throws outside one.
     */
    public final void deleteFromRealm() {
        Realm.remove(this);
    }
}
