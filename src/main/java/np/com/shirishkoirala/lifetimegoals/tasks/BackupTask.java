/*
 * Backs up the app's data as an AsyncTask. onPreExecute shows a non-cancelable horizontal progress
 * dialog, opens a DataSource and fills hashMap with the stage messages. doInBackground empties the
 * external cache dir and exports goals, achievements and categories to JSON through JSONHelper. It
 * then copies pictures into the cache, zips every cached file into the "Backup" external files dir
 * as ZIP_FILE_NAME, and empties the cache again. Each publishProgress call sends a progress value
 * and a stage code, which onProgressUpdate turns into a message through hashMap. onPostExecute
 * acts only when zip has set backedUp: it saves the backup time and copies the Backup dir to the
 * root of external storage.
 */
package np.com.shirishkoirala.lifetimegoals.tasks;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import np.com.shirishkoirala.lifetimegoals.R;
import np.com.shirishkoirala.lifetimegoals.database.DataSource;
import np.com.shirishkoirala.lifetimegoals.utilities.DateTime;
import np.com.shirishkoirala.lifetimegoals.utilities.FileManager;
import np.com.shirishkoirala.lifetimegoals.utilities.JSONHelper;
import np.com.shirishkoirala.lifetimegoals.utilities.Preferences;

public class BackupTask extends AsyncTask<Void, Integer, Void> {


    ProgressDialog progressDialog;

    /**
     * Size in bytes both of the copy array in zip and of each BufferedInputStream.
     */
    private static final int BUFFER = 80000;
    public final static String ZIP_FILE_NAME = "lifetime_goals_backup.zip";
    /**
     * Stage messages shown in the dialog, looked up through hashMap by the matching ACTION_INT
     * code.
     */
    public static final String ACTION_STRING_CLEAN_CACHE_DIR = "Cleaning Cache...",
            ACTION_STRING_EXPORTING_TO_JSON = "Exporting database...",
            ACTION_STRING_COPYING_PICTURE_TO_CACHE = "Copying pictures...",
            ACTION_STRING_ZIPPING_BACKUP_FILE = "Zipping " + ZIP_FILE_NAME,
            ACTION_STRING_COPYING_BACKUP_FILE_TO_SDCARD = "Copying " + ZIP_FILE_NAME + " to SDCard...";
    /**
     * Stage codes sent as the second publishProgress value and used as hashMap keys; boxed
     * Integers compare by value, so the lookups match.
     */
    public final Integer
            ACTION_INT_CLEAN_CACHE_DIR = 1,
            ACTION_INT_EXPORTING_TO_JSON = 2,
            ACTION_INT_COPYING_PICTURE_TO_CACHE = 3,
            ACTION_INT_ZIPPING_BACKUP_FILE = 4,
            ACTION_INT_COPYING_BACKUP_FILE_TO_SDCARD = 5;
    private DataSource dataSource;
    private Activity context;
    /**
     * Filled in onPreExecute, which runs before doInBackground, so every stage code is present
     * before the first progress update.
     */
    public HashMap<Integer, String> hashMap;
    /**
     * Set once zip has written the whole archive; without it the backup has failed.
     */
    private boolean backedUp;


    public BackupTask(Activity context) {
        this.context = context;
    }

    @Override
    protected void onPreExecute() {

        // A maximum of 100 lets each stage report 0 and 100 as percentages; zip later swaps in a
        // per-file maximum.
        progressDialog = new ProgressDialog(context);
        progressDialog.setIndeterminate(false);
        progressDialog.setTitle("Backing Up...");
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.show();
        progressDialog.setMax(100);

        dataSource = new DataSource(context);


        hashMap = new HashMap<>();
        hashMap.put(ACTION_INT_CLEAN_CACHE_DIR, ACTION_STRING_CLEAN_CACHE_DIR);
        hashMap.put(ACTION_INT_EXPORTING_TO_JSON, ACTION_STRING_EXPORTING_TO_JSON);
        hashMap.put(ACTION_INT_COPYING_PICTURE_TO_CACHE, ACTION_STRING_COPYING_PICTURE_TO_CACHE);
        hashMap.put(ACTION_INT_ZIPPING_BACKUP_FILE, ACTION_STRING_ZIPPING_BACKUP_FILE);
        hashMap.put(ACTION_INT_COPYING_BACKUP_FILE_TO_SDCARD, ACTION_STRING_COPYING_BACKUP_FILE_TO_SDCARD);

    }





