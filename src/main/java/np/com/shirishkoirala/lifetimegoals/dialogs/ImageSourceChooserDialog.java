package np.com.shirishkoirala.lifetimegoals.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.core.content.FileProvider;
import androidx.appcompat.app.AlertDialog;
import android.view.View;

import java.io.File;
import java.util.List;

import np.com.shirishkoirala.lifetimegoals.R;

/**
 * This is a custom dialog which presents user with 2 options, either select the image from
 * gallery by implicitly interacting with the gallery application or by interacting with the
 * camera application and get a shot from the camera directly.
 * <p>
 * When the camera option is selected an FileProvider Uri is passed as an extra.
 * </p>
 */
public class ImageSourceChooserDialog extends BaseDialogFragment implements View.OnClickListener {

    private AlertDialog dialog;
    private View camera, gallery;
    /**
     * Must be set through setOutputFile before the camera option is clicked. The camera app writes
     * the photo into this file.
     */
    private File tempOutputFile;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A dialog recreated after a rotation gets the file back from its arguments.
        if (tempOutputFile == null && getArguments() != null)
            tempOutputFile = (File) getArguments().getSerializable("output_file");
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_image_source_chooser, null, false);

        camera = view.findViewById(R.id.dialog_image_source_chooser_linearLayoutCamera);
        gallery = view.findViewById(R.id.dialog_image_source_chooser_linearLayoutGallery);

        camera.setOnClickListener(this);
        gallery.setOnClickListener(this);

        dialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .show();

        return dialog;
    }

    /**
     * Dismisses the dialog on every selection.
     * Two different implicit {@link Intent} is created on selection:
     * <p>
     * One for picking a image from gallery
     * One for capturing a image from camera application
     * </p>
     *
     * @param v clicked view
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_image_source_chooser_linearLayoutCamera:
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The authority must match the FileProvider declared in the manifest, and the file
                // must lie under one of its configured paths. Otherwise getUriForFile throws
                // IllegalArgumentException.
                Uri secureUri = FileProvider.getUriForFile(getActivity(), "np.com.shirishkoirala.lifetimegoals.provider", tempOutputFile);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, secureUri);
                // Every camera app that may handle the intent needs access to the output file
                List<ResolveInfo> resInfoList = getActivity().getPackageManager().queryIntentActivities(cameraIntent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    getActivity().grantUriPermission(packageName, FileProvider.getUriForFile(getActivity(), "np.com.shirishkoirala.lifetimegoals.provider", tempOutputFile), Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                Intent intent = Intent.createChooser(cameraIntent, "Complete action using");
                // Started from the activity, not the fragment, so the result with request code 102
                // reaches the activity's onActivityResult.
                getActivity().startActivityForResult(intent, 102);

                break;

            case R.id.dialog_image_source_chooser_linearLayoutGallery:
                Intent galleryIntent = new Intent(Intent.ACTION_PICK);
                galleryIntent.setType("image/*");
                Intent galleryIntentChooser = Intent.createChooser(galleryIntent, "Complete action using");
                // Request code 100 marks a gallery pick. The chosen image comes back as the
                // result's data Uri, not in tempOutputFile.
                getActivity().startActivityForResult(galleryIntentChooser, 100);

                break;
        }
        // Runs for every click, so the dialog closes whichever option was chosen.
        dismiss();
    }

    /**
     * Sets the tempOutputImage so that in case if the user selects option for camera we can
     * use this tempOutput Image to get a picture from camera directly.
     *
     * @param tempOutputFile output file
     */
    public void setOutputFile(File tempOutputFile) {
        this.tempOutputFile = tempOutputFile;
        Bundle arguments = new Bundle();
        arguments.putSerializable("output_file", tempOutputFile);
        setArguments(arguments);
    }
}
