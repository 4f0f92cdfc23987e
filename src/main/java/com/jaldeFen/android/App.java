/*
 * Application subclass that holds process-wide helpers: an Otto event Bus, a Handler, a lazily
 * built Analytics tracker, the preferences object and one loading dialog. onCreate first creates
 * the bus and the handler and logs locale details. It then either seeds the default domain on a
 * first run or applies the stored region's language resources, and lastly initializes the Facebook
 * SDK. The dialog helpers build on the caller's Context but take their strings from the
 * application's resources. Their retry buttons post the caller's Runnable, and their cancel
 * buttons can send an Activity back.
 */
package com.jaldeFen.android;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Handler;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.facebook.FacebookSdk;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.squareup.otto.Bus;
import com.jaldeFen.android.util.AppPref_;
import com.jaldeFen.android.util.DLog;
import com.jaldeFen.android.util.DeviceInfo;
import com.jaldeFen.android.util.SettingUtil;

import org.androidannotations.annotations.EApplication;
import org.androidannotations.annotations.sharedpreferences.Pref;

@EApplication
public class App extends Application {

  /**
   * Assigned by App_.initPreferences before this class's onCreate runs; it is null until then.
   */
  @Pref protected AppPref_ mAppPref;
  private Bus bus;
  
  /**
   * The single loading dialog tracked at a time, or null; showLoadingDialog replaces it and
   * dismissLoadingDialog clears it.
   */
  private ProgressDialog loadingDialog;
	private Tracker defaultTracker;

  protected Handler mHandler;

  /** The card app's answer to KCP's ISP payment, and whether a PayPin confirmation is due (KCPActivity). */
  public Uri m_uriResult;
  public boolean b_type;

  /**
   * Does nothing when no dialog is tracked; otherwise dismisses it and drops the reference, so the
   * next show starts fresh.
   */
  public void dismissLoadingDialog() {
    if (loadingDialog != null) {
      loadingDialog.dismiss();

      if (loadingDialog != null) {
        loadingDialog = null;
      }
    }
  }

  public AppPref_ getAppPreference() {
    return mAppPref;
  }

	public Bus getBus() {
		return bus;
	}

	/**
	 * Synchronized so that concurrent first calls build only one tracker, from the ga_tracker_id
	 * string; later calls return the cached one.
	 */
	public synchronized Tracker getDefaultTracker() {
	    if (defaultTracker == null) {
	      defaultTracker = GoogleAnalytics.getInstance(this).newTracker(getString(R.string.ga_tracker_id));
	    }
	    return defaultTracker;
	}

  public Handler getHandler() {
    return mHandler;
  }

  @Override
  public void onCreate() {
    super.onCreate();

    // Created before the settings work so both exist for later code; new Handler() binds to the
    // thread running onCreate, the main thread.
    bus = new Bus();
    mHandler = new Handler();

    Log.i("App", "App-Build Variants:production");
    Log.i("App", "App-isShowDebugLog:" + Config.isShowDebugLog);
    Log.i("App", "App-isShowDebugToast:" + Config.isShowDebugToast);
    DLog.d("App", "App-getCountry:" + DeviceInfo.getCountry());
    DLog.d("App", "App-getDisplayCountry:" + DeviceInfo.getDisplayCountry());
    DLog.d("App", "App-getISO3Country:" + DeviceInfo.getISO3Country());
    DLog.d("App", "App-getLanguage:" + DeviceInfo.getLanguage());
    DLog.d("App", "App-getDisplayLanguage:" + DeviceInfo.getDisplayLanguage());
    DLog.d("App", "App-getISO3Language:" + DeviceInfo.getISO3Language());

    if (TextUtils.isEmpty(SettingUtil.getInstance().getDomain())) {
      // no domain stored yet: set up the default one
      SettingUtil.getInstance().setFirstTimeDomain();
    } else {
      // On later runs the saved region chooses which language resource file is applied.
      SettingUtil.getInstance().changeLocalLanguageResFile(this, SettingUtil.getInstance().getRegion());
    }

    FacebookSdk.sdkInitialize(getApplicationContext());
  }

  public void showLoadingDialog(Context context) {
    showLoadingDialog(context, false);
  }

  /**
   * Any tracked dialog is dismissed first, so only one shows. With isCancelable false, the back
   * key cannot dismiss it.
   */
  public void showLoadingDialog(Context context, boolean isCancelable) {
    if (loadingDialog != null) {
      dismissLoadingDialog();
    }

    loadingDialog = new ProgressDialog(context);
    loadingDialog.setTitle(this.getResources().getString(R.string.app_name));
    loadingDialog.setMessage(this.getString(R.string.arr21));
    loadingDialog.setCancelable(isCancelable);
    loadingDialog.show();
  }