    @Override
    protected Void doInBackground(Void... params) {

        boolean exportStatus = false;

        // If the cache cannot be emptied, the task stops here, and because backedUp stays false,
        // onPostExecute shows "Backup Failed".
        if(!FileManager.deleteDirInside(context.getExternalCacheDir()))
            return null;

        progressDialog.setMax(100);
        // onProgressUpdate reads only values[0] and values[1], so the trailing 100 has no effect.
        publishProgress(0,ACTION_INT_EXPORTING_TO_JSON,100);
        // When the export returns false, every later step is skipped and backedUp stays false,
        // which leads to the failure toast.
        exportStatus = JSONHelper.exportToJSON(context, dataSource.getAllGoalsForJson(), dataSource.getAllAchievements(), dataSource.getAllCategories());

        if(exportStatus) {
            publishProgress(100,ACTION_INT_EXPORTING_TO_JSON);
            // A failed picture copy is only printed, and the backup goes on to zip whatever the
            // cache holds, at least the exported JSON.
            try {
                progressDialog.setMax(100);
                publishProgress(0,ACTION_INT_COPYING_PICTURE_TO_CACHE);
                FileManager.copy(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), context.getExternalCacheDir());
                publishProgress(100,ACTION_INT_COPYING_PICTURE_TO_CACHE);
            } catch (IOException e) {
                e.printStackTrace();
            }

            progressDialog.setMax(100);
            publishProgress(0,ACTION_INT_ZIPPING_BACKUP_FILE);
            // Zip sets the dialog maximum to the number of files, so the next stage calls
            // setMax(100) again.
            zip(FileManager.getAllFilePathsFrom(context.getExternalCacheDir()), context.getExternalFilesDir("Backup"));
            publishProgress(100,ACTION_INT_ZIPPING_BACKUP_FILE);

            progressDialog.setMax(100);
            publishProgress(0,ACTION_INT_CLEAN_CACHE_DIR);
            // The result of this cleanup is ignored, because the archive has already been written.
            FileManager.deleteDirInside(context.getExternalCacheDir());
            publishProgress(100,ACTION_INT_CLEAN_CACHE_DIR);
        }

        return null;

    }

    /*
    * To be used with publishProgress, hashMap.get(action) and progressDialog.setMax
    * to set the right message
    * */
    @Override
    protected void onProgressUpdate(Integer... values) {
        // values[0] is the progress value and values[1] is a stage code; a code missing from
        // hashMap would give a null message.
        progressDialog.setProgress(values[0]);
        progressDialog.setMessage(hashMap.get(values[1]));
    }

    @Override
    protected void onPostExecute(Void aVoid) {

        // backedUp is false when the cache could not be emptied, when the export failed, or when
        // zip threw before finishing.
        if (!backedUp) {
            Toast.makeText(context, "Backup Failed", Toast.LENGTH_LONG).show();
            progressDialog.dismiss();
            progressDialog.cancel();
            return;
        }
        // Only a written zip counts as the last backup.
        Preferences.putString(context, R.string.pref_backup, DateTime.getDateTimeNow());

        try {
            // An IOException here is only printed, with no toast, even though the backup time has
            // already been saved above.
            FileManager.copy(context.getExternalFilesDir("Backup"), Environment.getExternalStorageDirectory());
            Toast.makeText(context, "Backup Complete. File "+ZIP_FILE_NAME+" is at root of SDCard", Toast.LENGTH_LONG)
                    .show();
        } catch (IOException e) {
            e.printStackTrace();
        }
        progressDialog.dismiss();
        progressDialog.cancel();
    }

    /*
    * get array of file paths to be zipped, place it in a destination directory
    * */
    public void zip(String[] _files, File toDir) {

        try {
            // For example, a toDir of …/files/Backup gives
            // …/files/Backup/lifetime_goals_backup.zip; FileOutputStream overwrites any earlier
            // archive there.
            final String ZIP_TARGET_PATH = toDir.getAbsolutePath()+File.separatorChar+ZIP_FILE_NAME;

            BufferedInputStream origin = null;
            FileOutputStream dest = new FileOutputStream(ZIP_TARGET_PATH);
            ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(
                    dest));
            byte data[] = new byte[BUFFER];

            // Progress now counts files; with 3 files the loop reports 0, 1 and 2.
            progressDialog.setMax(_files.length);

            for (int i = 0; i < _files.length; i++) {
                FileInputStream fi = new FileInputStream(_files[i]);
                origin = new BufferedInputStream(fi, BUFFER);

                publishProgress(i, ACTION_INT_ZIPPING_BACKUP_FILE);

                // The entry name is the text after the last '/', so the archive is flat; two paths
                // ending in the same name raise a ZipException, which is caught below and leaves
                // backedUp false.
                ZipEntry entry = new ZipEntry(_files[i].substring(_files[i]
                        .lastIndexOf("/") + 1));
                out.putNextEntry(entry);
                int count;

                // Each read fills up to BUFFER bytes, and exactly count of them are written, until
                // read returns -1 at end of file.
                while ((count = origin.read(data, 0, BUFFER)) != -1) {
                    out.write(data, 0, count);
                }
                origin.close();
            }

            // Closing the stream finishes the archive and closes dest; backedUp is set only after
            // that succeeds, so an exception anywhere above leaves it false.
            out.close();
            backedUp = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



}
