/*
 * Restores a backup as an AsyncTask given the zip path as its first parameter. doInBackground
 * unzips the archive into the external cache dir and reads the JSON there through JSONHelper. It
 * then inserts categories, goals and achievements that DataSource does not already report as
 * present, and deletes backup.json. onPostExecute copies the remaining cached files into the
 * pictures dir and empties the cache and the "Restore" dir. The unzipped flag, set only when unzip
 * succeeds, gates both the import and that final step. During unzip the progress counts entries;
 * after it, the progress moves through fixed steps from 20 to 100.
 */
package np.com.shirishkoirala.lifetimegoals.tasks;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import np.com.shirishkoirala.lifetimegoals.database.DataSource;
import np.com.shirishkoirala.lifetimegoals.models.Achievement;
import np.com.shirishkoirala.lifetimegoals.models.Category;
import np.com.shirishkoirala.lifetimegoals.models.Goal;
import np.com.shirishkoirala.lifetimegoals.utilities.FileManager;
import np.com.shirishkoirala.lifetimegoals.utilities.JSONHelper;

public class RestoreTask extends AsyncTask<String, Integer, Void> {



    private ProgressDialog progressDialog;
    public static final String TAG = "RestoreTask";
    private DataSource dataSource;
    private Activity context;
    /**
     * Set once the whole zip was extracted; without it nothing is imported.
     */
    private boolean unzipped;



    public RestoreTask(Activity context) {
        this.context = context;
    }

    @Override
    protected void onPreExecute() {


        // The dialog is non-cancelable so it stays up until onPostExecute dismisses it.
        progressDialog = new ProgressDialog(context);
        progressDialog.setIndeterminate(false);
        progressDialog.setTitle("Restoring...");
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.show();
        progressDialog.setMax(100);

        dataSource = new DataSource(context);


    }



    /**
     * params[0] must be the zip path; the target ends with a separator because unzip appends entry
     * names directly to it.
     */
    @Override
    protected Void doInBackground(String... params) {

        //unzip to cache dir
        unzip(params[0], context.getExternalCacheDir().getAbsolutePath().concat(File.separator));
        if (!unzipped)
            return null;

        //restore the goals, categories and achievements into db here
        progressDialog.setMax(100);
        // With the maximum reset to 100, the import reports fixed steps (20, 30, 40, 50, 100)
        // rather than real fractions.
        publishProgress(20);
        JSONHelper.LifetimeGoals lifetimeGoals = JSONHelper.importFromJSON(this.context, this.context.getExternalCacheDir());

        for (Category category:lifetimeGoals.getCategoryList()) {
            // A category is skipped when a category with the same title exists; otherwise it is
            // checked again with exists before insertion, and only these unmatched categories
            // advance progress to 30.
            if(dataSource.existsCategory(category.getTitle()) == null) {
                if (!dataSource.exists(category))
                    dataSource.insertCategory(category);
                publishProgress(30);
            }
        }


        for (Goal goal:lifetimeGoals.getGoalList()) {
            // Goals that exists reports as present are skipped, so restoring the same zip again
            // does not insert them twice.
            if(!dataSource.exists(goal))
                dataSource.insertGoal(goal);
            publishProgress(40);
        }


        for (Achievement achievement: lifetimeGoals.getAchievementList()) {
            if(!dataSource.exists(achievement))
                dataSource.insertAchievement(achievement);
            publishProgress(50);
        }



        // Deleting the JSON here keeps it out of the pictures dir, since onPostExecute copies the
        // whole cache there; progress reaches 100 only if the delete succeeds.
        File jsonFile = new File(this.context.getExternalCacheDir(), "backup.json");
        if(jsonFile.delete())
        {
            publishProgress(100);
        }

        return null;
    }


    @Override
    protected void onPostExecute(Void aVoid) {

        if (!unzipped) {
            Toast.makeText(context, "Restore Failed", Toast.LENGTH_LONG).show();
            progressDialog.dismiss();
            progressDialog.cancel();
            return;
        }

        try {
            // An IOException here shows "Restore Failed" even though the database rows were
            // already inserted in doInBackground.
            FileManager.copy(context.getExternalCacheDir(), context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
            FileManager.deleteDirInside(context.getExternalCacheDir());
            FileManager.deleteDirInside(context.getExternalFilesDir("Restore"));
            Toast.makeText(context, "Restore Complete", Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            Toast.makeText(context, "Restore Failed", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }


        progressDialog.dismiss();
        progressDialog.cancel();
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        // Only values[0] is used; the restore never changes the dialog message.
        progressDialog.setProgress(values[0]);
    }

    private void unzip(String _zipFile, String _targetLocation) {

        //create target location folder if not exist
        dirChecker(_targetLocation);

        try
        {
            // The ZipFile is opened only to count entries for the maximum and is closed before
            // streaming; the count includes directory entries, while i counts only files.
            ZipFile zipFile = new ZipFile(_zipFile);
            progressDialog.setMax(zipFile.size());
            zipFile.close();

            FileInputStream fin = new FileInputStream(_zipFile);
            ZipInputStream zin = new ZipInputStream(fin);
            ZipEntry ze = null;

            int i = 0;
            // The trailing separator stops a sibling path from passing the prefix check; for a
            // target of /x/cache/, an entry named "../a" resolves to /x/a, fails startsWith and is
            // skipped.
            String targetCanonicalPath = new File(_targetLocation).getCanonicalPath() + File.separator;

            while ((ze = zin.getNextEntry()) != null)
            {
                if(ze.isDirectory())
                {
                    dirChecker(ze.getName());
                }
                else
                {
                    // skip entries that would be written outside the target location
                    if (!new File(_targetLocation + ze.getName()).getCanonicalPath().startsWith(targetCanonicalPath))
                        continue;

                    FileOutputStream fout = new FileOutputStream(_targetLocation+ze.getName());

                    // Bytes are copied one at a time until read returns -1 at the end of the
                    // current entry.
                    for (int c = zin.read(); c != -1; c = zin.read())
                    {
                        fout.write(c);
                    }

                    // closeEntry is called before the next getNextEntry; i counts only written
                    // files, not directory or skipped entries.
                    zin.closeEntry();
                    fout.close();
                    ++i;
                    publishProgress(i);
                }

            }
            zin.close();
            unzipped = true;
        }
        catch(Exception e)
        {
            // Errors are printed, and the restore stops before importing anything.
            System.out.println(e);
        }

    }

    /**
     * Creates the directory and any missing parents when the path is not already a directory; the
     * mkdirs result is ignored.
     */
    private void dirChecker(String dir)
    {

        File f = new File(dir);

        if(!f.isDirectory())
        {
            f.mkdirs();
        }
    }
    

}
