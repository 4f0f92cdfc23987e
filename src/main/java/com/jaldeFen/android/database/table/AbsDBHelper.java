/*
 * Base OrmLite helper for the app's local SQLite database, which holds one ShoppingCartItem table.
 * The constructor fixes the database file name and version 1. onCreate builds the table when the
 * file is first created, and getShoppingCartDao lazily creates and caches the DAO that callers
 * use. copyDBToSDCard is a separate utility that copies a database file to external storage.
 */
package com.jaldeFen.android.database.table;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.jaldeFen.android.util.DLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.sql.SQLException;

public abstract class AbsDBHelper extends OrmLiteSqliteOpenHelper {

   /**
    * The concrete subclass's simple name, so log lines name the actual helper.
    */
   private final transient String TAG = this.getClass().getSimpleName();
   private transient Dao<ShoppingCartItem, Integer> shoppingCartDao = null;
   /**
    * Raising this number makes the platform call onUpgrade on databases that already exist.
    */
   private static final int DATABASE_VERSION = 1;
   private static final String DATABASE_NAME = "com_strawberrynet_chinamarket.db";

   public AbsDBHelper(Context context) {
      super(context, DATABASE_NAME, null, DATABASE_VERSION);
   }

    /**
     * Does nothing unless external storage is writable and the source file exists. IO failures are
     * only printed, so the caller gets no result either way.
     */
    public void copyDBToSDCard() {
        // Copies a database file from the data directory to external storage via file channels.
        try {
            File sd = Environment.getExternalStorageDirectory();
            File data = Environment.getDataDirectory();

            if (sd.canWrite()) {
                String currentDBPath = "//data//" + "com.gd.musiccloud.mjams"
                        + "//databases//" + "com_gd_music_cloud_mjams.db";
                File currentDB = new File(data, currentDBPath);
                File backupDB = new File(sd, "com_gd_music_cloud_mjams.db");

                if (currentDB.exists()) {
                    FileChannel src = new FileInputStream(currentDB)
                            .getChannel();
                    FileChannel dst = new FileOutputStream(backupDB)
                            .getChannel();

                    // Copies the whole source into the backup file in one call, starting at
                    // position 0.
                    dst.transferFrom(src, 0, src.size());
                    src.close();
                    dst.close();
                }
            }
        }catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

   /**
    * Created on first use and reused afterwards. On SQLException it prints the error and returns
    * null, and the next call tries again.
    */
   public Dao<ShoppingCartItem, Integer> getShoppingCartDao() {
      if(shoppingCartDao == null) {
         try {
            shoppingCartDao = getDao(ShoppingCartItem.class);
         } catch(SQLException e) {
            e.printStackTrace();
         }
      }
      return shoppingCartDao;
   }

   @Override
   public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
      try {
         DLog.d("DatabaseHelper", "DatabaseHelper", "onCreate");
         // Any failure is rethrown unchecked, so database creation fails instead of leaving a
         // helper with no table.
         TableUtils.createTable(connectionSource, ShoppingCartItem.class);
         DaoManager.createDao(connectionSource, ShoppingCartItem.class);

         DLog.d(TAG, TAG, "database created");
      } catch(SQLException e) {
         DLog.d(TAG, TAG, "database cannot onCreate -  fail");
         throw new RuntimeException(e);
      }

   }

   @Override
   public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {
   }
}
