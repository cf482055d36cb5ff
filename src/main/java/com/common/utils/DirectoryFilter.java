/*
 * File filter that accepts only directories; addToZip uses it to find the subfolders it recurses
 * into.
 */
package com.common.utils;

import java.io.File;
import java.io.FileFilter;

class DirectoryFilter implements FileFilter {
    final FileUtils2 fileUtils;

    DirectoryFilter(com.common.utils.FileUtils2 fileUtils) {
        this.fileUtils = fileUtils;
    }

    @Override
    public boolean accept(File file) {
        return file.isDirectory();
    }
}
