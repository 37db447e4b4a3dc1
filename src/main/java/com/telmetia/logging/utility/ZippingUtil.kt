/*
 * Zips the files directly inside one folder into an archive at the given path, with one entry per
 * file named by its bare file name. getZippedFile opens the zip stream and passes each listed
 * child to addFileToZip, which copies the bytes through a 1024-byte buffer. IOExceptions are
 * logged, not thrown.
 */
package com.telmetia.logging.utility

import com.telmetia.logging.AlLog

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object ZippingUtil
{
    fun getZippedFile(inputFolderPath: String, zipOutputPath: String): File
    {
        try
        {
            FileOutputStream(zipOutputPath).use { fileOut ->
                ZipOutputStream(fileOut).use { zos ->
                    val srcFile = File(inputFolderPath)
                    // listFiles gives null for a missing or non-folder path, which leaves an empty
                    // archive; a subfolder fails to open in addFileToZip and is skipped.
                    srcFile.listFiles()?.forEach {
                        addFileToZip(zos, it)
                    }
                }
            }
        }
        catch(e: IOException)
        {
            AlLog.e(e)
        }
        // Returned even after a caught IOException, so the file may be absent or incomplete.
        return File(zipOutputPath)
    }

    private fun addFileToZip(zos: ZipOutputStream, file: File)
    {
        AlLog.i("Adding file %s to zip.", file.name)
        try
        {
            FileInputStream(file).use { fileIn ->
                val bytes = ByteArray(1024)
                zos.putNextEntry(ZipEntry(file.name))
                var length = fileIn.read(bytes)
                while(length > 0)
                {
                    zos.write(bytes, 0, length)
                    length = fileIn.read(bytes)
                }
                zos.closeEntry()
            }
        }
        catch(exception: IOException)
        {
            AlLog.e(exception)
        }
    }
}
