/*
 * Lets the user pick where an image comes from: a camera app that writes into a file set
 * beforehand, or a gallery pick of any image type. Both launch a chooser through the hosting
 * activity's startActivityForResult with the request codes below, so the result arrives in that
 * activity. setOutputFile has to be called before the camera option is tapped, and the dialog
 * dismisses itself after any click.
 */
package np.com.shirishkoirala.lifetimegoals.ui.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import java.io.File;
import java.util.List;

import np.com.shirishkoirala.lifetimegoals.R;

public class OldImageSourceChooserDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Request codes passed with the launched intents, to tell the two results apart.
     */
    public static final int REQUEST_SELECT_IMAGE_FROM_GALLERY = 100;
    public static final int REQUEST_CAPTURE_IMAGE = 102;

    private File tempOutputFile;

    private View camera;
    private View gallery;

    private AlertDialog dialog;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_image_source_chooser, null, false);

        camera = view.findViewById(R.id.dialog_image_source_chooser_linearLayoutCamera);
        gallery = view.findViewById(R.id.dialog_image_source_chooser_linearLayoutGallery);

        camera.setOnClickListener(this);
        gallery.setOnClickListener(this);


        // show() displays the dialog as it is built, and that same instance is returned.
        dialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .show();


        return dialog;
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_image_source_chooser_linearLayoutCamera) {

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The file is shared through the app's FileProvider; getUriForFile throws
            // IllegalArgumentException if the file lies outside the paths configured for that
            // authority.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getActivity(), "np.com.shirishkoirala.lifetimegoals.provider", tempOutputFile));

            // Each activity that can take the capture intent gets read and write permission on the
            // URI, so whichever camera the user picks can write the photo.
            List<ResolveInfo> resInfoList = getActivity().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                getActivity().grantUriPermission(packageName, FileProvider.getUriForFile(getActivity(), "np.com.shirishkoirala.lifetimegoals.provider", tempOutputFile), Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            Intent chooser = Intent.createChooser(intent, "Complete action using");
            // Started from the activity rather than this fragment, so the activity receives the
            // result.
            getActivity().startActivityForResult(chooser, REQUEST_CAPTURE_IMAGE);

        } else if (v.getId() == R.id.dialog_image_source_chooser_linearLayoutGallery) {

            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            Intent chooser = Intent.createChooser(intent, "Complete action using");
            getActivity().startActivityForResult(chooser, REQUEST_SELECT_IMAGE_FROM_GALLERY);
        }

        // Reached for any click, including on views other than the two options.
        dismiss();
    }


    public void setOutputFile(File outputFile) {
        this.tempOutputFile = outputFile;
    }

}
