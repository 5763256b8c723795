/*
 * Records a file and a type fixed at construction from its directory state or its name.
 */
package com.nortaza.fileextractor7zip.unzip7z.classes;

import java.io.File;

public class FileInfo {
    private final File file;
    private final FileType fileType;

    public FileInfo(File file) {
        this.file = file;
        String name = file.getName();
        // Directories count as full when they list any entry. Other names are matched on their
        // final extension, ignoring case, so PIC.PNG is an image, a.tar.gz an archive and
        // notes.txt unknown.
        fileType = file.isDirectory() ? (file.list().length > 0 ? FileType.folderFull : FileType.folderEmpty)
                : name.matches("(?i).*\\.(jpe?g|png|gif|bmp|webp)") ? FileType.fileImage
                : name.matches("(?i).*\\.(mp3|wav|ogg|m4a|aac|flac)") ? FileType.fileAudio
                : name.matches("(?i).*\\.(7z|zip|rar|tar|gz|bz2|xz)") ? FileType.filearchive : FileType.fileunknown;
    }

    public String getFileName() {
        return file.getName();
    }

    public String getFilePath() {
        return file.getPath();
    }

    public FileType getFileType() {
        return fileType;
    }
}
