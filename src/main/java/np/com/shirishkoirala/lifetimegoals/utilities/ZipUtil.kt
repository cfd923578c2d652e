/*
 * Packs a list of files into one zip archive, or extracts a zip archive into a directory. Each
 * operation is a cold Flow that reports percentage progress as Result.success values and emits
 * Result.failure when an exception is caught. Both flows run their blocking file I/O on
 * Dispatchers.IO through flowOn, and nothing happens until the flow is collected. During
 * extraction, every entry name passes through entryFile, which rejects names that resolve outside
 * the target directory.
 */
package np.com.shirishkoirala.lifetimegoals.utilities

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

object ZipUtil {
    /**
     * Size of both the copy buffer and the input-stream buffer used while zipping.
     */
    private const val BUFFER = 80000 // BUFFER_SIZE in bytes

    suspend fun zip(files: Array<String>, destination: File): Flow<Result<Int>> {
        return flow {
            try {
                // The archive name is fixed, so each call overwrites an earlier archive in the
                // same destination.
                val zipFileName = destination.absolutePath + File.separatorChar + "lifetime_goals_backup.zip"
                val out = ZipOutputStream(BufferedOutputStream(FileOutputStream(zipFileName)))
                val data = ByteArray(BUFFER)
                for (i in files.indices) {
                    val fi = FileInputStream(files[i])
                    val origin = BufferedInputStream(fi, BUFFER)
                    // Each file is stored under its name after the last '/'. Two inputs with the
                    // same name make putNextEntry throw, which ends the flow with a failure.
                    val entry = files[i].substring(files[i].lastIndexOf("/") + 1)
                    val entryZip = ZipEntry(entry)
                    out.putNextEntry(entryZip)
                    var cnt: Int
                    while (origin.read(data, 0, BUFFER).also { cnt = it } != -1) {
                        out.write(data, 0, cnt)
                    }
                    origin.close()
                    // Progress is the current index over the last index, so 5 files emit 0, 25,
                    // 50, 75 and 100.
                    emit(Result.success(((i / files.indices.max().toFloat()) * 100).toInt()))
                }
                out.close()
            } catch (e: Exception) {
                e.printStackTrace()
                emit(Result.failure(e))
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun unzip(zipFile: String?, targetLocation: String?): Flow<Result<Int>> {
        return flow {
            // This runs outside the try, so an exception here, such as from a null targetLocation,
            // reaches the collector instead of being emitted as a failure.
            dirChecker(targetLocation)
            try {
                // Opens the archive once only to count its entries, directories included, for the
                // progress denominator.
                val zipFileNum = ZipFile(zipFile).use { it.size() }
                val fin = FileInputStream(zipFile)
                val zin = ZipInputStream(fin)
                var ze: ZipEntry? = null
                var i = 0
                while (zin.nextEntry?.also { ze = it } != null) {
                    val entryFile = entryFile(targetLocation, ze!!.name)
                    if (ze!!.isDirectory) {
                        dirChecker(entryFile.path)
                    } else {
                        val fout = FileOutputStream(entryFile)
                        var c: Int
                        // Copies the entry one byte at a time; read returns -1 at the end of the
                        // current entry, not at the end of the archive.
                        while (zin.read().also { c = it } != -1) {
                            fout.write(c)
                        }
                        zin.closeEntry()
                        fout.close()
                    }
                    // The post-increment divides by the count before this entry, so 4 entries emit
                    // 0, 25, 50 and 75.
                    emit(Result.success(((i++ / zipFileNum.toFloat()) * 100).toInt()))
                }
                zin.close()
            } catch (e: java.lang.Exception) {
                emit(Result.failure(e))
                println(e)
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Canonicalizes the target and the entry path and throws IOException if the entry lands
     * outside the target. For target "/data/out/" and name "../x", the path becomes "/data/x",
     * which lacks the prefix "/data/out/", so unzip emits a failure.
     */
    private fun entryFile(targetLocation: String?, name: String): File {
        val file = File(targetLocation + name)
        val base = File(targetLocation).canonicalPath
        val prefix =
            if (targetLocation?.endsWith(File.separatorChar) == true && !base.endsWith(File.separatorChar)) base + File.separatorChar else base
        val path = file.canonicalPath
        if (path != base && !path.startsWith(prefix)) {
            throw IOException("Entry is outside of the target dir: $name")
        }
        return file
    }

    /**
     * Creates the directory and any missing parents when it is not already a directory.
     */
    private fun dirChecker(dir: String?) {
        val f = File(dir)
        if (!f.isDirectory) {
            f.mkdirs()
        }
    }


}
