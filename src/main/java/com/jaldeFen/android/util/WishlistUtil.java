/*
 * Keeps a local Realm copy of the user's wishlist product IDs in step with the server and with the
 * wishlist badge. Adds and removes change Realm first (an add upserts a record, a remove sets a
 * delete mark), run the caller's success callback, and then, for logged-in users, call the web
 * service and report its result through optional callbacks. syncUserWishList pushes every valid
 * local ID and then updateLocalWishList pulls the server's ID list, which replaces the local list.
 * getUserWishlist takes a second path: it posts unsynced items and then merges the server's
 * product list. All network subscriptions go into one CompositeDisposable on the shared instance,
 * and isLoading stops getUserWishlist from starting while a sync is running.
 */
package com.jaldeFen.android.util;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.jaldeFen.android.modules.webservice.WebServiceModel;
import com.jaldeFen.android.modules.webservice.responses.WishlistResponse;
import com.jaldeFen.android.realmModel.WishlistRealmObject;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.datastructure.GetCartResponse;
import com.jaldeFen.android.renew.datastructure.ProductItem;
import com.jaldeFen.android.renew.utils.AppCom;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class WishlistUtil {

    /**
     * The constructor is private, so every caller shares this instance's disposeBag, mainRealm,
     * mHandlerThread and isLoading.
     */
    public final static WishlistUtil shared = new WishlistUtil();
    /**
     * Created and started on the first removeWishInBackground call, then reused for every later
     * background removal.
     */
    public HandlerThread mHandlerThread;
    /**
     * Opened on first use by the Runnable-based full removeFromWishlist and kept open for later
     * calls of that method.
     */
    public Realm mainRealm;
    private CompositeDisposable disposeBag = new CompositeDisposable();
    /**
     * Set by getUserWishlist before a sync starts and cleared when the sync or fetch ends; while
     * it is true, getUserWishlist returns at once.
     */
    private boolean isLoading = false;

    private WishlistUtil() {
    }

    /**
     * The item overloads pass the product name as the note, an empty expiry date and the item
     * itself, so the full method can send an analytics event for it.
     */
    public final synchronized void addToWishlist(Context context, GetCartResponse.GetCartStoreProd item, Runnable successBlock, Runnable failedBlock) {
        this.addToWishlist(context, item.getProdID(), item.getProdName(), "", successBlock, failedBlock,item);
    }

    public final synchronized void addToWishlist(Context context, ProductItem item, Runnable successBlock, Runnable failedBlock) {
        this.addToWishlist(context, item.getProdID(), item.getProdName(), "", successBlock, failedBlock,item);
    }

    /**
     * Passes no failure callback and no item, so no analytics event is sent.
     */
    public final synchronized void addToWishlist(Context context, String pid, String note, String expiryDate, Runnable successBlock) {
        this.addToWishlist(context, pid, note, expiryDate, successBlock, null,null);
    }

    /**
     * Optimistic add: the badge, the audience flag and the local record change before the server
     * is asked, and failedBlock does not undo any of them. An empty pid or a null context returns
     * before anything changes.
     */
    public final synchronized void addToWishlist(Context context, String pid, String note, String expiryDate, Runnable successBlock, Runnable failedBlock, Object object) {

        if (TextUtils.isEmpty(pid) || context == null) {
            return;
        }

        // The badge becomes the stored wishlistCnt plus one; a missing count defaults to 0, so the
        // badge shows 1.
        MainRenewActivity.updateWishlistBadge(context.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE).getInt("wishlistCnt", 0) + 1);

        // Only ProductItem and GetCartStoreProd objects are tracked; null or any other type skips
        // analytics.
        if (object != null){
            if (object instanceof ProductItem){
                FirebaseAnalyticsUtil.shared.trackAddToWishlist((ProductItem) object);
            }
            if (object instanceof GetCartResponse.GetCartStoreProd){
                FirebaseAnalyticsUtil.shared.trackAddToWishlist((GetCartResponse.GetCartStoreProd) object);
            }
        }
        AudienceUtil.shared.setWishlistHasItems(true);
        Realm realm = RealmHelper.shared.create();

        final WishlistRealmObject wRealmObj = new WishlistRealmObject();
        wRealmObj.setProdID(pid);
        // successBlock runs inside the write transaction on the calling thread, before any network
        // request.
        realm.executeTransaction(_realm -> {

            _realm.copyToRealmOrUpdate(wRealmObj);
            if (successBlock != null) {
                successBlock.run();
            }

        });

        if (AppCom.isLogin(context)) {

            // IDs are sent as an array string, e.g. pid "123" becomes "[123]". The realm stays
            // open until the request ends because doFinally closes it after success or error, and
            // the success handler still needs it to write the synced flag.
            disposeBag.add(WebServiceModelRenew.getInstance(context).addToWishlist("[" + pid + "]")
                    .doFinally(realm::close)
                    .subscribe(isSuccess -> {

                        // On success the same unmanaged object is flagged synced and upserted
                        // again. A false result or an error only runs failedBlock.
                        if (isSuccess) {
                            realm.executeTransaction(_realm -> {
                                wRealmObj.setSynced(true);
                                _realm.copyToRealmOrUpdate(wRealmObj);
                            });
                        } else if (failedBlock != null) {
                            failedBlock.run();
                        }
                    }, throwable -> {
                        if (failedBlock != null) {
                            failedBlock.run();
                        }
                    }));
        } else {
            // Logged-out users keep only the local record; syncUserWishList or syncToBackend sends
            // it later.
            realm.close();
        }

    }

    /**
     * These overloads fill the progress view and the missing callbacks with null before they reach
     * the full method.
     */
    public final synchronized void removeFromWishlist(Context context, String pid, Runnable runnable) {
        this.removeFromWishlist(context, null, pid, runnable);
    }

    public final synchronized void removeFromWishlist(Context context, View pg, String pid, Runnable runnable) {
        this.removeFromWishlist(context, pg, pid, runnable, null);
    }

    public final synchronized void removeFromWishlist(Context context, View pg, String pid, Runnable successBlock, Runnable failedBlock) {
        this.removeFromWishlist(context, pg, pid, successBlock, null, failedBlock);
    }

    /**
     * Marks the local record for deletion instead of deleting the row. It runs successBlock after
     * the local change, and apiSucsuccessBlock only when the server confirms the delete.
     */
    public final synchronized void removeFromWishlist(Context context, View pg, String pid, Runnable successBlock, Runnable apiSucsuccessBlock, Runnable failedBlock) {

        if (context == null || TextUtils.isEmpty(pid)) {
            return;
        }
        if (pg != null) {
            pg.setVisibility(View.VISIBLE);
        }

        // A missing wishlistCnt defaults to 1 here, so after subtracting one the badge shows 0.
        MainRenewActivity.updateWishlistBadge(context.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE).getInt("wishlistCnt", 1) - 1);

        // Opened once and reused by later calls; this method does not close it.
        if (mainRealm == null) {
            mainRealm = RealmHelper.shared.create();
        }

        Realm realm = mainRealm;
        WishlistRealmObject item = WishlistRealmObject.findItem(realm, pid);
        // If pid is not stored locally, nothing is written, but the badge, the callback and the
        // server delete still run.
        if (item != null) {
            realm.executeTransaction(_realm -> {
                item.setMarkDelete(true);
                _realm.copyToRealmOrUpdate(item);
            });

        }

        // This reflects only the local mark; the server result arrives later through the other
        // callbacks.
        if (successBlock != null) {
            successBlock.run();
        }
        // When no valid items remain, the audience flag is cleared; addToWishlist sets it back to
        // true.
        int finalListCHeck = WishlistRealmObject.getAllValidItem(realm).size();
        if (finalListCHeck <= 0) {
            AudienceUtil.shared.setWishlistHasItems(false);
        }
        if (AppCom.isLogin(context)) {

            // Integer.valueOf needs a numeric pid, so a non-numeric ID throws
            // NumberFormatException here, after the local mark is already written.
            disposeBag.add(WebServiceModelRenew.getInstance(context).deleteWishlistItem(Integer.valueOf(pid))
                    .subscribe(isSuccess -> {
                        if (isSuccess) {
                            if (apiSucsuccessBlock != null) {
                                apiSucsuccessBlock.run();
                            }
                        } else if (failedBlock != null) {
                            failedBlock.run();
                        }
                    }, throwable -> {
                        if (failedBlock != null) {
                            failedBlock.run();
                        }
                    }));
        }

    }

    /**
     * Runs the Handler-based removal on one shared HandlerThread, which is started only once. Each
     * call posts to a new Handler on that thread's looper, and success is reported as an empty
     * message to successBlock.
     */
    public void removeWishInBackground(Context context, String pid, Handler successBlock) {

        if(mHandlerThread == null){
            Log.d("TAG", "removeWishInBackground: ");
            mHandlerThread = new HandlerThread("WishlistThread");
            mHandlerThread.start();
        }
        Log.d("TAG", "removeWishInBackground: new Handler");
        new Handler(mHandlerThread.getLooper()).post(() -> removeFromWishlist(context, null, pid, successBlock, null, null));
    }

    /**
     * Same steps as the Runnable-based full method, but it opens a fresh Realm on each call, which
     * keeps Realm access on the background thread that opened it. It reports local success by
     * sending message 0 to the Handler.
     */
    public final synchronized void removeFromWishlist(Context context, View pg, String pid, Handler successBlock, Runnable apiSucsuccessBlock, Runnable failedBlock) {

        if (context == null || TextUtils.isEmpty(pid)) {
            return;
        }
        if (pg != null) {
            pg.setVisibility(View.VISIBLE);
        }

        MainRenewActivity.updateWishlistBadge(context.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE).getInt("wishlistCnt", 1) - 1);

        Realm realm = RealmHelper.shared.create();
        WishlistRealmObject item = WishlistRealmObject.findItem(realm, pid);
        if (item != null) {
            realm.executeTransaction(_realm -> {
                item.setMarkDelete(true);
                _realm.copyToRealmOrUpdate(item);

            });
        }

        if (successBlock != null) {
            successBlock.sendEmptyMessage(0);
        }

        int finalListCHeck = WishlistRealmObject.getAllValidItem(realm).size();
        if (finalListCHeck <= 0) {
            AudienceUtil.shared.setWishlistHasItems(false);
        }
        if (AppCom.isLogin(context)) {

            disposeBag.add(WebServiceModelRenew.getInstance(context).deleteWishlistItem(Integer.valueOf(pid))
                    .subscribe(isSuccess -> {
                        if (isSuccess) {
                            if (apiSucsuccessBlock != null) {
                                apiSucsuccessBlock.run();
                            }
                        } else if (failedBlock != null) {
                            failedBlock.run();
                        }
                    }, throwable -> {
                        if (failedBlock != null) {
                            failedBlock.run();
                        }
                    }));
        }

    }

    /**
     * Fetches the server's product IDs, replaces the local list with them and sets the badge to
     * their count. successBlock runs on both success and error, so callers can finish their UI
     * either way, and failedBlock also receives the error. The progress view is only shown here;
     * hiding it is left to the callbacks.
     */
    public void updateLocalWishList(Context context, View pg, Runnable successBlock, Consumer<Throwable> failedBlock) {
        if (pg != null) {
            pg.setVisibility(View.VISIBLE);
        }

        disposeBag.add(WebServiceModelRenew.getInstance(context).getWishlistProdIds()
                .subscribe(data -> {
                    addListToLocalWishlist(data);
                    MainRenewActivity.updateWishlistBadge(data.size());

                    if (successBlock != null) {
                        successBlock.run();
                    }
                }, throwable -> {
                    if (successBlock != null) {
                        successBlock.run();
                    }
                    if (failedBlock != null) {
                        failedBlock.accept(throwable);
                    }
                }));
    }

    /**
     * Uploads every valid local ID in one request, e.g. local IDs 5 and 9 are sent as "[5,9]", and
     * then calls updateLocalWishList to pull the server list. The boolean result is ignored, so a
     * false response still leads to the refresh.
     */
    public void syncUserWishList(Context context, View pg, Runnable successBlock, Consumer<Throwable> failedBlock) {
        if (pg != null) {
            pg.setVisibility(View.VISIBLE);
        }
        Realm realm = RealmHelper.shared.create();
        disposeBag.add(Observable.fromIterable(WishlistRealmObject.getAllValidItem(realm))
                .map(WishlistRealmObject::getProdID)
                .toList()
                .map(arrayList -> TextUtils.join(",", arrayList))
                .toObservable()
                .flatMap(joinProdCodes -> {

                    // An empty joined string means there are no valid local items, so the upload
                    // is skipped and an immediate true continues the chain.
                    if (joinProdCodes.length() > 0) {
                        return WebServiceModelRenew.getInstance(context).addToWishlist("[" + joinProdCodes + "]");
                    }
                    return Observable.just(true);
                })
                .subscribe(result -> {
                    // Closed before the refresh starts, because updateLocalWishList opens its own
                    // realm later.
                    realm.close();
                    updateLocalWishList(context, pg, successBlock, failedBlock);

                }, throwable -> {
                    realm.close();
                    if (successBlock != null) {
                        successBlock.run();
                    }
                    if (failedBlock != null) {
                        failedBlock.accept(throwable);
                    }
                }));
    }

    /**
     * The chain has no scheduler, so it runs synchronously on the calling thread. In one
     * transaction it deletes each valid local item missing from the server list, upserts the
     * server IDs flagged synced, and sets the badge to the valid count. Example: local {3,7} and
     * server [7,8] leave 7 and 8, badge 2.
     */
    private void addListToLocalWishlist(List<Integer> list) {

        Observable.just(list)
                .flatMapIterable(integers -> integers)
                .map(productCode -> {
                    WishlistRealmObject realmObj = new WishlistRealmObject();
                    realmObj.setProdID(String.valueOf(productCode));
                    realmObj.setSynced(true);
                    return realmObj;
                })
                .toList()
                .subscribe(_data -> {
                    Realm realm = RealmHelper.shared.create();
                    realm.executeTransaction(_realm -> {
                        // Drop local items that are no longer on the server list
                        for (WishlistRealmObject itemRealm : WishlistRealmObject.getAllValidItem(_realm)) {
                            // Compared as Integer because the list holds Integers; this also
                            // requires every stored ID to be numeric.
                            if (!list.contains(Integer.valueOf(itemRealm.getProdID()))) {
                                itemRealm.deleteFromRealm();
                            }
                        }
                        _realm.copyToRealmOrUpdate(_data);
                        MainRenewActivity.updateWishlistBadge(WishlistRealmObject.getAllValidItem(_realm).size());
                    });
                    realm.close();
                });

    }

    /**
     * synchronized keeps the isLoading check and set together, so overlapping calls return early.
     * Logged-out users do nothing and isLoading stays false.
     */
    public final synchronized void getUserWishlist(Context context) {

        if (isLoading || context == null) {
            return;
        }
        if (SettingUtil.shared.isLoggedIn()) {
            isLoading = true;
            this.syncToBackend(context);
        }
    }

    /**
     * Posts every unsynced item in one request through WebServiceModel and marks them all synced
     * when the response succeeds. doFinally then always closes the realm, starts fetchToLocal and
     * clears isLoading, even after an error, which is otherwise ignored. With nothing to send or
     * no login, it goes straight to fetchToLocal.
     */
    private void syncToBackend(Context context) {

        final Realm realm = RealmHelper.shared.create();
        final RealmResults<WishlistRealmObject> allNotSynced = WishlistRealmObject.getAllNotSynced(realm);

        if (allNotSynced.size() <= 0 || !SettingUtil.shared.isLoggedIn()) {
            realm.close();
            this.fetchToLocal(context);
            isLoading = false;
            return;
        }

        // Each item becomes {"ProdId": id, "Qty": 1, "Price": "0.0", "BagType": "0"}, and all of
        // them go in a single request body.
        disposeBag.add(Observable.fromIterable(allNotSynced)
                .map(x -> this.genWishlistJsonObject(x.getProdID(), true))
                .toList()
                .map(this::genWishlistPostObject)
                .filter(x -> x != null)
                .flatMapObservable(x -> WebServiceModel.getInstance(context).callWishlistOperation(x))
                .doFinally(() -> {
                    realm.close();
                    this.fetchToLocal(context);
                    isLoading = false;
                })
                .filter(x -> x != null)
                .subscribe(responseModel -> {
                    // On failure the items keep their unsynced flag and are sent again on the next
                    // call.
                    if (responseModel.isSuccess()) {
                        realm.executeTransaction(rm -> {
                            for (final WishlistRealmObject q : allNotSynced) {
                                q.setSynced(true);
                            }
                            rm.copyToRealmOrUpdate(allNotSynced);
                        });
                    }
                }, throwable -> {
                }));
    }

    /**
     * A fetch error clears isLoading; getConsumer handles a successful response.
     */
    private void fetchToLocal(Context context) {

        disposeBag.add(WebServiceModel.getInstance(context).callGetWishlistOfUser()
                .subscribe(this.getConsumer(), throwable -> isLoading = false));
    }

    /**
     * Upserts each returned product as a synced record. Unlike addListToLocalWishlist it deletes
     * nothing, so local items missing from the server stay. A null or empty product list is
     * filtered out, so nothing is written, and doFinally still clears isLoading.
     */
    private Consumer<WishlistResponse> getConsumer() {
        return responseModel -> {
            Observable.just(responseModel)
                    .filter(x -> x.getProds() != null && x.getProds().size() > 0)
                    .map(WishlistResponse::getProds)
                    .flatMap(Observable::fromIterable)
                    .flatMap(subData -> {
                        final WishlistRealmObject object = new WishlistRealmObject();
                        object.setProdID(subData.getProdID());
                        object.setSynced(true);
                        return Observable.just(object);
                    })
                    .toList()
                    .doFinally(() -> isLoading = false)
                    .subscribe(list -> {
                        Realm realm = RealmHelper.shared.create();
                        realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(list));
                        realm.close();
                    });
        };
    }

    /**
     * isLogin selects Qty 1 or 0, and syncToBackend always passes true. Exceptions from put are
     * ignored, and the object is returned with whatever fields were added.
     */
    private JSONObject genWishlistJsonObject(String productCode, boolean isLogin) {

        final JSONObject data = new JSONObject();
        try {

            data.put("ProdId", productCode);
            data.put("Qty", (isLogin ? 1 : 0));
            data.put("Price", "0.0");
            data.put("BagType", "0");

        } catch (Exception ignored) {
        }
        return data;
    }

    /**
     * The body carries the login email, the items array and an empty NotInItems array as
     * application/json. It never returns null, so the null filter after it always passes.
     */
    private RequestBody genWishlistPostObject(List<JSONObject> datas) {

        JSONObject data = new JSONObject();

        try {
            data.put("Email", SettingUtil.shared.getLoginEmail());
            data.put("items", new JSONArray(datas));
            data.put("NotInItems", new JSONArray());
        } catch (Exception ignored) {
        }
        return RequestBody.create(MediaType.parse("application/json"), data.toString());
    }
}
