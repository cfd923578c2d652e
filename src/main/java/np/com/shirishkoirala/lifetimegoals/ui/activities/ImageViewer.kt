/*
 * Full-screen viewer for one image file whose path arrives in the "URI" string extra; without that
 * extra the activity finishes. The up arrow also finishes it.
 */
package np.com.shirishkoirala.lifetimegoals.ui.activities

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import np.com.shirishkoirala.lifetimegoals.databinding.ActivityImageViewerBinding

class ImageViewer : AppCompatActivity() {

    private lateinit var binding: ActivityImageViewerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (intent.hasExtra("URI")) {
            // Uri.decode turns percent escapes back into characters, so "a%20b.jpg" becomes "a
            // b.jpg".
            val file = File(Uri.decode(intent.getStringExtra("URI")))
            val options = BitmapFactory.Options().apply {
                // ARGB_8888 uses four bytes per pixel, and no sampling is set, so the file is
                // decoded at full resolution.
                inPreferredConfig = Bitmap.Config.ARGB_8888
            }
            // decodeFile returns null if the file cannot be read or decoded, which leaves the
            // image view empty.
            val bitmap = BitmapFactory.decodeFile(file.absolutePath, options)
            binding.imageView.setImageBitmap(bitmap)
        } else {
            // finish() does not end onCreate, so the toolbar setup below still runs.
            finish()
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