  /**
   * The positive button rechecks connectivity: when connected it posts runnable, otherwise it
   * opens this dialog again, so the user loops until online or cancels. A true finishOnCancel
   * needs context to be an Activity, because the cancel button casts it.
   */
  public void showNoNetworkDialog(final Context context, final Runnable runnable, final boolean finishOnCancel) {
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setTitle(this.getString(R.string.app_name));
    builder.setMessage(this.getString(R.string.arr45));

    builder.setPositiveButton(this.getString(R.string.arr44), new DialogInterface.OnClickListener() {

      @Override
      public void onClick(DialogInterface dialog, int which) {
        if (DeviceInfo.isConnectedNetwork()) {
          // The Handler binds to the thread handling the click, so runnable runs after the click
          // handling returns.
          new Handler().post(runnable);
        } else {
          showNoNetworkDialog(context, runnable, finishOnCancel);
        }
      }
    });

    builder.setNegativeButton(this.getString(R.string.arr26), new DialogInterface.OnClickListener() {

      @Override
      public void onClick(DialogInterface dialog, int which) {
        if (finishOnCancel) {
          Activity activity = (Activity) context;
          activity.onBackPressed();
        }
      }
    });

    // Not cancelable, so the user must pick one of the two buttons.
    builder.setCancelable(false);
    builder.show();
  }

  /**
   * Like showNoNetworkDialog, except that retry posts runnable without checking the network.
   */
  public void showRetryDialog(final Context context, final Runnable runnable, final boolean finishOnCancel) {
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setTitle(this.getString(R.string.app_name));
    builder.setMessage(this.getString(R.string.arr43));

    builder.setPositiveButton(this.getString(R.string.arr44), new DialogInterface.OnClickListener() {

      @Override
      public void onClick(DialogInterface dialog, int which) {
        new Handler().post(runnable);
      }
    });

    builder.setNegativeButton(this.getString(R.string.arr26), new DialogInterface.OnClickListener() {

      @Override
      public void onClick(DialogInterface dialog, int which) {
        if (finishOnCancel) {
          Activity activity = (Activity) context;
          activity.onBackPressed();
        }
      }
    });

    builder.setCancelable(false);
    builder.show();
  }

  /**
   * Shows nothing for an activity that is already finishing.
   */
  public void showActivityLoadingDialog(Activity activity) {
    if (!activity.isFinishing()) {
      showLoadingDialog(activity);
    }
  }

  /**
   * Passes a null error code, so only the message appears.
   */
  public void showConnectionErrorRetryDialog(Context context, Runnable runnable, boolean finishOnCancel) {
    showConnectionErrorRetryDialog(context, runnable, finishOnCancel, null);
  }

  /**
   * The retry dialog with the HTTP status, when there is one, under the message.
   */
  public void showConnectionErrorRetryDialog(Context context, Runnable runnable, boolean finishOnCancel, String errorCode) {
    // The message is the arr43 string, the same one the three-argument showRetryDialog uses.
    showRetryDialog(context, this.getString(R.string.arr43), runnable, finishOnCancel, errorCode);
  }

  /**
   * Like showRetryDialog(Context, Runnable, boolean) with the given message; a non-empty
   * errorMessage is added under it.
   */
  public void showRetryDialog(final Context context, String message, final Runnable runnable, final boolean finishOnCancel, String errorMessage) {
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setTitle(this.getString(R.string.app_name));
    // For example, message "X" with errorMessage "500" gives X, a line break, then (500); a null
    // or empty errorMessage gives just X.
    builder.setMessage(TextUtils.isEmpty(errorMessage) ? message : message + "\n(" + errorMessage + ")");
    builder.setPositiveButton(this.getString(R.string.arr44), (dialog, which) -> new Handler().post(runnable));
    builder.setNegativeButton(this.getString(R.string.arr26), (dialog, which) -> {
      if (finishOnCancel) {
        ((Activity) context).onBackPressed();
      }
    });
    builder.setCancelable(false);
    builder.show();
  }

  /**
   * Shows a message the API returned, with no retry.
   */
  public void showAPIExceptionDialog(Context context, String message) {
    // OK has no listener, so it only closes the dialog. The builder's default leaves the dialog
    // cancelable.
    new AlertDialog.Builder(context)
        .setTitle(this.getString(R.string.app_name))
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, null)
        .show();
  }

  /**
   * Built on the application context, so it can be called without an Activity.
   */
  public void showToast(String message, int duration) {
    Toast.makeText(this, message, duration).show();
  }
}
