/*
 * Wraps a File with a display name, a directory test and a sorted child list.
 */
package com.galbemex.noobfilechooser.models;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NoobFile {
    private final File file;

    public NoobFile(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public String getName() {
        // A root such as / has an empty name, so its path is shown instead.
        return file.getName().isEmpty() ? file.getPath() : file.getName();
    }

    public boolean isFolder() {
        return file.isDirectory();
    }

    public List<NoobFile> getChildren() {
        List<NoobFile> children = new ArrayList<>();
        File[] files = file.listFiles();
        // A null from listFiles, as for a plain file, yields an empty list.
        if (files != null) {
            Arrays.sort(files);
            for (File child : files) children.add(new NoobFile(child));
        }
        return children;
    }
}
