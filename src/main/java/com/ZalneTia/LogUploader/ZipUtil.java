/*
 * Writes a folder or a single file into a new zip archive, naming entries relative to the source's
 * parent so every entry path starts with the source's own name. ZipFolder opens the archive and
 * closes it even on failure, while ZipFiles walks the tree recursively, copying each file as one
 * entry and adding a separator-terminated entry for each empty directory.
 */
package com.ZalneTia.LogUploader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtil  {

    //zip压缩类
    public static void ZipFolder(String srcFolder, String desFileName ) throws Exception {
        // 创建Zip包
        ZipOutputStream outZip = new ZipOutputStream(new FileOutputStream(
                desFileName));
        // For srcFolder /data/logs the walk starts with base /data/ and name logs, giving entries
        // such as logs/a.txt.
        try {
            // 要压缩的文件
            File file = new File(srcFolder);
            // 压缩
            ZipFiles(file.getParent()+File.separator, file.getName(), outZip);
            // 完成和关闭
            outZip.finish();
        } finally {
            outZip.close();
        }
    }


	/**
		 * 压缩文件和文件夹
		 */

    private static void ZipFiles(String folderString, String fileString, ZipOutputStream zipOutputSteam) throws Exception {
        if (zipOutputSteam == null)
            return;
        File file = new File(folderString + fileString);
        // A file becomes one entry named by its relative path and is copied in 4096-byte chunks;
        // its input stream is closed even when writing fails.
        if (file.isFile()) {
            ZipEntry zipEntry = new ZipEntry(fileString);
            FileInputStream inputStream = new FileInputStream(file);
            try {
                zipOutputSteam.putNextEntry(zipEntry);
                int len;
                byte[] buffer = new byte[4096];
                while ((len = inputStream.read(buffer)) != -1) {
                    zipOutputSteam.write(buffer, 0, len);
                }
                zipOutputSteam.closeEntry();
            } finally {
                inputStream.close();
            }
        } else {
            String fileList[] = file.list();
            // 如果没有子文件, 则添加进去即可
            if (fileList.length <= 0) {
                ZipEntry zipEntry = new ZipEntry(fileString + File.separator);
                zipOutputSteam.putNextEntry(zipEntry);
                zipOutputSteam.closeEntry();
            }
            // 如果有子文件, 遍历子文件
            for (int i = 0; i < fileList.length; i++) {
                // Child names are appended to the relative path while the base folder stays fixed,
                // so nested entries keep their full path below the source.
                ZipFiles(folderString, fileString + File.separator
                        + fileList[i], zipOutputSteam);
            }
        }
    }
}
