/*
 * The kinds of entries that the adapters pick row icons by.
 */
package com.nortaza.fileextractor7zip.unzip7z.classes;

public enum FileType {
    folderEmpty,
    folderFull,
    filearchive,
    fileunknown,
    fileAudio,
    fileImage
}
